/*
 * Serves a ViewPager from a fragment list the caller supplies, one page per entry, and keeps every
 * page's fragment alive once it has been created.
 */
package com.zenvetia.course.ui.vip.newcoursedownload.mydownloading

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyDownloadingPagerAdapter(supportFragmentManager: FragmentManager) :
    FragmentPagerAdapter(supportFragmentManager) {


    private var fragmentList = ArrayList<Fragment>()

    /**
     * Stores the caller's list itself rather than a copy, then refreshes the pager. Later edits to
     * that list show up only after another notifyDataSetChanged.
     */
    fun setFragmentList(fragmentList: ArrayList<Fragment>) {
        this.fragmentList = fragmentList
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Leaving out super keeps the fragment attached when its page scrolls out of range, so its
     * view and state are not torn down.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // 不调用super，保留已创建的Fragment
    }
}
