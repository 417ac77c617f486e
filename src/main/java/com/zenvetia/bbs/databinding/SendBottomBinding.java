/*
 * Holds typed references to the views of layout_send_bottom and a bindable SendBottomViewModel,
 * and offers static inflate and bind entry points that create the binding for that layout. The
 * non-deprecated overloads first let PatchProxy.proxy handle the call. They then forward to
 * deprecated overloads with DataBindingUtil's default component, and those overloads call
 * ViewDataBinding.inflateInternal or bind with LayoutIds.layout_send_bottom. A subclass must
 * implement setVmodel, while getVmodel returns the stored field.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class SendBottomBinding extends ViewDataBinding {

    /**
     * Redirect handle consulted by PatchProxy.proxy in the static entry points below; these pass
     * null as the target object because no instance exists yet.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutMain;
    @NonNull
    public final FrameLayout layoutSection;
    /**
     * Proxy for a ViewStub whose view only exists once the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy layoutViewstub;
    @NonNull
    public final TextView tvSection;

    @Bindable
    protected com.zenvetia.bbs.ask.SendBottomViewModel mVmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     */
    public SendBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBottom, RelativeLayout layoutMain, FrameLayout layoutSection
        , ViewStubProxy layoutViewstub, TextView tvSection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.layoutMain = layoutMain;
        this.layoutSection = layoutSection;
        this.layoutViewstub = layoutViewstub;
        this.tvSection = tvSection;
    }

    @Deprecated
    @NonNull
    public static com.zenvetia.bbs.databinding.SendBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root when attachToRoot is true and returns the
        // binding cast to this type.
        return (com.zenvetia.bbs.databinding.SendBottomBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_send_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.zenvetia.bbs.databinding.SendBottomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult paramPatchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8894, new Class[]{LayoutInflater.class}, SendBottomBinding.class);
        if (paramPatchProxyResult.isSupported) {
            return (com.zenvetia.bbs.databinding.SendBottomBinding)paramPatchProxyResult.result;
        }
        // The default component comes from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static com.zenvetia.bbs.databinding.SendBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view is not attached anywhere.
        return (com.zenvetia.bbs.databinding.SendBottomBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_send_bottom, null, false, bindingComponent);
    }

    @NonNull
    public static com.zenvetia.bbs.databinding.SendBottomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the proxy's argument array, while the type
        // list names boolean.
        PatchProxyResult paramPatchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 8893, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SendBottomBinding.class);
        if (paramPatchProxyResult.isSupported) {
            return (com.zenvetia.bbs.databinding.SendBottomBinding)paramPatchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static com.zenvetia.bbs.databinding.SendBottomBinding bind(@NonNull android.view.View view) {
        PatchProxyResult paramPatchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8895, new Class[]{View.class}, SendBottomBinding.class);
        if (paramPatchProxyResult.isSupported) {
            return (com.zenvetia.bbs.databinding.SendBottomBinding)paramPatchProxyResult.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.zenvetia.bbs.databinding.SendBottomBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view against LayoutIds.layout_send_bottom.
        return (com.zenvetia.bbs.databinding.SendBottomBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.layout_send_bottom);
    }

    @Nullable
    public com.zenvetia.bbs.ask.SendBottomViewModel getVmodel() {
        return mVmodel;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setVmodel(@Nullable com.zenvetia.bbs.ask.SendBottomViewModel Vmodel);
}
