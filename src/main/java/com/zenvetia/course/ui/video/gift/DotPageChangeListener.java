package com.zenvetia.course.ui.video.gift;

import androidx.viewpager.widget.ViewPager;

/** Turning a gift page moves the marked dot with it. */
class DotPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final VideoOnliveGiftDialog dialog;

    DotPageChangeListener(VideoOnliveGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageSelected(int position) {
        dialog.setPageIndex(position);
    }
}
