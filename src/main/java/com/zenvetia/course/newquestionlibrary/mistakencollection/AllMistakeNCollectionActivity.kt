/*
 * Shows all mistake or favourite question packages as tabs, one MistakeFragment per page, with the
 * title and logging labels chosen by the "type" intent extra. onCreate builds the view and a
 * MistakeCollectionPresenterImpl bound to this activity, then setupViews creates the loading
 * dialog before loadData shows it and asks the presenter for packages. Results arrive through the
 * view callbacks: showTeamList stores the package list and builds the pager and tabs, while
 * hideLoading, showError and showEmptyView choose which of the pager, no-network view and no-data
 * view is visible. Every method first offers the call to PatchProxy and returns early, with the
 * proxy's result if it has one, when it reports isSupported.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.resources.StringRes2
import app.resources.StyleRes2
import com.google.android.material.tabs.TabLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.ActivityAllMistakeNCollectionBinding
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseUIInterface
import app.dialog.AnimatedLoadingDialog

class AllMistakeNCollectionActivity : BaseActivity(), MistakeCollectionView {

    companion object {
        /**
         * Static slot handed to every PatchProxy.proxy call in this class, including those in the
         * inner adapter and listeners.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var binding: ActivityAllMistakeNCollectionBinding
    private var pagerAdapter: ViewPagerAdapter? = null
    private var presenter: MistakeCollectionPresenter? = null
    /**
     * Holds an ordDetailId from classifyList, not a page index; it falls back to 0 when the list
     * or entry is null.
     */
    var selectedPosition = 0
    private var loadingDialog: AnimatedLoadingDialog? = null
    /**
     * A null value is compared as "" when picking the title and is passed to each fragment as "".
     */
    private var type: String? = null // 页面类型

    /**
     * Null until showTeamList runs; the adapter's page count, tab titles and ordDetailId lookups
     * all read it.
     */
    private var classifyList: List<MistakeClassifyByTeam>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 22755,
                arrayOf<Class<*>>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        binding = ActivityAllMistakeNCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        type = intent.getStringExtra("type")
        // The presenter must exist before loadData, otherwise presenter?.loadAllPackages()
        // silently does nothing.
        presenter = MistakeCollectionPresenterImpl(this)

        // setupViews creates the loading dialog, so it must run before loadData or the dialog
        // would not be shown.
        setupViews()
        loadData()
    }

    private fun setupViews() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22758,
                arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }

        // If type matches neither constant, the title keeps whatever the layout sets.
        if ((type ?: "") == HomeMistakeNCollectionActivity.getWrongQuestionType()) {
            binding.titleTxt.text = getString(StringRes2.all_mistake)
        } else if ((type ?: "") == HomeMistakeNCollectionActivity.getFavoriteQuestionType()) {
            binding.titleTxt.text = getString(StringRes2.all_collect)
        }

        loadingDialog = AnimatedLoadingDialog(this)
        // hideLoading first hides the no-network view and shows the pager, then loadData shows the
        // dialog and requests packages again.
        binding.allDataNoNetwork.setOnRefreshListener {
            hideLoading()
            loadData()
        }
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun onRestart() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22756,
                arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        super.onRestart()
        // Coming back to the front reloads only the visible, ready page; if no such fragment
        // exists nothing is refreshed.
        findMistakeFragment()?.run {
            (this as MistakeFragment).loadData()
        }
    }

    // 查找当前显示的错题页，重新显示到最前面时刷新列表
    private fun findMistakeFragment(): Fragment? {
        val proxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22757,
                arrayOfNulls(0), Fragment::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Fragment?
        }

        // The ready MistakeFragment that the pager marks as its primary (visible) page wins.
        var result: Fragment? = null
        val fragments = supportFragmentManager.fragments
        for (f in fragments) {
            if (f is MistakeFragment && f.isReady() && f.userVisibleHint) {
                result = f
                break
            }
        }
        // Null when no MistakeFragment is both ready and visible, for example before showTeamList
        // has built the pager.
        return result
    }

    private fun loadData() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22759,
                arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // The dialog is dismissed again by whichever of showTeamList, hideLoading, showError or
        // showEmptyView handles the answer.
        loadingDialog?.show()
        presenter?.loadAllPackages()
    }

    private fun setupViewPager() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22760,
                arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // Keeping as many offscreen pages as there are packages holds every page in memory once
        // built; ViewPager raises values below 1, including the 0 used for an empty list, to its
        // default of 1.
        binding.allDataViewpager.offscreenPageLimit = classifyList?.size ?: 0
        binding.allDataViewpager.setScrollable(true)

        pagerAdapter = ViewPagerAdapter(supportFragmentManager)
        binding.allDataViewpager.adapter = pagerAdapter
        binding.allDataViewpager.currentItem = 0
        // Tabs are created from the adapter here, one per getCount entry, so showTeamList can only
        // attach custom tab views after this call.
        binding.tabLayout.setupWithViewPager(binding.allDataViewpager)

        binding.allDataViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (PatchProxy.proxy(arrayOf(Integer.valueOf(position)), this,
                        changeQuickRedirect, false, 22776, arrayOf(Integer.TYPE),
                        Void.TYPE).isSupported) {
                    return
                }
                // With a list of three packages, selecting page 2 stores
                // classifyList[2].ordDetailId; the log label depends on whether type is the
                // mistakes or the favourites constant.
                selectedPosition = classifyList?.get(position)?.ordDetailId ?: 0
                if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) {
                    UserActionLogger.logAction(getContext(), "slide_package", "mistakes_allsubject_page")
                } else if (type == HomeMistakeNCollectionActivity.getFavoriteQuestionType()) {
                    UserActionLogger.logAction(getContext(), "slide_package", "favorite_allsubject_page")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Pages are built lazily by FragmentPagerAdapter, which creates each fragment once and
     * reattaches it afterwards.
     */
    inner class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            val proxyResult = PatchProxy.proxy(arrayOf(Integer.valueOf(position)), this,
                    changeQuickRedirect, false, 22770, arrayOf(Integer.TYPE),
                    Fragment::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as Fragment
            }

            // getItem also writes selectedPosition, so after the pager builds neighbouring pages
            // the field holds the ordDetailId of the last page created, not necessarily the
            // visible one.
            selectedPosition = classifyList?.get(position)?.ordDetailId ?: 0
            val fragment = MistakeFragment()
            val bundle = Bundle()
            // Each page receives the screen type and its package's ordDetailId as arguments.
            bundle.putString("type", type ?: "")
            bundle.putInt("ordDetailId", selectedPosition)
            fragment.setArguments(bundle)
            return fragment
        }

        fun createTabView(position: Int): TextView {
            val proxyResult = PatchProxy.proxy(arrayOf(Integer.valueOf(position)), this,
                    changeQuickRedirect, false, 22772, arrayOf(Integer.TYPE),
                    TextView::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as TextView
            }
            val tv = TextView(getContext())
            tv.text = classifyList?.get(position)?.title
            // Tabs start in the unselected style; showTeamList and the tab listener switch to the
            // selected style.
            tv.setTextAppearance(getContext(), StyleRes2.TabLayoutUnSelectedStyle)
            return tv
        }

        override fun getCount(): Int {
            val proxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22771,
                    arrayOfNulls(0), Integer.TYPE)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
            // A null list gives an empty pager with no tabs.
            return classifyList?.size ?: 0
        }
    }


    /**
     * Delegates to hideLoading, so both callbacks produce the same pager-visible state.
     */
    override fun hideLoading7() = hideLoading()

    /**
     * hideLoading, showError and showEmptyView each dismiss the dialog if it is showing and then
     * leave exactly one of the pager, no-network view and no-data view visible.
     */
    override fun hideLoading() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22763,
                arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        loadingDialog.run {
            if (this != null && isShowing) {
                dismiss()
            }
        }
        binding.allDataNoData.visibility = View.GONE
        binding.allDataNoNetwork.visibility = View.GONE
        binding.allDataViewpager.visibility = View.VISIBLE
    }

    override fun showError() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22762,
                arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        loadingDialog.run {
            if (this != null && isShowing) {
                dismiss()
            }
        }
        binding.allDataNoData.visibility = View.GONE
        binding.allDataNoNetwork.visibility = View.VISIBLE
        binding.allDataViewpager.visibility = View.GONE
    }

    override fun showEmptyView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 22761,
                arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        loadingDialog.run {
            if (this != null && isShowing) {
                dismiss()
            }
        }
        binding.allDataNoData.visibility = View.VISIBLE
        binding.allDataNoNetwork.visibility = View.GONE
        binding.allDataViewpager.visibility = View.GONE
    }


    override fun getContext(): Context = this

    override fun showClassifyList(data: List<MistakeCourseUIInterface>) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 22764,
                arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    override fun showTeamList(data: List<MistakeClassifyByTeam>) {
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 22765,
                arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        loadingDialog.run {
            if (this != null && isShowing) {
                dismiss()
            }
        }
        // The list must be stored before setupViewPager, which reads its size for the offscreen
        // limit and the adapter count.
        classifyList = data
        setupViewPager()


        // This method does not change the visibility of the pager or the error views; only the
        // dialog is dismissed.
        for (i in 0 until data.size) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = pagerAdapter?.createTabView(i)
            // The first tab is styled as selected by hand because the pager starts at item 0 and
            // the tab listener is attached only after this loop, so no selection event styles it.
            if (i == 0) {
                val tabStyle = tab?.customView as TextView
                tabStyle.setTextAppearance(getContext(), StyleRes2.TabLayoutSelectedStyle)
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (PatchProxy.proxy(arrayOf<Any>(tab), this, changeQuickRedirect, false, 22773,
                        arrayOf(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Tab taps drive the pager, while pager swipes update the tabs through
                // setupWithViewPager; both paths log their own action name.
                binding.allDataViewpager.currentItem = tab.position
                val tabStyle = tab.customView as TextView
                tabStyle.setTextAppearance(getContext(), StyleRes2.TabLayoutSelectedStyle)
                if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) {
                    UserActionLogger.logAction(getContext(), "click_package", "mistakes_allsubject_page")
                } else if (type == HomeMistakeNCollectionActivity.getFavoriteQuestionType()) {
                    UserActionLogger.logAction(getContext(), "click_package", "favorite_allsubject_page")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (PatchProxy.proxy(arrayOf<Any>(tab), this, changeQuickRedirect, false, 22774,
                        arrayOf(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Restores the unselected style so that only the current tab shows the selected
                // appearance.
                val tabStyle = tab.customView as TextView
                tabStyle.setTextAppearance(getContext(), StyleRes2.TabLayoutUnSelectedStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                if (PatchProxy.proxy(arrayOf<Any>(tab), this, changeQuickRedirect, false, 22775,
                        arrayOf(TabLayout.Tab::class.java), Void.TYPE).isSupported) {
                    return
                }
            }
        })
    }
}
