/*
 * Shows a two-tab screen in which a ViewPager2 holds a live list page and a replay list page, with
 * tab titles taken from the nested adapter through TabLayoutMediator. onCreate sets up the view
 * model and binding first, then builds the views, binds the listeners and reports a page-view
 * event, because the later steps read both lateinit fields. A page flag of 7 from the view model
 * switches the pager to the replay tab.
 */
package com.zenvetia.app.ui.live.list

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityLiveListBinding
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs

class RoomListActivity : AppCompatActivity() {

    /**
     * Scoped to this activity through ViewModelProvider and assigned in onCreate before
     * bindListeners observes it.
     */
    private lateinit var viewModel: LiveListViewModel
    private lateinit var binding: ActivityLiveListBinding

    /**
     *  设置沉浸式状态栏
     *  */
    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_value_ffffff)
            .statusBarDarkFont(true)
            .init()
    }

    private fun bindListeners() {
        // 设置返回按钮点击事件
        binding.ivBack.setOnClickListener {
            finish()
        }
        // 标记为 7 时切换到第二页（精彩回放）
        viewModel.getPageFlags().observe(this) {
            "dataFlag: $it".also { msg ->

            }
            // Null or any value other than 7 leaves the current tab unchanged; index 1 is the
            // replay page because the adapter lists VodListFragment second.
            if (it != null && it == 7){
                binding.viewPager.currentItem = 1
            }
        }
    }


    /**
     *  设置 ViewPager
     *  */
    private fun setupViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter

        // 设置预加载页数为总页数
        binding.viewPager.offscreenPageLimit = adapter.itemCount

        // 将 ViewPager2 与 TabLayout 绑定
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()
    }

    /**
     * 初始化视图
     * */
    private fun initViews() {
        setupStatusBar()
        setupViewPager()
    }

    //上报埋点：
    /**
     * 视频直播列表页-列表页展示
     */
    private fun trackPageView() {
        // A version flag of 1 selects the A-version labels, and every other value selects the B
        // labels.
        val version = UserPrefs.getVersionFlag(this)
        val title = if (version == 1) {
            "A版本直播列表页"
        } else {
            "B版本直播列表页"
        }
        val column1 = if (version == 1) {
            "V7-A版直播列表页"
        } else {
            "V7-B版直播列表页"
        }
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "V7视频直播列表页",
                column1,
                "列表页展示",
                title
            )
        )
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields must be set before initViews and bindListeners run, since those methods read
        // them.
        viewModel = ViewModelProvider(this).get(LiveListViewModel::class.java)
        binding = ActivityLiveListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 初始化视图
        initViews()
        // 绑定点击事件监听器
        bindListeners()
        //上报埋点：
        trackPageView()
    }

    override fun onResume() {
        super.onResume()
        // 重新设置状态栏
        setupStatusBar()
    }


    /**
     * ViewPager 的适配器
     * */
    class ViewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        /**
         * The fragment instances are created once with the adapter and returned as they are by
         * createFragment; this list order fixes the tab order, which getPageTitle must match.
         */
        private val fragments: List<Fragment> = listOf(
            LiveListFragment(),
            VodListFragment()
        )

        override fun getItemCount() = fragments.size


        /**
         * ViewPager2 only asks for positions below getItemCount, so this index stays within the
         * two-element list.
         */
        override fun createFragment(position: Int) = fragments[position]

        /**
         * 获取指定位置的页面标题
         * */
        fun getPageTitle(position: Int): CharSequence {
            // Any position other than 0 or 1 gets an empty title.
            return when (position) {
                0 -> "近期直播"
                1 -> "精彩回放"
                else -> ""
            }
        }
    }
}
