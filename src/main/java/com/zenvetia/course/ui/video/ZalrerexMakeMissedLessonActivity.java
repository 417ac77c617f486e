/*
 * Plays a recorded make-up lesson: the Zalrerex SDK video and PPT views, the lesson PDF in a
 * WebView, and a feedback panel. onCreate reads the course data first, since that step builds
 * playController. It then builds the views, and only then starts playback, either from a saved
 * token or by asking playController to set up the SDK for the webcast id. playController calls
 * back into the public setters to report duration, progress, play state and PPT readiness. Those
 * values are kept in fields so that the floating control fragment can be rebuilt with them in
 * showFloatFragment and on every configuration change. Two flags, isVideoOnMain and
 * isVideoSwapped, decide which stream sits in the main area and whether the secondary stream lives
 * in the sub-video layout or the draggable window layout.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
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

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.R2;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.course.ui.danmaku.DanmakuView;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.zalrerex.sdk.HtSdk;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Playback screen for a make-up lesson: the video and PPT views from the Zalrerex SDK, the lesson
 * PDF in a WebView, and a feedback panel. PlayerController drives playback. The floating control
 * fragment is rebuilt on every configuration change.
 */
public class ZalrerexMakeMissedLessonActivity extends BaseActivity implements View.OnClickListener, VideoLayout.VideoLayoutCallback, CloseButtonCallback, PlaybackStateListener, CommentSwitchCallback, CoursewareDownloadListener {

