/*
 * Wraps a layout whose root is a single ImageView in a binding object. inflate builds the view
 * from LayoutIds.popup_video_gift_tip and passes it to bind, which casts it and stores it as the
 * root that getRoot returns. Each static method first calls PatchProxy.proxy and, when the
 * returned result reports isSupported, returns that result in place of its own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class PopupVideoGiftTipBinding implements ViewBinding {

    /**
     * Passed as the redirect argument to every PatchProxy.proxy call in this class; those calls
     * sit in static methods, so their instance argument is null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ImageView rootView;

    private PopupVideoGiftTipBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVideoGiftTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 19913,
                new Class[]{LayoutInflater.class}, PopupVideoGiftTipBinding.class);
        if(proxyResult.isSupported) {
            return (PopupVideoGiftTipBinding)proxyResult.result;
        }
            // Delegates with no parent and attachToParent false, so the returned root has no
            // parent view.
            return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVideoGiftTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte of 1 or 0, while the Class
        // array still lists boolean.class for it.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 19914,
                new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, PopupVideoGiftTipBinding.class);
        if(proxyResult.isSupported) {
            return (PopupVideoGiftTipBinding)proxyResult.result;
        }
            // Inflation never attaches, and attaching is done by hand below, so root is always the
            // inflated ImageView rather than the parent; attachToParent true needs a non-null
            // parent.
            View root = inflater.inflate(LayoutIds.popup_video_gift_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVideoGiftTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                rootView
        }, null, changeQuickRedirect, true, 19915,
                new Class[]{View.class}, PopupVideoGiftTipBinding.class);
        if(proxyResult.isSupported) {
            return (PopupVideoGiftTipBinding)proxyResult.result;
        }
            // A null view raises NullPointerException with the message rootView; a non-null view
            // that is not an ImageView fails at the cast below.
            if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PopupVideoGiftTipBinding((ImageView) rootView);
    }
}
