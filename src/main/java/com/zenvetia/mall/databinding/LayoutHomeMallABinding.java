/*
 * Abstract data-binding base for the mall-A home layout. It holds references to the layout's views
 * and the bindable view model, and subclasses implement setViewModel. inflate goes through
 * ViewDataBinding.inflateInternal with the default binding component and no parent. btnFreeConsult
 * is the exception among the views: the constructor finds it itself instead of receiving it.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.IdRes;
import com.zenvetia.mall.home.HomeMallAViewModel;

import app.res3.LayoutIds;

public abstract class LayoutHomeMallABinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView gridMall;

    @NonNull
    public final SimpleDraweeView advisoryPic;

    @NonNull
    public final ImageView ivAdvisory;

    @NonNull
    public final RelativeLayout layoutLocation;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tvLocation;
    /** The free-consult button under the grid (HomeMallALayout opens the consult dialog from it). */
    @NonNull
    public final TextView btnFreeConsult;

    @Bindable
    protected HomeMallAViewModel viewModel;

    /**
     * The Impl passes the views in exactly this parameter order, so reordering the parameters
     * means changing both classes together.
     */
    public LayoutHomeMallABinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView gridMall, SimpleDraweeView advisoryPic, ImageView ivAdvisory, RelativeLayout layoutLocation, ConstraintLayout container, TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridMall = gridMall;
        this.advisoryPic = advisoryPic;
        this.ivAdvisory = ivAdvisory;
        this.layoutLocation = layoutLocation;
        this.container = container;
        this.tvLocation = tvLocation;
        // This view is not passed in but found by id under the root, so the inflated layout must
        // contain IdRes.btnFreeConsult.
        this.btnFreeConsult = _root.findViewById(IdRes.btnFreeConsult);
    }

    public abstract void setViewModel(@Nullable HomeMallAViewModel viewModel);

    @NonNull
    public static LayoutHomeMallABinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with a null parent and is not attached, so the caller must add
        // getRoot() to a view hierarchy.
        return (LayoutHomeMallABinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_home_mall_a, null, false, DataBindingUtil.getDefaultComponent());
    }
}
