/*
 * Drives a Gensee RtSdk live-class session for GenseeOnliveVideoActivity and passes the SDK's
 * callbacks back to that activity. initRtSDK loads the native libraries and starts RtComp with
 * parameters built in initComp. onInited then joins with the returned room parameter, onInit
 * registers this object and the activity's chat callback on the SDK and calls join, and onRoomJoin
 * opens the live UI, posts a join record and asks whether gifts are enabled. Video, audio and
 * screen-share callbacks update shared fields such as userInfoId, isPlaying and videoViewClose,
 * which the public play, pause and display methods reuse. Room errors, leaving the room and failed
 * joins release the SDK and finish the activity, while the chat, gift, red-envelope and
 * line-switch helpers run alongside the session.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import androidx.appcompat.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.gensee.callback.IAsCallBack;
import com.gensee.common.ServiceType;
import com.gensee.doc.OnDocViewEventListener;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.net.RtComp;
import com.gensee.pdu.IGSDocView;
import com.gensee.room.RtSdk;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ProblemFeedbackUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.R;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.zhy.http.okhttp.callback.StringCallback;
import app.callback.Callbacks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the SDK's simple room implementation and also as its RtComp, task-result, screen-share,
 * network-dialog and document-view listener, so every callback in the session arrives here and is
 * forwarded to act.
 */
public class GenseeOnliveSdkPresenter extends RtSimpleImpl implements RtComp.Callback, OnTaskRet, IAsCallBack, Callbacks, OnDocViewEventListener {
    private GenseeOnliveVideoActivity act;
    private RtSdk rtSdk;
    /**
     * Room parameter handed over by onInited; onJoin reuses it to re-initialise after a failed
     * join, so it stays null until RtComp has succeeded once.
     */
    private String rtParam;
    /**
     * True until initComp runs; onCancel and onDismiss use it to tell the state before the SDK
     * starts from the state while a session is live.
     */
    private boolean isOpenPlay = true;
    /**
     * Gates onVideoDataRender: setUnDisplay sets it to false so camera frames stop reaching the
     * activity, and setDisplay sets it back to true.
     */
    private boolean videoViewClose = true;
    /**
     * Set only from SDK task callbacks (join, displayVideo, unDisplayVideo), so it changes after
     * the SDK answers, not when the call is made.
     */
    private boolean isPlaying = false;
    private int teachUnitId;
    /**
     * Wall-clock time of the last successful onRoomJoin in milliseconds; getWatchTime returns -1
     * until then.
     */
    private long watchTime = -1;
    /**
     * Room identity of the local user, set in onRoomJoin and cleared by release and endVideo;
     * sendMsg and sendGiftMsg echo a message locally only while it is non-null.
     */
    private UserInfo self;
    /**
     * Collects only the joining users whose role is 4 (see onRoomUserJoin); endVideo empties it
     * and sets it to null.
     */
    private List<UserInfo> userlist = new ArrayList<>();
    /**
     * Id of the user whose video was last activated; start, pause, setDisplay, setUnDisplay and
     * the screen-share callbacks all act on this id, which is 0 until onVideoActived fires with
     * bActived true.
     */
    private long userInfoId = 0;
    private String lineName = "";
    /**
     * Set by chooseLineLandNum so that the next onRoomJoin reports whether the requested line
     * (lineIdNow, shown as lineName) was obtained.
     */
    private boolean chooseStatus = false;
    private String lineIdNow;
    public GenseeOnliveSdkPresenter(GenseeOnliveVideoActivity act) {
        this.act = act;
    }

    /**
     * If the native libraries fail to load, only a toast is shown and rtSdk stays null, so every
     * method here that checks rtSdk does nothing for the rest of the session.
     */
    public void initRtSDK(String classNumber, GSVideoView videoView, GSDocViewGx docView, int isTraining) {
        if (!RtSdk.loadLibrarys()) {
            commonToast("加载失败");
        } else {
            commonToast("加载成功");

            // The SDK handle and the video and document views are set on the base class before
            // initComp, so they exist when the SDK begins calling back.
            rtSdk = getRtSdk();
            setVideoView(videoView);
            setGSDocViewGx(docView);
            initComp(classNumber, isTraining);
        }
    }

