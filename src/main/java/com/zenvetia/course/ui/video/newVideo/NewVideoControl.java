/*
 * Wraps the shared live SDK instance so that one screen can run either a live class or a recorded
 * playback, and turns the SDK's callbacks into the inherited notify calls that the UI listens to.
 * The constructor only captures the views, the flags and the optional short-video range. Nothing
 * plays until initSdk has run, and initSdk then registers every listener through
 * initLiveListeners. A one-second scheduled task polls the player position into the shared
 * position field, and seeks and completion also write that field alongside duration. onDestroy
 * stops that task, tears down the SDK and saves a watch record built from the last position.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.ui.video.ExpressionSpanHelper;
import com.melsanor.melsanor_live_sdk.MelsanorLiveSdk;
import com.melsanor.melsanor_live_sdk.listener.ImListener;
import com.melsanor.melsanor_live_sdk.listener.OnErrorListener;
import com.melsanor.melsanor_live_sdk.listener.OnLiveListener;
import com.melsanor.melsanor_live_sdk.listener.OnReceiveRoomInfoListener;
import com.melsanor.melsanor_live_sdk.listener.PlayerListener;
import com.melsanor.melsanor_live_sdk.listener.PromotesListener;
import com.melsanor.melsanor_live_sdk.listener.SequenceListener;
import com.melsanor.melsanor_live_sdk.listener.entity.Room;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.websocket.WebSocketClient;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveAnnouncement;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveForbidStatus;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.base.ImLiveUserInOutNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.BeginLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.ContinueLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.EndLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PauseLive;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.SuiTangKaoNotify;

import app.log.AppLogger;
import app.resources.DrawableRes2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Most methods first ask PatchProxy whether a replacement is supported and return at once if so,
 * so the body after that check runs only when no patch is active.
 */
public class NewVideoControl extends LiveControl implements Refreshable {
    /**
     * PatchProxy reads this redirect; while it is null or does not support a method, the method's
     * own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Last known playback position, in the units of getDuration. The timer task, seekToPosition
     * and onCompletion write it, and showControls and onDestroy read it.
     */
    private int position = 0;
    /**
     * Only onPrepared sets this, and only in playback mode. In live mode it stays 0, so the
     * timer's range check passes only when the position is exactly 0.
     */
    private int duration;
    /**
     * Becomes true on the first onPrepared callback; attachViews refuses to swap the video and PPT
     * views until then.
     */
    private boolean prepared = false;
    /**
     * Set on the first IM login success and never cleared here. It makes later login callbacks
     * no-ops, and setVideoUrl sends chat only while it is true.
     */
    private AtomicBoolean imLoggedIn = new AtomicBoolean(false);
    /**
     * Combined with liveMode in initSdk: the pseudo-live init is used only when both are true.
     */
    private boolean fakeLive = false;

    /**
     * Obtained from getInstance and set to null in onDestroy, which is why the seek, stop, resume,
     * speed and init paths check it before use.
     */
    private MelsanorLiveSdk liveSdk;
    /**
     * True selects live behaviour: loading state 1 and a live-status notification in onPrepared,
     * and the liveMode flag passed to initSDK. False means playback, where duration is read.
     */
    private boolean liveMode;
    private Context context7;

    private ViewGroup pptContainer;
    private ViewGroup videoContainer;

    /**
     * Reads the PPT and video containers from the inherited videoEntity. If the entity carries
     * short-video parameters, their start sequence, end sequence, video id and extra JSON are
     * pushed into the SDK before initSdk runs; null parameters leave the SDK untouched.
     */
    public NewVideoControl(Context context, NewVideoEntity entity, boolean liveMode) {
        super(context, entity);
        this.context7 = context;
        this.liveSdk = MelsanorLiveSdk.getInstance();
        this.pptContainer = (ViewGroup) videoEntity.getPptView();
        this.videoContainer = (ViewGroup) videoEntity.getVideoView();
        this.liveMode = liveMode;
        this.fakeLive = videoEntity.isFakeLive();
        ShortVideoEntity shortVideoParams = entity.getShortVideoParams();
        if (shortVideoParams != null) {
            liveSdk.setShortVideoParam(shortVideoParams.getStartSequence(),
                    shortVideoParams.getEndSequence(), shortVideoParams.getVideoId(),
                    shortVideoParams.getExtraJson());
        }
    }

