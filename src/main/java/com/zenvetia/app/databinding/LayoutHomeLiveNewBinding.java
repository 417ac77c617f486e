/*
 * Declares the five views of layout_home_live_new for a data binding with no bindable variables: a
 * RelativeLayout, a ConstraintLayout, a RecyclerView and two TextViews.
 * LayoutHomeLiveNewBindingImpl supplies them from the inflated layout. inflate first lets
 * PatchProxy return a binding; otherwise it inflates the layout through inflateWithComponent with
 * the default DataBindingComponent.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public abstract class LayoutHomeLiveNewBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RelativeLayout mallLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView titleText;
    
    public LayoutHomeLiveNewBinding(final Object component, final View view, final int localFieldCount,
                                       final RelativeLayout mallLayout,
                                       final ConstraintLayout contentLayout,
                                       final RecyclerView recyclerView,
                                       final TextView moreText,
                                       final TextView titleText) {
        // The views are stored as given; the subclass passes 0 as localFieldCount because nothing
        // here is observed.
        super(component, view, localFieldCount);
        this.mallLayout = mallLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.moreText = moreText;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutHomeLiveNewBinding inflate(@NonNull final LayoutInflater inflater) {

        // This is a static call, so the proxy gets a null target and the static flag set to true;
        // a supported result replaces normal inflation.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1401,
                new Class[]{LayoutInflater.class}, LayoutHomeLiveNewBinding.class);
        if (result.isSupported) {
            return (LayoutHomeLiveNewBinding) result.result;
        }

        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeLiveNewBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
                                                             @Nullable final Object directBindingComponent) {
        // Inflates without a parent and without attaching, which leaves the caller to place
        // getRoot() in a container.
        return ViewDataBinding.<LayoutHomeLiveNewBinding>inflateInternal(inflater, R.layout.layout_home_live_new, null, false,
                directBindingComponent);
    }
}
