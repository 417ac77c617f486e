package com.zenvetia.course.ui.video.newVideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.broadcast.ConnectionChangeReceiver;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.CourseLiveUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.KnowledgeLisEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositionDialog;
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositioningFragment;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerSheetDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackNewDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoMoreDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewHtmlDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoScreenDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoSpeedPlayNewDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.knowledge.KnowledgeListFragment;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation.FullScreenAnimationListener;
import app.callback.Callbacks;
import ac.ExamListener;
import app.chat.ChatMessageListener;
import app.knowledge.KnowledgeListCallback;
import app.knowledge.KnowledgeListDialog;
import app.callback2.MessageListener;
import app.resources.AnimRes2;
import app.resources.DrawableRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;
import app.net.callback.RawJSONObjectCallback;
import http.Http;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * ARouter opens this activity by this path.
 */
@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2,
        ChatView, NewVideoView, ChatRoomListener, VideoPlayerListener, LineSelectListener,
        View.OnClickListener, VideoGoBackListener, VideoEventListener, ViewPager.OnPageChangeListener,
        FullScreenAnimationListener, AnswerCallback, Callbacks, ExamListener, ChatMessageListener,
        KnowledgeListCallback, MarqueeView.OnMarqueeListener, MessageListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static boolean autoPlayEnabled = false;
    private ConnectionChangeReceiver myReceiver;
    private NewVideoMoreOperationFragment moreOperationFragment;
    private FragmentManager fragmentManager;
    private long watchTime;
    private long joinRoomTime;
    private String classNumber = "";
    private long teacherUnitId;
    private int supplier = -1;

    private boolean isFreeCourse = false;
    private String moduleName = "";
    private PointVideoPositioningFragment pointVideoPositioningFragment;
    private VideoControlPresenter videoFloatPresenter;

    private boolean landOrPortraitStatus = true;
    private NewVideoFloatFragment floatFragment;
    private boolean isFakeLive = false;
    private boolean isExist = false;
    private View[] views;
    private TextView[] tabs;
    private QuizzesPaperEntity paperEntity;
    private int currentPoistion;
    private List<KnowledgeLisEntity> knowledgeList;
    private KnowledgeListFragment knowledgeListFragment;
    private VideoDataPresenter presenter;
    private Timer timer;
    /**
     * -1 means no chapter or knowledge item is selected.
     */
    private int currentIndex = -1;
    private CountDownTimer countDownTimer;
    private final List<Integer> chapterTime = new ArrayList<>();
    private KnowledgeListDialog knowledgeListDialog;
    private PointVideoPositionDialog pointVideoPositionDialog;
    private boolean isCacheWatch;
    private ActivityNewVideoOnliveLayoutBinding binding;
    private CourseEntity courseEntity;
    private String playStatus;
    private boolean successOpen;
    private VideoMoreDialog videoMoreDialog;

    private boolean isMoreOnShow = false;
    private boolean iscloseChatView = false;

    /**
     * 启动定时器做一些处理
     */
    private void scheduleUiRefresh() {
        // Every method opens with this Robust check: when a loaded patch takes the call,
        // isSupported is true and the body below is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27900, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Views may only be touched on the UI thread, so the hide is posted there. The delayed
        // refresh is scheduled next.
        runOnUiThread(() -> hideCloseTeacher());
        scheduleTimer();
    }

    private boolean updateCacheWatch(VodDownLoadMyEntity vodDownLoadMyEntity){
        // When a patch handles the call, its boxed result is returned in place of the value
        // computed below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vodDownLoadMyEntity}, this, changeQuickRedirect, false, 27783, new Class[]{VodDownLoadMyEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // A null entity gives false. Only an entity whose status equals 4 counts as cached.
        isCacheWatch = vodDownLoadMyEntity != null && vodDownLoadMyEntity.getNStatus() == 4;
        return isCacheWatch;
    }

    private void addChatLayoutListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The layout listener is attached only while the chat layout is visible. It then runs
        // checkSoftKeyboardState on every global layout pass.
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
        // Restores the float fragment only once per exist state. Clearing isExist keeps repeated
        // calls from replacing it again.
        if (isExist) {
            // commitAllowingStateLoss lets this commit run after the state has been saved, without
            // throwing.
            getSupportFragmentManager().beginTransaction().replace(binding.activityNewVideoRlFloat.getId(), floatFragment).commitAllowingStateLoss();
            binding.activityNewVideoLoadingFail.setVisibility(View.GONE);
            binding.activityNewVideoLoadingImage.setVisibility(View.GONE);
            isExist = false;
        }
        // The countdown is cancelled even when no float layout was present.
        if (null != countDownTimer)
            countDownTimer.cancel();
    }

    /**
     * 点播 同步播  在课程结束后允许跳转
     */
    private boolean isPointPlayAllowed() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27763, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (boolean) result.result;
        }
        // Point (on-demand) play always allows the jump. Otherwise it is allowed only once the
        // live course has finished, and a null course gives false.
        if (!TextUtils.isEmpty(playStatus) && "POINT".equals(playStatus)) {
            return true;
        }
        return courseEntity != null && CourseLiveUtils.isLiveFinished(courseEntity);
    }

    private void scheduleTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27898, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // Cancel any earlier timer so that only one delayed refresh is ever pending.
            if (timer != null) {
                timer.cancel();
                timer.purge();
            }
            timer = new Timer();
            // Fires once, 3 * 1000 = 3000 ms later, on the Timer's own thread. refreshOnUi hops
            // back to the UI thread.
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
        // Does nothing unless a float layout currently exists.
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
        // Both answer sheets reset the status to true before showing. Rotation is also disabled
        // while the sheet is up.
        if (!landOrPortraitStatus) {
            landOrPortraitStatus = true;
        }
        if (null != videoFloatPresenter) {
            videoFloatPresenter.onQuality();
            videoFloatPresenter.rotationEnabled = false;
        }
        // The boolean argument true marks the landscape sheet. The portrait variant passes false.
        new AnswerSheetDialog(this, StyleRes2.TransparentDialogTheme, true, teacherUnitId, url).show();
    }

    /**
     * 更多操作
     */
    private void showMoreOperation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27925, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Line change in the screen dialog follows whether the chat view is closed.
        VideoScreenDialog.lineChangeEnabled = iscloseChatView;
        isMoreOnShow = true;
        // The icon swap is delayed by 300 ms after the panel opens.
        binding.activityNewVideoIvMoreOperation.postDelayed(() -> setMoreOperationIcon(), 300);
        // Adding a fragment that is already added would throw, so the panel is added only when it
        // is absent.
        if (null != moreOperationFragment && !moreOperationFragment.isAdded()) {
            moreOperationFragment.setPortrait(landOrPortraitStatus);
            fragmentManager.beginTransaction()
                    .setCustomAnimations(AnimRes2.translate_new_video_from_right_into, AnimRes2.translate_new_video_from_right_out)
                    .add(ViewIds.fl_more_operation_act_new_video, moreOperationFragment)
                    .commitAllowingStateLoss();
            // Buttons in the panel are enabled only after playback opened successfully.
            moreOperationFragment.setClickEnabled(successOpen);
            // The invitation finish dialog needs a loaded paper, a successful open, and
            // landOrPortraitStatus set to false.
            if (successOpen && paperEntity != null && !landOrPortraitStatus) {
                showInvitationFinishDialog(false);
            }
        }
    }

    public static void launch(Context context, CourseEntity courseEntity, int supplier,
                              String classNumber,
                              String moduleName, boolean isFreeCourse, String from) {
        if (PatchProxy.proxy(new Object[]{context, courseEntity, new Integer(supplier), classNumber, moduleName, new Byte(isFreeCourse ? (byte) 1 : (byte) 0), from}, null, changeQuickRedirect, true, 27752, new Class[]{Context.class, CourseEntity.class, Integer.TYPE, String.class, String.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The activity is started only when canOpenLive returns false and checkWebcastId also
        // returns false.
        if (!canOpenLive(context, courseEntity, from)) {
            if (checkWebcastId(courseEntity, from)) return;
            context.startActivity(createStartIntent(context, courseEntity, supplier, classNumber,
                    moduleName, isFreeCourse, from));
        }
    }

    private void updateFakeLiveFlag(String isNewFakeLive) {
        if (PatchProxy.proxy(new Object[]{isNewFakeLive}, this, changeQuickRedirect, false, 27764, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A non-empty argument wins over the course entity. Only the exact value "newLive" sets
        // the flag, and a missing course gives false.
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
        if (!landOrPortraitStatus) {
            landOrPortraitStatus = true;
        }
        if (null != videoFloatPresenter) {
            videoFloatPresenter.onQuality();
            videoFloatPresenter.rotationEnabled = false;
        }
        new AnswerSheetDialog(this, StyleRes2.TransparentDialogTheme, false, teacherUnitId, url).show();
    }

    private void selectTab(int position) {

        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 27918, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // tabs and views are parallel arrays of equal length, and position must be a valid index
        // into both.
        if (tabs == null) {
            return;
        }
        // Resets every tab to the unselected colour and hides every indicator, then marks only the
        // chosen one.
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
        // Expired courses (value 1) skip the check, so no secure flag is set for them.
        if (null != courseEntity) {
            if (courseEntity.getIsExpired() == 1) {
                return;
            }
        }
        Intent intent2 = getIntent();
        if (intent2 == null) return;
        Http.newJsonBuilder()
                .url(NetEnv.getCourseUrl() + "/studyTabV2/checkWhilteList")
                .putParams("teachUnitId", (int) intent2.getLongExtra("teachUnitId", 0L))
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 28003, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failed request also blocks screenshots and screen recording of this
                        // window.
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 28004, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The window stays capturable only when rs is 1 and
                        // resultMessage.exsitFlag is true. Any other response sets FLAG_SECURE.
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

    private void updatePointChapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Finds the chapter whose range holds the current position. Each range runs from its own
        // start up to the next start, and the ranges assume ascending start times. With starts [0,
        // 60, 150] and currentPoistion 95999, the position becomes 95 and index 1 is chosen.
        if (chapterTime.size() > 0) {
            // Stays -1 when the position lies before the first chapter start.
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
            // Selection is pushed to the fragment or dialog only when the index changes, not on
            // every position update.
            if (tempIndex != currentIndex) {
                currentIndex = tempIndex;
                if (pointVideoPositioningFragment != null && pointVideoPositioningFragment.isAdded()) {
                    pointVideoPositioningFragment.selectPosition(currentIndex);
                }
                if (pointVideoPositionDialog != null && pointVideoPositionDialog.isShowing()) {
                    pointVideoPositionDialog.selectPosition(currentIndex);
                }
            }
        }
    }

    private void registerNetworkReceiver() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ConnectionChangeReceiver.unregister(this, myReceiver, this);
    }

    private void dismissAllDialogs2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27825, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dialogs are found by tag, so each tag must match the one used when the dialog was shown.
        // A different fragment type under the same tag would fail the cast.
        VideoMoreDialog videoMoreDialog = (VideoMoreDialog) getSupportFragmentManager().findFragmentByTag("VideoMoreDialog");
        if (null != videoMoreDialog) {
            // dismissAllowingStateLoss does not throw if the state has already been saved.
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

    private void openExternal(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 27959, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showShortToast(this, url);
    }

    private void updateKnowledgeIndex() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27822, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Same range search as the chapter lookup, but over knowledge start times. With starts
        // [10, 40] and a position of 39500, the position becomes 39 and index 0 is chosen. A
        // position of 5000 leaves -1.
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
            // Writes the same currentIndex field used by the chapter lookup.
            if (tempIndex != currentIndex) {
                currentIndex = tempIndex;
                if (knowledgeListFragment != null && knowledgeListFragment.isAdded()) {
                    knowledgeListFragment.setSelectedPosition(currentIndex);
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

    private void onPlayLoadSuccess(int videoType) {
        if (PatchProxy.proxy(new Object[]{videoType}, this, changeQuickRedirect, false, 27983, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Restores any existing float layout first. The steps below then update the normal layout.
        handleExistState();
        // successOpen is set before it is passed on to the float fragment, the panel and the more
        // dialog.
        successOpen = true;
        // Start of watch time, counted from the successful load.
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
            // Free live courses swap the introduction for the chat room, except in the "16bit"
            // module.
            if ("ONLIVE".equals(playStatus) && !"16bit".equals(moduleName)) {
                removeIntroductionFragment();
                initChatRoomFragment();
            }
            binding.activityNewVideoRlWindowLayout.setVisibility(View.VISIBLE);
        }
        // Load time in milliseconds since joining the room. Joining at 1000 and loading at 3500
        // reports "2500".
        String timeUsage = String.valueOf(System.currentTimeMillis() - joinRoomTime);
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", getSupplierLabel(supplier), "ONLIVE".equals(playStatus) ? "online" : "replay", classNumber, "loadSucc", timeUsage, "", "", "");
        startIntervalTask();
        onReset();
        videoFloatPresenter.rotationEnabled = false;
        if (null != floatFragment && "POINT".equals(playStatus)) {
            // For point play, the float control shows the pause icon once loading succeeds.
            floatFragment.setBufferPercent(DrawableRes2.new_video_float_icon_pause);
        }
    }
}
