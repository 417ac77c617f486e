/*
 * Exposes six views of item_home_paid_my_course_normal, its root included, as public final fields
 * for an adapter to fill; the subclass maps and casts them and passes them to the constructor in a
 * fixed order.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract binding of item_home_paid_my_course_normal: the views its adapter fills in.
 */
public abstract class ItemHomePaidMyCourseNormalBinding extends ViewDataBinding {
    /**
     * The row's root view, from slot 0 of the mapped array.
     */
    @NonNull
    public final RelativeLayout rlItemHomePaidNormal;
    @NonNull
    public final TextView tvKaoshiNum;
    @NonNull
    public final TextView tvKechengNum;
    @NonNull
    public final TextView tvKemuNum;
    @NonNull
    public final TextView tvNameItemHomePaidCourseNormal;
    @NonNull
    public final TextView tvXueqiItemHomePaidCourseNormal;

    /**
     * The five TextView parameters share a type, so their order must match the subclass's casts
     * exactly.
     */
    protected ItemHomePaidMyCourseNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlItemHomePaidNormal, TextView tvKaoshiNum, TextView tvKechengNum, TextView tvKemuNum, TextView tvNameItemHomePaidCourseNormal, TextView tvXueqiItemHomePaidCourseNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlItemHomePaidNormal = rlItemHomePaidNormal;
        this.tvKaoshiNum = tvKaoshiNum;
        this.tvKechengNum = tvKechengNum;
        this.tvKemuNum = tvKemuNum;
        this.tvNameItemHomePaidCourseNormal = tvNameItemHomePaidCourseNormal;
        this.tvXueqiItemHomePaidCourseNormal = tvXueqiItemHomePaidCourseNormal;
    }
}
