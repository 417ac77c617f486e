/*
 * Shows the region picker after sign-up as a two-page ViewPager, where each page is a grid of
 * region names taken from data. Tapping a cell stores its position in that page's AreaAdapter and
 * enables the confirm button. Switching pages clears the selection on the other page and disables
 * the button again, so a confirmation always refers to the visible page. On confirm, the current
 * page index and that adapter's last position pick a name from data, which goes to
 * SelectPresenter.setArea; the presenter later calls gotoHome. instantiateItem uses inflater and
 * mActivity, which are only set in onActivityCreated.
 */
package com.zenvetia.app.ui.launching;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.ui.customView.WrapContentViewPager;
import com.zenvetia.core.ui.customView.NonScrollableGridView;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择地区fragment
 */

public class SelectFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = SelectFragment.class.getSimpleName();

    /**
     * Host activity cast in onActivityCreated; it is the context for the grid adapters, analytics
     * and the final gotoHome call.
     */
    private SignUpSuccessActivity mActivity;
    @BindView(R.id.btn_area)
    Button btn;
    @BindView(R.id.viewpager_area)
    WrapContentViewPager viewPager;
    @BindView(R.id.view_homepage_header_indicator)
    CirclePageIndicator indicator;
    /**
     * Holds two arrays: index 0 is the first pager page and index 1 the second. Pager position and
     * grid position index into it directly.
     */
    private List<String[]> data;
    /**
     * Created by mAdapter.instantiateItem, so it stays null until page 0 has been built; that is
     * why onPageSelected checks for null.
     */
    private AreaAdapter areaAdapter_first;
    private AreaAdapter areaAdapter_second;
    /**
     * Built from the activity rather than taken from onCreateView, because the pager adapter
     * inflates pages outside that method.
     */
    private LayoutInflater inflater;
    private SelectPresenter mPresenter;

    /**
     * Zero-page placeholder that initialize attaches first; onCreateView replaces it with mAdapter
     * once data is filled.
     */
    private PagerAdapter emptyPageAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return false;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(null);
        }
    };

    private ViewPager.OnPageChangeListener pagerChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selecting one page resets the adapter of the other page and disables the button, so
            // a choice left on a hidden page cannot be confirmed.
            switch (position) {
                case 0:
                    if (areaAdapter_second != null) {
                        areaAdapter_second.setDefaultSelectedItem();
                        switchButtonState(false);
                    }
                    break;
                case 1:
                    if (areaAdapter_first != null) {
                        areaAdapter_first.setDefaultSelectedItem();
                        switchButtonState(false);
                    }
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Builds each page's grid from data.get(position) and keeps the adapter in a field, so the
     * click listener and onClick can read and write its selected position. If a page is built
     * again, the field points to a fresh adapter.
     */
    private PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and then added to the container by hand at the end of the
            // method, as ViewPager expects.
            View view = inflater.inflate(R.layout.area_viewpager_cell, null);
            NonScrollableGridView gridView = (NonScrollableGridView) view
                    .findViewById(R.id.gridView_area);
            if (position == 0) {
                areaAdapter_first = new AreaAdapter(
                        data.get(position), mActivity);
                gridView.setAdapter(areaAdapter_first);
            } else if (position == 1) {
                areaAdapter_second = new AreaAdapter(
                        data.get(position), mActivity);
                gridView.setAdapter(areaAdapter_second);
            }
            gridView.setOnItemClickListener(new MyItemClickListener());
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The key returned by instantiateItem is the page view itself, so identity comparison
            // is enough.
            return arg0 == arg1;
        }

    };

    public SelectFragment() {
    }

    public static SelectFragment newInstance() {
        SelectFragment selectFragment = new SelectFragment();
        return selectFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a SignUpSuccessActivity or this cast throws.
        mActivity = (SignUpSuccessActivity) getActivity();
        inflater = LayoutInflater.from(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area, container, false);
        // Binding must come first, because initialize and initArea use btn and viewPager.
        ButterKnife.bind(this, view);
        initialize();
        // data has to be filled before mAdapter is attached, since instantiateItem reads
        // data.get(position).
        initArea();
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(pagerChangeListener);
        indicator.setViewPager(viewPager);
        return view;
    }

    private void initialize() {
        // Built here, while the fragment is attached, because the presenter reads getActivity in
        // its constructor.
        mPresenter = new SelectPresenter(this);
        btn.setOnClickListener(this);
        viewPager.setAdapter(emptyPageAdapter);
    }

    /**
     * Gives the button its unselected look with a 46dp top margin converted through Utils.dip2px,
     * then fills data with 18 names for page 0 and 15 for page 1. The trailing comma in the second
     * array adds no element.
     */
    private void initArea() {
        btn.setText(R.string.begin_study);
        btn.setBackgroundResource(R.drawable.interest_select_unfinished);
        btn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_interest_selected));
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) btn.getLayoutParams();
        layoutParams.topMargin = (int) Utils.dip2px(getContext(), 46);
        btn.setLayoutParams(layoutParams);
        data = new ArrayList<>();
        String[] area1 = new String[]{"安徽", "北京", "重庆", "福建", "甘肃",
                "广东-广深", "广东-其他", "广西", "贵州", "海南", "河北", "河南",
                "黑龙江", "湖北", "湖南", "吉林", "江苏", "江西"};
        String[] area2 = new String[]{"辽宁", "内蒙古", "宁夏", "青海", "山西",
                "陕西", "上海", "山东", "四川", "天津", "西藏", "新疆", "云南",
                "浙江", "港澳台",};
        data.add(area1);
        data.add(area2);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_area:
                AnalyticsSender.recordAction(mActivity, "confirm_region", "region_page", -1);
                // The current page picks which adapter holds the selection. For example, page 1
                // with grid cell 2 gives data.get(1)[2], which is "宁夏".
                int i = viewPager.getCurrentItem();
                int j = -1;
                switch (i) {
                    case 0:
                        j = areaAdapter_first.getLastPosition();
                        break;
                    case 1:
                        j = areaAdapter_second.getLastPosition();
                        break;
                }
                String area = data.get(i)[j];
                mPresenter.setArea(area);
                break;
            default:
                break;
        }
    }

    /**
     * 设置按钮点击的状态
     *
     * @param isEnable
     */
    private void switchButtonState(boolean isEnable) {
        btn.setEnabled(isEnable);
        if (isEnable) {
            btn.setBackgroundResource(R.drawable.interest_select_finished);
            btn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            btn.setBackgroundResource(R.drawable.interest_select_unfinished);
            btn.setTextColor(ContextCompat.getColor(getContext(), R.color.color_interest_selected));
        }
    }


    /**
     * Called back by SelectPresenter after the address has been saved, and forwards to the host
     * activity.
     */
    public void gotoHome() {
        mActivity.gotoHome();
    }

    /**
     * Records the tapped grid position in the adapter of the page now shown, then enables the
     * confirm button. This is the only place that enables it.
     */
    class MyItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adView, View view,
                                int position, long id) {
            AnalyticsSender.recordAction(mActivity, "choice_region", "region_page", -1);
            int i = viewPager.getCurrentItem();
            switch (i) {
                case 0:
                    areaAdapter_first.setLastPosition(position);
                    break;
                case 1:
                    areaAdapter_second.setLastPosition(position);
                    break;
            }
            switchButtonState(true);
        }
    }

}
