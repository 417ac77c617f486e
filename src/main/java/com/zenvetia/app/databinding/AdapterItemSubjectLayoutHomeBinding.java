/*
 * Declares the data-binding base for a layout with an ImageView, two TextViews and a
 * ShapeRelativeLayout, each a public final field set once by the constructor; the Impl subclass
 * finds the views and passes them in.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;

public abstract class AdapterItemSubjectLayoutHomeBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView checked;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ShapeRelativeLayout shapeLayout;
    @NonNull
    public final TextView title;

    /**
     * Parameter order is checked, shapeLayout, desc, title, unlike the field order, so callers
     * must follow this signature.
     */
    public AdapterItemSubjectLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checked, ShapeRelativeLayout shapeLayout, TextView desc, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.shapeLayout = shapeLayout;
        this.desc = desc;
        this.title = title;
    }
}
