/*
 * Binds a layout whose root is itself a single CheckBox. bind casts the given view and stores it
 * both as the root and as cbItem, so both fields always refer to the same object. The inflate
 * methods create the layout and pass its root to bind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class VideoEvaluationOptionsItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final CheckBox rootView;

    @NonNull
    public final CheckBox cbItem;

    private VideoEvaluationOptionsItemBinding(@NonNull CheckBox rootView,
            @NonNull CheckBox cbItem) {
        this.rootView = rootView;
        this.cbItem = cbItem;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoEvaluationOptionsItemBinding bind(@NonNull View rootView) {
        // A handled proxy call returns its result and skips the checks below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20044, new Class[]{View.class}, VideoEvaluationOptionsItemBinding.class);
        if (proxyResult.isSupported) {
            return (VideoEvaluationOptionsItemBinding) proxyResult.result;
        }
        // This explicit check is needed because no child lookup would fail first, and casting null
        // would let it through into the fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a CheckBox; no id lookup is done.
        CheckBox cbItem = (CheckBox) rootView;

        return new VideoEvaluationOptionsItemBinding((CheckBox) rootView, cbItem);
    }

    @NonNull
    public static VideoEvaluationOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20042, new Class[]{LayoutInflater.class}, VideoEvaluationOptionsItemBinding.class);
        if (proxyResult.isSupported) {
            return (VideoEvaluationOptionsItemBinding) proxyResult.result;
        }

        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoEvaluationOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20043, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, VideoEvaluationOptionsItemBinding.class);
        if (proxyResult.isSupported) {
            return (VideoEvaluationOptionsItemBinding) proxyResult.result;
        }

        // A given parent only supplies layout params here. The row is added to it only when
        // attachToParent is true, and that case requires a non-null parent.
        View root = inflater.inflate(LayoutIds.video_evaluation_options_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
