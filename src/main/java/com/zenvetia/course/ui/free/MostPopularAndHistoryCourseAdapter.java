package com.zenvetia.course.ui.free;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The two pages of the free-course history screen: 0 the most popular courses, 1 the watched ones.
 */
public class MostPopularAndHistoryCourseAdapter extends FragmentPagerAdapter {

    public MostPopularAndHistoryCourseAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new MostPopularCourseFragment() : new HistoryCourseFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
