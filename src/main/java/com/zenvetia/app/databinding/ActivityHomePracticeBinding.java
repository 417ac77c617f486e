/*
 * Abstract data binding for the home practice layout. It exposes the layout's views as final
 * fields, including nested bindings for the class-practice header and the toolbar, plus a bindable
 * HomePracticeViewModel. A generated subclass supplies every view through the constructor and
 * implements setViewModel. The inflate overloads route creation through
 * ViewDataBinding.inflateInternal with this layout resource, and the no-component overload first
 * passes its call to PatchProxy. Views are fixed once the constructor runs; only the view model
 * reference changes later.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomePracticeViewModel;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public abstract class ActivityHomePracticeBinding extends ViewDataBinding {
  /**
   * Static hook passed to PatchProxy.proxy by the single-argument inflate; the shown code never
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ShapeConstraintLayout fifthShapeLayout;

  /**
   * An included layout exposed as its own binding, so the header's views are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final IncludeClassPracticeHeaderLayoutBinding headerBinding;

  @NonNull
  public final ShapeConstraintLayout firstShapeLayout;

  @NonNull
  public final ShapeConstraintLayout fourthShapeLayout;

  /**
   * Held alongside the scroll view as a separate child.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout noNetworkLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShadowConstraintLayout shadowConstraintLayout;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeTextView shapeTextView1;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final ShapeTextView shapeTextView3;

  @NonNull
  public final ShapeTextView shapeTextView4;

  @NonNull
  public final ShapeTextView shapeTextView5;

  @NonNull
  public final ShapeTextView shapeTextView6;

  @NonNull
  public final ShapeTextView shapeTextView7;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ShapeConstraintLayout thirdShapeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Included toolbar, wrapped in its own binding like headerBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ShapeConstraintLayout secondShapeLayout;

  /**
   * Protected and marked Bindable, so subclasses read it during rebinding; it is changed only
   * through setViewModel.
   */
  @Bindable
  protected HomePracticeViewModel viewModel;

  /**
   * Arguments are assigned positionally, and their order differs from the field declaration order
   * above. The subclass must pass views in this parameter order, or views of the same type would
   * be silently swapped, for example two ShapeConstraintLayouts.
   */
  public ActivityHomePracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout shapeConstraintLayout,
      ShadowConstraintLayout shadowConstraintLayout, TextView titleText, TextView subtitleText,
      TextView countText, TextView timeText, TextView scoreText, TextView statusText,
      ShapeConstraintLayout firstShapeLayout, ShapeConstraintLayout secondShapeLayout,
      ShapeConstraintLayout thirdShapeLayout, IncludeClassPracticeHeaderLayoutBinding headerBinding,
      ZenvetiaNoNetworkLayout noNetworkLayout, ShapeConstraintLayout fourthShapeLayout,
      ShapeConstraintLayout fifthShapeLayout, ScrollView scrollView,
      ShapeTextView shapeTextView1, ShapeTextView shapeTextView2, ShapeTextView shapeTextView3,
      ShapeTextView shapeTextView4, ShapeTextView shapeTextView5, ShapeTextView shapeTextView6,
      ShapeTextView shapeTextView7, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shadowConstraintLayout = shadowConstraintLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.firstShapeLayout = firstShapeLayout;
    this.secondShapeLayout = secondShapeLayout;
    this.thirdShapeLayout = thirdShapeLayout;
    this.headerBinding = headerBinding;
    this.noNetworkLayout = noNetworkLayout;
    this.fourthShapeLayout = fourthShapeLayout;
    this.fifthShapeLayout = fifthShapeLayout;
    this.scrollView = scrollView;
    this.shapeTextView1 = shapeTextView1;
    this.shapeTextView2 = shapeTextView2;
    this.shapeTextView3 = shapeTextView3;
    this.shapeTextView4 = shapeTextView4;
    this.shapeTextView5 = shapeTextView5;
    this.shapeTextView6 = shapeTextView6;
    this.shapeTextView7 = shapeTextView7;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which stores the model for use in rebinding.
   */
  public abstract void setViewModel(@Nullable HomePracticeViewModel viewModel);

  @NonNull
  public static ActivityHomePracticeBinding inflate(@NonNull LayoutInflater inflater) {
      // When PatchProxy reports the call as supported, its result is returned and the default
      // component is never looked up.
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 495, new Class[]{LayoutInflater.class}, ActivityHomePracticeBinding.class);
      if (proxy.isSupported) {
          return (ActivityHomePracticeBinding) proxy.result;
      }
    // Uses the data binding component set application-wide through DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, then lets ViewDataBinding create the concrete
    // binding for R.layout.activity_home_practice and cast it to this type.
    return ViewDataBinding.<ActivityHomePracticeBinding>inflateInternal(inflater, R.layout.activity_home_practice, null, false, component);
  }
}
