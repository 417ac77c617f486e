/*
 * Declares the data-binding holder for a header layout: nine typed views plus a bindable
 * FreePublicViewModel that the Impl subclass reads to fill texts and visibilities. Callers get an
 * instance through inflate, which uses the default DataBindingComponent. They then supply the view
 * model with setViewModel before the next bindings pass.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.zenvetia.mall.ko.FreePublicViewModel;

import app.res3.LayoutIds;

/**
 * @desc : 直播视图 headerView 布局
 */
public abstract class HeaderFreePublicBinding extends ViewDataBinding {


    /**
     * Hook consulted by PatchProxy in inflate; a supported call returns its result instead of
     * inflating the layout.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivShadow;
    @NonNull
    public final ImageView ivToday;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final RelativeLayout countDownLayout;
    @NonNull
    public final ImageView liveIcon;
    @NonNull
    public final FrameLayout todayLiveInfo;
    @NonNull
    public final ImageView teacherIcon;
    @NonNull
    public final TextView subtitleText;

    /**
     * Protected so the Impl's executeBindings and click callback can read it; only setViewModel
     * assigns it.
     */
    @Bindable
    protected FreePublicViewModel viewModel;

    public HeaderFreePublicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShadow, ImageView ivToday, TextView titleText, TextView statusText, RelativeLayout countDownLayout, ImageView liveIcon, FrameLayout todayLiveInfo, ImageView teacherIcon, TextView subtitleText) {
        // _localFieldCount is the number of observable fields the Impl registers, four for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivShadow = ivShadow;
        this.ivToday = ivToday;
        this.titleText = titleText;
        this.statusText = statusText;
        this.countDownLayout = countDownLayout;
        this.liveIcon = liveIcon;
        this.todayLiveInfo = todayLiveInfo;
        this.teacherIcon = teacherIcon;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static HeaderFreePublicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 31243, new Class[]{LayoutInflater.class}, HeaderFreePublicBinding.class);
        if (proxyResult.isSupported) return (HeaderFreePublicBinding) proxyResult.result;
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderFreePublicBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false leaves the header detached, so it gets layout params
        // only when added to a container; the cast assumes this data-binding layout yields this
        // type.
        return (HeaderFreePublicBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.header_free_public, null, false, component);
    }


    /**
     * The Impl stores the model and schedules a rebind; null is accepted and clears the bound
     * texts and visibility flags on the next pass.
     */
    public abstract void setViewModel(@Nullable FreePublicViewModel viewModel);
}
