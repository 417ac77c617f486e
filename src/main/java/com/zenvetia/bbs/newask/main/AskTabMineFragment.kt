/*
 * Hosts a two-page pager whose pages come from tabTitles. Checking a radio button moves the pager
 * to the page whose title equals the button's text. Selecting a page logs a statistics event keyed
 * by that title. forceUpdate passes the reload down to child fragments, then returns to the first
 * tab.
 */
package com.zenvetia.bbs.newask.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvetia.bbs.databinding.FragmentAskMineBinding
import com.zenvetia.core.utils.StatisticsUtils2

class AskTabMineFragment : Fragment(), IAskForceUpdate {

    companion object

    private lateinit var binding: FragmentAskMineBinding
    /**
     * The order sets the page indices, and the radio button texts must match these strings exactly
     * for onTabChecked to find a page.
     */
    val tabTitles = arrayOf("提问", "回答")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAskMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun setupViewPager() {
        binding.askMineViewpager.adapter =
            AskMainPagerAdapter(tabTitles, childFragmentManager)
        // 预加载两个tab
        binding.askMineViewpager.offscreenPageLimit = 2
        binding.askMineTab.setOnCheckedChangeListener { group, checkedId ->
            onTabChecked(group, checkedId)
        }
        binding.askMineViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // position indexes tabTitles directly, so the adapter's page count must not exceed its
            // length.
            override fun onPageSelected(position: Int) {
                when (tabTitles[position]) {
                    "提问" -> StatisticsUtils2.key("click_ask_tab", "qa_list_mine")
                    "回答" -> StatisticsUtils2.key(
                        "click_answer_tab",
                        "qa_list_mine"
                    )
                }

            }
        })
    }

    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        val selectTab = group.findViewById<RadioButton>(checkedId)
        // indexOf gives -1 when the button text matches no title.
        binding.askMineViewpager.currentItem =
            tabTitles.indexOf(selectTab.text.toString())
    }

    override fun forceUpdate() {
        // Only children that are attached and implement the interface are updated.
        childFragmentManager.fragments.filterIsInstance<IAskForceUpdate>().forEach {
            it.forceUpdate()
        }
        // Checking the button fires onTabChecked, which moves the pager. The assignment below
        // still forces page 0 when the button was already checked and no listener ran.
        if (!binding.askMineTabQuest.isChecked) {
            binding.askMineTabQuest.isChecked = true
        }
        binding.askMineViewpager.currentItem = 0
    }
}
