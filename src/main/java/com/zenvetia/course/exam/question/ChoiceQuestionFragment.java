/*
 * Shows one choice question inside an exam. It reads the question and display flags from its
 * arguments, restores any stored answer, fills the title, body, options and analysis views, and
 * reports the student's selection back. FragmentArgsBuilder writes the Bundle that onCreate reads
 * before onCreateView inflates the layout and calls bindQuestion. The selection lives in the
 * checked flags of the options held by ChoiceQuestionRecycleAdapter. Those checked titles are
 * joined into the answer string that isSubmittable2, getQuestion2 and getAnswers2 compare or
 * return. Each method first defers to a replacement registered through PatchProxy and
 * changeQuickRedirect when one is present.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.resources.StringRes2;
import app.ui3.RefreshListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.course.databinding.FragmentChoiceQuestionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamOptionEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.OnQuestionItemClickListener;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;

import exam.ExamOptionCallback;

import java.util.ArrayList;
import java.util.List;

public class ChoiceQuestionFragment extends ExamBaseFragment implements ExamBaseFragment.HomeworkHost, OnQuestionItemClickListener, RefreshListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stored in onAttach; onRefresh uses it to reach the hosting ExamActivity.
     */
    private Context context;

    private ExamQuestionEntity question;
    /**
     * Filled from the builder's sequence value (key bundleDataExt) and shown in the title as the
     * total count.
     */
    private int totalCount;
    /**
     * When true, options show their correct markers and get no click handling, and the body view
     * is told it is read-only.
     */
    private boolean readOnly;
    /**
     * When true, the question body view is never filled; in the shown code only
     * FragmentArgsBuilder.setHideBody can set it.
     */
    private boolean hideBody;
    private String customTitle;
    private FragmentChoiceQuestionBinding binding;
    /**
     * Recreated on every bindQuestion and null until the view is created. Before then, getAnswers2
     * returns an empty answer and isSubmittable2 returns false.
     */
    private ChoiceQuestionRecycleAdapter optionAdapter;


    public static boolean isSameAnswer(String answer1, String answer2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{answer1, answer2}, null, changeQuickRedirect, true, 20992, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // null and "" count as the same answer, so an unanswered question with nothing checked is
        // treated as unchanged.
        if (TextUtils.isEmpty(answer1) && TextUtils.isEmpty(answer2)) {
            return true;
        }

        // Here at least one side is non-empty. If answer1 is null, answer2 is non-empty and
        // equals(null) yields false.
        return answer1 == null ? answer2.equals(answer1) : answer1.equals(answer2);
    }

    private String getCheckedAnswerText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20993, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (optionAdapter == null) {
            return "";
        }
        List<ExamOptionEntity> options = optionAdapter.getCheckedOptions();
        return joinOptionTitles(options);
    }

    public static String joinOptionTitles(List<ExamOptionEntity> options) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{options}, null, changeQuickRedirect, true, 20994, new Class[]{List.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (CollectionUtils2.isEmptyCollection(options)) {
            return "";
        }

        // Titles are appended in list order with no separator, so checked options A and C give
        // "AC"; markCheckedOptions reads that form back.
        StringBuffer answerBuffer = new StringBuffer();
        for (ExamOptionEntity option : options) {
            answerBuffer.append(option.optionTitle);
        }

        return answerBuffer.toString();
    }

    private void bindQuestion(ExamQuestionEntity question) {
        if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 20990, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (binding.choiceQuestionTitle == null) {
            return;
        }

        // A non-empty stored answer for this question takes precedence over the answer carried in
        // the arguments.
        ExamAnswerStoreEntity storeEntity = getAnswerStore(question.questionId, 0);
        if (storeEntity != null && !TextUtils.isEmpty(storeEntity.getAnswer())) {
            question.studentAnswer = storeEntity.getAnswer();
        }

        markCheckedOptions(question.optionList, question.studentAnswer);

        // A custom title wins. Otherwise the label follows the question type, and any type other
        // than MULTI_CHOICE or SINGLE_CHOICE gets the judge label.
        if (!TextUtils.isEmpty(customTitle)) {
            binding.choiceQuestionTitle.setCurQuestionNameTxt(customTitle);
        } else if ("MULTI_CHOICE".equals(question.questionType)) {
            binding.choiceQuestionTitle.setCurQuestionName(StringRes2.question_type_multi_choice);
        } else if ("SINGLE_CHOICE".equals(question.questionType)) {
            binding.choiceQuestionTitle.setCurQuestionName(StringRes2.question_type_signle_choice);
        } else {
            binding.choiceQuestionTitle.setCurQuestionName(StringRes2.question_type_judge_choice);
        }
        binding.choiceQuestionTitle.setCurQuestionSequence(question.sequence);
        binding.choiceQuestionTitle.setCurQuestionTotal(totalCount);
        binding.choiceQuestionTitle.setCurQuestionScore(question.score);

        if (!hideBody) {
            binding.choiceQuestionBody.onQuestionChecked(question, readOnly);
        }

        // The adapter works on the question's own option list, so checking an option changes the
        // same ExamOptionEntity objects the question holds.
        optionAdapter = new ChoiceQuestionRecycleAdapter(getContext(), question.questionType, readOnly);
        optionAdapter.setItems(question.optionList);
        optionAdapter.setCallback(this);
        binding.choiceQuestionOptions.setAdapter(optionAdapter);
        // 问题:因为两个滑动同一个方向，因此出现这个问题，答案是一个recyclerview套在另一个recyclerview上时，
        // 设置 childRecyclerView.setNestedScrollingEnabled(false); 表示外层滑动的时候，内层不判断此时是否滑动完毕。
        binding.choiceQuestionOptions.setNestedScrollingEnabled(false);
        binding.questionAnalysis.setQuestion(question);
    }

    public static ChoiceQuestionFragment newInstanceWithName(@NonNull ExamQuestionEntity question, int sequence, String questionName, boolean readOnly) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{question, new Integer(sequence), questionName, new Byte(readOnly ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20985, new Class[]{ExamQuestionEntity.class, Integer.TYPE, String.class, Boolean.TYPE}, ChoiceQuestionFragment.class);
        if (result.isSupported) {
            return (ChoiceQuestionFragment) result.result;
        }
        // The sequence passed here becomes totalCount in the new fragment, and hideBody is left
        // false.
        return new FragmentArgsBuilder()
                .setQuestion(question)
                .setSequence(sequence)
                .setTitle(questionName)
                .setReadOnly(readOnly)
                .build();
    }

    public static ChoiceQuestionFragment newInstance(@NonNull ExamQuestionEntity question, int sequence, boolean readOnly) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{question, new Integer(sequence), new Byte(readOnly ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20984, new Class[]{ExamQuestionEntity.class, Integer.TYPE, Boolean.TYPE}, ChoiceQuestionFragment.class);
        if (result.isSupported) {
            return (ChoiceQuestionFragment) result.result;
        }
        return newInstanceWithName(question, sequence, null, readOnly);
    }

    public static void markCheckedOptions(List<ExamOptionEntity> options, String answer) {
        if (PatchProxy.proxy(new Object[]{options, answer}, null, changeQuickRedirect, true, 20991, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // With no answer, the options' existing checked flags are left untouched.
        if (CollectionUtils2.isEmptyCollection(options) || TextUtils.isEmpty(answer)) {
            return;
        }

        for (ExamOptionEntity option : options) {
            // This is a substring test: with answer "AC", options titled A and C become checked
            // and B is cleared.
            option.optionChecked = answer.contains(option.optionTitle);
        }
    }

    @Override
    public ExamQuestionEntity getQuestion2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20996, new Class[0], ExamQuestionEntity.class);
        if (result.isSupported) {
            return (ExamQuestionEntity) result.result;
        }
        // The selection is copied only when it differs from the stored answer. After that,
        // isSubmittable2 returns false until the selection changes again.
        if (isSubmittable2()) {
            question.studentAnswer = getCheckedAnswerText();
        }
        return question;
    }

    @Override
    public void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20998, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.loadData();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 20999, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Passes the clicked option on only when the parent fragment implements
        // ExamOptionCallback; otherwise the click changes local state alone.
        if (getParentFragment() instanceof ExamOptionCallback) {
            ((ExamOptionCallback) getParentFragment()).onExamOption(optionAdapter.getItem(position));
        }
    }

    @Override
    public List<ExamAnswerEntity> getAnswers2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20997, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // Builds a single entry holding the joined checked titles together with the question's id
        // and type.
        if (question == null) {
            return null;
        }
        List<ExamAnswerEntity> answers = new ArrayList<>();
        ExamAnswerEntity answerEntity = new ExamAnswerEntity();
        answerEntity.setAnswer(getCheckedAnswerText());
        answerEntity.setQuestionId(question.questionId);
        answerEntity.setQuestionType(question.questionType);
        answers.add(answerEntity);
        return answers;
    }

    @Override
    public boolean isSubmittable2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20995, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean submittable = false;
        // True only when the current selection differs from studentAnswer. For example, a stored
        // "A" with A checked gives false, and with A and B checked gives true.
        if (optionAdapter != null && question != null) {
            List<ExamOptionEntity> options = optionAdapter.getCheckedOptions();
            String checkedAnswer = joinOptionTitles(options);
            submittable = !isSameAnswer(question.studentAnswer, checkedAnswer);
        }
        return submittable;
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reached through the title view's answer-sheet listener set in onCreateView; it asks the
        // activity to select this question's entry.
        if (context != null && context instanceof ExamActivity) {
            ((ExamActivity) context).onAnswerSheetItemSelected(question.questionId);
        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 20983, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 20988, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        // The keys match those written by FragmentArgsBuilder.build. bindQuestion reads question's
        // fields, so the fragment expects these arguments to be present.
        Bundle args = getArguments();
        if (args != null) {
            question = args.getParcelable("bundleData");
            totalCount = args.getInt("bundleDataExt");
            customTitle = args.getString("bundleDataExt1");
            readOnly = args.getBoolean("bundleDataExt2");
            hideBody = args.getBoolean("bundleDataExt3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 20989, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        binding = FragmentChoiceQuestionBinding.inflate(inflater, container, false);
        // Converts 20 dp to pixels for the screen's density and uses it as the vertical spacing
        // between options.
        final int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        binding.choiceQuestionOptions.addItemDecoration(new VerticalLineSpacingDecoration(offset));
        // 如果在RecyclerView中嵌套有滑动控件,最外面的容器滑动有问题的,NestedScrollView这个控件能很好地完成这个特性
        binding.choiceQuestionScrollview.setNestedScrollingEnabled(true);
        binding.choiceQuestionTitle.setAnswerSheetsListener(this);

        // Must come after inflate, because bindQuestion writes into the binding's views.
        bindQuestion(question);
        return binding.getRoot();
    }

    /**
     * Collects the values that build() stores under the keys onCreate reads; any field left unset
     * goes in as null, 0 or false.
     */
    public static final class FragmentArgsBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ExamQuestionEntity question;
        private int sequence;
        private String title;
        private boolean readOnly;
        private boolean hideBody;

        public ChoiceQuestionFragment build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21001, new Class[0], ChoiceQuestionFragment.class);
            if (result.isSupported) {
                return (ChoiceQuestionFragment) result.result;
            }
            ChoiceQuestionFragment fragment = new ChoiceQuestionFragment();
            Bundle args = new Bundle();
            args.putParcelable("bundleData", question);
            args.putInt("bundleDataExt", sequence);
            args.putString("bundleDataExt1", title);
            args.putBoolean("bundleDataExt2", readOnly);
            args.putBoolean("bundleDataExt3", hideBody);
            fragment.setArguments(args);
            return fragment;
        }

        public FragmentArgsBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
        public FragmentArgsBuilder setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
            return this;
        }
        public FragmentArgsBuilder setHideBody(boolean hideBody) {
            this.hideBody = hideBody;
            return this;
        }
        public FragmentArgsBuilder setQuestion(ExamQuestionEntity question) {
            this.question = question;
            return this;
        }
        public FragmentArgsBuilder setSequence(int sequence) {
            this.sequence = sequence;
            return this;
        }
    }
}
