/*
 * Store home screen, reachable through the ARouter path declared on the class. onCreate binds the
 * views, registers this activity as click, grid-item and scroll listener, and fills the category
 * grid; onResume rebuilds the order list. Once the window has focus, the header's scroll range is
 * measured, and onScrolled uses it to fade in the title bar and switch its icons between white and
 * dark. Clicks open other screens or show toasts.
 */
package com.zenvetia.mall.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.core.ui.customView.ZenvetiaCoinCustomScrollView;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.mall.StringRes;
import com.zenvetia.mall.entity.TestData;
import com.zenvetia.mall.ui.adapter.CategoryAreaAdapter;
import com.zenvetia.mall.ui.view.CategoryExhibitionLayout;
import com.zenvetia.mall.ui.view.StoreOrderItemLayout;

import java.util.List;
import java.util.Map;
import java.util.Timer;

@Route(path = "/mall/ZenvetiaStoreActivity")
public class ZenvetiaStoreActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, ZenvetiaCoinCustomScrollView.OnMyScrollViewListener,
        CategoryExhibitionLayout.ExhibitionListener {
    RelativeLayout rlTitleBar;
    View viewBg;
    ImageView ivBack;
    TextView tvSearch;
    RelativeLayout rlArea;
    TextView tvArea;
    ImageView ivArea;
    ZenvetiaCoinCustomScrollView scrollView;
    RelativeLayout rlHeaderView;
    ViewPager viewPager;
    CirclePageIndicator indicator;
    NonScrollableGridView categoryGridView;
    LinearLayout llOrder;
    LinearLayout llOrderList;
    LinearLayout llCategory;
    LinearLayout llEmpty;

    private int headerPosition = -1;
    private Handler handler = new ZenvetiaStoreHandler(this);

    /**
     * Pixels the page scrolls before the title bar is fully opaque; stays 0 until
     * onWindowFocusChanged measures it.
     */
    private int headerScrollRange = 0;

    private Timer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate; the bound views used below exist only
        // after ButterKnife.bind.
        setContentView(com.zenvetia.mall.LayoutRes.activity_zenvetia_store);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        rlArea.setOnClickListener(this);
        llOrder.setOnClickListener(this);
        scrollView.setOnMyScrollViewListener(this);
        categoryGridView.setAdapter(new CategoryAreaAdapter(this, TestData.getCategoryNames(), TestData.getCategoryImages()));
        categoryGridView.setOnItemClickListener(this);

        setupActionBar();
    }

    /**
     * 初始化ActionBar
     */
    private void setupActionBar() {
        TextView title = (TextView) customActionBar.findViewById(com.zenvetia.mall.IdRes.actionbarTitle);
        title.setText(StringRes.my_store_text);
    }

    /**
     * Rebuilds the order cards from TestData on every onResume, first removing cards from the
     * previous visit so none appear twice. A null or empty list hides the whole order section
     * instead.
     */
    private void refreshOrderList() {
        List<Map<String, String>> orderList = TestData.getOrderList();
        if (orderList == null || orderList.size() == 0) {
            llOrder.setVisibility(View.GONE);
            return;
        }
        llOrder.setVisibility(View.VISIBLE);
        if (llOrderList != null) {
            if (llOrderList.getChildCount() > 0) {
                llOrderList.removeAllViews();
            }
        }
        // A 10 dp gap in pixels goes under every card but the last. With 3 orders, cards 0 and 1
        // get the bottom margin and card 2 keeps default params, so no gap trails the list.
        int padding = (int) DensityUtils.dip2px(this, 10.0F);
        for (int i = 0; i < orderList.size(); i++) {
            Map<String, String> map = orderList.get(i);
            StoreOrderItemLayout orderItemLayout = new StoreOrderItemLayout(this, map);
            if (i < orderList.size() - 1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, padding);
                orderItemLayout.setLayoutParams(params);
            }
            llOrderList.addView(orderItemLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id: the four views given this listener in onCreate.
        int i = v.getId();
        if (i == com.zenvetia.mall.IdRes.iv_back) {
            finish();

        } else if (i == com.zenvetia.mall.IdRes.tv_search) {
            startActivity(new Intent(this, StoreCourseSearchActivity.class));

        } else if (i == com.zenvetia.mall.IdRes.rl_area) {
            ToastUtils.showToast(this, "打开选择地区页面");

        } else if (i == com.zenvetia.mall.IdRes.ll_store_order) {
            ToastUtils.showToast(this, "打开我的订单页面");

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the grid cell at position 3, the fourth, opens the full category screen; every
        // other cell shows a toast.
        if (position != 3) {
            ToastUtils.showToast(this, "打开课程列表页面");
        } else {
            startActivity(new Intent(this, CourseAllCategoryActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOrderList();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measured here because heights are known only after layout. Example: a 600 px header
        // under a 150 px title bar gives 450. It is recomputed on every focus change.
        headerScrollRange = rlHeaderView.getHeight() - rlTitleBar.getHeight();
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        // Past the range the bar is opaque with dark icons; below it alpha grows linearly, e.g.
        // range 450 and t 225 give 0.5. While the range is 0, alpha stays 0, avoiding division by
        // zero.
        if (headerScrollRange > 0 && t >= headerScrollRange) {
            viewBg.setAlpha(1.0f);
            ivBack.setImageResource(com.zenvetia.mall.DrawableRes.back_black);
            tvArea.setTextColor(Color.parseColor("#323232"));
            ivArea.setImageResource(com.zenvetia.mall.DrawableRes.store_area_black);
        } else {
            viewBg.setAlpha(headerScrollRange > 0 ? 1.0f * t / headerScrollRange : 0f);
            ivBack.setImageResource(com.zenvetia.mall.DrawableRes.back_white);
            tvArea.setTextColor(Color.parseColor("#ffffff"));
            ivArea.setImageResource(com.zenvetia.mall.DrawableRes.store_area_white);
        }
    }



    /**
     * Exhibition callbacks: the first two show fixed toasts, onSecondaryClick shows the title it
     * receives.
     */
    @Override
    public void onMoreClick() {
        ToastUtils.showToast(this, "打开课程列表页面");
    }

    @Override
    public void onRecommendClick() {
        ToastUtils.showToast(this, "打开课程详情页");
    }

    @Override
    public void onSecondaryClick(String title) {
        ToastUtils.showToast(this, title);
    }
}
