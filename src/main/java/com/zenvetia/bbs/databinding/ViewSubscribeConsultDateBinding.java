/*
 * Holds typed references to the root LinearLayout and two CheckedTextView children of the
 * consult-date layout. Both inflate overloads end in bind, which looks up each child by id under
 * the given root. It then either builds the binding or throws an exception naming the first id it
 * could not find. Every static entry first asks PatchProxy.proxy whether to return that call's
 * result in place of running its own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ViewSubscribeConsultDateBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final CheckedTextView consultBottomText;
    @NonNull
    public final CheckedTextView consultTopText;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so bind is the only way to get an instance, and both child fields are therefore
     * non-null once built.
     */
    private ViewSubscribeConsultDateBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView consultBottomText, @NonNull CheckedTextView consultTopText) {
        this.rootView = rootView;
        this.consultBottomText = consultBottomText;
        this.consultTopText = consultTopText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewSubscribeConsultDateBinding bind(@NonNull View rootView) {
        // When the proxy reports the call as supported, its result is returned and no child lookup
        // happens.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9016, new Class[]{View.class}, ViewSubscribeConsultDateBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewSubscribeConsultDateBinding) patchProxyResult.result;
        }
        // The id is kept in a variable so that a failed lookup names the missing view: if the
        // bottom text is absent, id is still consult_bottom_text; if only the top text is absent,
        // id has already been reassigned to consult_top_text.
        int id = ViewIds.consult_bottom_text;
        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (checkedTextView != null) {
            id = ViewIds.consult_top_text;
            CheckedTextView checkedTextView2 = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (checkedTextView2 != null) {
                // The cast requires the root to be a LinearLayout; any other root type throws
                // ClassCastException here.
                return new ViewSubscribeConsultDateBinding((LinearLayout) rootView, checkedTextView, checkedTextView2);
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewSubscribeConsultDateBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9014, new Class[]{LayoutInflater.class}, ViewSubscribeConsultDateBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewSubscribeConsultDateBinding) patchProxyResult.result;
        }
        // Delegates with no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSubscribeConsultDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9015, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewSubscribeConsultDateBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewSubscribeConsultDateBinding) patchProxyResult.result;
        }
        // Inflates with attachToParent false, so a non-null parent only supplies layout params;
        // the addView below attaches the root explicitly, and only when asked.
        View root = inflater.inflate(LayoutIds.view_subscribe_consult_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the root may
        // already sit in the parent.
        return bind(root);
    }
}
