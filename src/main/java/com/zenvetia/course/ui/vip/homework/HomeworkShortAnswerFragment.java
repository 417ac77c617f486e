/*
 * Shows one subjective homework question from a serialized question set, takes a free-text answer,
 * and reveals the scoring notes once the set has been submitted. The host builds it through
 * newInstance, and onActivityCreated unpacks that bundle after onCreateView has inflated the
 * binding. onActivityCreated then picks the question by position, fills the views and attaches the
 * listeners. Each edit to the answer is written into the shared QuestionDetailEntity and passed to
 * the host's HomeworkView callback. An optional material panel above the input is collapsed and
 * restored through two arrow icons, whose visibility records which state the panel is in.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.HomeworkShortAnswerQuestionBinding;
import com.zenvetia.course.ui.vip.exercise.ExerciseShortAnswerFragment;

import java.util.ArrayList;

import app.adapter.QuestionCardListener;
import app.resources.StringRes2;

public class HomeworkShortAnswerFragment extends Fragment {
    // Robust hot-fix patch hook
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = ExerciseShortAnswerFragment.class.getSimpleName();
    private HomeworkShortAnswerQuestionBinding binding;
    private QuestionDetailEntity.QuestionListEntity question;
    /**
     * Mirror of the stored answer text, refilled from the question in onActivityCreated and
     * restoreAnswer.
     */
    private String questionResult = "";
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList =  new ArrayList<>();
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();
    private QuestionCardListener listener;
    /**
     * Read from the bundle; when true the input is greyed and disabled and the analysis block is
     * shown.
     */
    private boolean isSubmitted;
    private int position;
    private QuestionDetailEntity questionDetail;
    private HomeworkDetailActivity activity;
    /**
     * Pixel height of the material panel captured before collapsing, later used by the down icon
     * to restore it; 0 means it has not been measured yet.
     */
    private int materialHeight;
    /**
     * Receives the whole question set after every answer edit; it stays null unless the host
     * context implements HomeworkView.
     */
    private HomeworkView saveCallback;

    /**
     * Returns early when the arguments were missing, so a fragment without a bundle shows an empty
     * layout.
     */
    private void setupQuestionView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29889, new Class[0], Void.TYPE).isSupported || this.questionDetail == null || this.question == null) {
            return;
        }
        // Builds the progress header, e.g. position 0 in a list of 5 gives "1/5" followed by the
        // fixed suffix, which is also prefixed to the title.
        String questionInfo = (this.position + 1) + "/" + this.questionDetail.getQuestionList().size() + "(主观题)";
        this.binding.shortAnswerType.setContent(questionInfo, questionInfo + this.question.getTitle(), "nameTitle");
        // A disabled question hides the input and returns before material, the saved answer and
        // the submitted state are applied; setUserVisibleHint shows a toast for the same flag.
        if (this.question.getIsDisable() == 1) {
            this.binding.etShortAnswer.setVisibility(View.GONE);
            return;
        } else {
            if (this.question.getHasMaterial() == 1) {
                this.binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
                String str = this.question.getMaterial();
                this.binding.shortAnswerLayoutContent.setContent(str);
            }
            // Any isAnswered value other than -1 refills the input with the stored answer.
            if (this.question.getIsAnswered() != -1) {
                restoreAnswer();
            }
            // The answer is restored before the input is disabled, so a submitted question still
            // shows its text, greyed out.
            if (this.isSubmitted) {
                disableAnswerInput();
                showAnswerDetail();
            }
        }
    }

    /**
     * The bundle keys here must match the ones read in onActivityCreated.
     */
    public static HomeworkShortAnswerFragment newInstance(QuestionDetailEntity questionDetail, int position, boolean isSumbmitted) {
        // When an installed patch claims this method, isSupported is true and the patch's result
        // is returned instead of running the body; every method and listener here opens with the
        // same check.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{questionDetail, new Integer(position), Byte.valueOf(isSumbmitted ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29881, new Class[]{QuestionDetailEntity.class, Integer.TYPE, Boolean.TYPE}, HomeworkShortAnswerFragment.class);
        if (result.isSupported) {
            return (HomeworkShortAnswerFragment) result.result;
        }
        Bundle args = new Bundle();
        args.putSerializable("questionDetail", questionDetail);
        args.putInt("position", position);
        args.putBoolean("questionDetail_boolean", isSumbmitted);
        HomeworkShortAnswerFragment fragment = new HomeworkShortAnswerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Relies on question being non-null, which holds because it is only reached from
     * setupQuestionView after the null check.
     */
    private void showAnswerDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29894, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        this.optionList = this.question.getOptionList();
        // Joins every option's content with a trailing space, e.g. options "a" and "b" give "a b
        // ".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < optionList.size(); i++) {
            stringBuilder.append(optionList.get(i).getOptioncolContent() + " ");
        }
        // The keyword line appears only when the scoring rule id equals 6; for any other id it is
        // hidden.
        if (this.question.getScoringRulesId() != 6) {
            this.binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setVisibility(View.GONE);
        } else {
            this.binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("关键字:", "关键字:" + stringBuilder.toString(), "analysis");
        }
        this.binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + this.question.getExamPoint(), "analysis");
        this.binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + this.question.getExpertContent(), "analysis");
    }

    /**
     * setText fires the TextWatcher once setupListeners has run, so the call from onStart also
     * triggers saveAnswer with the same text.
     */
    private void restoreAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.questionResult = this.question.getQuestionResult();
        this.binding.etShortAnswer.setText(this.questionResult);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29884, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Without arguments the question stays null and both setup calls still run.
        Bundle args = getArguments();
        if (args != null) {
            this.questionDetail = (QuestionDetailEntity) args.getSerializable("questionDetail");
            this.isSubmitted = args.getBoolean("questionDetail_boolean", false);
            this.position = args.getInt("position", 0);
            if (this.questionDetail != null) {
                // position must be a valid index into the question list, otherwise get throws
                // IndexOutOfBoundsException.
                this.question = this.questionDetail.getQuestionList().get(this.position);
                this.questionResult = this.question.getQuestionResult();
                this.cardList = this.questionDetail.getCardList();
            }
        }
        // Setting up the view before the listeners means the text restored in setupQuestionView
        // does not trigger a save.
        setupQuestionView();
        setupListeners();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29882, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // Each interface is checked on its own, so a host that implements only some of them leaves
        // the other fields null.
        if (context instanceof HomeworkDetailActivity) {
            this.activity = (HomeworkDetailActivity) context;
        }
        if (context instanceof QuestionCardListener) {
            this.listener = (QuestionCardListener) context;
        }
        if (context instanceof HomeworkView) {
            this.saveCallback = (HomeworkView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29883, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Not attached to the container here because the fragment manager adds the returned view
        // itself.
        this.binding = HomeworkShortAnswerQuestionBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    private void saveAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29892, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The list entry at position is the same object the question field was taken from, so the
        // fragment's question sees the new text as well.
        this.questionDetail.getQuestionList().get(this.position).setQuestionResult(this.binding.etShortAnswer.getText().toString());
        // Hands the whole updated set to the host; saveCallback is used directly, so the host is
        // expected to implement HomeworkView.
        this.saveCallback.showQuestionDetail(this.questionDetail);
    }

    private void setupListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29891, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Saves after every change, including changes made by setText, so the host's copy follows
        // each keystroke.
        this.binding.etShortAnswer.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 29895, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                saveAnswer();
            }
        });
        this.binding.etShortAnswer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29896, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Taps on the input only affect the panel when the question has material.
                if (question.getHasMaterial() != 1) {
                    return;
                }
                // A visible up icon means the panel is expanded; tapping the input collapses it
                // the same way as the up icon.
                if (binding.ivShortAnswerUpIcon.getVisibility() == View.VISIBLE) {
                    binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                    binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                    // The earlier height is kept if it was already measured, so a later tap does
                    // not overwrite it.
                    if (materialHeight == 0) {
                        materialHeight = binding.rlShortAnswerMaterial.getHeight();
                    }
                    ViewHeightAnimator.animateHeightToDp(activity, binding.rlShortAnswerMaterial, materialHeight);
                }

            }
        });

        this.binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29897, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // Re-measured on each tap; the up icon is only visible while the panel is
                // expanded, so this reads the expanded height.
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToDp(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });

        this.binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29898, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                // Restores the panel to the height recorded by the last collapse and swaps the
                // icons back.
                ViewHeightAnimator.animateHeight(binding.rlShortAnswerMaterial, materialHeight);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29885, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // The null checks are needed because the pager can call this before onActivityCreated has
        // set the question or onAttach has set the activity.
        if (isVisibleToUser && this.question != null && this.question.getIsDisable() == 1 && this.activity != null) {
            ToastUtils2.showShortToast(this.activity, getString(StringRes2.question_no_support_answer));
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29886, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // Refills the input from the stored answer each time the fragment starts; this runs after
        // onActivityCreated, so question is normally set by then.
        restoreAnswer();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 29888, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
    }

    private void disableAnswerInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Grey text and a disabled field show that a submitted answer can no longer be edited.
        this.binding.etShortAnswer.setTextColor(Color.parseColor("#888888"));
        this.binding.etShortAnswer.setEnabled(false);
    }
}
