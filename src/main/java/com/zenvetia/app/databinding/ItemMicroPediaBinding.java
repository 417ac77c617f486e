/*
 * Declares the abstract data-binding type for a micro pedia list item: it holds three bound child
 * views and two @Bindable variables, and leaves the variable setters to the implementing subclass.
 * inflate first asks PatchProxy for a redirected result, then delegates to inflateWithComponent
 * with the default binding component. That method inflates the item layout with no parent.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean;
import com.zenvetia.app.ui.mall.MallViewModel;

public abstract class ItemMicroPediaBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view arguments become the public final fields, and the other values go straight to
     * ViewDataBinding.
     */
    public ItemMicroPediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView cover
        , TextView mainTitle
        , TextView viceTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.mainTitle = mainTitle;
        this.viceTitle = viceTitle;
    }

    public abstract void setPublicClassBean(@Nullable PublicClassBean publicClassBean);

    public abstract void setGoods(@Nullable MallViewModel goods);

    /**
     * goods and publicClassBean are written through the abstract setters, so the implementation
     * can flag the change and schedule a rebind.
     */
    @Bindable
    protected MallViewModel goods;

    @Bindable
    protected PublicClassBean publicClassBean;

    /**
     * cover, mainTitle and viceTitle are filled from publicClassBean when bindings run.
     */
    @NonNull
    public final SimpleDraweeView cover;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final TextView viceTitle;

    @NonNull
    public static ItemMicroPediaBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1227,
                new Class[]{LayoutInflater.class}, ItemMicroPediaBinding.class);
        if (result.isSupported) {
            return (ItemMicroPediaBinding) result.result;
        }
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMicroPediaBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                    @Nullable Object root) {
        // The second argument is a binding component, not a root view; the layout is inflated with
        // a null parent and not attached, so the caller must add getRoot to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_micro_pedia, null, false, root);
    }

}
