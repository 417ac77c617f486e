/*
 * Plays one course video, either live or as a replay, and connects the player control, chat,
 * in-class quizzes, promotions and orientation handling around it. onCreate reads the launch
 * Intent and builds the presenter and the LiveControl for the chosen supplier code. It then adds
 * the side fragments and starts playback, either from a finished download or over the network
 * after a mobile-data check. Player and room events come back through the many listener methods
 * and are passed to the UI thread with runOnUiThread before any view changes. Shared fields such
 * as playStatus, supplier, successOpen, landOrPortraitStatus and currentPoistion steer most
 * branches, and events that arrive during picture-in-picture are queued or dropped until the full
 * window returns. onDestroy resets the static dialog flags, stops the timers and the executor, and
 * releases the control.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.OfflineAttendanceUploader;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.KnowledgeLisEntity;
import com.zenvetia.course.entity.PromoteEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.entity.TodoEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.GenseeChatAdapter;
import com.zenvetia.course.ui.video.VideoChatRoomFragment;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoIntroductionFragment;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositionDialog;
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositioningFragment;
import com.zenvetia.course.ui.video.newVideo.ask.AskStudentListFragment;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.IntroductionDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackDialog2;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoMoreDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewHtmlDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoScreenDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoSpeedPlayNewDialog;
import com.zenvetia.course.ui.video.newVideo.knowledge.KnowledgeListFragment;
import com.zenvetia.course.ui.video.newVideo.promote.PromoteListFragment;
import com.zenvetia.course.ui.video.newVideo.sell.TeacherRecommendFragment;
import com.zenvetia.course.ui.video.newVideo.sell.TeacherRecommendViewModel;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.zalrerex.sdk.module.ChapterEntity;
import ac.CallbackRegistry;
import ac.ExamListener;
import app.callback.Callbacks;
import app.callback2.MessageListener;
import app.knowledge.KnowledgeListCallback;
import app.knowledge.KnowledgeListDialog;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import chat.ChapterSeekListener;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.newVideo.dialog.InvitationFinishTestDialog;
import app.quiz.KeyboardHeightWatcher;
import router.Router;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoInfoDialogHelper;
import com.zenvetia.course.ui.video.newVideo.ChatView;
import com.zenvetia.course.ui.video.newVideo.NewVideoView;
import com.zenvetia.course.ui.video.newVideo.PlayerControls2;
import com.zenvetia.course.ui.video.newVideo.RoomTokenLoader;
import com.zenvetia.course.ui.video.newVideo.VideoDataPresenter;
import com.zenvetia.course.ui.video.newVideo.VideoPlayerControls;
import app.cache.MemoryCache;
import app.resources.DrawableRes2;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import functional.BooleanSupplier;
import android.content.pm.ActivityInfo;
import android.widget.EditText;
import com.zenvetia.core.utils.ActionTracker;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.course.ui.video.newVideo.sell.VideoChatRoomRecommendFragment;
import app.resources.AppResources;
import java.util.concurrent.TimeUnit;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Build;
import android.util.Log;
import androidx.annotation.RequiresApi;
import com.zenvetia.core.utils.HintDialogUtils;
import com.zenvetia.core.utils.ZalreRexLoader;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.ui.video.RoundedOutlineProvider;
import com.zenvetia.course.ui.video.newVideo.dialog.FinishPlayDialog;
import app.router.ActivityLifecycleTracker;
import app.router.ZenvetiaRouter;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.CourseLiveUtils;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerSheetDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackNewDialog;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation.FullScreenAnimationListener;
import app.resources.AnimRes2;
import app.net.callback.RawJSONObjectCallback;
import http.Http;
import java.util.TimerTask;
import okhttp3.Call;
import org.json.JSONObject;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.core.utils.WechatMiniProgramHelper;
import com.zenvetia.course.entity.FinishLiveEvent;
import com.zenvetia.course.ui.video.VideoGoBackDialog;
import app.quiz.StudyRecordReporter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import android.view.ViewGroup;
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import resources.CourseDrawables;
import slog.SlogReporter;
import java.util.LinkedHashMap;
import com.google.android.material.tabs.TabLayout;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import android.content.res.Configuration;
import android.view.KeyEvent;
import androidx.annotation.Nullable;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.PipHelper;
import com.zenvetia.course.ui.video.fragvideo.VideoStateEvent;
import com.zenvetia.course.ui.video.fragvideo.gift.VideoGiftDialog;
import slog.SlogParams;
import java.util.Properties;
import android.app.PictureInPictureParams;
import android.util.Rational;
import androidx.lifecycle.Lifecycle;
import com.zenvetia.core.net.ResultCallback;
import com.zenvetia.course.entity.PromoteBean;
import java.util.Iterator;

/**
 * 直播播放界面、点播播放界面
 *
 * ARouter opens this activity by this path.
 * <p>
 * 新直播页
 * Activity that plays a course video live or as a replay, with chat, float controls and dialogs.
 * playStatus "ONLIVE" selects live behaviour and "POINT" point-video behaviour; everything else is
 * logged as replay.
 * Live and replay video screen. It switches between portrait and landscape layouts and
 * picture-in-picture, and hosts the chat, in-class quizzes, promotions and notices.
 */
