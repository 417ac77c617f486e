/*
 * Runs the live-class screen. It reads course data from the launching Intent, builds the tab
 * fragments and a floating control fragment, and passes playback to ZalrerexOnliveSdkPresenter,
 * which starts the room, pauses it, reloads lines, swaps video with slides and sends chat and gift
 * messages. Video and slide content move between the main area, the floating window
 * rl_windowLayout and the sub-video layout. The fields isSmallWindowOpen, isVideoMain and
 * isTeacherWindowOpen record where content sits, and the click, swap and rotation handlers read
 * them. Five gift IDs queue for full-screen frame animations played one at a time; other gifts
 * become rows in giftShowLayout that a repeating timer slides out.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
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
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.zenvetia.course.ui.danmaku.DanmakuView;
import com.zenvetia.course.ui.video.gift.GiftDialogCallback;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.fragvideo.gift.VideoGiftDialog;
import com.zenvetia.course.ui.video.gift.VideoOnliveGiftMagicTextView;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.zenvetia.course.util.GiftBitmapRes;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 直播播放器Activity
 */
public class ZalreRexOnliveVideoActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener,
        VideoLayout.VideoLayoutCallback, PlaybackStateListener,
        VideoOnliveFullScreenAnimation.FrameFinishedListener,GiftDialogCallback, ChatRoomListener,
        CloseButtonCallback, CommentSwitchCallback, VideoRedEnvelopeDialog.Listener, VideoGoBackListener, VideoEventListener {

    /**
     * Builds a launch Intent around a reminder task. readIntentData takes the
     * "remindingTaskEntity" extra first, then "courseEntity", then the loose extras. A
     * courseStatus other than 1 makes the screen treat the class as not live.
     */
    public static Intent createIntent(Context context, RemindingTaskEntity remindingTaskEntity, int courseStatus) {
        Intent intent = new Intent();
        intent.setClass(context, ZalreRexOnliveVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("remindingTaskEntity", remindingTaskEntity);
        bundle.putInt("courseStatus", courseStatus);
        intent.putExtras(bundle);
        return intent;
    }

    /** Opens the live class of a course (readIntentData reads these extras). */
    public static Intent newIntent(Context context, CourseEntity course, int courseStatus) {
        Intent intent = new Intent(context, ZalreRexOnliveVideoActivity.class);
        // The extras go straight onto the Intent rather than into a Bundle; getParcelableExtra and
        // getIntExtra read them the same way as createIntent's Bundle.
        intent.putExtra("courseEntity", course);
        intent.putExtra("courseStatus", courseStatus);
        return intent;
    }

    /**
     * Set through setLiveStarted. Only while it is true do the back key and closeActivity take the
     * record-and-maybe-prompt path instead of finishing at once.
     */
    private boolean isLiveStarted = false;
    /**
     * Created by the first addChatMessage. Until it exists, the chat fragment has no adapter from
     * this activity.
     */
    private GenseeChatAdapter chatAdapter;
    /**
     * Backing list handed to chatAdapter. After the first message it is appended only inside
     * runOnUiThread, next to notifyDataSetChanged.
     */
    private List<GenseeChatEntity> chatList;
    //保存被回收后的礼物view列表
    private List<View> recycledGiftViews = new ArrayList<>();
    /**
     * Created in readIntentData. onResume, onPause, onStop and onDestroy call it without a null
     * check, so readIntentData must run inside onCreate.
     */
    private ZalrerexOnliveSdkPresenter videoPlayController;
    private VideoChatRoomFragment chatRoomFragment;
    /**
     * Starts false. When true, onCreate requests landscape and returns before the orientation
     * listener is enabled and before the small window is hidden.
     */
    private boolean isOrientationLocked = false;
    private RemindingTaskEntity remindingTask;
    /**
     * Key for the saved leave-prompt record. In initFragments an empty value selects the "please
     * preview" waiting text and hides the loading bar.
     */
    private String courseOnShowId = "";
    /**
     * Gets a "." prefix when it comes from an entity, so "Math" becomes ".Math". From the
     * "productionName" extra it is used as is, and may be null. It feeds the float fragment, quiz
     * fragment, feedback dialog and crash report data.
     */
    private String courseName = "";
    /**
     * Course identifier passed to initSDK, the statistics events, the quiz, feedback and ranking
     * fragments, and submitted feedback.
     */
    private int teachUnitId;
    private String quizzesGroupId = "";
    private CourseEntity courseEntity;
    /**
     * Non-null only after registerConnectionReceiver, which runs when there was no network at
     * start. onDestroy unregisters it only in that case.
     */
    private ConnectionChangeReceiver connectionReceiver;
    private VideoFeedBackFragment feedBackFragment;
    private VideoOnliveFeedBackDialog feedBackDialog;
    /**
     * 1 means live. Any other value clears isLive in readIntentData, and initFragments then hides
     * the sub-video when an entity was supplied.
     */
    public int courseStatus = 1;//直播课程状态
    private boolean isLive = true;//是否处于直播状态
    /**
     * Set only on the loose-extras branch of readIntentData. It picks the tab set, the pager size
     * (2 or 4), the introduction fragment and the second initSDK argument.
     */
    private boolean isFreeClass = false;//是否是免费课

    //记录直播开始时间
    private int courseLiveId;
    /**
     * Parsed with the pattern "yyyy-MM-dd HH:mm:ss" by isWithinTwelveHours. When it is null or
     * empty, playback may start.
     */
    private String courseBeginTime;
    /**
     * Read from the "courseApplyStutas" extra, defaulting to 0, and passed only to the
     * introduction fragment of a free class.
     */
    private int applyStatus;

    /** A free class (its room token comes from the free-class request; no join record is kept). */
    public boolean getIsNoFree() {
        return isFreeClass;
    }

    /**
     * Only sets isLive back to true; readIntentData clears it when courseStatus is not 1.
     */
    public void enableLiveStatus(){
        isLive = true;
    }

    /**
     * Touches bound views, so it must run after ButterKnife.bind. It also creates the presenter
     * and orientation controller that initFragments and the orientation listener need.
     */
    private void readIntentData() {
        Intent intent = getIntent();
        remindingTask = intent.getParcelableExtra("remindingTaskEntity");
        courseEntity = intent.getParcelableExtra("courseEntity");
        // A missing status defaults to 1, so a launch without it is treated as live.
        courseStatus = intent.getIntExtra("courseStatus",1);
        courseLiveId = intent.getIntExtra("courseLiveId",0);
        courseBeginTime = intent.getStringExtra("courseBeginTime");
        applyStatus =  intent.getIntExtra("courseApplyStutas",0);
        if (courseStatus != 1) {
            isLive = false; //非直播状态
        }

        // Source priority is reminder task, then course entity, then loose extras. Only the last
        // branch can set isFreeClass, so an entity launch is never a free class.
        if (remindingTask != null) {
            courseOnShowId = remindingTask.getCourseOnShowId();
            courseName = "." + remindingTask.getCourseName();
            teachUnitId = remindingTask.getCourseId();
            quizzesGroupId = remindingTask.getQuizzesGroupId();
        } else if (courseEntity != null) {
            courseName = "." + courseEntity.getCourseName();
            courseOnShowId = courseEntity.getCourseOnShowId();
            teachUnitId = courseEntity.getCourseId();
            quizzesGroupId = courseEntity.getQuizzesGroupId();
        } else {//防止传值为空
            // Fallback for launches that pass plain extras. When "teachUnitId" is absent, the
            // fixed default written here is used.
            courseOnShowId = intent.getStringExtra("courseOnShowId");
            courseName = intent.getStringExtra("productionName");
            teachUnitId = intent.getIntExtra("teachUnitId",107408);
            quizzesGroupId = intent.getStringExtra("quizzesGroupId");
            //是否是免费课
            isFreeClass = intent.getBooleanExtra("courseFreeTalkTrue",false);
        }

        //读取已记录的课程ID
        shownCourseId = UserUtils.getRecordedCourseId(this, courseOnShowId);
        // The presenter gets teachUnitId before any initSDK call, which happens later from
        // initFragments through startPlayback.
        videoPlayController = new ZalrerexOnliveSdkPresenter(this);
        videoPlayController.setTeacherUnitId(teachUnitId);
        // Must exist before initFragments hands it to floatFragment and before onCreate enables
        // the listener that forwards rotations to it.
        orientationController = new OrientationController(this);

        // redEnvelopeImage gets the same listener again in initTabs, which changes nothing. After
        // these, the floating window's maximum height is set from rl_mainVideo's layout-param
        // height as it stands at creation.
        im_openTeacher.setOnClickListener(this);
        im_closeTeacher.setOnClickListener(this);
        redEnvelopeImage.setOnClickListener(this);
        btnFeedBack.setOnClickListener(this);
        changeLineImage.setOnClickListener(this);
        //设置小窗口最大高度
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);

        // Adds the course name to crash reports under the key "ZalrerexOnline".
        CrashReport.putUserData(this,"ZalrerexOnline",courseName);

    }

    //直播界面依赖
    @BindView(R.id.zalrerex_fullscreen_root_layout) RelativeLayout rlWhole;         //全屏父布局
    /**
     * ButterKnife fills these in bind, which onCreate calls. Before that they are null, so no
     * method that touches them may run earlier.
     */
    @BindView(R.id.activity_video_doc_root_rl) RelativeLayout rlDocView;           //和ppt关联的rl
    @BindView(R.id.activity_zalrerex_video_progressbar_loading) ProgressBar progressBar_loading;  //loading效果
    //end
    @BindView(R.id.activity_zalrerex_video_rl_subvideo) RelativeLayout rl_subvideo;  //包裹副视频的布局
    @BindView(R.id.activity_zalrerex_video_open_feed_back) ImageView btnFeedBack;                    //留言反馈
    @BindView(R.id.activity_zalrerex_immediately_open_layout) RelativeLayout immediately_layout; //还未开始界面
    @BindView(R.id.activity_zalrerex_immediately_open_image) ImageView immediately_image;  //状态背景图片
    @BindView(R.id.activity_zalrerex_immediately_open_text) TextView immediately_text;      //状态文本
    /**
     * Floating window that holds the video or slides when they are not in the sub-video layout.
     * restoreMainWindow shows it and showSubVideoWindow hides it.
     */
    @BindView(R.id.activity_zalrerex_video_rl_window_layout) GenseeVideoLayout rl_windowLayout; //主窗口布局
    /**
     * Its callbacks (onSwapToSubVideo, onSwapToWindow and the toggles) are wired in initTabs.
     * toggleVideoFromSub requires it to be visible and to have children.
     */
    @BindView(R.id.activity_zalrerex_subvideo_layout) VideoLayout fl_subvideolayout;           //副视频布局
    /**
     * Reparented on rotation: under rlWhole below the main video in portrait, and inside
     * rl_mainVideo in landscape.
     */
    @BindView(R.id.activity_zalrerex_subvideo_danmaku_view) DanmakuView danmakuView; //弹幕布局
    @BindView(R.id.activity_zalrerex_red_envelope_image) ImageButton redEnvelopeImage;            //红包图片
    @BindView(R.id.activity_zalrerex_video_close_teacher) ImageView im_closeTeacher;          //主窗口关闭按钮
    @BindView(R.id.activity_Zalrerex_video_subvideo_close_teacher) ImageView im_subCloseVideo;      //次窗口关闭按钮
    /**
     * Container given to the presenter by restoreMainWindow, and returned by getWindowViewGroup.
     */
    @BindView(R.id.activity_zalrerex_video_rl_window) RelativeLayout rl_window;         //主窗口全屏布局

    /**
     * Its layout-param height is read by positionSmallWindow and for the window's maximum height.
     * Rotation sets it to 260dp in portrait and MATCH_PARENT in landscape.
     */
    @BindView(R.id.activity_zalrerex_video_rl_mainvideo) RelativeLayout rl_mainVideo;        //主视频布局
    /**
     * Holds floatFragment, which is replaced at creation and on every configuration change.
     */
    @BindView(R.id.activity_zalrerex_video_rl_float) RelativeLayout rl_float;               //浮窗布局
    @BindView(R.id.activity_zalrerex_video_open_teacher_window_image) ImageView im_openTeacher; //打开主播窗口按钮
    @BindView(R.id.activity_zalrerex_ll_switch) LinearLayout ll_switches;  //显示各个切换的布局

    /**
     * Tab buttons. Their order in tabButtons, set in initTabs, matches the pager positions.
     */
    @BindView(R.id.activity_zalrerex_video_tab_chat) Button tabChat;     //直播tab
    @BindView(R.id.activity_zalrerex_video_tab_quizz) Button tabQuizz;    //考试tab
    @BindView(R.id.activity_zalrerex_video_tab_ranking) Button tabRanking;   //排行榜
    @BindView(R.id.activity_zalrerex_video_tab_feedback) Button tabFeedBack; //留言反馈
    @BindView(R.id.activity_zalrerex_video_tab_introd) Button tabIntrod;     //课程简介

    /**
     * Line-choice guide overlay. It is hidden at start when the saved guide flag is off, and
     * tapping it turns the flag off.
     */
    @BindView(R.id.activity_zalrerex_video_guide_the_figure_choose_line) RelativeLayout rl_chooseLine;

    @BindView(R.id.zalrerex_video_activity_warning) LinearLayout rl_warning; //提示布局
    @BindView(R.id.zalrerex_video_changeline_image) ImageView changeLineImage;   //切换线路图片按钮
    /**
     * Rows for small gifts. Each row's title TextView holds a millisecond timestamp tag, read by
     * the removal timer and by showGift's eviction.
     */
    @BindView(R.id.zalrerex_video_gift_show_layout) LinearLayout giftShowLayout; //显示的礼物图片布局
    /**
     * Parent layer for full-screen gift animations. setFullScreenVisible and
     * setFullScreenAnimVisible toggle it together with the animation view.
     */
    @BindView(R.id.zalrerex_layout_whole_gift_layout) RelativeLayout fullScreenLayout; //播放礼物动画的布局
    /**
     * Plays frame sequences for queued gifts. Its finished callback, onGiftFinished, moves the
     * queue forward.
     */
    @BindView(R.id.zalrerex_fullscreen_gift_animation_layout) VideoOnliveFullScreenAnimation fullScreenAnimLayout;
    /**
     * Fed by pagerAdapter. Page changes come back through onPageSelected, which highlights the tab
     * with the same index.
     */
    @BindView(R.id.activity_zalrerex_video_pager) ViewPager viewPager; //标签切换fragment的viewPager

    /**
     * Built only for a free class, so pagerAdapter asks for it only when isFreeClass is true.
     */
    private VideoIntroductionFragment introductionFragment;//课程简介
    private VideoQuizzFragment quizzFragment;               //互动留言
    private VideoRankingFragment rankingFragment;               //排名
    /**
     * Replaced with a new instance in initFragments and on each configuration change, so
     * references to an older instance go stale.
     */
    private VideoFloatFragment floatFragment;               //控制栏fragment

    /**
     * One shared in-animation started on every new gift row, so every row uses the same Animation
     * object.
     */
    private TranslateAnimation giftInAnimation;             //进入动画
    private TranslateAnimation giftOutAnimation;            //出去动画

    //直播
    private Button[] tabButtons;
    /**
     * One-shot timer that hides the close buttons. Each scheduleControlHide cancels it and makes a
     * new one.
     */
    private Timer controlHideTimer;
    /**
     * Created once in onCreate. It is enabled there and disabled in onDestroy.
     */
    private OrientationEventListener orientationListener;
    /**
     * Repeating gift-row removal timer started by initTabs and cancelled in onDestroy.
     */
    private Timer giftTimer;

    /**
     * Page count and page order must match tabButtons: free class [introduction, chat], otherwise
     * [chat, quiz, ranking, feedback]. getItem returns fragments built in initFragments, so the
     * adapter is set only after they exist.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            // Two pages for a free class, four otherwise. selectTab relies on this matching
            // tabButtons.length.
            if(isFreeClass)
                return 2;
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            //免费课只显示简介和聊天
            if (isFreeClass) {
                // Free-class pages: introduction at 0 and chat at 1. The chat tab click therefore
                // moves the pager to position 1 in this mode.
                switch (position) {
                    case 0: return introductionFragment;
                    case 1: return chatRoomFragment;
                }
            } else {
                switch (position) {
                    case 0: return chatRoomFragment;
                    case 1: return quizzFragment;
                    case 2: return rankingFragment;
                    case 3: return feedBackFragment;
                }
            }
            // Reached for any position outside the count, and for the introduction page when it
            // has not been built.
            return null;
        }
    };

    //为true时在onResume中刷新播放
    public boolean needsResumeRefresh = false;
    /**
     * Records whether the gift layers are allowed to show, not the screen orientation. Portrait
     * sets it true and landscape sets it false. setFullScreenAnimVisible does nothing while it is
     * false.
     */
    private boolean isFullScreen = true;             //当前是否全屏
    private boolean isSuccessOpen = false;           //是否已成功打开直播
    /**
     * True while the video or slides sit in the sub-video layout. Set by onSwapToSubVideo and
     * cleared inside restoreMainWindow's posted block, it decides which close button is shown or
     * hidden.
     */
    private boolean isSmallWindowOpen = false;
    /**
     * Set true when the sub-video layout is shown and false when content returns to the floating
     * window.
     */
    public boolean isSubVideoShown = true;
    /**
     * Whether the teacher video or slide window is open. The close clicks clear it and the open
     * click sets it; it is copied into each new float fragment.
     */
    private boolean isTeacherWindowOpen = true;      //窗口是否打开
    /**
     * Set false by onPptReady and true by onVideoReady, and passed to the float fragment rebuilt
     * on rotation.
     */
    private boolean isCommentsEnabled = true;        //弹幕是否开启
    private OrientationController orientationController; //方向控制
    /**
     * Flipped by each toggle. It picks setVideoContainer or setPPtContainer, the open-button icon
     * and the show or hide video calls. onPlaybackEvent does nothing while it is true.
     */
    private boolean isVideoMain = true;              //主画面是否为视频
    /**
     * 0 means no line change yet. onChangeLine compares later clicks with it to allow one reload
     * per two seconds.
     */
    private long lastLineChangeTime = 0;             //最后一次切换线路的时间
    /**
     * Set only by hideFloat.
     */
    public boolean isFloatHidden = false;          //是否隐藏floatFragment

    /**
     * The order matters: bind the views, read the Intent (which also creates the presenter and
     * controller), set up the tabs and the gift timer, then build the fragments and maybe start
     * playback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isOrientationLocked is still false here on a fresh instance, so this request runs only
        // if that default is changed.
        if (isOrientationLocked) setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_zalrerex_video);
        ButterKnife.bind(this);
        readIntentData();
        // initTabs must come before initFragments, because initFragments calls selectTab, which
        // reads tabButtons.
        initTabs();
        //是否显示线路引导图
        if(!UserUtils.shouldShowLineGuide(this)){
            // The guide overlay is removed when the saved flag says not to show it.
            rl_chooseLine.setVisibility(View.GONE);
        }
        initFragments();

        // With a locked orientation, onCreate stops here: no rotation listener and no initial
        // hiding of the small window.
        if (isOrientationLocked) return;
        // The listener is created only once; onCreate enables it, and onDestroy disables it.
        if (orientationListener == null) {
            initOrientationListener();
        }
        // Enabling starts delivery of rotation degrees to orientationController. The small window
        // is then hidden until a swap or open click shows it.
        orientationListener.enable();

        //默认隐藏小窗口
        setSmallWindowVisible(false);

    }

    //设置视频是否隐藏
    public void setSubVideoVisible(boolean isVisible){
        // Shows or hides the sub-video container and the danmaku view together. It changes views
        // directly, so it must be called on the UI thread.
        if(isVisible){
            rl_subvideo.setVisibility(View.VISIBLE);
            danmakuView.setVisibility(View.VISIBLE);
        }else{
            rl_subvideo.setVisibility(View.GONE);
            danmakuView.setVisibility(View.GONE);
        }
    }

    /**
     * Fires at once and then every 3 s. Each tick scans the gift rows and starts removal of the
     * first one whose title timestamp is at least 3 s old. Rows added at 0 s and at 1 s: the tick
     * at 3 s removes only the first, and the tick at 6 s removes the second.
     */
    private void startGiftTimer() {
        //定时移除view
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the Timer's own thread, so the view work is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The child count is read once. A row being animated out is still a child
                        // until its out animation ends, so it can be picked again.
                        int childCount = giftShowLayout.getChildCount();
                        if(childCount == 0)return;
                        for (int i = 0; i < childCount; i++) {
                            View view = giftShowLayout.getChildAt(i);
                            TextView textView = (TextView) view.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                            // Every row's title TextView must hold a Long tag, which showGift
                            // sets. A row without one would fail this cast.
                            long lastAddTime = (Long) textView.getTag();
                            long nowTime = System.currentTimeMillis();
                            // Example: a row stamped 10,000 ms and a tick at 13,000 ms gives a
                            // difference of 3,000, which is not below 3,000, so the row is
                            // removed.
                            if (nowTime - lastAddTime >= 3 * 1000) {
                                removeGiftView(i);
                                // At most one row starts its removal per tick.
                                return;
                            }
                        }
                    }
                });
            }
        };
        // Kept in a field so onDestroy can cancel it. Calling startGiftTimer twice would leave the
        // first Timer running without a reference.
        giftTimer = new Timer();
        giftTimer.schedule(timerTask, 0, 3 * 1000);
    }

    /**
     * Called once from onCreate. It builds tabButtons, wires the swap and click callbacks, loads
     * the gift animations and starts the removal timer.
     */
    private void initTabs() {
        // The line-change image starts hidden.
        changeLineImage.setVisibility(View.GONE);
        if (isFreeClass) {
            // Free class shows introduction and chat only, in pager order. The ranking, feedback
            // and quiz buttons are hidden.
            tabButtons = new Button[]{tabIntrod, tabChat};
            tabRanking.setVisibility(View.GONE);
            tabFeedBack.setVisibility(View.GONE);
            tabQuizz.setVisibility(View.GONE);
        } else {
            // Paid class: four tabs matching pager positions 0 to 3. The introduction tab is
            // hidden.
            tabButtons = new Button[]{tabChat, tabQuizz, tabRanking, tabFeedBack};
            tabIntrod.setVisibility(View.GONE);
        }
        redEnvelopeImage.setOnClickListener(this);
        for (int i = 0; i < tabButtons.length; ++i) {
            tabButtons[i].setOnClickListener(this);
        }

        rl_chooseLine.setOnClickListener(this);
        // Both video layouts report taps and swaps back to this activity through the
        // VideoLayoutCallback methods below.
        fl_subvideolayout.setCallBack(this);
        rl_windowLayout.setCallBack(this);

        // When the full-screen frame sequence finishes, the callback leads to onGiftFinished and
        // then playNextGift.
        fullScreenAnimLayout.setOnFrameFinisedListener(this);  //设置动画播放结束接口

        //进入和退出动画
        giftInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.translate_video_onlive_gift_in);
        // Loaded here but not used by removeGiftView, which loads its own out animation for each
        // row.
        giftOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.translate_video_onlive_gift_out);
        //启动定时器移除view
        startGiftTimer();
    }

    /**
     * 全屏时显示礼物动画或礼物列表
     * @param show
     */
    public void setFullScreenVisible(final boolean show) {
        // The flag changes at once on the calling thread, while the views change later on the UI
        // thread. setFullScreenAnimVisible reads the flag right away.
        isFullScreen = show;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(show) {
                    // The full-screen layer returns only while a queued gift exists. The row list
                    // is shown in every case.
                    if(giftQueue.size()>0){
                        fullScreenLayout.setVisibility(View.VISIBLE);
                        fullScreenAnimLayout.setVisibility(View.VISIBLE);
                    }
                    giftShowLayout.setVisibility(View.VISIBLE);
                } else {
                    //不设为gone，是因为动画无法继续播放
                    fullScreenLayout.setVisibility(View.INVISIBLE);
                    // showGift checks for exactly INVISIBLE to skip new rows, so hiding with
                    // INVISIBLE also stops gift rows from being added.
                    giftShowLayout.setVisibility(View.INVISIBLE);
                    fullScreenAnimLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Playback is refreshed only after markPendingResume set the flag. The flag is not cleared
     * here, so every later resume refreshes as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needsResumeRefresh) {
            videoPlayController.onResume();
        }
        // Keeps the screen on while the class is in the foreground. onStop clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Requests a presenter refresh on the next onResume, and on every resume after it.
     */
    public void markPendingResume() {
        needsResumeRefresh = true;
    }

    /**
     * Releases in this order: the presenter, any open gift or feedback dialog, both timers, the
     * orientation listener, then the connectivity receiver if it was registered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoPlayController.onDestroy();
        //释放gift对话框和留言反馈对话框
        if(giftDialog != null && giftDialog.isVisible()){
            // A dialog is dismissed only if it is showing, so a closed or never-created dialog is
            // skipped.
            giftDialog.dismiss();
        }
        if(feedBackDialog != null && feedBackDialog.isShowing()){
            feedBackDialog.dismiss();
        }

        //退出计时器
        if (giftTimer != null) {
            // Cancelling stops future ticks. Nulling the field keeps later checks from touching a
            // cancelled Timer.
            giftTimer.cancel();
            giftTimer = null;
        }
        if (controlHideTimer != null) {
            controlHideTimer.cancel();
            controlHideTimer = null;
        }
        if (orientationListener != null) {
            // Stops rotation callbacks into orientationController once the activity is gone.
            orientationListener.disable();
        }
        //注销广播
        if(connectionReceiver != null){
            // Safe only because the receiver was registered when connectionReceiver was set.
            // unregisterReceiver throws for a receiver that was never registered.
            unregisterConnectionReceiver();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter is told the screen is hidden, and the keep-screen-on flag set in onResume
        // is cleared.
        videoPlayController.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Writes the controller's public flag directly. No logic here reads or resets it.
     */
    public void markOrientationOverride() {
        orientationController.orientationOverridden = true;
    }

    /**
     * 启动播放器
     */
    public void startPlayback() {

        //距开课12小时内才播放
        if(isWithinTwelveHours()){
            // Inside the twelve-hour window the SDK starts with the course ID and the free-class
            // flag. Outside it, this call starts nothing.
            videoPlayController.initSDK(teachUnitId,isFreeClass);
        }
    }

    /**
     * 距离直播开始时间是否在12小时内
     */
    public boolean isWithinTwelveHours(){

        // With no begin time, playback is allowed.
        if (TextUtils.isEmpty(courseBeginTime)){
            return true;
        }
        // The pattern is parsed in the device's default time zone. A value that does not match
        // throws ParseException, and that also allows playback.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Holds the begin time in epoch milliseconds, to compare with
            // System.currentTimeMillis.
            long millionSeconds = simpleDateFormat.parse(courseBeginTime).getTime();//毫秒
            Log.e("LiveLog","distanceLiveTime: millionSeconds:"+millionSeconds);
            long nowTime = System.currentTimeMillis();
            Log.e("LiveLog","distanceLiveTime: nowTime:"+nowTime);
            // 12 h is 43,200,000 ms. A start 13 h ahead gives 46,800,000, so it returns false. A
            // start 11 h ahead, or one already past (a negative difference), returns true.
            if(millionSeconds - nowTime >= 12 * 3600 * 1000){ //超过12小时则不播放
                return false;
            }else{
                return true;
            }
        } catch (ParseException e) {
            // The exception is printed and the method then returns true, so a bad date never
            // blocks playback.
            e.printStackTrace();
        }
        return true;

    }

    @Override
    public void setScreenOrientation(final int orientation) {
        // Posted so callers on any thread, such as the orientation controller, can change the
        // orientation.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(orientation);
            }
        });
    }

    /**
     * OrientationEventListener reports degrees 0 to 359, or ORIENTATION_UNKNOWN (-1) when the
     * device is flat. Every value goes to orientationController unfiltered.
     */
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                orientationController.onOrientationChanged(rotation);
            }
        };
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Portrait and landscape rebuild the layout differently, and both then replace
        // floatFragment with a new instance.
        super.onConfigurationChanged(newConfig);

        // Portrait: the main video is full width and 260dp tall, with the danmaku view below it
        // under rlWhole.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            //竖屏时主视频宽度铺满，高度260dp
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rl_mainVideo.getLayoutParams();
            // DensityUtils.dip2px receives 260, and the result is truncated to int for the layout
            // height.
            params.height = (int) DensityUtils.dip2px(this,260);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(params);

            //竖屏时，从rl_mainVideo中移除弹幕view，重新添加到rlWhole
            rl_mainVideo.removeView(danmakuView);
            // The view is detached from whatever parent it still has, because addView throws
            // IllegalStateException for a view that already has a parent.
            ViewParent danmakuViewParent = danmakuView.getParent();
            if(danmakuViewParent != null){
                ((ViewGroup)danmakuViewParent).removeView(danmakuView);
            }
            // Re-added as the last child of rlWhole, so it draws above the earlier children.
            rlWhole.addView(danmakuView);

            //重新改变弹幕view的位置(位于主视频下方)
            RelativeLayout.LayoutParams danmakuViewParams = new RelativeLayout.LayoutParams(params.width,params.height);
            // Same size as the main video (MATCH_PARENT by the 260dp height), placed directly
            // below it.
            danmakuViewParams.addRule(RelativeLayout.BELOW,rl_mainVideo.getId());
            danmakuView.setLayoutParams(danmakuViewParams);

            //竖屏时，清空准备进入动画的礼物队列
            giftQueue.clear();
            //显示礼物和反馈按钮
            setFullScreenVisible(true);
            // Portrait shows the gift layers and the feedback button again. The queued full-screen
            // gifts were cleared just before.
            setFeedBackVisible(true);
            // Unless content is in the sub-video layout, onPptReady hides the danmaku, turns
            // comments off and logs that event.
            if(!isSmallWindowOpen)
            onPptReady();

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏时主视频全屏
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rl_mainVideo.getLayoutParams();
            // Landscape: the main video fills the screen.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(params);

            //移除掉弹幕view，重新添加到rl_mainVideo中，排在第二位
            rlWhole.removeView(danmakuView);
            // Detached from any remaining parent before it is re-added inside rl_mainVideo.
            ViewParent danmakuViewParent = danmakuView.getParent();
            if(danmakuViewParent != null){
                ((ViewGroup)danmakuViewParent).removeView(danmakuView);
            }
            // Inserted at index 2, so it draws above the first two children. rl_mainVideo must
            // already have at least two children, or addView throws IndexOutOfBoundsException. It
            // then uses the same params object as rl_mainVideo.
            rl_mainVideo.addView(danmakuView,2);
            //重新设置布局params
            danmakuView.setLayoutParams(params);

            //横屏时设置所有全屏显示内容隐藏
            setFullScreenVisible(false);
            // Landscape hides the gift layers and the feedback button, closes open dialogs and
            // hides the quiz loading indicator.
            setFeedBackVisible(false);
            //横屏时dialog强制隐藏
            dismissDialogs();
            // The quiz fragment exists after initFragments; the check only guards an early
            // rotation.
            if(quizzFragment != null){
                quizzFragment.hideLoading();
            }
        }

        // A fresh fragment is built from the activity's fields on each rotation. Any state that
        // lived only inside the old fragment is lost.
        floatFragment = new VideoFloatFragment();
        floatFragment.setOrientationController(orientationController);
        // Full-screen state comes from orientationController, not from isFullScreen.
        floatFragment.setFullScreen(orientationController.isFullScreen());
        floatFragment.setCommentsEnabled(isCommentsEnabled);//用于显示打开或关闭弹幕的按钮设置背景图片
        floatFragment.setTitle(courseName);
        floatFragment.setVideoWindowOpen(isTeacherWindowOpen);
        floatFragment.setVideoSwapped(isSmallWindowOpen);
        floatFragment.setLive(true);
        floatFragment.showPausePreview();
        // The "opened" notice is passed only once markSuccessOpen has run.
        if(isSuccessOpen){
            floatFragment.setSuccessOpen(true); //显示float打开成功的提示
        }
        // The same state goes in as arguments too, so it is available to the fragment's lifecycle
        // methods.
        Bundle bundle = new Bundle();
        bundle.putInt("duration", orientationController.getDuration());
        bundle.putBoolean("successOpen", isSuccessOpen);
        bundle.putString("courseName", courseName);
        bundle.putBoolean("videoWindow",isTeacherWindowOpen);

        floatFragment.setArguments(bundle);
        // Uses the platform fragment manager, not the support manager used by the pager.
        // commitAllowingStateLoss avoids an exception when the state has already been saved.
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();

        // Restores the pause icon on the new fragment if playback is already running.
        if (videoPlayController.isPlaying()) {
            setFloatState(R.drawable.fragment_video_float_drawable_pause);
        }

    }

    /*===========直播相关===========*/
    //直播相关
    public void setSmallWindowVisible (final boolean isVisible) {
        // Posted, so it may be called from any thread. It only toggles the floating window between
        // VISIBLE and GONE.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });
    }

    //直播相关
    public void showSmallWindow () {
        // Shows the floating window without moving any player content into it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    //直播相关
    public void hideSmallWindow () {
        // Hides the floating window. Player content stays attached to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.GONE);
            }
        });
    }

    //直播相关
    public void showSubVideoLayout(){
        // Shows the sub-video layout and turns the danmaku and comments on through onVideoReady.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fl_subvideolayout.setVisibility(View.VISIBLE);
                onVideoReady();
            }
        });
    }
    //直播相关
    public void hideSubVideoLayout(){
        // Hides the sub-video layout and turns the danmaku and comments off through onPptReady.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fl_subvideolayout.setVisibility(View.GONE);
                onPptReady();
            }
        });
    }

    //直播相关
    public void markSuccessOpen(){
        // Ignored completely while no float fragment exists, so isSuccessOpen stays false in that
        // case.
        if(floatFragment == null){
            return;
        }
        isSuccessOpen = true;
        floatFragment.setSuccessOpen(true);
    }

    //直播相关
    public void setChatAdapter(final BaseAdapter adapter){

        // No-op before chatRoomFragment is built or when given null.
        if(chatRoomFragment == null || adapter == null){
            return;
        }

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatRoomFragment.setAdapter2(adapter);
            }
        });

    }

    //直播相关
    public void addChatMessage(final GenseeChatEntity entity){

        // Null messages are dropped before any list or adapter work.
        if(entity == null){
            return;
        }

        if(chatList == null){
            chatList = new ArrayList<>();
        }

        // The first message is added on the calling thread and a new adapter is built around the
        // list. Later messages are appended on the UI thread.
        if(chatAdapter == null){
            chatList.add(entity);
            chatAdapter = new GenseeChatAdapter(this);
            // Turns rich text off on the adapter right after it is built.
            chatAdapter.disableRichText();
            chatAdapter.setMessages(chatList);
            setChatAdapter(chatAdapter);

        }else{
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatList.add(entity);
                    chatAdapter.notifyDataSetChanged();
                    // Scrolls to the newest message once there are at least two. With one message
                    // the list already shows it.
                    if (chatRoomFragment != null && chatList.size() > 1) {
                        chatRoomFragment.setSelection(chatList.size() - 1);
                    }
                }
            });
        }

    }

    //直播相关
    public void sendDanmaku(String chatText){

        // Not posted to the UI thread, so callers must already be on it. Null text or a missing
        // view is ignored.
        if(danmakuView == null || chatText == null){
            return;
        }

        danmakuView.addDanmaku(chatText);

    }

    //直播相关
    @Override
    public void showSubVideoCloseButton(){
        // Shows the sub-video close button and starts the 3 s auto-hide countdown.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_subCloseVideo.setVisibility(View.VISIBLE);
            }
        });
        // Called on the calling thread, right after the show is posted.
        scheduleControlHide();
    }

    //直播相关
    @Override
    public void showTeacherCloseButton(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_closeTeacher.setVisibility(View.VISIBLE);
            }
        });
        scheduleControlHide();
    }

    /**
     * Restarts the countdown on each call. Calls at 0 s and 2 s hide the buttons at 5 s, not at 3
     * s.
     */
    public void scheduleControlHide(){

        try{

            // Cancelling drops the pending hide of the previous Timer. purge then clears its
            // cancelled tasks.
            if(controlHideTimer != null){
                controlHideTimer.cancel();
                controlHideTimer.purge();
            }

            // A new Timer, and with it a new thread, for each call. The old one was cancelled
            // above.
            controlHideTimer = new Timer();
            // One-shot after 3,000 ms. hideControlButtons posts the change, so running on the
            // Timer thread is fine.
            controlHideTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hideControlButtons();
                }
            },3000);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Reads isSmallWindowOpen when the block runs, so it hides the button for the mode active at
     * that moment.
     */
    public void hideControlButtons(){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isSmallWindowOpen){
                    im_subCloseVideo.setVisibility(View.GONE);
                }else{
                    im_closeTeacher.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the close button for the current mode, then restarts the 3 s auto-hide.
     */
    public void showControlButtons(){
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(isSmallWindowOpen){
                    im_subCloseVideo.setVisibility(View.VISIBLE);
                }else{
                    im_closeTeacher.setVisibility(View.VISIBLE);
                }
            }
        });
        scheduleControlHide();
    }

    //直播相关
    private boolean isTouchOutsideEdit(View view, MotionEvent ev){

        // Only a focused EditText counts. Any other focused view, or none, returns false, and the
        // keyboard is left alone.
        if(view == null || !(view instanceof EditText)){
            return  false;
        }

        int[] l = {0, 0};

        // Window coordinates, the same frame as the Activity-level touch event checked below.
        view.getLocationInWindow(l);
        int left = l[0],
                top = l[1],
                bottom = top + view.getHeight(),
                right = left + view.getWidth();
        // Bounds are strict. With left 100 and width 200, right is 300, and a touch at x = 300
        // counts as outside.
        if (ev.getX() > left && ev.getX() < right
                && ev.getY() > top && ev.getY() < bottom) {
            // 点击EditText的事件，忽略它。
            return false;
        } else {
            return true;
        }

    }

    //直播相关
    /**
     * 获取InputMethodManager，隐藏软键盘
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //直播相关
    /**
     * 点击空白区域时，隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){

        // Checked only on ACTION_DOWN. The event still goes through normal dispatch below.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if (isTouchOutsideEdit(v, ev)) {
                // v is non-null here, because isTouchOutsideEdit returns false for null.
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    //直播相关
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    //直播相关
    @Override
    public void onPageSelected(int position) {
        // Pager position equals the index in tabButtons, so the matching button is highlighted.
        selectTab(position);
        // While the teacher window is open, every page change moves the floating window below the
        // main video and brings content back out of the sub-video layout.
        if(isTeacherWindowOpen){
            positionSmallWindow();
            restoreMainWindow();//恢复为全屏显示状态
            if(floatFragment != null){
                floatFragment.setVideoWindowOpen(true);
            }
        }
    }

    //直播相关
    @Override
    public boolean isVideoSwapped(){
        // Reports sub-video mode to the layouts that call back here.
        return  isSmallWindowOpen;
    }

    //直播相关(恢复全屏显示状态)
    @Override
    public void onSwapToWindow() {
        // Moves content back to the floating window, then hides the danmaku and turns comments
        // off.
        restoreMainWindow();
        onPptReady();
    }

    //直播相关
    @Override
    public void onSwapToSubVideo() {
        // The flag must be set first, because showSubVideoWindow returns unless it is true.
        isSmallWindowOpen = true;
        showSubVideoWindow();
        onVideoReady();
    }

    //直播相关
    /**
     * 恢复全屏显示状态
     */
    private void restoreMainWindow(){

        // Nothing happens unless both layouts exist, the sub-video layout has children and
        // sub-video mode is on.
        if(fl_subvideolayout == null || rl_windowLayout == null){
            return;
        }

        if(fl_subvideolayout.getChildCount() == 0){
            return;
        }

        if(!isSmallWindowOpen){
            return;
        }

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The block runs at once when called on the UI thread, and is queued otherwise.
                // isSmallWindowOpen stays true until it runs.
                isSubVideoShown = false;
                fl_subvideolayout.setVisibility(View.GONE);
                onPptReady();

                isSmallWindowOpen = false;

                rl_windowLayout.setVisibility(View.VISIBLE);

                // The content that is currently main, video or slides, is moved into rl_window.
                if(isVideoMain){
                    videoPlayController.setVideoContainer(rl_window);
                }else{
                    videoPlayController.setPPtContainer(rl_window);
                }

                // The close button is hidden; a tap on the window can bring it back through
                // showTeacherCloseButton.
                im_closeTeacher.setVisibility(View.GONE);

            }
        });
    }

    //直播相关
    private void showSubVideoWindow(){

        // Requires the floating window to hold content and sub-video mode to be on; otherwise
        // nothing happens.
        if(fl_subvideolayout == null || rl_windowLayout == null){
            return;
        }

        if(rl_windowLayout.getChildCount() == 0){
            return;
        }

        if(!isSmallWindowOpen)return;

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                // Marks the sub-video as shown, hides the floating window and shows the sub-video
                // layout with danmaku.
                isSubVideoShown = true;

                rl_windowLayout.setVisibility(View.GONE);

                fl_subvideolayout.setVisibility(View.VISIBLE);

                onVideoReady();

                // The current main content, video or slides, moves into rl_subvideo.
                if(isVideoMain){
                    videoPlayController.setVideoContainer(rl_subvideo);
                }else{
                    videoPlayController.setPPtContainer(rl_subvideo);
                }

                im_subCloseVideo.setVisibility(View.GONE);

            }
        });
    }

    //小窗口移到主视频下方左侧
    public void positionSmallWindow() {
        // Posted. x is 0 and y is rl_mainVideo's layout-param height: a pixel value in portrait,
        // and the MATCH_PARENT constant (-1) after a landscape change.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setX(0.0F);
                rl_windowLayout.setY(rl_mainVideo.getLayoutParams().height);
            }
        });
    }

    //直播相关
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //直播相关
    @Override
    public void onClick(View view) {

        // Dispatches on view ID. Each tab branch logs analytics, moves the pager and sets whether
        // the gift layers may show.
        int id = view.getId();
        if (id == R.id.activity_zalrerex_video_tab_chat) {
            //点击了直播tab,记录日志
            StatService.trackCustomEvent(this,"class-chatTAB");
            // The chat page is at position 1 for a free class (introduction first) and at 0
            // otherwise.
            if (isFreeClass) {
                StatisticsUtils.recordEvent(this,"Click_Chat","freeclassplay",teachUnitId);
                viewPager.setCurrentItem(1, true);
            }else{
                StatisticsUtils.recordEvent(this,"choose_chattable","livepage",teachUnitId);
                viewPager.setCurrentItem(0, true);
            }
            //全屏显示
            setFullScreenVisible(true);
        } else if (id == R.id.activity_zalrerex_video_tab_feedback) {
            //点击了留言反馈的tab
            StatService.trackCustomEvent(this,"class-evaluateTAB");
            StatisticsUtils.recordEvent(this,"choose_stktable","livepage",teachUnitId);
            // Feedback page, position 3; it exists only for a paid class, whose tab is the only
            // one shown.
            viewPager.setCurrentItem(3, true);
            //全屏不显示
            setFullScreenVisible(false);
        } else if (id == R.id.activity_zalrerex_video_tab_ranking) {
            //排名tab
            viewPager.setCurrentItem(2, true);
            //全屏不显示
            setFullScreenVisible(false);
            // The ranking list refreshes on every tab click once the fragment exists.
            if (null == rankingFragment) return;
            rankingFragment.refresh();
        } else if (id == R.id.activity_zalrerex_video_tab_quizz) {
            //点击了考试tab
            StatService.trackCustomEvent(this,"class-examTAB");
            StatisticsUtils.recordEvent(this,"choose_commenttable","livepage",teachUnitId);
            viewPager.setCurrentItem(1, true);
            //全屏不显示
            setFullScreenVisible(false);

            // Each quiz-tab click asks the presenter for quizzes.
            if (videoPlayController != null) {
                videoPlayController.getQuizzesForZalrerex();
            }

        } else if (id == R.id.activity_zalrerex_red_envelope_image) {
            StatService.trackCustomEvent(this,"class-feedback");
            // A new red-envelope dialog is built on every click, with the user ID and course ID.
            // Its listener is this activity, and its hideRedEnvelope callback hides the button.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoRedEnvelopeDialog redEnvelopeDialog = new VideoRedEnvelopeDialog(ZalreRexOnliveVideoActivity.this,
                            R.style.shareDialogTheme,UserUtils.getIntUserId(ZalreRexOnliveVideoActivity.this),teachUnitId);
                    redEnvelopeDialog.setListener(ZalreRexOnliveVideoActivity.this);
                    redEnvelopeDialog.show();
                }
            });

        } else if (id == R.id.activity_zalrerex_video_open_teacher_window_image) {
            //打开小窗口
            StatService.trackCustomEvent(this,"v2.6.1class-opensmallwindow");
            // Video is re-enabled in the presenter only when video is the main content. For
            // slides, only the event is recorded.
            if(isVideoMain){
                videoPlayController.setShowVideo();
                StatisticsUtils.recordEvent(this, "enablevideo", "livepage", teachUnitId);
            }else{
                StatisticsUtils.recordEvent(this, "enableppt", "livepage", teachUnitId);
            }

            // Reopens the window in whichever mode was last used: the sub-video layout or the
            // floating window.
            if(isSmallWindowOpen){
                //小窗口模式
                showSubVideoLayout();
            }else{
                showSmallWindow();
            }
            // Hides the open button, shows the close button for the current mode and starts its 3
            // s auto-hide.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.GONE);
                    if(floatFragment != null){
                        floatFragment.setVideoWindowOpen(true);
                    }
                    //显示小窗口关闭按钮
                    if(isSmallWindowOpen){
                        im_subCloseVideo.setVisibility(View.VISIBLE);
                    }else{
                        im_closeTeacher.setVisibility(View.VISIBLE);
                    }
                    scheduleControlHide();
                }
            });

            isTeacherWindowOpen = true;
        } else if (id == R.id.activity_zalrerex_video_close_teacher) {
            //点击关闭视频
            StatService.trackCustomEvent(this,"v2.6.1class-closesmallwindow");
            // Closing hides video in the presenter only when video is main. For slides it just
            // hides the floating window.
            if(isVideoMain){
                videoPlayController.setHideVideo();
                StatisticsUtils.recordEvent(this, "closevideo", "livepage", teachUnitId);
            }else{
                StatisticsUtils.recordEvent(this, "closeppt", "livepage", teachUnitId);
            }

            //关闭屏幕中视频
            hideSmallWindow();
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if(floatFragment != null){
                        floatFragment.setVideoWindowOpen(false);
                    }

                }
            });

            // Later page changes will no longer reposition or restore the window.
            isTeacherWindowOpen = false;
        } else if (id == R.id.activity_zalrerex_video_guide_the_figure_choose_line) {
            // Turns the guide off for future launches, then hides the overlay.
            UserUtils.setShowLineGuide(this,false);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rl_chooseLine.setVisibility(View.GONE);
                }
            });
        } else if (id == R.id.activity_Zalrerex_video_subvideo_close_teacher) {
            //点击关闭小窗口视频
            StatService.trackCustomEvent(this,"v2.6.1class-closesmallwindow");
            // Same as closing the floating window, but it hides the sub-video layout, which also
            // turns comments off.
            if(isVideoMain){
                videoPlayController.setHideVideo();
                StatisticsUtils.recordEvent(this, "closevideo", "livepage", teachUnitId);
            }else{
                StatisticsUtils.recordEvent(this, "closeppt", "livepage", teachUnitId);
            }

            //关闭屏幕中视频
            hideSubVideoLayout();
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if(floatFragment != null){
                        floatFragment.setVideoWindowOpen(false);
                    }
                }
            });

            isTeacherWindowOpen = false;
        } else if (id == R.id.activity_zalrerex_video_open_feed_back) {
            //打开反馈留言
            if(feedBackDialog != null){
                // Drops the old reference without dismissing it. A new dialog is built and shown
                // on each click.
                feedBackDialog = null;
            }
            feedBackDialog = new VideoOnliveFeedBackDialog(this, R.style.shareDialogTheme,teachUnitId,courseName);
            feedBackDialog.show();
            StatisticsUtils.recordEvent(this, "click_questionfeedback_btn", "courselivepage", teachUnitId);
        } else if (id == R.id.activity_zalrerex_video_tab_introd) {
            //课程简介
            if(isFreeClass){
                StatisticsUtils.recordEvent(this,"Click_Synopsis","freeclassplay",teachUnitId);
            }
            // The introduction is page 0; its tab is visible only for a free class.
            viewPager.setCurrentItem(0, true);
        }

    }

    /**
     * Resets every tab to the unselected look, then highlights index i. i must be below
     * tabButtons.length, or the array access throws.
     */
    private void selectTab(final int i) {
        for (int tab = 0; tab < tabButtons.length; ++tab) {
            tabButtons[tab].setTextColor(Color.parseColor("#848484"));
            tabButtons[tab].setBackgroundResource(R.drawable.activity_video_background_tab_notselect);
        }
        tabButtons[i].setTextColor(Color.parseColor("#ce0000"));
        tabButtons[i].setBackgroundResource(R.drawable.activity_video_background_tab_selected);
    }

    //直播相关
    //<editor-fold desc="聊天室">
    //发送聊天文字
    @Override
    public void onMessageReceived(String sendText,String receiver) {

        // Text containing ">" is sent as is; otherwise "&nbsp;" entities become spaces. Null text
        // is dropped.
        if(videoPlayController != null && sendText != null){

            // Text with no ">" has its "&nbsp;" entities turned into spaces before sending.
            if (sendText.indexOf(">") == -1) {
                sendText = replaceNbsp(sendText);
                videoPlayController.sendMsg(sendText,receiver);
            } else {
                videoPlayController.sendMsg(sendText,receiver);
            }
        }
    }

    //直播相关
    //发送礼物信息
    //"_gift_/礼物ID/礼物数量/主播/提示文本"
    public void sendGiftMessage(String anchor, String courseName, int giftType){


        // With no presenter, the gift message is dropped.
        if(videoPlayController == null){
            return;
        }

        // Slash-separated fields: the second argument, giftType, anchor, then a fixed notice text.
        // onGiftSent passes (giftNum, giftId, giftNumber). So giftNum "a", giftId "301" and
        // giftNumber 5 give "_gift_/301/5/a/" followed by that text.
        String text = "_gift_/" + courseName + "/" + giftType + "/" + anchor + "/" + "该版本暂不支持此类型信息";

        Log.e("LiveLog","gift : " + text);

        videoPlayController.sendGiftMsg(text);
    }

    //直播相关
    private String replaceNbsp(String str) {

        // For example, "a&nbsp;&nbsp;b" becomes "a  b". The loop ends because the inserted space
        // cannot form a new entity.
        StringBuffer stringBuffer = new StringBuffer(str);

        // Each pass finds the first entity and replaces its six characters with one space, so the
        // length drops by five each pass.
        while (stringBuffer.indexOf("&nbsp;") != -1) {
            int index = stringBuffer.indexOf("&nbsp;");
            stringBuffer = stringBuffer.replace(index, index + "&nbsp;".length(), " ");
        }

        return stringBuffer.toString();
    }

    //</editor-fold>

    //直播相关
    //<editor-fold desc="fragment对外提供接口">
    @Override
    public void onConfirm() {
        // Dialog confirm closes the screen at once.
        finish();
    }

    @Override
    public void setFloatState(final int drawable) {

        // Ignored when no float fragment exists. Otherwise the icon change is posted to the UI
        // thread.
        if(floatFragment != null){

            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    floatFragment.setPlayIcon(drawable);
                }
            });

        }

    }

    /**
     * Empty: the speed index is ignored on this live screen.
     */
    @Override
    public void setPlaybackSpeed(final int index) {

    }

    /**
     * Also called by initFragments, rotation and swaps, so the "click_close_comments" event is
     * recorded for those calls too, not only for taps.
     */
    @Override
    public void onPptReady() {
        isCommentsEnabled = false;
        StatisticsUtils.recordEvent(this,"click_close_comments","livepage",teachUnitId);
        if(danmakuView != null){
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Turns comments on, records the "click_enable_comments" event and shows the danmaku.
     */
    @Override
    public void onVideoReady() {
        isCommentsEnabled = true;
        StatisticsUtils.recordEvent(this,"click_enable_comments","livepage",teachUnitId);
        if(danmakuView != null){
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    danmakuView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void toggleVideoFromSub() {

        // Needs both containers, a visible sub-video layout and at least one child in each of
        // rl_mainVideo and the sub-video layout.
        if(rl_mainVideo == null || rl_subvideo == null){
            return;
        }

        if(fl_subvideolayout.getVisibility() != View.VISIBLE){
            return;
        }

        if(rl_mainVideo.getChildCount() < 1 ||
                fl_subvideolayout.getChildCount() < 1)
            return;

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // If rl_subvideo is rl_mainVideo's first child, the swap is logged as toward
                // slides; otherwise as toward video. The swap itself happens either way.
                View mainVideoChild = rl_mainVideo.getChildAt(0);
                if(mainVideoChild.equals(rl_subvideo)){
                    //麦克－>ppt
                    StatService.trackCustomEvent(ZalreRexOnliveVideoActivity.this,"class-screentoppt");
                    StatisticsUtils.recordEvent(ZalreRexOnliveVideoActivity.this,"click_change_ppt","livepage",teachUnitId);
                }else{
                    //ppt－>麦克
                    StatService.trackCustomEvent(ZalreRexOnliveVideoActivity.this,"class-screentohead");
                    StatisticsUtils.recordEvent(ZalreRexOnliveVideoActivity.this,"click_change_screen","livepage",teachUnitId);
                }

                // The flag is flipped before the presenter swaps, so later container choices
                // follow the new main content.
                isVideoMain = !isVideoMain;

                if(videoPlayController != null){
                    videoPlayController.changeVideoAndPpt();
                }

                //无论哪种状态的切换时候，img的开关图片都是一致的
                if(isVideoMain){
                    // The open button's icon shows what closing and reopening will act on: the
                    // teacher video or the slides.
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                }else{
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                }

            }
        });

    }

    /**
     * Same flow as toggleVideoFromSub, but for the floating window. rl_windowLayout must be
     * visible and hold content.
     */
    @Override
    public void toggleVideoFromWindow() {

        if(rl_mainVideo == null || rl_float == null){
            return;
        }

        // Needs a visible floating window with content, and content in rl_mainVideo.
        if(rl_windowLayout.getVisibility() != View.VISIBLE){
            return;
        }

        if(rl_mainVideo.getChildCount() < 1 ||
                rl_windowLayout.getChildCount() < 1)
            return;


        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // As in toggleVideoFromSub, the logged direction depends on whether rl_subvideo is
                // rl_mainVideo's first child.
                View mainVideoChild = rl_mainVideo.getChildAt(0);
                if(mainVideoChild.equals(rl_subvideo)) {
                    //麦克－>ppt
                    StatService.trackCustomEvent(ZalreRexOnliveVideoActivity.this,"class-screentoppt");
                    StatisticsUtils.recordEvent(ZalreRexOnliveVideoActivity.this,"click_change_ppt","livepage",teachUnitId);
                }else{
                    //ppt－>麦克
                    StatService.trackCustomEvent(ZalreRexOnliveVideoActivity.this,"class-screentohead");
                    StatisticsUtils.recordEvent(ZalreRexOnliveVideoActivity.this,"click_change_screen","livepage",teachUnitId);
                }

                isVideoMain = !isVideoMain;
                if(videoPlayController != null){
                    videoPlayController.changeVideoAndPpt();
                }

                //无论哪种状态的切换时候，img的开关图片都是一致的
                if(isVideoMain){
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                }else{
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                }
            }
        });
    }

    /**
     * 已记录退出提示的课程ID
     */
    private String shownCourseId = "";
    /**
     * Written by setBackDialogEnabled, which both leave paths call after showing the prompt.
     */
    private boolean isBackDialogEnabled = true;

    /**
     * Head entry is the full-screen gift playing now. A size of 1 right after an add means nothing
     * was playing. Rotation to portrait and onPause clear it.
     */
    public List<UserSendGiftEntity> giftQueue = new ArrayList<>();                //礼物列表

    /**
     * Leave rule: the first close after the live class started saves the course ID and may prompt.
     * Every later close finishes.
     */
    @Override
    public void closeActivity() {

        // Runs only while no record exists for this course and the live class has started.
        if (TextUtils.isEmpty(shownCourseId) && isLiveStarted) {
            // Saved before the prompt decision, so even without a prompt this course never takes
            // this branch again.
            UserUtils.saveRecordedCourseId(this, "" + courseOnShowId);
            shownCourseId = "" + courseOnShowId;
            long startTime = System.currentTimeMillis();
            long endTime = videoPlayController.getWatchTime();
            // With no watch time (-1) it returns without prompting and without finishing.
            if (endTime == -1) {
                return;
            }
            // Example: a watch time 10 minutes ago gives delta 600,000 ms, under 1,800,000, so the
            // dialog gets 1,200,000 ms.
            long delta = startTime - endTime;
            //30分钟内弹出提示框
            if (30 * 60 * 1000L > delta) {
                // Shown only when delta is under 30 minutes. Otherwise the method ends without
                // finishing.
                VideoGoBackDialog videoOnBackDialog = new VideoGoBackDialog(this, R.style.shareDialogTheme, 30 * 60 * 1000L - delta);
                videoOnBackDialog.setListener(this);
                videoOnBackDialog.show();
                setBackDialogEnabled(true);
            }
        } else {
            // Already recorded, or not started: the activity closes at once.
            finish();
        }

    }

    /**
     * Reports false when no presenter exists.
     */
    @Override
    public boolean isPlayerPlaying() {
        if (videoPlayController != null) {
            return videoPlayController.isPlaying();
        }
        return false;
    }

    /**
     * Both analytics events are recorded on every click, including clicks the throttle below
     * ignores.
     */
    public void onChangeLine() {
        StatService.trackCustomEvent(ZalreRexOnliveVideoActivity.this,"v2.6.1class-xianlu");
        StatisticsUtils.recordEvent(ZalreRexOnliveVideoActivity.this,"click_line","livepage",teachUnitId);
        //两秒钟可以点击一次
        Calendar calendar = Calendar.getInstance();
        long nowMillionSeconds = calendar.getTimeInMillis();
        // The first click reloads at once and starts the two-second window.
        if(lastLineChangeTime == 0){
            lastLineChangeTime = nowMillionSeconds;
            videoPlayController.reload();
            return;
        }
        long delta = nowMillionSeconds - lastLineChangeTime;

        // Example: clicks at 0 s, 1.5 s and 2.5 s reload at 0 s and 2.5 s. An ignored click does
        // not move the window, and a gap of exactly 2,000 ms is ignored.
        if(delta > 2 * 1000){
            lastLineChangeTime = nowMillionSeconds;
            videoPlayController.reload();
        }

    }

    //刷新考试fragment
    public void refreshQuizz(){

        // No refresh before the quiz fragment exists or while the activity is finishing or
        // destroyed.
        if(quizzFragment == null){
            return;
        }
        if(isFinishing() || isDestroyed()){
            return;
        }
        // Hides the quiz no-network view, then refreshes the quizzes.
        quizzFragment.setNoNetworkVisible(false);
        quizzFragment.onRefresh();
    }

    //设置红包图片可见性
    public void setRedEnvelopeVisible(final boolean show) {
        // Posted; toggles the red-envelope button between VISIBLE and GONE.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(show){
                    redEnvelopeImage.setVisibility(View.VISIBLE);
                }else {
                    redEnvelopeImage.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Red-envelope dialog callback that hides the button.
     */
    @Override
    public void hideRedEnvelope() {
        setRedEnvelopeVisible(false);
    }

    //设置礼物动画显示
    public void setFullScreenAnimVisible(final boolean show) {

        // While the gift layers are off (landscape, or a tab that hid them), this does nothing, so
        // a queued animation still plays but stays invisible.
        if(!isFullScreen) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(show){
                    fullScreenAnimLayout.setVisibility(View.VISIBLE);
                    fullScreenLayout.setVisibility(View.VISIBLE);
                } else {
                    fullScreenAnimLayout.setVisibility(View.GONE);
                    fullScreenLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    //关闭当前弹框
    public void dismissDialogs() {
        // Closes whichever of the feedback and gift dialogs is showing. Rotation to landscape
        // calls this.
        if(feedBackDialog != null && feedBackDialog.isShowing()){
            feedBackDialog.dismiss();
        }
        if(giftDialog != null && giftDialog.isVisible()){
            giftDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the rows detaches them, so each inflated row's detach listener adds it to
        // recycledGiftViews.
        if (giftShowLayout != null && giftShowLayout.getChildCount() > 0) {
            giftShowLayout.removeAllViews();
        }
        // The current full-screen animation stops, and the queue and drawable cache are emptied,
        // so no gift carries over after pause.
        fullScreenAnimLayout.stop();
        giftQueue.clear();
        // The cache is cleared without stopping its drawables; only clearAnimation stops them.
        giftAnimations.clear();
        videoPlayController.onPause();
        // INVISIBLE also stops showGift from adding rows until setFullScreenVisible(true) runs
        // again.
        fullScreenLayout.setVisibility(View.INVISIBLE);
        fullScreenAnimLayout.setVisibility(View.INVISIBLE);
        giftShowLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * Only sets the flag.
     */
    public void hideFloat() {
        isFloatHidden = true;
    }

    /**
     * Returns rlDocView, which is null before ButterKnife.bind.
     */
    public ViewGroup getDocViewGroup() {
        if (null != rlDocView) return rlDocView;
        return null;
    }

    /**
     * The floating window's inner container, the same one restoreMainWindow hands to the
     * presenter.
     */
    public ViewGroup getWindowViewGroup() {
        return rl_window;
    }

    /**
     * Only records the value.
     */
    public void setBackDialogEnabled(boolean isVisible){
        isBackDialogEnabled = isVisible;
    }

    //音量键交给floatFragment处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys go to the current float fragment, with a null view, when one exists.
        if(floatFragment != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
                ||keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)){
            return floatFragment.onKey(null, keyCode, event);
        }

        //返回键：直播已开始且未记录过时，先记录再判断是否弹框
        if(keyCode == KeyEvent.KEYCODE_BACK && TextUtils.isEmpty(shownCourseId) && isLiveStarted){
            // Same rule as closeActivity, except that with no known end time this path finishes
            // at once.
            UserUtils.saveRecordedCourseId(this, "" + courseOnShowId);
            //读取记录
            shownCourseId = "" + courseOnShowId;
            // Same leave rule and arithmetic as closeActivity. The ID was saved just above, so the
            // next back press finishes at once.
            long startTime = System.currentTimeMillis();
            long endTime = videoPlayController.getWatchTime();

            // With no watch time, the activity finishes and the key is still passed to the default
            // handling.
            if(endTime == -1){
                finish();
                return super.onKeyDown(keyCode, event);
            }

            long delta = startTime - endTime;

            //30分钟内弹出提示框
            if (30 * 60 * 1000L > delta) {
                    // Delta under 30 minutes: the dialog shows the remaining time, and the key is
                    // consumed so the screen stays open behind it.
                    VideoGoBackDialog videoOnBackDialog = new VideoGoBackDialog(this, R.style.shareDialogTheme,30 * 60 * 1000L - delta);
                    videoOnBackDialog.setListener(this);
                    videoOnBackDialog.show();
                    setBackDialogEnabled(true);
                return true;
                }
            // Delta of 30 minutes or more: returns false without finishing, leaving the key
            // unconsumed.
            return false;
        }else if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Posted. With a network, the thanks toast shows and the presenter submits content and mobile.
     * Without one, only the check-network toast shows.
     */
    public void submitFeedback(final String content, final String mobile) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                //检查网络
                if (isNetworkAvailable()) {
                    ToastUtils.showShort(ZalreRexOnliveVideoActivity.this,"感谢您的反馈，我们会尽快解决此问题");
                    videoPlayController.updateFeedBack(teachUnitId, content, mobile);
                }else {
                    ToastUtils.showShort(ZalreRexOnliveVideoActivity.this,"请检查网络");
                }

            }
        });

    }

    /**
     * 检查网络
     */
    private boolean isNetworkAvailable() {
        // Available means an active network exists and reports isAvailable. A missing
        // ConnectivityManager counts as unavailable.
        ConnectivityManager connectivity = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Maps the gift ID to one of five frame sets and plays it. The layer is made visible first,
     * even for an ID that matches none.
     */
    public void playGiftAnimation(final String giftId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setFullScreenAnimVisible(true);  //设置全屏动画显示
                // The ID is turned into an index first, then the index picks the frames. Any ID
                // outside the five gives -1, and nothing plays.
                int giftIndex = 0;
                switch (giftId){
                    case "306":
                        giftIndex = 1;
                        break;
                    case "307":
                        giftIndex = 0;
                        break;
                    case "318":
                        giftIndex = 2;
                        break;
                    case "319":
                        giftIndex = 3;
                        break;
                    case "320":
                        giftIndex = 4;
                        break;
                    default:
                        giftIndex = -1;
                        break;
                }
                // onGiftSent queues only these five IDs, so gifts arriving from it always match a
                // case.
                switch (giftIndex) {
                    case 0:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_307_FRAMES);
                        fullScreenAnimLayout.play();
                        break;
                    case 1:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_306_FRAMES);
                        fullScreenAnimLayout.play();
                        break;

                    case 2:

                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_318_FRAMES);
                        fullScreenAnimLayout.play();
                        break;
                    case 3:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_319_FRAMES);
                        fullScreenAnimLayout.play();
                        break;
                    case 4:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_320_FRAMES);
                        fullScreenAnimLayout.play();
                        break;
                }
            }
        });

    }

    //播放队列礼物动画
    public void playNextGift() {

        // Runs when a full-screen animation ends. It hides the layer, drops the finished head and
        // plays the next gift if one remains.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setFullScreenAnimVisible(false);
                // An empty queue, such as after rotation or pause cleared it, ends here.
                if (giftQueue.size() == 0) return;
                // Example: queue [306, 318] becomes [318], and the 318 frames play next.
                giftQueue.remove(0);//播放完成之后，就remove掉，播放下一个动画
                if (giftQueue.size() == 0) return;
                UserSendGiftEntity userSendGiftEntity = giftQueue.get(0);
                String userGiftId = userSendGiftEntity.getUserGiftName();
                playGiftAnimation(userGiftId);
            }
        });

    }

    /**
     * Posted; shows or hides the feedback button.
     */
    public void setFeedBackVisible(final boolean show) {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(show){
                    btnFeedBack.setVisibility(View.VISIBLE);
                }else {
                    btnFeedBack.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs on the UI thread, the same thread that plays and pops the queue.
     */
    public void enqueueGift(final UserSendGiftEntity userSendGiftEntity) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A size of 1 after the add means no animation was queued, so this gift starts
                // now. Otherwise it waits for playNextGift.
                giftQueue.add(userSendGiftEntity);//给全局队列添加对象
                //没有处于播放状态
                if (giftQueue.size() == 1) {
                    playGiftAnimation(userSendGiftEntity.getUserGiftName());
                }

            }
        });


    }

    /**
     * This callback and the others through seekToSecond have empty bodies, so the events they
     * report change nothing on this screen.
     */
    @Override
    public void onRoomEnter() {

    }

    @Override
    public void pausePlayback() {

    }

    @Override
    public void onRoomLeave() {

    }

    @Override
    public void onSubVideoShown() {

    }

    @Override
    public void onSubVideoHidden() {

    }

    @Override
    public void onRoomRefresh() {

    }

    @Override
    public void resumePlayback() {

    }

    @Override
    public void onRoomError() {

    }

    @Override
    public void onVideoEvent() {

    }

    @Override
    public void seekToSecond(int vod) {

    }

    /**
     * Builds the local gift record, shows it on one of two paths and broadcasts it through
     * sendGiftMessage.
     */
    @Override
    public void onGiftSent(String giftId, String giftNum, int giftNumber) {

        // User ID and name are read from the saved user data.
        final int userId = UserUtils.getIntUserId(this);        //获取userid
        final String fromUserName = UserUtils.getUserName(this); //获取username
        UserSendGiftEntity entity = new UserSendGiftEntity();
        entity.setGiftNumber(giftNumber);   //礼物数量
        entity.setUserGiftName(giftId);  //传递过来的礼物ID
        entity.setUserName(fromUserName); //用户名
        // Tag format is userId:giftId+giftNumber, with no separator between ID and number.
        // For example, user 12, gift "301" and number 5 give "12:3015".
        entity.setUserTag(userId + ":" + giftId + giftNumber);

        // These five IDs go to the full-screen queue. Every other ID becomes a row, which appears
        // only while the gift layers are on.
        switch (giftId) {
            case "319":
            case "320":
            case "306":
            case "307":
            case "318":
                enqueueGift(entity);
                sendGiftMessage(giftNum, giftId, giftNumber);
                break;
            default:
                // The row is keyed by the user tag built above. The same user sending the same
                // gift ID and count again finds the existing row.
                showGift(entity.getUserName(), entity.getUserTag(), entity.getGiftNumber(), entity.getUserGiftName());
                sendGiftMessage(giftNum, giftId, giftNumber);
                break;
        }
    }

    /**
     * Frame-animation finished callback; moves to the next queued gift.
     */
    @Override
    public void onGiftFinished() {
        playNextGift();
    }

    /**
     * Brings video back to the main area when slides are main. It uses the sub-video toggle in
     * sub-video mode and the window toggle otherwise.
     */
    @Override
    public void onPlaybackEvent() {
        if (isVideoMain) {
            return;
        }
        if (isSmallWindowOpen) {
            toggleVideoFromSub();
        } else {
            toggleVideoFromWindow();
        }

    }
    //<editor-fold desc="礼物动画">
    //直播相关，礼物动画，独立
    private VideoGiftDialog giftDialog;
    //存放各个礼物动画的drawable资源
    private Map<String, AnimationDrawable> giftAnimations = new HashMap<>();


    //显示礼物图片
    public void showGift(final String userName, final String userTag, final int giftNumber, final String giftType) {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //全屏模式才显示
                if(giftShowLayout.getVisibility() == View.INVISIBLE){
                    // Rows are skipped only while the list is exactly INVISIBLE, which
                    // setFullScreenVisible(false) and onPause set.
                    return;
                }
                // A row whose tag equals userTag is updated in place. onGiftSent puts the
                // current millisecond into the tag, so only an identical tag merges with an
                // existing row.
                View foundView = giftShowLayout.findViewWithTag(userTag);
                // New tag: a fresh row is added. A matching tag updates the existing row's count
                // and timestamp.
                if (foundView == null) {
                    //此处的view采用缓存
                    if (giftShowLayout.getChildCount() > 1) {//移除较早显示的view

                        // With two or more rows, the first two are compared and the older one
                        // starts sliding out. Timestamps 7000 and 5000 remove index 1. Removal
                        // finishes only when the animation ends, so three rows can briefly
                        // coexist.
                        TextView textView1 = (TextView) giftShowLayout.getChildAt(0).findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                        TextView textView2 = (TextView) giftShowLayout.getChildAt(1).findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                        if ((long) textView1.getTag() > (long) textView2.getTag()) {

                            removeGiftView(1);
                        } else {
                            removeGiftView(0);
                        }

                    }

                    // May reuse a recycled row, whose text and drawable are refreshed.
                    View giftView = createGiftView(userName, userTag, giftType);
                    // The row's own tag is the user tag, which findViewWithTag matches and
                    // clearAnimation uses as the cache key.
                    giftView.setTag(userTag);

                    TextView textView = (TextView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                    VideoOnliveGiftMagicTextView magicTextView = (VideoOnliveGiftMagicTextView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_number);
                    magicTextView.setText("x" + giftNumber);
                    // The timestamp is read by the removal timer and by the eviction above.
                    textView.setTag(System.currentTimeMillis());//保存当前的时间
                    // The count tag starts at 1 while the text shows the sent number, so sending 5
                    // shows "x5". A repeat of the same tag then shows "x2".
                    magicTextView.setTag(1);  //设置礼物数量
                    giftShowLayout.addView(giftView);
                    giftShowLayout.invalidate();//刷新布局
                    // Starts the shared in-animation. The listener set next has empty bodies.
                    giftView.startAnimation(giftInAnimation); //进入动画
                    giftInAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else {

                    TextView textView = (TextView) foundView.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                    VideoOnliveGiftMagicTextView magicTextView = (VideoOnliveGiftMagicTextView) foundView.findViewById(R.id.item_video_onlive_gift_linearlayout_number);

                    // The count is kept in the number view's Integer tag and increased by one for
                    // each repeat.
                    magicTextView.setTag((int) magicTextView.getTag() + 1);

                    magicTextView.setText("x" + String.valueOf(magicTextView.getTag()));

                    // A fresh timestamp moves the row's removal at least 3 s past this gift.
                    textView.setTag(System.currentTimeMillis());//保存当前的时间

                }
            }
        });
    }

    //直播相关
    private View createGiftView(final String userName, final String userTag,final String giftType) {
        // Takes a recycled row first, otherwise inflates a new one. Either way the text and
        // animation are set through showGiftAnimation.
        View convertView = null;
        if (recycledGiftViews.size() > 0) {
            //有回收的缓存的View
            convertView = recycledGiftViews.get(0);
            // Taken out of the pool so the same view cannot be handed out twice.
            recycledGiftViews.remove(convertView);
            TextView giftTextView = (TextView) convertView.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.item_video_onlive_gift_linearlayout_image);
            showGiftAnimation(userName, imageView, giftTextView, userTag,giftType);//播放动画
        } else {
            // Inflated with a null root, so layout params are set by hand below.
            convertView = LayoutInflater.from(this).inflate(R.layout.item_video_onlive_gift_linearlayout, null);
            TextView giftTextView = (TextView) convertView.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.item_video_onlive_gift_linearlayout_image);
            //在这里播放动画
            showGiftAnimation(userName, imageView, giftTextView, userTag,giftType);//播放动画
            //设置layout的y轴
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A raw 10 px top margin separates the rows.
            params.topMargin = 10;
            convertView.setLayoutParams(params);

            //监听View的移除，移除时回收缓存
            convertView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(final View v) {

                    // Detaching returns the view to the pool. The listener is added only at
                    // inflation, so a reused view is not given a second listener.
                    recycledGiftViews.add(v);

                }
            });
            // Both branches return convertView.
            return convertView;
        }
        return convertView;
    }

    //礼物动画展示
    //直播相关
    public void showGiftAnimation(final String userName, final ImageView giftImageView, final TextView giftTextView, final String userTag,final String giftType) {

        // Posted; sets the row text and background drawable, then starts and caches the drawable.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                int giftNumber;
                AnimationDrawable animationDrawable = null;
                // Maps the gift ID to an index for the nine small animations. Any other ID gives
                // -1, so the drawable stays null.
                switch (giftType) {
                    case "304":
                        giftNumber = 0;
                        break;
                    case "301":
                        giftNumber = 1;
                        break;
                    case "302":
                        giftNumber = 2;
                        break;
                    case "303":
                        giftNumber = 3;
                        break;
                    case "300":
                        giftNumber = 4;
                        break;
                    case "305":
                        giftNumber = 5;
                        break;
                    case "315":
                        giftNumber = 6;
                        break;
                    case "316":
                        giftNumber = 7;
                        break;
                    case "317":
                        giftNumber = 8;
                        break;
                    default:
                        giftNumber = -1;
                        break;
                }
                switch (giftNumber) {
                    case 0:
                        animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_fan_small, null);
                        break;
                    case 1:
                        animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_latiao_small, null);
                        break;
                    case 2:
                        animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_golden_small, null);
                        break;
                    case 3:
                        animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_666_small, null);
                        break;
                    case 4:
                        animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_pen_small, null);
                        break;
                    case 5:
                        animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_china_teacher_small, null);
                        break;
                    case 6:
                        animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_clapping_small, null);
                        break;
                    case 7:
                        animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_likeyou_small, null);
                        break;
                    case 8:
                        animationDrawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_lollipop_small, null);
                        break;

                }

                // The row text is the user name followed by a fixed phrase.
                giftTextView.setText(userName + "赠送" + "老师");
                // setBackground exists from API 16; older releases use the deprecated
                // setBackgroundDrawable.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    giftImageView.setBackground(animationDrawable);  //播放动画
                } else {
                    giftImageView.setBackgroundDrawable(animationDrawable);  //播放动画
                }

                // A null drawable clears the background and is neither started nor cached.
                if (animationDrawable == null) return;

                // After starting, the drawable is cached under the user tag for clearAnimation. A
                // later row with the same tag replaces the entry.
                animationDrawable.start();

                //缓存礼物动画
                giftAnimations.put(userTag, animationDrawable);

            }
        });


    }

    //移除指定位置的view
    private void removeGiftView(final int index) {

        // The child is captured now. When the out animation ends, that child is removed
        // and its cached drawable is stopped.
        final View giftView = giftShowLayout.getChildAt(index);
        // A new out animation per call, so each row's end listener removes its own row.
        final Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_video_onlive_gift_out);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The row is taken when the method is called; a missing index gives null and
                // nothing animates.
                if(giftView == null)return;
                giftView.startAnimation(outAnimation);
            }
        });

        // The listener is set right after the start call. onAnimationEnd comes on a later frame,
        // so it is still delivered.
        outAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                Log.e("LiveLog", "onAnimationEnd :" + index);
                if (giftShowLayout != null) {
                    // The row leaves the list here, and the detach listener returns it to the
                    // recycle pool.
                    giftShowLayout.removeView(giftView);
                }
                // Stops and drops the drawable cached under this row's tag.
                clearAnimation(giftView);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    //清除指定gift动画，释放资源
    public void clearAnimation(View view) {
        // Needs the row's tag, the user tag. A row with no tag or no cached drawable is left
        // alone.
        if (view == null || view.getTag() == null)return;
        AnimationDrawable animationDrawable =  giftAnimations.get(view.getTag().toString());
        if(animationDrawable == null) return;
        // Removed from the cache before stopping, so a row cleared twice is a no-op.
        giftAnimations.remove(view.getTag().toString());
        animationDrawable.stop();
        // Only requests a garbage collection; the runtime may ignore it.
        System.gc();
    }
    //</editor-fold>

    //设置即将开课布局的显示
    public void setImmediatelyVisible(int visible) {
        // View.VISIBLE is 0, so initFragments' call shows the layout; any other value, such as
        // View.GONE, hides it. Not posted, so it must run on the UI thread.
        if (visible == 0) {
            immediately_layout.setVisibility(View.VISIBLE);
        } else {
            immediately_layout.setVisibility(View.GONE);
        }
    }

    public void setImmediatelyContent(final int resId, final String stringText) {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted; sets the waiting image and text together.
                immediately_image.setImageResource(resId);    //设置图片显示
                immediately_text.setText(stringText);         //设置标题显示
            }
        });

    }

    /**
     * Order: the float fragment goes into rl_float, then the tab fragments are built, then the
     * adapter is set. onSwapToWindow runs before playback starts; it also hides the danmaku and
     * logs the close-comments event. With no network, playback waits for the connectivity
     * receiver.
     */
    private void initFragments() {

        Log.d("LiveLog","classNumber : 1 :"+courseOnShowId);
        // With no course ID, the loading bar is hidden and the text asks the user to preview the
        // materials.
        if (TextUtils.isEmpty(courseOnShowId)) {
            //没有课程ID则直接隐藏loading
            hideLoading();
            setImmediatelyContent(R.drawable.course_immediately_open, "课程即将开始,请先预习课件");
        }else{
            setImmediatelyContent(R.drawable.course_immediately_open, "课程即将开始");
        }

        // The sub-video is hidden only for a non-live status on a launch with an entity.
        // Loose-extras launches keep it.
        if(remindingTask != null || courseEntity != null){
            if (courseStatus != 1) {
                //非直播状态，隐藏视频
                setSubVideoVisible(false);
            }
        }

        //显示未开始的提示布局
        setImmediatelyVisible(View.VISIBLE);

        //教师视频布局
        floatFragment = new VideoFloatFragment();
        // The first float fragment gets only the course name as an argument; rotation later
        // rebuilds it with full state.
        Bundle bundle = new Bundle();
        bundle.putString("courseName", courseName);
        floatFragment.setArguments(bundle);
        floatFragment.setOrientationController(orientationController);
        floatFragment.setTitle(courseName);
        floatFragment.setLive(true);
        floatFragment.showPausePreview();
        // Shows the controls in rl_float through the platform fragment manager.
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();

        chatRoomFragment = new VideoChatRoomFragment();
        // Chat starts enabled; setChatRoomEnabled writes the same field later.
        chatRoomFragment.chatEnabled = true;
        chatRoomFragment.setLive();
        chatRoomFragment.setListener(this);
        //互动答疑
        quizzFragment = new VideoQuizzFragment();
        // The quiz fragment gets the course ID as a long under "field1", the quiz group ID and the
        // course name.
        Bundle quizzFragmentBundle = new Bundle();
        quizzFragmentBundle.putLong("field1",teachUnitId);
        quizzFragmentBundle.putString("groupId", quizzesGroupId);
        quizzFragmentBundle.putString("courseName", courseName);
        quizzFragment.setArguments(quizzFragmentBundle);
        // Quiz events come back to this activity through quizzListener.
        quizzFragment.quizzListener = this;

        //留言反馈
        feedBackFragment = new VideoFeedBackFragment();
        Bundle feedBackBundle = new Bundle();
        feedBackBundle.putBoolean("isOnliveInFeedBack",true);
        feedBackBundle.putLong("teachUnitIdInFeedBack",teachUnitId);
        // The feedback fragment is told this is the live screen, plus the course ID and the
        // free-class flag.
        feedBackBundle.putBoolean("isOrNoFeedCourseInFeedBack",isFreeClass);
        feedBackFragment.setArguments(feedBackBundle);

        //排名页面
        rankingFragment = new VideoRankingFragment();
        //设置排名参数
        rankingFragment.setTeachUnitId(teachUnitId);

        //课程简介,只在免费课中显示
        if(isFreeClass){
            introductionFragment = new VideoIntroductionFragment();
            Bundle introductionBunder = new Bundle();
            introductionBunder.putInt("courseId",teachUnitId);
            //开课状态
            introductionBunder.putInt("applyStutas",applyStatus);
            // The introduction fragment gets the course ID, the apply status and the course
            // status.
            introductionBunder.putInt("courseStatus",courseStatus);
            introductionFragment.setArguments(introductionBunder);

        }

        // Set after every fragment above exists, because pagerAdapter.getItem returns those
        // fields.
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // The offscreen limit equals the page count, so every page stays created while the user
        // switches tabs.
        if (isFreeClass) {
            viewPager.setOffscreenPageLimit(2);
        } else {
            viewPager.setOffscreenPageLimit(4);
        }

        // The sub-video close button is the last click target wired here.
        im_subCloseVideo.setOnClickListener(this);

        onSwapToWindow();

        //判断是否有网络启动播放器，没有网络则注册广播
        if (UserUtils.isNetworkConnected(this)) {
            startPlayback();
        } else {
            // Offline at start: the connectivity receiver is registered with the presenter as its
            // listener, and startPlayback does not run here.
            registerConnectionReceiver();
        }
        //进入界面，默认选择按钮
        if(isFreeClass){
           // Only a free class gets an initial highlight, on the introduction tab.
           selectTab(0);
        }
    }

    /**
     * Registered only when the device was offline at start, and handed the presenter.
     */
    private void registerConnectionReceiver() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectionReceiver = new ConnectionChangeReceiver();
        // Connectivity changes go to the presenter.
        connectionReceiver.addListener(videoPlayController);
        registerReceiver(connectionReceiver, intentFilter);
    }

    private void unregisterConnectionReceiver(){
        // Unregisters only when a receiver was created.
        if(null != connectionReceiver){
            unregisterReceiver(connectionReceiver);
        }
    }

    //外部直接调用隐藏
    public void hideLoading(){
        // Posted; the loading bar only ever goes from visible to GONE here.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar_loading.setVisibility(View.GONE);
            }
        });
    }

    public void requestCourseInfo() {
        // Asks the presenter whether to show the gift view for this course.
        videoPlayController.getIsShowGiftView(teachUnitId);
    }

    /**
     * 设置聊天室是否可用
     */
    public void setChatRoomEnabled(boolean  isEnable){
        // chatRoomFragment must already exist, so this must be called after initFragments.
        chatRoomFragment.chatEnabled = isEnable;
    }

    /**
     * Turns on the record-and-prompt leave path in onKeyDown and closeActivity.
     */
    public void setLiveStarted(boolean isStarted){
        isLiveStarted = isStarted;
    }


}
