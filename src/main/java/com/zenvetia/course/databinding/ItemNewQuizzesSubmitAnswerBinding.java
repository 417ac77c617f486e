/*
 * Binds the views of the item_new_quizzes_submit_answer layout, whose root is a RelativeLayout, to
 * typed fields: five text views and a cancel image. The inflate methods inflate that layout and
 * pass the root to bind. bind looks up the six children by id and either builds the binding or
 * throws a NullPointerException naming the first missing one. Each static factory first gives the
 * Robust patch hook in the shared static changeQuickRedirect the chance to return its own result.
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

public final class ItemNewQuizzesSubmitAnswerBinding implements ViewBinding {
    /**
     * Read by all three factories; a proxy result marked supported replaces the factory's own
     * result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemQuizzesSubmitBtn;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemQuizzesSubmitCancel;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemQuizzesSubmitContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemQuizzesSubmitContentLine;

    @androidx.annotation.NonNull
    public final android.widget.TextView itemQuizzesSubmitTitle;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivCancel;

    /**
     * Only bind builds instances, and only after all six lookups have returned non-null views.
     */
    private ItemNewQuizzesSubmitAnswerBinding(
            @androidx.annotation.NonNull android.widget.RelativeLayout rootView,
            @androidx.annotation.NonNull android.widget.TextView itemQuizzesSubmitBtn,
            @androidx.annotation.NonNull android.widget.TextView itemQuizzesSubmitCancel,
            @androidx.annotation.NonNull android.widget.TextView itemQuizzesSubmitContent,
            @androidx.annotation.NonNull android.widget.TextView itemQuizzesSubmitContentLine,
            @androidx.annotation.NonNull android.widget.TextView itemQuizzesSubmitTitle,
            @androidx.annotation.NonNull android.widget.ImageView ivCancel) {
        this.rootView = rootView;
        this.itemQuizzesSubmitBtn = itemQuizzesSubmitBtn;
        this.itemQuizzesSubmitCancel = itemQuizzesSubmitCancel;
        this.itemQuizzesSubmitContent = itemQuizzesSubmitContent;
        this.itemQuizzesSubmitContentLine = itemQuizzesSubmitContentLine;
        this.itemQuizzesSubmitTitle = itemQuizzesSubmitTitle;
        this.ivCancel = ivCancel;
    }

    /**
     * Covariant override of the ViewBinding root getter, so callers get the RelativeLayout without
     * a cast.
     */
    @Override
    @androidx.annotation.NonNull
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemNewQuizzesSubmitAnswerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegating keeps one inflation path. With no parent, the root is neither attached nor
        // given parent layout params.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19500, new Class[]{LayoutInflater.class}, ItemNewQuizzesSubmitAnswerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewQuizzesSubmitAnswerBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemNewQuizzesSubmitAnswerBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array handed to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19501, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNewQuizzesSubmitAnswerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewQuizzesSubmitAnswerBinding) proxyResult.result;
        }
        // The parent is only used for layout params here, because attachToRoot is false. Attaching
        // happens next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_new_quizzes_submit_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemNewQuizzesSubmitAnswerBinding bind(@androidx.annotation.NonNull View rootView) {
        ChangeQuickRedirect changeQuickRedirect = ItemNewQuizzesSubmitAnswerBinding.changeQuickRedirect;
        // The static hook is copied to a local before the proxy call; the value passed is the same
        // static one the inflate methods use.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19502, new Class[]{View.class}, ItemNewQuizzesSubmitAnswerBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNewQuizzesSubmitAnswerBinding) proxyResult.result;
        }
        int id;
        // Lookups run in field order, and each assigns id first. A break therefore leaves id on
        // the first absent view; later ids are never checked.
        missingId: {
            id = ViewIds.item_quizzes_submit_btn;
            android.widget.TextView itemQuizzesSubmitBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemQuizzesSubmitBtn == null) {
                break missingId;
            }
            id = ViewIds.item_quizzes_submit_cancel;
            android.widget.TextView itemQuizzesSubmitCancel = ViewBindings.findChildViewById(rootView, id);
            if (itemQuizzesSubmitCancel == null) {
                break missingId;
            }
            id = ViewIds.item_quizzes_submit_content;
            android.widget.TextView itemQuizzesSubmitContent = ViewBindings.findChildViewById(rootView, id);
            if (itemQuizzesSubmitContent == null) {
                break missingId;
            }
            id = ViewIds.item_quizzes_submit_content_line;
            android.widget.TextView itemQuizzesSubmitContentLine = ViewBindings.findChildViewById(rootView, id);
            if (itemQuizzesSubmitContentLine == null) {
                break missingId;
            }
            id = ViewIds.item_quizzes_submit_title;
            android.widget.TextView itemQuizzesSubmitTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemQuizzesSubmitTitle == null) {
                break missingId;
            }
            // Each lookup's result is cast to the declared type on assignment, so a view with this
            // id that is not an ImageView throws ClassCastException instead of being skipped.
            id = ViewIds.iv_cancel;
            android.widget.ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            // Unlike the answer-card binding, no field holds the root. The cast to RelativeLayout
            // runs only after all six lookups succeed, so a wrong root type surfaces here.
            return new ItemNewQuizzesSubmitAnswerBinding((android.widget.RelativeLayout) rootView,
                    itemQuizzesSubmitBtn, itemQuizzesSubmitCancel, itemQuizzesSubmitContent,
                    itemQuizzesSubmitContentLine, itemQuizzesSubmitTitle, ivCancel);
        }
        // Example: if every view but iv_cancel is found, id holds ViewIds.iv_cancel, and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
