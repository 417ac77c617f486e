/*
 * Declares the four view references and the view-model slot for the layout_mycash_top layout, and
 * supplies static bind and inflate entry points that return a bound instance. Each public factory
 * first offers the call to PatchProxy. Only when no patch handles it does the factory fall through
 * to its deprecated twin, using DataBindingUtil's default component; that twin binds or inflates
 * layout_mycash_top and casts the result to this type. A subclass fills the view fields through
 * the constructor and implements setViewModel.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.MyCashViewModel;
import com.zenvetia.bbs.LayoutIds;

public abstract class LayoutMycashTopBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutCard;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvDrawCash;

    @NonNull
    public final TextView tvTotalCash;

    @Bindable
    protected MyCashViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed objects. The shown subclass passes
     * 2: one slot for the cash LiveData and one for the entity it holds.
     */
    public LayoutMycashTopBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutCard,
            TextView tvCash, TextView tvDrawCash, TextView tvTotalCash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCard = layoutCard;
        this.tvCash = tvCash;
        this.tvDrawCash = tvDrawCash;
        this.tvTotalCash = tvTotalCash;
    }

    /**
     * Patch hook shared by every static factory here. While no redirect is installed, PatchProxy
     * reports the call unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static LayoutMycashTopBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8796,
                new Class[]{View.class}, LayoutMycashTopBinding.class);
        // A supported result means a patch already produced the binding, so the normal bind is
        // skipped.
        if (result.isSupported) {
            return (LayoutMycashTopBinding) result.result;
        }

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMycashTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is handed to the patch as a Byte inside the Object array: 1 for true, 0 for
        // false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8794, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutMycashTopBinding.class);
        if (result.isSupported) {
            return (LayoutMycashTopBinding) result.result;
        }

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable MyCashViewModel viewModel);

    @Nullable
    public MyCashViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static LayoutMycashTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type, so view must be
        // the root of layout_mycash_top.
        return (LayoutMycashTopBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_mycash_top);
    }

    @Deprecated
    @NonNull
    public static LayoutMycashTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Either way, the binding
        // for the layout's own root view is returned.
        return (LayoutMycashTopBinding) inflateInternal(inflater, LayoutIds.layout_mycash_top, root, attachToRoot,
                component);
    }

    @NonNull
    public static LayoutMycashTopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8795,
                new Class[]{LayoutInflater.class}, LayoutMycashTopBinding.class);
        if (result.isSupported) {
            return (LayoutMycashTopBinding) result.result;
        }

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMycashTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the XML's layout_ attributes on the
        // root are not turned into layout parameters.
        return (LayoutMycashTopBinding) inflateInternal(inflater, LayoutIds.layout_mycash_top, null, false, component);
    }
}
