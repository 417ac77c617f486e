/*
 * Runs the replay of a missed lesson through the HtSdk singleton and keeps the activity's seek bar
 * and float view in step with it. initSDK posts a request for a join token. On success,
 * handleToken sets up the SDK on the UI thread with the activity's containers and registers this
 * object as its listener, which starts a one-second poll of the play position. initSuccess then
 * reads the duration, and status callbacks resume from the saved position or move through album
 * items. onDestroy stores the last polled position, so the poll thread and the UI thread share
 * token, seekBarProgress and endPoistion.
 */
package com.zenvetia.course.ui.video;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.course.R;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import app.callback.Callbacks;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.data.PlaybackDataManage;
import com.zalrerex.sdk.event.OnVideoChangeListener;
import com.zalrerex.sdk.event.OnVideoStatusChangeListener;
import com.zalrerex.sdk.event.PlaybackListener;
import com.zalrerex.sdk.event.dispatchEvent.HtDispatchChatMessageListener;
import com.zalrerex.sdk.event.dispatchEvent.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.dispatchEvent.HtDispatchRollAnnounceListener;
import com.zalrerex.sdk.event.playbackMsgListener.AutoScrollListener;
import com.zalrerex.sdk.event.playbackMsgListener.HtDispatchPlaybackMsgListener;
import com.zalrerex.sdk.module.AlbumItemEntity;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.sdk.module.PlaybackInfo;
import com.zalrerex.sdk.module.RollEntity;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the SDK's playback, message, status and dialog callback target; handleToken and
 * PlaybackDataManage register this same object for several of these roles.
 */
