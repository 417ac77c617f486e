/*
 * Drives a playback SDK for the point video activity, from fetching a join token to saving where
 * the user stopped. initSDK asks one of two endpoints for a token, and handleToken then
 * initializes the SDK on the UI thread with the activity's document and video containers and
 * registers this object as its listener. When initSuccess fires, it reads the duration, restores
 * the saved position and records the join. While the view is resumed, a one-second scheduled task
 * polls the SDK's current time and pushes progress to the activity. onDestroy releases the SDK and
 * writes the last polled position to the local play-data table. The token and isSuccessline fields
 * gate most SDK calls, and endPoistion is written by the polling task and read at destroy time.
 */
package com.zenvetia.course.ui.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ProblemFeedbackUtils;
import app.callback.Callbacks;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.R;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.data.PlaybackDataManage;
import com.zalrerex.sdk.event.ErrorEvent;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.event.PlaybackListener;
import com.zalrerex.sdk.event.dispatchEvent.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.dispatchEvent.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.dispatchEvent.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.playbackMsgListener.AutoScrollListener;
import com.zalrerex.sdk.event.playbackMsgListener.HtDispatchPlaybackMsgListener;
import com.zalrerex.sdk.module.AlbumItemEntity;
import com.zalrerex.sdk.module.ChapterEntity;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.PlaybackInfo;
import com.zalrerex.sdk.module.RollEntity;
import com.zalrerex.sdk.module.system.HtSystemBroadcastEntity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is registered as the SDK's playback, chat, notice, roll-announce, status and error
 * listener and as the chat auto-scroll target, so SDK callbacks for all of these arrive here.
 */
