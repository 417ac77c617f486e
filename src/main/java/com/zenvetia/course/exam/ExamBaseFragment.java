/*
 * Base fragment for exam question pages. It times how long a question stays visible and then hands
 * the answers, stamped with that time, to the screen that hosts it. setUserVisibleHint drives the
 * cycle. When the fragment becomes visible, it stamps the start time and runs lazyLoad, which
 * reaches loadData only once onViewCreated has also run. When it becomes hidden, it measures the
 * elapsed time and submits. Subclasses supply their answers by implementing QuizHost or
 * HomeworkHost. submitAnswers and the navigation methods find their receiver by checking the
 * activity of this fragment or of its parent fragment. recordId survives state saving, is replaced
 * by activity results and keys the getAnswerStore lookup.
 */
package com.zenvetia.course.exam;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import app.sheet.AnswerSheetListener;

import java.util.List;

/**
 * 考试基类
 */
public abstract class ExamBaseFragment extends BaseButterKnifeFragment {
    /**
     * Every PatchProxy.proxy call below checks this field. When a call reports isSupported, the
     * method returns at once, or returns the proxied result, without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = ExamBaseFragment.class.getSimpleName();
    /**
     * When true, commitTracking and the hide branch of setUserVisibleHint skip timing and
     * submission. Loading still happens.
     */
    private boolean trackingDisabled = false;

    /**
     * Set only in onViewCreated and never cleared here. lazyLoad, submitAnswers and isUserVisible
     * all require it.
     */
    private boolean viewCreated;
    /**
     * Holds the last visibility hint. It is protected so subclasses can read it.
     */
    protected boolean userVisible;
    /**
     * True when this fragment became visible while its ExamBaseFragment parent was not. The
     * parent's lazyLoad clears it and reloads this child.
     */
    private boolean parentHidden;
    /**
     * Both values are in milliseconds. duration is the gap between the last markStartTime and the
     * last recordDuration.
     */
    private long startTime = 0L;
    private long duration = 0L;

    private AnswerSheetListener listener;

    /**
     * Keys stored-answer lookups. It stays 0 until setRecordId, a saved state or an activity
     * result gives it a value.
     */
    private int recordId;

    /**
     * 设置是否停止统计答题时间
     * @param disabled
     */
    public void setTrackingDisabled(boolean disabled) {
        this.trackingDisabled = disabled;
    }

