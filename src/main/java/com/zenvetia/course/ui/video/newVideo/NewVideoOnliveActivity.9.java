package com.zenvetia.course.ui.video.newVideo;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.StatisticsUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.KnowledgeLisEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog;
import com.zenvetia.course.ui.video.ChatRoomListener;
import com.zenvetia.course.ui.video.VideoEventListener;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoMoreDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewDialog;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;
import com.zalrerex.sdk.module.ChapterEntity;
import app.callback.Callbacks;
import app.callback2.MessageListener;
import app.knowledge.KnowledgeListCallback;
import app.resources.DrawableRes2;
import ac.ExamListener;
import chat.ChatMessageListener;
import vod.VodDownloadDao;
import java.util.List;

@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements PlayerControls2, ChatView, NewVideoView, ChatRoomListener, VideoPlayerListener, LineSelectListener
        , View.OnClickListener, VideoGoBackListener, VideoEventListener, ViewPager.OnPageChangeListener, VideoOnliveFullScreenAnimation.FullScreenAnimationListener, AnswerCallback,
        Callbacks, ExamListener, ChatMessageListener, KnowledgeListCallback, MarqueeView.MarqueeCallback, MessageListener {
    /**
     * Each method first offers the call to PatchProxy with its own numeric id and parameter types.
     * When isSupported is true the rest of the method is skipped, so the Object array and Class
     * array must match the method's signature.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    static final private String TAG = NewVideoOnliveActivity.class.getSimpleName();
    private List<KnowledgeLisEntity> knowledgeList;
    private List<ChapterEntity> chapterEntities;
    private KnowledgeOrImPagerAdapter mKnowledgeOrImPagerAdapter;
    private boolean isMakeMissed;
    private boolean isPlaying;
    private boolean successOpen;
    private boolean isViewingStart;
    private boolean isForbiddenSpeak;

    private ActivityNewVideoOnliveLayoutBinding binding;
    private NewVideoFloatFragment floatFragment;
    private long pauseVideoTime;
    private boolean isOnstop;
    private boolean windowLayoutIsPPTShow;
    private VodDownloadDao vodDownloadEntityDaoUtil;
    public static boolean autoPlayEnabled = false;
    private boolean isFloatControlClosed;
    private String playStatus;
    private String classNumber = "";
    private long teacherUnitId;
    private LiveRoomDispatcher control;
    private boolean isNewQuizzes;
    private long joinRoomTime;
    private long shortVideoId;
    private CourseEntity courseEntity;
    private VideoQuizzNewDialog videoQuizzDialog;
    private VideoMoreDialog videoMoreDialog;
    private String quizzesGroupId = "";
    private List<QuizzesPaperEntity> paperEntityList;
    //最后一份布置随堂考卷
    private QuizzesPaperEntity lastPaperEntity;
    //选中的未结束随堂考卷
    private QuizzesPaperEntity paperEntity;
    private int supplier = -1;
    private String className = "";
    private boolean isFreeCourse = false;
    private boolean landOrPortraitStatus = true;
    private int fromRightViewStyle = 0;
    private VideoFeedbackDialog videoFeedbackDialog;
    private LineSelectDialog videoLinesDialog;
    private int selectLinePosition;
    private int speedNumber = -1;
    private boolean teacherSendSforQuizzes = false;
    private boolean setQuizzes = false;
    private boolean isCloseVideoView = false;
    private String broadCastName;
    private int forbidSpeakNum;

    @Override
    public void setEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27832, new Class[]{boolean.class}, Void.TYPE).isSupported)
            return;
        isForbiddenSpeak = enabled;
        // The message is skipped on the first call because forbidSpeakNum is still 0 then. This
        // keeps the initial state from announcing that a ban was lifted. Every call, including the
        // first, is counted.
        if (!enabled) {
            if (forbidSpeakNum != 0) {
                ToastUtils2.showShortToast(this, "您的禁言已被取消，请畅所欲言");
            }
        }
        forbidSpeakNum++;
    }

    @Override
    public void onCountChanged(int onlineCount) {
        if (PatchProxy.proxy(new Object[]{onlineCount}, this, changeQuickRedirect, false, 27820, new Class[]{int.class}, Void.TYPE).isSupported)
            return;
        // runOnUiThread runs the update directly when already on the UI thread, and posts it
        // otherwise.
        runOnUiThread(() -> updateCurrentPosition(onlineCount));
    }

    @Override
    public void onRoomError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27880, new Class[0], Void.TYPE).isSupported)
            return;
        // Free courses and make-up playback never reach the quiz handling below.
        if (isFreeCourse || isMakeMissed) return;
        if (teacherSendSforQuizzes) {
            refreshOnUiThread();
        } else {
            // With no teacher-sent quiz, only POINT playback opens quizzes. Any other status just
            // shows a toast.
            if ("POINT".equals(playStatus)) {
                startQuizzes(null, 0, false, isNewQuizzes);
            } else {
                if (control != null)
                    control.showToast("老师暂未配置随堂考");
            }
        }
    }

    @Override
    public void showMessage(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 27876, new Class[]{String.class}, Void.TYPE).isSupported)
            return;
        VodDownLoadMyEntity myEntity;
        if (isMakeMissed) {
            // In make-up mode the lookup uses the make-up webcast id, and falls back to
            // classNumber when courseEntity is null.
            myEntity = vodDownloadEntityDaoUtil.queryDownloadEntity(courseEntity == null ? classNumber : courseEntity.getPlayWebcastIdForMakeUp());
        } else {
            myEntity = vodDownloadEntityDaoUtil.queryDownloadEntity(classNumber);
        }
        if (myEntity == null) {
            ToastUtils2.showShortToast(this, message);
        } else {
            // A toast is shown unless the entity has status 4 and a download id that parses as a
            // long. Only in that case is the SDK re-initialised with that id.
            if (myEntity.getNStatus() != 4) {
                ToastUtils2.showShortToast(this, message);
            } else {
                String downloadId = myEntity.getDownLoadId();
                if (TextUtils.isEmpty(downloadId)) {
                    ToastUtils2.showShortToast(this, message);
                } else {
                    long downlid;
                    try {
                        // If the id does not parse, the message is shown and control is left
                        // untouched.
                        downlid = Long.parseLong(downloadId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils2.showShortToast(this, message);
                        return;
                    }
                    // A control that is not a NewVideoControl gets neither an SDK init nor a toast
                    // on this path.
                    if (control instanceof NewVideoControl) {
                        PlatformInitParam platformParam = new PlatformInitParam("", -1, downlid, "", "", -1, "", -1);
                        ((NewVideoControl) control).initSdk(platformParam);
                    }

                }
            }
        }
    }

    @Override
    public void start2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27798, new Class[0], Void.TYPE).isSupported)
            return;
        // The scheduled task is cancelled even when playback never opened. Only the control, icon
        // and log updates depend on successOpen.
        cancelScheduledFuture();
        if (!successOpen) return;
        if (control != null) control.stop();
        if (floatFragment != null)
            floatFragment.setBufferPercent(DrawableRes2.new_video_float_icon_play);
        isPlaying = false;
        // stop() subtracts this from the current time to log the pause length.
        pauseVideoTime = System.currentTimeMillis();
        // The log reports "online" only for ONLIVE status, and "replay" for every other status,
        // including null.
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", getSupplierName(supplier),
                ("ONLIVE".equals(playStatus) ? "online" : "replay"), classNumber, "pause",
                "", "", "", "");
        StatisticsUtils2.recordEvent("click_pause", "replayspage", getKnowledgeOrCourseId());
    }

    @Override
    public void onIndexChanged(int index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 27864, new Class[]{int.class}, Void.TYPE).isSupported)
            return;
        if (floatFragment != null) floatFragment.setBufferPercent(index);
    }

    @Override
    public void showLoading7() {
        boolean hasShortVideo = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27805, new Class[0], Void.TYPE).isSupported)
            return;
        // Showing a dialog fragment on a finishing or destroyed activity is avoided here.
        if (isFinishing() || isDestroyed()) return;
        hasShortVideo = courseEntity != null && courseEntity.getShortVideoEntity() != null ? true : false;
        // An already-added dialog is left as is, so repeated taps never stack a second copy.
        if (videoMoreDialog != null && videoMoreDialog.isAdded()) return;
        videoMoreDialog = VideoMoreDialog.companion.newInstance(teacherUnitId, "POINT".equals(playStatus), isMakeMissed,
                hasShortVideo, quizzesGroupId, successOpen, speedNumber);
        videoMoreDialog.setCallback(this);
        videoMoreDialog.show(this.getSupportFragmentManager(), "VideoMoreDialog");
    }

    /**
     * 反馈弹窗
     */
    @Override
    public void onLineMenuOpened() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27906, new Class[0], Void.TYPE).isSupported)
            return;
        if (videoFeedbackDialog != null) videoFeedbackDialog = null;
        // Style 1 is passed when landOrPortraitStatus is false, otherwise 0.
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

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27921, new Class[0], Void.TYPE).isSupported)
            return;
        // Reconnection runs on every cancel. Playback starts only if it has not opened yet.
        onNetworkReconnected();
        if (successOpen) return;
        startPlayback();
    }

    @Override
    public void onTimedEvent(long markId, String content) {
        if (PatchProxy.proxy(new Object[]{markId, content}, this, changeQuickRedirect, false, 27867, new Class[]{long.class, String.class}, Void.TYPE).isSupported)
            return;
        if (isFinishing() || isDestroyed()) return;
        // Every guard returns silently. No event is queued, so content that arrives while a quiz
        // dialog, result dialog, stopped state or picture-in-picture is active is lost.
        if (videoQuizzDialog != null && videoQuizzDialog.isAdded()) return;
        if (isOnstop) return;
        if (ExamResultDialog.isShowing) return;
        if (isInPipMode()) return;
        // Timed events marked at or before joinRoomTime are dropped, so content sent before this
        // user joined is not replayed. A markId of 0 always passes.
        if (markId == 0 || markId > joinRoomTime)
            runOnUiThread(() -> showPortraitDialog(content));
    }

    @Override
    public void pause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27802, new Class[0], Void.TYPE).isSupported)
            return;
        // The flag is flipped before swapping, so each call alternates the layout. The video is
        // restarted only when its view was closed and the flag has just become true.
        windowLayoutIsPPTShow = !windowLayoutIsPPTShow;
        if (control != null) {
            if (isCloseVideoView && windowLayoutIsPPTShow) {
                control.start();
            }
            // ViewSwapCallback is checked first, so a control implementing both interfaces uses
            // it. The two interfaces take the same views in opposite argument order.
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

    public void restoreMoreOperation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27937, new Class[0], Void.TYPE).isSupported)
            return;
        isFloatControlClosed = false;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.activityNewVideoIvMoreOperation.getLayoutParams();
        // Without RelativeLayout params nothing is restored. The float layout is restored only
        // when landOrPortraitStatus is false.
        if (layoutParams == null) return;
        if (!landOrPortraitStatus) {
            runOnUiThread(() -> restoreFloatLayout());
        }
    }

    @Override
    public void setSpeed(int progress) {
        if (PatchProxy.proxy(new Object[]{progress}, this, changeQuickRedirect, false, 27815, new Class[]{int.class}, Void.TYPE).isSupported)
            return;
        // The value is forwarded unchanged to control.seekTo.
        if (control != null) control.seekTo(progress);
    }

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

    @Override
    public void onRoomRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27893, new Class[0], Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> showEvaluationDialog());
    }

    @Override
    public void showQuizzes(List<QuizzesPaperEntity> quizzesPapers, boolean isNewQuizzes, boolean showCountDown) {
        if (PatchProxy.proxy(new Object[]{quizzesPapers, new Byte(isNewQuizzes ? (byte) 1 : (byte) 0), new Byte(showCountDown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27882, new Class[]{List.class, boolean.class, boolean.class}, Void.TYPE).isSupported)
            return;
        this.isNewQuizzes = isNewQuizzes;
        this.paperEntityList = quizzesPapers;
        if (quizzesPapers != null && quizzesPapers.size() > 0) {
            // The last element is kept as the last assigned paper. The loop selects the first
            // paper whose status code is non-empty and neither COMPLETE nor MARKING.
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
        // With no unfinished paper, POINT playback, or broadCastName "s" with a countdown, the
        // view is only refreshed. In every other case the quiz dialog opens at once.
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

    @Override
    public void showKnowledge(List<KnowledgeLisEntity> knowledgeList) {
        if (PatchProxy.proxy(new Object[]{knowledgeList}, this, changeQuickRedirect, false, 27884, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing() || isDestroyed()) return;
        this.knowledgeList = knowledgeList;
        // The knowledge tab is used only when the list is non-empty and no short video id is set.
        // Otherwise chapters are used if present, and if neither applies no tab is switched.
        if (!CollectionUtils2.isEmptyCollection(knowledgeList) && !(shortVideoId > 0)) {
            switchKnowledgeTab(1);
        } else if (!CollectionUtils2.isEmptyCollection(chapterEntities)) {
            switchKnowledgeTab(2);
        }

        showChatFragment();
        // The adapter must be set before setupWithViewPager, because TabLayout builds its tabs
        // from the adapter's page titles.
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
                // Tabs are matched by their exact text. Renaming a tab title stops its event from
                // being recorded.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27907, new Class[0], Void.TYPE).isSupported)
            return;
        if (videoLinesDialog != null) videoLinesDialog = null;
        int style = !landOrPortraitStatus ? 1 : 0;
        videoLinesDialog = new LineSelectDialog(this, fromRightViewStyle, style, selectLinePosition, isFreeCourse, "ONLIVE".equals(playStatus));
        videoLinesDialog.setLineListener(this);
        if (isFinishing() || isDestroyed()) return;
        videoLinesDialog.show();
    }

    @Override
    public void stop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27801, new Class[0], Void.TYPE).isSupported)
            return;
        // For example, a pause at 1,000,000 ms and a resume at 1,045,000 ms logs "45000". Logging
        // and the interval task run even if playback never opened.
        String pauseTimeLength = String.valueOf(System.currentTimeMillis() - pauseVideoTime);
        UserActionLogger.uploadVideoInfo(this, getCourseType(), teacherUnitId + "", getSupplierName(supplier),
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

    @Override
    public void setMode(boolean showEva, int mode) {
        if (PatchProxy.proxy(new Object[]{new Byte(showEva ? (byte) 1 : (byte) 0), mode}, this, changeQuickRedirect, false, 27854, new Class[]{boolean.class, int.class}, Void.TYPE).isSupported)
            return;
        runOnUiThread(() -> onPlayLoadSuccess(mode));
    }

    public void exitIfNotAllowed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27946, new Class[0], Void.TYPE).isSupported)
            return;
        // This finishes the activity only while isInPipMode() is true. Otherwise it does nothing.
        if (isInPipMode()) finish();
    }

    @Override
    public void setSize(int maxTime, int bufferedTime) {
        if (PatchProxy.proxy(new Object[]{maxTime, bufferedTime}, this, changeQuickRedirect, false, 27818, new Class[]{int.class, int.class}, Void.TYPE).isSupported)
            return;
        if (floatFragment != null) {
            floatFragment.setSeekBarsMax(maxTime, bufferedTime);
        }
    }
}
