/*
 * Shows a user's level screen: a header filled from the userId extra, and a two-page ViewPager of
 * level fragments with matching tabs. onCreate inflates the binding, sets it as the content and
 * calls super before the three init steps. initUserInfo stores the user id, initFragments fills
 * the fragment and title arrays, and initViewPager builds an adapter that indexes those arrays.
 * Tabs and pages are linked both ways: selecting a tab moves the pager, and swiping moves the
 * selected tab.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivitySunlandlevelandcoinBinding;
import com.zenvetia.core.ui.base.BaseActivity;

/**
 * Registered under this ARouter path. Opening it that way without a userId extra leaves the user
 * id at 0.
 */
@Route(path = "/app/sunlandlevelactivity")
public class ZenvetiaLevelActivity extends BaseActivity {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivitySunlandlevelandcoinBinding binding;
    private int userId;
    /**
     * The fragments and titles arrays run in parallel, indexed by tab position. getCount uses
     * fragments.length, so both must hold an entry for each index.
     */
    private Fragment[] fragments = new Fragment[2];
    private String[] titles = new String[2];
    private PagerAdapter pagerAdapter;

    /** Opens the level screen for the given user (read back from "userId" in initUserInfo). */
    public static Intent newIntent(Context context, int userId) {
        return new Intent(context, ZenvetiaLevelActivity.class).putExtra("userId", userId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6180, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivitySunlandlevelandcoinBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // initFragments must run before initViewPager, because the adapter's getItem and
        // getPageTitle read the arrays it fills.
        super.onCreate(savedInstanceState);
        initUserInfo();
        initFragments();
        initViewPager();
    }

    private void initUserInfo() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6181, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // With no userId extra this is 0, and the header and getUserId both get 0.
        userId = getIntent().getIntExtra("userId", 0);
        binding.levelHeaderView.setUserInfo(userId);
    }

    private void initFragments() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6183, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The title lives in customActionBar, a field inherited from BaseActivity.
        TextView titleTextView = (TextView) customActionBar.findViewById(R.ViewIds.actionbarTitle);
        titleTextView.setText("我的等级");
        fragments[0] = new LevelLeftFragment();
        fragments[1] = new LevelRightFragment();

        titles[0] = "等级说明";
        titles[1] = "升级规则";
    }

    private void initViewPager() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6182, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        pagerAdapter = createPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // setupWithViewPager builds one tab per page, with labels taken from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A tapped tab moves the pager to the same index.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 6185, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    return;
                }
                int position = tab.getPosition();
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        TabLayout.TabLayoutOnPageChangeListener onPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout);
        // Keep the selected tab in sync when the pages are swiped.
        binding.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * FragmentPagerAdapter calls getItem only for pages its fragment manager does not already
     * hold. It returns the instances prepared in initFragments, and page and title counts follow
     * those arrays.
     */
    private PagerAdapter createPagerAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6184, new Class[]{}, PagerAdapter.class);
        if(result.isSupported) {
            return (PagerAdapter) result.result;
        }
        return new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6187, new Class[]{}, Integer.TYPE);
                if(result.isSupported) {
                    return (Integer) result.result;
                }
                return fragments.length;
            }

            @Override
            public Fragment getItem(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6186, new Class[]{Integer.TYPE}, Fragment.class);
                if(result.isSupported) {
                    return (Fragment) result.result;
                }
                // Position 0 is LevelLeftFragment, titled 等级说明, and position 1 is
                // LevelRightFragment, titled 升级规则.
                return fragments[position];
            }

            @Override
            public CharSequence getPageTitle(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6188, new Class[]{Integer.TYPE}, CharSequence.class);
                if(result.isSupported) {
                    return (CharSequence) result.result;
                }
                return titles[position];
            }
        };
    }

    /**
     * Returns the id read in initUserInfo. It is 0 before onCreate has run or when the intent
     * carried no userId.
     */
    @Override
    public int getUserId() {
        return this.userId;
    }
}
