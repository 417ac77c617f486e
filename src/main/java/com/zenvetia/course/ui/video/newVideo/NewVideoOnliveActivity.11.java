package com.zenvetia.course.ui.video.newVideo;

import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Rational;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.ResultCallback;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.ActionTracker;
import com.zenvetia.core.utils.PipHelper;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.PromoteBean;
import com.zenvetia.course.entity.PromoteEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.VideoChatRoomFragment;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoScreenDialog;
import com.zalrerex.sdk.module.ChapterEntity;
import app.callback.Callbacks;
import app.callback2.MessageListener;
import app.knowledge.KnowledgeListCallback;
import app.resources.AnimRes2;
import app.resources.DrawableRes2;
import app.resources.StringRes2;
import ac.ExamListener;
import chat.ChatMessageListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live and replay video screen. It switches between portrait and landscape layouts and
 * picture-in-picture, and hosts the chat, in-class quizzes, promotions and notices.
 */
@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2, ChatView, NewVideoView, ChatRoomListener, VideoPlayerListener, LineSelectListener, View.OnClickListener, VideoGoBackListener,
        VideoEventListener, ViewPager.OnPageChangeListener, VideoOnliveFullScreenAnimation.FullScreenAnimationListener, AnswerCallback, Callbacks, ExamListener, ChatMessageListener, KnowledgeListCallback, MarqueeView.MarqueeListener, MessageListener
{

    /**
     * Hot-patch hook used by every method here: when a loaded patch handles the method,
     * PatchProxy.proxy reports isSupported and the original body returns without running.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = NewVideoOnliveActivity.class.getSimpleName();
    private ActivityNewVideoOnliveLayoutBinding binding;

    public static boolean autoPlayEnabled = false;
    private boolean successOpen;
    private String classNumber = "";
    private String moduleName = "";


    /**
     * -1 means no supplier is set yet; supplierName maps it to an empty string.
     */
    private int supplier = -1;

    /**
     * 是否是免费课程
     **/
    private boolean isFreeCourse;

    private String announcementNotify;
    /**
     * Keyed by promotion sequence. showError(String) edits only the entry under
     * curPromoteSequence.
     */
    ConcurrentHashMap<Long, PromoteEntity> promoteEntityConcurrentHashMap = new ConcurrentHashMap<>();

    private FragmentManager fragmentManager; //fragment管理器
    private VideoChatRoomFragment chatFragment; //视频聊天室
    private NewVideoMoreOperationFragment moreOperationFragment; //横屏更多操作布局
    private NewVideoFloatFragment floatFragment; //横屏浮动布局
    /**
     * true means portrait, false means landscape. Tips, notices and the more-operation panel
     * branch on it.
     */
    private boolean landOrPortraitStatus = true; //是否是竖屏
    private VideoPlayerControls control;

    private boolean isOnstop;
    private boolean isMakeMissed;
    private boolean showKeyBoard;
    private boolean isFloatControlClosed;  //横屏浮动框是否关闭

    private KnowledgeOrImPagerAdapter mKnowledgeOrImPagerAdapter; //知识点与聊天分页适配器

    private OrientationEventListener orListner; //横竖屏监听
    private String broadCastName;
    private long teacherUnitId;
    private long shortVideoId;
    private boolean windowLayoutIsPPTShow; //window布局是否PPT显示

    private boolean isNewQuizzes;

    /**
     * -1 until onLineChanged records a line.
     */
    private int speedNumber = -1;

    /**
     * Filled by showChapterList. Each chapter time is truncated to an int, and a blank time
     * becomes 0.
     */
    private final List<Integer> chapterTime = new ArrayList<>();

    /**
     * Set by every timed broadcast, including ones dropped as stale.
     */
    private boolean teacherSendSforQuizzes = false; //老师是否已经发起答题

    /**
     * 视频是否已隐藏
     */
    private boolean isCloseVideoView = false;

    private boolean isMoreOnShow = false;

    /**
     * Starts true; onRetry sets it to false.
     */
    private AtomicBoolean hasNetStatus = new AtomicBoolean(true); //网络状态
    /**
     * 是否加载过学习进度（一次加载）
     */
    private boolean hasRequestLastPlayPosition;

    private String playStatus; //播放状态
    /**
     * Reset on every onResume. Timed broadcasts created at or before this moment are treated as
     * stale.
     */
    private long joinRoomTime; //加入房间时间
    /**
     * Total duration from onRank. seekTo compares against it.
     */
    private int maxTime;  //视频最大播放时间
    private int currentPoistion; //当前播放位置
    private QuestionFragmentContract presenter;
    private QuizzesPaperEntity paperEntity; //习题数据
    private boolean iscloseChatView = false;
    private VideoScreenDialog videoScreenSettingDialog;

    private List<ChapterEntity> chapterEntities;

    private long curPromoteSequence; //当前推广的sequence


    /**
     * Leaving PiP while the lifecycle is only CREATED means the activity was stopped, so the
     * floating window was closed rather than expanded. In that case the screen finishes; otherwise
     * the full layout is rebuilt.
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
                ActionTracker.trackEvent("floating_video_close","livepage");
            } else {
                ActionTracker.trackEvent("floating_video_enter","livepage");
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
            }
        }
    }
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27788, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An exception from super.onResume is swallowed so that the state reset and screen flag
        // below still apply.
        try {
            super.onResume();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        isOnstop = false;
        joinRoomTime = System.currentTimeMillis();
        // The player is not resumed while in PiP.
        if (control != null && this.isInPipMode() == false) {
            control.onResume();
        }
        // 128 is the keep-screen-on window flag. onStop clears it, so it holds only while the
        // screen is visible.
        getWindow().addFlags(128);
    }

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
        // Created once, lazily, and re-enabled on every start.
        if (orListner == null) {
            initOrientationListener();
        }
        orListner.enable();
    }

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

    public void enterPipMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27945, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // On devices without PiP support this method does nothing at all, including no tracking.
        if (PipHelper.INSTANCE.supportsPictureInPicture(this)) {
            if (!landOrPortraitStatus) {
                setVolume(1);
            }
            ViewGroup mainVideoLayout = binding.activityNewVideoMainvideo;
            // All children of the main video container are hidden so the PiP window shows only the
            // video. onPictureInPictureModeChanged brings the other views back.
            for (int i = 0; i < mainVideoLayout.getChildCount(); i++) {
                mainVideoLayout.getChildAt(i).setVisibility(View.GONE);
            }
            //隐藏浮动层，只显示视频
            binding.activityNewVideoRlMainvideo.setVisibility(View.VISIBLE);
            binding.activityNewVideoRlFloat.setVisibility(View.GONE);
                // 360:210 is about 1.71:1. That lies within the platform's allowed PiP aspect
                // range, about 0.42 to 2.39.
                enterPictureInPictureMode(new PictureInPictureParams.Builder()
                        .setAspectRatio(new Rational(360, 210))
                        .build());
           ActionTracker.trackEvent("floating_video_show","livepage");

        }
    }


    /**
     * Receives the total duration. The first call while the status is "POINT" restores the last
     * study position once per screen.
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
            // Makeup takes priority over fragment, and fragment applies only when shortVideoId >
            // 0.
            String partialInplay = isMakeMissed ? "makeup" : (shortVideoId > 0) ? "fragment" : "normal";
            presenter.loadStudyProgress(teacherUnitId, shortVideoId, partialInplay, new ResultCallback<Double>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(@NonNull Double lastPlayPosition) {
                    if (PatchProxy.proxy(new Object[]{lastPlayPosition}, this, changeQuickRedirect, false, 28016, new Class[]{Double.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // lastPlayPosition is used as a fraction of the duration. For example, a
                    // duration of 3600 and a fraction of 0.5 give a seek to 1800.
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
                    // Failure refreshes the player only when the control implements Refreshable;
                    // otherwise it is ignored.
                    if (control instanceof Refreshable) {
                        ((Refreshable) control).refresh();
                    }
                }
            });
        }
    }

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
     * Marks the network as down and shows the unavailable message.
     */
    @Override
    public void onRetry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27922, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hasNetStatus.set(false);
        this.showMessageOnUiThread(getResources().getString(StringRes2.network_unavailable));
    }

    @Override
    public void hideBottomBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27808, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showKeyBoard = true;
        showChatKeyboard(true);
    }


    public void closeChatView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27934, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //关闭评论
       ActionTracker.trackEventWithId("click_close_comments","replayspage",getKnowledgeOrCourseId());
        if (floatFragment != null) {
            floatFragment.setChatViewVisible(false);
        }
        iscloseChatView = false;
        SharedPrefsHelper.getInstance(this).put("closeChat", Boolean.FALSE);
    }

    /**
     * A target equal to currentPoistion is tracked as backward. The replay view is hidden only
     * when the target is strictly before maxTime, so seeking to the end keeps it.
     */
    @Override
    public void seekTo(int time) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(time)}, this, changeQuickRedirect, false, 27813, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (control != null) control.seekTo(time);
        if (time > currentPoistion) {
           ActionTracker.trackEventWithId("click_forward","replayspage",getKnowledgeOrCourseId());
        } else {
            ActionTracker.trackEventWithId("click_backward","replayspage",getKnowledgeOrCourseId());
        }
        if (time < maxTime) {
            if (floatFragment != null) floatFragment.hideReplayViewIfActive();
        }
    }

    @Override
    public void onTimedBroadcast(String body, long createTime, boolean isLiveTime, boolean isNewQuizzes) {
        if (PatchProxy.proxy(new Object[]{body, new Long(createTime), new Byte(isLiveTime ? (byte) 1 : (byte) 0), new Byte(isNewQuizzes ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27881, new Class[]{String.class, Long.TYPE, Boolean.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        broadCastName = body;
        this.isNewQuizzes = isNewQuizzes;
        teacherSendSforQuizzes = true;

        // Fields above are updated even for stale broadcasts. A createTime of 0 is never treated
        // as stale.
        if ((createTime != 0 && createTime <= joinRoomTime)) {
            return;
        }

        if (isLiveTime && "ONLIVE".equals(playStatus)) {
            com.zenvetia.core.utils.UserActionLogger.logAction(NewVideoOnliveActivity.this, "stk_received", "livepage");
        }

        // 答题结果弹窗或答题弹窗展示中时，不再展示新的答题弹窗
        if (ExamResultDialog.isShowing || isOnstop || NewVideoQuizzesDialog.Companion.isDialogShowing()) return;

        // The quiz dialog is posted to the UI thread because this callback may arrive on another
        // thread.
        runOnUiThread(this::startInClassQuiz);
    }


    @Override
    public void showChapterList(final List<ChapterEntity> chapterEntities) {
        if (PatchProxy.proxy(new Object[]{chapterEntities}, this, changeQuickRedirect, false, 27870, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // No chapters for makeup classes, or for free courses unless the module is "16bit".
        if ((isFreeCourse && !"16bit".equals(moduleName)) || isMakeMissed) {
            return;
        }
        // Knowledge nodes are requested even when the chapter list is null or empty.
        presenter.loadKnowledgeNodes(teacherUnitId);
        this.chapterEntities = chapterEntities;
        if (chapterEntities != null && chapterEntities.size() > 0) {
            for (int i = 0; i < chapterEntities.size(); i++) {
                // A time such as "12.7" becomes 12. A non-numeric time throws
                // NumberFormatException out of this method.
                chapterTime.add(TextUtils.isEmpty(chapterEntities.get(i).getTime()) ? 0 : (int) Float.parseFloat(chapterEntities.get(i).getTime()));
            }
        }
    }


    @Override
    public void onLineChanged(int lineNo) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(lineNo)}, this, changeQuickRedirect, false, 27910, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        speedNumber = lineNo;
        if (control != null) control.setVolume(lineNo);
        if (floatFragment != null) floatFragment.setSpeedText(lineNo);

    }

    @Override
    public void showError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27810, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Rewinds to 0 before stopping.
        seekTo(0);
        stop();
    }


    public void closeMoreOperation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27926, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (moreOperationFragment == null) {
            return;
        }
        isMoreOnShow = false;
        binding.activityNewVideoIvMoreOperation.setImageResource(DrawableRes2.activity_new_video_iv_more_operation2);
        // Allowing state loss lets this run after onSaveInstanceState, but the removal may then
        // not survive a restore.
        fragmentManager.beginTransaction().setCustomAnimations(AnimRes2.translate_new_video_from_right_into, AnimRes2.translate_new_video_from_right_out)
                .remove(moreOperationFragment).commitAllowingStateLoss();
        moreOperationFragment.resetMaskColor();
        // The invitation-finish dialog is shown again only in landscape, and only once the screen
        // opened and a paper is loaded.
        if (successOpen && paperEntity != null) {
            if (!landOrPortraitStatus) { //判断当前屏幕是横屏还是竖屏
                showInvitationFinishDialog(true);
            }
        }
    }

    @Override
    public void showTip(String body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 27848, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty tips are ignored. Portrait shows the tip as a chat-room announcement, and
        // landscape sends it into the floating chat.
        if (body != null && !"".equals(body)) {
            announcementNotify = body;
            if (landOrPortraitStatus) {
                chatFragment.showAnnouncement(body, true);
            } else {
                floatFragment.sendChatText(body, true);
            }
        }
    }


    @Override
    public void onClear() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27873, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The quit record is uploaded before the scheduled task is cancelled and the exit check
        // runs. Status "ONLIVE" reports "online"; anything else reports "replay".
        com.zenvetia.core.utils.UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", supplierName(supplier), "ONLIVE".equals(playStatus) ? "online" : "replay", classNumber,
                "quit", "", "", "", "");
        cancelScheduledFuture();

        exitIfNotAllowed();
    }

    @Override
    public void showError(String promoteId) {
        if (PatchProxy.proxy(new Object[]{promoteId}, this, changeQuickRedirect, false, 27846, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when no promotion is stored under the current sequence. Every bean with the
        // given id is removed.
        PromoteEntity promoteEntity = promoteEntityConcurrentHashMap.get(curPromoteSequence);
        if (promoteEntity == null) {
            return;
        }
        List<PromoteBean> promoteBeanList = promoteEntity.getPromoteBeans();
        Iterator<PromoteBean> iterator = promoteBeanList.iterator();
        // Removing through the iterator avoids ConcurrentModificationException while looping.
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(promoteId)) {
                iterator.remove();
            }
        }
    }

    public void resetOrientationLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the landscape layout needs resetting.
        if (landOrPortraitStatus) {
            return;
        }
        layoutMoreButtonEnd(0);
        if (isFloatControlClosed) runOnUiThread(this::hideMoreOperation);
    }

    @Override
    public void onNotice(String body) {
        if (PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 27833, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Notices are dropped while in PiP. Null or empty bodies are ignored.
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

    public void toggleVideoView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27914, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Playback restarts only when the window layout is not showing the PPT.
        if (control != null && !windowLayoutIsPPTShow) {
            control.play();
        }
        reportVideoState(false);
        // The flag flips after the video state is reported.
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

    @Override
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27920, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The non-Wi-Fi dialog depends on whether the screen has opened. No dialog is shown once
        // the activity is finishing or destroyed, but onNetworkReconnected always runs.
        if (!successOpen) {
            if (!isFinishing() && !isDestroyed())
                runOnUiThread(this::showNonWifiConfirmDialog);
        } else {
            if (!isFinishing() && !isDestroyed())
                runOnUiThread(this::showNonWifiWarningDialog);
        }
        onNetworkReconnected();
    }

    /**
     * These callbacks do nothing on this screen.
     */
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
     * Maps supplier codes 0 to 3. Any other value, including the initial -1, gives an empty
     * string.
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
