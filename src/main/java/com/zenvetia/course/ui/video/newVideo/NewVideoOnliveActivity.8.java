package com.zenvetia.course.ui.video.newVideo;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.GenseeChatEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositionDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoScreenDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoSpeedPlayNewDialog;
import com.zenvetia.course.ui.video.newVideo.sell.TeacherRecommendViewModel;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote;
import com.zalrerex.sdk.module.ChapterEntity;
import ac.ExamListener;
import app.callback.Callbacks;
import app.callback2.MessageListener;
import app.knowledge.KnowledgeListCallback;
import app.knowledge.KnowledgeListDialog;
import resources.CourseDrawables;
import chat.ChatMessageListener;
import slog.SlogReporter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;

@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2,
        ChatView, NewVideoView, ChatRoomListener, VideoPlayerListener, LineSelectListener, View.OnClickListener,
        VideoGoBackListener, VideoEventListener, ViewPager.OnPageChangeListener,
        VideoOnliveFullScreenAnimation.FullScreenAnimationListener, AnswerCallback,
        Callbacks, ExamListener, ChatMessageListener, KnowledgeListCallback, MarqueeView.MarqueeListener,
        MessageListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is static, so it is shared by every instance of the activity and survives recreation
     * within the process.
     */
    public static boolean autoPlayEnabled = false;

    private ActivityNewVideoOnliveLayoutBinding binding;


    private String classNumber = "";
    private LiveControl control;
    private NewVideoFloatFragment floatFragment;
    private KnowledgeListDialog knowledgeListDialog;

    private VideoControlPresenter videoFloatPresenter;
    private List<ChapterEntity> chapterEntities;
    private int selectLinePosition;
    private Timer timerNetSpeed;
    private PointVideoPositionDialog pointVideoPositionDialog;

    private int speedNumber = -1;
    private VideoSpeedPlayNewDialog videoSpeedPlayDialog;
    private QuestionFragmentContract presenter;
    private VideoQuizzNewDialog videoQuizzDialog;
    private QuizzesPaperEntity paperEntity;
    private boolean isNewQuizzes;
    private boolean isOnstop;
    private boolean isPlaying;
    private NewVideoMoreOperationFragment moreOperationFragment;

    private VideoScreenDialog videoScreenSettingDialog;
    private long joinRoomTime;
    private List<QuizzesPaperEntity> paperEntityList;
    private boolean isForbiddenSpeak;
    private boolean isFloatControlClosed;
    private String playStatus;
    private boolean landOrPortraitStatus = true;

    private int supplier = -1;
    private boolean isFreeCourse = false;
    private long teacherUnitId;
    private long shortVideoId;
    private int mPartnerId = 1;
    private final List<Integer> chapterTime = new ArrayList<>();
    private boolean teacherSendSforQuizzes = false;
    private boolean setQuizzes = false;
    TeacherRecommendViewModel viewModel;

    @Override
    public void showPromotes(List<Promote> list) {
        if (PatchProxy
                .proxy(new Object[]{list}, this,
                        NewVideoOnliveActivity.changeQuickRedirect, false, 27840,
                        new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        // Promotes are sent with a fixed "-1" as the last argument, in the same way
        // getReportParams fixes classid.
        viewModel.updatePromotes(list, UserPrefs.getCurrentUserId(this), classNumber, "-1");
    }

    /**
     * 商品列表页面名：回放与直播不同
     */
    public String getCommodityListPage() {
        // A patch proxy that reports isSupported has already produced the result, so the body
        // below is skipped. Every method guarded this way follows the same rule.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27952,
                new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Only "POINT" selects the replay page name. Any other value, including null before
        // playStatus is set, counts as live.
        if ("POINT".equals(playStatus)) {
            return "recordpage_commodity_list";
        } else {
            return "livepage_commodity_list";
        }
    }

    @Override
    public void hideCover() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27807, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // The old dialog reference is only dropped here, not dismissed.
        if (null != videoSpeedPlayDialog) {
            videoSpeedPlayDialog = null;
        }
        // -1 means no speed has been chosen yet. The dialog is opened at index 0 in that case.
        if (speedNumber == -1) {
            speedNumber = 0;
        }

        StatisticsUtils2.onEvent("click_beisu", "choose_beisu", getKnowledgeOrCourseId());

        videoSpeedPlayDialog = VideoSpeedPlayNewDialog.factory.newInstance(speedNumber);
        videoSpeedPlayDialog.setCallback(this);
        // The dialog is shown only while the activity is still alive, so it is never attached to a
        // fragment manager that is being torn down.
        if (!this.isFinishing() && !this.isDestroyed()) {
            videoSpeedPlayDialog.show(getSupportFragmentManager(), "VideoSpeedPlayNewDialog");
        }
    }

    @Override
    public void showChapters(List<ChapterEntity> chapterEntities) {
        if (PatchProxy.proxy(new Object[]{chapterEntities}, this, changeQuickRedirect, false, 27871,
                new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Knowledge nodes are requested even when the chapter list is null or empty.
        presenter.loadKnowledgeNodes(teacherUnitId);
        this.chapterEntities = chapterEntities;
        if (chapterEntities != null && chapterEntities.size() > 0) {
            for (int i = 0; i < chapterEntities.size(); i++) {
                // A missing time counts as 0 and fractional seconds are truncated, so "90.5" adds
                // 90. A non-numeric time makes Float.parseFloat throw. Entries are appended, so
                // repeated calls extend chapterTime rather than replacing it.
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
        // classid is always reported as "-1". Only videoid varies, taken from teacherUnitId.
        linkedHashMap.put("classid", "-1");
        linkedHashMap.put("videoid", String.valueOf(teacherUnitId));
        return linkedHashMap;
    }

    public void setNewQuizzes(boolean isNewQuizzes) {
        this.isNewQuizzes = isNewQuizzes;
    }

    @Override
    public void onRoomEnter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27895, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // These room and chat callbacks hand UI work to runOnUiThread, so views are only touched
        // on the main thread.
        runOnUiThread(this::showKnowledgePicker);
    }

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

    @Override
    public void initPlatform(final PlatformInitParam param) {
        if (PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 27875,
                new Class[]{PlatformInitParam.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only a NewVideoControl resets the partner id to 1 and applies the platform parameters.
        // Other controls ignore the call.
        if (control instanceof NewVideoControl) {
            mPartnerId = 1;
            runOnUiThread(() -> initPlatformParam(param));
        }
    }


    @Override
    public void setChatEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                27879, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag always follows the argument, but only enabling is forwarded to the fragment.
        // Passing false does not disable the exam entry there.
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


    @Override
    public void showChatText(String text) {
        if (PatchProxy
                .proxy(new Object[]{text}, this, changeQuickRedirect, false, 27869,
                        new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only "ONLIVE" is reported as online. Any other playStatus, null included, is reported as
        // replay.
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", getSupplierName(supplier),
                "ONLIVE".equals(playStatus) ? "online" : "replay", classNumber,
                "loadFail", "", text, "", "");
    }

    @Override
    public void onStop2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27862, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }

        // presenter may not exist yet. The gift check is skipped rather than failing.
        if (null == presenter) {
            return;
        }
        presenter.checkGiftFunction(teacherUnitId);
    }

    public void layoutMoreButtonBottom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27928, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // The 27 x 88.5 dp button is pinned to the bottom right corner, raised 91 dp from the
        // bottom with no side margin.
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

    @Override
    public void seekToPoint(String point) {
        if (PatchProxy
                .proxy(new Object[]{point}, this, changeQuickRedirect, false, 27939,
                        new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (null != pointVideoPositionDialog && pointVideoPositionDialog.isShowing()) {
            pointVideoPositionDialog.cancel();
        }
        // The cast applies before the multiplication, so whole seconds are kept and then converted
        // to milliseconds: "12.7" becomes 12, then 12000. A null or non-numeric point throws
        // before any seek.
        seekTo((int) Float.parseFloat(point) * 1000);

        if (shortVideoId > 0) {
            SlogReporter.report(getApplicationContext(), "zjdw_st_lesson");
        }
    }

    public void hideFloatControl() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27936, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        isFloatControlClosed = true;
        // The cast assumes the button's parent is a RelativeLayout. A null result passes the cast
        // and is handled below.
        ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.activityNewVideoIvMoreOperation.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // These steps run only when landOrPortraitStatus is false. The more-operation button is
        // hidden only if it sits flush with the edge, as layoutMoreButtonBottom leaves it with no
        // end margin.
        if (!landOrPortraitStatus && layoutParams.getMarginEnd() == 0) {
            runOnUiThread(this::hideMoreOperation2);
        }
        if (!landOrPortraitStatus) {
            runOnUiThread(this::resetChatRoom);
        }
    }

    public void layoutMoreButtonEnd(int dp) {
        if (PatchProxy.proxy(new Object[]{new Integer(dp)}, this, changeQuickRedirect, false, 27929,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same size as layoutMoreButtonBottom, but vertically centred, with dp of right margin
        // from the parent edge.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) DensityUtils.dpToPx(this, 27),
                (int) DensityUtils.dpToPx(this, 88.5f));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins(0, 0, (int) DensityUtils.dpToPx(this, dp), 0);
        binding.activityNewVideoIvMoreOperation.setLayoutParams(layoutParams);

    }


    @Override
    public void onMessageReceived(String url, String floatUrl) {
        if (PatchProxy
                .proxy(new Object[]{url, floatUrl}, this, changeQuickRedirect, false, 27878,
                        new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A muted user gets a toast and the URLs are not passed to the control.
        if (isForbiddenSpeak) {
            ToastUtils2.showShortToast(this, "您当前已被禁言");
            return;
        }

        if (null != control) {
            control.setVideoUrl(url, floatUrl);
        }
    }

    @Override
    public void onPrepare() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27931, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        videoFloatPresenter.onQuality();
        // Preparing always resets landOrPortraitStatus to true, which turns off the landscape-only
        // branches in setMuted2 and hideFloatControl.
        landOrPortraitStatus = true;
    }

    @Override
    public void onProgress(float progress) {
        if (PatchProxy
                .proxy(new Object[]{new Float(progress)}, this, changeQuickRedirect, false, 27940,
                        new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Logging failures are swallowed so that the dialog is still closed and the seek still
        // happens. A teacherUnitId beyond int range is truncated in these logs.
        try {
            UserActionLogger.logActionWithId(this, "click_know_chip", "replaypage", (int) teacherUnitId);
            UserActionLogger.logActionWithValue(this, "click_knowpoint_page", "replaypage", (int) teacherUnitId + ";" + progress);

        } catch (Throwable throwable) {
        }

        if (null != knowledgeListDialog && knowledgeListDialog.isShowing()) {
            knowledgeListDialog.cancel();
        }

        // As in seekToPoint, the fraction is dropped before scaling: 3.9 becomes 3000 ms.
        seekTo((int) progress * 1000);
    }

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

    @Override
    public void onTick3() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27872, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", getSupplierName(supplier),
                "ONLIVE".equals(playStatus) ? "online" : "replay", classNumber,
                "quit", "", "", "", "");
        // The quit event is logged first so it carries the current playStatus and classNumber
        // before scheduled work is cancelled and the page may exit.
        cancelScheduledFuture();
        exitIfNotAllowed();
    }

    public void clearFloatFlag() {
        // The field is read once into a local, so the null check and the write use the same
        // instance.
        VideoControlPresenter videoControlPresenter = videoFloatPresenter;
        if (videoControlPresenter != null) {
            videoControlPresenter.rotationEnabled = false;
        }
    }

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

    @Override
    public void setMuted2(boolean muted) {
        if (PatchProxy.proxy(new Object[]{new Byte(muted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
                27809, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (binding.activityNewVideoIvQuizzess == null) {
            return;
        }
        // The invitation dialog appears only for paid courses that have a paper, and only when
        // landOrPortraitStatus is false.
        if (!isFreeCourse && paperEntity != null && landOrPortraitStatus == false) {
            showInvitationFinishDialog(muted);
        }
    }

    @Override
    public void onTimedMessage(long duration, String string) {
        if (PatchProxy
                .proxy(new Object[]{new Long(duration), string}, this, changeQuickRedirect, false, 27868,
                        new Class[]{Long.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Showing is skipped while the activity is going away or a quiz dialog is already added,
        // which keeps two quiz dialogs from stacking.
        if (isFinishing() || isDestroyed() || (videoQuizzDialog != null && videoQuizzDialog.isAdded())) {
            return;
        }
        // The message is dropped, not queued, while stopped, while an exam result dialog is open,
        // or in picture-in-picture mode.
        if (isOnstop || ExamResultDialog.isDialogShown) {
            return;
        }

        if (isInPipMode()) {
            return;
        }
        // A duration of 0 always shows the dialog. Otherwise only messages whose duration is later
        // than joinRoomTime are shown, so anything stamped before joining the room is dropped.
        if (duration == 0 || duration > joinRoomTime) {
            runOnUiThread(() -> showLandscapeDialog(string));
        }
    }

    @Override
    public void showChatHistory(List<GenseeChatEntity> list) {
        if (PatchProxy
                .proxy(new Object[]{list}, this, changeQuickRedirect, false, 27831,
                        new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> addChatEntities(list));
    }

    @Override
    public void onRoomLeave() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27894, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(this::showIntroductionDialog);
    }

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

    @Override
    public void onLineSelected(int position) {
        if (PatchProxy
                .proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 27909,
                        new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (videoScreenSettingDialog != null && videoScreenSettingDialog.isShowing()) {
            videoScreenSettingDialog.updateRoadText(position);
            // The shared roadIndex is updated only while the screen dialog is showing.
            // selectLinePosition and the control are updated in every case.
            VideoScreenDialog.roadIndex = position;
        }
        selectLinePosition = position;
        if (null != control) {
            control.setSpeed(position);
        }
    }

    public void setSetQuizzes(boolean setQuizzes) {
        if (PatchProxy.proxy(new Object[]{new Byte(setQuizzes ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 27941, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.setQuizzes = setQuizzes;
        // Storing the flag also opens the invitation dialog, using the same value.
        showInvitationFinishDialog(setQuizzes);
    }
}
