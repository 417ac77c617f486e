/*
 * View binding for an exam ranking row whose root LinearLayout holds four text views for a name, a
 * rank, a score and a time. inflate creates the row unattached, optionally adds it to a parent,
 * then passes it to bind. bind looks up the four texts in order and builds the holder only when
 * all of them exist, otherwise it throws with the missing child's resource name. Every public
 * static method first lets the Robust PatchProxy answer the call when a patch supports it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemRankExamBinding implements ViewBinding {
    /**
     * Patch redirect read by every static method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTime;

    /**
     * Private, so bind is the only path to an instance, and only after all four texts are found.
     */
    private ItemRankExamBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.tvName = textView;
        this.tvRank = textView2;
        this.tvScore = textView3;
        this.tvTime = textView4;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRankExamBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19516, new Class[]{LayoutInflater.class}, ItemRankExamBinding.class);
        // Falls back to no parent and no attach.
        return proxy.isSupported ? (ItemRankExamBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRankExamBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        boolean z2 = z;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z2 ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 19517, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRankExamBinding.class);
        if (proxy.isSupported) {
            return (ItemRankExamBinding) proxy.result;
        }
        // Inflating unattached makes inflate return the row itself, which is the view bind
        // expects.
        View inflate = layoutInflater.inflate(LayoutIds.item_rank_exam, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z2) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemRankExamBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 19518, new Class[]{View.class}, ItemRankExamBinding.class);
        if (proxy.isSupported) {
            return (ItemRankExamBinding) proxy.result;
        }
        // id of the view being looked up, used in the error message if it is missing
        int id = ViewIds.tv_name;
        // The search covers only the children of the view; the root itself is never matched.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.tv_rank;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = ViewIds.tv_score;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = ViewIds.tv_time;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView4 != null) {
                        // The root is cast to LinearLayout only here, after every lookup has
                        // succeeded, so any other root type fails with a ClassCastException at
                        // this point.
                        return new ItemRankExamBinding((LinearLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // id keeps the last id tried. For example, if the name and rank are found but the score is
        // missing, the message names tv_score, and tv_time is never looked up.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
