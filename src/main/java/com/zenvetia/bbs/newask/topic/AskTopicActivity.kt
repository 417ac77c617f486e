/*
 * Hosts a two-tab question-and-answer screen with a view pager of fragments from
 * AskMainPagerAdapter, linked tabs, a pull-to-refresh wrapper, a badge on the title bar and an
 * optional banner image. initViews wires the views and subscribes to the view model's askWarnCount
 * and adUrls, which the view model fills after onStart or a pull asks it to fetch. A pull
 * force-updates only the current fragment, and the spinner stops when onUpdate is called.
 * createIntent and onNewIntent both pass the tab to open through the "initIndex" extra.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bbs.askv3.AskSendActivityV3
import com.zenvetia.bbs.databinding.ActivityAskTopicBinding
import com.zenvetia.bbs.newask.main.AskMainActivity
import com.zenvetia.bbs.newask.main.AskMainPagerAdapter
import com.zenvetia.bbs.newask.main.IAskForceUpdate
import com.zenvetia.bbs.newask.main.IAskUpdateListener
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.PullHeaderView
import com.zenvetia.core.utils.StatisticsHelper
import com.scwang.smartrefresh.layout.constant.RefreshState

@Route(path = "/bbs/AskTopicActivity")
class AskTopicActivity : BaseActivity(), IAskUpdateListener {
    companion object {
        /**
         * Builds the launch intent; initIndex is a position in tabTitles, where 0 is the first
         * tab.
         */
        fun createIntent(context: Context, initIndex: Int = 0): Intent {
            val intent =
                Intent(context, AskTopicActivity::class.java)
            intent.putExtra("initIndex", initIndex)
            return intent
        }
    }

    private lateinit var binding: ActivityAskTopicBinding
    private var initIndex = 0
    /**
     * The order here is the page order, because the same array feeds the pager adapter and
     * selectTab looks names up in it.
     */
    private val tabTitles = arrayOf("热门问答", "问题回答")

    private val viewModel: AskTopicModel by lazy {
        ViewModelProvider(this)[AskTopicModel::class.java]
    }

    /**
     * Switches the pager by title; a name not in tabTitles gives -1 and leaves the current page
     * unchanged.
     */
    private fun selectTab(tabName: String) {
        val index = tabTitles.indexOf(tabName)
        if (index >= 0) {
            binding.ackTopicViewPager.currentItem = index
        }
    }

    private fun initViews() {
        initIndex = intent?.getIntExtra("initIndex", 0) ?: 0

        binding.titleBar.actionBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = "问答"
        binding.titleBar.myAsk.setOnClickListener {
            StatisticsHelper.trackEvent("qa_index_myask_click", "qa_index_page")
            val intent = Intent(this, AskMainActivity::class.java)
            // REORDER_TO_FRONT brings an existing AskMainActivity forward instead of stacking
            // another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
        }
        binding.ackTopicViewPager.adapter =
            AskMainPagerAdapter(
                tabTitles,
                supportFragmentManager
            )
        binding.askTopicTab.setupWithViewPager(binding.ackTopicViewPager)
        // A limit of 2 covers both pages, so neither fragment is destroyed when the user swipes
        // between them.
        binding.ackTopicViewPager.offscreenPageLimit = 2
        // Runs after setupWithViewPager so the tab strip follows the chosen page.
        selectTab(tabTitles[initIndex])

        binding.smartRefresh.setRefreshHeader(PullHeaderView(this))
        // A pull reloads the visible page plus the badge count and banner; the spinner is not
        // stopped here but in onUpdate.
        binding.smartRefresh.setOnRefreshListener {
            refreshCurrentTab()
            viewModel.getMyAskWarn()
            viewModel.getAskTopicActivityAdvertising(
                "QA",
                "APP",
                "melsanor_app_android"
            )
        }
        binding.askTopicQsButton.setOnClickListener {
            StatisticsHelper.trackEvent("qa_index_ask_click", "qa_index_page")
            val ext = HashMap<String, String>()
            ext.put("sourceType","QA_HOME")
            ext.put("index_tab","问题求解")
            val chatItent = AskSendActivityV3.buildIntent(this, ext)
            chatItent.setClass(this, AskSendActivityV3::class.java)
            // Request code 100 identifies this launch for any result handling.
            startActivityForResult(chatItent, 100)
        }
        viewModel.askWarnCount.observe(this, {
            // A null or zero count hides the badge, and any positive count shows it.
            if (it != null && it > 0) {
                binding.titleBar.myAskWarn.visibility = View.VISIBLE
            } else {
                binding.titleBar.myAskWarn.visibility = View.GONE
            }
        })
        viewModel.adUrls.observe(this, {
            // A null or empty URL hides the banner; otherwise the image loads from the URL and a
            // show event is logged each time a new value arrives.
            if (TextUtils.isEmpty(it)) {
                binding.sdvAdvertising.visibility = View.GONE
            } else {
                binding.sdvAdvertising.visibility = View.VISIBLE
                val uri = Uri.parse(it)
                binding.sdvAdvertising.setImageURI(uri)
                StatisticsHelper.trackEvent("qa_index_banner_show", "qa_index_page")
            }
        })
        binding.sdvAdvertising.setOnClickListener {
            val intent = Intent(this@AskTopicActivity, DailyWelfareActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(intent)
            StatisticsHelper.trackEvent("qa_index_banner_click", "qa_index_page")
        }
    }

    /**
     * Only a current fragment that implements IAskForceUpdate is refreshed; a null fragment or one
     * of another type is skipped.
     */
    private fun refreshCurrentTab() {
        (binding.ackTopicViewPager.adapter as? AskMainPagerAdapter)?.getCurrentFragment().let {
            (it as? IAskForceUpdate)?.forceUpdate()
        }
    }

    override fun onUpdate() {
        // Finishes the pull-to-refresh only while it is refreshing, so an update that arrives
        // outside a pull does not touch the header.
        if (binding.smartRefresh.state == RefreshState.Refreshing) {
            binding.smartRefresh.finishRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskTopicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    /**
     * Reselects the tab from the new intent's extra when the existing instance is reused; a
     * missing extra defaults to the first tab.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initIndex = intent?.getIntExtra("initIndex", 0) ?: 0
        selectTab(tabTitles[initIndex])
    }

    /**
     * Fetching on every start refreshes the badge and banner each time the screen becomes visible
     * again, including its first showing after onCreate.
     */
    override fun onStart() {
        super.onStart()

        viewModel.getMyAskWarn()

        viewModel.getAskTopicActivityAdvertising("QA", "APP", "melsanor_app_android")
    }
}
