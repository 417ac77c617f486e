/*
 * Binds the free-consult dialog layout to typed view fields. inflate builds the tree from
 * LayoutIds.dialog_free_consult and passes its root to bind. bind looks up the background image
 * and the cancel button and stores both, with the root, in one binding whose fields never change.
 * Each static entry point first calls PatchProxy.proxy and, when that result reports isSupported,
 * returns the proxy's result instead of running the normal path.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

/**
 * 免费咨询弹窗
 */
public final class DialogFreeConsultBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final Button cancel;

    /**
     * Private, so instances come only from bind, after both child lookups have returned non-null
     * views.
     */
    private DialogFreeConsultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
            @NonNull Button cancel) {
        this.rootView = rootView;
        this.bgImg = bgImg;
        this.cancel = cancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the caller gets a root that is not
     * attached to anything.
     */
    @NonNull
    public static DialogFreeConsultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8046, new Class[]{LayoutInflater.class}, DialogFreeConsultBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogFreeConsultBinding)patchProxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static DialogFreeConsultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                (Object)null,
                changeQuickRedirect,
                true, 8047,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                DialogFreeConsultBinding.class
        );
        if (patchProxyResult.isSupported) {
            return (DialogFreeConsultBinding)patchProxyResult.result;
        } else {
            // The layout is inflated with attachToRoot false and added by hand afterwards, so the
            // inflated layout itself, not the parent, is what reaches bind; attachToParent true
            // with a null parent makes addView throw NullPointerException.
            View root = inflater.inflate(LayoutIds.dialog_free_consult, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static DialogFreeConsultBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 8048, new Class[]{View.class}, DialogFreeConsultBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogFreeConsultBinding)patchProxyResult.result;
        } else {
            // id always holds the ID of the latest lookup, so the exception names the view that
            // was missing; for example, a layout with bg_img but no cancel reports cancel's
            // resource name.
            int id = ViewIds.bg_img;
            ImageView bgImg = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (bgImg != null) {
                id = ViewIds.cancel;
                Button cancel = (Button)ViewBindings.findChildViewById(rootView, id);
                if (cancel != null) {
                    // The root passed in must be a ConstraintLayout; any other root type fails
                    // here with ClassCastException.
                    return new DialogFreeConsultBinding((ConstraintLayout)rootView, bgImg, cancel);
                }
            }

            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
