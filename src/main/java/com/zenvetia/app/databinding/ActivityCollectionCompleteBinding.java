/*
 * Base binding that exposes two ImageViews handed in by a subclass after mapping the layout; the
 * constructor stores them and forwards the binding component, root and observable field count to
 * ViewDataBinding.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ActivityCollectionCompleteBinding extends androidx.databinding.ViewDataBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.ImageView addNowImage;

    public ActivityCollectionCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , android.widget.ImageView addNowImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.addNowImage = addNowImage;
    }

}
