package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of item_introduce_class_detail: one line of the class detail's service or applicant list.
 */
public abstract class ItemIntroduceClassDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIntroduce;

    protected ItemIntroduceClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIntroduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIntroduce = tvIntroduce;
    }
}
