/*
 * Abstract data-binding base for the insurance detail screen. It holds the screen's views and a
 * bindable view model. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each view once; the fields are final, so the references never
 * change afterwards. The four ItemInsuranceInfoBinding fields are nested bindings for included
 * rows, and each row keeps its own label, colour and value. The subclass implements setViewModel,
 * and getViewModel returns whatever was last stored there.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.mall.insurance.InsuranceInfoViewModel;

/**
 * Binding base of activity_insurance: the four value rows of the insurance detail, the subject label and the
 * container InsuranceInfoActivity fills with one row per subject.
 */
public abstract class ActivityInsuranceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView margin;
    /**
     * Nested row binding; its text is changed through its own setLabel, setLabelColor and
     * setValue, not through views on this class.
     */
    @NonNull
    public final ItemInsuranceInfoBinding coverageItem;
    @NonNull
    public final ItemInsuranceInfoBinding maxCoverageItem;
    @NonNull
    public final ItemInsuranceInfoBinding premiumItem;
    @NonNull
    public final ItemInsuranceInfoBinding regionItem;
    /**
     * Null until the subclass's setViewModel stores a value; getViewModel reads this field
     * directly.
     */
    @Bindable
    protected InsuranceInfoViewModel viewModel;

    protected ActivityInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
            View toolbar, TextView margin, ItemInsuranceInfoBinding coverageItem, ItemInsuranceInfoBinding maxCoverageItem,
            ItemInsuranceInfoBinding premiumItem, ItemInsuranceInfoBinding regionItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.margin = margin;
        this.coverageItem = coverageItem;
        this.maxCoverageItem = maxCoverageItem;
        this.premiumItem = premiumItem;
        this.regionItem = regionItem;
    }

    public abstract void setViewModel(@Nullable InsuranceInfoViewModel viewModel);

    @Nullable
    public InsuranceInfoViewModel getViewModel() {
        return viewModel;
    }
}
