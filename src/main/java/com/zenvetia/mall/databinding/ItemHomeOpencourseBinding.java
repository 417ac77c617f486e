/*
 * Declares the views and bindable variables of the open-course item binding and builds instances
 * from the item_home_opencourse layout. The concrete subclass implements the two setters, and the
 * getters here return the stored fields. Inflation runs from the three-argument inflate, which
 * first consults PatchProxy, to the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.FreeStudyPublicEntity;
import com.zenvetia.mall.ko.HomeKoViewModel;

import app.res3.LayoutIds;

public abstract class ItemHomeOpencourseBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Written by the subclass's setEntity, which also registers the entity for change tracking.
     */
    @Bindable
    protected FreeStudyPublicEntity entity;
    @Bindable
    protected HomeKoViewModel viewModel;
    @NonNull
    public final TextView button;
    @NonNull
    public final TextView courseNameText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;

    public abstract void setEntity(@Nullable FreeStudyPublicEntity entity);

    @Nullable

    public FreeStudyPublicEntity getEntity() {

        return entity;

    }

    public abstract void setViewModel(@Nullable HomeKoViewModel viewModel);

    @Nullable

    public HomeKoViewModel getViewModel() {

        return viewModel;

    }

    /**
     * Receives the views already looked up by the subclass, along with the number of observable
     * local fields the base class must track.
     */
    public ItemHomeOpencourseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView button, LottieAnimationView lottieView, SimpleDraweeView imageView, FrameLayout container, TextView timeText, TextView courseNameText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.lottieView = lottieView;
        this.imageView = imageView;
        this.container = container;
        this.timeText = timeText;
        this.courseNameText = courseNameText;
        this.statusText = statusText;
    }

    /**
     * The boolean travels to PatchProxy as a Byte (1 or 0). When the proxy reports the call as
     * supported, its result is returned; otherwise inflation uses the default binding component.
     */
    @NonNull
    public static ItemHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 31354, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomeOpencourseBinding.class);
        return proxyResult.isSupported ? (ItemHomeOpencourseBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only while item_home_opencourse is bound to this binding type.
     */
    @Deprecated
    @NonNull
    public static ItemHomeOpencourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeOpencourseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_opencourse, root, attachToRoot, component);
    }
}
