/*
 * Shows a tab strip over a paged list of majors or SKU entries, loading data through
 * PrideTroVTViewModel and pushing each emitted list into PrideTroVTAdapter. onViewCreated wires
 * the pager and TabLayoutMediator, starts loading and then observes the list. Each emission
 * replaces the adapter's beans, selects the tab that matches the user's saved choice and resizes
 * the tabs after layout. The version flag in UserPrefs decides what is loaded (1 loads majors, 2
 * loads the intention SKU) and how a tab is matched (by major id or by SKU code). Every method
 * except onDestroyView first asks PatchProxy whether changeQuickRedirect supplies a replacement,
 * and returns early if it does.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.R
import com.zenvetia.app.databinding.FragmentPrideTroVtBinding
import com.zenvetia.core.bean.ZkMajorBean
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper

class PrideTroVTFragment : BaseLazyLoadFragment() {

    companion object {
        /**
         * Exposed as a plain static field so it can be assigned from outside; while it stays null,
         * every PatchProxy.proxy check reports unsupported and the normal body runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 配置Tab的样式和内容
         */
        private fun configureTab(fragment: PrideTroVTFragment, tab: TabLayout.Tab, position: Int) {
            // A supported result means the replacement has already run, so the rest of the body
            // must be skipped; the same guard opens the other methods.
            if (PatchProxy.proxy(arrayOf<Any>(fragment, tab, position), null, changeQuickRedirect, true, 4340, arrayOf<Class<*>>(PrideTroVTFragment::class.java, TabLayout.Tab::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }

            // The custom view has to be set first: both the lookup below and updateTabStyle return
            // early when a tab has no custom view.
            tab.setCustomView(R.layout.tab_main_layout)

            val tvTabItem = tab.customView?.findViewById<TextView>(R.id.tv_top_item)
            tvTabItem?.let {
                it.text = fragment.adapter.getPageTitle(position)
            }

            // The tab and the bean share the same position, so the tab count and the adapter's
            // bean list must stay in step.
            val majorBean = fragment.adapter.getBean(position)
            val versionFlagValue = UserPrefs.getVersionFlag(fragment.context)

            // 其他版本标识下不更新样式
            when (versionFlagValue) {
                // Example: with flag 1, a bean whose majorId is 12 and a stored major id of 12L,
                // the tab is drawn at 15sp bold; any other id gives 14sp regular.
                1 -> fragment.updateTabStyle(tab, majorBean.majorId.toLong() == UserPrefs.getMajorId(fragment.context))
                2 -> fragment.updateTabStyle(tab, majorBean.skuCode == UserPrefs.getUserSelectedSkuCode(fragment.context))
            }
        }

        /**
         * 调整Tab宽度
         */
        private fun adjustTabWidths(fragment: PrideTroVTFragment) {
            if (PatchProxy.proxy(arrayOf<Any>(fragment), null, changeQuickRedirect, true, 4341, arrayOf<Class<*>>(PrideTroVTFragment::class.java), Void.TYPE).isSupported) {
                return
            }

            // This runs only from post callbacks, so the strip has been measured; before layout
            // its width would be 0 and every tab would get width 0.
            val totalWidth = fragment.binding.learnVtTab.width
            val numTabs = fragment.binding.learnVtTab.tabCount
            // The width is always a quarter of the strip, whatever the tab count: a 1080px strip
            // gives each tab 270px, so five tabs need 1350px.
            val childWidth = totalWidth / 4

            for (i in 0 until numTabs) {
                // The TabLayout's first child is the strip that holds one view per tab, so index i
                // there is tab i.
                val tabView = fragment.binding.learnVtTab.getChildAt(0) as ViewGroup
                val child = tabView.getChildAt(i)
                val layoutParams = child.layoutParams
                layoutParams.width = childWidth
                child.layoutParams = layoutParams
            }
        }

        /**
         * 提交专业列表到适配器
         */
        private fun submitMajorList(fragment: PrideTroVTFragment, list: List<ZkMajorBean>) {
            if (PatchProxy.proxy(arrayOf<Any>(fragment, list), null, changeQuickRedirect, true, 4339, arrayOf<Class<*>>(PrideTroVTFragment::class.java, List::class.java), Void.TYPE)
                .isSupported
            ) {
                return
            }

            val adapter = fragment.adapter
            // The whole bean list is replaced, not merged; the tabs are then rebuilt by the
            // mediator.
            adapter.replaceBeans(list)
        }

        /**
         * 打开咨询二维码页面
         */
        private fun openConsultQrcode(fragment: PrideTroVTFragment, view: View) {
            if (PatchProxy.proxy(arrayOf<Any>(fragment, view), null, changeQuickRedirect, true, 4338, arrayOf<Class<*>>(PrideTroVTFragment::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }

            // requireContext throws if the fragment is not attached, so this may only run from a
            // live click.
            val context = fragment.requireContext()
            val str = "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_162@MELSANOR_APP"
            // The mini program page path is fixed, with channel values inline, and is passed
            // together with an empty third argument.
            WechatMiniProgramHelper.launchWebInMiniProgram(context, str, "")
        }
    }

    var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Set only in onCreateView; setCurrentPage, selectCurrentTab or any binding access before that
     * throws.
     */
    private lateinit var binding: FragmentPrideTroVtBinding

    /**
     * ViewModel
     */
    private val viewModel by lazy {
        // Scoped to this fragment, so the same ViewModel and its loaded list outlive view
        // recreation.
        ViewModelProvider(this).get(PrideTroVTViewModel::class.java)
    }

    /**
     * Adapter
     */
    private val adapter by lazy {
        // Created empty on first access and kept for the fragment's whole life; it is tied to the
        // fragment lifecycle, not to the view's.
        PrideTroVTAdapter(ArrayList(), childFragmentManager, lifecycle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 4325, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View
        }
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPrideTroVtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 4326, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // The pager and mediator are set up before observing, so tabs can be built as soon as the
        // first list is submitted.
        initViewPager()
        loadData()
        observeMajorList()
        setupClickListeners()
    }

    override fun onResume() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 4331, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onResume()

        // Refetches on every resume, then reselects against the current prefs using the tabs
        // already present; the new list reselects again when the observer gets it.
        loadData()

        selectCurrentTab(binding.learnVtTab)

        // The status bar color, dark icons and keyboard handling are applied again on every
        // resume.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.color_value_cde5ff)
            .statusBarDarkFont(true).keyboardEnable(true).init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 4334, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        binding.learnVtTabViewPager.adapter = adapter

        // The mediator calls configureTab for each tab it creates, which happens again whenever
        // the adapter's data changes.
        TabLayoutMediator(binding.learnVtTab, binding.learnVtTabViewPager) { tab, position ->
            configureTab(this, tab, position)
        }.attach()

        // Deferred until after layout so the strip has a real width.
        binding.learnVtTab.post {
            adjustTabWidths(this)
        }

        binding.learnVtTab.let {
            setupTabListener(it)
        }
    }

    /**
     * 设置Tab监听器
     */
    private fun setupTabListener(tabLayout: TabLayout) {
        
        if (PatchProxy.proxy(arrayOf<Any>(tabLayout), this, changeQuickRedirect, false, 4332, arrayOf<Class<*>>(TabLayout::class.java), Void.TYPE).isSupported) {
            return
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (PatchProxy.proxy(arrayOf<Any>(tab), this, changeQuickRedirect, false, 4343, arrayOf<Class<*>>(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Selection and unselection keep exactly one tab at 15sp bold while the others
                // return to 14sp regular.
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (PatchProxy.proxy(arrayOf<Any>(tab), this, changeQuickRedirect, false, 4344, arrayOf<Class<*>>(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
                updateTabStyle(tab, false)
            }

            // Reselecting leaves the style as it is; selectCurrentTab can trigger this when the
            // matching tab is already selected.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (PatchProxy.proxy(arrayOf<Any>(tab), this, changeQuickRedirect, false, 4345, arrayOf<Class<*>>(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
            }
        })
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 4329, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        // The current user's chosen subject is loaded into prefs alongside either fetch.
        viewModel.loadUserIntention(UserPrefs.getUserId(context).toString())

        val versionFlagValue = UserPrefs.getVersionFlag(context)
        // Any flag other than 1 or 2 fetches no list here, only the user intention above.
        when (versionFlagValue) {
            1 -> {
                viewModel.loadZkMajorList()
            }
            2 -> {
                viewModel.loadIntentionSku()
            }
        }
    }

    /**
     * 清除视图缓存
     */
    fun clearViewCache() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 4336, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        viewCache.clear()
    }

    /**
     * 设置当前页面
     */
    public fun setCurrentPage(position: Int) {
        if (PatchProxy.proxy(arrayOf(Integer.valueOf(position)), this, changeQuickRedirect, false, 4335, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Moving the pager also moves the linked tab through the mediator, and that fires the
        // selection listener that restyles both tabs.
        binding.learnVtTabViewPager.currentItem = position
    }

    /**
     * 更新Tab样式
     */
    public fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(tab, (if (isSelected) 1 else 0).toByte()), this, changeQuickRedirect, false, 4333, arrayOf<Class<*>>(TabLayout.Tab::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }

        // A tab without the custom layout is left as it is rather than causing an error.
        val customView = tab.customView ?: return

        val tvTabItem = customView.findViewById<TextView>(R.id.tv_top_item) ?: return

        if (isSelected) {
            tvTabItem.textSize = 15f
            tvTabItem.typeface = Typeface.DEFAULT_BOLD
        } else {
            tvTabItem.textSize = 14f
            tvTabItem.typeface = Typeface.DEFAULT
        }

        tvTabItem.invalidate()
    }

    /**
     * 选中当前Tab
     */
    private fun selectCurrentTab(tabLayout: TabLayout) {
        if (PatchProxy.proxy(arrayOf<Any>(tabLayout), this, changeQuickRedirect, false, 4330, arrayOf<Class<*>>(TabLayout::class.java), Void.TYPE).isSupported) {
            return
        }

        // Tab i is paired with bean i. Only the first match is selected; if nothing matches, the
        // current selection stays.
        val tabCount = tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = tabLayout.getTabAt(i)
            val majorBean = adapter.getBean(i)
            // The flag is read again on each pass, so a prefs change made during the loop would
            // switch the matching rule.
            val versionFlagValue = UserPrefs.getVersionFlag(context)

            var shouldBeSelected = false
            when (versionFlagValue) {
                1 -> {
                    if (majorBean.majorId.toLong() == UserPrefs.getMajorId(context)) {
                        shouldBeSelected = true
                    }
                }
                2 -> {
                    if (majorBean.skuCode == UserPrefs.getUserSelectedSkuCode(context)) {
                        shouldBeSelected = true
                    }
                }
            }

            if (shouldBeSelected) {
                // Selecting fires onTabSelected, which applies the bold style; the explicit return
                // stops later duplicates from taking the selection.
                tab?.select()
                return // 已找到并选中，退出循环
            }
        }
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 4327, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        binding.consult.setOnClickListener { view: View ->
            openConsultQrcode(this, view)
        }
    }

    /**
     * 观察专业列表变化
     */
    private fun observeMajorList() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 4328, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Bound to viewLifecycleOwner, so the observer is removed in onDestroyView and a new one
        // is added each time the view is recreated.
        viewModel.getZkMajorList().observe(viewLifecycleOwner) { list ->
            submitMajorList(this, list)
            // Runs after the submit so matching uses the new beans.
            selectCurrentTab(binding.learnVtTab)
            binding.learnVtTab.post {
                adjustTabWidths(this)
            }
        }
    }
}
