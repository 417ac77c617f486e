/*
 * Shows one multiple-choice question from a shared question set, lets the user toggle options,
 * submits the chosen option ids, and then shows whether the answer was right along with the
 * answer, exam point and analysis. newInstance parks the question set in MemoryCache under a key
 * built from the index. onActivityCreated reads it back before initQuestionState builds the option
 * rows and picks a display mode from the stored question-type preference and the question's
 * answered flag. Option taps update selectedStates, selectedLetters and selectedIndexes together;
 * submission turns the letters into ids for the ExerciseRequests presenter, whose onConfirmState
 * callback paints the result and updates the shared answer-card list. Bottom-bar clicks handle
 * favorites, wrong-question removal, error reports and the answer-card grid, and report to the
 * host through QuestionCardListener.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.MultipleSelectionQuestionBinding;

import app.adapter.AnswerCardAdapter;
import app.adapter.QuestionCardListener;
import app.cache.MemoryCache;
import app.resources.AnimRes2;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.RawRes2;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the bottom-bar views and as the ConfirmStateListener that the
 * presenter calls with the submit result.
 */
public class ExerciseMultipleSelectionFragment extends Fragment implements View.OnClickListener, ExerciseRequests.ConfirmStateListener {
    /**
     * PatchProxy consults this at the start of each method that checks it; when the proxy reports
     * the call as supported, the method returns at once, or returns the proxy's result, and skips
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = ExerciseMultipleSelectionFragment.class.getSimpleName();


    private ExerciseDetailActivity activity;
    private MultipleSelectionQuestionBinding binding;
    private LayoutInflater inflater;
    private ExerciseRequests presenter;
    /**
     * Set when submit is tapped and saved in onSaveInstanceState; after recreation, onStart uses
     * it together with isRight to rebuild the result view.
     */
    private boolean hasSubmit;
    // 选择题是否正确
    private boolean isRight;
    /**
     * Kept in step with the favorite layouts and saved across recreation so onStart can show the
     * favorited icon again.
     */
    private boolean isFavorited;
    private int position;
    private QuestionDetailEntity questionDetail;
    private QuestionDetailEntity.QuestionListEntity question;
    /**
     * Labels options by position: option i shows optionLetters[i], and answer ids are mapped back
     * to letters by the same index.
     */
    private String[] optionLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Holds the question-type preference read in initQuestionState; onClick checks it again when a
     * favorite is removed.
     */
    private String questionState;
    /**
     * One flag per option row, appended as rows are built; the click handler reads it by the row's
     * child position to decide between select and deselect.
     */
    private List<Boolean> selectedStates = new ArrayList<>(); // 记录每个选项选中状态
    /**
     * Option positions in click order; this list is saved and restored across recreation so
     * highlightSelectedOptions can repaint the user's picks.
     */
    private ArrayList<Integer> selectedIndexes = new ArrayList<>();
    /**
     * Shared with the answer-card adapter and passed whole to the host after a result, with this
     * position's answered flag updated.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();

    private Animation bottomBarAnimation;
    private QuestionCardListener callback;
    private String userAnswer;
    /**
     * Captured when the material panel is expanded so the collapse handler can animate back to the
     * same value.
     */
    private int materialHeight;
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();
    /**
     * Option positions of the correct answers, filled by restoreSelections and read by
     * updateOptionStyles.
     */
    private List<Integer> correctIndexes = new ArrayList<>();

    /**
     * getSelectedOptionIds builds the submitted ids from this list, not from selectedIndexes.
     */
    private List<String> selectedLetters = new ArrayList<>(); // 记录当前用户选中的选项ABCD，用来设置多选题答案

