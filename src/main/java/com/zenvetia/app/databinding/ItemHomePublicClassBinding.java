/*
 * Declares the binding for the item_home_public_class layout: four views fixed at construction
 * (cover and tag images, main and vice titles), plus bindable listener, course bean and position
 * fields. Setters are abstract, and unlike the A variant this class offers no getters. inflate
 * goes through PatchProxy first, then inflates with the default component, without a parent.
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

import homepage.publicclass.PublicClassViewModel;

public abstract class ItemHomePublicClassBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final SimpleDraweeView coverImage;
    /**
     * A second SimpleDraweeView, so the subclass can load an image URL into it just as it does for
     * coverImage.
     */
    @NonNull
    public final SimpleDraweeView tagImage;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final TextView viceTitle;
    @Bindable
    protected PublicClassViewModel listener;
    @Bindable
    protected PublicClassBean publicClass;
    @Bindable
    protected int position;

    /**
     * The four views are stored in the order given here; the subclass decides which bindings slot
     * feeds each one.
     */
    public ItemHomePublicClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SimpleDraweeView coverImage, SimpleDraweeView tagImage, TextView mainTitle, TextView viceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.tagImage = tagImage;
        this.mainTitle = mainTitle;
        this.viceTitle = viceTitle;
    }

    @NonNull
    public static ItemHomePublicClassBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ItemHomePublicClassBinding.changeQuickRedirect, true, 1184, new Class[]{LayoutInflater.class}, ItemHomePublicClassBinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomePublicClassBinding) proxyResult.result;
        }
        // With no patch result, inflation falls through to the default component held by
        // DataBindingUtil.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomePublicClassBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast assumes the item_home_public_class layout is compiled to this binding type, and
        // the null parent means the caller attaches the root view itself.
        return (ItemHomePublicClassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_public_class, null, false, _bindingComponent);
    }

    /**
     * Subclasses are expected to store the listener in the protected field so that click handling
     * can read it later.
     */
    public abstract void setListener(@Nullable PublicClassViewModel listener);

    public abstract void setPublicClass(@Nullable PublicClassBean publicClass);

    public abstract void setPosition(int position);

}
