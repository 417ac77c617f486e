/*
 * Hosts three titled tabs as a radio group over a ViewPager fed by AskMainPagerAdapter. The view
 * is inflated in onCreateView and wired in onViewCreated. Checking a button moves the pager to the
 * matching title. forceUpdate relays to the adapter's current fragment if it implements
 * IAskForceUpdate.
 */
package com.zenvetia.bbs.newask.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.zenvetia.bbs.databinding.FragmentAskTopicAnswerBinding
import com.zenvetia.bbs.newask.main.AskMainPagerAdapter
import com.zenvetia.bbs.newask.main.IAskForceUpdate

class AskTabTopicFragment : Fragment(), IAskForceUpdate {

    private lateinit var binding: FragmentAskTopicAnswerBinding
    private val tabTitles = arrayOf("猜您擅长", "题类问题", "邀请回答")

    private fun initViewPager() {
        binding.askTopicTabViewpager.adapter = AskMainPagerAdapter(tabTitles, childFragmentManager)
        // A limit of 3 with three tabs keeps every page alive instead of recreating them while
        // swiping.
        binding.askTopicTabViewpager.offscreenPageLimit = 3
        // Switch the page to the tab whose title matches the checked radio button
        binding.askTopicAnswerTab.setOnCheckedChangeListener { group, checkedId ->
            val radioButton: RadioButton = group.findViewById(checkedId)
            // Relies on the button text equalling a title exactly; for example, checking "邀请回答"
            // selects page 2.
            binding.askTopicTabViewpager.currentItem = tabTitles.indexOf(radioButton.text.toString())
        }
    }

    override fun forceUpdate() {
        (binding.askTopicTabViewpager.adapter as? AskMainPagerAdapter)?.getCurrentFragment()?.let {
            (it as? IAskForceUpdate)?.forceUpdate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAskTopicAnswerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
    }

    companion object
}
