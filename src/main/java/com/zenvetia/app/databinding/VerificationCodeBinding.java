/*
 * Holds typed references to a verification-code layout: a RelativeLayout root, an EditText, a
 * LinearLayout, four TextViews and four plain Views. inflate inflates the layout resource and
 * passes its root to bind. bind looks up each child by id in a fixed order and returns a binding
 * only when all ten are found; otherwise it throws. Both static entry points first offer the call
 * to PatchProxy and return its result if it reports the call handled.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.zenvetia.app.R;

public final class VerificationCodeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final TextView code1Text;
    @NonNull
    public final TextView code2Text;
    @NonNull
    public final TextView code3Text;
    @NonNull
    public final TextView code4Text;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;

    /**
     * Private: instances come only from bind, which has already checked every child argument for
     * null.
     */
    private VerificationCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText codeInput,
            @NonNull LinearLayout codeLayout, @NonNull TextView code1Text,
            @NonNull TextView code2Text, @NonNull TextView code3Text, @NonNull TextView code4Text,
            @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
            @NonNull View divider4) {
        this.rootView = rootView;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.code1Text = code1Text;
        this.code2Text = code2Text;
        this.code3Text = code3Text;
        this.code4Text = code4Text;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot? (byte) 1: (byte) 0)}, null, changeQuickRedirect, true, 1551, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VerificationCodeBinding.class);
        if (result.isSupported) {
            return (VerificationCodeBinding) result.result;
        }
        // Inflating with attachToRoot false keeps the layout's own root as the returned view,
        // which bind needs. When attaching is requested the view is added by hand afterwards, so
        // root must be non-null in that case.
        View root2 = inflater.inflate(R.layout.verification_code, root, false);
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static VerificationCodeBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 1552, new Class[]{View.class}, VerificationCodeBinding.class);
        if (result.isSupported) {
            return (VerificationCodeBinding) result.result;
        }
        int id;
        // Labeled block: each step stores the id before its lookup, so a break leaves id naming
        // the first missing view. Example: if tv_code1 and tv_code2 are found but tv_code3 is not,
        // the exception names tv_code3's resource and the later views are never searched.
        missingId: {
            id = R.id.et_code;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id.
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            id = R.id.tv_code1;
            TextView code1Text = ViewBindings.findChildViewById(rootView, id);
            if (code1Text == null) {
                break missingId;
            }

            id = R.id.tv_code2;
            TextView code2Text = ViewBindings.findChildViewById(rootView, id);
            if (code2Text == null) {
                break missingId;
            }

            id = R.id.tv_code3;
            TextView code3Text = ViewBindings.findChildViewById(rootView, id);
            if (code3Text == null) {
                break missingId;
            }

            id = R.id.tv_code4;
            TextView code4Text = ViewBindings.findChildViewById(rootView, id);
            if (code4Text == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            View v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all ten children are found; a root of
            // another type throws ClassCastException here.
            return new VerificationCodeBinding((RelativeLayout) rootView, codeInput, codeLayout,
                    code1Text, code2Text, code3Text, code4Text, v1, v2, v3, v4);
        }
        // Reached only by a break; getResourceName turns the recorded id into its resource name
        // for the exception message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

}
