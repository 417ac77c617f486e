/*
 * Connects the HtSdk live-class SDK to the notify and toast helpers inherited from LiveControl.
 * setPdfUrl is the setup step: it stores the token, initialises the SDK on the entity's ppt and
 * video containers, and registers this object and several anonymous listeners. It then sets
 * sdkReady and resumes. Playback, layout and lifecycle calls check sdkReady, token or liveStarted
 * first, so they do nothing before setup or before the first live-start event. Each non-empty
 * method of the presenter begins with a PatchProxy check and returns early when a patch has taken
 * over the call.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.ui.video.HtSystemBroadcastReceiver;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.HtBroadcastListener;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchQuestionListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.HtDispatchRoomMemberNumListener;
import com.zalrerex.sdk.event.HtLotteryListener;
import com.zalrerex.sdk.event.HtMessageListener;
import com.zalrerex.sdk.event.HtVoteListener;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.module.BroadcastEntity;
import com.zalrerex.sdk.module.CDNItem;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.LotteryResult;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.sdk.module.RollEntity;
import com.zalrerex.sdk.module.VoteEntity;
import com.zalrerex.sdk.module.VotePubEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewVideoPresenter extends LiveControl implements LiveInListener, HtSystemBroadcastReceiver.SystemBroadcastListener,
        HtDispatchChatMessageListener, HtDispatchNoticeListener, HtDispatchQuestionListener, HtDispatchRollAnnounceListener,
        HtDispatchRoomMemberNumListener, HtLotteryListener, HtVoteListener, OnVideoStatusChangeListener {

    /**
     * Robust patch hook. While it stays null, each PatchProxy.proxy check reports unsupported and
     * the normal method body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private HtSdk htSdk;
    private ViewGroup pptView;
    private ViewGroup videoView;
    private HtSystemBroadcastReceiver broadcastReceiver = new HtSystemBroadcastReceiver(this);
    /**
     * Set true only at the end of setPdfUrl, after every listener is registered. Until then start,
     * play, attachViews, onResume and onPause leave the SDK alone.
     */
    private boolean sdkReady = false;
    /**
     * Holds the string passed to setPdfUrl. A non-null value shows that init was called, and it
     * gates onPause, onStop and onDestroy.
     */
    private String token;
    /**
     * Set by every onLiveStart and not cleared by onLiveStop, so once a live start has been seen,
     * pause and stop keep being forwarded to the SDK.
     */
    private boolean liveStarted;
    /**
     * Makes the loading notification in onLiveStart fire only once per presenter, even if the SDK
     * reports a start several times.
     */
    private boolean liveStartHandled;
    /**
     * The casts throw ClassCastException if the entity's ppt or video view is not a ViewGroup.
     */
    public NewVideoPresenter(Context context, NewVideoEntity entity) {
        super(context, entity);
        pptView = (ViewGroup) videoEntity.getPptView();
        videoView = (ViewGroup) videoEntity.getVideoView();
        htSdk = HtSdk.getInstance();
    }

    @Override
    public void setVideoUrl(String videoId, String nativeToken){
        if (PatchProxy.proxy(new Object[]{videoId, nativeToken}, this, changeQuickRedirect, false, 27484, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends videoId through the SDK's chat:send event. Only the failure path has a visible
        // effect, a toast of the SDK's message.
        htSdk.emit("chat:send", videoId, new Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void success(Object msg) {
                if (msg != null) {
                    boolean isJson = msg instanceof JSONObject;
                }
            }

            @Override
            public void failed(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 27507, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The length check keeps a toast from appearing for an empty failure message.
                if (msg != null && msg.length() >= 1) {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void start() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27486, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both start and play do nothing until setPdfUrl has finished; start asks the SDK to show
        // the video area and play asks it to hide it.
        if (htSdk != null && sdkReady) {
            htSdk.showVideo();
        }
    }

    @Override
    public void play() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27485, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (htSdk != null && sdkReady) {
            htSdk.hideVideo();
        }
    }

    @Override
    public void setPdfUrl(String setPdfUrl, String extra){
        if (PatchProxy.proxy(new Object[]{setPdfUrl, extra}, this, changeQuickRedirect, false, 27481, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The first argument is the SDK access token. It is kept locally, written back to the
        // entity, and passed to init together with the two containers captured in the constructor.
        token = setPdfUrl;
        videoEntity.setToken(setPdfUrl);
        htSdk.init(pptView, videoView, setPdfUrl, false);
        // Listeners are attached only after init, on the same SDK instance. The presenter itself
        // takes live, chat, notice, question, roll-announce, member-count, lottery, vote and
        // video-status events.
        htSdk.setLiveListener(this);
        //聊天监听
        htSdk.setHtDispatchChatMessageListener(this);
        //公告监听
        htSdk.setHtDispatchNoticeListener(this);
        //互动问答监听
        htSdk.setHtDispatchQuestionListener(this);
        //跑马灯监听
        htSdk.setHtDispatchRollAnnounceListener(this);
        //在线人数
        htSdk.setHtDispatchRoomMemberNumListener(this);
        //抽奖监听
        htSdk.setHtLotteryListener(this);
        //投票
        htSdk.setHtVoteListener(this);
        htSdk.setOnVideoStatusChangeListener(this);
        // Video mode and camera changes are registered with empty handlers, so they have no effect
        // here.
        htSdk.setOnVideoChangeListener(new OnVideoChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onVideoModeChanging(int from, int to) {
            }

            @Override
            public void onVideoModeChanged() {
            }

            @Override
            public void onVideoStart(int duration) {
            }

            @Override
            public void onVideoStop(int duration) {
            }

            @Override
            public void onCameraShow() {
            }

            @Override
            public void onCameraHide() {
            }
        });
        //广播监听
        htSdk.setHtBroadcastListener(new HtBroadcastListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void receiveBroadcast(BroadcastEntity broadcastEntity) {
                if (PatchProxy.proxy(new Object[]{broadcastEntity}, this, changeQuickRedirect, false, 27500, new Class[]{BroadcastEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Messages are matched in order: an exact 's' or 'h' ignoring case first, then the
                // substring 'PD', then 'DX'. Text holding both PD and DX is therefore treated as a
                // leave, and any other text is ignored.
                if (broadcastEntity != null && broadcastEntity.getMessage() != null) {

                    if ("s".equalsIgnoreCase(broadcastEntity.getMessage())) {
                        // The broadcast time is in seconds and is scaled with long arithmetic, so
                        // a time of 90 becomes 90000 ms.
                        long time = broadcastEntity.getTime() * 1000L;
                        notifyUserState("s", time, true, false);
                    } else if ("h".equalsIgnoreCase(broadcastEntity.getMessage())) {
                        // firstHint limits the mic notification to the first 'h' broadcast this
                        // presenter sees; later ones do nothing.
                        if (firstHint) {
                            firstHint = false;
                            notifyMicState(true);
                        }
                    }else if (broadcastEntity.getMessage().contains("PD")) {
                        long time = broadcastEntity.getTime() * 1000L;
                        notifyUserLeave(time, broadcastEntity.getMessage());
                    }else if (broadcastEntity.getMessage().contains("DX")) {
                        long time = broadcastEntity.getTime() * 1000L;
                        notifyUserJoin(time, broadcastEntity.getMessage());
                    }
                }
            }
        });
        //获取第三方广播
        htSdk.on("third:broadcast", new HtMessageListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void receiveBroadcast(JSONObject msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 27501, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // If args is absent, optJSONObject returns null and the next line throws. The
                    // catch swallows that exception, so a malformed broadcast is dropped without
                    // any state update.
                    JSONObject args = msg.optJSONObject("args");
                    long t = args.optLong("t");
                    // t is taken as seconds, so t = 45 gives 45000 ms.
                    long time = t * 1000;
                    notifyUserState("third", time, true, true);
                } catch (Exception ex) {
                }
            }
        });
        //获取所有广播
        htSdk.getAllBroadcasts(new Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void success(Object broadcastsJson) {
                if (PatchProxy.proxy(new Object[]{broadcastsJson}, this, changeQuickRedirect, false, 27502, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // The payload is re-parsed from its string form, so both a JSONObject and a
                    // JSON string are accepted.
                    JSONObject jsonObject = new JSONObject(broadcastsJson.toString());
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    JSONArray jsonArray = jsonData.optJSONArray("events");
                    // A missing or empty events array leads to notifyMuteChanged(false), and any
                    // non-empty one leads to true.
                    if (jsonArray == null || jsonArray.length() == 0) {
                        notifyMuteChanged(false);
                    } else {
                        notifyMuteChanged(true);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void failed(String errorMessage) {
            }
        });
        // sdkReady is raised only now, so the onResume call on the next line is the first call
        // that reaches the SDK.
        sdkReady = true;
        onResume();
    }




    @Override
    public void stop() {
    }

    @Override
    public void attachViews(ViewGroup ppt, ViewGroup video){
        if (PatchProxy.proxy(new Object[]{ppt, video}, this, changeQuickRedirect, false, 27482, new Class[]{ViewGroup.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // The ppt and video arguments are not used. Once setup is done, each call asks the SDK to
        // exchange the video and whiteboard areas.
        if (htSdk != null && sdkReady) {
            htSdk.exchangeVideoAndWhiteboard();
        }

    }
    @Override
    public void setVolume(int volum){

    }
    /**
     * Shared by both setNetwork calls in setSpeed; each outcome ends in a toast.
     */
    private OnSetNetworkCallback networkCallback = new OnSetNetworkCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onSwitchSuccess() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27505, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            showToast("切换成功");
        }


        @Override
        public void onSwitchError(String msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 27506, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            showToast("切换成功");
        }
    };
    @Override
    public void setSpeed(int mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 27483, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Without an SDK nothing is requested. Otherwise the network list is fetched
        // asynchronously and the choice is made in the callback.
        if (htSdk == null) return;

        htSdk.getNetworkList(new OnGetNetworkChoicesCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onGetChoicesError(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 27504, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                showToast("切换成功");
            }

            @Override
            public void onGetChoicesSuccess(NetWorkEntity netWorkEntity) {
                if (PatchProxy.proxy(new Object[]{netWorkEntity}, this, changeQuickRedirect, false, 27503, new Class[]{NetWorkEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                ArrayList<CDNItem> cdnlist = netWorkEntity.getCdnItems();
                // If there are no CDN entries, or no operators on the first CDN, the callback
                // shows a toast and makes no switch.
                if (cdnlist == null || cdnlist.size() <= 0) {
                    showToast("切换成功");
                    return;
                }
                ArrayList<NetItem> operatorList = cdnlist.get(0).getOperators();
                if (operatorList == null || operatorList.size() <= 0) {
                    showToast("切换成功");
                    return;
                }
                // mode is used as an operator index on the first CDN, but only when both the CDN
                // list and that operator list are longer than mode; otherwise operator 0 is
                // chosen. With mode 2, three CDNs and two operators, operator 0 is used.
                if(cdnlist.size() > mode && operatorList.size() > mode) {
                    htSdk.setNetwork(0, operatorList.get(mode), networkCallback);
                } else {
                    htSdk.setNetwork(0, operatorList.get(0), networkCallback);
                }
            }
        });
    }

    @Override
    public void memberForceout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A forced logout stops the SDK before showing the share dialog, whereas a kick shows the
        // dialog without stopping the SDK.
        if(htSdk != null) {
            htSdk.onStop();
        }
        showShareDialog();
    }

    @Override
    public void memberKick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27498, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showShareDialog();
    }

    @Override
    public void onLaunch() {

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27487, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Released whenever setup ran with a token, whether or not a live session started.
        if (token != null && htSdk != null) {
            htSdk.release();
        }
    }


    @Override
    public void showControls() {
    }

    @Override
    public void onInitFail(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 27494, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The SDK's failure text is passed on as an announcement, and a fixed toast asks the user
        // to re-enter.
        notifyAnnouncement(msg);
        showToast("初始化失败请重进");
    }

    @Override
    public void onLiveStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27495, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // liveStarted is set on every call, while the loading notice is sent only once. Live
        // status and visibility are re-sent each time.
        liveStarted = true;
        if(!liveStartHandled){
            liveStartHandled = true;
            notifyLoading(true, 1);
        }
        notifyLiveStatus();
        notifyVisibility(true);
    }

    @Override
    public void onLiveStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27496, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the live area and requests a data refresh, but leaves liveStarted set.
        notifyVisibility(false);
        notifyRefreshData();
        showToast("直播已经结束");
    }

    @Override
    public void receiveNotice(NoticeEntity noticeEntity) {

    }

    @Override
    public void receiveQuestion(QuestionEntity questionEntity) {

    }

    @Override
    public void receiveChatMessage(ChatEntity chatEntity) {
        if (PatchProxy.proxy(new Object[]{chatEntity}, this, changeQuickRedirect, false, 27499, new Class[]{ChatEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity, null message text or missing context drops the message. convertChatEntity
        // may also return null, and in that case nothing is forwarded.
        if (chatEntity == null || chatEntity.getMsg() == null || context == null) {
            return;
        }

        GenseeChatEntity msg = convertChatEntity(chatEntity);
        if (msg != null) {
            notifyChatMessage(msg);
        }

    }

    @Override
    public void seekTo(int time) {

    }

    @Override
    public void receiveRollAnnounce(RollEntity rollEntity) {

    }

    @Override
    public void updateMemberTotal(int total) {

    }

    @Override
    public void voteStart(VoteEntity voteEntity) {

    }

    @Override
    public void voteStop(VotePubEntity votePubEntity) {

    }

    @Override
    public void lotteryStart() {

    }

    @Override
    public void lotteryStop(LotteryResult lotteryResult) {

    }

    @Override
    public void onBroadcast(Intent intent) {

    }

    @Override
    public void onVideoStatusChange(int state, String msg) {

    }

    @Override
    public void attachFragmentManager(FragmentManager fm) {

    }


    //------------------life------------------

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27488, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Pausing needs a prior live start, finished setup, a token and an SDK, while onResume
        // needs only setup. Resume can therefore reach the SDK in cases where pause would not.
        if(liveStarted && sdkReady && token != null && htSdk != null){
            htSdk.onPause();
        }

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27489, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Also called at the end of setPdfUrl, which makes the SDK resume right after setup.
        if (htSdk != null && sdkReady) {
            htSdk.onResume();
        }

    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27490, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike onPause, this does not check sdkReady. A token plus a live start is enough, and
        // the token is set before init runs.
        if (liveStarted && token != null && htSdk != null) {
            htSdk.onStop();
        }

    }
    /**
     * Starts true and is cleared by the first 'h' broadcast, after which that broadcast no longer
     * triggers the mic notification.
     */
    public boolean firstHint=true;
}
