/*
 * Feeds a fixed list of fragments and matching titles to a ViewPager, where page i shows
 * fragments[i] under the title titles[i].
 */
package com.zenvetia.bbs.user.profile.teacher

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class TeacherPFileVPagerAdapter(private val fragments: List<Fragment>, private val titles: Array<String>, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemPosition(obj: Any): Int {
        // 这里返回如 PagerAdapter.POSITION_NONE 表示去除缓存
        // 返回 PagerAdapter.POSITION_UNCHANGED 表示不去除缓存
        return super.getItemPosition(obj)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titles needs at least as many entries as fragments, or asking for a later page's title
        // throws.
        return titles[position]
    }
}
