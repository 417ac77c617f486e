/*
 * Shows one many-to-many option question and turns the checked options into an answer string.
 * newInstance packs the question, the question total and the analysis flag into arguments that
 * onCreate reads back. onCreateView inflates the layout and, like loadData, pulls the option list
 * from a parent fragment implementing OptionsProvider and binds it. isSubmittable2 compares the
 * joined titles of the checked options with the stored studentAnswer, and getQuestion2 and
 * getAnswers2 hand that string out. Option taps go to a parent ExamOptionCallback, and onRefresh
 * asks the hosting ExamActivity to select this question.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.databinding.FragmentChoiceQuestionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.OnQuestionItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.resources.StringRes2;
import app.ui3.RefreshListener;
import exam.ExamOptionCallback;

public class ManyToManyOptionFragment extends ExamBaseFragment implements
        ExamBaseFragment.HomeworkHost, OnQuestionItemClickListener, RefreshListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG2 = ManyToManyOptionFragment.class.getName();
    /**
     * Set in onAttach. onRefresh acts only when this is an ExamActivity.
     */
    private Context context;
    private ExamQuestionEntity question;
    private int questionTotal;
    private FragmentChoiceQuestionBinding binding;
    /**
     * Null until options are first bound. The answer methods then treat the answer as empty or
     * unchanged.
     */
    private ChoiceQuestionRecycleAdapter optionAdapter;
    private boolean showAnalysis;

    /**
     * 获取答案。
     */
    private String getStudentAnswerString() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,
                false, 21095, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                    false, 21095, new Class[0], String.class);
        }
        // Returns an empty string before any options are bound, so an answer read early is blank
        // rather than failing.
        return optionAdapter == null ? "" : ChoiceQuestionFragment.joinOptionTitles(optionAdapter.getCheckedOptions());
    }

    /**
     * Writes through binding, so it can only run after onCreateView has inflated the layout.
     */
    private void bindQuestion(ExamQuestionEntity question, List<ExamOptionEntity> options) {
        if (PatchProxy.isSupport(new Object[]{question, options}, this, changeQuickRedirect,
                false, 21091, new Class[]{ExamQuestionEntity.class,
                        List.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{question, options}, this, changeQuickRedirect,
                    false, 21091, new Class[]{ExamQuestionEntity.class,
                            List.class}, void.class);
            return;
        }
        binding.choiceQuestionTitle.setCurQuestionName(StringRes2.question_type_many_to_many);
        binding.choiceQuestionTitle.setCurQuestionSequence(question.sequence);
        binding.choiceQuestionTitle.setCurQuestionTotal(questionTotal);
        binding.choiceQuestionTitle.setCurQuestionScore(question.score);

        binding.choiceQuestionScrollview.setNestedScrollingEnabled(true);
        // The adapter is created only once, and its 20dp spacing decoration (60px at density 3) is
        // added once per list view. Later binds just replace the items, so decorations do not stack.
        if (optionAdapter == null) {
            // showAnalysis comes from the arguments, so this relies on onCreate having run first.
            optionAdapter = new ChoiceQuestionRecycleAdapter(getContext(), "SINGLE_CHOICE", showAnalysis, true);
            optionAdapter.setItems(options);
            binding.choiceQuestionOptions.setAdapter(optionAdapter);

            binding.choiceQuestionOptions.addItemDecoration(
                    new VerticalLineSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            20, getResources().getDisplayMetrics())));

            optionAdapter.setCallback(this);
        } else {
            optionAdapter.setItems(options);
            optionAdapter.notifyDataSetChanged();
            // A recreated view has a fresh list with a different adapter or none. The kept adapter
            // is attached to it here, along with that list's own decoration.
            if (binding.choiceQuestionOptions.getAdapter() != optionAdapter) {
                binding.choiceQuestionOptions.setAdapter(optionAdapter);
                binding.choiceQuestionOptions.addItemDecoration(
                        new VerticalLineSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                20, getResources().getDisplayMetrics())));
            }
        }

        // The analysis view receives the same question on every bind.
        binding.questionAnalysis.setQuestion(question);
    }

    /**
     * Stores the three values under bundleData, bundleDataExt and bundleDataExt1. onCreate reads
     * the same keys, so the two places must change together.
     */
    public static ManyToManyOptionFragment newInstance(@NonNull ExamQuestionEntity question,
                                                       int total,
                                                       boolean showAnalysis) {
        if (PatchProxy.isSupport(new Object[]{question, total, showAnalysis}, null, changeQuickRedirect,
                true, 21086, new Class[]{ExamQuestionEntity.class, int.class,
                        boolean.class}, ManyToManyOptionFragment.class)) {
            return (ManyToManyOptionFragment) PatchProxy.accessDispatch(new Object[]{question, total, showAnalysis}, null, changeQuickRedirect,
                    true, 21086, new Class[]{ExamQuestionEntity.class, int.class,
                            boolean.class}, ManyToManyOptionFragment.class);
        }
        ManyToManyOptionFragment fragment = new ManyToManyOptionFragment();
        Bundle args = new Bundle();
        args.putParcelable("bundleData", question);
        args.putInt("bundleDataExt", total);
        args.putBoolean("bundleDataExt1", showAnalysis);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds only when the parent implements OptionsProvider, the question has been read and the
     * list is non-empty; otherwise the view keeps its previous state. It runs from both
     * onCreateView and loadData, and a second run reuses the adapter.
     */
    private void loadOptionsFromParent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,
                false, 21090, new Class[0], void.class)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect,
                    false, 21090, new Class[0], void.class);
            return;
        }
        if (getParentFragment() instanceof OptionsProvider) {
            List<ExamOptionEntity> options = ((OptionsProvider) getParentFragment()).getOptions();
            if (question != null && !CollectionUtils2.isEmptyCollection(options)) {
                bindQuestion(question, options);
            }
        }
    }

    @Override
    public ExamQuestionEntity getQuestion2() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,
                false, 21093, new Class[0], ExamQuestionEntity.class)) {
            return (ExamQuestionEntity) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                    false, 21093, new Class[0], ExamQuestionEntity.class);
        }
        // studentAnswer is overwritten only when the current choices differ from it, so an
        // unchanged question is returned as it was.
        if (isSubmittable2()) { // 作答结果发生了修改
            question.studentAnswer = getStudentAnswerString();
        }
        return question;
    }

    @Override
    public void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,
                false, 21089, new Class[0], void.class)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect,
                    false, 21089, new Class[0], void.class);
            return;
        }
        // The base class loads first, then the options are pulled from the parent again.
        super.loadData();
        loadOptionsFromParent();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (PatchProxy.isSupport(new Object[]{view, position}, this, changeQuickRedirect,
                false, 21096, new Class[]{View.class,
                        int.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{view, position}, this, changeQuickRedirect,
                    false, 21096, new Class[]{View.class,
                            int.class}, void.class);
            return;
        }
        // The option entity at position is sent only when the parent implements
        // ExamOptionCallback. Otherwise the tap has no effect here.
        if (getParentFragment() instanceof ExamOptionCallback) {
            ((ExamOptionCallback) getParentFragment()).onExamOption(optionAdapter.getItem(position));
        }
    }

    @Override
    public List<ExamAnswerEntity> getAnswers2() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,
                false, 21094, new Class[0], List.class)) {
            return (List<ExamAnswerEntity>) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                    false, 21094, new Class[0], List.class);
        }
        // Returns null only when no question was supplied. Otherwise the list always holds exactly
        // one answer, built from the currently checked options whether or not they changed.
        if (question == null) return null;
        List<ExamAnswerEntity> answers = new ArrayList<>();
        ExamAnswerEntity answer = new ExamAnswerEntity();
        answer.setAnswer(getStudentAnswerString());
        answer.setQuestionId(question.questionId);
        answer.setQuestionType(question.questionType);
        answers.add(answer);
        return answers;
    }

    @Override
    public boolean isSubmittable2() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,
                false, 21092, new Class[0], boolean.class)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect,
                    false, 21092, new Class[0], boolean.class);
        }
        // 判断答案是否修改
        if (optionAdapter == null || question == null) return false;
        // The answer is unchanged whenever ChoiceQuestionFragment.isSameAnswer accepts the stored
        // studentAnswer and the current joined titles as equal.
        String answerA = ChoiceQuestionFragment.joinOptionTitles(optionAdapter.getCheckedOptions());
        String answerB = question.studentAnswer;
        return !ChoiceQuestionFragment.isSameAnswer(answerB, answerA);
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect,
                false, 21097, new Class[0], void.class)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect,
                    false, 21097, new Class[0], void.class);
            return;
        }
        // The question id is passed to the activity's answer-sheet selection.
        if (context != null && context instanceof ExamActivity) {
            ((ExamActivity) context).onAnswerSheetItemSelected(question.questionId);
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, this, changeQuickRedirect,
                false, 21085, new Class[]{Context.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{context}, this, changeQuickRedirect,
                    false, 21085, new Class[]{Context.class}, void.class);
            return;
        }
        super.onAttach(context);
        // Kept for onRefresh after the base class has handled the attach.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect,
                false, 21087, new Class[]{Bundle.class}, void.class)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect,
                    false, 21087, new Class[]{Bundle.class}, void.class);
            return;
        }
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: question null, total 0, analysis off.
        // In that case no options are ever bound.
        if (bundle != null) {
            question = bundle.getParcelable("bundleData");
            questionTotal = bundle.getInt("bundleDataExt");
            showAnalysis = bundle.getBoolean("bundleDataExt1", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 21088, new Class[]{LayoutInflater.class, ViewGroup.class,
                        Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                    false, 21088, new Class[]{LayoutInflater.class, ViewGroup.class,
                            Bundle.class}, View.class);
        }
        // binding is replaced each time the view is created. Nested scrolling is turned off for
        // the option list here, while bindQuestion turns it on for the outer scroll view.
        binding = FragmentChoiceQuestionBinding.inflate(inflater, container, false);

        binding.choiceQuestionTitle.setClickable(true);
        // This fragment is registered as the title's answer-sheet listener.
        binding.choiceQuestionTitle.setAnswerSheetsListener(this);

        binding.choiceQuestionOptions.setNestedScrollingEnabled(false);

        loadOptionsFromParent();

        return binding.getRoot();
    }

    /**
     * Implemented by the parent fragment to supply the option entities. A null or empty list
     * leaves nothing bound.
     */
    public interface OptionsProvider {
        List<ExamOptionEntity> getOptions();
    }
}