    /**
     * 开始统计答题时间
     */
    private void markStartTime() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20680, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs on becoming visible and after each commit, so every measured interval starts fresh.
        startTime = System.currentTimeMillis();
    }

    /**
     * 计算答题时间
     */
    private void recordDuration() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20681, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: a start time of 10000 and a current time of 13600 give 3600 ms, which
        // submitAnswers rounds to 4 s.
        duration = System.currentTimeMillis() - startTime;
    }

    /**
     * 提交标记
     * 如果开始了统计时间，则调用此方法
     */
    public void commitTracking() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20684, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (trackingDisabled)
            return;
        // The order matters. Measure first, submit with that duration, then restart the clock so
        // the next interval does not count time already submitted.
        recordDuration();
        submitAnswers();
        markStartTime();
    }

    /**
     * 提交
     */
    private void submitAnswers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20685, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Before the view exists there is nothing to submit, so the call is dropped.
        if (!viewCreated)
            return;
        List<ExamAnswerEntity> answerEntities;
        ExamQuestionEntity content;
        // QuizHost is checked first, so a fragment implementing both interfaces submits through
        // the QuizHost methods. One implementing neither submits nothing.
        if (this instanceof ExamBaseFragment.QuizHost) {
            ExamBaseFragment.QuizHost host = ((ExamBaseFragment.QuizHost) this);
            if (!host.isSubmittable())
                return;
            answerEntities = host.getAnswers();
            content = host.getQuestion();
        } else if (this instanceof ExamBaseFragment.HomeworkHost) {
            ExamBaseFragment.HomeworkHost host = ((ExamBaseFragment.HomeworkHost) this);
            if (!host.isSubmittable2())
                return;
            content = host.getQuestion2();
            answerEntities = host.getAnswers2();
        } else {
            return;
        }

        // Converts milliseconds to whole seconds, rounding half up: 2499 ms gives 2, and 2500 ms
        // gives 3.
        int seconds = Math.round(duration / 1000f);
        // Every answer in the list gets the same seconds value. An empty list skips the loop but
        // is still passed on below.
        if (!CollectionUtils2.isEmptyCollection(answerEntities)) {
            for (ExamAnswerEntity answer : answerEntities) {
                answer.setAnswerTime(seconds);
            }
        }

        // The first matching host wins, in this order: this fragment's own ExamActivity, then the
        // parent's ExamActivity, NewVideoQuizzesDialog or NewHomeworkActivity, then this
        // fragment's own NewHomeworkActivity or NewVideoQuizzesDialog. If none matches, the
        // answers go nowhere.
        if (getActivity() instanceof ExamActivity) {
            ExamActivity activity = (ExamActivity) getActivity();
            if (activity != null) {
                activity.submitAnswer(content, answerEntities);
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof ExamActivity) {
            ExamActivity activity = (ExamActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.submitAnswer(content, answerEntities);
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (activity != null) {
                activity.saveAnswers(content, answerEntities);
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.saveAnswers(content, answerEntities);
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.saveAnswers(content, answerEntities);
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.saveAnswers(content, answerEntities);
            }
        }
    }

    /**
     * 统计数据
     */
    public interface QuizHost {
        List<ExamAnswerEntity> getAnswers();

        ExamQuestionEntity getQuestion();

        boolean isSubmittable();
    }

    /**
     * 作业统计数据
     */
    public interface HomeworkHost {
        List<ExamAnswerEntity> getAnswers2();

        ExamQuestionEntity getQuestion2();

        boolean isSubmittable2();
    }

    /**
     * 懒加载
     */
    private void lazyLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20683, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Needs both a created view and a visible hint, so whichever of onViewCreated or
        // setUserVisibleHint arrives last triggers loading. Every later visible hint loads again.
        if (!viewCreated || !userVisible)
            return;

        loadData();

        // 子fragment需要随父fragment变化
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (CollectionUtils2.isEmptyCollection(childFragments))
            return;
        for (Fragment fragment : childFragments) {
            if (!(fragment instanceof ExamBaseFragment))
                continue;
            ExamBaseFragment child = (ExamBaseFragment) fragment;
            // A visible child that was flagged while this parent was hidden is cleared and loaded
            // again now that the parent loads. Other children are left alone.
            if (child.isUserVisible() && child.isParentHidden()) {
                child.setParentHidden(false);
                child.loadData();
            }
        }
    }

    /**
     * 加载动作
     */
    public void loadData() {
    }

    private boolean isParentHidden() {
        return parentHidden;
    }

    private void setParentHidden(boolean hidden) {
        parentHidden = hidden;
    }

    public AnswerSheetListener getListener() {
        return listener;
    }

    public void setListener(AnswerSheetListener listener) {
        this.listener = listener;
    }

    public int getRecordId() {
        return recordId;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ExamBaseFragment setRecordId(int recordId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(recordId)}, this, changeQuickRedirect, false, 20679, new Class[]{Integer.TYPE}, ExamBaseFragment.class);
        if (result.isSupported) {
            return (ExamBaseFragment) result.result;
        }
        this.recordId = recordId;
        Log.e(TAG, this + " setRecordId: " + recordId);
        return this;
    }

    public ExamAnswerStoreEntity getAnswerStore(int subjectId, int sequenceId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(subjectId), new Integer(sequenceId)}, this, changeQuickRedirect, false, 20690, new Class[]{Integer.TYPE, Integer.TYPE}, ExamAnswerStoreEntity.class);
        if (result.isSupported) {
            return (ExamAnswerStoreEntity) result.result;
        }
        // The lookup is keyed by recordId plus the given subject and sequence ids. If recordId was
        // never set, it searches under 0.
        return ExamAnswerHelper.findAnswer(getContext(), recordId, subjectId, sequenceId);
    }

    /**
     * True only after onViewCreated and while the last hint was visible. Children use it to decide
     * their parentHidden flag.
     */
    public boolean isUserVisible() {
        return viewCreated && userVisible;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20691, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 20694, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Saved so that onViewCreated can restore it after the fragment is recreated.
        outState.putInt("recordId", recordId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 20682, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // Keeps the current recordId as the default when the bundle lacks the key.
            recordId = savedInstanceState.getInt("recordId", recordId);
        }
        // viewCreated must be set before lazyLoad, otherwise lazyLoad returns at once. A visible
        // hint that arrived before the view is acted on here.
        viewCreated = true;
        lazyLoad();
    }

    /**
     * Uses the same host order as the other navigation methods, without ExamActivity. On the
     * fragment's own activity it calls goNextQuestion or onNextClicked, where showNextQuestion
     * calls moveToNextPage or onNextQuestion.
     */
    public void showResultPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (activity != null) {
                activity.onNextQuestion();
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.moveToNextPage();
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.goNextQuestion();
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.onNextClicked();
            }
        }
    }

    /**
     * Asks the enclosing host to advance. Parent-fragment hosts are checked before the fragment's
     * own activity, and under any other activity nothing happens.
     */
    public void showNextQuestion() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20688, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (activity != null) {
                activity.onNextQuestion();
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.moveToNextPage();
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.moveToNextPage();
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.onNextQuestion();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20693, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Reads getUserVisibleHint after super so the stored hint decides the branch.
        if (getUserVisibleHint()) {
            // 限制父fragment不可见，子fragment应该也不可见
            Fragment parent = getParentFragment();
            // Computed from the parent's state at the moment this child becomes visible. A parent
            // without a view, or with a hidden hint, marks this child as parentHidden.
            if (parent != null && parent instanceof ExamBaseFragment) {
                setParentHidden(!((ExamBaseFragment) getParentFragment()).isUserVisible());
            }
            userVisible = true;
            // The clock starts before lazyLoad, so time spent loading counts toward the answer
            // time.
            markStartTime();
            lazyLoad();
        } else {
            userVisible = false;
            // Hiding submits the interval since the last markStartTime. Unlike commitTracking, it
            // does not restart the clock.
            if (!trackingDisabled) {
                recordDuration();
                submitAnswers();
            }
        }
    }

    /**
     * Mirrors showNextQuestion but moves backward, using different method names for hosts that are
     * the fragment's own activity.
     */
    public void showPreviousQuestion() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (activity != null) {
                activity.onPreviousQuestion();
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.movePrevPage();
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.goPreviousQuestion();
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.onPreviousClicked();
            }
        }
    }

    /**
     * Opens the host's question sheet: showShareDialog on NewVideoQuizzesDialog,
     * showAnswerSheetDialog on NewHomeworkActivity.
     */
    public void showQuestionList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20689, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getParentFragment().getActivity();
            if (activity != null) {
                activity.showShareDialog();
            }
        } else if (getParentFragment() != null && getParentFragment().getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getParentFragment().getActivity();
            if (activity != null) {
                activity.showAnswerSheetDialog();
            }
        } else if (getActivity() instanceof NewHomeworkActivity) {
            NewHomeworkActivity activity = (NewHomeworkActivity) getActivity();
            if (activity != null) {
                activity.showAnswerSheetDialog();
            }
        } else if (getActivity() instanceof NewVideoQuizzesDialog) {
            NewVideoQuizzesDialog activity = (NewVideoQuizzesDialog) getActivity();
            if (activity != null) {
                activity.showShareDialog();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 20695, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent replaces recordId. An Intent without the extra sets it to 0.
        if (data != null) {
            setRecordId(data.getIntExtra("recordId", 0));
        }
    }
}
