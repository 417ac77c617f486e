/*
 * Shows a two-page feedback screen: a pager with a screenshot feedback form and a list of the
 * user's own feedback, with a tab strip above it. onCreate inflates the layout and calls
 * initViews. initViews builds the fragment list, hands it to the pager adapter, links the tabs to
 * the pager, then gives each tab a custom view and style. The fragment list, the adapter and the
 * tab strip must stay in step, because tab positions are used as page indices and the selection
 * listener restyles every tab by its position.
 */
package com.zenvetia.app.ui.screenshot

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityScreenshotFeedbackBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadPagerAdapter

@Route(path = "/app/ScreenShotFeedBackActivity")
class ScreenShotFeedBackActivity : BaseActivity() {
    /**
     * Page order here is tab order: index 0 is the screenshot form and index 1 is the user's
     * feedback list.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    lateinit var binding: ActivityScreenshotFeedbackBinding
    private var pagerAdapter = CourseDownloadPagerAdapter(supportFragmentManager)
    /**
     * Router-injected screenshot value that is passed on to the first page; it stays empty if
     * nothing is injected.
     */
    @Autowired()
    @JvmField
    var image: String = ""

    /**
     * Must run before setupViewPager, or the adapter gets an empty list and no tabs are created.
     */
    private fun addFragments() {
        val fragment: Fragment = ScreenShotFeedBackFragment()
        val bundle = Bundle()
        bundle.putString("image", image)
        fragment.arguments = bundle
        fragments.add(fragment)
        val fragment1: Fragment = MineFeedBackFragment()
        fragment1.arguments = Bundle()
        fragments.add(fragment1)
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter.setFragmentList(fragments)
        // Rebuilds the tabs from the adapter, so any custom views set before this call would be
        // lost; that is why setupTabs runs after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }


    private fun setupTabs() {
        // Tab 0 starts in the selected style to match the pager's first page; only positions 0 and
        // 1 get a label.
        val count = pagerAdapter.count
        for (i in 0 until count) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.layout_tab_download_course)
            tab?.customView?.let { view ->
                view.findViewById<TextView>(R.id.tv_tab_download_course)?.let { tv ->
                    when (i) {
                        0 -> {
                            tv.text = "意见反馈"
                        }
                        1 -> {
                            tv.text = "我的反馈"
                        }
                    }
                }
            }
            if (i == 0) {
                tab?.let { applySelectedStyle(it) }
            } else {
                tab?.let { applyUnselectedStyle(it) }
            }
        }
    }


    private fun initViews() {
        setActionBarTitle(resources.getString(R.string.txt_screen_shot_feed))
        addFragments()
        setupViewPager()
        setupTabs()
        setupTabListener()
    }

    private fun setupTabListener() {
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Switches pages without animation. A null tab falls back to page 0, and then
                // every tab is drawn unselected because none matches.
                binding.viewPager.setCurrentItem(tab?.position ?: 0, false)
                for (i in fragments.indices) {
                    val tabAt = binding.tabLayout.getTabAt(i)
                    if (tab != null && i == tab.position) {
                        applySelectedStyle(tabAt)
                    } else {
                        applyUnselectedStyle(tabAt)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * Selected tabs get 18sp text and a visible indicator image. applyUnselectedStyle uses 16sp
     * and removes the image from the layout, so labels change size when the selection moves.
     */
    private fun applySelectedStyle(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_download_course)?.let {
            it.textSize = 18f
            it.typeface = Typeface.DEFAULT
            it.setTextColor(Color.parseColor("#323232"))
        }
        tab?.customView?.findViewById<ImageView>(R.id.iv_tab_download_course)?.let {
            it.visibility = View.VISIBLE
        }
    }

    private fun applyUnselectedStyle(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_download_course)?.let {
            it.textSize = 16f
            it.typeface = Typeface.DEFAULT
            it.setTextColor(Color.parseColor("#8B8B8B"))
        }
        tab?.customView?.findViewById<ImageView>(R.id.iv_tab_download_course)?.let {
            it.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps this window's contents out of screenshots and non-secure displays, and pans the
        // window instead of resizing it when the keyboard opens.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The binding is assigned before initViews runs, because initViews reads it for every view
        // it sets up.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screenshot_feedback)
        super.onCreate(savedInstanceState)
        binding.setActivity(this)
        initViews()
    }


}
