/*
 * Shows one single-choice homework question inside HomeworkDetailActivity. It builds a lettered
 * row for each option and records the tapped option as an answer string of option ids. In answer
 * mode it also marks right and wrong options and fills the explanation panel. onAttach captures
 * the host and onCreateView sets the binding and inflater; onActivityCreated then reads the
 * arguments and calls bindQuestion to build the rows and restore any stored answer. A tap goes
 * through saveAnswer, which writes the result back into QuestionDetailEntity and hands it to the
 * HomeworkView host; onStart later re-applies that stored result to the option styles. Each method
 * first offers its call to the Robust PatchProxy and returns early when a patch handles it.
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
import com.zenvetia.course.databinding.HomeworkSingleSelectionQuestionBinding;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.adapter.QuestionCardListener;

/**
 * 单选题
 */

public class HomeworkSingleSelectionFragment extends Fragment {
    /**
     * Set by the Robust patch runtime; when it holds a patch, PatchProxy.proxy reports isSupported
     * and each guarded method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = HomeworkSingleSelectionFragment.class.getSimpleName();
    private QuestionCardListener parentCallback;//试题卡片监听
    private HomeworkView saveCallback;//答案变化时回调
    private HomeworkDetailActivity detailActivity;
    /**
     * Option i is labelled with optionLetters[i], so a question can show at most 26 options;
     * buildAnswerResult maps a letter back to its index through this same array.
     */
    private String[] optionLetters = {
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
    };
    private boolean optionsEnabled = false;
    private LayoutInflater inflater;
    private HomeworkSingleSelectionQuestionBinding binding;
    /**
     * Filled by initOptions with option id to letter; for example, ids 101, 102 and 103 map to A,
     * B and C.
     */
    private Map<Integer, String> optionIdToLetter = new HashMap<>();
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    private QuestionDetailEntity questionDetail;//试题详情
    private QuestionDetailEntity.QuestionListEntity currentQuestion;//当前显示的问题
    private boolean showAnswer;
    private int questionIndex;//Bundle="bundle_key_int"
    private List<View> optionViews;//选项View列表
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> options;//问题的选项
    /**
     * A value of -1 means no option is selected; refreshOptionStyles then paints every row grey,
     * and showAnswerIcons marks no selected row.
     */
    private int selectedIndex = -1;//当前选中的选项索引
    /**
     * Holds the stored answer string, such as "102,", which onStart hands to restoreSelection; an
     * empty or null value leaves the selection untouched.
     */
    private String initialQuestionResult = "";//答案结果
    /**
     * Captured by the collapse tap and reused by the expand tap, so it stays 0 until the material
     * panel has been collapsed once.
     */
    private int materialHeight;//试题材料高度
    /**
     * Stays 0 when no option id matches the answer key, so the first option is then treated as
     * correct.
     */
    private int correctIndex;//存储试题正确答案的索引
    /**
     * Set in onStart and read in onPause to measure how long the question stayed on screen.
     */
    private long startTime = 0L;
    /**
     * Whole seconds between the last onStart and onPause, saved and restored through the
     * instance-state bundle.
     */
    private int responseTime = 0;

