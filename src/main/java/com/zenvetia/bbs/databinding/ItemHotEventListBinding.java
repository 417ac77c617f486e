/*
 * Abstract base for the item_hot_event_list layout binding, holding public references to the
 * layout's six views and offering static bind and inflate factories. The short overloads first
 * check PatchProxy, then pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHotEventListBinding extends ViewDataBinding {
    /**
     * Static hook that each factory passes to PatchProxy.proxy; when the returned result is
     * supported, its value is returned instead of taking the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView ivStatusItemHotEventList;
    @NonNull
    public final RelativeLayout rlLayoutItemHotEventList;
    @NonNull
    public final SimpleDraweeView sivItemHotEventList;
    @NonNull
    public final TextView tvNameItemHotEventList;
    @NonNull
    public final TextView tvNumItemHotEventList;
    @NonNull
    public final TextView tvStatusItemHotEventList;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots; the view
     * arguments are the ones a subclass pulls out of its bindings array.
     */
    public ItemHotEventListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivStatusItemHotEventList, RelativeLayout rlLayoutItemHotEventList, SimpleDraweeView sivItemHotEventList, TextView tvNameItemHotEventList, TextView tvNumItemHotEventList, TextView tvStatusItemHotEventList) {
        super(bindingComponent, root, localFieldCount);
        this.ivStatusItemHotEventList = ivStatusItemHotEventList;
        this.rlLayoutItemHotEventList = rlLayoutItemHotEventList;
        this.sivItemHotEventList = sivItemHotEventList;
        this.tvNameItemHotEventList = tvNameItemHotEventList;
        this.tvNumItemHotEventList = tvNumItemHotEventList;
        this.tvStatusItemHotEventList = tvStatusItemHotEventList;
    }

    public static ItemHotEventListBinding bind(@NonNull View view) {
        // Static factories pass null as the target and true for the flag, where the instance
        // methods of the implementing class pass this and false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8550, new Class[]{View.class}, ItemHotEventListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHotEventListBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHotEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels in the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the declared parameter type stays Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8548, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHotEventListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHotEventListBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotEventListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view tree against the item_hot_event_list layout id and casts
        // the returned binding to this type.
        return (ItemHotEventListBinding) bind(bindingComponent, view, LayoutIds.item_hot_event_list);
    }

    @Deprecated
    @NonNull
    public static ItemHotEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The given root and attach flag pass straight through, so attachToRoot false with a
        // non-null root only lends the root's layout parameters.
        return (ItemHotEventListBinding) inflateInternal(inflater, LayoutIds.item_hot_event_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHotEventListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8549, new Class[]{LayoutInflater.class}, ItemHotEventListBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHotEventListBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHotEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false for attach inflate the layout with no parent at all.
        return (ItemHotEventListBinding) inflateInternal(inflater, LayoutIds.item_hot_event_list, null, false, bindingComponent);
    }
}
