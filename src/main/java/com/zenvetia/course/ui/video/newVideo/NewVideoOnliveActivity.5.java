package com.zenvetia.course.ui.video.newVideo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.HintDialogUtils;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.ZalreRexLoader;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.NewVideoEntity;
import com.zenvetia.course.entity.PromoteEntity;
import com.zenvetia.course.entity.TodoEntity;
import com.zenvetia.course.entity.UserSendGiftEntity;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.PlayerControl;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositioningFragment;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.FinishPlayDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.promote.PromoteListFragment;
import com.zenvetia.course.ui.video.newVideo.sell.TeacherRecommendFragment;
import com.zenvetia.course.ui.video.newVideo.sell.TeacherRecommendViewModel;
import java.util.LinkedList;

import app.cache.MemoryCache;
import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.callback.Callbacks;
import ac.CallbackRegistry;
import exam.ExamObserver;
import app.knowledge.KnowledgeListCallback;
import live.LiveStateListener;
import app.callback2.MessageListener;
import app.router.ActivityLifecycleTracker;
import app.router.ZenvetiaRouter;

@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2, ChatView,
        NewVideoView, ChatRoomListener, VideoPlayerListener, LineSelectListener, View.OnClickListener,
        VideoGoBackListener, VideoEventListener, ViewPager.OnPageChangeListener,
        VideoOnliveFullScreenAnimation.FullScreenAnimationListener, AnswerCallback, Callbacks,
        ExamObserver, LiveStateListener, KnowledgeListCallback, MarqueeView.MarqueeListener, MessageListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private LiveRoomDispatcher control;
    private String classNumber = "";
    private NewVideoMoreOperationFragment moreOperationFragment;
    private PointVideoPositioningFragment pointVideoPositioningFragment;

    private String userName;
    private String userId;

    //随堂考id
    private String quizzesGroupId = "";
    private CountDownTimer countDownTimer;
    /**
     * -1 matches no supplier case, so the supplier switches do nothing until this is set.
     */
    private int supplier = -1;
    private int courseStatus = 1;
    private int currentPoistion;
    private String className = "";
    private int isTraining = 0;
    /**
     * This is static, so it is shared by every instance of this activity in the process.
     */
    public static boolean autoPlayEnabled = false;
    private boolean isFreeCourse = false;
    private String moduleName = "";
    private FragmentManager fragmentManager;
    private FragmentTransaction chatRoomTransaction;
    private PromoteListFragment promotListFrgment;
    private ActivityNewVideoOnliveLayoutBinding binding;
    private KnowledgeOrImPagerAdapter mKnowledgeOrImPagerAdapter;
    private CourseEntity courseEntity;
    private boolean isFakeLive = false;
    private boolean isAddTeacherRecommendFragment = false;
    private TeacherRecommendFragment teacherRecommendFragment;
    private CallbackRegistry examObservable;
    /**
     * Holds work that arrived while in picture-in-picture, so it can run later.
     */
    private final LinkedList<TodoEntity> todoTaskInPip = new LinkedList<>();
    private VideoDataPresenter presenter;
    private VideoControlPresenter videoFloatPresenter;
    private long shortVideoId;
    private long teacherUnitId;
    private boolean isMakeMissed;
    private NewVideoFloatFragment floatFragment;

    /**
     * 是否是异常退出直播间状态
     */
    private boolean isExist = false;
    /**
     * 是否是老师推送的随堂考
     */
    private boolean teacherSendSforQuizzes = false;

    /**
     * 播放状态，如POINT
     */
    private String playStatus;

    private void startInClassQuiz() {
        // When a patch redirect supports this call, its result replaces the body. Every method
        // here begins with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27975, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (moreOperationFragment != null) {
            moreOperationFragment.setExamEnabled(true);
        }

        // The exam button is enabled above even for free and make-up courses, but no quiz is
        // loaded for them.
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
        // The boolean argument is boxed as a Byte of 0 or 1 for the redirect, matching
        // Boolean.TYPE in the signature array.
        Object[] objArr = {new Byte(isHuiboLoading ? (byte) 1 : (byte) 0)};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 27855, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Both the video and PPT loading layouts are toggled together.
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
        // Outside POINT playback teacherRecommendFragment stays null. addTeacherRecommendPage must
        // therefore only run in POINT mode.
        if (!"POINT".equals(playStatus)) {
            return;
        }

        teacherRecommendFragment = TeacherRecommendFragment.factory.newInstance(classNumber, teacherUnitId);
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

    private void showPointVideoPositioning() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // This only builds the fragment with its supplier and unit arguments. Attaching it happens
        // elsewhere.
        pointVideoPositioningFragment = new PointVideoPositioningFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("supplier", supplier);
        bundle.putLong("teacherUnitId", teacherUnitId);
        pointVideoPositioningFragment.setArguments(bundle);
        pointVideoPositioningFragment.setListener(this);
    }

    private void updateCurrentPosition(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 27990, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The index is stored before the float fragment, chapter and knowledge views are
        // refreshed, so they read the new value.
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
        // The gift animation is posted to the UI thread whichever thread delivers the event.
        runOnUiThread(() -> addFullScreenGift(entity));
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initLivePlayer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27758, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        videoFloatPresenter = new VideoControlPresenter(this);
        NewVideoEntity entity = new NewVideoEntity();
        // Make-up viewing uses the make-up webcast id when a course entity exists, otherwise
        // classNumber.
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
        // Without a course entity, short-video parameters come from the launching intent instead.
        entity.setShortVideoParams(courseEntity == null ? getIntent().getParcelableExtra("newVideoShortVideo") : courseEntity.getShortVideoEntity());
        // Maps the supplier code to a provider string. Codes 1 and 3 also get the PPT and video
        // containers. Only code 3 marks quizzes as teacher-pushed. Any other value, including the
        // default -1, leaves the provider unset.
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
        control = LiveRoomDispatcher.create(this, entity);
        // create may return null. Everything that uses control elsewhere checks for null first.
        if (null != control) {
            control.addListener(this);
            control.setFragmentManager(fragmentManager);
        }
        // The registry is a shared singleton and holds a reference to this activity once
        // registered.
        examObservable = CallbackRegistry.getInstance();
        examObservable.register(this);

        initPagerAdapter();
        // Clipping the player to its outline needs API 21, hence the RequiresApi annotation on
        // this method.
        binding.activityNewVideoRlWindowLayout.setOutlineProvider(new PlayerControl());
        binding.activityNewVideoRlWindowLayout.setClipToOutline(true); // set true to enable clip, default false
        initTeacherRecommendViewModel();
    }

    private void hideCloseTeacherBtn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27970, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.activityNewVideoCloseTeacher.setVisibility(View.GONE);
    }

    TeacherRecommendViewModel viewModel;

    private void initTeacherRecommendViewModel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewModel = new ViewModelProvider(this).get(TeacherRecommendViewModel.class);
        String eventId = "enter_livepage";
        // Only POINT playback observes recommendations, and it reports a different entry event.
        if ("POINT".equals(playStatus)) {
            viewModel.getRecommendTeachers().observe(this, teachers -> updateRecommendTeachers(teachers));
            viewModel.getRecommendCourses().observe(this, courses -> updateRecommendCourses(courses));
            eventId = "p_enter_record_live";
        }
        StatisticsUtils2.recordEventWithParams(eventId, getPageName(), getReportParams());
    }

    private void startPlayback() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27784, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only codes 0, 1 and 3 start anything. Code 0 gets an empty document URL, and codes 1 and
        // 3 request a token. Only code 3 passes the short-video flag, shortVideoId > 0.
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
        // The timer runs 49 s and ticks every 500 ms. Each tick keeps the loading state visible.
        // If it runs out, onFinish switches to the disconnected state.
        countDownTimer = new CountDownTimer(49 * 1000, 500) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 28005, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                Log.e("wxbnbbb", millisUntilFinished + "");
                // Progress is elapsed milliseconds times 2, divided by 1000, so the 49 s timer
                // maps to about 98%. With 24000 ms left it reads (49000 - 24000) * 2 / 1000 = 50.
                // Integer division drops fractions, and the text never reaches 100 before
                // onFinish.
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
                getSupportFragmentManager().beginTransaction().remove(floatFragment).commitAllowingStateLoss();
                // Marks the room as left abnormally, after the loading timer expired without being
                // cancelled.
                isExist = true;
                Log.e("wxbnbbb", "onFinish");
            }
        };
        countDownTimer.start();
    }

    private void releaseLiveFloat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27852, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        start2();
        if (floatFragment != null) {
            floatFragment.showReplayLayoutIfActive();
        }
    }

    private void showPromote(PromoteEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 27843, new Class[]{PromoteEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The entity is stored even in picture-in-picture. The fragment is attached and shown only
        // outside it.
        promotListFrgment.setPromoteEntity(entity);
        if (!isInPipMode()) {
            chatRoomTransaction = fragmentManager.beginTransaction();
            chatRoomTransaction.add(ViewIds.promote_view_layout, promotListFrgment);
            chatRoomTransaction.commitAllowingStateLoss();
            // Runs the add at once so the layout swap below matches an attached fragment.
            fragmentManager.executePendingTransactions();
            binding.newVideoPromote.getRoot().setVisibility(View.GONE);
            binding.promoteViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when a hint dialog was shown, which callers can read as "handled". The status
     * check runs first and short-circuits the provider check. If no activity is found, the result
     * is false. When the first check shows nothing, entity must be non-null.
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
            // A non-Activity context falls back to the topmost tracked activity, which may be
            // null.
            activity = ActivityLifecycleTracker.getTopActivity();
        }
        if (activity != null && (HintDialogUtils.INSTANCE.showSmallClassHint(activity, newVideoStatus)
                || HintDialogUtils.INSTANCE.showSmallClassHint(context, entity.getLiveProvider()))) {
            return true;
        }
        return false;
    }

    /**
     * The course entity is both placed in the shared memory cache and parcelled into the bundle.
     * The entity must be non-null because its type is read. playStatus is stored under the key
     * "newVideoStatus", while newVideoStatus itself only feeds the supplier code.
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
        // This goes straight onto the intent; putExtras below merges the bundle, so all values end
        // up as plain extras.
        intent.putExtra("courseSubjectsName", moduleName);
        bundle.putInt("newVideoSupplier", ZenvetiaRouter.getLiveProviderCode(newVideoStatus));
        bundle.putBoolean("isMakeMissed", isMakeMissed);
        bundle.putString("course_type_live", entity.getType());
        bundle.putParcelable("course_entity", entity);
        intent.putExtras(bundle);
        return intent;
    }

    private void showShortVideoOverDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requires a positive short video id. Then courseEntity must be non-null, since it is read
        // without a check.
        if (shortVideoId <= 0) return;
        ShortVideoEntity shortVideo = courseEntity.getShortVideoEntity();
        if (shortVideo == null || shortVideo.getKnowledgeId() == 0) return;

        // Skips the dialog when the activity is finishing or destroyed, so it is never attached to
        // a dead window.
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
                    // The next action calls start2 before returning to the front task. The
                    // practice action below does not.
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
                    // An unfinished exercise is opened for answering. A finished one opens its
                    // result.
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

    private void addTeacherRecommendPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27889, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requires initPagerAdapter and initTeacherRecommendFragment to have run first. Otherwise
        // the adapter or the fragment is null.
        mKnowledgeOrImPagerAdapter.addFragment(teacherRecommendFragment, "老师推荐");
        mKnowledgeOrImPagerAdapter.notifyDataSetChanged();
        // Records that the page is now in the pager so it is not added a second time.
        isAddTeacherRecommendFragment = true;
    }

    /**
     * This only acts when newVideoStatus maps to provider code 1. A non-numeric or null webcast id
     * is caught and left at 0; for "abc" the address is requested for 0 and true is still
     * returned.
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


}
