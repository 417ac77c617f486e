/*
 * Holds direct references to the views of LayoutIds.activity_signature, found by id through
 * ViewBindings, with no observables, view model or rebind cycle. Both inflate overloads end in
 * bind, which looks up the note text, the signature edit field and the included toolbar, and wraps
 * the toolbar in its own ToolbarBinding. Each static factory first offers the call to PatchProxy
 * and returns a patch's result when one is supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivitySignatureBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView activitySignatureTvNote;
    @NonNull
    public final EditText etSignature;
    /**
     * Private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ActivitySignatureBinding(@NonNull RelativeLayout rootView, @NonNull TextView activitySignatureTvNote, @NonNull EditText etSignature, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.activitySignatureTvNote = activitySignatureTvNote;
        this.etSignature = etSignature;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7923, new Class[]{LayoutInflater.class}, ActivitySignatureBinding.class);
        if (result.isSupported) {
            return (ActivitySignatureBinding) result.result;
        }
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7924, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySignatureBinding.class);
        if (result.isSupported) {
            return (ActivitySignatureBinding) result.result;
        }
        // Inflating with attach set to false keeps the returned view as the layout root so bind
        // receives it. It is added to parent afterwards only when attachToParent is true, which
        // then requires a non-null parent.
        View root = inflater.inflate(LayoutIds.activity_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySignatureBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7925, new Class[]{View.class}, ActivitySignatureBinding.class);
        if (result.isSupported) {
            return (ActivitySignatureBinding) result.result;
        }
        // id is reassigned before each lookup, so when a lookup returns null the exception below
        // names the view that was missing.
        int id = ViewIds.activity_signature_tv_note;
        TextView activitySignatureTvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (activitySignatureTvNote != null) {
            id = ViewIds.et_signature;
            EditText etSignature = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSignature != null) {
                id = ViewIds.toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root is cast to RelativeLayout, so a layout with a different root type
                    // fails here with ClassCastException.
                    return new ActivitySignatureBinding((RelativeLayout) rootView, activitySignatureTvNote, etSignature, ToolbarBinding.bind(toolbar));
                }
            }
        }
        // Reached when any of the three views is absent. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
