/*
 * Declares the abstract data-binding type for the item_boutique_single layout: a cover image, a
 * title block, a tag row, two marquees and a sell row holding a discount label and a price. It
 * exposes those twelve child views as final fields set by the constructor. Static bind and inflate
 * overloads with no component first try the Robust redirect in changeQuickRedirect. When the
 * redirect does not handle the call, they pass DataBindingUtil's default component to the
 * overloads that call ViewDataBinding.bind or inflateInternal with item_boutique_single.
 * ItemBoutiqueSingleBindingImpl is the concrete subclass that supplies the views.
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

public abstract class ItemBoutiqueSingleBinding extends ViewDataBinding {

    /**
     * Static Robust hook consulted by each PatchProxy.proxy call in this class; without a redirect
     * for a method, that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout desc;

    @NonNull
    public final ShapeTextView discountTv;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final MarqueeView marqueeView1;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final LinearLayout sell;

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
     * Hands the component, root and observed-field count to ViewDataBinding and stores the views.
     * Subclasses must keep this argument order, since the fields are assigned purely by position.
     */
    public ItemBoutiqueSingleBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout desc, ShapeTextView discountTv, ImageView imgCover, MarqueeView marqueeView, MarqueeView marqueeView1, TextView priceTv, LinearLayout sell, LinearLayout tag, ShapeTextView tag1, ShapeTextView tag2, TextView tvMainTitle, TextView tvSubTitle) {
        super(bindingComponent, view, localFieldCount);
        this.desc = desc;
        this.discountTv = discountTv;
        this.imgCover = imgCover;
        this.marqueeView = marqueeView;
        this.marqueeView1 = marqueeView1;
        this.priceTv = priceTv;
        this.sell = sell;
        this.tag = tag;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    /**
     * Binds an already inflated item_boutique_single view; the redirect result is returned when
     * supported, otherwise the default component is used.
     */
    public static ItemBoutiqueSingleBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8379, new Class[]{View.class}, ItemBoutiqueSingleBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemBoutiqueSingleBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoutiqueSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id limits the lookup to item_boutique_single bindings, and the returned
        // generic binding is cast to this type.
        return (ItemBoutiqueSingleBinding) ViewDataBinding.bind(component, view, LayoutIds.item_boutique_single);
    }

    @NonNull
    public static ItemBoutiqueSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is boxed as Byte 1 or 0 in the arguments, and Boolean.TYPE stays in the
        // type list that describes the signature.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 8377, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemBoutiqueSingleBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemBoutiqueSingleBinding) patchProxyResult.result;
        }
        // Forwards the caller's parent and attach choice unchanged and adds only the default
        // component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBoutiqueSingleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root is inflated detached via the two-argument overload.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8378, new Class[]{LayoutInflater.class}, ItemBoutiqueSingleBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemBoutiqueSingleBinding) patchProxyResult.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoutiqueSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The null parent and false attachment leave the new root outside any container, so layout
        // params from a parent are not applied.
        return (ItemBoutiqueSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_boutique_single, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemBoutiqueSingleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates under viewGroup, attaching only when attachToParent is true,
        // then binds the new root.
        return (ItemBoutiqueSingleBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_boutique_single, viewGroup, attachToParent, component);
    }
}
