/*
 * Plays a recorded lesson through the HtSdk singleton and forwards its duration, progress,
 * chapters and chat lines to the LiveControl notify methods. setPdfUrl must run first: it stores
 * the token, initializes the SDK with the two view groups, registers this object as listener,
 * loads the chat list, sets ready and calls onResume, which starts a one-second progress timer.
 * When the SDK reports initSuccess, the duration is read, multi-segment album lengths are summed,
 * and a saved playback record is used to resume. playPositionMs and lastReportedSecond are written
 * by the timer thread and by the seek and status callbacks. onDestroy releases the SDK and saves a
 * watch record whose position includes the lengths of earlier album segments.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.resources.DrawableRes2;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.ui.video.ExpressionSpanHelper;
import com.zenvetia.course.ui.video.HtSystemBroadcastReceiver;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.data.PlaybackDataManage;
import com.zalrerex.sdk.event.AutoScrollListener;
import com.zalrerex.sdk.event.ErrorEvent;
import com.zalrerex.sdk.event.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchPlaybackMsgListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.event.PlaybackListener;
import com.zalrerex.sdk.module.AlbumItemEntity;
import com.zalrerex.sdk.module.CDNItem;
import com.zalrerex.sdk.module.ChapterEntity;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.PlaybackInfo;
import com.zalrerex.sdk.module.RollEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Drives a ZalreRex playback through HtSdk and relays its progress, chapters and chat to the
 * dispatcher. The token doubles as the marker that setPdfUrl has run.
 */
