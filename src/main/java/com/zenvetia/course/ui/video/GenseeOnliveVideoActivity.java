/*
 * Runs a Gensee live or replay classroom screen: it resolves course ids from intent extras, then
 * passes them to a GenseeOnliveSdkPresenter that initialises the SDK with the video and document
 * views. The presenter and the fragments call back into the public methods, which post their view
 * work through runOnUiThread so they can be called from any thread. One moving view is passed
 * between the sub-video container and the small document window, and isSubVideoOnMain records
 * which of the two holds it. Gifts show either as at most two timed rows or as full-screen frame
 * animations played one at a time from giftQueue. ButterKnife binding must run before
 * initIntentData, and initIntentData must run before the tabs and fragments are set up, because
 * those steps read the bound views and isFreeTalk.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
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

import com.gensee.callback.IChatCallBack;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.RemindingTaskEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;
import com.zenvetia.course.R2;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Gensee的直播、回播功能
 *
 */
public class GenseeOnliveVideoActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, VideoLayout.VideoLayoutCallback, PlaybackStateListener,
        VideoOnliveFullScreenAnimation.FrameFinishedListener, GiftDialogCallback, 
        ChatRoomListener, CloseButtonCallback, CommentSwitchCallback, 
        VideoRedEnvelopeDialog.Listener, VideoGoBackListener, VideoEventListener {

    /**
     * Builds the launch intent from a reminder task. initIntentData reads the
     * "remindingTaskEntity" extra before any course entity or loose extras, so this is the source
     * it uses first.
     */
    public static Intent newIntent(Context context, RemindingTaskEntity remindingTaskEntity, int courseStatus){
        Intent intent = new Intent();
        intent.setClass(context, GenseeOnliveVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("remindingTaskEntity", remindingTaskEntity);
        bundle.putInt("courseStatus",courseStatus);
        intent.putExtras(bundle);
        return intent;
    }

    /** Opens the live class of a course (initIntentData reads these extras). */
    public static Intent newIntent(Context context, CourseEntity course, int courseStatus) {
        Intent intent = new Intent(context, GenseeOnliveVideoActivity.class);
        intent.putExtra("courseEntity", course);
        intent.putExtra("courseStatus", courseStatus);
        return intent;
    }

    /**
     * Written by initIntentData (false when courseStatus is not 1), by enableLive and by
     * setClassStatus.
     */
    private boolean isLive=true;
    private boolean isFreeTalk=false;           //如果是自由大厅里的班级 则为true，返之为false；

    /**
     * Comes from the "courseLiveId" extra and is 0 when that extra is absent. It is exposed
     * through getCourseLiveId.
     */
    private int courseLiveId = 0;

    /**
     * Root layout. In portrait, onConfigurationChanged moves danmakuView here, below the main
     * video.
     */
    @BindView(R2.id.rlWhole)
    RelativeLayout rlWhole;

    /**
     * Hidden by hideLoadingProgress. initFragments hides it at once when there is no
     * courseOnShowId.
     */
    @BindView(R2.id.progressBar_loading)
    ProgressBar progressBar_loading;

    /**
     * 教师讲解即将开始的提示
     */
    @BindView(R2.id.immediately_layout)
    RelativeLayout immediately_layout;
    /**
     * 教师讲解即将开始的提示内容
     */
    @BindView(R2.id.immediately_text)
    TextView immediately_text;
    /**
     * showImmediatelyContent sets its image together with immediately_text.
     */
    @BindView(R2.id.immediately_image)
    ImageView immediately_image;
    /**
     * 选择线路的动画层
     */
    @BindView(R2.id.showChooswLayout)
    LinearLayout showChooswLayout;
    /**
     * 选择线路时的提示内容
     */
    @BindView(R2.id.showChooseText)
    TextView showChooseText;
    /**
     * Gensee video surface. Several methods compare the first child of rl_mainVideo, rl_subvideo
     * or rl_window with this view by identity to tell whether a container holds the video or the
     * document.
     */
    @BindView(R2.id.videoView)
    GSVideoView videoView;
    /**
     * 课件View
     */
    @BindView(R2.id.docView)
    GSDocViewGx docView;
    /**
     * 课件界面最小化窗口
     */
    @BindView(R2.id.rl_window)
    RelativeLayout rl_window;
    /**
     * 讲座视频
     */
    @BindView(R2.id.rl_mainVideo)
    RelativeLayout rl_mainVideo;
    /**
     * 课件界面最小化窗口布局
     */
    @BindView(R2.id.rl_windowLayout)
    GenseeVideoLayout rl_windowLayout;
    /**
     * 教师窗口关闭按钮
     */
    @BindView(R2.id.activity_gensee_video_close_teacher)
    ImageView im_closeTeacher;
    /**
     * Holds the moving view while isSubVideoOnMain is true. swapToSubWindow and swapToMainWindow
     * move its first child to and from rl_window.
     */
    @BindView(R2.id.rl_subvideo)
    RelativeLayout rl_subvideo;
    /**
     * 讲座视频布局
     */
    @BindView(R2.id.rl_subvideoLayout)
    VideoLayout rl_subvideoLayout;
    /**
     * 教师窗口打开按钮
     */
    @BindView(R2.id.activity_gensee_video_open_teacher_window_image)
    ImageView im_openTeacher;
    /**
     * 弹幕
     */
    @BindView(R2.id.danmakuView)
    DanmakuView danmakuView;
    /**
     * 礼物显示的布局
     */
    @BindView(R2.id.giftShowLayout)
    LinearLayout giftShowLayout;
    /**
     * 全屏播放的礼物布局
     */
    @BindView(R2.id.fullScreenLayout)
    RelativeLayout fullScreenLayout;
    /**
     * 全屏播放礼物的View
     */
    @BindView(R2.id.fullScreenAnimLayout)
    VideoOnliveFullScreenAnimation fullScreenAnimLayout;

    /**
     * 讲座视频关闭按钮
     */
    @BindView(R2.id.activity_gensee_video_subvideo_close_teacher)
    ImageView im_subvideoCloseTeacher;
    /**
     * 线路选择：移动、电信、联通等
     */
    @BindView(R2.id.activity_gensee_video_guide_the_figure_choose_line)
    RelativeLayout rl_chooseLine;
    /**
     * Shown or hidden through setWarningVisibility, which also accepts the View visibility
     * constants.
     */
    @BindView(R2.id.rl_warning)
    LinearLayout rl_warning;
    /**
     * 选择线路的布局
     */
    @BindView(R2.id.rlChooseLayout)
    LinearLayout rlChooseLayout;
    /**
     * 切换移动线路
     */
    @BindView(R2.id.choose_line_cnc_land)
    TextView txCnc;
    /**
     * 切换联通线路
     */
    @BindView(R2.id.choose_line_cmc_land)
    TextView txCmc;
    /**
     * 切换电信线路
     */
    @BindView(R2.id.choose_line_ctc_land)
    TextView txCtc;
    /**
     * 切换海外线路
     */
    @BindView(R2.id.choose_line_usa_land)
    TextView txUsa;
    /**
     * 切换南方电信线路
     */
    @BindView(R2.id.choose_line_gdctc_land)
    TextView txGdctc;
    /**
     * 切换长城宽带线路
     */
    @BindView(R2.id.choose_line_gwbn_land)
    TextView txGwbn;

    /**
     * Container for VideoFloatFragment. Its content is replaced with a new fragment in
     * initFragments and again on every configuration change.
     */
    @BindView(R2.id.rl_float)
    RelativeLayout rl_float;
    @BindView(R2.id.ll_switches)
    LinearLayout ll_switches;

    /**
     * 自由大厅直播是简介Tab
     */
    @BindView(R2.id.activity_gensee_video_tab_introd)
    Button tabIntrod;
    /**
     * 聊天室Tab
     */
    @BindView(R2.id.activity_gensee_video_tab_chat)
    Button tabChat;
    /**
     * 课堂提问Tab
     */
    @BindView(R2.id.activity_gensee_video_tab_quizz)
    Button tabQuizz;
    /**
     * 排行榜Tab
     */
    @BindView(R2.id.activity_gensee_video_tab_ranking)
    Button tabRanking;
    /**
     * 课后反馈Tab
     */
    @BindView(R2.id.activity_gensee_video_tab_feedback)
    Button tabFeedBack;
    /**
     * Recreated on each configuration change, so callers check it for null and pass state into
     * each new instance.
     */
    private VideoFloatFragment floatFragment;
    /**
     * 聊天室Fragment
     */
    private VideoChatRoomFragment chatRoomFragment;
    /**
     * 课堂提问Fragment
     */
    private VideoQuizzFragment quizzFragment;
    /**
     * 排行榜Fragment
     */
    private VideoRankingFragment rankingFragment;
    /**
     * 课后反馈Fragment
     */
    private VideoFeedBackFragment feedBackFragment;
    /**
     * 自由大厅课程简介Fragment
     */
    private VideoIntroductionFragment introductionFragment;
    /**
     * 各个Tab按钮
     */
    private Button[] tabButtons;

    /**
     * 礼物动画
     */
    private TranslateAnimation giftInAnimation;
    private TranslateAnimation giftOutAnimation;
    /**
     * 对应的滚动Fragment
     */
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    /**
     * 屏幕方向变化监听器（根据方向变化还原或全屏）
     */
    private OrientationEventListener orientationListener;
    /**
     * 设置线路切换的定时器
     */
    Timer chooseLineTimer;

    /**
     * Empty until initIntentData loads the recorded course id for courseOnShowId.
     */
    private String localVideoPath = "";


    /**
     * Registered only when the network is down at start-up. It is unregistered in onDestroy, or on
     * any key press once the network is back.
     */
    private ConnectionChangeReceiver connectionReceiver;
    /**
     * Created lazily by getChatCallback and handed out as the SDK chat callback.
     */
    private GenseeOnliveVideoChatPresenter chatCallback;
    /**
     * Both the list and its adapter are created on the first addChatMessage call. Later messages
     * are appended to the same list.
     */
    private List<GenseeChatEntity> chatEntities;
    private GenseeChatAdapter chatAdapter;
    private VideoGiftDialog giftDialog;
    /**
     * Replaced with a new dialog on each tap of the feedback button. onDestroy and dismissDialogs
     * dismiss it when it is showing.
     */
    private VideoOnliveFeedBackDialog feedBackDialog;
    /**
     *礼物的集合
     */
    public  List<UserSendGiftEntity> giftQueue = new ArrayList<>();
    /**
     * Created by startGiftCleanupTimer during initTabsAndAnimations and cancelled in onDestroy.
     */
    private Timer giftCleanupTimer;
    /**
     * Created in initIntentData once teachUnitId is known. It also serves as the document click
     * listener and as the connectivity listener.
     */
    private GenseeOnliveSdkPresenter videoController;
    /**
     * Receives raw orientation degrees from orientationListener. Its enabled flag is turned on by
     * setPlayerReady, and its duration feeds each rebuilt float fragment.
     */
    private OrientationController playerHelper;
    /**
     * Replaced on each scheduleHideCloseTeacher call, so only the latest three-second hide is
     * pending.
     */
    Timer closeTeacherTimer;
    private RemindingTaskEntity remindingTask;
    private CourseEntity courseEntity;
    // 锁定横屏
    private boolean isLandscapeLocked = false;
    /**
     * closeActivity and onKeyDown offer the back dialog only when this is "1". It is set from
     * outside through setPlaybackFlag.
     */
    private String playbackFlag="0";
    /*讲座ID */
    private String courseOnShowId="";
    /**
     * 讲座名字
     */
    private String courseName = "";

    /**
     * 课堂提问的qid
     */
    private String quizzesGroupId = "";
    /**
     * 当前页面状态
     */
    public int courseStatus = 1;
    /**
     * Passed to initRtSDK. A null value from a course entity becomes 0.
     */
    private int isTraining=0;
    /**
     * Course id used for statistics events, fragment arguments, the presenter and the dialogs.
     * With no entity and no "teachUnitId" extra it takes the fixed default in initIntentData.
     */
    private int teachUnitId;
    /**
     * Read from the "courseApplyStutas" extra and passed only to the introduction fragment.
     */
    private int courseApplyStatus;

    /**
     * onStop reports the current value to the presenter and then sets it to true. onResume reports
     * true and resets it. So the first stop reports false, and a return from the background
     * reports true.
     */
    public boolean isInBackground = false;
    /**
     * Toggled by the open and close window buttons. onPageSelected reads it, and each rebuilt
     * float fragment receives it.
     */
    private boolean isTeacherWindowOpen = true;


    public void setPlaybackFlag(String playbackFlag) {
        this.playbackFlag = playbackFlag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLandscapeLocked) {
            setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_gensee_onlive_video);
        ButterKnife.bind(this);

        initIntentData();
        initTabsAndAnimations();
        if (!UserUtils.shouldShowLineGuide(this)) {
            rl_chooseLine.setVisibility(View.GONE);
        }

        initFragments();

    }

    @Override
    protected void onStart(){
        super.onStart();
        if(isLandscapeLocked){
            return;
        }

        if (orientationListener == null) {
            initOrientationListener();
        }
        orientationListener.enable();

    }

    /**
     * 获取直播状态值
     *
     * @return
     */
    public int getCourseStatus() {
        return courseStatus;
    }

    public void enableLive() {
        isLive = true;
    }

    /**
     * The room's class status as the presenter reports it: "0" not started, "1" live, "2" ended,
     * "3" paused, "5" no network. Only a class on air counts as live.
     */
    public void setClassStatus(String status) {
        isLive = "1".equals(status);
    }

    /**
     * 读取Intent中传入的课程信息
     */
    private void initIntentData() {
        // Resolves the course ids from one of three sources, in priority order: the reminder task,
        // then the course entity, then loose extras. Only the loose-extras branch can set
        // isFreeTalk.
        Intent intent = getIntent();
        remindingTask = intent.getParcelableExtra("remindingTaskEntity");
        courseEntity =intent.getParcelableExtra("courseEntity");
        courseStatus=intent.getIntExtra("courseStatus",1);
        courseApplyStatus = intent.getIntExtra("courseApplyStutas", 0);
        courseLiveId = intent.getIntExtra("courseLiveId", 0);


        // A launch status other than 1 marks the screen as not live.
        if (courseStatus!=1){
            isLive=false;
        }
        if (remindingTask != null) {
            courseOnShowId = remindingTask.getCourseOnShowId();
            courseName = remindingTask.getCourseName();
            teachUnitId = remindingTask.getCourseId();
            quizzesGroupId =remindingTask.getQuizzesGroupId();
            isTraining = remindingTask.getIsTraining();
        } else {
            if (null!=courseEntity){
                courseName =courseEntity.getCourseName();
                courseOnShowId =courseEntity.getCourseOnShowId();
                teachUnitId = courseEntity.getCourseId();
                quizzesGroupId =courseEntity.getQuizzesGroupId();
                isTraining = courseEntity.getIsTraining() == null ? 0 : courseEntity.getIsTraining();
            }else {
                courseOnShowId = intent.getStringExtra("courseOnShowId");
                courseName = intent.getStringExtra("productionName");
                teachUnitId = intent.getIntExtra("teachUnitId", 107408);
                quizzesGroupId = intent.getStringExtra("quizzesGroupId");
                isFreeTalk = intent.getBooleanExtra("courseFreeTalkTrue", false);
                isTraining=intent.getIntExtra("courseisTraining",0);
            }

        }
        // Non-empty once the back dialog has been offered for this course. closeActivity
        // and onKeyDown test for empty.
        localVideoPath = UserUtils.getRecordedCourseId(this, courseOnShowId);
        // The presenter is created only after teachUnitId is resolved, and it must exist before
        // setupDocAndVideo and registerConnectionReceiver use it.
        videoController = new GenseeOnliveSdkPresenter(this);
        videoController.setTeachUnitId(teachUnitId);
        playerHelper = new OrientationController(this);
        im_openTeacher.setOnClickListener(this);
        im_closeTeacher.setOnClickListener(this);
        redEnvelopeImage.setOnClickListener(this);
        im_subvideoCloseTeacher.setOnClickListener(this);
        btnFeedBack.setOnClickListener(this);
        // The small window's height limit is the main video's height from its layout params.
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);
        // Adds the course name to crash reports under the key "GenseeOnline".
        CrashReport.putUserData(this, "GenseeOnline", courseName);
    }

    /**
     * 关闭progress布局
     */
    public void hideLoadingProgress() {
        // Posted to the UI thread so that SDK callbacks on other threads can call it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar_loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示没到上课时的提示图片与文字
     *
     * @param resId
     * @param message
     */
    public void showImmediatelyContent(final int resId, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                immediately_image.setImageResource(resId);
                immediately_text.setText(message);
            }
        });
    }

    public int getCourseLiveId() {
        return courseLiveId;
    }

    /**
     * A value of 0 (View.VISIBLE) shows the hint layout. Any other value, such as View.GONE (8),
     * hides it.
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

    public void initDocView() {
        setupDocAndVideo();
    }

    /**
     * Button 和lineTx 初始化方法
     */
    private void initTabsAndAnimations() {
        // The order of tabButtons must match the page order in pagerAdapter, because
        // updateTabSelection indexes tabButtons by page position. Free talk gives [intro, chat];
        // otherwise it is [chat, quizz, ranking, feedback].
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
        txCnc.setOnClickListener(this);
        txCmc.setOnClickListener(this);
        txCtc.setOnClickListener(this);
        txUsa.setOnClickListener(this);
        txGdctc.setOnClickListener(this);
        txGwbn.setOnClickListener(this);
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setOnClickListener(this);
        }

        rl_chooseLine.setOnClickListener(this);
        rl_subvideoLayout.setCallBack(this);
        rl_windowLayout.setCallBack(this);
        fullScreenAnimLayout.setOnFrameFinisedListener(this);
        // The casts need both animation resources to be translate animations.
        giftInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.translate_video_onlive_gift_in);
        giftOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.translate_video_onlive_gift_out);
        startGiftCleanupTimer();
    }

    /**
     * 两秒钟后，礼物的layout以及其中的View肯定会被removeView
     */
    private void startGiftCleanupTimer() {
        // Ticks on the Timer thread every 2000 ms, starting at once, and does its work on the UI
        // thread. Each tick removes at most one
        // expired row, because it returns after the first match. A row is expired when its title's
        // timestamp is at least 2000 ms old. For example, a row stamped at 10000 is removed on the
        // first tick at or after 12000. Re-sending the same gift restamps the row and so extends
        // its life.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // The count is read once per tick. removeGiftViewAt removes a row only when its
                // out animation ends, so the layout does not shrink during this loop.
                final int childCount = giftShowLayout.getChildCount();
                if (childCount == 0) {
                    return;
                }

                for (int i = 0; i < childCount; i++) {
                    View child = giftShowLayout.getChildAt(i);
                    TextView titleTx = (TextView) child.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                    long timeTag = (Long) titleTx.getTag();
                    if ((System.currentTimeMillis() - timeTag) >= 2000) {
                        final int index = i;
                        removeGiftViewAt(index);
                        return;
                    }
                }
            }
                });
            }
        };
        giftCleanupTimer = new Timer();
        giftCleanupTimer.schedule(task, 0, 2000);
    }

    /**
     * 添加礼物数量
     *
     * @param userName
     * @param tag
     * @param number
     * @param code
     */
    public void addGiftView(final String userName, final String tag, final int number, final String code) {
        // A gift row is found by its view tag, the sender's user tag. A new tag creates a row, and
        // a repeated tag bumps that row's counter and restamps it. The first row shows "x"+number
        // but sets its counter tag to 1, so with number 5 the first send shows x5 and the next
        // send of the same tag shows x2.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // onPause and landscape mode set this layout to INVISIBLE, so gifts that arrive
                // then are dropped, not queued.
                if (giftShowLayout.getVisibility() == View.INVISIBLE){
                    return;
                }
                View child = giftShowLayout.findViewWithTag(tag);
                if (child == null) {

                    //如果大于1（即两条礼物满了），则移除最小的，添加新进来的
                    if (giftShowLayout.getChildCount() > 1) {
                        TextView txZero = (TextView) giftShowLayout.getChildAt(0).findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                        long timeTagZero = (Long) txZero.getTag();
                        TextView txOne = (TextView) giftShowLayout.getChildAt(1).findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                        long timeTagOne = (Long) txOne.getTag();
                        if (timeTagZero > timeTagOne) {
                            removeGiftViewAt(1);
                        } else {
                            removeGiftViewAt(0);
                        }
                    }


                    child = createGiftView(userName, tag, code);

                    // The row tag lets findViewWithTag find the row again, and lets clearAnimation
                    // look up its frame drawable.
                    child.setTag(tag);
                    TextView titleTx = (TextView) child.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                    VideoOnliveGiftMagicTextView giftNumTx = (VideoOnliveGiftMagicTextView) child.findViewById(R.id.item_video_onlive_gift_linearlayout_number);
                    giftNumTx.setText("x" + number);

                    //添加过期时间戳
                    titleTx.setTag(System.currentTimeMillis());
                    //添加当前显示的数量
                    giftNumTx.setTag(1);
                    // An exception from addView is caught and dropped, and the code then goes on
                    // to start the in animation on the row.
                    try{
                        giftShowLayout.addView(child);
                    } catch (Exception e) {
                        e.toString();
                    }
                    giftShowLayout.invalidate();
                    // Every new row shares the one giftInAnimation instance loaded in
                    // initTabsAndAnimations.
                    child.startAnimation(giftInAnimation);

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

                    TextView titleTx = (TextView) child.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                    VideoOnliveGiftMagicTextView giftNumTx = (VideoOnliveGiftMagicTextView) child.findViewById(R.id.item_video_onlive_gift_linearlayout_number);
                    int curNumber = (int) giftNumTx.getTag();
                    curNumber = curNumber + 1;
                    giftNumTx.setText("x" + curNumber);
                    giftNumTx.setTag(curNumber);
                    //写法实现礼物的叠加效果
                    titleTx.setTag(System.currentTimeMillis());
                }

            }
        });

    }

    /**
     * Pool of gift rows that have been detached. Each inflated row's detach listener adds it back
     * here, whether it left through removeView, removeAllViews in onPause or teardown.
     */
    private List<View> recycledViews = new ArrayList<>();

    /**
     * 创建赠送礼物成功的View
     *
     * @param userName 用户名
     * @param tag 礼物标签
     * @param code 赠送礼物编码
     * @return 赠送礼物成功的View
     */
    private View createGiftView(String userName, String tag, String code) {
        // Detached views are reused first; both fresh and reused views get their title and frame
        // animation set here. The 10 is a top margin in pixels.
        View child;
        if (recycledViews.size() <= 0) {
            child = LayoutInflater.from(this).inflate(R.layout.item_video_onlive_gift_linearlayout, null);
            TextView titleTx = (TextView) child.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
            ImageView giftImage = (ImageView) child.findViewById(R.id.item_video_onlive_gift_linearlayout_image);
            showGiftAnimation(userName, giftImage, titleTx, tag, code);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = 10;
            child.setLayoutParams(params);
            //回收利用
            child.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    recycledViews.add(v);
                }
            });
        } else {
            // Reuses the oldest detached row. The title and frame drawable are reset below, but
            // the number and timestamp tags are set by addGiftView afterwards.
            child = recycledViews.get(0);
            recycledViews.remove(child);
            TextView titleTx = (TextView) child.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
            ImageView giftImage = (ImageView) child.findViewById(R.id.item_video_onlive_gift_linearlayout_image);
            showGiftAnimation(userName, giftImage, titleTx, tag, code);
        }
        return child;
    }


    /**
     * Maps gift tags to the small frame drawables now running. A repeated tag replaces the entry,
     * onPause clears the map, and clearAnimation stops entries by tag.
     */
    private Map<String, AnimationDrawable> giftAnimations = new HashMap<>();

    /**
     * 显示赠送礼物的动画
     */
    public void showGiftAnimation(final String userName, final ImageView animImage, final TextView titleTx, final String tag, final String code) {
        if (animImage == null){
            return;
        }
        // When called from addGiftView, this already runs on the UI thread, so
        // Activity.runOnUiThread runs it at once and the row is set up before addView.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationDrawable drawable = null;
                switch (code) {
                    case "301":
                        //辣条
                        drawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_latiao_small, null);
                        break;
                    case "304":
                        drawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_fan_small, null);
                        break;

                    case "303":
                        //666
                        drawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_666_small, null);
                        break;
                    case "302":
                        drawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_golden_small, null);
                        break;
                    case "317":
                        //棒棒糖
                        drawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_lollipop_small, null);
                        break;
                    case "300":
                        drawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_pen_small, null);
                        break;
                    case "305":
                        drawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_china_teacher_small, null);
                        break;
                    case "315":
                        //鼓掌
                        drawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_clapping_small, null);
                        break;
                    case "316":
                        drawable = (AnimationDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_likeyou_small, null);
                        break;
                }
                // The title is set even for a code with no matching drawable. In that case the
                // background is cleared, and nothing is started or stored.
                titleTx.setText(userName + "赠送老师");
                // setBackground exists from API 16. Older devices use the deprecated
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    animImage.setBackground(drawable);
                } else {
                    animImage.setBackgroundDrawable(drawable);
                }
                if (drawable == null){
                    return;
                }
                drawable.start();
                giftAnimations.put(tag, drawable);
            }
        });
    }

    /**
     * The child is captured at call time. For an index with no child the animation never starts,
     * so its end listener never runs and nothing is removed.
     */
    private void removeGiftViewAt(final int index) {
        final View child = giftShowLayout.getChildAt(index);
        final Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_video_onlive_gift_out);
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                if (child==null){
                    return;
                }
                child.startAnimation(outAnimation);
            }
        });
        // Each call loads its own out animation, so its listener is not replaced by later calls.
        // The removal in onAnimationEnd uses the child reference captured here, not the index.
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                Log.e("GenseeGift", "onAnimationEnd :" + index);
                if (giftShowLayout != null) {
                    giftShowLayout.removeView(child);
                }
                // Stops the row's frame drawable, found by the row's tag, once the row has left
                // the layout.
                clearAnimation(child);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 停止对应的礼物动画
     */
    public void clearAnimation(View child) {
        // Rows without a tag, or tags with no stored drawable, are ignored. The drawable stays in
        // giftAnimations after it is stopped.
        if (child == null || child.getTag() == null) {
            return;
        }

        AnimationDrawable drawable = giftAnimations.get(child.getTag().toString());
        if (drawable == null) {
            return;
        }
        drawable.stop();
        System.gc();
    }

    /**
     * 初始化各个fragment
     */
    private void initFragments() {
        // With no courseOnShowId the loader is hidden at once, and setupDocAndVideo will return
        // before starting the SDK. Only the hint text differs between the two branches.
        if (TextUtils.isEmpty(courseOnShowId)) {
            hideLoadingProgress();
            showImmediatelyContent(R.drawable.course_immediately_open, "课程即将开始,请先预习课件");
        } else {
            showImmediatelyContent(R.drawable.course_immediately_open, "课程即将开始");
        }

        // A course opened from an entity with a status other than 1 starts with the sub-video
        // layout and danmaku hidden.
        if (null != remindingTask || null != courseEntity) {
            if (courseStatus != 1) {
                setSubVideoVisible(false);
            }
        }

        setImmediatelyLayoutVisible(View.VISIBLE);

        // Offline at start-up, the SDK is not initialised here. The receiver forwards connectivity
        // changes to the presenter instead.
        if (UserUtils.isNetworkAvailable(this)) {
            initDocView();
        } else {
            registerConnectionReceiver();
        }
        floatFragment = new VideoFloatFragment();
        Bundle bunDuration = new Bundle();
        bunDuration.putString("courseName", courseName);
        floatFragment.setArguments(bunDuration);

        floatFragment.setOrientationController(playerHelper);
        floatFragment.setTitle(courseName);
        floatFragment.showPausePreview();
        // The float fragment goes through the framework fragment manager, while the ViewPager
        // pages use the support manager. State loss is allowed so the commit does not throw after
        // state is saved.
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();

        //课堂聊天Fragment
        chatRoomFragment = new VideoChatRoomFragment();
        chatRoomFragment.setLive();
        chatRoomFragment.setListener(this);
        //课堂提问Fragment:
        quizzFragment = new VideoQuizzFragment();
        Bundle bunQuizzId = new Bundle();
        // The quiz fragment reads the course id under the key "field1" as a long.
        bunQuizzId.putLong("field1", teachUnitId);
        bunQuizzId.putString("groupId", quizzesGroupId);
        bunQuizzId.putString("courseName", courseName);
        quizzFragment.setArguments(bunQuizzId);
        quizzFragment.quizzListener = this;
        //课后反馈Fragment:通过“Bundle”来传递是否为直播界面标志
        feedBackFragment = new VideoFeedBackFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOnliveInFeedBack", true);
        bundle.putLong("teachUnitIdInFeedBack", teachUnitId);
        bundle.putBoolean("isOrNoFeedCourseInFeedBack", isFreeTalk);//是否为自由大厅
        feedBackFragment.setArguments(bundle);
        //课程简介
        if(isFreeTalk){
            introductionFragment = new VideoIntroductionFragment();
            Bundle introductionBundle = new Bundle();
            introductionBundle.putInt("courseId", teachUnitId);
            introductionBundle.putInt("applyStutas", courseApplyStatus);
            introductionBundle.putInt("courseStatus", courseStatus);
            introductionFragment.setArguments(introductionBundle);
        }
        //排行榜Fragment
        rankingFragment = new VideoRankingFragment();
        rankingFragment.setTeachUnitId(teachUnitId);

        // The adapter's getItem returns the fragment fields created above, so it must be set only
        // after they exist. The offscreen limit (2 or 4) equals the page count, so every page
        // stays alive.
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        if (isFreeTalk){
            viewPager.setOffscreenPageLimit(2);
        }else {
            viewPager.setOffscreenPageLimit(4);
        }

        // At start-up the moving view goes from the sub-video container into the small window, and
        // danmaku is hidden.
        onSwapToWindow();
        if (isFreeTalk){
            updateTabSelection(0);
        }
    }

    /**
     * 重新拉取课程讲座
     */
    public void reloadCourse() {
        initDocView();
    }

    public boolean isFreeTalk() {
        return isFreeTalk;
    }

    public void setPlayerReady() {
        // Turns on the orientation controller's enabled flag once playback is ready.
        playerHelper.enabled = true;
    }

    /**
     * 直播界面在活动状态时，防止屏幕黑屏
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen on while visible. onStop clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isInBackground) {
            videoController.setVideoLiveStatus(isInBackground);
            isInBackground = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // removeAllViews detaches the rows, and their detach listeners put them into
        // recycledViews. The gift layers stay INVISIBLE until setGiftVisible(true) is called by
        // the chat tab or by a change to portrait.
        if (giftShowLayout != null && giftShowLayout.getChildCount() > 0) {
            giftShowLayout.removeAllViews();
        }
        //礼物停止、清空
        fullScreenAnimLayout.stopFrames();
        giftQueue.clear();
        giftAnimations.clear();

        fullScreenLayout.setVisibility(View.INVISIBLE);
        fullScreenAnimLayout.setVisibility(View.INVISIBLE);
        giftShowLayout.setVisibility(View.INVISIBLE);
    }



    public String getCourseName() {
        return courseName;
    }

    /**
     * 直播界面不活动时，不再防止屏幕变黑
     */
    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // Reports the value from before this stop. The first stop therefore reports false, and
        // isInBackground then becomes true for onResume.
        videoController.setVideoLiveStatus(isInBackground);
        isInBackground = true;
    }

    /**
     * 设置视频和课件
     */
    private void setupDocAndVideo() {
        // Document clicks go to the presenter before the id check, so the document view is set up
        // even when the SDK is not started.
        docView.showFillView();
        docView.setBackgroundColor(getResources().getColor(R.color.white));
        //设置课件DocView的点击事件
        docView.setOnDocViewClickedListener(videoController);
        if (TextUtils.isEmpty(courseOnShowId)){
            return;
        }
        videoController.initRtSDK(courseOnShowId, videoView, docView, isTraining);
    }

    public GSDocViewGx getDocView() {
        return docView;
    }

    /**
     * 接收到视频帧回调方法
     */
    public void onVideoFrame(byte[] data, int w, int h) {
        // Passes raw frames from the SDK to the video view with their width and height.
        if (videoView != null) {
            videoView.onReceiveFrame(data, w, h);
        }
    }

    /**
     * 销毁弹出的dialog和礼物定时器
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed only if showing. The gift cleanup timer is cancelled so its
        // ticks stop touching views after destruction.
        if (giftDialog != null && giftDialog.isVisible()) {
            giftDialog.dismiss();
        }
        if (feedBackDialog != null && feedBackDialog.isShowing()) {
            feedBackDialog.dismiss();
        }
        if (giftCleanupTimer != null) {
            giftCleanupTimer.cancel();
            giftCleanupTimer = null;
        }

        unregisterConnectionReceiver();
    }

    /**
     * The argument becomes the chat fragment's chatEnabled flag. It needs initFragments to have
     * created chatRoomFragment.
     */
    public void setChatRoomEnabled(boolean isFreeTalk) {
        chatRoomFragment.chatEnabled = isFreeTalk;
    }


    /**
     * 根据参数进行转屏
     */
    @Override
    public void setScreenOrientation(final int orientation) {
        // The value is compared with Configuration.ORIENTATION_PORTRAIT only to pick the
        // statistics event. Any other value is recorded as fullscreen. The same value is then
        // handed to setRequestedOrientation on the UI thread.
        if (orientation == Configuration.ORIENTATION_PORTRAIT)
            StatisticsUtils.recordAction(this, "click_restore_screen", "livepage", teachUnitId);
        else {
            StatisticsUtils.recordAction(this, "click_fullscreen", "livepage", teachUnitId);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setRequestedOrientation(orientation);
            }
        });
    }


    /**
     * 初始化方向变化监听器
     */
    private void initOrientationListener() {
        // Forwards raw degrees to the orientation controller, which decides when to rotate.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                playerHelper.onOrientationChanged(orientation);
            }
        };
    }

    /**
     * 根据屏幕方向变化改变布局大小
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait fixes the main video at 260 dp tall and full width. danmakuView moves out to
        // the root, directly below it at the same size.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            params.height = (int) DensityUtils.dipToPx(this, 260.0F);
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(params);
            // danmakuView is removed from both possible parents first, because addView throws
            // IllegalStateException for a view that still has a parent.
            rl_mainVideo.removeView(danmakuView);
            ViewParent parent = danmakuView.getParent();
            if (parent != null) {
                ViewGroup pgr = (ViewGroup) parent;
                pgr.removeView(danmakuView);
            }
            rlWhole.addView(danmakuView);
            RelativeLayout.LayoutParams rmParams = new RelativeLayout.LayoutParams(params.width, params.height);
            rmParams.addRule(RelativeLayout.BELOW, rl_mainVideo.getId());
            danmakuView.setLayoutParams(rmParams);

            // The queue is cleared before gifts are shown again, so setGiftVisible does not reveal
            // the full-screen layers for a stale queue.
            giftQueue.clear();
            setGiftVisible(true);
            setFeedBackVisible(true);
            // If the moving view sits in the small window, the main area shows the document, so
            // danmaku is hidden again.
            if (!isSubVideoOnMain) {
                onPptReady();
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(params);
            rlWhole.removeView(danmakuView);
            ViewParent parent = danmakuView.getParent();
            if (parent != null) {
                ViewGroup pgr = (ViewGroup) parent;
                pgr.removeView(danmakuView);
            }
            // In landscape danmakuView is inserted at index 2 of the main video container, above
            // its first two children, and fills it.
            rl_mainVideo.addView(danmakuView, 2);
            danmakuView.setLayoutParams(params);

            // Landscape hides the gift layers and feedback button and closes both dialogs. Gifts
            // that arrive now are dropped by addGiftView and setFullScreenVisible.
            setGiftVisible(false);
            setFeedBackVisible(false);
            //横屏礼物弹窗和反馈弹窗关闭
            dismissDialogs();

            if (quizzFragment != null) {
                quizzFragment.hideLoading();
            }
        }
        // A new float fragment replaces the old one, carrying the duration, comment flag, window
        // state, swap state and success-open state.
        floatFragment = new VideoFloatFragment();
        floatFragment.setOrientationController(playerHelper);
        floatFragment.setTotalTime(playerHelper.getDuration());
        floatFragment.setCommentsEnabled(isCommentsEnabled);
        floatFragment.setTitle(courseName);
        floatFragment.setVideoWindowOpen(isTeacherWindowOpen);
        floatFragment.setVideoSwapped(isSubVideoOnMain);
        floatFragment.showPausePreview();
        if (isSuccessOpen) {
            floatFragment.setSuccessOpen(true);
        }
        Bundle bunDuration = new Bundle();
        bunDuration.putInt("duration", playerHelper.getDuration());
        bunDuration.putString("courseName", courseName);
        bunDuration.putBoolean("successOpen", isSuccessOpen);
        bunDuration.putBoolean("videoWindow", isTeacherWindowOpen);
        floatFragment.setArguments(bunDuration);
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();
        // Restores the pause icon and progress only while playing, and only the progress when the
        // presenter reports a positive duration.
        if (videoController.isPlaying()) {
            setFloatState(R.drawable.fragment_video_float_drawable_pause);
            int playbackPosition = videoController.getCurrentPosition();
            if (videoController.getWholeDuration() > 0) {
                setFloatProgress(videoController.getWholeDuration(), playbackPosition);
                seekFloatTo(playbackPosition);
            }
        }

    }

    public void setGiftVisible(final boolean isVisible) {
        // The flag is set before the UI post, so setFullScreenVisible sees the new value at once.
        this.isGiftVisible = isVisible;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (isVisible) {
                    // The full-screen layers appear only when a gift is still queued. The row
                    // layout is shown in every case.
                    if (giftQueue.size() > 0) {
                        //重叠在视频之上
                        fullScreenLayout.setVisibility(View.VISIBLE);
                        fullScreenAnimLayout.setVisibility(View.VISIBLE);
                    }

                    giftShowLayout.setVisibility(View.VISIBLE);
                } else {
                    //当前隐藏
                    giftShowLayout.setVisibility(View.INVISIBLE);
                    fullScreenLayout.setVisibility(View.INVISIBLE);
                    fullScreenAnimLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    private boolean isGiftVisible = true;

    private boolean isSuccessOpen = false;

    public void markSuccessOpen() {
        // Ignored until a float fragment exists. After that the flag is also passed to every
        // rebuilt float fragment.
        if (floatFragment == null) {
            return;
        }
        isSuccessOpen = true;
        floatFragment.setSuccessOpen(true);
    }


    public IChatCallBack getChatCallback() {
        if (chatCallback == null) {
            chatCallback = new GenseeOnliveVideoChatPresenter(this);
        }
        return chatCallback;
    }

    private void registerConnectionReceiver() {
        // Listens for the connectivity broadcast and forwards changes to the presenter.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectionReceiver = new ConnectionChangeReceiver();
        connectionReceiver.addListener(videoController);
        registerReceiver(connectionReceiver, filter);
    }

    private void unregisterConnectionReceiver() {
        if (connectionReceiver != null) {
            unregisterReceiver(connectionReceiver);
            connectionReceiver = null;
        }
    }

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
     * The first message creates the adapter, which is installed through setChatAdapter, and that
     * first add happens on the calling thread. Later messages are appended on the UI thread, and
     * the list scrolls to the last item, so a third message selects index 2.
     */
    public void addChatMessage(final GenseeChatEntity message) {
        if (message == null) {
            return;
        }
        if (chatEntities == null) {
            chatEntities = new ArrayList<>();
        }
        if (chatAdapter == null) {
            chatAdapter = new GenseeChatAdapter(this);
            chatEntities.add(message);
            chatAdapter.setMessages(chatEntities);
            setChatAdapter(chatAdapter);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatEntities.add(message);
                    chatAdapter.notifyDataSetChanged();
                    if (chatRoomFragment == null) {
                        return;
                    }
                    int size = chatEntities.size();
                    if (size > 1) {
                        chatRoomFragment.setSelection(size - 1);
                    }
                }
            });
        }
    }

    /**
     * 根据不同来源选中不同的加粗线路
     */
    public void highlightLine(final String line) {
        // Colours the chosen line red and the rest white, then shows the chooser. An unknown code
        // leaves the colours as they were but still shows the chooser.
        if (TextUtils.isEmpty(line)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (line.equals("cnc")) {
                    txCnc.setTextColor(getResources().getColor(R.color.course_red));
                    txCmc.setTextColor(getResources().getColor(R.color.white));
                    txCtc.setTextColor(getResources().getColor(R.color.white));
                    txUsa.setTextColor(getResources().getColor(R.color.white));
                    txGdctc.setTextColor(getResources().getColor(R.color.white));
                    txGwbn.setTextColor(getResources().getColor(R.color.white));
                } else if (line.equals("cmc")) {
                    txCnc.setTextColor(getResources().getColor(R.color.white));
                    txCmc.setTextColor(getResources().getColor(R.color.course_red));
                    txCtc.setTextColor(getResources().getColor(R.color.white));
                    txUsa.setTextColor(getResources().getColor(R.color.white));
                    txGdctc.setTextColor(getResources().getColor(R.color.white));
                    txGwbn.setTextColor(getResources().getColor(R.color.white));
                } else if (line.equals("ctc")) {
                    txCnc.setTextColor(getResources().getColor(R.color.white));
                    txCmc.setTextColor(getResources().getColor(R.color.white));
                    txCtc.setTextColor(getResources().getColor(R.color.course_red));
                    txUsa.setTextColor(getResources().getColor(R.color.white));
                    txGdctc.setTextColor(getResources().getColor(R.color.white));
                    txGwbn.setTextColor(getResources().getColor(R.color.white));
                } else if (line.equals("usa")) {
                    txCnc.setTextColor(getResources().getColor(R.color.white));
                    txCmc.setTextColor(getResources().getColor(R.color.white));
                    txCtc.setTextColor(getResources().getColor(R.color.white));
                    txUsa.setTextColor(getResources().getColor(R.color.course_red));
                    txGdctc.setTextColor(getResources().getColor(R.color.white));
                    txGwbn.setTextColor(getResources().getColor(R.color.white));
                } else if (line.equals("gdctc")) {
                    txCnc.setTextColor(getResources().getColor(R.color.white));
                    txCmc.setTextColor(getResources().getColor(R.color.white));
                    txCtc.setTextColor(getResources().getColor(R.color.white));
                    txUsa.setTextColor(getResources().getColor(R.color.white));
                    txGdctc.setTextColor(getResources().getColor(R.color.course_red));
                    txGwbn.setTextColor(getResources().getColor(R.color.white));
                } else if (line.equals("gwbn")) {
                    txCnc.setTextColor(getResources().getColor(R.color.white));
                    txCmc.setTextColor(getResources().getColor(R.color.white));
                    txCtc.setTextColor(getResources().getColor(R.color.white));
                    txUsa.setTextColor(getResources().getColor(R.color.white));
                    txGdctc.setTextColor(getResources().getColor(R.color.white));
                    txGwbn.setTextColor(getResources().getColor(R.color.course_red));
                }
                rlChooseLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * 根据线路来源获取线路名称
     */
    public String getLineName(String line) {
        // Returns the display name for a line code. An empty or unknown code gives "".
        if (TextUtils.isEmpty(line)) {
            return "";
        }
        String lineName = "";
        if (line.equals("cnc")) {
            lineName = "移动";
        } else if (line.equals("cmc")) {
            lineName = "联通";
        } else if (line.equals("ctc")) {
            lineName = "电信";
        } else if (line.equals("usa")) {
            lineName = "海外";
        } else if (line.equals("gdctc")) {
            lineName = "南方电信";
        } else if (line.equals("gwbn")) {
            lineName = "长城宽带";
        }
        return lineName;

    }

    /**
     * 显示弹幕
     */
    public void showDanmaku(String name) {
        if (danmakuView == null || name == null) {
            return;
        }
        danmakuView.addDanmaku(name);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Each page change moves the document into the small window below the main video, but only
        // while the teacher window is open.
        updateTabSelection(position);
        if (isTeacherWindowOpen){
            showTeacherWindowPpt();
            swapToSubWindow();
            if (floatFragment != null){
                floatFragment.setVideoSwapped(true);
            }
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public boolean isVideoSwapped() {
        return isSubVideoOnMain;
    }


    @Override
    public void onSwapToWindow() {
        swapToSubWindow();
        onPptReady();
    }

    @Override
    public void onSwapToSubVideo() {
        // The flag is set first because swapToMainWindow returns early unless isSubVideoOnMain is
        // true.
        isSubVideoOnMain = true;
        swapToMainWindow();
        onVideoReady();
    }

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

    public boolean isWindowVisible() {
        return isWindowVisible;
    }

    public boolean isWindowVisible = true;

    /**
     * True while the moving view sits in rl_subvideo, false while it sits in rl_window.
     * hideCloseTeacher, showCloseTeacher and the open-window button pick their target from it.
     */
    private boolean isSubVideoOnMain = true;

    /**
     * 把讲座视频区的内容移到课件小窗口
     */
    private void swapToSubWindow() {
        // Runs only when rl_subvideo has a child and the view is still on the sub side. The flag
        // is flipped inside the UI runnable.
        if (rl_subvideo == null || rl_window == null) {
            return;
        }
        if (rl_subvideo.getChildCount() == 0) {
            return;
        }
        if (!isSubVideoOnMain) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isWindowVisible = false;
                View child = rl_subvideo.getChildAt(0);
                // The position is reset so the moved child sits at the small window's origin and
                // not at a leftover offset.
                child.setX(0.0F);
                child.setY(0.0F);
                rl_subvideo.removeView(child);
                isSubVideoOnMain = false;
                rl_subvideoLayout.setVisibility(View.GONE);
                onPptReady();
                // The window is emptied first, so its only child afterwards is the moved view.
                rl_window.removeAllViews();
                rl_window.addView(child, 0);
                rl_windowLayout.setVisibility(View.VISIBLE);
                im_closeTeacher.setVisibility(View.GONE);
            }
        });
    }

    private void swapToMainWindow() {
        if (rl_subvideo == null || rl_window == null) {
            return;
        }
        if (rl_window.getChildCount() == 0) {
            return;
        }
        if (!isSubVideoOnMain) {
            return;
        }

        // danmaku is shown both before and after the move. The UI runnable also hides the small
        // window and the sub-video close button.
        onVideoReady();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isWindowVisible = true;
                View child = rl_window.getChildAt(0);
                rl_window.removeView(child);
                rl_windowLayout.setVisibility(View.GONE);
                rl_subvideo.removeAllViews();
                rl_subvideo.addView(child, 0);
                rl_subvideoLayout.setVisibility(View.VISIBLE);
                //教师关闭按钮
                im_subvideoCloseTeacher.setVisibility(View.GONE);
                onVideoReady();
            }
        });
    }

    /**
     * 切换到课件小窗口时使课件居于主视频下方最左侧展示
     */
    public void showTeacherWindowPpt() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Places the small window flush left, directly below the main video, using the
                // main video's layout height. In portrait that is 260 dp.
                rl_windowLayout.setX(0.0F);
                rl_windowLayout.setY(rl_mainVideo.getLayoutParams().height);
            }
        });
    }


    @Override
    public void onClick(View view) {
        final int id = view.getId();

        /*切换tab*/
        if (id == R.id.activity_gensee_video_tab_chat) {
            StatService.trackCustomEvent(this, "class-chatTAB");
            if (isFreeTalk) {
                //聊天室
                StatisticsUtils.recordAction(this, "Click_Chat", "freeclassplay", teachUnitId);
                viewPager.setCurrentItem(1, true);
            } else {
                StatisticsUtils.recordAction(this, "choose_chattable", "livepage", teachUnitId);
                viewPager.setCurrentItem(0, true);
            }
            setGiftVisible(true);


        } else if (id == R.id.activity_gensee_video_tab_feedback) {
            StatService.trackCustomEvent(this, "class-evaluateTAB");//反馈
            StatisticsUtils.recordAction(this, "choose_stktable", "livepage", teachUnitId);
            viewPager.setCurrentItem(3, true);
            setGiftVisible(false);
        } else if (id == R.id.activity_gensee_video_tab_ranking) {
            viewPager.setCurrentItem(2, true);
            setGiftVisible(false);
            if (rankingFragment == null) {
                return;
            }
            rankingFragment.refresh();
        } else if (id == R.id.activity_gensee_video_tab_quizz) {
            StatService.trackCustomEvent(this, "class-examTAB"); //题目
            StatisticsUtils.recordAction(this, "choose_commenttable", "livepage", teachUnitId);
            viewPager.setCurrentItem(1, true);
            setGiftVisible(false);
        }

        /*切换选择线路*/
        else if (id == R.id.choose_line_cnc_land) {
            StatisticsUtils.recordAction(this, "choose_line", "livepage", teachUnitId);
            if (videoController != null) {
                videoController.chooseLineLandNum("cnc", "移动");
            }
            hideChooseLayout();
        } else if (id == R.id.choose_line_cmc_land) {
            StatisticsUtils.recordAction(this, "choose_line", "livepage", teachUnitId);
            if (videoController != null) {
                videoController.chooseLineLandNum("cmc", "联通");
            }
            hideChooseLayout();
        } else if (id == R.id.choose_line_ctc_land) {
            StatisticsUtils.recordAction(this, "choose_line", "livepage", teachUnitId);
            if (videoController != null) {
                videoController.chooseLineLandNum("ctc", "电信");
            }
            hideChooseLayout();
        } else if (id == R.id.choose_line_usa_land) {
            StatisticsUtils.recordAction(this, "choose_line", "livepage", teachUnitId);
            if (videoController != null) {
                videoController.chooseLineLandNum("usa", "海外");
            }
            hideChooseLayout();
        } else if (id == R.id.choose_line_gdctc_land) {
            StatisticsUtils.recordAction(this, "choose_line", "livepage", teachUnitId);
            if (videoController != null) {
                videoController.chooseLineLandNum("gdctc", "南方电信");
            }
            hideChooseLayout();
        } else if (id == R.id.choose_line_gwbn_land) {
            StatisticsUtils.recordAction(this, "choose_line", "livepage", teachUnitId);
            if (videoController != null) {
                videoController.chooseLineLandNum("gwbn", "长城宽带");
            }
            hideChooseLayout();
        }

        /*打开教师窗口*/
        else if (id == R.id.activity_gensee_video_open_teacher_window_image) {
            StatService.trackCustomEvent(this, "v2.6.1class-opensmallwindow");//小窗口
            // The sub container's child decides whether video display is turned back on.
            // isSubVideoOnMain decides which layout is shown. The matching close button then
            // appears and hides again after three seconds.
            View rl_WindowChild = rl_subvideo.getChildAt(0);
            if (rl_WindowChild != null && rl_WindowChild.equals(videoView)) {//讲座视频
                videoController.setDisplay();
                StatisticsUtils.recordAction(this, "enablevideo", "livepage", teachUnitId);
            } else {
                if (rl_WindowChild != null) {
                    StatisticsUtils.recordAction(this, "enableppt", "livepage", teachUnitId);
                }
            }
            if (this.isSubVideoOnMain) {
                showSubVideoLayout();//讲座小窗口
            } else {
                //文档窗口
                showWindowLayout();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.GONE);
                    if (floatFragment != null) {
                        floatFragment.setVideoWindowOpen(true);
                    }
                    if (GenseeOnliveVideoActivity.this.isSubVideoOnMain) {
                        im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                    } else {
                        im_closeTeacher.setVisibility(View.VISIBLE);//课件
                    }
                    scheduleHideCloseTeacher();
                }
            });
            isTeacherWindowOpen = true;
        }
        /*关闭教师窗口*/
        else if (id == R.id.activity_gensee_video_close_teacher) {
            StatService.trackCustomEvent(this, "v2.6.1class-closesmallwindow");//小窗口
            // Checks the small window's child. If it is the video view, the video display is
            // turned off before the window is hidden.
            View rl_WindowChild = rl_window.getChildAt(0);
            if (rl_WindowChild != null && rl_WindowChild.equals(videoView)) {//讲座视频
                videoController.setUnDisplay();
                StatisticsUtils.recordAction(this, "closevideo", "livepage", teachUnitId);
            } else {
                if (rl_WindowChild != null) {
                    StatisticsUtils.recordAction(this, "closeppt", "livepage", teachUnitId);
                }
            }
            hideWindowLayout();//课件

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if (floatFragment != null) {
                        floatFragment.setVideoWindowOpen(false);
                    }
                }
            });
            isTeacherWindowOpen = false;
        } else if (id == R.id.activity_gensee_video_guide_the_figure_choose_line) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rl_chooseLine.setVisibility(View.GONE);
                    UserUtils.setShowLineGuide(GenseeOnliveVideoActivity.this, false);
                }
            });
        }
        /*关闭教师讲座*/
        else if (id == R.id.activity_gensee_video_subvideo_close_teacher) {
            StatService.trackCustomEvent(this, "v2.6.1class-closesmallwindow");//小窗口
            View rl_WindowChild = rl_subvideo.getChildAt(0);
            if (rl_WindowChild != null && rl_WindowChild.equals(videoView)) {
                videoController.setUnDisplay();//讲座视频
                StatisticsUtils.recordAction(this, "closevideo", "livepage", teachUnitId);
            } else {
                if (rl_WindowChild != null) {
                    StatisticsUtils.recordAction(this, "closeppt", "livepage", teachUnitId);
                }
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
            isTeacherWindowOpen = false;
        } else if (id == R.id.activity_gensee_red_envelope_image) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog gets the user id and course id. This activity is its listener, so
                    // hideRedEnvelope hides the red envelope button.
                    final VideoRedEnvelopeDialog dialog = new VideoRedEnvelopeDialog(GenseeOnliveVideoActivity.this, R.style.shareDialogTheme,
                            UserUtils.getIntUserId(GenseeOnliveVideoActivity.this), teachUnitId);
                    dialog.setListener(GenseeOnliveVideoActivity.this);
                    dialog.show();
                }
            });

        } else if (id == R.id.activity_gensee_video_open_feed_back) {
            //反馈按钮
            if (feedBackDialog != null) {
                feedBackDialog = null;
            }
            feedBackDialog = new VideoOnliveFeedBackDialog(this, R.style.shareDialogTheme, teachUnitId, courseName);
            feedBackDialog.show();
            StatisticsUtils.recordAction(this, "click_questionfeedback_btn", "courselivepage", teachUnitId);

        }
        else if (id == R.id.activity_gensee_video_tab_introd) {
            if (isFreeTalk){
                StatisticsUtils.recordAction(this, "Click_Synopsis", "freeclassplay", teachUnitId);
            }
            viewPager.setCurrentItem(0, true);
        }
    }

    /**
     * 显示课件窗口布局
     */
    public void showWindowLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 隐藏课件窗口布局
     */
    public void hideWindowLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rl_windowLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示讲座视频布局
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

    /**
     * 隐藏线路切换
     */
    public void hideChooseLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rlChooseLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 显示切换到指定线路
     */
    public void showSwitchingLine(final String lineName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showChooswLayout.setVisibility(View.VISIBLE);
                showChooseText.setText("正在切换到" + lineName + ",请稍等...");
            }
        });
    }

    /**
     * 显示切换线路成功
     */
    public void showSwitchedLine(final String lineName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showChooseText.setText("您已成功切换到" + lineName);
                startHideChooseTimer();
            }
        });
    }

    /**
     * 显示所选线路已满，已自动选择最优线路
     */
    public void showLineFullNotice(final String lineName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showChooseText.setText("您所选择的线路已满,已为您自动选择了最优线路" + lineName);
                startHideChooseTimer();
            }
        });

    }

    /**
     * 清除切换线路的定时器
     */
    public void cancelChooseLineTimer() {
        if (chooseLineTimer != null) {
            chooseLineTimer.cancel();
            chooseLineTimer = null;
        }
    }

    /**
     * 开启切换线路的定时器
     */
    private void startHideChooseTimer() {
        // The task's first run cancels the timer, so it fires once, one second after it starts. A
        // second request while it is pending does not restart it. Started at t=0 and requested
        // again at t=0.5 s, the layer hides at t=1 s.
        if (chooseLineTimer != null) {
            return;//这样可以保证定时器在没执行完时不被再次新建
        }
        chooseLineTimer = new Timer();
        chooseLineTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showChooswLayout.setVisibility(View.GONE);
                        cancelChooseLineTimer();
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * 更换文字、下划线
     *
     * @param position
     */
    private void updateTabSelection(int position) {
        // Greys every tab and then marks the selected one red. The position must be smaller than
        // tabButtons.length.
        for (int i = 0; i < tabButtons.length; i++) {
            //更换所有文字、下划线颜色
            tabButtons[i].setTextColor(Color.parseColor("#848484"));
            tabButtons[i].setBackgroundResource(R.drawable.activity_video_background_tab_notselect);
        }
        //更换 选择的的文字、下划线颜色
        tabButtons[position].setTextColor(Color.parseColor("#ce0000"));
        tabButtons[position].setBackgroundResource(R.drawable.activity_video_background_tab_selected);
    }

    /**
     * getCount and getItem read isFreeTalk when they are called, so the adapter agrees with the
     * tabs only because initIntentData has set the flag before setAdapter. Out-of-range positions
     * return null.
     */
    private FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public int getCount() {
            return isFreeTalk ? 2 :4;
        }

        @Override
        public Fragment getItem(int position) {
            if (isFreeTalk){
                switch (position){
                    case 0:
                        return introductionFragment;
                    case 1:
                        return chatRoomFragment;
                }
            }else {
                switch (position){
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


    /**
     * 从聊天窗口输入文本
     */
    @Override
    public void onMessageReceived(String nickname, String content) {
        // Forwards chat input to the presenter. A null nickname drops the message.
        if (videoController == null || nickname == null) {
            return;
        }
        videoController.sendMsg(nickname, content);
    }


    /**
     * 发送礼物
     * */
    public void sendGiftMessage(String uname, String code, int num) {
        if (videoController == null) {
            return;
        }
        // Builds a slash-separated gift message with a fixed fallback text at the end. For
        // example, code "300", num 2 and uname "Ann" give "_gift_/300/2/Ann/" followed by that
        // text. The same string is passed as both arguments.
        String str = "_gift_/" + code + "/" + num + "/" + uname + "/" + "该版本暂不支持此类型信息";
        Log.e("GenseeGift", "gift : " + str);
        videoController.sendGiftMsg(str, str);
    }


    @Override
    public void setFloatState(final int orientation) {
        if (floatFragment != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    floatFragment.setPlayIcon(orientation);
                }
            });
        }
    }

    public void setFloatProgress(int max, int progress) {
        if (floatFragment != null) {
            floatFragment.updateProgress(max, progress);
        }

    }

    public void seekFloatTo(int progress) {
        if (floatFragment != null) {
            floatFragment.setCurrentTime((long) progress);
        }
    }

    private boolean isCommentsEnabled = true;

    @Override
    public void onPptReady() {
        // Clears the comments flag that rebuilt float fragments receive and hides danmaku. The
        // statistics event is recorded on every call, including calls from layout swaps.
        isCommentsEnabled = false;

        StatisticsUtils.recordAction(this, "click_close_comments", "livepage", teachUnitId);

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
        isCommentsEnabled = true;
        StatisticsUtils.recordAction(this, "click_enable_comments", "livepage", teachUnitId);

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
     * 切换主、子窗口的布局
     */
    @Override
    public void toggleVideoFromSub() {
        if (rl_mainVideo == null || rl_subvideo == null) {
            return;
        }

        // Swaps only while the sub-video layout is visible and both containers hold a child. The
        // open-window icon is chosen by what was on the main area before the swap.
        if (rl_subvideoLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        if (rl_mainVideo.getChildCount() < 1 || rl_subvideo.getChildCount() < 1) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View childMainVideo = rl_mainVideo.getChildAt(0);
                View childSubVideo = rl_subvideo.getChildAt(0);
                if (childMainVideo.equals(videoView)) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    StatService.trackCustomEvent(GenseeOnliveVideoActivity.this, "class-screentoppt");
                    StatisticsUtils.recordAction(GenseeOnliveVideoActivity.this, "click_change_ppt", "livepage", teachUnitId);
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    StatService.trackCustomEvent(GenseeOnliveVideoActivity.this, "class-screentohead");
                    StatisticsUtils.recordAction(GenseeOnliveVideoActivity.this, "click_change_screen", "livepage", teachUnitId);
                }
                // Both children are removed before either is added, because a view can have only
                // one parent.
                rl_mainVideo.removeView(childMainVideo);
                rl_subvideo.removeView(childSubVideo);
                rl_mainVideo.addView(childSubVideo, 0);
                rl_subvideo.addView(childMainVideo, 0);

            }
        });
    }

    @Override
    public void toggleVideoFromWindow() {
        if (rl_mainVideo == null || rl_float == null) {
            return;
        }
        // Same swap as toggleVideoFromSub, but between the main area and the small window, and
        // only while the small window is visible.
        if (rl_windowLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        if (rl_mainVideo.getChildCount() < 1 || rl_window.getChildCount() < 1) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View childMainVideo = rl_mainVideo.getChildAt(0);
                View childWindowVideo = rl_window.getChildAt(0);

                if (childMainVideo.equals(videoView)) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    StatService.trackCustomEvent(GenseeOnliveVideoActivity.this, "class-screentoppt");
                    StatisticsUtils.recordAction(GenseeOnliveVideoActivity.this, "click_change_ppt", "livepage", teachUnitId);
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    StatService.trackCustomEvent(GenseeOnliveVideoActivity.this, "class-screentohead");
                    StatisticsUtils.recordAction(GenseeOnliveVideoActivity.this, "click_change_screen", "livepage", teachUnitId);
                }
                rl_mainVideo.removeView(childMainVideo);
                rl_window.removeView(childWindowVideo);
                rl_mainVideo.addView(childWindowVideo, 0);
                rl_window.addView(childMainVideo, 0);
            }
        });
    }

    @Override
    public void closeActivity() {
        // Runs only the first time for a course with playbackFlag "1". It records the course id,
        // then offers the back dialog with the time left in 30 minutes. Ten minutes after the
        // watch time, the dialog receives 1,200,000 ms. At 30 minutes or more this call does
        // nothing, and the next call goes to onBackPressed because localVideoPath is now set.
        if (TextUtils.isEmpty(localVideoPath) && playbackFlag.equals("1")) {
            UserUtils.saveRecordedCourseId(this, courseOnShowId + "");
            localVideoPath = courseOnShowId;

            long curTime = System.currentTimeMillis();
            long preTime = videoController.getWatchTime();
            if (preTime == -1) {
                return;
            }
            long diff = curTime - preTime;
            long shortTime = 30 * 60 * 1000;

            if (shortTime > diff) {
                VideoGoBackDialog dialog = new VideoGoBackDialog(GenseeOnliveVideoActivity.this, R.style.shareDialogTheme, shortTime - diff);
                dialog.setListener(this);
                dialog.show();

                setBackDialogEnabled(true);
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public boolean isPlayerPlaying() {
        if (videoController != null) {
            return videoController.isPlaying();
        }
        return false;
    }

    @Override
    public void pausePlayback() {
        Log.e("GenseeVideo", "pauseVideo");
        if (videoController != null) {
            videoController.pause();
        }
    }

    @Override
    public void resumePlayback() {
        Log.e("GenseeVideo", "startVideo");
        if (videoController != null) {
            videoController.liveStart();
        }
    }

    /**
     * 用户点击"线路切换"按钮执行的逻辑
     */
    public void onLineChangeRequested() {
        StatService.trackCustomEvent(this, "v2.6.1class-xianlu");
        StatisticsUtils.recordAction(this, "click_line", "livepage", teachUnitId);
        if (videoController == null) {
            return;
        }
        videoController.seleteNetwork();
    }

    public void onChooseLineDismissed() {
        hideChooseLayout();
    }

    public void setWarningVisibility(final int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rl_warning != null) {
                    rl_warning.setVisibility(visibility);
                }
            }
        });
    }

    public void refreshFragments() {
        if (quizzFragment == null || isFinishing() || isDestroyed()) {
            return;
        }
        quizzFragment.setNoNetworkVisible(false);
        quizzFragment.onRefresh();
    }

    @BindView(R2.id.activity_gensee_red_envelope_image)
    ImageButton redEnvelopeImage;

    public void setRedEnvelopeVisible(final boolean isVisible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isVisible) {
                    redEnvelopeImage.setVisibility(View.VISIBLE);
                } else {
                    redEnvelopeImage.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setBackDialogEnabled(boolean isEnabled) {
        isBackDialogEnabled = isEnabled;
    }

    private boolean isBackDialogEnabled = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key press after the network returns unregisters the connectivity receiver. Volume
        // keys then go to the float fragment, if there is one.
        if (UserUtils.isNetworkAvailable(this)) {
            unregisterConnectionReceiver();

        }
        if (floatFragment != null) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                    keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ||
                    keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
                return floatFragment.onKey(null, keyCode, event);
            }
        }

        // Same rule as closeActivity. Past 30 minutes the key event is reported as not
        // handled (false). Inside 30 minutes it is consumed (true) and the dialog is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                TextUtils.isEmpty(localVideoPath) && playbackFlag.equals("1")) {
            UserUtils.saveRecordedCourseId(this, courseOnShowId + "");
            localVideoPath = courseOnShowId;

            long curTime = System.currentTimeMillis();
            long preTime = videoController.getWatchTime();

            if (preTime == -1) {
                return super.onKeyDown(keyCode, event);
            }
            long diff = curTime - preTime;
            long shortTime = 30 * 60 * 1000;

            if (shortTime > diff) {
                VideoGoBackDialog dialog = new VideoGoBackDialog(GenseeOnliveVideoActivity.this, R.style.shareDialogTheme, shortTime - diff);
                dialog.setListener(this);
                dialog.show();

                setBackDialogEnabled(true);
            } else {
                return false;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The activity handles back first, then the presenter is told to end the video.
        super.onBackPressed();

        if (videoController != null) {
            videoController.endVideo();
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
        scheduleHideCloseTeacher();
    }

    @Override
    public void showTeacherCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_closeTeacher.setVisibility(View.VISIBLE);
            }
        });
        scheduleHideCloseTeacher();
    }

    /**
     * 三秒后自动隐藏关闭按钮
     */
    public void scheduleHideCloseTeacher() {
        // Cancelling the previous timer means only the latest three-second deadline applies. Shown
        // at t=0 and again at t=2 s, the button hides at t=5 s.
        try {
            if (closeTeacherTimer != null) {
                closeTeacherTimer.cancel();
                closeTeacherTimer.purge();
            }

            closeTeacherTimer = new Timer();
            closeTeacherTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    hideCloseTeacher();
                }
            }, 3 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏右上角的关闭讲座按钮
     */
    public void hideCloseTeacher() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the close button that matches where the moving view now sits.
                if (isSubVideoOnMain) {
                    im_subvideoCloseTeacher.setVisibility(View.GONE);
                } else {
                    im_closeTeacher.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示右上角的关闭讲座按钮
     */
    public void showCloseTeacher() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSubVideoOnMain) {
                    im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                } else {
                    im_closeTeacher.setVisibility(View.VISIBLE);
                }
            }
        });
        scheduleHideCloseTeacher();
    }

    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Returns true only for a focused EditText when the touch lies strictly outside its window
        // bounds. A point on the edge counts as outside, and any other focused view gives false.
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);

            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            boolean isRawX = event.getX() > left && event.getX() < right;
            boolean isRawY = event.getY() > top && event.getY() < bottom;

            return !(isRawX && isRawY);
        }

        return false;
    }

    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press outside the focused text field the keyboard is hidden, and the event is
        // always passed on unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfirm() {
        // Called from the back dialog's confirm action, and closes the screen.
        finish();
    }

    @Override
    public void hideRedEnvelope() {
        setRedEnvelopeVisible(false);
    }

    /**
     * 显示或隐藏全屏礼物动画，礼物区隐藏时不处理
     *
     * @param isVisible 是否显示
     */
    public void setFullScreenVisible(final boolean isVisible) {
        // Does nothing while gifts are hidden, so playNextGift cannot show the full-screen layers
        // in landscape or after onPause.
        if (!isGiftVisible) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isVisible) {
                    fullScreenAnimLayout.setVisibility(View.VISIBLE);
                    fullScreenLayout.setVisibility(View.VISIBLE);
                } else {
                    fullScreenAnimLayout.setVisibility(View.GONE);
                    fullScreenLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 显示对应的礼物动画
     *
     * @param code 礼物code
     */
    public void showGiftAnimationByName(final String code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setFullScreenVisible(true);
                // Five gift codes map to frame sets. Any other code still shows the full-screen
                // layers but starts no frames.
                int resID = -1;
                switch (code) {
                    case "307":
                        resID = 0;
                        break;
                    case "306":
                        resID = 1;
                        break;
                    case "318":
                        resID = 2;
                        break;
                    case "319":
                        resID = 3;
                        break;
                    case "320":
                        resID = 4;
                        break;
                }
                switch (resID) {
                    case 0:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.FRAMES_307);
                        fullScreenAnimLayout.playFrames();
                        break;
                    case 1:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.FRAMES_306);
                        fullScreenAnimLayout.playFrames();
                        break;
                    case 2:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.FRAMES_318);
                        fullScreenAnimLayout.playFrames();
                        break;
                    case 3:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.FRAMES_319);
                        fullScreenAnimLayout.playFrames();
                        break;
                    case 4:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.FRAMES_320);
                        fullScreenAnimLayout.playFrames();
                        break;
                }
            }
        });
    }

    @Override
    public void onGiftFinished() {
        playNextGift();
    }

    /**
     * 播放下一个礼物动画
     */
    public void playNextGift() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the finished head, hides the layers, then plays the new head if there is
                // one. A queue [A, B] becomes [B], and B starts.
                if (giftQueue.size() == 0) {
                    return;
                }

                giftQueue.remove(0);
                setFullScreenVisible(false);
                if (giftQueue.size() == 0) {
                    return;
                }

                showGiftAnimationByName(giftQueue.get(0).getUserGiftName());
            }
        });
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

    public void dismissDialogs() {
        if (feedBackDialog != null && feedBackDialog.isShowing()) {
            feedBackDialog.dismiss();
        }

        if (giftDialog != null && giftDialog.isVisible()) {
            giftDialog.dismiss();
        }
    }

    /**
     * The head of giftQueue is the gift now playing. Only an add that makes the size 1 starts
     * playback. Later entries wait for onGiftFinished. The queue is changed only inside
     * UI-thread runnables, or in onPause and onConfigurationChanged.
     */
    public void enqueueGift(final UserSendGiftEntity sendGiftEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                giftQueue.add(sendGiftEntity);
                if (giftQueue.size() == 1) {
                    showGiftAnimationByName(sendGiftEntity.getUserGiftName());
                }
            }
        });
    }

    @BindView(R2.id.activity_gensee_video_open_feed_back)
    ImageView btnFeedBack;

    /**
     * 给老师赠送礼物：全屏礼物进入播放队列，其余礼物显示在礼物栏
     * */
    @Override
    public void onGiftSent(String code, String name, int num) {
        // The row uses the stored user name, while the message sent to the room uses the name
        // passed in.
        String userName = UserUtils.getUserName(this);
        int userId = UserUtils.getIntUserId(this);
        final UserSendGiftEntity sendGiftEntity = new UserSendGiftEntity();
        sendGiftEntity.setGiftNumber(num);
        sendGiftEntity.setUserGiftName(code);
        sendGiftEntity.setUserName(userName);
        // Tag format is userId:codenum with code and count joined without a separator.
        // For example, user 42, code "300", count 2 gives "42:3002".
        sendGiftEntity.setUserTag(userId + ":" + code + num);

        // The five full-screen codes go to the queue, and all other codes go to the row layout. In
        // both cases the gift message is sent to the room afterwards.
        switch (code) {
            case "306":
            case "307":
            case "318":
            case "319":
            case "320":
                enqueueGift(sendGiftEntity);
                sendGiftMessage(name, code, num);
                break;
            default:
                addGiftView(sendGiftEntity.getUserName(), sendGiftEntity.getUserTag(), sendGiftEntity.getGiftNumber(), sendGiftEntity.getUserGiftName());
                sendGiftMessage(name, code, num);
                break;

        }
    }

    @Override
    public void onPlaybackEvent() {
        // If the main area does not show the video view, it is swapped back in from the sub
        // container or from the small window, whichever holds the moving view.
        if (!rl_mainVideo.getChildAt(0).equals(videoView)) {
            if (isSubVideoOnMain) {
                toggleVideoFromSub();
            } else {
                toggleVideoFromWindow();
            }
        }

    }

    /**
     * Room enter, room leave, playback speed, room error and room refresh callbacks have empty
     * bodies on this screen.
     */
    @Override
    public void onRoomEnter() {

    }

    @Override
    public void onRoomLeave() {

    }

    @Override
    public void setPlaybackSpeed(int progress) {

    }

    @Override
    public void onRoomError() {


    }

    @Override
    public void onRoomRefresh() {


    }

    @Override
    public void onSubVideoShown() {
        // The live room moves the sub video itself (onSwapToWindow/onSwapToSubVideo).
    }

    @Override
    public void onSubVideoHidden() {
        // The live room moves the sub video itself (onSwapToWindow/onSwapToSubVideo).
    }

    @Override
    public void onVideoEvent() {
        // A tap on a quiz of the list: the live room has nothing to pause.
    }

    /**
     * Seek requests have no effect on this screen.
     */
    @Override
    public void seekToSecond(int progress) {

    }


}
