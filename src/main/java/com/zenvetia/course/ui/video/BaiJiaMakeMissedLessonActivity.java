/*
 * Plays a recorded make-up lesson inside a playback room, with the lesson's PDF courseware shown
 * in a WebView beside the player. onCreate gathers course data from the intent and local
 * databases, starts or reuses the PDF download, and builds the views; only after storage
 * permission is granted does initPlayer open the room, either from local files or with a token
 * fetched from the server. Callbacks from the room's player listener feed duration and position
 * into a float control fragment, which in turn calls back here to pause, seek, change speed or
 * rotate. The player view and the PPT view are moved between the document area, the small window
 * and the full-screen sub-video container, guided by isFullScreen, isPptSwapped and isLaunched. On
 * destroy the room is quit and the last position is written back as a watch record.
 */
package com.zenvetia.course.ui.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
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

import com.baijia.player.playback.LivePlaybackSDK;
import com.baijia.player.playback.PBRoom;
import com.baijia.player.playback.mocklive.OnPlayerListener;
import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.context.LiveRoom;
import com.baijiahulian.livecore.launch.LPLaunchListener;
import com.baijiahulian.livecore.models.imodels.IMessageModel;
import com.baijiahulian.livecore.ppt.LPPPTFragment;
import com.baijiahulian.livecore.utils.LPErrorPrintSubscriber;
import com.baijiahulian.player.BJPlayerView;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;
import com.baijiahulian.player.playerview.IPlayerBottomContact;
import com.baijiahulian.player.playerview.IPlayerCenterContact;
import com.baijiahulian.player.playerview.IPlayerTopContact;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.net.http.HttpRequestBuilder;
import com.zenvetia.core.net.http.callback.JsonResultCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.course.ui.danmaku.DanmakuView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 百家直播补看界面
 */

