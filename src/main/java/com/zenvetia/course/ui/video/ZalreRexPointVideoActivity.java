/*
 * Plays the replay of a recorded lesson: it reads the course from intent extras, hands the
 * playback id and any saved token to a ZalrerexPointSdkPresenter, and lays out the video, the
 * slides, a danmaku overlay and a paged area of chat, quiz, ranking and feedback pages
 * (introduction and chat for free-talk courses). onCreate runs initData, which settles freeTalk
 * and the ids, before setupTabs and before the presenter starts, and startPlayback builds the page
 * fragments before it attaches the ViewPager adapter. Public methods post their view changes
 * through runOnUiThread, so callers on any thread can use them. The flags isSubVideo, mainIsVideo
 * and videoWindowShown decide which container holds the video or slides and which close button
 * shows. A VideoFloatFragment holds the playback controls and is rebuilt on each configuration
 * change from the state kept here.
 */
package com.zenvetia.course.ui.video;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.zalrerex.sdk.HtSdk;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen for one replay; it is also the callback target for the video layouts, the float controls,
 * the chat room and the quiz page, so most overridden methods are driven from those views rather
 * than from the lifecycle.
 */
public class ZalreRexPointVideoActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, VideoLayout.VideoLayoutCallback, PlaybackStateListener, ChatRoomListener,
        CloseButtonCallback,CommentSwitchCallback, VideoEventListener {

    @BindView(R2.id.activity_zalrerex_video_change_line_image)
    ImageView changeLineImage;

    /**
     * Set only when the launch intent carries "courseEntity" (see newIntent); second in priority
     * after remindingTask in initData.
     */
    private com.zenvetia.core.greendao.dao.CourseEntity courseEntity;
    private String subjectsName;
    /**
     * Course status from the intent; initData defaults it to 4, and any other value clears
     * playable and, in startPlayback, hides the sub video for list-launched courses.
     */
    private int courseStatus = 4;
    private int courseApplyStatus;
    private int courseLiveId;

    @BindView(R2.id.activity_zalrerex_video_fl_subvideo_layout)
    VideoLayout fl_subvideolayout;
    @BindView(R2.id.activity_zalrerex_video_rl_window)
    RelativeLayout rl_window;
    @BindView(R2.id.activity_Zalrerex_video_rl_subvideo)
    RelativeLayout rl_subvideo;
     @BindView(R2.id.activity_Zalrerex_video_rl_window_layout)
    GenseeVideoLayout rl_windowLayout;
    @BindView(R2.id.activity_zalrerex_video_rl_docview)
    RelativeLayout rlDocView;
    @BindView(R2.id.activity_zalrerex_video_rl_whole)
    RelativeLayout rlWhole;
    @BindView(R2.id.activity_zalrerex_red_envelope_image)
    ImageButton redEnvelopeImage;

    // 左右滑屏
    @BindView(R2.id.activity_zalrerex_video_viewPager)
    ViewPager viewPager;

    // 视频窗口
    @BindView(R2.id.activity_zalrerex_video_rl_mainVideo)
    RelativeLayout rl_mainVideo;

    //选择直播线路
    @BindView(R2.id.activity_zalrerex_video_guide_the_figure_choose_line)
    RelativeLayout rl_chooseLine ;
    @BindView(R2.id.activity_onlive_n6_immediately_layout)
    RelativeLayout immediately_layout;

    @BindView(R2.id.activity_zalrerex_video_action_immediately_image)
    ImageView immediately_image;

    @BindView(R2.id.activity_zalrerex_video_action_immediately_text)
    TextView immediately_text;

    //弹幕
    @BindView(R2.id.activity_zalrerex_video_danmaku_view)
    DanmakuView danmakuView;
    // 视频加载
    @BindView(R2.id.activity_zalrerex_video_progressBar_loading)
    ProgressBar progressBar_loading;

    @BindView(R2.id.activity_zalrerex_video_rl_warning)
    LinearLayout rl_warning;

    //开启老师视频按钮
    @BindView(R2.id.activity_zalrerex_video_open_teacher_window_image)
    ImageView im_openTeacher;

    //关闭老师头像
    @BindView(R2.id.activity_zalrerex_video_close_teacher)
    ImageView im_closeTeacher;

    @BindView(R2.id.activity_zalrerex_video_tab_introd)
    Button tabIntrod;

    @BindView(R2.id.activity_zalrerex_video_tab_chat)
    Button tabChat;

    @BindView(R2.id.activity_zalrerex_video_tab_ranking)
    Button tabRanking;

    @BindView(R2.id.activity_zalrerex_video_tab_feedback)
    Button tabFeedBack;

    @BindView(R2.id.activity_zalrerex_video_tab_quizz)
    Button tabQuizz;

    //关闭讲师视频
    @BindView(R2.id.activity_Zalrerex_video_subvideo_close_teacher)
    ImageView im_subCloseVideo;

    @BindView(R2.id.activity_zalrerex_video_ll_switches)
    LinearLayout ll_switches;
    @BindView(R2.id.activity_zalrerex_video_rl_float)
    RelativeLayout rl_float;
    //第二区域 浮动区域
    private VideoFloatFragment floatFragment;
    private VideoChatRoomFragment chatRoomFragment;
    //点评
    private VideoQuizzFragment quizzFragment;
    //排名
    private VideoRankingFragment rankingFragment;

    private VideoFeedBackFragment feedBackFragment;

    //课程介绍
    private VideoIntroductionFragment introductionFragment;

    /**
     * Created in initData and used by almost every control path, so nothing that touches it may
     * run before initData.
     */
    private ZalrerexPointSdkPresenter player;

    // 回放网络监听广播
    private ConnectionChangeReceiver connectionReceiver;


    /**
     * Set by markPaused; onResume and onStop only forward resume and stop to the presenter once it
     * is true.
     */
    public boolean needsResume = false;

    @BindView(R2.id.activity_zalrerex_video_open_feed_back)
    ImageView btnFeedBack;

    //列表信息
    private List<GenseeChatEntity> chatMessages;

    //回放接口信息
    private RemindingTaskEntity remindingTask;
    private  String webcastId;
    // 横竖屏转换工具
    private OrientationController floatController;
    // 横竖屏监听
    private OrientationEventListener orientationListener;
    // 聊天适配器
    private GenseeChatAdapter chatAdapter;
    // 视频总时长
    private int duration = 0;
    private String courseName;
    private int teacherUnitId;
    private String quizzesGroupId;

    /**
     * Timer behind the auto-hide of the close buttons; resetHideTimer replaces it so only the
     * latest countdown fires.
     */
    private Timer hideTimer;
    // 全屏标识
    private boolean onlyLandscape = false;

    //  UI 状态
    // 重播状态
    private int replayState = 0;
    // 显示弹幕
    private boolean  commentsEnabled = true;
    // 主屏幕讲师真容
    private boolean mainIsVideo = true;
    // 自由咨询直播
    private boolean freeTalk = false;
    /**
     * Page order must match the tabs array built in setupTabs: free talk shows introduction then
     * chat, otherwise chat, quiz, ranking, feedback. The fragments it returns are fields created
     * in startPlayback, so the adapter is only attached after they exist.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            if (freeTalk) {
                switch (position) {
                    case 0:
                        return introductionFragment;
                    case 1:
                        return chatRoomFragment;
                }
            } else {
                switch (position) {
                    case 0:
                        return chatRoomFragment;

                    case 1:
                        return quizzFragment;

                    case 2:
                        return rankingFragment;

                    case 3:
                        return feedBackFragment;
                }
            }

            // Reached for any position outside the page count, which the ViewPager never asks for
            // while getCount stays in step with freeTalk.
            return null;
        }

        @Override
        public int getCount() {
            // Two pages for free talk, four otherwise, equal to tabs.length so updateTabs can
            // index by page position.
            if (freeTalk) {
                return 2;
            } else {
                return 4;
            }
        }
    };
    // 是否主要窗口
    private boolean isSubVideo = false;
    // 是否显示视频窗口
    public boolean videoWindowShown = true;

    /**
     * Set by markSuccessOpen and copied into every rebuilt float fragment in
     * onConfigurationChanged.
     */
    private boolean successOpen = false;

    /**
     * Token saved with a downloaded copy of this playback; when present onCreate hands it straight
     * to the presenter instead of starting the SDK login path.
     */
    private  String token = null;
    /**
     * Starts true and is cleared in initData when courseStatus is not 4; enablePlayback sets it
     * back.
     */
    private boolean playable = true;

    private VodDownloadEntityDaoUtil vodDownloadHelper ;
    private VideoOnliveFeedBackDialog feedBackDialog;

    /**
     * Set to false when the window layout takes over and true when the sub video layout does, in
     * showWindowLayout and showSubVideoLayout.
     */
    public boolean subVideoShown = true;

    /**
     * Puts the reminding task under "remindingTaskEntity", which initData checks first, so a
     * course from this intent never reads the courseEntity or raw-id extras.
     */
    public static Intent createIntent(Context context, RemindingTaskEntity remindingTaskEntity, String courseSubjectsName, int courseStatus) {
        Intent intent = new Intent();
        intent.setClass(context, ZalreRexPointVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("remindingTaskEntity", remindingTaskEntity);
        bundle.putString("courseSubjectsName", courseSubjectsName);
        bundle.putInt("courseStatus",courseStatus);
        intent.putExtras(bundle);
        return intent;
    }

    /** Opens the replay of a course (initData reads these extras), as the course list calls it. */
    public static Intent newIntent(Context context, CourseEntity course, String subjectsName, int courseStatus) {
        Intent intent = new Intent(context, ZalreRexPointVideoActivity.class);
        intent.putExtra("courseEntity", course);
        intent.putExtra("courseSubjectsName", subjectsName);
        intent.putExtra("courseStatus", courseStatus);
        return intent;
    }

    /**
     * Playback rates chosen by setPlaybackSpeed: option n plays at speedSteps[n - 1], so option 3
     * gives 1.5f.
     */
    private final float[] speedSteps = {1.0f, 1.2f, 1.5f, 2.0f};

    /**
     * Speed option in 1..4 (not an array index) handed to each new float fragment so it shows the
     * current choice; 1 matches the 1.0f step.
     */
    private int speedIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Read before setContentView so a landscape-only launch requests its orientation before
        // the layout is inflated.
        onlyLandscape = intent.getBooleanExtra("onlyLandScape", false);
        if (onlyLandscape) {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_zalrerex_video);
        ButterKnife.bind(this);

        // initData must run before setupTabs, since setupTabs chooses the tab set from the
        // freeTalk flag that initData reads.
        initData();
        setupTabs();

        // replayState is only filled from a CourseEntity; any non-zero value skips playback and
        // shows the expired-course tip.
        if (replayState == 0) {
            if (token == null) {
                // Without a network the SDK is not started; the receiver registered below passes
                // connectivity changes to the presenter instead.
                if (UserUtils.isNetworkAvailable(ZalreRexPointVideoActivity.this)) {
                    startPlaybackLog();
                } else {
                    registerNetworkReceiver();
                }
            } else {
                // A saved download token skips SDK initialisation and goes straight to the
                // presenter with the playback id.
                player.handleToken(getWebcastId(),token);
            }

        } else {
            showImmediateTip(R.drawable.course_immediately_open, "课程已过期，如有问题请联系班主任");
        }

        // Landscape-only launches never enable the sensor listener, so the device angle can't turn
        // the screen back.
        if(onlyLandscape){
            return ;
        }

        if (orientationListener == null) {
            initOrientationListener();
        }

        orientationListener.enable();
        // The line-choice guide stays visible only while the user setting asks for it; tapping it
        // clears that setting in onClick.
        if(!UserUtils.shouldShowLineGuide(this)){
            rl_chooseLine.setVisibility(View.GONE);
        }
    }

    public String getToken(){
        return token;
    }

    /**
     * Converts the id with string concatenation, so 1234 becomes "1234".
     */
    public String getTeacherUnitIdText(){
        return teacherUnitId+"";
    }
    public String getQuizzesGroupId(){
        return quizzesGroupId;
    }


    public String getWebcastId() {
        Log.d("lihua","classNumber : "+webcastId+"  teacherUnitId : "+teacherUnitId);
        return webcastId;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public String getSubjectsName(){
        return subjectsName;
    }

    /**
     * Fills course fields from one of three sources in a fixed order, then looks up a saved token,
     * builds the presenter and orientation controller, and wires click listeners; the bound views
     * must already exist, so it runs after ButterKnife.bind.
     */
    private void initData() {
        Intent intent = getIntent();
        vodDownloadHelper = new VodDownloadEntityDaoUtil(this);
          new VodDownLoadMyEntity();

        // Both parcelables are read, but only the first non-null one below supplies the ids.
        remindingTask = intent.getParcelableExtra("remindingTaskEntity");
        courseEntity = intent.getParcelableExtra("courseEntity");

        // "courseApplyStutas" is the key as the extras are written; a different spelling would
        // silently yield the default 0.
        courseStatus = intent.getIntExtra("courseStatus",4);
        subjectsName = intent.getStringExtra("courseSubjectsName");
        courseApplyStatus = intent.getIntExtra("courseApplyStutas",0);
        courseLiveId = intent.getIntExtra("courseLiveId",0);
         if(courseStatus != 4){
             playable = false;
         }

        // A reminding task sets no replayState and no freeTalk, so those keep their defaults of 0
        // and false.
        if (remindingTask != null) {
             webcastId = remindingTask.getPlayWebcastId();
            courseName = remindingTask.getCourseName();
            teacherUnitId = remindingTask.getCourseId();
            quizzesGroupId = remindingTask.getQuizzesGroupId();
        }else if(courseEntity != null){
            courseName = courseEntity.getCourseName();
            webcastId = courseEntity.getPlayWebcastId();
            teacherUnitId = courseEntity.getCourseId();
            replayState = courseEntity.getReplayState();
            quizzesGroupId = courseEntity.getQuizzesGroupId();
        } else{
            // Last resort: plain extras, the only path that can turn on freeTalk; a missing
            // teachUnitId falls back to the fixed default 107408.
            webcastId = intent.getStringExtra("courseOnShowId");
            courseName = intent.getStringExtra("productionName");
            teacherUnitId = intent.getIntExtra("teachUnitId",107408);
            quizzesGroupId = intent.getStringExtra("quizzesGroupId");
            freeTalk = intent.getBooleanExtra("courseFreeTalkTrue",false);

        }

        // Keyed by the playback id; with no saved entity or a null token, token stays null and
        // onCreate takes the SDK path.
        VodDownLoadMyEntity vodDownLoadMyEntity = vodDownloadHelper.getEntity(webcastId);
        if(vodDownLoadMyEntity!= null&&vodDownLoadMyEntity.getToken() !=null){
            token = vodDownLoadMyEntity.getToken();
        }

        // Built only after freeTalk is known; the presenter reads it back through getIsNoFree.
        player = new ZalrerexPointSdkPresenter(this);

        // Shared with every float fragment created later, so all of them drive orientation through
        // this one controller.
        floatController = new OrientationController(this);


        im_openTeacher.setOnClickListener(this);
        im_closeTeacher.setOnClickListener(this);
        im_subCloseVideo.setOnClickListener(this);
        redEnvelopeImage.setOnClickListener(this);
        btnFeedBack.setOnClickListener(this);
        changeLineImage.setOnClickListener(this);

        // Caps the floating window layout at the main video's layout height as set in the inflated
        // layout.
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);

        // Attaches the course and module names to crash reports made after this point.
        CrashReport.putUserData(this, "ZalrerexPoint", courseName);
        CrashReport.putUserData(this, "moduleName", subjectsName);
    }

    public String getPlaybackId() {
        return webcastId;
    }

    /**
     * Posted to the UI thread so it can be called from presenter callbacks.
     */
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar_loading.setVisibility(View.GONE);
            }
        });
    }
    public void enablePlayback(){
        playable = true;
    }
    private Button[] tabs;

    /**
     * Builds the tabs array to match the pager's page order and hides the buttons not used by this
     * course type; must run after initData and before any updateTabs call.
     */
    private void setupTabs() {
        rl_chooseLine.setBackgroundResource(R.drawable.activity_onlive_line_change_layout_image);
        if (freeTalk) {
            tabs = new Button[2];
            tabs[0] = tabIntrod;
            tabs[1] = tabChat;
            tabRanking.setVisibility(View.GONE);
            tabFeedBack.setVisibility(View.GONE);
            tabQuizz.setVisibility(View.GONE);
        } else {
             tabs = new Button[4];
            tabs[0] = tabChat;
            tabs[1] = tabQuizz;
            tabs[2] = tabRanking;
            tabs[3] = tabFeedBack;
            tabIntrod.setVisibility(View.GONE);
        }
        // Every visible tab shares onClick, which tells them apart by view id.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(this);
        }
        // The video layouts call back into this activity through VideoLayoutCallback for swaps and
        // close buttons.
        rl_chooseLine.setOnClickListener(this);
        fl_subvideolayout.setCallBack(this);
        rl_windowLayout.setCallBack(this);
    }
    /**
     * Shows or hides the sub video panel together with the danmaku view, so the overlay never
     * appears without the video beside it.
     */
    public void setSubVideoVisible(boolean status){
        if(status){
            rl_subvideo.setVisibility(View.VISIBLE);
            danmakuView.setVisibility(View.VISIBLE);
        }else{
            rl_subvideo.setVisibility(View.GONE);
            danmakuView.setVisibility(View.GONE);
        }
    }

    /**
     * Compares against 0, the value of View.VISIBLE, so passing View.VISIBLE shows the tip layout
     * and View.GONE (8) or any other value hides it.
     */
    public void setImmediateVisible(final int visible)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(visible == 0)
                {
                    immediately_layout.setVisibility(View.VISIBLE);
                }
                else
                {
                    immediately_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only sets the image and text; visibility is handled by setImmediateVisible.
     */
    public void  showImmediateTip(int imageSrc,String immediatelyTip){
        immediately_image.setImageResource(imageSrc);
        immediately_text.setText(immediatelyTip);
    }

    /**
     * Builds the UI for a playback: shows the preparing tip, creates the float controls and every
     * page fragment, swaps the video to the window layout and finally attaches the pager; the
     * destroyed check keeps a late call after onDestroy from touching the pager.
     */
    public void startPlayback() {

        // With no playback id the loader is hidden and the tip points to slides and exercises;
        // otherwise loading continues under the shorter tip.
        if (TextUtils.isEmpty(webcastId)) {
            hideLoading();
            showImmediateTip(R.drawable.course_immediately_open,"录播视频正在准备,请先观看课件或习题");
        } else {
            showImmediateTip(R.drawable.course_immediately_open,"录播视频正在准备");
        }

        // Only courses opened from a reminding task or a CourseEntity hide the sub video for a
        // non-4 status; raw-extra launches keep it.
        if (remindingTask != null || courseEntity != null) {
            if(courseStatus != 4){
                setSubVideoVisible(false);
            }
        }

        setImmediateVisible(View.VISIBLE);

        // A fresh float fragment each time, seeded with the landscape flag, title and current
        // speed option.
        floatFragment = new VideoFloatFragment();
        floatFragment.setOnlyLandscape(onlyLandscape);

        Bundle bundle = new Bundle();
        bundle.putString("courseName", courseName);
        floatFragment.setArguments(bundle);
        floatFragment.setOrientationController(floatController);
        floatFragment.setTitle("."+courseName);
        floatFragment.setSpeedIndex(speedIndex);

        // Adaptive quality is offered only when the presenter reports its video as open.
        if (player.videoOpen) {
            floatFragment.showAdaptiveQuality();
        }

        floatFragment.showPausePreview();

        // The replace uses the platform fragment manager; skipping it while finishing or destroyed
        // avoids committing into a dead activity, and state loss is allowed because playback can
        // start after state is saved.
        if (!isFinishing() && !isDestroyed()) {
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.beginTransaction().replace(rl_float.getId(),floatFragment).commitAllowingStateLoss();
        }

        //聊天内容
        chatRoomFragment = new VideoChatRoomFragment();
        // In replay the chat room only lists messages: replay mode with sending disabled, and this
        // activity as its listener.
        chatRoomFragment.setReplayMode();
        chatRoomFragment.disableChat();
        chatRoomFragment.setListener(this);

        //点评
        quizzFragment = new VideoQuizzFragment();

        // The quiz page gets the unit id, group id and course name; showQuizzes later tells it to
        // load.
        Bundle bundle1 = new Bundle();
        bundle1.putLong("field1",teacherUnitId);
        bundle1.putString("groupId",quizzesGroupId);
        bundle1.putBoolean("showQuizzes",true);
        bundle1.putString("courseName",courseName);

        quizzFragment.setArguments(bundle1);
        quizzFragment.quizzListener = this;

        // 排名
        rankingFragment = new VideoRankingFragment();
        // Ranking is keyed by the same unit id used for statistics and feedback.
        rankingFragment.setTeachUnitId(teacherUnitId);

        // 反馈
        feedBackFragment = new VideoFeedBackFragment();
        // Feedback is marked as not live and told whether the course is free talk.
        Bundle feedBackBundle = new Bundle();
        feedBackBundle.putBoolean("isOnliveInFeedBack", false);
        feedBackBundle.putLong("teachUnitIdInFeedBack", teacherUnitId);
        feedBackBundle.putBoolean("isOrNoFeedCourseInFeedBack", freeTalk);
        feedBackFragment.setArguments(feedBackBundle);

        //课程介绍
        if(freeTalk){
            // Introduction exists only for free-talk courses, matching the pager's first page in
            // that mode.
            introductionFragment = new VideoIntroductionFragment();
            Bundle introductionBundle = new Bundle();
            introductionBundle.putInt("courseId", teacherUnitId);
            introductionBundle.putInt("applyStutas",courseApplyStatus);
            introductionBundle.putInt("courseStatus",courseStatus);
            introductionFragment.setArguments(introductionBundle);
        }

        // Called before the pager is attached so the video starts in the floating window when a
        // sub video is active.
        onSwapToWindow();

        if (pagerAdapter == null || viewPager == null || destroyed) {
            return;
        }

        // Page listener is added here, so onPageSelected never fires before the fragments exist.
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // Keeps every page alive (limit equals or exceeds the page count), so switching tabs does
        // not recreate chat or quiz state.
        if (freeTalk) {
            viewPager.setOffscreenPageLimit(2);
        } else {
            viewPager.setOffscreenPageLimit(4);
        }
        // The first page is highlighted up front, as attaching the adapter fires no page-selected
        // for it.
        updateTabs(0);
    }



    public void showVideoWindow(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Showing the sub video also turns danmaku back on through onVideoReady.
     */
    public void showSubVideo(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fl_subvideolayout.setVisibility(View.VISIBLE);
                onVideoReady();
            }
        });
    }
    public void hideVideoWindow(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Hiding the sub video turns danmaku off through onPptReady.
     */
    public void hideSubVideo(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fl_subvideolayout.setVisibility(View.GONE);
                onPptReady();
            }
        });
    }

    // 注册广播监听网络
    private void registerNetworkReceiver() {
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the platform connectivity broadcast; the presenter is the listener that
        // reacts to it.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        connectionReceiver = new ConnectionChangeReceiver();
        connectionReceiver.addListener(player);
        registerReceiver(connectionReceiver, intentFilter);
    }

    // 注销数据状态更改广播
    private void unregisterNetworkReceiver() {
        // The field is only set by registerNetworkReceiver, so a receiver that was never
        // registered is never unregistered.
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing destroyed here lets startPlayback run again after the activity returns to the
        // foreground.
        destroyed = false;
        if (needsResume) {
            player.onResume();
        }
        // Screen stays on while visible; onStop clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    public void markPaused() {
        needsResume = true;
    }
