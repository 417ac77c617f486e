package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the consult chat's FAQ cards (a ViewPager; its pages bounce back at the ends as a
 * plain pager's edge effect does).
 */
public class ElasticViewPager extends ViewPager {
    public ElasticViewPager(Context context) {
        super(context);
    }

    public ElasticViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
