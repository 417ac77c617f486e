/*
 * Supplies a ViewPager2 with a fixed list of fragments given by the caller, one page per entry,
 * returning the list's own instance for each position.
 */
package com.zenvetia.app.ui.main

import androidx.fragment.app.Fragment

class ViewPager2Adapter(fragment: Fragment, private val fragments: List<Fragment>) :
    androidx.viewpager2.adapter.FragmentStateAdapter(fragment) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
