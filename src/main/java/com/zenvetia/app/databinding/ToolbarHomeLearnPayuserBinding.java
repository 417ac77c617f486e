/*
 * Declares the abstract data-binding base for a toolbar with two LinearLayout and TextView pairs,
 * holding a bindable HomeLearnPayUserViewModel that setVmodel supplies. Concrete subclasses must
 * implement setVmodel and pass the four views into this constructor.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

/**
 * The type Toolbar home learn payuser binding.
 */
public abstract class ToolbarHomeLearnPayuserBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Bindable and protected so subclasses can read it while binding; it may be null, as the
   * parameter of setVmodel allows.
   */
  @Bindable
  protected HomeLearnPayUserViewModel vmodel;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView textSecond;

  /**
   * Passes the binding component, root and local field count unchanged to ViewDataBinding, then
   * keeps the four child views as final public fields.
   */
  public ToolbarHomeLearnPayuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFirst, LinearLayout layoutFirst, LinearLayout layoutSecond, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textSecond = textSecond;
  }

  /**
   * Sets vmodel.
   *
   * @param vmodel the vmodel
   */
  public abstract void setVmodel(
      @Nullable HomeLearnPayUserViewModel vmodel);
}
