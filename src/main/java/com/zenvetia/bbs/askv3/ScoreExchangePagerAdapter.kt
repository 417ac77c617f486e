/*
 * Supplies the two pages of the score exchange screen: the goods fragment at position 0 and the
 * lottery fragment at every other position, with titles in the same order. With this behavior
 * flag, only the visible fragment is resumed.
 */
package com.zenvetia.bbs.askv3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ScoreExchangePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {

        return if (position == 0) {
            ScoreGoodsFragment()
        } else {
            ScoreLotteryFragment()
        }
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence? {

        return if (position == 0) {
            "奖励兑换"
        } else {
            "抽奖好礼"
        }
    }
}
