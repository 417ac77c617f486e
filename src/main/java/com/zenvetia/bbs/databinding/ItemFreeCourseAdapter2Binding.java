/*
 * Holds the four id-bearing views of item_free_course_adapter2 so an adapter can set them
 * directly; the subclass passes them in after mapping the inflated tree, and the binding declares
 * no variables.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract binding of item_free_course_adapter2: the views its adapter fills in.
 */
public abstract class ItemFreeCourseAdapter2Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final SimpleDraweeView sivAvater;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvName;

    /**
     * Each view argument must be the one mapped from its id; the order here matches the casts in
     * the subclass constructor.
     */
    protected ItemFreeCourseAdapter2Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlItem, SimpleDraweeView sivAvater, TextView tvDesc, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItem = rlItem;
        this.sivAvater = sivAvater;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
