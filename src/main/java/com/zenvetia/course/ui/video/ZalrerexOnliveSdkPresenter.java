/*
 * Runs one Zalrerex live room for the activity in a fixed order. initSDK picks the free or the
 * paid token endpoint, the response reaches handleToken, and only there does the shared HtSdk
 * instance get its containers and listeners and isSuccessLine turn true. Most public controls and
 * the lifecycle methods check isSuccessLine, videoToken or videoOpen first, so calls made before a
 * token arrives, or before the room goes live, do nothing. Room chat enters through
 * receiveChatMessage and the user's own sends come back through the emit callbacks; both look for
 * a "_gift_" marker and pass either a gift line or emoji text to the chat list and the danmaku.
 * System broadcasts arrive through a local receiver and trigger quiz refreshes or a red-envelope
 * check, and several dialog callbacks close the activity.
 */
package com.zenvetia.course.ui.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.CouponCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ProblemFeedbackUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.UserSendGiftEntity;
import app.callback.Callbacks;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.event.LiveInListener;
import com.zalrerex.sdk.event.PlaybackListener;
import com.zalrerex.sdk.event.dispatchEvent.HtDispatchMessageListener;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.LotteryResult;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.sdk.module.RollEntity;
import com.zalrerex.sdk.module.VoteEntity;
import com.zalrerex.sdk.module.VotePubEntity;
import com.zalrerex.sdk.module.system.HtSystemBroadcastEntity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connects the Zalrerex HtSdk live room to ZalreRexOnliveVideoActivity. It fetches a join token,
 * starts the SDK in the activity's containers, passes chat, gift, quiz and network events to the
 * activity, and follows the activity's lifecycle.
 */
public class ZalrerexOnliveSdkPresenter implements HtDispatchMessageListener, LiveInListener, HtSystemBroadcastReceiver.SystemBroadcastListener, PlaybackListener, Callbacks,ConfirmListener {
    /**
     * The activity that owns this presenter. Results, toasts and dialogs all go to it, and many
     * SDK callbacks check it for null before use.
     */
    private ZalreRexOnliveVideoActivity act;
    /**
     * Comes from HtSdk.getInstance(), so the presenter holds a shared SDK object rather than
     * creating one. release is called on it in onDestroy and from the data-saving dialog.
     */
    private HtSdk htSdk;
    /**
     * Turns true only in handleToken, after init and listener setup. Hide, show, resume, exchange,
     * pause and destroy calls are skipped while it is false.
     */
    private boolean isSuccessLine = false;
    /**
     * Sent as joinType on both token requests.
     */
    private final String JOINTYPE = "0";
    /**
     * Receives the local broadcasts registered in handleToken and onResume, and passes each one to
     * onBroadcast on this presenter.
     */
    private HtSystemBroadcastReceiver system = new HtSystemBroadcastReceiver(this);
    private int mode = 1;
    /**
     * Set only by onLiveStart and never reset in this class. onStop forwards to the SDK only when
     * it is true.
     */
    private boolean videoOpen = false;
    /**
     * Stays -1 until onLiveStart stores the current time in milliseconds. getWatchTime returns it
     * unchanged.
     */
    private long watchTime = -1;
    /**
     * True until a token is handled or the live starts. onDismiss and onCancel use it to tell
     * whether playback has been opened yet.
     */
    private boolean isOpenPlay = true;
    /**
     * The room token from the last handleToken call. The quiz query and the pause, stop and
     * destroy checks require it to be non-null.
     */
    private String videoToken;
    /**
     * Stays false in the shown code and is passed to htSdk.init as its last argument.
     */
    private boolean isPlayBack;
    /**
     * Used for the join record, the quiz-broadcast analytics label and the red-envelope query. It
     * is set apart from the id passed to initSDK and stays 0 until setTeacherUnitId is called.
     */
    private int teacherUnitId;

