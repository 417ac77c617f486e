/*
 * Hosts one fill-in-the-blank question. newInstance packs the question, the question count and the
 * analysis flag into arguments; onCreate unpacks them and copies stored answers onto the
 * question's blanks; onCreateView builds the binding and a view model from those values. Stored
 * answers are also pushed into the question view, but only after it reports that its blanks are
 * ready. Answers are read back from the question view, and an answer-sheet refresh asks the
 * hosting ExamActivity to select this question. The context saved in onAttach feeds both the view
 * model and onRefresh, and the fragment lifecycle runs onAttach before either.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.course.databinding.FragmentExamFillblankBinding;

import app.ui3.RefreshListener;
import ac.BlanksReadyListener;

import java.util.List;

public class ExamFillBlankFragment extends ExamBaseFragment implements ExamBaseFragment.HomeworkHost, RefreshListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until onCreateView runs; getAnswers2 returns null in that state.
     */
    private FragmentExamFillblankBinding binding;
    private ExamQuestionEntity question;
    /**
     * Total number of questions, handed to the view model's total.
     */
    private int amount;
    /**
     * Copied into the view model's showAnalysis flag.
     */
    private boolean showAnalysis;

    private static final String tag = ExamFillBlankFragment.class.getSimpleName();
    private Context context;
    /**
     * Built anew in each onCreateView from the fields loaded in onCreate.
     */
    public ExamFillBlankViewModel viewModel;


    /**
     * Values travel in the argument bundle so a fragment the system recreates gets the same
     * question back; the entity must be Parcelable for putParcelable.
     */
    public static ExamFillBlankFragment newInstance(ExamQuestionEntity entity, int amount, boolean showAnalysis) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity, new Integer(amount), new Byte(showAnalysis ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 20723, new Class[]{ExamQuestionEntity.class, Integer.TYPE, Boolean.TYPE}, ExamFillBlankFragment.class);
        if (result.isSupported) {
            return (ExamFillBlankFragment) result.result;
        }
        ExamFillBlankFragment fragment = new ExamFillBlankFragment();
        Bundle args = new Bundle();
        args.putParcelable("questionEntity", entity);
        args.putInt("questionAmount", amount);
        args.putBoolean("isAnalysis", showAnalysis);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20725, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
    }

    @Override
    @Nullable
    public ExamQuestionEntity getQuestion2() {
        return null;
    }

    /**
     * Must run before onCreateView, which reads question, amount and showAnalysis; without
     * arguments they stay null, 0 and false.
     */
    private void loadArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Bundle args = getArguments();
        if (args != null) {
            this.question = args.getParcelable("questionEntity");
            this.amount = args.getInt("questionAmount");
            this.showAnalysis = args.getBoolean("isAnalysis");
        }
        // Merging stored answers here means the question handed to the view model already carries
        // them.
        loadStoredAnswers();
    }

    /**
     * Writes stored answers into the question view by blank index; e.g. blanks [a, b, c] with a
     * non-empty stored answer only for b call fillBlank(1, answer). Null blanks, missing records
     * and empty answers are skipped.
     */
    private void fillSavedAnswers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20730, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (question == null) {
            return;
        }
        List<ExamBlankEntity> blanks = question.blankList;
        if (blanks == null) {
            return;
        }
        int size = blanks.size();
        // An empty list leaves nothing to fill.
        if (size < 1) {
            return;
        }
        for (int index = 0; index < size; index++) {
            ExamBlankEntity blank = blanks.get(index);
            if (blank == null) {
                continue;
            }
            ExamAnswerStoreEntity store = getAnswerStore(question.questionId, blank.blankId);
            if (store == null || TextUtils.isEmpty(store.getAnswer())) {
                continue;
            }
            binding.questionView.fillBlank(index, store.getAnswer());
        }
    }

    /**
     * Copies each stored answer onto the matching blank's studentAnswer, looked up by question id
     * and blank id; a record whose answer is empty or null still overwrites the field.
     */
    private void loadStoredAnswers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20727, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (question == null) {
            return;
        }
        List<ExamBlankEntity> blanks = question.blankList;
        if (blanks == null) {
            return;
        }
        int size = blanks.size();
        for (int index = 0; index < size; index++) {
            // Entries are read without a null check here, so blankList must hold no null entries
            // at this point.
            int blankId = blanks.get(index).blankId;
            ExamAnswerStoreEntity store = getAnswerStore(question.questionId, blankId);
            if (store == null) {
                continue;
            }
            blanks.get(index).studentAnswer = store.getAnswer();
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 20728, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Kept for the view model constructor and for the ExamActivity check in onRefresh.
        this.context = context;
    }

    @Nullable
    @Override
    public List<ExamAnswerEntity> getAnswers2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20735, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Answers come from the question view, so they reflect what is on screen rather than
        // question.blankList.
        if (binding != null && binding.questionView != null) {
            return binding.questionView.getAnswer();
        }
        return null;
    }

    @Override
    public boolean isSubmittable2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20734, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Nothing is submittable without a question, and nothing is submittable before the view
        // exists either, because getAnswers2 returns null then.
        if (question == null || question.blankList == null) {
            return false;
        }
        List<ExamAnswerEntity> answers = getAnswers2();
        if (answers == null) {
            return false;
        }
        // Submittable when the collected list is not equal to blankList by List.equals, which
        // needs the same size and pairwise equal elements.
        return !answers.equals(question.blankList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 20724, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.e(tag, "onCreate: ");
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the question is loaded before onCreateView reads it.
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 20729, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        Log.e(tag, "onCreateView: ");
        binding = FragmentExamFillblankBinding.inflate(inflater);
        viewModel = new ExamFillBlankViewModel(context);
        // The view model copies question fields into its observables here, so it sees the answers
        // merged by loadStoredAnswers.
        viewModel.setQuestion(question);
        viewModel.setQuestionAmount(amount);
        viewModel.showAnalysis.set(showAnalysis);
        binding.setVmodel(viewModel);
        // The title view gets this fragment as its listener; onRefresh is the callback it
        // implements.
        binding.viewTitle.setAnswerSheetsListener(this);
        // Saved answers can be filled only once the question view has built its blanks, so filling
        // waits for this callback instead of running here.
        binding.questionView.addListener(new BlanksReadyListener() {

            // The anonymous listener has its own static redirect handle for its PatchProxy check.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onBlanksReady() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20737, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                fillSavedAnswers();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20731, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        Log.e(tag, "onDestroyView: ");
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20732, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        Log.e(tag, "onDetach: ");
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20736, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only an ExamActivity host is asked to jump to this question; other hosts are ignored,
        // and the instanceof check also rejects a null context.
        if (context != null && context instanceof ExamActivity) {
            ((ExamActivity) context).onAnswerSheetItemSelected(question.questionId);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 20733, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(tag, "setUserVisibleHint: " + isVisibleToUser);
    }
}
