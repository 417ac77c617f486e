package com.zenvetia.course.ui.video.newVideo;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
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
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.customView.MarqueeView;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WechatMiniProgramHelper;
import com.zenvetia.course.databinding.ActivityNewVideoOnliveLayoutBinding;
import com.zenvetia.course.entity.FinishLiveEvent;
import com.zenvetia.course.entity.PromoteEntity;
import com.zenvetia.course.entity.QuizzesPaperEntity;
import com.zenvetia.course.entity.TodoEntity;
import com.zenvetia.course.ui.video.GenseeChatAdapter;
import com.zenvetia.course.ui.video.VideoChatRoomFragment;
import com.zenvetia.course.ui.video.VideoGoBackDialog;
import com.zenvetia.course.ui.video.VideoGoBackListener;
import com.zenvetia.course.ui.video.VideoIntroductionFragment;
import com.zenvetia.course.ui.video.VideoPlayerListener;
import com.zenvetia.course.ui.video.fragvideo.VideoBaseActivity;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackDialog2;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoQuizzNewHtmlDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.LineSelectListener;
import com.zenvetia.course.ui.video.newVideo.promote.PromoteListFragment;

import app.callback.Callbacks;
import app.callback2.MessageListener;
import app.knowledge.KnowledgeListCallback;
import app.quiz.StudyRecordReporter;
import app.resources.StyleRes2;
import ac.ExamListener;
import chat.ChatMessageListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;

/**
 * <p>
 * 新直播页
 */
