/*
 * Shows a two-page ViewPager2 (school and major pages) under a TabLayout whose tabs each use a
 * custom view with a title and a count. onViewCreated builds the tabs through TabLayoutMediator,
 * resizes each tab view and restyles tabs as the selection changes, then sends two requests whose
 * totalCount values replace the counts of tab 0 and tab 1. The tabs list and the fragments list
 * are matched by index, so pager page i takes its title and starting count from tabs[i]. binding
 * is lateinit, so every method that touches it must run from onViewCreated onward.
 */
package com.zenvetia.bbs.homecollege

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.FragmentHomepageCollegeBinding
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.base.BaseImmersionFragment
import com.zenvetia.core.utils.JsonUtils
import app.net.callback.RawJSONObjectCallback
import http.Http
import okhttp3.Call
import org.json.JSONObject

class HomeCollegeFragment : BaseImmersionFragment() {
    private lateinit var binding: FragmentHomepageCollegeBinding

    /**
     * Each pair holds a tab title and the count shown until a load replaces it; the order must
     * match fragments.
     */
    private val tabs = listOf(
        Pair("院校库", 145),
        Pair("专业库", 203)
    )
    private val fragments: List<Fragment> = listOf(
        SchoolFragment(),
        MajorFragment()
    )

    /**
     * lazy makes every call to getCollegeAdapter return this one instance for the life of the
     * fragment object.
     */
    private val adapter: CollegeFragmentAdapter by lazy {
        CollegeFragmentAdapter(this, fragments)
    }

