/*
 * Declares the typed view handles for the home ad item layout and the static factories that
 * inflate or bind it. Each factory without a component argument first offers the call to the
 * PatchProxy redirect. When the redirect reports no support, the factory forwards to its
 * deprecated twin with the default binding component, and that twin calls ViewDataBinding with the
 * item_home_ad layout id. The concrete subclass resolves the views and passes them to the
 * constructor, and the final fields keep them fixed for the life of the binding.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomeAdBinding extends ViewDataBinding {
    /**
     * Every PatchProxy call below receives this static redirect along with the arguments, a
     * per-method number and the parameter types. The method's own body runs only when the returned
     * result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ShapeConstraintLayout ad1;

    @NonNull
    public final ShapeConstraintLayout ad2;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    /**
     * The subclass resolves these views from its bindings array and passes them in this parameter
     * order. The constructor only stores them, so the subclass's super call must match this order.
     */
    public ItemHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ShapeConstraintLayout ad1, ShapeConstraintLayout ad2, TextView t1,
                             TextView t2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ad1 = ad1;
        this.ad2 = ad2;
        this.t1 = t1;
        this.t2 = t2;
    }

    public static ItemHomeAdBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{view}, null, changeQuickRedirect, true, 8481,
                        new Class[]{View.class}, ItemHomeAdBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeAdBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, so it fits the Object array, while the Class
        // array still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : 0)},
                        null, changeQuickRedirect, true, 8479,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        ItemHomeAdBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeAdBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for item_home_ad, so the view passed in must come
     * from that layout.
     */
    @Deprecated
    public static ItemHomeAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeAdBinding) ViewDataBinding.bind(component, view, LayoutIds.item_home_ad);
    }

    @Deprecated
    @NonNull
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeAdBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.item_home_ad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8480,
                        new Class[]{LayoutInflater.class}, ItemHomeAdBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomeAdBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent at inflation time.
     */
    @Deprecated
    @NonNull
    public static ItemHomeAdBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return (ItemHomeAdBinding) ViewDataBinding
                .inflateInternal(inflater, LayoutIds.item_home_ad, null, false, component);
    }
}
