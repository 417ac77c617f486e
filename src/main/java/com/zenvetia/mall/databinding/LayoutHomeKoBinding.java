/*
 * Declares a binding API with three public views, top and bottom LinearLayouts and a RecyclerView,
 * which are set once in the constructor. It also holds a bindable HomeKoViewModel slot that a
 * concrete subclass fills through setViewModel.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.mall.ko.HomeKoViewModel;

public abstract class LayoutHomeKoBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field itself sends no notification; only the subclass setViewModel can mark the binding
   * for a rebind.
   */
  @Bindable
  protected HomeKoViewModel viewModel;

  public LayoutHomeKoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, LinearLayout bottomLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HomeKoViewModel viewModel);
}
