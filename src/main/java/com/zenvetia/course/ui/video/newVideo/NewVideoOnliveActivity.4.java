package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.ActionTracker;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.KnowledgeLisEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.VideoChatRoomFragment;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositionDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.IntroductionDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackDialog2;
import com.zenvetia.course.ui.video.newVideo.knowledge.KnowledgeListFragment;
import com.zenvetia.course.ui.video.newVideo.promote.PromoteListFragment;
import com.zenvetia.course.ui.video.newVideo.sell.TeacherRecommendFragment;
import com.zenvetia.course.ui.video.newVideo.sell.TeacherRecommendViewModel;
import com.zenvetia.course.ui.video.newVideo.sell.VideoChatRoomRecommendFragment;
import com.zalrerex.sdk.module.ChapterEntity;
import app.resources.AppResources;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import app.callback.Callbacks;
import ac.ExamListener;
import app.callback2.MessageListener;
import app.knowledge.KnowledgeListCallback;
import app.knowledge.KnowledgeListDialog;
import chat.ChatMessageListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2, ChatView, NewVideoView,
        ChatRoomListener, VideoPlayerListener, LineSelectListener, View.OnClickListener, VideoGoBackListener,
        VideoEventListener, ViewPager.OnPageChangeListener, VideoOnliveFullScreenAnimation.FullScreenAnimationListener, AnswerCallback,
        Callbacks, ExamListener, ChatMessageListener, KnowledgeListCallback, MarqueeView.OnMarqueeListener,
        MessageListener {

    /**
     * Robust hot-patch hook. Every method first asks PatchProxy, and if a patch claims the call,
     * the patch's result stands and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Static, so the value is shared by every instance of this activity.
     */
    public static boolean autoPlayEnabled = false;

    private ActivityNewVideoOnliveLayoutBinding binding;
    private CourseEntity courseEntity;

    private NewVideoFloatFragment floatFragment;
    private KnowledgeListFragment knowledgeListFragment;
    private NewVideoMoreOperationFragment moreOperationFragment;

    private VideoControlPresenter videoFloatPresenter;

    private VideoChatRoomFragment chatFragment;
    private PromoteListFragment promotListFrgment;
    private String classNumber = "";
    private VideoDataPresenter presenter;
    private int supplier = -1;
    private String className = "";
    private String playStatus;
    private boolean isFreeCourse = false;
    private String moduleName = "";
    private List<KnowledgeLisEntity> knowledgeList;
    private List<ChapterEntity> chapterEntities;
    private boolean landOrPortraitStatus = true;
    private TeacherRecommendFragment teacherRecommendFragment;
    private boolean isAddTeacherRecommendFragment = false;

    private OrientationEventListener orListner;
    private VideoFeedbackDialog2 videoEvaluationDilaog;
    private IntroductionDialog introductionDialog;
    private KnowledgeListDialog knowledgeListDialog;
    private PointVideoPositionDialog pointVideoPositionDialog;
    private int currentIndex = -1;
    private int speedNumber = -1;
    private long shortVideoId;
    private boolean giftViewVisible = false;
    private final List<UserSendGiftEntity> userSendFullScressGiftList = new ArrayList<>();
    /**
     * A single worker thread, so scheduled runs never execute concurrently.
     */
    private final ScheduledThreadPoolExecutor intervalTask = new ScheduledThreadPoolExecutor(1);
    private boolean isViewingStart;
    private ScheduledFuture<?> scheduledFuture;
    private long teacherUnitId;
    private boolean successOpen;
    private boolean isMakeMissed;
    private boolean isCloseVideoView = false;
    private boolean iscloseChatView = false;
    private boolean isPlaying;

    TeacherRecommendViewModel viewModel;

    private void showConsultBanner() {
        // When PatchProxy reports the call as supported, a loaded patch has already run in place
        // of this body, so the method returns at once.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The banner shows only for expired courses (getIsExpired() == 1) when the
        // "canAddWechatPackage" flag is set. Otherwise it is hidden, so an earlier state does not
        // persist.
        if (courseEntity != null && courseEntity.getIsExpired() == 1 && UserPrefs.isMessageShown(this, "canAddWechatPackage")) {
            binding.consult.setVisibility(View.VISIBLE);
            binding.marqueeView.setContent("注意：该课程已课改，已不适用于最新教材大纲，若想了解最新课改课程请咨询老师，现在咨询还有续期福利哦~");
            binding.consultClose.setOnClickListener((View view) -> this.onMarqueeClose(view));
            binding.consult.setOnClickListener((View view) -> this.openConsultQrcode(view));
        } else {
            binding.consult.setVisibility(View.GONE);
        }

    }

    private void switchOrientation(int orientation) {
        if (PatchProxy.proxy(new Object[]{orientation}, this, changeQuickRedirect, false, 27993, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ActionTracker.trackEvent("click_restore_screen", "replayspage", getKnowledgeOrCourseId());
        } else {
            ActionTracker.trackEvent("click_fullscreen", "replayspage", getKnowledgeOrCourseId());
        }
        setRequestedOrientation(orientation);
        // The invite banner is visible only in portrait. The tracking event is sent before the
        // orientation request.
        binding.activityNewVideoIivAdInvite.setVisibility(orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
    }


    private void showChatKeyboard(boolean isOpen) {
        // The boolean is passed to PatchProxy boxed as a Byte, 1 for true and 0 for false,
        // matching the Boolean.TYPE entry in the signature array.
        if (PatchProxy.proxy(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27915, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // setChatLayoutVisible runs at once when already on the UI thread and is posted otherwise.
        // The focus and keyboard steps below still run on the calling thread.
        runOnUiThread(() -> setChatLayoutVisible(isOpen));
        if (isOpen) {
            // The view must be focusable before requestFocus can succeed, and showSoftInput only
            // acts on the focused view.
            binding.activityVideoChatroomEtMessage.setFocusable(true);
            binding.activityVideoChatroomEtMessage.setFocusableInTouchMode(true);
            binding.activityVideoChatroomEtMessage.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // If the input service is unavailable, the keyboard is not shown, but the chat layout
            // is still opened.
            if (inputManager == null) return;
            inputManager.showSoftInput(binding.activityVideoChatroomEtMessage, 0);
        }
    }

    private void addFloatFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The "closeChat" preference has a different default per mode. It is read as true for
        // ordinary playback and re-read as false for POINT playback, so an unset preference leaves
        // chat closed except in POINT mode.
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
        // The supplier code is mapped to a name, and only "gensee" sets this flag.
        bundle.putBoolean("isGensee", "gensee".equals(getSupplierName(supplier)));
        bundle.putInt("speedNumber", speedNumber);
        bundle.putBoolean("isMissedPoint", isMakeMissed);
        // True when the course carries a short-video entity.
        bundle.putBoolean("isSplitFragment", courseEntity != null && courseEntity.getShortVideoEntity() != null);
        floatFragment.setArguments(bundle);
        floatFragment.setController(videoFloatPresenter);
        floatFragment.setCourseName(className);
        // commitAllowingStateLoss does not throw if the activity state was already saved.
        // executePendingTransactions then attaches the float fragment synchronously, before
        // initModules goes on to the next steps.
        getSupportFragmentManager().beginTransaction().replace(binding.activityNewVideoRlFloat.getId(), floatFragment).commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    private void setChatLayoutVisible(boolean isOpen) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27965, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.activityVideoChatLayout.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }


    private void adjustWindowLayout(boolean fixedWindow) {
        if (PatchProxy.proxy(new Object[]{new Byte(fixedWindow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27803, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (fixedWindow) {
            // Docked below the divider, not draggable
            RelativeLayout.LayoutParams fixedLp = (RelativeLayout.LayoutParams) binding.activityNewVideoRlWindowLayout.getLayoutParams();
            // BELOW must decide the position, so the bottom and end parent alignments from the
            // floating mode are removed.
            fixedLp.addRule(RelativeLayout.BELOW, ViewIds.activity_new_video_v_divider);
            fixedLp.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            fixedLp.removeRule(RelativeLayout.ALIGN_PARENT_END);
            fixedLp.bottomMargin = (int) DensityUtils.dipToPx(this, 0);
            fixedLp.topMargin = (int) getResources().getDimension(AppResources.dimen10);
            fixedLp.leftMargin = (int) getResources().getDimension(AppResources.dimen15);
            binding.activityNewVideoRlWindowLayout.setLayoutParams(fixedLp);
            // Resetting both translations drops any offset left from dragging while the window was
            // floating.
            binding.activityNewVideoRlWindowLayout.setTranslationY(0);
            binding.activityNewVideoRlWindowLayout.setTranslationX(0);
            binding.activityNewVideoRlWindowLayout.setCanDrag(false);
            // In fixed mode, reportVideoState(true) is only sent when the window is currently
            // GONE.
            if (binding.activityNewVideoRlWindowLayout.getVisibility() == View.GONE) {
                reportVideoState(true);
            }
        } else {
            // Floating over the bottom end of the main video, draggable
            RelativeLayout.LayoutParams normalLp = new RelativeLayout.LayoutParams(binding.activityNewVideoRlWindowLayout.getLayoutParams());
            normalLp.removeRule(RelativeLayout.BELOW);
            // For ALIGN_PARENT_* verbs RelativeLayout only checks that the value is non-zero, so
            // these rules align to the parent's bottom and end edges.
            normalLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, ViewIds.activity_new_video_mainvideo);
            normalLp.addRule(RelativeLayout.ALIGN_PARENT_END, ViewIds.activity_new_video_mainvideo);
            normalLp.bottomMargin = (int) DensityUtils.dipToPx(this, 55);
            normalLp.rightMargin = (int) DensityUtils.dipToPx(this, 16);
            binding.activityNewVideoRlWindowLayout.setLayoutParams(normalLp);
            binding.activityNewVideoRlWindowLayout.setTranslationY(0);
            binding.activityNewVideoRlWindowLayout.setTranslationX(0);
            binding.activityNewVideoRlWindowLayout.setCanDrag(true);
            // In floating mode the reported state is the opposite of isCloseVideoView, whatever
            // the current visibility is.
            reportVideoState(!isCloseVideoView);
        }
    }

    private void initModules() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27773, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The float fragment is added and attached first. The later fragments are only created
        // here.
        addFloatFragment();
        showPointVideoPositioning();
        addKnowledgeListFragment();
        initAskStudentFragment();
        initTeacherRecommendFragment();
        addMoreOperationFragment();
        addPromoteListFragment();
        // Free "16bit" courses get a chat that is live but disabled, and none at all in POINT
        // mode. Other free courses get the introduction tab. Paid courses get the missed-class
        // view when isMakeMissed is set, and chat otherwise.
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

    private void showEvaluationDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27973, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (videoEvaluationDilaog != null) {
            videoEvaluationDilaog = null;
        }
        // landOrPortraitStatus true is passed as 0 and false as 1.
        videoEvaluationDilaog = new VideoFeedbackDialog2(this, StyleRes2.TransparentDialogTheme, "ONLIVE".equals(playStatus),  teacherUnitId, landOrPortraitStatus ? 0 : 1);
        // Showing a dialog on a finishing or destroyed activity throws a BadTokenException, so the
        // dialog is built but not shown then.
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
        // isViewingStart lets the timer start only once per activity, even if this is called
        // again.
        if (!isViewingStart) {
            isViewingStart = true;
            cancelScheduledFuture();
            // Scheduling on a shut-down executor is rejected, so it is skipped. Any exception from
            // scheduling is ignored and no timer runs.
            if (!intervalTask.isShutdown()) {
                try {
                    // With an initial delay of 0, the first run happens immediately, then once a
                    // minute. The runs go on the single pool thread, not the UI thread.
                    scheduledFuture = intervalTask.scheduleAtFixedRate(staticInfoRunnable, 0, 1, TimeUnit.MINUTES);
                } catch (Exception e) {

                }
            }
        }
    }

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
        // Forwards the launching intent's extra, false when it is absent.
        bundle.putBoolean("isHideEvaluateTeacher", getIntent().getBooleanExtra("isHideEvaluateTeacher",false));
        moreOperationFragment.setArguments(bundle);
        moreOperationFragment.setFeedbackDialog(this);
        moreOperationFragment.setListener(this);

    }


    private void showIntroductionDialog() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27972, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (introductionDialog != null) {
            introductionDialog = null;
        }
        // The (int) cast keeps only the low 32 bits of teacherUnitId. For example, 2147483648
        // becomes -2147483648.
        introductionDialog = new IntroductionDialog(this, StyleRes2.TransparentDialogTheme, landOrPortraitStatus ? 0 : 1, (int) teacherUnitId);
        if (!this.isFinishing() && !this.isDestroyed()) {
            introductionDialog.show();
        }
    }

    private void checkTeacherRecommend() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Continues only when at least one of the primary or secondary recommend lists has
        // entries, the page is not yet marked as added, and the fragment exists.
        if (!CollectionUtils2.isNotEmptyCollection(viewModel.getPrimaryRecommendList().getValue()) && !CollectionUtils2.isNotEmptyCollection(viewModel.getSecondaryRecommendList().getValue())) {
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
                // Sensor callbacks reach this only after enable() is called on the listener, and
                // videoFloatPresenter must be set by then.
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

    private void syncChatMessage(boolean isReverse) {
        if (PatchProxy.proxy(new Object[]{new Byte(isReverse ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27826, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // POINT playback has no chat draft to keep in sync.
        if ("POINT".equals(playStatus)) return;
        // true copies the overlay's text into the chat fragment, and only when it is non-empty, so
        // an empty overlay never clears the fragment's draft. false copies the fragment's text
        // back into the overlay.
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


    private void initPresenter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter = VideoDataPresenter.createByType(this, this, supplier, "POINT".equals(playStatus));
    }


    private void showKnowledgePicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27971, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The knowledge list is used only when it has entries and there is no short video
        // (shortVideoId <= 0). Otherwise the chapter list is used, and if that is empty too, a
        // toast is shown.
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


    private void addChatFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27771, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Chat is shown and the free-view layout hidden on every path, including POINT branches
        // that put no fragment in it.
        binding.activityNewVideoRlChatLayout.setVisibility(View.VISIBLE);
        binding.activityNewVideoFreeViewLayout.setVisibility(View.GONE);
        chatFragment = new VideoChatRoomFragment();
        if ("POINT".equals(playStatus)) {
            // In POINT mode, supplier 0 shows a cleared-live chat, and supplier 3 only loads
            // chapters and shows no fragment. Other suppliers show nothing.
            switch (supplier) {
                case 0:
                    chatFragment.clearLive();
                    chatFragment.setListener(this);
                    showFragmentInChatLayout(chatFragment);
                    break;
                case 3:
                    // Short-video chapters are used only for a real short video outside the
                    // missed-class flow. Everything else loads the live chapters.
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
                    // For supplier 3, the fragment created above is replaced by the recommend
                    // variant in replay mode. setLive below is still applied to it.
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


}
