/*
 * Wraps a row layout whose LinearLayout root holds an image, a RelativeLayout and a text view,
 * giving callers direct references to all three. bind resolves the three children in order and
 * throws naming the first one that is missing; both inflate overloads inflate the row layout and
 * pass its root to bind.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemActivityAnswerDetailNothingBinding implements ViewBinding {

    /**
     * PatchProxy checks this at the start of each static method, and when the call is supported,
     * the proxy's result replaces the normal one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView activityAnswerDetailIvNothing;
    @NonNull
    public final RelativeLayout activityAnswerDetailRlNothing;
    @NonNull
    public final TextView activityAnswerDetailTvNothing;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ItemActivityAnswerDetailNothingBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the exception below names the view that was not found.
        int id;
        Object[] arr = new Object[1];
        arr[0] = rootView;
        PatchProxyResult proxy = PatchProxy.proxy(arr, null, ItemActivityAnswerDetailNothingBinding.changeQuickRedirect, true, 8321, new Class[]{View.class}, ItemActivityAnswerDetailNothingBinding.class);
        if (proxy.isSupported) {
            return (ItemActivityAnswerDetailNothingBinding) proxy.result;
        }
        id = ViewIds.activity_answer_detail_iv_nothing;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ViewIds.activity_answer_detail_rl_nothing;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout != null) {
                id = ViewIds.activity_answer_detail_tv_nothing;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // Casts the root to LinearLayout; a root of another type fails here with a
                    // ClassCastException.
                    return new ItemActivityAnswerDetailNothingBinding((LinearLayout) rootView, imageView, relativeLayout, textView);
                }
            }
        }
        // For example, if the text view is absent, id is activity_answer_detail_tv_nothing and the
        // message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemActivityAnswerDetailNothingBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, ItemActivityAnswerDetailNothingBinding.changeQuickRedirect, true, 8319, new Class[]{LayoutInflater.class}, ItemActivityAnswerDetailNothingBinding.class);
        if (proxy.isSupported) {
            return (ItemActivityAnswerDetailNothingBinding) proxy.result;
        }
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityAnswerDetailNothingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int i = 0;
        Object[] arr = new Object[3];
        arr[0] = inflater;
        arr[1] = parent;
        if (attachToParent) {
            i = 1;
        }
        // attachToParent reaches the proxy boxed as a byte, 1 or 0.
        arr[2] = new Byte((byte) i);
        PatchProxyResult proxy = PatchProxy.proxy(arr, null, ItemActivityAnswerDetailNothingBinding.changeQuickRedirect, true, 8320, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemActivityAnswerDetailNothingBinding.class);
        if (proxy.isSupported) {
            return (ItemActivityAnswerDetailNothingBinding) proxy.result;
        }
        // Inflated detached and then added by hand, so bind gets the row's root instead of the
        // parent; a null parent with attachToParent true throws at addView.
        View view = inflater.inflate(LayoutIds.item_activity_answer_detail_nothing, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the LinearLayout root that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemActivityAnswerDetailNothingBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityAnswerDetailIvNothing, @NonNull RelativeLayout activityAnswerDetailRlNothing, @NonNull TextView activityAnswerDetailTvNothing) {
        this.rootView = rootView;
        this.activityAnswerDetailIvNothing = activityAnswerDetailIvNothing;
        this.activityAnswerDetailRlNothing = activityAnswerDetailRlNothing;
        this.activityAnswerDetailTvNothing = activityAnswerDetailTvNothing;
    }
}
