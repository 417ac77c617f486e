/*
 * Shows one fill-in-the-blank question from a shared QuestionDetailEntity and writes the learner's
 * typed answers back into it. newInstance packs the entity, index and review flag into arguments,
 * and onAttach captures the host and its callbacks. onActivityCreated unpacks the arguments,
 * builds the blank inputs in setupQuestionView and only then adds watchers in bindListeners.
 * Answers travel as one string in which each blank is followed by "#,#". Every edit rebuilds that
 * string, stores it on the question and reports the entity to the host, and onStart writes the
 * last string back into the inputs.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.adapter.QuestionCardListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.HomeworkFillInBlankQuestionBinding;

import java.util.ArrayList;

/**
 * 填空
 *
 */
public class HomeworkFillInBlankFragment extends Fragment{
    /**
     * Shared redirect checked by every PatchProxy.proxy call here; when the proxy reports
     * isSupported, its result replaces the method's own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = HomeworkFillInBlankFragment.class.getSimpleName();
    private int position;//试题在试题列表中的位置
    /**
     * Read from the argument key questionDetail_list. When true, the blanks are filled and then
     * disabled, and the correct answer, exam point and analysis are shown.
     */
    private boolean isReview;
    private QuestionDetailEntity questionDetail;
    /**
     * The entry at position, taken in onActivityCreated; while it is null, setupQuestionView
     * returns without building anything.
     */
    private QuestionDetailEntity.QuestionListEntity questionItem;
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<QuestionDetailEntity.QuestionCardEntity>();
    private QuestionCardListener parentCallback;
    /**
     * Set in onAttach only when the host is HomeworkDetailActivity; serves as the Context for
     * building inputs and for the collapse animation.
     */
    private HomeworkDetailActivity activity;
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity>();
    /**
     * The host seen as HomeworkView; saveAnswer hands it the updated entity after every edit.
     */
    private HomeworkView answerCallback;
    private HomeworkFillInBlankQuestionBinding binding;
    /**
     * Captured in onActivityCreated. onStart refills the blanks from this value, and
     * saveAnswer keeps it up to date.
     */
    private String savedResult = "";
    /**
     * Input i holds segment i of the answer string. The array stays null for a disabled question,
     * because setupQuestionView returns before creating it.
     */
    private EditText[] blankInputs;//填空答案输入框
    /**
     * Measured when the material block is collapsed, so that the expand click can animate back to
     * that height; it stays 0 until the first collapse.
     */
    private int materialHeight;//材料区域高度


