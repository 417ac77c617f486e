/*
 * Declares the data binding type for the public class item layout. It exposes ten views as public
 * final fields, which a subclass fills through the constructor. The inflate and bind overloads
 * lead to two deprecated versions that take a component and call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). Of the six static methods, only those three first ask
 * PatchProxy. The deprecated ones always take the local path.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.marqueeview.MarqueeView;

public abstract class ItemPublicClassBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    public final TextView free;

    @NonNull
    public final TextView iconImage;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final MarqueeView marqueeView1;

    @NonNull
    public final LinearLayout tag;

    @NonNull
    public final ShapeTextView tag1;

    @NonNull
    public final ShapeTextView tag2;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * The views arrive in the parameter order shown here, and a subclass must pass them in exactly
     * this order. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ItemPublicClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView free, TextView iconImage, ImageView imgCover, MarqueeView marqueeView,
            MarqueeView marqueeView1, LinearLayout tag, ShapeTextView tag1, ShapeTextView tag2,
            TextView tvMainTitle, TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.free = free;
        this.iconImage = iconImage;
        this.imgCover = imgCover;
        this.marqueeView = marqueeView;
        this.marqueeView1 = marqueeView1;
        this.tag = tag;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static ItemPublicClassBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8636, new Class[]{LayoutInflater.class}, ItemPublicClassBinding.class);
        if (result.isSupported) {
            return (ItemPublicClassBinding) result.result;
        }
        // The call resolves to the two-argument overload taking a component, which inflates with
        // no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPublicClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8635, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPublicClassBinding.class);
        if (result.isSupported) {
            return (ItemPublicClassBinding) result.result;
        }
        // The flag is unboxed from the proxy's Byte encoding only on the proxied path. Here the
        // original boolean is passed straight through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPublicClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate paths end here with the same layout id. They differ only in the
        // parent and attach arguments.
        return ViewDataBinding.<ItemPublicClassBinding>inflateInternal(inflater, LayoutIds.item_public_class, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPublicClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached.
        return ViewDataBinding.<ItemPublicClassBinding>inflateInternal(inflater, LayoutIds.item_public_class, null, false, component);
    }

    /**
     * This method has no explicit null check on the view. It passes the view to
     * ViewDataBinding.bind with the default component.
     */
    public static ItemPublicClassBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8637, new Class[]{View.class}, ItemPublicClassBinding.class);
        if (result.isSupported) {
            return (ItemPublicClassBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPublicClassBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, keyed on the public class item
        // layout id.
        return (ItemPublicClassBinding)ViewDataBinding.bind(component, view, LayoutIds.item_public_class);
    }
}
