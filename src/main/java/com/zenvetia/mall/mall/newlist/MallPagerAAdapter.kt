/*
 * Supplies one MallNewListAFragment per SuggestEntity, with page titles taken from tabName. The
 * resume-only-current behaviour means only the visible page's fragment reaches the resumed state.
 * setPrimaryItem records whichever fragment the pager makes primary.
 */
package com.zenvetia.mall.mall.newlist

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvetia.mall.entity.SuggestEntity

class MallPagerAAdapter(fragmentManager: FragmentManager, private val dataList: List<SuggestEntity>,private val provinceName: String?) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: Fragment? = null

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Fragment {
        val data = dataList[position]
        return MallNewListAFragment(data.tabName+"tab 页",data.data, data.bannerUrl, data.bannerJumpUrl,provinceName)
    }

    /**
     * A null tabName gives an empty title rather than failing.
     */
    override fun getPageTitle(position: Int): CharSequence = dataList[position].tabName ?: ""

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // A safe cast, so a non-Fragment page object stores null instead of throwing.
        currentFragment = `object` as? Fragment
    }
}
