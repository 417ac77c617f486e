/*
 * Shows the packages loaded for the stored user as tabs over a pager, with one AllSubjectsFragment
 * per package. onCreate reads the "ordDetailId" extra and creates a ChapterPresenter that loads
 * packages, and the presenter answers through showPackages, showEmpty or showTermsFailure. Those
 * methods switch between the tab, line and pager group and the no-network view. A tab listener
 * moves the pager and toggles each tab's text between the selected and unselected styles.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ActivityAllSubjectsBinding
import com.zenvetia.course.entity.AllPackageEntity
import com.zenvetia.course.entity.TermEntity

import app.resources.DrawableRes2
import app.resources.StringRes2
import app.resources.StyleRes2

class AllSubjectsActivity : BaseActivity(), ChapterView {
    private var context: Context? = null
    private lateinit var binding: ActivityAllSubjectsBinding
    /**
     * Stays -1 when the launching intent carries no "ordDetailId" extra.
     */
    private var ordDetailId = -1
    private var presenter: ChapterPresenter? = null
    private var pagerAdapter: MyViewPagerAdapter? = null
    private fun readOrdDetailId() {
        ordDetailId = intent.getIntExtra("ordDetailId", -1)
    }

    private fun initPresenter() {
        presenter = ChapterPresenter(this)
        presenter?.loadPackages(UserPrefs.getUserId(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflates the layout, keeps it in binding through also, and sets its root as the content
        // view before super.onCreate runs.
        setContentView(ActivityAllSubjectsBinding.inflate(this.layoutInflater).also { binding = it }.root)
        super.onCreate(savedInstanceState)
        context = this
        readOrdDetailId()
        setActionBarTitle(getString(StringRes2.chapter_title_name))
        initPresenter()
    }

    override fun showTerms(entityList: List<TermEntity?>?, packageOrdDetailId: Int) {}
    /**
     * FragmentPagerAdapter keeps fragments it has created in the FragmentManager, so getItem
     * builds a new fragment only the first time a position is needed.
     */
    inner class MyViewPagerAdapter(fm: FragmentManager, packageList: List<AllPackageEntity>) : FragmentPagerAdapter(fm) {
        private val packages: List<AllPackageEntity>
        override fun getItem(position: Int): Fragment {
            val allSubjectsFragment = AllSubjectsFragment()
            val bundle = Bundle()
            // Each fragment gets its own package's ordDetailId and stuPackageStatus as arguments
            // under these keys.
            bundle.putInt("ordDetailId", packages[position].ordDetailId)
            bundle.putString("packageStatus", packages[position].stuPackageStatus)
            allSubjectsFragment.arguments = bundle
            return allSubjectsFragment
        }

        override fun getCount(): Int {
            return packages.size
        }

        /**
         * The label is the package's projectSecondName in the unselected style, and showPackages
         * restyles tab 0 afterwards.
         */
        fun createTabView(position: Int): TextView {
            // context is assigned in onCreate, which runs before any packages can be shown.
            val textView = TextView(this@AllSubjectsActivity.context)
            textView.text = packages[position].projectSecondName
            TextViewCompat.setTextAppearance(textView, StyleRes2.TabLayoutUnSelectedStyle)
            return textView
        }

        init {
            packages = packageList
        }
    }

    /**
     * setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views set in
     * showPackages must be applied after this call.
     */
    private fun setupViewPager(packageList: List<AllPackageEntity>) {
        binding.allDataViewpager.setScrollable(true)
        pagerAdapter = MyViewPagerAdapter(this.supportFragmentManager, packageList)
        binding.allDataViewpager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.allDataViewpager)
        binding.allDataViewpager.currentItem = 0
    }

    override fun showPackages(_packages: List<AllPackageEntity>?) {
        // A null or empty result leaves the current views as they are.
        if (CollectionUtils2.isEmptyCollection(_packages)) {
            return
        }
        // Callbacks that arrive after the activity is finishing or destroyed are dropped without
        // touching views.
        if (isFinishing || isDestroyed) {
            return
        }
        binding.allDataNoNetwork.visibility = View.GONE
        binding.tabLayout.visibility = View.VISIBLE
        binding.line.visibility = View.VISIBLE
        binding.allDataViewpager.visibility = View.VISIBLE
        // The !! holds because the empty check above has already rejected null.
        setupViewPager(_packages!!)
        for (i in _packages.indices) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = pagerAdapter?.createTabView(i)
            // The listener is added only after this loop, so the first tab's initial selection
            // never passes through onTabSelected and it gets its selected style here instead.
            if (i == 0) {
                val textView = tab?.customView as TextView?
                TextViewCompat.setTextAppearance(textView!!, StyleRes2.TabLayoutSelectedStyle)
            }
        }
        // Keeps the pager and the tab styles in step: a selected tab moves the pager to its
        // position and takes the selected style, and the tab being left goes back to the
        // unselected style.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // Tabs without a custom view have no TextView to restyle, so they are ignored.
                if (tab.customView == null) {
                    return
                }
                binding.allDataViewpager.currentItem = tab.position
                val textView = tab.customView as TextView?
                TextViewCompat.setTextAppearance(textView!!, StyleRes2.TabLayoutSelectedStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                if (tab.customView == null) {
                    return
                }
                val textView = tab.customView as TextView?
                TextViewCompat.setTextAppearance(textView!!, StyleRes2.TabLayoutUnSelectedStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Puts back the tab, line and pager group and hides the placeholder view.
     */
    fun showContent() {
        binding.tabLayout.visibility = View.VISIBLE
        binding.line.visibility = View.VISIBLE
        binding.allDataViewpager.visibility = View.VISIBLE
        binding.allDataNoNetwork.visibility = View.GONE
    }

    /**
     * Replaces the tabs with the placeholder, which shows the empty picture and tip text with its
     * button hidden.
     */
    override fun showEmpty(isEmpty: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        binding.tabLayout.visibility = View.GONE
        binding.line.visibility = View.GONE
        binding.allDataViewpager.visibility = View.GONE
        binding.allDataNoNetwork.visibility = View.VISIBLE
        binding.allDataNoNetwork.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic)
        binding.allDataNoNetwork.setNoNetworkTips("全部科目空空如也")
        binding.allDataNoNetwork.setButtonVisible(false)
    }

    /**
     * Shows the placeholder and sets its refresh callback to load the packages again through
     * refreshData.
     */
    override fun showTermsFailure(failed: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        binding.tabLayout.visibility = View.GONE
        binding.line.visibility = View.GONE
        binding.allDataViewpager.visibility = View.GONE
        binding.allDataNoNetwork.visibility = View.VISIBLE
        binding.allDataNoNetwork.setOnRefreshListener { refreshData(this@AllSubjectsActivity) }
    }

    companion object {
        /**
         * Puts the id under the same "ordDetailId" key that readOrdDetailId reads.
         */
        fun newIntent(context: Context, ordDetailId: Int): Intent =
            Intent(context, AllSubjectsActivity::class.java).putExtra("ordDetailId", ordDetailId)

        /**
         * Loads the packages again for the stored user id, and does nothing while the activity's
         * presenter is still null.
         */
        private fun refreshData(activity: AllSubjectsActivity) {
            if (activity.presenter != null) {
                activity.presenter!!.loadPackages(UserPrefs.getUserId(activity))
            }
        }
    }
}