    /**
     * Builds a full-width input with a minimum height of 120dp, a 15dp top margin, 10dp padding
     * and top-left gravity, with dp converted to pixels through DensityUtils. It reads activity,
     * so it can only run after onAttach.
     */
    private EditText createBlankEditText() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29772, new Class[0], EditText.class);
        if (patchProxyResult.isSupported) {
            return (EditText) patchProxyResult.result;
        }
        EditText blankEditText = new EditText(activity);
        LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        blankEditText.setLayoutParams(rp);
        blankEditText.setMinHeight((int) DensityUtils.dpToPx(activity, 120));
        ((LinearLayout.LayoutParams) blankEditText.getLayoutParams()).setMargins(0, (int) DensityUtils.dpToPx(activity, 15f), 0, 0);
        blankEditText.setPadding(
                (int) DensityUtils.dpToPx(activity, 10),
                (int) DensityUtils.dpToPx(activity, 10),
                (int) DensityUtils.dpToPx(activity, 10),
                (int) DensityUtils.dpToPx(activity, 10));
        blankEditText.setHint("请输入答案");
        blankEditText.setGravity(Gravity.LEFT | Gravity.TOP);
        blankEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        blankEditText.setTextColor(activity.getResources().getColor(ColorRes2.color_value_323232));
        blankEditText.setHintTextColor(activity.getResources().getColor(ColorRes2.color_value_888888));
        blankEditText.setBackgroundResource(DrawableRes2.edit_text_bg);
        return blankEditText;
    }

    /**
     * 填入已保存的答案
     */
    private void fillSavedAnswers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29766, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Reads the answer from questionItem rather than from savedResult; a null or empty answer
        // leaves every blank empty.
        String itemResult = questionItem.getQuestionResult();
        if (TextUtils.isEmpty(itemResult)) {
            return;
        }

        // String.split drops trailing empty strings, so "a#,# #,#" yields ["a", " "]; a blank that
        // was stored empty comes back as a single space.
        String[] answers = itemResult.split("#,#");
        for (int i = 0; i < answers.length; i++) {
            blankInputs[i].setText(answers[i]);
        }
    }


    /**
     * 将当前答案写入试题并回调给activity
     */
    private void saveAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29768, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Storing into savedResult first lets a later onStart refill the same text. The answer is
        // then written onto the shared entity's question, and the whole entity is reported to the
        // host.
        savedResult = collectAnswer();
        questionDetail.getQuestionList().get(position).setQuestionResult(
                savedResult);
        answerCallback.showQuestionDetail(questionDetail);
    }


    private void setupQuestionView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29765, new Class[0], Void.TYPE).isSupported ||
                questionDetail == null ||
                questionItem == null) {
            return;
        }

        // For the third of ten questions this gives "3/10(填空题)". It is passed both alone and in
        // front of the title, together with the key nameTitle.
        String questionTypePrefix = (position + 1) + "/" + questionDetail.getQuestionList().size() + "(填空题)";
        binding.fillInBlankQuestionType.setContent(questionTypePrefix,
                questionTypePrefix + questionItem.getTitle(), "nameTitle");

        //已停用的试题不创建输入框
        if (questionItem.getIsDisable() == 1) {
            // A disabled question shows only its title: no material, no inputs and no review
            // panel, and blankInputs stays null.
            return;
        }

        //有材料题
        if (questionItem.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String content = questionItem.getMaterial();
            binding.shortAnswerLayoutContent.setContent(content);
        }


        // The number of inputs comes from getFillinBlankSize; a size of 0 creates no inputs, and
        // collectAnswer then returns an empty string.
        blankInputs = new EditText[questionItem.getFillinBlankSize()];
        for (int i = 0; i < blankInputs.length; i++) {
            blankInputs[i] = createBlankEditText();
            binding.llFillInBlank.addView(blankInputs[i]);
        }

        //试题没有作答（答案值为-1），就不必填入答案了
        if (questionItem.getIsAnswered() != -1) {
            // The watchers are not attached yet, so filling here does not trigger saveAnswer.
            fillSavedAnswers();
        }


        // An isAnswered value of 1 shows the correct banner, and any other value shows the error
        // banner. The inputs are filled before being disabled.
        if (isReview) {
            if (questionItem.getIsAnswered() == 1) {
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.GONE);
            } else {
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.GONE);
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
            }

            showCorrectAnswer();
            disableInput();
        }
    }


    /**
     * The review flag is stored under questionDetail_list, and onActivityCreated reads it back
     * with a default of false. position must be a valid index into the entity's question list,
     * because it is used directly with get.
     */
    public static HomeworkFillInBlankFragment newInstance(QuestionDetailEntity questionDetail,
                                                          int position, boolean isReview) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{questionDetail, new Integer(position), new Byte(isReview ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29756, new Class[]{QuestionDetailEntity.class, Integer.TYPE, Boolean.TYPE}, HomeworkFillInBlankFragment.class);
        if (patchProxyResult.isSupported) {
            return (HomeworkFillInBlankFragment) patchProxyResult.result;
        }

        Bundle args = new Bundle();
        HomeworkFillInBlankFragment fragment = new HomeworkFillInBlankFragment();
        args.putSerializable("questionDetail", questionDetail);
        args.putInt("position", position);
        args.putBoolean("questionDetail_list", isReview);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 收集答案
     */
    private String collectAnswer () {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29769, new Class[0], String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // Each blank adds its text followed by "#,#", or " #,#" when it is empty. Blanks holding
        // "a" and nothing give "a#,# #,#". It iterates blankInputs without a null check, so it
        // runs only through watchers, which exist only when the inputs do.
        StringBuilder answer = new StringBuilder();
        for (EditText blankEditText : blankInputs) {
            //没有作答的地方用空格代替
            if (TextUtils.isEmpty(blankEditText.getText().toString())) {
                answer.append(" #,#");
            } else {
                answer.append(blankEditText.getText().toString() + "#,#");
            }
        }
        return answer.toString();
    }


    /**
     * 展示正确答案
     */
    private void showCorrectAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29771, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Reached only from the review branch of setupQuestionView.
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        //生成正确答案
        optionList = questionItem.getOptionList();
        StringBuilder correctAnswer = new StringBuilder();
        for (int i = 0; i < optionList.size(); i++) {
            QuestionDetailEntity.QuestionListEntity.OptionListEntity optionItem = optionList.get(i);
            correctAnswer.append(optionItem.getOptioncolContent() + " ");
        }
        //正确答案
        String trueAnswer = "正确答案:";
        binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent(trueAnswer, trueAnswer + correctAnswer.toString(),
                "analysis");


        // The exam point and the expert analysis get fixed labels and the same analysis key as the
        // correct answer.
        String questionAnalyseTitleKey = "考点:";
        binding.answerDetailLl.tvQuestionExamPoint.setContent(questionAnalyseTitleKey, questionAnalyseTitleKey + questionItem.getExamPoint(),
                "analysis");

        String questionAnalyseTitle = "解析:";
        binding.answerDetailLl.tvQuestionAnalysis.setContent(questionAnalyseTitle, questionAnalyseTitle + questionItem.getExpertContent(), "analysis");
    }

    /**
     * 绑定输入框和材料展开、收起的监听
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29767, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        //监听手动编辑
        if (blankInputs != null) {
            for (EditText blankEditText : blankInputs) {
                blankEditText.addTextChangedListener(new TextWatcher() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 29773, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        saveAnswer();
                    }
                });
            }
        }

        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29774, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The block's current height is captured before collapsing, because the expand
                // handler needs that value to restore it.
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToDp(activity,
                        binding.rlShortAnswerMaterial, materialHeight);
            }
        });

        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29775, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Animates back to the height saved by the last collapse.
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                ViewHeightAnimator.animateHeight(binding.rlShortAnswerMaterial, materialHeight);
            }
        });
    }

    /**
     * 填入答案文本到对应输入框
     */
    private void fillAnswers(String result) {
        if (PatchProxy.proxy(new Object[] {result}, this, changeQuickRedirect, false, 29763, new Class[] {String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Unlike fillSavedAnswers, this takes the string as a parameter and tolerates missing
        // inputs, so onStart can call it for a disabled question whose blankInputs is null.
        if (TextUtils.isEmpty(result) || blankInputs == null) {
            return;
        }
        String[] answers = result.split("#,#");
        for (int i = 0; i < answers.length; i++) {
            blankInputs[i].setText(answers[i]);
        }
    }

    /**
     * 禁用输入框
     */
    private void disableInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29770, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Iterates blankInputs directly; the only caller, the review branch, runs after the inputs
        // are created.
        for (EditText blankEditText : blankInputs) {
            blankEditText.setTextColor(Color.parseColor("#888888"));
            blankEditText.setEnabled(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29759, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onActivityCreated(savedInstanceState);
        Bundle mBundle = getArguments();
        if (null != mBundle) {
            // With no bundle or no entity, questionItem stays null and setupQuestionView returns
            // at once. savedResult is seeded from the stored answer so that onStart can restore
            // it.
            questionDetail = (QuestionDetailEntity) mBundle.getSerializable("questionDetail");
            position = mBundle.getInt("position", 0);
            isReview = mBundle.getBoolean("questionDetail_list", false);
            if (questionDetail != null) {
                questionItem = questionDetail.getQuestionList().get(position);
                savedResult = questionItem.getQuestionResult();
                cardList = questionDetail.getCardList();
            }
        }
        //创建填空
        setupQuestionView();
        //绑定监听
        bindListeners();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29757, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        // The three checks are independent. A host that is not HomeworkDetailActivity leaves
        // activity null, which createBlankEditText needs. A host that is not HomeworkView leaves
        // answerCallback null, which saveAnswer calls.
        if (context instanceof HomeworkDetailActivity) {
            activity = (HomeworkDetailActivity) context;
        }
        if (context instanceof QuestionCardListener) {
            parentCallback = (QuestionCardListener) context;
        }
        if (context instanceof HomeworkView) {
            answerCallback = (HomeworkView) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29758, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }

        // Inflated without attaching, because the fragment framework adds the root view itself.
        // Every later view step uses binding, so this must run before onActivityCreated.
        binding = HomeworkFillInBlankQuestionBinding.inflate(getLayoutInflater(), container, false);
        View rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29762, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 29764, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // No answer state goes into outState; the answers live only on the entity's question and
        // in savedResult.
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();

        //填入答案
        fillAnswers(savedResult);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29760, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
