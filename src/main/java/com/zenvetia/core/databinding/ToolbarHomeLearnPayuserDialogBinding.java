/*
 * Declares the data-binding base for a layout with four child views and a bindable
 * HomeLearnPayUserViewModel. The constructor only stores the views it is handed; a subclass must
 * implement setVmodel and the binding logic.
 */
package com.zenvetia.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

public abstract class ToolbarHomeLearnPayuserDialogBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView unfoldText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView selectVipCourseIcon;

  @NonNull
  public final TextView vipCourseText;

  /**
   * Protected so the implementing class reads it during binding; callers change it through
   * setVmodel, which in the implementation also schedules a rebind.
   */
  @Bindable
  protected HomeLearnPayUserViewModel vmodel;

  public ToolbarHomeLearnPayuserDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView unfoldText, LinearLayout titleLayout,
      ImageView selectVipCourseIcon, TextView vipCourseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unfoldText = unfoldText;
    this.titleLayout = titleLayout;
    this.selectVipCourseIcon = selectVipCourseIcon;
    this.vipCourseText = vipCourseText;
  }

  public abstract void setVmodel(@Nullable HomeLearnPayUserViewModel vmodel);
}
