/*
 * Declares the abstract data-binding type for the item_boutique_double layout, which holds paired
 * product views (the 1 and 2 fields) together with a cover image, titles, tags and two marquees.
 * The binding keeps final references to its seventeen child views so callers can use them without
 * searching the view tree. Each bind and inflate entry point without a component first offers the
 * call to the Robust redirect in changeQuickRedirect. When the redirect does not handle it, the
 * call falls through to the overload taking a component, which hands the work to
 * ViewDataBinding.bind or inflateInternal. A concrete subclass such as
 * ItemBoutiqueDoubleBindingImpl fills the fields through the constructor.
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

public abstract class ItemBoutiqueDoubleBinding extends ViewDataBinding {

    /**
     * Static Robust hook read by every PatchProxy.proxy call in this class; when it supplies no
     * redirect for a method, isSupported is false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout desc;

    @NonNull
    public final ShapeTextView discount1;

    @NonNull
    public final ShapeTextView discount2;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final TextView itemName1;

    @NonNull
    public final TextView itemName2;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final MarqueeView marqueeView1;

    @NonNull
    public final LinearLayout p1;

    @NonNull
    public final LinearLayout p2;

    @NonNull
    public final TextView sellingPrice1;

    @NonNull
    public final TextView sellingPrice2;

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
     * Passes the component, root view and observed-field count to ViewDataBinding, then stores
     * each view. A subclass must pass views in exactly this parameter order, because a shifted
     * argument lands a view in the wrong field.
     */
    public ItemBoutiqueDoubleBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout desc, ShapeTextView discount1, ShapeTextView discount2, ImageView imgCover, TextView itemName1, TextView itemName2, MarqueeView marqueeView, MarqueeView marqueeView1, LinearLayout p1, LinearLayout p2, TextView sellingPrice1, TextView sellingPrice2, LinearLayout tag, ShapeTextView tag1, ShapeTextView tag2, TextView tvMainTitle, TextView tvSubTitle) {
        super(bindingComponent, view, localFieldCount);
        this.desc = desc;
        this.discount1 = discount1;
        this.discount2 = discount2;
        this.imgCover = imgCover;
        this.itemName1 = itemName1;
        this.itemName2 = itemName2;
        this.marqueeView = marqueeView;
        this.marqueeView1 = marqueeView1;
        this.p1 = p1;
        this.p2 = p2;
        this.sellingPrice1 = sellingPrice1;
        this.sellingPrice2 = sellingPrice2;
        this.tag = tag;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    /**
     * Binds a view that is already inflated from item_boutique_double; unless the redirect
     * supplies a result, it delegates with DataBindingUtil's default component.
     */
    public static ItemBoutiqueDoubleBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8375, new Class[]{View.class}, ItemBoutiqueDoubleBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemBoutiqueDoubleBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBoutiqueDoubleBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding registered for the item_boutique_double layout
        // id, and the result is cast to this type, so a view from another layout cannot yield this
        // binding.
        return (ItemBoutiqueDoubleBinding) ViewDataBinding.bind(component, view, LayoutIds.item_boutique_double);
    }

    @NonNull
    public static ItemBoutiqueDoubleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The boolean travels boxed as a Byte (1 for true, 0 for false) in the argument array,
        // while the type array still records Boolean.TYPE as the parameter's signature.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8373, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemBoutiqueDoubleBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemBoutiqueDoubleBinding) patchProxyResult.result;
        }
        // Keeps viewGroup and attachToParent as given and only adds the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoutiqueDoubleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates item_boutique_double under viewGroup, attaching it only when
        // attachToParent is true, and returns the binding for the new root.
        return (ItemBoutiqueDoubleBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_boutique_double, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ItemBoutiqueDoubleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The single-argument form has no parent, so the result is detached; it goes through the
        // two-argument overload after the redirect check.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8374, new Class[]{LayoutInflater.class}, ItemBoutiqueDoubleBinding.class);
        if (patchProxyResult.isSupported) {
            return (ItemBoutiqueDoubleBinding) patchProxyResult.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBoutiqueDoubleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Null parent and false attachment mean the caller must add the returned root to a
        // container itself.
        return (ItemBoutiqueDoubleBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_boutique_double, null, false, component);
    }
}
