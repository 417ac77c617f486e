/*
 * Assigns the sixteen views of ZenvetiaStoreActivity from a root view and nulls each of them on
 * unbind. These cover the title bar, the scroll view, the header carousel, the category grid and
 * the order, category and empty-state sections. Any id missing from the layout makes construction
 * throw.
 */
package com.zenvetia.mall.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.core.ui.customView.ZenvetiaCoinCustomScrollView;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.mall.IdRes;

public class ZenvetiaStoreActivity_ViewBinding implements Unbinder {
  private ZenvetiaStoreActivity target;

  @UiThread
  public ZenvetiaStoreActivity_ViewBinding(ZenvetiaStoreActivity target, View source) {
    this.target = target;

    target.rlTitleBar = Utils.findRequiredViewAsType(source, IdRes.rl_store_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    // viewBg is fetched as a plain View without a type check; the activity only changes its alpha.
    target.viewBg = Utils.findRequiredView(source, IdRes.view_title_bar_bg, "field 'viewBg'");
    // iv_back, tv_search, rl_area and ll_store_order are also the ids
    // ZenvetiaStoreActivity.onClick compares against, so renaming one here needs the same change
    // there.
    target.ivBack = Utils.findRequiredViewAsType(source, IdRes.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, IdRes.tv_search, "field 'tvSearch'", TextView.class);
    target.rlArea = Utils.findRequiredViewAsType(source, IdRes.rl_area, "field 'rlArea'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, IdRes.tv_area, "field 'tvArea'", TextView.class);
    target.ivArea = Utils.findRequiredViewAsType(source, IdRes.iv_area, "field 'ivArea'", ImageView.class);
    // This scroll view's offset drives the title bar fade, whose range comes from the rlHeaderView
    // and rlTitleBar heights.
    target.scrollView = Utils.findRequiredViewAsType(source, IdRes.custom_scrollview, "field 'scrollView'", ZenvetiaCoinCustomScrollView.class);
    target.rlHeaderView = Utils.findRequiredViewAsType(source, IdRes.rl_header_view, "field 'rlHeaderView'", RelativeLayout.class);
    // Same ids as CourseDetailActivity's header carousel binding.
    target.viewPager = Utils.findRequiredViewAsType(source, IdRes.zenvetia_store_header_viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, IdRes.zenvetia_store_header_indicator, "field 'indicator'", CirclePageIndicator.class);
    target.categoryGridView = Utils.findRequiredViewAsType(source, IdRes.store_category_grid_view, "field 'categoryGridView'", NonScrollableGridView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, IdRes.ll_store_order, "field 'llOrder'", LinearLayout.class);
    // llOrderList receives the cards refreshOrderList rebuilds, while llOrder is the whole section
    // it hides when there are no orders.
    target.llOrderList = Utils.findRequiredViewAsType(source, IdRes.ll_store_order_list, "field 'llOrderList'", LinearLayout.class);
    target.llCategory = Utils.findRequiredViewAsType(source, IdRes.ll_category, "field 'llCategory'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, IdRes.ll_empty_view, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZenvetiaStoreActivity target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBar = null;
    target.viewBg = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.rlArea = null;
    target.tvArea = null;
    target.ivArea = null;
    target.scrollView = null;
    target.rlHeaderView = null;
    target.viewPager = null;
    target.indicator = null;
    target.categoryGridView = null;
    target.llOrder = null;
    target.llOrderList = null;
    target.llCategory = null;
    target.llEmpty = null;
  }
}
