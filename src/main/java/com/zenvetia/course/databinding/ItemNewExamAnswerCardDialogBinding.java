/*
 * Binds the views of the item_new_exam_answer_card_dialog layout to typed fields, so callers reach
 * the answer-card list, cancel image, submit button and two text views without their own lookups.
 * The one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands its root to bind; callers holding an already inflated root call bind directly. Each of the
 * three static factories first offers the call to the Robust patch hook in the shared static
 * changeQuickRedirect, and it runs its own body only when the proxy result is not marked
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemNewExamAnswerCardDialogBinding implements ViewBinding {
    /**
     * Static, so every factory call reads the same hook; when the proxy reports a call as
     * supported, the patched result is returned and the code below it is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView itemNewExamAnswerCardList;

    @androidx.annotation.NonNull
    public final android.widget.ImageView itemNewExamCancel;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout itemNewExamLayout;

    @androidx.annotation.NonNull
    public final android.widget.Button itemNewExamSubmitBtn;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemNewExamTitle;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemNewExamTitleLine;

    /**
     * Private, and the only call in this class is from bind after every required view has been
     * found, so no public field is ever null.
     */
    private ItemNewExamAnswerCardDialogBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView itemNewExamAnswerCardList,
            @androidx.annotation.NonNull android.widget.ImageView itemNewExamCancel,
            @androidx.annotation.NonNull android.widget.LinearLayout itemNewExamLayout,
            @androidx.annotation.NonNull android.widget.Button itemNewExamSubmitBtn,
            @androidx.annotation.NonNull android.widget.TextView itemNewExamTitle,
            @androidx.annotation.NonNull android.widget.TextView itemNewExamTitleLine) {
        this.rootView = rootView;
        this.itemNewExamAnswerCardList = itemNewExamAnswerCardList;
        this.itemNewExamCancel = itemNewExamCancel;
        this.itemNewExamLayout = itemNewExamLayout;
        this.itemNewExamSubmitBtn = itemNewExamSubmitBtn;
        this.itemNewExamTitle = itemNewExamTitle;
        this.itemNewExamTitleLine = itemNewExamTitleLine;
    }

    /**
     * Returns the same LinearLayout that bind received, which is also the object held in
     * itemNewExamLayout.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemNewExamAnswerCardDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Passing null as parent and false for attaching means the inflated root gets no layout
        // params from a parent and is not added anywhere.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19497, new Class[]{LayoutInflater.class}, ItemNewExamAnswerCardDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewExamAnswerCardDialogBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemNewExamAnswerCardDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19498, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNewExamAnswerCardDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewExamAnswerCardDialogBinding) proxyResult.result;
        }
        // Inflating against parent with attachToRoot false lets the parent supply layout params
        // while this method decides on attachment. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(LayoutIds.item_new_exam_answer_card_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemNewExamAnswerCardDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        ChangeQuickRedirect changeQuickRedirect = ItemNewExamAnswerCardDialogBinding.changeQuickRedirect;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19499, new Class[]{View.class}, ItemNewExamAnswerCardDialogBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewExamAnswerCardDialogBinding) proxyResult.result;
        }
        int id;
        // Each step stores its id before searching, so breaking out of this labeled block leaves
        // id naming the first view that was not found. Views found before that point are
        // discarded.
        missingId: {
            id = ViewIds.item_new_exam_answer_card_list;
            androidx.recyclerview.widget.RecyclerView itemNewExamAnswerCardList = ViewBindings.findChildViewById(rootView, id);
            if (itemNewExamAnswerCardList == null) {
                break missingId;
            }
            id = ViewIds.item_new_exam_cancel;
            android.widget.ImageView itemNewExamCancel = ViewBindings.findChildViewById(rootView, id);
            if (itemNewExamCancel == null) {
                break missingId;
            }
            // The root itself is the LinearLayout exposed as itemNewExamLayout, so it is cast
            // rather than searched for. A root of any other type throws ClassCastException here,
            // before the submit button is looked up.
            android.widget.LinearLayout itemNewExamLayout = (android.widget.LinearLayout) rootView;
            id = ViewIds.item_new_exam_submit_btn;
            android.widget.Button itemNewExamSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemNewExamSubmitBtn == null) {
                break missingId;
            }
            id = ViewIds.item_new_exam_title;
            android.widget.TextView itemNewExamTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemNewExamTitle == null) {
                break missingId;
            }
            id = ViewIds.item_new_exam_title_line;
            android.widget.TextView itemNewExamTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (itemNewExamTitleLine == null) {
                break missingId;
            }

            return new ItemNewExamAnswerCardDialogBinding((android.widget.LinearLayout) rootView,
                    itemNewExamAnswerCardList, itemNewExamCancel, itemNewExamLayout,
                    itemNewExamSubmitBtn, itemNewExamTitle, itemNewExamTitleLine);
        }
        // Example: if the list is found but the cancel image is not, id still holds
        // ViewIds.item_new_exam_cancel, and the message ends with that id's resource name as
        // Resources reports it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
