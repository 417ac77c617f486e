/*
 * Lists the user's course packages as swipeable pages. onCreate binds the views, sets up the
 * header and the pager, then loads packages. Cached rows from the local greenDAO table are shown
 * at once. A server request is made when the cache is empty, or after showing the cache when
 * CoursePackageChecker.check returns true. The pager adapter reads packageList directly, so
 * whoever replaces that list must call notifyDataSetChanged. Each page is a
 * CoursePackageItemFragment built from one entity and a background chosen by cycling through three
 * drawables.
 */
package com.zenvetia.course.ui.vip;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.dao.CoursePackageListEntity;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/coursepackagesactivity")
public class CoursePackageActivity extends BaseActivity {

    /**
     * The adapter keeps no copy of the packages. On each call it reads the activity's packageList
     * field.
     */
    PackagePagerAdapter pagerAdapter = new PackagePagerAdapter(getSupportFragmentManager());
    List<CoursePackageListEntity> packageList = new ArrayList<>();

    ViewPager pager;
    ZenvetiaNoNetworkLayout noData;

    /**
     * Backgrounds repeat in order: page 0 gets bg1, page 1 gets bg2, page 2 gets bg3, and page 3
     * gets bg1 again.
     */
    int[] bgResIds = {
            R.drawable.course_package_bg1,
            R.drawable.course_package_bg2,
            R.drawable.course_package_bg3
    };

    private int bgCount = bgResIds.length;

    /**
     * Set in onCreate before loadPackages, which passes it to CoursePackageChecker. It is null
     * until then.
     */
    CoursePackageActivity activity;

    private void loadPackages() {
        List<CoursePackageListEntity> packages = DaoUtil.getDaoSession(this)
                .getCoursePackageListEntityDao()
                .queryBuilder()
                .list();

        // A null or empty cache goes straight to the network. Otherwise the cached list is shown
        // first and may be refreshed afterwards.
        if (packages == null || packages.size() == 0) {
            requestPackages();
        } else {
            packageList = packages;
            pagerAdapter.notifyDataSetChanged();

            if (CoursePackageChecker.check(activity)) {
                requestPackages();
            }
        }
    }

    final void requestPackages() {
        // The loading indicator is shown before the request, and PackageCallback receives this
        // activity to handle the response.
        showLoading();
        HttpRequestBuilder builder = HttpRequestFactory.create();
        builder.url("mobile_uc/my_lesson_upgrade/getUserPackages.action");
        builder.putParam("userId", (Object) UserUtils.getUserId(this));
        // refresh is sent as true on every call from here.
        builder.putParam("refresh", true);

        builder.build().execute(new PackageCallback(this));
    }

    private void setupPager() {
        // Up to four pages on each side of the current one are kept alive. Pages are spaced 15 dp
        // apart, converted to pixels for the screen density.
        pager.setOffscreenPageLimit(4);
        pager.setPageMargin((int) DensityUtils.dp2px(this, 15f));
        pager.setAdapter(pagerAdapter);
    }

    private void setupHeader() {
        TextView title = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        title.setText("我的课程");

        ImageView image = (ImageView) customActionBar.findViewById(R.id.headerRightImage);
        // The refresh image is hidden even though it gets a click listener, so making it visible
        // is enough to enable it.
        image.setImageResource(R.drawable.course_flush_button_);
        image.setVisibility(View.GONE);
        image.setOnClickListener(new HeaderRightClickListener(this));
    }

    public void hideEmptyView() {
        noData.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        noData.setVisibility(View.VISIBLE);
        noData.setNoNetworkPicture(R.drawable.zenvetia_empty_pic);
        noData.setNoNetworkTips("没有课程哦，如有问题请联系班主任");
        noData.setButtonVisible(false);
    }

    @Override
    public void onBackPressed() {
        // The event is recorded before going back, so it is logged even when super.onBackPressed
        // throws and the exception is swallowed.
        StatisticsUtils.trackEvent(activity, "click_mystudyback", "mystudypage", -1);
        try {
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.course_package_activity);
        // The content view is set before super.onCreate. setupHeader reads customActionBar, a
        // BaseActivity field, so it runs only after super.onCreate.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        // Must come before loadPackages, which passes activity onward. onBackPressed also uses it.
        activity = this;

        setupHeader();
        setupPager();
        loadPackages();
    }

    class PackagePagerAdapter extends FragmentStatePagerAdapter {

        PackagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the pager shows no pages instead of failing.
            return packageList == null ? 0 : packageList.size();
        }

        @Override
        public Fragment getItem(int position) {
            Log.i("G_C", "NET_GET_UPGRADE_USERPACKAGE: ");

            // position comes from the pager and lies within getCount. The list must therefore not
            // shrink without a call to notifyDataSetChanged.
            CoursePackageListEntity entity = packageList.get(position);

            Fragment fragment = new CoursePackageItemFragment();
            Bundle args = new Bundle();
            args.putParcelable("entity", entity);
            // The fragment gets its entity, background and position through arguments, so a
            // recreated fragment can rebuild itself from them.
            args.putInt("imageResId", bgResIds[position % bgCount]);
            args.putInt("position", position);
            fragment.setArguments(args);

            return fragment;
        }
    }
}
