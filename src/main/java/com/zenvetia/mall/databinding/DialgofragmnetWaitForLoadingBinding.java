/*
 * Holds typed references to a loading layout with a LinearLayout root: a title and a content
 * TextView, a ProgressBar and an ImageView for a success or failure icon. inflate creates the
 * layout from LayoutIds.dialgofragmnet_wait_for_loading and passes its root to bind, which finds
 * the four children by id or throws naming the first absent one. No single-argument inflate exists
 * here, so callers without a parent pass null and false themselves.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class DialgofragmnetWaitForLoadingBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView loadingContent;
    @NonNull
    public final ProgressBar loadingProgressBar;
    @NonNull
    public final TextView loadingTitle;
    @NonNull
    public final ImageView successOrFailImage;

    private DialgofragmnetWaitForLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingContent, @NonNull ProgressBar loadingProgressBar, @NonNull TextView loadingTitle, @NonNull ImageView successOrFailImage) {
        this.rootView = rootView;
        this.loadingContent = loadingContent;
        this.loadingProgressBar = loadingProgressBar;
        this.loadingTitle = loadingTitle;
        this.successOrFailImage = successOrFailImage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialgofragmnetWaitForLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31146, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialgofragmnetWaitForLoadingBinding.class);
        if (proxyResult.isSupported) {
            return (DialgofragmnetWaitForLoadingBinding) proxyResult.result;
        }

        // Inflating with attachToRoot false keeps the returned view as the layout root for bind,
        // and addView then attaches it when asked. A true flag with a null parent throws at
        // addView.
        View root = inflater.inflate(LayoutIds.dialgofragmnet_wait_for_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialgofragmnetWaitForLoadingBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 31147, new Class[]{View.class}, DialgofragmnetWaitForLoadingBinding.class);
        if (proxyResult.isSupported) {
            return (DialgofragmnetWaitForLoadingBinding) proxyResult.result;
        }
        int id;
        // Each id is stored before its lookup, so breaking out on the first null leaves id naming
        // that view for the message below.
        missingId:
        {
            id = ViewIds.loading_content;
            TextView loadingContent = ViewBindings.findChildViewById(rootView, id);
            if (loadingContent == null) {
                break missingId;
            }

            id = ViewIds.loading_progress_bar;
            ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = ViewIds.loading_title;
            TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
            if (loadingTitle == null) {
                break missingId;
            }

            // The field successOrFailImage is found under the id success_or_fail_img.
            id = ViewIds.success_or_fail_img;
            ImageView successOrFailImage = ViewBindings.findChildViewById(rootView, id);
            if (successOrFailImage == null) {
                break missingId;
            }

            // All four views were found; the root must itself be a LinearLayout or this cast
            // throws ClassCastException.
            return new DialgofragmnetWaitForLoadingBinding((LinearLayout) rootView, loadingContent, loadingProgressBar, loadingTitle, successOrFailImage);
        }
        // getResourceName resolves the id to a name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