    /** * 配置单个 Tab 的自定义视图 */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Inflated with no parent; initTabView later gives it MATCH_PARENT params that fit its new
        // container.
        val customView: View = LayoutInflater.from(context).inflate(R.layout.college_tab_item, null)
        val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
        val tvCount = customView.findViewById<TextView>(R.id.tvCount)
        // position indexes tabs directly, so an adapter with more pages than tabs entries throws
        // IndexOutOfBoundsException here.
        tvTitle.text = tabs[position].first
        tvCount.text = tabs[position].second.toString()
        tab.customView = customView
    }

    /** * 选择第一个 Tab 并设置为选中状态的视觉样式 */
    private fun selectFirstTab() {
        val firstTab = binding.tabLayout.getTabAt(0)
        val customView: View? = firstTab?.customView
        val tvTitle = customView?.findViewById<TextView>(R.id.tvTitle)
        val tvCount = customView?.findViewById<TextView>(R.id.tvCount)

        customView?.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_tab_selected
        )
        // Styled by hand because tab 0 is already selected when the listener is added, so
        // onTabSelected never runs for it.
        tvTitle?.setTextColor(Color.parseColor("#333333"))
        tvCount?.setTextColor(Color.parseColor("#7F7F7F"))

        // When tab 0 is already current, this reaches onTabReselected, which does nothing; the
        // styling above is what marks it.
        firstTab?.select()
    }

    private fun initTabView() {
        binding.viewPager.adapter = getCollegeAdapter()

      // attach() creates one tab per adapter page and calls configureTab for each, so the custom
      // views exist before the loop below.
      TabLayoutMediator(binding.tabLayout, binding.viewPager,
                        { tab, position ->
                            configureTab(tab, position) }).attach()
        // Assumes the first child of the TabLayout is the LinearLayout strip that holds the tab
        // views; any other child type throws ClassCastException.
        val tabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            val params = tabView.layoutParams as LinearLayout.LayoutParams

            // 设置Tab的宽度
            params.width = 130.dpToPx() // 设置Tab宽度为130dp

            // 设置Tab的高度
            params.height = 40.dpToPx() // 设置Tab高度为40dp

            // 将间距设置为0dp

            params.marginStart = 0
            params.marginEnd = 0


            // Reassigning layoutParams is what requests a new layout; changing the fields alone
            // would not.
            tabView.layoutParams = params

            // 确保自定义布局也适应新的尺寸

            val customView = binding.tabLayout.getTabAt(i)?.customView
            customView?.let {
                val parentParams = customView.parent
                // FrameLayout and LinearLayout are both ViewGroups, so their branches must come
                // before the ViewGroup branch; a null parent matches no branch and the view keeps
                // its params.
                when (parentParams) {
                    is FrameLayout -> {
                        val lp = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        customView.layoutParams = lp
                    }

                    is LinearLayout -> {
                        val lp = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        customView.layoutParams = lp
                    }

                    is ViewGroup -> {
                        val lp = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        customView.layoutParams = lp
                    }
                }
            }
        }
        // Runs only for changes after setup: the newly selected tab gets the selected drawable and
        // dark text, and the tab that was left gets the unselected drawable and translucent white
        // text.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
                    val tvCount = customView.findViewById<TextView>(R.id.tvCount)

                    // 选中状态的背景变化
                    customView.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_tab_selected
                    )
                    tvTitle.setTextColor(Color.parseColor("#333333"))
                    tvCount.setTextColor(Color.parseColor("#7F7F7F"))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 未选中状态的背景变化
                tab?.customView?.let { customView ->
                    val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
                    val tvCount = customView.findViewById<TextView>(R.id.tvCount)

                    customView.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_tab_unselected
                    )
                    tvTitle.setTextColor(Color.parseColor("#B2FFFFFF"))
                    tvCount.setTextColor(Color.parseColor("#B2FFFFFF"))
                }
            }

            // Tapping the current tab leaves its style as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // 暂无业务逻辑
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }

        })

        // 初始化时选中第一个Tab
        binding.tabLayout.post {
            // post queues this on the view's message queue, so it runs after attach and the size
            // changes above have finished.
            selectFirstTab()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTabs() {
        initTabView()
    }

    fun selectTab(index: Int) {
        // The mediator selects the matching tab when the page changes, which triggers the styling
        // listener; binding must already be inflated.
        binding.viewPager.setCurrentItem(index)
    }

    private fun getCollegeAdapter(): CollegeFragmentAdapter {
        return adapter
    }

    fun setTabCount(whichTab: Int, count: Int) {
        // Each step is null-safe, so an index with no tab or no custom view quietly skips the
        // update.
        binding.tabLayout.getTabAt(whichTab)?.customView?.findViewById<TextView>(R.id.tvCount)?.text = count.toString()
    }

    /**
     * Asks for the first page of 10 schools only to read totalCount; a flag other than "1", a
     * parse failure or an error leaves the count from tabs on screen.
     */
    fun loadSchoolCount() {
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceBaseUrl() + "/postgraduate/school/list/v2")
            .addParam("countPerPage", 10)
            .addParam("pageIndex", 1)
            .context(context).build().execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                }


                override fun onResponse(data: JSONObject, id: Int) {
                    try {
                        val flag = data.optString("flag")
                        if (flag == "1") {
                            // The nested object is turned back into JSON text because jsonToBean
                            // takes a string.
                            val dataNode = data.optJSONObject("data")
                            val sset: HomeSchoolListEntity =
                                JsonUtils.jsonToBean(dataNode?.toString(), HomeSchoolListEntity::class.java)
                            setTabCount(0, sset.totalCount)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()

                    }
                }
            })
    }

    fun loadMajorCount() {
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceBaseUrl() + "/postgraduate/major/list/v2")
            .putParam("countPerPage", 10)
            .putParam("pageIndex", 1)
            .context(context).build().execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                }

                override fun onResponse(data: JSONObject, id: Int) {
                    try {
                        val flag = data.optString("flag")
                        if (flag == "1") {
                            val majorSet: HomeMajorListEntity =
                                JsonUtils.jsonToBean(data.optString("data"), HomeMajorListEntity::class.java)
                            setTabCount(1, majorSet.totalCount)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun initImmersionBar() {
        // Called from onResume so the transparent status bar with dark icons is applied again each
        // time the fragment returns to the front.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true)
            .transparentStatusBar().init()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?
    ): View? {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = FragmentHomepageCollegeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Tabs are built before the loads start, so the custom views that setTabCount looks up
        // exist when the responses arrive.
        initTabs()

        loadSchoolCount()
        loadMajorCount()
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
    }
}