    /**
     * Points the bottom-bar views at this fragment's onClick and attaches inline handlers for the
     * answer-card grid and the material panel.
     */
    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29364, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
        binding.questionBottomBar.llFavorited.setOnClickListener(this);
        binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
        binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
        binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);

        // 点击答题卡的某一个题目
        binding.questionBottomBar.gridViewAnswerCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 29379, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // callback is null when the host does not implement QuestionCardListener (see
                // onAttach), so the grid tap is then ignored.
                if (callback != null) {
                    callback.onCountLoaded(position);
                }
            }
        });
        // 显示材料内容
        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29380, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // The current height is stored before animating so the collapse handler can return
                // to this exact value.
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToDp(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });
        // 隐藏材料内容
        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29381, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                // Animates with the height captured by the expand handler.
                ViewHeightAnimator.animateHeight(binding.rlShortAnswerMaterial, materialHeight);
            }
        });
    }

    /**
     * Paints each previously selected option red. It only adds highlight and never resets other
     * rows to grey, so it needs the rows already built; the indexes may come from saved state.
     */
    private void highlightSelectedOptions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 遍历用户之前选中的选项索引列表
        for (Integer index : selectedIndexes) {
            // 获取对应索引的选项视图
            View item = binding.llMultipleSelection.getChildAt(index);
            TextView optionText = (TextView) item.findViewById(ViewIds.option);
            // 设置选中选项背景和文字颜色
            optionText.setBackgroundResource(DrawableRes2.radius_line_bg_red);
            // 字体颜色
            optionText.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
        }
    }

    /****
     * 更新选项样式
     */
    private void updateOptionStyles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the correct answers, not the user's choices: rows whose position is in
        // correctIndexes turn red and all others grey, overwriting any selection styling. Example:
        // correctIndexes [0, 2] over four rows gives A and C red, B and D grey.
        List<View> optionItems = new ArrayList<>();
        for (int i = 0; i < binding.llMultipleSelection.getChildCount(); i++) {
            optionItems.add(binding.llMultipleSelection.getChildAt(i));
        }
        for (int i = 0; i < optionItems.size(); i++) {
            View item = optionItems.get(i);
            TextView optionText = (TextView) item.findViewById(ViewIds.option);
            if (correctIndexes.contains(i)) {
                optionText.setBackgroundResource(DrawableRes2.radius_line_bg_red);
                optionText.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
            } else {
                optionText.setBackgroundResource(DrawableRes2.radius_line_bg_grey);
                optionText.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_323232));
            }
        }
    }

    /**
     * Makes each row non-clickable so later taps never reach the option handlers; the selection
     * lists are left as they are.
     */
    private void disableOptionClicks() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 禁用选项点击事件
        for (int i = 0; i < binding.llMultipleSelection.getChildCount(); i++) {
            View optionItem = binding.llMultipleSelection.getChildAt(i);
            optionItem.setClickable(false);
        }
    }

    /**
     * Builds the title line and one inflated row per option, each with its own toggle handler that
     * keeps the three selection lists and the submit button in step.
     */
    private void initQuestionView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int count = questionDetail.getQuestionList().size();
        // Example: position 2 in a list of 10 questions gives "3/10(多选题)", i.e. the 1-based index,
        // the total and the multiple-choice tag.
        String number = (position + 1) + "/" + count + "(多选题)";
        String title = number + question.getTitle();
        binding.questionMultipleType.setContent(number, title, "nameTitle");
        // isDisable == 1 不可作答
        if (1 == question.getIsDisable()) {
            // Returns before any option rows are inflated, so a disabled question adds no options
            // and its submit button keeps the "不可作答" (cannot answer) label.
            binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
            return;
        }
        // A missing or empty option list also adds no rows.
        if (optionList == null || optionList.size() == 0) {
            return;
        }
        for (int i = 0, size = optionList.size(); i < size; ++i) {
            // Rows are appended in list order, each with a matching false entry in selectedStates.
            View optionItem = inflater.inflate(LayoutIds.option_item, null);
            ImageTextLayout optionContentLayout = optionItem.findViewById(ViewIds.title);
            final TextView tvOption = (TextView) optionItem.findViewById(ViewIds.option);
            tvOption.setText(optionLetters[i]);
            optionContentLayout.setContent(null, optionList.get(i).getOptioncolContent(), "content");
            binding.llMultipleSelection.addView(optionItem);
            selectedStates.add(false); // 添加默认未选中状态
            // Captured so the value stored in selectedIndexes is the option's position in
            // optionList.
            final int index = i;
            // 设置每一个选项的点击事件
            optionItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29378, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Finds the tapped row by identity among the container's children and toggles
                    // only that row; j indexes selectedStates, while index is what selectedIndexes
                    // stores.
                    for (int j = 0; j < binding.llMultipleSelection.getChildCount(); j++) {
                        View childAt = binding.llMultipleSelection.getChildAt(j);
                        if (childAt == v) {
                            TextView childTvOption = (TextView) childAt.findViewById(ViewIds.option);
                            // 根据当前状态切换样式
                            if (selectedStates.get(j)) {
                                // 恢复默认样式
                                childTvOption.setBackgroundResource(DrawableRes2.radius_line_bg_grey);
                                childTvOption.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_323232));
                                selectedStates.set(j, false); // 更新状态为未选中
                                // Removal by the letter string drops that letter's entry from
                                // selectedLetters.
                                selectedLetters.remove(childTvOption.getText().toString()); // 从选中列表移除当前选项
                                // 移除该选项保存的索引值
                                selectedIndexes.remove(Integer.valueOf(index));
                            } else {
                                // 切换到选中样式
                                childTvOption.setBackgroundResource(DrawableRes2.radius_line_bg_red);
                                childTvOption.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
                                selectedStates.set(j, true); // 更新状态为选中
                                selectedLetters.add(childTvOption.getText().toString()); // 将当前点击的选项添加到已选列表
                                selectedIndexes.add(index); // 保存选择的索引
                            }
                        }
                    }
                    // 更新提交按钮的样式和可用性
                    if (selectedLetters.size() == 0) {
                        updateSubmitButton(getResources().getColor(ColorRes2.question_selected_red_light), false); // 禁用红色
                    } else {
                        updateSubmitButton(getResources().getColor(ColorRes2.color_value_ce0000), true); // 启用红色
                    }

                }
            });
        }
    }

    // 只能查看答案和考点
    private void showResultState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29369, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Used for questions that already have a result: the disabled button reads "已完成"
        // (completed), the answer panel opens and option taps are blocked.
        updateSubmitButton(Color.parseColor("#40ce0000"), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        showAnswerDetail();
        disableOptionClicks();
    }

    /**
     * Applied right at submission, before the result arrives: it disables the button and the
     * options but leaves the answer panel closed until onConfirmState calls showResultState.
     */
    private void showFinishedState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29370, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        updateSubmitButton(getResources().getColor(ColorRes2.question_selected_red_light), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        disableOptionClicks();
    }

    /**
     * Reloads the slide-from-bottom animation on each call and plays it on the whole bottom bar.
     */
    private void startBottomBarAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29375, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        bottomBarAnimation = AnimationUtils.loadAnimation(activity, AnimRes2.answer_card_from_bottom);
        binding.questionBottomBar.getRoot().startAnimation(bottomBarAnimation);
    }

    /**
     * The question set is not put into the Bundle; it goes into MemoryCache under
     * "ExerciseDetailFragmentP" plus the index, and only the index goes into the arguments, so
     * onActivityCreated can find the data only while that cache entry exists.
     */
    public static ExerciseMultipleSelectionFragment newInstance(QuestionDetailEntity object, int index) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{object, new Integer(index)}, null, changeQuickRedirect, true, 29354, new Class[]{QuestionDetailEntity.class, Integer.TYPE}, ExerciseMultipleSelectionFragment.class);
        if (proxyResult.isSupported) {
            return (ExerciseMultipleSelectionFragment) proxyResult.result;
        }
        Bundle bundle = new Bundle();
        MemoryCache device = MemoryCache.getDefault();
        device.put("ExerciseDetailFragmentP" + index, object);
        bundle.putInt("bundle_key_int", index);
        ExerciseMultipleSelectionFragment f = new ExerciseMultipleSelectionFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * resultContent holds comma-separated option ids; each id is matched against the optionList
     * ids and turned into the letter at that option's position, in the order the ids appear.
     * Example: "12,14" with option ids 11, 12, 13, 14 yields "BD". An id matching no option adds
     * nothing, and a non-numeric piece makes Integer.parseInt throw NumberFormatException.
     */
    private void showAnswerDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29372, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        // 多选题答案先展示
        String correctAnswersText = "";
        String resultContent = question.getResultContent();
        String[] split = resultContent.split(",");
        for (int i = 0; i < split.length; i++) {
            for (int j = 0; j < optionList.size(); j++) {
                if (optionList.get(j).getId() == Integer.parseInt((split[i]))) {
                    correctAnswersText += optionLetters[j];
                }
            }
        }
        binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("答案:", "答案:" + correctAnswersText, "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + question.getExamPoint(), "analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + question.getExpertContent(), "analysis");
    }

    /**
     * A new adapter is built each time the grid opens, from the current cardList and this
     * position, so answer updates made in onConfirmState show on the next open.
     */
    private void setupAnswerCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29374, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AnswerCardAdapter adapter = new AnswerCardAdapter(activity, cardList, position);
        binding.questionBottomBar.gridViewAnswerCard.setAdapter(adapter);
        startBottomBarAnimation();
    }

    /**
     * Swaps the error-report button between its normal and selected layouts; onClick keeps it
     * selected while the correction dialog is open.
     */
    public void setCorrectMistakeSelected(boolean isSelected) {
        if (PatchProxy.proxy(new Object[]{new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29367, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isSelected) {
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.VISIBLE);
        } else {
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saved state is read before the arguments so the restored hasSubmit, isRight, isFavorited and
     * selectedIndexes are in place when onStart runs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29357, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            hasSubmit = savedInstanceState.getBoolean("hasSubmit", false);
            isRight = savedInstanceState.getBoolean("isRight", false);
            isFavorited = savedInstanceState.getBoolean("isFavorited", false);
            // Only a list that is present replaces the empty default, so selectedIndexes is never
            // set to null here.
            if (savedInstanceState.getIntegerArrayList("selectedIndexList") != null) {
                selectedIndexes = savedInstanceState.getIntegerArrayList("selectedIndexList");
            }
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("bundle_key_int");
            MemoryCache device = MemoryCache.getDefault();
            // Uses the same key newInstance wrote; if the entry is gone, questionDetail is null
            // and the access below throws NullPointerException.
            questionDetail = (QuestionDetailEntity) device.get("ExerciseDetailFragmentP" + position);
            try {
                question = questionDetail.getQuestionList().get(position);
                optionList = question.getOptionList();
                cardList = questionDetail.getCardList();
            } catch (NullPointerException nP) {
                nP.printStackTrace();
            }
            if (question == null) {
                return;
            }
        }

        // initQuestionState adds the option rows first; initListeners wires only views that
        // already exist in the binding.
        initQuestionState();
        initListeners();
    }

    /**
     * Chooses between read-only review, an already-answered result, or an open question, based on
     * the stored question type and the question's flags.
     */
    private void initQuestionState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The rows must exist before restoreSelections, showResultState and disableOptionClicks
        // below, which style or disable the container's children.
        initQuestionView();
        //问题材料
        if (question.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String materialText = question.getMaterial();
            binding.shortAnswerLayoutContent.setContent(materialText);
        }
        // The question-type preference decides the mode and defaults to PrefKeys.FAST when unset.
        questionState = SharedPrefsHelper.getInstance(activity).getString(PrefKeys.typecodeKey, PrefKeys.FAST);
        // Wrong-question and favorite lists open read-only: showResultState reveals the answer and
        // disables the button, and the label is then reset to "提交答案" (submit answer) while the
        // button stays disabled.
        if (PrefKeys.WRONGQUESTION.equals(questionState)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            showResultState();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
        } else if (PrefKeys.FAVORITE.equals(questionState)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            showResultState();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
        } else {
            int isAnswered = question.getIsAnswered(); // 1 回答正确，0 回答错误
            new StringBuilder().append("init: isAnswered = ").append(isAnswered);
            // Any other isAnswered value leaves the question open: options stay clickable and the
            // submit button waits for a first selection.
            if (isAnswered == 1) {
                restoreSelections(); // 回答正确的时候就保留用户选中的选项样式
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                showResultState();
            } else if (isAnswered == 0) {
                // A wrong answer also shows the correct options rather than the user's picks,
                // because restoreSelections paints from the question result.
                restoreSelections();
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                showResultState();
            }
            // The question's favorite flag also sets isFavorited, so onStart and
            // onSaveInstanceState keep it.
            if (question.getIsFavorite() == 1) {
                binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
                isFavorited = true;
            }
        }
    }

    /**
     * Every state change of the submit button goes through here, so its background color and
     * enabled flag always change together.
     */
    private void updateSubmitButton(int color, boolean isEnabled) {
        if (PatchProxy.proxy(new Object[]{new Integer(color), new Byte(isEnabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29365, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(color);
        binding.questionBottomBar.btnSubmitAnswer.setEnabled(isEnabled);
    }

    /****
     * 根据作答结果恢复选项样式
     */
    private void restoreSelections() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29363, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        //清空之前的数据
        correctIndexes.clear();
        // The question result is a comma-separated list of option ids; when it is null the method
        // returns with correctIndexes already cleared and the row styles untouched.
        String resultContent = question.getQuestionResult();
        if (resultContent == null) {
            return;
        }
        // Each id is mapped to its option position; example: result "11,13" with option ids 11,
        // 12, 13 gives correctIndexes [0, 2], painted by updateOptionStyles.
        String[] correctAnswersText = resultContent.split(",");
        for (int i = 0; i < correctAnswersText.length; i++) {
            int id = Integer.parseInt(correctAnswersText[i]);
            for (int j = 0; j < optionList.size(); j++) {
                if (optionList.get(j).getId() == id) {
                    correctIndexes.add(j);
                }
            }
        }
        updateOptionStyles();
    }

    /**
     * 根据选中的选项字母拼接对应选项的 ID
     */
    private String getSelectedOptionIds() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29368, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Letters are scanned in alphabet order, so ids come out in option order rather than click
        // order, each followed by a comma. Example: selectedLetters [C, A] with option ids 11, 12,
        // 13 gives "11,13,"; with no selection the result is an empty string. Letters only come
        // from built rows, so a match at i always has an optionList entry i.
        StringBuilder selectedIds = new StringBuilder();
        // 遍历两个数组
        for (int i = 0; i < optionLetters.length; i++) {
            for (String selectedAnswer : selectedLetters) {
                if (selectedAnswer.equals(optionLetters[i])) { // 找到匹配的答案
                    String correctOptionId = optionList.get(i).getId() + "";
                    selectedIds.append(correctOptionId);
                    selectedIds.append(",");
                }
            }
        }
        return selectedIds.toString();
    }

    /**
     * Host references are kept only when the context implements the type; otherwise activity stays
     * null, and callback is null-checked before each use.
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29355, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        if (context instanceof ExerciseDetailActivity) {
            this.activity = (ExerciseDetailActivity) context;
        }
        if (context instanceof QuestionCardListener) {
            callback = (QuestionCardListener) context;
        }
    }

    /**
     * Handles the bottom-bar views wired in initListeners by branching on view id; every branch
     * except unfavorite logs an analytics action first.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29366, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int questionId = v.getId();
        if (questionId == ViewIds.ll_no_favorited) {
            AnalyticsSender.logActionWithCode(activity, "click_collect", "Answerpage", question.getQuestionId());
            ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_favorite_success));
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            isFavorited = true; // 收藏状态
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            // The favorite request follows the layout swap and uses the saved subject id, or -1
            // when none is stored, with the KNOWLEDGE type.
            presenter.addFavoriteQuestion(activity, question.getQuestionId(), SharedPrefsHelper.getInstance(activity).getInt(PrefKeys.subjectIdKey, -1), PrefKeys.KNOWLEDGE, question.getUserQuestionId());

        } else if (questionId == ViewIds.ll_favorited) {
            // 取消收藏
            ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_cancel_favorite));
            binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            isFavorited = false;
            binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
            presenter.deleteFavoriteQuestions(activity, String.valueOf(question.getFavoriteId()));
            // In the favorites list the host is told through onErrorCode that this position lost
            // its favorite.
            if (PrefKeys.FAVORITE.equals(questionState)) {
                if (callback != null) {
                    callback.onErrorCode(position);
                }
            }
        } else if (questionId == ViewIds.ll_remove_close) {
            AnalyticsSender.logActionWithCode(activity, "click_remove", "mistakedetailpage", question.getQuestionId());
            binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_remove_error));
            // After the wrong-question delete request, onPageChanged reports this position to the
            // host.
            presenter.deleteIncorrectQuestion(activity, question.getQuestionId());
            if (callback != null) {
                callback.onPageChanged(position);
            }
        } else if (questionId == ViewIds.ll_correct_mistak_normal) {
            AnalyticsSender.logActionWithCode(activity, "click_mis_report", "Answerpage", question.getQuestionId());
            // The report button stays in its selected look until the dialog is dismissed, when the
            // listener below resets it.
            setCorrectMistakeSelected(true);
            QuestionCorrectMistakDialog dialog = new QuestionCorrectMistakDialog(activity, StyleRes2.correctMistakDialogTheme, question.getQuestionId());
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    setCorrectMistakeSelected(false);
                }
            });
            dialog.show();
        } else if (questionId == ViewIds.rl_bottom_middle) {
            AnalyticsSender.logActionWithCode(activity, "click_answersheet", "Answerpage", question.getQuestionId());
            toggleAnswerCard();
        } else if (questionId == ViewIds.btn_submit_answer) {
            AnalyticsSender.logActionWithCode(activity, "submit_answers", "Answerpage", question.getQuestionId());
            // hasSubmit is set before the request so that a recreation during the wait still
            // restores the submitted state in onStart; showFinishedState blocks a second submit.
            hasSubmit = true;
            showFinishedState();
            userAnswer = getSelectedOptionIds();
            // 提交所有用户选中的答案
            presenter.confirmKnowledgeAnswer(activity, question.getQuestionId(), question.getUserPaperId(), question.getUserQuestionId(), userAnswer);
        }
    }

    /**
     * The visibility of the normal card icon is the toggle state: visible means closed, so the
     * grid opens and its adapter is rebuilt; otherwise all three views return to the closed
     * layout.
     */
    private void toggleAnswerCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29373, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.VISIBLE);
            setupAnswerCard();
        } else {
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the binding, keeps the inflater for the option rows and creates the presenter,
     * registering this fragment so submit results arrive in onConfirmState; onActivityCreated
     * relies on all three.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29356, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        binding = MultipleSelectionQuestionBinding.inflate(inflater, container, false);
        this.inflater = inflater;
        presenter = new ExerciseCallback();
        presenter.setConfirmStateListener(this);
        return binding.getRoot();
    }

    /**
     * Saves the flags and selected indexes under the keys onActivityCreated reads back;
     * selectedLetters and selectedStates are not saved, so after recreation only selectedIndexes
     * drives the highlighting.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 29359, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
        outState.putBoolean("hasSubmit", hasSubmit);
        outState.putBoolean("isRight", isRight);
        outState.putBoolean("isFavorited", isFavorited);
        outState.putBoolean("hasSubmit", hasSubmit);
        outState.putIntegerArrayList("selectedIndexList", selectedIndexes);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29358, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // Rebuilds a submitted result once: the check that the answer panel is GONE skips this
        // when showResultState has already opened it. isRight picks the banner, and the saved
        // selectedIndexes are repainted.
        if (question != null && hasSubmit && binding.answerDetailLl.getRoot().getVisibility() == View.GONE) {
            if (isRight) {
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
            } else {
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
            }
            highlightSelectedOptions();
            showResultState();
        }
        // Applied on every start so a favorite made before recreation shows again.
        if (isFavorited) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the submit result from the presenter; isRight is stored at once so a save before
     * the runnable runs still keeps it, and all view work is posted to the UI thread.
     */
    @Override
    public void onConfirmState(final boolean correct) {
        if (PatchProxy.proxy(new Object[]{new Byte(correct ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29376, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.isRight = correct;
        this.activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29382, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showLottieToast(activity, correct ? RawRes2.json_complete : RawRes2.json_error, correct ? "回答正确" : "回答错误");
                if (correct) {
                    binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                showResultState();
                // Marks this position's card 1 for correct or 0 for wrong and sends the whole list
                // to the host; this is skipped when the list is null or empty or the position is
                // out of range.
                if (cardList != null && cardList.size() >= 1 && position < cardList.size()) {
                    QuestionDetailEntity.QuestionCardEntity card = cardList.get(position);
                    card.setIsAnswered(correct ? 1 : 0);
                    cardList.set(position, card);
                    if (callback != null) {
                        callback.onCardsLoaded(cardList);
                    }
                    // Repaints the user's picks red after the result, and runs only when the card
                    // update above ran.
                    highlightSelectedOptions();
                }
            }
        });
    }
}
