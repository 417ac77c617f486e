/*
 * Plays a recorded course replay through the playback SDK, with a document (PPT) area, a movable
 * video window, scrolling danmaku and a tabbed pager of chat, quiz, ranking and feedback pages.
 * onCreate reads the launch extras and builds the tabs and fragments. Once storage permission is
 * granted, initPlayer opens a room from downloaded files or from a token fetched over HTTP, and
 * onRoomReady wires the player, PPT fragment, chat list and danmaku streams. The floating control
 * fragment calls back here for play, pause, seek, speed, rotation and window swaps, while
 * subVideoMode, docSwapped, videoWindow and launched record where the player sits and which swaps
 * are allowed. On destroy the room is left and the last position is stored so the next open
 * resumes there.
 */
package com.zenvetia.course.ui.video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.baijiahulian.livecore.utils.LPBackPressureBufferedSubscriber;
import com.baijiahulian.livecore.utils.LPErrorPrintSubscriber;
import com.baijiahulian.player.BJPlayerView;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;
import com.baijiahulian.player.playerview.IPlayerBottomContact;
import com.baijiahulian.player.playerview.IPlayerCenterContact;
import com.baijiahulian.player.playerview.IPlayerTopContact;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.RemindingTaskEntity;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.callback.JsonResultCallback;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.R2;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import com.zenvetia.course.ui.danmaku.DanmakuView;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import app.callback.Callbacks;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatService;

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

/**
 * 百家点播视频页面
 */

