/*
 * Abstract binding for the header_mycash layout. It holds the included card binding, the title
 * text view and the bindable MyCashViewModel. The static inflate and bind overloads without a
 * component offer the call to PatchProxy first, then fall back to DataBindingUtil's default
 * component. The deprecated overloads do the actual work through ViewDataBinding with the
 * header_mycash layout id. Subclasses supply setViewModel and store the model in mViewModel, which
 * getViewModel returns.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.askv3.MyCashViewModel;

public abstract class HeaderMycashBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
@NonNull
    public final LayoutMycashTopBinding includeCard;
    @NonNull
    public final TextView tvCashTitle;
    /**
     * Set by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected MyCashViewModel mViewModel;


                    /**
                     * localFieldCount is the number of observed slots the subclass registers.
                     */
                    public HeaderMycashBinding(Object bindingComponent, View root, int localFieldCount
        , LayoutMycashTopBinding includeCard
        , TextView tvCashTitle
    ) {
            super(bindingComponent, root, localFieldCount);
                    this.includeCard = includeCard;
                    this.tvCashTitle = tvCashTitle;
        }
        public abstract void setViewModel(@Nullable MyCashViewModel viewModel);
    @Nullable
        public MyCashViewModel getViewModel() {
        return mViewModel;
    }
        @NonNull
        public static HeaderMycashBinding inflate(@NonNull LayoutInflater inflater) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8228, new Class[]{LayoutInflater.class}, HeaderMycashBinding.class);
            if (proxyResult.isSupported) {
                return (HeaderMycashBinding) proxyResult.result;
            }
        // Delegates to the deprecated overload with the default component; no root is given, so
        // the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    @NonNull
        public static HeaderMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            // attachToRoot is packed into the proxy's argument array as a Byte, 1 for true and 0
            // for false.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8227, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HeaderMycashBinding.class);
            if (proxyResult.isSupported) {
                return (HeaderMycashBinding) proxyResult.result;
            }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
        public static HeaderMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates header_mycash under the given root; attachToRoot decides whether the view is
        // added to that root.
        return (HeaderMycashBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.header_mycash, root, attachToRoot, bindingComponent);
        }
    @Deprecated
    @NonNull
        public static HeaderMycashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false, so the returned binding's view is not
        // attached anywhere.
        return (HeaderMycashBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.header_mycash, null, false, bindingComponent);
    }
    public static HeaderMycashBinding bind(@NonNull View view) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8229, new Class[]{View.class}, HeaderMycashBinding.class);
            if (proxyResult.isSupported) {
                return (HeaderMycashBinding) proxyResult.result;
            }
        // For a view already inflated from header_mycash, binding with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderMycashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HeaderMycashBinding)bind(bindingComponent, view, LayoutIds.header_mycash);
    }
}