@Route(path = "/course/NewVideoOnliveActivity")
public class NewVideoOnliveActivity extends VideoBaseActivity implements
         PlayerControls2, ChatView, NewVideoView,
        com.zenvetia.course.ui.video.ChatRoomListener, VideoPlayerListener,
        LineSelectListener, View.OnClickListener, VideoGoBackListener,
        com.zenvetia.course.ui.video.VideoEventListener, ViewPager.OnPageChangeListener,
        VideoOnliveFullScreenAnimation.FullScreenAnimationListener,
        AnswerCallback, Callbacks, ExamListener, ChatMessageListener,
        KnowledgeListCallback, MarqueeView.OnMarqueeCloseListener, MessageListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This is static, so the value is shared by every instance of this activity.
     */
    public static boolean autoPlayEnabled = false;

    private ActivityNewVideoOnliveLayoutBinding binding;

    private FragmentTransaction chatRoomTransaction;

    private boolean isNewQuizzes;
    private List<QuizzesPaperEntity> paperEntityList;
    private String quizzesGroupId = "";
    private boolean teacherSendSforQuizzes = false;
    private int supplier = -1;

    private String classNumber = "";

    private boolean successOpen;
    private String announcementNotify;
    private VideoChatRoomFragment chatFragment;
    private LiveControl control;
    private CountDownTimer countDownTimer;
    private CourseEntity courseEntity;
    private VideoFeedbackDialog2 videoEvaluationDilaog;
    private boolean isAttend;
    private boolean isMakeMissed;
    private String playStatus;
    private ConnectionChangeReceiver myReceiver;
    private String netSpeed;
    private GenseeChatAdapter onChatAdapter;
    private VideoQuizzNewDialog videoQuizzDialog;
    private VideoQuizzNewHtmlDialog videoQuzziHtmlDialog;
    private ScheduledFuture<?> scheduledFuture;
    private String spVideoStatus;
    private long teacherUnitId;
    private Timer timerNetSpeed;
    private long watchTime;
    private boolean isFreeCourse = false;

    private int maxTime;
    private int currentPoistion;

    private VideoIntroductionFragment introductionFragment;
    private NewVideoMoreOperationFragment moreOperationFragment;

    private QuestionFragmentContract presenter;
    private PromoteListFragment promotListFrgment;

    private long shortVideoId;

    private long curPromoteSequence;
    /**
     * seekTo3 reads this list in ascending order. Each entry is a key into
     * promoteEntityConcurrentHashMap.
     */
    List<Long> sequences = new ArrayList<>();
    ConcurrentHashMap<Long, PromoteEntity> promoteEntityConcurrentHashMap = new ConcurrentHashMap<>();

    /**
     * This holds tasks that arrive while in picture-in-picture mode. flushTodoTasks drains it from
     * the head.
     */
    private final LinkedList<TodoEntity> todoTaskInPip = new LinkedList<>();

    private final ArrayList<GenseeChatEntity> chatEntityList = new ArrayList<>();
    private VideoEvaluationViewModel evaluationVmodel;
    private FragmentManager fragmentManager;

    private boolean giftViewVisible = false;

    private void initReceiver() {
        // When a patch supports this method, the patch result replaces the body below. The same
        // guard opens every method here.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        myReceiver = ConnectionChangeReceiver.register(this,this);
    }

    private void cancelScheduledFuture() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (scheduledFuture != null) scheduledFuture.cancel(false);
    }

    private void showQuizzes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The quiz entry point has four outcomes. An empty group id gives a toast. A non-numeric
        // id opens the web page. A numeric id with papers opens the native dialog. A numeric id
        // with no papers does nothing.
        if (TextUtils.isEmpty(quizzesGroupId)) {
            if (control != null) {
                control.showToast("老师暂未配置随堂考");
            }
            return;
        }

        // non-numeric group ids are served by the web quiz page
        if (!StringUtils.isNumeric(quizzesGroupId)) {
            StringBuilder sb = new StringBuilder();
            // The web quiz page receives the teacher unit id, the group id and the current user id
            // as query parameters.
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
            if (videoEvaluationDilaog == null) {
                videoQuzziHtmlDialog = VideoQuizzNewHtmlDialog.Companion.newInstance(sb.toString());
            }
            // Other dialogs are dismissed first so that only the quiz dialog remains on screen.
            dismissAllDialogs2();
            videoQuzziHtmlDialog.show(getSupportFragmentManager(), "VideoQuizzNewHtmlDialog");
            return;
        }

        if (!CollectionUtils2.isEmptyCollection(paperEntityList)) {
            dismissAllDialogs2();
            // Once created, the native dialog is reused. Later changes to paperEntityList or
            // isNewQuizzes do not reach it.
            if (videoQuizzDialog == null) {
                videoQuizzDialog = VideoQuizzNewDialog.Companion.newInstance(
                        (int) teacherUnitId, quizzesGroupId,
                        "ONLIVE".equals(playStatus),
                        paperEntityList, isNewQuizzes
                );
            }

            try {
                videoQuizzDialog.show(getSupportFragmentManager(), "VideoQuizzNewDialog");
            } catch (Exception e) {

            }
        }
    }

    private void removeIntroductionFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The transaction is skipped once the activity is finishing or destroyed.
        // commitAllowingStateLoss avoids the exception thrown after state is saved.
        // executePendingTransactions applies the removal before returning.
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

    private void hidePromote() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27844, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // In picture-in-picture mode the promote layout is left untouched.
        if (isInPipMode()) return;

        chatRoomTransaction = fragmentManager.beginTransaction();

        chatRoomTransaction.remove(promotListFrgment);
        chatRoomTransaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

        // Removing the list fragment swaps the layouts. The promote entry view is shown again and
        // the list container is hidden.
        binding.newVideoPromote.getRoot().setVisibility(View.VISIBLE);
        binding.promoteViewLayout.setVisibility(View.GONE);
    }

    private void resetChatRoom() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27956, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setFullScreenFlag(true);
    }

    private void flushTodoTasks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Queued tasks are handled in insertion order until the queue is empty. Null entries are
        // ignored by handleTodo.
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

    private void reportPointProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27793, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if ("POINT".equals(playStatus)) {
            // A zero length would make the division meaningless, so nothing is reported until
            // maxTime is known.
            if (maxTime == 0) {
                return;
            }

            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // The separator is fixed to '.' because Double.parseDouble cannot read the comma that
            // some locales would produce from format().
            symbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(symbols);

            // Integer division is avoided by the float cast. For example, 450 / 1000 gives 0.45,
            // 1999 / 2000 gives 0.9995, which is rounded to 1.00 and still reported, and 3 / 1000
            // gives 0.003, which is rounded to 0.00 and skipped below.
            double progress = currentPoistion / (float) maxTime;

            // rounded to two decimals before reporting
            progress = Double.parseDouble(decimalFormat.format(progress));

            // Only a progress in the range (0, 1] is reported. Zero or a position past the end
            // sends nothing.
            if (progress > 1) {
                return;
            }

            if (progress <= 0) {
                return;
            }

            String autCode;

            // The report type is chosen in priority order: makeup first, then fragment when a
            // short video id is set, otherwise normal.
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

    private void submitQuizzesIfNeeded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27995, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The papers are loaded only after the teacher has sent a quiz.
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

    private void refreshChatAdapterOnUiThread(final BaseAdapter baseAdapter) {
        if (PatchProxy.proxy(new Object[]{baseAdapter}, this, changeQuickRedirect, false, 27853, new Class[]{BaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both a chat fragment and an adapter are required. Otherwise the call does nothing.
        if (chatFragment == null) return;
        if (baseAdapter == null)return;
        runOnUiThread(() -> setChatAdapter(baseAdapter));
    }

    private void handleTodo(TodoEntity todoEntity) {
        if (PatchProxy.proxy(new Object[]{todoEntity}, this, changeQuickRedirect, false, 27950, new Class[]{TodoEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (todoEntity == null) return;
        // Only action 1 (loading the quiz papers) is handled. Other actions are dropped.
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

    private void refreshChatRoomVisibility(boolean isOnlive) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOnlive ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27829, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // This returns until a chat adapter exists.
        if (onChatAdapter == null) {
            return;
        }
        runOnUiThread(() -> setChatAdapterMode(isOnlive));
    }

    @Override
    public void onAnnounce() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27835, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        resetFloatLayout();
        binding.tvLoadingNewVideo.setVisibility(View.VISIBLE);
        // A new timer refreshes the speed text every second, starting at once. run() executes on
        // the timer thread, so the text update is posted to the UI thread.
        timerNetSpeed = new Timer();
        timerNetSpeed.schedule(new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28020, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // netSpeed is updated only for a NewVideoControl. Otherwise the last value is
                // shown again.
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
        // The previous animation is cleared before the spinner restarts. It turns around its
        // centre once per second, linearly and endlessly.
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

    @Override
    public void seekTo3(long curPosition) {
        if (PatchProxy.proxy(new Object[]{new Long(curPosition)}, this, changeQuickRedirect, false, 27845, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isDestroyed() || isFinishing() || promotListFrgment == null) {
            return;
        }
        // Promotes follow the seek position only in plain playback. Live, makeup and fragment
        // playback skip this.
        if (!"ONLIVE".equals(playStatus) && !isMakeMissed && shortVideoId <= 0) {
            if (sequences.size() <= 0) {
                return;
            }
            // Before the first promote point, any promote that is showing is hidden.
            if (curPosition < sequences.get(0)) {
                if (promotListFrgment.isShowing()) {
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
            // Operator 0 opens the promote and operator 1 closes it. Either happens only when it
            // changes the current state. Any other operator value is ignored.
            if (avaliablePromote.getOperator() == 0 && !promotListFrgment.isShowing()) {
                showPromote(avaliablePromote);
            } else if (avaliablePromote.getOperator() == 1 && promotListFrgment.isShowing()) {
                hidePromote();
            }
        }
    }

    public String getKnowledgeOrCourseId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27799, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The id is resolved with fallbacks: with no course, the teacher unit id is used. With a
        // course but no short video, the course id is used. Otherwise the knowledge id is used.
        if (this.courseEntity == null) return String.valueOf(teacherUnitId);

        if (this.courseEntity.getShortVideoEntity() == null) {
            return String.valueOf(this.courseEntity.getCourseId());
        }

        return String.valueOf(this.courseEntity.getShortVideoEntity().getKnowledgeId());
    }

    @Override
    public void hideControls() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27812, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        /**
         * 发布离开界面的EventBus消息
         */
        tm.c.c().l(new FinishLiveEvent(successOpen, courseEntity, evaluationVmodel));
        // The go-back prompt is considered only once per stored status. spVideoStatus is set to
        // classNumber here, so a later call with a non-empty classNumber goes straight to
        // returnToFrontTask.
        if (TextUtils.isEmpty(spVideoStatus) && !isFreeCourse && !isMakeMissed && !isAttend && !"POINT".equals(playStatus)) {
            UserPrefs.setClassNumber(this, classNumber + "");
            spVideoStatus = classNumber;
            long currentTime = System.currentTimeMillis();
            // When there is no watch start time, the method returns without a dialog and without
            // leaving. The class number has already been saved at that point.
            if (watchTime == -1) return;
            long diffTime = currentTime - watchTime;
            // watched less than 30 minutes
            if (1800000L > diffTime) {
                VideoGoBackDialog videoGoBackDialog = new VideoGoBackDialog(this, StyleRes2.shareDialogTheme, 1800000L - diffTime);
                videoGoBackDialog.setListener(this);
                // The dialog is built before this check, but it is shown only while the activity
                // is alive.
                if (isFinishing() || isDestroyed()) return;
                videoGoBackDialog.show();
                return;
            }
        }
        returnToFrontTask();
    }

    @Override
    public void onPlaybackEvent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27897, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The UI refresh is scheduled before the timer on every playback event.
        scheduleUiRefresh();
        scheduleTimer();
    }

    @Override
    public void setLoading(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27877, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is stored even while the more-operation fragment is absent, so it can be
        // applied when that fragment appears.
        giftViewVisible = visible;
        if (moreOperationFragment != null) {
            moreOperationFragment.setGiftEnabled(visible);
        }
    }

    @Override
    public void showNotice(String content,String pdfTitle) {
        if (PatchProxy.proxy(new Object[]{content,pdfTitle}, this, changeQuickRedirect, false, 27874, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (control != null) {
            // The document title depends on the playback kind. Live uses the given title. Makeup
            // uses the makeup webcast id, or classNumber without a course. Every other case uses
            // classNumber.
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

    @Override
    public void showError(com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 27849, new Class[]{com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error.class}, Void.TYPE).isSupported) {
            return;
        }
        // An error only stops the countdown. Playback state is left as it is.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void clearChat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27834, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Once the activity is finishing, no toast is shown and it does not leave a second time.
        if (isFinishing()) {
            return;
        }
        ToastUtils2.showShortToast(this, "您的帐号已在其它设备登陆，若非本人操作，请及时修改密码");
        returnToFrontTask();
    }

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
        // The teacher unit id is used when no course entity is set.
        if (this.courseEntity == null) return String.valueOf(teacherUnitId);
        return String.valueOf(this.courseEntity.getCourseId());
    }
}