    /**
     * The executor and future belong to startProgressTimer and are replaced on each call.
     * cancelProgressTask nulls both, so at most one ticking task is referenced at a time.
     */
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> progressTask;


    /**
     * cancel(true) interrupts a tick that is running, and shutdownNow stops the executor's thread.
     * Nulling both fields lets startProgressTimer build a fresh executor later. The method is
     * harmless when no timer was ever started or it was already cancelled.
     */
    private void cancelProgressTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27444, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.progressTask != null) {
            this.progressTask.cancel(true);
        }
        if (this.executor != null) {
            this.executor.shutdownNow();
        }
        this.executor = null;
        this.progressTask = null;
    }

    /**
     * Restarts the position polling from scratch. Seeks and onResume call it so that the
     * one-second rhythm starts again from the new position. If creating or scheduling fails, the
     * exception is printed and no timer runs.
     */
    private void startProgressTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27443, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A running executor is torn down first, so repeated calls never leave two tasks polling
        // the player at once.
        if (this.executor != null && !this.executor.isShutdown()) {
            cancelProgressTask();
        }
        // Reports the playback position once per second
        final Runnable runnable = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27479, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // This runs on the executor's thread, not the UI thread, so the position field is
                // updated from there.
                int playPosition = NewVideoControl.this.liveSdk.getCurrentPosition();
                position = playPosition;
                // Out-of-range readings are dropped. For example, with duration 60000 a reading of
                // 61000 or -1 is skipped, while 30000 is reported to both notifyProgress and
                // notifyVolume.
                if (position >= 0 && position <= duration) {
                    notifyProgress(duration, position);
                    notifyVolume(playPosition);
                }
            }
        };
        try {
            this.executor = Executors.newSingleThreadScheduledExecutor();
            // The first tick runs one second after scheduling and then once every second;
            // fixed-rate scheduling keeps that spacing even if a tick runs late.
            ScheduledFuture<?> scheduleAtFixedRate = this.executor.scheduleAtFixedRate(runnable, 1, 1, TimeUnit.SECONDS);
            this.progressTask = scheduleAtFixedRate;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Converts an incoming live IM chat notification into a chat entity. A null bean gives null,
     * which the caller skips. The timestamp is turned into a string, parsed back to an int and
     * multiplied by 1000, so a timestamp of 1200 becomes setTime(1200000).
     */
    private GenseeChatEntity buildChatEntityFromNotify(ImLiveReceiveMsgNotify.DataBean dataBean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataBean}, this, changeQuickRedirect, false, 27432, new Class[]{ImLiveReceiveMsgNotify.DataBean.class}, GenseeChatEntity.class);
        if (result.isSupported) {
            return (GenseeChatEntity) result.result;
        }
        if (dataBean == null) {
            return null;
        }
        GenseeChatEntity genseeChatEntity = new GenseeChatEntity();
        genseeChatEntity.setZalreRex();
        genseeChatEntity.setmSendName(dataBean.getName());
        genseeChatEntity.setmUserHeadPortrait(dataBean.getPortrait());
        genseeChatEntity.setRich(dataBean.getMsgData());
        String msgTimestamp = "" + dataBean.getMsgTimestamp();
        if (!TextUtils.isEmpty(msgTimestamp)) {
            genseeChatEntity.setTime(Integer.parseInt(msgTimestamp) * 1000);
        }
        // Text containing the "_gift_" marker is rendered by handleGiftMessage and flagged as gift
        // chat. Any other text goes through expression-span parsing with the "drawable"/"melsanor"
        // lookups.
        if (dataBean.getMsgData().contains("_gift_")) {
            Log.e("alexdev", "msg : " + dataBean.getMsgData());
            genseeChatEntity.setMsg(SpannableStringBuilder.valueOf(handleGiftMessage("", dataBean.getName(), dataBean.getMsgData(), genseeChatEntity)));
            genseeChatEntity.setGiftChat(true);
        } else {
            genseeChatEntity.setMsg(ExpressionSpanHelper.buildExpressionText(this.context7, dataBean.getMsgData(), "drawable", "melsanor"));
        }
        return genseeChatEntity;
    }

    /**
     * Builds the echo of a message the current user sent. Unlike the notify and record builders it
     * sets no time, and for gift text it passes the current user id to handleGiftMessage instead
     * of an empty string.
     */
    private GenseeChatEntity buildChatEntityFromSend(ImLiveSendMsgRes.DataBean dataBean) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dataBean}, this, changeQuickRedirect, false, 27433, new Class[]{ImLiveSendMsgRes.DataBean.class}, GenseeChatEntity.class);
        if (result.isSupported) {
            return (GenseeChatEntity) result.result;
        }
        if (dataBean == null) {
            return null;
        }
        GenseeChatEntity genseeChatEntity = new GenseeChatEntity();
        genseeChatEntity.setZalreRex();
        genseeChatEntity.setmSendName(dataBean.getName());
        genseeChatEntity.setmUserHeadPortrait(dataBean.getPortrait());
        genseeChatEntity.setRich(dataBean.getMsgData());
        // For gift text the current user's id is given to handleGiftMessage; the other builders
        // pass "" in the same place.
        if (dataBean.getMsgData().contains("_gift_")) {
            Log.e("alexdev", "msg : " + dataBean.getMsgData());
            genseeChatEntity.setMsg(SpannableStringBuilder.valueOf(handleGiftMessage(UserPrefs.getCurrentUserId(this.context7), dataBean.getName(), dataBean.getMsgData(), genseeChatEntity)));
            genseeChatEntity.setGiftChat(true);
        } else {
            genseeChatEntity.setMsg(ExpressionSpanHelper.buildExpressionText(this.context7, dataBean.getMsgData(), "drawable", "melsanor"));
        }
        return genseeChatEntity;
    }

    /**
     * Same conversion as buildChatEntityFromNotify, applied to a fetched history record: name,
     * portrait, content and timestamp come from the record's fields. A null record gives null.
     */
    private GenseeChatEntity buildChatEntityFromRecord(PullVideoMsgRecord.MessageRecord messageRecord) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{messageRecord}, this, changeQuickRedirect, false, 27431, new Class[]{PullVideoMsgRecord.MessageRecord.class}, GenseeChatEntity.class);
        if (result.isSupported) {
            return (GenseeChatEntity) result.result;
        }
        if (messageRecord == null) {
            return null;
        }
        GenseeChatEntity genseeChatEntity = new GenseeChatEntity();
        genseeChatEntity.setZalreRex();
        genseeChatEntity.setmSendName(messageRecord.getUser_name());
        genseeChatEntity.setmUserHeadPortrait(messageRecord.getUser_portrait());
        genseeChatEntity.setRich(messageRecord.getMessage_content());
        // The timestamp goes through the same string-to-int step and ×1000 scaling as live
        // notifications, so history and live chat carry times in matching units.
        String msgTimestamp = "" + messageRecord.getMessage_ts();
        if (!TextUtils.isEmpty(msgTimestamp)) {
            genseeChatEntity.setTime(Integer.parseInt(msgTimestamp) * 1000);
        }
        // Gift detection matches the live path: content containing "_gift_" is rendered by
        // handleGiftMessage with an empty user id and marked as gift chat.
        if (messageRecord.getMessage_content().contains("_gift_")) {
            Log.e("alexdev", "msg : " + messageRecord.getMessage_content());
            genseeChatEntity.setMsg(SpannableStringBuilder.valueOf(handleGiftMessage("", messageRecord.getUser_name(), messageRecord.getMessage_content(), genseeChatEntity)));
            genseeChatEntity.setGiftChat(true);
        } else {
            genseeChatEntity.setMsg(ExpressionSpanHelper.buildExpressionText(this.context7, messageRecord.getMessage_content(), "drawable", "melsanor"));
        }
        return genseeChatEntity;
    }

    /**
     * Registers all SDK callbacks: player, live state, room info, IM, errors, promotions and
     * sequence. initSdk calls it right after the SDK is initialised, so events that arrive through
     * these listeners reach the inherited notify methods.
     */
    private void initLiveListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27427, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.liveSdk.setPlayerListener(new PlayerListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                if (PatchProxy.proxy(new Object[]{iMediaPlayer}, this, changeQuickRedirect, false, 27448, new Class[]{IMediaPlayer.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Marking the control prepared here is what lets attachViews swap the video and
                // PPT views from now on.
                NewVideoControl.this.prepared = true;
                notifyVisibility(true);
                if (liveMode) {
                    notifyLoading(true, 1);
                    notifyLiveStatus();
                } else {
                    notifyLoading(true, 2);
                    if (liveSdk != null) {
                        // Duration is read once, at prepare time, in playback mode only. Seek
                        // clamping, the timer's range check and showControls' restart rule all
                        // depend on it.
                        NewVideoControl.this.duration = liveSdk.getDuration();
                    }
                    notifyPlayPosition(duration);
                }
            }

            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (PatchProxy.proxy(new Object[]{iMediaPlayer}, this, changeQuickRedirect, false, 27452, new Class[]{IMediaPlayer.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Pinning position to duration before release means a later watch-record save sees
                // the end of the video. It also means showControls sees position > duration − 1000
                // and restarts from 0.
                position = duration;
                release();
            }

            @Override
            public void onVideoTypeChange(int i) {
            }

            @Override
            public void onVideoBufferingStart() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27450, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NewVideoControl.this.notifyBufferingStart();
            }

            @Override
            public void onVideoBufferingEnd() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27451, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The end of buffering is reported as notifyLiveBegin, the same signal the UI gets
                // when playback actually starts.
                NewVideoControl.this.notifyLiveBegin();
            }

            @Override
            public void onVideoRenderingStart() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27449, new Class[0], Void.TYPE).isSupported) {
                }
            }
        });

        this.liveSdk.setOnLiveListener(new OnLiveListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBeginLive(BeginLive beginLive) {
                if (PatchProxy.proxy(new Object[]{beginLive}, this, changeQuickRedirect, false, 27455, new Class[]{BeginLive.class}, Void.TYPE).isSupported) {
                    return;
                }
                pause();
            }

            @Override
            public void onPauseLive(PauseLive pauseLive) {
                if (PatchProxy.proxy(new Object[]{pauseLive}, this, changeQuickRedirect, false, 27457, new Class[]{PauseLive.class}, Void.TYPE).isSupported) {
                    return;
                }
                NewVideoControl.this.notifyLivePause();
            }

            @Override
            public void onContinueLive(ContinueLive continueLive) {
                if (PatchProxy.proxy(new Object[]{continueLive}, this, changeQuickRedirect, false, 27458, new Class[]{ContinueLive.class}, Void.TYPE).isSupported) {
                    return;
                }
                NewVideoControl.this.notifyLiveContinue();
            }

            @Override
            public void onEndLive(EndLive endLive) {
                if (PatchProxy.proxy(new Object[]{endLive}, this, changeQuickRedirect, false, 27456, new Class[]{EndLive.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An end-of-live event releases the control, just as normal playback completion
                // does.
                release();
            }

            @Override
            public void onUserCountChange(int i) {
            }

            @Override
            public void onReceiveSuiTangKaoNotify(SuiTangKaoNotify suiTangKaoNotify) {
                if (PatchProxy.proxy(new Object[]{suiTangKaoNotify}, this, changeQuickRedirect, false, 27460, new Class[]{SuiTangKaoNotify.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The quiz notification's sequence is forwarded to notifyUserState under the
                // "third" tag, with both flags set to true.
                long lSequence = suiTangKaoNotify.getlSequence();
                notifyUserState("third", lSequence, true, true);
            }

            @Override
            public void onVideoKickOutNotify(int i) {
                if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27459, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Being kicked from the video channel finishes the screen, and the reason code is
                // logged after that.
                NewVideoControl.this.notifyFinish();
                AppLogger.Companion.getInstance().printLogWithTag("NewMelsanorOnliveControl", "onVideoKickOutNotify: 被t原因 = " + i);
            }

            @Override
            public void onVideoWebSocketStateChanged(WebSocketClient.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 27453, new Class[]{WebSocketClient.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder("onVideoWebSocketStateChanged: ").append(state.value());
            }

            @Override
            public void onImWebSocketStateChanged(WebSocketClient.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 27454, new Class[]{WebSocketClient.State.class}, Void.TYPE).isSupported) {
                }
            }
        });
        this.liveSdk.setOnReceiveRoomInfoListener(new OnReceiveRoomInfoListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReceivedRoomInfo(Room room) {
                if (PatchProxy.proxy(new Object[]{room}, this, changeQuickRedirect, false, 27461, new Class[]{Room.class}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder("onReceivedRoomInfo: ").append(room.getiStatus());
            }
        });
        this.liveSdk.setImListener(new ImListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onImKickOutNotify(int i) {
                if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27467, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // An IM kick-out ends the screen in the same way as a video kick-out; only the
                // logged text differs.
                NewVideoControl.this.notifyFinish();
                AppLogger.Companion.getInstance().printLogWithTag("NewMelsanorOnliveControl", "onImKickOutNotify: IM踢人type = " + i);
            }

            @Override
            public void onChatRoomDissolve() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27466, new Class[0], Void.TYPE).isSupported) {
                }
            }

            @Override
            public void onUserInOutNotify(ImLiveUserInOutNotify.DataBean dataBean) {
            }

            @Override
            public void onUserBatchOffline(int i) {
            }

            @Override
            public void onImLoginFailed(int i, String str) {
            }

            @Override
            public void onImLoginSuccess(ImLiveLoginRes.DataBean dataBean) {
                // The imLoggedIn check makes only the first login success count, so reconnect
                // logins neither repeat the work nor resend the mute state.
                if (PatchProxy.proxy(new Object[]{dataBean}, this, changeQuickRedirect, false, 27462, new Class[]{ImLiveLoginRes.DataBean.class}, Void.TYPE).isSupported || NewVideoControl.this.imLoggedIn.get()) {
                    return;
                }
                NewVideoControl.this.imLoggedIn.set(true);
                boolean z = true;
                // Muted when either the room-wide or the per-user forbidden status equals 1. For
                // example, statuses 0 and 1 give true; only 0 and 0 give false.
                if (dataBean.getForbiddenStatus() != 1 && dataBean.getForbiddenStatusSingle() != 1) {
                    z = false;
                }
                NewVideoControl.this.notifyFullScreen(z);
            }

            @Override
            public void onSendMsgSuccess(ImLiveSendMsgRes.DataBean dataBean) {
                // Successful sends come back through here and are rendered by
                // buildChatEntityFromSend, so the user's own message appears in the chat only
                // after the server confirms it.
                if (PatchProxy.proxy(new Object[]{dataBean}, this, changeQuickRedirect, false, 27463, new Class[]{ImLiveSendMsgRes.DataBean.class}, Void.TYPE).isSupported || dataBean == null) {
                    return;
                }
                GenseeChatEntity buildChatEntityFromSend = NewVideoControl.this.buildChatEntityFromSend(dataBean);
                if (buildChatEntityFromSend != null) {
                    notifyChatMessage(buildChatEntityFromSend);
                }
            }

            @Override
            public void onSendMsgFailed(int i, ImLiveSendMsgRes.DataBean dataBean) {
                if (PatchProxy.proxy(new Object[]{new Integer(i), dataBean}, this, changeQuickRedirect, false, 27464, new Class[]{Integer.TYPE, ImLiveSendMsgRes.DataBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only failure code 14 gives the user feedback, a toast saying messages are being
                // sent too often. Every other code fails silently.
                if (i == 14) {
                    ToastUtils2.showShortToast(NewVideoControl.this.context7, "发送消息频繁，请稍后");
                }
            }

            @Override
            public void onReceiveMsgNotify(ImLiveReceiveMsgNotify.DataBean dataBean) {
                if (PatchProxy.proxy(new Object[]{dataBean}, this, changeQuickRedirect, false, 27465, new Class[]{ImLiveReceiveMsgNotify.DataBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (dataBean == null) {
                    return;
                }
                // Message type 1 is chat and goes through buildChatEntityFromNotify; type 2 is
                // passed raw to notifyNotice; any other type is dropped.
                if (dataBean.getMsgType() == 1) {
                    GenseeChatEntity buildChatEntityFromNotify = NewVideoControl.this.buildChatEntityFromNotify(dataBean);
                    if (buildChatEntityFromNotify != null) {
                        notifyChatMessage(buildChatEntityFromNotify);
                        return;
                    }
                    return;
                } else if (dataBean.getMsgType() == 2) {
                    notifyNotice(dataBean.getMsgData());
                    return;
                } else {
                    return;
                }
            }

            @Override
            public void onVideoMsgRecordFetch(List<PullVideoMsgRecord.MessageRecord> list) {
                // A null or empty list is ignored. Otherwise only records of type 1 are converted,
                // so records of types 1, 2, 1 produce a list of two entities. If no record has
                // type 1, an empty list is still delivered.
                if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 27469, new Class[]{List.class}, Void.TYPE).isSupported || list == null || list.size() == 0) {
                    return;
                }
                ArrayList arrayList = new ArrayList();
                for (PullVideoMsgRecord.MessageRecord messageRecord : list) {
                    if (messageRecord.getMessage_type() == 1) {
                        arrayList.add(NewVideoControl.this.buildChatEntityFromRecord(messageRecord));
                    }
                }
                notifyChatList(arrayList);
            }

            @Override
            public void onVideoMsgRecordFetchFailed(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27470, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder("onVideoMsgRecordFetchFailed: ").append(str);
            }

            @Override
            public void onAnnouncementNotify(ImLiveAnnouncement.DataBean dataBean) {
                if (PatchProxy.proxy(new Object[]{dataBean}, this, changeQuickRedirect, false, 27471, new Class[]{ImLiveAnnouncement.DataBean.class}, Void.TYPE).isSupported) {
                    return;
                }
                notifyTitle(dataBean.getAnnounce());
            }

            @Override
            public void onForbidStatusNotify(ImLiveForbidStatus.DataBean dataBean, boolean z) {
                if (PatchProxy.proxy(new Object[]{dataBean, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27468, new Class[]{ImLiveForbidStatus.DataBean.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A forbid-status update maps status 1 to true, the same mute flag that login
                // success computes.
                notifyFullScreen(dataBean.getStatus() == 1);
            }
        });
        this.liveSdk.setOnErrorListener(new OnErrorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @SuppressLint({"DefaultLocale"})
            public void onVideoError(Error error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 27473, new Class[]{Error.class}, Void.TYPE).isSupported) {
                    return;
                }
                // notifyError runs even for a null error. Only a non-null error gets the toast and
                // the log line.
                NewVideoControl.this.notifyError(error);
                if (error == null) {
                    return;
                }
                // An empty error text is replaced by a fixed on-demand login-error label. The
                // result has the form "<text>，错误码: <code>", so code 5 ends in "错误码: 5".
                String format = String.format("%s，错误码: %d", TextUtils.isEmpty(error.getsError()) ? "点播登录错误" : error.getsError(), Integer.valueOf(error.getiCode()));
                ToastUtils2.showShortToast(NewVideoControl.this.context7, format);
                AppLogger.Companion.getInstance().printErrorWithTag("NewMelsanorOnliveControl", "onVideoError: " + format);
            }

            @Override
            @SuppressLint({"DefaultLocale"})
            public void onLiveError(Error error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 27472, new Class[]{Error.class}, Void.TYPE).isSupported) {
                    return;
                }
                NewVideoControl.this.notifyError(error);
                if (error == null) {
                    return;
                }
                // Same formatting as onVideoError, but the fallback label names a live login error
                // instead.
                String format = String.format("%s，错误码: %d", TextUtils.isEmpty(error.getsError()) ? "直播登录错误" : error.getsError(), Integer.valueOf(error.getiCode()));
                ToastUtils2.showShortToast(NewVideoControl.this.context7, format);
                AppLogger.Companion.getInstance().printErrorWithTag("NewMelsanorOnliveControl", "onLiveError: " + format);
            }

            @Override
            public void onPlayError(IMediaPlayer iMediaPlayer, int i, int i2) {
                if (PatchProxy.proxy(new Object[]{iMediaPlayer, new Integer(i), new Integer(i2)}, this, changeQuickRedirect, false, 27474, new Class[]{IMediaPlayer.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder("onPlayError: i = ").append(i).append(",i1=").append(i2);
                // The toast shows only the first player code. Both codes are wrapped in a new
                // Error with a fixed description, so notifyError receives player failures in the
                // same type as SDK errors.
                String str = "播放器发生错误，错误码 " + i;
                ToastUtils2.showShortToast(NewVideoControl.this.context7, str);
                NewVideoControl.this.notifyError(new Error("ijkplayer的内部报错", i, i2));
                AppLogger.Companion.getInstance().printErrorWithTag("NewMelsanorOnliveControl", "onPlayError: " + str);
            }
        });
        this.liveSdk.setPromotesListener(new PromotesListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLivePromotesNotify(Promote promote) {
                // A null promotion or one with empty data is ignored. A single live promotion is
                // wrapped in a one-element list so that notifyPromotes always takes a list.
                if (PatchProxy.proxy(new Object[]{promote}, this, changeQuickRedirect, false, 27475, new Class[]{Promote.class}, Void.TYPE).isSupported || promote == null || promote.getData().size() == 0) {
                    return;
                }
                Log.e("samdev", "onLivePromotesNotify: ------->>>>>>>>>>>" + promote.getOperate());
                List<Promote> list = new ArrayList<>();
                list.add(promote);
                NewVideoControl.this.notifyPromotes(list);
            }

            @Override
            public void onPlaybackPromotesNotify(Promote[] promotes) {
                if (PatchProxy.proxy(new Object[]{promotes}, this, changeQuickRedirect, false, 27476, new Class[]{Promote[].class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("samdev", "onPlaybackPromotesNotify: ");
                List<Promote> list = new ArrayList<>();
                // A null or empty array yields an empty list, which is still passed to
                // notifyPromotes.
                if (promotes != null && promotes.length > 0) {
                    list.addAll(Arrays.asList(promotes));
                }
                NewVideoControl.this.notifyPromotes(list);
            }
        });
        this.liveSdk.setSequenceListener(new SequenceListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSequenceCallback(long l) {
                if (PatchProxy.proxy(new Object[]{new Long(l)}, this, changeQuickRedirect, false, 27477, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("samdev", "onSequenceCallback: --->>>" + l);
                // The SDK's sequence value is forwarded unchanged to notifyTimeUpdate.
                NewVideoControl.this.notifyTimeUpdate(l);
            }
        });
    }

    /**
     * Seeks the SDK and keeps position and the timer in step. Targets at or beyond duration are
     * clamped to the end: for example, with duration 60000 a request for 75000 seeks to 60000,
     * stops playback, hides the view and sets the floating icon to the play drawable. Every
     * Throwable is swallowed, so a failed seek leaves the state unchanged with no signal.
     */
    private void seekToPosition(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27438, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (this.liveSdk == null) {
                return;
            }
            // In live mode duration is 0, so any target of 0 or more takes this end branch.
            if (i >= this.duration) {
                this.liveSdk.seekTo(this.duration);
                this.position = this.duration;
                startProgressTimer();
                stop();
                notifyVisibility(false);
                notifyOnlineCount(DrawableRes2.new_video_float_icon_play);
                return;
            }
            this.liveSdk.seekTo(i);
            this.position = i;
            startProgressTimer();
        } catch (Throwable th) {
        }
    }

    @Override
    public void setVideoUrl(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 27440, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the first argument as a chat message, and only after IM login has succeeded; the
        // second argument is not used. Text given before login is dropped without notice.
        if (this.imLoggedIn.get()) {
            this.liveSdk.sendMsg(str);
        }
    }

    @Override
    @Deprecated
    public void setPdfUrl(String str, String str2) {
    }

    @Override
    public void attachFragmentManager(FragmentManager fragmentManager) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // Pauses the SDK and hides the view. A failing pause is ignored, but the visibility update
        // still runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27434, new Class[0], Void.TYPE).isSupported || this.liveSdk == null) {
            return;
        }
        try {
            this.liveSdk.pause();
        } catch (Exception e) {
        }
        notifyVisibility(false);
    }

    @Override
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27447, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without short-video parameters the history lookup uses video id 0. The key is the class
        // number plus that id, as a string.
        ShortVideoEntity shortVideoParams = videoEntity.getShortVideoParams();
        long videoId = shortVideoParams == null ? 0 : shortVideoParams.getVideoId();
        VideoPlayDataEntity entityForHistoryPlay = this.playDataDaoUtil.getEntityForHistoryPlay(videoEntity.getClassNumber(), "" + videoId);
        // When a history entry exists, playback seeks to its saved position and a toast is shown;
        // with no entry nothing changes.
        if (entityForHistoryPlay != null) {
            seekToPosition(entityForHistoryPlay.getPlayPosition());
            ToastUtils2.showShortToast(this.context7, "已\u2f83动跳转\u2f84上次观看位置");
        }
    }

    @Override
    public void attachViews(ViewGroup viewGroup, ViewGroup viewGroup2) {
        // Both view arguments are ignored. The SDK swaps its own video and PPT surfaces, and only
        // after onPrepared, because the prepared guard blocks the swap until then.
        if (PatchProxy.proxy(new Object[]{viewGroup, viewGroup2}, this, changeQuickRedirect, false, 27436, new Class[]{ViewGroup.class, ViewGroup.class}, Void.TYPE).isSupported || this.liveSdk == null || !this.prepared) {
            return;
        }
        this.liveSdk.exchangeVideoAndPpt();
    }

    @Override
    public void play() {
    }

    @Override
    public void showControls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27435, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.liveSdk == null) {
            return;
        }
        try {
            // Near the end the control restarts from the beginning. For example, with duration
            // 60000 a position of 59500 exceeds 59000, so it seeks to 0 before start.
            if (this.position > this.duration - 1000) {
                seekToPosition(0);
            }
            this.liveSdk.start();
        } catch (Exception e) {
        }
        notifyVisibility(true);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27441, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The timer is cancelled before the SDK is destroyed, so no later tick polls an SDK that
        // has been torn down.
        cancelProgressTask();
        try {
            if (this.liveSdk != null) {
                this.liveSdk.onDestroy();
                this.liveSdk = null;
            }
        } catch (Exception e) {
        }
        // A watch record is saved only for a positive position, with "melsanor" as its tag and the
        // position passed twice. A session that never got past 0 leaves no record.
        if (this.position > 0) {
            saveWatchRecord(this.videoEntity, this.position, this.duration, "melsanor", 0, this.position);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27442, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            if (this.liveSdk != null) {
                this.liveSdk.onResume();
            }
        } catch (Exception e) {
        }
        // The timer restarts on every resume, and the floating icon is switched to the pause
        // drawable.
        startProgressTimer();
        notifyOnlineCount(DrawableRes2.new_video_float_icon_pause);
    }

    @Override
    public void onStop() {
        // Only forwards the stop to the SDK; the progress timer keeps running until onDestroy or
        // the next restart.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27445, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            if (this.liveSdk != null) {
                this.liveSdk.onStop();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void seekTo(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27437, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // notifyTalkStart fires before the seek, so listeners hear about it even if the seek
        // itself fails silently.
        notifyTalkStart();
        seekToPosition(i);
    }

    /**
     * The index chooses a speed from playbackSpeeds, so it must be 0 to 3: index 2 sets speed 1.5
     * and logs "1.5". The statistics event is recorded even when the SDK is already gone.
     */
    @Override
    public void setVolume(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27439, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (this.liveSdk != null) {
            this.liveSdk.setSpeed(this.playbackSpeeds[i]);
        }
        StatisticsUtils2.recordEvent("choose_beisu", "replayspage", String.valueOf(this.playbackSpeeds[i]));
    }

    // Playback speed choices, indexed by the selected option
    private final float[] playbackSpeeds = {1.0f, 1.2f, 1.5f, 2.0f};

    @Override
    public void setSpeed(int i) {
    }

    /**
     * Returns the SDK's network speed text, or "" if the SDK is gone or the call throws.
     */
    public String getTcpSpeedText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27446, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        MelsanorLiveSdk melsanorLiveSdk = this.liveSdk;
        if (melsanorLiveSdk != null) {
            try {
                return melsanorLiveSdk.getTcpSpeedText();
            } catch (Throwable th) {
                return "";
            }
        }
        return "";
    }

    /**
     * Must run after construction for anything to play or any listener to be wired. A null
     * parameter shows a course-loading failure toast, and a destroyed SDK makes this a no-op. A
     * second call initialises the SDK again and registers the listeners again.
     */
    public void initSdk(PlatformInitParam platformInitParam) {
        if (PatchProxy.proxy(new Object[]{platformInitParam}, this, changeQuickRedirect, false, 27426, new Class[]{PlatformInitParam.class}, Void.TYPE).isSupported) {
            return;
        }
        if (platformInitParam == null) {
            ToastUtils2.showShortToast(this.context7, "获取课程失败");
            return;
        }
        if (this.liveSdk == null) {
            return;
        }
        // NetEnv.selectByEnv picks the SDK environment; QA is one candidate and RELEASE fills the
        // other two slots.
        this.liveSdk.setEnvironment(NetEnv.selectByEnv(LiveNetEnv.Env.QA, LiveNetEnv.Env.RELEASE, LiveNetEnv.Env.RELEASE));
        String versionName = ColorUtils.getAppVersionName(this.context7);
        if (TextUtils.isEmpty(versionName)) {
            // An empty app version name is replaced by a fixed label meaning the version is
            // unknown, so the SDK always receives some text.
            versionName = "版本号未知";
        }
        // The pseudo-live init takes no liveMode argument; it is used only for a fake live in live
        // mode. Every other combination goes through initSDK with liveMode passed on.
        if (fakeLive && this.liveMode) {
            this.liveSdk.initSDKWithPseudoLive(this.pptContainer, this.videoContainer,
                    versionName,
                    platformInitParam);
        } else {
            this.liveSdk.initSDK(this.pptContainer, this.videoContainer,
                    this.liveMode, versionName, platformInitParam);
        }
        initLiveListeners();
    }
}
