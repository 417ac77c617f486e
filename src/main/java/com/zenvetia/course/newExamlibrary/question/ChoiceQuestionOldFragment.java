/*
 * Fragment for single-choice, multiple-choice and judge questions, built on the shared base. A
 * static factory caches the question in MemoryCache and writes its key and display flags into
 * arguments through FragmentArgs. onCreate reads them back into a QuestionState and hides a
 * visible soft keyboard, and onCreateView inflates the view binding and calls bindQuestion. The
 * context saved in onAttach is shared by the keyboard helpers and by onRefresh, which reports the
 * question id to an ExamActivity host when the title's answer-sheet listener fires.
 */
package com.zenvetia.course.newExamlibrary.question;

import ac.QuestionCheckListener;
import ac.QuestionSetter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.MemoryCache;
import app.ui3.RefreshListener;

import com.zenvetia.course.databinding.FragmentChoiceQuestionNewBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.OnQuestionItemClickListener;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.questionbank.QuestionKeys;
import exam.ExamOptionCallback;

/**
 * 单选、多选、判断题
 */
public class ChoiceQuestionOldFragment extends BaseChoiceQuestionFragment implements OnQuestionItemClickListener, RefreshListener {

    /**
     * Built in onCreate from the arguments; it stays null when the fragment has no arguments. Its
     * question is null when the cache has no entry for the key, and bindQuestion then does
     * nothing.
     */
    protected QuestionState questionState;
    private FragmentChoiceQuestionNewBinding binding;
    private Context context;

    /**
     * The show-answer flag goes through setEditable into the key read back as showAnswer. readOnly
     * is never set, so the question is always bound as non-editable; total reaches the title as
     * the question total.
     */
    public static ChoiceQuestionOldFragment newInstance(@NonNull ExamQuestionEntity question, int total, String tag, boolean isShowAnswer) {
        String key = QuestionKeys.buildKey(question);
        FragmentArgs fragmentArgs = new FragmentArgs();
        fragmentArgs.setEntityJson(key);
        fragmentArgs.setPosition(total);
        fragmentArgs.setTag(tag);
        fragmentArgs.setEditable(isShowAnswer);
        ChoiceQuestionOldFragment fragment = new ChoiceQuestionOldFragment();
        fragment.setArguments(fragmentArgs.toBundle());
        MemoryCache.getDefault().put(key, question);
        MemoryCache.getDefault().addTagKey("NewHomeworkActivity", key);
        return fragment;
    }

    /**
     * A null tag leaves nameText null, so the header shows the label for the question type
     * instead.
     */
    public static ChoiceQuestionOldFragment newInstanceWithoutTitle(@NonNull ExamQuestionEntity question, int total, boolean isShowAnswer) {
        return ChoiceQuestionOldFragment.newInstance(question, total, null, isShowAnswer);
    }