public class BaiJiaPointVideoActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener,

        LPLaunchListener, VideoLayout.VideoLayoutCallback, PlaybackStateListener, CloseButtonCallback,

        CommentSwitchCallback, Callbacks, VideoEventListener {
    /**
     * Keys for the launch extras. createIntent and newIntent each write a subset, and
     * readIntentData reads them back in a fixed priority order.
     */
    private final static String EXTRA_REMINDING_TASK_ENTITY = "remindingTaskEntity";
    private final static String EXTRA_COURSE_STATUS = "courseStatus";
    private final static String EXTRA_COURSE_SUBJECTS_NAME = "courseSubjectsName";

    /**
     * These keys are read only by the third branch of readIntentData, which is taken when neither
     * a course entity nor a reminding task was passed.
     */
    private final static String EXTRA_COURSE_ONESHOW_ID = "courseOnShowId";
    private final static String EXTRA_COURSE_FREETALK_TRUE = "courseFreeTalkTrue";
    private final static String EXTRA_PRODUCTIONNAME = "productionName";
    private final static String EXTRA_TEACHUNITID = "teachUnitId";
    private final static String EXTRA_QUIZZESGROUPIDID = "quizzesGroupId";

    private static final String EXTRA_COURSE_ENTITY = "courseEntity";


    @BindView(R2.id.showChooseLine)
    ImageView showChooseLine;

    /**
     * Builds the launch intent for a reminding task. readIntentData takes the task's room id,
     * name, course id and quiz group when no course entity is present. The bundle carries no
     * replay state, so replayState stays 0 and onCreate goes on to request permissions and start
     * the player.
     */
    public static Intent createIntent(Context context, RemindingTaskEntity remindingTaskEntity, String courseSubjectsName, int courseStatus) {
        Intent intent = new Intent();
        intent.setClass(context, BaiJiaPointVideoActivity.class);
        Bundle data = new Bundle();
        data.putParcelable(EXTRA_REMINDING_TASK_ENTITY, remindingTaskEntity);
        data.putInt(EXTRA_COURSE_STATUS, courseStatus);
        data.putString(EXTRA_COURSE_SUBJECTS_NAME, courseSubjectsName);
        intent.putExtras(data);
        return intent;
    }

    /** Opens the replay of a course (readIntentData reads these extras). */
    public static Intent newIntent(Context context, CourseEntity course, String subjectsName, int courseStatus) {
        // A course entity takes priority over every other source in readIntentData. Its replay
        // state decides in onCreate whether the player starts or the expired notice is shown.
        Intent intent = new Intent(context, BaiJiaPointVideoActivity.class);
        intent.putExtra(EXTRA_COURSE_ENTITY, course);
        intent.putExtra(EXTRA_COURSE_SUBJECTS_NAME, subjectsName);
        intent.putExtra(EXTRA_COURSE_STATUS, courseStatus);
        return intent;
    }

    /****************************************************************
     **************************** UI声明 *****************************
     ****************************************************************/

    @BindView(R2.id.activity_baijia_video_rl_mainvideo)
    RelativeLayout rl_mainVideo;

    /**
     * Container for the floating control fragment, which is replaced here by setupFragments and
     * again on every configuration change.
     */
    @BindView(R2.id.activity_baijia_video_rl_float_fragment)
    RelativeLayout rl_float;

    @BindView(R2.id.activity_baijia_video_progressBar)
    ProgressBar progressBar_loading;

    @BindView(R2.id.activity_baijia_video_tab_chat)
    Button tabChat;
    @BindView(R2.id.activity_baijia_video_tab_quizz)
    Button tabQuizz;
    @BindView(R2.id.activity_baijia_video_tab_ranking)
    Button tabRanking;
    @BindView(R2.id.activity_baijia_video_tab_introd)
    Button tabIntrod;
    @BindView(R2.id.activity_baijia_video_tab_feedback)
    Button tabFeedBack;


    @BindView(R2.id.activity_baijia_viewpager)
    ViewPager viewPager;
    @BindView(R2.id.activity_baijia_video_open_teacher_window_image)
    ImageView im_openTeacher;
    @BindView(R2.id.activity_baijia_video_close_teacher)
    ImageView im_closeTeacher;
    /**
     * Root layout. In portrait the danmaku view is moved into it and placed below the main video.
     */
    @BindView(R2.id.activity_baijia_video_main_layout)
    RelativeLayout rlWhole;

    @BindView(R2.id.danmaku_view)
    DanmakuView danmakuView; // 弹幕滚动控件，位于视频区域
    @BindView(R2.id.activity_baijia_video_ll_switches)
    LinearLayout ll_switches;


    @BindView(R2.id.activity_baijia_video_immediately_image)
    ImageView immediately_image;
    @BindView(R2.id.activity_baijia_video_immediately_text)
    TextView immediately_text;
    @BindView(R2.id.activity_baijia_video_immediately_layout)
    RelativeLayout immediately_layout;


    @BindView(R2.id.activity_baijia_video_open_feed_back)
    ImageView btnFeedBack;

    /**
     * SDK player view. The swap methods move it between rl_window and rl_subvideo, and the toggle
     * methods exchange it with the document frame's child.
     */
    @BindView(R2.id.activity_baijia_video_payer)
    BJPlayerView playerView;

    /**
     * Frame that onRoomReady fills with the PPT fragment. The toggle methods exchange its first
     * child with the first child of the active small container.
     */
    @BindView(R2.id.activity_baijia_video_rl_docview)
    FrameLayout rlDocView;

    /**
     * Inner frame of the floating window. It holds the player or the PPT view while subVideoMode
     * is false.
     */
    @BindView(R2.id.activity_baijia_video_doc_rl_window)
    FrameLayout rl_window;

    @BindView(R2.id.activity_baijia_video_rl_windowLayout)
    GenseeVideoLayout rl_windowLayout;

    @BindView(R2.id.activity_baijia_video_subvideo_close_teacher)
    ImageView im_subvideoCloseTeacher;

    /**
     * Frame that holds the player or the PPT view while subVideoMode is true.
     */
    @BindView(R2.id.activity_baijia_video_rl_subvideo)
    FrameLayout rl_subvideo;

    @BindView(R2.id.activity_baijia_video_rl_subvideoLayout)
    VideoLayout rl_subvideoLayout;


    /******** private **********************************************/
    //缓存
    private VodDownLoadMyEntity vodDownLoadEntity;
    /**
     * Download records keyed by room id. initPlayer uses the one found here to decide between
     * local and online playback.
     */
    private VodDownloadEntityDaoUtil downloadHelper;
    private VideoPlayDataEntity playDataEntity; // 播放历史记录
    private VideoPlayDataEntityDaoUtil playDataDaoUtil;
    /**
     * Room id of the replay. It is parsed with Long.parseLong when the online room is created, and
     * it is the key for both the download lookup and the play-history lookup and save.
     */
    private String playWebcastId;
    private CourseEntity courseEntity;
    private RemindingTaskEntity remindingTask;

    private String teacherUserId;//老师ID
    private GenseeChatAdapter chatAdapter; //聊天记录适配器
    private List<GenseeChatEntity> chatEntities; // 聊天记录内容

    private VideoIntroductionFragment introductionFragment; // 课程介绍
    private VideoChatRoomFragment chatRoomFragment;    // 聊天
    private VideoQuizzFragment quizzFragment; // 题目
    private VideoRankingFragment rankingFragment; // 排名
    private VideoFloatFragment floatFragment; // 悬浮区域
    private VideoFeedBackFragment feedBackFragment; // 反馈
    private LPPPTFragment pptFragment;//ppt

    /**
     * Tab buttons in the same order as the pager's pages, so a ViewPager position indexes this
     * array directly in selectTab.
     */
    private Button[] tabButtons;
    private String quizzesGroupId;
    private String subjectsName;
    private long courseId;
    private String courseName = ""; // 课程标题
    private int courseStatus = 4;

    private boolean hasStarted = true;
    private int tabIndex = 0;
    /**
     * Set by markOpenSuccess after launch and passed to every float fragment built in
     * onConfigurationChanged.
     */
    private boolean successOpen = false;
    /**
     * Becomes true in onLaunchSuccess. Until then every swap and toggle method returns without
     * moving any view.
     */
    public boolean launched = false;

    private OrientationController orientationHelper;
    private OrientationEventListener orientationListener;
    /**
     * Whether the small video window is open. The close buttons clear it and the open button sets
     * it; onPageSelected repositions the window only while it is true.
     */
    public boolean videoWindow = true;
    public boolean mainVideoVisible = true;

    /**
     * A value of 0 lets onCreate start the player, and any other value shows the expired notice
     * instead. Only a course entity sets it.
     */
    private int replayState = 0;
    /**
     * True when the player sits in the document frame and the PPT view sits in the small
     * container. Each toggle call flips it.
     */
    private boolean docSwapped = false;
    /**
     * True while the movable content lives in rl_subvideo instead of rl_window. hideCloseButton
     * and the open button consult it to pick the matching container.
     */
    private boolean subVideoMode = false;
    private boolean introOnly = false; // 仅显示课程介绍和聊天
    private long lastLaunchTime = -1;
    private int totalDuration = 0;   // 课程时长
    /**
     * totalDuration and playPosition hold the values reported by the player listener. The code
     * multiplies them by 1000 wherever the float fragment or the play-history record is given a
     * time.
     */
    private int playPosition;   // 当前播放位置
    private boolean commentsEnabled = true;   //显示评论
    private boolean floatVisible = true;

    /**
     * Kept locally by setPlaying rather than read from the player. onConfigurationChanged passes
     * it to the new float fragment as ivPlay.
     */
    private boolean isPlaying = false;   //播放 或者 暂停
    /**
     * Speed index from 1 to 4 chosen in setPlaybackSpeed. It is handed to each new float fragment
     * through setSpeedIndex.
     */
    private int playbackSpeed = 1;   //播放速度
    private boolean freeTalkEnabled = false;
    private String extraText = null;


    /**
     * Assigned on the local-file path or in the token callback before onRoomReady runs, and left
     * through quitRoom in onDestroy.
     */
    private PBRoom playRoom;//百家
    private ConnectionChangeReceiver networkReceiver;
    /**
     * 主ViewPager的Fragment Adapter
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(BaiJiaPointVideoActivity.this.getSupportFragmentManager()) {
        // The page count and page order must match tabButtons from initTabs: two pages when
        // introOnly is true, four otherwise.
        @Override
        public int getCount() {
            return introOnly ? 2 : 4;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns fragments created in setupFragments, which attaches this adapter only after
            // creating them. A position outside the count returns null.
            if (introOnly) {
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
            return null;
        }
    };
    private FragmentManager fragmentManager = getSupportFragmentManager();

    /***************************************************************
     *********** activity创建 **********************
     **************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baijia_point_video);
        // Views must be bound before readIntentData, because it sets a click listener on
        // btnFeedBack.
        ButterKnife.bind(this);
        Log.d("playerlog", "onCreate time :");
        // The receiver is registered with this activity as its callback and is unregistered in
        // onDestroy.
        networkReceiver = ConnectionChangeReceiver.register(this, this);

        // readIntentData must run first. It sets replayState, playWebcastId and orientationHelper,
        // which the branch below and setupFragments rely on.
        readIntentData();
        initTabs();
        // Only a replay state of 0 builds a player, and only after both storage permissions are
        // granted, since a downloaded replay is read from local files. A refusal shows a toast and
        // leaves the notice in place.
        if (replayState == 0) {
            // 申请权限
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new rx.functions.Action1() {
                @Override
                public void call(Object granted) {
                    if ((Boolean) granted) {
                        Log.d("playerlog", "observable time :");
                        initPlayer();
                    } else {
                        BaiJiaPointVideoActivity.this.showToast("无法操作");
                    }
                }
            });
            // The fragments and float controls are set up in both branches. Only this branch ever
            // creates a player; the other branch shows the expired notice over the controls.
            setupFragments();
        } else {
            setupFragments();
            showImmediateTip(R.drawable.course_immediately_open, "课程已过期，如有问题请联系班主任");
        }


    }

    private void readIntentData() {
        Intent intent = getIntent();
        // This placeholder is overwritten by the download lookup further down.
        vodDownLoadEntity = new VodDownLoadMyEntity();
        playDataDaoUtil = new VideoPlayDataEntityDaoUtil(this);
        downloadHelper = new VodDownloadEntityDaoUtil(this);

        courseEntity = intent.getParcelableExtra(EXTRA_COURSE_ENTITY);
        remindingTask = intent.getParcelableExtra(EXTRA_REMINDING_TASK_ENTITY);
        subjectsName = intent.getStringExtra(EXTRA_COURSE_SUBJECTS_NAME);
        courseStatus = intent.getIntExtra(EXTRA_COURSE_STATUS, 4);
        // 数据源：课程列表 ／提醒课程／其他入口
        if (courseEntity != null) {
            // Only a course entity supplies replayState. The other two sources leave it at its
            // initial 0.
            playWebcastId = courseEntity.getPlayWebcastId();
            courseName = courseEntity.getCourseName();
            courseId = courseEntity.getCourseId();
            replayState = courseEntity.getReplayState();
            quizzesGroupId = courseEntity.getQuizzesGroupId();
        } else if (remindingTask != null) {
            playWebcastId = remindingTask.getPlayWebcastId();
            courseName = remindingTask.getCourseName();
            courseId = remindingTask.getCourseId();
            quizzesGroupId = remindingTask.getQuizzesGroupId();
        } else {
            // Third source: plain extras. The course id falls back to a fixed default when the
            // extra is absent, and free talk can be enabled only from this source.
            playWebcastId = getIntent().getStringExtra(EXTRA_COURSE_ONESHOW_ID);
            courseName = getIntent().getStringExtra(EXTRA_PRODUCTIONNAME);
            courseId = getIntent().getIntExtra(EXTRA_TEACHUNITID, 107408);
            quizzesGroupId = getIntent().getStringExtra(EXTRA_QUIZZESGROUPIDID);
            freeTalkEnabled = getIntent().getBooleanExtra(EXTRA_COURSE_FREETALK_TRUE, false);
        }

        // Download record for this room id. initPlayer plays from the stored files only when this
        // is non-null and its status equals 4.
        vodDownLoadEntity = downloadHelper.getEntity(playWebcastId);

        // Created here because setupFragments and onConfigurationChanged hand it to each float
        // fragment, and the orientation listener forwards sensor readings to it.
        orientationHelper = new OrientationController(this);
        // 播放历史记录
        playDataEntity = playDataDaoUtil.getEntity(playWebcastId);

        btnFeedBack.setOnClickListener(BaiJiaPointVideoActivity.this);

        // Bugly信息统计
        CrashReport.putUserData(this, "BaiJiaPoint", courseName);
        CrashReport.putUserData(this, "moduleName", subjectsName);
    }

    private void setupFragments() {
        // An empty room id means no replay can be fetched. The spinner is hidden and the notice
        // points to the courseware and quizzes; in both cases the notice layout stays visible
        // until onLaunchSuccess hides it.
        if (TextUtils.isEmpty(playWebcastId)) {
            hideLoading();
            showImmediateTip(R.drawable.course_immediately_open, "录播视频正在准备,请先观看课件或习题");
        } else {
            showImmediateTip(R.drawable.course_immediately_open, "录播视频正在准备");
        }
        setImmediateLayoutVisible(View.VISIBLE);
        // 悬浮控制区域 Fragment
        floatFragment = new VideoFloatFragment();
        Bundle data = new Bundle();
        data.putString("courseName", courseName);
        floatFragment.setArguments(data);
        floatFragment.setOrientationController(orientationHelper);
        floatFragment.setTitle(courseName);
        floatFragment.setLive(false);
        floatFragment.showPausePreview();
        floatFragment.setSpeedIndex(playbackSpeed);
        // This uses the platform fragment manager, while the PPT fragment uses the support
        // manager. onConfigurationChanged replaces this fragment through the same platform manager
        // and the same container id.
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();

        // 聊天
        chatRoomFragment = new VideoChatRoomFragment();
        // Replay chat is read-only. Its rows come from the room's chat view model through
        // updateChatList and setChatRoomAdapter.
        chatRoomFragment.setReplayMode();
        chatRoomFragment.disableChat();

        // 题目区域
        quizzFragment = new VideoQuizzFragment();
        data = new Bundle();
        // Bundle keys read by the quiz fragment. The course id is stored under field1.
        data.putLong("field1", courseId);
        data.putString("groupId", quizzesGroupId);
        data.putBoolean("showQuizzes", true);
        data.putString("courseName", courseName);
        quizzFragment.setArguments(data);

        // 反馈区域
        feedBackFragment = new VideoFeedBackFragment();
        Bundle feedBackData = new Bundle();
        feedBackData.putBoolean("isOnliveInFeedBack", false);
        feedBackData.putLong("teachUnitIdInFeedBack", courseId);
        feedBackData.putBoolean("isOrNoFeedCourseInFeedBack", introOnly);
        feedBackFragment.setArguments(feedBackData);
        // The activity is set as the quiz fragment's listener so that quiz events reach it.
        quizzFragment.quizzListener = this;

        // 排名
        rankingFragment = new VideoRankingFragment();
        rankingFragment.setTeachUnitId(courseId);
        if (introOnly) {
            introductionFragment = new VideoIntroductionFragment();
            data = new Bundle();
            feedBackData.putInt("courseId", (int) this.courseId);
            introductionFragment.setArguments(data);
        }

        // The adapter is attached only after every page fragment exists, because getItem returns
        // these fields directly.
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(BaiJiaPointVideoActivity.this);
        if (introOnly) {
            // The offscreen limit is at least the page count, so every page stays created and
            // switching tabs keeps each fragment's state.
            viewPager.setOffscreenPageLimit(2);
        } else {
            viewPager.setOffscreenPageLimit(4);
        }
    }



    /**
     * Marks the replay as opened. It does nothing when setupFragments has not yet created the
     * float fragment, and onConfigurationChanged carries successOpen over to each new float
     * fragment.
     */
    public void markOpenSuccess() {
        if (floatFragment == null) {
            return;
        }
        successOpen = true;
        floatFragment.setSuccessOpen(true);
    }

    /**
     * totalTime is in milliseconds. onVideoInfoInitialized passes totalDuration * 1000.
     */
    public void updateFloatPosition(int totalTime) {
        floatFragment.setTotalTime(totalTime);
    }

    /**
     * Sets only the image and the text. setImmediateLayoutVisible controls visibility separately.
     */
    public void showImmediateTip(int drawableID, String tip) {
        immediately_image.setImageResource(drawableID);
        immediately_text.setText(tip);
    }

    /**
     * Any value other than View.VISIBLE, including INVISIBLE, hides the layout with GONE. The
     * change is posted to the UI thread, so any thread may call this.
     */
    public void setImmediateLayoutVisible(final int visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible == View.VISIBLE) {
                    immediately_layout.setVisibility(View.VISIBLE);
                } else {
                    immediately_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds tabButtons in page order, hides the tabs without a page, and registers this activity
     * for clicks on the tabs and window buttons and as the callback of both video layouts.
     */
    public void initTabs() {
        if (introOnly) {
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
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setOnClickListener(BaiJiaPointVideoActivity.this);
        }
        im_openTeacher.setOnClickListener(BaiJiaPointVideoActivity.this);
        im_closeTeacher.setOnClickListener(BaiJiaPointVideoActivity.this);
        im_subvideoCloseTeacher.setOnClickListener(BaiJiaPointVideoActivity.this);
        // The window's maximum height is the main video's layout height at this moment;
        // onConfigurationChanged later sets that height to 260 dp in portrait.
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);
        rl_windowLayout.setCallBack(BaiJiaPointVideoActivity.this);// 点击回调
        rl_subvideoLayout.setCallBack(BaiJiaPointVideoActivity.this);
    }

    /** tab选择过程中背景切换 */
    private void selectTab(int index) {
        // Every tab is reset to the unselected look, and then the one at index is highlighted. The
        // index is a ViewPager position and must be below tabButtons.length.
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setTextColor(Color.parseColor("#848484"));
            tabButtons[i].setBackgroundResource(R.drawable.activity_video_background_tab_notselect);

        }
        tabButtons[index].setTextColor(Color.parseColor("#ce0000"));
        tabButtons[index].setBackgroundResource(R.drawable.activity_video_background_tab_selected);
    }

    /**
     * Every method of the three presenters below is empty or returns false, so player events sent
     * to them cause nothing on screen here; playback is driven through the float fragment
     * callbacks instead. The method then opens a local or an online room.
     */
    private void initPlayer() {
        IPlayerBottomContact.BottomView bottomView = new IPlayerBottomContact.BottomView() {
            @Override
            public void onBind(IPlayerBottomContact.IPlayer iPlayer) {

            }

            @Override
            public void setOrientation(int orientation) {

            }

            @Override
            public void setIsPlaying(boolean isPlaying) {

            }

            @Override
            public void setDuration(int duration) {

            }

            @Override
            public void setCurrentPosition(int position) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }
        };
        IPlayerTopContact.TopView topView = new IPlayerTopContact.TopView() {
            @Override
            public void onBind(IPlayerTopContact.IPlayer iPlayer) {

            }

            @Override
            public void setOrientation(int orientation) {

            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public void setOnBackClickListener(View.OnClickListener onBackClickListener) {

            }
        };
        IPlayerCenterContact.CenterView centerView = new IPlayerCenterContact.CenterView() {
            @Override
            public void onBind(IPlayerCenterContact.IPlayer iPlayer) {

            }

            @Override
            public void setOrientation(int orientation) {

            }

            @Override
            public boolean onBackTouch() {
                return false;
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void showLoading(String error) {

            }

            @Override
            public void dismissLoading() {

            }

            @Override
            public void showError(int code, String error) {

            }

            @Override
            public void showError(int code, int error) {

            }

            @Override
            public void showProgressSlide(int time) {

            }

            @Override
            public void showVolumeSlide(int percent, int current) {

            }

            @Override
            public void showBrightnessSlide(int percent) {

            }

            @Override
            public void showWarning(String warning) {

            }

            @Override
            public boolean isDialogShowing() {
                return false;
            }

            @Override
            public void onVideoInfoLoaded(VideoItem video) {

            }
        };
        playerView.setBottomPresenter(bottomView);
        playerView.setTopPresenter(topView);
        playerView.setCenterPresenter(centerView);
        // The player's own network watcher is turned off. Network loss is reported through
        // onRetry.
        playerView.setEnableNetWatcher(false);
        // 已下载完成的视频从本地文件播放
        if (null != vodDownLoadEntity && vodDownLoadEntity.getNStatus() == 4) {

            // Both files come from the stored download paths. The room is built from the course id
            // saved with the download, not from playWebcastId.
            File obj = new File(vodDownLoadEntity.getLocalPath());
            File obj0 = new File(vodDownLoadEntity.getSignalFilePath());

            if (obj != null && obj0 != null) {
                this.playRoom = LivePlaybackSDK.newPlayBackRoom(this, Long.parseLong(vodDownLoadEntity.getCourseId()), LPConstants.LPDeployType.Product, obj, obj0);
            }

            // Local playback needs no network call, so the room goes straight to onRoomReady.
            onRoomReady(playRoom);
        } else {
            // Online replay: the room is created only after the token request returns
            // successfully.
            requestReplayToken(courseId);

        }
    }

    //请求回放房间的token
    public void requestReplayToken(long teachUnitId) {
        // Sends the course id as teachUnitId. The callback builds the room from the JSON field
        // resultMessage.token.
        HttpRequestBuilder.create().url("mobile_uc/live/getBaijiaRepalyToken.action")
                .putParams("teachUnitId", (Object) ("" + teachUnitId))
                .build().execute(new JsonResultCallback() {
            @Override
            public void onResponse(Object response, int id) {
                handleResponse((JSONObject) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("playerlog", "baijia getToken: " + e.toString());
                showToast("服务请求超时，请退出后尝试重新进入");
            }

            public void handleResponse(JSONObject response, int id) {
                // A null response is ignored. A body without resultMessage or token throws
                // JSONException, which shows the timeout toast.
                if (response == null) return;
                try {

                    String token = response.getJSONObject("resultMessage").getString("token");
                    Log.e("playerlog", "token received, classNumber :" + playWebcastId);
                    // Without a room id no room is created, so the notice from setupFragments
                    // stays visible.
                    if (TextUtils.isEmpty(playWebcastId)) return;

                    // Skipped when the activity is already finishing, so no room is entered for a
                    // closing screen.
                    if (!isFinishing()) {
                        playRoom = LivePlaybackSDK.newPlayBackRoom(BaiJiaPointVideoActivity.this, Long.parseLong(playWebcastId), token, LPConstants.LPDeployType.Product);
                        onRoomReady(playRoom);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("服务请求超时，请退出后尝试重新进入");
                }

            }
        });
    }

    /**
     * Called with the room from either path in initPlayer. It passes this activity, which
     * implements LPLaunchListener, to enterRoom, and then attaches the PPT fragment, binds the
     * player and subscribes to the chat list and danmaku streams.
     */
    public void onRoomReady(PBRoom room) {
        // 房间就绪，连接房间
        room.enterRoom(this);

        // The user name is read once here; the info callback below embeds it in the player's user
        // info.
        final String userName = UserUtils.getUserName(this);

        // 添加PPT显示区域
        pptFragment = new LPPPTFragment();
        pptFragment.setLiveRoom(room);
        // A failed fragment transaction is printed and ignored, and setup goes on without the PPT
        // area.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.activity_baijia_video_rl_docview, pptFragment);
            transaction.commitAllowingStateLoss();
            pptFragment.setFlingEnable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        playerView.initPartner(0, 2);

        // 绑定PlayerView
        room.bindPlayerView(playerView);
        // 设置播放监听器
        room.setOnPlayerListener(new OnPlayerListener() {
            @Override
            public void onVideoInfoInitialized(BJPlayerView playerView, long duration, final HttpException error) {
                // The query is URL-encoded twice: first the name inside it, then the whole string.
                int total = (int) duration;
                String userNumber = UserUtils.getUserId(BaiJiaPointVideoActivity.this);
                try {
                    // Example: the name "a b" becomes "a+b", so the inner string is
                    // "user_number=7&user_name=a+b", and the second encoding turns it into
                    // "user_number%3D7%26user_name%3Da%2Bb".
                    String string = "user_number=" + userNumber + "&user_name=" + URLEncoder.encode(userName, "UTF-8");
                    playerView.setUserInfo(URLEncoder.encode(string, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                Log.d("playerlog", "onVideoInfoInitialized : " + duration);
                // The duration is stored and the float fragment gets it scaled, so 3600 becomes
                // 3600000. The current time is reset to 0.
                totalDuration = total;
                updateFloatPosition(totalDuration * 1000);
                updateFloatProgress(0);
            }

            @Override
            public void onUpdatePosition(BJPlayerView playerView, int newPosition) {
                Log.d("playerlog", "onUpdatePosition : " + newPosition);
                // Each tick updates both views. updatePlayProgress gets the raw values, and
                // updateFloatProgress gets the position times 1000, so 125 becomes 125000.
                // playPosition is the value savePlayData stores on destroy.
                playPosition = newPosition;
                updatePlayProgress(totalDuration, newPosition);
                updateFloatProgress(newPosition * 1000);
            }

            @Override
            public void onSpeedUp(BJPlayerView playerView, float speed) {

            }

            @Override
            public void onVideoDefinition(BJPlayerView playerView, int definition) {

            }

            @Override
            public void onError(BJPlayerView playerView, int error) {

            }

            @Override
            public void onVideoPrepared(BJPlayerView playerView) {

            }

            @Override
            public void onSeekComplete(BJPlayerView playerView, int position) {
                // A finished seek updates the state and both progress views in the same way
                // onUpdatePosition does.
                playPosition = position;
                updatePlayProgress(totalDuration, position);
                updateFloatProgress(position * 1000);
            }

            @Override
            public void onPlayCompleted(BJPlayerView arg0, VideoItem arg1, SectionItem arg2) {
                // At the end of the video the float icon switches to play, and pausePlayback
                // clears the playing flag, records a pause click and pauses the player.
                setFloatState(R.drawable.fragment_video_float_drawable_play);
                pausePlayback();
            }
        });

        //------ 绑定聊天区域
        room.getChatVM()
                .getObservableOfNotifyDataChange()
                .onBackpressureBuffer(1000L)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LPBackPressureBufferedSubscriber<Void>() {
            // Every change notification rebuilds the whole list from message 0 up to the current
            // count and hands it to updateChatList, which replaces the shown list. Up to 1000
            // pending notifications are buffered before backpressure applies.
            @Override
            public void call(Void aVoid) {
                List<GenseeChatEntity> messages = new ArrayList<>();
                int mCount = room.getChatVM().getMessageCount();
                // An empty room leaves the shown list unchanged.
                if (mCount == 0) {
                    return;
                }
                for (int i = 0; i < mCount; i++) {
                    IMessageModel model = room.getChatVM().getMessage(i);
                    // A missing message or missing content ends this pass early, and
                    // updateChatList is not called for this notification.
                    if (model == null || model.getContent() == null) {
                        return;
                    }
                    GenseeChatEntity genseeChatEntity = new GenseeChatEntity();
                    String temp = replaceNbsp(model.getContent());
                    // The raw content is kept as rich text, while the displayed text uses the
                    // &nbsp;-free copy.
                    genseeChatEntity.setRich(model.getContent());
                    genseeChatEntity.setmSendName(model.getFrom().getName());
                    genseeChatEntity.setTime(0);
                    genseeChatEntity.setUid(model.getFrom().getNumber());
                    genseeChatEntity.setmUserHeadPortrait(model.getFrom().getAvatar());
                    // Gift messages become one formatted sentence through formatGiftMessage. All
                    // other messages get emoticon spans built from drawable resources.
                    if (temp.contains("_gift_"))
                        genseeChatEntity.setMsg(SpannableStringBuilder.valueOf(formatGiftMessage(genseeChatEntity.getmSendName(), temp)));
                    else
                        genseeChatEntity.setMsg(ExpressionSpanHelper.buildExpressionText(BaiJiaPointVideoActivity.this, temp, "drawable", "baijia"));

                    messages.add(genseeChatEntity);

                }

                updateChatList(messages);

            }
        });

        //---------------  弹幕区域
        playRoom.getChatVM().getObservableOfReceiveMessage()
                .buffer(500, TimeUnit.MILLISECONDS)
                .map(new rx.functions.Func1<List<IMessageModel>, List<IMessageModel>>() {
                    // 只保留与最后一条消息间隔不足一秒的消息
                    @Override
                    public List<IMessageModel> call(List<IMessageModel> models) {
                        // Messages arrive in batches collected every 500 ms. Example: timestamps
                        // of 0, 400 and 1500 ms are 1500, 1100 and 0 ms before the last one, so
                        // only the last message is kept. Batches of zero or one message pass
                        // through unchanged.
                        if (models.size() <= 1) {
                            return models;
                        }
                        IMessageModel lastMsg = models.get(models.size() - 1);
                        List<IMessageModel> lastMsgList = new ArrayList<IMessageModel>();
                        for (IMessageModel m : models) {
                            if (lastMsg.getTimestamp().getTime() - m.getTimestamp().getTime() < 1000) {
                                lastMsgList.add(m);
                            }
                        }
                        return lastMsgList;
                    }
                })
                .flatMap(new rx.functions.Func1<List<IMessageModel>, rx.Observable<IMessageModel>>() {
                    @Override
                    public rx.Observable<IMessageModel> call(List<IMessageModel> models) {
                        // Each filtered batch is flattened back into single messages, so every
                        // message becomes its own danmaku.
                        return rx.Observable.from(models);
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LPErrorPrintSubscriber<IMessageModel>() {
                    @Override
                    public void call(IMessageModel m) {
                        // Gift danmaku show the formatted sentence. Other danmaku show the raw
                        // content, with neither extractText nor replaceNbsp applied to it.
                        if (m.getContent().contains("_gift_")) {
                            final String name = m.getFrom().getName();
                            sendDanmaku(formatGiftMessage(name, m.getContent()));
                        } else {
                            sendDanmaku(m.getContent());
                        }
                    }
                });
    }

    /**
     * Builds "<name>学员送给老师<gift>礼物*<count>" from gift text. After "_gift_" plus one more
     * character, the text must hold at least three '/'. Example: "_gift_:7/3/rose/" gives
     * "7/3/rose/", then "3/rose/", count "3" and gift "rose", so the result is name +
     * "学员送给老师rose礼物*3". A missing '/' makes indexOf return -1 and substring throw.
     */
    public String formatGiftMessage(String name, String content) {

        System.currentTimeMillis();
        // Markup is stripped first, so only the text of the first tag is parsed.
        String replace = extractText(content);
        // 跳过"_gift_"及其后的分隔符
        replace = replace.substring(replace.indexOf("_gift_") + 7);
        // Everything up to and including the first '/' is dropped.
        String sub0 = replace.substring(1 + replace.substring(0, replace.indexOf("/")).length());
        //前面是礼物数量
        String count = sub0.substring(0, sub0.indexOf("/"));
        // The count and its following '/' are dropped, leaving the gift name first.
        replace = sub0.substring(count.length() + 1);
        String contentMse = name + "学员送给老师" + replace.substring(0, replace.indexOf("/")) + "礼物*" + count;
        Log.e("playerlog", "contentMse : " + contentMse);
        return contentMse;
    }

    public String extractText(String content) {
        // 取出第一个标签内的文本
        if (content.indexOf(">") != -1) {
            int start = content.indexOf(">");
            // If there is a '>' but no later '<', the text up to the end is kept. For example,
            // "<p>hi&nbsp;there</p>" gives "hi there".
            int end = content.indexOf("<", start);
            if (end == -1) {
                end = content.length();
            }
            return replaceNbsp(content.substring(start + 1, end));
        }

        // Content with no '>' is returned unchanged, and replaceNbsp is not applied to it.
        return content;
    }

    /** 替换字符串中的&nbsp; */
    public String replaceNbsp(String temp) {
        StringBuffer sb = new StringBuffer(temp);
        int nbsp1 = sb.indexOf("&nbsp;");
        // The search restarts from the start after each 6-character replacement, so
        // "a&nbsp;&nbsp;b" becomes "a  b". A single space can never form a new "&nbsp;", so the
        // loop ends.
        while (nbsp1 != -1) {
            sb = sb.replace(nbsp1, nbsp1 + 6, " ");
            nbsp1 = sb.indexOf("&nbsp;");
        }
        temp = sb.toString();
        return temp;
    }


    public void releasePlayerView() {
        if (playerView == null) {
            return;
        }
    }

    public void restorePlayerView() {
        if (playerView == null) {
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays on while the activity is in the foreground; onStop clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is created on the first start only. It is enabled on every start and
        // disabled in onStop, so sensor events stop while the screen is hidden.
        if (orientationListener == null) {
            initOrientationListener();
        }
        orientationListener.enable();
    }

    public void sendDanmaku(String text) {
        // Null text, or a view that is not bound, is ignored.
        if (danmakuView == null || text == null) {
            return;
        }
        danmakuView.addDanmaku(text);
    }

    /**
     * 聊天资料封装后更新适配器
     */
    public void updateChatList(final List<GenseeChatEntity> entities) {
        // The first call creates the list and the adapter and hands them to the chat fragment.
        // Later calls refill the same list in place on the UI thread and notify the adapter.
        // Callers send the complete list each time, so clear followed by addAll replaces rows
        // instead of appending them.
        if (chatEntities == null) {
            chatEntities = new ArrayList<>();
        }
        if (chatAdapter == null) {
            if (entities != null) {
                chatEntities.addAll(entities);
            }
            chatAdapter = new GenseeChatAdapter(this);
            chatAdapter.disableRichText();
            chatAdapter.setMessages(chatEntities);
            setChatRoomAdapter(chatAdapter);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (entities != null) {
                        chatEntities.clear();
                        chatEntities.addAll(entities);
                    }
                    chatAdapter.notifyDataSetChanged();
                    if (chatRoomFragment != null) {  // 收到消息后滚动到底部
                        // Only lists with more than one message scroll to the last row.
                        if (entities.size() > 1) {
                            chatRoomFragment.setSelection(entities.size() - 1);
                        }
                    }
                }
            });
        }
    }

    public void setChatRoomAdapter(final BaseAdapter adapter) {
        // Ignored until setupFragments has created the chat fragment.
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
     * Posted to the UI thread. setupFragments calls it for an empty room id, and onLaunchSuccess
     * calls it after launch.
     */
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar_loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLaunchSteps(int i, int i1) {
        // Launch progress is only logged.
        Log.e("playerlog", "step :" + i + " totalStep : " + i1);
    }

    @Override
    public void onLaunchError(LPError lpError) {
        // The SDK's error message is shown as a toast, and the notice layout stays visible.
        Log.e("playerlog", "onLaunchError :" + lpError.getMessage());
        showToast(lpError.getMessage());
    }

    @Override
    public void onLaunchSuccess(LiveRoom liveRoom) {
        // Success marks the replay as open. Playback starts, the notice hides, rotation is
        // enabled, the join is reported, and launched is set, which unlocks the swap and toggle
        // methods.
        Log.e("playerlog", "onLaunchSuccess");
        // 有播放记录时从上次位置继续播放
        if (playDataEntity != null && playDataEntity.getPlayPosition() > 0) {
            // The stored position is divided by 1000 before resuming, so 125000 resumes at 125.
            // This matches savePlayData, which multiplies playPosition by 1000.
            playerView.playVideo(playDataEntity.getPlayPosition() / 1000);
        } else {
            playerView.playVideo();
        }
        setImmediateLayoutVisible(View.GONE);
        markOpenSuccess();
        enableOrientation();
        setPlayStarted();
        setPlaying(true);
        lastLaunchTime = System.currentTimeMillis();
        hideLoading();
        // Reports the join to the server with statistics type 2.
        recordJoin(courseId, 2);
        setFloatVisible(false);
        setFloatState(R.drawable.fragment_video_float_drawable_pause);
        launched = true;
        // The teacher's id is read from the launched room.
        teacherUserId = liveRoom.getTeacherUser().getUserId();
        // The close button of the active container is shown and then hidden after three seconds.
        showCloseButtonTemporarily();
    }

    public void setPlayStarted() {
        hasStarted = true;
    }


    public void enableOrientation() {
        orientationHelper.enabled = true;
    }

    /**
     * Raw sensor degrees are forwarded to the controller, whose enabled flag is set by
     * enableOrientation after launch.
     */
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(this) {

            @Override
            public void onOrientationChanged(int orientation) {
                orientationHelper.onOrientationChanged(orientation);
            }
        };
    }

    public void setFloatVisible(boolean visible) {
        floatVisible = visible;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听音量键处理
        if (floatFragment != null
                && (keyCode == KeyEvent.KEYCODE_VOLUME_UP
                || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)) {
            // The float fragment decides whether a volume key is consumed, and its result is
            // returned unchanged. All other keys get the default handling.
            return floatFragment.onKey(null, keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ****************************************************
     * ************** ViewPager 回调相关 ***************
     * ****************************************************
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Highlights the tab of the page. While the small window is open, it is moved back under
        // the main video and sub-video mode is left.
        selectTab(position);
        if (videoWindow) {
            resetWindowPosition();
            swapToMainVideo();
            if (floatFragment != null) {
                floatFragment
                        .setVideoWindowOpen(true);
            }
        }
    }

    /**
     * An X of 0 and a Y equal to the main video height put the window's top-left corner directly
     * under the main video area.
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

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * ****************************************************
     * ********** PlaybackControlCallback 回调 **********
     * ****************************************************
     */
    @Override
    public void setScreenOrientation(int orientation) {
        // Records which control was used, catching any statistics failure, and then requests the
        // orientation on the UI thread.
        try {
            if (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT == orientation) {
                recordClick("click_restore_screen", "livepage");
            } else {
                recordClick("click_fullscreen", "livepage");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(orientation);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // 播放器需要适配旋转
        if (playerView != null) {
            playerView.onConfigurationChanged(config);
        }
        // Portrait: the main video becomes 260 dp high and full width, and the danmaku view moves
        // out of it into the root layout below it. The view is detached from any parent first,
        // because a view can have only one parent.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams mRLayoutParams = (RelativeLayout.LayoutParams) rl_mainVideo
                    .getLayoutParams();
            mRLayoutParams.height = (int) DensityUtils.dipToPx(this, 260);
            mRLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(mRLayoutParams);
            rl_mainVideo.removeView(danmakuView);
            ViewParent viewParent = danmakuView.getParent();
            if (viewParent != null) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(danmakuView);
            }
            rlWhole.addView(danmakuView);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mRLayoutParams.width, mRLayoutParams.height);
            params.addRule(RelativeLayout.BELOW, rl_mainVideo.getId());
            danmakuView.setLayoutParams(params);
            // In portrait the danmaku view is hidden through onPptReady unless sub-video mode is
            // on.
            if (!subVideoMode) {
                onPptReady();
            }
        } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape: the main video fills the screen, and the danmaku view goes back inside it
            // at child index 2, sharing the main video's layout params.
            RelativeLayout.LayoutParams mRLayoutParams = (RelativeLayout.LayoutParams) rl_mainVideo
                    .getLayoutParams();
            mRLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mRLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(mRLayoutParams);

            rlWhole.removeView(danmakuView);
            ViewParent viewParent = danmakuView.getParent();
            if (viewParent != null) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.removeView(danmakuView);
            }
            rl_mainVideo.addView(danmakuView, 2);
            danmakuView.setLayoutParams(mRLayoutParams);

            // The quiz fragment's loading indicator is hidden in landscape.
            if (quizzFragment != null) {
                quizzFragment.hideLoading();
            }
        }

        // A new float fragment replaces the old one on every configuration change. Everything it
        // shows is rebuilt from this activity's fields, so totals, speed, comment and window
        // state, swap state and play state must be kept here.
        floatFragment = new VideoFloatFragment();
        floatFragment.setOrientationController(orientationHelper);
        floatFragment.setTotalTime(totalDuration * 1000);
        floatFragment.setCommentsEnabled(commentsEnabled);
        floatFragment.setTitle(courseName);
        floatFragment.setVideoSwapped(subVideoMode);
        floatFragment.setVideoWindowOpen(videoWindow);
        floatFragment.setLive(false);
        floatFragment.showPausePreview();
        floatFragment.setSpeedIndex(playbackSpeed);
        if (successOpen) {
            floatFragment.setSuccessOpen(true);
        }
        Bundle data = new Bundle();
        data.putInt("duration", totalDuration * 1000);
        data.putString("courseName", courseName);
        data.putBoolean("successOpen", successOpen);
        data.putBoolean("videoWindow", videoWindow);
        // The play icon state comes from the local isPlaying flag.
        if (isPlayerPlaying()) {
            data.putBoolean("ivPlay", true);
        } else {
            data.putBoolean("ivPlay", false);
        }
        floatFragment.setArguments(data);
        getFragmentManager().beginTransaction()
                .replace(rl_float.getId(), floatFragment)
                .commitAllowingStateLoss();


    }


    @Override
    public void setFloatState(final int resId) {
        if (floatFragment != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    floatFragment.setPlayIcon(resId);
                }
            });
        }
    }

    @Override // 评论设置
    public void onPptReady() {
        commentsEnabled = false;
        recordClick("click_close_comments", "livepage");
        if (danmakuView != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuView.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onVideoReady() {
        commentsEnabled = true;
        recordClick("click_enable_comments", "livepage");
        if (danmakuView != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public boolean isVideoSwapped() {
        return subVideoMode;
    }

    @Override
    public void onSwapToSubVideo() {
        // subVideoMode must be set before swapToSubVideo, which moves views only while it is true.
        subVideoMode = true;
        swapToSubVideo();
        onVideoReady();
    }

    private void swapToSubVideo() {
        // Moves the window's content into the sub-video frame. Nothing happens when the window is
        // empty or before launch. docSwapped decides what moves: the PPT view when it is true,
        // otherwise the player.
        if (rl_subvideoLayout == null || rl_windowLayout == null) {
            return;
        }
        if (rl_windowLayout.getChildCount() == 0) {
            return;
        }
        if (subVideoMode && launched) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainVideoVisible = true;
                    subVideoMode = true;
                    rl_windowLayout.setVisibility(View.GONE);
                    // The PPT fragment is paused before its view is detached and resumed after the
                    // view is reattached.
                    if (docSwapped) {
                        pptFragment.onPause();
                    }
                    rl_window.removeAllViews();
                    rl_subvideoLayout.setVisibility(View.VISIBLE);
                    onVideoReady();
                    if (docSwapped) {
                        rl_subvideo.addView(pptFragment.getView());
                        pptFragment.onResume();
                    } else {
                        // The player is detached from its current parent first, because addView
                        // fails on a view that still has a parent.
                        ViewParent parent = playerView.getParent();
                        if (parent != null) {

                            ViewGroup viewGroup = (ViewGroup) parent;
                            viewGroup.removeView(playerView);
                        }
                        rl_subvideo.addView(playerView);
                    }
                }
            });
        }


    }

    @Override
    public void onSwapToWindow() {
        // swapToMainVideo acts only in sub-video mode; onPptReady runs in either case.
        swapToMainVideo();
        onPptReady();
    }

    /**
     * Reverse of swapToSubVideo: moves the sub-video frame's content back into the window and
     * clears subVideoMode. It acts only in sub-video mode after launch, and an empty sub-video
     * frame leaves everything unchanged.
     */
    private void swapToMainVideo() {
        if (rl_subvideoLayout == null || rl_windowLayout == null) {
            return;
        }
        if (rl_subvideoLayout.getChildCount() == 0) {
            return;
        }
        if (subVideoMode && launched) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainVideoVisible = false;
                    rl_subvideoLayout.setVisibility(View.GONE);
                    if (docSwapped) {
                        pptFragment.onPause();
                    }
                    rl_subvideo.removeAllViews();
                    onPptReady();
                    subVideoMode = false;
                    rl_windowLayout.setVisibility(View.VISIBLE);
                    if (docSwapped) {
                        rl_window.addView(pptFragment.getView());
                        pptFragment.onResume();
                    } else {
                        ViewParent parent = playerView.getParent();
                        if (parent != null) {

                            ViewGroup viewGroup = (ViewGroup) parent;
                            viewGroup.removeView(playerView);
                        }
                        rl_window.addView(playerView);
                    }
                }
            });
        }
    }

    /**
     * Any exception from statistics is printed and swallowed, so a tracking failure cannot
     * interrupt the calling UI action.
     */
    private void recordClick(String type, String str) {
        try {
            StatisticsUtils.recordAction(this, type, str, (int) courseId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Each tab click selects the page at its index in tabButtons; the chat tab is page 1 when
        // introOnly is true and page 0 otherwise.
        if (view.getId() == R.id.activity_baijia_video_tab_chat) {
            StatService
                    .trackCustomEvent(this, "class-chatTAB");
            recordClick("choose_chattable", "livepage");
            if (introOnly) {
                viewPager.setCurrentItem(1, true);
            } else {
                viewPager.setCurrentItem(0, true);
            }
        } else if (view.getId() == R.id.activity_baijia_video_tab_feedback) {
            StatService
                    .trackCustomEvent(this, "class-evaluateTAB");
            recordClick("choose_stktable", "livepage");
            // Feedback is page 3, which exists only when the pager has four pages.
            viewPager.setCurrentItem(3, true);
        } else if (view.getId() == R.id.activity_baijia_video_tab_ranking) {
            viewPager.setCurrentItem(2, true);
            // 同学页 刷新数据
            if (rankingFragment == null) {
                return;
            }
            rankingFragment.refresh();
        } else if (view.getId() == R.id.activity_baijia_video_tab_quizz) {
            StatService
                    .trackCustomEvent(this, "class-examTAB");
            recordClick("choose_commenttable", "livepage");
            viewPager.setCurrentItem(1, true);
        } else if (view.getId() == R.id.activity_baijia_video_subvideo_close_teacher) {// 关闭当前视频窗口
            View view0 = rl_subvideo.getChildAt(0);
            if (view0 != null && view0.equals(playerView)) {
                releasePlayerView();
                recordClick("closevideo", "livepage");
            } else if (view0 != null) {
                recordClick("closeppt", "livepage");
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
            videoWindow = false;
        } else if (view.getId() == R.id.activity_baijia_video_close_teacher) {
            // Same steps for the small window, except that hiding it leaves the danmaku as they
            // are.
            View view0 = rl_window.getChildAt(0);
            if (view0 != null && view0.equals(playerView)) {
                releasePlayerView();
                recordClick("closevideo", "livepage");
            } else if (view0 != null) {
                recordClick("closeppt", "livepage");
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
            videoWindow = false;
        } else if (view.getId() == R.id.activity_baijia_video_open_teacher_window_image) {
            // Reopens the container that matches subVideoMode, records what it holds, and shows
            // that container's close button.
            if (subVideoMode) {
                View view0 = rl_subvideo.getChildAt(0);
                if (view0 != null && view0.equals(playerView)) {
                    restorePlayerView();
                    recordClick("enablevideo", "livepage");
                } else if (view0 != null) {
                    recordClick("enableppt", "livepage");
                }
                showSubVideoLayout();
            } else {
                View view0 = rl_window.getChildAt(0);
                if (view0 != null && view0.equals(playerView)) {
                    restorePlayerView();
                    recordClick("enablevideo", "livepage");
                } else if (view0 != null) {
                    recordClick("enableppt", "livepage");
                }
                showWindowLayout();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.GONE);
                    if (floatFragment != null) {
                        floatFragment.setVideoWindowOpen(true);
                    }
                    if (subVideoMode) {
                        im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                    } else {
                        im_closeTeacher.setVisibility(View.VISIBLE);
                    }
                }
            });
            videoWindow = true;
        } else if (view.getId() == R.id.activity_baijia_video_open_feed_back) {
            // A new dialog is created on every click, and any earlier reference is dropped.
            if (feedBackDialog != null) {
                feedBackDialog = null;
            }
            feedBackDialog = new VideoOnliveFeedBackDialog(this, R.style.shareDialogTheme, courseId, courseName);
            feedBackDialog.show();
            try {
                StatisticsUtils.recordAction(
                        this, "click_questionfeedback_subbtn",
                        "courselivepage", (int) this.courseId);
            } catch (Exception e) {
                // When recording with the course id throws, a page-level record without the id is
                // made instead.
                StatisticsUtils.recordPageAction(
                        this, "click_questionfeedback_subbtn",
                        "courselivepage");
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.activity_baijia_video_tab_introd) {
            viewPager.setCurrentItem(0, true);
        }
    }

    private VideoOnliveFeedBackDialog feedBackDialog;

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

    /**
     * Showing the sub-video frame also shows the danmaku, and hideSubVideoLayout hides them again.
     */
    public void showSubVideoLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_subvideoLayout.setVisibility(View.VISIBLE);
                onVideoReady();
            }
        });
    }

    public void hideSubVideoLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_subvideoLayout.setVisibility(View.GONE);
                onPptReady();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Teardown order: network receiver, pending hide timer, player, room, then play history.
        // savePlayData uses only fields, so it still works after the player is destroyed.
        super.onDestroy();
        ConnectionChangeReceiver.unregister(this, networkReceiver, this);
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
        if (playRoom != null) {
            playRoom.quitRoom();
        }
        savePlayData();
    }

    public void savePlayData() {
        // History is saved only when a room id exists and the position is past 0. Example:
        // playPosition 125 stores 125000 as both the play position and the played time, and a
        // totalDuration of 3600 stores 3600000. onLaunchSuccess reads the position back on the
        // next open.
        if (this.playWebcastId != null && playPosition > 0) {
            VideoPlayDataEntity data = new VideoPlayDataEntity();
            data.setCourseId(this.playWebcastId);
            data.setPlayPosition(playPosition * 1000);
            data.setPlayTotalTime(playPosition * 1000);
            data.setCourseName(this.courseName);
            data.setSubjectsName(this.subjectsName);
            data.setTotalTime(this.totalDuration * 1000);
            data.setWatchTime(System.currentTimeMillis());
            data.setQuizzesGroupId(this.quizzesGroupId);
            data.setTeacherUnitId(courseId + "");
            data.setLiveProvider("baijia");
            data.setIsMakeUp(false);
            playDataDaoUtil.addEntity(data);
        }
    }

    @Override
    public void showSubVideoCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
            }
        });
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
        scheduleHideCloseButton();
    }

    /**
     * Holds the one pending hide countdown. It is replaced on each schedule and cancelled in
     * onDestroy.
     */
    Timer hideTimer;

    // 3秒后隐藏关闭按钮
    public void scheduleHideCloseButton() {
        // Any earlier countdown is cancelled, so repeated calls extend the display and only the
        // last call's 3000 ms task runs. The task runs on the Timer's own thread, which is why
        // hideCloseButton posts to the UI thread.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The button is chosen by subVideoMode at the moment the task runs, not at the
                // moment it was scheduled.
                if (subVideoMode) {
                    im_subvideoCloseTeacher.setVisibility(View.GONE);
                } else {
                    im_closeTeacher.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * Same as the two show methods above, but the container is picked by subVideoMode.
     */
    public void showCloseButtonTemporarily() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (subVideoMode) {
                    im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                } else {
                    im_closeTeacher.setVisibility(View.VISIBLE);
                }
            }
        });
        scheduleHideCloseButton();
    }

    public void recordJoin(final long teachUnitId, final int p_statisticsType) {
        // Posts the user id, course id and statistics type. Both the response and any error are
        // only logged, so playback does not depend on the result.
        HttpRequestBuilder.create().url("mobile_uc/live/joinRecord.action")
                .putParams("userId", (Object) UserUtils.getUserId(this))
                .putParams("teachUnitId", teachUnitId)
                .putInt("statisticsType", p_statisticsType)
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                handleJoinRecord(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("playerlog", "status" + e);
            }

            public void handleJoinRecord(String response, int id) {

                if (response == null) return;
                Log.d("playerlog", "getJoinRecoud" + response);
            }
        });


    }

    @Override
    public void onPlaybackEvent() {
        // Ignored while docSwapped is true. Otherwise the player and the PPT are exchanged in
        // whichever container is active.
        if (docSwapped) {
            return;
        }
        if (subVideoMode) {
            toggleVideoFromSub();
        } else {
            toggleVideoFromWindow();
        }

    }


    @Override
    public void toggleVideoFromSub() {
        // Needs a visible sub-video layout, a child in both the main video and the sub-video
        // layout, and a finished launch. Example: the doc frame holds the PPT and the sub frame
        // holds the player; after one call the doc frame holds the player, the sub frame holds the
        // PPT, docSwapped is true and the icon is video_open_ppt.
        if (rl_mainVideo == null || rl_subvideo == null) {
            return;
        }
        if (rl_subvideoLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!(rl_mainVideo.getChildCount() >= 1 && rl_subvideoLayout
                .getChildCount() >= 1)) {
            return;
        }

        if (!launched) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View docChild = rlDocView.getChildAt(0);
                View videoChild = rl_subvideo.getChildAt(0);
                // The PPT fragment is paused while its view is moved and resumed after both
                // children are in place.
                pptFragment.onPause();
                rlDocView.removeView(docChild);
                rl_subvideo.removeView(videoChild);
                if (docSwapped) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    docSwapped = false;
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    docSwapped = true;
                }
                rlDocView.addView(videoChild);
                rl_subvideo.addView(docChild);
                pptFragment.onResume();
            }
        });
    }

    @Override
    public void toggleVideoFromWindow() {
        // Same exchange as toggleVideoFromSub, but with rl_window, under the same visibility,
        // child and launch conditions.
        if (rl_mainVideo == null || rl_float == null) {
            return;
        }
        if (rl_windowLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!(rl_mainVideo.getChildCount() >= 1 && rl_windowLayout
                .getChildCount() >= 1)) {
            return;
        }

        if (!launched) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View docChild = rlDocView.getChildAt(0);
                View videoChild = rl_window.getChildAt(0);
                pptFragment.onPause();
                rlDocView.removeView(docChild);
                rl_window.removeView(videoChild);
                if (docSwapped) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    docSwapped = false;
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    docSwapped = true;
                }
                rlDocView.addView(videoChild);
                rl_window.addView(docChild);
                pptFragment.onResume();
            }
        });
    }

    @Override
    public void onVideoEvent() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDismiss() {
        // Mobile data: the replay goes on.
    }

    @Override
    public void onSubVideoHidden() {

    }

    @Override
    public void onSubVideoShown() {

    }

    @Override
    public void closeActivity() {
        finish();
    }


    public void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }


    @Override
    public boolean isPlayerPlaying() {
        // Returns the local flag set by setPlaying, not the player's own state.
        return isPlaying;
    }

    @Override
    public void pausePlayback() {
        // The flag is cleared and the click recorded even when there is no player view.
        setPlaying(false);
        recordClick("click_pause", "replayspage");
        if (playerView != null) {
            playerView.pauseVideo();
        }
    }

    @Override
    public void resumePlayback() {
        // Sets the flag and resumes the player; unlike pausePlayback, no click is recorded.
        setPlaying(true);
        if (playerView != null) {
            playerView.playVideo();
        }

    }

    @Override
    public void seekToSecond(int duration) {
        // The value is divided by 1000 before seekVideo, so 90000 seeks to 90, matching the
        // milliseconds used by updateFloatProgress.
        recordClick("click_forward", "replayspage");
        Log.e("playerlog", " progress :" + duration);
        if (playerView != null) {
            playerView.seekVideo(duration / 1000);
        }
    }


    /**
     * 设置播放器播放速度
     */
    @Override
    public void setPlaybackSpeed(int rate) {
        // The click is recorded before the null check. Indices 1 to 4 each set playbackSpeed and
        // pass the player rate code below; any other value changes nothing.
        recordClick("choose_beisu", "replayspage");
        if (playerView == null) {
            return;
        }
        switch (rate) {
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


    @Override
    public void onRetry() {
        // Network loss only shows a toast, and playback is not paused here.
        showToast(getResources().getString(R.string.network_unavailable));
    }

    public void showToast(final String s) {
        // Posted to the UI thread, so network callbacks and the permission result may call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(BaiJiaPointVideoActivity.this, s);
            }
        });
    }

    public void updatePlayProgress(int totalTime, int playTime) {
        // Receives the player's raw values, not scaled by 1000.
        if (floatFragment != null) {
            floatFragment.updateProgress(totalTime, playTime);
        }
    }

    /**
     * 同步播放时间数据
     */

    public void updateFloatProgress(int position) {
        // Expects milliseconds. Its callers multiply the player's position by 1000 before calling.
        if (floatFragment != null) {
            floatFragment.setCurrentTime((long) position);
        }
    }
}
