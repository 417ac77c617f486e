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
import com.zenvetia.course.ui.video.SignPresenter;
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
import chat.ChatMessageListener;
import download.VodDownloadDao;

@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2, IAnalyticsSender, IChapterCountView, ChatRoomListener,
        SignPresenter, LineSelectListener, View.OnClickListener, VideoGoBackListener, VideoEventListener, ViewPager.OnPageChangeListener, VideoOnliveFullScreenAnimation.FullScreenAnimationListener, AnswerCallback, Callbacks, ExamListener,
        ChatMessageListener, KnowledgeListCallback, MarqueeView.MarqueeCallback, MessageListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static boolean isOpened = false;
    private KnowledgeListDialog knowledgeListDialog;
    private ActivityNewVideoOnliveLayoutBinding binding;
    private CallbackRegistry examObservable;
    List<Long> sequences = new ArrayList<>();
    ConcurrentHashMap<Long, PromoteEntity> promoteEntityConcurrentHashMap=new ConcurrentHashMap<>();
    private static final String TAG = NewVideoOnliveActivity.class.getSimpleName();
    private OrientationEventListener orListner;
    private String spVideoStatus;
    private VideoQuizzNewHtmlDialog videoQuzziHtmlDialog;
    private int selectLinePosition;
    private LineSelectDialog videoLinesDialog;
    private OfflineAttendanceUploader.OfflineAttendanceHandler offlineAttendanceHandler;
    private GenseeChatAdapter onChatAdapter;
    private VideoFeedbackDialog videoFeedbackDialog;
    private VideoScreenDialog videoScreenSettingDialog;
    private boolean isPlaying;
    private boolean successOpen;
    TeacherRecommendViewModel viewModel;

    private boolean isFreeCourse = false;
    private String userName;
    private String userId;
    private int currentPoistion;
    private String broadCastName;
    private boolean isMakeMissed;
    private int maxTime;
    private String className = "";
    private boolean setQuizzes = false;
    private boolean teacherSendSforQuizzes = false;
    private String teacherName;
    private boolean isOnstop;
    private String netSpeed;
    private String quizzesGroupId = "";
    private int isTraining = 0;
    private String announcementNotify;

    private long watchTime;
    private String playStatus; //直播ONLIVE or 点播POINT
    private long shortVideoId;
    private int supplier = -1;
    private int courseStatus = 1;
    private String classStartDate = "";
    private boolean isViewingStart;
    private int currentIndex = -1;
    private int speedNumber = -1;
    private Fragment currentFragment;
    private ScheduledFuture<?> scheduledFuture;
    private boolean landOrPortraitStatus = true;
    private int forbidSpeakNum;
    private boolean isForbiddenSpeak;
    private boolean isCacheWatch;
    private String classNumber = "";

    private int fromRightViewStyle = 0;
    private PointVideoPositionDialog pointVideoPositionDialog;
    private IntroductionDialog introductionDialog;
    private VideoFeedbackDialog2 videoEvaluationDilaog;
    private VideoEvaluationViewModel evaluationVmodel;
    private boolean showKeyBoard = false;
    private VideoMoreDialog videoMoreDialog;
    private TeacherRecommendFragment teacherRecommendFragment;
    private VideoIntroductionFragment introductionFragment;
    private AskStudentListFragment askStudentListFragment;
    private KnowledgeListFragment knowledgeListFragment;
    private KnowledgeOrImPagerAdapter mKnowledgeOrImPagerAdapter;
    private TextView[] tabs;
    private View[] views;
    private IVideoControl control;
    private CountDownTimer countDownTimer;
    private CourseEntity courseEntity;
    private FragmentManager fragmentManager;
    private boolean hasRequestLastPlayPosition;
    private boolean isAttend;
    private boolean isFloatControlClosed;
    private ConnectionChangeReceiver myReceiver;
    private Timer timer;
    private Timer timerNetSpeed;
    private VodDownloadDao vodDownloadEntityDaoUtil;



    private void updateRecommendTeachers(List newGoods) {
        // If a hot patch is registered for this method, PatchProxy runs it and reports
        // isSupported, and the body below is skipped. Every method in this class opens with the
        // same guard.
        if (PatchProxy.proxy(new Object[]{newGoods}, this, changeQuickRedirect, false, 27997, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // The LiveData is set even for an empty or null list, so observers also see the goods
        // cleared. Only the page-adding step below is skipped.
        viewModel.getGoodsLiveData().setValue(newGoods);
        if (CollectionUtils2.isEmptyCollection(newGoods)) {
            return;
        }
        // The recommend page is added at most once. It needs both the pager adapter and the
        // fragment to exist, otherwise nothing happens here.
        if (isAddTeacherRecommendFragment) {
            return;
        }
        if (binding.knowledgeImPage.getAdapter() != null && teacherRecommendFragment != null) {
            addTeacherRecommendPage();
        }
    }

    private void updateRecommendCourses(List newCoupon) {
        if (PatchProxy.proxy(new Object[]{newCoupon}, this, changeQuickRedirect, false, 27996, new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // As with goods, coupons reach observers before the empty check, so an empty list still
        // clears the displayed coupons.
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

    private List<ChapterEntity> chapterEntities;
    private List<KnowledgeLisEntity> knowledgeList;
    private int mPartnerId = 1;
    private boolean isExist = false;
    private AtomicBoolean hasNetStatus = new AtomicBoolean(true);
    private boolean iscloseChatView = false;
    private PromoteListFragment promotListFrgment;
    private PointVideoPositioningFragment pointVideoPositioningFragment;
    private VideoChatRoomFragment chatFragment;
    private NewVideoFloatFragment floatFragment;
    private NewVideoMoreOperationFragment moreOperationFragment;
    private VideoQuizzNewDialog videoQuizzDialog;
    private boolean windowLayoutIsPPTShow;
    private List<QuizzesPaperEntity> paperEntityList;
    private QuestionFragmentContract presenter;
    private QuizzesPaperEntity paperEntity;
    private boolean isNewQuizzes;
    private QuizzesPaperEntity lastPaperEntity;
    private long teacherUnitId;
    private long curPromoteSequence;
    private String moduleName = "";
    private boolean isFakeLive = false;
    private boolean isAddTeacherRecommendFragment = false;

    private final Handler handler = new Handler();
    private final LinkedList<TodoEntity> todoTaskInPip = new LinkedList<>();
    private final ArrayList<GenseeChatEntity> chatEntityList = new ArrayList<>();
    private final Map<String, AnimationDrawable> showGiftMap = new HashMap<>();
    /**
     * A single worker thread, so scheduled interval jobs run one at a time and never overlap.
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
            // Any playStatus other than "ONLIVE", including null, is reported as "replay".
            UserActionLogger.logVideoEvent(NewVideoOnliveActivity.this, getLogUserId(), "" + teacherUnitId,
                    getSupplierName(supplier), "ONLIVE".equals(playStatus) ? "online" : "replay",
                    classNumber, "viewing", "", "", "", "");
        }
    };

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

    private void switchKnowledgeTab(int postion) {
        // The int argument is boxed because PatchProxy takes its arguments as an Object array.
        if (PatchProxy.proxy(new Object[]{new Integer(postion)}, this, changeQuickRedirect, false, 27885, new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The chat layout is hidden and the tab layout shown for every position, even one that
        // adds no page.
        binding.activityNewVideoRlChatLayout.setVisibility(View.GONE);
        binding.knowledgeImTabLayout.setVisibility(View.VISIBLE);
        // Position 1 adds the knowledge page and 2 adds the chapter page. Any other value adds
        // nothing and leaves currentFragment as it was. The fragment for the chosen case and
        // moreOperationFragment must already be created.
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
                pointVideoPositioningFragment.setChapterEntities(chapterEntities);
                moreOperationFragment.setSource("chapterEntities");
                break;
            default:
                break;
        }
    }

    private void refreshOpenDialogs(int orientation) {
        if (PatchProxy.proxy(new Object[]{new Integer(orientation)}, this, changeQuickRedirect, false, 27828, new Class[]{int.class}, void.class).isSupported) {
            return;
        }

        // Only dialogs that are currently showing are re-laid out. Each one gets the new
        // orientation first and then reapplies its window layout.
        if (videoLinesDialog != null && videoLinesDialog.isShowing()) {
            videoLinesDialog.setDisplayMode(orientation);
            videoLinesDialog.adjustWindowLayout();
        }

        if (videoFeedbackDialog != null && videoFeedbackDialog.isShowing()) {
            videoFeedbackDialog.setLayoutType(orientation);
            videoFeedbackDialog.applyWindowStyle();
        }
        if (videoEvaluationDilaog != null && videoEvaluationDilaog.isShowing()) {
            videoEvaluationDilaog.setScreenOrientation(orientation);
            videoEvaluationDilaog.updateWindowLayout();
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
    private void restoreSystemUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27989, new Class[0], void.class).isSupported) {
            return;
        }
        // Passing 0 clears every system UI visibility flag at once, not only the full-screen ones.
        getWindow().getDecorView().setSystemUiVisibility(
                0);
        getWindow().setStatusBarColor(Color.parseColor("#000000"));
        setFullScreenFlag(false);
    }

    private void dismissAllDialogs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27795, new Class[0], void.class).isSupported) {
            return;
        }
        // DialogFragments are checked with isAdded and closed with dismissAllowingStateLoss, so
        // this also works after the activity state has been saved. Plain dialogs below are checked
        // with isShowing.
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


    private void checkSoftKeyboardState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28000, new Class[0], void.class).isSupported) {
            return;
        }
        Rect r = new Rect();
        // r receives the part of the window not covered by the soft keyboard or system bars.
        binding.activityVideoChatroomLeftView.getWindowVisibleDisplayFrame(r);

        //获取屏幕的高度
        int screenHeight = binding.activityVideoChatroomLeftView.getRootView().getHeight();
        //计算软键盘的高度
        int heightDifference = screenHeight - r.bottom;

        // This method can only mark the keyboard as hidden, never as shown. The 200 px margin
        // leaves room for system bars that also reduce r.bottom.
        if (heightDifference <= 200) {
            showChatKeyboard(false);
        }
    }

    private void showFragmentInChatLayout(Fragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 27787, new Class[]{Fragment.class}, void.class).isSupported) {
            return;
        }
        // Fragment transactions are not started on an activity that is finishing or already
        // destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // A fragment that is already added is not added again, since the FragmentManager rejects
        // adding the same instance twice.
        if (fragment == null || fragment.isAdded()) {
            return;
        }
        // The visibility switch takes effect at once. The fragment add goes through runOnUiThread,
        // which runs it immediately when already on the UI thread.
        binding.activityNewVideoRlChatLayout.setVisibility(View.VISIBLE);
        binding.knowledgeImTabLayout.setVisibility(View.GONE);
        runOnUiThread(() -> addChatRoomFragment(fragment));

    }


    private void pauseVideoIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27966, new Class[0], void.class).isSupported) {
            return;
        }
        // Playback keeps running while the quiz dialog is open or in picture-in-picture mode.
        // Nothing happens when control is null.
        if (!NewVideoQuizzesDialog.Companion.isShowing() && control != null && !isInPipMode()) {
            control.onPause();
        }
    }

    private void initIntroductionTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27770, new Class[0], void.class).isSupported) {
            return;
        }
        // Index 0 is always the introduction tab and index 1 the chat tab. The same order is used
        // for tabs and views.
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
        // The course id is narrowed to int, so a teacherUnitId beyond the int range arrives
        // truncated.
        tempIntroductionBundle.putInt("courseId", (int) teacherUnitId);
        tempIntroductionBundle.putInt("courseStatus", courseStatus);
        tempIntroductionBundle.putBoolean("isFreeVideo", isFreeCourse);
        // A null playStatus counts as not "POINT".
        tempIntroductionBundle.putBoolean("isPointVideo", "POINT".equals(playStatus));


        introductionFragment.setArguments(tempIntroductionBundle);
        showFragmentInChatLayout(introductionFragment);
    }


    /**
     * 初始化直播间
     */
    private void initPlatformParam(final PlatformInitParam platformParam) {
        if (PatchProxy.proxy(new Object[]{platformParam}, this, changeQuickRedirect, false, 27976, new Class[]{PlatformInitParam.class}, void.class).isSupported) {
            return;
        }
        ((NewVideoControl) control).initSdk(platformParam);

    }


    private VideoControlPresenter videoFloatPresenter;

    /**
     * 设置或清除全屏标志
     */
    private void setFullScreenFlag(boolean isAdd) {
        // A boolean argument is passed to PatchProxy boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(isAdd ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27938, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (isAdd) {
            // Only FLAG_FULLSCREEN is set or cleared. The other window flags keep their bits.
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        // Changing the attributes object alone does nothing. setAttributes is what applies the new
        // flags to the window.
        getWindow().setAttributes(lp);
    }


    private final List<Integer> chapterTime = new ArrayList<>();
    private boolean isCloseVideoView = false;
    private boolean isMoreOnShow = false;
    private final List<UserSendGiftEntity> userSendFullScressGiftList = new ArrayList<>();
    private NewVideoMissedFragment missedFragment;
    private VideoSpeedPlayNewDialog videoSpeedPlayDialog;
    private FragmentTransaction chatRoomTransaction;

    private long joinRoomTime;

    private long pauseVideoTime;

    private boolean giftViewVisible = false;

    private void onBackButtonClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27964, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        exitVideo();
    }

    /**
     * 添加聊天区页签
     */
    private void addChatRoomTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27886, new Class[0], void.class).isSupported) {
            return;
        }
        // One chat fragment instance is reused. initData, initView and the listener are still
        // reapplied on every call, and the page is added to the adapter each time this runs.
        if (chatFragment == null) {
            chatFragment = new VideoChatRoomFragment();
        }
        chatFragment.initData();
        chatFragment.initView();
        chatFragment.setChatRoomListener(this);
        mKnowledgeOrImPagerAdapter.addFragment(chatFragment, "聊天区");
    }

    private void onCloseButtonClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27963, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        closeCurrentPanel();
    }

}
