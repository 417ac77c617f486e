/*
 * Base data binding for the live time layout. It holds the live icon and tip text views that the
 * generated subclass finds, and offers static inflate helpers that build the binding from
 * R.layout.view_course_shop_detial_live_time_layout.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public  abstract class ViewCourseShopDetialLiveTimeLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView liveIconImageView;
    @NonNull
    public final TextView liveTipTextView;

    /**
     * _localFieldCount is passed to ViewDataBinding, and the two views are kept as final public
     * fields.
     */
    public ViewCourseShopDetialLiveTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView liveIconImageView, TextView liveTipTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveIconImageView = liveIconImageView;
        this.liveTipTextView = liveTipTextView;
    }

    @NonNull
    public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is packed as a Byte of 1 or 0 for the patch argument array, and the target
        // is null because the method is static. Without a patch, the call falls through to the
        // four-argument overload with the default binding component.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 1646, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewCourseShopDetialLiveTimeLayoutBinding.class);
        return proxyResult.isSupported ? (ViewCourseShopDetialLiveTimeLayoutBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewCourseShopDetialLiveTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and the returned binding is cast to this type.
        return (ViewCourseShopDetialLiveTimeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_course_shop_detial_live_time_layout, root, attachToRoot, component);
    }
}
