/*
 * Plays a recorded class replay through the Gensee player views: a video view (GSVideoView) and a
 * document view (GSDocViewGx), plus a pager of side tabs. onCreate reads the launch extras into
 * fields, builds the tab buttons, and then runs initPlayback. initPlayback either starts the
 * presenter loading the document and player or registers a network receiver, then creates the tab
 * fragments and the control-bar fragment. The secondary view moves between a floating window
 * (rl_window) and a sub-video container (rl_subvideo); isSubVideoMode records which one holds it
 * and gates every move. Most view updates are wrapped in runOnUiThread, so presenter callbacks can
 * call them from any thread. Duration, speed index, comment flag and window state live here so the
 * control-bar fragment can be rebuilt with them on every configuration change.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import com.zenvetia.core.greendao.dao.RemindingTaskEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.R2;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.course.ui.danmaku.DanmakuView;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own listener for pager changes, clicks, the two draggable layouts, the
 * control bar, the chat room and the presenter, so all of their callbacks end up in the shared
 * fields below.
 */
public class GenseePointVideoActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener,
        VideoLayout.VideoLayoutCallback, PlaybackStateListener, ChatRoomListener, CloseButtonCallback, CommentSwitchCallback, VideoEventListener {

    /**
     * Puts the reminding task in a Bundle under the same keys that readIntentExtras reads. When
     * the reminding task is present it takes priority over any courseEntity extra. A courseStatus
     * other than 4 turns auto-play off and hides the sub-video.
     */
    public static Intent getStartIntent(Context context, RemindingTaskEntity remindingTaskEntity, String subjectsName, int courseStatus) {
        Intent intent = new Intent();
        intent.setClass(context, GenseePointVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("remindingTaskEntity", remindingTaskEntity);
        bundle.putString("courseSubjectsName", subjectsName);
        bundle.putInt("courseStatus", courseStatus);
        intent.putExtras(bundle);
        return intent;
    }

    /** Opens the replay of a course (readIntentExtras reads these extras). */
    public static Intent newIntent(Context context, CourseEntity course, String subjectsName, int courseStatus) {
        // The course entity is read only when no remindingTaskEntity extra is present. It is the
        // only source that sets replayState, so only this intent can open a replay in the expired
        // state.
        Intent intent = new Intent(context, GenseePointVideoActivity.class);
        intent.putExtra("courseEntity", course);
        intent.putExtra("courseSubjectsName", subjectsName);
        intent.putExtra("courseStatus", courseStatus);
        return intent;
    }

    /**
     * The same instance is moved between containers, and the code tells whether a container shows
     * video or document by comparing its first child to this field.
     */
    @BindView(R2.id.activity_gensee_video_onlive_vedio_view)
    GSVideoView videoView; //视频播放视图
    @BindView(R2.id.activity_gensee_video_docview)
    GSDocViewGx docView; //文档视图

    @BindView(R2.id.activity_gensee_video_view_pager)
    ViewPager viewPager;
    @BindView(R2.id.activity_gensee_video_tab_chat)
    Button tabChat;
    @BindView(R2.id.activity_gensee_video_tab_quizz)
    Button tabQuizz;
    @BindView(R2.id.activity_gensee_video_tab_ranking)
    Button tabRanking;
    @BindView(R2.id.activity_gensee_video_tab_feedback)
    Button tabFeedBack;
    @BindView(R2.id.activity_gensee_video_tab_introd)
    Button tabIntrod;
    @BindView(R2.id.activity_gensee_video_open_feed_back)
    ImageView btnFeedBack;

    /**
     * Visible from the layout at start; only hideLoadingProgress hides it, and only initPlayback
     * calls that here, when there is no webcast id.
     */
    @BindView(R2.id.activity_gensee_video_loading)
    ProgressBar progressBar_loading; //加载条
    /**
     * Draggable window wrapper; readIntentExtras caps its height at the main area's layout height,
     * and resetWindowPosition places it just below that area.
     */
    @BindView(R2.id.activity_gensee_video_rl_window_layout)
    GenseeVideoLayout rl_windowLayout; //视频播放窗口
    @BindView(R2.id.activity_gensee_video_loading_warning)
    LinearLayout rl_warning;
    @BindView(R2.id.activity_gensee_video_switch_bottom)
    LinearLayout ll_switches;
    @BindView(R2.id.activity_gensee_video_open_teacher_window_image)
    ImageView im_openTeacher;
    @BindView(R2.id.activity_gensee_video_close_teacher)
    ImageView im_closeTeacher;

    @BindView(R2.id.activity_gensee_video_mainvideo)
    RelativeLayout rl_mainVideo; //主屏布局
    @BindView(R2.id.activity_gensee_video_rl_whole)
    RelativeLayout rlWhole;
    /**
     * Draggable wrapper around rl_subvideo; its visibility decides whether toggleVideoFromSub may
     * swap views.
     */
    @BindView(R2.id.activity_gensee_video_rl_subvideo_layout)
    VideoLayout rl_subvideoLayout;
    @BindView(R2.id.activity_gensee_video_rl_subvideo)
    RelativeLayout rl_subvideo;
    @BindView(R2.id.activity_gensee_video_subvideo_close_teacher)
    ImageView im_subvideoCloseTeacher;
    /**
     * Container that each new floatFragment replaces, both in initPlayback and on every
     * configuration change.
     */
    @BindView(R2.id.activity_gensee_video_rl_float)
    RelativeLayout rl_float; //控制条区域
    @BindView(R2.id.activity_gensee_video_choose_live_line)
    RelativeLayout rl_chooseLine;
    /**
     * Reparented on rotation: it sits below the main area in portrait and inside the main area in
     * landscape.
     */
    @BindView(R2.id.danmakuView)
    DanmakuView danmakuView; //弹幕视图
    /**
     * Holds at most one child: the view moved in by moveVideoToWindow, or the one swapped in from
     * the main area.
     */
    @BindView(R2.id.activity_gensee_video_rl_window)
    RelativeLayout rl_window;

    /**
     * Banner shown from initPlayback with a preparing or expired message; setImmediateText sets
     * its image and text.
     */
    @BindView(R2.id.activity_gensee_video_immediately_open_layout)
    RelativeLayout immediately_layout;
    @BindView(R2.id.activity_gensee_video_immediately_open_image)
    ImageView immediately_image;
    @BindView(R2.id.activity_gensee_video_immediately_open_text)
    TextView immediately_text;

    @BindView(R2.id.activity_gensee_video_loading_caching)
    ProgressBar progressBar_caching_loading; //缓存加载条

    /**
     * Each index matches a pager position: [introd, chat] for free-talk courses, else [chat,
     * quizz, ranking, feedback]. updateTabColors indexes it with the selected page.
     */
    private Button[] tabButtons;

    private VideoChatRoomFragment chatRoomFragment;
    /**
     * Backing list shared with chatAdapter; it is created lazily by addChatEntities and only ever
     * appended to.
     */
    private List<GenseeChatEntity> chatEntities;
    private GenseeChatAdapter chatAdapter;

    private VideoRankingFragment rankingFragment; //答题排名
    private VideoFeedBackFragment feedBackFragment; //常见问题
    private VideoQuizzFragment quizzFragment; //答题
    private VideoIntroductionFragment introductionFragment; //自由交流简介

    /**
     * Replaced with a fresh instance on every configuration change, so any state it must show is
     * also kept in this activity's fields.
     */
    private VideoFloatFragment floatFragment;
    /**
     * Set by showFloatEnd and handed to every rebuilt float fragment, so a completed state
     * survives rotation.
     */
    private boolean isSuccessOpen = false;
    private ConnectionChangeReceiver networkReceiver;

    /**
     * Key both for the downloaded-file lookup and for player initialisation; when empty,
     * loadDocView stops after styling the document view.
     */
    private String playWebcastId;
    private String courseName;
    private String courseSubjectsName;
    private String quizzesGroupId;

    /**
     * Starts true and is cleared by readIntentExtras when courseStatus is not 4; resetAutoPlay
     * sets it back.
     */
    private boolean autoPlay = true;
    /**
     * When true, onStart skips the orientation listener, onPlayerReady moves the video to the
     * window, and float fragments are created landscape-only.
     */
    private boolean isPlaybackLoaded = false;

    private RemindingTaskEntity remindingTaskEntity;
    private CourseEntity courseEntity;

    private OrientationEventListener orientationListener;
    private OrientationController orientationHelper;

    /**
     * Course id used when no entity or extra supplies one; it is sent with every statistics event
     * and passed to the quiz, feedback, ranking and introduction fragments.
     */
    private int teachUnitId = 107408;
    /**
     * Status 4 is the default. Any other value disables auto-play, and when a task or course
     * entity is present it also hides the sub-video.
     */
    private int courseStatus = 4;
    private int courseApplyStatus;
    private int courseLiveId;
    /**
     * Seeded from the string extra, then overwritten by either entity; it is passed to initComp
     * and returned by getCourseStatusValue.
     */
    private int isTraining = 0;
    private boolean isFreeTalk = false;
    /**
     * Only the courseEntity branch sets this; any non-zero value makes initPlayback show the
     * expired banner and skip loading.
     */
    private int replayState = 0; //0:未过期、1：已过期

    private VodDownloadEntityDaoUtil downloadHelper;
    /**
     * Created in readIntentExtras and used from onResume, onStop and onDestroy, so those callbacks
     * rely on onCreate having completed.
     */
    private GenseePointVideoSdkPresenter playerController;

    /**
     * Non-null only when the download table has an entry for playWebcastId; it switches
     * loadDocView from online init to the local player.
     */
    private String localVideoPath;

    private VideoOnliveFeedBackDialog feedBackDialog; //课堂反馈

    /**
     * The order matters. ButterKnife.bind must come first because readIntentExtras sets listeners
     * on bound views. readIntentExtras must run before initTabs because isFreeTalk picks the tab
     * set. initPlayback comes last because it needs playerController, orientationHelper and the
     * tab listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gensee_onlive_video);
        ButterKnife.bind(this);
        readIntentExtras();
        initTabs();
        initPlayback();
    }

    /**
     * The listener is created once and re-enabled on each start; onStop disables it, so sensor
     * updates reach orientationHelper only while visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isPlaybackLoaded) {
            return;
        }
        if (orientationListener == null) {
            initOrientationListener();
        }
        orientationListener.enable();
    }


    public String getCourseName() {
        return courseName;
    }

    public void resetAutoPlay(){
        autoPlay = true;
    }

    public String getCourseSubjectsName() {
        return courseSubjectsName;
    }

    public String getQuizzesGroupId() {
        return quizzesGroupId;
    }

    public int getTeachUnitId() {
        return teachUnitId;
    }

    public int getCourseLiveId() {
        return courseLiveId;
    }

    // 获取数据
    private void readIntentExtras() {
        // The DAO helper is created before any entity is read because the local-file lookup below
        // needs it, whichever source supplies playWebcastId.
        Intent intent = getIntent();
        downloadHelper = new VodDownloadEntityDaoUtil(this);
        remindingTaskEntity = intent.getParcelableExtra("remindingTaskEntity");
        courseEntity = intent.getParcelableExtra("courseEntity");
        courseStatus = intent.getIntExtra("courseStatus", 4);
        courseSubjectsName = intent.getStringExtra("courseSubjectsName");
        // The extra keys are read exactly as spelled here, so a caller must use the same spelling.
        courseApplyStatus = intent.getIntExtra("courseApplyStutas", 0);
        courseLiveId = intent.getIntExtra("courseLiveId", 0);
        String isTrainingString = intent.getStringExtra("courseisTraining");
        // The string extra must hold a decimal integer, because it is parsed only when non-empty;
        // for example "1" gives isTraining 1, and either entity overwrites it afterwards.
        if (!TextUtils.isEmpty(isTrainingString)) {
            isTraining = Integer.parseInt(isTrainingString);
        }

        if (courseStatus != 4) {
            autoPlay = false;
        }

        // Source priority: the reminding task first, then the course entity, then loose extras.
        // Only the last branch can set isFreeTalk, so the free-talk tab layout appears only when
        // neither entity was passed.
        if(remindingTaskEntity != null){
            playWebcastId = remindingTaskEntity.getPlayWebcastId();
            courseName = remindingTaskEntity.getCourseName();
            teachUnitId = remindingTaskEntity.getCourseId();
            quizzesGroupId = remindingTaskEntity.getQuizzesGroupId();
            isTraining = remindingTaskEntity.getIsTraining();
        }else if(courseEntity != null){
            courseName = courseEntity.getCourseName();
            playWebcastId = courseEntity.getPlayWebcastId();
            teachUnitId = courseEntity.getCourseId();
            replayState = courseEntity.getReplayState();
            quizzesGroupId = courseEntity.getQuizzesGroupId();
            // getIsTraining returns a boxed value that may be null, which maps to 0 instead of
            // failing on unboxing.
            isTraining = courseEntity.getIsTraining() != null ? courseEntity.getIsTraining().intValue() : 0;
        } else {
            playWebcastId = intent.getStringExtra("playWebcastId");
            courseName = intent.getStringExtra("productionName");
            // Falls back to the same default id as the field initialiser when the caller leaves
            // this extra out.
            teachUnitId = intent.getIntExtra("teachUnitId", 107408);
            quizzesGroupId = intent.getStringExtra("quizzesGroupId");
            isFreeTalk = intent.getBooleanExtra("courseFreeTalkTrue", false);
        }

        // A downloaded copy is matched by webcast id; if one exists, its local path later drives
        // setLoacalPath and initPlayer instead of initComp.
        VodDownLoadMyEntity vodDownLoadMyEntity = downloadHelper.getEntity(playWebcastId);
        if (vodDownLoadMyEntity != null) {
            localVideoPath = vodDownLoadMyEntity.getLocalPath();
        }
        Log.d("PointVideo", "teacherId: "+teachUnitId);

        // Both helpers must exist before initPlayback, which hands orientationHelper to the float
        // fragment and uses playerController when loading the document.
        playerController = new GenseePointVideoSdkPresenter(this);
        orientationHelper = new OrientationController(this);

        //添加按钮监听
        im_openTeacher.setOnClickListener(this);
        im_closeTeacher.setOnClickListener(this);
        im_subvideoCloseTeacher.setOnClickListener(this);
        btnFeedBack.setOnClickListener(this);

        // Reads the main area's height from its layout params, the value set in the layout file,
        // so the floating window can never be taller than the main video area.
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);

        // Tags crash reports with the course and module names so a crash can be tied to the replay
        // being watched.
        CrashReport.putUserData(this, "GenseePoint", courseName);
        CrashReport.putUserData(this, "moduleName", courseSubjectsName);

    }

    /**
     * Posted to the UI thread so the presenter can call it from any thread.
     */
    public void hideLoadingProgress(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar_loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posted to the UI thread; true shows the buffering spinner and false collapses it with GONE
     * rather than INVISIBLE.
     */
    public void setCachingLoading(final boolean show){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(show){
                    progressBar_caching_loading.setVisibility(View.VISIBLE);
                }else{
                    progressBar_caching_loading.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Chooses the visible tabs from isFreeTalk and hides the rest. For a free-talk course,
     * tabButtons becomes [introd, chat] and the three other tabs are GONE. The order here must
     * match pagerAdapter.getItem.
     */
    private void initTabs() {
        if (isFreeTalk) {
            tabButtons = new Button[2];
            tabButtons[0] = tabIntrod;
            tabButtons[1] = tabChat;

            tabRanking.setVisibility(View.GONE);
            tabFeedBack.setVisibility(View.GONE);
            tabQuizz.setVisibility(View.GONE);
        } else {
            tabButtons = new Button[4];
            tabButtons[0] = tabChat;
            tabButtons[1] = tabQuizz;
            tabButtons[2] = tabRanking;
            tabButtons[3] = tabFeedBack;

            tabIntrod.setVisibility(View.GONE);
        }

        for (int i = 0; i < tabButtons.length; i++)
            tabButtons[i].setOnClickListener(this);


        // Both draggable layouts report drags and taps back to this activity through the
        // VideoLayoutCallback methods.
        rl_windowLayout.setCallBack(this);
        rl_subvideoLayout.setCallBack(this);
        rl_chooseLine.setVisibility(View.GONE);

    }

    /**
     * Public entry point so outside callers can start the same document and player loading that
     * initPlayback starts.
     */
    public void loadDocument(){
        loadDocView();
    }

    /**
     * The danmaku layer always follows the sub-video's visibility, so hiding the sub-video also
     * hides its comments.
     */
    public void setSubVideoVisible(final boolean visible){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visible){
                    rl_subvideoLayout.setVisibility(View.VISIBLE);
                    danmakuView.setVisibility(View.VISIBLE);
                }else{
                    rl_subvideoLayout.setVisibility(View.GONE);
                    danmakuView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only View.VISIBLE shows the banner; INVISIBLE and GONE both collapse it to GONE.
     */
    public void setImmediateLayoutVisible(final int visibility){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visibility == View.VISIBLE){
                    immediately_layout.setVisibility(View.VISIBLE);
                }else{
                    immediately_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Not wrapped in runOnUiThread, so callers must already be on the main thread.
     */
    public void setImmediateText(int imageId, String text){
        immediately_image.setImageResource(imageId);
        immediately_text.setText(text);
    }

    /**
     * Sets the banner and decides how loading starts. If the course has not expired, a downloaded
     * copy or a logged-in user loads at once; otherwise a network receiver waits. It then builds
     * every fragment and the pager, and finally moves the secondary view into the floating window.
     */
    private void initPlayback() {
        Log.d("PointVideo", "castId"+playWebcastId);
        // With no webcast id there is nothing to load, so the spinner is hidden at once and the
        // banner text points the user to the other material instead.
        if(TextUtils.isEmpty(playWebcastId)){
            hideLoadingProgress();
            setImmediateText(R.drawable.course_immediately_open, "录播视频正在准备,请先观看课件或习题");
        }else{
            setImmediateText(R.drawable.course_immediately_open, "录播视频正在准备");
        }
        // Only replays opened from an entity hide the sub-video for a non-4 status; the
        // loose-extras path leaves it as laid out.
        if(remindingTaskEntity != null || courseEntity != null){
            if (courseStatus != 4) {
                setSubVideoVisible(false);
            }
        }
        setImmediateLayoutVisible(View.VISIBLE);

        if(replayState == 0){ //课程未过期
            if(localVideoPath == null){ //无离线视频时，检测网络状态
                // The network receiver is registered only on this path: not expired, no local
                // file, not logged in. onDestroy unregisters it whenever it was registered.
                if(UserUtils.isLoggedIn(this)){
                    loadDocument();
                }else{
                    registerNetworkReceiver();
                }
            }else{
                loadDocument();
            }
        }else{ //课程过期
            setImmediateText(R.drawable.course_immediately_open,
                    "课程已过期，如有问题请联系班主任");
        }

        // The first control bar. onConfigurationChanged later replaces it with a copy carrying
        // duration, window and speed state.
        floatFragment = new VideoFloatFragment();
        floatFragment.setOnlyLandscape(isPlaybackLoaded);

        Bundle bundle = new Bundle();
        bundle.putString("courseName", courseName);
        floatFragment.setArguments(bundle);

        floatFragment.setOrientationController(orientationHelper);
        floatFragment.setLive(false);
        floatFragment.showPausePreview();
        // playSpeedIndex starts at 1, the normal speed in setPlaybackSpeed, unless a speed was
        // already chosen.
        floatFragment.setSpeedIndex(playSpeedIndex);
        floatFragment.setTitle(courseName);
        // Uses the framework fragment manager, while the pager uses the support one;
        // commitAllowingStateLoss avoids an exception if the state has already been saved.
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).
                commitAllowingStateLoss();

        chatRoomFragment = new VideoChatRoomFragment();
        // Replay mode is set before the fragment is attached to the pager.
        chatRoomFragment.setReplayMode();
        chatRoomFragment.setListener(this);

        quizzFragment = new VideoQuizzFragment();
        Bundle quizzBundle = new Bundle();
        // The course id is widened to a long under the key the quiz fragment reads.
        quizzBundle.putLong("field1", teachUnitId);
        quizzBundle.putString("groupId", quizzesGroupId);
        quizzBundle.putBoolean("showQuizzes", true);
        quizzBundle.putString("courseName", courseName);
        quizzFragment.setArguments(quizzBundle);
        quizzFragment.quizzListener = this;

        feedBackFragment = new VideoFeedBackFragment();
        Bundle feedBackBundle = new Bundle();
        feedBackBundle.putBoolean("isOnliveInFeedBack", false);
        feedBackBundle.putLong("teachUnitIdInFeedBack", teachUnitId);
        feedBackBundle.putBoolean("isOrNoFeedCourseInFeedBack", isFreeTalk);
        feedBackFragment.setArguments(feedBackBundle);

        rankingFragment = new VideoRankingFragment();
        rankingFragment.setTeachUnitId(teachUnitId);
        // The introduction fragment exists only for free-talk courses; otherwise the pager reports
        // four pages and never asks for it.
        if (isFreeTalk) {
            introductionFragment = new VideoIntroductionFragment();
            Bundle introductionBundle = new Bundle();
            introductionBundle.putInt("courseId", teachUnitId);
            introductionBundle.putInt("applyStutas", courseApplyStatus);
            introductionBundle.putInt("courseStatus", courseStatus);
            introductionFragment.setArguments(introductionBundle);
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        // The limit keeps every page alive: one page is visible and count minus one are offscreen,
        // so 2 pages need at least 1 and 4 pages need at least 3.
        if (isFreeTalk) {
            viewPager.setOffscreenPageLimit(2);
        } else {
            viewPager.setOffscreenPageLimit(4);
        }

        // Because isSubVideoMode starts true, this first call can move rl_subvideo's child into
        // the floating window; onPptReady then hides the comments.
        onSwapToWindow();
        // Free-talk pages start on the introduction tab, so that tab is highlighted by hand
        // because onPageSelected does not fire for the first page.
        if (isFreeTalk) {
            updateTabColors(0);
        }
    }

    public boolean isFreeTalkCourse() {
        return isFreeTalk;
    }


    /**
     * Orientation changes reach the player only after it reports ready, because
     * orientationHelper.enabled is set here.
     */
    public void onPlayerReady() {
        orientationHelper.enabled = true;

        if (isPlaybackLoaded) {
            moveVideoToWindow();
        }

    }

    /**
     * Keeps the screen on while in the foreground and sets the presenter flag that onStop clears.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playerController.onliveStutas = true;

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (orientationListener != null) {
            orientationListener.disable();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playerController.onliveStutas = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * updateEndPosition is called before release while the player still exists. The fragments'
     * onDestroyView calls assume initPlayback created all four of them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver whenever initPlayback registered it.
        if(networkReceiver != null){
             unregisterNetworkReceiver();
        }
        if (playerController != null) {
            playerController.updateEndPosition();
            playerController.release();
        }
        if (feedBackDialog != null && feedBackDialog.isShowing()) {
            feedBackDialog.dismiss();
        }
        chatRoomFragment.onDestroyView();
        feedBackFragment.onDestroyView();
        quizzFragment.onDestroyView();
        floatFragment.onDestroyView();
    }

    //邦定文档，设置回调
    private void loadDocView() {
        // The document view is styled and gets its click listener even when loading stops below,
        // so it always shows a white fill.
        docView.showFillView();
        docView.setBackgroundColor(ResourcesCompat.getColor(getResources(),
                R.color.white, null));
        docView.setOnDocViewClickedListener(playerController);

        // Loading stops unless there is a webcast id and the presenter reports its library loaded.
        if (TextUtils.isEmpty(playWebcastId) || !playerController.getloadLobrarry()) {
            return;
        }

        // With no downloaded file the presenter starts online with the training flag; otherwise it
        // is given the local path and its player is started directly.
        if (localVideoPath == null) {
            playerController.initComp(playWebcastId, isTraining);
        } else {
            playerController.setLoacalPath(playWebcastId, localVideoPath);
            playerController.initPlayer();
        }
    }

    public int getCourseStatusValue() {
        return isTraining;
    }

    public GSDocViewGx getDocView() {
        return docView;
    }

    /**
     * Tracks a restore or fullscreen event according to the requested orientation, then applies it
     * on the UI thread; the layout is rearranged in onConfigurationChanged.
     */
    @Override
    public void setScreenOrientation(final int orientation) {
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            StatisticsUtils.trackEvent(this, "click_restore_screen", "replayspage", teachUnitId);
        } else {
            StatisticsUtils.trackEvent(this, "click_fullscreen", "replayspage", teachUnitId);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(orientation);
            }
        });
    }

    /**
     * Forwards raw device angles to orientationHelper; the listener is created lazily from
     * onStart.
     */
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                orientationHelper.onOrientationChanged(orientation);
            }
        };
    }

    /**
     * Rearranges the layout for the new orientation and then rebuilds the control bar. In portrait
     * the main area is 260dp high, for example 780px at density 3, and the danmaku layer sits
     * below it in rlWhole at the same size. In landscape the main area fills the screen and the
     * danmaku layer is placed inside it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            mainParams.height = (int) DensityUtils.dp2px(this, 260.0F);
            mainParams.width = RelativeLayout.LayoutParams.FILL_PARENT;
            rl_mainVideo.setLayoutParams(mainParams);

            // The layer is removed from rl_mainVideo and then from whatever its real parent is, so
            // addView below never finds it already attached.
            rl_mainVideo.removeView(danmakuView);
            ViewParent viewParent = danmakuView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(danmakuView);
            }

            rlWhole.addView(danmakuView);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mainParams.width, mainParams.height);
            layoutParams.addRule(RelativeLayout.BELOW, rl_mainVideo.getId());
            danmakuView.setLayoutParams(layoutParams);

            setFeedBackVisible(true);

            // Outside sub-video mode the document is the foreground content, so onPptReady hides
            // the comment layer again after the move.
            if(!isSubVideoMode){
                onPptReady();
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams mainParams = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            mainParams.width = RelativeLayout.LayoutParams.FILL_PARENT;
            mainParams.height = RelativeLayout.LayoutParams.FILL_PARENT;
            rl_mainVideo.setLayoutParams(mainParams);

            ViewParent viewParent = danmakuView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(danmakuView);
            }
            rlWhole.removeView(danmakuView);
            // Index 2 puts the layer above the first two children in drawing order, so comments
            // draw over the video and document.
            rl_mainVideo.addView(danmakuView,2);
            // Reuses the main area's own params object, so the layer matches its full-screen size.
            danmakuView.setLayoutParams(mainParams);

            // The feedback dialog and button belong to the portrait layout, so rotating to
            // landscape dismisses the dialog and hides the button.
            dismissFeedBackDialog();
            setFeedBackVisible(false);

            if (quizzFragment != null) { //试题调用
                quizzFragment.onRefresh();
            }
        }

        // 更新浮动组件帮助器
        floatFragment = new VideoFloatFragment();
        floatFragment.setOnlyLandscape(isPlaybackLoaded);
        floatFragment.setLive(false);
        floatFragment.showPausePreview();
        floatFragment.setOrientationController(orientationHelper);
        floatFragment.setTotalTime(duration);
        Log.e("PointVideo", "onConfigurationChanged floatFragment : "+floatFragment);
        floatFragment.setCommentsEnabled(isCommentsEnabled);
        floatFragment.setTitle(courseName);
        floatFragment.setVideoWindowOpen(isVideoWindowOpen);
        floatFragment.setVideoSwapped(isSubVideoMode);
        floatFragment.setSpeedIndex(playSpeedIndex);
        if (isSuccessOpen) {
            floatFragment.setSuccessOpen(true);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("duration", duration);
        bundle.putString("courseName", courseName);
        bundle.putBoolean("successOpen", isSuccessOpen);
        // The end position, window state and play state go in as arguments, so the new fragment
        // can show them from the start.
        bundle.putInt("endPosition", playerController.getEndPosition());
        bundle.putBoolean("videoWindow", isVideoWindowOpen);
        // Only while playing is the progress pushed; this seekTo only sets the control bar's
        // displayed time and does not move the player.
        if(playerController.isPlaying()){
            bundle.putBoolean("ivPlay", true);
            int currentPosition = playerController.getCurrentPosition();
            if (playerController.getWholeDuration() > 0) {
                updateProgress(playerController.getWholeDuration(), currentPosition);
                seekTo(currentPosition);
            }
        }else{
            bundle.putBoolean("ivPlay", false);
        }
        floatFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();
    }

    @Override
    public void onRoomLeave() {
    }

    /**
     * Ignored until the first float fragment exists; afterwards the flag also reaches every
     * rebuilt fragment.
     */
    public void showFloatEnd() {
        if (floatFragment == null) {
            return;
        }
        isSuccessOpen = true;
        floatFragment.setSuccessOpen(true);
    }

    @Override
    public void onRoomEnter() {
    }

    /**
     * A null adapter or a missing chat fragment is ignored; the adapter is attached on the UI
     * thread.
     */
    public void setChatAdapter(final BaseAdapter adapter) {
        if (chatRoomFragment == null || adapter == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatRoomFragment.setAdapter2(adapter);
            }
        });
    }

    /**
     * The first call adds the entities on the calling thread, builds the adapter and posts its
     * attachment. Later calls add and notify on the UI thread and scroll to the last row when
     * there are at least two; for example, five messages select row 4.
     */
    public void addChatEntities(final List<GenseeChatEntity> entities) {
        if (chatEntities == null) {
            chatEntities = new ArrayList<GenseeChatEntity>();
        }

        if (chatAdapter == null) {
            if (entities != null) {
                chatEntities.addAll(entities);
            }
            chatAdapter = new GenseeChatAdapter(this);
            chatAdapter.setMessages(chatEntities);
            setChatAdapter(chatAdapter);
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(entities != null){
                    chatEntities.addAll(entities);
                }
                chatAdapter.notifyDataSetChanged();
                if (chatRoomFragment != null) {
                    if (chatEntities.size() > 1) {
                        chatRoomFragment.setSelection(chatEntities.size() - 1);
                    }
                }
            }
        });
    }

    /**
     * Null messages are dropped; the call is not posted to the UI thread, so callers must already
     * be on it.
     */
    public void showDanmaku(String message) {
        if (danmakuView == null || message == null) {
            return;
        }
        danmakuView.addDanmaku(message);
    }

    @Override
    public void onVideoEvent() {
    }

    @Override
    public void onMessageReceived(String chat, String username) {
    }

    @Override
    public void onSubVideoHidden() {
    }

    @Override
    public void onSubVideoShown() {
    }

    /**
     * Reports whether the secondary view currently lives in the sub-video container.
     */
    @Override
    public boolean isVideoSwapped() {
        return isSubVideoMode;
    }

    @Override
    public void onSwapToWindow() {
        moveVideoToWindow();
        onPptReady();
    }

    /**
     * isSubVideoMode is set first because moveWindowToSubVideo returns at once when it is false.
     */
    @Override
    public void onSwapToSubVideo() {
        isSubVideoMode = true;
        moveWindowToSubVideo();
        onVideoReady();
    }

    public boolean isMainVideoPlaying() {
        return isMainVideoPlaying;
    }

    /**
     * Starts true so the first onSwapToWindow in initPlayback passes the guard in
     * moveVideoToWindow. After that, moveVideoToWindow clears it and onSwapToSubVideo sets it.
     */
    private boolean isSubVideoMode = true;

    /**
     * Public and read through isMainVideoPlaying(); it is set true when the view goes to the
     * sub-video and false when it goes to the window.
     */
    public boolean isMainVideoPlaying = true;

    /**
     * Toggled by the open and close buttons; while it is true, every page change pulls the view
     * back into the reset window.
     */
    private boolean isVideoWindowOpen = true;

    /**
     * Returns early when either layout is unbound, the sub-video is empty, or the view is already
     * in the window. On the UI thread it zeroes the view's drag offset, moves the view into
     * rl_window after clearing that container, shows the window, and clears isSubVideoMode.
     */
    private void moveVideoToWindow() {
        if (rl_subvideoLayout == null || rl_windowLayout == null) {
            return;
        }
        if (rl_subvideo.getChildCount() == 0) {
            return;
        }
        if (!isSubVideoMode) {
            return;
        }
        onPptReady();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isMainVideoPlaying = false;
                View v = rl_subvideo.getChildAt(0);
                v.setX(0);
                v.setY(0);
                rl_subvideo.removeView(v);
                rl_subvideoLayout.setVisibility(View.GONE);
                onPptReady();
                rl_window.removeAllViews();
                rl_window.addView(v);
                rl_windowLayout.setVisibility(View.VISIBLE);
                im_closeTeacher.setVisibility(View.GONE);
                isSubVideoMode = false;
            }
        });
    }

    /**
     * The reverse of moveVideoToWindow: it needs a child in rl_window and isSubVideoMode already
     * true, puts the view at index 0 of the emptied sub-video container, and re-enables comments.
     */
    private void moveWindowToSubVideo() {
        if (rl_subvideoLayout == null || rl_windowLayout == null) {
            return;
        }
        if (rl_window.getChildCount() == 0) {
            return;
        }
        if (!isSubVideoMode) {
            return;
        }

        onVideoReady();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isMainVideoPlaying = true;
                View v = rl_window.getChildAt(0);
                rl_window.removeView(v);
                rl_windowLayout.setVisibility(View.GONE);
                rl_subvideo.removeAllViews();
                rl_subvideo.addView(v, 0);
                rl_subvideoLayout.setVisibility(View.VISIBLE);
                im_subvideoCloseTeacher.setVisibility(View.GONE);
                onVideoReady();
            }
        });
    }

    /**
     * Places the window at the left edge, right below the main area; with a 780px main height the
     * window's y becomes 780.
     */
    public void resetWindowPosition() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setX(0);
                rl_windowLayout.setY(rl_mainVideo.getLayoutParams().height);
            }
        });
    }

    public void showVideoWindow() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideVideoWindow() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Showing the sub-video also turns comments on, and hideSubVideo turns them off, so the
     * danmaku layer follows that container.
     */
    public void showSubVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_subvideoLayout.setVisibility(View.VISIBLE);
                onVideoReady();
            }
        });
    }

    public void hideSubVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_subvideoLayout.setVisibility(View.GONE);
                onPptReady();
            }
        });
    }

    /**
     * Highlights the tab for the new page. With the window open, every page change also puts the
     * window back below the main area and reasserts its open state in the control bar.
     */
    @Override
    public void onPageSelected(int id) {
        updateTabColors(id);
        if (isVideoWindowOpen) {
            resetWindowPosition();
            moveVideoToWindow();
            if (floatFragment != null) {
                floatFragment.setVideoWindowOpen(true);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * Tab clicks switch the pager to their page: chat is page 1 in free-talk courses and page 0
     * otherwise; quiz, ranking and feedback are pages 1, 2 and 3.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_gensee_video_tab_chat) {
            StatService.trackCustomEvent(this, "class-chatTAB");
            if (isFreeTalk) {
                StatisticsUtils.trackEvent(this, "Click_Chat", "freeclassplay", teachUnitId);//自由交流里Chat点击数：
                viewPager.setCurrentItem(1, true);
            } else {
                StatisticsUtils.trackEvent(this, "choosechat", "replayspage", teachUnitId);//录播回放采访项点击数：
                viewPager.setCurrentItem(0, true);
            }

        } else if (id == R.id.activity_gensee_video_tab_feedback) {
            StatService.trackCustomEvent(this, "class-evaluateTAB");
            StatisticsUtils.trackEvent(this, "choose_stktable", "replayspage", teachUnitId);//录播回放常见问题：点击数
            viewPager.setCurrentItem(3, true);

        } else if (id == R.id.activity_gensee_video_tab_ranking) {
            viewPager.setCurrentItem(2, true);

        } else if (id == R.id.activity_gensee_video_tab_quizz) {
            StatService.trackCustomEvent(this, "class-examTAB");
            StatisticsUtils.trackEvent(this, "choose_commenttable", "replayspage", teachUnitId);//录播回放答题项点击数：
            viewPager.setCurrentItem(1, true);

        }  else if(id == R.id.activity_gensee_video_open_teacher_window_image){
            StatService.trackCustomEvent(this, "v2.6.1class-opensmallwindow");
            // The video is re-enabled in the player only when the opened container holds
            // videoView; for the document, only the event is tracked.
            View childView = isSubVideoMode ? rl_subvideo.getChildAt(0) : rl_window.getChildAt(0);
            if (childView != null && childView.equals(videoView)) {
                playerController.setDisplay();
                StatisticsUtils.trackEvent(this, "enablevideo", "replayspage", teachUnitId);
            }else if(childView != null){
                StatisticsUtils.trackEvent(this, "enableppt", "replayspage", teachUnitId);
            }
            // The container reopened is the one recorded by isSubVideoMode, and its matching close
            // button is shown.
            if (isSubVideoMode) {
                showSubVideo();
            } else {
                showVideoWindow();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.GONE);
                    if (floatFragment != null) {
                        floatFragment.setVideoWindowOpen(true);
                    }
                    if (isSubVideoMode) {
                        im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                    } else {
                        im_closeTeacher.setVisibility(View.VISIBLE);
                    }
                    // The close button just shown hides itself after three seconds unless another
                    // schedule call restarts the countdown.
                    scheduleHideControls();
                }
            });
            isVideoWindowOpen = true;
        } else if(id == R.id.activity_gensee_video_close_teacher){
            StatService.trackCustomEvent(this, "v2.6.1class-closesmallwindow");
            // This button belongs to the floating window, so only rl_window's child decides
            // whether video display is turned off.
            View childView = rl_window.getChildAt(0);
            if (childView != null && childView.equals(videoView)) {
                playerController.setUnDisplay();
                StatisticsUtils.trackEvent(this, "closevideo", "replayspage", teachUnitId);
            }else if(childView != null){
                StatisticsUtils.trackEvent(this, "closeppt", "replayspage", teachUnitId);
            }

            hideVideoWindow();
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
        } else if(id == R.id.activity_gensee_video_subvideo_close_teacher){
            StatService.trackCustomEvent(this, "v2.6.1class-closesmallwindow");
            View childView = rl_subvideo.getChildAt(0);
            if (childView != null && childView.equals(videoView)) {
                playerController.setUnDisplay();
                StatisticsUtils.trackEvent(this, "closevideo", "replayspage", teachUnitId);
            }else if(childView != null){
                StatisticsUtils.trackEvent(this, "closeppt", "replayspage", teachUnitId);
            }

            // Hiding the sub-video also runs onPptReady through hideSubVideo, which removes the
            // comment layer with it.
            hideSubVideo();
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
        } else if(id == R.id.activity_gensee_video_rl_subvideo_layout){
            Log.d("PointVideo", "activity_gensee_video_rl_subvideo_layout");
        } else if (id == R.id.activity_gensee_video_open_feed_back) {//点击课堂反馈
            // Each click builds a new dialog with the current course id and name.
            if (feedBackDialog != null) {
                feedBackDialog = null;
            }
            feedBackDialog = new VideoOnliveFeedBackDialog(this, R.style.shareDialogTheme, teachUnitId, courseName);
            feedBackDialog.show();
            StatisticsUtils.trackEvent(this, "click_questionfeedback_btn", "courselivepage", teachUnitId);
        } else if (id == R.id.activity_gensee_video_tab_introd) { //简介点击数：
            if (isFreeTalk) {
                StatisticsUtils.trackEvent(this, "Click_Synopsis", "freeclassplay", teachUnitId);
            }
            viewPager.setCurrentItem(0, true);
        }
    }

    public void dismissFeedBackDialog() {
        if (feedBackDialog != null && feedBackDialog.isShowing()) {
            feedBackDialog.dismiss();
        }
    }

    public void setFeedBackVisible(final boolean isVisible) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isVisible) {
                    btnFeedBack.setVisibility(View.VISIBLE);
                } else {
                    btnFeedBack.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Greys every tab and then highlights the chosen one; selectedTabIndex must be below
     * tabButtons.length, which matches the page count.
     */
    private void updateTabColors(int selectedTabIndex) {
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setTextColor(Color.parseColor("#848484"));
            tabButtons[i].setBackgroundResource(R.drawable.activity_video_background_tab_notselect);
        }
        tabButtons[selectedTabIndex].setTextColor(Color.parseColor("#ce0000"));
        tabButtons[selectedTabIndex].setBackgroundResource(R.drawable.activity_video_background_tab_selected);
    }

    /**
     * Ignored before the control bar exists; otherwise the play icon is updated on the UI thread.
     */
    @Override
    public void setFloatState(final int seekProgress) {
        if (floatFragment == null)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                floatFragment.setPlayIcon(seekProgress);
            }
        });
    }

    /**
     * Runs on the calling thread and does nothing before the float fragment exists.
     */
    public void updateProgress(int totalTime, int currentTime) {
        if (floatFragment == null)
            return;
        floatFragment.updateProgress(totalTime, currentTime);
    }

    public void seekTo(int seekTime) {
        if (floatFragment == null)
            return;
        floatFragment.setCurrentTime((long) seekTime);
    }

    /**
     * Total time from setTimeMax, passed to every rebuilt float fragment in
     * onConfigurationChanged.
     */
    private int duration = 0;

    /**
     * Stores the player's total time so rotation can restore it; floatFragment, created in
     * initPlayback, is used without a null check.
     */
    public void setTimeMax( int timeMax) {
        Log.e("PointVideo", "timeMax : "+timeMax);
        Log.e("PointVideo", "setTimeMax floatFragment : "+floatFragment);
        duration = timeMax;
        floatFragment.setTotalTime(duration);
    }

    /**
     * Driven only by onPptReady and onVideoReady, and passed to each rebuilt float fragment.
     */
    private boolean isCommentsEnabled = true; //弹幕是否开启

    /**
     * Called whenever the document becomes the foreground content; each call records a
     * close-comments event and hides the danmaku layer on the UI thread.
     */
    @Override
    public void onPptReady() {
        isCommentsEnabled = false;
        StatisticsUtils.trackEvent(this, "click_close_comments", "replayspage", teachUnitId);
        if (danmakuView != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * bringToFront lifts the layer above its siblings so comments draw over the video.
     */
    @Override
    public void onVideoReady() {
        isCommentsEnabled = true;
        StatisticsUtils.trackEvent(this, "click_enable_comments", "replayspage", teachUnitId);
        if (danmakuView != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuView.setVisibility(View.VISIBLE);
                    danmakuView.bringToFront();
                }
            });
        }
    }


    /**
     * Swaps the first child of the main area with the first child of the sub-video, but only while
     * the sub-video is visible and both have a child. If the main area held the video, the button
     * icon changes to the teacher icon, since the document is about to take the main area.
     */
    @Override
    public void toggleVideoFromSub() {
        if (rl_mainVideo == null || rl_subvideo == null) {
            return;
        }
        if (rl_subvideoLayout.getVisibility() != View.VISIBLE ||
                rl_mainVideo.getChildCount() < 1 ||
                rl_subvideo.getChildCount() < 1) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View mv1 = rl_mainVideo.getChildAt(0);
                View sv1 = rl_subvideo.getChildAt(0);

                if (mv1.equals(videoView)) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    StatService.trackCustomEvent(GenseePointVideoActivity.this, "class-screentoppt");
                    StatisticsUtils.trackEvent(GenseePointVideoActivity.this, "click_change_ppt", "replayspage", teachUnitId);//直播切换屏幕按钮点击数：
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    StatService.trackCustomEvent(GenseePointVideoActivity.this, "class-screentohead");
                    StatisticsUtils.trackEvent(GenseePointVideoActivity.this, "click_change_screen", "replayspage", teachUnitId);//直播切换屏幕按钮点击数：

                }

                rl_mainVideo.removeView(mv1);
                rl_subvideo.removeView(sv1);

                rl_mainVideo.addView(sv1, 0);
                rl_subvideo.addView(mv1, 0);
            }
        });
    }


    /**
     * The same swap as toggleVideoFromSub, but between the main area and the floating window, and
     * only while the window is visible.
     */
    @Override
    public void toggleVideoFromWindow() {
        if (rl_mainVideo == null || rl_float == null) {
            return;
        }
        if (rl_windowLayout.getVisibility() != View.VISIBLE ||
                rl_mainVideo.getChildCount() < 1 ||
                rl_window.getChildCount() < 1) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View mv = rl_mainVideo.getChildAt(0);
                View woderView = rl_window.getChildAt(0);

                if (mv.equals(videoView)) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    StatService.trackCustomEvent(GenseePointVideoActivity.this, "class-screentoppt");
                    StatisticsUtils.trackEvent(GenseePointVideoActivity.this, "click_change_ppt", "replayspage", teachUnitId);//直播切换屏幕按钮点击数：
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    StatService.trackCustomEvent(GenseePointVideoActivity.this, "class-screentohead");
                    StatisticsUtils.trackEvent(GenseePointVideoActivity.this, "click_change_screen", "replayspage", teachUnitId);

                }

                rl_mainVideo.removeView(mv);
                rl_window.removeView(woderView);

                rl_mainVideo.addView(woderView,0);
                rl_window.addView(mv,0);
            }
        });
    }

    /**
     * Stored by setCommentsEnabled; kept apart from isCommentsEnabled, which the document and
     * video callbacks drive.
     */
    private boolean isDanmakuEnabled = true;

    public void setCommentsEnabled(boolean enabled) {
        isDanmakuEnabled = enabled;
    }

    @Override
    public void closeActivity() {
        onBackPressed();
    }

    @Override
    public boolean isPlayerPlaying() {
        return playerController.isPlaying();
    }

    @Override
    public void pausePlayback() {
        StatService.trackCustomEvent(this, "class-pausebutton");
        StatisticsUtils.trackEvent(this, "click_pause", "replayspage", teachUnitId);
        playerController.pauseVideo();
    }

    @Override
    public void resumePlayback() {
        StatService.trackCustomEvent(this, "class-playbutton");
        playerController.startVideo();
    }

    /**
     * The value is passed to the presenter unchanged, so its unit and meaning are whatever seekTo
     * expects.
     */
    @Override
    public void seekToSecond(final int forwardSeconds) {
        StatisticsUtils.trackEvent(this, "click_forward", "replayspage", teachUnitId);
        playerController.seekTo(forwardSeconds);
    }

    /**
     * A speed index from 1 to 4, kept so a rebuilt control bar shows the chosen speed.
     */
    private int playSpeedIndex = 1;

    /**
     * Maps the index to a player speed: 1 normal, 2 to 1.25x, 3 to 1.5x, 4 to 2x. For example, 3
     * stores index 3 and applies SPEED_150. Any other index returns after the tracking events
     * without changing the speed.
     */
    @Override
    public void setPlaybackSpeed(int index) {
        StatService.trackCustomEvent(this, "v2.6.7beisuchoose");
        StatisticsUtils.trackEvent(this, "choose_beisu", "replayspage", teachUnitId);
        if (playerController == null) return;
        PlaySpeed speed;
        switch (index) {
            case 1:
                playSpeedIndex = 1;
                speed = PlaySpeed.SPEED_NORMAL;
                break;
            case 2:
                playSpeedIndex = 2;
                speed = PlaySpeed.SPEED_125;
                break;
            case 3:
                playSpeedIndex = 3;
                speed = PlaySpeed.SPEED_150;
                break;
            case 4:
                playSpeedIndex = 4;
                speed = PlaySpeed.SPEED_200;
                break;
            default:
                return;
        }
        playerController.speedPlay(speed);
    }

    public GSVideoView getVideoView() {
        return videoView;
    }

    /**
     * Passes the visibility through unchanged and does nothing if the warning layout was not
     * bound.
     */
    public void setWarningVisible(final int visibility) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rl_warning != null) {
                    rl_warning.setVisibility(visibility);
                }
            }
        });
    }

    @Override
    public void onRoomRefresh() {

    }

    @Override
    public void onRoomError() {
        // A replay has no chat room to fail.
    }

    /**
     * Volume keys go to the control bar, whose onKey result decides whether the key is consumed;
     * other keys and a missing fragment fall through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (floatFragment != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)) {
            return floatFragment.onKey(null, keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //注册网络监听广播
    private void registerNetworkReceiver() {
        // The presenter is registered as the listener, so connectivity broadcasts reach it
        // directly; onDestroy unregisters the receiver when it exists.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new ConnectionChangeReceiver();
        networkReceiver.addListener(playerController);
        this.registerReceiver(networkReceiver, intentFilter);
    }

    private void unregisterNetworkReceiver(){
        if(networkReceiver != null){
            unregisterReceiver(networkReceiver);
        }
    }

    /**
     * Shows the window's close button and restarts the three-second auto-hide.
     */
    @Override
    public void showTeacherCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                im_closeTeacher.setVisibility(View.VISIBLE);

            }
        });
        scheduleHideControls();
    }

    /**
     * At most one pending hide: each schedule cancels the previous timer, so only the latest
     * three-second countdown fires.
     */
    Timer hideTimer;

    /**
     * The task runs on the Timer's own thread, which is why hideControls posts its work to the UI
     * thread.
     */
    public void scheduleHideControls() {
        try {
            if (hideTimer != null) {
                hideTimer.cancel();
                hideTimer.purge();
            }
            hideTimer = new Timer();
            hideTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    hideControls();
                }
            }, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides whichever close button belongs to the container that isSubVideoMode names.
     */
    public void hideControls() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSubVideoMode) {
                    im_subvideoCloseTeacher.setVisibility(View.GONE);
                } else {
                    im_closeTeacher.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the close button for the current container and starts the auto-hide countdown.
     */
    public void showControls() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSubVideoMode) {
                    im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                } else {
                    im_closeTeacher.setVisibility(View.VISIBLE);
                }
            }
        });
        scheduleHideControls();
    }

    @Override
    public void showSubVideoCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_subvideoCloseTeacher.setVisibility(View.VISIBLE);

            }
        });
        scheduleHideControls();
    }


    /**
     * Page count and positions mirror tabButtons: 2 pages for free-talk courses, else 4. Any
     * position outside those returns null.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            if (isFreeTalk) {
                return 2;
            } else {
                return 4;
            }
        }

        @Override
        public Fragment getItem(int position) {
            if (isFreeTalk) {
                switch (position) {
                    case 0:
                        return introductionFragment; //自由交谈简介
                    case 1:
                        return chatRoomFragment; //聊天

                }
            } else {
                switch (position) {
                    case 0:
                        return chatRoomFragment; //聊天
                    case 1:
                        return quizzFragment;   //测试
                    case 2:
                        return rankingFragment;
                    case 3:
                        return feedBackFragment;
                }
            }
            return null;
        }

    };

    @Override
    public void onPlaybackEvent() { //切换主屏
        // rl_mainVideo must already have a child. Only when the document fills the main area is
        // the video swapped back, from whichever container holds it.
        boolean isMainTypeVideo = rl_mainVideo.getChildAt(0).equals(videoView);
        if (!isMainTypeVideo) { //当前主屏为ppt

            if (isSubVideoMode) {
                toggleVideoFromSub();

            } else {
                toggleVideoFromWindow();

            }

        }

    }


    /**
     * 软键盘close
     */

    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // A touch counts as outside when the focused view is an EditText and the point is not
        // strictly inside its window rectangle. For a field at (100,200) sized 300x80, x must be
        // between 100 and 400 and y between 200 and 280, exclusive, so a touch on the edge counts
        // as outside.
        if (v == null || !(v instanceof EditText)) {
            return false;
        }

        int[] l = {0, 0};
        v.getLocationInWindow(l);
        int left = l[0],
                top = l[1],
                bottom = top + v.getHeight(),
                right = left + v.getWidth();
        return !(event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom);
    }

    private void hideSoftInput(IBinder token) {
        // A null token means no focused window, so the keyboard is left alone.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture can close the keyboard, and the event is still
        // dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }

        // An IllegalArgumentException from normal dispatch is logged and the event reported as not
        // handled instead of ending the activity.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
