/*
 * Binds a LinearLayout whose children include a progress bar and an image view; the root also
 * serves as the content container. inflate inflates without attaching, adds the root to parent by
 * hand when asked, and hands it to bind. bind looks up the two children and throws, naming the
 * first one missing. Both static methods first defer to the patch hook when it reports the call as
 * supported.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class ScreenshotDialogLayoutBinding
        implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final ImageView screenshotImage;

    /**
     * Same instance as rootView: bind passes the root LinearLayout for both.
     */
    @NonNull
    public final LinearLayout contentContainer;

    private ScreenshotDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingBar, @NonNull ImageView screenshotImage, @NonNull LinearLayout contentContainer) {

        this.rootView = rootView;

        this.loadingBar = loadingBar;

        this.screenshotImage = screenshotImage;

        this.contentContainer = contentContainer;
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static ScreenshotDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13462, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ScreenshotDialogLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ScreenshotDialogLayoutBinding) proxyResult.result;
        }
        // Inflating unattached returns the layout's own root rather than the parent, which bind
        // needs.
        View root = inflater.inflate(LayoutRes2.screenshot_dialog_layout, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


    @NonNull
    public static ScreenshotDialogLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 13463, new Class[]{View.class}, ScreenshotDialogLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (ScreenshotDialogLayoutBinding) proxyResult.result;
        }
        // id tracks the lookup in progress; for example, if the progress bar is present but the
        // image is not, id is iv when the exception is built.
        int id = IdRes2.avLoad;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = IdRes2.iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root is cast only after both children are found; a root of another type
                // throws ClassCastException here.
                LinearLayout layout = (LinearLayout) view;
                return new ScreenshotDialogLayoutBinding(layout, progressBar, imageView, layout);
            }
        }
        // Reached when either lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
