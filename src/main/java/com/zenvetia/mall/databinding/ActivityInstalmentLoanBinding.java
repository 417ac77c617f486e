/*
 * Declares the loan screen's seven views and a bindable view model slot for a data-binding
 * subclass to fill. The subclass passes the views through the constructor and implements
 * setViewModel, which stores the model and triggers a rebind. inflate goes through the
 * data-binding framework, so the object returned is whatever class the framework maps to this
 * layout.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.mall.order.instalment.InstalmentConfirmViewModel;

/** Data-binding base of layout/activity_instalment_loan: the loan screen and its view model. */
public abstract class ActivityInstalmentLoanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final RecyclerView rvPeriods;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvLoanAmount;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvUserName;

    /**
     * Protected so the subclass's setViewModel can write it. Bindable marks it as a property the
     * framework can report changes on.
     */
    @Bindable
    protected InstalmentConfirmViewModel mViewModel;

    /**
     * Views arrive by position. Five of them are TextViews, so the subclass has to pass them in
     * exactly this order or they bind to the wrong fields.
     */
    protected ActivityInstalmentLoanBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnBack, TextView btnPay, RecyclerView rvPeriods, TextView tvChannel, TextView tvLoanAmount, TextView tvPhone, TextView tvUserName) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.rvPeriods = rvPeriods;
        this.tvChannel = tvChannel;
        this.tvLoanAmount = tvLoanAmount;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
    }

    /**
     * Abstract, so the subclass controls both the storing and the rebind. getViewModel only
     * returns what that implementation stored.
     */
    public abstract void setViewModel(@Nullable InstalmentConfirmViewModel viewModel);

    @Nullable
    public InstalmentConfirmViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and the default binding component. The cast succeeds only if the
     * framework's mapper returns a subclass of this type for activity_instalment_loan.
     */
    @NonNull
    public static ActivityInstalmentLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityInstalmentLoanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_instalment_loan, null, false, DataBindingUtil.getDefaultComponent());
    }
}
