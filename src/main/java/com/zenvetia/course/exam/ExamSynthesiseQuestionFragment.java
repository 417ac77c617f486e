/*
 * Shows one composite question: its stem at the top, a split sliding layout, and an inner
 * ViewPager of sub-questions driven by ExamSynthesiseQuestionAdapter. newInstance packs the
 * question and flags into arguments that onAttach reads back. They are therefore in place before
 * onCreateView inflates the binding, wires the sliding layout and builds the adapter. When a
 * sub-question id is selected, the pager is moved to it through a post. The paper callbacks only
 * swap the slider image, and the quiz-host methods forward to whatever HomeworkHost findCallback
 * locates among the child fragments.
 */
package com.zenvetia.course.exam;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.ActionCallback;
import app.resources.DrawableRes2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.databinding.FragmentExamSynthesisQusetionBinding;

import java.util.List;

/**
 * 综合题
 */

public class ExamSynthesiseQuestionFragment extends ExamBaseFragment implements ActionCallback,
        ExamBaseFragment.QuizHost, ExamPaperCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ExamQuestionEntity question;
    private FragmentExamSynthesisQusetionBinding binding;
    private ExamSynthesiseQuestionAdapter adapter;
    /**
     * Read from the "bundleDataExt" argument and handed to the adapter as its pageMode.
     */
    private int position;
    /**
     * Id of the sub-question to show; -1 skips the jump, and the value is matched against each
     * sub-question's questionId.
     */
    private int selectedId;
    private boolean showAnalysis;
    /**
     * Set only when the attached context is an Activity; setSlidingImage needs it to reach the UI
     * thread.
     */
    private Activity activity;

    public static ExamSynthesiseQuestionFragment newInstance(@NonNull ExamQuestionEntity question,
                                                             int position, int selectedId, boolean showAnalysis) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{question, new Integer(position), new Integer(selectedId), new Byte(showAnalysis ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20874, new Class[]{ExamQuestionEntity.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, ExamSynthesiseQuestionFragment.class);
        if (result.isSupported) {
            return (ExamSynthesiseQuestionFragment) result.result;
        }

        ExamSynthesiseQuestionFragment fragment = new ExamSynthesiseQuestionFragment();
        Bundle bundle = new Bundle();
        // These keys must stay the same as the ones onAttach reads.
        bundle.putParcelable("bundleData", question);
        bundle.putInt("bundleDataExt", position);
        bundle.putInt("synthesiseSelectId", selectedId);
        bundle.putBoolean("bundleDataExt1", showAnalysis);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 20873, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }

        // Without arguments the fields keep their defaults: question stays null, so setupAdapter
        // returns early, and selectedId stays 0.
        if (getArguments() != null) {
            question = getArguments().getParcelable("bundleData");
            position = getArguments().getInt("bundleDataExt");
            selectedId = getArguments().getInt("synthesiseSelectId");
            showAnalysis = getArguments().getBoolean("bundleDataExt1");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 20875, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Not attached to the container here; the fragment framework adds the returned root
        // itself.
        binding = FragmentExamSynthesisQusetionBinding.inflate(inflater, container, false);
        // Both steps read views from the binding just inflated, so they must follow inflate.
        setupSlidingLayout();
        setupAdapter();
        return binding.getRoot();
    }

    public void setupSlidingLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20876, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        binding.fragmentExamSynthesiseQuestionLayout.setupViews(
                binding.examSynthesiseQuestionSlidingLayout);
        binding.fragmentExamSynthesiseQuestionLayout.setSplitViewSlidingListener(this);
    }

    public void setupAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20877, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // With no question there is no stem, no title and no pages.
        if (question == null) return;
        binding.fragmentExamSynthesiseQuestionTopicOfDry.onQuestionChecked(question, showAnalysis);
        // Puts the question's score inside the fixed title text, in whatever form its value
        // converts to a string.
        binding.fragmentExamSynthesiseQuestionTitle.setText("综合题（" + question.score + "分）");
        adapter = new ExamSynthesiseQuestionAdapter(getChildFragmentManager(),
                question.subQuestion, position, showAnalysis);
        // Set before setAdapter so every sub-question fragment the pager creates gets this
        // fragment's record id.
        adapter.setSelectedIndex(getRecordId());
        binding.fragmentExamSynthesiseQuestionViewPage.setAdapter(adapter);
        // Pages up to ten away from the current one are kept instead of being destroyed and
        // rebuilt.
        binding.fragmentExamSynthesiseQuestionViewPage.setOffscreenPageLimit(10);

        // Any id but -1 triggers a scan, including the 0 left when arguments are missing.
        if (selectedId != -1) scrollToSubQuestion();
    }

    /**
     * Finds the first sub-question whose questionId equals selectedId and posts a jump to it; with
     * ids 11, 12 and 13 and a selectedId of 13, the pager goes to index 2. When nothing matches,
     * the pager stays where it is.
     */
    public void scrollToSubQuestion() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20878, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (question == null || question.subQuestion == null) return;
        List<ExamQuestionEntity> subs = question.subQuestion;
        if (subs == null || subs.size() <= 0) return;
        for (int i = 0; i < subs.size(); i++) {
            if (subs.get(i).questionId == selectedId) {
                if (binding.fragmentExamSynthesiseQuestionViewPage == null) return;
                final int index = i;
                // Posted to the pager's queue, so the jump runs later on the UI thread; the
                // runnable checks the pager and its adapter again because they may be gone by
                // then.
                binding.fragmentExamSynthesiseQuestionViewPage.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20889, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }

                        if (binding.fragmentExamSynthesiseQuestionViewPage != null &&
                                binding.fragmentExamSynthesiseQuestionViewPage.getAdapter() != null) {
                            // Refreshes the pages before jumping; false makes setCurrentItem
                            // switch without a scroll animation.
                            binding.fragmentExamSynthesiseQuestionViewPage.getAdapter().notifyDataSetChanged();
                            binding.fragmentExamSynthesiseQuestionViewPage.setCurrentItem(index, false);
                        }
                    }
                });
                // Stops at the first match, so duplicate ids resolve to the earliest index.
                break;
            }
        }
    }

    public void resetSlidingLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20879, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        binding.fragmentExamSynthesiseQuestionLayout.restoreDefault();
    }

    public void setSlidingImage(int res) {
        if (PatchProxy.proxy(new Object[]{new Integer(res)}, this, changeQuickRedirect, false, 20885, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Before attach, or when the context was not an Activity, the image change is dropped.
        if (activity == null) return;
        // runOnUiThread runs the change at once when already on the UI thread and posts it
        // otherwise, so the paper callbacks may arrive from any thread.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20890, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                binding.examSynthesiseQuestionSlidingImage.setBackgroundResource(res);
            }
        });
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onPaperSaved() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20887, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Saved, loaded and error states each map to their own slider image: down here, up on
        // load, and the plain one on error.
        setSlidingImage(DrawableRes2.exam_synthesise_question_image_sliding_down);
    }

    @Override
    public void onPaperLoaded() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20886, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        setSlidingImage(DrawableRes2.exam_synthesise_question_image_sliding_up);
    }

    @Override
    public void onPaperError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20888, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        setSlidingImage(DrawableRes2.exam_synthesise_question_image_sliding);
    }

    private ExamBaseFragment.HomeworkHost findCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20884, new Class[0], ExamBaseFragment.HomeworkHost.class);
        if (result.isSupported) {
            return (ExamBaseFragment.HomeworkHost) result.result;
        }

        // Looks only among this fragment's child fragments, and returns a result only when it
        // implements HomeworkHost; otherwise it returns null.
        if (binding.fragmentExamSynthesiseQuestionViewPage != null) {
            ExamBaseFragment fragment = ExamActivity.findExamFragment(getChildFragmentManager());
            if (fragment != null && (fragment instanceof ExamBaseFragment.HomeworkHost)) {
                return (ExamBaseFragment.HomeworkHost) fragment;
            }
        }
        return null;
    }

    @Override
    public boolean isSubmittable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20881, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        ExamBaseFragment.HomeworkHost host = findCallback();
        // With no host found, nothing is submittable.
        return host != null ? host.isSubmittable2() : false;
    }

    @Nullable
    @Override
    public List<ExamAnswerEntity> getAnswers() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20882, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        ExamBaseFragment.HomeworkHost host = findCallback();
        if (host != null) {
            // Null when no host is found, as in getQuestion below.
            return host.getAnswers2();
        }
        return null;
    }

    @Nullable
    @Override
    public ExamQuestionEntity getQuestion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20883, new Class[0], ExamQuestionEntity.class);
        if (result.isSupported) {
            return (ExamQuestionEntity) result.result;
        }

        ExamBaseFragment.HomeworkHost host = findCallback();
        if (host != null) {
            return host.getQuestion2();
        }
        return null;
    }

    @Override
    public void onPageSelected2(int selectedId) {
        if (PatchProxy.proxy(new Object[]{new Integer(selectedId)}, this, changeQuickRedirect, false, 20880, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Stores the new id and moves the pager to it; an id that matches no sub-question leaves
        // the page unchanged.
        this.selectedId = selectedId;
        scrollToSubQuestion();
    }
}