    /**
     * Stores the id used by the join record, gift, red-envelope, analytics and feedback requests;
     * call it before the session joins so those requests carry the right course.
     */
    public void setTeachUnitId(int teacherId) {
        this.teachUnitId = teacherId;
    }

    /**
     * Builds the Gensee InitParam and starts RtComp; RtComp reports to onInited or onErr. The room
     * user id is the app user id plus 1000000000, so user 42 joins as 1000000042, the same offset
     * that sendMsg and sendGiftMsg put on the chat sender id.
     */
    private void initComp(String classNumber, int isTraining) {
        Log.e("GenseeLive", "直播id：" + classNumber);
        // Once init starts, isOpenPlay stays false. From then on onCancel (Wi-Fi) no longer calls
        // initDocView, and onDismiss (mobile data) shows the "continue watching" dialog variant.
        isOpenPlay = false;

        InitParam p = new InitParam();
        Resources resources = act.getResources();
        //构造域，基本位都是固定的
        p.setUserId(1000000000 + AccountUtils.getIntUserId(act));
        p.setDomain(resources.getString(R.string.gensee_onlive_domain));
        p.setLoginAccount(resources.getString(R.string.gensee_onlive_login_account));
        p.setLoginPwd(resources.getString(R.string.gensee_onlive_login_pwd));

        //构造活动，这个参数需要与服务获取
        if (classNumber.length() > 8) {
            // A class number longer than 8 characters is passed as a live id, anything shorter or
            // equal as a room number: "12345678" is used as a number, "abcdef123" as a live id.
            p.setLiveId(classNumber);
        } else {
            p.setNumber(classNumber);
        }
        //构造用户，这个参数由用户自行定义
        p.setNickName(AccountUtils.getNickName(act));

        // Only isTraining == 1 selects the training service; every other value, including 0 and
        // negatives, joins as a webcast with the join password from resources.
        if (isTraining == 1) {
            //启动培训
            p.setServiceType(ServiceType.TRAINING);//启动培训
            p.setJoinPwd("JOIN_PASSWORD_PLACEHOLDER");
        } else {
            //启动网络教学
            p.setServiceType(ServiceType.WEBCAST);
            p.setJoinPwd(resources.getString(R.string.gensee_onlive_join_pwd));
        }

        // Passing this as the RtComp callback is what routes the result into onInited, or into
        // onErr on failure.
        RtComp comp = new RtComp(act, this);
        comp.initWithGensee(p);
    }

