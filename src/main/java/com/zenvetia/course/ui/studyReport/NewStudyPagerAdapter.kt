/*
 * Feeds a fixed list of StudyReportFragment pages to a ViewPager, with a null list counting as
 * zero pages.
 */
package com.zenvetia.course.ui.studyReport

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

class NewStudyPagerAdapter(fm: FragmentManager, private var fragments: ArrayList<StudyReportFragment>?) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // With a null list getCount is 0, so this empty Fragment is only a fallback.
        return if (fragments == null) Fragment() else fragments!![position]
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the ViewPager rebuild every page whenever the data set changes.
        return PagerAdapter.POSITION_NONE
    }
}