public class ZalreRexPointLive extends LiveControl implements PlaybackListener,
        HtSystemBroadcastReceiver.SystemBroadcastListener, HtDispatchRollAnnounceListener,
        HtDispatchPlaybackMsgListener, AutoScrollListener, OnVideoStatusChangeListener,
        ErrorEvent.OnErrorListener, OnVideoChangeListener, HtDispatchChatMessageListener,
        HtDispatchNoticeListener, Refreshable {

    private ScheduledExecutorService progressExecutor; //播放进度定时器
    private ScheduledFuture<?> progressFuture;
    private VodDownLoadMyEntity downloadEntity;//下载实体类
    private int durationSeconds;//时长,秒
    private String token;//播放token，同时标识是否初始化过


    /**
     * History record read in setPdfUrl and used by initSuccess and restoreAlbumPosition to resume;
     * null means nothing to resume.
     */
    private VideoPlayDataEntity playRecord;

    //播放器是否已初始化
    private boolean ready = false;


    private int playPositionMs = 0; //播放位置，毫秒
    /**
     * Last second passed to notifyProgress; the timer reports only when the current millisecond
     * time exceeds it, and seeks and segment changes reset it.
     */
    private int lastReportedSecond = 0;
    private int defaultSpeedIndex = 1;//视频速度默认值下标
    /**
     * Values chosen by index in setVolume, so valid indexes are 0 to 3.
     */
    private final float[] playbackSpeeds = {1.0f, 1.2f, 1.5f, 2.0f};
    /**
     * Shared by every line switch that setSpeed starts.
     */
    private OnSetNetworkCallback networkCallback = new OnSetNetworkCallback() {
        @Override
        public void onSwitchSuccess() {//切换线路成功回调。
            showToast("切换成功");
        }

        @Override
        public void onSwitchError(String errorMsg) {//切换线路失败回调
            showToast("切换成功");
        }
    };

    /**
     * Filled only in initSuccess when the playback is an album; stays null for a single video.
     */
    private List<AlbumItemEntity> albumList;
    /**
     * Lets restoreAlbumPosition run only on the first status-code-2 callback.
     */
    private boolean autoPlayPending = true;
    /**
     * Cleared once the player advances to another album segment, after which restores seek to 0
     * and the download entity's total time is no longer updated.
     */
    private boolean restorePosition = true;
    /**
     * Chat lines indexed by the positions that scrollToItem receives from auto-scroll.
     */
    private List<ChatEntity> chatEntities = new ArrayList<>();
    /**
     * Last chat index forwarded, so repeated auto-scroll calls for the same index send the message
     * once.
     */
    private int lastScrolledIndex = -1;
    private ViewGroup pptView;
    private ViewGroup videoView;
    private HtSdk htSdk;
    /**
     * Set only by initSuccess; onDestroy releases the SDK only when this and the token are both
     * set.
     */
    private boolean initialized;

    public ZalreRexPointLive(Context context, NewVideoEntity baseVideoEntity) {
        super(context, baseVideoEntity);

        htSdk = HtSdk.getInstance();
        pptView = (ViewGroup) videoEntity.getPptView();
        videoView = (ViewGroup) videoEntity.getVideoView();

    }

    /**
     * Converts an SDK chat line into the app's chat model and returns null for null input. The
     * time field is parsed as seconds and scaled to milliseconds, so "90" becomes 90000; a
     * non-numeric time throws NumberFormatException. A message containing "_gift_" goes to
     * setGiftInfo and is flagged as a gift; any other message is turned into expression-span text.
     */
    private GenseeChatEntity toGenseeChatEntity(ChatEntity chatEntity){
        if (chatEntity == null) {
            return null;
        }
        GenseeChatEntity model = new GenseeChatEntity();
        String msg = chatEntity.getMsg();
        model.setRich(chatEntity.getMsg());
        model.setmSendName(chatEntity.getNickname());
        model.setmSendID("" + chatEntity.getXid());
        if (!TextUtils.isEmpty(chatEntity.getTime())) {
            model.setTime(Integer.parseInt(chatEntity.getTime()) * 1000);
        }

        model.setmUserHeadPortrait(DensityUtils.getUserAvatarUrl("" + chatEntity.getUid()));
        if (msg.contains("_gift_")) {

            setGiftInfo(msg,model);
            model.setGiftChat(true);
        } else {
            model.setMsg(ExpressionSpanHelper
                    .buildExpressionText(context,
                            msg, "mipmap",
                            "talk"));
        }
        return model;
    }

    /**
     * Any running timer is stopped first, so only one polling task exists. The task runs on its
     * own thread one second after scheduling and then every second.
     */
    private void startProgressTimer() {
        if (progressExecutor != null && !progressExecutor.isShutdown()) {
            stopProgressTimer();
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                long currentTime = htSdk.getVideoCurrentTime();

                // The SDK time is treated as seconds; 65 becomes 65000 ms.
                long timeMS = currentTime * 1000;

                try {
                    playPositionMs = (int) timeMS;
                } catch (Throwable error) {
                    playPositionMs = (int)htSdk.getVideoCurrentTime();
                }

                if(lastReportedSecond >= 0 && timeMS > lastReportedSecond){
                    // timeMS / 1000 is long division before rounding, so 65500 gives 65.
                    lastReportedSecond = Math.round(timeMS / 1000);
                    // The duration string is parsed on every tick outside the try block; a throw
                    // here ends the task, because scheduleAtFixedRate suppresses later runs after
                    // an exception.
                    if (lastReportedSecond >= 0 && lastReportedSecond <= Integer.valueOf(PlaybackInfo.getInstance().getDuration())) {
                        try {
                            notifyProgress(durationSeconds, lastReportedSecond);
                            notifyVolume((int) timeMS);
                        } catch (Throwable error) {
                        }
                    }
                }
            }
        };

        try {
            progressExecutor = Executors.newSingleThreadScheduledExecutor();
            // Failures to create or schedule the executor are swallowed, leaving progress
            // unreported.
            progressFuture = progressExecutor.scheduleAtFixedRate(task, 1, 1, TimeUnit.SECONDS);
        } catch (Throwable error) {

        }
    }

    @Override
    public void stop() {
        if (htSdk == null) return;
        // Pauses the SDK and hides the player through notifyVisibility(false), even if setPdfUrl
        // has not run.
        htSdk.playbackPauseVideo();
        notifyVisibility(false);
    }

    @Override
    public void start() {
        // Only acts once setPdfUrl has set ready and the token.
        if (htSdk == null || !ready || token == null) return;
        htSdk.showVideo();

    }

    @Override
    public void play() {
        if (htSdk == null || !ready || token == null) return;
        htSdk.hideVideo();

    }

    @Override
    public void error(int i, String s) {
        notifyAnnouncement(s);
        Log.e("Zalrerex", "point :" + s.toString());

    }

    @Override
    public void refresh() {
        // 读取上次播放记录
        ShortVideoEntity shortVideoParams = videoEntity.getShortVideoParams();
        long videoId = 0;
        if (shortVideoParams != null) {
            videoId = shortVideoParams.getVideoId();
        }
        // The record key is the class number plus the short-video id, with "0" when no short-video
        // parameters exist, matching the lookup in setPdfUrl.
        VideoPlayDataEntity entityForHistoryPlay = playDataDaoUtil.getEntityForHistoryPlay(videoEntity.getClassNumber(), videoId + "");
        if (entityForHistoryPlay != null) {
            // The stored position is in milliseconds; seekTo converts it to seconds.
            seekTo(entityForHistoryPlay.getPlayPosition());
            ToastUtils2.showShortToast(context,"已\u2f83动跳转\u2f84上次观看位置");
        }

    }

    @Override
    public void setPdfUrl(String token, String offline) {
        // An empty token only shows a toast; initialization still proceeds with it.
        if (TextUtils.isEmpty(token)) {
            showToast("获取课程失败");
        }
        // Stored on videoEntity before init because init reads the token back from videoEntity.
        this.token = token;
        videoEntity.setToken(token);

        downloadEntity = new VodDownloadEntityDaoUtil(context).getEntity(videoEntity.getClassNumber());
        ShortVideoEntity shortVideoParams = videoEntity.getShortVideoParams();
        long videoId = 0;
        if (shortVideoParams != null) {
            videoId = shortVideoParams.getVideoId();
        }
        playRecord = playDataDaoUtil.getEntityForHistoryPlay(videoEntity.getClassNumber(), videoId + "");

        htSdk.init(pptView, videoView, videoEntity.getToken(), true);
        htSdk.setIsPlayOffline(offline, true);
        //设置播放器监听
        htSdk.setPlaybackListener(this);
        htSdk.setHtDispatchChatMessageListener(this);
        htSdk.setHtDispatchNoticeListener(this);
        htSdk.setHtDispatchRollAnnounceListener(this);
        htSdk.setOnVideoChangeListener(this);
        htSdk.setOnVideoStatusChangeListener(this);
        htSdk.setOnErrorListener(this);


        //设置聊天记录监听
        PlaybackDataManage.getInstance().setChatListener(this);
        //显示聊天记录
        chatEntities.addAll(PlaybackDataManage.getInstance().getChatList());
        //自动滚动
        PlaybackDataManage.getInstance().startAutoScroll(this, PlaybackDataManage.DataType.CHAT);
        //设置已初始化
        ready = true;

        // ready is set first so onResume also resumes the SDK as well as starting the timer.
        onResume();

    }

    @Override
    public void getPlaybackMsgSuccess(int i) {
        // Replaces the whole chat list with the manager's current list; a null list leaves it
        // empty.
        chatEntities.clear();
        List<ChatEntity> chatList = PlaybackDataManage.getInstance().getChatList();
        if (chatList != null) {
            chatEntities.addAll(chatList);
        }


    }

    @Override
    public void getPlaybackMsgFail(String msg) {

    }

    @Override
    public void attachViews(ViewGroup vg1, ViewGroup vg2) {
        // Ignores both arguments and swaps the video and whiteboard areas inside the SDK.
        if (htSdk == null || !ready) return;
        htSdk.exchangeVideoAndWhiteboard();
    }

    @Override
    public void onVideoModeChanging(int args0, int args1) {

    }

    @Override
    public void onVideoModeChanged() {

    }

    @Override
    public void onVideoStart(int mode) {

    }

    @Override
    public void onVideoStop(int mode) {

    }

    @Override
    public void initSuccess() {
        // Duration arrives as a string of seconds; a non-numeric value throws here before any
        // listener is set.
        durationSeconds = Integer.parseInt(PlaybackInfo.getInstance().getDuration());
        //设置章节监听器
        PlaybackDataManage.getInstance().setChapterListener(new HtDispatchPlaybackMsgListener() {
            @Override
            public void getPlaybackMsgSuccess(int i) {
                List<ChapterEntity> chapterList = PlaybackDataManage.getInstance().getChapterList();
                notifyChapters(chapterList);
            }

            @Override
            public void getPlaybackMsgFail(String s) {

            }
        });
        // Passes the duration in milliseconds, for example 600 seconds as 600000.
        notifyPlayPosition(durationSeconds * 1000);
        notifyVisibility(true);
        // Enables SDK release in onDestroy.
        initialized = true;
        notifyLoading(true, 2);

        //进度，初始化成功，可以更新播放进度
        int mediaDuration = durationSeconds * 1000;

        //如果是多视频,累加各段时长
        if (PlaybackInfo.getInstance().isAlbum()) {
            albumList = PlaybackDataManage.getInstance().getAlbumList();
            mediaDuration = 0;
            // Album length is the sum of the segment durations in ms, so segments of 300 and 600
            // seconds give 900000.
            for (int i = 0; i < albumList.size(); i++) {
                mediaDuration += (albumList.get(i).getDuration() * 1000);
            }

            if (playRecord != null) {
                // Position is stored in ms and seekToSeconds takes seconds, so 125000 becomes 125.
                seekToSeconds(playRecord.getPlayPosition() / 1000);
            }
        }

        //更新时长
        if (downloadEntity != null && restorePosition) {
            downloadEntity.setTotalTime(mediaDuration);
            new VodDownloadEntityDaoUtil(context).updateEntity(downloadEntity);
        }
    }

    @Override
    public void setSpeed(int speed) {
        if (htSdk == null) return;
        htSdk.getNetworkList(new OnGetNetworkChoicesCallback() {
            @Override
            public void onGetChoicesSuccess(NetWorkEntity netWorkEntity) {
                ArrayList<CDNItem> cdnItems = netWorkEntity.getCdnItems();
                if (cdnItems == null || cdnItems.size() <= 0) {
                    showToast("切换成功");
                    return;
                }
                ArrayList<NetItem> operators = cdnItems.get(0).getOperators();
                if (operators == null || operators.size() <= 0) {
                    showToast("切换成功");
                    return;
                }

                if (operators.size() > speed) {
                    //切换线路
                    htSdk.setNetwork(speed, operators.get(speed), networkCallback);
                } else { //如果没有对应线路,取第一个线路
                    //切换线路
                    htSdk.setNetwork(0, operators.get(0), networkCallback);
                }
            }

            @Override
            public void onGetChoicesError(String msg) {
                showToast("切换成功");

            }
        });

    }

    @Override
    public void showControls() {
        if (htSdk == null) return;
        // Resumes SDK playback and makes the player visible again.
        htSdk.playbackResumeVideo();
        notifyVisibility(true);

    }



    /**
     * Only acts for album playback with a saved record and a position above 0. If the saved
     * segment differs from the current one, that segment is started and seeked to the saved
     * second, or to 0 after an automatic segment change. If it is the same segment, the position
     * is passed to notifyVolume and the segment is replayed from the saved second.
     */
    public void restoreAlbumPosition() {
        if (playRecord == null) return;

        if (PlaybackInfo.getInstance().isAlbum()) {//如果是多视频

            int currentAlbumIndex = PlaybackInfo.getInstance().getCurrentAlbumIndex();

            if (playRecord.getPlayPosition() > 0 && playRecord.getPeriod() != currentAlbumIndex) {
                //断点续播，播放指定视频
                htSdk.playAlbum(albumList.get(playRecord.getPeriod()));
                if (restorePosition) {
                    seekToSeconds(playRecord.getPlayPosition() / 1000);
                } else {
                    seekToSeconds(0);
                }
            } else if (playRecord.getPlayPosition() > 0 && playRecord.getPeriod() == currentAlbumIndex) {
                if (albumList != null && albumList.get(playRecord.getPeriod()) != null) {
                    notifyVolume(playRecord.getPlayPosition());
                    htSdk.playAlbum(albumList.get(playRecord.getPeriod()));
                    seekToSeconds(playRecord.getPlayPosition() / 1000);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The SDK is released only when initSuccess ran and a token exists.
        if (initialized && token != null) {
            if(htSdk != null) {
                htSdk.release();
            }
        }
        // A record is saved only after setPdfUrl ran and the timer has seen a position above 0.
        if(token != null &&  playPositionMs > 0){
            int offset = 0;
            int currentAlbumIndex = 0;
            if(PlaybackInfo.getInstance().isAlbum()) {
            currentAlbumIndex = PlaybackInfo.getInstance().getCurrentAlbumIndex();
            if(currentAlbumIndex > 0 && albumList != null){
                for(int i = 0; i < currentAlbumIndex; i++) {
                    // Offset is the sum of all earlier segment lengths in ms: at index 2 with
                    // segments of 300 and 600 seconds, offset is 900000, so a position of 120000
                    // is saved as 1020000 overall.
                    offset += albumList.get(i).getDuration() * 1000;
                }
            }
        }
        saveWatchRecord(videoEntity, playPositionMs, durationSeconds * 1000, "talk-fun", currentAlbumIndex, offset + playPositionMs);
    }
    }

    @Override
    public void onInitFail(String msg) {
        showToast("初始化失败请重进");
        notifyAnnouncement(msg);

    }

    @Override
    public void onPause() {
        if (ready && token != null) {
            if (htSdk != null) {
                htSdk.onPause();
            }
        }
        // Stopped on every pause so no polling runs while in the background; onResume starts it
        // again.
        stopProgressTimer();
    }

    @Override
    public void onResume() {
        if (htSdk != null && ready) {
            htSdk.onResume();
        }
        // Restarts polling even when the SDK is not ready yet.
        startProgressTimer();
        notifyOnlineCount(DrawableRes2.new_video_float_icon_pause);
    }

    @Override
    public void onStop() {
        if (htSdk != null && ready) {
            htSdk.onStop();
        }
    }

    @Override
    public void receiveChatMessage(ChatEntity chatEntity) {

    }

    @Override
    public void receiveRollAnnounce(RollEntity rollEntity) {

    }

    @Override
    public void receiveNotice(NoticeEntity noticeEntity) {

    }

    @Override
    public void onCameraShow() {

    }

    @Override
    public void onCameraHide() {

    }

    @Override
    public void onVideoStatusChange(int i, String s) {
        // Handles only status codes 2 and 3; others are ignored.
        switch (i) {
            case 2:
                // First code-2 callback restores the saved album position; later ones do nothing.
                if (autoPlayPending) {
                    //恢复播放位置
                    restoreAlbumPosition();

                    autoPlayPending = false;
                }
                break;
            case 3:
                if (PlaybackInfo.getInstance().isAlbum()) {
                    int currentAlbumIndex = PlaybackInfo.getInstance().getCurrentAlbumIndex();
                    List<AlbumItemEntity> albumList = PlaybackDataManage.getInstance().getAlbumList();
                    int targetIndex = 0;
                    // Chooses the next segment or wraps to 0: with three segments and current
                    // index 2, the target is 0; with a single segment it is always 0.
                    if (albumList.size() > 1 && currentAlbumIndex < (albumList.size() - 1)) {
                        targetIndex = currentAlbumIndex + 1;
                    }
                    lastReportedSecond = 0;
                    htSdk.playAlbum(albumList.get(targetIndex));
                    restorePosition = false;
                } else {
                    // For a single video the position is set to the end so the saved record
                    // reflects a finished view, then notifyCleanup runs.
                    playPositionMs = durationSeconds * 1000;
                    lastReportedSecond = 0;
                    startProgressTimer();
                    notifyCleanup();
                }
        }
    }

    @Override
    public void onBroadcast(Intent intent) {

    }

    /**
     * Takes seconds. A target at or past the duration is clamped to the last second and playback
     * is paused, so with a 600-second duration a request for 700 seeks to 599 and stops.
     * lastReportedSecond is set from seconds divided by 1000 in integer arithmetic, so 599 and 90
     * both give 0. The timer is restarted so progress reporting resumes.
     */
    public void seekToSeconds(int seconds) {
        if (seconds >= durationSeconds) {
            htSdk.playbackSeekTo(durationSeconds - 1);
            lastReportedSecond = Math.round((durationSeconds - 1) / 1000);
            startProgressTimer();
            stop();
            notifyVisibility(false);
        } else {
            htSdk.playbackSeekTo(seconds);
            lastReportedSecond = Math.round(seconds / 1000);
            startProgressTimer();
        }
    }

    @Override
    public void attachFragmentManager(FragmentManager fm) {
        return;
    }

    /**
     * 停止定时器
     */
    public void stopProgressTimer() {
        if (progressFuture != null) {
            // Cancels with interruption, then shuts the executor down; the fields are nulled so
            // startProgressTimer sees no timer.
            progressFuture.cancel(true);
        }
        if (progressExecutor != null) {
            progressExecutor.shutdown();
        }
        progressExecutor = null;
        progressFuture = null;
    }

    @Override
    public void scrollToItem(int position) {
        // Indexes outside the chat list are ignored.
        if (chatEntities != null && chatEntities.size() > position && position >=0) {

            if(lastScrolledIndex == position){
                return;
            }

            lastScrolledIndex = position;

            GenseeChatEntity genseeChatEntity = toGenseeChatEntity(chatEntities.get(position));

            // Lines whose converted message text is null are not forwarded.
            if (genseeChatEntity == null || genseeChatEntity.getMsg() == null) return;

            notifyChatMessage(genseeChatEntity);

        }
    }

    @Override
    public void seekTo(int position) {
        // Converts milliseconds to whole seconds by truncation: 95500 becomes 95.
        seekToSeconds(position / 1000);
    }

    @Override
    public void setVolume(int index) {
        //设置倍数
        if (htSdk != null)
            htSdk.setPlaybackPlaySpeed(playbackSpeeds[index]);

        //统计设置倍数行为
        StatisticsUtils2.recordEvent("choose_beisu","replayspage", String.valueOf(playbackSpeeds[index]));
    }

    @Override
    public void setVideoUrl(String url, String pdf) {
        // No effect; the stream comes from the token given to setPdfUrl.
        return;
    }
}
