/*
 * Declares the abstract data-binding base for the sign card screen. It holds public references to
 * the views that bound text or click handlers touch, plus two bindable variables: the activity and
 * the view model. The constructor passes the binding component, root view and count of observed
 * local fields up to ViewDataBinding, then keeps six of the given views in final fields.
 * ActivitySignCardTempBindingImpl supplies these views from the inflated layout and does the
 * actual binding.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.signin.SignCardActivity;
import com.zenvetia.app.ui.signin.SignCardViewModel;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

@SuppressWarnings("UnusedDeclaration")
public abstract class ActivitySignCardTempBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final RelativeLayout signCodeLayout;

  @NonNull
  public final TextView englishDayView;

  @NonNull
  public final TextView currentDayView;

  @NonNull
  public final TextView currentMonthView;

  /**
   * Set through setActivity in the Impl subclass; it is the target of the back, forward and
   * download click listeners.
   */
  @Bindable
  protected SignCardActivity activity;

  /**
   * Source of the ObservableField strings shown in the day and month text views; replacing it
   * marks all four text bindings for refresh.
   */
  @Bindable
  protected SignCardViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the Impl subclass
   * passes 4, one per observed view-model field.
   */
  public ActivitySignCardTempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSignHead, ImageView imgSign, ImageView ivBack, ImageView downloadButton,
      ImageView forwardButton, LinearLayout llCurrentDay, RelativeLayout signCodeLayout,
      RelativeLayout rlSignCode, RelativeLayout rlSignToolbar,
      SimpleDraweeView sdvSignBg, ScrollView slSign,
      TextView englishDayView, TextView currentDayView, TextView currentMonthView,
      TextView tvTitle, ZenvetiaNoNetworkLayout viewNoNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.forwardButton = forwardButton;
    this.signCodeLayout = signCodeLayout;
    this.englishDayView = englishDayView;
    this.currentDayView = currentDayView;
    this.currentMonthView = currentMonthView;
  }
}
