/*
 * Gives typed, null-checked references to the views of the homework true-or-false question layout,
 * whose answer is picked through a RadioGroup holding two RadioButtons. Both inflate overloads
 * build the tree from LayoutIds.homework_judgment_question and route its root to bind. bind
 * resolves eleven required views, wraps answer_detail_ll in a HomeworkAnswerAnalysisLayoutBinding
 * and passes them all to the private constructor. Each static method first offers its arguments to
 * PatchProxy.proxy and returns the proxy's result whenever isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.exercise.ExerciseImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 作业模块里的判断题题型布局
 * 布局文件 layout/homework_judgment_question.xml
 */
public final class HomeworkJudgmentQuestionBinding implements ViewBinding {
    /**
     * Public static state read by every PatchProxy.proxy call in this class, whichever binding
     * instance exists.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds a HomeworkAnswerAnalysisLayoutBinding, not a raw View: bind wraps the answer_detail_ll
     * view with it right after finding it, so the analysis area's inner views are reached through
     * this object.
     */
    @NonNull
    public final HomeworkAnswerAnalysisLayoutBinding answerDetailLl;

    @NonNull
    public final ImageView ivShortAnswerDownIcon;

    @NonNull
    public final ImageView ivShortAnswerUpIcon;

    @NonNull
    public final LinearLayout llShortAnswerDetail;

    @NonNull
    public final ImageTextLayout questionJudgmentType;

    /**
     * Looked up from the root rather than from rgJudgmentSelection, so bind only requires this
     * button to exist somewhere below the root; it does not check that it sits inside the group.
     */
    @NonNull
    public final RadioButton rbJudgmentA;

    @NonNull
    public final RadioButton rbJudgmentB;

    /**
     * The group is bound separately from its two buttons; the buttons still have their own fields,
     * so callers can reach them without walking the group's children.
     */
    @NonNull
    public final RadioGroup rgJudgmentSelection;

    /**
     * Kept private and returned by getRoot; it is the very view handed to bind, after the cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlShortAnswerMaterial;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ExerciseImageTextLayout shortAnswerLayoutContent;

    private HomeworkJudgmentQuestionBinding(@NonNull RelativeLayout rootView,
                                            @NonNull HomeworkAnswerAnalysisLayoutBinding answerDetailLl,
                                            @NonNull ImageView ivShortAnswerDownIcon,
                                            @NonNull ImageView ivShortAnswerUpIcon,
                                            @NonNull LinearLayout llShortAnswerDetail,
                                            @NonNull ImageTextLayout questionJudgmentType,
                                            @NonNull RadioButton rbJudgmentA,
                                            @NonNull RadioButton rbJudgmentB,
                                            @NonNull RadioGroup rgJudgmentSelection,
                                            @NonNull RelativeLayout rlShortAnswerMaterial,
                                            @NonNull ScrollView scrollView,
                                            @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
        this.rootView = rootView;
        this.answerDetailLl = answerDetailLl;
        this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
        this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
        this.llShortAnswerDetail = llShortAnswerDetail;
        this.questionJudgmentType = questionJudgmentType;
        this.rbJudgmentA = rbJudgmentA;
        this.rbJudgmentB = rbJudgmentB;
        this.rgJudgmentSelection = rgJudgmentSelection;
        this.rlShortAnswerMaterial = rlShortAnswerMaterial;
        this.scrollView = scrollView;
        this.shortAnswerLayoutContent = shortAnswerLayoutContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView is the RelativeLayout at the top of this layout. Lookups go through
     * ViewBindings.findChildViewById below that root, and the final cast fails with
     * ClassCastException for any other root type.
     */
    @NonNull
    public static HomeworkJudgmentQuestionBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19225, new Class[]{View.class}, HomeworkJudgmentQuestionBinding.class);
        // With a supported proxy result the method ends here and no view is searched for.
        if (proxyResult.isSupported){
            return (HomeworkJudgmentQuestionBinding) proxyResult.result;
        }
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each step stores the next id before searching, so id always names the view most recently
        // tried; that is what the failure path below reports.
        id = ViewIds.answer_detail_ll;
        View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
        if (answerDetailLl != null) {
            // Built before the remaining ten lookups, so this nested binding exists even if bind
            // later throws for a missing view.
            HomeworkAnswerAnalysisLayoutBinding binding_answerDetailLl = HomeworkAnswerAnalysisLayoutBinding.bind(answerDetailLl);
            id = ViewIds.iv_short_answer_down_icon;
            ImageView ivShortAnswerDownIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShortAnswerDownIcon != null) {
                id = ViewIds.iv_short_answer_up_icon;
                ImageView ivShortAnswerUpIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivShortAnswerUpIcon != null) {
                    id = ViewIds.ll_short_answer_detail;
                    LinearLayout llShortAnswerDetail = ViewBindings.findChildViewById(rootView, id);
                    if (llShortAnswerDetail != null) {
                        id = ViewIds.question_judgment_type;
                        ImageTextLayout questionJudgmentType = ViewBindings.findChildViewById(rootView, id);
                        if (questionJudgmentType != null) {
                            // The two answer buttons are required one after the other; if the
                            // first is missing, the second is never searched for.
                            id = ViewIds.rb_judgment_A;
                            RadioButton rbJudgmentA = ViewBindings.findChildViewById(rootView, id);
                            if (rbJudgmentA != null) {
                                id = ViewIds.rb_judgment_B;
                                RadioButton rbJudgmentB = ViewBindings.findChildViewById(rootView, id);
                                if (rbJudgmentB != null) {
                                    id = ViewIds.rg_judgment_selection;
                                    RadioGroup rgJudgmentSelection = ViewBindings.findChildViewById(rootView, id);
                                    if (rgJudgmentSelection != null) {
                                        id = ViewIds.rl_short_answer_material;
                                        RelativeLayout rlShortAnswerMaterial = ViewBindings.findChildViewById(rootView, id);
                                        if (rlShortAnswerMaterial != null) {
                                            id = ViewIds.scrollView;
                                            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                            if (scrollView != null) {
                                                id = ViewIds.short_answer_layout_content;
                                                ExerciseImageTextLayout shortAnswerLayoutContent = ViewBindings.findChildViewById(rootView, id);
                                                if (shortAnswerLayoutContent != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // non-null views.
                                                    return new HomeworkJudgmentQuestionBinding((RelativeLayout) rootView, binding_answerDetailLl, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail, questionJudgmentType, rbJudgmentA, rbJudgmentB, rgJudgmentSelection, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except rb_judgment_B, the chain stops at that check, id
        // still equals ViewIds.rb_judgment_B, and the message names it in the form
        // package:id/rb_judgment_B.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut for inflating with a null parent and no attach; the returned root is not in any
     * hierarchy.
     */
    @NonNull
    public static HomeworkJudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19223, new Class[]{LayoutInflater.class}, HomeworkJudgmentQuestionBinding.class);
        if (proxyResult.isSupported){
            return (HomeworkJudgmentQuestionBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkJudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is packed into the proxy arguments as a Byte, 1 for true and 0 for
        // false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19224, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeworkJudgmentQuestionBinding.class);
        if (proxyResult.isSupported){
            return (HomeworkJudgmentQuestionBinding) proxyResult.result;
        }
        // false is always passed here so that inflate returns the layout root instead of the
        // parent; any attaching is done by the next step instead.
        View root = inflater.inflate(LayoutIds.homework_judgment_question, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, before bind runs.
            parent.addView(root);
        }
        // The root is already attached when bind runs, so a missing view throws after parent has
        // gained the root.
        return bind(root);
    }
}
