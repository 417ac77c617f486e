/*
 * Declares the binding for the video progress overlay: a container layout, a progress bar, a
 * direction icon and a time text, plus the bindable VideoControlViewModel that the implementing
 * subclass reads. The static bind and inflate methods all end in ViewDataBinding.bind or
 * inflateInternal with the include_video_progress layout id. The overloads without a component
 * argument first offer the call to PatchProxy and otherwise add DataBindingUtil's default
 * component. setVmodel is left abstract for the subclass, which does the dirty tracking.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

import app.resources.LayoutIds;

public abstract class IncludeVideoProgressBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RelativeLayout activityGenseeSlidingLayout;
    @NonNull
    public final ProgressBar activitySlidingProgressbar;
    @NonNull
    public final ImageView ivProgressNote;
    /**
     * Assigned by the subclass's setVmodel, read in its binding pass and returned unchanged by
     * getVmodel.
     */
    @Bindable
    protected VideoControlViewModel mVmodel;
    @NonNull
    public final TextView tvTime;

    /**
     * paramInt is the number of observable slots the subclass registers; the view references are
     * stored once and never reassigned.
     */
    public IncludeVideoProgressBinding(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout, ProgressBar paramProgressBar, ImageView paramImageView, TextView paramTextView) {
        super(paramObject, paramView, paramInt);
        this.activityGenseeSlidingLayout = paramRelativeLayout;
        this.activitySlidingProgressbar = paramProgressBar;
        this.ivProgressNote = paramImageView;
        this.tvTime = paramTextView;
    }

    public static IncludeVideoProgressBinding bind(@NonNull View paramView) {
        // A static call, so PatchProxy gets a null instance and the static flag true; when it
        // reports the call as supported, its result is returned instead.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramView}, null, changeQuickRedirect, true, 19261, new Class[]{View.class}, IncludeVideoProgressBinding.class);
        return patchProxyResult.isSupported ? (IncludeVideoProgressBinding)patchProxyResult.result : bind(paramView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeVideoProgressBinding bind(@NonNull View paramView, @Nullable Object paramObject) {
        // paramObject is the binding component, passed straight through with the layout id.
        return (IncludeVideoProgressBinding)bind(paramObject, paramView, LayoutIds.include_video_progress);
    }

    @NonNull
    public static IncludeVideoProgressBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
        // Same proxy check, then inflates through the component overload, which uses no parent.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramLayoutInflater}, null, changeQuickRedirect, true, 19260, new Class[]{LayoutInflater.class}, IncludeVideoProgressBinding.class);
        return patchProxyResult.isSupported ? (IncludeVideoProgressBinding)patchProxyResult.result : inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeVideoProgressBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{paramLayoutInflater, paramViewGroup, Byte.valueOf(paramBoolean ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19259, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeVideoProgressBinding.class);
        return patchProxyResult.isSupported ? (IncludeVideoProgressBinding)patchProxyResult.result : inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeVideoProgressBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
        // paramBoolean says whether the inflated root is attached to paramViewGroup.
        return (IncludeVideoProgressBinding)inflateInternal(paramLayoutInflater, LayoutIds.include_video_progress, paramViewGroup, paramBoolean, paramObject);
    }

    @Deprecated
    @NonNull
    public static IncludeVideoProgressBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
        // Inflates with no parent and without attaching.
        return (IncludeVideoProgressBinding)inflateInternal(paramLayoutInflater, LayoutIds.include_video_progress, null, false, paramObject);
    }

    @Nullable
    public VideoControlViewModel getVmodel() {
        return this.mVmodel;
    }

    public abstract void setVmodel(@Nullable VideoControlViewModel paramVideoControlViewModel);
}