    /**
     * Main-area layout; its callbacks go to this activity, and the child count of this layout
     * gates the switch to window mode.
     */
    @BindView(R2.id.activity_zalrerex_video_main_video)
    VideoLayout fl_subvideolayout;
    /**
     * Draggable small window for the secondary stream; its height is capped in initCourseData and
     * its child count gates the switch to sub-video mode.
     */
    @BindView(R2.id.activity_zalrerex_window_video_layout)
    GenseeVideoLayout rl_windowLayout;
    /**
     * Container handed out by getDocView, for the document (PPT) view.
     */
    @BindView(R2.id.activity_zalrerex_video_ppt)
    RelativeLayout rlDocView;
    /**
     * Shows the downloaded PDF through a bundled asset page; initCourseData enables JavaScript and
     * file-URL access on it before any load.
     */
    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_web_view)
    WebView pdfWebView;
    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_title)
    RelativeLayout activityZalrerexVideoMakeTitle;
    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_title_teacher_name_text)
    TextView teacherName;
    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_title_recommended_text)
    TextView recommendedReadTime;
    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_title_course_time_text)
    TextView txCourseTime;
    /**
     * Hidden by showCoursewarePdf once a PDF with a directory is available.
     */
    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_recommended_reading_progress_bar)
    ProgressBar missedPro;

    @BindView(R2.id.activity_zalrerex_video_open_teacher_window_image)
    ImageView im_openTeacher;

    @BindView(R2.id.activity_zalrerex_video_close_teacher)
    ImageView im_closeTeacher;

    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_recommended_reading_progress_bar)
    ProgressBar progressBar_loading;

    /**
     * Returned by getWindowView, and the target that switchToWindowMode hands to playController
     * for the secondary stream.
     */
    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_rl_video_window)
    RelativeLayout rl_window;

    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_rl_mainVideo)
    RelativeLayout rl_mainVideo;

    /**
     * Host view whose id is the container for the floating control fragment; each new fragment
     * replaces the previous one there.
     */
    @BindView(R2.id.activity_zalrerex_video_open_teacher_rl)
    RelativeLayout rl_float;

    /**
     * Target that switchToSubVideoMode hands to playController; toggle handlers compare the main
     * area's first child against it to pick which statistics event to record.
     */
    @BindView(R2.id.activity_zalrerex_video_subvideo_layout)
    RelativeLayout rl_subvideo;

    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_feed_back_layout)
    FrameLayout flFeedBack;
    //显示各种弹幕的DanmakuView
    @BindView(R2.id.activity_zalrerex_video_danmakuView)
    DanmakuView danmakuView;
    @BindView(R2.id.activity_zalrerex_video_immediately_image)
    ImageView immediately_image;
    @BindView(R2.id.activity_zalrerex_video_immediately_text)
    TextView immediately_text;
    /**
     * Shown when showFloatFragment runs, through setImmediatelyVisible.
     */
    @BindView(R2.id.activity_zalrerex_video_immediately_layout)
    RelativeLayout immediately_layout;

    @BindView(R2.id.activity_Zalrerex_video_subvideo_close_teacher)
    ImageView im_subCloseVideo;
    @BindView(R2.id.activity_zalrerex_video_course_feed_back_layout)
    LinearLayout btnfeedBackLayout;
    @BindView(R2.id.activity_zalrerex_video_open_feed_back)
    ImageView btnFeedBack;
    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_feed_back_cancel)
    ImageView feedBackCancel;
    @BindView(R2.id.activity_zalrerex_video_make_missed_lesson_feed_back_fl)
    LinearLayout feedBackLayout;

    /**
     * Created only when the PDF still has to be downloaded; it reports back through onDownloaded.
     */
    private CoursewareDownloader pdfDownloader;
    /**
     * Resolved in initCourseData from the download record, the course entity or the play history,
     * in that order; it is also the key for the local courseware lookup.
     */
    private String pdfDownloadUrl;

    private CourseEntity courseEntity;
    private String courseName;

    private VideoOnliveFeedBackDialog feedBackDialog;

    //课程信息
    private int teachUnitId;
    private String courseTeacherName;
    private String readTime;
    private String courseTime;
    private String subjectsName;//科目名称

    private String webcastId;
    /**
     * Download record for this webcast; when present, its teacher name, times, token and PDF
     * address override the values from the course entity.
     */
    private VodDownLoadMyEntity vodDownloadEntity;
    private DownloadCoursewareDaoUtil coursewareDaoUtil;
    private DownloadCoursewareEntity coursewareEntity;
    private VideoFeedBackFragment feedBackFragment;
    /**
     * Playback presenter; it is created in initCourseData, and onCreate uses it just after (token
     * handling and as the connectivity listener).
     */
    private ZalrerexMakeMissedLessonPresenter playController;
    private OrientationController orientationHelper;
    private VideoFloatFragment floatFragment;
    private OrientationEventListener orientationListener;
    /**
     * Only read here, by onOrientationReset and by the float fragment setup; nothing shown in this
     * class sets it to true.
     */
    private boolean isFullScreen = false; // 是否全屏
    private boolean isLoaded = false;
    /**
     * Default used when the intent carries no courseStatus extra.
     */
    private int courseStatus = 4;
    private boolean isEnabledInit = true;
    /**
     * Stays null unless the download record holds a token; when set, onCreate hands it to
     * playController instead of asking the server.
     */
    private String token = null;
    /**
     * Set only by setPlayerActive; onResume and onStop touch playController only after this
     * becomes true.
     */
    public boolean isPlaying = false;
    private boolean isNeedDownload = false;
    public boolean isPptShown = false;
    /**
     * True while the secondary stream is shown in the sub-video layout rather than the window
     * layout; it decides which close button is shown or hidden.
     */
    private boolean isVideoSwapped = false;
    /**
     * Set only when markSuccessOpen runs with a float fragment present, and then copied into every
     * rebuilt float fragment.
     */
    private boolean isSuccessOpen = false;
    public boolean isSubVideoVisible = true;
    /**
     * True when the video is in the main area and the PPT is secondary; flipped by both toggle
     * methods, and it decides whether the PPT or the video container is moved on a layout switch.
     */
    private boolean isVideoOnMain = true;


    /**
     * One-based position in playbackSpeeds, so the default of 1 means 1.0x; it is passed to each
     * new float fragment.
     */
    private int playbackSpeedIndex = 1;
    private final float[] playbackSpeeds = {1.0F, 1.2F, 1.5F, 2.0F};
    /**
     * Total length reported by playController through setDuration; it is reused when the float
     * fragment is rebuilt after a rotation.
     */
    private int duration = 0;
    public boolean isVideoWindowOpen = true;
    /**
     * Registered at most once, because registerConnectionReceiver returns early while it is
     * non-null.
     */
    private ConnectionChangeReceiver connectionReceiver;
    private VideoPlayDataEntity videoPlayData;
    private VideoPlayDataEntityDaoUtil videoPlayDataUtil;
    /**
     * Holds only the latest hide countdown; scheduleHideCloseButton cancels any earlier one before
     * starting a new one.
     */
    private Timer hideTimer;
    private VodDownloadEntityDaoUtil vodDownloadUtil;


    public String getCourseTeacherName() {
        return courseTeacherName;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getCourseTime() {
        return courseTime;
    }

    /** Opens the make-up lesson of a course (initCourseData reads these extras). */
    public static Intent newIntent(Context context, CourseEntity course, String subjectsName, int courseStatus) {
        Intent intent = new Intent(context, ZalrerexMakeMissedLessonActivity.class);
        intent.putExtra("courseEntity", course);
        intent.putExtra("courseSubjectsName", subjectsName);
        intent.putExtra("courseStatus", courseStatus);
        return intent;
    }

    public String getPdfDownloadUrl() {
        return pdfDownloadUrl;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zalrerex_video_make_missed_lesson);

        ButterKnife.bind(this);
        // Must run before initViews, which writes the teacher name, times and teachUnitId gathered
        // here into views and fragment arguments; it also creates playController, which the lines
        // below use.
        initCourseData();
        initViews();

        // Without a network, playback is not requested; the receiver is registered instead, so
        // that playController, its listener, hears about connectivity changes.
        if (token == null) {//没有token时才从自己服务器请求数据
            if (UserUtils.isNetworkAvailable(this)) {
                requestPlayback();
            } else {
                registerConnectionReceiver();
            }
        } else {
            // A token from a saved download record skips the server request and starts the SDK
            // directly.
            playController.handleToken(getWebcastId(), token);
        }

        //获取屏幕方向改变信息
        if (orientationListener == null) {
            initOrientationListener();
        }
        orientationListener.enable();

        // This second call does nothing when the receiver was already registered in the offline
        // branch.
        registerConnectionReceiver();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPlaying) {//如果视频开始播放
            // Before setPlayerActive has been called there is no started player to resume.
            playController.onResume();
        }
        // The screen is kept on while the activity is in the foreground; onStop clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //floatFragment存在时由它处理音量键

        if (floatFragment != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)) {
            // Volume keys go to the floating control fragment whenever one exists, and its result
            // is returned as the handled flag.
            return floatFragment.onKey(null, keyCode, event);
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called even when playback has not started, unlike onResume and onStop, which check
        // isPlaying.
        playController.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isPlaying) {
            playController.onStop();
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is torn down first, then the connectivity receiver and the orientation
        // listener are released.
        playController.onDestroy();
        unregisterConnectionReceiver();
        if (orientationListener != null) {
            orientationListener.disable();
        }

    }


    private void initOrientationListener() {
        // Forwards each raw sensor angle to orientationHelper, which decides whether to rotate.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Angles that arrive before orientationHelper exists are dropped.
                if (orientationHelper == null) {
                    return;
                }

                orientationHelper.onOrientationChanged(orientation);
            }
        };
    }

    private void unregisterConnectionReceiver() {
        if (connectionReceiver != null) {
            // Does nothing when the receiver was never registered.
            unregisterReceiver(connectionReceiver);
        }
    }

    private void registerConnectionReceiver() {
        if (connectionReceiver != null) {
            return;
        }
        // Listens for the system connectivity-change broadcast; playController is added as a
        // listener before registering, so no broadcast is missed.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectionReceiver = new ConnectionChangeReceiver();
        connectionReceiver.addListener(playController);
        registerReceiver(connectionReceiver, filter);
    }


    /**
     * 读取课程信息：优先使用下载记录，其次是课程实体，最后是本地播放记录；
     * 然后根据课件下载情况显示pdf或开始下载。
     **/
    public void initCourseData() {
        // The values below come from the extras set by newIntent; when there is no course entity,
        // the fallback extras courseOnShowId, productionName and teachUnitId are read instead.
        Intent intent = getIntent();
        vodDownloadUtil = new VodDownloadEntityDaoUtil(this);
        videoPlayDataUtil = new VideoPlayDataEntityDaoUtil(this);
        vodDownloadEntity = new VodDownLoadMyEntity();
        courseEntity = intent.getParcelableExtra("courseEntity");
        courseStatus = intent.getIntExtra("courseStatus", 4);
        subjectsName = intent.getStringExtra("courseSubjectsName");

        if (courseEntity != null) {
            webcastId = courseEntity.getPlayWebcastIdForMakeUp();
            // The display name gets a fixed suffix; showFloatFragment and onConfigurationChanged
            // later put a "." in front of this already suffixed name.
            courseName = courseEntity.getCourseName() + "【精华版】";
            teachUnitId = courseEntity.getCourseId();
            courseTeacherName = courseEntity.getCourseTeacherName();
            // Uses the string read time stored on the course entity when there is no make-up PDF
            // info or its numeric read time is 0; otherwise the number is turned into text, for
            // example 15 becomes "15".
            if (courseEntity.getPdfUrlForMakeUp() == null || courseEntity.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp() == 0) {
                readTime = courseEntity.getPdfReadTimeForMakeUp();
            } else {
                readTime = "" + courseEntity.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp();
            }
            courseTime = courseEntity.getAttendClassDate();

        } else {
            webcastId = intent.getStringExtra("courseOnShowId");
            courseName = intent.getStringExtra("productionName");
            teachUnitId = intent.getIntExtra("teachUnitId", 107408);
        }

        // Both local records are looked up by webcastId; either may be null.
        videoPlayData = videoPlayDataUtil.getEntity(webcastId);
        vodDownloadEntity = vodDownloadUtil.getEntity(webcastId);

        if (vodDownloadEntity != null) {
            //下载列表里面获取pdf地址和时间，老师名字和完成时间
            courseTeacherName = vodDownloadEntity.getTeacherName();
            readTime = vodDownloadEntity.getReadTime();
            courseTime = vodDownloadEntity.getCourseTime();
            if (vodDownloadEntity.getToken() != null) {
                token = vodDownloadEntity.getToken();
            }
            pdfDownloadUrl = vodDownloadEntity.getDownLoadUrl();
        } else {//不是下载列表
            if (courseEntity != null) {
                // When the course has no make-up PDF info, the address becomes empty, so the
                // courseware lookup below is done with an empty key.
                pdfDownloadUrl = courseEntity.getPdfUrlForMakeUp() == null ? "" : "http://static.courseware.example" + courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUp();
            } else {
                if (videoPlayData == null) {
                    pdfDownloadUrl = "";
                } else {
                    // Only when there is neither a download record nor a course entity are the
                    // details taken from the local play history.
                    courseTeacherName = videoPlayData.getTeacherName();
                    courseTime = videoPlayData.getCraetTime();
                    readTime = videoPlayData.getCourseTime();
                    pdfDownloadUrl = videoPlayData.getPdfUrl();
                }
            }

        }


        // Created here, after the intent is read and before onCreate branches on the token.
        playController = new ZalrerexMakeMissedLessonPresenter(this);
        coursewareDaoUtil = new DownloadCoursewareDaoUtil(this);
        //根据pdf的地址去检测有没有下载完成过
        coursewareEntity = coursewareDaoUtil.getEntity(pdfDownloadUrl);

        WebSettings webSettings = pdfWebView.getSettings();
        // 设置支持javascript
        webSettings.setJavaScriptEnabled(true);
        /** 允许通过file URL加载PDF */
        webSettings.setAllowFileAccessFromFileURLs(true);
        orientationHelper = new OrientationController(this);
        // Caps the draggable window at the main video height as set in the layout, read before any
        // rotation changes it.
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);
        // Attaches the course and module names to crash reports from this screen.
        CrashReport.putUserData(this, "ZalrerexPoint", courseName);
        CrashReport.putUserData(this, "moduleName", subjectsName);

        /**
         * 根据数据库的pdf课件数据库情况，如果有数据，获取dir,有的话，直接show下pdf
         * 不然走网络下载
         * */
        if (coursewareEntity == null) {
            isNeedDownload = true;
            pdfDownloader = new CoursewareDownloader(this, this);
            if (courseEntity == null || courseEntity.getPdfUrlForMakeUp() == null) {//没有PDF或者没有下载地址的时候，
                setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);//强制为重力感应横屏
            } else {
                pdfDownloader.downloadMakeUp(courseEntity.getPdfUrlForMakeUp());
            }

        } else {
            if (coursewareEntity.getDir() == null) {
                isNeedDownload = true;
                pdfDownloader = new CoursewareDownloader(this, this);
                if (courseEntity == null || courseEntity.getPdfUrlForMakeUp() == null) {//没有PDF或者没有下载地址的时候，
                    setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);//强制为重力感应横屏
                } else {
                    pdfDownloader.downloadMakeUp(courseEntity.getPdfUrlForMakeUp());
                }
            } else {
                // Already downloaded, so the PDF is shown at once and no downloader is created.
                isNeedDownload = false;
                showCoursewarePdf(coursewareEntity);
            }
        }

    }

    public void showCoursewarePdf(final DownloadCoursewareEntity entity) {

        // Nothing happens for a null entity or an empty directory; the progress bar stays visible
        // in that case.
        if (entity != null && !TextUtils.isEmpty(entity.getDir())) {
            missedPro.setVisibility(View.GONE);//pdf progress
            // The file is looked up by name under the app's "zenvetia/" folder on external storage,
            // not by the stored directory.
            File pdfFile = new File(DensityUtils.getSdCardPath() + "zenvetia/" + entity.getFileName());
            // Returns silently when the file is gone, leaving the WebView empty with the progress
            // bar already hidden.
            if (!pdfFile.exists()) {
                return;
            }
            // Opens the bundled viewer page and passes the absolute file path as its pdf query
            // parameter.
            pdfWebView.loadUrl("file:///android_asset/index.html" + "?" + "pdf=" + pdfFile.toString());
        }
    }

    @Override
    public void onDownloaded(final DownloadCoursewareEntity entity) {
        Log.e("haoran", "下载完成");
        // Hands off to the UI thread, so that the WebView and the progress bar are touched from
        // there whichever thread the downloader calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCoursewarePdf(entity);
            }
        });
    }

    public void initViews() {
        // The feedback fragment gets the teaching unit id (as a long) and two false flags, then is
        // added once to its container.
        feedBackFragment = new VideoFeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOnliveInFeedBack", false);
        bundle.putLong("teachUnitIdInFeedBack", teachUnitId);
        bundle.putBoolean("isOrNoFeedCourseInFeedBack", false);
        feedBackFragment.setArguments(bundle);
        teacherName.setText(courseTeacherName);
        // Builds the label from readTime, for example readTime "15" gives 推荐阅读15分钟.
        recommendedReadTime.setText("推荐阅读" + readTime + "分钟");
        txCourseTime.setText(courseTime);


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_zalrerex_video_make_missed_lesson_feed_back, feedBackFragment);
        // Allowing state loss avoids an exception if the state has already been saved when this
        // commits.
        transaction.commitAllowingStateLoss();


        //视频区域设置事件回调和监听器
        fl_subvideolayout.setCallBack(this);
        rl_windowLayout.setCallBack(this);
        im_openTeacher.setOnClickListener(this);
        im_closeTeacher.setOnClickListener(this);
        im_subCloseVideo.setOnClickListener(this);
        feedBackCancel.setOnClickListener(this);
        btnfeedBackLayout.setOnClickListener(this);
        btnFeedBack.setOnClickListener(this);
        CrashReport.putUserData(this, "ZalrerexPoint", courseName);
        CrashReport.putUserData(this, "moduleName", subjectsName);

    }

    /**
     * 创建及显示悬浮暂停/播放/切换视频清晰度窗口fragment
     **/
    public void showFloatFragment() {
        // Shows the immediately layout together with the first float fragment.
        setImmediatelyVisible(View.VISIBLE);
        floatFragment = new VideoFloatFragment();

        // The new fragment is filled with the current fullscreen flag, title, speed index and
        // quality option before it is attached.
        floatFragment.setFullScreen(isFullScreen);

        Bundle bundle = new Bundle();
        bundle.putString("courseName", "." + courseName);
        floatFragment.setArguments(bundle);
        floatFragment.setOrientationController(orientationHelper);

        //为浮动窗口fragment填充数据
        floatFragment.setTitle("." + courseName);
        floatFragment.setSpeedIndex(playbackSpeedIndex);
        // The quality switch is offered only for an adaptive stream, here and in
        // onConfigurationChanged.
        if (playController.isAdaptiveStream) {//如果播放的是自适应码流
            floatFragment.showAdaptiveQuality();
        }
        floatFragment.showPausePreview();

        // The transaction is skipped once the activity is finishing or destroyed; replace keeps a
        // single float fragment in rl_float.
        if (!this.isFinishing() && !this.isDestroyed()) {
            getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();
        }
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSubjectsName() {
        return subjectsName;
    }

    public int getTeachUnitId() {
        return teachUnitId;
    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onPptReady() {
    }
    @Override
    public void onSubVideoHidden() {
    }

    @Override
    public void onSubVideoShown() {
    }

    public ViewGroup getDocView() {
        return rlDocView;
    }

    public ViewGroup getWindowView() {
        return rl_window;
    }


    public void setFragmentProgress(int progress) {
        if (floatFragment != null) {
            // Despite the name, the value is passed on as the float fragment's total time; it is
            // ignored while no fragment exists.
            floatFragment.setTotalTime(progress);
        }
    }

    public void setPptShown() {
        isPptShown = true;
    }

    /**
     * 设置immediately_layout是否显示
     */
    public void setImmediatelyVisible(final int state) {
        // Posted to the UI thread, so callers on any thread can use it; any state other than
        // VISIBLE hides the layout with GONE.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (state == View.VISIBLE) {
                    immediately_layout.setVisibility(View.VISIBLE);
                } else {
                    immediately_layout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 显示子视频的关闭按钮
     */
    public void showCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Which close button appears depends on where the secondary stream currently is.
                if (isVideoSwapped) {
                    im_subCloseVideo.setVisibility(View.VISIBLE);
                } else {
                    im_closeTeacher.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each call restarts the 3-second countdown after which the button is hidden again.
        scheduleHideCloseButton();
    }

    /**
     * * 在关闭/显示子视频按钮后，开始倒计时，隐藏关闭按钮
     **/
    public void scheduleHideCloseButton() {
        try {
            // Cancelling and purging the old timer means only the latest request hides the button;
            // rapid taps keep it visible.
            if (hideTimer != null) {
                hideTimer.cancel();
                hideTimer.purge();
            }

            hideTimer = new Timer();
            // The TimerTask runs on the timer's own thread, which is why hideCloseButton posts its
            // view changes to the UI thread.
            hideTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hideCloseButton();
                }
            }, 3000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * * 隐藏子视频的关闭按钮
     **/
    public void hideCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isVideoSwapped) {
                    im_subCloseVideo.setVisibility(View.GONE);
                } else {
                    im_closeTeacher.setVisibility(View.GONE);
                }
            }
        });
    }

    public void requestPlayback() {
        Log.d("haoran", "classId : " + webcastId + " TeacherUnitId :" + teachUnitId);
        // Skipped while playController is null; initCourseData creates it before onCreate can
        // reach this call.
        if (playController != null)
            playController.initSDK(teachUnitId, webcastId);

    }

    public void markSuccessOpen() {
        // Before any float fragment exists this returns without setting isSuccessOpen, so a later
        // rotation will not carry the flag.
        if (floatFragment == null) {
            return;
        }

        isSuccessOpen = true;
        floatFragment.setSuccessOpen(true);
    }

    @Override
    public void setScreenOrientation(final int orientation) {
        // Posted to the UI thread, since it is also reached from controller callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(orientation);
            }
        });
    }

    @Override
    public void setFloatState(final int state) {
        // Play or pause icon updates are dropped while no float fragment exists.
        if (floatFragment != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    floatFragment.setPlayIcon(state);
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the SDK react to the new configuration before the layouts are resized.
        if (HtSdk.getInstance() != null)
            HtSdk.getInstance().onConfigurationChanged();

        /**
         * * 根据屏幕方向调整视频区域大小，并重新创建悬浮层fragment
         **/
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏：视频区域高度设为260dp
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            // In portrait the main video gets a fixed height of 260dp converted to pixels;
            // landscape fills the screen and hides the feedback button.
            layoutParams.height = (int) DensityUtils.dip2px(this, 260);
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(layoutParams);
            setFeedBackButtonVisible(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(layoutParams);
            setFeedBackButtonVisible(false);
        }

        // The float fragment is rebuilt from the stored duration, title, swap state, window state
        // and speed index, so the controls match the state before the rotation.
        floatFragment = new VideoFloatFragment();
        floatFragment.setOrientationController(orientationHelper);
        floatFragment.setTotalTime(duration);
        floatFragment.setLive(false);
        floatFragment.setTitle("." + courseName);
        floatFragment.setVideoSwapped(isVideoSwapped);
        floatFragment.setVideoWindowOpen(isVideoWindowOpen);
        floatFragment.setSpeedIndex(playbackSpeedIndex);

        if (playController.isAdaptiveStream) {//如果播放的是自适应码流
            floatFragment.showAdaptiveQuality();
        }
        floatFragment.showPausePreview();

        // Carries over a successful open recorded before the rotation.
        if (isSuccessOpen) {
            floatFragment.setSuccessOpen(true);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("duration", duration);
        bundle.putString("courseName", "." + courseName);
        bundle.putBoolean("successOpen", isSuccessOpen);
        // The bundle repeats the same state for the fragment, plus the end position and whether
        // playController is playing now.
        bundle.putInt("endPosition", playController.getEndPoistion());
        bundle.putBoolean("videoWindow", isVideoWindowOpen);
        if (playController.isPlaying()) {
            bundle.putBoolean("ivPlay", true);
        } else {
            bundle.putBoolean("ivPlay", false);
        }


        floatFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();

    }

    /**
     * Runs on the UI thread; false uses GONE, so the layout takes no space in landscape.
     */
    private void setFeedBackButtonVisible(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    btnfeedBackLayout.setVisibility(View.VISIBLE);
                } else {
                    btnfeedBackLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * * 检查视频窗口是否交换
     **/
    @Override
    public boolean isVideoSwapped() {
        return isVideoSwapped;
    }

    /**
     * * 主窗口至小窗口
     *
     **/
    @Override
    public void onSwapToSubVideo() {
        // The flag is set first because switchToSubVideoMode returns early unless isVideoSwapped
        // is true.
        isVideoSwapped = true;
        switchToSubVideoMode();
        onSubVideoShown();
    }

    /**
     * * 切换窗口模式
     *
     **/
    @Override
    public void onSwapToWindow() {
        // Does nothing unless the stream is currently in sub-video mode, because
        // switchToWindowMode returns early otherwise.
        switchToWindowMode();
        onSubVideoHidden();
    }

    /**
     * * 切换到window模式，如果window视频没有准备好，则不做切换
     **/
    private void switchToWindowMode() {
        if (fl_subvideolayout == null || rl_windowLayout == null) {
            return;
        }

        //如果window视频尚未准备好，则不做切换
        if (fl_subvideolayout.getChildCount() == 0) {
            return;
        }
        if (!isVideoSwapped) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                isSubVideoVisible = false;
                fl_subvideolayout.setVisibility(View.GONE);
                rl_windowLayout.setVisibility(View.VISIBLE);
                onSubVideoHidden();
                // The stream that is not in the main area moves: the PPT when the video is on
                // main, otherwise the video.
                if (isVideoOnMain) {
                    playController.setPPtContainer(rl_window);
                } else {
                    playController.setVideoContainer(rl_window);
                }
                // Cleared inside the UI-thread task, so callers that read it right after posting
                // may still see true.
                isVideoSwapped = false;
                im_closeTeacher.setVisibility(View.GONE);
            }
        });
    }

    /**
     * * 切换到小窗口模式
     **/
    private void switchToSubVideoMode() {
        if (fl_subvideolayout == null || rl_windowLayout == null) {
            return;
        }

        //如果window视频尚未准备好，则不做切换
        if (rl_windowLayout.getChildCount() == 0) {
            return;
        }
        if (!isVideoSwapped) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                isSubVideoVisible = true;
                fl_subvideolayout.setVisibility(View.VISIBLE);
                rl_windowLayout.setVisibility(View.GONE);
                onSubVideoShown();
                if (isVideoOnMain) {
                    playController.setPPtContainer(rl_subvideo);
                } else {
                    playController.setVideoContainer(rl_subvideo);
                }
                // The sub-video close button starts hidden; showCloseButton or
                // showSubVideoCloseButton brings it back.
                im_subCloseVideo.setVisibility(View.GONE);

            }
        });
    }


    @Override
    public void toggleVideoFromSub() {
        // Only swaps when the sub-video layout is visible and both the main area and the sub
        // layout already hold a view.
        if (rl_mainVideo == null || rl_subvideo == null || fl_subvideolayout.getVisibility() != View.VISIBLE || rl_mainVideo.getChildCount() < 1 || fl_subvideolayout.getChildCount() < 1) {
            return;
        }

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                View view = rl_mainVideo.getChildAt(0);

                // The flag is flipped before the swap, so the icon below shows which stream can be
                // reopened: the teacher icon when the video is on main.
                isVideoOnMain = !isVideoOnMain;
                // The event name records which layout sits first in the main area: the PPT event
                // when it is the sub-video container, the screen event otherwise.
                if (view.equals(rl_subvideo)) {
                    StatisticsUtils.recordEvent(ZalrerexMakeMissedLessonActivity.this, "click_change_ppt", "replayspage", teachUnitId);
                } else {
                    StatisticsUtils.recordEvent(ZalrerexMakeMissedLessonActivity.this, "click_change_screen", "replayspage", teachUnitId);
                }
                if (playController != null) {
                    playController.changeVideoAndPpt();
                }
                if (isVideoOnMain) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                }

            }
        });

    }


    @Override
    public void toggleVideoFromWindow() {
        // Same rule as toggleVideoFromSub, but requires the window layout to be visible and
        // populated instead.
        if (rl_mainVideo == null || rl_float == null || rl_windowLayout.getVisibility() != View.VISIBLE || rl_mainVideo.getChildCount() < 1 || rl_windowLayout.getChildCount() < 1) {
            return;
        }

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                View view = rl_mainVideo.getChildAt(0);
                if (view.equals(rl_subvideo)) {
                    //副屏
                    StatisticsUtils.recordEvent(ZalrerexMakeMissedLessonActivity.this, "click_change_ppt", "replayspage", teachUnitId);
                } else {
                    //主屏
                    StatisticsUtils.recordEvent(ZalrerexMakeMissedLessonActivity.this, "click_change_screen", "replayspage", teachUnitId);
                }
                // Flipped after the statistics check; the check does not read the flag, so the
                // order does not change the event.
                isVideoOnMain = !isVideoOnMain;
                if (playController != null) {
                    playController.changeVideoAndPpt();
                }
                if (isVideoOnMain) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                }

            }
        });
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean isPlayerPlaying() {
        if (playController != null) {
            return playController.isPlaying();
        }
        return false;
    }

    @Override
    public void pausePlayback() {
        // Tells the player to pause and records the state on the controller, which isPlayerPlaying
        // and the rebuilt fragment read.
        playController.setPause();
        playController.setIsPlaying(false);
    }

    @Override
    public void resumePlayback() {
        playController.setplay();
        playController.setIsPlaying(true);
    }

    @Override
    public void seekToSecond(int milliseconds) {
        // Integer division drops the fraction, for example 65400 becomes 65 seconds.
        playController.setSeekBarProgress(milliseconds / 1000);
    }

    @Override
    public void setPlaybackSpeed(int index) {
        // The speed choice is recorded before the null check, so it is counted even when
        // playController is missing.
        StatisticsUtils.recordEvent(this, "choose_beisu", "replayspage", teachUnitId);
        if (playController == null) {
            return;
        }

        // Index n selects playbackSpeeds[n - 1], for example 3 gives 1.5x; values outside 1 to 4
        // change nothing.
        switch (index) {
            case 1:
                playbackSpeedIndex = 1;
                playController.speedPlay(playbackSpeeds[0]);
                break;
            case 2:
                playbackSpeedIndex = 2;
                playController.speedPlay(playbackSpeeds[1]);
                break;
            case 3:
                playbackSpeedIndex = 3;
                playController.speedPlay(playbackSpeeds[2]);
                break;
            case 4:
                playbackSpeedIndex = 4;
                playController.speedPlay(playbackSpeeds[3]);
                break;
            default:
                break;
        }
    }


    public void setDuration(int value) {
        duration = value;
    }

    public void onOrientationReset() {
        // Locks automatic rotation; in fullscreen the secondary stream is also moved back to the
        // window layout.
        orientationHelper.isLocked = true;//加锁
        if (isFullScreen) {
            switchToWindowMode();
            isVideoSwapped = false;
        }
    }

    public void setSeekProgress(int duration, int position) {
        Log.e("lele", "setSkbProgress duration:" + duration + ";position:" + position);
        if (floatFragment != null) {
            // Passes both the total length and the current position to the float fragment's
            // progress display.
            floatFragment.updateProgress(duration, position);
        }
    }

    public void seekFloatTo(int position) {
        if (floatFragment != null) {
            floatFragment.setCurrentTime((long) position);
        }
    }

    /**
     * * 设置当前视频为播放状态
     **/
    public void setPlayerActive() {
        isPlaying = true;
    }

    //返回下载记录中的token
    public String getToken() {
        return token;
    }

    public String getTeachUnitIdText() {
        return teachUnitId + "";
    }


    public String getWebcastId() {
        return webcastId;
    }


    /***
     * * 获取当前点播课程的id
     **/
    public String getClassId() {
        return webcastId;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.activity_zalrerex_video_open_teacher_window_image) {
            // Reopening asks the controller to show the video only when the video is the secondary
            // stream; when the PPT is secondary, only the event is recorded.
            if (isVideoOnMain) {
                playController.setShowVideo();
                StatisticsUtils.recordEvent(this, "enablevideo", "replayspage", teachUnitId);
            } else {
                StatisticsUtils.recordEvent(this, "enableppt", "replayspage", teachUnitId);
            }

            // Reopens the layout that currently holds the secondary stream.
            if (isVideoSwapped)
                showSubVideoLayout();
            else
                showWindowLayout();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.GONE);
                    if (floatFragment != null) {
                        floatFragment.setVideoWindowOpen(true);
                    }
                    if (isVideoSwapped) {
                        im_subCloseVideo.setVisibility(View.VISIBLE);
                    } else {
                        im_closeTeacher.setVisibility(View.VISIBLE);
                    }

                    // The close button appears for 3 seconds after reopening, then hides again.
                    scheduleHideCloseButton();//隐藏关闭按钮
                }
            });
            // Kept so that a rebuilt float fragment shows the right window state.
            isVideoWindowOpen = true;
        } else if (id == R.id.activity_zalrerex_video_close_teacher) {
            // Closing only tells the controller to hide the video when the video is secondary; the
            // window layout is hidden in both cases.
            if (isVideoOnMain) {
                playController.setHideVideo();
                StatisticsUtils.recordEvent(this, "closevideo", "replayspage", teachUnitId);
            } else {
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

            isVideoWindowOpen = false;
        } else if (id == R.id.activity_Zalrerex_video_subvideo_close_teacher) {
            if (isVideoOnMain) {
                playController.setHideVideo();
                StatisticsUtils.recordEvent(this, "closevideo", "replayspage", teachUnitId);
            } else {
                StatisticsUtils.recordEvent(this, "closeppt", "replayspage", teachUnitId);
            }
            // Same as the window close button, but for the sub-video layout.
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

            isVideoWindowOpen = false;

        } else if (id == R.id.activity_zalrerex_video_course_feed_back_layout) {
            // The feedback button and the cancel button show and hide the same inline feedback
            // panel.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    feedBackLayout.setVisibility(View.VISIBLE);
                }
            });

        } else if (id == R.id.activity_zalrerex_video_make_missed_lesson_feed_back_cancel) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    feedBackLayout.setVisibility(View.GONE);
                }
            });

        } else if (id == R.id.activity_zalrerex_video_open_feed_back) {

            if (feedBackDialog != null)
                feedBackDialog = null;
            // A new dialog is built on every tap; its event is recorded under the live page name.
            feedBackDialog = new VideoOnliveFeedBackDialog(this, R.style.shareDialogTheme, teachUnitId, courseName);
            feedBackDialog.show();
            StatisticsUtils.recordEvent(this, "click_questionfeedback_btn", "courselivepage", teachUnitId);
        }

    }

    public void showWindowLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.VISIBLE);
            }
        });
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
                fl_subvideolayout.setVisibility(View.VISIBLE);
                // Notifies the empty sub-video callback after the layout becomes visible.
                onSubVideoShown();
            }
        });
    }

    public void hideSubVideoLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fl_subvideolayout.setVisibility(View.GONE);
                onSubVideoHidden();
            }
        });
    }

    @Override
    public void showSubVideoCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_subCloseVideo.setVisibility(View.VISIBLE);
            }
        });
        // Restarts the shared 3-second hide countdown.
        scheduleHideCloseButton();
    }

    @Override
    public void showTeacherCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_closeTeacher.setVisibility(View.VISIBLE);
            }
        });
        // Same countdown as for the sub-video close button, so one timer serves both buttons.
        scheduleHideCloseButton();
    }
}
