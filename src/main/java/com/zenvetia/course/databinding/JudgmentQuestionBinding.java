/*
 * Binds the judgment question layout, a FrameLayout-rooted screen with two radio buttons in a
 * radio group, expandable short-answer material, a scroll view and two included sub-layouts.
 * inflate creates the tree and passes the root to bind, which walks twelve lookups in a fixed
 * order and, for the two included layouts, immediately builds their own bindings through
 * AnswerAnalysisLayoutBinding.bind and QuestionBottomLayoutBinding.bind. Construction happens only
 * when every lookup succeeds; otherwise the first missing ID is reported. Each static method first
 * routes its call through PatchProxy using changeQuickRedirect and returns the proxy's result if
 * it reports support.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class JudgmentQuestionBinding implements ViewBinding {
    /**
     * Passed as the redirect argument to PatchProxy.proxy by inflate and bind; it is static, so it
     * governs every instance and call of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;
    /**
     * A nested binding rather than a view: bind wraps the included view found under
     * answer_detail_ll, so its own child views are reached through this object.
     */
    @NonNull
    public final AnswerAnalysisLayoutBinding answerDetailLl;
    @NonNull
    public final ImageView ivShortAnswerDownIcon;
    @NonNull
    public final ImageView ivShortAnswerUpIcon;
    @NonNull
    public final LinearLayout llShortAnswerDetail;
    /**
     * Also a nested binding, created from the view found under question_bottom_bar.
     */
    @NonNull
    public final QuestionBottomLayoutBinding questionBottomBar;
    @NonNull
    public final ImageTextLayout questionJudgmentType;
    @NonNull
    public final RadioButton rbJudgmentA;
    @NonNull
    public final RadioButton rbJudgmentB;
    @NonNull
    public final RadioGroup rgJudgmentSelection;
    @NonNull
    public final RelativeLayout rlShortAnswerMaterial;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ExerciseImageTextLayout shortAnswerLayoutContent;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so that only bind creates instances, with both nested bindings already built and all
     * views non-null.
     */
    private JudgmentQuestionBinding(@NonNull FrameLayout rootView, @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon, @NonNull LinearLayout llShortAnswerDetail, @NonNull QuestionBottomLayoutBinding questionBottomBar, @NonNull ImageTextLayout questionJudgmentType, @NonNull RadioButton rbJudgmentA, @NonNull RadioButton rbJudgmentB, @NonNull RadioGroup rgJudgmentSelection, @NonNull RelativeLayout rlShortAnswerMaterial, @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
        this.rootView = rootView;
        this.answerDetailLl = answerDetailLl;
        this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
        this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
        this.llShortAnswerDetail = llShortAnswerDetail;
        this.questionBottomBar = questionBottomBar;
        this.questionJudgmentType = questionJudgmentType;
        this.rbJudgmentA = rbJudgmentA;
        this.rbJudgmentB = rbJudgmentB;
        this.rgJudgmentSelection = rgJudgmentSelection;
        this.rlShortAnswerMaterial = rlShortAnswerMaterial;
        this.scrollView = scrollView;
        this.shortAnswerLayoutContent = shortAnswerLayoutContent;
    }


    @NonNull
    public static JudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // When no supported proxy result comes back, this uses the three-argument overload with no
        // parent, so the returned root is left detached.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 19655, new Class[] {LayoutInflater.class}, JudgmentQuestionBinding.class);
        if (result.isSupported) {
            return (JudgmentQuestionBinding)result.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }


    @NonNull
    public static JudgmentQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 19656, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, JudgmentQuestionBinding.class);
        if (result.isSupported) {
            return (JudgmentQuestionBinding)result.result;
        } else {
            // attachToRoot stays false so inflate returns the judgment question root itself;
            // attaching is then done explicitly, which requires a non-null parent whenever
            // attachToParent is true.
            View root = inflater.inflate(LayoutIds.judgment_question, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }


    @NonNull
    public static JudgmentQuestionBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 19657, new Class[] {View.class}, JudgmentQuestionBinding.class);
        if (result.isSupported) {
            return (JudgmentQuestionBinding)result.result;
        } else {
            // Each lookup records its ID in id before searching below the root; a null result
            // skips all later lookups and leaves id pointing at the view that was not found.
            int id = ViewIds.answer_detail_ll;
            View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
            if (answerDetailLl != null) {
                // The included layout is bound as soon as its root is found, before the remaining
                // lookups, so a problem inside it surfaces from its own bind before any later view
                // of this layout is checked.
                AnswerAnalysisLayoutBinding answerDetailLlBinding = AnswerAnalysisLayoutBinding.bind(answerDetailLl);
                id = ViewIds.iv_short_answer_down_icon;
                ImageView ivShortAnswerDownIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (ivShortAnswerDownIcon != null) {
                    id = ViewIds.iv_short_answer_up_icon;
                    ImageView ivShortAnswerUpIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (ivShortAnswerUpIcon != null) {
                        id = ViewIds.ll_short_answer_detail;
                        LinearLayout llShortAnswerDetail = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (llShortAnswerDetail != null) {
                            id = ViewIds.question_bottom_bar;
                            View questionBottomBar = ViewBindings.findChildViewById(rootView, id);
                            if (questionBottomBar != null) {
                                // Same pattern as the answer detail: the bottom bar is bound as
                                // soon as its root view is located.
                                QuestionBottomLayoutBinding questionBottomBarBinding = QuestionBottomLayoutBinding.bind(questionBottomBar);
                                id = ViewIds.question_judgment_type;
                                // Cast to the custom ImageTextLayout, so the view declared under
                                // this ID must be that class or a subclass.
                                ImageTextLayout questionJudgmentType = (ImageTextLayout)ViewBindings.findChildViewById(rootView, id);
                                if (questionJudgmentType != null) {
                                    id = ViewIds.rb_judgment_A;
                                    RadioButton rbJudgmentA = (RadioButton)ViewBindings.findChildViewById(rootView, id);
                                    if (rbJudgmentA != null) {
                                        id = ViewIds.rb_judgment_B;
                                        RadioButton rbJudgmentB = (RadioButton)ViewBindings.findChildViewById(rootView, id);
                                        if (rbJudgmentB != null) {
                                            id = ViewIds.rg_judgment_selection;
                                            // The radio group is looked up after its two buttons,
                                            // yet all three are found independently under the
                                            // root, so the buttons are not required to be direct
                                            // children of the group for this binding to succeed.
                                            RadioGroup rgJudgmentSelection = (RadioGroup)ViewBindings.findChildViewById(rootView, id);
                                            if (rgJudgmentSelection != null) {
                                                id = ViewIds.rl_short_answer_material;
                                                RelativeLayout rlShortAnswerMaterial = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (rlShortAnswerMaterial != null) {
                                                    id = ViewIds.scrollView;
                                                    ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollView != null) {
                                                        id = ViewIds.short_answer_layout_content;
                                                        // Last lookup; the binding is built only when this
                                                        // one also succeeds.
                                                        ExerciseImageTextLayout shortAnswerLayoutContent = (ExerciseImageTextLayout)ViewBindings.findChildViewById(rootView, id);
                                                        if (shortAnswerLayoutContent != null) {
                                                            // The root is cast to FrameLayout here, so a layout
                                                            // with a different root type fails with
                                                            // ClassCastException instead of the missing-view
                                                            // error.
                                                            return new JudgmentQuestionBinding((FrameLayout)rootView, answerDetailLlBinding, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail, questionBottomBarBinding, questionJudgmentType, rbJudgmentA, rbJudgmentB, rgJudgmentSelection, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent);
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
            }

            // Only reached on a null lookup; for example, if every view up to rb_judgment_A is
            // found but rb_judgment_B is not, id holds ViewIds.rb_judgment_B and the thrown
            // message names that resource.
            String resName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
    }
}
