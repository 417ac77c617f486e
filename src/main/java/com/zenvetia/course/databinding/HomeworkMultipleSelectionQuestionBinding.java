/*
 * Gives typed, null-checked references to the views of the homework multiple-choice question
 * layout. Both inflate overloads create the tree from
 * LayoutIds.homework_multiple_selection_question and hand its root to bind. bind finds nine
 * required views in a fixed order, wraps answer_detail_ll in a
 * HomeworkAnswerAnalysisLayoutBinding, and builds the instance through the private constructor.
 * Before any of that, each static method asks PatchProxy.proxy for a result and returns it
 * unchanged when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 作业模块里的多选题题型布局
 * 布局文件 layout/homework_multiple_selection_question
 */
public final class HomeworkMultipleSelectionQuestionBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in the three static methods; it is class-wide, not per
     * instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A nested binding rather than a View: bind wraps the answer_detail_ll view with
     * HomeworkAnswerAnalysisLayoutBinding.bind as soon as it is found.
     */
    @NonNull
    public final HomeworkAnswerAnalysisLayoutBinding answerDetailLl;

    @NonNull
    public final ImageView ivShortAnswerDownIcon;

    @NonNull
    public final ImageView ivShortAnswerUpIcon;

    /**
     * Only this container is bound; bind looks up no child of it, so anything inside must be
     * reached through the LinearLayout itself.
     */
    @NonNull
    public final LinearLayout llMultipleSelection;

    @NonNull
    public final LinearLayout llShortAnswerDetail;

    @NonNull
    public final ImageTextLayout questionMultipleType;

    /**
     * The view passed to bind, cast to RelativeLayout, and the value getRoot returns.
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
     * Private, so instances come only from bind, after each argument has been checked against
     * null.
     */
    private HomeworkMultipleSelectionQuestionBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull HomeworkAnswerAnalysisLayoutBinding answerDetailLl,
                                                     @NonNull ImageView ivShortAnswerDownIcon,
                                                     @NonNull ImageView ivShortAnswerUpIcon,
                                                     @NonNull LinearLayout llMultipleSelection,
                                                     @NonNull LinearLayout llShortAnswerDetail,
                                                     @NonNull ImageTextLayout questionMultipleType,
                                                     @NonNull RelativeLayout rlShortAnswerMaterial,
                                                     @NonNull ScrollView scrollView,
                                                     @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
        this.rootView = rootView;
        this.answerDetailLl = answerDetailLl;
        this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
        this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
        this.llMultipleSelection = llMultipleSelection;
        this.llShortAnswerDetail = llShortAnswerDetail;
        this.questionMultipleType = questionMultipleType;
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
     * rootView must be this layout's RelativeLayout root; views are found below it through
     * ViewBindings.findChildViewById, and the final cast throws ClassCastException for any other
     * root type.
     */
    @NonNull
    public static HomeworkMultipleSelectionQuestionBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19228, new Class[]{View.class}, HomeworkMultipleSelectionQuestionBinding.class);
        // When the proxy handles the call, its result is returned and no lookup runs.
        if (proxyResult.isSupported){
            return (HomeworkMultipleSelectionQuestionBinding) proxyResult.result;
        }
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // id is reassigned before each search, so after a failed check it still holds the id that
        // was not found.
        id = ViewIds.answer_detail_ll;
        View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
        if (answerDetailLl != null) {
            // Created before the eight remaining lookups, so this nested binding is built even if
            // bind then throws.
            HomeworkAnswerAnalysisLayoutBinding binding_answerDetailLl = HomeworkAnswerAnalysisLayoutBinding.bind(answerDetailLl);
            id = ViewIds.iv_short_answer_down_icon;
            ImageView ivShortAnswerDownIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivShortAnswerDownIcon != null) {
                id = ViewIds.iv_short_answer_up_icon;
                ImageView ivShortAnswerUpIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivShortAnswerUpIcon != null) {
                    id = ViewIds.ll_multiple_selection;
                    LinearLayout llMultipleSelection = ViewBindings.findChildViewById(rootView, id);
                    if (llMultipleSelection != null) {
                        id = ViewIds.ll_short_answer_detail;
                        LinearLayout llShortAnswerDetail = ViewBindings.findChildViewById(rootView, id);
                        if (llShortAnswerDetail != null) {
                            id = ViewIds.question_multiple_type;
                            ImageTextLayout questionMultipleType = ViewBindings.findChildViewById(rootView, id);
                            if (questionMultipleType != null) {
                                id = ViewIds.rl_short_answer_material;
                                RelativeLayout rlShortAnswerMaterial = ViewBindings.findChildViewById(rootView, id);
                                if (rlShortAnswerMaterial != null) {
                                    id = ViewIds.scrollView;
                                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = ViewIds.short_answer_layout_content;
                                        ExerciseImageTextLayout shortAnswerLayoutContent = ViewBindings.findChildViewById(rootView, id);
                                        if (shortAnswerLayoutContent != null) {
                                            // Reached only when all nine lookups found their view.
                                            return new HomeworkMultipleSelectionQuestionBinding((RelativeLayout) rootView, binding_answerDetailLl, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llMultipleSelection, llShortAnswerDetail, questionMultipleType, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ll_multiple_selection is the first view not found, id still equals
        // ViewIds.ll_multiple_selection, and the message ends with a name of the form
        // package:id/ll_multiple_selection.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Equivalent to the three-argument overload with a null parent and false; the root is left
     * detached.
     */
    @NonNull
    public static HomeworkMultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19226, new Class[]{LayoutInflater.class}, HomeworkMultipleSelectionQuestionBinding.class);
        if (proxyResult.isSupported){
            return (HomeworkMultipleSelectionQuestionBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkMultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19227, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeworkMultipleSelectionQuestionBinding.class);
        if (proxyResult.isSupported){
            return (HomeworkMultipleSelectionQuestionBinding) proxyResult.result;
        }
        // Inflating with false makes inflate return the layout root, which bind expects; a
        // non-null parent still supplies the root's LayoutParams.
        View root = inflater.inflate(LayoutIds.homework_multiple_selection_question, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Runs after the optional attach, so a missing view makes bind throw while the root stays
        // attached to parent.
        return bind(root);
    }
}