    /**
     * Repaints every option letter from selectedIndex. The selected row gets the
     * radius_line_bg_red background and color_value_ce0000 text, and every other row gets the grey
     * background and color_value_323232 text. The work is posted with runOnUiThread on
     * detailActivity, so the host must be a HomeworkDetailActivity.
     */
    private void refreshOptionStyles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29911, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("setOptions: optionIndex = ").append(selectedIndex);
        detailActivity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                TextView textView;
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29920, new Class[0], Void.TYPE).isSupported) {
                    for (int i = 0; i < HomeworkSingleSelectionFragment.this.optionViews.size(); i++) {
                        TextView textView2 = (TextView) HomeworkSingleSelectionFragment.this.optionViews.get(i);
                        if (HomeworkSingleSelectionFragment.this.selectedIndex == i) {
                            textView2.setBackgroundResource(DrawableRes2.radius_line_bg_red);
                            textView = textView2;
                            textView.setTextColor(ContextCompat.getColor(HomeworkSingleSelectionFragment.this.detailActivity, ColorRes2.color_value_ce0000));
                        } else {
                            textView2.setBackgroundResource(DrawableRes2.radius_line_bg_grey);
                            textView = textView2;
                            textView.setTextColor(ContextCompat.getColor(HomeworkSingleSelectionFragment.this.detailActivity, ColorRes2.color_value_323232));
                        }
                    }
                }
            }
        });
    }

    /**
     * Turns off clicks on every option row. It must run after initOptions, because
     * setOnClickListener makes a view clickable again.
     */
    private void disableOptionClicks() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29917, new Class[0], Void.TYPE).isSupported) {
            for (int i = 0; i < this.binding.llSingleSelection.getChildCount(); i++) {
                this.binding.llSingleSelection.getChildAt(i).setClickable(false);
            }
        }
    }

    /**
     * Builds the header and one inflated row per option. For questionIndex 2 in a list of 10, the
     * header reads "3/10(单选题)", and the same prefix is passed with the title to the
     * ImageTextLayout. No rows are built when getIsDisable returns 1 or the option list is null or
     * empty.
     */
    private void initOptions() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29910, new Class[0], Void.TYPE).isSupported) {
            // Reset here so rows are appended to an empty list; index i in optionViews lines up
            // with the option at index i.
            this.optionViews = new ArrayList();
            int size = this.questionDetail.getQuestionList().size();
            StringBuilder sb = new StringBuilder();
            sb.append(this.questionIndex + 1);
            sb.append("/");
            sb.append(size);
            sb.append("(单选题)");
            String sb2 = sb.toString();
            this.binding.questionSingleType.setContent(sb2, sb2 + this.currentQuestion.getTitle(), "nameTitle");
            if (1 != this.currentQuestion.getIsDisable()) {
                List<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = this.currentQuestion.getOptionList();
                if (optionList != null && optionList.size() != 0) {
                    int size2 = optionList.size();
                    for (int i = 0; i < size2; i++) {
                        // Inflated with a null parent and then appended to llSingleSelection, so
                        // the row's position in that layout equals its option index.
                        View inflate = this.inflater.inflate(LayoutIds.homework_option_item, (ViewGroup) null);
                        ImageTextLayout imageTextLayout = (ImageTextLayout) inflate.findViewById(ViewIds.homework_title);
                        final TextView textView = (TextView) inflate.findViewById(ViewIds.homework_option);
                        ImageView optionIcon = (ImageView) inflate.findViewById(ViewIds.homework_option_icon);
                        textView.setText(this.optionLetters[i]);
                        imageTextLayout.setContent(null, optionList.get(i).getOptioncolContent(), "content");
                        this.binding.llSingleSelection.addView(inflate);
                        this.optionViews.add(textView);
                        this.optionIdToLetter.put(optionList.get(i).getId(), this.optionLetters[i]);
                        // Captured so the click handler knows which option index the tapped row
                        // holds.
                        final int i2 = i;
                        inflate.setOnClickListener(new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View view) {
                                if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29919, new Class[]{View.class}, Void.TYPE).isSupported) {
                                    // Resets each letter to the unselected style and marks the
                                    // tapped row. selectedLetter must be set before saveAnswer
                                    // because buildAnswerResult reads it, and selectedIndex is
                                    // updated afterward.
                                    Iterator it = HomeworkSingleSelectionFragment.this.optionViews.iterator();
                                    while (it.hasNext()) {
                                        TextView textView = (TextView) it.next();
                                        textView.setBackgroundResource(DrawableRes2.radius_line_bg_grey);
                                        textView.setTextColor(ContextCompat.getColor(HomeworkSingleSelectionFragment.this.detailActivity, ColorRes2.color_value_323232));
                                        TextView textView2 = (TextView) view.findViewById(ViewIds.homework_option);
                                        textView2.setBackgroundResource(DrawableRes2.radius_line_bg_red);
                                        textView2.setTextColor(ContextCompat.getColor(HomeworkSingleSelectionFragment.this.detailActivity, ColorRes2.color_value_ce0000));
                                        HomeworkSingleSelectionFragment.this.selectedLetter = textView2.getText().toString();
                                        HomeworkSingleSelectionFragment.this.saveAnswer();
                                        HomeworkSingleSelectionFragment.this.selectedIndex = i2;
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Packs the question detail, the question index and the answer-mode flag into the arguments.
     * The keys, including the capital K in "bundle_Key_list", must match those read in
     * onActivityCreated.
     */
    public static HomeworkSingleSelectionFragment newInstance(QuestionDetailEntity questionDetailEntity, int i, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{questionDetailEntity, new Integer(i), new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 29899, new Class[]{QuestionDetailEntity.class, Integer.TYPE, Boolean.TYPE}, HomeworkSingleSelectionFragment.class);
        if (proxy.isSupported) {
            return (HomeworkSingleSelectionFragment) proxy.result;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key", questionDetailEntity);
        bundle.putInt("bundle_key_int", i);
        bundle.putBoolean("bundle_Key_list", z);
        HomeworkSingleSelectionFragment homeworkSingleSelectionFragment = new HomeworkSingleSelectionFragment();
        homeworkSingleSelectionFragment.setArguments(bundle);
        return homeworkSingleSelectionFragment;
    }

    /**
     * Shows the answer panel and fills in the correct letter, the user's letter, the exam point
     * and the analysis. A letter is found by matching an id against options; an id with no match
     * leaves that letter empty, and a non-numeric first entry makes Integer.parseInt throw
     * NumberFormatException.
     */
    private void fillAnswerDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29918, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String resultContent = this.currentQuestion.getResultContent();
        String myAnswer = "";
        String correctAnswer = "";
        // 正确答案只取第一个选项 id 对应的字母
        if (!TextUtils.isEmpty(resultContent)) {
            String[] resultIds = resultContent.split(",");
            for (int i = 0; i < this.options.size(); i++) {
                if (this.options.get(i).getId() == Integer.parseInt(resultIds[0])) {
                    correctAnswer = this.optionLetters[i];
                }
            }
        }
        // The user's answer is read in the same "id," format that buildAnswerResult writes; for
        // example, "102," gives id 102 and letter B when 102 is the second option.
        String questionResult = this.currentQuestion.getQuestionResult();
        if (!TextUtils.isEmpty(questionResult)) {
            int parseInt = Integer.parseInt(questionResult.split(",")[0]);
            for (int i = 0; i < this.options.size(); i++) {
                if (this.options.get(i).getId() == parseInt) {
                    myAnswer = this.optionLetters[i];
                }
            }
        }
        // Each call passes the label alone and then the label plus its value, the same
        // two-argument form used for the question header.
        this.binding.answerDetailLl.homeworkAnswerOrKeys.setContent("正确答案:", "正确答案:" + correctAnswer, "analysis");
        this.binding.answerDetailLl.homeworkMyAnswerOrKeys.setContent("我的答案:", "我的答案:" + myAnswer, "analysis");
        this.binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + this.currentQuestion.getExamPoint(), "analysis");
        this.binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + this.currentQuestion.getExpertContent(), "analysis");
    }

    /**
     * Runs in answer mode after initOptions has built the rows, so there are rows to make
     * unclickable.
     */
    private void showAnswerDetail() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29916, new Class[0], Void.TYPE).isSupported) {
            fillAnswerDetail();
            disableOptionClicks();
        }
    }

    /**
     * Sets selectedIndex from the first id in str and redraws the styles; for example, "102,"
     * matches option index 1. If no option has that id, selectedIndex keeps its previous value,
     * and an empty or null string changes nothing.
     */
    private void restoreSelection(String str) {
        if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 29908, new Class[]{String.class}, Void.TYPE).isSupported && !TextUtils.isEmpty(str)) {
            int parseInt = Integer.parseInt(str.split(",")[0]);
            for (int i = 0; i < this.options.size(); i++) {
                if (this.options.get(i).getId() == parseInt) {
                    this.selectedIndex = i;
                }
            }
            refreshOptionStyles();
        }
    }

    /**
     * Marks rows with icons on the UI thread in answer mode. A right answer (isAnswered 1) puts
     * right_tip_icon on the selected row. A wrong one (0) puts error_tip_icon on the selected row
     * and right_tip_icon on correctIndex; because the correct check comes second, a row that is
     * both shows the right icon. Any other isAnswered value shows no icons, and nothing runs
     * without a HomeworkDetailActivity.
     */
    private void showAnswerIcons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29912, new Class[0], Void.TYPE).isSupported || this.detailActivity == null) {
            return;
        }
        this.detailActivity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29921, new Class[0], Void.TYPE).isSupported) {
                    ArrayList arrayList = new ArrayList();
                    // Collects the rows in layout order, so index i is option i, the same order in
                    // which initOptions added them.
                    for (int i = 0; i < HomeworkSingleSelectionFragment.this.binding.llSingleSelection.getChildCount(); i++) {
                        arrayList.add(HomeworkSingleSelectionFragment.this.binding.llSingleSelection.getChildAt(i));
                    }
                    int isAnswered = HomeworkSingleSelectionFragment.this.currentQuestion.getIsAnswered();
                    if (isAnswered == 1) {
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            ImageView imageView = (ImageView) ((View) arrayList.get(i2)).findViewById(ViewIds.homework_option_icon);
                            if (HomeworkSingleSelectionFragment.this.selectedIndex == i2) {
                                imageView.setBackgroundResource(DrawableRes2.right_tip_icon);
                                imageView.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (isAnswered == 0) {
                        for (int i3 = 0; i3 < arrayList.size(); i3++) {
                            ImageView imageView2 = (ImageView) ((View) arrayList.get(i3)).findViewById(ViewIds.homework_option_icon);
                            if (HomeworkSingleSelectionFragment.this.selectedIndex == i3) {
                                imageView2.setBackgroundResource(DrawableRes2.error_tip_icon);
                                imageView2.setVisibility(View.VISIBLE);
                            }
                            if (HomeworkSingleSelectionFragment.this.correctIndex == i3) {
                                imageView2.setBackgroundResource(DrawableRes2.right_tip_icon);
                                imageView2.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses the same parse and match as restoreSelection, but reads the answer straight from
     * currentQuestion instead of from initialQuestionResult.
     */
    private void restoreSelectedOption() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29907, new Class[0], Void.TYPE).isSupported) {
            String questionResult = this.currentQuestion.getQuestionResult();
            if (!TextUtils.isEmpty(questionResult)) {
                int parseInt = Integer.parseInt(questionResult.split(",")[0]);
                for (int i = 0; i < this.options.size(); i++) {
                    if (this.options.get(i).getId() == parseInt) {
                        this.selectedIndex = i;
                    }
                }
                refreshOptionStyles();
            }
        }
    }

    /**
     * Sets correctIndex to the option whose id is the first entry of the answer key. When nothing
     * matches, correctIndex keeps its previous value.
     */
    private void restoreCorrectIndex() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29909, new Class[0], Void.TYPE).isSupported) {
            String resultContent = this.currentQuestion.getResultContent();
            if (!TextUtils.isEmpty(resultContent)) {
                int parseInt = Integer.parseInt(resultContent.split(",")[0]);
                for (int i = 0; i < this.options.size(); i++) {
                    if (this.options.get(i).getId() == parseInt) {
                        this.correctIndex = i;
                    }
                }
            }
        }
    }

    /**
     * Wires the up and down icons of the material panel so that only one is visible at a time. The
     * up tap stores the panel's current pixel height and animates it with animateHeightToDp; the
     * down tap animates back to that stored height with animateHeight.
     */
    private void bindShortAnswerToggles() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29913, new Class[0], Void.TYPE).isSupported) {
            this.binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29922, new Class[]{View.class}, Void.TYPE).isSupported) {
                        HomeworkSingleSelectionFragment.this.binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                        HomeworkSingleSelectionFragment.this.binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                        HomeworkSingleSelectionFragment.this.materialHeight = HomeworkSingleSelectionFragment.this.binding.rlShortAnswerMaterial.getHeight();
                        ViewHeightAnimator.animateHeightToDp(HomeworkSingleSelectionFragment.this.detailActivity, HomeworkSingleSelectionFragment.this.binding.rlShortAnswerMaterial, HomeworkSingleSelectionFragment.this.materialHeight);
                    }
                }
            });
            this.binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29923, new Class[]{View.class}, Void.TYPE).isSupported) {
                        HomeworkSingleSelectionFragment.this.binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                        HomeworkSingleSelectionFragment.this.binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                        ViewHeightAnimator.animateHeight(HomeworkSingleSelectionFragment.this.binding.rlShortAnswerMaterial, HomeworkSingleSelectionFragment.this.materialHeight);
                    }
                }
            });
        }
    }

    /**
     * Builds the options, shows the material when getHasMaterial is 1, and restores the stored
     * answer unless isAnswered is -1. In answer mode it also shows the right or wrong banner for
     * isAnswered 1 or 0, then sets correctIndex, the icons and the detail panel in that order.
     * Does nothing if either the detail or the current question is null.
     */
    private void bindQuestion() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29906, new Class[0], Void.TYPE).isSupported && this.questionDetail != null && this.currentQuestion != null) {
            initOptions();
            if (1 == this.currentQuestion.getHasMaterial()) {
                this.binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
                this.binding.shortAnswerLayoutContent.setContent(this.currentQuestion.getMaterial());
            }
            int isAnswered = this.currentQuestion.getIsAnswered();
            if (isAnswered != -1) {
                restoreSelectedOption();
            }
            if (this.showAnswer) {
                if (isAnswered == 1) {
                    this.binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.VISIBLE);
                    this.binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.GONE);
                } else if (isAnswered == 0) {
                    this.binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.GONE);
                    this.binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.VISIBLE);
                }
                // correctIndex must be set before showAnswerIcons posts the runnable that reads
                // it.
                restoreCorrectIndex();
                showAnswerIcons();
                showAnswerDetail();
            }
        }
    }

    /**
     * Reads the arguments and builds the view; it runs after onCreateView, so binding and inflater
     * are ready. A NullPointerException while reading the question list is caught and printed,
     * which leaves currentQuestion null so bindQuestion returns without building anything.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 29902, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onActivityCreated(bundle);
            Bundle arguments = getArguments();
            if (arguments != null) {
                this.questionDetail = (QuestionDetailEntity) arguments.getSerializable("bundle_key");
                this.questionIndex = arguments.getInt("bundle_key_int");
                this.showAnswer = arguments.getBoolean("bundle_Key_list");
                try {
                    this.currentQuestion = this.questionDetail.getQuestionList().get(this.questionIndex);
                    // This is captured when the fragment is created and updated by saveAnswer,
                    // so onStart restores the latest answer.
                    this.initialQuestionResult = this.currentQuestion.getQuestionResult();
                    this.cardList = this.questionDetail.getCardList();
                    this.options = this.currentQuestion.getOptionList();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
            bindQuestion();
            bindShortAnswerToggles();
            // Restored after bindQuestion, so a saved selectedIndex overrides the one bindQuestion
            // derived; onStart may replace it again when a stored answer exists.
            if (bundle != null) {
                this.selectedIndex = bundle.getInt("optionIndex", -1);
                this.responseTime = bundle.getInt("responseTime");
            }
        }
    }

    /**
     * Captures the host in up to three roles, and each field stays null when the host does not
     * implement that type. refreshOptionStyles expects detailActivity to be set, and saveAnswer
     * expects saveCallback to be set.
     */
    @Override
    public void onAttach(Context context) {
        if (!PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29900, new Class[]{Context.class}, Void.TYPE).isSupported) {
            super.onAttach(context);
            Log.e(TAG, "onAttach()方法");
            if (context instanceof HomeworkDetailActivity) {
                this.detailActivity = (HomeworkDetailActivity) context;
            }
            if (context instanceof QuestionCardListener) {
                this.parentCallback = (QuestionCardListener) context;
            }
            if (context instanceof HomeworkView) {
                this.saveCallback = (HomeworkView) context;
            }
        }
    }

    /**
     * Keeps the inflater for initOptions, which inflates option rows after this method has
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 29901, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        this.binding = HomeworkSingleSelectionQuestionBinding.inflate(layoutInflater, viewGroup, false);
        this.inflater = layoutInflater;
        return this.binding.getRoot();
    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29904, new Class[0], Void.TYPE).isSupported) {
            super.onPause();
            // Integer division truncates, so a 45,300 ms visit gives 45 seconds.
            this.responseTime = (int) ((System.currentTimeMillis() - this.startTime) / 1000);
        }
    }

    /**
     * Saves selectedIndex and responseTime under the keys that onActivityCreated reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (!PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 29905, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onSaveInstanceState(bundle);
            Log.e(TAG, "执行onSaveInstanceState()方法");
            bundle.putInt("optionIndex", this.selectedIndex);
            bundle.putInt("responseTime", this.responseTime);
        }
    }

    @Override
    public void onStart() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29903, new Class[0], Void.TYPE).isSupported) {
            super.onStart();
            // Starts the timer that onPause turns into responseTime.
            this.startTime = System.currentTimeMillis();
            // This re-applies the most recently stored answer, and redraws the option styles.
            restoreSelection(this.initialQuestionResult);
        }
    }

    /**
     * Writes buildAnswerResult into the current question of questionDetail, mirrors it into
     * initialQuestionResult, and passes the whole entity to the HomeworkView host.
     */
    private void saveAnswer() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29914, new Class[0], Void.TYPE).isSupported) {
            this.questionDetail.getQuestionList().get(this.questionIndex).setQuestionResult(buildAnswerResult());
            this.initialQuestionResult = this.questionDetail.getQuestionList().get(this.questionIndex).getQuestionResult();
            this.saveCallback.showQuestionDetail(this.questionDetail);
        }
    }

    /**
     * Letter of the last tapped row, set by the option click handler before saveAnswer.
     */
    private String selectedLetter;

    /**
     * Turns selectedLetter back into an option id followed by a comma; for example, "B" gives
     * options.get(1).getId() plus ",", such as "102,". An empty or null letter gives "". The
     * letters are distinct, so at most one index matches and the result holds at most one id,
     * which the first-entry parsing in the restore methods reads back.
     */
    public String buildAnswerResult() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29915, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        String str = "";
        if (TextUtils.isEmpty(this.selectedLetter)) {
            return str;
        }
        for (int i = 0; i < this.optionLetters.length; i++) {
            if (this.selectedLetter.equals(this.optionLetters[i])) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(this.options.get(i).getId());
                sb.append(",");
                str = sb.toString();
            }
        }
        return str;
    }
}
