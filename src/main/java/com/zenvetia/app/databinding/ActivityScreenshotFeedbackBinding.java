/*
 * Declares the data-binding base for the screenshot feedback screen: four view references set once
 * by the constructor, plus two bindable variables, the activity and a SignCardViewModel, which
 * subclasses store. Only setActivity is declared here, so setting the view model needs the
 * concrete class or setVariable.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity;
import com.zenvetia.app.ui.signin.SignCardViewModel;
import com.zenvetia.core.databinding.ToolbarBinding;

public abstract class ActivityScreenshotFeedbackBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so that the subclass setters can assign it directly.
   */
  @Bindable
  protected ScreenShotFeedBackActivity activity;

  @Bindable
  protected SignCardViewModel signCardViewModel;

  public ActivityScreenshotFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ToolbarBinding toolbar, View divider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable ScreenShotFeedBackActivity activity);
}