@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2, ChatView, NewVideoView, ChatRoomListener, VideoPlayerListener, LineSelectListener, View.OnClickListener, VideoGoBackListener,
        VideoEventListener, ViewPager.OnPageChangeListener, VideoOnliveFullScreenAnimation.FullScreenAnimationListener, AnswerCallback, Callbacks, ExamListener, ChapterSeekListener, KnowledgeListCallback, AnalyticsSender, MarqueeView.MarqueeCallback, MessageListener
{
    /**
     * Robust hot-patch hook. Every method first asks PatchProxy, and if a patch claims the call,
     * the patch's result stands and the body below is skipped.
     * Each method first offers the call to PatchProxy with its own numeric id and parameter types.
     * When isSupported is true the rest of the method is skipped, so the Object array and Class
     * array must match the method's signature.
     * Every method first asks PatchProxy through this field; when the call is reported as
     * supported, the proxy result replaces the whole body.
     * Hot-patch hook used by every method here: when a loaded patch handles the method,
     * PatchProxy.proxy reports isSupported and the original body returns without running.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static boolean isOpened = false;
    /**
     * Recreated by showKnowledgePicker each time it opens. updateKnowledgeIndex moves its
     * selection only while it is showing, and onConfigurationChanged cancels it when the screen
     * returns to portrait.
     */
    private KnowledgeListDialog knowledgeListDialog;
    private ActivityNewVideoOnliveLayoutBinding binding;
    /**
     * Registry singleton this activity registers with in initLivePlayer; onDestroy calls
     * clearListeners on it.
     */
    private CallbackRegistry examObservable;
    /**
     * Promotion sequence values that seekTo3 walks in list order to find the last one below the
     * playback position; the early break in that loop relies on the values being in ascending
     * order.
     */
    List<Long> sequences = new ArrayList<>();
    /**
     * Promotions keyed by their sequence value; seekTo3 and showError(String) both look up the
     * entry at curPromoteSequence.
     */
    ConcurrentHashMap<Long, PromoteEntity> promoteEntityConcurrentHashMap = new ConcurrentHashMap<>();
    private static final String TAG = NewVideoOnliveActivity.class.getSimpleName();
    /**
     * Created lazily in onStart and enabled there on every start; onDestroy disables it and drops
     * the reference.
     */
    private OrientationEventListener orListner; //横竖屏监听
    /**
     * The value UserPrefs holds for this class number. While it is empty, hideControls and
     * onKeyDown may show the stay prompt, and both fill it before doing so, so the prompt appears
     * at most once per class.
     */
    private String spVideoStatus;
    /**
     * Created on the first non-numeric quiz request in showQuizzes and reused afterwards, so it
     * keeps the URL it was built with.
     */
    private VideoQuizzNewHtmlDialog videoQuzziHtmlDialog;
    /**
     * Last line index chosen through onLineSelected; showVideoLinesDialog passes it back so the
     * dialog opens on that line.
     */
    private int selectLinePosition;
    private LineSelectDialog videoLinesDialog;
    /**
     * Only created when playback comes from a finished download; onDestroy stops it when
     * isCacheWatch is set.
     */
    private OfflineAttendanceUploader.PlaybackAttendanceTracker offlineAttendanceHandler;
    /**
     * Built by the first chat message or history batch and handed to chatFragment then; later
     * batches only notify it and change its avatar mode.
     */
    private GenseeChatAdapter onChatAdapter;
    private VideoFeedbackDialog videoFeedbackDialog;
    private VideoScreenDialog videoScreenSettingDialog;
    /**
     * Read by the offline attendance tracker through its supplier and copied into every rebuilt
     * float fragment; setVisible, start2 and stop write it.
     */
    private boolean isPlaying;
    /**
     * Becomes true in onPlayLoadSuccess and is never cleared. start2 and stop return before
     * touching the player while it is false, and onCancel only starts playback while it is false.
     */
    private boolean successOpen;
    TeacherRecommendViewModel viewModel;
    /**
     * 是否是免费课程
     **/
    private boolean isFreeCourse = false;
    private String userName;
    private String userId;
    /**
     * In milliseconds. updateCurrentPosition writes it, and the chapter and knowledge matching
     * divide it by 1000 to compare with start times given in seconds.
     */
    private int currentPoistion; //当前播放位置
    /**
     * Body of the last timed broadcast. showQuizzes(List, boolean, boolean) compares it with "s"
     * to choose between going through showQuizzes and opening the quiz activity.
     */
    private String broadCastName;
    private boolean isMakeMissed;//是否是补录
    /**
     * Total duration; 0 means not known yet, and progress setup is then skipped on configuration
     * change.
     * Total duration from onRank. seekTo compares against it.
     */
    private int maxTime;  //视频最大播放时间
    private String className = "";//课程名称
    /**
     * showQuizzes(List, boolean, boolean) only ever sets it to true; setSetQuizzes is the only
     * place that can clear it again.
     */
    private boolean setQuizzes = false;
    /**
     * 是否是老师推送的随堂考
     * Set by every timed broadcast, including ones dropped as stale.
     */
    private boolean teacherSendSforQuizzes = false; //老师是否已经发起答题
    private String teacherName;
    /**
     * True between onStop and onResume. Timed broadcasts, timed events and timed messages all skip
     * their dialogs while it is set.
     */
    private boolean isOnstop;
    /**
     * Written on the net-speed Timer thread and read on the UI thread when the label is refreshed.
     */
    private String netSpeed;
    //随堂考id
    private String quizzesGroupId = "";
    private int isTraining = 0;//是否为训练课
    /**
     * Last non-empty tip from showTip; onConfigurationChanged shows it again in the chat fragment
     * whenever the screen returns to portrait.
     */
    private String announcementNotify;
    /**
     * Set when playback opens. Before that it stays 0, so the time since watchTime is the whole
     * clock value, far above 30 minutes, and the stay prompt is not shown.
     */
    private long watchTime;
    /**
     * 播放状态，如POINT
     */
    private String playStatus; //直播ONLIVE or 点播POINT
    /**
     * Positive only for a short-video fragment. It selects the "fragment" progress kind, the
     * short-video chapter request, the end-of-video dialog and the short-video analytics events.
     */
    private long shortVideoId;//点播视频id
    /**
     * -1 means no provider has been chosen; 0 to 3 map from the provider names in
     * initLiveCourseInfo.
     * -1 matches no supplier case, so the supplier switches do nothing until this is set.
     * -1 means no supplier is set yet; supplierName maps it to an empty string.
     */
    private int supplier = -1;
    /**
     * Read from the Intent with 1 as default. showLoadingState, showLiveLoadingState and
     * resizeVideoImage branch on it, and it is passed to every token request.
     */
    private int courseStatus = 1;
    private String classStartDate = "";
    /**
     * Guards startIntervalTask so at most one fixed-rate viewing report is scheduled at a time;
     * stop() clears it so a new schedule starts after a pause.
     */
    private boolean isViewingStart;
    /**
     * Index of the highlighted chapter or knowledge point, -1 when none matches.
     * updatePointChapter and updateKnowledgeIndex both write it and push it to the UI only when it
     * changes; showKnowledgePicker uses it to preselect an entry.
     */
    private int currentIndex = -1;
    /**
     * -1 is the unset speed, passed unchanged to the float fragment.
     * -1 until onLineChanged records a line.
     */
    private int speedNumber = -1;
    /**
     * The knowledge or chapter fragment added by switchKnowledgeTab; switchChatTab hides one of it
     * and chatFragment and shows the other.
     */
    private Fragment currentFragment;
    /**
     * The viewing report scheduled by startIntervalTask. It is cancelled without interrupting, so
     * a report that has already started finishes.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * true means portrait. Only onConfigurationChanged sets it, and the back key and the dialogs
     * read it.
     * true means portrait, false means landscape. Tips, notices and the more-operation panel
     * branch on it.
     */
    private boolean landOrPortraitStatus = true; //是否是竖屏
    /**
     * Counts setEnabled calls. The toast saying chat was reopened only appears when this is
     * non-zero, so the first status received on entry is silent.
     */
    private int forbidSpeakNum;
    /**
     * While true, onMessageReceived refuses to send and shows a toast instead.
     */
    private boolean isForbiddenSpeak;
    /**
     * Set by updateCacheWatch when a finished download exists; onDestroy stops the attendance
     * tracker only in that case.
     */
    private boolean isCacheWatch;
    private String classNumber = "";//默认视频id
    /**
     * Theme for the side dialogs. initFromIntent and every configuration change set it to the
     * transparent dialog theme.
     */
    private int fromRightViewStyle = 0;
    private PointVideoPositionDialog pointVideoPositionDialog;
    private IntroductionDialog introductionDialog;
    private VideoFeedbackDialog2 videoEvaluationDilaog;
    private VideoEvaluationViewModel evaluationVmodel;
    /**
     * Set by hideBottomBar before the keyboard opens and cleared when it hides. Only while it is
     * set does onKeyboardShown move the landscape chat bar above the keyboard.
     */
    private boolean showKeyBoard = false;
    private VideoMoreDialog videoMoreDialog;
    private TeacherRecommendFragment teacherRecommendFragment;
    private VideoIntroductionFragment introductionFragment;
    private AskStudentListFragment askStudentListFragment;
    private KnowledgeListFragment knowledgeListFragment;
    /**
     * Created in initLivePlayer. Pages are added as data arrives, and after picture-in-picture a
     * non-empty adapter decides that the tab layout, not the single chat container, is shown.
     */
    private KnowledgeOrImPagerAdapter mKnowledgeOrImPagerAdapter; //知识点与聊天分页适配器
    /**
     * Only filled by initIntroductionTab; selectTab returns at once while it is null.
     */
    private TextView[] tabs;
    private View[] views;
    /**
     * Built by LiveControl.create in initLivePlayer and can be null, so every caller checks it;
     * onDestroy calls its onDestroy through releaseControl.
     */
    private LiveControl control;
    /**
     * The 49 s loading countdown. showError(Error), resetFloatLayout and onDestroy cancel it.
     */
    private CountDownTimer countDownTimer;
    private CourseEntity courseEntity;
    private FragmentManager fragmentManager; //fragment管理器
    /**
     * 是否加载过学习进度（一次加载）
     */
    private boolean hasRequestLastPlayPosition;
    /**
     * When true, hideControls and onKeyDown skip the stay prompt. The course entity's value
     * overrides the Intent extra when an entity exists.
     */
    private boolean isAttend;
    /**
     * Set by hideFloatControl and cleared by restoreMoreOperation; resetOrientationLayout hides
     * the more button while it is set.
     */
    private boolean isFloatControlClosed;  //横屏浮动框是否关闭
    /**
     * Returned by initReceiver when playback waits for the network; onDestroy passes it to
     * ConnectionChangeReceiver.unregister.
     */
    private ConnectionChangeReceiver myReceiver;
    /**
     * One-shot 3 s timer. scheduleTimer cancels and purges the previous one before creating a new
     * one, so only the latest task runs.
     */
    private Timer timer;
    /**
     * Runs every second after onAnnounce to refresh the net speed label; onStart3 and onDestroy
     * cancel it.
     */
    private Timer timerNetSpeed;
    private VodDownloadEntityDaoUtil vodDownloadEntityDaoUtil;
    private List<ChapterEntity> chapterEntities;
    private List<KnowledgeLisEntity> knowledgeList;
    private int mPartnerId = 1;
    /**
     * 是否是异常退出直播间状态
     */
    private boolean isExist = false;
    /**
     * onRetry clears it; onNetworkReconnected sets it again and shows its toast only on that
     * change back.
     */
    private AtomicBoolean hasNetStatus = new AtomicBoolean(true); //网络状态
    /**
     * Mirrors the "closeChat" preference. enableComments sets it true and shows the float chat,
     * disableComments sets it false; showMoreOperation copies it into a static flag of
     * VideoScreenDialog.
     */
    private boolean iscloseChatView = false;
    private PromoteListFragment promotListFrgment;
    private PointVideoPositioningFragment pointVideoPositioningFragment;
    private VideoChatRoomFragment chatFragment; //视频聊天室
    private NewVideoFloatFragment floatFragment; //横屏浮动布局
    private NewVideoMoreOperationFragment moreOperationFragment; //横屏更多操作布局
    private VideoQuizzNewDialog videoQuizzDialog;
    /**
     * pause() flips it on every swap. While it is true, resumeVideoLayout and closeTeacherVideo
     * leave the player alone, and for supplier 1 live resumeVideoLayout shows the small window
     * view instead of the document view.
     */
    private boolean windowLayoutIsPPTShow; //window布局是否PPT显示
    /**
     * Paper list last given to showQuizzes(List, boolean, boolean); the native quiz dialog is
     * built from it on first use.
     */
    private List<QuizzesPaperEntity> paperEntityList;
    private VideoDataPresenter presenter;
    //选中的未结束随堂考卷
    private QuizzesPaperEntity paperEntity; //习题数据
    private boolean isNewQuizzes;
    //最后一份布置随堂考卷
    private QuizzesPaperEntity lastPaperEntity;
    private long teacherUnitId;//课程id
    /**
     * Kept across calls. When the position equals the first sequence, the loop in seekTo3 breaks
     * at once and this keeps its previous value.
     */
    private long curPromoteSequence; //当前推广的sequence
    /**
     * Subject name from the Intent. The value "16bit" changes the chat set-up, auto play for token
     * presenters and the chapter filter in showChapterList.
     */
    private String moduleName = "";
    private boolean isFakeLive = false;
    /**
     * Makes sure the teacher recommendation page is added to the pager at most once.
     */
    private boolean isAddTeacherRecommendFragment = false;
    /**
     * Main-thread handler for the delayed quiz submit and the delayed pause; onDestroy removes all
     * its callbacks and messages.
     */
    private final Handler handler = new Handler();
    /**
     * Posted by onPause and removed by onResume, so the player is paused only if the activity
     * stays paused for a full second.
     */
    private Runnable pendingPauseRunnable;
    /**
     * Holds work that arrived while in picture-in-picture, so it can run later.
     * This holds tasks that arrive while in picture-in-picture mode. flushTodoTasks drains it from
     * the head.
     */
    private final LinkedList<TodoEntity> todoTaskInPip = new LinkedList<>();
    /**
     * The list the chat adapter displays. Messages are only appended here, and getChatEntityList
     * hands out this same instance.
     */
    private final ArrayList<GenseeChatEntity> chatEntityList = new ArrayList<>();
    /**
     * Cleared in onPause together with the full-screen gift queue.
     */
    private final Map<String, AnimationDrawable> showGiftMap = new HashMap<>();
    /**
     * A single worker thread, so scheduled interval jobs run one at a time and never overlap.
     * A single worker thread, so scheduled runs never execute concurrently.
     * One worker thread; onDestroy shuts it down after cancelling the scheduled future.
     */
    private final ScheduledThreadPoolExecutor intervalTask = new ScheduledThreadPoolExecutor(1);
    /**
     * 上报观看中的统计信息
     */
    private final Runnable staticInfoRunnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28009, new Class[0], void.class).isSupported) {
                return;
            }
            String tag = TAG;
            new StringBuilder().append("isViewingStart: ").append(System.currentTimeMillis());
            // Runs on the executor's worker thread once a minute and uploads a "viewing" event
            // with the current course type, supplier name, live or replay mode and class number.
            UserActionLogger.uploadVideoInfo(NewVideoOnliveActivity.this, getCourseType(), "" + teacherUnitId,
                    supplierName(supplier), "ONLIVE".equals(playStatus) ? "online" : "replay",
                    classNumber, "viewing", "", "", "", "");
        }
    };
    /**
     * Created in initLivePlayer before addFloatFragment, which gives it to the float fragment as
     * its controller. The orientation listener feeds it sensor angles, and its rotationEnabled
     * flag is cleared once playback opens and when an answer sheet is shown.
     */
    private VideoControlPresenter videoFloatPresenter;
    /**
     * Chapter start times in whole seconds, in chapter order. showChapters and showChapterList
     * append to it, and updatePointChapter reads it.
     */
    private final List<Integer> chapterTime = new ArrayList<>();
    /**
     * 视频是否已隐藏
     */
    private boolean isCloseVideoView = false;
    private boolean isMoreOnShow = false;
    /**
     * Full-screen gifts appended on the UI thread; cleared in onPause and whenever the screen
     * returns to portrait.
     */
    private final List<UserSendGiftEntity> userSendFullScressGiftList = new ArrayList<>();
    private NewVideoMissedFragment missedFragment;
    private VideoSpeedPlayNewDialog videoSpeedPlayDialog;
    private FragmentTransaction chatRoomTransaction;
    /**
     * Reset in onCreate and on every onResume. Timed quiz events created at or before it are
     * ignored, and the load time uploaded in onPlayLoadSuccess is measured from it.
     */
    private long joinRoomTime; //加入房间时间
    /**
     * Set by start2 when playback pauses; stop() reports the time since then as the pause length.
     */
    private long pauseVideoTime;
    /**
     * Last gift availability from setLoading; copied into the more panel's arguments when that
     * panel is created.
     */
    private boolean giftViewVisible = false;
    /**
     * Static, so the value is shared by every instance of this activity.
     * This is static, so it is shared by every instance of this activity in the process.
     * This is static, so the value is shared by every instance of this activity.
     * This is static, so it is shared by every instance of the activity and survives recreation
     * within the process.
     * Static, so it outlives this activity; onDestroy resets it to false so the next instance
     * starts without auto play.
     */
    public static boolean autoPlayEnabled = false;
    public static boolean isActive = false;


    /**
     * Observer for the goods list, registered only for point videos. An empty list stops after it
     * is stored. A non-empty list adds the recommendation page only when the pager already has its
     * adapter, which showKnowledge sets; lists that come before that are picked up by
     * checkTeacherRecommend.
     */
    private void updateRecommendTeachers(List newGoods) {
        if (PatchProxy.proxy(new Object[]{newGoods}, this, changeQuickRedirect, false, 27997, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        viewModel.getGoodsLiveData().setValue(newGoods);
        if (CollectionUtils2.isEmptyCollection(newGoods)) {
            return;
        }
        if (isAddTeacherRecommendFragment) {
            return;
        }
        // Both checks are needed: the adapter is null until showKnowledge runs, and
        // teacherRecommendFragment exists only for point videos.
        if (binding.knowledgeImPage.getAdapter() != null && teacherRecommendFragment != null) {
            addTeacherRecommendPage();
        }
    }

    /**
     * Coupon counterpart of updateRecommendTeachers with the same guards. Whichever list first
     * arrives non-empty once the adapter exists adds the page, and isAddTeacherRecommendFragment
     * keeps the other list from adding it a second time.
     */
    private void updateRecommendCourses(List newCoupon) {
        if (PatchProxy.proxy(new Object[]{newCoupon}, this, changeQuickRedirect, false, 27996, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        viewModel.getCouponLiveData().setValue(newCoupon);
        if (CollectionUtils2.isEmptyCollection(newCoupon)) {
            return;
        }
        if (isAddTeacherRecommendFragment) {
            return;
        }
        if (binding.knowledgeImPage.getAdapter() != null && teacherRecommendFragment != null) {
            addTeacherRecommendPage();
        }

    }

    /**
     * Height in pixels of the default display; onKeyboardShown subtracts the keyboard height from
     * it to place the landscape chat bar.
     */
    private int getScreenHeight() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27768, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        WindowManager wm = getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Switches the chat area from the single container to the tabbed pager and adds its first
     * page: 1 adds the knowledge list, 2 the chapter list, each also becoming currentFragment and
     * the more panel's source. Any other value adds no page, leaving only the chat tab that
     * showKnowledge adds right after.
     */
    private void switchKnowledgeTab(int postion) {
        if (PatchProxy.proxy(new Object[]{new Integer(postion)}, this, changeQuickRedirect, false, 27885, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        binding.activityNewVideoRlChatLayout.setVisibility(View.GONE);
        binding.knowledgeImTabLayout.setVisibility(View.VISIBLE);
        switch (postion) {
            case 1:
                //添加知识点内容
                mKnowledgeOrImPagerAdapter.addFragment(knowledgeListFragment, "知识点");
                currentFragment = knowledgeListFragment;
                knowledgeListFragment.setKnowledgeList(knowledgeList);
                moreOperationFragment.setSource("knowledgeList");

                break;
            case 2:
                //添加章节定位内容
                mKnowledgeOrImPagerAdapter.addFragment(pointVideoPositioningFragment, "章节定位");
                currentFragment = pointVideoPositioningFragment;
                pointVideoPositioningFragment.addChapters(chapterEntities);
                moreOperationFragment.setSource("chapterEntities");
                break;
            default:
                break;
        }
    }

    /**
     * Re-lays out each dialog that is currently showing for the new orientation. Callers pass 0
     * for portrait and 1 for landscape, the same mapping the dialogs get elsewhere from
     * landOrPortraitStatus. Dialogs that are null or hidden are skipped and pick up the
     * orientation when they are next created.
     */
    private void refreshOpenDialogs(int orientation) {
        if (PatchProxy.proxy(new Object[]{new Integer(orientation)}, this, changeQuickRedirect, false, 27828, new Class[]{int.class}, void.class).isSupported) {
            return;
        }

        if (videoLinesDialog != null && videoLinesDialog.isShowing()) {
            videoLinesDialog.setDisplayMode(orientation);
            videoLinesDialog.adjustWindowLayout();
        }

        if (videoFeedbackDialog != null && videoFeedbackDialog.isShowing()) {
            videoFeedbackDialog.setLayoutType(orientation);
            videoFeedbackDialog.applyWindowStyle();
        }
        if (videoEvaluationDilaog != null && videoEvaluationDilaog.isShowing()) {
            videoEvaluationDilaog.setDisplayMode(orientation);
            videoEvaluationDilaog.initWindow();
        }
        if (introductionDialog != null && introductionDialog.isShowing()) {
            introductionDialog.setOrientation(orientation);
            introductionDialog.adjustWindow();
        }
        if (videoScreenSettingDialog != null && videoScreenSettingDialog.isShowing()) {
            videoScreenSettingDialog.setDisplayMode(orientation);
            videoScreenSettingDialog.applyWindowLayout();
        }
    }

    /**
     * 退出全屏模式，取消状态栏覆盖
     */
    public void restoreSystemUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27989, new Class[0], void.class).isSupported) {
            return;
        }
        // Undoes the landscape window set-up from onConfigurationChanged: system UI flags go back
        // to 0, the status bar turns black and FLAG_FULLSCREEN is cleared.
        getWindow().getDecorView().setSystemUiVisibility(
                0);
        getWindow().setStatusBarColor(Color.parseColor("#000000"));
        setFullScreenFlag(false);
    }

    /**
     * Closes the dialogs held in fields before onDestroy releases the control. DialogFragments are
     * checked with isAdded and plain dialogs with isShowing, matching how each kind was shown;
     * dismissAllDialogs2 handles dialogs found by tag instead.
     */
    private void dismissAllDialogs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27795, new Class[0], void.class).isSupported) {
            return;
        }
        if (videoMoreDialog != null && videoMoreDialog.isAdded()) {
            videoMoreDialog.dismissAllowingStateLoss();
        }
        if (videoQuizzDialog != null && videoQuizzDialog.isAdded()) {
            videoQuizzDialog.dismissAllowingStateLoss();
        }
        if (videoEvaluationDilaog != null && videoEvaluationDilaog.isShowing()) {
            videoEvaluationDilaog.dismiss();
        }
        if (introductionDialog != null && introductionDialog.isShowing()) {
            introductionDialog.dismiss();
        }
        if (videoFeedbackDialog != null && videoFeedbackDialog.isShowing()) {
            videoFeedbackDialog.dismiss();
        }
        if (videoLinesDialog != null && videoLinesDialog.isShowing()) {
            videoLinesDialog.dismiss();
        }
        if (videoScreenSettingDialog != null && videoScreenSettingDialog.isShowing()) {
            videoScreenSettingDialog.dismiss();
        }
    }

    /**
     * Runs on every global layout of the landscape chat bar. The distance from the bottom of the
     * visible frame to the root view height is taken as the keyboard height, and 200 px or less
     * counts as closed, which hides the chat bar. Example: a 2000 px root with a visible bottom of
     * 1900 gives 100, so the bar is hidden.
     */
    private void checkSoftKeyboardState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28000, new Class[0], void.class).isSupported) {
            return;
        }
        Rect r = new Rect();
        binding.activityVideoChatroomLeftView.getWindowVisibleDisplayFrame(r);

        //获取屏幕的高度
        int screenHeight = binding.activityVideoChatroomLeftView.getRootView().getHeight();
        //计算软键盘的高度
        int heightDifference = screenHeight - r.bottom;

        if (heightDifference <= 200) {
            showChatKeyboard(false);
        }
    }

    /**
     * Puts a fragment into the single chat container and hides the tabbed pager. Null or already
     * added fragments and a finishing or destroyed activity are skipped, so repeated calls with
     * the same fragment add it only once; the transaction itself runs through runOnUiThread.
     */
    private void showFragmentInChatLayout(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 27787, new Class[]{Fragment.class}, void.class).isSupported) {
            return;
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (fragment == null || fragment.isAdded()) {
            return;
        }
        binding.activityNewVideoRlChatLayout.setVisibility(View.VISIBLE);
        binding.knowledgeImTabLayout.setVisibility(View.GONE);
        runOnUiThread(() -> addChatRoomFragment(fragment));

    }

    /**
     * Runs one second after onPause unless onResume removed it first. Playback continues while the
     * quiz activity is visible on top and in picture-in-picture, where the small window still
     * shows the video.
     */
    private void pauseVideoIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27966, new Class[0], void.class).isSupported) {
            return;
        }
        if (!NewVideoQuizzesDialog.Companion.isActivityVisible() && control != null && !isInPipMode()) {
            control.onPause();
        }
    }

    /**
     * Layout for free courses outside "16bit". It links the two tab labels to their indicator
     * views for selectTab, hides the feedback button, bottom bar, quiz button and small video
     * window, then shows the introduction fragment. teacherUnitId is narrowed to int for the
     * fragment's course id.
     */
    private void initIntroductionTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27770, new Class[0], void.class).isSupported) {
            return;
        }
        tabs = new TextView[2];
        views = new View[2];

        tabs[0] = binding.activityNewVideoTabIntrodText;
        tabs[1] = binding.activityNewVideoTabChatText;

        views[0] = binding.activityNewVideoTabIntrodView;
        views[1] = binding.activityNewVideoTabChatView;
        binding.activityNewVideoRightBottomFeedBackBtn.setVisibility(View.GONE);
        binding.activityNewVideoRightBottomLayout.setVisibility(View.GONE);
        binding.activityNewVideoRightBottomQuizzesBtn.setVisibility(View.GONE);
        binding.activityNewVideoRlWindowLayout.setVisibility(View.INVISIBLE);
        introductionFragment = new VideoIntroductionFragment();
        Bundle tempIntroductionBundle = new Bundle();
        tempIntroductionBundle.putInt("courseId", (int) teacherUnitId);
        tempIntroductionBundle.putInt("courseStatus", courseStatus);
        tempIntroductionBundle.putBoolean("isFreeVideo", isFreeCourse);
        tempIntroductionBundle.putBoolean("isPointVideo", "POINT".equals(playStatus));


        introductionFragment.setArguments(tempIntroductionBundle);
        showFragmentInChatLayout(introductionFragment);
    }

    /**
     * 初始化直播间
     */
    private void initPlatformParam(final PlatformInitParam platformParam) {
        // Only reached through initPlatform, which checks that control is a NewVideoControl before
        // posting this to the UI thread, so the cast that follows holds.
        if (PatchProxy.proxy(new Object[]{platformParam}, this, changeQuickRedirect, false, 27976, new Class[]{PlatformInitParam.class}, void.class).isSupported) {
            return;
        }
        ((NewVideoControl) control).initSdk(platformParam);

    }

    /**
     * 设置或清除全屏标志
     */
    public void setFullScreenFlag(boolean isAdd) {
        if (PatchProxy.proxy(new Object[]{new Byte(isAdd ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27938, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Only FLAG_FULLSCREEN changes: it is ORed in when adding and masked out with its inverse
        // when clearing, so every other window flag is kept.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (isAdd) {
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(lp);
    }

    /**
     * Positive button of the non-Wi-Fi confirm dialog; it destroys the control and leaves the page
     * through onContinueWatchClick.
     */
    private void onBackButtonClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27964, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        onContinueWatchClick(view);
    }

    /**
     * 添加聊天区页签
     */
    private void addChatRoomTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27886, new Class[0], void.class).isSupported) {
            return;
        }
        // Adds the chat page after any knowledge or chapter page, so chat is never the first tab
        // when one of those exists. The fragment is reused if chatFragment already exists and is
        // switched out of live mode.
        if (chatFragment == null) {
            chatFragment = new VideoChatRoomFragment();
        }
        chatFragment.clearLive();
        chatFragment.setFreeClass();
        chatFragment.setListener(this);
        mKnowledgeOrImPagerAdapter.addFragment(chatFragment, "聊天区");
    }

    /**
     * Negative button of the non-Wi-Fi confirm dialog; it starts network playback for the current
     * supplier.
     */
    private void onCloseButtonClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27963, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        startPlayback();
    }

    /**
     * job：initialize basic Params of the course
     * method：initCourseInfo
     */
    private void initCourseInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Used when the course is neither a point video nor a finished live, so the on-show id
        // becomes classNumber. A null training flag counts as 0.
        className = courseEntity.getCourseName();
        classNumber = courseEntity.getCourseOnShowId();
        teacherUnitId = courseEntity.getCourseId().intValue();
        quizzesGroupId = courseEntity.getQuizzesGroupId();
        isTraining = courseEntity.getIsTraining() == null ? 0 : courseEntity.getIsTraining();
    }

    /**
     * job：initialize Basic params of live course
     * method：initLiveCourseInfo
     */
    private void initLiveCourseInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Used for point videos and finished lives, so classNumber comes from the play webcast id.
        // A missing short video gives shortVideoId 0. For a make-up with a non-empty make-up
        // provider name, supplier is replaced by that provider's code 0 to 3; an unknown name
        // keeps the code from the Intent.
        className = courseEntity.getCourseName();
        classNumber = courseEntity.getPlayWebcastId();
        teacherUnitId = courseEntity.getCourseId().intValue();
        quizzesGroupId = courseEntity.getQuizzesGroupId();
        isTraining = courseEntity.getIsTraining() == null ? 0 : courseEntity.getIsTraining();
        shortVideoId = courseEntity.getShortVideoEntity() == null ? 0 : courseEntity.getShortVideoEntity().getVideoId();
        if (isMakeMissed && !TextUtils.isEmpty(courseEntity.getLiveProviderMakeUp())) {
            switch (courseEntity.getLiveProviderMakeUp()) {
                case "gensee":
                    supplier = 0;
                    break;
                case "talk-fun":
                    supplier = 1;
                    break;
                case "baijia":
                    supplier = 2;
                    break;
                case "melsanor":
                    supplier = 3;
                    break;
            }
        }
    }

    /**
     * Shown from onDismiss once playback has opened. Only the positive button has a listener,
     * which releases the control and leaves the page; no listener is set for the negative button.
     */
    private void showNonWifiWarningDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27960, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NewVideoOnliveActivity activity = this;
        new CommonDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦")
                .setPositiveText("省点流量吧")
                .setNegativeText("继续观看")
                .setPositiveListener(view -> activity.onContinueWatchClick(view))
                .create()
                .show();
    }

    /**
     * Shown from onDismiss while playback has not opened: the positive button leaves through
     * onBackButtonClick and the negative one starts playback through onCloseButtonClick.
     */
    private void showNonWifiConfirmDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27962, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NewVideoOnliveActivity activity = this;
        new CommonDialog.Builder(activity)
                .setTitle("温馨提示")
                .setMessage("您现在处于非Wifi网络环境中,开启视频会消耗您的流量并会影响视频的加载速度哦")
                .setPositiveText("省点流量吧")
                .setNegativeText("任性开启")
                .setPositiveListener(view -> activity.onBackButtonClick(view))
                .setNegativeListener(view -> activity.onCloseButtonClick(view))
                .create()
                .show();
    }

    /**
     * job：to init the chat room
     * method：initChatRoomFragment
     */
    private void initChatRoomFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Replaces the introduction with a chat room for free live courses once playback opens.
        // Point mode clears the live flag; supplier 3 switches to replay mode and supplier 1
        // disables chat, while other codes keep normal chat.
        chatFragment = new VideoChatRoomFragment();
        if ("POINT".equals(playStatus)) {
            chatFragment.clearLive();
        } else {
            chatFragment.setLive();
        }
        switch (supplier) {
            case 3:
                chatFragment.setReplayMode();
                break;
            case 1:
                chatFragment.disableChat();
                break;
        }
        chatFragment.setFreeClass();
        chatFragment.setListener(this);
        showFragmentInChatLayout(chatFragment);
    }

    /**
     * job：releases the player control and returns
     * method：onContinueWatchClick
     */
    private void onContinueWatchClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27961, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The control is destroyed first so the player stops before returnToFrontTask leaves the
        // page.
        if (control != null) {
            control.onDestroy();
        }
        returnToFrontTask();
    }

    /**
     * job：get the current page Type when it comes live page
     * method：getCourseType
     */
    private String getCourseType() {
        // Free courses take precedence over make-ups, so a free make-up still reports
        // "openCourse"; this string goes into every video-info upload.
        String courseType;
        if (isFreeCourse) {
            courseType = "openCourse";
        } else if (isMakeMissed) {
            courseType = "teachunit-makeup";
        } else {
            courseType = "teachUnit";
        }
        return courseType;
    }

    /**
     * job：showInvitationFinishDialog to show invitation finish quizzes dialog
     * method：showInvitationFinishDialog
     */
    private void showInvitationFinishDialog(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27890, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Point videos that are make-ups or short-video fragments never get the invitation dialog.
        // Otherwise true shows it once, found again by its fragment tag so a second call does not
        // stack another, and false dismisses any existing one. The dialog's dismiss callback runs
        // refreshOnUiThread.
        boolean hasShortVideo = "POINT".equals(playStatus) && isMakeMissed;
        boolean supportShortVideo = "POINT".equals(playStatus) && shortVideoId > 0 && courseEntity.getShortVideoEntity() != null;
        if (!(hasShortVideo || supportShortVideo)) {
            InvitationFinishTestDialog dialog = (InvitationFinishTestDialog) getSupportFragmentManager().findFragmentByTag
                    ("InvitationFinishTestDialog");
            if (isShow) {
                if (dialog == null) {
                    dialog = new InvitationFinishTestDialog();
                    NewVideoOnliveActivity activity = this;
                    dialog.setDismissCallback(() -> activity.refreshOnUiThread());
                    dialog.show(getSupportFragmentManager(), "InvitationFinishTestDialog");
                }
            } else {
                if (dialog == null) {
                    return;
                }
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * job：runs layoutQuizzesButton on the UI thread
     * method：setChatLayoutVisibleOnUi
     */
    private void setChatLayoutVisibleOnUi(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27804, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Posts layoutQuizzesButton to the UI thread; onConfigurationChanged passes true for
        // landscape and false for portrait.
        NewVideoOnliveActivity activity = this;
        runOnUiThread(() -> activity.layoutQuizzesButton(visible));
    }

    /**
     * job：bindClickListeners it set in the view click method
     * method：bindClickListeners
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every view registered here routes to onClick, which tells them apart by view id.
        binding.activityNewVideoCloseTeacher.setOnClickListener(this);
        binding.activityNewVideoRightBottomFeedBackBtn.setOnClickListener(this);//底部右侧反馈button
        binding.activityNewVideoTabIntrod.setOnClickListener(this);
        binding.activityNewVideoTabChat.setOnClickListener(this);
        binding.activityVideoChatroomBtnSend.setOnClickListener(this);//聊天框点击发送
        binding.activityNewVideoIvQuizzess.setOnClickListener(this);//试卷按钮点击--竖屏
        binding.activityNewVideoIvMoreOperation.setOnClickListener(this);
        binding.activityNewVideoGiftFullScreenAnimLayout.setOnClickListener(this);
        binding.activityNewVideoLoadingFail.setOnClickListener(this);//直播卡顿重新加载
        // Keyboard watcher for the landscape chat. When the keyboard hides, the chat bar closes
        // and, for live video, the float layer's send button is enabled again.
        KeyboardHeightWatcher.attach(this, new KeyboardHeightWatcher.KeyboardHeightListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onKeyboardHidden(int height) {
                if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 28013, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                showKeyBoard = false;
                binding.activityVideoChatLayout.setVisibility(View.GONE);
                if (floatFragment != null&&"ONLIVE".equals(playStatus)) {
                    floatFragment.setSendEnabled(true);
                }
            }

            @Override
            public void onKeyboardShown(int height) {
                if (PatchProxy.proxy(new Object[]{height}, this, changeQuickRedirect, false, 28012, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // In landscape with the keyboard opened through hideBottomBar, the chat bar is
                // moved just above the keyboard: screen height minus keyboard height minus 69 dp.
                // Example: a 1080 px screen, a 400 px keyboard and 69 dp at density 3 (207 px)
                // give y = 473. The invitation dialog is hidden while typing once a paper is open.
                if (showKeyBoard && !landOrPortraitStatus) {
                    int y = getScreenHeight() - height - (int) DensityUtils.dipToPx(NewVideoOnliveActivity.this, 69);
                    binding.activityVideoChatLayout.setY(y);
                    if (successOpen && paperEntity != null) {
                        showInvitationFinishDialog(false);
                    }
                } else if (!showKeyBoard && landOrPortraitStatus) {
                    if (successOpen && paperEntity != null) {
                        showInvitationFinishDialog(false);
                    }
                }
                // In portrait the more button is hidden whenever the keyboard shows.
                if (landOrPortraitStatus) {
                    binding.activityNewVideoIvMoreOperation.setVisibility(View.GONE);
                }
            }
        }, false);

        // Both notice marquees report the end of their scroll back to this activity as their
        // finish listener.
        binding.tvNotifyOnliveActivity.setOnFinishListener(this);
        binding.tvNotifyOnliveActivityLand.setOnFinishListener(this);

    }

    /**
     * Landscape placement of the more button: 27 × 88.5 dp, on the right edge and centred
     * vertically. onConfigurationChanged applies it only while the more panel is not added.
     */
    private void updateMoreOperationLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27927, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams moreParams = new RelativeLayout.LayoutParams(
                (int) DensityUtils.dipToPx(this, 27), (int) DensityUtils.dipToPx(this, 88.5f));
        moreParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        moreParams.addRule(RelativeLayout.CENTER_VERTICAL);
        binding.activityNewVideoIvMoreOperation.setLayoutParams(moreParams);
    }

    /**
     * Icon for the open panel, set 300 ms after showMoreOperation starts the slide-in animation.
     */
    private void setMoreOperationIcon() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27958, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoIvMoreOperation.setImageResource(R.drawable.activity_new_video_iv_more_operation3);
    }

    /**
     * Restarts the player unless the PPT fills the main area. For supplier 1 live it shows the
     * small window view when the PPT is swapped in and the document view otherwise, then shows the
     * small window through reportVideoState(true).
     */
    private void resumeVideoLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27991, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (control != null && !windowLayoutIsPPTShow) {
            control.start();
        }
        if ("ONLIVE".equals(playStatus) && supplier == 1) {
            if (windowLayoutIsPPTShow) {
                binding.activityNewVideoRlWindow.setVisibility(View.VISIBLE);
            } else {
                binding.activityNewVideoRlDocviewLayout.setVisibility(View.VISIBLE);
            }
        }
        reportVideoState(true);
    }

    /**
     * job：open quizzes dialog to let the student answer the quesitons
     * method：openQuizzesDialog
     */
    private void openQuizzesDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the quiz activity through the router for the last assigned paper. orientation is 1
        // in landscape and 0 in portrait; an empty record id becomes 0, and a non-empty one must
        // parse as an int.
        if (lastPaperEntity == null) {
            return;
        }
        Router.getInstance()
                .build("/course/NewVideoQuizzesDialog")
                .withInt("teachUnitId", (int) teacherUnitId)
                .withInt("from", 1)
                .withInt("orientation", !landOrPortraitStatus ? 1 : 0)
                .withInt("recordId", !TextUtils.isEmpty(lastPaperEntity.getRecordId()) ? Integer.parseInt(lastPaperEntity.getRecordId()) : 0)
                .withString("paperCode", lastPaperEntity.getPaperId())
                .withString("courseName", lastPaperEntity.getPaperName())
                .withString("relId", quizzesGroupId)
                .withBoolean("isOnlive", "ONLIVE".equals(playStatus))
                .withBoolean("isNewQuizzes", isNewQuizzes)
                .navigation(NewVideoOnliveActivity.this);
    }

    /**
     * job：answer when the questionnaire finish， this method to refresh the question button
     * method：refreshOnUiThread
     */
    private void refreshOnUiThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skipped once the activity is finishing or destroyed; otherwise showQuizzes runs on the
        // UI thread. Quiz events, the quiz button and the invitation dialog's dismiss callback all
        // come through here.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        NewVideoOnliveActivity activity = this;
        runOnUiThread(() -> activity.showQuizzes());
    }

    /**
     * Make-up layout. The missed-class fragment gets the make-up webcast id, or classNumber when
     * there is no course entity, and this activity becomes its listener.
     */
    private void showMissedFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27772, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        missedFragment = new NewVideoMissedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classNumber", courseEntity != null ? courseEntity.getPlayWebcastIdForMakeUp() : classNumber);
        missedFragment.setArguments(bundle);
        showFragmentInChatLayout(missedFragment);
        missedFragment.setListener(this);
    }

    /**
     * chatFragment is non-null here because refreshChatAdapterOnUiThread checks it before posting.
     */
    private void setChatAdapter(BaseAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 27984, new Class[]{BaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        chatFragment.setAdapter2(adapter);
    }

    /**
     * Hides the keyboard for whichever view currently has focus; nothing happens when no view is
     * focused or no input method manager is available.
     */
    private void hideSoftInput(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 27913, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        View localView = activity.getCurrentFocus();
        if (localView != null) {
            InputMethodManager imm = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm == null) {
                return;
            }
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Free courses show their loading state through here; the status codes differ from the ones
     * showLoadingState uses for paid courses.
     */
    private void updateOnUiThread(int oldPosition) {
        if (PatchProxy.proxy(new Object[]{oldPosition}, this, changeQuickRedirect, false, 27859, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        NewVideoOnliveActivity activity = this;
        runOnUiThread(() -> activity.showLiveLoadingState(oldPosition));
    }

    /**
     * Appends one message to the shared list. The first message creates the adapter, calls
     * disableRichText for suppliers 1 to 3 and hands the adapter to the chat fragment; later
     * messages refresh the avatar mode and, once at least two messages exist, scroll to the newest
     * one.
     */
    private void addChatEntity(GenseeChatEntity chatEntity) {
        if (PatchProxy.proxy(new Object[]{chatEntity}, this, changeQuickRedirect, false, 27987, new Class[]{GenseeChatEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        chatEntityList.add(chatEntity);
        if (floatFragment != null) {
            floatFragment.hideChatLoading();
        }
        if (onChatAdapter == null) {
            onChatAdapter = new GenseeChatAdapter(this);
            if (supplier == 1 || supplier == 2 || supplier == 3) {
                onChatAdapter.disableRichText();
            }
            if (chatEntityList == null) {
                return;
            }
            onChatAdapter.setMessages(chatEntityList);
            refreshChatAdapterOnUiThread(onChatAdapter);
        } else {
            onChatAdapter.setShowAvatar(landOrPortraitStatus);
            onChatAdapter.notifyDataSetChanged();
            if (chatFragment != null && chatEntityList.size() > 1) {
                chatFragment.setSelection(chatEntityList.size() - 1);
            }
        }
    }

    /**
     * Batch form of addChatEntity used for chat history, with the same one-time adapter set-up and
     * the same scroll to the last message.
     */
    private void addChatEntities(List list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 27986, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        chatEntityList.addAll(list);
        if (floatFragment != null) {
            floatFragment.hideChatLoading();
        }
        if (onChatAdapter == null) {
            onChatAdapter = new GenseeChatAdapter(this);
            if (supplier == 1 || supplier == 2 || supplier == 3) {
                onChatAdapter.disableRichText();
            }
            if (chatEntityList == null) {
                return;
            }
            onChatAdapter.setMessages(chatEntityList);
            refreshChatAdapterOnUiThread(onChatAdapter);
        } else {
            onChatAdapter.setShowAvatar(landOrPortraitStatus);
            onChatAdapter.notifyDataSetChanged();
            if (chatFragment != null && chatEntityList.size() > 1) {
                chatFragment.setSelection(chatEntityList.size() - 1);
            }
        }
    }

    /**
     * Checks the landscape chat input before sending. Empty text shows a toast; text that becomes
     * empty or a single newline after spaces are removed only clears the box. Otherwise the plain
     * and rich text go to onMessageReceived and both input boxes are cleared. Example: "   "
     * becomes "" and is cleared without sending.
     */
    private void sendChatMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String chatText = binding.activityVideoChatroomEtMessage.getChatText();
        String record = binding.activityVideoChatroomEtMessage.getRichText();
        if (chatText == null || chatText.length() < 1) {
            if (control != null) {
                control.showToast("发送信息不能为空");
            }
        } else {
            String checkMessage = chatText.replaceAll(" ", "");
            if (TextUtils.isEmpty(checkMessage) || "\n".equals(checkMessage)) {
                binding.activityVideoChatroomEtMessage.setText("");
            } else {
                onMessageReceived(binding.activityVideoChatroomEtMessage.getChatText(), record);
                binding.activityVideoChatroomEtMessage.setText("");
                if (chatFragment != null) {
                    chatFragment.setInputText("");
                }
            }
        }
    }

    /**
     * job：reportVideoState method of reporting enable video
     */
    private void reportVideoState(boolean isEnable) {
        if (PatchProxy.proxy(new Object[]{new Byte(isEnable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27769, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Records an enable or close event for the small video window, then shows or hides the
        // window on the UI thread.
        if (isEnable) {
            StatisticsUtils2.recordEvent("enablevideo", "replayspage", getKnowledgeOrCourseId());
        } else {
            StatisticsUtils2.recordEvent("closevideo", "replayspage", getKnowledgeOrCourseId());
        }
        NewVideoOnliveActivity activity = this;
        runOnUiThread(() -> activity.setRlWindowVisible(isEnable));
    }

    /**
     * Toggles avatars in the chat list; refreshChatRoomVisibility passes true in portrait and
     * false in landscape.
     */
    private void setChatAdapterMode(boolean isShowHead) {
        if(PatchProxy.proxy(new Object[]{new Byte(isShowHead?(byte)1:(byte)0)},this,changeQuickRedirect,false,27988,new Class[]{boolean.class},Void.TYPE).isSupported) {
            return;
        }

        onChatAdapter.setShowAvatar(isShowHead);
        onChatAdapter.notifyDataSetChanged();
    }

    ;

    /**
     * Chooses the loading thumbnail size: true gives 125 dp wide, false 220 dp. Heights for true
     * are 97 dp for a free course with status 1 or a paid one with status 0, otherwise 117;
     * heights for false are 170 dp except paid courses with a status other than 0, which get 206.
     * Portrait passes true. The values are written into the view's current layout params object.
     */
    private void resizeVideoImage(boolean shouldResize) {
        if(PatchProxy.proxy(new Object[]{new Byte(shouldResize?(byte)1:(byte)0)},this,changeQuickRedirect,false,27827,new Class[]{boolean.class},Void.TYPE).isSupported) {
            return;
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.activityNewVideoImage.getLayoutParams();
        if (isFreeCourse) {
            if (courseStatus == 1) {
                if (shouldResize) {
                    params.width = (int) DensityUtils.dipToPx(this, 125);
                    params.height = (int) DensityUtils.dipToPx(this, 97);
                } else {
                    params.width = (int) DensityUtils.dipToPx(this, 220);
                    params.height = (int) DensityUtils.dipToPx(this, 170);
                }
            } else {
                if (shouldResize) {
                    params.width = (int) DensityUtils.dipToPx(this, 125);
                    params.height = (int) DensityUtils.dipToPx(this, 117);
                } else {
                    params.width = (int) DensityUtils.dipToPx(this, 220);
                    params.height = (int) DensityUtils.dipToPx(this, 170);
                }
            }
        } else {
            if (courseStatus == 0) {
                if (shouldResize) {
                    params.width = (int) DensityUtils.dipToPx(this, 125);
                    params.height = (int) DensityUtils.dipToPx(this, 97);
                } else {
                    params.width = (int) DensityUtils.dipToPx(this, 220);
                    params.height = (int) DensityUtils.dipToPx(this, 170);
                }
            } else {
                if (shouldResize) {
                    params.width = (int) DensityUtils.dipToPx(this, 125);
                    params.height = (int) DensityUtils.dipToPx(this, 117);
                } else {
                    params.width = (int) DensityUtils.dipToPx(this, 220);
                    params.height = (int) DensityUtils.dipToPx(this, 206);
                }
            }
        }
    }

    /**
     * Shows the reconnected toast only when the flag moves from false to true, so repeated calls
     * while connected stay silent.
     */
    private void onNetworkReconnected() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27924,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        if (!hasNetStatus.get()) {
            hasNetStatus.set(true);
            showMessageOnUiThread("网络已重新连接成功");
        }
    }

    /**
     * Adds the fragment to the chat container and executes pending transactions at once, so it is
     * attached before the caller continues; commitAllowingStateLoss lets this run after state has
     * been saved.
     */
    private void addChatRoomFragment(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 27994, new Class[]{Fragment.class}, Void.TYPE).isSupported) {
            return;
        }

        chatRoomTransaction = fragmentManager.beginTransaction();
        chatRoomTransaction.add(ViewIds.activity_new_video_rl_chat_layout, fragment);
        chatRoomTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Paid courses show their loading state through here on the UI thread.
     */
    private void postLoadingStatus(final int status) {
        if(PatchProxy.proxy(new Object[]{new Integer(status)},this,changeQuickRedirect,false,27857,new Class[]{int.class},Void.TYPE).isSupported) {
            return;
        }

        runOnUiThread(() -> showLoadingState(status));
    }

    /**
     * Without a course entity the ask-students fragment gets zero ids, an empty teacher email and
     * a null subject name, along with teacherUnitId and classNumber.
     */
    private void initAskStudentFragment() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27779,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        int ordDetailId = 0;
        int subjectId = 0;
        String teacherEmail = "";
        String subjectName = null;
        if (courseEntity != null) {
            ordDetailId = courseEntity.getOrdDetailId();
            subjectId = courseEntity.getSubjectId();
            teacherEmail = courseEntity.getTeacherEmail();
            subjectName = courseEntity.getSubjectName();
        }
        askStudentListFragment = AskStudentListFragment.Companion.newInstance(ordDetailId,
                subjectId, teacherUnitId, teacherEmail, classNumber, subjectName);
    }

    /**
     * The quiz button always stays at the bottom right; only the bottom margin changes, 90 dp for
     * false (portrait) and 50 dp for true (landscape).
     */
    private void layoutQuizzesButton(boolean physicalLandscape) {
        if(PatchProxy.proxy(new Object[]{new Byte(physicalLandscape?(byte)1:(byte)0)},this,changeQuickRedirect,false,27992,new Class[]{boolean.class},Void.TYPE).isSupported) {
            return;
        }

        if (!physicalLandscape) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.activityNewVideoIvQuizzess.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, 0, (int) DensityUtils.dipToPx(this, 90));
            binding.activityNewVideoIvQuizzess.setLayoutParams(layoutParams);
        } else {
            //显示在右下角
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.activityNewVideoIvQuizzess.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(0, 0, 0, (int) DensityUtils.dipToPx(this, 50));
            binding.activityNewVideoIvQuizzess.setLayoutParams(layoutParams);
        }
    }

    /**
     * Requests portrait and sets landOrPortraitStatus right away, so checks made before the
     * configuration change arrives already see portrait.
     */
    private void switchToPortrait() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27908,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        setVolume(1);
        landOrPortraitStatus = true;
    }

    /**
     * Chooses between a finished download and network playback. A download with status 4 plays
     * locally per supplier and starts an attendance tracker that polls isPlaying. Without one,
     * playback starts at once if mobile data is allowed, otherwise a connectivity receiver is
     * registered first. submitQuizzesIfNeeded runs 2 s later either way.
     */
    private void startOfflinePlayback() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27782,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        VodDownLoadMyEntity entity;
        if (isMakeMissed) {
            entity = vodDownloadEntityDaoUtil.getEntity(courseEntity == null ? classNumber :
                    courseEntity.getPlayWebcastIdForMakeUp());
        } else {
            entity = vodDownloadEntityDaoUtil.getEntity(classNumber);
        }

        // Auto play is turned on only for token-loading presenters on "16bit" subjects.
        if (presenter instanceof RoomTokenLoader && "16bit".equals(moduleName)) {
            presenter.setAutoPlay(true);
        }

        if (updateCacheWatch(entity)) {
            ToastUtils2.showShortToast(this, getResources().getString(StringRes2.course_offline_attendance_watch_text));

            String token = null;
            // Supplier 0 plays the stored local path, supplier 1 uses the saved token or requests
            // a new one, and supplier 3 always requests a token, flagging short videos. Supplier 2
            // has no local case here.
            switch (supplier) {
                case 0:
                    String localPath = entity.getLocalPath();
                    if (control != null) {
                        control.setPdfUrl(localPath, "");
                    }
                    break;
                case 1:
                    token = entity.getToken();
                    if (TextUtils.isEmpty(token)) {
                        presenter.requestToken(classNumber, userId, userName, teacherUnitId, 0,
                                isFreeCourse, courseStatus, isMakeMissed,
                                courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp(),
                                false);
                    } else {
                        if (control != null) {
                            control.setPdfUrl(token, classNumber);
                        }
                    }
                    break;
                case 3:
                    presenter.requestToken(classNumber, userId, userName, teacherUnitId, 0,
                            isFreeCourse, courseStatus, isMakeMissed,
                            courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp(),
                            shortVideoId > 0);
                    break;
                default:
                    break;
            }
            offlineAttendanceHandler = new OfflineAttendanceUploader.PlaybackAttendanceTracker(this, classNumber, 1);
            offlineAttendanceHandler.setPlayingSupplier(new BooleanSupplier<Boolean>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Boolean get() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28014, new Class[0], Boolean.class);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    return isPlaying;
                }
            });
            offlineAttendanceHandler.start();
        } else {
            if (UserPrefs.isTrafficForPhone(this)) {
                startPlayback();
            } else {
                initReceiver();
            }
        }

        binding.activityNewVideoRlWindowLayout.setCallBack(this);
        // && binds tighter than ||, so this means supplier 0 in any mode, or supplier 2 for point
        // videos; only then is the small window's drag height limited to the main video height.
        if ("gensee".equals(supplierName(supplier))
                || "baijia".equals(supplierName(supplier)) && "POINT".equals(playStatus)) {
            binding.activityNewVideoRlWindowLayout.setMaxHight(binding.activityNewVideoRlMainvideo
                    .getLayoutParams().height);
        }

        handler.postDelayed(() -> submitQuizzesIfNeeded(), 2000);
    }

    /**
     * Loading state for free courses: 1 shows the not-started text and hides the spinner; 2, 3 and
     * 4 start the 49 s countdown and show the spinner. Other codes change nothing.
     */
    private void showLiveLoadingState(int status) {
        if(PatchProxy.proxy(new Object[]{new Integer(status)},this,changeQuickRedirect,false,27981,new Class[]{int.class},Void.TYPE).isSupported) {
            return;
        }

        switch (status) {
            case 1:
                binding.activityNewVideoImage.setImageResource(DrawableRes2.new_video_point_loading);
                binding.activityNewPptLoadingContent.setText("讲师赶来中");
                binding.activityNewImmediatelyText.setText("直播未开始，讲师正在赶来");
                binding.activityNewVideoLoadingImage.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
            case 4:
                startLoadingCountDown();
                binding.activityNewPptLoadingContent.setText("讲师赶来中");
                binding.activityNewVideoLoadingImage.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //-----------------------直播和点播通用-------------------------------------

    private void initFromIntent() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,27762,new Class[0],Void.TYPE).isSupported) {
            return;
        }

        // Reads the launch extras. With a course entity, taken from the extra or from the memory
        // cache that createStartIntent fills, the course fields come from it; otherwise from
        // individual extras. It then loads user data, shows the loading state, fills the promote
        // header and creates the evaluation view model.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        courseEntity = intent.getParcelableExtra("course_entity");
        if (courseEntity == null) {
            courseEntity = (CourseEntity) MemoryCache.getDefault().get("NewVideoOnliveActivitycourseEntity");
        }
        courseStatus = intent.getIntExtra("courseStatus", 1);
        playStatus = intent.getStringExtra("newVideoStatus");
        moduleName = intent.getStringExtra("courseSubjectsName");
        supplier = intent.getIntExtra("newVideoSupplier", 0);
        isMakeMissed = intent.getBooleanExtra("isMakeMissed", false);
        isTraining = intent.getIntExtra("courseisTraining", 0);
        isAttend = intent.getBooleanExtra("newVideoIsAttend", false);//获取出席状态
        teacherName = intent.getStringExtra("attendClassTeacher");
        // isPointPlayAllowed picks initLiveCourseInfo for point videos and finished lives, which
        // reads the play webcast id. The entity's attendance value then overrides the extra, with
        // null meaning false.
        if (courseEntity != null) {
            if (!isPointPlayAllowed()) {
                initCourseInfo();
            } else {
                initLiveCourseInfo();
            }
            isAttend = courseEntity.getAttend() == null ? false : courseEntity.getAttend();
        } else {
            classNumber = intent.getStringExtra("courseOnShowId");
            classStartDate = intent.getStringExtra("courseBeginTime");
            className = intent.getStringExtra("productionName");
            teacherUnitId = intent.getLongExtra("teachUnitId", 0);
            quizzesGroupId = intent.getStringExtra("quizzesGroupId");
            isFreeCourse = intent.getBooleanExtra("courseFreeTalkTrue", false);
            ShortVideoEntity shortVideoEntity = intent.getParcelableExtra("newVideoShortVideo");
            shortVideoId = shortVideoEntity != null ? shortVideoEntity.getVideoId() : 0L;
        }
        updateFakeLiveFlag(intent.getStringExtra("course_type_live"));
        hasNetStatus.set(NetworkUtils.isConnected(this));
        userId = UserPrefs.getCurrentUserId(this);
        userName = UserPrefs.getNickName(this);
        vodDownloadEntityDaoUtil = new VodDownloadEntityDaoUtil(this);
        // The stored value for this classNumber decides whether the stay prompt in hideControls
        // and onKeyDown may still appear.
        spVideoStatus = UserPrefs.getClassNumber(this, classNumber);
        if (isFreeCourse) {
            updateOnUiThread(courseStatus);
        } else {
            postLoadingStatus(courseStatus);
        }
        if (floatFragment != null) {
            floatFragment.onChatClosed();
        }
        fromRightViewStyle = StyleRes2.TransparentDialogTheme;
        if (courseEntity != null) {
            binding.newVideoPromote.videoPromoteCourseName.setText(courseEntity.getCourseName());
            binding.newVideoPromote.videoPromoteTeacherName.setText(courseEntity.getCourseTeacherName());
        } else {
            binding.newVideoPromote.videoPromoteCourseName.setText(className);
            binding.newVideoPromote.videoPromoteTeacherName.setText(teacherName);
        }
        binding.newVideoPromote.videoPromoteCourseName.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if(PatchProxy.proxy(new Object[]{v},this,changeQuickRedirect,false,28010,new Class[]{View.class},Void.TYPE).isSupported) {
                    return;
                }

                if (courseEntity != null) {
                    VideoInfoDialogHelper.INSTANCE.showVideoInfoDialog(NewVideoOnliveActivity.this, courseEntity.getCourseName(), courseEntity.getCourseTeacherName(), courseEntity.getCourseOnShowId(), courseEntity.getAttendClassDate());
                } else {
                    VideoInfoDialogHelper.INSTANCE.showVideoInfoDialog(NewVideoOnliveActivity.this, className, teacherName
                            , classNumber, classStartDate);
                }
            }
        });

        // The factory passes this activity and teacherUnitId, so the view model is created only
        // after teacherUnitId has been read.
        evaluationVmodel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            @NonNull
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{modelClass}, this, changeQuickRedirect, false, 28011, new Class[]{Class.class}, ViewModel.class);
                if (result.isSupported) {
                    return (T) result.result;
                }
                return (T) new VideoEvaluationViewModel(NewVideoOnliveActivity.this, teacherUnitId);
            }
        }).get(VideoEvaluationViewModel.class);

    }

    /**
     * Loading state for paid courses: 0 shows the not-started text, 1 and 4 start the countdown
     * and show the spinner, other codes change nothing. The parameter shadows the field of the
     * same name.
     */
    private void showLoadingState(final int courseStatus) {
        if(PatchProxy.proxy(new Object[]{new Integer(courseStatus)},this,changeQuickRedirect,false,27982,new Class[]{int.class},Void.TYPE).isSupported) {
            return;
        }

        switch (courseStatus) {
            case 0:
                binding.activityNewVideoImage.setImageResource(DrawableRes2.new_video_onlive_loading);
                binding.activityNewPptLoadingContent.setText("讲师赶来中");
                binding.activityNewImmediatelyText.setText("直播未开始，讲师正在赶来");
                binding.activityNewVideoLoadingImage.setVisibility(View.GONE);
                break;
            case 1:
            case 4:
                startLoadingCountDown();
                binding.activityNewPptLoadingContent.setText("讲师赶来中");
                binding.activityNewVideoLoadingImage.setVisibility(View.VISIBLE);
            default:
                break;
        }
    }

    /**
     * The consult marquee shows only for expired courses when the stored message flag is set. Its
     * close button stops the scroll and hides it; tapping the banner opens the consult page
     * through the mini-program helper.
     */
    private void showConsultBanner() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (courseEntity != null && courseEntity.getIsExpired() == 1 && UserPrefs.isMessageShown(this, "canAddWechatPackage")) {
            binding.consult.setVisibility(View.VISIBLE);
            binding.marqueeView.setContent("注意：该课程已课改，已不适用于最新教材大纲，若想了解最新课改课程请咨询老师，现在咨询还有续期福利哦~");
            binding.consultClose.setOnClickListener((View view) -> this.onMarqueeClose(view));
            binding.consult.setOnClickListener((View view) -> this.openConsultQrcode(view));
        } else {
            binding.consult.setVisibility(View.GONE);
        }

    }

    /**
     * Logs a restore or fullscreen event, requests the orientation and shows the ad invite only in
     * portrait. setVolume(1) reaches here with 1, which is SCREEN_ORIENTATION_PORTRAIT.
     */
    private void switchOrientation(int orientation) {
        if (PatchProxy.proxy(new Object[]{orientation}, this, changeQuickRedirect, false, 27993, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ActionTracker.trackWithString("click_restore_screen", "replayspage", getKnowledgeOrCourseId());
        } else {
            ActionTracker.trackWithString("click_fullscreen", "replayspage", getKnowledgeOrCourseId());
        }
        setRequestedOrientation(orientation);
        binding.activityNewVideoIivAdInvite.setVisibility(orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the landscape chat bar on the UI thread; opening also gives the input focus
     * and asks the input method to show the keyboard.
     */
    private void showChatKeyboard(boolean isOpen) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27915, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> setChatLayoutVisible(isOpen));
        if (isOpen) {
            binding.activityVideoChatroomEtMessage.setFocusable(true);
            binding.activityVideoChatroomEtMessage.setFocusableInTouchMode(true);
            binding.activityVideoChatroomEtMessage.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager == null) return;
            inputManager.showSoftInput(binding.activityVideoChatroomEtMessage, 0);
        }
    }

    /**
     * Builds the float control layer from the current state and replaces whatever the float
     * container holds, executing at once. The "closeChat" preference defaults to true for live and
     * false for point videos. videoFloatPresenter must already exist, which is why initLivePlayer
     * runs before initModules.
     */
    private void addFloatFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        iscloseChatView = SharedPrefsHelper.getInstance(this).getBoolean("closeChat", true);
        if ("POINT".equals(playStatus)) {
            iscloseChatView = SharedPrefsHelper.getInstance(this).getBoolean("closeChat", false);
        }
        floatFragment = new NewVideoFloatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseName", className);
        bundle.putBoolean("setLandOrPort", landOrPortraitStatus);
        bundle.putBoolean("isPointVideo", "POINT".equals(playStatus));
        bundle.putBoolean("successOpen", successOpen);
        bundle.putBoolean("ivPlay", isPlaying);
        bundle.putBoolean("iscloseChatView", iscloseChatView);
        bundle.putBoolean("isFreeCourse", isFreeCourse);
        bundle.putBoolean("isGensee", "gensee".equals(supplierName(supplier)));
        bundle.putInt("speedNumber", speedNumber);
        bundle.putBoolean("isMissedPoint", isMakeMissed);
        bundle.putBoolean("isSplitFragment", courseEntity != null && courseEntity.getShortVideoEntity() != null);
        floatFragment.setArguments(bundle);
        floatFragment.setController(videoFloatPresenter);
        floatFragment.setCourseName(className);
        getSupportFragmentManager().beginTransaction().replace(binding.activityNewVideoRlFloat.getId(), floatFragment).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    private void setChatLayoutVisible(boolean isOpen) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27965, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.activityVideoChatLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * true docks the small window below the divider and disables dragging; false floats it over
     * the main video's bottom end, 55 dp up and 16 dp in from the right, and lets it be dragged.
     * Translations are reset in both cases so an earlier drag does not carry over.
     */
    private void adjustWindowLayout(boolean fixedWindow) {
        if (PatchProxy.proxy(new Object[]{new Byte(fixedWindow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27803, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (fixedWindow) {
            // Docked below the divider, not draggable
            RelativeLayout.LayoutParams fixedLp = (RelativeLayout.LayoutParams) binding.activityNewVideoRlWindowLayout.getLayoutParams();
            fixedLp.addRule(RelativeLayout.BELOW, ViewIds.activity_new_video_v_divider);
            fixedLp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            fixedLp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            fixedLp.bottomMargin = (int) DensityUtils.dipToPx(this, 0);
            fixedLp.topMargin = (int) getResources().getDimension(AppResources.dimen10);
            fixedLp.leftMargin = (int) getResources().getDimension(AppResources.dimen15);
            binding.activityNewVideoRlWindowLayout.setLayoutParams(fixedLp);
            binding.activityNewVideoRlWindowLayout.setTranslationY(0);
            binding.activityNewVideoRlWindowLayout.setTranslationX(0);
            binding.activityNewVideoRlWindowLayout.setCanDrag(false);
            if (binding.activityNewVideoRlWindowLayout.getVisibility() == View.GONE) {
                // A docked window that was hidden is shown again, while the floating one stays
                // hidden if the user closed it.
                reportVideoState(true);
            }
        } else {
            // Floating over the bottom end of the main video, draggable
            RelativeLayout.LayoutParams normalLp = new RelativeLayout.LayoutParams(binding.activityNewVideoRlWindowLayout.getLayoutParams());
            normalLp.removeRule(RelativeLayout.BELOW);
            normalLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, ViewIds.activity_new_video_mainvideo);
            normalLp.addRule(RelativeLayout.ALIGN_PARENT_END, ViewIds.activity_new_video_mainvideo);
            normalLp.bottomMargin = (int) DensityUtils.dipToPx(this, 55);
            normalLp.rightMargin = (int) DensityUtils.dipToPx(this, 16);
            binding.activityNewVideoRlWindowLayout.setLayoutParams(normalLp);
            binding.activityNewVideoRlWindowLayout.setTranslationY(0);
            binding.activityNewVideoRlWindowLayout.setTranslationX(0);
            binding.activityNewVideoRlWindowLayout.setCanDrag(true);
            reportVideoState(!isCloseVideoView);
        }
    }

    /**
     * Creates all side fragments, then picks the chat area: free "16bit" live gets a live chat
     * with chat disabled, other free courses the introduction tab, make-ups the missed-class
     * fragment and everything else addChatFragment. Free "16bit" point videos get no chat fragment
     * here.
     */
    private void initModules() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        addFloatFragment();
        showPointVideoPositioning();
        addKnowledgeListFragment();
        initAskStudentFragment();
        initTeacherRecommendFragment();
        addMoreOperationFragment();
        addPromoteListFragment();
        if (isFreeCourse) {
            if ("16bit".equals(moduleName)) {
                if (!"POINT".equals(playStatus)) {
                    chatFragment = new VideoChatRoomFragment();
                    chatFragment.setLive();
                    chatFragment.disableChat();
                    chatFragment.setListener(this);
                    showFragmentInChatLayout(chatFragment);
                }
            } else {
                initIntroductionTab();
            }
        } else {
            if (isMakeMissed) {
                showMissedFragment();
            } else {
                addChatFragment();
            }
        }
    }

    /**
     * A new evaluation dialog each time, built for the current orientation and live flag; it is
     * shown only while the activity is neither finishing nor destroyed.
     */
    private void showEvaluationDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (videoEvaluationDilaog != null) {
            videoEvaluationDilaog = null;
        }
        videoEvaluationDilaog = new VideoFeedbackDialog2(this, StyleRes2.TransparentDialogTheme, "ONLIVE".equals(playStatus),  teacherUnitId, landOrPortraitStatus ? 0 : 1);
        if (!this.isFinishing() && !this.isDestroyed()) {
            videoEvaluationDilaog.show();
        }
    }

    private void addKnowledgeListFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        knowledgeListFragment = new KnowledgeListFragment();
        knowledgeListFragment.setListener(this);
    }

    /**
     * Queues a full-screen gift; onPause and the return to portrait clear this list.
     */
    private void addFullScreenGift(UserSendGiftEntity fullScreenGiftEntity) {
        if (PatchProxy.proxy(new Object[]{fullScreenGiftEntity}, this, changeQuickRedirect, false, 27967, new Class[]{UserSendGiftEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        userSendFullScressGiftList.add(fullScreenGiftEntity);
        userSendFullScressGiftList.size();
    }

    private void startIntervalTask() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27904, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Schedules the "viewing" report at once and then every minute on the single worker.
        // isViewingStart prevents a second schedule and any earlier future is cancelled first.
        // Scheduling after shutdown would throw, which the isShutdown check and the catch keep
        // from escaping.
        if (!isViewingStart) {
            isViewingStart = true;
            cancelScheduledFuture();
            if (!intervalTask.isShutdown()) {
                try {
                    scheduledFuture = intervalTask.scheduleAtFixedRate(staticInfoRunnable, 0, 1, TimeUnit.MINUTES);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * The bundle is a snapshot of the current flags; later changes reach the panel through
     * setGiftEnabled, setClickEnabled and setExamEnabled.
     */
    private void addMoreOperationFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        moreOperationFragment = new NewVideoMoreOperationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("videoIsPoint", "POINT".equals(playStatus));
        bundle.putBoolean("videoIsFreeVideo", isFreeCourse);
        bundle.putBoolean("is16bit", "16bit".equals(moduleName));
        bundle.putBoolean("giftViewVisible", giftViewVisible);
        bundle.putBoolean("successOpen", successOpen);
        bundle.putBoolean("isMakeMissed", isMakeMissed);
        bundle.putBoolean("lineVisibleisGone", false);
        bundle.putInt("supplier", supplier);
        bundle.putLong("shortVideoId", shortVideoId);
        bundle.putBoolean("isHideEvaluateTeacher", getIntent().getBooleanExtra("isHideEvaluateTeacher",false));
        moreOperationFragment.setArguments(bundle);
        moreOperationFragment.setFeedbackDialog(this);
        moreOperationFragment.setListener(this);

    }

    /**
     * A fresh introduction dialog for the current orientation and course id, shown only while the
     * activity is alive.
     */
    private void showIntroductionDialog() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (introductionDialog != null) {
            introductionDialog = null;
        }
        introductionDialog = new IntroductionDialog(this, StyleRes2.TransparentDialogTheme, landOrPortraitStatus ? 0 : 1, (int) teacherUnitId);
        if (!this.isFinishing() && !this.isDestroyed()) {
            introductionDialog.show();
        }
    }

    /**
     * Adds the recommendation page when goods or coupon data arrived before the pager adapter
     * existed. Nothing happens when both lists are empty, the page is already added, or there is
     * no recommendation fragment because this is not a point video.
     */
    private void checkTeacherRecommend() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!CollectionUtils2.isNotEmptyCollection(viewModel.getGoodsLiveData().getValue()) && !CollectionUtils2.isNotEmptyCollection(viewModel.getCouponLiveData().getValue())) {
            return;
        }
        if (isAddTeacherRecommendFragment) {
            return;
        }
        if (teacherRecommendFragment == null) {
            return;
        }
        addTeacherRecommendPage();
    }

    /**
     * Forwards sensor angles to the float presenter; onStart enables this listener and onDestroy
     * disables it.
     */
    private void initOrientationListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        orListner = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (PatchProxy.proxy(new Object[]{orientation}, this, changeQuickRedirect, false, 28015, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                videoFloatPresenter.onOrientationChanged(orientation);
            }
        };

    }

    private void restoreFloatLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27955, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setFullScreenFlag(false);
    }

    /**
     * Copies the chat draft between the two inputs. true (portrait) moves a non-empty landscape
     * draft into the chat fragment; false (landscape) fills the landscape input from the fragment.
     * Point videos return at once.
     */
    private void syncChatMessage(boolean isReverse) {
        if (PatchProxy.proxy(new Object[]{new Byte(isReverse ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27826, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if ("POINT".equals(playStatus)) return;
        if (isReverse) {
            EditText activityVideoChatroomEtMessage = binding.activityVideoChatroomEtMessage;
            if (activityVideoChatroomEtMessage != null && !TextUtils.isEmpty(activityVideoChatroomEtMessage.getText().toString())) {
                if (chatFragment != null)
                    chatFragment.setInputText(binding.activityVideoChatroomEtMessage.getText().toString());
            }
        } else {
            if (chatFragment != null)
                binding.activityVideoChatroomEtMessage.setText(chatFragment.getChatText());
        }

    }

    /**
     * The presenter type depends on supplier and point mode, so it must be made after
     * initFromIntent has read them.
     */
    private void initPresenter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter = VideoDataPresenter.createByType(this, this, supplier, "POINT".equals(playStatus));
    }

    /**
     * Knowledge points win when present and this is not a short video; otherwise chapters open the
     * chapter dialog, and with neither a toast says there are none. currentIndex preselects the
     * matching entry.
     */
    private void showKnowledgePicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!CollectionUtils2.isEmptyCollection(knowledgeList) && shortVideoId <= 0) {
            if (knowledgeListDialog != null) {
                knowledgeListDialog = null;
            }
            knowledgeListDialog = new KnowledgeListDialog(this, StyleRes2.TransparentDialogTheme, knowledgeList, supplier, currentIndex);
            knowledgeListDialog.show();

        } else {
            if (!CollectionUtils2.isEmptyCollection(chapterEntities)) {
                if (pointVideoPositionDialog != null) {
                    pointVideoPositionDialog = null;
                }
                pointVideoPositionDialog = new PointVideoPositionDialog(this, StyleRes2.TransparentDialogTheme, chapterEntities, supplier, this, currentIndex, teacherUnitId);
                pointVideoPositionDialog.show();
            } else {

                ToastUtils2.showShortToast(this, "暂无知识点");
            }
        }
    }

    /**
     * Chat for paid courses. Point videos: supplier 0 shows a non-live chat, supplier 3 shows none
     * yet and requests chapters (short-video chapters when not a make-up with a short video),
     * other suppliers get nothing. Live: supplier 1 disables chat and supplier 3 swaps in the
     * recommendation chat in replay mode before it is shown.
     */
    private void addChatFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoRlChatLayout.setVisibility(View.VISIBLE);
        binding.activityNewVideoFreeViewLayout.setVisibility(View.GONE);
        chatFragment = new VideoChatRoomFragment();
        if ("POINT".equals(playStatus)) {
            switch (supplier) {
                case 0:
                    chatFragment.clearLive();
                    chatFragment.setListener(this);
                    showFragmentInChatLayout(chatFragment);
                    break;
                case 3:
                    if (!isMakeMissed && shortVideoId > 0) {
                        presenter.loadVideoChapters(teacherUnitId, shortVideoId);
                    } else {
                        presenter.loadLiveChapters(teacherUnitId);
                    }

                    break;
            }

        } else {
            switch (supplier) {
                case 1:
                    chatFragment.disableChat();

                    break;
                case 3:
                    chatFragment = VideoChatRoomRecommendFragment.Companion.newInstance(classNumber, teacherUnitId);
                    chatFragment.setReplayMode();

                    break;
            }
            chatFragment.setLive();
            chatFragment.setListener(this);
            showFragmentInChatLayout(chatFragment);
        }
    }

    private void addPromoteListFragment() {


        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        promotListFrgment = new PromoteListFragment();
        promotListFrgment.setListener(this);
    }

    /**
     * Runs after a timed broadcast. The more panel's exam entry is enabled first, and free courses
     * and make-ups stop there. With a group id the papers are loaded, or in picture-in-picture an
     * action-1 task is queued for flushTodoTasks; without one a toast says no quiz is set.
     */
    private void startInClassQuiz() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (moreOperationFragment != null) {
            moreOperationFragment.setExamEnabled(true);
        }

        if (isFreeCourse || isMakeMissed) return;

        if (!TextUtils.isEmpty(quizzesGroupId)) {
            // in picture-in-picture mode, save event and run later
            if (isInPipMode()) {
                todoTaskInPip.add(new TodoEntity(1, ""));
            } else {
                presenter.loadHomeworkQuizPapers((int) teacherUnitId, quizzesGroupId);
            }
        } else if (control != null) {
            control.showToast("老师暂未配置随堂考");
        }
    }

    /**
     * 是否展示慧播放Loading布局
     */
    private void setLoadingVisible(boolean isHuiboLoading) {
        // Both the video and the PPT loading layouts always change together.
        Object[] objArr = {new Byte(isHuiboLoading ? (byte) 1 : (byte) 0)};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 27855, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoLoadingLayout.setVisibility(isHuiboLoading ? View.VISIBLE : View.GONE);
        binding.activityNewPptLoadingLayout.setVisibility(isHuiboLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化老师推荐fragment
     */
    private void initTeacherRecommendFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only point videos get a recommendation fragment, so live pages never add that tab.
        if (!"POINT".equals(playStatus)) {
            return;
        }

        teacherRecommendFragment = TeacherRecommendFragment.Companion.newInstance(classNumber, teacherUnitId);
    }

    /**
     * 隐藏关闭老师按钮
     */
    private void hideCloseTeacher() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27969, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoCloseTeacher.setVisibility(View.GONE);
    }

    /**
     * Creates the chapter fragment with supplier and course id; switchKnowledgeTab(2) adds it to
     * the pager later.
     */
    private void showPointVideoPositioning() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pointVideoPositioningFragment = new PointVideoPositioningFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("supplier", supplier);
        bundle.putLong("teacherUnitId", teacherUnitId);
        pointVideoPositioningFragment.setArguments(bundle);
        pointVideoPositioningFragment.setPresenter(this);
    }

    /**
     * Called through onCountChanged with the play position in milliseconds. It stores the
     * position, moves the float seek bar and re-matches the chapter and knowledge highlight.
     */
    private void updateCurrentPosition(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 27990, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        currentPoistion = index;
        if (null != floatFragment) {
            floatFragment.setCurrentPosition(index);
        }
        updatePointChapter();
        updateKnowledgeIndex();
    }

    private void onUserSendGift(final UserSendGiftEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 27903, new Class[]{UserSendGiftEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> addFullScreenGift(entity));
    }

    /**
     * Builds the control from a NewVideoEntity carrying the class number (the make-up id for
     * make-ups), flags and, for suppliers 1 and 3, the PPT and video views. Supplier 3 also marks
     * quizzes as sent so the delayed submit loads papers. Afterwards it sets up the exam registry,
     * pager adapter, rounded clip on the small window and the recommendation view model.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initLivePlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        videoFloatPresenter = new VideoControlPresenter(this);
        NewVideoEntity entity = new NewVideoEntity();
        if (isMakeMissed) {
            //如果是看补录
            entity.setClassNumber(courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp());
        } else {
            entity.setClassNumber(classNumber);
        }
        entity.setFakeLive(isFakeLive);
        entity.setCourseName(className);
        entity.setIsTraining(isTraining);
        entity.setPoint("POINT".equals(playStatus));
        entity.setQuizzesGroupId(quizzesGroupId);
        entity.setSubjectName(moduleName);
        entity.setTeachUnitId(teacherUnitId + "");
        entity.setShortVideoParams(courseEntity == null ? getIntent().getParcelableExtra("newVideoShortVideo") : courseEntity.getShortVideoEntity());
        switch (supplier) {
            case 0:
                entity.setLiveProvider("gensee");
                break;
            case 3:
                entity.setLiveProvider("melsanor");
                entity.setPptView(binding.activityNewVideoRlDocviewLayout);
                entity.setVideoView(binding.activityNewVideoRlWindow);
                teacherSendSforQuizzes = true;
                break;
            case 1:
                entity.setLiveProvider("talk-fun");
                entity.setPptView(binding.activityNewVideoRlDocviewLayout);
                entity.setVideoView(binding.activityNewVideoRlWindow);
                break;
        }
        addChatLayoutListener();
        // LiveControl.create may return null, so every later use of control checks it first.
        control = LiveControl.create(this, entity);
        if (null != control) {
            control.addListener(this);
            control.attachFragmentManager(fragmentManager);
        }
        examObservable = CallbackRegistry.getInstance();
        examObservable.register(this);

        initPagerAdapter();
        binding.activityNewVideoRlWindowLayout.setOutlineProvider(new RoundedOutlineProvider());
        binding.activityNewVideoRlWindowLayout.setClipToOutline(true); // set true to enable clip, default false
        initTeacherRecommendViewModel();
    }

    /**
     * Runs 3 s after scheduleTimer through refreshOnUi.
     */
    private void hideCloseTeacherBtn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoCloseTeacher.setVisibility(View.GONE);
    }

    /**
     * Point videos observe goods and coupons and log the recorded-page entry event; live pages
     * only log "enter_livepage".
     */
    private void initTeacherRecommendViewModel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewModel = new ViewModelProvider(this).get(TeacherRecommendViewModel.class);
        String eventId = "enter_livepage";
        if ("POINT".equals(playStatus)) {
            viewModel.getGoodsLiveData().observe(this, teachers -> updateRecommendTeachers(teachers));
            viewModel.getCouponLiveData().observe(this, courses -> updateRecommendCourses(courses));
            eventId = "p_enter_record_live";
        }
        StatisticsUtils2.recordEventWithParams(eventId, getPageName(), getReportParams());
    }

    /**
     * Starts network playback. Supplier 0 sets empty values on the control, suppliers 1 and 3
     * request a token, with supplier 3 flagging short videos, and supplier 2 does nothing here.
     * The make-up webcast id is passed when a course entity exists, otherwise classNumber.
     */
    private void startPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27784, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        switch (supplier) {
            case 0:
                if (null != control) {
                    control.setPdfUrl("", "");
                }

                break;
            case 3:
                presenter.requestToken(classNumber, userId, userName, teacherUnitId, 0, isFreeCourse, courseStatus, isMakeMissed,
                        courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp(), shortVideoId > 0);
                break;
            case 1:
                presenter.requestToken(classNumber, userId, userName, teacherUnitId, 0, isFreeCourse, courseStatus, isMakeMissed,
                        courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp(), false);
                break;
        }
    }

    private void initPagerAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27759, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mKnowledgeOrImPagerAdapter = new KnowledgeOrImPagerAdapter(getSupportFragmentManager());
    }

    private void startLoadingCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27858, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        countDownTimer = new CountDownTimer(49 * 1000, 500) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 28005, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                Log.e("wxbnbbb", millisUntilFinished + "");
                // Progress shown as (49000 − remaining) × 2 / 1000 percent. Example: 24500 ms left
                // gives 49%, and the last ticks approach 98%.
                long loading = (49 * 1000 - millisUntilFinished) * 2 / 1000;
                binding.activityNewImmediatelyText.setVisibility(View.VISIBLE);
                binding.activityNewImmediatelyText.setText("已加载" + loading + "%...请耐心等待");
                binding.activityNewVideoImage.setImageResource(DrawableRes2.new_video_onlive_loading);
                binding.activityNewVideoLoadingFail.setVisibility(View.GONE);
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28006, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                binding.activityNewVideoImage.setImageResource(DrawableRes2.new_video_onlive_loading_fail);
                binding.activityNewPptLoadingContent.setText("连接已断开");
                binding.activityNewVideoLoadingImage.setVisibility(View.GONE);
                binding.activityNewImmediatelyText.setVisibility(View.GONE);
                binding.activityNewVideoLoadingFail.setVisibility(View.VISIBLE);
                // The float fragment is removed so the failure view is reachable; isExist lets
                // resetFloatLayout put it back later.
                getSupportFragmentManager().beginTransaction().remove(floatFragment).commitAllowingStateLoss();
                isExist = true;
                Log.e("wxbnbbb", "onFinish");
            }
        };
        countDownTimer.start();
    }

    /**
     * End of a point video: pause through start2, then let the float layer show its replay layout.
     */
    private void releaseLiveFloat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        start2();
        if (floatFragment != null) {
            floatFragment.showReplayLayoutIfActive();
        }
    }

    /**
     * Gives the promote list its data and, outside picture-in-picture, adds it and swaps the
     * static promote header for it. In picture-in-picture only the data changes.
     */
    private void showPromote(PromoteEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 27843, new Class[]{PromoteEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        promotListFrgment.setPromoteData(entity);
        if (!isInPipMode()) {
            chatRoomTransaction = fragmentManager.beginTransaction();
            chatRoomTransaction.add(ViewIds.promote_view_layout, promotListFrgment);
            chatRoomTransaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            binding.newVideoPromote.getRoot().setVisibility(View.GONE);
            binding.promoteViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when a small-class hint was shown for the status string or the course's
     * provider; launch then does not start this activity. Without an Activity context the top
     * tracked activity is used to show the hint.
     */
    private static boolean canOpenLive(Context context, CourseEntity entity, String newVideoStatus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, entity, newVideoStatus}, null, changeQuickRedirect, true, 27750, new Class[]{Context.class, CourseEntity.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = ActivityLifecycleTracker.getTopActivity();
        }
        if (activity != null && (HintDialogUtils.INSTANCE.showSmallClassHint(activity, newVideoStatus)
                || HintDialogUtils.INSTANCE.showSmallClassHint(context, entity.getLiveProvider()))) {
            return true;
        }
        return false;
    }

    /**
     * The course entity goes both into the memory cache and in as a parcelable extra, so
     * initFromIntent can fall back to the cache; onDestroy removes the cache entry. The supplier
     * code is derived from newVideoStatus.
     */
    public static Intent createStartIntent(Context context,
                                           CourseEntity entity,
                                           int courseStatus,
                                           String moduleName,
                                           String playStatus,
                                           boolean isMakeMissed,
                                           String newVideoStatus) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, entity, new Integer(courseStatus), moduleName, playStatus, new Byte(isMakeMissed ? (byte) 1 : (byte) 0), newVideoStatus}, null, changeQuickRedirect, true, 27749, new Class[]{Context.class, CourseEntity.class, Integer.TYPE, String.class, String.class, Boolean.TYPE, String.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, NewVideoOnliveActivity.class);
        Bundle bundle = new Bundle();
        MemoryCache.getDefault().put("NewVideoOnliveActivitycourseEntity", entity);
        bundle.putInt("courseStatus", courseStatus);
        bundle.putString("newVideoStatus", playStatus);
        intent.putExtra("courseSubjectsName", moduleName);
        bundle.putInt("newVideoSupplier", ZenvetiaRouter.getLiveProviderCode(newVideoStatus));
        bundle.putBoolean("isMakeMissed", isMakeMissed);
        bundle.putString("course_type_live", entity.getType());
        bundle.putParcelable("course_entity", entity);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * End-of-video dialog for short videos with a knowledge id. "Next" pauses and leaves;
     * "practice" opens the exercise, or its result when already finished, and leaves.
     */
    private void showShortVideoOverDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (shortVideoId <= 0) return;
        ShortVideoEntity shortVideo = courseEntity.getShortVideoEntity();
        if (shortVideo == null || shortVideo.getKnowledgeId() == 0) return;

        if (!isFinishing() && !isDestroyed()) {
            new FinishPlayDialog(this, new FinishPlayDialog.FinishActionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNextClick(Dialog dialog) {
                    if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 28018, new Class[]{Dialog.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    StatisticsUtils2.recordEvent("click_next_short", "replayspage", String.valueOf(shortVideo.getKnowledgeId()));
                    dialog.cancel();
                    start2();
                    returnToFrontTask();
                }

                @Override
                public void onPracticeClick(Dialog dialog) {
                    if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 28019, new Class[]{Dialog.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    StatisticsUtils2.recordEvent("click_exercise", "replayspage", String.valueOf(shortVideo.getKnowledgeId()));
                    dialog.cancel();
                    if (!shortVideo.getFinishWork()) {
                        ZenvetiaRouter.openExamWorkByLevel(shortVideo.getKnowledgeId(), 0, "QUESTION_CHIP_EXERCISE");
                    } else {
                        ZenvetiaRouter.openExamWorkResultStatus(shortVideo.getKnowledgeId(), "QUESTION_CHIP_EXERCISE");
                    }
                    returnToFrontTask();
                }
            }).show();
            StatisticsUtils2.recordEvent("short_over_popup", "replayspage", String.valueOf(shortVideo.getKnowledgeId()));
        }
    }

    /**
     * Appends the recommendation page after the existing pages and marks it as added.
     */
    private void addTeacherRecommendPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27889, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mKnowledgeOrImPagerAdapter.addFragment(teacherRecommendFragment, "老师推荐");
        mKnowledgeOrImPagerAdapter.notifyDataSetChanged();
        isAddTeacherRecommendFragment = true;
    }

    /**
     * Provider code 1 does not open this activity: the play address for the webcast id is
     * requested and true is returned so launch stops. An id that is not a number is sent as 0.
     */
    private static boolean checkWebcastId(CourseEntity entity, String newVideoStatus) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, newVideoStatus}, null, changeQuickRedirect, true, 27751, new Class[]{CourseEntity.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (ZenvetiaRouter.getLiveProviderCode(newVideoStatus) == 1) {
            int webcastId = 0;
            try {
                webcastId = Integer.valueOf(entity.getPlayWebcastId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ZalreRexLoader.INSTANCE.requestPlayAddress(webcastId);
            return true;
        }

        return false;
    }

    /**
     * 启动定时器做一些处理
     */
    private void scheduleUiRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27900, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the close-teacher button now and schedules another hide 3 s later.
        runOnUiThread(() -> hideCloseTeacher());
        scheduleTimer();
    }

    /**
     * A download counts as playable only with status 4; the result is also kept in isCacheWatch
     * for onDestroy.
     */
    private boolean updateCacheWatch(VodDownLoadMyEntity vodDownLoadMyEntity){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vodDownLoadMyEntity}, this, changeQuickRedirect, false, 27783, new Class[]{VodDownLoadMyEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        isCacheWatch = vodDownLoadMyEntity != null && vodDownLoadMyEntity.getNStatus() == 4;
        return isCacheWatch;
    }

    /**
     * Registers the keyboard check only if the chat bar is visible at this moment.
     */
    private void addChatLayoutListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (binding.activityVideoChatLayout.getVisibility() == View.VISIBLE) {
            binding.activityVideoChatroomLeftView.getViewTreeObserver().addOnGlobalLayoutListener(this::checkSoftKeyboardState);
        }
    }

    /**
     * 重置到正常情况
     */
    private void resetFloatLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27837, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After a loading timeout the float fragment is put back and the failure views hidden; the
        // countdown is cancelled in every case.
        if (isExist) {
            getSupportFragmentManager().beginTransaction().replace(binding.activityNewVideoRlFloat.getId(), floatFragment).commitAllowingStateLoss();
            binding.activityNewVideoLoadingFail.setVisibility(View.GONE);
            binding.activityNewVideoLoadingImage.setVisibility(View.GONE);
            isExist = false;
        }
        if (null != countDownTimer)
            countDownTimer.cancel();
    }

    /**
     * 点播 同步播  在课程结束后允许跳转
     */
    private boolean isPointPlayAllowed() {
        // true for point videos and for lives that have finished; initFromIntent uses it to choose
        // initLiveCourseInfo.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27763, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        if (!TextUtils.isEmpty(playStatus) && "POINT".equals(playStatus)) {
            return true;
        }
        return courseEntity != null && CourseLiveUtils.isLiveFinished(courseEntity);
    }

    /**
     * One-shot 3 s timer that hides the close-teacher button; an earlier timer is cancelled so
     * only the latest one runs.
     */
    private void scheduleTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27898, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28008, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    refreshOnUi();
                }
            }, 3 * 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 已存在浮动layout的时候 需要还原操作
     */
    private void handleExistState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27838, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After a loading timeout, a later success or reset event clears the loading state through
        // onStart3.
        if (isExist) {
            onStart3();
        }
    }

    /**
     * 横向选择答案页面
     */
    private void showLandscapeDialog(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 27977, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Sets landOrPortraitStatus to portrait and turns off rotation on the float presenter
        // before showing the answer sheet with its landscape flag true.
        if (!landOrPortraitStatus) {
            landOrPortraitStatus = true;
        }
        if (null != videoFloatPresenter) {
            videoFloatPresenter.onQuality();
            videoFloatPresenter.rotationEnabled = false;
        }
        new AnswerSheetDialog(this, StyleRes2.TransparentDialogTheme, true, teacherUnitId, url).show();
    }

    /**
     * 更多操作
     */
    private void showMoreOperation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27925, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Slides in the more panel if it is not added. The static lineChangeEnabled flag copies
        // iscloseChatView for VideoScreenDialog, and the icon changes 300 ms later. In landscape
        // with an open paper the invitation dialog is hidden while the panel shows.
        VideoScreenDialog.lineChangeEnabled = iscloseChatView;
        isMoreOnShow = true;
        binding.activityNewVideoIvMoreOperation.postDelayed(() -> setMoreOperationIcon(), 300);
        if (null != moreOperationFragment && !moreOperationFragment.isAdded()) {
            moreOperationFragment.setPortrait(landOrPortraitStatus);
            fragmentManager.beginTransaction()
                    .setCustomAnimations(AnimRes2.translate_new_video_from_right_into, AnimRes2.translate_new_video_from_right_out)
                    .add(ViewIds.fl_more_operation_act_new_video, moreOperationFragment)
                    .commitAllowingStateLoss();
            moreOperationFragment.setClickEnabled(successOpen);
            if (successOpen && paperEntity != null && !landOrPortraitStatus) {
                showInvitationFinishDialog(false);
            }
        }
    }

    /**
     * Public entry point: shows a small-class hint or requests a play address instead of opening
     * when those apply, otherwise starts the activity with createStartIntent.
     */
    public static void launch(Context context, CourseEntity courseEntity, int supplier,
                              String classNumber,
                              String moduleName, boolean isFreeCourse, String from) {
        if (PatchProxy.proxy(new Object[]{context, courseEntity, new Integer(supplier), classNumber, moduleName, new Byte(isFreeCourse ? (byte) 1 : (byte) 0), from}, null, changeQuickRedirect, true, 27752, new Class[]{Context.class, CourseEntity.class, Integer.TYPE, String.class, String.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!canOpenLive(context, courseEntity, from)) {
            if (checkWebcastId(courseEntity, from)) return;
            context.startActivity(createStartIntent(context, courseEntity, supplier, classNumber,
                    moduleName, isFreeCourse, from));
        }
    }

    /**
     * The Intent extra wins; without it the entity's value is used, and only "newLive" means fake
     * live.
     */
    private void updateFakeLiveFlag(String isNewFakeLive) {
        if (PatchProxy.proxy(new Object[]{isNewFakeLive}, this, changeQuickRedirect, false, 27764, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(isNewFakeLive)) {
            if (courseEntity != null) {
                isFakeLive = "newLive".equals(courseEntity.getIsFakeLive());
            } else
                isFakeLive = false;
        } else
            isFakeLive = "newLive".equals(isNewFakeLive);
    }

    /**
     * 竖向选择答案页面
     */
    private void showPortraitDialog(String url) {

        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 27978, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Portrait counterpart of showLandscapeDialog; the answer sheet gets false for its
        // landscape flag.
        if (!landOrPortraitStatus) {
            landOrPortraitStatus = true;
        }
        if (null != videoFloatPresenter) {
            videoFloatPresenter.onQuality();
            videoFloatPresenter.rotationEnabled = false;
        }
        new AnswerSheetDialog(this, StyleRes2.TransparentDialogTheme, false, teacherUnitId, url).show();
    }

    /**
     * Greys every tab and hides its indicator, then highlights the chosen one; position must be 0
     * or 1 because tabs has two entries.
     */
    private void selectTab(int position) {

        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 27918, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(Color.parseColor("#848484"));
            views[i].setVisibility(View.GONE);
        }
        tabs[position].setTextColor(Color.parseColor("#ce0000"));
        views[position].setVisibility(View.VISIBLE);

    }

    /**
     * 检查白名单
     */
    private void checkWhiteList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Expired courses skip the check. Otherwise the course id is sent, and unless the response
        // has rs 1 and exsitFlag true, FLAG_SECURE is added, which keeps the window out of
        // screenshots and screen recording. A failed request also sets it.
        if (null != courseEntity) {
            if (courseEntity.getIsExpired() == 1) {
                return;
            }
        }
        Intent intent2 = getIntent();
        if (intent2 == null) return;
        Http.newJsonBuilder()
                .url(NetEnv.getCourseUrl() + "/studyTabV2/checkWhilteList")
                .putParams("teachUnitId", (int) teacherUnitId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 28003, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 28004, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        final int rs = response.optInt("rs");
                        if (rs == 1) {
                            JSONObject resultMessage = response.optJSONObject("resultMessage");
                            if (resultMessage != null && true == resultMessage.optBoolean("exsitFlag", false)) {
                                return;
                            }
                        }
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                });
    }

    private void hideMoreOperation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoIvMoreOperation.setVisibility(View.GONE);
    }

    /**
     * Finds the chapter holding the position: entry i covers chapterTime[i] up to chapterTime[i+1]
     * seconds, and the last entry has no end. Example: times 0, 60, 120 and a position of 75000 ms
     * give 75 s, index 1. A position before the first start gives -1. Only a changed index reaches
     * the fragment and dialog.
     */
    private void updatePointChapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (chapterTime.size() > 0) {
            int tempIndex = -1;
            for (int i = 0; i < chapterTime.size(); i++) {
                if (i < chapterTime.size() - 1) {
                    if (chapterTime.get(i) <= currentPoistion
                            / 1000 && currentPoistion
                            / 1000 < chapterTime.get(i + 1)) {
                        tempIndex = i;
                        break;
                    }
                } else {
                    if (currentPoistion / 1000 >= chapterTime.get(i)) {
                        tempIndex = i;
                        break;
                    }
                }
            }
            if (tempIndex != currentIndex) {
                currentIndex = tempIndex;
                if (pointVideoPositioningFragment != null && pointVideoPositioningFragment.isAdded()) {
                    pointVideoPositioningFragment.setSelectedPosition(currentIndex);
                }
                if (pointVideoPositionDialog != null && pointVideoPositionDialog.isShowing()) {
                    pointVideoPositionDialog.selectPosition(currentIndex);
                }
            }
        }
    }

    /**
     * Called from onDestroy when mobile data use is not allowed, passing the receiver from
     * initReceiver to ConnectionChangeReceiver.unregister.
     */
    private void registerNetworkReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ConnectionChangeReceiver.unregister(this, myReceiver, this);
    }

    /**
     * Closes the DialogFragments found by tag; used on configuration change, in picture-in-picture
     * and before a quiz dialog opens.
     */
    private void dismissAllDialogs2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        VideoMoreDialog videoMoreDialog = (VideoMoreDialog) getSupportFragmentManager().findFragmentByTag("VideoMoreDialog");
        if (null != videoMoreDialog) {
            videoMoreDialog.dismissAllowingStateLoss();
        }
        VideoEvaluationDialog videoEvaluationDialog = (VideoEvaluationDialog) getSupportFragmentManager().findFragmentByTag("VideoEvaluationDialog");
        if (null != videoEvaluationDialog) {
            videoEvaluationDialog.dismissAllowingStateLoss();
        }
        VideoSpeedPlayNewDialog speedPlayDialog = (VideoSpeedPlayNewDialog) getSupportFragmentManager().findFragmentByTag("VideoSpeedPlayNewDialog");
        if (null != speedPlayDialog) {
            speedPlayDialog.dismissAllowingStateLoss();
        }
        VideoFeedbackNewDialog videoFeedbackDialog = (VideoFeedbackNewDialog) getSupportFragmentManager().findFragmentByTag("VideoFeedbackNewDialog");
        if (null != videoFeedbackDialog) {
            videoFeedbackDialog.dismissAllowingStateLoss();
        }
        VideoQuizzNewDialog videoQuizzDialog = (VideoQuizzNewDialog) getSupportFragmentManager().findFragmentByTag("VideoQuizzNewDialog");
        if (null != videoQuizzDialog) {
            videoQuizzDialog.dismissAllowingStateLoss();
        }
        VideoQuizzNewHtmlDialog videoQuizzNewHtmlDialog = (VideoQuizzNewHtmlDialog) getSupportFragmentManager().findFragmentByTag("VideoQuizzNewHtmlDialog");
        if (null != videoQuizzNewHtmlDialog) {
            videoQuizzNewHtmlDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Shows the string as a short toast; network messages are routed here.
     */
    private void openExternal(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 27959, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showShortToast(this, url);
    }

    /**
     * Same matching as updatePointChapter, but against knowledge start times; it shares
     * currentIndex with updatePointChapter, which runs just before it.
     */
    private void updateKnowledgeIndex() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (knowledgeList != null && knowledgeList.size() > 0) {
            int tempIndex = -1;
            for (int i = 0; i < knowledgeList.size(); i++) {
                if (i < knowledgeList.size() - 1) {
                    if (currentPoistion / 1000 >= knowledgeList.get(i).getStartTime()
                            && currentPoistion / 1000 < knowledgeList.get(i + 1).getStartTime()) {
                        tempIndex = i;
                        break;
                    }
                } else {
                    if (currentPoistion / 1000 >= knowledgeList.get(i).getStartTime()) {
                        tempIndex = i;
                        break;
                    }
                }
            }
            if (tempIndex != currentIndex) {
                currentIndex = tempIndex;
                if (knowledgeListFragment != null && knowledgeListFragment.isAdded()) {
                    knowledgeListFragment.selectPosition(currentIndex);
                }
                if (knowledgeListDialog != null && knowledgeListDialog.isShowing()) {
                    knowledgeListDialog.setSelectedPosition(currentIndex);
                }
            }
        }
    }

    private void refreshOnUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27899, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> hideCloseTeacherBtn());

    }

    /**
     * Runs on the UI thread from setMode when the player opens. It marks success, records
     * watchTime, enables controls and reports the join record; free live courses outside "16bit"
     * swap the introduction for chat. It logs the load time since joinRoomTime, starts the viewing
     * reports, clears loading overlays, and point videos show the pause icon.
     */
    private void onPlayLoadSuccess(int videoType) {
        if (PatchProxy.proxy(new Object[]{videoType}, this, changeQuickRedirect, false, 27983, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        handleExistState();
        successOpen = true;
        watchTime = System.currentTimeMillis();
        if (null != floatFragment) {
            floatFragment.setSuccessOpen(true);
            floatFragment.setSeekAndControlVisibility(true);
        }
        if (null != moreOperationFragment) {
            moreOperationFragment.setClickEnabled(successOpen);
        }
        if (null != videoMoreDialog) {
            videoMoreDialog.setVideoSucceedOpen(successOpen);
        }
        if (null != presenter)
            presenter.reportJoinRecord((int) teacherUnitId, videoType);
        if (isFreeCourse) {
            if ("ONLIVE".equals(playStatus) && !"16bit".equals(moduleName)) {
                removeIntroductionFragment();
                initChatRoomFragment();
            }
            binding.activityNewVideoRlWindowLayout.setVisibility(View.VISIBLE);
        }
        String timeUsage = String.valueOf(System.currentTimeMillis() - joinRoomTime);
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", supplierName(supplier), "ONLIVE".equals(playStatus) ? "online" : "replay", classNumber, "loadSucc", timeUsage, "", "", "");
        startIntervalTask();
        onReset();
        videoFloatPresenter.rotationEnabled = false;
        if (null != floatFragment && "POINT".equals(playStatus)) {
            floatFragment.setBufferPercent(DrawableRes2.new_video_float_icon_pause);
        }
    }

    /**
     * Registers this activity for connectivity changes and keeps the receiver for onDestroy.
     */
    private void initReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        myReceiver = ConnectionChangeReceiver.register(this,this);
    }

    /**
     * Stops future viewing reports; a report already running finishes.
     */
    private void cancelScheduledFuture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (scheduledFuture != null) scheduledFuture.cancel(false);
    }

    /**
     * Empty group id: toast. Non-numeric id: the web quiz page for the course, group and user.
     * Numeric id with papers: other dialogs close and the native quiz dialog shows. Both dialogs
     * are created on first use and reused, keeping the arguments they were built with.
     */
    private void showQuizzes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(quizzesGroupId)) {
            if (control != null) {
                control.showToast("老师暂未配置随堂考");
            }
            return;
        }

        // non-numeric group ids are served by the web quiz page
        if (!StringUtils.isNumeric(quizzesGroupId)) {
            StringBuilder sb = new StringBuilder();
            sb.append(NetEnv.getTkwsUrl())
                    .append("/tiku-war-ws/quizzesInterface/readyQuizzes.action?")
                    .append("field1=")
                    .append(teacherUnitId)
                    .append("&groupId=")
                    .append(quizzesGroupId)
                    .append("&systemNumber=PORTAL")
                    .append("&channelSource=CS_APP_ANDROID")
                    .append("&paperTypeCode=QUIZZES")
                    .append("&userNumber=" + UserPrefs.getCurrentUserId(this));
            if (videoQuzziHtmlDialog == null) {
                videoQuzziHtmlDialog = (VideoQuizzNewHtmlDialog) VideoQuizzNewHtmlDialog.Companion.newInstance(sb.toString());
            }
            dismissAllDialogs2();
            videoQuzziHtmlDialog.show(getSupportFragmentManager(), "VideoQuizzNewHtmlDialog");
            return;
        }

        if (!CollectionUtils2.isEmptyCollection(paperEntityList)) {
            dismissAllDialogs2();
            if (videoQuizzDialog == null) {
                videoQuizzDialog = (VideoQuizzNewDialog) VideoQuizzNewDialog.Companion.newInstance(
                        (int) teacherUnitId, quizzesGroupId,
                        "ONLIVE".equals(playStatus),
                        paperEntityList, isNewQuizzes
                );
            }

            try {
                // show can throw once state has been saved; the exception is swallowed.
                videoQuizzDialog.show(getSupportFragmentManager(), "VideoQuizzNewDialog");
            } catch (Exception e) {

            }
        }
    }

    /**
     * Removes the introduction fragment and executes the transaction at once, before
     * initChatRoomFragment adds chat in its place.
     */
    private void removeIntroductionFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            chatRoomTransaction = fragmentManager.beginTransaction();
            chatRoomTransaction.remove(introductionFragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    private void hideMoreOperation2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoIvMoreOperation.setVisibility(View.GONE);
    }

    /**
     * Reverses showPromote; skipped in picture-in-picture, where showPromote never added the
     * fragment.
     */
    private void hidePromote() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27844, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (isInPipMode()) return;

        chatRoomTransaction = fragmentManager.beginTransaction();

        chatRoomTransaction.remove(promotListFrgment);
        chatRoomTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

        binding.newVideoPromote.getRoot().setVisibility(View.VISIBLE);
        binding.promoteViewLayout.setVisibility(View.GONE);
    }

    /**
     * Sets FLAG_FULLSCREEN; hideFloatControl posts it in landscape.
     */
    private void resetChatRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27956, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setFullScreenFlag(true);
    }

    /**
     * Runs tasks queued during picture-in-picture in arrival order once the full window is back.
     */
    private void flushTodoTasks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        while (todoTaskInPip.size() > 0) {
            handleTodo(todoTaskInPip.poll());
        }
    }

    private void setRlWindowVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27998, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoRlWindowLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * On destroy, reports study progress for point videos: position over duration, rounded to two
     * decimals with a dot separator. Example: 45000 / 60000 gives 0.75. Values above 1 or at 0 are
     * not sent, so 100 ms of 60000 rounds to 0.00 and is skipped. The kind sent is makeup,
     * fragment or normal.
     */
    private void reportPointProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if ("POINT".equals(playStatus)) {
            if (maxTime == 0) {
                return;
            }

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(symbols);

            double progress = currentPoistion / (float) maxTime;

            // rounded to two decimals before reporting
            progress = Double.parseDouble(decimalFormat.format(progress));

            if (progress > 1) {
                return;
            }

            if (progress <= 0) {
                return;
            }

            String autCode;

            if (isMakeMissed) {
                autCode = "makeup";
            } else if (shortVideoId > 0) {
                autCode = "fragment";
            } else {
                autCode = "normal";
            }

            StudyRecordReporter.reportStudyRecord(this, teacherUnitId, progress, autCode, shortVideoId);
        }
    }

    /**
     * Loads quiz papers only when a quiz was signalled; supplier 3 sets that flag in
     * initLivePlayer.
     */
    private void submitQuizzesIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27995, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (teacherSendSforQuizzes) {
            presenter.loadHomeworkQuizPapersWithFallback((int) teacherUnitId, quizzesGroupId, supplier);
        }
    }

    private void sendChatMessageOnUiThread() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(this::sendChatMessage);
    }

    /**
     * Network toasts from any thread go through here.
     */
    private void showMessageOnUiThread(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 27923, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> {
            openExternal(message);
        });
    }

    private void onMarqueeClose(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28002, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.marqueeView.stopScroll();
        binding.consult.setVisibility(View.GONE);
    }

    /**
     * Binds the adapter on the UI thread only when both the chat fragment and the adapter exist.
     */
    private void refreshChatAdapterOnUiThread(final BaseAdapter baseAdapter) {
        if (PatchProxy.proxy(new Object[]{baseAdapter}, this, changeQuickRedirect, false, 27853, new Class[]{BaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (chatFragment == null) return;
        if (baseAdapter == null)return;
        runOnUiThread(() -> setChatAdapter(baseAdapter));
    }

    /**
     * Action 1 is the deferred quiz load queued by startInClassQuiz; other actions are ignored.
     */
    private void handleTodo(TodoEntity todoEntity) {
        if (PatchProxy.proxy(new Object[]{todoEntity}, this, changeQuickRedirect, false, 27950, new Class[]{TodoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (todoEntity == null) return;
        if (todoEntity.getAction() == 1) {
            presenter.loadHomeworkQuizPapers((int)teacherUnitId, quizzesGroupId);
        }
    }

    private void openConsultQrcode(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28001, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        WechatMiniProgramHelper.launchWebInMiniProgram(this,
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_201@MELSANOR_APP", "");
    }

    /**
     * Returns until the first chat message has created the adapter.
     */
    private void refreshChatRoomVisibility(boolean isOnlive) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOnlive ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27829, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (onChatAdapter == null) {
            return;
        }
        runOnUiThread(() -> setChatAdapterMode(isOnlive));
    }

    /**
     * Buffering started. resetFloatLayout stops the countdown, a label refreshes every second with
     * the speed from NewVideoControl, and the spinner turns once per second without end; onStart3
     * undoes all of it.
     */
    @Override
    public void onAnnounce() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27835, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resetFloatLayout();
        binding.tvLoadingNewVideo.setVisibility(View.VISIBLE);
        if (timerNetSpeed != null) {
            timerNetSpeed.cancel();
        }
        timerNetSpeed = new Timer();
        // The timer thread reads the speed text and posts the label update to the UI thread.
        timerNetSpeed.schedule(new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28020, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (control instanceof NewVideoControl) {
                    NewVideoControl newVideoControl = (NewVideoControl) control;
                    netSpeed = newVideoControl.getTcpSpeedText();
                }
                runOnUiThread(this::updateNetSpeedText);
            }

            /**
             * 更新网速
             */
            private void updateNetSpeedText() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28021, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                binding.tvLoadingNewVideo.setText(netSpeed);

            }
        }, 0, 1000);
        binding.ivLoadingNewVideo.setVisibility(View.VISIBLE);
        binding.ivLoadingNewVideo.clearAnimation();
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        binding.ivLoadingNewVideo.startAnimation(animation);
    }

    /**
     * Promotion timeline for plain replays only, not live, make-up or short video. The last
     * sequence below the position is chosen; operator 0 shows its promotion and 1 hides it.
     * Example: sequences 10, 50, 90 and position 60 pick 50. A position before the first sequence
     * hides any promotion shown.
     */
    @Override
    public void seekTo3(long curPosition) {
        if (PatchProxy.proxy(new Object[]{new Long(curPosition)}, this, changeQuickRedirect, false, 27845, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed() || isFinishing() || promotListFrgment == null) {
            return;
        }
        if (!"ONLIVE".equals(playStatus) && !isMakeMissed && shortVideoId <= 0) {
            if (sequences.size() <= 0) {
                return;
            }
            if (curPosition < sequences.get(0)) {
                if (promotListFrgment.isAdded()) {
                    hidePromote();
                }
                return;
            }
            // last promote sequence before the current position
            for (Long l : sequences) {
                if (l >= curPosition) {
                    break;
                }
                curPromoteSequence = l;
            }
            PromoteEntity avaliablePromote = promoteEntityConcurrentHashMap.get(curPromoteSequence);
            if (avaliablePromote == null) return;
            if (avaliablePromote.getOperator() == 0 && !promotListFrgment.isAdded()) {
                showPromote(avaliablePromote);
            } else if (avaliablePromote.getOperator() == 1 && promotListFrgment.isAdded()) {
                hidePromote();
            }
        }
    }

    /**
     * Id used in analytics: the knowledge id for short videos, otherwise the course id, or
     * teacherUnitId when there is no course entity.
     */
    public String getKnowledgeOrCourseId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27799, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (this.courseEntity == null) return String.valueOf(teacherUnitId);

        if (this.courseEntity.getShortVideoEntity() == null) {
            return String.valueOf(this.courseEntity.getCourseId());
        }

        return String.valueOf(this.courseEntity.getShortVideoEntity().getKnowledgeId());
    }

    /**
     * Leave action. It posts FinishLiveEvent; then, for a paid, non-make-up, unattended, non-point
     * class the first time, it shows the stay dialog with the time left to 30 minutes. Example: 10
     * minutes watched leaves 1200000 ms. In every other case the page closes.
     */
    @Override
    public void hideControls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27812, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        /**
         * 发布离开界面的EventBus消息
         */
        org.greenrobot.eventbus.EventBus.getDefault().post(new FinishLiveEvent(successOpen, courseEntity, evaluationVmodel));
        if (TextUtils.isEmpty(spVideoStatus) && !isFreeCourse && !isMakeMissed && !isAttend && !"POINT".equals(playStatus)) {
            UserPrefs.setClassNumber(this, classNumber + "");
            spVideoStatus = classNumber;
            long currentTime = System.currentTimeMillis();
            if (watchTime == -1) return;
            long diffTime = currentTime - watchTime;
            // watched less than 30 minutes
            if (1800000L > diffTime) {
                VideoGoBackDialog videoGoBackDialog = new VideoGoBackDialog(this, StyleRes2.shareDialogTheme, 1800000L - diffTime);
                videoGoBackDialog.setListener(this);
                if (isFinishing() || isDestroyed()) return;
                videoGoBackDialog.show();
                return;
            }
        }
        returnToFrontTask();
    }

    /**
     * scheduleUiRefresh already calls scheduleTimer; the second call here cancels that timer and
     * starts another, so one 3 s task remains.
     */
    @Override
    public void onPlaybackEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        scheduleUiRefresh();
        scheduleTimer();
    }

    /**
     * Gift availability is stored so a later more panel gets it in its arguments, and an existing
     * panel is told now.
     */
    @Override
    public void setLoading(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27877, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        giftViewVisible = visible;
        if (moreOperationFragment != null) {
            moreOperationFragment.setGiftEnabled(visible);
        }
    }

    /**
     * The second value is the title for live, the make-up webcast id for make-ups and classNumber
     * for other replays.
     */
    @Override
    public void showNotice(String content,String pdfTitle) {
        if (PatchProxy.proxy(new Object[]{content,pdfTitle}, this, changeQuickRedirect, false, 27874, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (control != null) {
            if ("ONLIVE".equals(playStatus)) {
                control.setPdfUrl(content, pdfTitle);
            } else if (isMakeMissed) {
                control.setPdfUrl(content, courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp());
            } else {
                control.setPdfUrl(content, classNumber);
            }
        }
    }

    public String getAnnouncementNotify() {
        return announcementNotify;
    }

    /**
     * A room error stops the loading countdown so it does not reach the failure state.
     */
    @Override
    public void showError(com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 27849, new Class[]{com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error.class}, Void.TYPE).isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The account signed in on another device: a toast explains and the page closes, unless it is
     * already finishing.
     */
    @Override
    public void clearChat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27834, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (isFinishing()) {
            return;
        }
        ToastUtils2.showShortToast(this, "您的帐号已在其它设备登陆，若非本人操作，请及时修改密码");
        returnToFrontTask();
    }

    /**
     * Returns the list the adapter displays, not a copy.
     */
    public ArrayList<GenseeChatEntity> getChatEntityList() {
        return this.chatEntityList;
    }

    public CourseEntity getCourseEntity() {
        return courseEntity;
    }

    public String getCourseIdString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27800, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (this.courseEntity == null) return String.valueOf(teacherUnitId);
        return String.valueOf(this.courseEntity.getCourseId());
    }

    /**
     * Hands promotions to the view model together with the user id, the class number and class id
     * "-1".
     */
    @Override
    public void showPromotes(List<Promote> list) {
        if (PatchProxy
                .proxy(new Object[]{list}, this,
                        NewVideoOnliveActivity.changeQuickRedirect, false, 27840,
                        new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        viewModel.updatePromotes(list, UserPrefs.getCurrentUserId(this), classNumber, "-1");
    }

    /**
     * 商品列表页面名：回放与直播不同
     */
    public String getCommodityListPage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27952,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if ("POINT".equals(playStatus)) {
            return "recordpage_commodity_list";
        } else {
            return "livepage_commodity_list";
        }
    }

    /**
     * Opens the speed dialog; the unset value -1 becomes 0 so the dialog has a valid selection. A
     * new dialog replaces the old reference each time.
     */
    @Override
    public void hideCover() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27807, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if (null != videoSpeedPlayDialog) {
            videoSpeedPlayDialog = null;
        }
        if (speedNumber == -1) {
            speedNumber = 0;
        }

        StatisticsUtils2.onEvent("click_beisu", "choose_beisu", getKnowledgeOrCourseId());

        videoSpeedPlayDialog = VideoSpeedPlayNewDialog.Factory.newInstance(speedNumber);
        videoSpeedPlayDialog.setCallback(this);
        if (!this.isFinishing() && !this.isDestroyed()) {
            videoSpeedPlayDialog.show(getSupportFragmentManager(), "VideoSpeedPlayNewDialog");
        }
    }

    /**
     * Keeps chapter times for highlighting and requests knowledge nodes; showKnowledge builds the
     * tabs when they arrive. A time such as "75.6" becomes 75 and an empty time 0. Times are
     * appended to any already stored.
     */
    @Override
    public void showChapters(List<ChapterEntity> chapterEntities) {
        if (PatchProxy.proxy(new Object[]{chapterEntities}, this, changeQuickRedirect, false, 27871,
                new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.loadKnowledgeNodes(teacherUnitId);
        this.chapterEntities = chapterEntities;
        if (chapterEntities != null && chapterEntities.size() > 0) {
            for (int i = 0; i < chapterEntities.size(); i++) {
                chapterTime.add(TextUtils.isEmpty(chapterEntities.get(i).getTime()) ? 0 : (int) Float.parseFloat(chapterEntities.get(i).getTime()));
            }
        }
    }

    /**
     * 页面名：回放与直播不同
     */
    public String getPageName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27951,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if ("POINT".equals(playStatus)) {
            return "recordpage";
        } else {
            return "livepage";
        }
    }

    /**
     * 上报参数：classid 与 videoid
     */
    public LinkedHashMap<String, String> getReportParams() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27953,
                new Class[0], LinkedHashMap.class);
        if (result.isSupported) {
            return (LinkedHashMap<String, String>) result.result;
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("classid", "-1");
        linkedHashMap.put("videoid", String.valueOf(teacherUnitId));
        return linkedHashMap;
    }

    public void setNewQuizzes(boolean isNewQuizzes) {
        this.isNewQuizzes = isNewQuizzes;
    }

    /**
     * Opens the knowledge or chapter picker on the UI thread.
     */
    @Override
    public void onRoomEnter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27895, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(this::showKnowledgePicker);
    }

    /**
     * Chat messages that arrive in picture-in-picture are dropped, not queued.
     */
    @Override
    public void appendChat(final GenseeChatEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 27830,
                new Class[]{GenseeChatEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // 如果是在PIP模式中则直接return
        if(isInPipMode()){
            return;
        }
        runOnUiThread(() -> addChatEntity(entity));
    }

    /**
     * Only NewVideoControl accepts platform parameters; other controls ignore the call.
     */
    @Override
    public void initPlatform(final PlatformInitParam param) {
        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 27875,
                new Class[]{PlatformInitParam.class}, Void.TYPE).isSupported) {
            return;
        }
        if (control instanceof NewVideoControl) {
            mPartnerId = 1;
            runOnUiThread(() -> initPlatformParam(param));
        }
    }

    /**
     * Another source of the quiz flag; true also enables the more panel's exam entry.
     */
    @Override
    public void setChatEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                27879, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        teacherSendSforQuizzes = enabled;
        if (enabled && moreOperationFragment != null) {
            moreOperationFragment.setExamEnabled(true);
        }
    }

    @Override
    public void onConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27916, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        returnToFrontTask();
    }

    /**
     * Clears the buffering indicator started by onAnnounce, then the loading timeout state through
     * resetFloatLayout.
     */
    @Override
    public void onStart3() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27836, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }

        binding.tvLoadingNewVideo.setVisibility(View.GONE);
        if (null != timerNetSpeed) {
            timerNetSpeed.cancel();
            timerNetSpeed = null;
        }
        binding.ivLoadingNewVideo.setVisibility(View.GONE);
        binding.ivLoadingNewVideo.clearAnimation();
        resetFloatLayout();
    }

    /**
     * Uploads a load failure with the given text as detail.
     */
    @Override
    public void showChatText(String text) {
        if (PatchProxy
                .proxy(new Object[]{text}, this, changeQuickRedirect, false, 27869,
                        new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", supplierName(supplier),
                "ONLIVE".equals(playStatus) ? "online" : "replay", classNumber,
                "loadFail", "", text, "", "");
    }

    /**
     * Asks the presenter to check gift support for this course, if the presenter exists.
     */
    @Override
    public void onStop2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27862, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }

        if (null == presenter) {
            return;
        }
        presenter.checkGiftFunction(teacherUnitId);
    }

    /**
     * Portrait placement of the more button: bottom right, 91 dp above the bottom.
     */
    public void layoutMoreButtonBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27928, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) DensityUtils.dpToPx(this, 27),
                (int) DensityUtils.dpToPx(this, 88.5f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0, 0, 0, (int) DensityUtils.dpToPx(this, 91));
        binding.activityNewVideoIvMoreOperation.setLayoutParams(layoutParams);

    }

    @Override
    public void onAnswerFinished() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27919, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        onRoomRefresh();
    }

    /**
     * Chapter jump: closes the chapter dialog and seeks. The cast happens before the multiply, so
     * "75.6" seeks to 75000 ms. Short-video jumps are also reported.
     */
    @Override
    public void seekToTime(String point) {
        if (PatchProxy
                .proxy(new Object[]{point}, this, changeQuickRedirect, false, 27939,
                        new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != pointVideoPositionDialog && pointVideoPositionDialog.isShowing()) {
            pointVideoPositionDialog.cancel();
        }
        seekTo((int) Float.parseFloat(point) * 1000);

        if (shortVideoId > 0) {
            SlogReporter.report(getApplicationContext(), "zjdw_st_lesson");
        }
    }

    /**
     * In landscape, hides the more button when its end margin is 0, meaning not shifted by
     * layoutMoreButtonEnd, and sets FLAG_FULLSCREEN through resetChatRoom.
     */
    public void hideFloatControl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27936, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        isFloatControlClosed = true;
        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.activityNewVideoIvMoreOperation.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (!landOrPortraitStatus && layoutParams.getMarginEnd() == 0) {
            runOnUiThread(this::hideMoreOperation2);
        }
        if (!landOrPortraitStatus) {
            runOnUiThread(this::resetChatRoom);
        }
    }

    /**
     * Landscape more button centred on the right edge, with the given end margin converted from
     * dp.
     */
    public void layoutMoreButtonEnd(int dp) {
        if (PatchProxy.proxy(new Object[]{new Integer(dp)}, this, changeQuickRedirect, false, 27929,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) DensityUtils.dpToPx(this, 27),
                (int) DensityUtils.dpToPx(this, 88.5f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(0, 0, (int) DensityUtils.dpToPx(this, dp), 0);
        binding.activityNewVideoIvMoreOperation.setLayoutParams(layoutParams);

    }

    /**
     * Sending a chat line: refused with a toast while chat is banned, otherwise both strings are
     * passed to control.setVideoUrl.
     */
    @Override
    public void onMessageReceived(String url, String floatUrl) {
        if (PatchProxy
                .proxy(new Object[]{url, floatUrl}, this, changeQuickRedirect, false, 27878,
                        new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isForbiddenSpeak) {
            ToastUtils2.showShortToast(this, "您当前已被禁言");
            return;
        }

        if (null != control) {
            control.setVideoUrl(url, floatUrl);
        }
    }

    /**
     * Sets portrait before the configuration change arrives and calls onQuality on the float
     * presenter.
     */
    @Override
    public void onPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27931, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        videoFloatPresenter.onQuality();
        landOrPortraitStatus = true;
    }

    /**
     * Knowledge-point jump. Logging failures are caught, so the dialog still closes and the seek
     * still happens.
     */
    @Override
    public void onProgress(float progress) {
        if (PatchProxy
                .proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 27940,
                        new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        try {
            UserActionLogger.logActionWithId(this, "click_know_chip", "replaypage", (int) teacherUnitId);
            UserActionLogger.logActionWithValue(this, "click_knowpoint_page", "replaypage", (int) teacherUnitId + ";" + progress);

        } catch (Throwable throwable) {
        }

        if (null != knowledgeListDialog && knowledgeListDialog.isShowing()) {
            knowledgeListDialog.cancel();
        }

        // As in seekToTime, the fraction is dropped before scaling: 3.9 becomes 3000 ms.
        seekTo((int) progress * 1000);
    }

    /**
     * Live paused: shows the paused image and text over the loading layouts and hides the retry
     * view.
     */
    @Override
    public void onTopic() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27850, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        if (floatFragment != null) {
            floatFragment.onChatClosed();
        }
        setLoadingVisible(true);
        binding.activityNewVideoImage.setImageResource(CourseDrawables.new_video_onlive_loading_pause);
        binding.activityNewPptLoadingContent.setText("直播已暂停");
        binding.activityNewImmediatelyText.setVisibility(View.VISIBLE);
        binding.activityNewImmediatelyText.setText("直播已暂停，先休息会儿吧～");

        binding.activityNewVideoLoadingFail.setVisibility(View.GONE);
    }

    /**
     * Room quit: logs it, stops the viewing reports and closes the activity only when it is in
     * picture-in-picture.
     */
    @Override
    public void onTick3() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27872, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", supplierName(supplier),
                "ONLIVE".equals(playStatus) ? "online" : "replay", classNumber,
                "quit", "", "", "", "");
        cancelScheduledFuture();
        exitIfNotAllowed();
    }

    /**
     * Turns off sensor rotation on the float presenter if it exists.
     */
    public void clearFloatFlag() {
        VideoControlPresenter videoControlPresenter = videoFloatPresenter;
        if (videoControlPresenter != null) {
            videoControlPresenter.rotationEnabled = false;
        }
    }

    /**
     * The value goes to switchOrientation on the UI thread as the requested orientation; callers
     * pass 1 for portrait.
     */
    @Override
    public void setVolume(int mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 27797,
                new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> switchOrientation(mode));
    }

    @Override
    public void showTitle(String title) {
        if (PatchProxy
                .proxy(new Object[]{title}, this, changeQuickRedirect, false, 27883,
                        new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        showChatText(title);
    }

    @Override
    public void onFinish2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27932, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        switchToPortrait();
    }

    public void setPaperEntityList(List<QuizzesPaperEntity> paperList) {
        this.paperEntityList = paperList;
    }

    /**
     * Landscape only, for paid courses with an open paper: true shows the invitation dialog and
     * false hides it.
     */
    @Override
    public void setMuted2(boolean muted) {
        if (PatchProxy.proxy(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                27809, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (binding.activityNewVideoIvQuizzess == null) {
            return;
        }
        if (!isFreeCourse && paperEntity != null && landOrPortraitStatus == false) {
            showInvitationFinishDialog(muted);
        }
    }

    /**
     * Landscape answer sheet for a timed message. It is dropped while finishing, while a quiz or
     * result dialog is up, while stopped or in picture-in-picture, and when its time is not after
     * joinRoomTime unless that time is 0. Example: joinRoomTime 1000 and duration 900 are dropped.
     */
    @Override
    public void onTimedMessage(long duration, String string) {
        if (PatchProxy
                .proxy(new Object[]{new Long(duration), string}, this, changeQuickRedirect, false, 27868,
                        new Class[]{Long.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing() || isDestroyed() || (videoQuizzDialog != null && videoQuizzDialog.isAdded())) {
            return;
        }
        if (isOnstop || ExamResultDialog.isShowing) {
            return;
        }

        if (isInPipMode()) {
            return;
        }
        if (duration == 0 || duration > joinRoomTime) {
            runOnUiThread(() -> showLandscapeDialog(string));
        }
    }

    /**
     * History arrives as one batch and is appended on the UI thread.
     */
    @Override
    public void showChatHistory(List<GenseeChatEntity> list) {
        if (PatchProxy
                .proxy(new Object[]{list}, this, changeQuickRedirect, false, 27831,
                        new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> addChatEntities(list));
    }

    /**
     * Opens the introduction dialog on the UI thread.
     */
    @Override
    public void onRoomLeave() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27894, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(this::showIntroductionDialog);
    }

    /**
     * Only stores the playing state; start2 and stop set it too.
     */
    @Override
    public void setVisible(boolean isPlay) {
        isPlaying = isPlay;
    }

    @Override
    public void hideNotifyText() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27944, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        binding.tvNotifyOnliveActivity.setVisibility(View.GONE);
        binding.tvNotifyOnliveActivityLand.setVisibility(View.GONE);
    }

    /**
     * Line change: updates the open screen dialog and its static index, remembers the choice and
     * passes it to control.setSpeed.
     */
    @Override
    public void onLineSelected(int position) {
        if (PatchProxy
                .proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27909,
                        new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (videoScreenSettingDialog != null && videoScreenSettingDialog.isShowing()) {
            videoScreenSettingDialog.updateRoadText(position);
            VideoScreenDialog.roadIndex = position;
        }
        selectLinePosition = position;
        if (null != control) {
            control.setSpeed(position);
        }
    }

    /**
     * Stores the flag and shows or hides the invitation dialog to match.
     */
    public void setSetQuizzes(boolean setQuizzes) {
        if (PatchProxy.proxy(new Object[]{new Byte(setQuizzes ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 27941, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.setQuizzes = setQuizzes;
        showInvitationFinishDialog(setQuizzes);
    }

    /**
     * true bans chat and false lifts it. The lifted toast appears only after an earlier call, so
     * the first status on entry is silent. Example: false first gives no toast; true then false
     * gives one.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27832, new Class[]{boolean.class}, Void.TYPE).isSupported)
            return;
        isForbiddenSpeak = enabled;
        if (!enabled) {
            if (forbidSpeakNum != 0) {
                ToastUtils2.showShortToast(this, "您的禁言已被取消，请畅所欲言");
            }
        }
        forbidSpeakNum++;
    }

    /**
     * The value is the play position in milliseconds, forwarded to updateCurrentPosition on the UI
     * thread.
     */
    @Override
    public void onCountChanged(int onlineCount) {
        if (PatchProxy.proxy(new Object[]{onlineCount}, this, changeQuickRedirect, false, 27820, new Class[]{int.class}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> updateCurrentPosition(onlineCount));
    }

    /**
     * Paid, non-make-up courses only: with a quiz signalled, showQuizzes runs on the UI thread;
     * otherwise point videos call showQuizzes directly and live shows a toast.
     */
    @Override
    public void onRoomError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27880, new Class[0], Void.TYPE).isSupported)
            return;
        if (isFreeCourse || isMakeMissed) return;
        if (teacherSendSforQuizzes) {
            refreshOnUiThread();
        } else {
            if ("POINT".equals(playStatus)) {
                showQuizzes();
            } else {
                if (control != null)
                    control.showToast("老师暂未配置随堂考");
            }
        }
    }

    /**
     * A player message. A finished download (status 4) with a numeric download id makes a
     * NewVideoControl reinitialise its SDK from that download instead of showing the message. A
     * missing download, another status, an empty id or a parse failure shows the message as a
     * toast; a qualifying download with another control type shows nothing.
     */
    @Override
    public void showMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 27876, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        VodDownLoadMyEntity myEntity;
        if (isMakeMissed) {
            myEntity = vodDownloadEntityDaoUtil.getEntity(courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp());
        } else {
            myEntity = vodDownloadEntityDaoUtil.getEntity(classNumber);
        }
        if (myEntity == null) {
            ToastUtils2.showShortToast(this, message);
        } else {
            if (myEntity.getNStatus() != 4) {
                ToastUtils2.showShortToast(this, message);
            } else {
                String downloadId = myEntity.getDownLoadId();
                if (TextUtils.isEmpty(downloadId)) {
                    ToastUtils2.showShortToast(this, message);
                } else {
                    long downlid;
                    try {
                        downlid = Long.parseLong(downloadId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils2.showShortToast(this, message);
                        return;
                    }
                    if (control instanceof NewVideoControl) {
                        PlatformInitParam platformParam = new PlatformInitParam("", -1, downlid, "", "", -1, "", -1);
                        ((NewVideoControl) control).initSdk(platformParam);
                    }

                }
            }
        }
    }

    /**
     * Pause. Viewing reports stop; once playback has opened, the control stops, the play icon
     * shows and pauseVideoTime is recorded for stop() to report the pause length.
     */
    @Override
    public void start2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27798, new Class[0], Void.TYPE).isSupported)
            return;
        cancelScheduledFuture();
        if (!successOpen) return;
        if (control != null) control.stop();
        if (floatFragment != null)
            floatFragment.setBufferPercent(DrawableRes2.new_video_float_icon_play);
        isPlaying = false;
        pauseVideoTime = System.currentTimeMillis();
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", supplierName(supplier),
                ("ONLIVE".equals(playStatus) ? "online" : "replay"), classNumber, "pause",
                "", "", "", "");
        StatisticsUtils2.recordEvent("click_pause", "replayspage", getKnowledgeOrCourseId());
    }

    /**
     * Passes the value straight to the float layer.
     */
    @Override
    public void onIndexChanged(int index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 27864, new Class[]{int.class}, Void.TYPE).isSupported)
            return;
        if (floatFragment != null) floatFragment.setBufferPercent(index);
    }

    /**
     * Opens the more dialog unless it is already added, passing course, mode, short-video, quiz,
     * success and speed state.
     */
    @Override
    public void showLoading7() {
        boolean hasShortVideo = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27805, new Class[0], Void.TYPE).isSupported)
            return;
        if (isFinishing() || isDestroyed()) return;
        hasShortVideo = courseEntity != null && courseEntity.getShortVideoEntity() != null ? true : false;
        if (videoMoreDialog != null && videoMoreDialog.isAdded()) return;
        videoMoreDialog = VideoMoreDialog.Companion.newInstance(teacherUnitId, "POINT".equals(playStatus), isMakeMissed,
                hasShortVideo, quizzesGroupId, successOpen, speedNumber);
        videoMoreDialog.setCallback(this);
        videoMoreDialog.show(this.getSupportFragmentManager(), "VideoMoreDialog");
    }

    /**
     * 反馈弹窗
     */
    @Override
    public void onLineMenuOpened() {
        // A new feedback dialog for the current orientation, shown only while the activity is
        // alive.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27906, new Class[0], Void.TYPE).isSupported)
            return;
        if (videoFeedbackDialog != null) videoFeedbackDialog = null;
        int style = !landOrPortraitStatus ? 1 : 0;
        videoFeedbackDialog = new VideoFeedbackDialog(this, fromRightViewStyle, className, teacherUnitId, style,
                "ONLIVE".equals(playStatus), isFreeCourse);
        if (isFinishing() || isDestroyed()) return;
        videoFeedbackDialog.show();
    }

    /**
     * 释放控制器
     */
    public void releaseControl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27794, new Class[0], Void.TYPE).isSupported)
            return;
        if (control != null) control.onDestroy();
    }

    /**
     * Connectivity restored: the reconnected toast and, if playback never opened, network playback
     * starts now.
     */
    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27921, new Class[0], Void.TYPE).isSupported)
            return;
        onNetworkReconnected();
        if (successOpen) return;
        startPlayback();
    }

    /**
     * Portrait counterpart of onTimedMessage with the same drop rules.
     */
    @Override
    public void onTimedEvent(long markId, String content) {
        if (PatchProxy.proxy(new Object[]{markId, content}, this, changeQuickRedirect, false, 27867, new Class[]{long.class, String.class}, Void.TYPE).isSupported)
            return;
        if (isFinishing() || isDestroyed()) return;
        if (videoQuizzDialog != null && videoQuizzDialog.isAdded()) return;
        if (isOnstop) return;
        if (ExamResultDialog.isShowing) return;
        if (isInPipMode()) return;
        if (markId == 0 || markId > joinRoomTime)
            runOnUiThread(() -> showPortraitDialog(content));
    }

    /**
     * Swaps the video and PPT areas. The flag flips first; if the small window was closed and the
     * PPT now fills the main area, the player starts. The swap call depends on which interface the
     * control implements, and the two interfaces take the views in opposite order.
     */
    @Override
    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27802, new Class[0], Void.TYPE).isSupported)
            return;
        windowLayoutIsPPTShow = !windowLayoutIsPPTShow;
        if (control != null) {
            if (isCloseVideoView && windowLayoutIsPPTShow) {
                control.start();
            }
            if (control instanceof ViewSwapCallback) {
                ((ViewSwapCallback) control).swapViews(binding.activityNewVideoRlWindow, binding.activityNewVideoRlDocviewLayout);
            } else if (control instanceof ViewSwapListener) {
                ((ViewSwapListener) control).swapViews(binding.activityNewVideoRlDocviewLayout, binding.activityNewVideoRlWindow);
            } else {
                control.attachViews(binding.activityNewVideoRlDocviewLayout, binding.activityNewVideoRlWindow);
            }
        }
        StatisticsUtils2.recordEvent("click_change_screen", "replayspage", getKnowledgeOrCourseId());
    }

    /**
     * Clears the closed flag and, in landscape, clears FLAG_FULLSCREEN on the UI thread.
     */
    public void restoreMoreOperation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27937, new Class[0], Void.TYPE).isSupported)
            return;
        isFloatControlClosed = false;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.activityNewVideoIvMoreOperation.getLayoutParams();
        if (layoutParams == null) return;
        if (!landOrPortraitStatus) {
            runOnUiThread(() -> restoreFloatLayout());
        }
    }

    /**
     * The value is a seek target handed to control.seekTo.
     */
    @Override
    public void setSpeed(int progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 27815, new Class[]{int.class}, Void.TYPE).isSupported)
            return;
        if (control != null) control.seekTo(progress);
    }

    /**
     * Reopens the teacher video: clears the closed flag and runs resumeVideoLayout on the UI
     * thread.
     */
    @Override
    public void resume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27806, new Class[0], Void.TYPE).isSupported)
            return;
        isCloseVideoView = false;
        runOnUiThread(() -> resumeVideoLayout());
    }

    @Override
    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Shows the evaluation dialog on the UI thread; the feedback button and onAnswerFinished both
     * come here.
     */
    @Override
    public void onRoomRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27893, new Class[0], Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> showEvaluationDialog());
    }

    /**
     * New paper list. lastPaperEntity becomes the final paper and paperEntity the first with a
     * non-empty status other than COMPLETE or MARKING. Point videos, no open paper, or an "s"
     * broadcast with a countdown go through showQuizzes; live with an open paper opens the quiz
     * activity directly.
     */
    @Override
    public void showQuizzes(List<QuizzesPaperEntity> quizzesPapers, boolean isNewQuizzes, boolean showCountDown) {
        if (PatchProxy.proxy(new Object[]{quizzesPapers, new Byte(isNewQuizzes ? (byte) 1 : (byte) 0), new Byte(showCountDown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27882, new Class[]{List.class, boolean.class, boolean.class}, Void.TYPE).isSupported)
            return;
        this.isNewQuizzes = isNewQuizzes;
        this.paperEntityList = quizzesPapers;
        if (quizzesPapers != null && quizzesPapers.size() > 0) {
            lastPaperEntity = quizzesPapers.get(quizzesPapers.size() - 1);
            for (int i = 0; i < quizzesPapers.size(); i++) {
                QuizzesPaperEntity quizzesPaperEntity = quizzesPapers.get(i);
                if (quizzesPaperEntity != null && !TextUtils.isEmpty(quizzesPaperEntity.getQuizzesPaperStatusCode()) && !"COMPLETE".equals(quizzesPaperEntity.getQuizzesPaperStatusCode()) && !"MARKING".equals(quizzesPaperEntity.getQuizzesPaperStatusCode())) {
                    setQuizzes = true;
                    paperEntity = quizzesPaperEntity;
                    break;
                }
            }
        }
        if (setQuizzes)
            showInvitationFinishDialog(true);
        if (paperEntity == null) {
            refreshOnUiThread();
        } else {
            if ("POINT".equals(playStatus)) {
                refreshOnUiThread();
            } else {
                if (broadCastName != null && "s".equals(broadCastName) && showCountDown) {
                    refreshOnUiThread();
                } else {
                    openQuizzesDialog();
                }
            }
        }
    }

    /**
     * Builds the pager once knowledge nodes arrive: an optional first page, then chat, then the
     * tab strip in fixed mode and any recommendation page that was waiting. Tab selections log
     * events by tab title.
     */
    @Override
    public void showKnowledge(List<KnowledgeLisEntity> knowledgeList) {
        if (PatchProxy.proxy(new Object[]{knowledgeList}, this, changeQuickRedirect, false, 27884, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing() || isDestroyed()) return;
        this.knowledgeList = knowledgeList;
        if (!CollectionUtils2.isEmptyCollection(knowledgeList) && !(shortVideoId > 0)) {
            switchKnowledgeTab(1);
        } else if (!CollectionUtils2.isEmptyCollection(chapterEntities)) {
            switchKnowledgeTab(2);
        }

        addChatRoomTab();
        binding.knowledgeImPage.setAdapter(mKnowledgeOrImPagerAdapter);
        binding.knowledgeImTab.setupWithViewPager(binding.knowledgeImPage);
        binding.knowledgeImTab.setTabMode(TabLayout.MODE_FIXED);
        checkTeacherRecommend();
        binding.knowledgeImTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 28007, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    return;
                }
                if ("聊天区".contentEquals(tab.getText())) {
                    StatisticsUtils2.recordEvent("choosechat", "replayspage", getKnowledgeOrCourseId());
                } else if ("问同学".contentEquals(tab.getText())) {
                    StatisticsUtils2.recordAction("click_qa_tab", "replaypage");
                } else if ("老师推荐".contentEquals(tab.getText())) {
                    StatisticsUtils2.recordAction("click_p_teacher_recommend", "recordpage");
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 线路选择
     */
    public void showVideoLinesDialog() {
        // Line dialog for the current orientation, preselecting the last chosen line, shown only
        // while the activity is alive.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27907, new Class[0], Void.TYPE).isSupported)
            return;
        if (videoLinesDialog != null) videoLinesDialog = null;
        int style = !landOrPortraitStatus ? 1 : 0;
        videoLinesDialog = new LineSelectDialog(this, fromRightViewStyle, style, selectLinePosition, isFreeCourse, "ONLIVE".equals(playStatus));
        videoLinesDialog.setLineListener(this);
        if (isFinishing() || isDestroyed()) return;
        videoLinesDialog.show();
    }

    /**
     * Resume. It logs the pause length since start2 and restarts viewing reports, clearing
     * isViewingStart to allow that; once playback has opened it shows the controls and the pause
     * icon.
     */
    @Override
    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27801, new Class[0], Void.TYPE).isSupported)
            return;
        String pauseTimeLength = String.valueOf(System.currentTimeMillis() - pauseVideoTime);
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", supplierName(supplier),
                ("ONLIVE".equals(playStatus) ? "online" : "replay"), classNumber, "resume",
                "", "", pauseTimeLength, "");
        isViewingStart = false;
        startIntervalTask();
        if (!successOpen) return;
        if (control != null) control.showControls();
        if (floatFragment != null)
            floatFragment.setBufferPercent(DrawableRes2.new_video_float_icon_pause);
        isPlaying = true;
    }

    /**
     * Player opened; the mode is the video type reported with the join record in
     * onPlayLoadSuccess.
     */
    @Override
    public void setMode(boolean showEva, int mode) {
        if (PatchProxy.proxy(new Object[]{new Byte(showEva ? (byte) 1 : (byte) 0), mode}, this, changeQuickRedirect, false, 27854, new Class[]{boolean.class, int.class}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> onPlayLoadSuccess(mode));
    }

    /**
     * Finishes only in picture-in-picture; in the full page the user stays.
     */
    public void exitIfNotAllowed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27946, new Class[0], Void.TYPE).isSupported)
            return;
        if (isInPipMode()) finish();
    }

    /**
     * Sets the float layer's seek bar maximum and second value; onConfigurationChanged passes the
     * current position as that second value.
     */
    @Override
    public void setSize(int maxTime, int bufferedTime) {
        if (PatchProxy.proxy(new Object[]{maxTime, bufferedTime}, this, changeQuickRedirect, false, 27818, new Class[]{int.class, int.class}, Void.TYPE).isSupported)
            return;
        if (floatFragment != null) {
            floatFragment.setSeekBarsMax(maxTime, bufferedTime);
        }
    }

    /**
     * Counts as picture-in-picture only where the helper reports support.
     */
    public boolean isInPipMode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27947, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return PipHelper.INSTANCE.supportsPictureInPicture(this) && isInPictureInPictureMode();
    }

    public void showVideoScreenSettingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27911, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.videoScreenSettingDialog != null) {
            this.videoScreenSettingDialog = null;
        }
        this.videoScreenSettingDialog = new VideoScreenDialog(this, this.fromRightViewStyle, !this.landOrPortraitStatus ? 1 : 0, this.supplier, "ONLIVE".equals(this.playStatus), this.isMakeMissed, this.isFreeCourse);
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.videoScreenSettingDialog.show();
    }

    /**
     * End of playback. In picture-in-picture the activity closes. Short videos with a knowledge id
     * get the end dialog; other short videos, make-ups and point videos pause into the replay
     * layout. Live ends only set the view model flag and log.
     */
    @Override // com.zenvetia.course.ui.video.VideoPlayerListener
    public void onNext() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.viewModel.getVisibleLiveData().setValue(Boolean.TRUE);
        StatisticsUtils2.track("viedo_over", "replayspage", getKnowledgeOrCourseId());
        if (isInPipMode()) {
            finish();
        } else if (this.shortVideoId > 0) {
            ShortVideoEntity shortVideoEntity = this.courseEntity == null ? null : this.courseEntity.getShortVideoEntity();
            if (shortVideoEntity != null && shortVideoEntity.getKnowledgeId() != 0) {
                showShortVideoOverDialog();
            } else {
                releaseLiveFloat();
            }
        } else if (this.isMakeMissed || "POINT".equals(this.playStatus)) {
            releaseLiveFloat();
        }
    }

    /**
     * "toOther" shows the knowledge or chapter fragment instead of chat, and "toIm" the reverse;
     * then the more panel closes. Any exception, such as a null fragment, is ignored.
     */
    public void switchChatTab(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27942, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if ("toOther".equals(str)) {
                FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
                this.chatRoomTransaction = beginTransaction;
                beginTransaction.hide(this.chatFragment);
                this.chatRoomTransaction.show(this.currentFragment);
                this.chatRoomTransaction.commitAllowingStateLoss();
            } else if ("toIm".equals(str)) {
                FragmentTransaction beginTransaction2 = this.fragmentManager.beginTransaction();
                this.chatRoomTransaction = beginTransaction2;
                beginTransaction2.hide(this.currentFragment);
                this.chatRoomTransaction.show(this.chatFragment);
                this.chatRoomTransaction.commitAllowingStateLoss();
            }
            closeMoreOperation();
            restoreMoreOperation();
        } catch (Exception unused) {
        }
    }

    /**
     * Stores true in the "closeChat" preference, which addFloatFragment reads back next time.
     */
    public void enableComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StatisticsUtils2.track("click_enable_comments", "replayspage", getKnowledgeOrCourseId());
        NewVideoFloatFragment newVideoFloatFragment = this.floatFragment;
        if (newVideoFloatFragment != null) {
            newVideoFloatFragment.setChatViewVisible(true);
        }
        this.iscloseChatView = true;
        SharedPrefsHelper.getInstance(this).put("closeChat", Boolean.TRUE);
    }

    /**
     * Dispatch by view id. The feedback button falls to the final else and opens the evaluation
     * dialog. The more button logs by course kind and toggles the panel; send posts the message
     * and closes the keyboard; the quiz button runs showQuizzes; the failure view restarts the
     * countdown and re-adds the float fragment.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27912, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.activity_new_video_close_teacher) {
            VideoScreenDialog.teacherVideoOpen = false;
            closeTeacherVideo();
            hideCloseTeacher();
        } else if (id == ViewIds.activity_new_video_tab_introd) {
            this.binding.activityNewVideoViewpager.setCurrentItem(0);
        } else if (id == ViewIds.activity_new_video_tab_chat) {
            this.binding.activityNewVideoViewpager.setCurrentItem(1);
        } else if (id != ViewIds.activity_new_video_right_bottom_feed_back_btn) {
            if (id == ViewIds.activity_new_video_iv_more_operation) {
                if (DensityUtils.isClickAllowed()) {
                    if (this.isMoreOnShow) {
                        if (this.isFreeCourse) {
                            UserActionLogger.logActionWithCode(this, "click_closefunction", "freeclass", (int) this.teacherUnitId);
                        } else if ("ONLIVE".equals(this.playStatus)) {
                            UserActionLogger.logActionWithCode(this, "click_closefunction", "livepage", (int) this.teacherUnitId);
                        } else {
                            UserActionLogger.logActionWithCode(this, "click_closefunction", "replaypage", (int) this.teacherUnitId);
                        }
                        closeMoreOperation();
                        restoreMoreOperation();
                    } else {
                        if (this.isFreeCourse) {
                            UserActionLogger.logActionWithCode(this, "click_openfunction", "freeclass", (int) this.teacherUnitId);
                        } else if ("ONLIVE".equals(this.playStatus)) {
                            UserActionLogger.logActionWithCode(this, "click_openfunction", "livepage", (int) this.teacherUnitId);
                        } else if (this.shortVideoId > 0) {
                            UserActionLogger.logActionWithCode(this, "click_more_function", "short_replay", (int) this.teacherUnitId);
                        } else {
                            UserActionLogger.logActionWithCode(this, "click_openfunction", "replaypage", (int) this.teacherUnitId);
                        }
                        SlogReporter.report(this, "click_more_function");
                        showMoreOperation();
                    }
                }
            } else if (id == ViewIds.activity_video_chatroom_btn_send) {
                sendChatMessageOnUiThread();
                showChatKeyboard(false);
                hideSoftInput(this);
            } else if (id == ViewIds.activity_new_video_iv_quizzess) {
                if ("ONLIVE".equals(this.playStatus)) {
                    UserActionLogger.logActionWithCode(this, "click_tooltips_test", "livepage", (int) this.teacherUnitId);
                } else {
                    UserActionLogger.logActionWithCode(this, "click_tooltips_test", "replaypage", (int) this.teacherUnitId);
                }
                refreshOnUiThread();
            } else if (id == ViewIds.activity_new_video_loading_fail) {
                startLoadingCountDown();
                getSupportFragmentManager().beginTransaction().replace(this.binding.activityNewVideoRlFloat.getId(), this.floatFragment).commitAllowingStateLoss();
            }
        } else {
            onRoomRefresh();
        }
    }

    /**
     * Applies the new orientation. In picture-in-picture on API 26 and up it only closes tag
     * dialogs. 1 (portrait) restores system UI and a 210 dp video area; 2 (landscape) lets the
     * video fill the screen. Both rebuild the float fragment from current state and close dialogs;
     * onCreate also calls this once.
     */
    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        if (PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 27824, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(configuration);
        if (ColorUtils.isSdkAtLeast(26) && isInPictureInPictureMode()) {
            dismissAllDialogs2();
            return;
        }
        int i = configuration.orientation;
        if (i == 1) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    NewVideoOnliveActivity.this.restoreSystemUi();
                }
            });
            this.landOrPortraitStatus = true;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.activityNewVideoRlMainvideo.getLayoutParams();
            // Portrait video area: 210dp high, width MATCH_PARENT.
            layoutParams.height = (int) DensityUtils.dp2px(this, 210.0f);
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            this.binding.activityNewVideoRlMainvideo.setLayoutParams(layoutParams);
            layoutQuizzesButton(false);
            this.userSendFullScressGiftList.clear();
            refreshChatRoomVisibility(true);
            Fragment fragment = this.moreOperationFragment;
            if (fragment != null && !fragment.isAdded()) {
                layoutMoreButtonBottom();
            }
            refreshOpenDialogs(0);
            resizeVideoImage(true);
            syncChatMessage(true);
            Dialog dialog = this.pointVideoPositionDialog;
            if (dialog != null && dialog.isShowing()) {
                this.pointVideoPositionDialog.cancel();
            }
            Dialog dialog2 = this.knowledgeListDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                this.knowledgeListDialog.cancel();
            }
            // The last tip is shown again in the portrait chat with false as the second argument,
            // where showTip passes true.
            if (!TextUtils.isEmpty(this.announcementNotify)) {
                this.chatFragment.showAnnouncement(this.announcementNotify, false);
            }
        } else if (i == 2) {
            getWindow().getDecorView().setSystemUiVisibility(1280);
            getWindow().setStatusBarColor(Color.parseColor("#80000000"));
            setFullScreenFlag(false);
            hideSoftInput(this);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.binding.activityNewVideoRlMainvideo.getLayoutParams();
            layoutParams2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams2.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            this.binding.activityNewVideoRlMainvideo.setLayoutParams(layoutParams2);
            this.landOrPortraitStatus = false;
            layoutQuizzesButton(true);
            refreshChatRoomVisibility(false);
            refreshOpenDialogs(1);
            Fragment fragment2 = this.moreOperationFragment;
            if (fragment2 != null && !fragment2.isAdded()) {
                updateMoreOperationLayout();
            }
            resizeVideoImage(false);
            syncChatMessage(false);
            SlogReporter.report(getApplicationContext(), "qpplay_st_lesson");
        }
        this.fromRightViewStyle = StyleRes2.TransparentDialogTheme;
        // The float controls are rebuilt for the new orientation with the current playback state
        this.floatFragment = new NewVideoFloatFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("duration", this.maxTime);
        bundle.putString("courseName", this.className);
        bundle.putBoolean("successOpen", this.successOpen);
        bundle.putBoolean("setLandOrPort", this.landOrPortraitStatus);
        bundle.putBoolean("isFreeCourse", this.isFreeCourse);
        bundle.putInt("endPosition", this.currentPoistion);
        bundle.putBoolean("ivPlay", this.isPlaying);
        bundle.putBoolean("iscloseChatView", this.iscloseChatView);
        bundle.putInt("speedNumber", this.speedNumber);
        bundle.putBoolean("isGensee", "gensee".equals(supplierName(this.supplier)));
        bundle.putBoolean("isPointVideo", "POINT".equals(this.playStatus));
        bundle.putBoolean("isMissedPoint", this.isMakeMissed);
        CourseEntity courseEntity = this.courseEntity;
        bundle.putBoolean("isSplitFragment", (courseEntity == null || courseEntity.getShortVideoEntity() == null) ? false : true);
        this.floatFragment.setArguments(bundle);
        // With a known duration the seek bar and position are restored; maxTime stays 0 until
        // onRank.
        int i2 = this.maxTime;
        if (i2 > 0) {
            setSize(i2, this.currentPoistion);
            onCountChanged(this.currentPoistion);
        }
        this.floatFragment.setController(this.videoFloatPresenter);
        this.floatFragment.setTotalDuration(this.maxTime);
        this.floatFragment.setCourseName(this.className);
        this.floatFragment.setBufferPercent(this.isPlaying ? DrawableRes2.new_video_float_icon_pause : DrawableRes2.new_video_float_icon_play);
        // replace swaps out the previous float fragment, and executing at once attaches the new
        // one before the chat bar and window layout are updated.
        getSupportFragmentManager().beginTransaction().replace(this.binding.activityNewVideoRlFloat.getId(), this.floatFragment).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        setChatLayoutVisibleOnUi(!this.landOrPortraitStatus);
        // Skipped only for supplier 0 or 2 point videos, whose window height startOfflinePlayback
        // fixed.
        if (!"gensee".equals(supplierName(this.supplier)) && !"baijia".equals(supplierName(this.supplier)) || !"POINT".equals(this.playStatus)) {
            adjustWindowLayout(configuration.orientation == Configuration.ORIENTATION_PORTRAIT);
        }
        dismissAllDialogs2();
    }

    /**
     * Order matters here. The binding and fragment manager exist before initFromIntent, the
     * presenter needs supplier and playStatus, initLivePlayer creates videoFloatPresenter and the
     * pager adapter that initModules uses, and startOfflinePlayback needs both presenter and
     * control. onConfigurationChanged then runs once for the starting orientation.
     */
    @Override // com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity, android.app.Activity
    @RequiresApi(api = 21)
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 27755, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        ActivityNewVideoOnliveLayoutBinding inflate = ActivityNewVideoOnliveLayoutBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        org.greenrobot.eventbus.EventBus.getDefault().post(new VideoStateEvent(true));
        this.fragmentManager = getSupportFragmentManager();
        // Quiz events created before this moment are ignored.
        this.joinRoomTime = System.currentTimeMillis();
        initFromIntent();
        checkWhiteList();
        initPresenter();
        initLivePlayer();
        initModules();
        bindClickListeners();
        startOfflinePlayback();
        addChatLayoutListener();
        String str = "ONLIVE".equals(this.playStatus) ? "online" : "replay";
        UserActionLogger.uploadVideoInfo(this, getCourseType(), "" + this.teacherUnitId, supplierName(this.supplier), str, this.classNumber, "enter", "", "", "", "");
        String str2 = "ONLIVE".equals(this.playStatus) ? "app_live_lesson_attend" : " app_reply_lesson_attend";
        SlogReporter.report(getApplicationContext(), str2);
        if (this.shortVideoId > 0) {
            SlogReporter.reportWithParams(getApplicationContext(), "enter_short_lesson", new SlogParams().putParam("lesson_id", this.classNumber));
        }
        onConfigurationChanged(getResources().getConfiguration());
        if (isPointPlayAllowed() && "melsanor".equals(supplierName(this.supplier))) {
            new Properties().setProperty("id", getCourseIdString());
        }
        showConsultBanner();
    }

    /**
     * Teardown: stops the countdown, resets static flags, reports progress and quit, closes
     * dialogs, releases the control, shuts down the executor, cancels timers and handler
     * callbacks, clears registry listeners and removes the cached course entity.
     */
    @Override // android.app.Activity
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Static flags outlive this instance, so they are reset for the next one.
        autoPlayEnabled = false;
        reportPointProgress();
        UserActionLogger.uploadVideoInfo(this, getCourseType(), "" + this.teacherUnitId, supplierName(this.supplier), "ONLIVE".equals(this.playStatus) ? "online" : "replay", this.classNumber, "quit", "", "", "", "");
        VideoScreenDialog.teacherVideoOpen = true;
        VideoScreenDialog.lineChangeEnabled = true;
        VideoScreenDialog.mainScreenCourseware = true;
        NewVideoMoreOperationFragment.isChapterLocate = false;
        VideoScreenDialog.roadIndex = 0;
        dismissAllDialogs();
        releaseControl();
        cancelScheduledFuture();
        this.intervalTask.shutdown();
        if (!UserPrefs.isTrafficForPhone(this)) {
            registerNetworkReceiver();
        }
        if (this.orListner != null) {
            this.orListner.disable();
        }
        this.orListner = null;
        if (this.timerNetSpeed != null) {
            this.timerNetSpeed.cancel();
            this.timerNetSpeed = null;
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ViewGroup viewGroup = this.binding.activityNewVideoRlDocviewLayout;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        CallbackRegistry callbackRegistry = this.examObservable;
        if (callbackRegistry != null) {
            callbackRegistry.clearListeners();
        }
        NewVideoFloatFragment newVideoFloatFragment = this.floatFragment;
        if (newVideoFloatFragment != null) {
            newVideoFloatFragment.cancelHideTimer();
        }
        LiveControl liveRoomDispatcher = this.control;
        if (liveRoomDispatcher != null && (liveRoomDispatcher instanceof ZalreRexPointLive)) {
            ((ZalreRexPointLive) liveRoomDispatcher).release();
        }
        MemoryCache.getDefault().remove("NewVideoOnliveActivitycourseEntity");
        if (isPointPlayAllowed() && "melsanor".equals(supplierName(this.supplier))) {
            new Properties().setProperty("id", getCourseIdString());
        }
        if (this.isCacheWatch) {
            OfflineAttendanceUploader.PlaybackAttendanceTracker playbackAttendanceTracker = this.offlineAttendanceHandler;
            if (playbackAttendanceTracker != null) {
                playbackAttendanceTracker.stop();
            }
        }
    }

    /**
     * Back key (4). For paid, unattended live classes in portrait, the first back within 30
     * minutes of opening shows the stay dialog and consumes the key. Otherwise back closes an open
     * more panel, turns landscape into portrait, or leaves.
     */
    @Override // android.app.Activity
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 27860, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (i == 4 && TextUtils.isEmpty(this.spVideoStatus) && "ONLIVE".equals(this.playStatus) && !this.isFreeCourse && !this.isMakeMissed && this.landOrPortraitStatus && !this.isAttend) {
            UserPrefs.setClassNumber(this, "" + this.classNumber);
            this.spVideoStatus = this.classNumber;
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.watchTime;
            if (j == -1) {
                return super.onKeyDown(i, keyEvent);
            }
            long j2 = currentTimeMillis - j;
            // Leaving a live class within 30 minutes of watching asks the user to stay
            if (1800000 > j2) {
                VideoGoBackDialog videoGoBackDialog = new VideoGoBackDialog(this, StyleRes2.shareDialogTheme, 1800000 - j2);
                videoGoBackDialog.setListener(this);
                if (!isFinishing() && !isDestroyed()) {
                    videoGoBackDialog.show();
                }
                return true;
            }
            returnToFrontTask();
        } else {
            if (i == 4) {
                Fragment fragment = this.moreOperationFragment;
                if (fragment != null && fragment.isAdded()) {
                    closeMoreOperation();
                    restoreMoreOperation();
                    return true;
                }
            }
            if (i == 4) {
                if (!this.landOrPortraitStatus) {
                    setVolume(1);
                    return true;
                }
                returnToFrontTask();
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27917, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        selectTab(i);
    }

    /**
     * The pause runs one second later so that an interruption ending in onResume within that time
     * never pauses playback.
     */
    @Override // android.app.Activity
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        this.handler.postDelayed(this.pendingPauseRunnable = new Runnable() {
            @Override
            public final void run() {
                NewVideoOnliveActivity.this.pauseVideoIfNeeded();
            }
        }, 1000L);
        this.userSendFullScressGiftList.clear();
        this.showGiftMap.clear();
    }

    /**
     * Leaving picture-in-picture. If the lifecycle is only CREATED, meaning the activity is
     * stopped, it finishes. Otherwise the full layout returns: hidden views show again, one chat
     * layout is chosen by whether the pager has pages, dialogs close and queued tasks run.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{new Byte(isInPictureInPictureMode ? (byte) 1 : (byte) 0), newConfig}, this, changeQuickRedirect, false, 27948, new Class[]{Boolean.TYPE, Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (!isInPictureInPictureMode) {
            if (getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
                finish();
                ActionTracker.track("floating_video_close","livepage");
            } else {
                ActionTracker.track("floating_video_enter","livepage");
                restoreNormalLayout();
                //显示视频以外的视图
                binding.activityNewVideoRlFloat.setVisibility(View.VISIBLE);
                binding.activityNewVideoVDivider.setVisibility(View.VISIBLE);
                binding.activityGenseeVideoGiftShowLayout.setVisibility(View.VISIBLE);
                binding.activityNewVideoRlWindowLayout.setVisibility(View.VISIBLE);
                binding.newVideoPromote.getRoot().setVisibility(View.VISIBLE);
                binding.flMoreOperationActNewVideo.setVisibility(View.VISIBLE);
                //在画中画模式切换到普通模式时，聊天布局如果要显示，只显示一个
                if (mKnowledgeOrImPagerAdapter != null && mKnowledgeOrImPagerAdapter.getCount() > 0) {
                    binding.activityNewVideoRlChatLayout.setVisibility(View.GONE);
                    binding.knowledgeImTabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.activityNewVideoRlChatLayout.setVisibility(View.VISIBLE);
                    binding.knowledgeImTabLayout.setVisibility(View.GONE);
                }

                dismissAllDialogs2();
                flushTodoTasks();
            }
        }
    }

    /**
     * joinRoomTime is reset on each resume, so quiz events from before the return are ignored. The
     * pending pause is cancelled and the control resumes unless in picture-in-picture.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27788, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            super.onResume();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        isOnstop = false;
        joinRoomTime = System.currentTimeMillis();
        if (pendingPauseRunnable != null) {
            handler.removeCallbacks(pendingPauseRunnable);
        }
        if (control != null && this.isInPipMode() == false) {
            control.onResume();
        }
        // onStop clears the keep-screen-on flag, so it holds only while the
        // screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The orientation listener is created once and enabled on every start.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            super.onStart();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (orListner == null) {
            initOrientationListener();
        }
        orListner.enable();
    }

    /**
     * isOnstop suppresses new quiz dialogs until onResume, and the control is told to stop.
     */
    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27789, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        isOnstop = true;
        if (control != null) {
            control.onStop();
        }
        getWindow().clearFlags(128);
    }

    /**
     * Only where the helper reports support. It turns to portrait first if needed, hides every
     * child of the main container, keeps the video area, hides the float layer and enters
     * picture-in-picture at a 360:210 aspect ratio, about 1.71.
     */
    public void enterPipMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27945, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (PipHelper.INSTANCE.supportsPictureInPicture(this)) {
            if (!landOrPortraitStatus) {
                setVolume(1);
            }
            ViewGroup mainVideoLayout = binding.activityNewVideoMainvideo;
            for (int i = 0; i < mainVideoLayout.getChildCount(); i++) {
                mainVideoLayout.getChildAt(i).setVisibility(View.GONE);
            }
            //隐藏浮动层，只显示视频
            binding.activityNewVideoRlMainvideo.setVisibility(View.VISIBLE);
            binding.activityNewVideoRlFloat.setVisibility(View.GONE);
                enterPictureInPictureMode(new PictureInPictureParams.Builder()
                        .setAspectRatio(new Rational(360, 210))
                        .build());
           ActionTracker.track("floating_video_show","livepage");

        }
    }

    /** The more panel's gift button: the live room's gift grid. */
    public void showGiftPanel() {
        VideoGiftDialog.Factory.newInstance(!"ONLIVE".equals(playStatus), 0.0)
                .show(getSupportFragmentManager(), "VideoGiftDialog");
    }

    /** Brings back the main video container's children that enterPipMode hid. */
    private void restoreNormalLayout() {
        ViewGroup mainVideoLayout = binding.activityNewVideoMainvideo;
        for (int i = 0; i < mainVideoLayout.getChildCount(); i++) {
            mainVideoLayout.getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    /** The float layer's chat button opened the chat beside the landscape video. */
    @Override
    public void hideLoading9() {
        setChatLayoutVisible(true);
    }

    /** The float layer's chat button closed the chat beside the landscape video. */
    @Override
    public void showBottomBar() {
        setChatLayoutVisible(false);
    }

    /**
     * Duration arrives. For point videos the saved progress is fetched once: the fraction times
     * the duration gives a seek target, used only when ahead of the current position. Example:
     * 600000 ms and 0.5 seek to 300000. The flag is set before the request, so a failure is not
     * retried; the error path refreshes a Refreshable control.
     */
    @Override
    public void onRank(int obj) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(obj)}, this, changeQuickRedirect, false, 27817, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        maxTime = obj;
        if (floatFragment != null) floatFragment.setTotalDuration(obj);
        if (hasRequestLastPlayPosition) {
            return;
        }
        if ("POINT".equals(playStatus)) {
            hasRequestLastPlayPosition = true;
            String partialInplay = isMakeMissed ? "makeup" : (shortVideoId > 0) ? "fragment" : "normal";
            presenter.loadStudyProgress(teacherUnitId, shortVideoId, partialInplay, new ResultCallback<Double>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(@NonNull Double lastPlayPosition) {
                    if (PatchProxy.proxy(new Object[]{lastPlayPosition}, this, changeQuickRedirect, false, 28016, new Class[]{Double.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    int seekPosition = (int) (((double) obj) * lastPlayPosition.doubleValue());
                    if (seekPosition > currentPoistion) {
                        //学习进度要大于当前进度才用跳转
                        control.seekTo(seekPosition);
                        ToastUtils2.showShortToast(getApplicationContext(), "\u5df2\u2f83\u52a8\u8df3\u8f6c\u2f84\u4e0a\u6b21\u89c2\u770b\u4f4d\u7f6e");
                    }
                }

                @Override
                public void onError(@NonNull Exception e2) {
                    if (PatchProxy.proxy(new Object[]{e2}, this, changeQuickRedirect, false, 28017, new Class[]{Exception.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (control instanceof Refreshable) {
                        ((Refreshable) control).refresh();
                    }
                }
            });
        }
    }

    /**
     * Playing again: clears the timeout state, tells the float layer and hides the loading
     * layouts.
     */
    @Override
    public void onReset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27851, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        handleExistState();
        if (floatFragment != null) {
            floatFragment.onChatOpened();
        }
        setLoadingVisible(false);
    }

    /**
     * Network lost: the flag is cleared so the next reconnect shows its toast.
     */
    @Override
    public void onRetry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27922, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hasNetStatus.set(false);
        this.showMessageOnUiThread(getResources().getString(StringRes2.network_unavailable));
    }

    /**
     * Opens the landscape chat bar and keyboard; the flag lets onKeyboardShown place the bar.
     */
    @Override
    public void hideBottomBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27808, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showKeyBoard = true;
        showChatKeyboard(true);
    }

    /**
     * Stores false in the "closeChat" preference and hides the float chat.
     */
    public void disableComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27934, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //关闭评论
       ActionTracker.trackWithString("click_close_comments","replayspage",getKnowledgeOrCourseId());
        if (floatFragment != null) {
            floatFragment.setChatViewVisible(false);
        }
        iscloseChatView = false;
        SharedPrefsHelper.getInstance(this).put("closeChat", Boolean.FALSE);
    }

    /**
     * Seeks and logs forward or backward against the last known position; a target before the end
     * hides the float layer's replay view.
     */
    @Override
    public void seekTo(int time) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(time)}, this, changeQuickRedirect, false, 27813, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (control != null) control.seekTo(time);
        if (time > currentPoistion) {
           ActionTracker.trackWithString("click_forward","replayspage",getKnowledgeOrCourseId());
        } else {
            ActionTracker.trackWithString("click_backward","replayspage",getKnowledgeOrCourseId());
        }
        if (time < maxTime) {
            if (floatFragment != null) floatFragment.hideReplayViewIfActive();
        }
    }

    /**
     * Quiz signal. The body, new-quiz flag and quiz flag are stored even for old broadcasts; a
     * creation time at or before joinRoomTime is then dropped, while 0 is kept. Live receipts are
     * logged. Nothing opens while a result dialog or quiz activity shows or the activity is
     * stopped; otherwise startInClassQuiz runs on the UI thread.
     */
    @Override
    public void onTimedBroadcast(String body, long createTime, boolean isLiveTime, boolean isNewQuizzes) {
        if (PatchProxy.proxy(new Object[]{body, new Long(createTime), new Byte(isLiveTime ? (byte) 1 : (byte) 0), new Byte(isNewQuizzes ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27881, new Class[]{String.class, Long.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        broadCastName = body;
        this.isNewQuizzes = isNewQuizzes;
        teacherSendSforQuizzes = true;

        if ((createTime != 0 && createTime <= joinRoomTime)) {
            return;
        }

        if (isLiveTime && "ONLIVE".equals(playStatus)) {
            com.zenvetia.core.utils.UserActionLogger.logAction(NewVideoOnliveActivity.this, "stk_received", "livepage");
        }

        // 答题结果弹窗或答题弹窗展示中时，不再展示新的答题弹窗
        if (ExamResultDialog.isShowing || isOnstop || NewVideoQuizzesDialog.Companion.isActivityVisible()) return;

        runOnUiThread(this::startInClassQuiz);
    }

    /**
     * Same as showChapters, but skipped for free courses other than "16bit" and for make-ups.
     */
    @Override
    public void showChapterList(final List<ChapterEntity> chapterEntities) {
        if (PatchProxy.proxy(new Object[]{chapterEntities}, this, changeQuickRedirect, false, 27870, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if ((isFreeCourse && !"16bit".equals(moduleName)) || isMakeMissed) {
            return;
        }
        presenter.loadKnowledgeNodes(teacherUnitId);
        this.chapterEntities = chapterEntities;
        if (chapterEntities != null && chapterEntities.size() > 0) {
            for (int i = 0; i < chapterEntities.size(); i++) {
                chapterTime.add(TextUtils.isEmpty(chapterEntities.get(i).getTime()) ? 0 : (int) Float.parseFloat(chapterEntities.get(i).getTime()));
            }
        }
    }

    /**
     * Stores the value as speedNumber, which later dialogs and float fragments preselect, and
     * passes it to control.setVolume.
     */
    @Override
    public void onLineChanged(int lineNo) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(lineNo)}, this, changeQuickRedirect, false, 27910, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        speedNumber = lineNo;
        if (control != null) control.setVolume(lineNo);
        if (floatFragment != null) floatFragment.setSpeedText(lineNo);

    }

    /**
     * Restart: seek to 0, then stop() resumes the playing state and reports.
     */
    @Override
    public void showError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27810, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        seekTo(0);
        stop();
    }

    /**
     * Slides the panel out, restores the closed icon and, in landscape with an open paper once
     * playback opened, shows the invitation dialog again.
     */
    public void closeMoreOperation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (moreOperationFragment == null) {
            return;
        }
        isMoreOnShow = false;
        binding.activityNewVideoIvMoreOperation.setImageResource(DrawableRes2.activity_new_video_iv_more_operation2);
        fragmentManager.beginTransaction().setCustomAnimations(AnimRes2.translate_new_video_from_right_into, AnimRes2.translate_new_video_from_right_out)
                .remove(moreOperationFragment).commitAllowingStateLoss();
        moreOperationFragment.resetMaskColor();
        if (successOpen && paperEntity != null) {
            if (!landOrPortraitStatus) { //判断当前屏幕是横屏还是竖屏
                showInvitationFinishDialog(true);
            }
        }
    }

    /**
     * Stores the tip; portrait shows it as a chat announcement and landscape as a float chat line.
     */
    @Override
    public void showTip(String body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 27848, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (body != null && !"".equals(body)) {
            announcementNotify = body;
            if (landOrPortraitStatus) {
                chatFragment.showAnnouncement(body, true);
            } else {
                floatFragment.sendChatText(body, true);
            }
        }
    }

    /**
     * Same handling as onTick3: quit log, reports stopped, and the activity closes only in
     * picture-in-picture.
     */
    @Override
    public void onClear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27873, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        com.zenvetia.core.utils.UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", supplierName(supplier), "ONLIVE".equals(playStatus) ? "online" : "replay", classNumber,
                "quit", "", "", "", "");
        cancelScheduledFuture();

        exitIfNotAllowed();
    }

    /**
     * Removes every promotion item with the given id from the promotion at curPromoteSequence;
     * nothing happens when there is none.
     */
    @Override
    public void showError(String promoteId) {
        if (PatchProxy.proxy(new Object[]{promoteId}, this, changeQuickRedirect, false, 27846, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        PromoteEntity promoteEntity = promoteEntityConcurrentHashMap.get(curPromoteSequence);
        if (promoteEntity == null) {
            return;
        }
        List<PromoteBean> promoteBeanList = promoteEntity.getPromoteBeans();
        Iterator<PromoteBean> iterator = promoteBeanList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(promoteId)) {
                iterator.remove();
            }
        }
    }

    /**
     * Landscape only: puts the more button back with no end margin and hides it if the float
     * control was closed.
     */
    public void resetOrientationLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (landOrPortraitStatus) {
            return;
        }
        layoutMoreButtonEnd(0);
        if (isFloatControlClosed) runOnUiThread(this::hideMoreOperation);
    }

    /**
     * Skipped in picture-in-picture; otherwise the marquee for the current orientation shows the
     * notice.
     */
    @Override
    public void onNotice(String body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 27833, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isInPipMode()) return;
        if (body != null && !"".equals(body)) {
            if (landOrPortraitStatus) {
                binding.tvNotifyOnliveActivity.setVisibility(View.VISIBLE);
                binding.tvNotifyOnliveActivity.setContent(body);
            } else {
                binding.tvNotifyOnliveActivityLand.setVisibility(View.VISIBLE);
                binding.tvNotifyOnliveActivityLand.setContent(body);
            }
        }
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27847, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hidePromote();
    }

    /**
     * Calls control.play() unless the PPT fills the main area, hides the small window and flips
     * isCloseVideoView.
     */
    public void closeTeacherVideo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27914, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (control != null && !windowLayoutIsPPTShow) {
            control.play();
        }
        reportVideoState(false);
        isCloseVideoView = !isCloseVideoView;
    }

    public void dismissVideoScreenDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27943, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (videoScreenSettingDialog != null && videoScreenSettingDialog.isShowing()) {
            videoScreenSettingDialog.dismiss();
        }
    }

    @Override
    public void showGift(UserSendGiftEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 27865, new Class[]{UserSendGiftEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        onUserSendGift(entity);
    }

    /**
     * Network state change: a confirm dialog before playback opens, a warning dialog after, then
     * the reconnected check.
     */
    @Override
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27920, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!successOpen) {
            if (!isFinishing() && !isDestroyed())
                runOnUiThread(this::showNonWifiConfirmDialog);
        } else {
            if (!isFinishing() && !isDestroyed())
                runOnUiThread(this::showNonWifiWarningDialog);
        }
        onNetworkReconnected();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showCover() {
    }

    @Override
    public void onStatusChanged() {
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void onLineDialogDismissed() {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onVideoEvent() {
    }

    public void onLiveStart() {
    }

    public void onLiveStop() {
    }

    public void onLiveReset() {
    }

    /**
     * Maps supplier codes 0 to 3 to the provider names used in logs and checks; -1 or any other
     * value gives "".
     */
    private String supplierName(int type) {
        switch (type) {
            case 0:
                return "gensee";
            case 1:
                return "talk-fun";
            case 2:
                return "baijia";
            case 3:
                return "melsanor";
        }
        return "";
    }

    @Override
    public void onTalkEnd() {
    }

    @Override
    public void setHighlight(boolean a) {
    }

    @Override
    public void showVote(String a, String b, int c, String d) {
    }

    @Override
    public void onPageScrolled(int a, float b, int c) {
    }

    @Override
    public void onPanelHidden() {
    }
}
