/*
 * Exposes fourteen views of item_home_paid_mock, the root included, as public final fields so an
 * adapter can fill the row directly. The subclass maps the inflated tree, casts each slot and
 * passes the views to the constructor in one fixed order. There are no variables or observables,
 * so nothing in this binding sets view contents.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract binding of item_home_paid_mock: the views its adapter fills in.
 */
public abstract class ItemHomePaidMockBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivStatusMock;
    @NonNull
    public final ImageView ivYuejuanItemHomePaidMock;
    @NonNull
    public final LinearLayout llStatusMock;
    /**
     * The row's root view, taken from slot 0 rather than looked up by id.
     */
    @NonNull
    public final RelativeLayout rlItemMock;
    /**
     * A SimpleDraweeView, so the adapter can hand it an image URI to load.
     */
    @NonNull
    public final SimpleDraweeView sivTeacherAvater;
    @NonNull
    public final TextView tvAnalyseItemHomePaidMock;
    @NonNull
    public final TextView tvDataItemHomePaidMock;
    @NonNull
    public final TextView tvPrepareItemHomePaidMock;
    @NonNull
    public final TextView tvStatusMock;
    @NonNull
    public final TextView tvWorkItemHomePaidMock;
    @NonNull
    public final TextView tvClassTime;
    @NonNull
    public final TextView tvNameItemHomePaidMock;
    @NonNull
    public final TextView tvDescItemHomePaidMock;
    @NonNull
    public final TextView tvTeacherNameItemHomePaidMock;

    /**
     * Arguments arrive in the order the subclass casts them; swapping two of the same type would
     * still compile and bind the wrong view.
     */
    protected ItemHomePaidMockBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatusMock, ImageView ivYuejuanItemHomePaidMock, LinearLayout llStatusMock, RelativeLayout rlItemMock, SimpleDraweeView sivTeacherAvater, TextView tvAnalyseItemHomePaidMock, TextView tvDataItemHomePaidMock, TextView tvPrepareItemHomePaidMock, TextView tvStatusMock, TextView tvWorkItemHomePaidMock, TextView tvClassTime, TextView tvNameItemHomePaidMock, TextView tvDescItemHomePaidMock, TextView tvTeacherNameItemHomePaidMock) {
        // The subclass passes zero, since no observable is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatusMock = ivStatusMock;
        this.ivYuejuanItemHomePaidMock = ivYuejuanItemHomePaidMock;
        this.llStatusMock = llStatusMock;
        this.rlItemMock = rlItemMock;
        this.sivTeacherAvater = sivTeacherAvater;
        this.tvAnalyseItemHomePaidMock = tvAnalyseItemHomePaidMock;
        this.tvDataItemHomePaidMock = tvDataItemHomePaidMock;
        this.tvPrepareItemHomePaidMock = tvPrepareItemHomePaidMock;
        this.tvStatusMock = tvStatusMock;
        this.tvWorkItemHomePaidMock = tvWorkItemHomePaidMock;
        this.tvClassTime = tvClassTime;
        this.tvNameItemHomePaidMock = tvNameItemHomePaidMock;
        this.tvDescItemHomePaidMock = tvDescItemHomePaidMock;
        this.tvTeacherNameItemHomePaidMock = tvTeacherNameItemHomePaidMock;
    }
}
