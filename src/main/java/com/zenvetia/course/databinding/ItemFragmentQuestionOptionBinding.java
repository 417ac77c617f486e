/*
 * Wraps the question-option item layout: a LinearLayout root holding the option title, an
 * ExamTitleView for its content and a result image. inflate loads the layout and hands it to bind,
 * which resolves the three children by id, throws on the first one missing, and stores the root
 * twice, as rootView and as optionLayout. Each static entry point first lets PatchProxy supply the
 * result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Instances come only from bind, since the constructor is private, and every view field is final
 * and set exactly once.
 */
public final class ItemFragmentQuestionOptionBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExamTitleView optionContent;
    /**
     * Same object as rootView, so anything done through optionLayout affects the view returned by
     * getRoot.
     */
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final ImageView optionResult;
    @NonNull
    public final TextView optionTitle;
    private ItemFragmentQuestionOptionBinding(@NonNull LinearLayout rootVal,
            @NonNull ExamTitleView optionContentVal, @NonNull LinearLayout optionLayoutVal,
            @NonNull ImageView optionResultVal, @NonNull TextView optionTitleVal) {
        this.rootView = rootVal;
        this.optionContent = optionContentVal;
        this.optionLayout = optionLayoutVal;
        this.optionResult = optionResultVal;
        this.optionTitle = optionTitleVal;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }



    @NonNull
    public static ItemFragmentQuestionOptionBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19402, new Class[]{View.class}, ItemFragmentQuestionOptionBinding.class);
        if (result.isSupported) {
            return (ItemFragmentQuestionOptionBinding) result.result;
        }


        int optionContentId = ViewIds.optionContent;
        // The id must belong to an ExamTitleView; a view of another class found here fails with
        // ClassCastException at this assignment.
        ExamTitleView optionContent = ViewBindings.findChildViewById(rootView, optionContentId);
        if (optionContent == null) {
            // Lookups run in the order content, result, title, so when several views are missing
            // only the first of them is named in the exception.
            String missingId = rootView.getResources().getResourceName(optionContentId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // the root view itself is the option layout
        LinearLayout optionLayout = (LinearLayout) rootView;

        int optionResultId = ViewIds.optionResult;
        ImageView optionResult = ViewBindings.findChildViewById(rootView, optionResultId);
        if (optionResult == null) {
            String missingId = rootView.getResources().getResourceName(optionResultId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int optionTitleId = ViewIds.optionTitle;
        TextView optionTitle = ViewBindings.findChildViewById(rootView, optionTitleId);
        if (optionTitle == null) {
            String missingId = rootView.getResources().getResourceName(optionTitleId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both this cast and the earlier optionLayout cast throw ClassCastException if the root is
        // another kind of ViewGroup.
        return new ItemFragmentQuestionOptionBinding((LinearLayout) rootView, optionContent,
                optionLayout, optionResult, optionTitle);
    }

    @NonNull
    public static ItemFragmentQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19400, new Class[]{LayoutInflater.class}, ItemFragmentQuestionOptionBinding.class);
        if (result.isSupported) {
            return (ItemFragmentQuestionOptionBinding) result.result;
        }


        // Passes no parent and no attachment, so the caller gets a detached root to place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19401, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemFragmentQuestionOptionBinding.class);
        if (result.isSupported) {
            return (ItemFragmentQuestionOptionBinding) result.result;
        }


        // When attachToParent is false the caller must add the root itself; when true with a null
        // parent, addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.item_fragment_question_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
