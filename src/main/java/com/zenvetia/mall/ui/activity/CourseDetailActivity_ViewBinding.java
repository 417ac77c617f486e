/*
 * Assigns CourseDetailActivity's header ViewPager and CirclePageIndicator from a root view and
 * clears them on unbind. These ids are the same ones ZenvetiaStoreActivity's binding uses for its
 * header carousel.
 */
package com.zenvetia.mall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.mall.IdRes;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, IdRes.zenvetia_store_header_viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, IdRes.zenvetia_store_header_indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Throws on a second unbind, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;
  }
}
