/*
 * Supplies one MallNewListFragment per CategoryEntity for the activity's pager. Titles come from
 * categoryName, and the resume-only-current behaviour resumes only the visible page. Each fragment
 * gets its category id, region id, name and hot-sale flag through its arguments.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenvetia.mall.entity.CategoryEntity

class MallPagerAdapter(fragmentManager: FragmentManager, private val dataList: List<CategoryEntity>,private val regionId: Int,private var hotSale: Boolean) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var currentFragment: Fragment? = null

    override fun getCount(): Int = dataList.size

    /**
     * Values go in the arguments Bundle instead of a constructor, so they survive when the
     * framework recreates the fragment.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = MallNewListFragment()
        val category = dataList[position]
        fragment.arguments = Bundle().apply {
            putInt("categoryId", category.categoryId)
            putInt("regionId", regionId)
            putString("subjectName", category.categoryName)
            putBoolean("hotSale", hotSale)
        }
        return fragment
    }

    /**
     * A null categoryName becomes an empty tab title.
     */
    override fun getPageTitle(position: Int): CharSequence = dataList[position].categoryName ?: ""

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Safe cast: a non-Fragment page object leaves currentFragment null.
        currentFragment = `object` as? Fragment
    }
}