    public ZalrerexOnliveSdkPresenter(ZalreRexOnliveVideoActivity act) {
        this.act = act;
        this.isPlayBack = false;
        // Only fetches the shared SDK instance. Nothing is initialised until a token arrives.
        htSdk = HtSdk.getInstance();
    }
    public void setTeacherUnitId(int teacherUnitId){
        this.teacherUnitId=teacherUnitId;
    }
    /**
     * isNoChoose true uses the free-token endpoint, and false uses the paid join-token endpoint.
     * Both paths reach handleToken when a response arrives.
     */
    public void initSDK(int teachUnitId,boolean isNoChoose) {
       if (isNoChoose){
           getFreeToken(teachUnitId);
       }else {
           getToken(teachUnitId);
       }

    }

    /**
     * Posts to the paid join-token endpoint with version info. A response without "access_token"
     * is caught and shows the failure toast, and the SDK is not initialised.
     */
    private void getToken(int teachUnitId) {
        ZenvetiaOkHttp.post()
                .unsafe()
                .url(NetEnv.getHuanTuoDomain() + "player-war/pt_uc/newLive/getJoinRoomToken.action")
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("teachUnitId", teachUnitId)
                .putParams("joinType", JOINTYPE)
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback() {

                    // A network failure only shows a toast. isSuccessLine stays false, so later
                    // SDK calls keep being skipped.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(act, "请求课程失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            final String token = response.getString("access_token");
                            handleToken(token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(act, "请求课程失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * Posts to the free-token endpoint with the user id as an int and no version info. The token
     * is read from the "token" key rather than "access_token".
     */
    private void getFreeToken(int teacherUnitId) {
        ZenvetiaOkHttp.post()
                .unsafe()
                .url(NetConstant.NET_FREE_GET_TALK_TOKEN)
                .putParams("userId",AccountUtils.getIntUserId(act))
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
                        String token = null;
                        try {
                            token = response.getString("token");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        handleToken(token);
                    }
                });
    }

    /**
     * 查询考试列表
     */

    public void getQuizzesForZalrerex() {

        // Without a token there is no room to query, so nothing is sent.
        if (!TextUtils.isEmpty(videoToken)) {
            QuizzesforZalrerexService.getExamList(act, "roomevent", videoToken, new CouponCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    Log.e("jinlong", "QuizzesforZalrerexService : " + response.toString());
                    JSONObject jsonObject = response.optJSONObject("data");
                    if (null != jsonObject) {
                        // Scans the events in order and refreshes the quiz at most once, at the
                        // first event whose args message is "s" or "S".
                        JSONArray jsonArray = jsonObject.optJSONArray("events");
                        if (null != jsonArray && jsonArray.length() != 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.optJSONObject(i);
                                // A null event, or one without args, ends the whole scan, so
                                // events after it are not checked.
                                if (null == object) {
                                    return;
                                }
                                JSONObject args = object.optJSONObject("args");
                                if (null == args) {
                                    return;
                                }
                                String message = args.optString("message");
                                if (null == message) {
                                    return;
                                }
                                // Only this one-letter message counts. onBroadcast applies the
                                // same test to live system broadcasts.
                                if (message.equals("s") || message.equals("S")) {
                                    act.refreshQuizz();
                                    return;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError() {

                }

                @Override
                public void onMessageResult(String msg) {

                }
            });


        }
    }

    private void handleToken(final String token) {
        // Work is posted to the UI thread because the SDK builds its views inside the activity's
        // containers.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                act.markPendingResume();
                videoToken = token;
                isOpenPlay = false;
                ViewGroup pptContainer = act.getDocViewGroup();
                ViewGroup videoContainer = act.getWindowViewGroup();
                // The doc container receives the PPT view and the window container receives the
                // video. isPlayBack is passed as false here.
                htSdk.init(pptContainer, videoContainer, 2, token,isPlayBack);
                // This presenter is registered for every listener type, so the SDK callbacks in
                // this class can only arrive after a token has been handled.
                htSdk.setPlaybackListener(ZalrerexOnliveSdkPresenter.this);
                htSdk.setHtSdkListener(ZalrerexOnliveSdkPresenter.this);
                htSdk.setHtDispatchChatMessageListener(ZalrerexOnliveSdkPresenter.this);
                htSdk.setHtDispatchNoticeListener(ZalrerexOnliveSdkPresenter.this);
                htSdk.setHtDispatchQuestionListener(ZalrerexOnliveSdkPresenter.this);
                htSdk.setHtDispatchRollAnnounceListener(ZalrerexOnliveSdkPresenter.this);
                htSdk.setHtDispatchRoomMemberNumListener(ZalrerexOnliveSdkPresenter.this);
                htSdk.setHtLotteryListener(ZalrerexOnliveSdkPresenter.this);
                htSdk.setHtVoteListener(ZalrerexOnliveSdkPresenter.this);
                // Set before the onResume call below, because onResume returns early while this
                // flag is false.
                isSuccessLine = true;
                String broadcastFilter = "COM.ZALREREX.BROADCAST.broadcast";
                IntentFilter broadcastIntentFilter = new IntentFilter();
                broadcastIntentFilter.addAction(broadcastFilter);
                // onPause unregisters this receiver, and onResume below registers it again.
                LocalBroadcastManager.getInstance(act).registerReceiver(system, broadcastIntentFilter);
                // onResume unregisters and then registers the receiver again, so the registration
                // just above is replaced rather than doubled.
                onResume();
            }
        });
    }

    public void setHideVideo() {
        // Calls made before handleToken completes do nothing.
        if (htSdk != null && isSuccessLine) {
            htSdk.hideVideo();
        }
    }

    public void setShowVideo() {
        if (htSdk != null && isSuccessLine) {
            htSdk.showVideo();
        }
    }

    public void onResume() {
        // Unregistering before registering keeps a single registration of the receiver, even when
        // onResume runs more than once.
        if (htSdk != null && isSuccessLine) {
            htSdk.onResume();
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(act);
            manager.unregisterReceiver(system);
            manager.registerReceiver(system, new IntentFilter("COM.ZALREREX.BROADCAST.broadcast"));
        }
    }

    /**
     * 转换横屏视频与ppt
     */
    public void changeVideoAndPpt() {
        // Ignored until the SDK has been initialised with a token.
        if (htSdk != null && isSuccessLine) {
            htSdk.exchangeVideoAndPpt();
        }
    }

    /**
     * Posts only for paid courses, where act.getIsNoFree() is true. onLiveStart sends
     * statisticsType 1. The response and any error are only logged.
     */
    public void getJoinRecoud(int teachUnitId, int statisticsType) {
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
                            Log.d("jinlong", "status" + e);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (null != response) {
                                Log.d("jinlong", "getJoinRecoud" + response);
                            }
                        }
                    });
        }
    }

    /**
     *
     *是否显示礼物
     */
    public void getIsShowGiftView(int teachUnitId){

        // isGiftFunction 1 shows the full-screen control, and any other value, including -1 when
        // the key is missing, hides it. A response without resultMessage leaves the control
        // unchanged, and errors are ignored.
        ZenvetiaOkHttp.post()
                .url("mobile_um/gift_system/getIsGiftFunction")
                .putParams("courseId",teachUnitId)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response!=null){
                            JSONObject jsonObject = response.optJSONObject("resultMessage");
                            if (jsonObject != null){
                                int isGiftFunction = jsonObject.optInt("isGiftFunction",-1);
                                if (isGiftFunction == 1){
                                    act.setFullScreenVisible(true);
                                }else {
                                    act.setFullScreenVisible(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 上传意见反馈
     */
    public void updateFeedBack(int teachUnitId, String status, String qqNum) {
        // Sends the report with the user's int id and the given course, status and contact number.
        // The remaining arguments are fixed.
        ProblemFeedbackUtils.sendProblemFeedback(act,
                AccountUtils.getIntUserId(act), 1, teachUnitId,
                qqNum, status, null, "", 1);
    }

    /**
     * Follows the SDK's onVideoStart and onVideoStop callbacks, and is false until the first
     * start.
     */
    private boolean isPlaying;

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * The message goes out as the "chat:send" event. On success the echoed JSON becomes a chat
     * entry through parseChatEntity, so a gift marker in it shows as a gift line. A failure with
     * an empty or null text shows no toast.
     */
    public void sendMsg(String msg, String textRich) {
        htSdk.emit("chat:send", msg, new Callback() {
            @Override
            public void success(Object o) {
                if (null == o || !(o instanceof JSONObject)) {
                    return;
                }
                JSONObject jsonObject = (JSONObject) o;
                ChatEntity chatEntity = ChatEntity.onExplainChatMessage(jsonObject);
                GenseeChatEntity entity = parseChatEntity(chatEntity);
                if (entity != null) {
                    act.addChatMessage(entity);
                }
            }

            @Override
            public void failed(String s) {
                if (null == s || s.length() < 1) {
                    return;
                }
                Toast.makeText(act, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes the same path as sendMsg. A gift message is therefore echoed into the chat list and
     * the danmaku through parseChatEntity.
     */
    public void sendGiftMsg(final String msg) {
        AccountUtils.getNickName(act);
        htSdk.emit("chat:send", msg, new Callback() {
            @Override
            public void success(Object o) {
                if (null == o || !(o instanceof JSONObject)) {
                    return;
                }
                JSONObject jsonObject = (JSONObject) o;
                ChatEntity chatEntity = ChatEntity.onExplainChatMessage(jsonObject);
                GenseeChatEntity entity = parseChatEntity(chatEntity);
                if (entity != null) {
                    act.addChatMessage(entity);
                }
            }

            @Override
            public void failed(String s) {
                if (null == s || s.length() < 1) {
                    return;
                }
                Toast.makeText(act, s, Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Reads three slash-ended fields after "_gift_" plus one more character: gift id, count and
     * gift name. For "_gift_#12/3/Rose/" the index is 0, and substring(7) gives "12/3/Rose/", so
     * the fields are "12", "3" and "Rose". The line names the current user's own nickname. Fewer
     * than three slashes throws IndexOutOfBoundsException, which parseChatEntity catches.
     */
    public String isGiftChatMsg(String chatMsg) {
        String studendName = AccountUtils.getNickName(act);
        String contentMse = "";

        int index = chatMsg.indexOf("_gift_");
        String s = chatMsg.substring(index + 7);
        String giftId = s.substring(0, s.indexOf("/"));

        String s1 = s.substring(giftId.length() + 1);
        String number = s1.substring(0, s1.indexOf("/"));

        String s2 = s1.substring(number.length() + 1);
        String giftName = s2.substring(0, s2.indexOf("/"));

        contentMse = studendName + "学员送给老师" + giftName + "礼物*" + number;

        Log.e("jinlong", "contentMse : " + contentMse);


        return contentMse;


    }

    /**
     * Returns the text between the first ">" and the next "<", with &nbsp; turned into spaces.
     * Input without ">" comes back unchanged. "<p>a&nbsp;b</p>" gives "a b". A ">" with no later
     * "<" keeps the rest of the text after it.
     */
    public String initDataText(String m) {
        String msg;

        if (m.indexOf(">") != -1) {
            int b = m.indexOf(">");
            // The search starts from b, so it finds the "<" after the ">". For "<p>x</p>", b is 2
            // and e is 4, which gives "x".
            int e = m.indexOf("<", b);
            if (e == -1) {
                e = m.length();
            }

            String data = m.substring(b + 1, e);

            msg = replaceData(data);
        } else {
            msg = m;

        }

        return msg;

    }

    /**
     * Replaces each six-character "&nbsp;" with one space and scans again from the start after
     * every replacement. Other entities are left as they are.
     */
    public String replaceData(String str) {
        StringBuffer s = new StringBuffer(str);

        int b;

        // Each replacement shortens the text by five characters, so the loop runs once per
        // "&nbsp;".
        while (s.indexOf("&nbsp;") != -1) {
            b = s.indexOf("&nbsp;");

            s = s.replace(b, b + 6, " ");
        }


        return s.toString();
    }

    public void onPause() {
        // onPause needs a token. onStop below needs videoOpen, which only onLiveStart sets. A room
        // that never went live is therefore not stopped there.
        if (isSuccessLine && videoToken != null && htSdk != null) {
            htSdk.onPause();
        }
        // The receiver is unregistered even when init never succeeded. onResume registers it
        // again.
        LocalBroadcastManager.getInstance(act).unregisterReceiver(system);

    }

    public void onStop() {
        // A room that went live and has since ended still passes this check, because onLiveStop
        // does not clear videoOpen.
        if (videoOpen && videoToken != null && htSdk != null) {
            htSdk.onStop();
        }
    }

    public void onDestroy() {
        // Releases only after a token was handled. The data-saving dialog in onDismiss calls
        // release without these checks.
        if (isSuccessLine && videoToken != null && htSdk != null) {
            htSdk.release();
        }
    }

    @Override
    public void receiveChatMessage(ChatEntity chatEntity) {
        // Null messages, and messages that arrive while there is no activity, are dropped.
        if (chatEntity == null || chatEntity.getMsg() == null || act == null) {
            return;
        }
        GenseeChatEntity entity = parseChatEntityForGift(chatEntity);
        if (entity != null) {
            act.addChatMessage(entity);
        }
    }

    /**
     * Unlike parseChatEntity, this uses the three-argument isGiftChatMsg with the sender's uid and
     * nickname. That version strips the HTML wrapper and also plays the gift animation.
     * NumberFormatException is caught as well, because that parser turns the count into an int.
     */
    private GenseeChatEntity parseChatEntityForGift(ChatEntity chatEntity) {
        GenseeChatEntity entity;
        if (chatEntity == null) {
            return null;
        }

        String content = chatEntity.getMsg();

        entity = new GenseeChatEntity();
        entity.setZalreRex();
        entity.setmSendName(chatEntity.getNickname());
        entity.setUid(chatEntity.getUid());
        entity.setmUserHeadPortrait(Utils.getHeadPortrait(chatEntity.getUid()));
        entity.setRich(chatEntity.getMsg());
        if (!TextUtils.isEmpty(chatEntity.getTime())) {
            // The SDK time is in seconds and is stored in milliseconds, so "90" becomes 90000.
            entity.setTime(Long.parseLong(chatEntity.getTime()) * 1000L);
        }
        String msgContent = null;
        if (content.contains("_gift_")) {
            //判断消息是不是礼物
            try {
                msgContent = isGiftChatMsg(chatEntity.getUid(), chatEntity.getNickname(), content);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // A non-numeric count throws at parseInt before any animation runs. msgContent then stays
        // null, and the raw message is shown as emoji text.
        if (msgContent != null) {
            entity.setMsg(SpannableStringBuilder.valueOf(msgContent));
            act.sendDanmaku(msgContent);
        } else {
            entity.setMsg(ExpressionSpanHelper.buildExpressionText(act, chatEntity.getMsg(), "mipmap", "talk"));
            act.sendDanmaku(chatEntity.getMsg());
        }

        return entity;

    }

    /**
     * Builds entries for echoes of the user's own sends. Gift lines here come from the
     * one-argument parser, which reads the raw text without stripping HTML and plays no gift
     * animation.
     */
    private GenseeChatEntity parseChatEntity(ChatEntity chatEntity) {

        if (chatEntity == null) {
            return null;
        }
        GenseeChatEntity entity = new GenseeChatEntity();
        String content = chatEntity.getMsg();
        entity.setZalreRex();
        entity.setMsg(ExpressionSpanHelper.buildExpressionText(act, chatEntity.getMsg(), "mipmap", "talk"));
        entity.setRich(chatEntity.getMsg());
        entity.setmSendName(chatEntity.getNickname());
        entity.setUid(chatEntity.getUid());
        entity.setmUserHeadPortrait(Utils.getHeadPortrait(chatEntity.getUid()));

        String msgContent = null;
        // A null message skips the gift check and goes straight to the emoji text.
        if (content != null && content.contains("_gift_")) {
            //判断消息是不是礼物
            try {
                msgContent = isGiftChatMsg(content);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        // Either the gift line or the raw message is also sent to the danmaku.
        if (msgContent != null) {
            entity.setMsg(SpannableStringBuilder.valueOf(msgContent));
            act.sendDanmaku(msgContent);
        } else {
            entity.setMsg(ExpressionSpanHelper.buildExpressionText(act, chatEntity.getMsg(), "mipmap", "talk"));
            act.sendDanmaku(chatEntity.getMsg());
        }

        if (!TextUtils.isEmpty(chatEntity.getTime())) {
            entity.setTime(Long.parseLong(chatEntity.getTime()) * 1000L);
        }


        return entity;
    }

    /**
     * Strips the HTML wrapper with initDataText, then reads gift id, count and name the same way
     * as the one-argument version. The line names the sender passed in, not the current user.
     */
    public String isGiftChatMsg(String userId, String studendName, String chatMsg) {
        String contentMse = "";

        UserSendGiftEntity userSendGiftEntity = new UserSendGiftEntity();

        String s = initDataText(chatMsg);

        int index = s.indexOf("_gift_");
        // index + 7 skips the six characters of "_gift_" and the one character after them.
        String s1 = s.substring(index + 7);
        String giftId = s1.substring(0, s1.indexOf("/"));

        String s2 = s1.substring(giftId.length() + 1);
        String number = s2.substring(0, s2.indexOf("/"));

        String s3 = s2.substring(number.length() + 1);
        String giftName = s3.substring(0, s3.indexOf("/"));

        contentMse = studendName + "学员送给老师" + giftName + "礼物*" + number;

        // The tag joins userId, then giftId and number with no separator between them. User "42",
        // gift "12" and number "3" give "42:123", so the same gift sent again merges into its row.
        userSendGiftEntity.setUserTag(userId + ":" + giftId + number);
        // parseInt throws NumberFormatException for a non-numeric count, before either gift
        // display below runs.
        userSendGiftEntity.setGiftNumber(Integer.parseInt(number));
        userSendGiftEntity.setUserGiftName(giftId);
        userSendGiftEntity.setUserName(studendName);


        // These five gift ids go to act.enqueueGift with the full entity. Any other id goes to
        // act.showGift with the same tag and count.
        if (giftId.equals("307") ||
                giftId.equals("306") ||
                giftId.equals("318") ||
                giftId.equals("319") ||
                giftId.equals("320")) {
            //加载大礼物
            act.enqueueGift(userSendGiftEntity);
        } else {
            //加载小礼物
            act.showGift(studendName, userId + ":" + giftId + number, Integer.parseInt(number), giftId);
        }


        Log.e("jinlong", "contentMse : " + contentMse);


        return contentMse;


    }


    /**
     * Notice, question, roll and member-count events are received but ignored.
     */
    @Override
    public void receiveNotice(NoticeEntity noticeEntity) {
        //公告
    }

    @Override
    public void receiveQuestion(QuestionEntity questionEntity) {
        //问题
    }

    @Override
    public void receiveRollAnnounce(RollEntity rollEntity) {
        //滚动公告
    }

    @Override
    public void updateMemberTotal(int i) {
        //人数更新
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
    public void onLaunch() {
        act.markSuccessOpen();
        act.hideLoading();
    }


    @Override
    public void initSuccess() {


    }

    @Override
    public void onConnectNetFail() {
        if (null != act) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(act, "网络出错,请检查您的网络", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    @Override
    public void onLocalDataLost(String s, boolean b) {

    }

    @Override
    public void onVideoStart() {
        isPlaying = true;
        if (null != act) {
            act.setFloatState(R.drawable.fragment_video_float_drawable_pause);
        }
    }

    @Override
    public void onVideoStop() {
        isPlaying = false;
        if (null != act) {
            act.setFloatState(R.drawable.fragment_video_float_drawable_play);
        }
    }

    public long getWatchTime() {
        return watchTime;
    }

    @Override
    public void onLiveStart() {
        if (null != act) {
            act.setFloatState(R.drawable.fragment_video_float_drawable_pause);
            act.setImmediatelyVisible(1);
            videoOpen = true;
            act.setChatRoomEnabled(true);
            isOpenPlay = false;
            getJoinRecoud(teacherUnitId, 1);
            act.enableLiveStatus();

            watchTime = System.currentTimeMillis();

            act.setBackDialogEnabled(false);

            if (act.courseStatus != 1) {
                act.refreshQuizz();
            }
            act.showControlButtons();
            act.requestCourseInfo();

            commonToast("直播开始");

            act.setLiveStarted(true);
        }
    }

    public void setVideoContainer(final View view) {
        // Ignored until the SDK reports isInited. The view must be a ViewGroup, because it is cast
        // on the UI thread.
        if (null == htSdk || null == view || null == act || !htSdk.isInited()) {
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = (ViewGroup) view;
                htSdk.setVideoViewContainer(viewGroup);
            }
        });
    }

    public void setPPtContainer(final View view) {
        // Same rules as setVideoContainer, applied to the PPT view.
        if (null == htSdk || null == view || null == act || !htSdk.isInited()) {
            return;
        }
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = (ViewGroup) view;
                htSdk.setPptViewContainer(viewGroup);
            }
        });
    }


    @Override
    public void onLiveStop() {

        if (null != act) {
            act.setFloatState(R.drawable.fragment_video_float_drawable_play);
            act.setLiveStarted(false);

            commonToast("直播已经结束");
        }
    }

    /**
     * Playback stops before the dialog appears. The dialog cannot be cancelled, so the user leaves
     * through it, and onConfirm finishes the activity.
     */
    @Override
    public void memberForceout() {
        if (htSdk != null) {
            htSdk.onStop();
        }
        OnliveVideoSingleDialog dialog = new OnliveVideoSingleDialog(act, R.style.shareDialogTheme, this);
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void memberKick() {

    }

    @Override
    public void lotteryStart() {

    }

    @Override
    public void lotteryStop(LotteryResult lotteryResult) {

    }

    @Override
    public void voteStart(VoteEntity voteEntity) {

    }

    @Override
    public void voteStop(VotePubEntity votePubEntity) {

    }

    public void showNetworkChoiceDialog() {

    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent == null) {
            return;
        }
        String type = intent.getStringExtra("type");
        Parcelable msg = intent.getParcelableExtra("msg");
        switch (type) {
            case "broadcast":
                HtSystemBroadcastEntity broadcastEntity = (HtSystemBroadcastEntity) msg;

                // For "s" or "S", the analytics label joins the course id and the user id, so 15
                // and 42 give "15/42", and then the quiz refreshes. "h" or "H" starts the
                // red-envelope check, and any other message is ignored.
                if (broadcastEntity.getMessage().equals("s") || broadcastEntity.getMessage().equals("S")) {
                    //收到考试广播
                    int userId = AccountUtils.getIntUserId(act);

                    AnalyticsSender.recordAction(act, "stk_received", "livepage", teacherUnitId + "/" + userId);
                    act.refreshQuizz();
                } else if (broadcastEntity.getMessage().equals("h") || broadcastEntity.getMessage().equals("H")) {

                    //显示红包布局
                    haveSnatchedRedEnvelope();
                }
                break;
        }
    }

    /**
     * state 0 shows the red envelope and any other state hides it. Missing keys are caught and
     * leave it unchanged, and request errors are ignored.
     */
    public void haveSnatchedRedEnvelope() {
        ZenvetiaOkHttp.post()
                .url("mobile_um/score_system/haveSnatchedRedEnvelope")
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("relId", teacherUnitId)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response != null) {
                            try {
                                JSONObject jsonObject = response.getJSONObject("resultMessage");
                                int state = jsonObject.getInt("state");

                                if (state == 0) {
                                    //没有抢到红包
                                    act.setRedEnvelopeVisible(true);

                                } else {
                                    //已经抢过红包
                                    act.setRedEnvelopeVisible(false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });




    }

    public void reload() {
        // Unlike the other controls, this calls the SDK without checking isSuccessLine.
        htSdk.reload();
    }


    @Override
    public void onDismiss() {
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
                            act.startPlayback();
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
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦");
                    builder.setPositiveButton("继续观看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                        }
                    });
                    builder.setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            htSdk.release();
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
    public void onCancel() {
        if (isOpenPlay) {
            act.startPlayback();
        }
    }

    @Override
    public void onRetry() {
        commToast(act.getResources().getString(R.string.network_unavailable));
        act.setLiveStarted(false);
    }

    public void commToast(final String msg) {
        // Posted to the UI thread so it can be called from network or SDK callbacks. Nothing is
        // shown when there is no activity.
        if (null != act) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void commonToast(final String msg) {
        // Same behaviour as commToast, kept private for the live start and stop toasts.
        if (null != act) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void getFlowerNum(int i) {

    }

    @Override
    public void getFlowerLeftTime(int i) {

    }

    @Override
    public void getTotalFlower(int i) {

    }

    @Override
    public void sendSuccess(String s) {

    }

    @Override
    public void onConfirm() {
        act.finish();
    }
}
