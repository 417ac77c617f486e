/*
 * Serves a list of ready-built gift grids to a ViewPager. instantiateItem adds the view at the
 * position to the container and returns that view as the page key, which isViewFromObject compares
 * by identity. destroyItem only detaches the view, so the same view can be added back later.
 */
package com.zenvetia.course.ui.video.gift;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** The gift panel's pages: one gift grid each. */
class GiftPagerAdapter extends PagerAdapter {
    private final List<View> pages;

    GiftPagerAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
