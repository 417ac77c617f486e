/*
 * Declares the typed view fields for the select-city screen: a confirm ShapeTextView, a
 * SideIndexBar, a RecyclerView and an included ToolbarBinding. A subclass looks these views up and
 * passes them in through the constructor, which forwards the component, root and local field count
 * to ViewDataBinding.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.SideIndexBar;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView confirmButton;
    @NonNull
    public final SideIndexBar indexBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * The subclass passes 0 as the local field count, so no observable fields are tracked.
     */
    public ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeTextView confirmButton, SideIndexBar indexBar, androidx.recyclerview.widget.RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.confirmButton = confirmButton;
        this.indexBar = indexBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;

    }
}
