/*
 * Shows one multiple-choice homework question: it reads the question set, the question index and a
 * show-result flag from its arguments, inflates one row per option and lets the user toggle rows
 * on and off. Each toggle rebuilds a comma-separated list of the chosen option ids, writes it into
 * the question entity and passes the entity to the host's HomeworkView callback. Stored answers
 * are mapped back from ids to row positions in wrongIndexes and recolored, both when the activity
 * is created and on every start. In result mode it also adds right and wrong icons, fills the
 * answer and analysis panel and makes the rows unclickable.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.HomeworkMultipleSelectionQuestionBinding;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import java.util.ArrayList;
import java.util.List;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.adapter.QuestionCardListener;

/**
 * 多选题
 */
public class HomeworkMultipleSelectionFragment extends Fragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    private QuestionDetailEntity questionEntity;
    private int questionIndex;
    private HomeworkMultipleSelectionQuestionBinding binding;
    /**
     * Row i is labelled optionLetters[i], so a question with more than 26 options would index past
     * this array.
     */
    private String[] optionLetters = new String[]{"A", "B", "C", "D",
            "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
            "Z"};
    /**
     * Holds one flag per inflated option row, in row order. It is filled by renderOptions, and
     * refreshOptionColors and the click handler read and write it by row position.
     */
    private List<Boolean> optionSelected = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Holds comma-separated option ids such as "11,13,", not letters. It is loaded from the
     * question in onActivityCreated and replaced by saveSelection on each toggle.
     */
    private String myAnswer = "";
    private ArrayList<Integer> selectedIndexes = new ArrayList<>();
    private boolean showResult;
    private HomeworkDetailActivity activity;
    private QuestionCardListener listener;
    private HomeworkView resultCallback;
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    private QuestionDetailEntity.QuestionListEntity question;
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();
    /**
     * Row positions whose option id appears in the stored answer. It is rebuilt by
     * loadWrongIndexes and loadSavedIndexes, and it drives row colors, error icons and the "my
     * answer" letters.
     */
    private List<Integer> wrongIndexes = new ArrayList<>();
    /**
     * The panel height recorded by the collapse click, which the expand click later animates back
     * to. It is 0 until the first collapse.
     */
    private int materialHeight;
    private static final String TAG = HomeworkMultipleSelectionFragment.class.getSimpleName();
    private List<String> selectedLetters = new ArrayList<>();
    private List<String> correctLetters = new ArrayList<>();
    private List<Integer> correctIndexes = new ArrayList<>();

    /**
     * Makes the row colors, the optionSelected flags and selectedLetters agree with wrongIndexes.
     * Listed rows turn red and selected; every other row turns grey and unselected.
     */
    private void refreshOptionColors() {
        // When PatchProxy reports the call as supported, the method returns at once and nothing
        // below runs. Every method and listener in this class opens with the same guard.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29814, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        List<View> childViewList = new ArrayList<>();
        // The children are copied first so that row i lines up with optionSelected index i. That
        // list must already hold at least as many entries as there are children, or set(i, ...)
        // throws.
        for (int i = 0; i < binding.llMultipleSelection.getChildCount(); ++i) {
            childViewList.add(binding.llMultipleSelection.getChildAt(i));
        }
        for (int i = 0; i < childViewList.size(); i++) {
            View childView = childViewList.get(i);
            TextView question_option = childView.findViewById(ViewIds.homework_option);
            if (wrongIndexes.contains(i)) {
                question_option.setBackgroundResource(DrawableRes2.radius_line_bg_red);
                question_option.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
                optionSelected.set(i, true);
                // The contains check keeps a letter from being added twice when this runs again,
                // as it does in onActivityCreated and again in onStart.
                if (!selectedLetters.contains(optionLetters[i])) {
                    selectedLetters.add(optionLetters[i]);
                }
            } else {
                question_option.setBackgroundResource(DrawableRes2.radius_line_bg_grey);
                question_option.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_323232));
                optionSelected.set(i, false);
                selectedLetters.remove(optionLetters[i]);
            }
        }
    }

    /**
     * 禁用所有视图点击事件
     */
    private void disableOptionClicks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29823, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Runs after renderOptions has set click listeners, because setOnClickListener makes a
        // view clickable again.
        for (int index = 0; index < binding.llMultipleSelection.getChildCount(); index++) {
            View childView = binding.llMultipleSelection.getChildAt(index);
            childView.setClickable(false);
        }
    }

    /**
     * 展示布局
     */

    private void renderOptions() {
        // 先设置标题
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29812, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The expression adds before it concatenates, so questionIndex 0 of 5 questions gives the
        // title "1/5(多选题)".
        int total = questionEntity.getQuestionList().size();
        String title = questionIndex + 1 + "/" + total + "(多选题)";
        binding.questionMultipleType.setContent(title, title + question.getTitle(), "nameTitle");

        // A disabled question, or one with no options, keeps only the title and never gets option
        // rows, so optionSelected stays empty.
        if (1 == question.getIsDisable()) {
            return;
        }

        if (optionList == null || optionList.size() == 0) {
            return;
        }
        int length = optionList.size();
        for (int i = 0; i < length; i++) {
            // Each row is inflated without a parent and then appended, so child i of
            // llMultipleSelection is option i, optionSelected i and letter optionLetters[i].
            View singleSelectionOption = layoutInflater.inflate(LayoutIds.homework_option_item, null);
            ImageTextLayout question_title = singleSelectionOption.findViewById(ViewIds.homework_title);
            TextView question_option = singleSelectionOption.findViewById(ViewIds.homework_option);
            ImageView question_option_icon = singleSelectionOption.findViewById(ViewIds.homework_option_icon);
            question_option.setText(optionLetters[i]);
            String optionContent = optionList.get(i).getOptioncolContent();
            question_title.setContent(null, optionContent, "content");
            binding.llMultipleSelection.addView(singleSelectionOption);
            optionSelected.add(false);
            // 设置监听
            final int index = i;

            singleSelectionOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29825, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The clicked row is found by identity among the current children. Its flag is
                    // then flipped, its letter is added or removed and the answer is saved before
                    // selectedIndexes is updated.
                    for (int i = 0; i < binding.llMultipleSelection.getChildCount(); ++i) {
                        View childAt = binding.llMultipleSelection.getChildAt(i);
                        if (childAt == v) {
                            TextView question_option = childAt.findViewById(ViewIds.homework_option);
                            // When a selected row is tapped, it is deselected and its letter (the
                            // row's own text) is removed from selectedLetters. Otherwise the row
                            // is selected and its letter is appended.
                            if (optionSelected.get(i)) {
                                question_option.setBackgroundResource(DrawableRes2.radius_line_bg_grey);
                                question_option.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_323232));
                                optionSelected.set(i, false);
                                selectedLetters.remove(question_option.getText().toString());
                                saveSelection();
                                selectedIndexes.remove(Integer.valueOf(index));

                            } else {
                                question_option.setBackgroundResource(DrawableRes2.radius_line_bg_red);
                                question_option.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
                                optionSelected.set(i, true);
                                selectedLetters.add(question_option.getText().toString());
                                saveSelection();
                                selectedIndexes.add(index);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 展示答案解析并禁用选项
     */
    private void lockAnswerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The panel is filled before the rows are disabled. Both run only in result mode, after
        // the wrong and correct indexes have been loaded.
        showAnswerDetail();
        // 禁用所有视图点击事件
        disableOptionClicks();
    }

    private void showAnswerIcons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29815, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (activity == null) {
            return;
        }

        // The icon changes are posted to the host's UI thread, so they take effect after the
        // current work there finishes.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29826, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                List<View> optionViews = new ArrayList<>();
                for (int index = 0; index < binding.llMultipleSelection.getChildCount(); index++) {
                    View childView = binding.llMultipleSelection.getChildAt(index);
                    optionViews.add(childView);
                }

                // For an isAnswered value of 1, only the correct rows show an icon, whichever
                // image the layout gives it. For 0, chosen rows get the error image and correct
                // rows get the right image. Because the correct check runs second, a row in both
                // lists ends with the right image.
                if (question.getIsAnswered() == 1) {
                    for (int index = 0; index < optionViews.size(); index++) {
                        View singleSelectionOption = optionViews.get(index);
                        ImageView question_option_icon =
                                singleSelectionOption.findViewById(ViewIds.homework_option_icon);
                        // 答对的需要显示正确
                        if (correctIndexes.contains(index)) {
                            question_option_icon.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (question.getIsAnswered() == 0) {
                    // 答错的需要显示错误和正确
                    for (int index = 0; index < optionViews.size(); index++) {
                        View singleSelectionOption = optionViews.get(index);
                        ImageView question_option_icon =
                                singleSelectionOption.findViewById(ViewIds.homework_option_icon);
                        if (wrongIndexes.contains(index)) {
                            question_option_icon.setBackground(activity.getResources().getDrawable(DrawableRes2.error_tip_icon));
                            question_option_icon.setVisibility(View.VISIBLE);
                        }
                        if (correctIndexes.contains(index)) {
                            question_option_icon.setBackground(activity.getResources().getDrawable(DrawableRes2.right_tip_icon));
                            question_option_icon.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 显示原有的答案
     */
    private void loadWrongIndexes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29816, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The list is cleared first, so an empty or missing result leaves no rows marked and skips
        // the recolor.
        wrongIndexes.clear();
        String questionResult = question.getQuestionResult();
        if (TextUtils.isEmpty(questionResult)) {
            return;
        }
        // Each token is an option id, and it is matched against optionList ids to find its row. An
        // empty token ends parsing early and skips refreshOptionColors. A token that is not a
        // number throws NumberFormatException.
        String[] answers = questionResult.split(",");
        for (String tempAnswer : answers) {
            if (TextUtils.isEmpty(tempAnswer)) {
                return;
            }
            int temp = Integer.parseInt(tempAnswer);
            for (int i = 0; i < optionList.size(); i++) {
                if (optionList.get(i).getId() == temp) {
                    wrongIndexes.add(i);
                }
            }
        }
        // 这里需要根据原本显示的答案，去设置不同的背景色
        refreshOptionColors();
    }

    /**
     * Turns the chosen letters into option ids, in option order rather than click order. With
     * selectedLetters [C, A] and ids A=11, C=13, the result is "11,13,". The trailing comma is
     * dropped by the later split(","), because Java discards trailing empty strings.
     */
    private String buildSelectedIds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29820, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        // With nothing chosen, the method returns an empty string, so a fully cleared question
        // stores "".
        if (selectedLetters.size() == 0) {
            return sb.toString();
        }
        for (int i = 0; i < optionLetters.length; i++) {
            for (String letter : selectedLetters) {
                if (letter.equals(optionLetters[i])) {
                    sb.append(optionList.get(i).getId());
                    sb.append(",");
                }
            }
        }
        return sb.toString();
    }

    /**
     * 点击某个选项后，把选择的答案保存起来
     */
    private void saveSelection() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29813, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The new ids overwrite the question's result in the shared entity, and the callback
        // receives the whole entity. The host must implement HomeworkView, because resultCallback
        // is used here without a null check.
        myAnswer = buildSelectedIds();
        questionEntity.getQuestionList().get(questionIndex).setQuestionResult(myAnswer);
        resultCallback.showQuestionDetail(questionEntity);

    }

    private void loadCorrectIndexes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fills correctIndexes from the question's result content in the same id-to-row way. It
        // has no empty-token guard, so "11,,13" would throw on the empty token.
        correctIndexes.clear();
        String resultContent = question.getResultContent();
        if (TextUtils.isEmpty(resultContent)) {
            return;
        }
        String[] answers = resultContent.split(",");
        for (String correctAnswer : answers) {
            int temp = Integer.parseInt(correctAnswer);
            for (int i = 0; i < optionList.size(); i++) {
                if (optionList.get(i).getId() == temp) {
                    correctIndexes.add(i);
                }
            }
        }
    }

    private void setupContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29811, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Rows must exist before any loader runs, because the recolor and icon steps walk the
        // inflated children.
        renderOptions();

        int isAnswered = question.getIsAnswered();
        // For any isAnswered value other than -1, the stored picks are marked on the rows.
        if (isAnswered != -1) {
            loadWrongIndexes();
        }
        // In result mode, the right or error banner is chosen from isAnswered. The correct indexes
        // are loaded before showAnswerIcons reads them, and lockAnswerView runs last so that it
        // sees both lists.
        if (showResult) {
            if (isAnswered == 1) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.VISIBLE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.GONE);
            } else if (isAnswered == 0) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.GONE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.VISIBLE);
            }
            loadWrongIndexes();
            loadCorrectIndexes();
            showAnswerIcons();
            lockAnswerView();
        }
    }

    public static HomeworkMultipleSelectionFragment newInstance(QuestionDetailEntity questionDetailEntity, int questionIndex, boolean showResult) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{questionDetailEntity, new Integer(questionIndex), new Byte(showResult ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29804, new Class[]{QuestionDetailEntity.class, Integer.TYPE, Boolean.TYPE}, HomeworkMultipleSelectionFragment.class);
        if (result.isSupported) {
            return (HomeworkMultipleSelectionFragment) result.result;
        }
        // These three keys are the ones onActivityCreated reads back. The show-result flag is
        // stored under "bundle_key_list".
        Bundle args = new Bundle();
        args.putSerializable("bundle_key", questionDetailEntity);
        args.putInt("bundle_key_int", questionIndex);
        args.putBoolean("bundle_key_list", showResult);
        HomeworkMultipleSelectionFragment fragment = new HomeworkMultipleSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 显示答案和解析
    private void showAnswerDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29824, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);

        // Correct ids are turned into letters by their position in optionList. With ids A=11,
        // B=12, C=13, a result content of "11,13" gives "AC".
        String resultContent = question.getResultContent();
        String correctKeys = "";
        // This local shadows the field of the same name. It collects letters from wrongIndexes, so
        // the field keeps its id string.
        String myAnswer = "";

        if (!TextUtils.isEmpty(resultContent)) {
            String[] rightAnswers = resultContent.split(",");
            for (String rightAnswer : rightAnswers) {
                correctLetters.add(correctKeys);
                for (int index = 0; index < optionList.size(); index++) {
                    if (optionList.get(index).getId() == Integer.parseInt(rightAnswer)) {
                        correctKeys += optionLetters[index];
                    }
                }
            }
        }
        for (int index = 0; index < wrongIndexes.size(); index++) {
            myAnswer += optionLetters[wrongIndexes.get(index)];
        }

        // Each pair of calls writes to the same view, so the second label and text are the ones
        // left showing.
        binding.answerDetailLl.homeworkMyAnswerOrKeys.setContent("正确答案:", "正确答案:" + correctKeys, "analysis");
        binding.answerDetailLl.homeworkMyAnswerOrKeys.setContent("我的答案:", "我的答案:" + myAnswer, "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + question.getExamPoint(), "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("解析:", "解析:" + question.getExpertContent(), "analysis");
    }

    private void bindShortAnswerToggle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The collapse click records the panel's current height before animating, and the expand
        // click animates back to that recorded height. If expand runs before any collapse, the
        // target is 0.
        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29827, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToDp(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });
        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29828, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                ViewHeightAnimator.animateHeight(binding.rlShortAnswerMaterial, materialHeight);
            }
        });
    }

    /**
     * Called from onStart with the result read in onActivityCreated, or the one saveSelection last
     * stored. It replaces wrongIndexes, so repeated starts show the latest picks.
     */
    private void loadSavedIndexes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29817, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each id in the stored answer is mapped to a row, and an empty token ends parsing without
        // recoloring. The rows are only recolored here; saveSelection is not called, so the
        // question entity is not rewritten.
        wrongIndexes.clear();
        if (TextUtils.isEmpty(myAnswer)) {
            return;
        }
        String[] answers = myAnswer.split(",");
        for (String tempAnswer : answers) {
            if (TextUtils.isEmpty(tempAnswer)) {
                return;
            }
            int temp = Integer.parseInt(tempAnswer);
            for (int i = 0; i < optionList.size(); i++) {
                if (optionList.get(i).getId() == temp) {
                    wrongIndexes.add(i);
                }
            }
        }
        // 这里需要根据原本显示的答案，去设置不同的背景色
        refreshOptionColors();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29807, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Restores only selectedIndexes. The "myAnswer" value saved in onSaveInstanceState is not
        // read here; myAnswer is reloaded from the question entity instead.
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.getIntegerArrayList("selectedIndexList") != null) {
                selectedIndexes = savedInstanceState.getIntegerArrayList("selectedIndexList");
            }
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            questionEntity = (QuestionDetailEntity) arguments.getSerializable("bundle_key");
            questionIndex = arguments.getInt("bundle_key_int");
            showResult = arguments.getBoolean("bundle_key_list", false);
            // A null entity, question list or question ends up here. The stack trace is printed,
            // the remaining fields keep their defaults and setupContent still runs.
            try {
                question = questionEntity.getQuestionList().get(questionIndex);
                myAnswer = question.getQuestionResult();
                optionList = question.getOptionList();
                cardList = questionEntity.getCardList();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        // This runs after onCreateView, so binding and layoutInflater are already set. It needs
        // onAttach to have set activity for colors and drawables.
        setupContent();
        bindShortAnswerToggle();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29805, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        // Each role is taken from the host only if the host implements it; otherwise the field
        // stays null.
        if (context instanceof HomeworkDetailActivity) {
            activity = (HomeworkDetailActivity) context;
        }
        if (context instanceof QuestionCardListener) {
            listener = (QuestionCardListener) context;
        }
        if (context instanceof HomeworkView) {
            resultCallback = (HomeworkView) context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29806, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The binding and the inflater are kept for later. renderOptions reuses this inflater for
        // option rows, and every other method reaches views through this binding.
        binding = HomeworkMultipleSelectionQuestionBinding.inflate(inflater, container, false);
        layoutInflater = inflater;
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29809, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 29810, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
        // Both values go into the state bundle; onActivityCreated later restores selectedIndexes
        // from it.
        outState.putString("myAnswer", myAnswer);
        outState.putIntegerArrayList("selectedIndexList", selectedIndexes);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29808, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // Runs after onActivityCreated on the first start and again on each return, recoloring
        // from the myAnswer that saveSelection last wrote.
        loadSavedIndexes();
    }
}