public class BaiJiaMakeMissedLessonActivity extends BaseActivity implements View.OnClickListener ,LPLaunchListener
        ,VideoLayout.VideoLayoutCallback,CloseButtonCallback,PlaybackStateListener,CommentSwitchCallback,CoursewareDownloadListener{

    /**
     * Loading spinner over the main video; hideLoadingProgress hides it once the room reports a
     * successful launch.
     */
    @BindView(R.id.progressBar_video_loading)
    ProgressBar progressBar_loading;

    /**
     * Document area: enterPlaybackRoom puts the PPT fragment here, and the toggle methods swap its
     * first child with the small window's or sub-video's first child.
     */
    @BindView(R.id.activity_baijia_video_rl_docview)
    FrameLayout rlDocView;

    @BindView(R.id.rl_mainVideo)
    RelativeLayout rl_mainVideo;

    /**
     * Container used in full-screen mode; enterSubVideoMode and exitSubVideoMode move the player
     * or PPT view between it and rl_window.
     */
    @BindView(R.id.activity_baijia_video_subvideo)
    FrameLayout rl_subvideo;

    @BindView(R.id.activity_baijia_video_subvideoLayout)
    VideoLayout rl_subvideoLayout;

    /**
     * Small window layout whose maximum height is capped at the main video's layout height, set in
     * both initData and initViews.
     */
    @BindView(R.id.activity_make_missed_lesson_rl_window_layout)
    GenseeVideoLayout rl_windowLayout;

    /**
     * Host for the float control fragment; initFloatFragment and onConfigurationChanged each
     * replace its content with a fresh VideoFloatFragment.
     */
    @BindView(R.id.ll_playback_float)
    RelativeLayout rl_float;

    @BindView(R.id.activity_baijia_video_whole)
    RelativeLayout rlWhole;

    @BindView(R.id.activity_baijia_video_subvideo_close_teacher)
    ImageView im_subvideoCloseTeacher;

    @BindView(R.id.activity_baijia_video_open_teacher_window_image)
    ImageView im_openTeacher;

    @BindView(R.id.activity_baijia_video_make_missed_lesson_window)
    FrameLayout rl_window;

    @BindView(R.id.activity_baijia_video_make_missed_lesson_course_teacher_name)
    TextView teacherName;

    @BindView(R.id.activity_baijia_video_make_missed_lesson_recommended_read_time)
    TextView recommendedReadTime;

    @BindView(R.id.course_make_missed_lesson_course_time)
    TextView txCourseTime;

    @BindView(R.id.activity_baijia_video_make_missed_lesson_title)
    RelativeLayout activityBaijiaVideoMakeTitle;

    @BindView(R.id.activity_baijia_video_close_teacher)
    ImageView im_closeTeacher;

    @BindView(R.id.activity_baijia_video_make_missed_lesson_feed_back_layout)
    LinearLayout feedBackLayout;

    @BindView(R.id.activity_baijia_video_make_missed_lesson_FlFeedBack_layout)
    FrameLayout flFeedBack;

    /**
     * Danmaku overlay that onConfigurationChanged re-parents: below the main video in portrait,
     * inside the main video in landscape.
     */
    @BindView(R.id.danmuView)
    DanmakuView danmakuView;

    /**
     * Playback id of the lesson; it keys the download record, the watch record lookup and the
     * token request.
     */
    private String webcastId;
    private CourseEntity courseEntity;
    private String courseTitle = "";
    /**
     * Set only in onLaunchSuccess; the swap and toggle methods do nothing until it is true.
     */
    public boolean isLaunched = false;
    private boolean isFullScreen = false;//标记当前模式：true->全屏，false->小框
    public boolean isVideoWindowOn = true;//标记当前window view 是否开启
    /**
     * Total length in seconds as reported by the player; multiplied by 1000 wherever the float
     * fragment or a record needs milliseconds.
     */
    private int videoDuration = 0;
    public boolean isSubVideoShown = true;
    /**
     * Set once the room launches, so each rebuilt float fragment after a rotation starts in the
     * opened state.
     */
    private boolean successOpen = false;

    private String subjectsName;
    //观看时长
    private int currentPosition;
    private String readTime;
    private String courseTeacher;
    private String courseTime;
    private long teachUnitId;
    /**
     * Courseware URL, taken from the download record, the course, or the saved watch record, and
     * stored again by saveWatchRecord.
     */
    private String pdfUrl;
    //当前下载的信息表
    private VodDownLoadMyEntity vodDownLoadEntity;
    private VodDownloadEntityDaoUtil vodHelper;
    //百家直播的数据库表
    private VideoPlayDataEntity playDataEntity;
    //百家直播的数据库表的dao
    private VideoPlayDataEntityDaoUtil playDataDaoUtil;
    //当前下载的ppt表的dao
    private DownloadCoursewareDaoUtil coursewareDaoUtil;
    /**
     * Courseware row found by pdfUrl; a non-null dir means the file is already on disk and can be
     * loaded without downloading.
     */
    private DownloadCoursewareEntity coursewareEntity;
    /**
     * Created only when no local courseware is usable; this activity is its listener, so
     * onDownloaded receives the finished file.
     */
    private CoursewareDownloader pdfDownloader;
    private LPPPTFragment pptFragment;
    private VideoFloatFragment floatFragment;

    /**
     * Orientation helper shared with every float fragment; enableFloatHelper switches it on after
     * launch, and the orientation listener feeds it raw angles.
     */
    private OrientationController floatHelper;
    /**
     * Called from pause, resume and launch paths; isPlayerPlaying reports this flag and the
     * rebuilt float fragment reads it as its play state.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
    /**
     * Tracks the play state as set by this activity, not as queried from the player view.
     */
    private boolean isPlaying = false;
    /**
     * True when the PPT view sits in the small window or sub-video and the player sits in the
     * document area; enter/exit sub-video mode use it to decide which view to move.
     */
    private boolean isPptSwapped = false;
    private String teacherUserId;

    @BindView(R.id.activity_baijia_video_course_feed_back_layout)
    LinearLayout btnfeedBackLayout;
    @BindView(R.id.activity_baijia_video_make_missed_lesson_webView)
    WebView pdfWebView;

    @BindView(R.id.activity_baijia_video_make_missed_lesson_feed_back_cancel)
    ImageView feedBackCancel;
    private VideoFeedBackFragment feedBackFragment;
    /**
     * Shared timer for auto-hiding the close buttons; each schedule call cancels the previous one
     * so only the latest countdown fires.
     */
    Timer hideTimer;

    /**
     * Speed index from 1 to 4 chosen in setPlaybackSpeed; it is passed to every float fragment via
     * setSpeedIndex so the selection survives a rebuild.
     */
    private int playbackSpeed = 1;
    private PBRoom playbackRoom;
    /**
     * Created lazily in onStart, enabled there and disabled in onStop, so it only reports while
     * the activity is visible.
     */
    private OrientationEventListener orientationListener;

    /** Opens the make-up lesson of a course (initData reads these extras). */
    public static Intent newIntent(Context context, CourseEntity course, String subjectsName, int courseStatus) {
        // Packs the course, subject name and status as extras under the keys initData looks up.
        Intent intent = new Intent(context, BaiJiaMakeMissedLessonActivity.class);
        intent.putExtra("courseEntity", course);
        intent.putExtra("courseSubjectsName", subjectsName);
        intent.putExtra("courseStatus", courseStatus);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baijia_video_make_missed_lesson);
        // Views must be bound before initData, which already reads layout params of rl_mainVideo
        // and sets up pdfWebView.
        ButterKnife.bind(this);
        // initData runs before initViews because initViews writes teacher, read time and course
        // time texts that initData fills in.
        initData();
        initViews();

        // The player is only started after both storage permissions are granted; on denial a toast
        // is shown and no room is opened.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        onPermissionResult(aBoolean);
                    }

                    public void onPermissionResult(Boolean aBoolean) {
                        if (aBoolean) {
                            // 权限打开 请求token

                            Log.d("devlog", "observable time :");
                            initPlayer();
                        } else {
                            ToastUtils.showToast(BaiJiaMakeMissedLessonActivity.this, "无法操作");
                        }
                    }
                });
        // The float fragment is built regardless of the permission result, so the controls appear
        // even if playback never starts.
        initFloatFragment();
    }

    private void initData() {
        // Fills lesson fields from the intent, then lets the local download record override them,
        // then chooses the courseware URL and either loads or downloads the PDF.
        Intent intent = getIntent();
        vodDownLoadEntity = new VodDownLoadMyEntity();
        playDataDaoUtil = new VideoPlayDataEntityDaoUtil(this);
        vodHelper = new VodDownloadEntityDaoUtil(this);
        courseEntity = (CourseEntity) intent.getParcelableExtra("courseEntity");
        subjectsName = intent.getStringExtra("courseSubjectsName");
        // With a course in the extras, title gets a fixed suffix and the id, teacher and date come
        // from the course; otherwise plain extras are used.
        if(null != courseEntity) {
            webcastId = courseEntity.getPlayWebcastIdForMakeUp();
            courseTitle = courseEntity.getCourseName() + "【精华版】";
            teachUnitId = courseEntity.getCourseId().intValue();
            courseTeacher = courseEntity.getCourseTeacherName();
            // Read time comes from the make-up PDF info when it exists and is non-zero, for
            // example 15 becomes "15"; otherwise it falls back to the course's own field.
            if(null == courseEntity.getPdfUrlForMakeUp()
                    || courseEntity.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp() == 0) {
                readTime = courseEntity.getPdfReadTimeForMakeUp();
            } else {
                readTime = courseEntity.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp() + "";
            }
            courseTime = courseEntity.getAttendClassDate();
        } else {
            // Fallback path for callers that pass raw ids instead of a course; teachUnitId uses a
            // fixed default when the extra is absent.
            webcastId = intent.getStringExtra("courseOnShowId");
            courseTitle = intent.getStringExtra("productionName");
            teachUnitId = intent.getIntExtra("teachUnitId", 107408);

        }
        // Both the download record and the watch record are looked up by webcastId, so a null
        // webcastId here reaches both DAO calls.
        vodDownLoadEntity = vodHelper.getEntity(webcastId);
        floatHelper = new OrientationController(this);
        playDataEntity = playDataDaoUtil.getEntity(webcastId);
        coursewareDaoUtil = new DownloadCoursewareDaoUtil(this);
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);
        // pdfUrl priority: download record first, then the course's make-up PDF path prefixed with
        // the static host, then the saved watch record.
        if(null != vodDownLoadEntity) {
            courseTeacher = vodDownLoadEntity.getTeacherName();
            readTime = vodDownLoadEntity.getReadTime();
            courseTime = vodDownLoadEntity.getCourseTime();
            pdfUrl = vodDownLoadEntity.getDownLoadUrl();
        } else if (null != courseEntity) {
            pdfUrl = null == courseEntity.getPdfUrlForMakeUp() ? "" : "http://static.example" +  courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUp();
        } else if (null == playDataEntity) {
            pdfUrl = "";
            return;
        } else {
            pdfUrl = playDataEntity.getPdfUrl();
        }
        // Courseware is matched by the exact pdfUrl string chosen above.
        coursewareEntity = coursewareDaoUtil.getEntity(pdfUrl);
        WebSettings webSettings = pdfWebView.getSettings();
        // 开启 javascript 设置
        webSettings.setJavaScriptEnabled(true);
        // The PDF is rendered by a local HTML page that reads a file path, so JavaScript and file
        // access from file URLs are both needed.
        webSettings.setAllowFileAccessFromFileURLs(true);
        //开始下载pdf课件
        if (coursewareEntity == null) {
            pdfDownloader = new CoursewareDownloader(this, this);
            if(null == courseEntity || null == courseEntity.getPdfUrlForMakeUp()) {
                return;
            }
            pdfDownloader.downloadMakeUp(courseEntity.getPdfUrlForMakeUp());
        } else if (coursewareEntity.getDir() == null) {
            pdfDownloader = new CoursewareDownloader(this, this);
            if(null == courseEntity || null == courseEntity.getPdfUrlForMakeUp()) {
                return;
            }
            pdfDownloader.downloadMakeUp(courseEntity.getPdfUrlForMakeUp());
        } else {
            // A row with a directory is treated as already downloaded and shown straight away.
            loadPdf(coursewareEntity);
        }
        // Attaches the lesson title and subject to crash reports; reached only when none of the
        // early returns above fired.
        CrashReport.putUserData(this, "BaiJiaPoint", courseTitle);
        CrashReport.putUserData(this, "moduleName", subjectsName);
    }

    /**
     * 加载pdf文件
     *
     * @param coursewareEntity
     */
    public void loadPdf(DownloadCoursewareEntity coursewareEntity) {
        // Requires a downloaded entry with a non-empty directory; otherwise the PDF spinner keeps
        // showing.
        if (coursewareEntity == null
                || TextUtils.isEmpty(coursewareEntity.getDir())) {
            return;
        }
        missedPro.setVisibility(View.GONE);
        // The file is expected at storage path + "appfiles/" + file name, and its path is passed
        // as the pdf query parameter of the bundled viewer page.
        File file = new File(DensityUtils.getStoragePath()
                + "appfiles/" + coursewareEntity.getFileName());
        // 利用webView加载本地页面显示pdf
        pdfWebView.loadUrl("file:///android_asset/index.html?pdf="
                + file.toString());
    }


    @Override
    public void onDownloaded(final DownloadCoursewareEntity coursewareEntity) {
        Log.e("devlog", "下载完成");
        // The downloader may call back on a worker thread, so loading the WebView is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadPdf(coursewareEntity);
            }
        });
    }

    @BindView(R.id.activity_baijia_video_make_missed_lesson_import_teacher)
    TextView immediately_text;
    @BindView(R.id.activity_baijia_video_make_missed_lesson_immediate_layout)
    RelativeLayout immediately_layout;
    @BindView(R.id.activity_baijia_video_make_missed_lesson_closeImm)
    ImageView immediately_image;

    @BindView(R.id.progress_bar_pdf)
    ProgressBar missedPro;

    private void initViews() {
        // Builds the feedback fragment for a replay, not live, lesson with this teach unit id, and
        // wires click and layout callbacks back to this activity.
        feedBackFragment = new VideoFeedBackFragment();
        Bundle args = new Bundle();
        args.putBoolean("isOnliveInFeedBack", false);
        args.putLong("teachUnitIdInFeedBack", teachUnitId);
        args.putBoolean("isOrNoFeedCourseInFeedBack", false);
        feedBackFragment.setArguments(args);
        teacherName.setText(courseTeacher);
        // Shows the suggested reading time as text, for example readTime "15" gives "推荐阅读15分钟"; a
        // null readTime is printed as "null".
        recommendedReadTime.setText("推荐阅读" + readTime + "分钟");
        txCourseTime.setText(courseTime);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the fragment be added even if state was already saved, at
        // the cost of losing it on restore.
        transaction.add(R.id.activity_baijia_video_make_missed_lesson_feed_back, feedBackFragment);
        transaction.commitAllowingStateLoss();
        im_openTeacher.setOnClickListener(this);
        im_closeTeacher.setOnClickListener(this);
        im_subvideoCloseTeacher.setOnClickListener(this);
        btnfeedBackLayout.setOnClickListener(this);
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);
        rl_windowLayout.setCallBack(this);
        rl_subvideoLayout.setCallBack(this);
        feedBackCancel.setOnClickListener(this);

    }

    /**
     * Builds the first float control fragment with the course title and current speed index and
     * swaps it into rl_float.
     */
    private void initFloatFragment() {
        // State 0 shows the teacher-selection layout until launch succeeds, when onLaunchSuccess
        // passes 1 to hide it.
        setImmediateVisible(0);
        // 准备float fragment用于接管时间显示逻辑
        floatFragment = new VideoFloatFragment();
        Bundle bundleFloat = new Bundle();
        bundleFloat.putString("courseName", courseTitle);
        floatFragment.setArguments(bundleFloat);
        floatFragment.setOrientationController(floatHelper);
        floatFragment.setTitle(courseTitle);
        floatFragment.showAdaptiveQuality();
        floatFragment.showPausePreview();
        floatFragment.setSpeedIndex(playbackSpeed);
        // Uses the platform fragment manager, unlike the support manager used for the PPT and
        // feedback fragments; rebuilding with replace drops the previous float fragment.
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();
    }

    /**
     * 设置选人老师可见
     * @param state
     */
    public void setImmediateVisible(final int state){
        // Posted to the UI thread because it is also called from SDK callbacks; 0 means visible,
        // any other value hides the layout.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(state==0){
                    immediately_layout.setVisibility(View.VISIBLE);
                }else {
                    immediately_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initPlayer() {
        // All three presenters have empty bodies, so the player view's duration, position, title
        // and loading updates are dropped here; the time display is driven instead by the
        // OnPlayerListener set in enterPlaybackRoom.
        playerView.setBottomPresenter(new IPlayerBottomContact.BottomView() {
            @Override
            public void onBind(IPlayerBottomContact.IPlayer player) {

            }

            @Override
            public void setDuration(int duration) {

            }

            @Override
            public void setCurrentPosition(int progress) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void setIsPlaying(boolean isPlaying) {

            }

            @Override
            public void setOrientation(int orientation) {

            }
        });
        playerView.setTopPresenter(new IPlayerTopContact.TopView() {
            @Override
            public void onBind(IPlayerTopContact.IPlayer player) {

            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public void setOnBackClickListener(View.OnClickListener clickListener) {

            }

            @Override
            public void setOrientation(int orientation) {

            }

        });
        playerView.setCenterPresenter(new IPlayerCenterContact.CenterView() {
            @Override
            public void onBind(IPlayerCenterContact.IPlayer player) {

            }

            @Override
            public void setOrientation(int orientation) {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void showProgressSlide(int progress) {

            }

            @Override
            public void showVolumeSlide(int volume, int maxVolume) {

            }

            @Override
            public void showBrightnessSlide(int brightness) {

            }

            @Override
            public void showLoading(String text) {

            }

            @Override
            public void dismissLoading() {

            }

            @Override
            public void showError(int type, int resId) {

            }

            @Override
            public void showError(int type, String message) {

            }

            @Override
            public void showWarning(String message) {

            }

            @Override
            public void onVideoInfoLoaded(VideoItem item) {

            }

            @Override
            public boolean onBackTouch() {
                return false;
            }

            @Override
            public boolean isDialogShowing() {
                return false;
            }

        });

        // A download record with status 4 opens the room from the local video and signal files;
        // any other state asks the server for a token.
        if(null != vodDownLoadEntity && vodDownLoadEntity.getNStatus() == 4) {
            File videoFile = new File(vodDownLoadEntity.getLocalPath());
            File lrcFile = new File(vodDownLoadEntity.getSignalFilePath());
            if(null != videoFile && null != lrcFile){
                // The course id string must parse as a long, as it becomes the room id for local
                // playback.
                playbackRoom = LivePlaybackSDK.newPlayBackRoom(this, Long.parseLong(vodDownLoadEntity.getCourseId()),
                        LPConstants.LPDeployType.Product, videoFile, lrcFile);
            }
            // Entering the room is still attempted here even if playbackRoom was not assigned
            // above.
            enterPlaybackRoom(playbackRoom);
        } else {
            requestPlaybackToken(webcastId);
        }
    }

    /**
     * 获取回放token并进入房间
     */
    public void requestPlaybackToken(final String classNumber){
        // Asks the server for a playback token for this lesson; on success the room is created
        // online and entered, on network or JSON failure a toast asks the user to leave and retry.
        HttpRequestBuilder.newBuilder()
                .url("mobile_uc/live/getBaijiaRepalyTokenForMakeUp.action")
                .putParams("playWebcastId", (Object) classNumber)
                .build()
                .execute(new JsonResultCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        this.handleTokenResponse(response,id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("devlog","baijia getToken: "+e.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast(BaiJiaMakeMissedLessonActivity.this,"获取token失败,请退出重试");
                            }
                        });
                    }

                    public void handleTokenResponse(JSONObject t, int i) {
                        if(t == null){
                            return;
                        }
                        try {
                            // Expects a response shaped like {"resultMessage":{"token":...}}; a
                            // missing key throws JSONException and ends in the same toast as a
                            // network error.
                            JSONObject resultMessage = t.getJSONObject("resultMessage");
                            final String token = resultMessage.getString("token");
                            Log.e("devlog","token received, classNumber :"+classNumber);
                            // Skips creating the room once the activity is finishing; classNumber
                            // must be a decimal string because it is parsed into the room id.
                            if(!BaiJiaMakeMissedLessonActivity.this.isFinishing()){
                                playbackRoom = LivePlaybackSDK.newPlayBackRoom(BaiJiaMakeMissedLessonActivity.this,
                                        Long.parseLong(classNumber),token,LPConstants.LPDeployType.Product);
                                enterPlaybackRoom(playbackRoom);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showToast(BaiJiaMakeMissedLessonActivity.this,"获取token失败,请退出重试");
                                }
                            });
                        }
                    }
                });
    }

    @BindView(R.id.activity_baijia_video_player_view)
    BJPlayerView playerView;
    public  void enterPlaybackRoom(final PBRoom pbRoom) {
        // Passes this activity as the launch listener, so progress, errors and success arrive in
        // onLaunchSteps, onLaunchError and onLaunchSuccess.
        pbRoom.enterRoom(this);
        final String userName = UserUtils.getUserName(this);
        // The PPT fragment follows the room's slides and is placed in the document area; fling is
        // disabled so the slides cannot be swiped.
        pptFragment = new LPPPTFragment();
        pptFragment.setLiveRoom(pbRoom);
        try {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.activity_baijia_video_rl_docview, pptFragment);
            transaction.commitAllowingStateLoss();
            //是否可以移动
            pptFragment.setFlingEnable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        playerView.initPartner(0L,2);
        // Binding the player view lets the room drive playback, and the listener below receives
        // duration and position events from it.
        pbRoom.bindPlayerView(playerView);

        // 设置当前使用的LivePlaybackPlayerListener
        pbRoom.setOnPlayerListener(new OnPlayerListener() {
            // 视频信息初始化完成，取得视频时长
            @Override
            public void onVideoInfoInitialized(BJPlayerView view, long duration, HttpException error) {
                // Duration arrives in seconds as a long and is narrowed to int.
                final int i = (int) duration;
                final String userNumber = UserUtils.getUserId(BaiJiaMakeMissedLessonActivity.this);
                try {
                    // The user name is encoded first, then the whole query string is encoded
                    // again, so for a name "a b" the final text carries "a%2Bb" and the '&' and
                    // '=' become %26 and %3D.
                    String encodeUserName = URLEncoder.encode(userName, "UTF-8");
                    String userInfo = "user_number=" + userNumber +
                            "&user_name=" + encodeUserName;
                    userInfo = URLEncoder.encode(userInfo, "UTF-8");
                    view.setUserInfo(userInfo);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                Log.d("devlog", "onVideoInfoInitialized : " + duration);
                videoDuration = i;
                // Converts seconds to milliseconds for the float fragment, for example 125 s
                // becomes 125000, and resets the shown time to zero.
                setFloatDuration(videoDuration * 1000);
                updateFloatTime(0);
            }
            // 监听播放器位置信息，用于显示在时间条上。单位：秒
            @Override
            public void onUpdatePosition(BJPlayerView view, int position) {
                Log.d("devlog", "onUpdatePosition : " + position);
                // Remembers the position in seconds for saveWatchRecord, updates the progress bar
                // in seconds, and the time label in milliseconds, for example 42 gives 42000.
                currentPosition = position;
                updatePlayProgress(videoDuration, position);
                updateFloatTime(position * 1000);
            }

            @Override
            public void onPlayCompleted(BJPlayerView view, VideoItem videoItem, SectionItem sectionItem) {
                // On completion the float button switches to the play icon and playback is marked
                // paused, which also sends a pause tracking event.
                setFloatState(R.drawable.fragment_video_float_drawable_play);
                pausePlayback();
            }

            @Override
            public void onSpeedUp(BJPlayerView view, float speed) {

            }

            @Override
            public void onError(BJPlayerView view, int error) {

            }

            @Override
            public void onVideoPrepared(BJPlayerView view) {

            }

            @Override
            public void onSeekComplete(BJPlayerView view, int position) {
                // A finished seek updates the stored position and both displays the same way a
                // regular position update does.
                currentPosition = position;
                updatePlayProgress(videoDuration, position);
                updateFloatTime(position * 1000);
            }

            @Override
            public void onVideoDefinition(BJPlayerView view, int definition) {

            }
        });

        // Subscribes to chat change notifications on the main thread but ignores them.
        pbRoom.getChatVM().getObservableOfNotifyDataChange().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // 聊天数据变化时不做处理
            }
        });
        // Incoming chat messages are collected in 500 ms batches before being filtered and handed
        // one by one to the main thread.
        playbackRoom.getChatVM().getObservableOfReceiveMessage()
                .buffer(500L, TimeUnit.MILLISECONDS) // 等待500ms, 收集消息
                .map(new Func1<List<IMessageModel>, List<IMessageModel>>() {
                    @Override
                    public List<IMessageModel> call(List<IMessageModel> list) {
                        // 检查过滤, 防止短时间刷出太多数据
                        if (list.size() <= 1)
                            return list;
                        // Keeps only messages less than 1000 ms older than the newest in the
                        // batch; with timestamps 8.9 s, 9.5 s and 10.0 s the first is dropped and
                        // the other two kept.
                        IMessageModel lastModel = list.get(list.size() - 1);
                        List<IMessageModel> filterList = new ArrayList<>();
                        for (IMessageModel item : list) {
                            // 防止时差和读取消息队列时间
                            if (lastModel.getTimestamp().getTime() - item.getTimestamp().getTime() < 1000) {
                                filterList.add(item);
                            }
                        }
                        return filterList;
                    }
                })
                // 将消息列表拆成一条条消息, 然后逐条处理
                .flatMap(new Func1<List<IMessageModel>, Observable<IMessageModel>>() {
                    @Override
                    public Observable<IMessageModel> call(List<IMessageModel> list) {
                        // Turns each filtered batch back into a stream of single messages, which
                        // the subscriber below receives but does not act on.
                        return Observable.from(list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LPErrorPrintSubscriber<IMessageModel>() {
            @Override
            public void call(IMessageModel messageModel) {
                // 收到的消息不做处理
            }
        });

    }


    /**
     * 设置视频总时长
     *
     * @param duration
     */
    public void setFloatDuration(int duration) {
        // Expects milliseconds; floatFragment must already exist, which initFloatFragment in
        // onCreate ensures.
        floatFragment.setTotalTime(duration);
    }

    /**
     * 刷新已播放时间
     *
     * @param total
     * @param progress
     */
    public void updatePlayProgress(int total, int progress) {
        // Progress values are passed in seconds, unlike updateFloatTime which takes milliseconds.
        if(floatFragment != null) {
            floatFragment.updateProgress(total, progress);
        }
    }

    public void updateFloatTime(int current) {
        if(floatFragment != null) {
            floatFragment.setCurrentTime(current);
        }
    }

    public void saveWatchRecord() {
        // Saves nothing unless there is a webcastId and at least one second was played; position
        // and played time are both stored as currentPosition in milliseconds, for example 42 s
        // gives 42000.
        if(webcastId != null && currentPosition > 0) {
            VideoPlayDataEntity entity = new VideoPlayDataEntity();
            entity.setCourseId(webcastId);
            entity.setPlayPosition(currentPosition * 1000);
            entity.setPlayTotalTime(currentPosition * 1000);
            entity.setCourseName(courseTitle);
            entity.setSubjectsName(this.subjectsName);
            entity.setTotalTime(videoDuration * 1000);
            entity.setWatchTime(System.currentTimeMillis());
            entity.setQuizzesGroupId("");
            entity.setTeacherUnitId(teachUnitId + "");
            entity.setLiveProvider("baijia");
            entity.setIsMakeUp(true);
            // Both the create-time and course-time fields get the course date string, not the
            // current time, which goes into watch time.
            entity.setCraetTime(getCourseTime());
            entity.setCourseTime(getCourseTime());
            entity.setTeacherName(getTeacherName());
            entity.setPdfUrl(getPdfUrl());
            playDataDaoUtil.addEntity(entity);
        }
    }

    @Override
    public void setScreenOrientation(final int orientation) {
        try {
            // Orientation 1, the value of SCREEN_ORIENTATION_PORTRAIT, is tracked as restoring the
            // screen; any other value is tracked as going full screen.
            if(orientation == 1) {
                trackEvent("click_restore_screen", "livepage");
            } else {
                trackEvent("click_fullscreen", "livepage");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The float fragment can call this off the UI thread, so the requested orientation is
        // posted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(orientation);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Resizes the main video and moves the danmaku view for the new orientation, then rebuilds
        // the float fragment so it matches the new layout.
        super.onConfigurationChanged(newConfig);
        if (playerView != null) {
            playerView.onConfigurationChanged(newConfig);
        }
        // In portrait the main video is fixed at 260 dp high and full width, and the feedback
        // button is shown.
        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams)rl_mainVideo.getLayoutParams();
            layoutParam.height = (int)DensityUtils.dip2px(this,260.0F);
            layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(layoutParam);

            // A view can only have one parent, so danmaku is detached from both rl_mainVideo and
            // its actual parent before being added to rlWhole.
            rl_mainVideo.removeView(danmakuView);
            ViewParent wrapView = danmakuView.getParent();
            if (wrapView != null) {
                ((ViewGroup)wrapView).removeView(danmakuView);
            }

            // The danmaku view is placed below the main video with the same width and height as
            // the video.
            rlWhole.addView(danmakuView);
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(layoutParam.width, layoutParam.height);
            rl.addRule(RelativeLayout.BELOW, rl_mainVideo.getId());
            danmakuView.setLayoutParams(rl);

            setFeedBackButtonVisible(true);

            // Fires the sub-video hidden hook when returning to portrait outside full-screen mode.
            if (!isFullScreen) onSubVideoHidden();
        }
        else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            // In landscape the main video fills the screen and the feedback button is hidden.
            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams)rl_mainVideo.getLayoutParams();
            layoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(layoutParam);

            rlWhole.removeView(danmakuView);
            ViewParent wrapView = danmakuView.getParent();

            setFeedBackButtonVisible(false);

            if (wrapView != null) {
                ((ViewGroup)wrapView).removeView(danmakuView);
            }
            // Danmaku is inserted at child index 2 of the main video and shares its layout params,
            // so it covers the same full-screen area.
            rl_mainVideo.addView(danmakuView, 2);
            danmakuView.setLayoutParams(layoutParam);
        }

        // A new float fragment is rebuilt from current state: duration in milliseconds, replay
        // mode, full-screen and window flags, and speed index.
        floatFragment = new VideoFloatFragment();
        floatFragment.setOrientationController(floatHelper);
        floatFragment.setTotalTime(videoDuration * 1000);
        floatFragment.setLive(false);
        String floatTitle = "."+courseTitle;//fragment_usetime 不居中显示的解决办法
        floatFragment.setTitle(floatTitle);
        floatFragment.setFullScreen(isFullScreen);
        floatFragment.setVideoWindowOpen(isVideoWindowOn);
        floatFragment.showAdaptiveQuality();
        floatFragment.showPausePreview();
        floatFragment.setSpeedIndex(playbackSpeed);
        // The opened state is set both directly and in the arguments so the new fragment shows it
        // whichever way it reads it.
        if(successOpen){
            floatFragment.setSuccessOpen(true);
        }
        Bundle bundleFloat = new Bundle();
        bundleFloat.putInt("duration", videoDuration * 1000);
        bundleFloat.putString("courseName", courseTitle);
        bundleFloat.putBoolean("successOpen", successOpen);
        bundleFloat.putBoolean("videoWindow", isVideoWindowOn);
        // The play button state comes from isPlaying as tracked here.
        if(isPlayerPlaying()) {
            bundleFloat.putBoolean("ivPlay", true);
        } else {
            bundleFloat.putBoolean("ivPlay", false);
        }
        floatFragment.setArguments(bundleFloat);
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();
    }

    private void setFeedBackButtonVisible(final boolean isVisible) {
        // Posted to the UI thread because it is called during configuration handling and may be
        // reached from other threads too.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isVisible) {
                    btnfeedBackLayout.setVisibility(View.VISIBLE);
                } else {
                    btnfeedBackLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /***
     * 打点
     **/
    private void trackEvent(final String eventName, final String page) {
        try {
            // Sends a tracking event with the teach unit id narrowed to int; any failure is only
            // printed so playback actions are never interrupted.
            StatisticsUtils.recordAction(BaiJiaMakeMissedLessonActivity.this, eventName, page, (int) teachUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手机音量调节事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume up, down and mute go to the float fragment's key handler, with no view passed;
        // other keys, or all keys when there is no float fragment, use the default handling.
        if (floatFragment != null) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ||
                    keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
                return floatFragment.onKey(null, keyCode, event);
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void setFloatState(final int drawableId) {
        // Posted to the UI thread because the player listener calls this, for example on
        // completion.
        if(floatFragment != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    floatFragment.setPlayIcon(drawableId);
                }
            });
        }
    }

    @Override
    public boolean isVideoSwapped() {
        // Reports full-screen mode as the swapped state for the float fragment.
        return isFullScreen;
    }
    //全屏状态
    @Override
    public void onSwapToSubVideo() {
        // The flag is set before enterSubVideoMode because that method only acts when isFullScreen
        // and isLaunched are both true.
        isFullScreen = true;
        enterSubVideoMode();
        onSubVideoShown();
    }

    private void enterSubVideoMode() {
        // Does nothing before launch or if the small window has no child to move.
        if(rl_subvideoLayout == null ||
                rl_windowLayout == null ||
                rl_windowLayout.getChildCount() == 0) return;
        // Empties the small window and moves into the sub-video container whichever view it held:
        // the PPT view when isPptSwapped, otherwise the player view.
        if(isFullScreen && isLaunched) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isSubVideoShown = true;
                    isFullScreen = true;
                    rl_windowLayout.setVisibility(View.GONE);
                    // The PPT fragment is paused before its view is detached and resumed after
                    // being re-attached, keeping its rendering in step with the move.
                    if(isPptSwapped) {
                        pptFragment.onPause();
                        rl_window.removeAllViews();
                    } else {
                        rl_window.removeAllViews();
                    }
                    rl_subvideoLayout.setVisibility(View.VISIBLE);
                    onSubVideoShown();
                    if(isPptSwapped) {
                        rl_subvideo.addView(pptFragment.getView());
                        pptFragment.onResume();
                    } else {
                        rl_subvideo.addView(playerView);
                    }
                }
            });

        }
    }

    @Override
    public void onSwapToWindow() {
        // Moves the view back from the full-screen container to the small window and fires the
        // hidden hook.
        exitSubVideoMode();
        onSubVideoHidden();
    }

    private void exitSubVideoMode() {
        // Needs a child in the sub-video container and is a no-op unless both full-screen and
        // launched, so calling it in window mode changes nothing.
        if (rl_subvideoLayout == null ||
                rl_windowLayout == null ||
                rl_subvideoLayout.getChildCount() == 0)
            return;

        if (isFullScreen && isLaunched) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isSubVideoShown = false;
                    rl_subvideoLayout.setVisibility(View.GONE);
                    if (isPptSwapped) {
                        pptFragment.onPause();
                        rl_subvideo.removeAllViews();
                    } else {
                        rl_subvideo.removeAllViews();
                    }
                    onSubVideoHidden();
                    // isFullScreen is cleared only inside the posted task, so until it runs other
                    // code still sees full-screen mode.
                    isFullScreen = false;
                    rl_windowLayout.setVisibility(View.VISIBLE);
                    if (isPptSwapped) {
                        rl_window.addView(pptFragment.getView());
                        pptFragment.onResume();
                    } else {
                        rl_window.addView(playerView);
                    }
                }
            });
        }
    }

    @Override
    public void toggleVideoFromSub() {
        // Swaps the document area's view with the sub-video's view, only while the sub-video is
        // visible, both containers have content and the room has launched.
        if (rl_mainVideo == null || rl_subvideo == null) return;
        if (rl_subvideoLayout.getVisibility() != View.VISIBLE ||
                rl_mainVideo.getChildCount() < 1 ||
                rl_subvideoLayout.getChildCount() < 1) return;
        if (!isLaunched) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both first children are captured before removal so each can be re-added to the
                // other container.
                View view1 = rlDocView.getChildAt(0);
                View view2 = rl_subvideo.getChildAt(0);
                pptFragment.onPause();
                rlDocView.removeView(view1);
                rl_subvideo.removeView(view2);
                // Flipping isPptSwapped and the button icon keeps the flag matching which view now
                // sits in the small container.
                if (isPptSwapped) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    isPptSwapped = false;
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    isPptSwapped = true;
                }
                rlDocView.addView(view2);
                rl_subvideo.addView(view1);
                pptFragment.onResume();
            }
        });
    }

    @Override
    public void toggleVideoFromWindow() {
        // Same swap as toggleVideoFromSub but between the document area and the small window,
        // guarded by the window layout being visible.
        if (rl_mainVideo == null || rl_float == null) return;
        if (rl_windowLayout.getVisibility() != View.VISIBLE ||
                rl_mainVideo.getChildCount() < 1 ||
                rl_windowLayout.getChildCount() < 1) return;
        if (!isLaunched) return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view1 = rlDocView.getChildAt(0);
                View view2 = rl_window.getChildAt(0);
                pptFragment.onPause();
                rlDocView.removeView(view1);
                rl_window.removeView(view2);
                if (isPptSwapped) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    isPptSwapped = false;
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    isPptSwapped = true;
                }
                rlDocView.addView(view2);
                rl_window.addView(view1);
                pptFragment.onResume();
            }
        });
    }

    @Override
    public void onSubVideoHidden() {
    }

    @Override
    public void onSubVideoShown() {
    }

    /**
     * These getters supply teacher, course date and PDF URL to saveWatchRecord.
     */
    public String getTeacherName() {
        return courseTeacher;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen on while the activity is in the foreground; onStop clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disabling the listener stops orientation callbacks while not visible; onStart enables it
        // again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(orientationListener != null)
            orientationListener.disable();
    }

    @Override
    public void closeActivity() {
        // Lets the float fragment's close control finish the activity, which leads to onDestroy
        // saving the record.
        finish();
    }


    @Override
    public void pausePlayback() {
        // The flag is cleared before pausing so isPlayerPlaying already reports paused; a tracking
        // event is sent even when the player view is null.
        setPlaying(false);//这个是两个画面都有关系
        trackEvent("click_pause", "replayspage");
        if (playerView != null) playerView.pauseVideo();
    }

    @Override
    public void resumePlayback() {
        // Marks playing and starts the player; no tracking event is sent for resume.
        setPlaying(true);
        if (playerView != null) playerView.playVideo();
    }

    @Override
    public boolean isPlayerPlaying() {
        // Returns the locally tracked flag, read by onConfigurationChanged and the float fragment.
        return isPlaying;
    }

    @Override
    public void seekToSecond(int playbackseek) {
        trackEvent("click_forward", "replayspage");
        Log.e("devlog"," progress :"+playbackseek);
        // The float fragment seeks in milliseconds while the player takes seconds, so 90000
        // becomes 90; the remainder is dropped by integer division.
        if (playerView != null) playerView.seekVideo(playbackseek / 1000);
    }

    @Override
    public void setPlaybackSpeed(int playbackRate) {
        trackEvent("choose_beisu", "replayspage");
        if(playerView == null) return;
        // Only indices 1 to 4 are accepted; each stores the index and passes the player its own
        // rate code, and any other value leaves speed and index unchanged.
        switch (playbackRate) {
            case 1:
                playbackSpeed = 1;
                playerView.setVideoRate(0);
                break;
            case 2:
                playbackSpeed = 2;
                playerView.setVideoRate(12);
                break;
            case 3:
                playbackSpeed = 3;
                playerView.setVideoRate(15);
                break;
            case 4:
                playbackSpeed = 4;
                playerView.setVideoRate(2);
                break;
            default:
                break;
        }
    }

    public void stopVideo() {
        if(playerView == null) return;
    }

    public void resumeVideo() {
        if(playerView == null) return;
    }
    /** 显示window视频和pdf同屏 */
    public void showWindowLayout() {
        // Shows the small window layout on the UI thread; it does not move any view into it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.VISIBLE);
            }
        });
    }
    /** 隐藏window视频和pdf同屏 */
    public void hideWindowLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.GONE);
            }
        });
    }

    /** 显示subvideo视频和pdf同屏 */
    public void showSubVideoLayout() {
        // Shows the full-screen sub-video layout and fires the shown hook on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_subvideoLayout.setVisibility(View.VISIBLE);
                onSubVideoShown();
            }
        });
    }
    /** 隐藏subVideo视频和pdf同屏 */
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
        // Close buttons check which view the container holds to choose between the video and PPT
        // tracking events, then hide the layout and show the reopen button.
        if (id == R.id.activity_baijia_video_subvideo_close_teacher) {
            //隐藏当前正在显示的视频/ppt
            View view1 = rl_subvideo.getChildAt(0);
            // An empty container sends no tracking event but the layout is still hidden.
            if (view1 != null && view1.equals(playerView)) {
                stopVideo();
                trackEvent("closevideo", "livepage");
            } else if (view1 != null) {
                trackEvent("closeppt", "livepage");
            }
            hideSubVideoLayout();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if(null != floatFragment)
                        floatFragment.setVideoWindowOpen(false);
                }
            });
            // Recorded so rebuilt float fragments after rotation know the window is closed.
            isVideoWindowOn = false;
        } else if (id == R.id.activity_baijia_video_close_teacher) {
            //隐藏当前正在显示的视频/ppt
            View view1 = rl_window.getChildAt(0);
            if (view1 != null && view1.equals(playerView)) {
                stopVideo();
                trackEvent("closevideo", "livepage");
            } else if (view1 != null) {
                trackEvent("closeppt", "livepage");
            }
            hideWindowLayout();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if(null != floatFragment)
                        floatFragment.setVideoWindowOpen(false);
                }
            });
            isVideoWindowOn = false;
        } else if (id == R.id.activity_baijia_video_open_teacher_window_image) {
            //根据当前模式显示视频画面
            if (isFullScreen) {
                // In full-screen mode the reopen button restores the sub-video container; in
                // window mode it restores the small window.
                View view1 = rl_subvideo.getChildAt(0);
                if (view1 != null && view1.equals(playerView)) {
                    resumeVideo();
                    trackEvent("enablevideo", "livepage");
                } else if (view1 != null) {
                    trackEvent("enableppt", "livepage");
                }
                showSubVideoLayout();
            } else {
                View view1 = rl_window.getChildAt(0);
                if (view1 != null && view1.equals(playerView)) {
                    resumeVideo();
                    trackEvent("enablevideo", "livepage");
                } else if (view1 != null) {
                    trackEvent("enableppt", "livepage");
                }
                showWindowLayout();
            }
            // Hides the reopen button and shows the close button for the current mode; the close
            // button then stays until a hide timer or another action hides it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.GONE);
                    if(null != floatFragment)
                        floatFragment.setVideoWindowOpen(true);
                    if(isFullScreen)
                        im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                    else
                        im_closeTeacher.setVisibility(View.VISIBLE);
                }
            });
            isVideoWindowOn = true;
        } else if (id == R.id.activity_baijia_video_course_feed_back_layout) {
            //进入反馈界面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the feedback panel; the cancel button hides it again.
                    feedBackLayout.setVisibility(View.VISIBLE);
                }
            });
        } else if (id == R.id.activity_baijia_video_make_missed_lesson_feed_back_cancel) {
            //关闭反馈界面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    feedBackLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 显示关闭按钮并延时隐藏
     */
    @Override
    public void showTeacherCloseButton() {
        // Always shows the window close button, whatever the mode, then starts the 3 s auto-hide
        // countdown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_closeTeacher.setVisibility(View.VISIBLE);
            }
        });
        scheduleHideCloseTeacher();
    }

    public void scheduleHideCloseTeacher() {
        // Cancelling and purging the old timer before scheduling means a burst of taps keeps only
        // the last 3 s countdown.
        try {
            if(hideTimer != null) {
                hideTimer.cancel();
                hideTimer.purge();
            }
            hideTimer = new Timer();
            // Runs on the timer's own thread, so hideCloseTeacher posts its view change to the UI
            // thread.
            hideTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hideCloseTeacher();
                }
            }, 3000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideCloseTeacher() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the close button of the current mode only; the other mode's button keeps
                // its visibility.
                if(isFullScreen) {
                    im_subvideoCloseTeacher.setVisibility(View.GONE);
                } else {
                    im_closeTeacher.setVisibility(View.GONE);
                }
            }
        });
    }

    public void showCloseTeacher() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Picks the close button by mode, unlike showTeacherCloseButton, then schedules
                // the same auto-hide.
                if(isFullScreen) {
                    im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                } else {
                    im_closeTeacher.setVisibility(View.VISIBLE);
                }
            }
        });
        scheduleHideCloseTeacher();
    }

    @Override
    public void showSubVideoCloseButton() {
        // Shows the full-screen close button and restarts the shared auto-hide timer.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
            }
        });
        scheduleHideCloseTeacher();
    }

    @Override
    public void onLaunchSteps(int step, int totalStep) {
        // Launch progress is only logged.
        Log.e("devlog", "step :"+step+" totalStep : "+totalStep);
    }

    @Override
    public void onLaunchError(final LPError error) {
        // The SDK's error message is shown to the user as a toast on the UI thread.
        Log.e("devlog","onLaunchError :"+error.getMessage());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BaiJiaMakeMissedLessonActivity.this,error.getMessage());
            }
        });
    }

    public void markOpenSuccess() {
        // Needs an existing float fragment; without one neither the flag nor the fragment is
        // updated.
        if(floatFragment == null)
            return;
        successOpen = true;
        floatFragment.setSuccessOpen(true);
    }

    public void enableFloatHelper() {
        // Lets the orientation helper start acting on sensor angles only after launch.
        floatHelper.enabled = true;
    }

    public void hideLoadingProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread because it is reached from the launch callback.
                progressBar_loading.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onLaunchSuccess(LiveRoom liveRoom) {
        Log.d("devlog","onLaunchSuccess");
        // Resumes from the saved watch position when there is one, converting milliseconds to
        // seconds, for example 65000 starts at 65; otherwise plays from the start.
        if(playDataEntity != null && playDataEntity.getPlayPosition() > 0) {
            playerView.playVideo(playDataEntity.getPlayPosition() / 1000);
        } else {
            playerView.playVideo();
        }
        // Hides the teacher-selection layout shown since initFloatFragment.
        setImmediateVisible(1);
        markOpenSuccess();
        enableFloatHelper();
        setPlaying(true);
        hideLoadingProgress();
        // Reports the join to the server with statistics type 2 for this teach unit.
        joinRecord(teachUnitId,2);
        setFloatState(R.drawable.fragment_video_float_drawable_pause);
        // From here on the swap and toggle methods are allowed to move views.
        isLaunched = true;
        // Stores the teacher's user id taken from the launched room.
        teacherUserId = liveRoom.getTeacherUser().getUserId();
        showCloseTeacher();
    }


    public void joinRecord(long teachId, int type){
        // Posts the user id, teach unit id and statistics type; the response and any error are
        // only logged.
        HttpRequestBuilder.newBuilder()
                .url("mobile_uc/live/joinRecord.action")
                .putParams("userId", (Object) UserUtils.getUserId(BaiJiaMakeMissedLessonActivity.this))      // 当前用户编号
                .putParams("teachUnitId", teachId)        // 教学单元编号
                .putInt("statisticsType",type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        this.handleRecordResponse(response,id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.d("devlog","status"+e);
                    }

                    // A null response is ignored; otherwise the text is logged.
                    public void handleRecordResponse(String response, int id) {
                        if(response == null){
                            return;
                        }
                        Log.d("devlog","getJoinRecoud"+ response);
                    }
                });
    }

    private void initOrientationListener() {
        // Forwards every raw device angle to the shared orientation helper, which decides whether
        // to rotate.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                floatHelper.handleOrientation(orientation);
            }
        };
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Built once on first start and reused on later starts.
        if(orientationListener == null)
            initOrientationListener();
        orientationListener.enable();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the hide timer so it cannot post to a destroyed activity, then releases the
        // player and leaves the room.
        if(hideTimer != null) {
            hideTimer.cancel();
        }
        if(playerView!=null) {
            playerView.onDestroy();
        }
        if(playbackRoom!=null){
            playbackRoom.quitRoom();
        }
        // The watch record is written last, from the position and duration held in fields, so it
        // does not need the player or room.
        saveWatchRecord();
    }

    @Override
    public void onVideoReady() {
    }

    @Override
    public void onPptReady() {
    }
}
