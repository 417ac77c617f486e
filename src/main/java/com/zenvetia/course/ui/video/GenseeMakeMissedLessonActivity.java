/*
 * Plays a recorded make-up lesson through the Gensee player, shows its courseware PDF in a
 * WebView, and lets the user move the teacher video and document between the main area, a
 * sub-video panel and a floating window. onCreate binds the views and then calls loadIntentData,
 * setupViews and initFloatFragment, in that order. loadIntentData works out the webcast id, the
 * texts and the PDF source, and creates the presenter. initFloatFragment starts the document view,
 * which in turn starts the player. The presenter then calls back into methods such as onDocReady,
 * onPlaybackStarted and setPlayDuration. Fields such as teacherWindowShown, videoWindowShown,
 * playStarted and playSpeedIndex hold the shared view state, so onConfigurationChanged can rebuild
 * the overlay fragment after rotation.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gensee.media.PlaySpeed;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.course.R;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.course.ui.danmaku.DanmakuView;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the callback target for the video layouts, the close buttons, playback-state changes,
 * the comment switch and courseware downloads, so every UI change from those sources goes through
 * this class.
 */
public class GenseeMakeMissedLessonActivity extends BaseActivity implements
        View.OnClickListener, VideoLayout.VideoLayoutCallback, CloseButtonCallback, PlaybackStateListener, CommentSwitchCallback, CoursewareDownloadListener {
    /**
     * Its visibility follows the sub-video panel. onConfigurationChanged also attaches it to
     * rl_mainVideo in landscape and detaches it in portrait.
     */
    @BindView(R.id.activity_gensee_video_danmaku_view)
    DanmakuView danmakuView;
    @BindView(R.id.activity_gensee_video_make_missed_lesson_title)
    RelativeLayout activityGenseeVideoMakeTitle;
    /**
     * Loads the bundled asset viewer with a local PDF path as a query parameter. loadIntentData
     * turns on JavaScript and file-URL access so the viewer can read that file.
     */
    @BindView(R.id.activity_gensee_video_make_missed_lesson_web_view)
    WebView pdfWebView;
    @BindView(R.id.activity_gensee_video_immediately_image)
    ImageView immediately_image;
    @BindView(R.id.activity_gensee_video_immediately_text)
    TextView immediately_text;
    @BindView(R.id.activity_gensee_video_recommend_read_time)
    TextView recommendedReadTime;
    @BindView(R.id.activity_gensee_video_course_feed_back_layout)
    LinearLayout btnfeedBackLayout;
    @BindView(R.id.activity_gensee_video_open_feed_back)
    ImageView btnFeedBack;
    @BindView(R.id.activity_gensee_video_teacher_name)
    TextView teacherName;

    @BindView(R.id.activity_gensee_video_course_time)
    TextView txCourseTime;
    /**
     * Player surface that the swap and close handlers compare against each container's first
     * child, to tell whether the video or the document is being moved or hidden.
     */
    @BindView(R.id.activity_gensee_video_make_missed_lesson_video_view)
    GSVideoView videoView;
    /**
     * Wrapper whose visibility decides whether the rl_subvideo container is shown.
     * toggleVideoFromSub only swaps while this wrapper is VISIBLE.
     */
    @BindView(R.id.activity_gensee_video_make_missed_lesson_sub_video_view)
    VideoLayout rl_subvideoLayout;
    /**
     * Wrapper of the rl_window container. loadIntentData caps its height at rl_mainVideo's layout
     * height.
     */
    @BindView(R.id.activity_gensee_video_make_missed_lesson_window_view)
    GenseeVideoLayout rl_windowLayout;
    /**
     * Its child at index 0 is the large view. Every swap method exchanges exactly that child with
     * child 0 of another container.
     */
    @BindView(R.id.activity_gensee_video_main_video)
    RelativeLayout rl_mainVideo;
    @BindView(R.id.activity_gensee_video_window_view)
    RelativeLayout rl_window;
    @BindView(R.id.activity_gensee_video_subvideo_rl_show_view)
    RelativeLayout rl_subvideo;
    @BindView(R.id.activity_gensee_video_make_missed_lesson_doc_view)
    GSDocViewGx docView;
    /**
     * Hidden by showDownloadedPdf once the courseware record has a directory, even if the file
     * itself turns out to be missing.
     */
    @BindView(R.id.activity_gensee_video_make_missed_lesson_mMissedPro)
    ProgressBar missedPro;
    //放置等待横幅
    @BindView(R.id.activity_gensee_video_immediately_layout)
    RelativeLayout immediately_layout;
    //放置文档和遮罩层的view
    @BindView(R.id.activity_vidoe_course_rl_float)
    RelativeLayout rl_float;
    //缓冲
    @BindView(R.id.activity_gensee_video_progressbar_loading)
    ProgressBar progressBar_loading;
    //老师关闭
    @BindView(R.id.activity_gensee_video_subvideo_close_teacher)
    ImageView im_subvideoCloseTeacher;
    @BindView(R.id.activity_gensee_video_close_teacher)
    ImageView im_closeTeacher;
    @BindView(R.id.activity_gensee_video_open_teacher_window_image)
    ImageView im_openTeacher;
    /**
     * Buffering indicator, separate from progressBar_loading, shown or hidden through
     * setCachingLoadingVisible from any thread.
     */
    @BindView(R.id.activity_gensee_video_progressbar_caching_loading)
    ProgressBar progressBar_caching_loading;

    @BindView(R.id.activity_gensee_video_make_missed_lesson_feed_back_cancel)
    ImageView feedBackCancel;
    /**
     * Shown by tapping btnfeedBackLayout and made INVISIBLE, not GONE, by feedBackCancel, so it
     * keeps its space in the layout.
     */
    @BindView(R.id.activity_gensee_video_make_missed_lesson_feed_back_layout)
    LinearLayout feedBackLayout;
    @BindView(R.id.activity_gensee_video_fl_feedback)
    FrameLayout flFeedBack;


    private DownloadCoursewareDaoUtil downloadCoursewareDaoUtil;
    private DownloadCoursewareEntity downloadCourseware;
    private CoursewareDownloader downloadPresenter;
    private VodDownloadEntityDaoUtil vodDownloadManager;
    /**
     * Holds at most one pending hide of the close buttons. startCloseTeacherTimer cancels and
     * replaces it on each call.
     */
    Timer closeTeacherTimer;
    private CourseEntity course;
    private VideoPlayDataEntityDaoUtil playDataDaoUtil;
    private VideoPlayDataEntity playData;
    private VideoFloatFragment floatFragment;
    //切换问题反馈
    private VideoFeedBackFragment feedBackFragment;
    private VideoOnliveFeedBackDialog feedBackDialog;
    private String courseTime;
    private String pdfUrl;
    private String teacherNameText;
    private String readTime;
    private String playWebcastId;
    private String courseTitle;
    /**
     * Starts at 107408, which is also the fallback for the teachUnitId extra. It is replaced by
     * the course id when a course entity is passed, and is sent with every statistics event and
     * feedback request.
     */
    private int teachUnitId = 107408;
    /**
     * Stays 0 unless a numeric string extra or the course entity sets it. It is passed to the
     * presenter when online playback starts.
     */
    private int isTraining = 0;
    private OrientationController screenController;
    /**
     * Set only from a download record. When it is non-null, setupDocView plays the local file
     * instead of streaming by webcast id.
     */
    private String localPath;
    private ConnectionChangeReceiver connectionReceiver;
    private OrientationEventListener orientationListener;

    public boolean isMainVideoActive() {
        return mainVideoActive;
    }

    /**
     * Turns false when the sub view moves into the floating window and true when it moves back to
     * the sub-video panel. The change happens inside UI-thread runnables.
     */
    public boolean mainVideoActive = true;
    /**
     * Returned by isVideoSwapped. While true, the open button restores the sub-video panel; while
     * false, it restores the floating window. moveSubVideoToWindow acts only while it is true and
     * then clears it.
     */
    private boolean teacherWindowShown = true;
    private GenseeMakeMissedLessonPresenter playerPresenter;
    /**
     * True when no downloaded PDF directory exists. onCreate then leaves rotation disabled until
     * onDocReady runs.
     */
    private boolean needsOnlinePdf = false;
    private String subjectName;
    /**
     * 1 to 4 map to normal, 1.25x, 1.5x and 2x speed in setPlaybackSpeed. The value is copied into
     * every overlay fragment the activity creates.
     */
    private int playSpeedIndex = 1;
    /**
     * Given to the overlay as its full-screen flag. When it is true, onDocReady also moves the sub
     * view into the floating window.
     */
    private boolean pendingWindowSwap = false;
    /**
     * Set once the presenter reports that playback started, so an overlay rebuilt after rotation
     * can be marked as successfully opened.
     */
    private boolean playStarted = false;
    /**
     * Kept so an overlay rebuilt on rotation gets the total time without asking the player again.
     */
    private int playDuration = 0;
    private boolean feedBackEnabled = true;

    /**
     * Tracks whether the user last opened or closed the teacher window. onConfigurationChanged
     * passes it to the new overlay.
     */
    private boolean videoWindowShown = true;


    public String getTeacherName() {
        return teacherNameText;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    /**
     * Must run after loadIntentData, because it reads teachUnitId, teacherNameText, readTime and
     * courseTime. It builds the feedback fragment with playback-mode arguments, fills the header
     * texts, adds the fragment and wires all click and layout callbacks to this activity.
     */
    public void setupViews() {
        feedBackFragment = new VideoFeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOnliveInFeedBack", false);
        // The int unit id is widened to long because the feedback fragment reads this key as a
        // long.
        bundle.putLong("teachUnitIdInFeedBack", teachUnitId);
        bundle.putBoolean("isOrNoFeedCourseInFeedBack", false);
        feedBackFragment.setArguments(bundle);

        teacherName.setText(teacherNameText);
        // Example: readTime "15" shows as 推荐阅读15分钟.
        recommendedReadTime.setText("推荐阅读" + readTime + "分钟");
        txCourseTime.setText(courseTime);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_gensee_video_make_missed_lesson_feed_back, feedBackFragment);
        // Committing with state loss allowed avoids an exception if the activity state was already
        // saved when this runs.
        transaction.commitAllowingStateLoss();
        rl_windowLayout.setCallBack(this);
        rl_subvideoLayout.setCallBack(this);

        im_openTeacher.setOnClickListener(this);
        im_closeTeacher.setOnClickListener(this);
        btnFeedBack.setOnClickListener(this);
        im_subvideoCloseTeacher.setOnClickListener(this);
        feedBackCancel.setOnClickListener(this);
        btnfeedBackLayout.setOnClickListener(this);

    }

    /**
     * A CourseEntity extra takes priority over the plain playWebcastId, productionName and
     * teachUnitId extras. After that, a download record, the course, and then a saved play record
     * supply the PDF URL and texts, in that order. The presenter, the orientation controller and
     * the PDF setup are created only when one of these sources exists.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        vodDownloadManager = new VodDownloadEntityDaoUtil(this);
        playDataDaoUtil = new VideoPlayDataEntityDaoUtil(this);
        course = intent.getParcelableExtra("courseEntity");
        subjectName = intent.getStringExtra("courseSubjectsName");
        String isTrainingCourse = intent.getStringExtra("courseisTraining");
        // A non-numeric value throws NumberFormatException here. When a course entity is present,
        // this value is overwritten anyway.
        if (!TextUtils.isEmpty(isTrainingCourse)) {
            isTraining = Integer.parseInt(isTrainingCourse);
        }


        if (course != null) {
            courseTitle = course.getCourseName() + "【精华版】";
            playWebcastId = course.getPlayWebcastIdForMakeUp();
            teachUnitId = course.getCourseId();
            isTraining = course.getIsTraining() == null ? 0 : course.getIsTraining();
            //补时获取老师名字等
            teacherNameText = course.getCourseTeacherName();
            // Uses the course-level read-time string when the make-up PDF object is missing or its
            // numeric read time is 0. Otherwise the number is turned into text, so 12 becomes
            // "12".
            if (course.getPdfUrlForMakeUp() == null || course.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp() == 0) {
                readTime = course.getPdfReadTimeForMakeUp();
            } else {
                String readTime2 = course.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp() + "";
                readTime = readTime2;
            }
            courseTime = course.getAttendClassDate();
        } else {
            playWebcastId = intent.getStringExtra("playWebcastId");
            courseTitle = intent.getStringExtra("productionName");
            teachUnitId = intent.getIntExtra("teachUnitId", 107408);
        }

        // The saved play record is looked up by webcast id and is used only when neither a
        // download record nor a course exists.
        playData = playDataDaoUtil.getEntity(playWebcastId);
        VodDownLoadMyEntity vodDownLoad = vodDownloadManager.getEntity(playWebcastId);
        // A download record wins over the course data: it replaces the teacher name, read time and
        // course time that were already taken from the course, and supplies localPath.
        if (vodDownLoad != null) {
            localPath = vodDownLoad.getLocalPath();
            pdfUrl = vodDownLoad.getDownLoadUrl();
            teacherNameText = vodDownLoad.getTeacherName();
            readTime = vodDownLoad.getReadTime();
            courseTime = vodDownLoad.getCourseTime();
        } else if (course != null) {
            // Builds an absolute URL by putting a fixed host in front of the make-up PDF's
            // relative path, or uses an empty string when there is no make-up PDF object.
            pdfUrl = course.getPdfUrlForMakeUp() == null ? "" : "http://static.courseware.example" + course.getPdfUrlForMakeUp().getPdfUrlForMakeUp();
        } else if (playData != null) {
            teacherNameText = playData.getTeacherName();
            courseTime = playData.getCraetTime();
            readTime = playData.getCourseTime();

            pdfUrl = playData.getPdfUrl();
        } else {
            // With no source at all, the method returns early, so the presenter, the screen
            // controller and the crash-report data are never set up.
            pdfUrl = "";
            return;
        }
        screenController = new OrientationController(this);
        playerPresenter = new GenseeMakeMissedLessonPresenter(this);
        // The floating window is limited to the main area's current layout height, which is the
        // portrait height set in the layout file.
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);

        downloadCoursewareDaoUtil = new DownloadCoursewareDaoUtil(this);
        // Looks up the downloaded courseware record keyed by the PDF URL. Whether a record exists
        // and has a directory decides between showing the local copy and downloading it.
        downloadCourseware = downloadCoursewareDaoUtil.getEntity(pdfUrl);
        WebSettings settings = pdfWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(true);

        // Three outcomes. A record with a directory shows at once. A missing record, or one
        // without a directory, starts a make-up download when the course has a make-up PDF, and
        // onDownloaded shows it later. Otherwise the method requests sensor landscape and returns
        // before storing crash-report data.
        if (downloadCourseware == null) {
            needsOnlinePdf = true;
            downloadPresenter = new CoursewareDownloader(this, this);
            if (course != null && course.getPdfUrlForMakeUp() != null) {
                downloadPresenter.downloadMakeUp(course.getPdfUrlForMakeUp());
            } else {
                setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                return;
            }
        } else {
            if (downloadCourseware.getDir() == null) {
                needsOnlinePdf = true;
                downloadPresenter = new CoursewareDownloader(this, this);
                if (course != null && course.getPdfUrlForMakeUp() != null) {
                    downloadPresenter.downloadMakeUp(course.getPdfUrlForMakeUp());
                } else {
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    return;
                }
            } else {
                needsOnlinePdf = false;
                showDownloadedPdf(downloadCourseware);
            }
        }

        // Attaches the course title and subject to crash reports, so crashes can be matched to the
        // lesson being played.
        CrashReport.putUserData(this, "GenseePoint", courseTitle);
        CrashReport.putUserData(this, "moduleName", subjectName);
    }

    /**
     * The PDF is shown only when the entity has a directory and the file exists under the storage
     * path plus "zenvetia/". Otherwise it returns without changing the view. missedPro is hidden
     * only after the directory check passes.
     */
    public void showDownloadedPdf(final DownloadCoursewareEntity downloadCourseware) {
        if (downloadCourseware == null || TextUtils.isEmpty(downloadCourseware.getDir())) {
            return;
        }
        missedPro.setVisibility(View.GONE);
        File mFile = new File(DensityUtils.getStoragePath()
                + "zenvetia/" + downloadCourseware.getFileName());
        if (!mFile.exists()) {
            return;
        }
        pdfWebView.loadUrl("file:///android_asset/index.html?pdf=" + mFile.toString());
    }

    @Override
    public void onDownloaded(final DownloadCoursewareEntity downloadCourseware) {
        Log.e("mlesson", "下载完成");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDownloadedPdf(downloadCourseware);
            }
        });
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getIsTraining() {
        return isTraining;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterConnectionReceiver();
        if (playerPresenter != null) {
            playerPresenter.updateEndPosition();
            playerPresenter.release();
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
        floatFragment.onDestroyView();
    }

    /**
     * Registers the presenter as the listener for connectivity broadcasts. It is called from
     * initFloatFragment and undone in onDestroy.
     */
    private void registerConnectionReceiver() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectionReceiver = new ConnectionChangeReceiver();
        connectionReceiver.addListener(playerPresenter);
        registerReceiver(connectionReceiver, filter);
    }

    private void unregisterConnectionReceiver() {
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
    }


    /**
     * Shows the waiting banner (argument 0 means visible), then starts the document view and
     * player. It adds the overlay fragment, moves the sub view into the floating window and
     * finally listens for network changes.
     */
    public void initFloatFragment() {
        setImmediatelyLayoutVisible(0);
        initDocView();

        floatFragment = new VideoFloatFragment();
        floatFragment.setFullScreen(pendingWindowSwap);
        Bundle bundle = new Bundle();
        bundle.putString("courseName", courseTitle);
        floatFragment.setArguments(bundle);
        floatFragment.setOrientationController(screenController);
        floatFragment.showAdaptiveQuality();
        floatFragment.showPausePreview();
        floatFragment.setSpeedIndex(playSpeedIndex);
        floatFragment.setTitle(courseTitle);
        // The overlay uses the framework fragment manager, while the feedback fragment uses the
        // support manager. Both commit with state loss allowed.
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();
        onSwapToWindow();
        registerConnectionReceiver();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Forwards raw sensor degrees to screenController. The listener is created lazily, either by
     * onCreate or by onDocReady.
     */
    private void createOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                screenController.onOrientationChanged(orientation);
            }
        };
    }

    public GSVideoView getVideoView() {
        return videoView;
    }

    public GSDocViewGx getDocView() {
        return docView;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getTeachUnitId() {
        return teachUnitId;
    }

    /**
     * Called when the document view is ready. It lets screenController act on rotation and enables
     * the one shared listener; the null check keeps onCreate and this method from creating two
     * listeners.
     */
    public void onDocReady() {
        screenController.enabled = true;
        if (orientationListener == null) {
            createOrientationListener();
        }
        orientationListener.enable();
        if (pendingWindowSwap) {
            moveSubVideoToWindow();
        }
    }

    public void onPlaybackStarted() {
        // A start reported before the overlay exists is dropped, and playStarted stays false.
        if(floatFragment ==null){

            return;
        }
        playStarted = true;
        floatFragment.setSuccessOpen(true);
    }

    /**
     * Stores the duration first, so onConfigurationChanged can give it to a rebuilt overlay.
     */
    public void setPlayDuration(int duration) {
        playDuration = duration;
        floatFragment.setTotalTime(playDuration);
    }

    public void updateFloatPosition(int duration, int position) {
        if (floatFragment != null) {
            floatFragment.updateProgress(duration, position);
        }
    }

    /**
     * Any value other than 0 hides the banner. Example: initFloatFragment passes 0 to show it
     * while the player loads.
     */
    public void setImmediatelyLayoutVisible(final int visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible == 0) {
                    immediately_layout.setVisibility(View.VISIBLE);

                } else {
                    immediately_layout.setVisibility(View.GONE);

                }
            }
        });
    }


    /**
     * The danmaku view always takes the same visibility as the sub-video panel.
     */
    public void setSubVideoVisible(final boolean isVisible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isVisible) {
                    rl_subvideoLayout.setVisibility(View.VISIBLE);
                    danmakuView.setVisibility(View.VISIBLE);
                } else {
                    rl_subvideoLayout.setVisibility(View.GONE);
                    danmakuView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void initDocView() {
        setupDocView();
    }

    /**
     * Styles the document view and routes its clicks to the presenter. It does not start the
     * player when the webcast id is empty or the presenter's getloadLobrarry returns false.
     * Otherwise it streams by webcast id, or plays localPath when a download record set it.
     */
    private void setupDocView() {
        docView.showFillView();
        docView.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        docView.setOnDocViewClickedListener(playerPresenter);
        if (TextUtils.isEmpty(playWebcastId) || !playerPresenter.getloadLobrarry()) {
            return;
        }
        //如果下载地址为空，则通过播放id在线直播
        if (localPath == null) {
            playerPresenter.initComp(playWebcastId, isTraining);
        } else {
            playerPresenter.setLoacalPath(playWebcastId, localPath);
            playerPresenter.initPlayer();
        }

    }

    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar_loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the window close button and arms the timer, which hides it again after three seconds.
     */
    public void showCloseTeacherButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_closeTeacher.setVisibility(View.VISIBLE);
            }
        });
        startCloseTeacherTimer();
    }

    /**
     * Each call cancels the pending hide and schedules a new one. Example: taps at 0 s and 2 s
     * hide the button at 5 s, not at 3 s. The task runs on the Timer's own thread, so
     * hideCloseTeacherButton posts to the UI thread.
     */
    public void startCloseTeacherTimer() {
        try {
            if (closeTeacherTimer != null) {
                closeTeacherTimer.cancel();
                closeTeacherTimer.purge();
            }
            closeTeacherTimer = new Timer();
            closeTeacherTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hideCloseTeacherButton();
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideCloseTeacherButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_closeTeacher.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only moves the overlay's time display; the player itself is moved by seekToSecond.
     */
    public void seekTo(int currentPosition) {
        if (floatFragment != null) {
            floatFragment.setCurrentTime((long) currentPosition);
        }
    }


    /**
     * Can be called from any thread, because the visibility change is posted to the UI thread.
     */
    public void setCachingLoadingVisible(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    progressBar_caching_loading.setVisibility(View.VISIBLE);
                } else {
                    progressBar_caching_loading.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posted to the UI thread because callers such as the orientation controller may run
     * elsewhere.
     */
    @Override
    public void setScreenOrientation(final int orientation) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(orientation);
            }
        });
    }

    /**
     * Does nothing until initFloatFragment has created the overlay.
     */
    @Override
    public void setFloatState(final int isPlaying) {
        if (floatFragment != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    floatFragment.setPlayIcon(isPlaying);
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (floatFragment != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)) {
            return floatFragment.onKey(null, keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isVideoSwapped() {
        return teacherWindowShown;
    }

    @Override
    public void onSwapToSubVideo() {
        teacherWindowShown = true;
        moveWindowToSubVideo();
        onSubVideoShown();
    }

    @Override
    public void onSwapToWindow() {
        moveSubVideoToWindow();
        onSubVideoHidden();
    }

    /**
     * Moves the single child of rl_subvideo into rl_window and shows the window in place of the
     * sub panel. The guard runs now, but the move and the clearing of teacherWindowShown happen
     * later on the UI thread, so a second call before the runnable runs passes the guard again.
     */
    private void moveSubVideoToWindow() {
        if (rl_subvideoLayout == null || rl_windowLayout == null) {
            return;
        }
        if (rl_subvideo.getChildCount() == 0) {
            return;
        }
        if (!teacherWindowShown) {
            return;
        }
        onSubVideoHidden();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainVideoActive = false;
                View subView = rl_subvideo.getChildAt(0);
                // Clears any position offset the view had in the sub-video panel, so it starts at
                // the window's top-left corner.
                subView.setX(0);
                subView.setY(0);
                rl_subvideo.removeView(subView);
                rl_subvideoLayout.setVisibility(View.GONE);
                onSubVideoHidden();
                rl_window.removeAllViews();
                rl_window.addView(subView);
                rl_windowLayout.setVisibility(View.VISIBLE);
                im_closeTeacher.setVisibility(View.GONE);
                teacherWindowShown = false;
            }
        });

    }


    /**
     * Reverse of moveSubVideoToWindow. It leaves teacherWindowShown true, so a later
     * onSwapToWindow can move the view back.
     */
    private void moveWindowToSubVideo() {
        if (rl_subvideoLayout == null || rl_windowLayout == null) {
            return;
        }
        if (rl_window.getChildCount() == 0) {
            return;
        }
        if (!teacherWindowShown) {
            return;
        }
        onSubVideoShown();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mainVideoActive = true;
                View windowView = rl_window.getChildAt(0);
                rl_window.removeView(windowView);
                rl_windowLayout.setVisibility(View.GONE);
                rl_subvideo.removeAllViews();
                rl_subvideo.addView(windowView, 0);
                rl_subvideoLayout.setVisibility(View.VISIBLE);
                im_subvideoCloseTeacher.setVisibility(View.GONE);
                onSubVideoShown();
            }
        });
    }

    @Override
    public void toggleVideoFromSub() {
        if (rl_mainVideo == null || rl_subvideo == null) {
            return;
        }
        if (rl_subvideoLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (rl_mainVideo.getChildCount() < 1 || rl_subvideo.getChildCount() < 1) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View mainView = rl_mainVideo.getChildAt(0);
                View subView = rl_subvideo.getChildAt(0);
                // Example: if the main area holds videoView, the document becomes main, the open
                // button shows the teacher icon, and click_change_ppt is recorded; otherwise it
                // shows the PPT icon and records click_change_screen.
                if (mainView.equals(videoView)) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);

                    StatisticsUtils.recordEvent(GenseeMakeMissedLessonActivity.this, "click_change_ppt", "replayspage", teachUnitId);
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    StatisticsUtils.recordEvent(GenseeMakeMissedLessonActivity.this, "click_change_screen", "replayspage", teachUnitId);
                }
                rl_mainVideo.removeView(mainView);
                rl_subvideo.removeView(subView);
                rl_mainVideo.addView(subView, 0);
                rl_subvideo.addView(mainView, 0);
            }
        });
    }

    @Override
    public void toggleVideoFromWindow() {
        if (rl_mainVideo == null || rl_float == null) {
            return;
        }
        if (rl_windowLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (rl_mainVideo.getChildCount() < 1 || rl_window.getChildCount() < 1) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View mainView = rl_mainVideo.getChildAt(0);
                View windowView = rl_window.getChildAt(0);
                if (mainView.equals(videoView)) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    StatisticsUtils.recordEvent(GenseeMakeMissedLessonActivity.this, "click_change_ppt", "replayspage", teachUnitId);
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    StatisticsUtils.recordEvent(GenseeMakeMissedLessonActivity.this, "click_change_screen", "replayspage", teachUnitId);
                }
                rl_mainVideo.removeView(mainView);
                rl_window.removeView(windowView);
                rl_mainVideo.addView(windowView, 0);
                rl_window.addView(mainView, 0);
            }
        });
    }

    @Override
    public void closeActivity() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean isPlayerPlaying() {
        return playerPresenter.isPlaying();
    }

    @Override
    public void resumePlayback() {
        playerPresenter.startVideo();
    }

    @Override
    public void seekToSecond(int position) {
        playerPresenter.seekTo(position);
    }

    @Override
    public void setPlaybackSpeed(int speedIndex) {
        if (playerPresenter == null) return;
        switch (speedIndex) {
            case 1:
                playSpeedIndex = 1;
                playerPresenter.speedPlay(PlaySpeed.SPEED_NORMAL);
                break;
            case 2:
                playSpeedIndex = 2;
                playerPresenter.speedPlay(PlaySpeed.SPEED_125);
                break;
            case 3:
                playSpeedIndex = 3;
                playerPresenter.speedPlay(PlaySpeed.SPEED_150);
                break;
            case 4:
                playSpeedIndex = 4;
                playerPresenter.speedPlay(PlaySpeed.SPEED_200);
                break;
        }

    }

    /**
     * Posted to the UI thread so the presenter can call it from any thread.
     */
    public void showWindowLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void pausePlayback() {
        playerPresenter.pauseVideo();
    }

    public void hideWindowLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.GONE);
            }
        });

    }

    public void showSubVideoLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_subvideoLayout.setVisibility(View.VISIBLE);
                onSubVideoShown();
            }
        });

    }

    /**
     * Empty hooks, so the calls from the move and show/hide methods currently change nothing.
     */
    @Override
    public void onSubVideoHidden() {

    }

    @Override
    public void onSubVideoShown() {

    }

    /**
     * Hides the sub panel on the UI thread. The danmaku view is left as it was, unlike in
     * setSubVideoVisible.
     */
    public void hideSubVideoLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_subvideoLayout.setVisibility(View.GONE);
                onSubVideoHidden();
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //点击老师窗口弹出关闭按钮
        if (id == R.id.activity_gensee_video_open_teacher_window_image) {
            // The check always looks at the floating window's child, even when the sub panel is
            // the one reopened. Video output is resumed only when that child is the video view.
            View windowView = rl_window.getChildAt(0);
            if (windowView != null && windowView.equals(videoView)) {
                playerPresenter.setDisplay();
                StatisticsUtils.recordEvent(this, "enablevideo", "replayspage", teachUnitId);
            } else if (windowView != null) {
                StatisticsUtils.recordEvent(this, "enableppt", "replayspage", teachUnitId);
            }
            // teacherWindowShown decides which container is reopened and which close button
            // appears.
            if (teacherWindowShown) {
                showSubVideoLayout();
            } else {
                showWindowLayout();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.GONE);
                    if (floatFragment != null) {
                        floatFragment.setVideoWindowOpen(true);
                    }
                    if (teacherWindowShown) {
                        im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                    } else {
                        im_closeTeacher.setVisibility(View.VISIBLE);
                    }
                    // Arms the three-second auto-hide for whichever close button was just shown.
                    startCloseTeacherTimer();
                }
            });
            videoWindowShown = true;
        } else if (id == R.id.activity_gensee_video_close_teacher) {
            // Stops video output only when the window holds the video view; closing the document
            // just records an event.
            View windowView = rl_window.getChildAt(0);
            if (windowView != null && windowView.equals(videoView)) {
                playerPresenter.setUnDisplay();
                StatisticsUtils.recordEvent(this, "closevideo", "replayspage", teachUnitId);
            } else if (windowView != null) {
                StatisticsUtils.recordEvent(this, "closeppt", "replayspage", teachUnitId);
            }
            hideWindowLayout();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if (floatFragment != null) {
                        floatFragment.setVideoWindowOpen(false);
                    }
                }
            });
            videoWindowShown = false;
        } else if (id == R.id.activity_gensee_video_subvideo_close_teacher) {
            // Same as the window close branch, but it checks and hides the sub panel instead.
            View subView = rl_subvideo.getChildAt(0);
            if (subView != null && subView.equals(videoView)) {
                playerPresenter.setUnDisplay();
                StatisticsUtils.recordEvent(this, "closevideo", "replayspage", teachUnitId);
            } else if (subView != null) {
                StatisticsUtils.recordEvent(this, "closeppt", "replayspage", teachUnitId);
            }
            hideSubVideoLayout();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if (floatFragment != null) {
                        floatFragment.setVideoWindowOpen(false);
                    }
                }
            });
            videoWindowShown = false;
        } else if (id == R.id.activity_gensee_video_rl_subvideo_layout) {
            Log.d("mlesson", "activity_gensee_video_rl_subvideo_layout");
        } else if (id == R.id.activity_gensee_video_course_feed_back_layout) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    feedBackLayout.setVisibility(View.VISIBLE);
                }
            });
        } else if (id == R.id.activity_gensee_video_make_missed_lesson_feed_back_cancel) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    feedBackLayout.setVisibility(View.INVISIBLE);
                }
            });
        } else if (id == R.id.activity_gensee_video_open_feed_back) {
            // A new dialog is made on every tap; the old one is simply dropped.
            if (feedBackDialog != null) {
                feedBackDialog = null;
            }
            feedBackDialog = new VideoOnliveFeedBackDialog(this, R.style.shareDialogTheme, teachUnitId, courseTitle);
            feedBackDialog.show();
            StatisticsUtils.recordEvent(this, "click_questionfeedback_btn", "courselivepage", teachUnitId);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            layoutParams.height = (int) DensityUtils.dp2px(this, 260);
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(layoutParams);
            rl_mainVideo.removeView(danmakuView);
            setFeedBackButtonVisible(true);
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(layoutParams);
            if (danmakuView.getParent() == null) {
                rl_mainVideo.addView(danmakuView);
            }
            setFeedBackButtonVisible(false);
        }

        // The replacement overlay gets its state from the fields, so what the user saw (duration,
        // title, window open, swap, speed, started) survives the rotation.
        floatFragment = new VideoFloatFragment();
        floatFragment.setFullScreen(pendingWindowSwap);
        floatFragment.showAdaptiveQuality();
        floatFragment.showPausePreview();

        floatFragment.setOrientationController(screenController);
        floatFragment.setTotalTime(playDuration);
        Log.e("mlesson", "onConfigurationChanged floatFragment : " + floatFragment);
        floatFragment.setLive(false);
        floatFragment.setTitle(courseTitle);
        floatFragment.setVideoWindowOpen(videoWindowShown);
        floatFragment.setVideoSwapped(teacherWindowShown);
        floatFragment.setSpeedIndex(playSpeedIndex);
        if (playStarted) {
            floatFragment.setSuccessOpen(true);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("duration", playDuration);
        bundle.putString("courseName", courseTitle);
        bundle.putBoolean("successOpen", playStarted);
        // The presenter must exist here, because its end position and playing state go into the
        // overlay arguments.
        bundle.putInt("endPosition", playerPresenter.getEndPosition());
        bundle.putBoolean("videoWindow", videoWindowShown);
        if (playerPresenter.isPlaying()) {
            bundle.putBoolean("ivPlay", true);
            int currentPosition = playerPresenter.getCurrentPosition();
            // Progress is pushed into the new overlay only when the player knows its whole
            // duration, so a duration of 0 leaves the bar unset.
            if (playerPresenter.getWholeDuration() > 0) {
                updateFloatPosition(playerPresenter.getWholeDuration(), currentPosition);
                seekTo(currentPosition);
            }
        } else {
            bundle.putBoolean("ivPlay", false);
        }
        floatFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();
    }

    /**
     * Posted to the UI thread. It hides the button with GONE so the landscape layout reclaims its
     * space.
     */
    private void setFeedBackButtonVisible(final boolean b) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (b) {
                    btnfeedBackLayout.setVisibility(View.VISIBLE);
                } else {
                    btnfeedBackLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the window close button and arms the same shared three-second hide timer.
     */
    @Override
    public void showTeacherCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_closeTeacher.setVisibility(View.VISIBLE);
            }
        });
        startCloseTeacherTimer();
    }

    /**
     * Uses the same timer. Its task hides only the window close button, so this sub-panel button
     * stays visible until a close or move hides it.
     */
    @Override
    public void showSubVideoCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
            }
        });
        startCloseTeacherTimer();
    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onPptReady() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (playerPresenter != null) {
            playerPresenter.onliveStutas=true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (playerPresenter != null) {
            playerPresenter.onliveStutas=false;
        }
    }

    /** Opens the make-up lesson of a course (loadIntentData reads these extras). */
    public static Intent newIntent(Context context, CourseEntity course, String subjectsName, int courseStatus) {
        Intent intent = new Intent(context, GenseeMakeMissedLessonActivity.class);
        intent.putExtra("courseEntity", course);
        intent.putExtra("courseSubjectsName", subjectsName);
        intent.putExtra("courseStatus", courseStatus);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gensee_video_make_missed_lesson);
        ButterKnife.bind(this);
        loadIntentData();
        setupViews();
        initFloatFragment();
        // The orientation listener is enabled here only when the courseware PDF was found on disk. In
        // every other case rotation waits for onDocReady to set screenController.enabled.
        if (!needsOnlinePdf) {
            if (orientationListener == null) {
                createOrientationListener();
            }
            orientationListener.enable();
        }
    }
}