/**
 * Set in onDestroy and cleared in onResume; startPlayback stops before attaching the pager while
 * it is true.
 */
private boolean destroyed ;
    /**
     * Tears down in this order: dialog, flag, orientation sensor, presenter, network receiver.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A dialog still showing when its activity is destroyed would leak its window.
        if (feedBackDialog != null && feedBackDialog.isShowing()) {
            feedBackDialog.dismiss();
        }

        destroyed = true;
        if (orientationListener != null) {
            orientationListener.disable();
        }
        player.onDestroy();

        unregisterNetworkReceiver();
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (needsResume) {
            player.onStop();
        }
        // Matches the keep-screen-on flag added in onResume.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Chat room callback: non-null messages go through the presenter with the sender's id.
     */
    @Override
    public void onMessageReceived(String message, String userId) {
        if (player != null && message != null) {
            player.sendMsg(message, userId);
        }
    }

    /**
     * Starts the SDK through the presenter with the unit id and free-talk flag; called from
     * onCreate when a network is available.
     */
    public void startPlaybackLog() {
        Log.d("lihua","classId : "+webcastId+" TeacherUnitId :"+teacherUnitId);
        if (player != null) {
            player.initSDK(teacherUnitId, freeTalk);
        }
    }

    public int getTeacherUnitId(){
        return teacherUnitId;
    }

    /** True for a free-talk course: the presenter then asks the free-course token and sends no join record. */
    public boolean getIsNoFree(){
        return freeTalk;
    }

    /** The presenter's quiz signal (playback opened, or an "s" broadcast): the quiz page loads its papers. */
    public void showQuizzes(){
        if (quizzFragment != null) {
            quizzFragment.loadQuizzes();
        }
    }

    /** The SDK lost its connection: retry reloads the playback, exit leaves (as the make-up lesson does). */
    public void showConnectFailDialog(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new androidx.appcompat.app.AlertDialog.Builder(ZalreRexPointVideoActivity.this)
                        .setMessage("网络连接失败")
                        .setPositiveButton("重试", (dialog, which) -> player.reload())
                        .setNegativeButton("退出", (dialog, which) -> finish())
                        .create().show();
            }
        });
    }


    /**
     * Once the controller is enabled, a landscape-only screen moves any sub video into the
     * floating window and clears isSubVideo.
     */
    public void enableFloatWindow() {
        floatController.enabled = true;
        if(onlyLandscape){
            showWindowLayout();
            isSubVideo = false;
        }
    }

    // 设置屏幕方向
    @Override
    public void setScreenOrientation(final int orientation) {
        // Portrait is recorded as a restore action and every other orientation as full screen,
        // before the request is posted.
        if(orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            StatisticsUtils.recordAction(this,"click_restore_screen","replayspage",teacherUnitId);
        }else{
            StatisticsUtils.recordAction(this,"click_fullscreen","replayspage",teacherUnitId);
        }
        // setRequestedOrientation is posted so callers off the main thread can use this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(orientation);
            }
        });
    }

    /**
     * Feeds raw sensor angles to the orientation controller; enabled in onCreate and disabled in
     * onDestroy.
     */
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                floatController.onOrientationChanged(orientation);
            }
        };
    }

    /**
     * Resizes the main video and moves the danmaku view between the page body and the video area,
     * then rebuilds the float controls with the current state so they match the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The SDK singleton is told about the change only if it has been created.
        if (HtSdk.getInstance() != null) {
            HtSdk.getInstance().onConfigurationChanged();
        }

        // Portrait: the main video is 260dp high and full width, with danmaku placed below it at
        // the same size.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams mainLayoutLP = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            mainLayoutLP.height = (int) DensityUtils.dipToPx(this,260);
            mainLayoutLP.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(mainLayoutLP);
            //将弹幕放在视频布局下方
            rl_mainVideo.removeView(danmakuView);
            // A view can't be added to a new parent while it still has one, so any remaining
            // parent is cleared before addView.
            ViewParent viewParent = danmakuView.getParent();
            if(viewParent!=null){
                ((ViewGroup)viewParent).removeView(danmakuView);
            }
            rlWhole.addView(danmakuView);
            RelativeLayout.LayoutParams danmakuLayoutParams = new RelativeLayout.LayoutParams(mainLayoutLP.width,mainLayoutLP.height);
            danmakuLayoutParams.addRule(RelativeLayout.BELOW,rl_mainVideo.getId());
            danmakuView.setLayoutParams(danmakuLayoutParams);
            //开启反馈开关
            setFeedBackButtonVisible(true);
            if(isSubVideo){

            }
            else{
                onPptReady();
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape: the main video fills the screen and danmaku overlays it.
            RelativeLayout.LayoutParams mainLayoutLp = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            mainLayoutLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mainLayoutLp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(mainLayoutLp);
            //将弹幕设置放在视屏布局上
            rlWhole.removeView(danmakuView);
            ViewParent danmakuViewParent = danmakuView.getParent();
            if(danmakuViewParent != null){
                ((ViewGroup)danmakuViewParent).removeView(danmakuView);
            }
            // Inserted at child position 2 so it stacks above the first two children of the video
            // area.
            rl_mainVideo.addView(danmakuView,2);
            danmakuView.setLayoutParams(mainLayoutLp);
            dismissFeedBackDialog();
            setFeedBackButtonVisible(false);

           //点评弹框消失
            if(quizzFragment != null){
                quizzFragment.hideLoading();
            }
        }

        // 浮动区横竖屏切换
        floatFragment = new VideoFloatFragment();
        floatFragment.setOrientationController(floatController);
        floatFragment.setTotalTime(duration);
        floatFragment.setCommentsEnabled(commentsEnabled);
        floatFragment.setTitle("."+courseName);
        floatFragment.setVideoSwapped(isSubVideo);
        floatFragment.setVideoWindowOpen(videoWindowShown);
        floatFragment.setSpeedIndex(speedIndex);
        floatFragment.showAdaptiveQuality();
        floatFragment.showPausePreview();

        // Success state is carried over only once markSuccessOpen has run.
        if (successOpen) {
            floatFragment.setSuccessOpen(true);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("duration",duration);
        bundle.putString("courseName","."+courseName);
        bundle.putBoolean("successOpen",successOpen);
        // Arguments also carry the presenter's end position and whether it is playing, so the new
        // controls start with the right play icon.
        bundle.putInt("endPosition",player.getEndPoistion());
        bundle.putBoolean("videoWindow",videoWindowShown);
        if(player.isPlaying()){
            bundle.putBoolean("ivPlay",true);
        }else{
            bundle.putBoolean("ivPlay",false);
        }
        floatFragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction().replace(rl_float.getId(),floatFragment).commitAllowingStateLoss();

    }

    /**
     * Ignores calls before the chat fragment exists or with a null adapter; the adapter is then
     * set on the UI thread.
     */
    public void setChatAdapter(final BaseAdapter baseAdapter) {
        if (chatRoomFragment == null || baseAdapter == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatRoomFragment.setAdapter2(baseAdapter);
            }
        });
    }

    public void setFeedBackButtonVisible(final boolean yesOrNo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (yesOrNo) {
                    btnFeedBack.setVisibility(View.VISIBLE);

                } else {
                    btnFeedBack.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * First message creates the list and adapter and hands them to the chat page; later ones are
     * appended on the UI thread and the list scrolls to the newest.
     */
    public void addChatMessage(final GenseeChatEntity mChatEntity) {
        if (mChatEntity == null) {
            return;
        }

        if (chatMessages == null) {
            chatMessages = new ArrayList<>();
        }

        // On the first message the list is filled before the adapter exists, so no notify is
        // needed.
        if (chatAdapter == null) {
            chatMessages.add(mChatEntity);
            chatAdapter = new GenseeChatAdapter(this);
            chatAdapter.disableRichText();
            chatAdapter.setMessages(chatMessages);
            setChatAdapter(chatAdapter);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatMessages.add(mChatEntity);
                    chatAdapter.notifyDataSetChanged();
                    // Scrolls only with two or more messages; with one there is nothing to scroll.
                    if (chatRoomFragment != null && chatMessages.size() > 1) {
                        chatRoomFragment.setSelection(chatMessages.size() - 1);
                    }
                }
            });
        }
    }

    /**
     * Places the floating window at the left edge just below the main video; with the portrait
     * height of 260dp its top sits at 260dp.
     */
    public void resetWindowPosition(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                rl_windowLayout.setX(0);
                rl_windowLayout.setY(rl_mainVideo.getLayoutParams().height);
            }
        });

    }

    /**
     * Silently drops null text or calls before the danmaku view is bound.
     */
    public void sendDanmaku(String content) {
        if (danmakuView != null && content != null) {
            danmakuView.addDanmaku(content);
        }
    }

    public String getCourseName(){
        return courseName;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Highlights the matching tab; if the floating window is in use, also returns it to its
     * default spot under the video and reopens it.
     */
    @Override
    public void onPageSelected(final int position) {
        updateTabs(position);

        if (videoWindowShown) {
            resetWindowPosition();
            showWindowLayout();
            if(floatFragment != null){
                floatFragment.setVideoWindowOpen(true);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tells the video layouts whether the video currently sits in the sub video panel.
     */
    @Override
    public boolean isVideoSwapped() {
        return isSubVideo;
    }

    @Override
    public void onSubVideoHidden() {

    }

    @Override
    public void onSubVideoShown() {

    }

    /**
     * Moves any sub video into the floating window and turns danmaku off.
     */
    @Override
    public void onSwapToWindow() {
        showWindowLayout();
        onPptReady();
    }

    /**
     * Sets the flag first, since showSubVideoLayout returns early unless isSubVideo is true.
     */
    @Override
    public void onSwapToSubVideo() {
        isSubVideo = true;
        showSubVideoLayout();
        onVideoReady();
    }



    /**
     * 显示悬浮窗口
     */
    private void showWindowLayout() {
        // Moves the video or slides from the sub video panel into the floating window; runs only
        // when both layouts exist, the sub panel has content and isSubVideo is set.
        if (fl_subvideolayout == null || rl_windowLayout == null) {
            return;
        }

        if (fl_subvideolayout.getChildCount() == 0) {
            return;
        }

        // Nothing to move unless the content is currently in the sub video panel.
        if (!isSubVideo) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                subVideoShown = false;
                fl_subvideolayout.setVisibility(View.GONE);
                rl_windowLayout.setVisibility(View.VISIBLE);
                onPptReady();
                // mainIsVideo decides whether the presenter moves its video view or its slide view
                // into the window container.
                if (mainIsVideo) {
                    player.setVideoContainer(rl_window);
                } else {
                    player.setPPtContainer(rl_window);
                }

                // Cleared inside the posted task, so code that reads isSubVideo right after
                // calling this still sees true.
                isSubVideo = false;
                im_closeTeacher.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 显示主要窗口
     */
    private void showSubVideoLayout() {
        // Moves the content into the sub video panel; needs the window layout to have content and
        // isSubVideo to be set, which onSwapToSubVideo does first.
        if (fl_subvideolayout == null || rl_windowLayout == null) {
            return;
        }

        if (rl_windowLayout.getChildCount() == 0) {
            return;
        }

        if (!isSubVideo) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                subVideoShown = true;
                fl_subvideolayout.setVisibility(View.VISIBLE);
                rl_windowLayout.setVisibility(View.GONE);
                onVideoReady();
                // Same choice as showWindowLayout: video or slides go into the sub video container
                // depending on mainIsVideo.
                if (mainIsVideo) {
                    player.setVideoContainer(rl_subvideo);
                } else {
                    player.setPPtContainer(rl_subvideo);
                }

                im_subCloseVideo.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Routes every clickable view by id; tab clicks only change the pager page and onPageSelected
     * does the highlighting.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_zalrerex_video_tab_chat) {
            StatService.trackCustomEvent(this, "class-chatTAB");
            // The chat tab is page 1 in free talk (after the introduction) and page 0 otherwise.
            if(freeTalk){
                StatisticsUtils.recordAction(this,"Click_Chat","freeclassplay",teacherUnitId);
                viewPager.setCurrentItem(1, true);
            }else{
                StatisticsUtils.recordAction(this,"choosechat","replayspage",teacherUnitId);
                viewPager.setCurrentItem(0, true);
            }

        } else if (id == R.id.activity_zalrerex_video_tab_feedback) {
            StatService.trackCustomEvent(this, "class-evaluateTAB");
            StatisticsUtils.recordAction(this,"choose_stktable","replayspage",teacherUnitId);
            // Feedback, quiz and ranking tabs exist only outside free talk, so these fixed pages
            // match the four-page order.
            viewPager.setCurrentItem(3, true);
        } else if (id == R.id.activity_zalrerex_video_tab_quizz) {
            StatService.trackCustomEvent(this, "class-examTAB");
            StatisticsUtils.recordAction(this,"choose_commenttable","replayspage",teacherUnitId);
            viewPager.setCurrentItem(1, true);
        } else if (id == R.id.activity_zalrerex_video_tab_ranking) {
            viewPager.setCurrentItem(2, true);
        } else if (id == R.id.activity_zalrerex_red_envelope_image) {
            StatService.trackCustomEvent(this, "class-feedback");
            // Red envelope dialog gets the user id and unit id.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoRedEnvelopeDialog videoRedEnvelopeDialog = new VideoRedEnvelopeDialog(ZalreRexPointVideoActivity.this,R.style.shareDialogTheme,UserUtils.getIntUserId(ZalreRexPointVideoActivity.this),teacherUnitId);
                    videoRedEnvelopeDialog.show();
                }
            });
        } else if (id == R.id.activity_zalrerex_video_open_teacher_window_image) {

            StatService.trackCustomEvent(this, "v2.6.1class-opensmallwindow");

            // Only the video needs the presenter to show it; reopening slides just shows the
            // container again.
            if (mainIsVideo) {
                player.setShowVideo();
                StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"enablevideo","replayspage",teacherUnitId);
            }else{
                StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"enableppt","replayspage",teacherUnitId);
            }
            // Reopens whichever container the content lives in, then shows that container's close
            // button and starts the 3-second hide countdown.
            if (isSubVideo) {
                showSubVideo();
            } else {
                showVideoWindow();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.GONE);
                    if(floatFragment != null){
                        floatFragment.setVideoWindowOpen(true);
                    }
                    if (isSubVideo) {
                        im_subCloseVideo.setVisibility(View.VISIBLE);
                    } else {
                        im_closeTeacher.setVisibility(View.VISIBLE);
                    }
                    resetHideTimer();
                }
            });

            // Recorded so onPageSelected and rebuilt float fragments know the window is open.
            videoWindowShown = true;
        } else if (id == R.id.activity_zalrerex_video_close_teacher) {
            StatService.trackCustomEvent(this, "v2.6.1class-closesmallwindow");

            // Closing from the floating window: the video is hidden in the presenter, slides just
            // lose their container.
            if (mainIsVideo) {
                player.setHideVideo();
                StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"closevideo","replayspage",teacherUnitId);
            } else {
                StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"closeppt","replayspage",teacherUnitId);
            }

            hideVideoWindow();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if(floatFragment != null){
                        floatFragment.setVideoWindowOpen(false);
                    }
                }
            });
            videoWindowShown = false;
        }else if (id == R.id.activity_zalrerex_video_guide_the_figure_choose_line){
            // Dismissing the line-choice guide saves the choice so onCreate hides it on later
            // visits.
            UserUtils.setShowLineGuide(ZalreRexPointVideoActivity.this,false);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rl_chooseLine.setVisibility(View.GONE);
                }
            });
            
        }
        else if (id == R.id.activity_Zalrerex_video_subvideo_close_teacher) {
            // Closing from the sub video panel mirrors the window close, but hiding the sub video
            // also turns danmaku off.
            StatService.trackCustomEvent(this, "v2.6.1class-closesmallwindow");

            if (mainIsVideo) {
                player.setHideVideo();
                StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"closevideo","replayspage",teacherUnitId);
            } else {
                StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"closeppt","replayspage",teacherUnitId);
            }

            hideSubVideo();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if(floatFragment != null){
                        floatFragment.setVideoWindowOpen(false);
                    }
                }
            });
            videoWindowShown = false;
        }else if(id == R.id.activity_zalrerex_video_open_feed_back){

            // A new dialog is made on each tap and kept in the field so dismissFeedBackDialog and
            // onDestroy can close it.
            if(feedBackDialog != null){
                feedBackDialog = null;
            }
            feedBackDialog = new VideoOnliveFeedBackDialog(this,R.style.shareDialogTheme,teacherUnitId,courseName);
            feedBackDialog.show();
            StatisticsUtils.recordAction(this,"click_questionfeedback_btn","courselivepage",teacherUnitId);

        }
        else if(id == R.id.activity_zalrerex_video_change_line_image){
            // Line switching is left entirely to the presenter.
            player.changeLine();
        }
         else if(id == R.id.activity_zalrerex_video_tab_introd){
            // The introduction tab exists only in free talk, where it is page 0.
            if(freeTalk){
                StatisticsUtils.recordAction(this,"Click_Synopsis","freeclassplay",teacherUnitId);
            }
            viewPager.setCurrentItem(0, true);
        }

    }
    /**
     * Called on the switch to landscape so the dialog does not stay over the full-screen video.
     */
    public void dismissFeedBackDialog(){
        if(feedBackDialog!= null&&feedBackDialog.isShowing()){
            feedBackDialog.dismiss();
        }
    }


    /**
     * Resets every tab to the unselected color and background, then marks the one at position;
     * position must be below tabs.length, which the page count guarantees.
     */
    private void updateTabs(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor("#848484"));
            tabs[i].setBackgroundResource(R.drawable.activity_video_background_tab_notselect);
        }

        tabs[position].setTextColor(Color.parseColor("#ce0000"));
        tabs[position].setBackgroundResource(R.drawable.activity_video_background_tab_selected);
    }

    /**
     * Passes the value to the float fragment's play icon on the UI thread, and only when controls
     * exist.
     */
    @Override
    public void setFloatState(final int progress) {
        if(floatFragment != null){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    floatFragment.setPlayIcon(progress);
                }
            });
        }
    }

    /**
     * Hands the value to the float fragment's total-time setter; ignored before the controls
     * exist.
     */
    public void setFloatSeekPosition(int progress){
        if(floatFragment != null){
            floatFragment.setTotalTime(progress);
        }
    }

    /**
     * Stored so rebuilt float fragments in onConfigurationChanged get the total time.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void updateProgress(int duration, int position) {
        Log.i("ZalreRexPointVideo...", "setSkbProgress duration:" + duration + ";position:" + position);
        if (floatFragment != null) {
            floatFragment.updateProgress(duration, position);
        }
    }

    public void setPlaybackTime(long currentTime) {
        if (floatFragment != null) {
            floatFragment.setCurrentTime(currentTime);
        }
    }

    /**
     * Slides in the main spot: danmaku is hidden and the flag saved for the next float fragment.
     */
    @Override
    public void onPptReady() {
        commentsEnabled = false;
        StatisticsUtils.recordAction(this,"click_close_comments","replayspage",teacherUnitId);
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
     * Video in the main spot: danmaku is shown again and the flag saved.
     */
    @Override
    public void onVideoReady() {
        commentsEnabled = true;
        StatisticsUtils.recordAction(this,"click_enable_comments","replayspage",teacherUnitId);
        if (danmakuView != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Swaps video and slides while the sub video panel is showing; needs content in both the main
     * area and the sub panel.
     */
    @Override
    public void toggleVideoFromSub() {
        if (rl_mainVideo == null || rl_subvideo == null) {
            return;
        }

        if (fl_subvideolayout.getVisibility() != View.VISIBLE) {
            return;
        }

        if (rl_mainVideo.getChildCount() < 1 || fl_subvideolayout.getChildCount() < 1) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Whether the main area's first child is the sub video panel picks which swap
                // event is recorded.
                View currentShowing = rl_mainVideo.getChildAt(0);
                mainIsVideo = !mainIsVideo;

                if (currentShowing.equals(rl_subvideo)) {
                    StatService.trackCustomEvent(ZalreRexPointVideoActivity.this, "class-screentoppt");
                    StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"click_change_ppt","replayspage",teacherUnitId);
                } else {
                    StatService.trackCustomEvent(ZalreRexPointVideoActivity.this, "class-screentohead");
                    StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"click_change_screen","replayspage",teacherUnitId);
                }

                if(player != null){
                    player.changeVideoAndPpt();
                }

                // The open button's icon follows what the small container will reopen after the
                // swap.
                if (mainIsVideo) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                }
            }
        });


    }

    /**
     * Same swap as toggleVideoFromSub but gated on the floating window being visible with content.
     */
    @Override
    public void toggleVideoFromWindow() {
        if (rl_mainVideo == null || rl_float == null) {
            return;
        }

        if (rl_windowLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        if (rl_mainVideo.getChildCount() < 1 || rl_windowLayout.getChildCount() < 1) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View currentShowing = rl_mainVideo.getChildAt(0);
                if (currentShowing.equals(rl_subvideo)) {
                    StatService.trackCustomEvent(ZalreRexPointVideoActivity.this, "class-screentoppt");
                    StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"click_change_ppt","replayspage",teacherUnitId);
                } else {
                    StatService.trackCustomEvent(ZalreRexPointVideoActivity.this, "class-screentohead");
                    StatisticsUtils.recordAction(ZalreRexPointVideoActivity.this,"click_change_screen","replayspage",teacherUnitId);
                }

                // Flipped after the event is recorded; the event choice depends only on the view
                // check above, so the order does not change it.
                mainIsVideo = !mainIsVideo;

                if(player != null){
                    player.changeVideoAndPpt();
                }

                if (mainIsVideo) {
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

    /**
     * Reports false before the presenter exists.
     */
    @Override
    public boolean isPlayerPlaying() {
        if (player != null) {
            return player.isPlaying();
        } else {
            return false;
        }
    }

    /**
     * Pauses the presenter and records its playing flag as false, which later reads such as
     * onConfigurationChanged rely on.
     */
    @Override
    public void pausePlayback() {
        StatService.trackCustomEvent(this,"class-pausebutton");
        StatisticsUtils.recordAction(this,"click_pause","replayspage",teacherUnitId);
        player.setPause();
        player.setIsPlaying(false);
    }

    @Override
    public void resumePlayback() {
        StatService.trackCustomEvent(this,"class-playbutton");
        player.setplay();
        player.setIsPlaying(true);
    }

    @Override
    public void seekToSecond(int progress) {
        StatisticsUtils.recordAction(this,"click_forward","replayspage",teacherUnitId);
        Log.d("lihua","seekTo :"+progress);
            // The control reports milliseconds and the presenter takes whole seconds: 65500
            // becomes 65 by integer division.
            player.setSeekBarProgress(progress / 1000);
    }

    /**
     * Does nothing before startPlayback creates the float fragment, so the flag stays false and is
     * not carried into later rebuilds.
     */
    public void markSuccessOpen() {
        if (floatFragment == null) {
            return;
        }

        successOpen = true;
        floatFragment.setSuccessOpen(true);
    }

    @Override
    public void setPlaybackSpeed(int speedIsNormal) {
        StatisticsUtils.recordAction(this,"choose_beisu","replayspage",teacherUnitId);
        if (player == null) {
            return;
        }

        // Options 1 to 4 select speedSteps[0..3]; any other value changes neither the index nor
        // the speed, though the choice is still recorded.
        switch (speedIsNormal) {
            case 1:
                speedIndex = 1;
                player.speedPlay(speedSteps[0]);
                break;
            case 2:
                speedIndex = 2;
                player.speedPlay(speedSteps[1]);
                break;
            case 3:
                speedIndex = 3;
                player.speedPlay(speedSteps[2]);
                break;
            case 4:
                speedIndex = 4;
                player.speedPlay(speedSteps[3]);
                break;
            default:
                break;
        }
    }

    /**
     * The presenter is paused on every pause, unlike stop and resume which wait for markPaused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        player.onPause();
    }


    // 标记初始化
    public boolean initialized = false;

    @Override
    public void onRoomEnter() {

    }

    @Override
    public void onRoomRefresh() {

    }

    @Override
    public void onRoomError() {

    }

    @Override
    public void onRoomLeave() {

    }

    @Override
    public void onVideoEvent() {

    }

    /**
     * Only sets the public flag; nothing here reads it.
     */
    public void markInitialized() {
        initialized = true;
    }

    /**
     * Container for the slide view, offered to the presenter.
     */
    public ViewGroup getDocViewContainer() {
        return rlDocView;
    }

    public ViewGroup getWindowContainer() {
        return rl_window;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // 布局切换按钮状态
    private boolean switchAllowed = true;

    /**
     * Only stores the flag; nothing here reads it.
     */
    public void setSwitchAllowed(boolean allowed) {
        switchAllowed = allowed;
    }

    /**
     * Volume keys go to the float controls when they exist and their result is returned; back
     * closes the screen before normal key handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (floatFragment != null) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
                    || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                    || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
                return floatFragment.onKey(null, keyCode, event);
            }
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
    finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The close button hides itself again 3 seconds later through resetHideTimer.
     */
    @Override
    public void showTeacherCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_closeTeacher.setVisibility(View.VISIBLE);
            }
        });
        resetHideTimer();
    }

    @Override
    public void showSubVideoCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_subCloseVideo.setVisibility(View.VISIBLE);
            }
        });
        resetHideTimer();
    }

    // 3 秒后隐藏关闭按钮
    public void resetHideTimer() {
        // Cancelling and purging the old timer before scheduling a new one means taps within 3
        // seconds extend the countdown instead of stacking hides; the task runs on the timer
        // thread, so hideCloseButton posts to the UI thread.
        try {
            if (hideTimer != null) {
                hideTimer.cancel();
                hideTimer.purge();
            }
            hideTimer = new Timer();
            hideTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hideCloseButton();
                }
            }, 3000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Chooses the button from isSubVideo when the task runs, so a swap made during the countdown
     * hides the button of the current container.
     */
    public void hideCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSubVideo) {
                    im_subCloseVideo.setVisibility(View.GONE);
                } else {
                    im_closeTeacher.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the close button of the container in use and restarts the hide countdown.
     */
    public void showCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSubVideo) {
                    im_subCloseVideo.setVisibility(View.VISIBLE);
                } else {
                    im_closeTeacher.setVisibility(View.VISIBLE);
                }
            }
        });

        resetHideTimer();
    }

    /**
     * Only a focused EditText counts; for any other view the touch is never treated as outside.
     */
    private boolean isTouchOutside(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            // Bounds come from the view's position in the window and its size; the test is strict,
            // so for a field at left 100 and width 200 a touch at x 150 is inside and at x 300 is
            // outside.
            int[] coordinates = {0, 0};
            view.getLocationInWindow(coordinates);
            int left = coordinates[0];
            int top = coordinates[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Hides the soft keyboard for the given window token; a null token is skipped.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * On each finger down outside a focused text field the keyboard is closed before normal
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }

        // Any exception thrown during dispatch is caught and the touch reported as unhandled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * When the main spot shows slides, swaps back so the video is main, through whichever
     * container currently holds the small view.
     */
    @Override
    public void onPlaybackEvent() {
        if (!mainIsVideo) {
            if(isSubVideo){
                toggleVideoFromSub();
            }else{
                toggleVideoFromWindow();
            }
        }
    }
}