public class ZalrerexMakeMissedLessonPresenter implements PlaybackListener,
        HtDispatchChatMessageListener, HtDispatchNoticeListener, HtDispatchRollAnnounceListener, OnVideoStatusChangeListener, HtDispatchPlaybackMsgListener, AutoScrollListener, Callbacks {
    private ZalrerexMakeMissedLessonActivity act;

    /**
     * True until handleToken or initSuccess clears it; onDismiss, onCancel and onRetry use it to
     * tell "no player yet" from "player running".
     */
    private boolean isOpenPlay = true;
    private VideoPlayDataEntityDaoUtil util;
    /**
     * Set only by initSuccess; onDestroy releases the SDK only when this is set and a token
     * exists.
     */
    private boolean videoOpen = false;
    /**
     * Set as the last step of handleToken's UI runnable, after every listener is registered; it
     * gates pause, resume, stop, show, hide and exchange calls to the SDK.
     */
    private boolean isSuccessline = false;

    /**
     * Last progress pushed to the seek bar, in seconds. A negative value makes the poll skip its
     * UI updates. It is reset to 0 on an album switch or a status-3 event so that the next tick
     * pushes again.
     */
    private int seekBarProgress = 0;
    /**
     * Only logged in handleToken.
     */
    private int mode = 1;
    private boolean isPlayBack = true;//是否按回放方式播放
    private HtSdk mhtSdk;
    /**
     * Replay duration in seconds, parsed in initSuccess; every place that needs milliseconds
     * multiplies it by 1000.
     */
    private int maxTime;
    /**
     * Executor and task of the one-second position poll; stopUpdateSeekBar nulls both so
     * updateSeekBar can build a fresh pair.
     */
    private ScheduledExecutorService scheduledPool;
    private ScheduledFuture<?> loadingHandle;
    private boolean isPlaying = false;
    private String teachUnitId;
    /**
     * Last polled position in milliseconds within the current item; while it stays 0, onDestroy
     * saves nothing.
     */
    private int endPoistion = 0;
    private static final String JOINTYPE = "1";
    /**
     * Filled by initSuccess for album replays; onDestroy and seekToOpenTime index into it.
     */
    private List<AlbumItemEntity> albumItemEntities;
    /**
     * Starts true and is cleared after a status-3 album switch; it decides whether initSuccess
     * updates the download record and whether seekToOpenTime restores the saved position or starts
     * at 0.
     */
    public boolean isAlbum = true;
    /**
     * Makes only the first status-2 event restore the saved position.
     */
    public boolean fristOpen = true;
    /** Talk-fun replays come as one fixed stream: nothing sets this, so no quality switch is offered. */
    public boolean isAdaptiveStream;
    /**
     * Saved progress record, loaded by class id in handleToken and written back in onDestroy; it
     * is null when nothing was saved.
     */
    private VideoPlayDataEntity playDataEntity;
    private VodDownloadEntityDaoUtil vodDownloadEntityDaoUtil;
    /**
     * Download record for this class id, loaded once here; may be null, in which case initSuccess
     * skips updating its total time.
     */
    private VodDownLoadMyEntity myDownloadEntity;

    public ZalrerexMakeMissedLessonPresenter(ZalrerexMakeMissedLessonActivity act) {
        this.act = act;
        util = new VideoPlayDataEntityDaoUtil(act);
        mhtSdk = HtSdk.getInstance();
        vodDownloadEntityDaoUtil = new VodDownloadEntityDaoUtil(act);
        myDownloadEntity = vodDownloadEntityDaoUtil.getEntity(act.getClassId());
    }

    public int getMaxTime() {
        return maxTime;
    }

    public int getEndPoistion() {
        return endPoistion;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setIsPlaying(boolean stustas) {
        isPlaying = stustas;
    }

    /**
     * Pauses the SDK only once a line is connected, but always stops the poll so no ticks run
     * while paused.
     */
    public void onPause() {
        if (isSuccessline && token != null && mhtSdk != null) {
            mhtSdk.onPause();
        }
        stopUpdateSeekBar();
    }

    /**
     * Releases the SDK first, then saves progress from values cached before release. For albums,
     * playTotalTime adds the durations of all earlier items: at index 2 with items of 300 s and
     * 600 s, totalTime is 900000 ms, and with endPoistion 45000 the saved total is 945000.
     */
    protected void onDestroy() {
        if (videoOpen && token != null && mhtSdk != null) {
            mhtSdk.release();
        }
        if (token != null && endPoistion > 0) {
            int totalTime = 0;
            int isnum = 0;
            if (PlaybackInfo.getInstance().isAlbum()) {
                isnum = PlaybackInfo.getInstance().getCurrentAlbumIndex();
                if (isnum > 0 && albumItemEntities != null) {
                    for (int i = 0; i < isnum; i++) {
                        totalTime += albumItemEntities.get(i).getDuration() * 1000;
                    }
                }
            }
            // With no loaded record, a new one is made keyed by the class id, so a first viewing
            // is stored too.
            if (playDataEntity == null) {
                playDataEntity = new VideoPlayDataEntity();
                playDataEntity.setCourseId(act.getClassId());
            }
            playDataEntity.setPlayPosition(endPoistion);
            playDataEntity.setPeriod(isnum);
            playDataEntity.setCourseName(act.getCourseName());
            playDataEntity.setSubjectsName(act.getSubjectsName());
            playDataEntity.setPlayTotalTime(endPoistion + totalTime);
            playDataEntity.setWatchTime(System.currentTimeMillis());
            playDataEntity.setTotalTime(maxTime * 1000);
            playDataEntity.setLiveProvider("talk-fun");
            playDataEntity.setQuizzesGroupId("");
            playDataEntity.setTeacherUnitId(act.getTeachUnitIdText());
            playDataEntity.setIsMakeUp(true);
            playDataEntity.setCraetTime(act.getCourseTime());
            playDataEntity.setCourseTime(act.getReadTime());
            playDataEntity.setTeacherName(act.getCourseTeacherName());
            playDataEntity.setPdfUrl(act.getPdfDownloadUrl());
            util.addEntity(playDataEntity);
        }
    }

    /**
     * Cancels with interrupt and shuts the executor down, then nulls both fields; the next
     * updateSeekBar always creates a new executor.
     */
    private void stopUpdateSeekBar() {
        if (loadingHandle != null) {
            loadingHandle.cancel(true);
        }
        if (scheduledPool != null) {
            scheduledPool.shutdownNow();
        }
        scheduledPool = null;
        loadingHandle = null;
    }
    private String token;

    /**
     * On a response holding access_token, it stores the token and hands it with the class id to
     * handleToken. On a network error or a missing key it only shows a toast, token stays null,
     * and a later initSDK call can request again.
     */
    private void getToken(int teachUnitId, String playWebcastId) {
        ZenvetiaOkHttp
                .post()
                .unsafe()
                .url(NetEnv.getHuanTuoDomain() + "player-war/pt_uc/newLive/getJoinRoomTokenForMakeUp.action")
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("teachUnitId", teachUnitId)
                .putParams("playWebcastId", playWebcastId)
                .putParams("joinType", JOINTYPE)
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(act, "课程暂未生成,请先学习其他内容", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int i) {
                        try {
                            // getString throws JSONException when the key is absent, which lands
                            // in the catch below.
                            token = jsonObject.getString("access_token");
                            Log.d("ZalrerexMakeMissedLess", "teachUnitId :" + teachUnitId);
                            handleToken(act.getClassId(), token);
                        }catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(act, "课程暂未生成,请先学习其他内容", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void speedPlay(float speed) {
        if (mhtSdk != null) {
            mhtSdk.setPlaybackPlaySpeed(speed);
        }
    }

    /**
     * The view must be a ViewGroup or the cast fails on the UI thread; the container change is
     * posted there.
     */
    public void setVideoContainer(final View view) {
        if (act != null && mhtSdk != null && view != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mhtSdk.setVideoViewContainer((ViewGroup) view);
                }
            });
        }
    }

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
     * Like setShowVideo and changeVideoAndPpt, this is a no-op until handleToken has finished and
     * a token is held.
     */
    public void setHideVideo() {
        if (mhtSdk != null && isSuccessline && token != null) {
            mhtSdk.hideVideo();
        }
    }

    public void setShowVideo() {
        if (mhtSdk != null && isSuccessline && token != null) {
            mhtSdk.showVideo();
        }
    }

    public void changeVideoAndPpt() {
        if (mhtSdk != null && isSuccessline && token != null) {
            mhtSdk.exchangeVideoAndPpt();
        }
    }

    /**
     * Stores the token and clears isOpenPlay before posting, so the token guards elsewhere pass at
     * once. The saved record is loaded only if none is held yet. onResume runs after isSuccessline
     * is set, so it also resumes the SDK and starts the poll. onCancel and onRetry also call this
     * with the activity's token.
     */
    public void handleToken(final String id, final String token) {
        Log.i("ZalrerexMakeMissedLess", "mode " + mode);
        isOpenPlay = false;
        this.token = token;
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                act.showFloatFragment();
                if (playDataEntity == null) {
                    teachUnitId = act.getTeachUnitId() + "";
                    playDataEntity = util.getEntity(act.getClassId() + "");
                }
                ViewGroup pptContainer = act.getDocView();
                ViewGroup videoContainer = act.getWindowView();
                // The doc view goes to the PPT slot and the window view to the video slot;
                // isPlayBack is always true here.
                mhtSdk.init(pptContainer, videoContainer, 2, token, isPlayBack);
                mhtSdk.setIsPlayOffline(id, true);
                mhtSdk.setPlaybackListener(ZalrerexMakeMissedLessonPresenter.this);
                mhtSdk.setHtDispatchChatMessageListener(ZalrerexMakeMissedLessonPresenter.this);
                mhtSdk.setHtDispatchNoticeListener(ZalrerexMakeMissedLessonPresenter.this);
                mhtSdk.setHtDispatchRollAnnounceListener(ZalrerexMakeMissedLessonPresenter.this);
                mhtSdk.setOnVideoChangeListener(new OnPlayVideChangeLister());
                mhtSdk.setOnVideoStatusChangeListener(ZalrerexMakeMissedLessonPresenter.this);
                PlaybackDataManage.getInstance().setChapterListener(ZalrerexMakeMissedLessonPresenter.this);
                PlaybackDataManage.getInstance().setChatListener(ZalrerexMakeMissedLessonPresenter.this);
                PlaybackDataManage.getInstance().startAutoScroll(ZalrerexMakeMissedLessonPresenter.this, PlaybackDataManage.DataType.CHAT);
                isSuccessline = true;
                onResume();
                act.setPptShown();
            }
        });

    }

    class OnPlayVideChangeLister implements OnVideoChangeListener {

        @Override
        public void onVideoStart(int i) {

        }

        @Override
        public void onVideoStop(int i) {

        }

        @Override
        public void onVideoModeChanging(int i, int i1) {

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
     * Resumes the SDK only after handleToken has run, but always restarts the poll, which calls
     * the SDK for the current time on each tick.
     */
    public void onResume() {
        if (mhtSdk != null && isSuccessline) {
            mhtSdk.onResume();
        }
        updateSeekBar();
    }

    /**
     * 更新时间条进度
     */
    private void updateSeekBar() {

        Log.i("ZalrerexMakeMissedLess", "updateSeekBar");
        // Stops any running poll first, so at most one task updates the seek bar.
        if (scheduledPool != null && !scheduledPool.isShutdown()) {
            stopUpdateSeekBar();
        }
        Runnable updateSeekBar = new Runnable() {
            @Override
            public void run() {
                // The SDK time is in seconds; endPoistion takes the millisecond value on each tick
                // before any check, so onDestroy sees the latest position even when UI updates are
                // skipped.
                long time = mhtSdk.getVideoCurrentTime() * 1000L;
                endPoistion = (int) time;
                if (seekBarProgress < 0) {
                    return;
                }
                // time is in milliseconds and seekBarProgress in seconds, so any position above
                // zero passes: at 12 s, 12000 > 11, progress becomes 12, the bar gets (maxTime,
                // 12) and the float view gets 12000.
                if (time > seekBarProgress) {
                    seekBarProgress = Math.round(time / 1000L);
                    // Positions beyond the duration reported by PlaybackInfo push nothing to the
                    // UI.
                    if (seekBarProgress < 0 || seekBarProgress > Integer.valueOf(PlaybackInfo.getInstance().getDuration())) {
                        return;
                    }
                    act.setSeekProgress(maxTime, seekBarProgress);
                    act.seekFloatTo((int) time);
                }
            }
        };
            try {
                scheduledPool = Executors.newSingleThreadScheduledExecutor();
                // First tick after one second, then one per second until stopUpdateSeekBar.
                loadingHandle = scheduledPool.scheduleAtFixedRate(updateSeekBar, 1, 1, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public void onStop() {
        if (mhtSdk != null && isSuccessline) {
            mhtSdk.onStop();
        }
    }

    /**
     * The duration string is parsed as whole seconds and sent to the activity in milliseconds. For
     * albums the total is the sum of all item durations (300 s and 600 s give 900000 ms), and
     * playback jumps to the saved position; otherwise the total is maxTime * 1000.
     */
    @Override
    public void initSuccess() {
        isOpenPlay = false;
        String time = PlaybackInfo.getInstance().getDuration();
        maxTime = Integer.parseInt(time);
        Log.d("ZalrerexMakeMissedLess", "maxTime : " + maxTime);
        act.setDuration(maxTime * 1000);
        act.setImmediatelyVisible(View.GONE);
        act.setFragmentProgress(maxTime * 1000);
        act.markSuccessOpen();
        setIsPlaying(true);
        act.setPlayerActive();
        videoOpen = true;
        act.setFloatState(R.drawable.fragment_video_float_drawable_pause);
        int total = 0;
        if (PlaybackInfo.getInstance().isAlbum()) {
            albumItemEntities = PlaybackDataManage.getInstance().getAlbumList();
            for (int i = 0; i < albumItemEntities.size(); i++) {
                total += albumItemEntities.get(i).getDuration() * 1000;
            }
            if (playDataEntity != null) {
                // The record holds milliseconds and setSeekBarProgress takes seconds, so 45000
                // becomes 45.
                setSeekBarProgress(playDataEntity.getPlayPosition() / 1000);
            }
        } else {
            total = maxTime * 1000;
        }

        if (myDownloadEntity != null && isAlbum) {
            myDownloadEntity.setTotalTime(total);
            vodDownloadEntityDaoUtil.addEntity(myDownloadEntity);
        }
        act.onVideoReady();
        act.showCloseButton();
    }

    /**
     * 设置播放进度
     * @param progress 单位秒
     */
    public void setSeekBarProgress(final int progress) {
        // progress is in seconds. At or past maxTime, it seeks to maxTime - 1 and pauses. progress
        // / 1000 is integer division, so 75 gives 0, and the restarted poll pushes the new
        // position on its first tick.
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

    public void setPause() {
        if (mhtSdk != null) {
            mhtSdk.playbackPauseVideo();
        }
    }

    public void setplay() {
        if (mhtSdk != null) {
            mhtSdk.playbackResumeVideo();
        }
    }

    /**
     * 获取播放数据
     */
    public void reload() {
        if (mhtSdk != null) {
            mhtSdk.reload();
        }
    }

    @Override
    public void onInitFail(final String msg) {
        // Shows a fixed toast on the UI thread; msg is not shown.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(act, "初始化失败请重进", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onConnectNetFail() {
        // Retry calls reload on the SDK and keeps this presenter; exit finishes the activity.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(act);
                builder.setMessage("网络连接失败");
                builder.setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        reload();
                    }
                });
                builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        act.finish();
                    }
                });
                builder.create().show();
            }
        });
    }

    @Override
    public void onLocalDataLost(String line, boolean canRollBack) {


    }

    @Override
    public void receiveChatMessage(ChatEntity obj) {

    }

    @Override
    public void receiveNotice(NoticeEntity obj) {

    }

    @Override
    public void receiveRollAnnounce(RollEntity obj) {

    }

    @Override
    public void onVideoStatusChange(int state, String msg) {
        switch (state) {
            case 3:
                // For albums it plays the next item, or wraps to the first. With three items,
                // index 1 leads to index 2 and index 2 leads to index 0; a single item replays
                // itself. Clearing isAlbum stops later restores from the saved position.
                if (PlaybackInfo.getInstance().isAlbum()) {
                    int currentAlbumIndex = PlaybackInfo.getInstance().getCurrentAlbumIndex();
                    List<AlbumItemEntity> albumEntities = PlaybackDataManage.getInstance().getAlbumList();
                    seekBarProgress = 0;
                    if (albumEntities.size() > 1 && currentAlbumIndex < albumEntities.size() - 1) {
                        mhtSdk.playAlbum(albumEntities.get(currentAlbumIndex + 1));
                    } else {
                        mhtSdk.playAlbum(albumEntities.get(0));
                    }
                    isAlbum = false;
                } else {
                    // For a single replay, endPoistion is set to the full duration in milliseconds
                    // and the poll is restarted with progress 0.
                    endPoistion = maxTime * 1000;
                    seekBarProgress = 0;
                    updateSeekBar();
                }
                break;
            case 2:
                // Restores the saved position once, on the first status-2 event.
                if (fristOpen) {
                    seekToOpenTime();
                    fristOpen = false;
                }
                break;
        }
    }

    /**
     * Acts only when a saved record exists. For albums it plays the saved item and seeks when a
     * position above 0 was saved, and it needs albumItemEntities, which initSuccess fills. A
     * single replay always seeks, even to 0. The toast shows whenever a record exists.
     */
    public void seekToOpenTime() {
        if (playDataEntity != null) {
            if (PlaybackInfo.getInstance().isAlbum()) {
                int index = PlaybackInfo.getInstance().getCurrentAlbumIndex();
                if (playDataEntity.getPlayPosition() > 0 && playDataEntity.getPeriod() != index) {
                    mhtSdk.playAlbum(albumItemEntities.get(playDataEntity.getPeriod()));
                    if (isAlbum) {
                        setSeekBarProgress(playDataEntity.getPlayPosition() / 1000);
                    } else {
                        setSeekBarProgress(0);
                    }
                } else if (playDataEntity.getPlayPosition() > 0 && playDataEntity.getPeriod() == index) {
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

    @Override
    public void getPlaybackMsgSuccess(int i) {

    }

    @Override
    public void getPlaybackMsgFail(String s) {

    }

    @Override
    public void scrollToItem(int i) {

    }

    @Override
    public void onDismiss() {
        // Before a token is used, the warning dialog either asks the activity to request playback
        // or finishes it.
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
                            act.requestPlayback();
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
            // Once the player runs, it pauses and marks not playing before the warning. Continue
            // resumes; the other button releases the SDK and finishes.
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
    public void onCancel() {
        // Only before the player starts: it reuses a token the activity already holds, or else
        // asks the activity to request playback.
        if (isOpenPlay) {
            if (act.getToken() != null) {
                handleToken(act.getClassId(), act.getToken());
            } else {
                act.requestPlayback();
            }
        }
    }

    /**
     * 初始化SDK
     */
    public void initSDK(int teachUnitId, String playId) {
        // A token is requested only when none is held, so calls after a successful start do
        // nothing.
        if (token == null) {
            getToken(teachUnitId, playId);
        }
    }

    @Override
    public void onRetry() {
        // Only before the player starts, and only when the activity already holds a token;
        // otherwise nothing happens.
        if (isOpenPlay && act.getToken() != null) {
            handleToken(act.getClassId(), act.getToken());
        }
    }
}
