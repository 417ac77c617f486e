/*
 * Hosts the home screen: it takes tab definitions and a signed-in flag from HomePageMainViewModel
 * and turns them into a ViewPager2 of pages with a TabLayout strip and a sign-in icon. The view
 * model must exist before anything is observed, so it is created in onBindingReady. Each tab list
 * the view model posts builds one page per entry: a web page or a native home page with three
 * header layouts. Tab taps restyle the tab and report an event. onResume asks the view model to
 * reload the sign-in state.
 */
package com.zenvetia.app.ui.main

import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvetia.app.R
import com.zenvetia.app.databinding.FragmentHomePageMainLayoutBinding
import com.zenvetia.app.entity.bean.HomePageMainTabBean
import com.zenvetia.app.ui.homepage.banner.HomeBannerLayout
import com.zenvetia.app.ui.homepage.homelive.HomeLiveLayout
import com.zenvetia.app.ui.homepage.publicclass.HomePublicClassLayout
import com.zenvetia.app.ui.main.collection.UserInfoCollectionActivity
import com.zenvetia.app.ui.signin.NewSignCardActivity
import com.zenvetia.app.ui.web.ZenvetiaWebFragment
import com.zenvetia.bbs.base.BaseBindFragment
import com.zenvetia.bbs.homefragment.HomepageFragment
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import view.loadLocalResourceImage

class HomePageMainFragment : BaseBindFragment<FragmentHomePageMainLayoutBinding>() {

    /**
     * Stays null until onBindingReady runs, which is why every use goes through a safe call.
     */
    var viewModel: HomePageMainViewModel? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page_main_layout
    }

    override fun onBindingReady() {
        viewModel = ViewModelProvider(this).get(HomePageMainViewModel::class.java)
        observeViewModel()
    }

    private fun observeViewModel(){
        // Every list posted to tabsLiveData rebuilds the pages and the adapter from scratch.
        viewModel?.tabsLiveData?.observe(this){
            setupTabs(it)
        }

        viewModel?.signedInLiveData?.observe(this){
            // The view model starts this flag at false, so the unsigned icon shows until a sign-in
            // response arrives.
            binding.signedInIv.loadLocalResourceImage(if (it) R.drawable.home_page_main_signed_in_icon
            else R.drawable.home_page_main_un_sign_icon)
        }

        binding.tabMoreIv.setOnClickListener {
            val intent = Intent(requireActivity(),UserInfoCollectionActivity::class.java)
            // Sends 0 under the "intent_data_key" extra, which the collection activity reads.
            intent.putExtra("intent_data_key",0)
            startActivity(intent)
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("homeLabelClick",
                "labelClick","menuClick","菜单点击"))
        }

        binding.signedInIv.setOnClickListener {
            val intent = Intent(context, NewSignCardActivity::class.java)
            intent.putExtra("page_from", "home")
            // Starts the activity only while the fragment still has a context.
            context?.let {
                it.startActivity(intent)
            }
        }
    }


    private fun setupTabs(tabList:List<HomePageMainTabBean>){
        val fragments = mutableListOf<Fragment>()
        tabList.forEach {
            // Only type 1 gets a web page built from the entry's page value; every other type, 0
            // included, gets a native page.
            if (it.type == 1){
                //h5页面使用SunlandWebFragment
                fragments.add(ZenvetiaWebFragment(it.page))
            }else{
                //原生使用一个整合的fragment
                val homePageFragment = HomepageFragment()
                val banners = HomeBannerLayout(requireActivity())
                // Hides the banner layout's top part before it is used as a header of the native
                // page.
                banners.hideTopLayout()
                homePageFragment.setHeaders(
                    banners,
                    HomeLiveLayout(requireActivity()),
                    HomePublicClassLayout(requireActivity())
                )
                fragments.add(homePageFragment)
            }
        }
        var mediator: TabLayoutMediator?=null
        val viewPagerAdapter = ViewPager2Adapter(this,fragments)
        // Keeps every page alive so switching tabs never recreates a page. ViewPager2 rejects 0,
        // so the limit never goes below 1 for an empty tab list.
        binding.viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        binding.viewPager.adapter = viewPagerAdapter
        // For each position, inflates the custom tab view, shows the entry's name, and stores its
        // code as the tab tag so onTabSelected can report it.
        mediator = TabLayoutMediator(binding.tabLayout,binding.viewPager) { tab, position ->
            val view = LayoutInflater.from(binding.tabLayout.context).inflate(R.layout.home_page_main_tab_custom_view_layout,null)
            val titleTv = view.findViewById<TextView>(R.id.tabTitle)
            titleTv.text = tabList[position].name
            tab.tag = tabList[position].code
            tab.text = tabList[position].name
            tab.customView = view
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView as TextView?
                tabView?.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_value_333333))
                tabView?.setTypeface(Typeface.DEFAULT_BOLD)
                // The tag holds the entry code set in the mediator callback above.
                val entityStatus = tab?.tag?.toString()
                val tabName = tab?.text.toString()
                val event = BuryingPointParam("homeLabelClick",
                    "labelClick",entityStatus,tabName)
                // Positions are zero-based, so the first tab is reported as labelOrder "1".
                event.labelOrder = tab?.position?.plus(1).toString()
                BuryingPointReporter.reportBuryingPoint(event)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Undoes the selected style: grey text and normal weight.
                val tabView = tab?.customView as TextView?
                tabView?.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_value_888888))
                tabView?.setTypeface(Typeface.DEFAULT)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Attaching creates the tabs from the adapter, so the adapter must already be set on the
        // pager, as it is above.
        mediator.attach()
    }



    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, for example after the sign-in card activity, so the
        // icon shows the current state.
        viewModel?.loadSignedInStatus()
    }
}
