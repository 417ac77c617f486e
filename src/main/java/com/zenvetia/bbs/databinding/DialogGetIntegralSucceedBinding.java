/*
 * Binds the get-integral-succeeded dialog layout to three text views. inflate builds the tree from
 * LayoutIds.dialog_get_integral_succeed and hands the root to bind. bind resolves tv_desc, tv_know
 * and tv_title in that order, and the first lookup that returns null stops the chain with a
 * NullPointerException naming that view. Every static entry point asks PatchProxy.proxy first and
 * returns the proxy's result whenever isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class DialogGetIntegralSucceedBinding implements ViewBinding {
    /**
     * Handed to each PatchProxy.proxy call below; this class only reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, and only after all three lookups succeed, so the public
     * fields are never null.
     */
    private DialogGetIntegralSucceedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
            @NonNull TextView tvKnow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment; it takes the same path through the
     * three-argument form and then bind.
     */
    @NonNull
    public static DialogGetIntegralSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 8049, new Class[]{LayoutInflater.class}, DialogGetIntegralSucceedBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogGetIntegralSucceedBinding)patchProxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static DialogGetIntegralSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                (Object)null,
                changeQuickRedirect,
                true, 8050,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE},
                DialogGetIntegralSucceedBinding.class
        );
        if (patchProxyResult.isSupported) {
            return (DialogGetIntegralSucceedBinding)patchProxyResult.result;
        } else {
            // attachToRoot is always false here, so the returned view is the inflated layout
            // itself; attaching is done separately by addView, and that call needs a non-null
            // parent.
            View root = inflater.inflate(LayoutIds.dialog_get_integral_succeed, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static DialogGetIntegralSucceedBinding bind(@NonNull View rootView) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 8051, new Class[]{View.class}, DialogGetIntegralSucceedBinding.class);
        if (patchProxyResult.isSupported) {
            return (DialogGetIntegralSucceedBinding)patchProxyResult.result;
        } else {
            // id is overwritten before each lookup so that, on failure, it still holds the ID that
            // was just searched for. With tv_desc and tv_know present but tv_title absent, the
            // error reports tv_title.
            int id = ViewIds.tv_desc;
            TextView tvDesc = (TextView)ViewBindings.findChildViewById(rootView, id);
            String resourceName;
            if (tvDesc != null) {
                id = ViewIds.tv_know;
                TextView tvKnow = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (tvKnow != null) {
                    id = ViewIds.tv_title;
                    TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // Casting the root requires the layout's top view to be a
                        // ConstraintLayout; otherwise this throws ClassCastException.
                        return new DialogGetIntegralSucceedBinding((ConstraintLayout)rootView, tvDesc, tvKnow, tvTitle);
                    }
                }

                // Reached when tv_desc was found but tv_know or tv_title was not; id names
                // whichever of those two failed.
                resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // Reached when tv_desc itself is missing, so id is still tv_desc.
                resourceName = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
