package com.zenvetia.app.ui.learn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The course table's subject pages. The page keeps the list and refills it in place, so every page
 * reports as changed and notifyDataSetChanged rebuilds them.
 */
class HomeLearnPagerAdapter(
    private val fragments: List<Fragment>,
    fragmentManager: FragmentManager?
) : FragmentStatePagerAdapter(fragmentManager!!) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
