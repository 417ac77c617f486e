/*
 * View binding for a quiz list row whose root RelativeLayout holds a title text, a go-to icon and
 * a go-to text. inflate creates the row unattached, optionally adds it to the given parent, and
 * then calls bind. bind finds the three children by id in order and builds the holder, throwing
 * with the first missing child's resource name. Each public static method first asks the Robust
 * PatchProxy whether a patch handles the call, and if one does, it returns that result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemQuizzesListAdapterBinding implements ViewBinding {
    /**
     * Patch redirect read by every static method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView itemQuizzesListContentTitle;
    @NonNull
    public final RelativeLayout itemQuizzesListLayout;
    @NonNull
    public final ImageView ivGotoItemQuizzList;
    /**
     * The same object as itemQuizzesListLayout, because bind passes the root for both.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvGotoItemQuizzList;

    /**
     * Private, so bind is the only path to an instance, and only after every child has been found.
     */
    private ItemQuizzesListAdapterBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.itemQuizzesListContentTitle = textView;
        this.itemQuizzesListLayout = relativeLayout2;
        this.ivGotoItemQuizzList = imageView;
        this.tvGotoItemQuizzList = textView2;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemQuizzesListAdapterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19513, new Class[]{LayoutInflater.class}, ItemQuizzesListAdapterBinding.class);
        // Falls back to no parent and no attach.
        return proxy.isSupported ? (ItemQuizzesListAdapterBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemQuizzesListAdapterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        boolean z2 = z;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z2 ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 19514, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemQuizzesListAdapterBinding.class);
        if (proxy.isSupported) {
            return (ItemQuizzesListAdapterBinding) proxy.result;
        }
        // With attachToRoot false, inflate returns the row itself rather than the parent, so bind
        // receives the right root.
        View inflate = layoutInflater.inflate(LayoutIds.item_quizzes_list_adapter, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z2) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemQuizzesListAdapterBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 19515, new Class[]{View.class}, ItemQuizzesListAdapterBinding.class);
        if (proxy.isSupported) {
            return (ItemQuizzesListAdapterBinding) proxy.result;
        }
        // id of the view being looked up, used in the error message if it is missing
        int id = ViewIds.item_quizzes_list_content_title;
        // The search covers only the children of the view, never the root itself.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The cast runs only once the title is found. A root of any other type fails here with
            // a ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = ViewIds.iv_goto_item_quizz_list;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ViewIds.tv_goto_item_quizz_list;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The root is given twice: as rootView and as itemQuizzesListLayout.
                    return new ItemQuizzesListAdapterBinding(relativeLayout, textView, relativeLayout, imageView, textView2);
                }
            }
        }
        // id is the last id tried. For example, if the title and icon are found but the go-to text
        // is missing, the message names tv_goto_item_quizz_list.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
