/*
 * Declares the binding for the item_home_public_class_a layout: three view references fixed at
 * construction, and three bindable variables (listener, course bean and list position) with
 * getters. The setters are left abstract for the concrete subclass to implement. inflate picks the
 * default binding component and hands off to inflateWithComponent, which inflates the layout
 * without a parent. The static inflate checks PatchProxy before doing any work.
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

public abstract class ItemHomePublicClassABinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final SimpleDraweeView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * These fields are protected so the subclass setters can write them directly, and the getters
     * below return whatever those setters last stored.
     */
    @Bindable
    protected PublicClassViewModel listener;
    @Bindable
    protected PublicClassBean publicClass;
    @Bindable
    protected int position;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0.
     */
    public ItemHomePublicClassABinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       SimpleDraweeView coverImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemHomePublicClassABinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ItemHomePublicClassABinding.changeQuickRedirect, true, 1177, new Class[]{LayoutInflater.class}, ItemHomePublicClassABinding.class);
        if (proxyResult.isSupported) {
            return (ItemHomePublicClassABinding) proxyResult.result;
        }
        // When no patch answers, inflation uses whatever component DataBindingUtil holds as its
        // default.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomePublicClassABinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passing a null parent with attach set to false leaves the caller to add the root view to
        // a container; the cast requires the layout to produce this binding type.
        return (ItemHomePublicClassABinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_public_class_a, null, false, _bindingComponent);
    }

    public abstract void setListener(@Nullable PublicClassViewModel listener);

    public abstract void setPublicClass(@Nullable PublicClassBean publicClass);

    public abstract void setPosition(int position);

    @Nullable
    public PublicClassViewModel getListener() {
        return listener;
    }

    @Nullable
    public PublicClassBean getPublicClass() {
        return publicClass;
    }

    public int getPosition() {
        return position;
    }

}
