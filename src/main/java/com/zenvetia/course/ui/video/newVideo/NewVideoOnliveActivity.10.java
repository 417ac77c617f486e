package com.zenvetia.course.ui.video.newVideo;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.OfflineAttendanceUploader;
import com.zenvetia.core.utils.PipHelper;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.VideoChatRoomFragment;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.VideoGoBackDialog;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.fragvideo.VideoStateEvent;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositionDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoScreenDialog;
import com.zenvetia.course.ui.video.newVideo.sell.TeacherRecommendViewModel;
import app.callback.Callbacks;
import ac.CallbackRegistry;
import ac.ExamListener;
import chat.ChatMessageListener;
import app.knowledge.KnowledgeListCallback;
import app.knowledge.KnowledgeListDialog;
import app.callback2.MessageListener;
import app.cache.MemoryCache;
import app.resources.DrawableRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import slog.SlogParams;
import slog.SlogReporter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Activity that plays a course video live or as a replay, with chat, float controls and dialogs.
 * playStatus "ONLIVE" selects live behaviour and "POINT" point-video behaviour; everything else is
 * logged as replay.
 */
@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2, ChatView, NewVideoView, ChatRoomListener, VideoPlayerListener, LineSelectListener, View.OnClickListener, VideoGoBackListener, VideoEventListener, ViewPager.OnPageChangeListener, VideoOnliveFullScreenAnimation.FullScreenAnimationListener, AnswerCallback, Callbacks, ExamListener, ChatMessageListener, KnowledgeListCallback, MarqueeView.MarqueeListener, MessageListener {
    /**
     * Every method first asks PatchProxy through this field; when the call is reported as
     * supported, the proxy result replaces the whole body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so it outlives this activity; onDestroy resets it to false so the next instance
     * starts without auto play.
     */
    public static boolean autoPlayEnabled = false;
    private String announcementNotify;
    private ActivityNewVideoOnliveLayoutBinding binding;
    private VideoChatRoomFragment chatFragment;
    private FragmentTransaction chatRoomTransaction;
    private LiveRoomDispatcher control;
    private CountDownTimer countDownTimer;
    private CourseEntity courseEntity;
    private Fragment currentFragment;
    /**
     * Last known playback position, handed to each rebuilt float fragment as "endPosition".
     */
    private int currentPoistion;
    private CallbackRegistry examObservable;
    private NewVideoFloatFragment floatFragment;
    private FragmentManager fragmentManager;
    private boolean isAttend;
    private boolean isCacheWatch;
    private boolean isMakeMissed;
    private boolean isPlaying;
    private long joinRoomTime;
    private KnowledgeListDialog knowledgeListDialog;
    /**
     * Total duration; 0 means not known yet, and progress setup is then skipped on configuration
     * change.
     */
    private int maxTime;
    private NewVideoMoreOperationFragment moreOperationFragment;
    private OfflineAttendanceUploader.PlaybackAttendanceTracker offlineAttendanceHandler;
    private OrientationEventListener orListner;
    private String playStatus;
    private PointVideoPositionDialog pointVideoPositionDialog;
    private long shortVideoId;
    private String spVideoStatus;
    private boolean successOpen;
    private long teacherUnitId;
    private VideoControlPresenter videoFloatPresenter;
    private VideoScreenDialog videoScreenSettingDialog;
    TeacherRecommendViewModel viewModel;
    private long watchTime;
    private String classNumber = "";
    private int supplier = -1;
    private String className = "";
    private boolean isFreeCourse = false;
    /**
     * true means portrait. Only onConfigurationChanged sets it, and the back key and the dialogs
     * read it.
     */
    private boolean landOrPortraitStatus = true;
    private final Handler handler = new Handler();
    private int fromRightViewStyle = 0;
    /**
     * -1 is the unset speed, passed unchanged to the float fragment.
     */
    private int speedNumber = -1;
    private final Map<String, AnimationDrawable> showGiftMap = new HashMap();
    private final List<UserSendGiftEntity> userSendFullScressGiftList = new ArrayList();
    /**
     * One worker thread; onDestroy shuts it down after cancelling the scheduled future.
     */
    private final ScheduledThreadPoolExecutor intervalTask = new ScheduledThreadPoolExecutor(1);
    private boolean isMoreOnShow = false;
    private boolean iscloseChatView = false;

    public boolean isInPipMode() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27947, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The support check runs first, so isInPictureInPictureMode is only queried on devices
        // that report picture-in-picture support.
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
        // The dialog is always built but only shown while the activity is alive, because showing a
        // dialog on a finishing activity fails to attach its window.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        this.videoScreenSettingDialog.show();
    }

    @Override // com.zenvetia.course.ui.video.VideoPlayerListener
    public void onNext() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27839, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Order matters: picture-in-picture closes the activity; a short video either offers the
        // end dialog (non-zero knowledge id) or releases the float; missed or point replays
        // release the float; live playback does nothing more.
        this.viewModel.getVisibleLiveData().setValue(Boolean.TRUE);
        StatisticsUtils2.track("viedo_over", "replayspage", getKnowledgeOrCourseId());
        if (isInPipMode()) {
            finish();
        } else if (this.shortVideoId > 0) {
            ShortVideoEntity shortVideoEntity = this.courseEntity.getShortVideoEntity();
            if (shortVideoEntity != null && shortVideoEntity.getKnowledgeId() != 0) {
                showShortVideoOverDialog();
            } else {
                releaseLiveFloat();
            }
        } else if (this.isMakeMissed || "POINT".equals(this.playStatus)) {
            releaseLiveFloat();
        }
    }

    public void switchChatTab(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 27942, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // If a transaction throws, the exception is swallowed and closeMoreOperation and
        // hideChatPanel are skipped as well. Any other string skips the switch but still closes
        // both panels.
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
            hideChatPanel();
        } catch (Exception unused) {
        }
    }

    public void enableComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27935, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        StatisticsUtils2.track("click_enable_comments", "replayspage", getKnowledgeOrCourseId());
        NewVideoFloatFragment newVideoFloatFragment = this.floatFragment;
        if (newVideoFloatFragment != null) {
            newVideoFloatFragment.setChatViewVisible(true);
        }
        // The same flag is passed as "iscloseChatView" into every float fragment rebuilt on
        // rotation, and "closeChat" is kept in shared preferences.
        this.iscloseChatView = true;
        SharedPrefsHelper.getInstance(this).put("closeChat", Boolean.TRUE);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 27912, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        // Ordering note: the feedback button matches none of the branches and lands in the final
        // else, which refreshes the room.
        if (id == ViewIds.activity_new_video_close_teacher) {
            closeTeacherPanel();
        } else if (id == ViewIds.activity_new_video_tab_introd) {
            this.binding.activityNewVideoViewpager.setCurrentItem(0);
        } else if (id == ViewIds.activity_new_video_tab_chat) {
            this.binding.activityNewVideoViewpager.setCurrentItem(1);
        } else if (id != ViewIds.activity_new_video_right_bottom_feed_back_btn) {
            if (id == ViewIds.activity_new_video_iv_more_operation) {
                // Clicks rejected by isClickAllowed are dropped without logging or toggling.
                if (DensityUtils.isClickAllowed()) {
                    if (this.isMoreOnShow) {
                        // Free course takes priority over live when choosing the page category.
                        // teacherUnitId is cast to int, so values beyond int range are logged
                        // truncated.
                        if (this.isFreeCourse) {
                            UserActionLogger.logActionWithCode(this, "click_closefunction", "freeclass", (int) this.teacherUnitId);
                        } else if ("ONLIVE".equals(this.playStatus)) {
                            UserActionLogger.logActionWithCode(this, "click_closefunction", "livepage", (int) this.teacherUnitId);
                        } else {
                            UserActionLogger.logActionWithCode(this, "click_closefunction", "replaypage", (int) this.teacherUnitId);
                        }
                        closeMoreOperation();
                        hideChatPanel();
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
                updatePcOnUiThread();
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
                // Restarts the loading countdown and re-attaches the existing float fragment into
                // the float container.
                startLoadingCountDown();
                getSupportFragmentManager().beginTransaction().replace(this.binding.activityNewVideoRlFloat.getId(), this.floatFragment).commitAllowingStateLoss();
            }
        } else {
            onRoomRefresh();
        }
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        if (PatchProxy.proxy(new Object[]{configuration}, this, changeQuickRedirect, false, 27824, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigurationChanged(configuration);
        // On API 26+ in picture-in-picture, only dialogs are dismissed, and layout and float
        // controls stay untouched.
        if (ColorUtils.isSdkAtLeast(26) && isInPictureInPictureMode()) {
            dismissAllDialogs2();
            return;
        }
        int i = configuration.orientation;
        // Configuration orientation 1 is portrait and 2 is landscape; any other value skips both
        // branches, but the float fragment below is still rebuilt with the previous
        // landOrPortraitStatus.
        if (i == 1) {
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    NewVideoOnliveActivity.this.restoreSystemUi();
                }
            });
            this.landOrPortraitStatus = true;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.activityNewVideoRlMainvideo.getLayoutParams();
            // Portrait video area: 210dp high, width -1 (MATCH_PARENT).
            layoutParams.height = (int) DensityUtils.dp2px(this, 210.0f);
            layoutParams.width = -1;
            this.binding.activityNewVideoRlMainvideo.setLayoutParams(layoutParams);
            applyPortraitLayout();
            // Queued full-screen gift animations are dropped when returning to portrait.
            this.userSendFullScressGiftList.clear();
            refreshChatRoomVisibility(true);
            Fragment fragment = this.moreOperationFragment;
            // The more button is only repositioned while the more-operation fragment is not
            // attached.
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
            if (!TextUtils.isEmpty(this.announcementNotify)) {
                this.chatFragment.showAnnouncement(this.announcementNotify, false);
            }
        } else if (i == 2) {
            getWindow().getDecorView().setSystemUiVisibility(1280);
            // Half-transparent black status bar (alpha 0x80) over the full-screen video.
            getWindow().setStatusBarColor(Color.parseColor("#80000000"));
            setFullScreenFlag(false);
            hideSoftInput(this);
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.binding.activityNewVideoRlMainvideo.getLayoutParams();
            layoutParams2.width = -1;
            layoutParams2.height = -1;
            this.binding.activityNewVideoRlMainvideo.setLayoutParams(layoutParams2);
            this.landOrPortraitStatus = false;
            applyLandscapeLayout();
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
        // Read later by showVideoScreenSettingDialog as the dialog theme.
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
        bundle.putBoolean("isGensee", "gensee".equals(getSupplierName(this.supplier)));
        bundle.putBoolean("isPointVideo", "POINT".equals(this.playStatus));
        bundle.putBoolean("isMissedPoint", this.isMakeMissed);
        CourseEntity courseEntity = this.courseEntity;
        // true only when a course entity exists and carries a short video entity.
        bundle.putBoolean("isSplitFragment", (courseEntity == null || courseEntity.getShortVideoEntity() == null) ? false : true);
        this.floatFragment.setArguments(bundle);
        int i2 = this.maxTime;
        // Progress is only pushed when the duration is known; with maxTime 0 the bar keeps its
        // defaults.
        if (i2 > 0) {
            setSize(i2, this.currentPoistion);
            onCountChanged(this.currentPoistion);
        }
        this.floatFragment.setController(this.videoFloatPresenter);
        this.floatFragment.setTotalDuration(this.maxTime);
        this.floatFragment.setCourseName(this.className);
        // Passes a drawable id, not a percentage: the pause icon while playing, the play icon
        // otherwise.
        this.floatFragment.setBufferPercent(this.isPlaying ? DrawableRes2.new_video_float_icon_pause : DrawableRes2.new_video_float_icon_play);
        getSupportFragmentManager().beginTransaction().replace(this.binding.activityNewVideoRlFloat.getId(), this.floatFragment).commitAllowingStateLoss();
        // Runs the replace now, so the chat layout and window changes below see the new float
        // fragment attached.
        getSupportFragmentManager().executePendingTransactions();
        setChatLayoutVisibleOnUi(this.landOrPortraitStatus);
        if (!"gensee".equals(getSupplierName(this.supplier)) || !"baijia".equals(getSupplierName(this.supplier)) || !"POINT".equals(this.playStatus)) {
            adjustWindowLayout(configuration.orientation == 1);
        }
        // Runs for both orientations, after the new float fragment is in place.
        dismissAllDialogs2();
    }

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
        // Posts a VideoStateEvent(true) as soon as the content view exists.
        tm.c.c().l(new VideoStateEvent(true));
        this.fragmentManager = getSupportFragmentManager();
        // Entry time of the room, taken before any initialisation.
        this.joinRoomTime = System.currentTimeMillis();
        initFromIntent();
        checkWhiteList();
        initPresenter();
        initLivePlayer();
        initModules();
        startOfflinePlayback();
        addChatLayoutListener();
        String str = "ONLIVE".equals(this.playStatus) ? "online" : "replay";
        UserActionLogger.uploadVideoInfo(this, getCourseType(), "" + this.teacherUnitId, getSupplierName(this.supplier), str, this.classNumber, "enter", "", "", "", "");
        String str2 = "ONLIVE".equals(this.playStatus) ? "app_live_lesson_attend" : " app_reply_lesson_attend";
        SlogReporter.report(getApplicationContext(), str2);
        if (this.shortVideoId > 0) {
            SlogReporter.reportWithParams(getApplicationContext(), "enter_short_lesson", new SlogParams().putParam("lesson_id", this.classNumber));
        }
        // Called by hand so the layout and the first float fragment are built for the starting
        // orientation; the float fragment is only ever created in onConfigurationChanged.
        onConfigurationChanged(getResources().getConfiguration());
        if (isPointPlayAllowed() && "melsanor".equals(getSupplierName(this.supplier))) {
            new Properties().setProperty("id", getCourseIdString());
        }
        showConsultBanner();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The loading countdown must not fire into a destroyed activity.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        autoPlayEnabled = false;
        reportPointProgress();
        // Pairs with the "enter" upload in onCreate, using the same course fields.
        UserActionLogger.uploadVideoInfo(this, getCourseType(), "" + this.teacherUnitId, getSupplierName(this.supplier), "ONLIVE".equals(this.playStatus) ? "online" : "replay", this.classNumber, "quit", "", "", "", "");
        // These statics outlive the activity; they are reset to defaults so the next video starts
        // clean.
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
        this.orListner = null;
        Handler handler = this.handler;
        if (handler != null) {
            // Also drops the delayed pauseVideoIfNeeded posted by onPause.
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
        LiveRoomDispatcher liveRoomDispatcher = this.control;
        if (liveRoomDispatcher != null && (liveRoomDispatcher instanceof ZalreRexPointLive)) {
            ((ZalreRexPointLive) liveRoomDispatcher).release();
        }
        // Removes the course entity stored for this activity from the shared memory cache.
        MemoryCache.getDefault().remove("NewVideoOnliveActivitycourseEntity");
        if (isPointPlayAllowed() && "melsanor".equals(getSupplierName(this.supplier))) {
            new Properties().setProperty("id", getCourseIdString());
        }
        // The offline attendance tracker only runs for cached playback, so it is only stopped
        // then.
        if (this.isCacheWatch) {
            OfflineAttendanceUploader.PlaybackAttendanceTracker playbackAttendanceTracker = this.offlineAttendanceHandler;
            if (playbackAttendanceTracker != null) {
                playbackAttendanceTracker.stop();
            }
        }
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 27860, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Key code 4 is back. The stay prompt applies only to a paid, non-missed live class in
        // portrait without attendance, and only while spVideoStatus is empty.
        if (i == 4 && TextUtils.isEmpty(this.spVideoStatus) && "ONLIVE".equals(this.playStatus) && !this.isFreeCourse && !this.isMakeMissed && this.landOrPortraitStatus && !this.isAttend) {
            UserPrefs.setClassNumber(this, "" + this.classNumber);
            // Setting spVideoStatus makes the prompt appear at most once per activity; the next
            // back press takes the other branch.
            this.spVideoStatus = this.classNumber;
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.watchTime;
            // watchTime -1 means watching never started, so back proceeds without a prompt.
            if (j == -1) {
                return super.onKeyDown(i, keyEvent);
            }
            long j2 = currentTimeMillis - j;
            // Leaving a live class within 30 minutes of watching asks the user to stay
            if (1800000 > j2) {
                // The dialog gets the remaining time: after 10 minutes (600000 ms) watched,
                // 1800000 - 600000 = 1200000 ms are left. The press is consumed even if the dialog
                // cannot be shown.
                VideoGoBackDialog videoGoBackDialog = new VideoGoBackDialog(this, StyleRes2.shareDialogTheme, 1800000 - j2);
                videoGoBackDialog.setListener(this);
                if (!isFinishing() && !isDestroyed()) {
                    videoGoBackDialog.show();
                }
                return true;
            }
            // After 30 minutes the user leaves without a prompt.
            returnToFrontTask();
        } else {
            if (i == 4) {
                // An open more-operation panel takes the first back press; it closes without
                // leaving.
                Fragment fragment = this.moreOperationFragment;
                if (fragment != null && fragment.isAdded()) {
                    closeMoreOperation();
                    hideChatPanel();
                    return true;
                }
            }
            if (i == 4) {
                // In landscape, back calls setVolume(1) and is consumed instead of leaving the
                // screen.
                if (!this.landOrPortraitStatus) {
                    setVolume(1);
                    return true;
                }
                // In portrait, returnToFrontTask runs and the key still reaches super.onKeyDown.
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

    @Override // android.app.Activity
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27905, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        // The pause is delayed by 1 second rather than done at once; onDestroy removes it if still
        // pending.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                NewVideoOnliveActivity.this.pauseVideoIfNeeded();
            }
        }, 1000L);
        // Gift animations queued while paused are discarded, not replayed on resume.
        this.userSendFullScressGiftList.clear();
        this.showGiftMap.clear();
    }
}
