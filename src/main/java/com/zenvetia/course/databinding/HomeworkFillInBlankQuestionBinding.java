/*
 * Gives typed, null-checked references to the views of the homework fill-in-the-blank question
 * layout. Either inflate overload builds the view tree from
 * LayoutIds.homework_fill_in_blank_question and passes its root to bind. bind looks up each
 * required child, wraps the answer_detail_ll subtree in an AnswerAnalysisLayoutBinding and hands
 * everything to the private constructor. Every static entry point first calls PatchProxy.proxy
 * with the shared changeQuickRedirect. When that result reports isSupported, the method returns it
 * instead of running its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 作业模块里的填空题题型布局
 * 布局文件 layout/homework_fill_in_blank_question
 */
public final class HomeworkFillInBlankQuestionBinding implements ViewBinding {
    /**
     * Shared by all three static methods and passed to each PatchProxy.proxy call; being static,
     * it belongs to no single binding instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unlike the other fields this is a nested binding, not a View: bind finds the
     * answer_detail_ll view and wraps it at once with AnswerAnalysisLayoutBinding.bind, so its
     * inner views are reached through this object's own fields.
     */
    @NonNull
    public final AnswerAnalysisLayoutBinding answerDetailLl;

    @NonNull
    public final EditText etFillInBlankFirst;

    @NonNull
    public final ImageTextLayout fillInBlankQuestionType;

    @NonNull
    public final ImageView ivShortAnswerDownIcon;

    @NonNull
    public final ImageView ivShortAnswerUpIcon;

    @NonNull
    public final LinearLayout llFillInBlank;

    @NonNull
    public final LinearLayout llShortAnswerDetail;

    /**
     * The same object that was passed to bind, exposed only through getRoot, which narrows the
     * ViewBinding return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlShortAnswerMaterial;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ExerciseImageTextLayout shortAnswerLayoutContent;

    /**
     * Private so that bind is the only way to build an instance; every argument has therefore
     * already passed a null check.
     */
    private HomeworkFillInBlankQuestionBinding(@NonNull RelativeLayout rootView,
                                               @NonNull AnswerAnalysisLayoutBinding answerDetailLl,
                                               @NonNull EditText etFillInBlankFirst,
                                               @NonNull ImageTextLayout fillInBlankQuestionType,
                                               @NonNull ImageView ivShortAnswerDownIcon,
                                               @NonNull ImageView ivShortAnswerUpIcon,
                                               @NonNull LinearLayout llFillInBlank,
                                               @NonNull LinearLayout llShortAnswerDetail,
                                               @NonNull RelativeLayout rlShortAnswerMaterial,
                                               @NonNull ScrollView scrollView,
                                               @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
        this.rootView = rootView;
        this.answerDetailLl = answerDetailLl;
        this.etFillInBlankFirst = etFillInBlankFirst;
        this.fillInBlankQuestionType = fillInBlankQuestionType;
        this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
        this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
        this.llFillInBlank = llFillInBlank;
        this.llShortAnswerDetail = llShortAnswerDetail;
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
     * rootView must be the layout's RelativeLayout root: children are searched for below it with
     * ViewBindings.findChildViewById, and on success it is cast to RelativeLayout, so another view
     * type throws ClassCastException even when every child is found.
     */
    @NonNull
    public static HomeworkFillInBlankQuestionBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19222, new Class[]{View.class}, HomeworkFillInBlankQuestionBinding.class);
        // A supplied proxy result is returned as is, and none of the lookups below run.
        if (proxyResult.isSupported){
            return (HomeworkFillInBlankQuestionBinding) proxyResult.result;
        }
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // id is overwritten just before each lookup, so when a check fails and control drops out
        // of the nested ifs, id still holds the id whose lookup returned null.
        id = ViewIds.answer_detail_ll;
        View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
        if (answerDetailLl != null) {
            // The nested binding is created as soon as its container is found, before the
            // remaining lookups, so it is built even when a later view is missing and bind throws.
            AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);
            id = ViewIds.et_fill_in_blank_first;
            EditText etFillInBlankFirst = ViewBindings.findChildViewById(rootView, id);
            if (etFillInBlankFirst != null) {
                id = ViewIds.fill_in_blank_question_type;
                ImageTextLayout fillInBlankQuestionType = ViewBindings.findChildViewById(rootView, id);
                if (fillInBlankQuestionType != null) {
                    id = ViewIds.iv_short_answer_down_icon;
                    ImageView ivShortAnswerDownIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ivShortAnswerDownIcon != null) {
                        id = ViewIds.iv_short_answer_up_icon;
                        ImageView ivShortAnswerUpIcon = ViewBindings.findChildViewById(rootView, id);
                        if (ivShortAnswerUpIcon != null) {
                            id = ViewIds.ll_fill_in_blank;
                            LinearLayout llFillInBlank = ViewBindings.findChildViewById(rootView, id);
                            if (llFillInBlank != null) {
                                id = ViewIds.ll_short_answer_detail;
                                LinearLayout llShortAnswerDetail = ViewBindings.findChildViewById(rootView, id);
                                if (llShortAnswerDetail != null) {
                                    id = ViewIds.rl_short_answer_material;
                                    RelativeLayout rlShortAnswerMaterial = ViewBindings.findChildViewById(rootView, id);
                                    if (rlShortAnswerMaterial != null) {
                                        id = ViewIds.scrollView;
                                        ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                        if (scrollView != null) {
                                            id = ViewIds.short_answer_layout_content;
                                            ExerciseImageTextLayout shortAnswerLayoutContent = ViewBindings.findChildViewById(rootView, id);
                                            if (shortAnswerLayoutContent != null) {
                                                // Reached only when all ten lookups succeeded.
                                                return new HomeworkFillInBlankQuestionBinding((RelativeLayout) rootView, binding_answerDetailLl, etFillInBlankFirst, fillInBlankQuestionType, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llFillInBlank, llShortAnswerDetail, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent);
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
        // Example: if et_fill_in_blank_first is the first view not found, id equals
        // ViewIds.et_fill_in_blank_first here, getResourceName turns it into a name of the form
        // package:id/et_fill_in_blank_first, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no LayoutParams from a
     * container and the caller must add the root to a hierarchy itself.
     */
    @NonNull
    public static HomeworkFillInBlankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19220, new Class[]{LayoutInflater.class}, HomeworkFillInBlankQuestionBinding.class);
        if (proxyResult.isSupported){
            return (HomeworkFillInBlankQuestionBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkFillInBlankQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels in the argument array as a Byte, 1 for true and 0 for false, while
        // the Class array still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19221, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeworkFillInBlankQuestionBinding.class);
        if (proxyResult.isSupported){
            return (HomeworkFillInBlankQuestionBinding) proxyResult.result;
        }
        // attachToParent is never passed to inflate: with false, inflate returns the layout's own
        // root rather than parent, which is what bind needs, while a non-null parent still
        // supplies LayoutParams for that root.
        View root = inflater.inflate(LayoutIds.homework_fill_in_blank_question, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }
}