    /**
     * 上传加入直播状态
     */
    public void getJoinRecoud(int teachUnitId, int statisticsType) {
        // The join record is posted only for a free-talk course. Response and error are
        // only logged.
        if (act.isFreeTalk()) {
            // onRoomJoin calls this with statisticsType 1 after a successful join; for other
            // course types no request is sent at all.
            ZenvetiaOkHttp.post()
                    .url("mobile_uc/live/joinRecord.action")
                    .putParams("userId", AccountUtils.getUserId(act))
                    .putParams("teachUnitId", teachUnitId)
                    .putParams("statisticsType", statisticsType)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("GenseeLive", "status" + e);
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            if (response != null) {
                                Log.e("GenseeLive", "getJoinRecoud" + response);
                            }
                        }
                    });
        }
    }

    /**
     * 获取礼物的状态
     */
    public void getIsShowGiftView(int teachUnitId) {
        // Asks the server whether the gift feature is on for this course and shows or hides the
        // gift view to match.
        ZenvetiaOkHttp.post()
                .url("mobile_um/gift_system/getIsGiftFunction")
                .putParams("courseId", teachUnitId)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        int isGiftFunction;
                        // A null response or a missing resultMessage leaves the gift view as it
                        // was, and a network error is ignored; only an isGiftFunction of exactly 1
                        // shows it, so a missing field (read as -1) hides it.
                        if (response != null) {
                            JSONObject jsonObject = response.optJSONObject("resultMessage");
                            if (jsonObject != null) {
                                isGiftFunction = jsonObject.optInt("isGiftFunction", -1);
                                if (isGiftFunction == 1) {
                                    act.setGiftVisible(true);
                                } else {
                                    act.setGiftVisible(false);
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
     * Hides the current teacher video and stops frames from reaching the activity; does nothing
     * before initRtSDK has set rtSdk.
     */
    public void setUnDisplay() {

        if (rtSdk != null) {
            rtSdk.unDisplayVideo(userInfoId, null);
            videoViewClose = false;
        }
    }

    /**
     * The flag is set before displayVideo so that frames the SDK renders right after the call are
     * already forwarded.
     */
    public void setDisplay() {
        if (rtSdk != null) {
            videoViewClose = true;
            rtSdk.displayVideo(userInfoId, null);
        }
    }

    /**
     * 发送聊天消息
     *
     * @param msg
     */
    public void sendMsg(final String msg, final String richMsg) {
        // Each message gets a fresh UUID as its id, so two sends of the same text are still
        // separate messages.
        String msgId = UUID.randomUUID().toString();
        final int userId = AccountUtils.getIntUserId(act);
        final String userName = AccountUtils.getNickName(act);
        ChatMsg chatMsg = new ChatMsg(msg, richMsg, 0, msgId);
        chatMsg.setSenderId(1000000000 + userId);
        chatMsg.setSender(userName);

        if (rtSdk != null) {
            rtSdk.chatWithPublic(chatMsg, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    // The message is added to the chat list and danmaku only after the SDK
                    // confirms the public send and only once onRoomJoin has stored self; a failed
                    // send or an unjoined room leaves the UI untouched.
                    if (ret) {
                        if (self != null) {
                            GenseeChatEntity chatEntity = new GenseeChatEntity();
                            String uid = userId + "";
                            chatEntity.setMsg(SpannableStringBuilder.valueOf(msg));

                            chatEntity.setRich(richMsg);
                            chatEntity.setmSendName(userName);
                            chatEntity.setTime(Calendar.getInstance().getTimeInMillis());
                            chatEntity.setUid(uid);
                            chatEntity.setmUserHeadPortrait(Utils.getHeadPortrait(uid));
                            act.addChatMessage(chatEntity);
                            // The danmaku gets only the text between the first '>' and the next
                            // '<', with &nbsp; turned into spaces (see initDataText).
                            act.showDanmaku(initDataText(msg));

                        }
                    }

                }

            });

        }

    }

    /**
     * 发送礼物消息
     *
     * @param msg
     */
    public void sendGiftMsg(final String msg, final String richMsg) {
        // Sends the raw gift message to the room like sendMsg, but the local chat entry and
        // danmaku show the readable sentence built by isGiftChatMsg instead of the raw text.
        String msgId = UUID.randomUUID().toString();
        final int userId = AccountUtils.getIntUserId(act);
        final String userName = AccountUtils.getNickName(act);
        ChatMsg chatMsg = new ChatMsg(msg, richMsg, 0, msgId);
        chatMsg.setSenderId(1000000000 + userId);
        chatMsg.setSender(userName);

        if (rtSdk != null) {
            rtSdk.chatWithPublic(chatMsg, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    if (ret) {
                        if (self != null) {
                            GenseeChatEntity chatEntity = new GenseeChatEntity();
                            String uid = userId + "";
                            // isGiftChatMsg throws if msg does not hold at least three '/' after
                            // its first 7 characters, so this callback relies on the caller's
                            // message format.
                            String sendGiftString = isGiftChatMsg(userName, msg);
                            chatEntity.setMsg(SpannableStringBuilder.valueOf(sendGiftString));
                            chatEntity.setRich(sendGiftString);
                            chatEntity.setmSendName(userName);
                            chatEntity.setTime(Calendar.getInstance().getTimeInMillis());
                            chatEntity.setUid(uid);
                            chatEntity.setmUserHeadPortrait(Utils.getHeadPortrait(uid));

                            act.addChatMessage(chatEntity);
                            act.showDanmaku(sendGiftString);

                        }
                    }

                }

            });

        }

    }

    /**
     * Builds the sentence shown for a gift: after the first 7 characters, the text up to the first
     * '/' is skipped, the next field is the count and the one after it the gift name.
     */
    public String isGiftChatMsg(String studendName, String chatMsg) {
        // 去掉前 7 个字符后，依次按 "/" 取出数量和礼物名
        String substring = chatMsg.substring(7);

        // Worked example: for "XXXXXXXa/3/rose/end", substring is "a/3/rose/end", s is
        // "3/rose/end", number is "3", s1 is "rose/end" and giftName is "rose", so the student's
        // name is followed by the gift "rose" with count 3.
        String s = substring.substring(substring.substring(0, substring.indexOf("/")).length() + 1);
        String number = s.substring(0, s.indexOf("/"));

        String s1 = s.substring(number.length() + 1);
        String giftName = s1.substring(0, s1.indexOf("/"));

        String contentMse = studendName + "学员送给老师" + giftName + "礼物*" + number;
        Log.e("GenseeLive", "contentMse : " + contentMse);
        return contentMse;
    }

    /**
     * If content contains '>', only the text between the first '>' and the next '<' is kept. A '>'
     * with no later '<' keeps the text up to the end. Example: "<p>hi&nbsp;there</p>" becomes
     * "hi there". Text without '>' is returned unchanged.
     */
    public String initDataText(String content) {
        String s;
        if (content.indexOf(">") != -1) {
            int begin = content.indexOf(">");
            int end = content.indexOf("<", begin);
            if (end == -1) {
                end = content.length();
            }
            String data = content.substring(begin + 1, end);
            s = replaceData(data);
        } else {
            s = content;
        }

        return s;
    }

    /**
     * Replaces every "&nbsp;" with a single space, rescanning from the start until none remain.
     * Example: "a&nbsp;&nbsp;b" becomes "a  b".
     */
    public String replaceData(String data) {
        String nbsp = "&nbsp;";
        StringBuffer sb = new StringBuffer(data);
        int id;
        while (sb.indexOf(nbsp) != -1) {
            id = sb.indexOf(nbsp);
            sb = sb.replace(id, id + nbsp.length(), " ");

        }
        return sb.toString();
    }

    public boolean isPlaying() {
        return isPlaying;
    }


    /**
     * Shows the current teacher video only; isPlaying becomes true when the SDK answers, whatever
     * ret it reports.
     */
    public void start() {
        if (rtSdk != null) {
            rtSdk.displayVideo(userInfoId, new OnTaskRet() {

                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    isPlaying = true;
                }
            });
        }
    }

    // 开始直播
    public void liveStart() {
        // Like start, but also asks the SDK to open the speaker so audio resumes along with the
        // video.
        if (rtSdk != null) {
            rtSdk.displayVideo(userInfoId, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    isPlaying = true;
                }
            });
            rtSdk.audioOpenSpeaker(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                }
            });
        }
    }

    // 暂停直播
    public void pause() {
        // Hides the teacher video and sets isPlaying to false on the SDK's answer; the speaker
        // call is made here as well.
        if (rtSdk != null) {
            rtSdk.unDisplayVideo(userInfoId, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    isPlaying = false;
                }
            });
            rtSdk.audioOpenSpeaker(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                }
            });
        }
    }

    /**
     * 设置视频播放状态
     */
    public void setVideoLiveStatus(boolean status) {
        // true maps to liveStart and false to pause, so both video and the speaker call follow the
        // flag.
        if (status) {
            liveStart();
        } else {
            pause();
        }
    }

    /**
     * Both position and duration always return 0 here.
     */
    public int getCurrentPosition() {
        return 0;
    }

    public int getWholeDuration() {
        return 0;
    }

    /**
     * The SDK signals that video has started, so the floating control switches to its pause icon;
     * onVideoEnd switches it back to play.
     */
    @Override
    protected void onVideoStart() {
        Log.e("GenseeSdk", "onVideoStart");
        if (act != null) {
            act.setFloatState(R.drawable.fragment_video_float_drawable_pause);
        }
    }

    /**
     * The publish state byte is mapped to the activity's class status string and a toast: 0 not
     * started, 1 live, 2 ended, 3 paused; any other value leaves the toast text empty and the
     * status unchanged.
     */
    @Override
    public void onRoomPublish(State state) {
        super.onRoomPublish(state);
        byte castState = state.getValue();
        int status = act.getCourseStatus();
        // With state 0, the "ended" layout is shown unless the activity's course status is 0 or 1.
        if (castState == 0) {
            if (status == 1 || status == 0) {

            } else {
                act.setImmediatelyLayoutVisible(0);
                act.showImmediatelyContent(R.drawable.course_immediately_open, "直播已结束");
            }
        }
        String content = "";
        if (castState == 0) {
            act.setClassStatus("0");
            content = "直播未开始";
        } else if (castState == 1) {
            act.setClassStatus("1");
            content = "直播中";
        } else if (castState == 2) {
            act.setClassStatus("2");
            content = "直播已结束";
        } else if (castState == 3) {
            act.setClassStatus("3");
            content = "直播暂停";
        }
        showToastForCourseStatus(content);
    }

    /**
     * Toasts are posted to the UI thread so this can be called from SDK callbacks.
     */
    private void showToastForCourseStatus(final String content) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onVideoEnd() {
        Log.e("GenseeSdk", "onVideoEnd");
        if (act != null) {
            act.setFloatState(R.drawable.fragment_video_float_drawable_play);
        }
    }

    /**
     * After a failed join the SDK is released and, once release finishes, re-initialised with the
     * saved rtParam; without a prior onInited nothing is retried.
     */
    @Override
    public void onJoin(boolean result) {
        if (!result) {
            rtSdk.release(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    if (rtParam != null) {
                        rtSdk.initWithParam("", rtParam, GenseeOnliveSdkPresenter.this);
                    }
                }
            });
        }
    }

    /**
     * While the activity is finishing, the SDK is given the application context instead of the
     * activity.
     */
    @Override
    public Context onGetContext() {
        if (act == null || act.isFinishing()) {
            return act.getApplicationContext();
        }
        return act;
    }

    /**
     * Callbacks are registered before join so that the video, audio, chat and screen-share events
     * that follow the join reach this object and the activity; a false result does nothing.
     */
    @Override
    public void onInit(boolean result) {
        if (result) {
            rtSdk.setGSDocViewGx(act.getDocView());
            rtSdk.setVideoCallBack(this);//设置视频回调
            rtSdk.setAudioCallback(this);
            rtSdk.setLodCallBack(this);
            rtSdk.setChatCallback(act.getChatCallback());
            rtSdk.setAsCallBack(this);//设置AS回调
            rtSdk.qaHistoryOff(true);
            // A successful join switches the float control to pause and marks the session as
            // playing, the same state onVideoStart would produce.
            rtSdk.join(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    Log.e("GenseeSdk", "join ret = " + ret + ";desc = " + desc);
                    if (!ret) {
                        commonToast("加入失败");
                    } else {
                        if (act != null) {
                            act.setFloatState(R.drawable.fragment_video_float_drawable_pause);
                            isPlaying = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取当前线路并显示线路选择
     */
    public void seleteNetwork() {
        // Highlights the line the SDK currently uses in the activity's line chooser; nothing
        // happens before init or when the SDK reports no line.
        if (null != rtSdk) {
            String info = rtSdk.getCurIDC();
            if (!TextUtils.isEmpty(info)) {

                act.highlightLine(info);

            }
        }
    }

    /**
     * Broadcast messages act as commands: "S" or "s" logs an "stk_received" event labelled course
     * id and user id (course 15 and user 42 give "15/42") and refreshes the activity's fragments,
     * "H" or "h" checks the red envelope, and any other message is ignored.
     */
    @Override
    public void onRoomBroadcastMsg(String msg) {
        if (msg != null && (msg.equals("S") || msg.equals("s"))) {
            if (act != null) {
                int userId = AccountUtils.getIntUserId(act);
                AnalyticsSender.recordAction(act, "stk_received", "livepage", teachUnitId + "/" + userId);
                act.refreshFragments();
            }
        } else if (msg != null && (msg.equals("H") || msg.equals("h"))) {
            if (act != null) {
                Log.e("GenseeLive", "onRoomBroadcastMsg");
                haveSnatchedRedEnvelope();
            }
        }
    }

    /**
     * 判断学生是否在这场直播中领取过红包
     */
    public void haveSnatchedRedEnvelope() {
        // Asks the server whether this student already took the red envelope in this course and
        // shows the button only if not.
        Log.e("GenseeLive", "haveSnatchedRedEnvelope : ");
        ZenvetiaOkHttp.post().url("mobile_um/score_system/haveSnatchedRedEnvelope")
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("relId", teachUnitId)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("GenseeLive", "haveSnatchedRedEnvelope : " + e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.e("GenseeLive", "haveSnatchedRedEnvelope : " + response);
                        if (response != null) {
                            try {
                                // state 0 shows the red-envelope button and any other value hides
                                // it; a missing resultMessage or state throws JSONException, which
                                // is only printed, so visibility is left as it was.
                                JSONObject resultMessage = response.getJSONObject("resultMessage");
                                int state = resultMessage.getInt("state");
                                if (state == 0) {
                                    //显示领取红包的按钮
                                    act.setRedEnvelopeVisible(true);
                                } else { //显示已领取
                                    act.setRedEnvelopeVisible(false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    @Override
    public void onNetworkReport(byte level) {
        super.onNetworkReport(level);
    }

    @Override
    public void onNetworkBandwidth(int bpsSend, int bpsRecv) {
        super.onNetworkBandwidth(bpsSend, bpsRecv);

    }

    @Override
    public void onRoomPhoneCallingStatus(String phoneNumber, int reason, int status) {
        super.onRoomPhoneCallingStatus(phoneNumber, reason, status);
    }

    @Override
    public void onRoomPhoneServiceStatus(boolean bAvailable) {
        super.onRoomPhoneServiceStatus(bAvailable);
    }

    /**
     * Returns -1 before a successful join, otherwise the join time that onRoomJoin recorded.
     */
    public long getWatchTime() {
        return watchTime;
    }

    /**
     * Reads the current line first: if the SDK reports none, the callback returns before storing
     * self or updating the activity.
     */
    @Override
    public void onRoomJoin(int result, UserInfo self, boolean svrFailover) {
        String lineNow = rtSdk.getCurIDC();
        if (TextUtils.isEmpty(lineNow)){
            return;
        }
        // After a line switch, a match with the requested id shows the "switched" notice with the
        // chosen name; otherwise the SDK kept or picked another line, and the notice names the
        // line actually in use.
        if (chooseStatus){
            if (lineNow.equals(lineIdNow)){
                act.showSwitchedLine(lineName);
            }else{
                act.showLineFullNotice(act.getLineName(lineNow));
            }
        }
        this.self = self;
        // Any non-zero result releases the SDK, which also finishes the activity; only result 0
        // opens the live UI.
        if (result != 0) {
            release();
        } else {
            Log.e("GenseeLive", "onRoomJoin");
            act.setImmediatelyLayoutVisible(1);
            if (act.isWindowVisible()) {

                act.setSubVideoVisible(true);

            }

            act.markSuccessOpen();
            //直播课加入直播间回调，进行加入记录
            getJoinRecoud(teachUnitId, 1);
            act.enableLive();
            // Starts the watch-time clock at the moment of joining.
            watchTime = System.currentTimeMillis();
            act.setBackDialogEnabled(false);
            // Fragments are refreshed here only when the course status is not 1.
            if (act.courseStatus != 1) {
                act.refreshFragments();
            }
            act.setPlayerReady();
            act.showCloseTeacher();
            // Gift visibility is requested only after joining, so the gift view follows the live
            // room state.
            getIsShowGiftView(teachUnitId);
        }

    }

    /**
     * Clears self at once so chat echoes stop, then releases the SDK; the toast and finishing the
     * activity happen only in the release callback.
     */
    private void release() {
        self = null;
        if (rtSdk != null) {
            rtSdk.release(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int id, String desc) {
                    commonToast("释放完成，你可以重新加入");
                    act.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            act.finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * Same as commonToast but skips the toast when act is null.
     */
    public void commToast(final String content) {
        if (act != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(act, content, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Leaving the room for any reason goes through release, which finishes the activity.
     */
    @Override
    public void onRoomLeave(int reason) {
        release();
    }

    /**
     * Only users with role 4 are kept in userlist.
     */
    @Override
    public void onRoomUserJoin(UserInfo userInfo) {
        if (userInfo.getRole() == 4) {
            userlist.add(userInfo);
        }
    }

    /**
     * Activation makes this user's id the one that start, pause and the display methods use, and
     * opens the speaker; deactivation only hides that user's video and keeps userInfoId.
     */
    @Override
    public void onVideoActived(UserInfo user, boolean bActived) {
        if (user != null) {
            act.markSuccessOpen();
            long userId = user.getId();
            if (bActived) {
                userInfoId = userId;
                rtSdk.displayVideo(userId, null);
                rtSdk.audioOpenSpeaker(new OnTaskRet() {

                    @Override
                    public void onTaskRet(boolean ret, int id, String desc) {

                    }
                });
            } else {
                rtSdk.unDisplayVideo(userId, null);
            }
        }
    }

    /**
     * Camera frames reach the activity only while videoViewClose is true; screen-share frames
     * bypass this flag through onAsData.
     */
    @Override
    public void onVideoDataRender(long userId, int width, int height, int frameFormat, float displayRatio, byte[] data) {
        if (videoViewClose) {
            act.onVideoFrame(data, width, height);
        }
    }

    /**
     * Only the user whose id equals this exact constant is displayed when joining video; other
     * users are left to onVideoActived.
     */
    @Override
    public void onVideoJoin(UserInfo user) {
        if (user != null) {
            long userId = user.getId();
            if (9151314442816847872L == userId) {
                rtSdk.displayVideo(userId, null);
            }

        }
    }

    /**
     * Hiding on leave mirrors onVideoJoin and applies to the same single id.
     */
    @Override
    public void onVideoLeave(long userId) {
        if (9151314442816847872L == userId) {
            rtSdk.unDisplayVideo(userId, null);
        }
    }

    /**
     * Keeps rtParam for the retry in onJoin, then joins through the base class using that
     * parameter.
     */
    @Override
    public void onInited(String rtParam) {
        this.rtParam = rtParam;
        joinWithParam("", rtParam);
    }

    /**
     * Each known code sends a problem-feedback report labelled with the course name, and some also
     * show a toast; every code except -104 then finishes the activity, including codes not listed.
     */
    @Override
    public void onErr(int errCode) {
        Log.e("GenseeSdk", "onErr:" + errCode);
        switch (errCode) {
            case -107:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "参数不正确");
                break;
            case -106:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "服务不正确");
                break;
            case -105:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "数据过期");
                break;
            // With no network the warning view is changed and the method returns, so the activity
            // is not finished for this code.
            case -104:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "无网络");
                act.setWarningVisibility(8);
                return;
            case -103:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "站点不可用");
                break;
            case -101:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "超时");
                break;
            case -100:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "ip(domain)不正确");
                break;
            case 0:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "直播间不存在");
                break;
            case 3:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "直播 id不正确");
                commonToast("程序异常，请更新示例学堂app");
                break;
            case 4:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "口令错误");
                break;
            case 5:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "用户名或密码错误");
                break;
            case 6:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "直播未开始");
                break;
            case 7:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "只支持 web");
                commonToast("该直播间不支持移动设备");
                break;
            case 8:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "直播间不可用");
                commonToast("直播间不存在");
                break;
            // Code 11 also shows the "ended" layout unless the course status is 0 or 1, then
            // reports and toasts that the live class is over.
            case 11:
                int status = act.getCourseStatus();
                if (status == 1 || status == 0) {

                } else {
                    act.setImmediatelyLayoutVisible(0);
                    act.showImmediatelyContent(R.drawable.course_immediately_open, "直播已结束");

                }
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "过期");
                commonToast("直播已结束");
                break;
            case 12:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "授权不够");
                break;
            case 13:
                updateVideoOpenFeedBack(teachUnitId, act.getCourseName(), "太早");
                commonToast("直播尚未开始，请稍后进入");
                break;
            default:
                break;
        }
        act.finish();
    }

    /**
     * Posts to the UI thread so SDK and network callbacks can use it; unlike commToast it does not
     * check act for null.
     */
    private void commonToast(final String content) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onTaskRet(boolean ret, int id, String desc) {

    }

    /**
     * Order matters: video is hidden and the speaker call made while still in the room, then the
     * room is left and the SDK released; self and userlist are cleared first so no chat echo or
     * user tracking happens during teardown.
     */
    public void endVideo() {
        self = null;
        if (userlist != null) {
            userlist.clear();
        }
        userlist = null;
        if (rtSdk != null) {
            if (isPlaying()) {
                rtSdk.unDisplayVideo(userInfoId, new OnTaskRet() {

                    @Override
                    public void onTaskRet(boolean ret, int id, String desc) {
                        isPlaying = false;
                    }
                });
                rtSdk.audioOpenSpeaker(null);
            }
            rtSdk.leave(false, null);
            rtSdk.release(null);
        }
    }

    @Override
    public void onAsJoinConfirm(boolean ok) {

    }

    /**
     * When screen sharing begins the teacher camera is hidden, and it is shown again in onAsEnd,
     * so only one source feeds the video view.
     */
    @Override
    public void onAsBegin(long owner) {
        if (rtSdk != null) {
            rtSdk.unDisplayVideo(userInfoId, null);
        }
    }

    @Override
    public void onAsEnd() {
        if (rtSdk != null) {
            rtSdk.displayVideo(userInfoId, null);
        }
    }

    /**
     * Screen-share frames go to the same activity renderer as camera frames, without the
     * videoViewClose check.
     */
    @Override
    public void onAsData(byte[] data, int width, int height) {
        act.onVideoFrame(data, width, height);
    }


    /**
     * Shows the mobile-data warning dialog; which buttons it has depends on whether a session was
     * started.
     */
    @Override
    public void onDismiss() {
        // Before initComp ran, accepting opens the document view to start playback and declining
        // finishes the activity.
        if (isOpenPlay) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);

                    builder.setTitle("温馨提示");
                    builder.setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦");
                    builder.setPositiveButton("任性开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            act.initDocView();
                        }
                    });
                    builder.setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            act.finish();
                        }
                    });
                    builder.setCancelable(true);

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
        } else {
            // During a session, "continue" just closes the dialog, while declining releases the
            // SDK and finishes the activity; release finishes it again in its own callback.
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(act);

                    builder.setTitle("温馨提示");
                    builder.setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦");
                    builder.setPositiveButton("继续观看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            release();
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

    /**
     * Before the session starts this goes straight to the document view; once initComp has run it
     * does nothing.
     */
    @Override
    public void onCancel() {
        if (isOpenPlay) {
            act.initDocView();
        }
    }

    /**
     * Network loss shows a toast and sets the class status to "5".
     */
    @Override
    public void onRetry() {
        commToast(act.getResources().getString(R.string.network_unavailable));
        act.setClassStatus("5");
    }

    /**
     * 切换线路
     *
     * @param lineId 所需切换线路的id
     */
    public void chooseLineLandNum(String lineId, String name) {
        // Switches to lineId only when the SDK reports a current line and it differs from lineId;
        // the outcome is reported in the next onRoomJoin through chooseStatus, lineIdNow and
        // lineName.
        if (rtSdk != null) {
            String line = rtSdk.getCurIDC();
            if (TextUtils.isEmpty(line)) {
                return;
            } else {
                if (line.equals(lineId)) {
                    return;
                }else{

                    lineName = name;
                    lineIdNow = lineId;
                    chooseStatus = true;
                    // The activity shows the "switching" notice right after the request, before
                    // the SDK confirms the new line.
                    rtSdk.setCurIDC(lineId,null);
                    act.showSwitchingLine(lineName);
                }

            }
        }
    }

    /**
     * Sends one problem-feedback record for this user and course with the error label and course
     * name; the other arguments are fixed for every report.
     */
    public void updateVideoOpenFeedBack(int teachUnitId, String name, String error) {
        ProblemFeedbackUtils.sendProblemFeedback(act, AccountUtils.getIntUserId(act), 1, teachUnitId, "Android展示互动点播", error, name, "", 1);
    }

    /**
     * All three document-view gestures return false, so this listener handles none of them.
     */
    @Override
    public boolean onDoubleClicked(IGSDocView igsDocView) {
        return false;
    }

    @Override
    public boolean onSingleClicked(IGSDocView igsDocView) {
        return false;
    }

    @Override
    public boolean onEndHDirection(IGSDocView igsDocView, int i, int i1) {
        return false;
    }
}
