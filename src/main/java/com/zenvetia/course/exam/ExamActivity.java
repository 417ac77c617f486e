/*
 * Runs an exam or review session over a paged list of questions, with an answer-sheet overlay and
 * a final result-sheet page. onCreate reads the intent, then calls setupExam either at once
 * (review mode) or after ExamService binds (exam mode). setupExam creates the presenter that loads
 * the paper; setQuestions later installs the question list into ExamPagerAdapter, which builds one
 * fragment per question by type. Answers go through the bound service. Submitting waits for the
 * service callback, then posts the paper through the presenter, and on success opens the result
 * screen and deletes the locally kept answers.
 */
package com.zenvetia.course.exam;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.customView.IndicatorDialog;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.exam.answerSheet.ExamAnswerSheetFragment;
import com.zenvetia.course.exam.guide.ExamChangeTitleActivity;
import com.zenvetia.course.exam.guide.ExamCountDownTimer;
import com.zenvetia.course.exam.question.ChoiceQuestionFragment;
import com.zenvetia.course.exam.question.ClozeQuestionFragment;
import com.zenvetia.course.exam.question.DiscussQuestionFragment;
import app.net.callback.JSONObjectCallback;
import app.resources.ActionCallback;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.router.ZenvetiaRouter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

@Route(path = "/course/exam")
public class ExamActivity extends ExamChangeTitleActivity
        implements QuestionCallback, ExamAnswerSheetFragment.ExamSubmitListener,
        ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Pager holding one page per question plus the trailing result sheet; its offscreen limit of 3
     * keeps nearby pages alive.
     */
    private ViewPager viewPager;
    private ExamPagerAdapter pagerAdapter;

    /**
     * Overlay sheet added to the fragment container in setupExam; its visibility is controlled
     * through fragmentContainer.
     */
    private ExamAnswerSheetFragment answerSheetFragment;
    /**
     * Same sheet type built with the extra last-page flag, returned by the adapter as the final
     * pager page.
     */
    private ExamAnswerSheetFragment resultSheetFragment;

    private RelativeLayout rootLayout;    // 活动布局

    private ExamPaperPresenter examPresenter;

    private String examName;
    private int examId;
    private int paperId;
    private int questionCount;
    private int showQuestionId;
    /**
     * Inverse of the "examMode" extra, which defaults to true, so an intent without it opens a
     * live exam and reviewMode is false.
     */
    private boolean reviewMode;

    private RelativeLayout fragmentContainer;
    private View noDataView; // 无网络显示View
    private Button refreshButton;     // 重新拉取数据

    /**
     * Question id to jump to, or -1 for none; getItem hands it to the next composite-type fragment
     * it builds and then resets it to -1.
     */
    private int pendingQuestionId = -1;
    private ViewPager.OnPageChangeListener sheetPageChangeListener;
    /**
     * Set only after the service connects, so it stays null in review mode and until binding
     * completes; callers check for null before use.
     */
    private ExamService.ExamBinder examService;
    /**
     * Starts empty so getCount returns 1 (only the result sheet) before any data arrives.
     */
    private List<ExamQuestionEntity> questions = new ArrayList<>();
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The exam is only set up once the binder is available, because answer uploads and
            // submit checks need it.
            ExamActivity.this.examService = (ExamService.ExamBinder) iBinder;
            setupExam();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    /**
     * Returns the first ExamBaseFragment in the manager's list whose isUserVisible reports true,
     * or null if none matches or the list is null.
     */
    public static ExamBaseFragment findExamFragment(FragmentManager manager) {
        List<Fragment> fragmentList = manager.getFragments();   //寻找当前被展示的fragment
        if (fragmentList == null) {
            return null;
        }
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof ExamBaseFragment && ((ExamBaseFragment) fragment).isUserVisible()) {
                return (ExamBaseFragment) fragment;
            }
        }
        return null;
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed; the result arrives later in
     * serviceConnection, not here.
     */
    private void bindExamService() {
        Intent intent = new Intent(this, ExamService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Called after the service reports success. If the presenter says the paper has not been
     * submitted, it submits at once; otherwise it asks for confirmation first.
     */
    private void handleSubmitRequest() {
        if (!examPresenter.hasSubmitted()) {
            submitExam(false);
        } else {
            showUnansweredDialog();
        }
    }

    private void readIntentExtras() {
        examId = getIntent().getIntExtra("examId", 0);
        paperId = getIntent().getIntExtra("paperId", 0);
        questionCount = getIntent().getIntExtra("questionAmount", 0);
        examName = getIntent().getStringExtra("examName");
        reviewMode = !getIntent().getBooleanExtra("examMode", true);
        // The key is read exactly as spelled here, so a caller must use the same spelling for the
        // jump to take effect.
        showQuestionId = getIntent().getIntExtra("showQuestoinId", 0);
    }

    /**
     * Shared by both modes; it must run after readIntentExtras because it passes examId, paperId,
     * questionCount and the mode to the presenter and both sheets.
     */
    private void setupExam() {
        examPresenter = new ExamPaperPresenter(this);
        if (!TextUtils.isEmpty(examName)) {
            setTitleText(examName);
        }
        setTitleText(examName);
        showLoading();
        // Starts the paper load; the loading indicator shown just before stays up until a later
        // hideLoading call.
        examPresenter.setPaperInfo(examId, paperId, !reviewMode);

        answerSheetFragment = ExamAnswerSheetFragment.newInstance(examName, examId, paperId, !reviewMode, questionCount);
        answerSheetFragment.setAnswerSheetCallback(this);
        answerSheetFragment.setSubmitListener(this);

        resultSheetFragment = ExamAnswerSheetFragment.newInstanceWithLast(examName, examId, paperId, !reviewMode, questionCount, true);
        resultSheetFragment.setAnswerSheetCallback(this);
        resultSheetFragment.setSubmitListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.add(ViewIds.activity_exam_fragment_layout, answerSheetFragment);
        // Allowing state loss lets this run from the asynchronous service callback even if the
        // activity state has already been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initViews() {
        answerSheetFragment = new ExamAnswerSheetFragment();
        viewPager = (ViewPager) findViewById(ViewIds.viewPager);
        rootLayout = (RelativeLayout) findViewById(ViewIds.activity_exam_layout);
        // Registers onGlobalLayout, which watches for the soft keyboard on every layout pass.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        fragmentContainer = (RelativeLayout) findViewById(ViewIds.activity_exam_fragment_layout);
        noDataView = findViewById(ViewIds.activity_exam_layout_nodata);
        viewPager.setOffscreenPageLimit(3);
        // 加载失败，重新刷新
        refreshButton = (Button) findViewById(ViewIds.exam_fail_refresh);
        refreshButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 重新调用网络数据刷新
                examPresenter.setPaperInfo(examId, paperId, !reviewMode);
                hideEmptyView();
                showLoading();
            }
        });
    }

    /**
     * Returns early if the activity is going away, since a dialog cannot be shown on a finishing
     * or destroyed window.
     */
    private void showUnansweredDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The positive button only dismisses and keeps the exam going; the negative button submits
        // with finishOnFail false, so a failed submit leaves the user in the exam.
        builder.setTitle("交卷提醒")
                .setMessage("你还有题目未做答，确认要交卷？")
                .setPositiveButton("继续考试", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("交卷", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitExam(false);
                    }
                });
        hideLoading();
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Checked again because the show is queued and the activity may have started
                // finishing in between.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                builder.create().show();
            }
        });
    }

    //提交答案
    private void submitExam(boolean finishOnFail) {
        // finishOnFail is true only from the countdown path, where a failed forced submission must
        // still close the exam.
        showLoading();
        examPresenter.submitPaper(new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response, int id) {
                // The result screen opens 3000 ms after a successful response; the answers kept
                // under the record id are deleted only after finish() is called.
                viewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ZenvetiaRouter.openExamResultActivity(examName, examId, paperId, questionCount);
                        hideLoading();
                        finish();
                        ExamAnswerHelper.deleteAnswers(ExamActivity.this, examPresenter.getRecordId());
                    }
                }, 3000);


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtils2.showShortToast(ExamActivity.this, "交卷失败，请稍后重试");
                hideLoading();
                // A failed manual submit leaves the user in the exam to retry; a failed forced
                // submit closes it.
                if (finishOnFail) {
                    finish();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }
        });
    }

    @Override
    public void onItemSelected(int questionId) {
        // Hides the answer sheet first so the chosen question is visible once the pager jumps.
        setAnswerSheetVisible(false);
        pendingQuestionId = questionId;
        if (pendingQuestionId == -1) {
            return;
        }
        if (questions == null) {
            return;
        }
        // Maps the question id to a pager position using the current list; setCurrentItem is then
        // called with animation off so the jump is immediate.
        final int index = ExamQuestionHelper.indexOfQuestion(questions, questionId);
        if (viewPager != null) {
            //if fragment position has matched question, show question fragment
            viewPager.setCurrentItem(index, false);
            // Removes the previous listener so repeated selections never stack listeners on the
            // pager.
            if (sheetPageChangeListener != null) {
                viewPager.removeOnPageChangeListener(sheetPageChangeListener);
            }
            sheetPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
            viewPager.addOnPageChangeListener(sheetPageChangeListener);
            //update visible fragment
            ExamBaseFragment visibleFragment = findExamFragment(getSupportFragmentManager());
            if (visibleFragment != null && visibleFragment.isUserVisible()) {
                if (visibleFragment instanceof ActionCallback) {
                    ((ActionCallback) visibleFragment).onPageSelected2(questionId);
                }
            }

        }
    }

    /**
     * Shows loading, then waits for the service to report on uploading answers; success leads to
     * handleSubmitRequest, failure to a toast.
     */
    @Override
    public void onSubmitExam() {
        showLoading();
        if (examService == null) {
            return;
        }
        examService.registerCallback(new ExamService.ExamServiceCallback() {
            @Override
            public void onSuccess() {
                handleSubmitRequest();
            }

            @Override
            public void onError() {
                hideLoading();
                ToastUtils2.showShortToast(ExamActivity.this, "上传答案失败");
            }
        });
    }

    public void hideEmptyView() {
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // An open answer sheet is closed by the back press instead of leaving the exam.
        if (fragmentContainer != null && fragmentContainer.getVisibility() == View.VISIBLE) {
            fragmentContainer.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Layout is set before super.onCreate, and views must be found before the mode branch,
        // because setupExam and its callbacks use them.
        setContentView(LayoutIds.activity_exam);
        super.onCreate(savedInstanceState);
        initViews();
        readIntentExtras();
        if (reviewMode) {
            setupExam();
        } else {
            bindExamService();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any exam countdown so its finish listener cannot fire after destruction.
        cancelCountDown();
        try {
            // In review mode the service is never bound, and unbinding an unbound connection
            // throws; the catch absorbs that.
            unbindService(serviceConnection);
        } catch (Exception e) {
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootLayout.getWindowVisibleDisplayFrame(r);
        //比较View根与显示窗口大小的面板方向
        int screenHeight = rootLayout.getRootView().getHeight();
        // Height hidden below the visible frame; e.g. root height 1920 and visible bottom 1100
        // give 820, above the 200 px threshold, so the keyboard counts as open.
        int keyHeight = screenHeight - r.bottom;
        if (keyHeight > 200) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (pagerAdapter == null) {
                        return;
                    }
                    // Only a composite-question page resets its sliding layout when the keyboard
                    // appears; getCachedFragment returns a blank Fragment for uncached positions,
                    // which the instanceof check filters out.
                    Fragment visibleFragment = pagerAdapter.getCachedFragment(viewPager.getCurrentItem());     //取出对应内容
                    if (visibleFragment instanceof ExamSynthesiseQuestionFragment) {
                        ((ExamSynthesiseQuestionFragment) visibleFragment).resetSlidingLayout();
                    }

                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key with the sheet open hides the sheet via setAnswerSheetVisible.
        if (keyCode == KeyEvent.KEYCODE_BACK && fragmentContainer.getVisibility() == View.VISIBLE) {
            setAnswerSheetVisible(false);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        String logoTag = ExamActivity.class.getSimpleName();
        // The activity's simple class name is passed as the dialog's tag; a new indicator dialog
        // is created and shown on each onStart.
        IndicatorDialog indicatorDialog = new IndicatorDialog(this, logoTag);
        indicatorDialog.setIndicatorImages(DrawableRes2.indicator_exam_1, DrawableRes2.indicator_exam_2);
        indicatorDialog.show();
    }

    /**
     * Sends one question's answers through the service, tagged with the presenter's record id and
     * the current user's id, then updates the presenter's copy of the question.
     */
    public void submitAnswer(ExamQuestionEntity entity, List<ExamAnswerEntity> answers) {
        ExamAnswerRequest request = new ExamAnswerRequest();
        request.setAnswerList(answers);
        request.setRecordId(examPresenter.getRecordId());
        request.setStudentId(UserPrefs.getCurrentUserId(this));
        examService.submitAnswer(request);
        examPresenter.updateQuestion(entity);
    }

    public void setQuestions(List<ExamQuestionEntity> questions) {
        if (CollectionUtils2.isEmptyCollection(questions)) {
            return;
        }
        // When the intent gave no total, it is derived from the last question: e.g. if its
        // sub-questions end with sequence 20, questionCount becomes 20; without sub-questions its
        // own sequence is used.
        if (questionCount == 0) {   //如果没设置题目总数
            ExamQuestionEntity lastQuestion = questions.get(questions.size() - 1);
            if (lastQuestion == null) {
                return;
            }
            if (!CollectionUtils2.isEmptyCollection(lastQuestion.subQuestion)) {
                List<ExamQuestionEntity> subQuestions = lastQuestion.subQuestion;
                questionCount = subQuestions.get(subQuestions.size() - 1).sequence;     //最后一道题目的序号
            } else {
                questionCount = lastQuestion.sequence;
            }
        }
        // The adapter is created once and reused; later calls swap the list and notify it.
        if (pagerAdapter == null) {
            pagerAdapter = new ExamPagerAdapter(getSupportFragmentManager());
        }
        this.questions = questions;
        try {
            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // showQuestionId is consumed once and cleared, so a later reload does not jump back to it.
        if (showQuestionId != 0) {
            pendingQuestionId = showQuestionId;
            showQuestionId = 0;
        } else {
            // In review mode with no requested question the pager stays at the first page.
            if (reviewMode) {
                return;
            }
            // In exam mode the start position comes from the helper's lookup by record id.
            pendingQuestionId = ExamQuestionHelper.getAnswerQuestionId(this,
                    examPresenter.getRecordId());
        }
        // An id that is not in the list gives a negative index, and the pager keeps its current
        // page.
        final int index = ExamQuestionHelper.indexOfQuestion(questions, pendingQuestionId);
        if (index < 0) {
            return;
        }
        // Posted so the jump runs after the pager has applied the new adapter.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(index, false);
            }
        });
    }

    /**
     * Moves the sheet to the given index, reloads it and shows it, then tells the current question
     * page to commit its tracking.
     */
    public void onAnswerSheetItemSelected(int index) {
        if (answerSheetFragment == null) {
            return;
        }
        answerSheetFragment.setCurrentIndex(index);
        answerSheetFragment.reloadPaper();
        setAnswerSheetVisible(true);
        if (pagerAdapter == null) {
            return;
        }
        Fragment fragment = pagerAdapter.getCachedFragment(viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof ExamBaseFragment) {
            ((ExamBaseFragment) fragment).commitTracking();
        }
    }

    //开始倒计时
    public void startCountdown(int duration) {
        // Review sessions have no time limit, so no countdown starts.
        if (reviewMode) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Duration is in seconds and the timer takes milliseconds: 3600 becomes 3,600,000.
        startCountDown(duration * 1000, new ExamCountDownTimer.FinishListener() {
            @Override
            public void onCountdownFinished() {       //考试时间到
                ToastUtils2.showShortToast(ExamActivity.this, "考试结束，强制收卷");
                showLoading();
                if (examService == null) {
                    return;
                }
                // At time-out it waits for the service to finish uploading and then force-submits
                // with finishOnFail true; an upload error also ends the exam.
                examService.registerCallback(new ExamService.ExamServiceCallback() {
                    @Override
                    public void onSuccess() {
                        submitExam(true);
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                        ToastUtils2.showShortToast(ExamActivity.this, "上传答案失败");
                        finish();
                    }
                });
            }
        });
    }

    public void setAnswerSheetVisible(final boolean visible) {
        // Posted to the UI thread so callers such as the service and presenter callbacks may call
        // it from any thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (visible) {
                    fragmentContainer.setVisibility(View.VISIBLE);
                } else {
                    fragmentContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    public void showEmptyView() {
        noDataView.setVisibility(View.VISIBLE);
    }


    /**
     * Inner class so it can read questions, questionCount, reviewMode, pendingQuestionId and
     * resultSheetFragment directly; it also keeps its own position-to-fragment cache.
     */
    public class ExamPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Tracks fragments built by getItem by pager position so the activity can reach the live
         * page; entries are removed when the pager destroys them.
         */
        private SparseArray<Fragment> fragmentCache = new SparseArray<>();

        public ExamPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getCachedFragment(int position) {
            if (fragmentCache == null || fragmentCache.size() == 0 ||
                    fragmentCache.get(position) == null) {
                // Returns a new empty Fragment rather than null when nothing is cached, so callers
                // need only an instanceof check.
                return new Fragment();
            }

            return fragmentCache.get(position);
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // Dropping the entry keeps getCachedFragment from returning a fragment the pager has
            // destroyed.
            fragmentCache.remove(position);
        }

        @Override
        public int getCount() {
            // One extra page for the result sheet: 10 questions give 11 pages, positions 0 to 9
            // for questions and 10 for the sheet.
            return questions.size() + 1;
        }

        @Override
        public Fragment getItem(int position) {
            // The last position is always the result sheet, so questions.get is never reached with
            // an index equal to the list size.
            if (position == getCount() - 1) {
                return resultSheetFragment;
            }
            ExamBaseFragment currentFragment = null;
            ExamQuestionEntity questionEntity = questions.get(position);
            String questionType = questionEntity.questionType;
            // Question types are compared as exact strings; a type matching none of the branches
            // leaves currentFragment null, and that null is cached and returned.
            if (questionType.equals("SINGLE_CHOICE")
                    || questionType.equals("MULTI_CHOICE")
                    || questionType.equals("JUDGE_CHOICE")) {
                currentFragment = ChoiceQuestionFragment.newInstance(questionEntity, questionCount, reviewMode);
            } else if (questionType.equals("DISORDER_FILL_BLANK")
                    || questionType.equals("ORDER_FILL_BLANK")) {   // 填空题
                currentFragment = ExamFillBlankFragment.newInstance(questionEntity,questionCount,reviewMode);
            } else if (questionType.equals("JUDGE_ESSAY")) {
                currentFragment = DiscussQuestionFragment.newInstance(questionEntity, questionCount, reviewMode);
            } else if (questionType.equals("ESSAY")) {
                currentFragment = DiscussQuestionFragment.newInstance(questionEntity, questionCount, reviewMode);
            } else if (questionType.equals("COMPREHENSIVE")) {
                // Composite-type fragments receive the pending id so they can open on that
                // sub-question; clearing it afterwards limits the jump to this one fragment.
                currentFragment = ExamSynthesiseQuestionFragment.newInstance(questionEntity, questionCount,
                        pendingQuestionId, reviewMode);
                pendingQuestionId = -1;
            } else if (questionType.equals("READING_COMPREHENSION")) {
                currentFragment = ClozeQuestionFragment.newInstance(questionEntity, questionCount,
                        pendingQuestionId, reviewMode);
                pendingQuestionId = -1;
            }else if (questionType.equals("MANY_TO_MANY")) {
                currentFragment = ClozeQuestionFragment.newInstance(questionEntity, questionCount,
                        pendingQuestionId, reviewMode);
                pendingQuestionId = -1;
            }
            if (currentFragment != null) {
                // Each question page gets the presenter's current record id, and tracking is
                // turned off in review mode.
                currentFragment.setRecordId(examPresenter.getRecordId());
                currentFragment.setTrackingDisabled(reviewMode);
            }
            fragmentCache.put(position, currentFragment);

            return currentFragment;
        }
    }
}
