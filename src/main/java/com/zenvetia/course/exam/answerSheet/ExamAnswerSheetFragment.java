/*
 * Shows a student's exam answer sheet: a list of answers with a submit button while the exam is
 * open, or a report layout once it is over. The factory methods pack the settings into arguments,
 * which onAttach reads back. onCreateView inflates the layout, wires the clicks, creates the
 * presenter and asks it for either answer info or the exam report, depending on isBeforeTest.
 * showAnswerList and updateAnswerList install a list into the RecyclerView through an adapter that
 * receives currentIndex and the QuestionCallback. The callback must be set before a list arrives,
 * because an adapter only gets the callback when it is built.
 */
package com.zenvetia.course.exam.answerSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvetia.course.databinding.ItemExamAnwerSheetViewBinding;
import com.zenvetia.course.entity.StudentAnswerInfoEntity;
import com.zenvetia.course.exam.QuestionCallback;

import java.util.List;

import app.ui3.ExamAnswerSheetPresenter;
import app.resources.ViewIds;

public class ExamAnswerSheetFragment extends Fragment implements View.OnClickListener {

    /**
     * Implemented by the host to react when the submit button is pressed or submitExam is called;
     * the fragment only forwards the event.
     */
    public interface ExamSubmitListener {
        void onSubmitExam();
    }

    private Activity activity;
    private Context context;
    /**
     * True shows the open-exam layout with its submit button and loads answer info; false shows
     * the finished layout and loads the exam report.
     */
    private boolean isBeforeTest;
    private int paperId;
    private int theirPapers;
    private String examName = "";
    /**
     * Kept so that an adapter built after setCurrentIndex starts with this position selected.
     */
    private int currentIndex;
    private int questionAmount;
    private ExamAnswerSheetPresenter presenter;
    private ExamAnswerRecycleAdapter adapter;
    private QuestionCallback answerSheetCallback;
    private ExamSubmitListener submitListener;
    /**
     * Boxed Boolean; newInstance never stores its key, so Bundle.getBoolean returns false and the
     * title layout stays visible.
     */
    private Boolean isLastFragment;
    private ItemExamAnwerSheetViewBinding binding;

