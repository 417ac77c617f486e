/*
 * Declares the data-binding base for a layout with a ShapeRelativeLayout and a title TextView,
 * kept as public final fields set once in the constructor; a generated Impl subclass finds the
 * views and passes them in.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class AdapterItemMajorLayoutVerticalBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ShapeRelativeLayout shapeLayout;
    @NonNull
    public final TextView title;

    /**
     * Hands binding component, root and observable-field count to ViewDataBinding before storing
     * the two views.
     */
    public AdapterItemMajorLayoutVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeRelativeLayout shapeLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeLayout = shapeLayout;
        this.title = title;
    }
}
