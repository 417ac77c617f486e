/*
 * Runs a live class screen: it fetches a join signature from the course server, enters the live
 * room with it, and on launch success binds the room's player, document fragment and event streams
 * to the views. Chat messages feed both the chat list and the danmaku overlay, and messages
 * carrying a gift marker are parsed and shown either as short-lived rows in giftShowLayout or as
 * queued full-screen frame animations. One texture view for the teacher video and the document
 * fragment's view are moved between the document area, a floating window and a sub-video window,
 * tracked by subVideoActive and docInSubWindow. Tabs in a ViewPager hold chat, quiz, ranking and
 * feedback, or introduction and chat for free-talk courses, and the tab button array must line up
 * with the pager pages. Leaving is gated by a once-per-course 30-minute stay reminder, and
 * lifecycle callbacks drop video to audio on pause, re-create the float fragment on rotation and
 * quit the room on destroy.
 */
package com.zenvetia.course.ui.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baijia.baijiashilian.liveplayer.ViETextureViewRenderer;
import com.baijiahulian.livecore.LiveSDK;
import com.baijiahulian.livecore.context.LPConstants;
import com.baijiahulian.livecore.context.LPError;
import com.baijiahulian.livecore.context.LiveRoom;
import com.baijiahulian.livecore.context.OnLiveRoomListener;
import com.baijiahulian.livecore.launch.LPLaunchListener;
import com.baijiahulian.livecore.models.LPKVModel;
import com.baijiahulian.livecore.models.imodels.ILoginConflictModel;
import com.baijiahulian.livecore.models.imodels.IMediaModel;
import com.baijiahulian.livecore.models.imodels.IMessageModel;
import com.baijiahulian.livecore.ppt.LPPPTFragment;
import com.baijiahulian.livecore.utils.LPErrorPrintSubscriber;
import com.baijiahulian.livecore.utils.LPRxUtils;
import com.baijiahulian.livecore.wrapper.LPPlayer;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.RemindingTaskEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.callback.JsonResultCallback;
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
import app.callback.Callbacks;
import com.zenvetia.course.util.GiftBitmapRes;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatService;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for its own fragments, dialogs, video layouts, the network receiver
 * and the full-screen gift animation, so those parts call back into the methods below instead of
 * keeping their own copy of the screen state.
 */
public class BaiJiaOnliveVideoActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, VideoLayout.VideoLayoutCallback,
        PlaybackStateListener,
        VideoOnliveFullScreenAnimation.FrameFinishedListener, GiftDialogCallback, ChatRoomListener, CloseButtonCallback, CommentSwitchCallback, VideoRedEnvelopeDialog.Listener, VideoGoBackListener, Callbacks, VideoEventListener {

    public int viewType = 1;
    private boolean launchStarted = true;
    /**
     * Read only on the raw-extras path of readIntentExtras. When true the screen keeps two tabs
     * (introduction, chat) instead of four, and the feedback fragment is told so through its
     * arguments.
     */
    private boolean freeTalkCourse = false;

    // 引用recycle的礼物
    private List<View> recycledGiftViews = new ArrayList<>();

    // 礼物队列
    public List<UserSendGiftEntity> giftQueue = new ArrayList<>();

    // 课程信息 用戶信息
    private CourseEntity courseEntity;
    /**
     * Second source of course fields, used only when no courseEntity extra is present.
     */
    private RemindingTaskEntity remindingTask;
    /**
     * Room number of the live class: sent as room_id for the signature, parsed to a long by
     * enterLiveRoom, and used as the key of the stay-reminder record. When empty, enterLiveRoom
     * shows a failure toast and no room is entered.
     */
    private String courseOnShowId;
    private String courseName = "";
    private String userName = "";
    private String userNumber = "";
    /**
     * Signature returned by requestBaijiaSign; kept so the reconnect after room error -11 can
     * enter again without a new request.
     */
    private String sign = "";
    /**
     * Course id handed to the quiz, ranking, feedback and introduction fragments and sent with the
     * gift, join-record, red-envelope and statistics requests.
     */
    private int teachUnitId;
    private String quizzesGroupId;
    /**
     * Created in readIntentExtras, before initFragments hands it to the float fragment. The sensor
     * listener forwards every angle to it, and its enabled flag is set only from launch success.
     */
    private OrientationController orientationController;
    // 弹幕
    @BindView(R.id.activity_baijia_video_danmakuview)
    DanmakuView danmakuView;
    // 加载条
    @BindView(R.id.activity_baijia_video_loading_image)
    ProgressBar progressBar_loading;
    // 视频窗口
    @BindView(R.id.activity_baijia_video_rl_window)
    FrameLayout flWindow;
    @BindView(R.id.activity_baijia_video_rl_window_layout)
    GenseeVideoLayout rl_windowLayout;
    // 即将开始的倩影
    @BindView(R.id.activity_baijia_video_layout)
    RelativeLayout immediately_layout;
    @BindView(R.id.activity_baijia_immediately_text)
    TextView immediately_text;
    @BindView(R.id.activity_baijia_immediately_imageview)
    ImageView immediately_image;
    @BindView(R.id.activity_baijia_video_open_teacher_window_image)
    ImageView im_openTeacher;
    @BindView(R.id.activity_baijia_video_gift_full_screen_anim)
    RelativeLayout fullScreenLayout;
    // 线路
    @BindView(R.id.choose_line_layout)
    LinearLayout chooseLinelayout;
    @BindView(R.id.activity_baijia_video_choose_line_hand)
    ImageView showChooseLine;
    // 聊天窗口
    private FragmentPagerAdapter pagerAdapter;
    private TextureView textureView;
    // 直播间
    private LiveRoom liveRoom;
    private LPPlayer player;
    /**
     * Cleared on launch success and set again each time a stay dialog is shown.
     */
    private boolean backDialogPending = true;
    /**
     * Start of the stay count in wall-clock ms. It stays -1 until launch success, and while it is
     * -1 the back and close paths exit without showing the reminder.
     */
    private long launchTime = -1;
    /**
     * Non-empty once the stay reminder has been recorded for this course, either in an earlier
     * session (read through UserUtils) or by the first back or close in this one; from then on
     * leaving is immediate.
     */
    private String exitRecordedCourseId = "";
    /**
     * Set once the room launches; gates the window-swap methods and the drop to audio in onPause.
     */
    private boolean launchSuccess = false;
    /**
     * Rebuilt from each active-user list with only the entries whose video is on; its first entry
     * decides playingUserId.
     */
    private List<IMediaModel> activeMedias = new ArrayList<>();
    /**
     * User whose streams this screen plays. It stays null until a video-on user is listed, and
     * onPause, onResume, switchToAudioOnly and resumeVideo all skip their work while it is null.
     */
    private String playingUserId;
    // viewpager分页
    @BindView(R.id.activity_baijia_video_viewpager)
    ViewPager viewPager;
    @BindView(R.id.activity_baijia_video_tab_chat)
    Button tabChat;
    @BindView(R.id.activity_baijia_video_tab_quizz)
    Button tabQuizz;
    @BindView(R.id.activity_baijia_video_tab_ranking)
    Button tabRanking;
    @BindView(R.id.activity_baijia_video_tab_introd)
    Button tabIntrod;
    @BindView(R.id.activity_baijia_video_tab_feedback)
    Button tabFeedBack;
    /**
     * Ordered like the pager pages, so index i is the button of page i; highlightTab depends on
     * this to colour the selected tab.
     */
    private Button[] tabButtons;
    @BindView(R.id.choose_line_UDP_land)
    TextView udpLand;
    @BindView(R.id.choose_line_TCP_land)
    TextView tcpLand;
    @BindView(R.id.activity_baijia_video_open_feed_back)
    ImageView btnFeedBack;
    /**
     * Loaded once in initViews and shared by every new gift row, while each leaving row gets its
     * own freshly loaded out animation in removeGiftAt.
     */
    private TranslateAnimation giftInAnimation;
    private TranslateAnimation giftOutAnimation;
    // fragment
    private VideoChatRoomFragment chatRoomFragment;
    private VideoQuizzFragment quizzFragment;
    private VideoRankingFragment rankingFragment;
    private VideoFeedBackFragment feedBackFragment;
    private VideoIntroductionFragment introductionFragment;
    private VideoFloatFragment floatFragment;
    private VideoOnliveFeedBackDialog feedBackDialog;
    private VideoGiftDialog giftDialog;
    /**
     * These subscriptions are stored so releaseRoom can cancel all of them together before a
     * reconnect.
     */
    private rx.Subscription msgSubscription;
    private rx.Subscription loginConflictSubscription;
    private rx.Subscription broadcastSubscription;
    private rx.Subscription mediaNewSubscription;
    private rx.Subscription announcementSubscription;
    private rx.Subscription mediaChangeSubscription;
    private rx.Subscription linkTypeSubscription;
    private rx.Subscription pendingSubscription;
    private rx.Subscription selfChatForbidSubscription;
    /**
     * Created by the first incoming chat message; chatMessages is the list it displays and is
     * appended to on later messages.
     */
    private GenseeChatAdapter chatAdapter;
    private List<GenseeChatEntity> chatMessages;
    /**
     * Started in initViews and cancelled in onDestroy.
     */
    private Timer giftTimer;
    @BindView(R.id.activity_baijia_video_rl_subvideo_layout)
    VideoLayout fl_subvideoLayout;
    @BindView(R.id.activity_baijia_video_close_teacher)
    ImageView im_closeTeacher;
    @BindView(R.id.activity_baijia_video_subvideo_close_teacher)
    ImageView im_subvideoCloseTeacher;
    /**
     * Replaced on every scheduleHideCloseButtons call, so only the most recent 3-second hide runs.
     */
    Timer teacherCloseTimer;
    @BindView(R.id.activity_baijia_video_rl_float)
    RelativeLayout rl_float;
    @BindView(R.id.activity_baijia_video_rl_docview)
    FrameLayout flDocView;
    @BindView(R.id.activity_baijia_video_whole)
    RelativeLayout rlWhole;
    /**
     * Built on the first onStart, enabled on every start and disabled on every stop.
     */
    private OrientationEventListener orientationListener;


    @BindView(R.id.activity_baijia_video_rl_mainvideo)
    RelativeLayout rl_mainVideo;
    @BindView(R.id.activity_baijia_video_rl_subvideo)
    FrameLayout rl_subvideo;
    @BindView(R.id.activity_baijia_video_gift_full_screen_anim_layout)
    VideoOnliveFullScreenAnimation fullScreenAnimLayout;
    @BindView(R.id.activity_baijia_video_gift_show_layout)
    LinearLayout giftShowLayout;
    @BindView(R.id.activity_baijia_video_ll_switch)
    LinearLayout ll_switches;
    @BindView(R.id.activity_baijia_red_envelope_image)
    ImageButton redEnvelopeImage;
    /**
     * Document view of the room, created by bindLiveRoom inside flDocView. Its view moves between
     * containers in the swap methods, it is paused around each move, and releaseRoom removes it.
     */
    private LPPPTFragment pptFragment;
    private FragmentManager supportFragmentManager = getSupportFragmentManager();
    // 主窗口是否可见
    public boolean mainVideoVisible = true;

    /**
     * Switches on the controller's rotation handling; the only call in this class is from
     * onLaunchSuccess.
     */
    public void enableOrientation() {
        orientationController.enabled = true;
    }

    @Override
    protected void onStart() {
        // Hands the room back to the document fragment on each start once both exist, before
        // super.onStart starts the fragments.
        if (pptFragment != null && liveRoom != null)
            pptFragment.setLiveRoom(liveRoom);
        super.onStart();
        // Built here lazily because the controller it forwards to is created during onCreate,
        // which has run before the first onStart.
        if (orientationListener == null) {
            initOrientationListener();
        }
        orientationListener.enable();
    }

    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                orientationController.onOrientationChanged(orientation);
            }
        };
    }

    /** Opens the live class of a course (readIntentExtras reads these extras). */
    public static Intent newIntent(Context context, CourseEntity course, int courseStatus) {
        Intent intent = new Intent(context, BaiJiaOnliveVideoActivity.class);
        intent.putExtra("courseEntity", course);
        intent.putExtra("courseStatus", courseStatus);
        return intent;
    }

    /**
     * Builds the reminder-task variant; readIntentExtras reads this extra only when no
     * courseEntity is present. The courseStatus value goes in the bundle beside it.
     */
    public static Intent createLaunchIntent(Context context, RemindingTaskEntity taskEntity, int courseStatus) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, BaiJiaOnliveVideoActivity.class);
        bundle.putParcelable("remindingTaskEntity", taskEntity);
        bundle.putInt("courseStatus", courseStatus);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Fills the user and course fields, then starts the asynchronous join chain through
     * requestBaijiaSign, which leads to enterLiveRoom and, on success, bindLiveRoom. The views
     * must already be bound because the feedback button gets its listener here.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // The nickname falls back to the account name when it is empty.
        userName = UserUtils.getNickName(this);
        if (TextUtils.isEmpty(userName)) {
            userName = UserUtils.getAccountName(this);
        }
        userNumber = UserUtils.getUserNumber(this);
        courseEntity = intent.getParcelableExtra("courseEntity");
        remindingTask = intent.getParcelableExtra("remindingTaskEntity");
        // Course fields come from a course entity first, then a reminder task, then raw extras;
        // only the raw-extras path can switch on free-talk mode.
        if (null != courseEntity) {
            courseOnShowId = courseEntity.getCourseOnShowId();
            courseName = courseEntity.getCourseName();
            teachUnitId = courseEntity.getCourseId();
            quizzesGroupId = courseEntity.getQuizzesGroupId();
        } else if (null != remindingTask) {
            courseOnShowId = remindingTask.getCourseOnShowId();
            courseName = remindingTask.getCourseName();
            teachUnitId = remindingTask.getCourseId();
            quizzesGroupId = remindingTask.getQuizzesGroupId();
        } else {
            courseOnShowId = intent.getStringExtra("courseOnShowId");
            courseName = intent.getStringExtra("productionName");
            teachUnitId = intent.getIntExtra("teachUnitId", 107408);
            quizzesGroupId = intent.getStringExtra("quizzesGroupId");
            freeTalkCourse = intent.getBooleanExtra("courseFreeTalkTrue", false);
        }
        // A stored id means the stay reminder was already shown for this course, so back and close
        // will exit at once.
        exitRecordedCourseId = UserUtils.getRecordedCourseId(this, courseOnShowId);

        orientationController = new OrientationController(this);

        // 反馈
        btnFeedBack.setOnClickListener(this);
        String headPic = DensityUtils.getAvatarUrl(userNumber);
        // The signature is requested with role 0 and the avatar built from the user number;
        // enterLiveRoom later joins as a student with the same values.
        requestBaijiaSign(userNumber, userName, 0, headPic);

        // Tags crash reports with the course name.
        CrashReport.putUserData(this, "BaiJiaOnline", courseName);
    }

    // 获取签名
    public void requestBaijiaSign(final String user_number, final String user_name, int user_Roler, final String headPortrit) {
        // Posts room, user and avatar, reads resultMessage.sign and enters the room with it. A
        // reply missing these fields throws JSONException and shows the timeout toast, as does a
        // request error; a finishing activity does not enter.
        HttpRequestBuilder.newBuilder().url("mobile_uc/live/getBaijiaSign.action").putParam("room_id", (Object) courseOnShowId)
                .putParam("user_number", (Object) user_number).putParam("user_name", (Object) user_name)
                .putIntParam("user_role", user_Roler).putParam("user_avatar", (Object) headPortrit)
                .build().execute(new JsonResultCallback() {
            @Override
            public void onResponse(Object o, int i) {
                JSONObject object = (JSONObject) o;
                if (null == object) {
                    return;
                }
                try {
                    JSONObject resultMsg = object.getJSONObject("resultMessage");
                    sign = resultMsg.getString("sign");
                    Log.d("OnliveVideo", " userId :" + user_number + " userName: " + user_name + " classNumber :" + courseOnShowId);
                    if (!isFinishing()) {
                        enterLiveRoom(BaiJiaOnliveVideoActivity.this, courseOnShowId, user_number,
                                user_name, LPConstants.LPUserType.Student, headPortrit, sign);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, "服务请求超时，请退出后尝试重新进入");
                        }
                    });
                }

            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Log.d("OnliveVideo", "getBaiJiaSign" + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, "服务请求超时，请退出后尝试重新进入");
                    }
                });
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baijia_onlive_video);

        // Views are bound before readIntentExtras, which attaches a listener to btnFeedBack.
        ButterKnife.bind(this);//注解式
        // Paired with the unregister call in onDestroy.
        networkReceiver = ConnectionChangeReceiver.register(this, this);

        // 获取意图
        readIntentExtras();
        // 初始化视图
        initViews();
        // Runs after readIntentExtras so the fragments receive courseName, teachUnitId,
        // quizzesGroupId, freeTalkCourse and the orientation controller.
        initFragments();
    }

    /**
     * Enters the room with the signature and student role. A non-numeric classNumber makes
     * Long.parseLong throw NumberFormatException, which the catch below only prints, so no room is
     * entered and no toast is shown.
     */
    public void enterLiveRoom(Context context, final String classNumber, final String userId,
                              final String userName, final LPConstants.LPUserType userType, final String avatar, final String sign) {
        // An empty room id shows a failure toast and returns before any call into the live room.
        if (TextUtils.isEmpty(classNumber)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, "课程播放失败");
                }
            });
            return;
        }
        try {
            liveRoom = LiveSDK.enterRoom(context, Long.parseLong(classNumber), userId,
                    userName, userType, avatar, sign, new LPLaunchListener() {
                        @Override
                        public void onLaunchSteps(final int i, final int i1) {

                            // Launch progress is only logged.
                            Log.d("OnliveVideo", "i : " + i + " i1: " + i1);
                        }

                        @Override
                        public void onLaunchError(final LPError lpError) {

                            Log.d("OnliveVideo", "lpError : " + lpError.getMessage());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, lpError.getMessage());
                                }
                            });
                        }

                        @Override
                        public void onLaunchSuccess(LiveRoom liveRoom) {
                            // 能够上课
                            roomEntered = true;
                            // Order in this success handler: launchTime starts the stay count,
                            // setWaitingLayoutVisible(1) hides the waiting layout, bindLiveRoom
                            // must run before anything uses player or pptFragment, recordJoin
                            // reports join type 1, and the close button is shown for 3 seconds.
                            // roomEntered and launchSuccess open the guards of the window-swap
                            // methods.
                            launchSuccess = true;
                            enableOrientation();
                            enableFloatPlayback();
                            launchTime = System.currentTimeMillis();
                            setReady();
                            setWaitingLayoutVisible(1);
                            requestGiftFunction();
                            bindLiveRoom(liveRoom);

                            setBackDialogPending(false);
                            recordJoin(teachUnitId, 1);
                            showCloseButtonsAndSchedule();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBackDialogPending(boolean pending) {
        this.backDialogPending = pending;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys go to the float fragment's key handler, whose result decides whether the key
        // is consumed.
        if (floatFragment != null && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE)) {
            return floatFragment.onKey(null, keyCode, event);
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back follows the stay-reminder rule: once the reminder is recorded, the key goes to
            // the default handling and the activity closes.
            if (!TextUtils.isEmpty(exitRecordedCourseId)) {
                return super.onKeyDown(keyCode, event);
            } else {
                // The stay reminder is shown only once per course
                UserUtils.saveRecordedCourseId(this, "" + courseOnShowId);
                exitRecordedCourseId = courseOnShowId;
                long currentTime = System.currentTimeMillis();
                long stayTime;

                // Before launch there is no stay time, so back exits without the dialog, even
                // though the reminder has just been recorded as shown.
                if (launchTime == -1) {
                    return super.onKeyDown(keyCode, event);
                } else {
                    stayTime = currentTime - launchTime;
                }

                // 30 minutes is 1,800,000 ms. If the room launched 10 minutes ago, stayTime is
                // 600,000, the dialog gets 1,200,000 ms remaining, and returning true keeps the
                // activity open.
                long stayTimeNeeded = 30 * 60 * 1000;

                if (stayTimeNeeded > stayTime) {
                    VideoGoBackDialog dialog = new VideoGoBackDialog(this, R.style.shareDialogTheme, stayTimeNeeded - stayTime);
                    dialog.setListener(this);
                    dialog.show();
                    setBackDialogPending(true);
                    return true;
                }
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void hideChooseLine() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chooseLinelayout.setVisibility(View.GONE);
            }
        });
    }

    public void showLineChooser() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                chooseLinelayout.setVisibility(View.VISIBLE);

            }
        });

    }

    /**
     * Wires a launched room into the screen: player, document fragment, active-user playback,
     * chat, login conflicts, room errors, broadcasts, media changes, mute state, and last the
     * video renderer. The streams that go through observeOn deliver on the main thread.
     */
    public void bindLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
        this.player = this.liveRoom.getPlayer();
        pptFragment = LPPPTFragment.newInstance(this.liveRoom);
        try {
            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            ft.add(R.id.activity_baijia_video_rl_docview, pptFragment);
            // commitAllowingStateLoss lets the add go through even after the activity state was
            // saved, at the cost of not restoring it later.
            ft.commitAllowingStateLoss();
            pptFragment.setFlingEnable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LPErrorPrintSubscriber<List<IMediaModel>> s = new LPErrorPrintSubscriber<List<IMediaModel>>() {
            @Override
            public void call(List<IMediaModel> mediaModelList) {
                handleActiveMedias(mediaModelList);
            }

            // Keeps only video-on users and plays the first. Example: a list of a teacher with
            // audio only and an assistant with video on keeps just the assistant, who becomes
            // playingUserId. An empty or all-video-off list leaves playingUserId as it was.
            private void handleActiveMedias(List<IMediaModel> mediaModels) {
                activeMedias.clear();
                if (mediaModels != null) {
                    for (IMediaModel mediaModel : mediaModels) {
                        if (mediaModel.isVideoOn()) {
                            activeMedias.add(mediaModel);
                        }
                    }
                    if (activeMedias.isEmpty()) {
                        return;
                    }
                    playingUserId = activeMedias.get(0).getUser().getUserId();

                    if (activeMedias.get(0).isAudioOn()) {
                        player.playAudio(playingUserId);
                    }

                    if (activeMedias.get(0).isVideoOn()) {
                        player.playVideo(playingUserId);
                    }
                }
            }
        };
        // The handler is subscribed before requestActiveUsers asks for the list.
        rx.Observable<List<IMediaModel>> ol = this.liveRoom.getSpeakQueueVM().getObservableOfActiveUsers();
        ol.subscribe(s);
        ol.subscribe();
        this.liveRoom.getSpeakQueueVM().requestActiveUsers();
        // 聊天事件
        msgSubscription = this.liveRoom.getChatVM().getObservableOfReceiveMessage().subscribe(new rx.functions.Action1<IMessageModel>() {
            @Override
            public void call(IMessageModel iMessageModel) {
                handleMessage(iMessageModel);
            }

            // Null messages or content are dropped. The sender number is both the chat uid and the
            // avatar source. Gift messages put the parsed sentence into chat and danmaku and start
            // the gift display through parseGiftMessage; other text gets expression spans in the
            // chat list and stays plain in the danmaku.
            private void handleMessage(IMessageModel iMessageModel) {
                if (iMessageModel == null || iMessageModel.getContent() == null)
                    return;
                String pattern = "_gift_";
                GenseeChatEntity chatEntity = new GenseeChatEntity();
                // Every "&nbsp;" becomes a space before the gift check and the display.
                String newContent = replaceNbsp(iMessageModel.getContent());
                String id = iMessageModel.getFrom().getNumber();
                String headPortrait = DensityUtils.getAvatarUrl(id);
                chatEntity.setmSendName(iMessageModel.getFrom().getName());
                chatEntity.setTime(iMessageModel.getTimestamp().getTime());
                chatEntity.setUid(id);
                chatEntity.setmUserHeadPortrait(headPortrait);
                if (newContent.contains(pattern)) {
                    // 解析字串
                    String contentMse = parseGiftMessage(chatEntity.getUid(), chatEntity.getmSendName(), newContent);
                    chatEntity.setMsg(SpannableStringBuilder.valueOf(contentMse));
                    showDanmaku(contentMse);
                } else {
                    chatEntity.setMsg(ExpressionSpanHelper.buildExpressionText(BaiJiaOnliveVideoActivity.this, newContent, "drawable", "baijia"));
                    showDanmaku(newContent);
                }
                addChatEntity(chatEntity);
            }
        });

        // 顶下线通知
        loginConflictSubscription = this.liveRoom.getObservableOfLoginConflict()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LPErrorPrintSubscriber<ILoginConflictModel>() {

                    @Override
                    public void call(ILoginConflictModel loginConflictModel) {
                        handleLoginConflict(loginConflictModel);
                    }

                    // Only a toast is shown; the room is left as it is.
                    private void handleLoginConflict(ILoginConflictModel loginConflictModel) {
                        ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, "您的账号已在别处登陆，请退出重试");
                    }
                });

        // 设置房间监听

        // error
        this.liveRoom.setOnLiveRoomListener(new OnLiveRoomListener() {
            // Code -11 rebuilds the session: quit the room, release the subscriptions, renderer
            // and document fragment, then enter again with the stored sign. Codes -1 and -2 show
            // the room's message, and every other code is ignored.
            @Override
            public void onError(LPError lpError) {
                if (lpError.getCode() == -11) {
                    ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, "您的网络出现问题，请检查您的网络");
                    BaiJiaOnliveVideoActivity.this.liveRoom.quitRoom();
                    // releaseRoom finishes before enterLiveRoom so the next bindLiveRoom adds a
                    // new document fragment and renderer into emptied containers.
                    releaseRoom();
                    String headPic = DensityUtils.getAvatarUrl(userNumber);
                    enterLiveRoom(BaiJiaOnliveVideoActivity.this, courseOnShowId,
                            UserUtils.getUserNumber(BaiJiaOnliveVideoActivity.this), userName, LPConstants.LPUserType.Student, headPic, TextUtils.isEmpty(sign) ? "" : sign);
                } else if (lpError.getCode() == -1) {
                    ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, lpError.getMessage());
                } else if (lpError.getCode() == -2) {
                    ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, lpError.getMessage());
                }
            }

        });

        // 广播
        broadcastSubscription = this.liveRoom.getObservableOfBroadcast()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LPErrorPrintSubscriber<LPKVModel>() {

                    @Override
                    public void call(LPKVModel lpkvModel) {
                        handleBroadcast(lpkvModel);
                    }

                    // The "exam" refresh runs before the JSON parse, so it happens even when the
                    // value has no has_sent_prize field and getString throws. For key send_prize
                    // with {"has_sent_prize":"true"} the red-envelope state is queried;
                    // Boolean.valueOf ignores case.
                    private void handleBroadcast(LPKVModel lpkvModel) {
                        String key = lpkvModel.key;
                        if ("exam".equals(key)) {
                            refreshQuizz();
                        }
                        try {
                            JSONObject json = new JSONObject(lpkvModel.value.toString());
                            String hasSentPrize = json.getString("has_sent_prize");
                            Log.d("OnliveVideo", " 广播 接受 接口  key: " + key);
                            if ("send_prize".equals(key) && Boolean.valueOf(hasSentPrize.toString())) {
                                requestRedEnvelope();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // 线路改变，切换的时候回调
        linkTypeSubscription = player.getObservableOfLinkType().subscribe(new LPErrorPrintSubscriber<LPConstants.LPLinkType>() {
            @Override
            public void call(LPConstants.LPLinkType lpLinkType) {
                handleLinkType(lpLinkType);
            }

            private void handleLinkType(LPConstants.LPLinkType lpLinkType) {
            }
        });

        // 公告变动
        announcementSubscription = this.liveRoom.getObservableOfAnnouncementChange()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LPErrorPrintSubscriber<String>() {
                    @Override
                    public void call(String s) {
                        this.handleAnnouncement(s);
                    }

                    private void handleAnnouncement(final String announcement) {}
                });

        // 老师登陆直播间，播放视频
        mediaNewSubscription = liveRoom.getSpeakQueueVM().getObservableOfMediaNew()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<IMediaModel>() {
                    @Override
                    public void call(IMediaModel iMediaModel) {
                        handleMediaNew(iMediaModel);
                    }

                    // Only teacher media starts playback and other users' media is ignored.
                    // playingUserId does not change here, so pause and resume keep using the user
                    // picked from the active list.
                    private void handleMediaNew(IMediaModel iMediaModel) {
                        if (iMediaModel.getUser().getType() == LPConstants.LPUserType.Teacher) {
                            if (iMediaModel.isAudioOn()) {
                                player.playAudio(iMediaModel.getUser().getUserId());
                            }

                            if (iMediaModel.isVideoOn()) {
                                player.playVideo(iMediaModel.getUser().getUserId());
                            }
                        }
                    }
                });

        mediaChangeSubscription = liveRoom.getSpeakQueueVM().getObservableOfMediaChange()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<IMediaModel>() {
                    @Override
                    public void call(IMediaModel iMediaModel) {
                        handleMediaChange(iMediaModel);
                    }

                    // Same rule as for new media: a teacher stream that is on gets played, and a
                    // stream turned off makes no call here.
                    private void handleMediaChange(IMediaModel iMediaModel) {
                        if (iMediaModel.getUser().getType() == LPConstants.LPUserType.Teacher) {
                            if (iMediaModel.isAudioOn()) {
                                player.playAudio(iMediaModel.getUser().getUserId());
                            }

                            if (iMediaModel.isVideoOn()) {
                                player.playVideo(iMediaModel.getUser().getUserId());
                            }
                        }

                    }
                });

        // 被禁言
        selfChatForbidSubscription = liveRoom.getObservableOfIsSelfChatForbid()
                .subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        handleSelfChatForbid(aBoolean);
                    }

                    // Stored for onMessageReceived, which refuses to send while it is true.
                    private void handleSelfChatForbid(Boolean bChatForbit) {
                        selfChatForbidden = bChatForbit;
                    }
                });

        // 视频View
        textureView = ViETextureViewRenderer.CreateRenderer(BaiJiaOnliveVideoActivity.this, true);
        // The renderer starts in the floating window container; the swap methods later move this
        // same view between containers.
        flWindow.addView(textureView);
        player.setVideoView(textureView);
    }


    /**
     * Undoes bindLiveRoom. executePendingTransactions makes the fragment removal take effect now
     * rather than on a later frame, so the next bindLiveRoom starts from an empty document area.
     */
    private void releaseRoom() {
        // 释放资源
        LPRxUtils.unSubscribe(msgSubscription);
        LPRxUtils.unSubscribe(loginConflictSubscription);
        LPRxUtils.unSubscribe(broadcastSubscription);
        LPRxUtils.unSubscribe(mediaNewSubscription);
        LPRxUtils.unSubscribe(announcementSubscription);
        LPRxUtils.unSubscribe(mediaChangeSubscription);
        LPRxUtils.unSubscribe(linkTypeSubscription);
        LPRxUtils.unSubscribe(pendingSubscription);
        LPRxUtils.unSubscribe(selfChatForbidSubscription);
        flWindow.removeAllViews();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.remove(pptFragment);
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Closes both streams of the playing user and reopens only audio, so sound continues while
     * video stops.
     */
    public void switchToAudioOnly() {
        if (playingUserId == null || player == null)
            return;
        player.playAVClose(playingUserId);
        player.playAudio(playingUserId);
    }

    /**
     * Counterpart of switchToAudioOnly; it reopens video and leaves audio as it is.
     */
    public void resumeVideo() {
        if (playingUserId == null || player == null)
            return;

        player.playVideo(playingUserId);
    }

    /**
     * The first message creates the adapter with rich text off and installs it on the chat
     * fragment. Later messages are appended on the UI thread, and the list scrolls to the newest
     * entry once it holds at least two.
     */
    public void addChatEntity(final GenseeChatEntity chatEntity) {
        if (chatEntity == null)
            return;
        if ((chatMessages) == null) {
            chatMessages = new ArrayList<>();
        }

        if (chatAdapter == null) {
            chatAdapter = new GenseeChatAdapter(this);
            chatAdapter.disableRichText();
            chatMessages.add(chatEntity);
            chatAdapter.setMessages(chatMessages);
            setChatListAdapter(chatAdapter);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    chatMessages.add(chatEntity);
                    chatAdapter.notifyDataSetChanged();
                    if (chatRoomFragment != null) {
                        if (chatMessages.size() > 1) {
                            chatRoomFragment.setSelection(chatMessages.size() - 1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Skipped when the quiz fragment is missing or the activity is finishing or destroyed;
     * otherwise hides the no-network state and reloads.
     */
    public void refreshQuizz() {
        if (quizzFragment != null && !isFinishing() && !isDestroyed()) {
            quizzFragment.setNoNetworkVisible(false);
            quizzFragment.onRefresh();
        }
    }

    public void showDanmaku(String danmuContent) {
        if (danmakuView == null || danmuContent == null)
            return;
        danmakuView.addDanmaku(danmuContent);
    }

    public void setChatListAdapter(final BaseAdapter baseAdapter) {
        if (chatRoomFragment == null || baseAdapter == null)
            return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chatRoomFragment.setAdapter2(baseAdapter);
            }
        });
    }

    /**
     * Returns the text between the first '>' and the next '<'. For "<p>a&nbsp;b</p>" the result is
     * "a b". Without a '>' the input comes back unchanged. Without a closing '<' it also comes
     * back unchanged, and "&nbsp;" is not replaced.
     */
    public String extractMessageText(String messageStr) {

        if ((messageStr.indexOf(">")) != -1) {
            int start = 0;
            int startPlus = 0;
            int end = 0;
            start = messageStr.indexOf(">");
            end = messageStr.indexOf("<", start);
            if (end == -1) {
                return messageStr;
            }
            startPlus = start + 1;
            messageStr = messageStr.substring(startPlus, end);
            messageStr = replaceNbsp(messageStr);
        }
        return messageStr;
    }

    /**
     * Replaces every "&nbsp;" (6 characters) with one space, so "a&nbsp;&nbsp;b" becomes "a  b".
     * The search restarts from the front after each replacement. The input must not be null,
     * because the StringBuffer constructor throws on null. handleMessage checks the content before
     * calling this.
     */
    public String replaceNbsp(String input) {
        int location = 0;
        StringBuffer buffer = new StringBuffer(input);
        while ((location = buffer.indexOf("&nbsp;")) != -1) {
            buffer = buffer.replace(location, location + 6, " ");
        }
        return buffer.toString();
    }

    public void setReady() {
        launchStarted = true;
    }

    private void initViews() {
        // Free-talk courses keep the introduction and chat tabs in that order, matching pages 0
        // and 1; other courses keep chat, quiz, ranking and feedback as pages 0 to 3. The unused
        // tabs are hidden, not removed from the layout.
        if (freeTalkCourse) {
            tabButtons = new Button[2];
            tabButtons[0] = tabIntrod;
            tabButtons[1] = tabChat;
            // 隐藏其它的部分
            tabRanking.setVisibility(View.GONE);
            tabFeedBack.setVisibility(View.GONE);
            tabQuizz.setVisibility(View.GONE);
        } else {
            // 初始化tab按钮
            tabButtons = new Button[4];
            tabButtons[0] = tabChat;
            tabButtons[1] = tabQuizz;
            tabButtons[2] = tabRanking;
            tabButtons[3] = tabFeedBack;
            // 隐藏其它的部分
            tabIntrod.setVisibility(View.GONE);
        }
        for (int i = 0; i < tabButtons.length; ++i) {
            tabButtons[i].setOnClickListener(this);
        }

        fullScreenAnimLayout.setOnFrameFinisedListener(this);

        im_openTeacher.setOnClickListener(this);
        im_closeTeacher.setOnClickListener(this);
        im_subvideoCloseTeacher.setOnClickListener(this);
        udpLand.setOnClickListener(this);
        tcpLand.setOnClickListener(this);

        // Passes the main video's layout height, as it is at this point, as the floating window's
        // maximum height.
        rl_windowLayout.setMaxHight(rl_mainVideo.getLayoutParams().height);

        rl_windowLayout.setCallBack(this);
        fl_subvideoLayout.setCallBack(this);
        redEnvelopeImage.setOnClickListener(this);
        giftInAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.translate_video_onlive_gift_in);
        giftOutAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.translate_video_onlive_gift_out);
        // Gift-row expiry starts with the screen and keeps running until onDestroy cancels it.
        startGiftTimer();
    }

    public void setRedEnvelopeVisible(final boolean bVisible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bVisible) {
                    redEnvelopeImage.setVisibility(View.VISIBLE);
                } else {
                    redEnvelopeImage.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initFragments() {
        // Without a room id the loading bar is hidden at once, since no join will follow, and a
        // longer hint text is shown; the waiting layout is shown in both cases until launch
        // success hides it.
        if (TextUtils.isEmpty(courseOnShowId)) {
            hideLoading();
            showWaitingHint(R.drawable.course_immediately_open, "课程即将开始,请先预习课件");
        } else {
            showWaitingHint(R.drawable.course_immediately_open, "课程即将开始");
        }
        //默认上课时间还没到
        setWaitingLayoutVisible(0);

        // The float controls live in rl_float through the platform fragment manager, while the tab
        // pages use the support manager; onConfigurationChanged replaces this fragment the same
        // way.
        floatFragment = new VideoFloatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseName", courseName);
        floatFragment.setArguments(bundle);
        floatFragment.setOrientationController(orientationController);
        floatFragment.setTitle(courseName);
        floatFragment.showPausePreview();
        getFragmentManager().beginTransaction().replace(rl_float.getId(), floatFragment).commitAllowingStateLoss();

        chatRoomFragment = new VideoChatRoomFragment();
        chatRoomFragment.chatEnabled = true;
        chatRoomFragment.setLive();
        chatRoomFragment.setListener(this);

        quizzFragment = new VideoQuizzFragment();
        Bundle quizzBundle = new Bundle();
        quizzBundle.putLong("field1", teachUnitId);
        quizzBundle.putString("groupId", quizzesGroupId);
        quizzFragment.setArguments(quizzBundle);
        quizzFragment.quizzListener = this;

        rankingFragment = new VideoRankingFragment();
        rankingFragment.setTeachUnitId(teachUnitId);
        feedBackFragment = new VideoFeedBackFragment();
        Bundle feedBackBundle = new Bundle();
        feedBackBundle.putBoolean("isOnliveInFeedBack", true);
        feedBackBundle.putLong("teachUnitIdInFeedBack", teachUnitId);
        feedBackBundle.putBoolean("isOrNoFeedCourseInFeedBack", freeTalkCourse);
        feedBackFragment.setArguments(feedBackBundle);
        if (freeTalkCourse) {
            introductionFragment = new VideoIntroductionFragment();
            Bundle introBundle = new Bundle();
            introBundle.putInt("courseId", teachUnitId);
            introductionFragment.setArguments(introBundle);
        }

        // Page order must match tabButtons from initViews. Positions at or beyond getCount return
        // null, but the pager never requests them.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                if (freeTalkCourse) {
                    return 2;
                } else {
                    return 4;
                }
            }

            @Override
            public Fragment getItem(int arg0) {
                if (freeTalkCourse) {
                    switch (arg0) {
                        case 0:
                            return introductionFragment;
                        case 1:
                            return chatRoomFragment;
                        default:
                            break;
                    }
                } else {
                    switch (arg0) {
                        case 0:
                            return chatRoomFragment;
                        case 1:
                            return quizzFragment;
                        case 2:
                            return rankingFragment;
                        case 3:
                            return feedBackFragment;
                        default:
                            break;
                    }
                }


                return null;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // An offscreen limit of at least count minus one keeps every tab page alive, so the chat
        // list and quiz page survive tab switches.
        if (freeTalkCourse) {
            viewPager.setOffscreenPageLimit(2);
        } else {
            viewPager.setOffscreenPageLimit(4);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // After launch, pausing the screen drops to audio only for the playing user, so sound
        // continues while the video stops.
        if (player != null && launchSuccess && playingUserId != null) {
            player.playAVClose(playingUserId);
            player.playAudio(playingUserId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Keep-screen-on is added on each resume and cleared in onStop.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //resume视频频播放

        if (player != null && playingUserId != null) {
            // Video and audio are closed first and video is requested again 300 ms later on the
            // main thread; audio is not requested again here.
            player.playAVClose(playingUserId);
            rx.Observable.timer(300L, TimeUnit.MILLISECONDS)
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new LPErrorPrintSubscriber<Long>() {
                        @Override
                        public void call(Long aLong) {
                            handleResumeTick(aLong);
                        }

                        private void handleResumeTick(Long aLong) {
                            player.playVideo(playingUserId);
                        }
                    });

        }
    }

    public void requestGiftFunction() {
        queryGiftFunction(teachUnitId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (orientationListener != null) {
            orientationListener.disable();
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void enableFloatPlayback() {
        if (floatFragment == null)
            return;
        roomEntered = true;
        floatFragment.setSuccessOpen(true);
    }

    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar_loading.setVisibility(View.GONE);
            }
        });
    }

    public void showWaitingHint(final int imageId, final String hint) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                immediately_image.setImageResource(imageId);
                immediately_text.setText(hint);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Portrait: the main video is 260 dp tall and full width, and the danmaku view moves from
        // over the video to the area just below it at the same size.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {

            RelativeLayout.LayoutParams videoLayoutParams = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            videoLayoutParams.height = (int) DensityUtils.dip2px(this, 260);
            videoLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(videoLayoutParams);
            rl_mainVideo.removeView(danmakuView);
            // Detached from any remaining parent as well, because adding a view that still has a
            // parent throws IllegalStateException.
            ViewParent parent = danmakuView.getParent();
            if(parent != null){
            ((ViewGroup)parent).removeView(danmakuView);}
            rlWhole.addView(danmakuView);
            RelativeLayout.LayoutParams danmuParams = new RelativeLayout.LayoutParams
                    (videoLayoutParams.width, videoLayoutParams.height);
            danmuParams.addRule(RelativeLayout.BELOW, rl_mainVideo.getId());
            danmakuView.setLayoutParams(danmuParams);
            // Queued full-screen gifts are dropped when returning to portrait, so
            // setGiftVisible(true) then shows only the row list.
            giftQueue.clear();
            setGiftVisible(true);
            setFeedBackVisible(true);
            // With the video in the floating window mode, danmaku is hidden as onPptReady does; in
            // sub-video mode it stays as it was.
            if (!subVideoActive)
                onPptReady();

        } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Landscape: the main video fills the screen, the danmaku view goes into rl_mainVideo
            // at child index 2 over the video, and gifts, the feedback button and any open dialogs
            // are hidden.
            RelativeLayout.LayoutParams videoLayoutParams = (RelativeLayout.LayoutParams) rl_mainVideo.getLayoutParams();
            videoLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            videoLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            rl_mainVideo.setLayoutParams(videoLayoutParams);
            rlWhole.removeView(danmakuView);
            ViewParent parent = danmakuView.getParent();
            if(parent != null){
            ((ViewGroup)parent).removeView(danmakuView);}
            rl_mainVideo.addView(danmakuView, 2);
            danmakuView.setLayoutParams(videoLayoutParams);
            setGiftVisible(false);
            setFeedBackVisible(false);
            dismissDialogs();
        }
        // The float fragment is replaced on every change and rebuilt from the fields: fullscreen
        // state, comments, title, window state and swap state. roomEntered decides whether it
        // opens in the ready state.
        floatFragment = new VideoFloatFragment();
        floatFragment.setOrientationController(orientationController);
        floatFragment.setFullScreen(orientationController.isFullScreen());
        floatFragment.setCommentsEnabled(commentsEnabled);
        floatFragment.setTitle(courseName);
        floatFragment.setVideoWindowOpen(videoWindowEnabled);
        floatFragment.setVideoSwapped(subVideoActive);
        floatFragment.showPausePreview();

        if(roomEntered)
        floatFragment.setSuccessOpen(true);
        Bundle bundle = new Bundle();
        bundle.putString("courseName",courseName);
        bundle.putBoolean("successOpen",roomEntered);
        bundle.putBoolean("videoWindow",videoWindowEnabled);
        floatFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().
                replace(rl_float.getId(), floatFragment).
                commitAllowingStateLoss();

    }

    /**
     * 0 shows the waiting layout and any other value hides it; launch success passes 1.
     */
    public void setWaitingLayoutVisible(final int visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (visible == 0)
                    immediately_layout.setVisibility(View.VISIBLE);
                else
                    immediately_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Updated from the room's mute stream in bindLiveRoom.
     */
    private boolean selfChatForbidden = false;
    /**
     * Tracks danmaku visibility: onVideoReady sets it, onPptReady clears it, and each rebuilt
     * float fragment gets its value.
     */
    private boolean commentsEnabled = true;

    /**
     * Outgoing chat from the chat fragment: a muted user gets a toast and nothing is sent, and
     * before the room exists the message is dropped silently.
     */
    @Override
    public void onMessageReceived(String message, String receiverFrom) {
        if (selfChatForbidden) {
            ToastUtils.showShort(this, "您已经被禁言");
        } else {
            if (liveRoom != null && liveRoom.getChatVM() != null)
                liveRoom.getChatVM().sendMessage(message);
        }
    }

    /**
     * Any value other than Configuration.ORIENTATION_PORTRAIT is recorded as a fullscreen click;
     * the orientation request itself is posted to the UI thread.
     */
    @Override
    public void setScreenOrientation(final int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            recordEvent("click_restore_screen", "livepage");
        } else {
            recordEvent("click_fullscreen", "livepage");
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaiJiaOnliveVideoActivity.this.setRequestedOrientation(orientation);
            }
        });
    }

    /**
     * Statistics failures are printed and swallowed, so a tracking error never propagates into the
     * calling UI code.
     */
    private void recordEvent(String eventName, String location) {
        try {
            StatisticsUtils.trackEvent(this, eventName, location, teachUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setFloatState(final int floatMode) {
        if (floatFragment == null)
            return;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                floatFragment.setPlayIcon(floatMode);
            }
        });
    }

    /**
     * Set on launch success and by enableFloatPlayback; guards the window swaps and is passed to
     * every rebuilt float fragment.
     */
    private boolean roomEntered = false;

    /**
     * Hides the danmaku overlay, clears commentsEnabled and records a close-comments event.
     */
    @Override
    public void onPptReady() {
        commentsEnabled = false;
        recordEvent("click_close_comments", "livepage");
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
     * Shows the danmaku overlay, sets commentsEnabled and records an enable-comments event.
     */
    @Override
    public void onVideoReady() {
        recordEvent("click_enable_comments", "livepage");
        commentsEnabled = true;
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
     * True while the small window in use is the sub-video one (rl_subvideo) rather than the
     * floating window (flWindow); hideCloseButtons, onClick and onPlaybackEvent choose their
     * container from it.
     */
    private boolean subVideoActive = false;
    /**
     * ppt显示在了sub view中
     */
    private boolean docInSubWindow = false;

    @Override
    public boolean isVideoSwapped() {
        return subVideoActive;
    }

    /**
     * The flag is set first because showSubVideoWindow returns early while it is false.
     */
    @Override
    public void onSwapToSubVideo() {
        subVideoActive = true;
        showSubVideoWindow();
        onVideoReady();
    }

    /**
     * Moves the small-window content from flWindow into rl_subvideo: the document view when
     * docInSubWindow is set, otherwise the texture view. Nothing happens when the floating window
     * is empty or before launch.
     */
    private void showSubVideoWindow() {
        if (fl_subvideoLayout == null || rl_windowLayout == null) {
            return;
        }
        if (rl_windowLayout.getChildCount() == 0) {
            return;
        }

        if (!subVideoActive) {
            return;
        }
        if (!roomEntered || !launchSuccess) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mainVideoVisible = true;
                subVideoActive = true;
                rl_windowLayout.setVisibility(View.GONE);
                // The document fragment is paused while its view changes parent and resumed
                // afterwards.
                if (docInSubWindow) {
                    pptFragment.onPause();
                }
                flWindow.removeAllViews();
                fl_subvideoLayout.setVisibility(View.VISIBLE);
                onVideoReady();
                if (docInSubWindow) {
                    rl_subvideo.addView(pptFragment.getView());
                    pptFragment.onResume();
                } else {
                    // Detach first, since addView throws for a view that still has a parent.
                    ViewParent parent = textureView.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(textureView);
                    }
                    rl_subvideo.addView(textureView);
                }
            }
        });

    }

    /**
     * Moves the content back to the floating window, then hides danmaku through onPptReady.
     */
    @Override
    public void onSwapToWindow() {
        showMainVideoWindow();
        onPptReady();
    }

    /**
     * Reverse of showSubVideoWindow: it acts only while subVideoActive is true and
     * fl_subvideoLayout has children, and it clears the flag on the UI thread.
     */
    private void showMainVideoWindow() {
        if (fl_subvideoLayout == null || rl_windowLayout == null) {
            return;
        }
        if (fl_subvideoLayout.getChildCount() == 0) {
            return;
        }

        if (!subVideoActive) {
            return;
        }
        if (!roomEntered || !launchSuccess) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mainVideoVisible = false;
                fl_subvideoLayout.setVisibility(View.GONE);

                if (docInSubWindow) {
                    pptFragment.onPause();
                }
                rl_subvideo.removeAllViews();
                onPptReady();
                subVideoActive = false;
                rl_windowLayout.setVisibility(View.VISIBLE);

                if (docInSubWindow) {
                    flWindow.addView(pptFragment.getView());
                    pptFragment.onResume();
                } else {
                    // Same detach-before-add rule as in showSubVideoWindow.
                    ViewParent parent = textureView.getParent();
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(textureView);
                    }
                    flWindow.addView(textureView);
                }

            }
        });

    }

    /**
     * Swaps the first child of flDocView with the first child of rl_subvideo, so document and
     * video trade places, and flips docInSubWindow and the open button's icon. It needs the sub
     * layout visible, content on both sides and a launched room.
     */
    @Override
    public void toggleVideoFromSub() {
        if (rl_mainVideo == null
                || rl_subvideo == null)
            return;
        if (fl_subvideoLayout.getVisibility() != View.VISIBLE)
            return;
        if ((rl_mainVideo.getChildCount() < 1)
                || (fl_subvideoLayout.getChildCount() < 1)) {
            return;
        }
        if (!launchSuccess) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View docView = flDocView.getChildAt(0);
                View subVideoView = rl_subvideo.getChildAt(0);
                // The document fragment is paused around the move and resumed once both views are
                // re-added.
                pptFragment.onPause();
                flDocView.removeView(docView);
                rl_subvideo.removeView(subVideoView);
                if (docInSubWindow) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    docInSubWindow = false;
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    docInSubWindow = true;
                }
                flDocView.addView(subVideoView);
                rl_subvideo.addView(docView);
                pptFragment.onResume();
            }
        });

    }

    /**
     * Same swap as toggleVideoFromSub, between flDocView and flWindow for the floating window.
     */
    @Override
    public void toggleVideoFromWindow() {
        if (rl_mainVideo == null
                || rl_float == null)
            return;
        if (rl_windowLayout.getVisibility() != View.VISIBLE)
            return;
        if ((rl_mainVideo.getChildCount() < 1)
                || (rl_windowLayout.getChildCount() < 1)) {
            return;
        }
        if (!launchSuccess) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View docView = flDocView.getChildAt(0);
                View windowView = flWindow.getChildAt(0);
                pptFragment.onPause();
                flDocView.removeView(docView);
                flWindow.removeView(windowView);
                if (docInSubWindow) {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_teacher);
                    docInSubWindow = false;
                } else {
                    im_openTeacher.setBackgroundResource(R.drawable.video_open_ppt);
                    docInSubWindow = true;
                }
                flDocView.addView(windowView);
                flWindow.addView(docView);
                pptFragment.onResume();
            }
        });


    }

    /**
     * Same once-per-course rule as back in onKeyDown. A recorded reminder finishes the activity.
     * The first call records it, and shows the dialog if less than 30 minutes have passed, or
     * finishes otherwise.
     */
    @Override
    public void closeActivity() {
        if (!TextUtils.isEmpty(exitRecordedCourseId)) {
            BaiJiaOnliveVideoActivity.this.finish();
        }
        else {
            UserUtils.saveRecordedCourseId(this, "" + courseOnShowId);
            exitRecordedCourseId = courseOnShowId;
            long currentTime = System.currentTimeMillis();
            long stayTime;

            if (launchTime == -1) {
                finish();
                return;
            } else {
                stayTime = currentTime - launchTime;
            }

            // Example: 25 minutes after launch stayTime is 1,500,000 ms, so the dialog gets
            // 300,000 ms remaining; after 31 minutes the activity finishes at once.
            long stayTimeNeeded = 30 * 60 * 1000;
            if (stayTimeNeeded > stayTime) {
                VideoGoBackDialog dialog = new VideoGoBackDialog(this, R.style.shareDialogTheme, stayTimeNeeded - stayTime);
                dialog.setListener(this);
                dialog.show();
                setBackDialogPending(true);
            } else {
                finish();
            }
        }
    }


    /**
     * Opens the line chooser and marks the player's current link type; a null link type leaves the
     * colours as they were.
     */
    public void onLineSwitchClick() {
        StatService.trackCustomEvent(this, "v2.6.1class-xianlu");
        recordEvent("click_line", "livepage");
        showLineChooser();
        if (player != null && player.getLinkType() != null) {


            updateLineColor(player.getLinkType() == LPConstants.LPLinkType.UDP ? "UDP" : "TCP");

        }
    }

    /**
     * "UDP" highlights the UDP entry in course red; any other value highlights TCP.
     */
    public void updateLineColor(String lineType) {
        if (lineType.equals("UDP")) {
            udpLand.setTextColor(getResources().getColor(R.color.course_red));
            tcpLand.setTextColor(getResources().getColor(R.color.white));
        } else {
            udpLand.setTextColor(getResources().getColor(R.color.white));
            tcpLand.setTextColor(getResources().getColor(R.color.course_red));
        }
    }

    public void onChooseLineDismiss() {
        hideChooseLine();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Chat is page 1 for free-talk courses and page 0 otherwise; gift overlays are shown on
        // the chat tab and hidden on every other tab.
        if (viewId == R.id.activity_baijia_video_tab_chat) {
            StatService.trackCustomEvent(this, "class-chatTAB");
            recordEvent("choose_chattable", "livepage");
            if (freeTalkCourse) {
                viewPager.setCurrentItem(1, true);
            }else {
                viewPager.setCurrentItem(0, true);
            }
            setGiftVisible(true);
        } else if (viewId == R.id.activity_baijia_video_tab_feedback) {
            StatService.trackCustomEvent(this, "class-evaluateTAB");
            recordEvent("choose_stktable", "livepage");
            // Fixed pages 1 to 3 belong to the four-tab layout; the quiz, ranking and feedback
            // tabs are hidden for free-talk courses, so they are only clickable in that layout.
            viewPager.setCurrentItem(3, true);
            setGiftVisible(false);
        } else if (viewId == R.id.activity_baijia_video_tab_ranking) {
            viewPager.setCurrentItem(2, true);
            setGiftVisible(false);
            if (rankingFragment == null) {
                return;
            }
            rankingFragment.refresh();
            return;
        } else if (viewId == R.id.activity_baijia_video_tab_quizz) {
            StatService.trackCustomEvent(this, "class-examTAB");
            recordEvent("choose_commenttable", "livepage");
            viewPager.setCurrentItem(1, true);
            setGiftVisible(false);
            return;
        } else if (viewId == R.id.activity_baijia_video_subvideo_close_teacher) {
            // When the texture view is in the sub window, closing it also drops video to audio
            // only; closing a document view only hides it.
            View childView = rl_subvideo.getChildAt(0);
            if (childView != null && childView.equals(textureView)) {
                switchToAudioOnly();
                recordEvent("closevideo", "livepage");
            } else {
                recordEvent("closeppt", "livepage");
            }
            hideSubVideoLayout();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if(floatFragment!=null){
                        floatFragment.setVideoWindowOpen(false);
                    }
                }
            });
            // Remembered so page changes and rebuilt float fragments reflect that the user closed
            // the small window.
            videoWindowEnabled = false;
        } else if (viewId == R.id.activity_baijia_video_close_teacher) {
            View childView = flWindow.getChildAt(0);
            if (childView != null && childView.equals(textureView)) {
                switchToAudioOnly();
                recordEvent("closevideo", "livepage");
            } else {
                recordEvent("closeppt", "livepage");
            }
            hideWindowLayout();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    im_openTeacher.setVisibility(View.VISIBLE);
                    if(floatFragment!=null){
                        floatFragment.setVideoWindowOpen(false);
                    }
                }
            });
            videoWindowEnabled = false;
        } else if (viewId == R.id.activity_baijia_video_open_teacher_window_image) {
            // Reopens the small window of the current mode and restarts video when the texture
            // view is the one inside it.
            if (subVideoActive) {
                View childView = rl_subvideo.getChildAt(0);
                if (childView != null && childView.equals(textureView)) {
                    resumeVideo();
                    recordEvent("enablevideo", "livepage");
                } else {
                    recordEvent("enableppt", "livepage");
                }
                showSubVideoLayout();

            } else {
                View childView = flWindow.getChildAt(0);
                if (childView != null && childView.equals(textureView)) {
                    resumeVideo();
                    recordEvent("enablevideo", "livepage");
                } else {
                    recordEvent("enableppt", "livepage");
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
                    if (subVideoActive) {
                        im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                    } else {
                        im_closeTeacher.setVisibility(View.VISIBLE);
                    }
                }
            });
            videoWindowEnabled = true;
        } else if (viewId == R.id.choose_line_TCP_land) {
            // Line switches are ignored before the player exists or while the activity is
            // finishing or destroyed.
            if (player == null || isFinishing() || isDestroyed()) {
                return;
            }

            player.setLinkType(LPConstants.LPLinkType.TCP);
            hideChooseLine();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, "已切换到TCP");
                }
            });
            recordEvent("choose_line", "livepage");
        } else if (viewId == R.id.choose_line_UDP_land) {
            if (player == null || isFinishing() || isDestroyed()) {
                return;
            }

            player.setLinkType(LPConstants.LPLinkType.UDP);
            hideChooseLine();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, "已切换到UDP");
                }
            });
            recordEvent("choose_line", "livepage");
        }
        // 打开红包点击图片
        else if(viewId ==R.id.activity_baijia_red_envelope_image){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoRedEnvelopeDialog dialog = new VideoRedEnvelopeDialog(BaiJiaOnliveVideoActivity.this, R.style.shareDialogTheme
                            , UserUtils.getIntUserId(BaiJiaOnliveVideoActivity.this), teachUnitId);
                    dialog.setListener(BaiJiaOnliveVideoActivity.this);
                    dialog.show();
                }
            });
        }else if (viewId == R.id.activity_baijia_video_open_feed_back) {  //反馈图片点击
            // A new feedback dialog is built on every click; dismissDialogs closes the latest one
            // on rotation to landscape.
            if (feedBackDialog != null){
                feedBackDialog = null;
            }
            feedBackDialog = new VideoOnliveFeedBackDialog(this, R.style.shareDialogTheme, teachUnitId, courseName);
            feedBackDialog.show();
            StatisticsUtils.trackEvent(this, "click_questionfeedback_btn", "courselivepage", teachUnitId);
        }else if (viewId == R.id.activity_baijia_video_tab_introd) {
            viewPager.setCurrentItem(0, true);
        }
    }

    /**
     * 查询礼物开启状态
     */
    public void queryGiftFunction(int teachUnitId) {
        String url = "mobile_um/gift_system/getIsGiftFunction";

        HttpRequestBuilder.newBuilder().url(url).putIntParam("courseId", teachUnitId)
                .build().execute(new JsonResultCallback() {
            @Override
            public void onResponse(Object o, int i) {
                JSONObject jsonObject = (JSONObject) o;
                if (jsonObject == null) {
                    return;
                }
                JSONObject resultMessageObj = jsonObject.optJSONObject("resultMessage");


                if (resultMessageObj == null) {
                    return;
                }

                // isGiftFunction 1 shows the gift overlays; any other value, including a missing
                // field read as -1, hides them. A failed request or a missing resultMessage leaves
                // them unchanged.
                int giftFunction = resultMessageObj.optInt("isGiftFunction", -1);
                if (giftFunction == 1) {
                    setChatGiftEnabled(true);
                } else {
                    setChatGiftEnabled(false);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
            }
        });
    }

    public void setChatGiftEnabled(boolean bEnable) {
        setGiftVisible(bEnable);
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

    /**
     * Showing the sub window also shows danmaku through onVideoReady, and hideSubVideoLayout hides
     * it through onPptReady.
     */
    public void showSubVideoLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fl_subvideoLayout.setVisibility(View.VISIBLE);
                onVideoReady();
            }
        });

    }

    public void hideSubVideoLayout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fl_subvideoLayout.setVisibility(View.GONE);
                onPptReady();
            }
        });

    }


    /**
     * Chooses which mobile-data dialog onDismiss shows and whether onCancel calls
     * enableMobileVideo.
     */
    private boolean mobileDataWarning = true;
    /** Tells this screen of network changes (onDismiss mobile data, onCancel Wi-Fi, onRetry none) from onCreate to onDestroy. */
    private ConnectionChangeReceiver networkReceiver;

    /**
     * With the flag set, declining finishes the activity at once; otherwise declining goes through
     * closeActivity, which may show the stay dialog instead. "Continue" in the second dialog only
     * closes it.
     */
    @Override
    public void onDismiss() {
        if (mobileDataWarning) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BaiJiaOnliveVideoActivity.this);
                    builder.setTitle("温馨提示").setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦").setPositiveButton("任性开启", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            enableMobileVideo();
                        }
                    }).setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setCancelable(true).create().show();
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BaiJiaOnliveVideoActivity.this);
                    builder.setTitle("温馨提示").setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦").setPositiveButton("继续观看", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).setNegativeButton("省点流量吧", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BaiJiaOnliveVideoActivity.this.closeActivity();
                        }
                    }).setCancelable(true).create().show();
                }
            });
        }
    }

    public void enableMobileVideo() {
    }

    @Override
    public void onCancel() {
        if (mobileDataWarning) {
            enableMobileVideo();
        }
    }

    /**
     * Only shows the network-unavailable string as a toast.
     */
    @Override
    public void onRetry() {
        showToast(getResources().getString(R.string.network_unavailable));
    }

    public void showToast(final String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(BaiJiaOnliveVideoActivity.this, content);
            }
        });
    }


    //重写pagechange ViewPage
    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * Highlights the page's tab. While the small window is enabled, it also puts the floating
     * window back below the main video and moves sub-window content back into it;
     * showMainVideoWindow does nothing unless sub-video mode was active.
     */
    @Override
    public void onPageSelected(int arg0) {
        highlightTab(arg0);
        if (videoWindowEnabled) {
            resetWindowPosition();
            showMainVideoWindow();
            if (floatFragment != null) {
                floatFragment.setVideoWindowOpen(true);
            }
        }

    }

    /**
     * 改变tab颜色
     */
    private void highlightTab(int tabIndex) {
        // tabIndex must be below tabButtons.length; the pager count equals the array length, so
        // every page index fits.
        for (int i = 0; i < tabButtons.length; ++i) {
            tabButtons[i].setTextColor(Color.parseColor("#848484"));
            tabButtons[i].setBackgroundResource(R.drawable.activity_video_background_tab_notselect);
        }
        tabButtons[tabIndex].setTextColor(Color.parseColor("#ce0000"));
        tabButtons[tabIndex].setBackgroundResource(R.drawable.activity_video_background_tab_selected);
    }

    /**
     * x 0 and y equal to the main video's layout height put the window's top-left corner at the
     * lower edge of the main video in its parent's coordinates, for example 260 dp converted to
     * pixels in portrait.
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

    /**
     * Releases the network receiver, the gift timer and the room; quitRoom is skipped when no room
     * object was ever created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConnectionChangeReceiver.unregister(this, networkReceiver, this);
        if (giftTimer != null) {
            giftTimer.cancel();
        }
        if (liveRoom != null) {
            liveRoom.quitRoom();
        }
    }

    /**
     * Cleared when the user closes a small window and set when it is reopened; onPageSelected and
     * the float fragment read it.
     */
    private boolean videoWindowEnabled = true;

    /**
     * Each show restarts the 3-second auto-hide.
     */
    @Override
    public void showTeacherCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_closeTeacher.setVisibility(View.VISIBLE);
            }
        });
        scheduleHideCloseButtons();
    }

    @Override
    public void showSubVideoCloseButton() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
            }
        });
        scheduleHideCloseButtons();
    }

    /**
     * Cancels the previous timer so only the latest countdown fires. Example: shown at 0 ms and
     * again at 2000 ms, the buttons hide at 5000 ms, not 3000 ms. The timer thread posts the hide
     * to the UI thread.
     */
    public void scheduleHideCloseButtons() {
        try {

            if (teacherCloseTimer != null) {
                teacherCloseTimer.cancel();
                teacherCloseTimer.purge();
            }

            teacherCloseTimer = new Timer();
            teacherCloseTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    hideCloseButtons();
                }
            }, 3000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides only the close button of the current mode, chosen by subVideoActive.
     */
    public void hideCloseButtons() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (subVideoActive) {
                    im_subvideoCloseTeacher.setVisibility(View.GONE);
                } else
                    im_closeTeacher.setVisibility(View.GONE);
            }
        });

    }

    public void showCloseButtonsAndSchedule() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (subVideoActive)
                    im_subvideoCloseTeacher.setVisibility(View.VISIBLE);
                else
                    im_closeTeacher.setVisibility(View.VISIBLE);
            }
        });
        scheduleHideCloseButtons();
    }

    /**
     * Reports a join with joinType sent as statisticsType; the reply and any error are only
     * logged.
     */
    public void recordJoin(int teachUnitId, int joinType) {
        String url = "mobile_uc/live/joinRecord.action";
        HttpRequestBuilder.newBuilder().url(url).putParam("userId", (Object) UserUtils.getUserNumber(this))
                .putIntParam("teachUnitId", teachUnitId).putIntParam("statisticsType", joinType)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String o, int i) {
                String result = o;
                if (result == null) {
                    return;
                } else {
                    Log.d("OnliveVideo", "getJoinRecoud" + result);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Log.d("OnliveVideo", "status" + e);
            }
        });
    }

    /**
     * 查询是否抢过红包
     */
    public void requestRedEnvelope() {
        String url = "mobile_um/score_system/haveSnatchedRedEnvelope";
        HttpRequestBuilder.newBuilder().url(url).putIntParam("userId", UserUtils.getIntUserId(this))
                .putIntParam("relId", teachUnitId)
                .build().execute(new JsonResultCallback() {
            @Override
            public void onResponse(Object o, int i) {
                JSONObject jsonObject = (JSONObject) o;
                if (null == jsonObject) {
                    return;
                } else {
                    try {
                        JSONObject resultMessage = jsonObject.getJSONObject("resultMessage");
                        int resultState = resultMessage.getInt("state");
                        // State 0 shows the envelope button and any other state hides it; a
                        // missing field is printed and leaves the button unchanged.
                        if (resultState == 0) {
                            setRedEnvelopeVisible(true);
                        } else {
                            setRedEnvelopeVisible(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
            }
        });
    }


    /**
     * Listener callback; hides the envelope button.
     */
    @Override
    public void hideRedEnvelope() {
        setRedEnvelopeVisible(false);
    }

    /**
     * A listener confirmation finishes the activity.
     */
    @Override
    public void onConfirm() {
        finish();
    }

    /**
     * Maps a gift row's tag to its small frame animation so clearAnimation can stop it when the
     * row leaves.
     */
    private Map<String, AnimationDrawable> giftAnimations = new HashMap<>();
    /**
     * Last value passed to setGiftVisible; setFullScreenAnimVisible does nothing while it is
     * false.
     */
    private boolean giftVisible = true;

    /**
     * Runs every 2000 ms from a Timer and checks on the UI thread, with the first run immediate. Each run removes at
     * most the first row whose last update is 2000 ms old or more. For example, a row touched at
     * 1000 ms is removed by the run at 3000 ms.
     */
    private void startGiftTimer() {
        final TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so the row scan is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        int count = giftShowLayout.getChildCount();
                        if (count == 0) {
                            return;
                        }

                        for (int i = 0; i < count; i++) {
                            TextView giftTitle = (TextView) giftShowLayout.getChildAt(i)
                                    .findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                            // The title's tag holds the row's last update time as a Long, set by
                            // showGiftView.
                            long time = (long) giftTitle.getTag();
                            if (System.currentTimeMillis() - time >= 2000) {
                                removeGiftAt(i);
                                return;
                            }
                        }
                    }
                });

            }
        };

        giftTimer = new Timer();
        giftTimer.schedule(task, 0, 2000);
    }

    /**
     * Adds or updates one gift row identified by tag. Nothing is added while the list is
     * INVISIBLE, which is the state setGiftVisible(false) leaves it in.
     */
    public void showGiftView(final String userName, final String tag, final int giftNumber, final String giftCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (giftShowLayout.getVisibility() == View.INVISIBLE)
                    return;
                View giftView = giftShowLayout.findViewWithTag(tag);
                if (giftView == null) {

                    // With two or more rows, the older of the first two is animated out before the
                    // new row is added. Example: timestamps 5000 and 4000 remove index 1, the 4000
                    // row.
                    if (giftShowLayout.getChildCount() > 1) {
                        long childTime = (long) ((TextView) giftShowLayout.getChildAt(0)
                                .findViewById(R.id.item_video_onlive_gift_linearlayout_title)).getTag();
                        long childTime2 = (long) ((TextView) giftShowLayout.getChildAt(1)
                                .findViewById(R.id.item_video_onlive_gift_linearlayout_title)).getTag();
                        if (childTime > childTime2) {
                            removeGiftAt(1);
                        } else {
                            removeGiftAt(0);
                        }
                    }

                    giftView = createGiftView(userName, tag, giftCode);
                    giftView.setTag(tag);
                    TextView giftTitle = (TextView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                    VideoOnliveGiftMagicTextView number = (VideoOnliveGiftMagicTextView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_number);
                    number.setText("x" + giftNumber);
                    // A fresh timestamp starts this row's 2-second life; the number view's tag
                    // holds the running count used by the merge branch below, starting at 1.
                    giftTitle.setTag(System.currentTimeMillis());
                    number.setTag(1);
                    try {
                        giftShowLayout.addView(giftView);
                    } catch (Exception e) {
                        e.toString();
                    }
                    giftShowLayout.invalidate();
                    giftView.startAnimation(giftInAnimation);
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
                    // A repeat with the same tag adds one to the stored count and restarts the
                    // row's 2-second life. Example: a stored count of 3 becomes 4 and the row
                    // shows x4.
                    TextView giftTitle = (TextView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
                    VideoOnliveGiftMagicTextView number = (VideoOnliveGiftMagicTextView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_number);
                    int giftCount = (int) number.getTag();
                    giftCount++;
                    number.setText("x" + giftCount);
                    number.setTag(giftCount);
                    giftTitle.setTag(System.currentTimeMillis());

                }


            }
        });
    }

    /**
     * Takes a recycled view when one exists. Every view gets its title and image animation set
     * here; only newly inflated views get the 10 px top margin.
     */
    private View createGiftView(String userName, String tag, String giftCode) {
        View giftView;
        if (recycledGiftViews.size() > 0) {
            giftView = recycledGiftViews.get(0);
            recycledGiftViews.remove(giftView);
            TextView title = (TextView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
            ImageView image = (ImageView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_image);
            loadGiftAnimation(userName, image, title, tag, giftCode);
        } else {
            giftView = LayoutInflater.from(this).inflate(R.layout.item_video_onlive_gift_linearlayout, null);
            TextView title = (TextView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_title);
            ImageView image = (ImageView) giftView.findViewById(R.id.item_video_onlive_gift_linearlayout_image);
            loadGiftAnimation(userName, image, title, tag, giftCode);
            final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            param.topMargin = 10;
            giftView.setLayoutParams(param);
            giftView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    // Every row view detached from the window, as removeGiftAt does, returns to
                    // the recycle list; the listener is added once, when the view is inflated.
                    recycledGiftViews.add(view);
                }
            });


        }
        return giftView;
    }

    /**
     * Picks the small frame animation for the gift code, sets it as the image background and
     * starts it, storing it under tag. An unknown code leaves a null background and stores
     * nothing; the title text is set either way.
     */
    public void loadGiftAnimation(final String userName, final ImageView image, final TextView title
            , final String tag, final String giftCode) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationDrawable tempAnimator = null;
                switch (giftCode) {
                    case "300":
                        tempAnimator = (AnimationDrawable)
                                ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_pen_small, null);
                        break;
                    case "301":
                        tempAnimator = (AnimationDrawable)
                                ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_latiao_small, null);
                        break;
                    case "302":
                        tempAnimator = (AnimationDrawable)
                                ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_golden_small, null);
                        break;
                    case "303":
                        tempAnimator = (AnimationDrawable)
                                ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_666_small, null);
                        break;
                    case "304":
                        tempAnimator = (AnimationDrawable)
                                ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_fan_small, null);
                        break;
                    case "305":
                        tempAnimator = (AnimationDrawable)
                                ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_china_teacher_small, null);
                        break;
                    case "315":
                        tempAnimator = (AnimationDrawable)
                                ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_clapping_small, null);
                        break;
                    case "316":
                        tempAnimator = (AnimationDrawable)
                                ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_likeyou_small, null);
                        break;
                    case "317":
                        tempAnimator = (AnimationDrawable)
                                ResourcesCompat.getDrawable(getResources(), R.drawable.anim_video_onlive_gift_lollipop_small, null);
                        break;
                    default:
                        break;
                }
                title.setText(userName + "赠送老师");
                // setBackground exists from API 16; older devices use setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    image.setBackground(tempAnimator);
                } else {
                    image.setBackgroundDrawable(tempAnimator);
                }
                if (tempAnimator == null)
                    return;
                tempAnimator.start();
                giftAnimations.put(tag, tempAnimator);
            }
        });


    }

    /**
     * Captures the view at the index now and removes that view once its own out animation ends.
     */
    private void removeGiftAt(final int index) {

        // The out animation is loaded fresh for each removal, so rows leaving at the same time do
        // not share one animation object.
        final View removeView = giftShowLayout.getChildAt(index);
        final Animation outAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_video_onlive_gift_out);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (removeView != null)
                    removeView.startAnimation(outAnimation);
                else
                    return;
            }
        });

        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Taking the row out of the layout detaches it, which feeds the recycle list in
                // createGiftView, and its small animation is then stopped.
                Log.e("OnliveVideo", "onAnimationEnd :" + index);
                if (giftShowLayout != null)
                    giftShowLayout.removeView(removeView);
                clearAnimation(removeView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Looks up the animation by the row view's tag, the same string used as the key in
     * loadGiftAnimation, and stops it; views with no tag or no stored animation are left alone.
     */
    public void clearAnimation(View view) {
        if (view == null || view.getTag() == null) {
            return;
        }
        AnimationDrawable tempAnimator = giftAnimations.get(view.getTag().toString());
        if (tempAnimator == null) {
            return;
        }

        tempAnimator.stop();
        System.gc();
    }

    public void setFullScreenAnimVisible(final boolean visible) {
        if (giftVisible) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (visible) {
                        fullScreenAnimLayout.setVisibility(View.VISIBLE);
                        fullScreenLayout.setVisibility(View.VISIBLE);
                    } else {
                        fullScreenAnimLayout.setVisibility(View.GONE);
                        fullScreenLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Shows the full-screen layer and starts the frame sequence for one of five codes; in this
     * class enqueueGift receives only these five, from parseGiftMessage. The animation view
     * reports the end through onGiftFinished.
     */
    public void playFullScreenGift(final String giftCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int tempIndex = -1;
                setFullScreenAnimVisible(true);
                switch (giftCode) {
                    case "307":
                        tempIndex = 0;
                        break;
                    case "306":
                        tempIndex = 1;
                        break;
                    case "318":
                        tempIndex = 2;
                        break;
                    case "319":
                        tempIndex = 3;
                        break;
                    case "320":
                        tempIndex = 4;
                    default:
                        break;
                }
                switch (tempIndex) {
                    case 0:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_307_FRAMES);
                        fullScreenAnimLayout.startFrameAnimation();
                        break;
                    case 1:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_306_FRAMES);
                        fullScreenAnimLayout.startFrameAnimation();
                        break;
                    case 2:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_318_FRAMES);
                        fullScreenAnimLayout.startFrameAnimation();
                        break;
                    case 3:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_319_FRAMES);
                        fullScreenAnimLayout.startFrameAnimation();
                        break;
                    case 4:
                        fullScreenAnimLayout.setBitmapResoursID(GiftBitmapRes.GIFT_320_FRAMES);
                        fullScreenAnimLayout.startFrameAnimation();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * The head of giftQueue is the gift on screen. Example: A, B and C are queued and A plays;
     * when A ends it is removed, the layer hides and B starts; after C ends the queue is empty and
     * the layer stays hidden.
     */
    public void dequeueGift() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (giftQueue.size() == 0)
                    return;
                giftQueue.remove(0);
                setFullScreenAnimVisible(false);
                if (giftQueue.size() == 0)
                    return;
                playFullScreenGift(giftQueue.get(0).getUserGiftName());

            }
        });

    }


    private boolean videoWindowEnabled2 = true;

    public void setFeedBackVisible(final boolean bVisible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bVisible) {
                    btnFeedBack.setVisibility(View.VISIBLE);
                } else {
                    btnFeedBack.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hiding sets every gift layer INVISIBLE, which also stops showGiftView from adding rows;
     * showing restores the row list and brings back the full-screen layers only when a gift is
     * queued.
     */
    public void setGiftVisible(boolean bVisible) {
        giftVisible = bVisible;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bVisible) {
                    if (giftQueue.size() > 0) {
                        fullScreenLayout.setVisibility(View.VISIBLE);
                        fullScreenAnimLayout.setVisibility(View.VISIBLE);
                    }
                    giftShowLayout.setVisibility(View.VISIBLE);
                } else {
                    giftShowLayout.setVisibility(View.INVISIBLE);
                    fullScreenLayout.setVisibility(View.INVISIBLE);
                    fullScreenAnimLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Called on rotation to landscape.
     */
    public void dismissDialogs() {
        if (feedBackDialog != null && feedBackDialog.isShowing()) {
            feedBackDialog.dismiss();
        }

        if (giftDialog != null && giftDialog.isVisible()) {
            giftDialog.dismiss();
        }
    }

    /**
     * Starts playback only when the new entry is the only one; otherwise it waits until
     * dequeueGift reaches it.
     */
    public void enqueueGift(final UserSendGiftEntity giftEntity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                giftQueue.add(giftEntity);
                if (giftQueue.size() == 1)
                    playFullScreenGift(giftEntity.getUserGiftName());
            }
        });
    }

    @Override
    public void onGiftFinished() {
        dequeueGift();
    }

    /**
     * Builds the chat form that parseGiftMessage reads. Example: code 303, count 2 and name u1
     * give "_gift_/303/2/u1/" followed by a plain notice text.
     */
    public void sendGiftMessage(final String userName, final String giftCode, final int giftNumber) {
        String contentMse  ="_gift_/" + giftCode + "/" + giftNumber + "/" + userName + "/该版本暂不支持此类型信息";
        Log.e("OnliveVideo", "gift : " + contentMse);
        // The message is dropped when there is no room or chat model yet.
        if (liveRoom != null && liveRoom.getChatVM() != null) {
            liveRoom.getChatVM().sendMessage(contentMse);
        }
    }

    /**
     * Turns a gift chat line into display text and starts the gift display. Malformed input, such
     * as a missing slash or a non-numeric count, returns the extracted text unchanged and shows no
     * gift.
     */
    public String parseGiftMessage(String id, String mSendName, String contentEntity) {
        String giftMessage = contentEntity;
        UserSendGiftEntity userGift = new UserSendGiftEntity();

        // Message format: _gift_/code/count/name/...
        String contentMse = extractMessageText(giftMessage);
        String giftCode;
        String info;
        String giftUserName;
        int giftCount;
        try {
            // Adding 7 skips the six characters of "_gift_" plus the following slash. Example:
            // "_gift_/303/2/u1/x" gives messageStr "303/2/u1/x", giftCode "303", info "2" and
            // giftUserName "u1".
            String messageStr = contentMse.substring(contentMse.indexOf("_gift_") + 7);
            giftCode = messageStr.substring(0, messageStr.indexOf("/"));
            String giftMesage =  messageStr.substring(giftCode.length() + 1);
            info = giftMesage.substring(0, giftMesage.indexOf("/"));
            String giftName = giftMesage.substring(info.length() + 1);
            giftUserName = giftName.substring(0, giftName.indexOf("/"));
            giftCount = Integer.parseInt(info);
        } catch (IndexOutOfBoundsException e) {
            return contentMse;
        } catch (NumberFormatException e) {
            return contentMse;
        }
        // The sentence shown in chat and danmaku joins the sender's name, the name carried in the
        // message and the count text.
        String giftNursery = mSendName + "学员送给老师" + giftUserName + "礼物" + "*" + info;
        // Code and count are joined with no separator, so code "303" and count "2" from sender
        // "u1" give "u1:3032". showGiftView merges rows by this exact string.
        // loadGiftAnimation and clearAnimation also key the small animation by it.
        userGift.setUserTag(id + ":" + giftCode + info);
        userGift.setGiftNumber(giftCount);
        userGift.setUserGiftName(giftCode);
        userGift.setUserName(mSendName);

        // Codes 306, 307 and 318 to 320 go to the full-screen queue; all other codes become rows
        // in the gift list.
        switch (giftCode) {
            case "307":
            case "306":
            case "318":
            case "319":
            case "320":
                enqueueGift(userGift);
                break;
            default:
                showGiftView(mSendName, id + ":" + giftCode + info, giftCount , giftCode);
                break;
        }
        Log.e("OnliveVideo", "contentMse : " + giftNursery);
        return  giftNursery;
    }


    /**
     * Sends the chosen gift as a chat message with sendName in the name field; both code groups go
     * out the same way.
     */
    @Override
    public void onGiftSent(final String giftCode, final String sendName, final int giftNumber) {
        String userName = UserUtils.getNickName(this);
        int userId = UserUtils.getIntUserId(this);

        UserSendGiftEntity userGift = new UserSendGiftEntity();
        userGift.setGiftNumber(giftNumber);
        userGift.setUserGiftName(giftCode);
        userGift.setUserName(userName);
        userGift.setUserTag(userId + ":" + giftCode + giftNumber);

        switch (giftCode) {
            case "307":
            case "306":
            case "318":
            case "319":
            case "320":
                sendGiftMessage(sendName, giftCode, giftNumber);
                break;
            default:
                sendGiftMessage(sendName, giftCode, giftNumber);
                break;
        }
    }

    /**
     * Ignored while the document is already in a small window; otherwise swaps video and document
     * in whichever small window is in use.
     */
    @Override
    public void onPlaybackEvent() {
        if (docInSubWindow)
            return;
        if (subVideoActive)
            toggleVideoFromSub();
        else
            toggleVideoFromWindow();
    }

    @Override
    public void onRoomEnter() {
    }

    /**
     * Reports to every caller that the player is not playing.
     */
    @Override
    public boolean isPlayerPlaying() {
        return false;
    }

    @Override
    public void onVideoEvent() {
    }

    @Override
    public void onRoomRefresh() {

    }

    @Override
    public void onRoomLeave() {

    }

    @Override
    public void setPlaybackSpeed(final int tabIndex) {
    }


    @Override
    public void seekToSecond(int currentPositionInSeconds) {

    }

    @Override
    public void onSubVideoHidden() {

    }

    @Override
    public void onSubVideoShown() {
        // The live room keeps the sub video as it is.
    }

    @Override
    public void onRoomError() {
        // Room errors reach the screen through the SDK's launch listener.
    }

    @Override
    public void pausePlayback() {
    }

    @Override
    public void resumePlayback() {
    }
}
