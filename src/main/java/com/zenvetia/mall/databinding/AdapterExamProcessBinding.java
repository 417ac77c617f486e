/*
 * Abstract binding for an exam-process layout: it holds five views from the layout as final fields
 * and supplies static inflate methods. The inflate methods load LayoutIds.adapter_exam_process and
 * cast the result to this type. Both the plain inflate path and PatchProxy use the same
 * changeQuickRedirect hook.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;

public abstract class AdapterExamProcessBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Public view references are assigned once in the constructor and never change afterward.
     */
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutOpen;
    @NonNull
    public final ConstraintLayout layoutTop;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView titleView;

    /**
     * Subclasses pass their local observer count and the already-found views, and the constructor
     * copies each view into its field.
     */
    public AdapterExamProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutContent
        , LinearLayout layoutOpen
        , ConstraintLayout layoutTop
        , TextView statusView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.layoutContent = layoutContent;
        this.layoutOpen = layoutOpen;
        this.layoutTop = layoutTop;
        this.statusView = statusView;
        this.titleView = titleView;
    }

    /**
     * The boolean is boxed as a Byte of 1 or 0 for PatchProxy; if the proxy reports the call as
     * supported, its result replaces normal inflation.
     */
    @NonNull
    public static AdapterExamProcessBinding inflate(@NonNull  android.view.LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31103, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterExamProcessBinding.class);
        if (result.isSupported) {
            return (AdapterExamProcessBinding) result.result;
        }
        // Falls back to the default binding component set through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterExamProcessBinding inflateWithComponent(@NonNull  android.view.LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot, @Nullable  java.lang.Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast assumes that
        // layout produces this binding type.
        return (AdapterExamProcessBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_exam_process, root, attachToRoot, bindingComponent);
    }
}
