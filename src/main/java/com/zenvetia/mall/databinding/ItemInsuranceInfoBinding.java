/*
 * Abstract base for a single label and value row. It holds two text views and the label, colour
 * and value stored by the setters, which the subclass implements. When those values reach the
 * views is up to the subclass.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_insurance_info: one "label: value" row of the insurance detail (premium, region, coverage).
 */
public abstract class ItemInsuranceInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    protected String mLabel;
    /**
     * An int that is 0 until set; 0 as an ARGB colour is fully transparent.
     */
    protected int mLabelColor;
    protected String mValue;

    protected ItemInsuranceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setLabel(@Nullable String label);

    public abstract void setLabelColor(int labelColor);

    public abstract void setValue(@Nullable String value);
}
