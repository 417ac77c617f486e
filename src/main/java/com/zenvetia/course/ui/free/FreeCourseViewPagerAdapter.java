package com.zenvetia.course.ui.free;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the free-course screen: one page per fragment of the list, in its order.
 */
public class FreeCourseViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FreeCourseViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
