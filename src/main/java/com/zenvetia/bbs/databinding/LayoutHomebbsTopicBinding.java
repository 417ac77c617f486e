/*
 * Gives typed access to a RelativeLayout-rooted layout with one required bold title view. Both
 * inflate variants end in bind, which finds the title by id and either wraps it with the root or
 * throws. Each static method first asks PatchProxy whether a hot patch supplies the binding.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.customView.CustomBoldTextView;

public final class LayoutHomebbsTopicBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final CustomBoldTextView tvTitleSubject;
    @NonNull
    private final RelativeLayout rootView;

    private LayoutHomebbsTopicBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomBoldTextView tvTitleSubject) {
        this.rootView = rootView;
        this.tvTitleSubject = tvTitleSubject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomebbsTopicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8788, new Class[]{LayoutInflater.class}, LayoutHomebbsTopicBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomebbsTopicBinding) proxyResult.result;
        } else {
            // With no parent, the inflated root gets no layout params from a parent.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static LayoutHomebbsTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte (1 or 0) for the patch argument array, while its declared
        // type stays Boolean.TYPE.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8789, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutHomebbsTopicBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomebbsTopicBinding) proxyResult.result;
        } else {
            // Inflates against parent without attaching, so the root gets layout params from it,
            // then adds the root by hand; attachToParent true with a null parent fails at addView
            // with a NullPointerException.
            View root = inflater.inflate(LayoutIds.layout_homebbs_topic, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static LayoutHomebbsTopicBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8790, new Class[]{View.class}, LayoutHomebbsTopicBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutHomebbsTopicBinding) proxyResult.result;
        } else {
            int id = ViewIds.tv_title_subject;
            CustomBoldTextView tvTitleSubject = (CustomBoldTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSubject == null) {
                // The exception names the missing view's resource, resolved through the root's
                // resources.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            // The cast assumes the layout's root is a RelativeLayout; any other root type raises
            // ClassCastException.
            return new LayoutHomebbsTopicBinding((RelativeLayout) rootView, tvTitleSubject);
        }
    }
}
