/*
 * Binds a loading dialog layout made of a RelativeLayout root, an ImageView and a TextView. The
 * one-argument inflate routes through the three-argument one, which inflates the layout resource
 * and hands the root to bind. bind finds both child views and builds the binding through the
 * private constructor. Each of the three static methods calls PatchProxy.proxy first and returns
 * its result in place of the body whenever that result is marked supported. bind throws with the
 * resource name of the first view it cannot find.
 */
package com.zenvetia.core.databinding;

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

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class DialogLoadingBinding implements ViewBinding {
    /**
     * Redirect passed to the PatchProxy.proxy calls in the static methods, which supply null as
     * the target.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView dialogLoadingIvLoading;

    @NonNull
    public final TextView dialogLoadingTvLoading;

    private DialogLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogLoadingIvLoading,
            @NonNull TextView dialogLoadingTvLoading) {
        this.rootView = rootView;
        this.dialogLoadingIvLoading = dialogLoadingIvLoading;
        this.dialogLoadingTvLoading = dialogLoadingTvLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        Object[] args = new Object[1];
        args[0] = inflater;
        // The argument array is built by hand with the inflater as its only element, matching the
        // single LayoutInflater entry in the Class array.
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 13315, new Class[]{LayoutInflater.class}, DialogLoadingBinding.class);
        if (result.isSupported)
            return (DialogLoadingBinding) result.result;
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object[] args = new Object[3];
        args[0] = inflater;
        args[1] = parent;
        args[2] = new Byte(attachToParent ? (byte) 1 : (byte) 0);
        // args[2] holds attachToParent as Byte 1 for true or Byte 0 for false, while the Class
        // array declares it as boolean.class.
        PatchProxyResult result = PatchProxy.proxy(args, null, changeQuickRedirect, true, 13316, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogLoadingBinding.class);
        if (result.isSupported)
            return (DialogLoadingBinding) result.result;
        // Attach stays false so the inflated root, not parent, comes back for bind, and parent
        // still determines the root's layout parameters.
        View root = inflater.inflate(LayoutRes2.dialog_loading, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13317, new Class[]{View.class}, DialogLoadingBinding.class);
        if (result.isSupported)
            return (DialogLoadingBinding) result.result;
        ImageView loadingImage;
        TextView loadingText;
        // The first lookup uses this id, and id is overwritten just before the second lookup, so a
        // failure leaves id pointing at the view that was not found.
        int id = IdRes2.dialog_loading_iv_loading;
        // Breaks out with the id of the first view that is missing.
        while (true) {
            // A view under this id that is not an ImageView fails the cast with a
            // ClassCastException.
            loadingImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null)
                break;
            id = IdRes2.dialog_loading_tv_loading;
            loadingText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null)
                break;
            // Built only after both views are found; a root that is not a RelativeLayout fails
            // this cast.
            return new DialogLoadingBinding((RelativeLayout) rootView, loadingImage, loadingText);
        }
        // For example, when the image is present but the text is not, id holds
        // dialog_loading_tv_loading and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
