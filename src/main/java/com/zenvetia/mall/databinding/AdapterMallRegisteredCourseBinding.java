/*
 * Declares the abstract binding for a registered course item. It keeps public final references to
 * the item's animation, images, layouts and text views, each handed in once by a subclass
 * constructor, plus bindable course name and task fields. Static inflate methods build it from the
 * adapter_mall_registered_course layout. The three-argument method goes through DataBindingUtil's
 * default component unless a PatchProxy redirect reports isSupported and returns a result first. A
 * subclass must implement setTaskEntity.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.TaskEntity;

import app.res3.LayoutIds;

public abstract class AdapterMallRegisteredCourseBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected String courseName;
    @Bindable
    protected TaskEntity taskEntity;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final ImageView badgeIconView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView actionView;

    /**
     * A subclass must pass the views in exactly this parameter order; they are stored as given
     * and, being final, are never replaced.
     */
    public AdapterMallRegisteredCourseBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView animationView
            , ImageView leftIconView
            , ImageView rightIconView
            , ImageView badgeIconView
            , RelativeLayout contentLayout
            , LinearLayout bottomLayout
            , TextView titleView
            , TextView subtitleView
            , TextView timeView
            , TextView priceView
            , TextView actionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.badgeIconView = badgeIconView;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.priceView = priceView;
        this.actionView = actionView;
    }

    @NonNull
    public static AdapterMallRegisteredCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a byte, 1 or 0, for the redirect check; when the redirect
        // reports isSupported, its result is returned without inflating anything.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 31131, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterMallRegisteredCourseBinding.class);
        return proxyResult.isSupported ? (AdapterMallRegisteredCourseBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMallRegisteredCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The binding that inflateInternal returns is cast to this abstract type, and root may be
        // null.
        return (AdapterMallRegisteredCourseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_mall_registered_course, root, attachToRoot, bindingComponent);
    }

    /**
     * Each subclass decides how a new, possibly null, task is stored and bound.
     */
    public abstract void setTaskEntity(@Nullable
                                       TaskEntity task);
}