    @Override
    public void onAttach(Context context) {
        // The keys read below must match the strings the factory methods write exactly; a missing
        // key falls back to 0, false or an empty exam name.
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity)context;
        }
        if (getArguments() != null) {
            theirPapers = getArguments().getInt("TheirPapers");
            examName = getArguments().getString("isExamName",  "");
            paperId = getArguments().getInt("ispaperId");
            isBeforeTest = getArguments().getBoolean("isTheirPapersStatus");
            questionAmount = getArguments().getInt("ISQUESTIONAMOUNT");
            isLastFragment = getArguments().getBoolean("isLastFragmetn");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Submit goes through submitExam so that clicks and outside calls share one path; back
        // reports -1 to the callback instead of a row position, and does nothing if no callback is
        // set.
        if (v.getId() == ViewIds.item_exam_answer_sheet_send_exam) {
            submitExam();
        }else if (v.getId() == ViewIds.actionbarButtonBack){
            if (answerSheetCallback == null) return;
            answerSheetCallback.onItemSelected(-1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ItemExamAnwerSheetViewBinding.inflate(inflater, container, false);
        // initView must run first, because refreshLayout calls the presenter that initView
        // creates.
        initView();
        refreshLayout();
        return binding.getRoot();
    }

    private void refreshLayout() {
        binding.itemExamAnswerSheetAfterTitleExamName.setText(examName);
        if (isBeforeTest) {
            binding.itemExamAnswerSheetSendExam.setVisibility(View.VISIBLE);
            binding.itemExamAnswerSheetBeforeTestLayout.setVisibility(View.VISIBLE);
            binding.itemExamAnswerSheetAfterTestLayout.setVisibility(View.GONE);
            // Passes false as the last argument; reloadPaper makes the same request with true.
            presenter.loadStudentAnswerInfo(theirPapers, paperId, false);
        } else {
            binding.itemExamAnswerSheetBeforeTestLayout.setVisibility(View.GONE);
            binding.itemExamAnswerSheetAfterTestLayout.setVisibility(View.VISIBLE);
            binding.itemExamAnswerSheetSendExam.setVisibility(View.GONE);
            presenter.loadStudentExamReport(theirPapers, paperId);
            binding.itemExamAnswerSheetSendExam.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // A new presenter is made each time the view is created, so reloadPaper does nothing
        // before the first onCreateView.
        presenter = new ExamAnswerSheetPresenter(this);
        binding.itemExamAnswerSheetSendExam.setOnClickListener(this);
        binding.actionbarButtonBack.setOnClickListener(this);
        // Only newInstanceWithLast can make this true, which hides the title layout.
        if (isLastFragment) {
            binding.itemExamAnswerSheetAfterTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves out the last-fragment flag, so a sheet built here always keeps its title layout.
     */
    public static ExamAnswerSheetFragment newInstance(String examName, int theirPapers, int paperId, boolean statusBeforeExam, int questionAmount) {
        ExamAnswerSheetFragment examanswerSheetFragment = new ExamAnswerSheetFragment();
        Bundle args = new Bundle();
        args.putInt("TheirPapers",theirPapers);
        args.putString("isExamName",examName);
        args.putInt("ispaperId",paperId);
        args.putBoolean("isTheirPapersStatus",statusBeforeExam);
        args.putInt("ISQUESTIONAMOUNT",questionAmount);
        examanswerSheetFragment.setArguments(args);
        return examanswerSheetFragment;
    }

    public static ExamAnswerSheetFragment newInstanceWithLast(String examName, int theirPapers, int paperId, boolean statusBeforeExam, int questionAmount, boolean isLastFragment) {
        ExamAnswerSheetFragment examanswerSheetFragment = new ExamAnswerSheetFragment();
        Bundle args = new Bundle();
        args.putInt("TheirPapers", theirPapers);
        args.putString("isExamName", examName);
        args.putInt("ispaperId",paperId);
        args.putBoolean("isTheirPapersStatus",statusBeforeExam);
        args.putInt("ISQUESTIONAMOUNT", questionAmount);
        args.putBoolean("isLastFragmetn", isLastFragment);
        examanswerSheetFragment.setArguments(args);
        return examanswerSheetFragment;
    }

    public void showAnswerList(List<StudentAnswerInfoEntity> list, boolean isShowDesc) {
        // Skips the list until onAttach has set context. Each call builds a fresh adapter,
        // replacing any earlier one, with the stored currentIndex and callback.
        if (context == null ||binding.itemExamAnswerSheetRecyclerview == null) return;
        adapter = new ExamAnswerRecycleAdapter(context, list, isShowDesc, currentIndex, answerSheetCallback);
        binding.itemExamAnswerSheetRecyclerview.setLayoutManager(new LinearLayoutManager(this.context));
        binding.itemExamAnswerSheetRecyclerview.setAdapter(adapter);
    }

    /**尚未创建adapter时先创建并绑定，再更新列表数据*/
    public void updateAnswerList(List<StudentAnswerInfoEntity> list, boolean showDetails) {
        // The adapter is built only on the first call; on that call the same list is given to the
        // constructor and then again to update.
        if (adapter == null) {
            if (binding.itemExamAnswerSheetRecyclerview == null) return;
            adapter = new ExamAnswerRecycleAdapter(context, list, showDetails, currentIndex, answerSheetCallback);
            binding.itemExamAnswerSheetRecyclerview.setLayoutManager(new LinearLayoutManager(this.context));
            binding.itemExamAnswerSheetRecyclerview.setAdapter(adapter);
        }
        adapter.update(list);
    }

    public void setAnswerSheetCallback(QuestionCallback answerSheetCallback) {
        this.answerSheetCallback = answerSheetCallback;
    }

    public void setCurrentIndex(int currentIndex) {
        // Stored even when there is no adapter yet, so the next adapter starts there; if an
        // adapter exists, its selection moves at once.
        this.currentIndex = currentIndex;
        if (adapter == null) return;
        adapter.setSelectedPosition(currentIndex);
    }

    public void setSubmitListener(ExamSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void submitExam() {
        // Without a listener, a submit click has no effect.
        if (submitListener != null) submitListener.onSubmitExam();
    }

    public void reloadPaper() {
        if (presenter == null) return;
        // Reloads only while the exam is open, passing true where refreshLayout passes false;
        // after the exam this call does nothing.
        if (isBeforeTest) presenter.loadStudentAnswerInfo(theirPapers, paperId, true);
    }
}
