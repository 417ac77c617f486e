/*
 * Holds, as public final fields, the views of the group file screen that a concrete binding finds
 * in the inflated layout and passes through the constructor, so screen code reaches them without
 * lookups by id.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class ActivityGroupFileBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZenvetiaNoNetworkLayout refreshLayout;
    @NonNull
    public final LinearLayout nullGroupLayout;
    @NonNull
    public final PostRecyclerView recyclerView;
    @NonNull
    public final View toolbar;

    /**
     * paramInt is the number of observed local fields handed to ViewDataBinding; the four views
     * are stored exactly as given.
     */
    public ActivityGroupFileBinding(Object paramObject, View paramView, int paramInt, ZenvetiaNoNetworkLayout paramZenvetiaNoNetworkLayout, LinearLayout paramLinearLayout, PostRecyclerView paramPostRecyclerView, View paramView1) {
        super(paramObject, paramView, paramInt);
        this.refreshLayout = paramZenvetiaNoNetworkLayout;
        this.nullGroupLayout = paramLinearLayout;
        this.recyclerView = paramPostRecyclerView;
        this.toolbar = paramView1;
    }
}