public class ZalrerexPointSdkPresenter implements PlaybackListener, HtSystemBroadcastReceiver.SystemBroadcastListener, HtDispatchChatMessageListener, HtDispatchNoticeListener, HtDispatchRollAnnounceListener,
        Callbacks, HtDispatchPlaybackMsgListener, AutoScrollListener, OnVideoStatusChangeListener, ErrorEvent.OnErrorListener {
    /**
     * Sent as the joinType parameter by both token requests.
     */
    private static final String JOINTYPE = "1";
    private ZalreRexPointVideoActivity act;
    private HtSdk mhtSdk;
    /**
     * Stays true until handleToken or initSuccess clears it; it picks which non-WiFi dialog
     * onDismiss shows and whether onRetry and onCancel start the player again.
     */
    private boolean isOpenPlay = true;
    /**
     * videoOpen is set by initSuccess, and isSuccessline is set inside handleToken's UI runnable;
     * together with token they decide whether pause, resume, show, hide and release reach the SDK.
     */
    boolean videoOpen = false;
    private boolean isSuccessline = false;
    private boolean isPlaying = false;

    /**
     * Replayed chat, indexed by the positions that scrollToItem receives.
     */
    private List<ChatEntity> chatList = new ArrayList<>();//聊天列表

    /**
     * Only logged.
     */
    private int mode = 1;
    private ScheduledExecutorService scheduledPool;
    private ScheduledFuture<?> loadingHandle;
    private boolean isPlayBack = true;
    private HtSystemBroadcastReceiver system;
    private List<AlbumItemEntity> albumItemEntities;
    /**
     * Last position delivered by scrollToItem, so a repeated scroll to the same item adds no
     * duplicate message; -1 means none yet.
     */
    private int recordOne = -1;
    /**
     * Duration in seconds, parsed from PlaybackInfo in initSuccess; it is multiplied by 1000
     * wherever milliseconds are needed.
     */
    private int maxTime;
    private String token;
    public boolean isOpenPlayStatus = true;
    boolean isAlbum = true;
    /**
     * Makes status 2 trigger seekToOpenTime only the first time it arrives.
     */
    boolean fristOpen = true;
    /**
     * Last progress value forwarded to the activity; the polling task forwards a new value only
     * when the current time exceeds it.
     */
    private int seekBarProgress = 0;
    /**
     * Latest current time in milliseconds, written by the polling task (or set to the full
     * duration by status 3) and saved in onDestroy.
     */
    private int endPoistion = 0;
    /**
     * -1 until initSuccess stores the wall-clock time of the first successful open.
     */
    private long watchTime = -1;
    /**
     * Saved play record for this webcast, loaded in handleToken, used to resume playback and
     * written back in onDestroy.
     */
    private VideoPlayDataEntity playDataEntity;
    private VideoPlayDataEntityDaoUtil util;
    private String teachUnitId;
    /**
     * Index of the current line; changeLine toggles it between 0 and 1.
     */
    private int lineItem = 0;
    /**
     * Download record for this webcast; it may be null, and initSuccess checks for that before
     * storing the total time.
     */
    private VodDownLoadMyEntity myDownloadEntity;
    private VodDownloadEntityDaoUtil vodDownloadEntityDaoUtil;
    private List<String> switchList;
    private List<ChapterEntity> chapterList;

    public ZalrerexPointSdkPresenter(ZalreRexPointVideoActivity act) {
        this.act = act;
        // The receiver registered below must be unregistered in onDestroy, which is the only place
        // that does it.
        system = new HtSystemBroadcastReceiver(this);
        // The room's system broadcasts ("s": a quiz) reach onBroadcast until onDestroy.
        LocalBroadcastManager.getInstance(act).registerReceiver(system, new IntentFilter("COM.ZALREREX.BROADCAST.broadcast"));
        util = new VideoPlayDataEntityDaoUtil(act);
        mhtSdk = HtSdk.getInstance();
        vodDownloadEntityDaoUtil = new VodDownloadEntityDaoUtil(act);
        // Looked up once, when the presenter is built, by the activity's webcast id.
        myDownloadEntity = vodDownloadEntityDaoUtil.getEntity(act.getWebcastId());
    }

    //软件暂停
    public void onPause() {
        // The SDK is paused only after handleToken has run with a token, but polling always stops;
        // onResume starts it again.
        if (isSuccessline && token != null && mhtSdk != null)
            mhtSdk.onPause();
        stopUpdateSeekBar();
    }

    /**
     * The SDK is released once handleToken has initialized it, even if initSuccess has not fired.
     */
    protected void onDestroy() {
        // Unregistering comes first, so no quiz broadcast reaches a presenter whose activity is
        // finishing.
        LocalBroadcastManager.getInstance(act).unregisterReceiver(system);
        if ((videoOpen || isSuccessline) && token != null && mhtSdk != null)
            mhtSdk.release();
        // A record is written only when a token exists and polling produced a positive position,
        // so a session that never played leaves the stored record untouched.
        if (token != null && endPoistion > 0) {
            int totalTime = 0;
            int isnum = 0;
            if (PlaybackInfo.getInstance().isAlbum()) {
                isnum = PlaybackInfo.getInstance().getCurrentAlbumIndex();
                // Sums the durations of the album items before the current one; for example, at
                // index 2 with durations of 300 s and 600 s, totalTime is 900000 ms, and an
                // endPoistion of 45000 gives a playTotalTime of 945000.
                if (isnum > 0 && albumItemEntities != null) {
                    for (int i = 0; i < isnum; i++) {
                        totalTime += (albumItemEntities.get(i).getDuration()) * 1000;
                    }
                }
            }
            if (playDataEntity == null) {
                playDataEntity = new VideoPlayDataEntity();
                playDataEntity.setCourseId(act.getWebcastId());
            }
            playDataEntity.setPlayPosition(endPoistion);
            // Stores the album index, or 0 outside album mode, so seekToOpenTime can return to the
            // same item.
            playDataEntity.setPeriod(isnum);
            playDataEntity.setCourseName(act.getCourseName());
            playDataEntity.setSubjectsName(act.getSubjectsName());
            playDataEntity.setPlayTotalTime(endPoistion + totalTime);
            playDataEntity.setWatchTime(System.currentTimeMillis());
            playDataEntity.setTotalTime(maxTime * 1000);
            playDataEntity.setLiveProvider("talk-fun");
            playDataEntity.setQuizzesGroupId(act.getQuizzesGroupId());
            playDataEntity.setTeacherUnitId(act.getTeacherUnitIdText());
            playDataEntity.setIsMakeUp(false);
            util.addEntity(playDataEntity);
        }
    }

    /**
     * 视频是否播放
     *
     * @return
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(boolean stustas) {
        this.isPlaying = stustas;
    }

    public void sendMsg(String msg, String richMsg) {
    }

    /**
     * 获取token
     */
    private void getToken(final int teachUnitId) {
        // Posts userId, teachUnitId and joinType, then takes "access_token" from the reply, stores
        // it and hands it to handleToken; a reply without that key only shows the failure toast
        // and nothing is initialized.
        ZenvetiaOkHttp.post()
                .unsafe()
                .url(NetEnv.getHuanTuoDomain() + "player-war/pt_uc/newLive/getJoinRoomToken.action")
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("teachUnitId", teachUnitId)
                .putParams("joinType", JOINTYPE)
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(act, "请求课程失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(final JSONObject response, int id) {
                        try {
                            token = response.getString("access_token");
                            Log.i("ZalrerexPointSdkPre", "teachUnitId :" + teachUnitId + " token: " + token);
                            handleToken(act.getWebcastId(), token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(act, "请求课程失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取免费课程Token
     *
     * @param teacherUnitId
     */
    private void getFreeToken(final int teacherUnitId) {
        // Used by initSDK when isNoFree is true; it reads the "token" key into a local, so the
        // token field is set only when handleToken runs, and a malformed reply is only logged.
        ZenvetiaOkHttp.post()
                .unsafe()
                .url(NetConstant.NET_FREE_GET_TALK_TOKEN)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("teachUnitId", teacherUnitId)
                .putParams("joinType", JOINTYPE)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(act, "请求课程失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            String token = response.getString("token");
                            handleToken(act.getWebcastId(), token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    public void updateFeedBack(int teachUnitId, String tag, String feedback) {
        ProblemFeedbackUtils.sendProblemFeedback(act, AccountUtils.getIntUserId(act), 2, teachUnitId, feedback, tag, "", "", 1);
    }

    /**
     * Posts the join record only when the activity's getIsNoFree() is false; the server's reply is
     * only logged.
     */
    private void getJoinRecoud(int teachUnitId, final int statisticsType) {
        if (!act.getIsNoFree()) {
            ZenvetiaOkHttp.post()
                    .url("mobile_uc/live/joinRecord.action")
                    .putParams("userId", AccountUtils.getUserId(act))
                    .putParams("teachUnitId", teachUnitId)
                    .putParams("statisticsType", statisticsType)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("ZalrerexPointSdkPre", "status" + e);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                Log.d("ZalrerexPointSdkPre", "getJoinRecoud" + response);
                            }
                        }
                    });
        }
    }

    /**
     * isOpenPlay and token are set at once on the calling thread, while SDK setup runs on the UI
     * thread because it attaches to the activity's view containers.
     */
    void handleToken(final String id, final String token) {
        Log.i("ZalrerexPointSdkPre", token + " " + mode);
        isOpenPlay = false;
        this.token = token;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                act.startPlayback();
                // The saved record is loaded only once; a later call, for example from onRetry,
                // keeps the record already in memory.
                if (playDataEntity == null) {
                    teachUnitId = "" + act.getTeacherUnitId();
                    playDataEntity = util.getEntity("" + act.getWebcastId());
                }
                ViewGroup pptContainer = act.getDocViewContainer();
                ViewGroup videoContainer = act.getWindowContainer();

                // init must run before the offline flag and the listeners are set on the singleton
                // SDK.
                mhtSdk.init(pptContainer, videoContainer, 2, token, isPlayBack);
                mhtSdk.setIsPlayOffline(id, true);

                mhtSdk.setPlaybackListener(ZalrerexPointSdkPresenter.this);
                mhtSdk.setHtDispatchChatMessageListener(ZalrerexPointSdkPresenter.this);
                mhtSdk.setHtDispatchNoticeListener(ZalrerexPointSdkPresenter.this);
                mhtSdk.setHtDispatchRollAnnounceListener(ZalrerexPointSdkPresenter.this);
                mhtSdk.setOnVideoChangeListener(new OnPlayVideChangeLister());
                mhtSdk.setOnVideoStatusChangeListener(ZalrerexPointSdkPresenter.this);
                mhtSdk.setOnErrorListener(ZalrerexPointSdkPresenter.this);
                PlaybackDataManage.getInstance().setChatListener(ZalrerexPointSdkPresenter.this);
                // Seeds the chat list with what the data manager already holds, then starts
                // auto-scroll, which delivers positions into this list through scrollToItem.
                chatList.addAll(PlaybackDataManage.getInstance().getChatList());
                PlaybackDataManage.getInstance().startAutoScroll(ZalrerexPointSdkPresenter.this, PlaybackDataManage.DataType.CHAT);
                // Must be set before onResume, or onResume would skip the SDK resume; onResume
                // also starts the progress polling.
                isSuccessline = true;
                onResume();
                act.markPaused();
            }
        });

    }

    /**
     * 视频切换倍速
     *
     * @param speed
     */
    public void speedPlay(float speed) {
        // The speed goes to the SDK unchanged.
        if (mhtSdk != null) {
            mhtSdk.setPlaybackPlaySpeed(speed);
        }
    }

    //隐藏视频
    void setHideVideo() {
        // Hiding, showing and swapping have no effect until handleToken has run with a token.
        if (mhtSdk != null && isSuccessline && token != null) {
            mhtSdk.hideVideo();
        }
    }

    //显示视频
    void setShowVideo() {
        if (mhtSdk != null && isSuccessline && token != null) {
            mhtSdk.showVideo();
        }
    }

    //切屏全屏
    void changeVideoAndPpt() {
        if (mhtSdk != null && isSuccessline && token != null) {
            mhtSdk.exchangeVideoAndPpt();
        }
    }


    @Override
    public void getPlaybackMsgSuccess(int i) {
        // Replaces the list rather than appending to it, so later scroll positions index the
        // newest chat data.
        chatList.clear();
        List<ChatEntity> list = PlaybackDataManage.getInstance().getChatList();
        if (list != null)
            chatList.addAll(list);
    }

    @Override
    public void scrollToItem(int position) {
        // Out-of-range or repeated positions are ignored; with 5 messages, position 5 returns at
        // once, and a second call for position 3 adds nothing.
        if (chatList == null || chatList.size() <= position || position < 0 || recordOne == position)
            return;
        recordOne = position;
        // parseChatEntity also sends the message as danmaku.
        GenseeChatEntity entity = parseChatEntity(chatList.get(position));
        if (entity != null && entity.getMsg() != null) {
            act.addChatMessage(entity);
        }
    }

    @Override
    public void getPlaybackMsgFail(String errorMsg) {

    }

    @Override
    public void onDismiss() {
        // Before the player opens, the positive button starts the playback log and the negative
        // button closes the activity; after it opens, the video is paused first, and the positive
        // button resumes it.
        if (isOpenPlay) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦");
                    builder.setPositiveButton("任性开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            act.startPlaybackLog();
                        }
                    });

                    builder.setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            act.finish();
                        }
                    });

                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
        } else {
            setPause();
            setIsPlaying(false);
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦");
                    builder.setPositiveButton("继续观看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setplay();
                            setIsPlaying(true);
                        }
                    });

                    builder.setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Releases the SDK before closing, because onDestroy releases it only
                            // once init has run.
                            mhtSdk.release();
                            act.finish();
                        }
                    });

                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }

            });
        }
    }

    @Override
    public void onRetry() {
        // The toast always shows, but the player is started again only while isOpenPlay is still
        // true and the activity holds a token.
        commToast(act.getResources().getString(R.string.network_unavailable));
        if (isOpenPlay && act.getToken() != null) {
            handleToken(act.getWebcastId(), act.getToken());
        }
    }


    @Override
    public void onCancel() {
        // Like onRetry, except it falls back to startPlaybackLog when the activity has no token.
        if (isOpenPlay) {
            if (act.getToken() != null) {
                handleToken(act.getWebcastId(), act.getToken());
            } else {
                act.startPlaybackLog();
            }
        }
    }

    /**
     * 返回到前台的时候
     */
    public void onResume() {
        // The SDK resumes only after handleToken has run, but polling is restarted each time;
        // updateSeekBar stops any earlier pool first, so ticks never run twice.
        if (mhtSdk != null && isSuccessline) {
            mhtSdk.onResume();
        }
        updateSeekBar();
    }

    //切到后台
    public void onStop() {
        if (mhtSdk != null && isSuccessline) {
            mhtSdk.onStop();
        }
    }

    @Override
    public void onVideoStatusChange(int status, String err) {
        // Status 2 seeks to the saved position the first time only. Status 3 in album mode moves
        // to the next item and wraps to the first at the last item or with a single item: with 3
        // items, index 1 goes to 2 and index 2 goes to 0.
        switch (status) {
            case 2:
                if (fristOpen) {
                    seekToOpenTime();
                    fristOpen = false;
                }

                break;
            case 3:
                if (PlaybackInfo.getInstance().isAlbum()) {
                    int currentIndex = 0;
                    currentIndex = PlaybackInfo.getInstance().getCurrentAlbumIndex();
                    List<AlbumItemEntity> albumItemEntities = PlaybackDataManage.getInstance().getAlbumList();
                    if (albumItemEntities.size() > 1 && currentIndex < albumItemEntities.size() - 1) {
                        currentIndex++;
                    } else {
                        currentIndex = 0;
                    }
                    seekBarProgress = 0;
                    mhtSdk.playAlbum(albumItemEntities.get(currentIndex));
                    // After an automatic move, initSuccess no longer updates the download total,
                    // and seekToOpenTime seeks to 0 instead of the saved position.
                    isAlbum = false;
                } else {
                    // Outside album mode, the saved position becomes the full duration; for
                    // example, a maxTime of 1800 gives 1800000.
                    endPoistion = maxTime * 1000;
                    seekBarProgress = 0;
                    updateSeekBar();
                }
                break;
        }
    }

    @Override
    public void error(int i, String s) {
        Log.e("Zalrerex", "point :" + s.toString());
    }


    /**
     * In album mode, a saved positive position on another item switches to that item, and the same
     * item is played again before seeking; the stored milliseconds become seconds, so 95000 seeks
     * to 95. The toast shows whenever a record exists, even when no seek happened.
     */
    public void seekToOpenTime() {
        if (playDataEntity != null) {
            if (PlaybackInfo.getInstance().isAlbum()) {
                int index = 0;
                index = PlaybackInfo.getInstance().getCurrentAlbumIndex();
                if (playDataEntity.getPlayPosition() > 0 && playDataEntity.getPeriod() != index) {
                    mhtSdk.playAlbum(albumItemEntities.get(playDataEntity.getPeriod()));
                    if (isAlbum) {
                        setSeekBarProgress(playDataEntity.getPlayPosition() / 1000);
                    } else {
                        setSeekBarProgress(0);
                    }

                } else if (playDataEntity.getPlayPosition() > 0 && playDataEntity.getPeriod() == index) {
                    if (albumItemEntities == null || albumItemEntities.get(playDataEntity.getPeriod()) == null)
                        return;
                    mhtSdk.playAlbum(albumItemEntities.get(playDataEntity.getPeriod()));
                    setSeekBarProgress(playDataEntity.getPlayPosition() / 1000);
                }
            } else {
                setSeekBarProgress(playDataEntity.getPlayPosition() / 1000);
            }
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(act, "继续播放", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Runs on the UI thread; a progress at or beyond maxTime seeks just before the end and pauses,
     * so maxTime 1800 and progress 1800 seek to 1799 and stop. Either branch restarts polling.
     */
    public void setSeekBarProgress(final int progress) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progress >= maxTime) {
                    mhtSdk.playbackSeekTo(maxTime - 1);
                    seekBarProgress = Math.round((maxTime - 1) / 1000);
                    updateSeekBar();
                    setPause();
                    setIsPlaying(false);
                } else {
                    mhtSdk.playbackSeekTo(progress);
                    seekBarProgress = Math.round(progress / 1000);
                    updateSeekBar();
                }
            }
        });

    }


    /**
     * 解析聊天msg实体
     *
     * @param chatEntity
     * @return
     */
    private GenseeChatEntity parseChatEntity(ChatEntity chatEntity) {
        // A null entity gives null. The time string is taken as seconds, so "12" becomes 12000.
        // Gift messages become plain text, and other messages get expression spans; both kinds are
        // also sent as danmaku.
        if (chatEntity == null) {
            return null;
        }
        GenseeChatEntity entity = new GenseeChatEntity();
        String content = chatEntity.getMsg();
        entity.setRich(chatEntity.getMsg());
        entity.setmSendName(chatEntity.getNickname());
        entity.setmSendID(chatEntity.getXid() + "");
        if (!TextUtils.isEmpty(chatEntity.getTime())) {
            entity.setTime(Integer.parseInt(chatEntity.getTime()) * 1000);
        }
        entity.setmUserHeadPortrait(Utils.getHeadPortrait(chatEntity.getXid() + ""));
        if (content.contains("_gift_")) {
            content = isGiftChatMsg(chatEntity.getUid(), chatEntity.getNickname(), content);
            entity.setMsg(SpannableStringBuilder.valueOf(content));
            act.sendDanmaku(content);
        } else {
            entity.setMsg(ExpressionSpanHelper.buildExpressionText(act, content, "mipmap", "talk"));
            act.sendDanmaku(entity.getMsg().toString());
        }
        return entity;
    }

    /**
     * Strips markup, skips "_gift_" plus one separator, then reads three '/'-terminated fields:
     * gift id, count and URL. For "x_gift_/7/2/u/", the fields are "7", "2" and "u", so the result
     * is the name, the fixed text, "u", "礼物*" and "2". A field with no trailing '/' makes
     * substring throw.
     */
    public String isGiftChatMsg(String userId, String studendName, String chatMsg) {
        chatMsg = initDataText(chatMsg);
        String text = studendName + "学员送给老师";
        int indexGift = chatMsg.indexOf("_gift_");
        int numberIndex = 6;
        String chatTemp = chatMsg.substring(indexGift + numberIndex + 1);
        String giftId = chatTemp.substring(0, chatTemp.indexOf("/"));
        chatTemp = chatTemp.substring(giftId.length() + 1);
        String number = chatTemp.substring(0, chatTemp.indexOf("/"));
        chatTemp = chatTemp.substring(number.length() + 1);
        String giftUrl = chatTemp.substring(0, chatTemp.indexOf("/"));
        return text + giftUrl + "礼物*" + number;
    }

    /**
     * Keeps only the text between the first '>' and the next '<', with "&nbsp;" turned into
     * spaces. "<p>a&nbsp;b</p>" gives "a b". A '>' with no later '<' keeps the rest after it. Text
     * without '>' comes back unchanged.
     */
    public String initDataText(String str) {
        String prizeDesp = str;
        String desp = "";
        if (prizeDesp.indexOf(">") != -1) {
            int indexStart = prizeDesp.indexOf(">");
            int index = prizeDesp.indexOf("<", indexStart);
            if (index == -1) {
                index = prizeDesp.length();
            }
            desp = prizeDesp.substring(indexStart + 1, index);
            desp = replaceData(desp);
        } else {
            desp = prizeDesp;
        }
        return desp;
    }

    /**
     * Each pass searches again from the start and replaces one "&nbsp;" with a single space, so
     * "x&nbsp;&nbsp;y" becomes "x  y".
     */
    public String replaceData(String str) {
        String data = "&nbsp;";
        int index = 0;
        StringBuffer sb = new StringBuffer(str);
        while (sb.indexOf(data) != -1) {
            index = sb.indexOf(data);
            sb = sb.replace(index, index + data.length(), " ");
        }
        return sb.toString();
    }

    public int getMaxTime() {
        return maxTime;
    }

    public int getEndPoistion() {
        return endPoistion;
    }

    /**
     * 更新进度条
     */
    private void updateSeekBar() {
        // Each call replaces the pool with a new single-thread scheduler whose first tick comes
        // after 1 s and then repeats every second; the ticks call the activity from that pool
        // thread, not the UI thread.
        Log.i("ZalrerexPointSdkPre", "updateSeekBar");
        if (scheduledPool != null && !scheduledPool.isShutdown()) {
            stopUpdateSeekBar();
        }
        Runnable updateSeekBar = new Runnable() {
            @Override
            public void run() {
                // The SDK time is multiplied by 1000 and kept in endPoistion on every tick, even
                // when no progress is forwarded.
                long currentTime = mhtSdk.getVideoCurrentTime() * 1000;
                endPoistion = (int) currentTime;
                if (seekBarProgress >= 0 && currentTime > seekBarProgress) {
                    seekBarProgress = Math.round(currentTime / 1000);

                    // Progress is forwarded only while it stays within the duration string
                    // PlaybackInfo reports, which is parsed again on each tick.
                    if (seekBarProgress >= 0 && seekBarProgress <= Integer.valueOf(PlaybackInfo.getInstance().getDuration())) {

                        act.updateProgress(maxTime, seekBarProgress);
                        act.setPlaybackTime((int) currentTime);
                    }
                }
            }
        };
        try {
            scheduledPool = Executors.newSingleThreadScheduledExecutor();
            // 第二个参数为首次执行的延时时间，第三个参数为定时执行的间隔时间
            loadingHandle = scheduledPool.scheduleAtFixedRate(updateSeekBar, 1, 1, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * cancel(true) interrupts a tick in progress; both fields are nulled so that the next
     * updateSeekBar call builds a new pool.
     */
    private void stopUpdateSeekBar() {
        if (loadingHandle != null)
            loadingHandle.cancel(true);
        if (scheduledPool != null)
            scheduledPool.shutdownNow();
        scheduledPool = null;
        loadingHandle = null;
    }


    /**
     * Does nothing once a token is stored, so repeated calls make no second request.
     */
    public void initSDK(final int teachUnitId, boolean isNoFree) {
        if (token == null) {
            if (isNoFree) {
                getFreeToken(teachUnitId);
            } else {
                getToken(teachUnitId);
            }
        }
    }


    public void replayVideo() {
        if (mhtSdk != null) {
            mhtSdk.replayVideo();
        }
    }

    public long getWatchTime() {
        return watchTime;
    }

    /**
     * 初始化成功
     */
    @Override
    public void initSuccess() {
        isOpenPlay = false;
        String duration = PlaybackInfo.getInstance().getDuration();
        maxTime = Integer.parseInt(duration);
        Log.i("ZalrerexPointSdkPre", "maxTime : " + maxTime);
        act.setDuration(maxTime * 1000);
        act.setFloatSeekPosition(maxTime * 1000);
        act.markSuccessOpen();
        setIsPlaying(true);
        act.enablePlayback();
        videoOpen = true;
        act.setFloatState(R.drawable.fragment_video_float_drawable_pause);
        int maxTime1 = 0;
        watchTime = System.currentTimeMillis();
        act.markInitialized();
        if (PlaybackInfo.getInstance().isAlbum()) {
            // The album total is the sum of item durations in milliseconds; for example, items of
            // 300 s and 600 s give 900000. Outside album mode it is maxTime × 1000.
            albumItemEntities = PlaybackDataManage.getInstance().getAlbumList();


            for (int i1 = 0; i1 < albumItemEntities.size(); i1++) {
                maxTime1 += (albumItemEntities.get(i1).getDuration()) * 1000;
            }
            if (playDataEntity != null) {
                setSeekBarProgress(playDataEntity.getPlayPosition() / 1000);
            }
        }else{
            maxTime1 = maxTime * 1000;
        }
        // The download record gets the total only while no automatic album move has happened yet.
        if (myDownloadEntity != null && isAlbum) {
            myDownloadEntity.setTotalTime(maxTime1);
            vodDownloadEntityDaoUtil.addEntity(myDownloadEntity);
        }
        act.enableFloatWindow();

        act.setImmediateVisible(1);
        act.hideLoading();
        act.showQuizzes();
        act.showTeacherCloseButton();
        // Records the join with statistics type 2.
        getJoinRecoud(act.getTeacherUnitId(), 2);
    }

    /**
     * Toggles between the first two lines only: with 3 lines, calls alternate between indexes 1
     * and 0. Fewer than two lines, or none, shows the "no line to switch" toast.
     */
    public void changeLine() {
        if (null != mhtSdk) {
            List<String> allLine = mhtSdk.getPlaybackSwitchLines();
            int positoin;
            if (allLine == null) {
                commToast("无可切换的线路");
            } else {
                positoin = allLine.size();
                if (positoin <= 1) {
                    commToast("无可切换的线路");
                } else {
                    if (lineItem == 0) {
                        lineItem = 1;
                        mhtSdk.switchPlaybackVideoLine(allLine.get(lineItem));
                        commToast("线路切换成功");
                    } else {
                        lineItem = 0;
                        mhtSdk.switchPlaybackVideoLine(allLine.get(lineItem));
                        commToast("线路切换成功");
                    }
                }
            }


        }

    }

    /**
     * Posts to the UI thread, so SDK callbacks and other threads can call it.
     */
    public void commToast(final String content) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, content, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onInitFail(String s) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, "初始化失败请重进", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onConnectNetFail() {
        Log.i("ZalrerexPointSdkPre", "onConnectNetFail");
        // The activity decides how to recover, and its dialog feeds back into onRetry or onCancel.
        act.showConnectFailDialog();
    }

    @Override
    public void onLocalDataLost(String s, boolean b) {
    }

    /**
     * 设置播放页面
     *
     * @param view
     */
    public void setVideoContainer(final View view) {
        // The container is swapped on the UI thread, and the view is cast to ViewGroup there.
        if (act != null && mhtSdk != null && view != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mhtSdk.setVideoViewContainer((ViewGroup) view);
                }
            });
        }
    }


    /**
     * 设置ppt的页面
     *
     * @param view
     */
    public void setPPtContainer(final View view) {
        if (act != null && mhtSdk != null && view != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mhtSdk.setPptViewContainer((ViewGroup) view);
                }
            });
        }
    }


    /**
     * Registered in handleToken; each of its callbacks is empty.
     */
    class OnPlayVideChangeLister implements OnVideoChangeListener {

        @Override
        public void onVideoStart(int videoId) {
        }

        @Override
        public void onVideoStop(int videoId) {
        }

        @Override
        public void onVideoModeChanging(int oldMode, int newMode) {
        }

        @Override
        public void onVideoModeChanged() {
        }

        @Override
        public void onCameraShow() {
        }

        @Override
        public void onCameraHide() {
        }
    }

    /**
     * Unlike hide and show, this pause does not check isSuccessline or token.
     */
    public void setPause() {
        if (mhtSdk != null)
            mhtSdk.playbackPauseVideo();
    }

    public void setplay() {
        if (mhtSdk != null)
            mhtSdk.playbackResumeVideo();
    }

    public void reload() {
        if (mhtSdk != null) {
            mhtSdk.reload();
        }
    }

    @Override
    public void onBroadcast(Intent intent) {
        // A null intent is ignored; a "broadcast" type whose message is "s" or "S" shows the
        // quizzes, and every other message or type does nothing.
        if (intent == null) {
            return;
        }
        String type = intent.getStringExtra("type");
        Parcelable parcelable = intent.getParcelableExtra("msg");
        switch (type) {
            case "broadcast":
                HtSystemBroadcastEntity br = (HtSystemBroadcastEntity) parcelable;
                if (!br.getMessage().equals("s") && !br.getMessage().equals("S")) {
                    break;
                }
                act.showQuizzes();
                break;
        }
    }

    @Override
    public void receiveChatMessage(ChatEntity chatEntity) {
    }

    @Override
    public void receiveNotice(NoticeEntity noticeEntity) {
    }

    @Override
    public void receiveRollAnnounce(RollEntity rollEntity) {
    }
}
