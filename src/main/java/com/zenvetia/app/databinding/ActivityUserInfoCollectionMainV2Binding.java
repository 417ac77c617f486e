/*
 * Declares a data-binding base holding seven views: a header image, title and subtitle texts, a
 * confirm text, two RecyclerViews and a ShapeConstraintLayout. It has no inflate or bind helpers;
 * a subclass supplies the views through the constructor, and each is stored once in a final field.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class ActivityUserInfoCollectionMainV2Binding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final RecyclerView skuRecyclerView;

    @NonNull
    public final ShapeConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameter order (header, title, subtitle, confirm, sku list, layout, list) differs from
     * the field order, so subclasses must pass views in this signature's order.
     */
    public ActivityUserInfoCollectionMainV2Binding(Object bindingComponent, View root,
            int localFieldCount, ImageView headerImage, TextView titleView,
            TextView subtitleView, TextView confirmText, RecyclerView skuRecyclerView,
            ShapeConstraintLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.confirmText = confirmText;
        this.skuRecyclerView = skuRecyclerView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

}