    /**
     * Negative positions are ignored. The option goes to a parent fragment implementing
     * ExamOptionCallback; single-choice and judge questions then go straight to showResultPage,
     * while multi-choice clicks only report the option.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position < 0) {
            return;
        }
        if (getParentFragment() instanceof ExamOptionCallback) {
            ((ExamOptionCallback)getParentFragment()).onExamOption(getOptionEntity(position));
        }
        String questionType = questionState.getQuestion().questionType;
        if ("SINGLE_CHOICE".equals(questionType) || "JUDGE_CHOICE".equals(questionType)) {
            showResultPage();
        }
    }

    @Override
    public RecyclerView getOptionsView() {
        return binding.choiceQuestionOptions;
    }

    @Override
    public QuestionTitleView getTitleView() {
        return binding.choiceQuestionTitle;
    }

    @Override
    public QuestionSetter getAnalysisView() {
        return binding.questionAnalysis;
    }

    @Override
    public QuestionCheckListener getBodyView() {
        return binding.choiceQuestionBody;
    }

    /**
     * Kept for the keyboard helpers and onRefresh, which run after attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null key is replaced with "" before the cache lookup. Keys mirror
        // FragmentArgs.toBundle: bundleDataExt is the total, bundleDataExt1 the name text,
        // bundleDataExt2 show-answer and bundleDataExt3 editable.
        Bundle args = getArguments();
        if (args != null) {
            String key = args.getString("bundleDataExt4");
            if (key == null) {
                key = "";
            }
            ExamQuestionEntity question = (ExamQuestionEntity) MemoryCache.getDefault().get(key);
            int total = args.getInt("bundleDataExt");
            String name = args.getString("bundleDataExt1");
            boolean showAnswer = args.getBoolean("bundleDataExt2");
            boolean isEditable = args.getBoolean("bundleDataExt3");
            questionState = new QuestionState.Builder()
                    .setQuestion(question)
                    .setNameText(name)
                    .setEditable(isEditable)
                    .setTotal(total)
                    .setShowAnswer(showAnswer)
                    .build();
        }
        // onAttach has already stored the context, so the check can use the hosting activity's
        // window.
        if (isKeyboardVisible()) {
            hideKeyboard();
        }
    }

    /**
     * Subtracts the visible frame's bottom and the navigation bar height from the decor view
     * height. For example, a 2000px decor view with visible bottom 1880px and a 120px bar gives 0,
     * so no keyboard; a visible bottom of 1100px gives 780, which counts as visible. A missing or
     * non-activity context reports false.
     */
    public boolean isKeyboardVisible() {
        Rect rect = new Rect();
        if (context == null) {
            return false;
        }
        int heightDiff = 0;
        if (context instanceof Activity) {
            final Activity activity = ((Activity) context);
            int screenHeight = activity.getWindow().getDecorView().getHeight();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            heightDiff = screenHeight - (rect.bottom) - getNavigationBarHeight(); // 输入法的高度
        }
        return heightDiff != 0;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private int getNavigationBarHeight() {
        if (context == null) {
            return 0;
        }
        int result = 0;
        if (context instanceof Activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight)
                return realHeight - usableHeight;
        }
        return result;
    }

    private void hideKeyboard() {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides only when the input method is active and a focused view has a window token.
            // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
            if (imm.isActive() && ((Activity) context).getCurrentFocus() != null
                    && ((Activity) context).getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through the fragment's own layout inflater; the binding backs the four view
        // getters, so they are valid only after this.
        binding = FragmentChoiceQuestionNewBinding.inflate(getLayoutInflater(), container, false);
        binding.choiceQuestionScrollview.setNestedScrollingEnabled(true);
        binding.choiceQuestionTitle.setAnswerSheetsListener(this);
        binding.questionAnalysis.setScrollView(binding.choiceQuestionScrollview);
        bindQuestion(questionState);
        return binding.getRoot();
    }

    /**
     * Fired through the title view's answer-sheet listener. Forwards the question id only when the
     * host is an ExamActivity and a question is bound.
     */
    @Override
    public void onRefresh() {
        if (context != null && context instanceof ExamActivity) {
            if (this.questionState != null && this.questionState.getQuestion() != null){
                ((ExamActivity) context).onAnswerSheetItemSelected(questionState.getQuestion().questionId);
            }
        }
    }

    /**
     * Writes the factory parameters under the fixed keys that onCreate reads; entityJson holds the
     * MemoryCache key from QuestionKeys.buildKey.
     */
    public static final class FragmentArgs {

        private String entityJson;
        private String tag;
        private boolean editable;
        private boolean readOnly;
        private int position;

        public void setEntityJson(String entityJson) {
            this.entityJson = entityJson;
        }

        public FragmentArgs setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public FragmentArgs setEditable(boolean editable) {
            this.editable = editable;
            return this;
        }

        public FragmentArgs setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
            return this;
        }

        public FragmentArgs setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * position goes in as the total, editable lands in bundleDataExt2 (read as showAnswer) and
         * readOnly in bundleDataExt3 (read as editable). Unset fields go in as null, 0 or false.
         */
        public Bundle toBundle() {

            Bundle bundle = new Bundle();
            bundle.putInt("bundleDataExt", position);
            bundle.putString("bundleDataExt1", tag);
            bundle.putBoolean("bundleDataExt2", editable);
            bundle.putBoolean("bundleDataExt3", readOnly);
            bundle.putString("bundleDataExt4", entityJson);
            return bundle;
        }
    }
}
