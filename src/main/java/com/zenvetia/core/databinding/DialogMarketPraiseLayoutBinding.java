/*
 * Serves as the data-binding base type for a layout with two ImageViews, which it keeps in public
 * final fields set once by the constructor.
 */
package com.zenvetia.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class DialogMarketPraiseLayoutBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView busyIv;

    @NonNull
    public final ImageView marketGoodPraiseIv;

    /**
     * Forwards bindingComponent, root and localFieldCount to ViewDataBinding and then stores the
     * two views given by the caller.
     */
    public DialogMarketPraiseLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView busyIv, ImageView marketGoodPraiseIv) {
        super(bindingComponent, root, localFieldCount);
        this.busyIv = busyIv;
        this.marketGoodPraiseIv = marketGoodPraiseIv;
    }
}
