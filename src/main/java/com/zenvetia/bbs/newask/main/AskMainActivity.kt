/*
 * Hosts a three-page pager of question lists under a header that shows the user's avatar, like and
 * reply counts, a tips line and an optional banner. Header data arrives through the view model's
 * LiveData. Pulling to refresh asks for that data again and forces the visible fragment to reload,
 * and onUpdate ends the refresh animation. The intent extras "type", "from" and "forceUpdate" pick
 * the starting page, change behaviour for the "exam" source, and trigger reloads when an existing
 * instance receives a new intent. Asking a question returns through request code 100, which either
 * closes this screen or goes back to the first page and reloads it.
 */
package com.zenvetia.bbs.newask.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zenvetia.bbs.askv3.AskSendActivityV3
import com.zenvetia.bbs.databinding.ActivityAskMainBinding
import com.zenvetia.bbs.newask.topic.AskTopicActivity
import com.zenvetia.bbs.newask.topic.DailyWelfareActivity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.PullHeaderView
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.core.utils.UserPrefs
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

class AskMainActivity : BaseActivity(), IAskUpdateListener {

    private lateinit var binding: ActivityAskMainBinding

    /**
     * Array order equals page order: selectTab, onPageSelected and onAskButtonClick all convert
     * between positions and titles through this array, and the adapter is built from it.
     */
    val tabTitles = arrayOf("提问", "回答", "最近浏览")

    /**
     * Read once from the launching intent in initViews; "exam" makes a successful ask finish this
     * screen and sends a different sourceType.
     */
    private var sourceFrom: String? = null

    /**
     * The lazy delegate defers creation until initViews first touches it, after super.onCreate;
     * scoping to this activity keeps one instance across configuration changes.
     */
    private val viewModel: AskMainViewModel by lazy {
        ViewModelProvider(this@AskMainActivity)[AskMainViewModel::class.java]
    }

    private fun selectTab(
        title: String
    ) {
        // A title missing from tabTitles gives -1, so the current page is left as it is.
        val index = tabTitles.indexOf(title)
        if (index >= 0) {
            binding.ackMainViewPager.currentItem = index
        }
    }

    private fun initViews() {
        sourceFrom = intent?.getStringExtra("from")
        binding.toolbarLayout.actionBack.setOnClickListener { view -> onBackClick(this, view) }
        binding.toolbarLayout.myAsk.setOnClickListener { view -> onMyAskClick(this, view) }
        binding.ackMainViewPager.adapter = AskMainPagerAdapter(
            tabTitles, supportFragmentManager
        )
        binding.askMainTab.setupWithViewPager(binding.ackMainViewPager)
        binding.ackMainViewPager.offscreenPageLimit = 4
        binding.askTitleUserAvatar.setImageURI(UserPrefs.buildUserUrlById(UserPrefs.getUserId(this)))
        binding.smartRefresh.setRefreshHeader(PullHeaderView(this))
        // The header spinner stays open until onUpdate calls finishRefresh.
        binding.smartRefresh.setOnRefreshListener { refreshLayout ->
            run { onRefreshTriggered(this, refreshLayout) }
        }

        // Observers are tied to this activity's lifecycle, so header views are only updated while
        // it is started.
        viewModel.getAdUrlsLiveData().observe(this) { adUrls -> showMyAdvertising(this, adUrls) }

        binding.sdvMyAdvertising.setOnClickListener { view -> onAdvertisingClick(this, view) }

        viewModel.getThumbsUpNumLiveData().observe(this) { thumbsUpNum -> showLikeCount(this, thumbsUpNum) }
        viewModel.getReplyNumLiveData().observe(this) { replyNum -> showReplyCount(this, replyNum) }
        viewModel.getMinTipsLiveData().observe(this) { tips -> showDesc(this, tips) }

        binding.askMainQsButton.setOnClickListener { view -> onAskButtonClick(this, view) }
        binding.ackMainViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Runs for swipes and for programmatic currentItem changes, so page switches made by
            // selectTab are tracked here too.
            override fun onPageSelected(position: Int) {
                notifyTabSelected(this@AskMainActivity, tabTitles[position])
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        val stringExtra = intent?.getStringExtra("type")
        if (stringExtra != null && tabTitles.contains(stringExtra)) {
            selectTab(stringExtra)
            // The first tab is already current, so no page-selected callback fires for it
            if (stringExtra == tabTitles[0]) {
                trackTab(tabTitles[0])
            }
        } else {
            // A missing or unknown type leaves page 0 current, which is tracked directly because
            // no page-selected callback fires.
            trackTab(tabTitles[0])
        }
    }

    /**
     * Maps a tab title to a statistics event and page name; a title with no branch sends nothing.
     */
    private fun trackTab(tabTitle: String) {
        when (tabTitle) {
            "提问" -> StatisticsUtils2.track("click_ask_tab", "qa_list_mine")
            "回答" -> StatisticsUtils2.track("click_answer_tab", "qa_list_mine")
            "热门" -> StatisticsUtils2.track("qalist_hotissues_show", "qa_list_hot")
            "邀请" -> StatisticsUtils2.track("qalist_invite_show", "qa_list_invite")
            "最近浏览" -> StatisticsUtils2.track("qalist_recentlyviewed_show", "qa_list_recentlyviewed")
            "我的" -> StatisticsUtils2.track("qalist_hotissues_show", "qa_list_mine")
        }
    }

    /**
     * Only a current fragment implementing IAskForceUpdate is reloaded; anything else is skipped
     * without error.
     */
    private fun refreshCurrentFragment() {
        val adapter = binding.ackMainViewPager.adapter
        if (adapter is AskMainPagerAdapter) {
            val currentFragment = adapter.getCurrentFragment()
            if (currentFragment is IAskForceUpdate) {
                currentFragment.forceUpdate()
            }
        }
    }

    override fun onUpdate() {
        // Checking the state means calls made outside a pull-to-refresh leave the layout
        // untouched.
        if (binding.smartRefresh.state == RefreshState.Refreshing) {
            binding.smartRefresh.finishRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 matches the request code used in onAskButtonClick; cancelled or other results do
        // nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (sourceFrom == "exam") {
                finish()
            } else {
                // selectTab runs before the reload so the current fragment is looked up after the
                // switch to the first page.
                selectTab("提问")
                refreshCurrentFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews, because every handler and observer reads it.
        binding = ActivityAskMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        // Initial header load; onRefreshTriggered repeats these same two calls.
        viewModel.getMineAskInfo()
        viewModel.getAskTopicActivityAdvertising("MYQS", UserPrefs.getUserId(this).toString())
    }

    /**
     * The new intent is not passed to setIntent, so sourceFrom and later intent reads still use
     * the original one; forceUpdate is ignored when type is absent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val type = intent.getStringExtra("type")
            if (type != null) {
                selectTab(type)
                val forceUpdate = intent.getBooleanExtra("forceUpdate", false)
                if (forceUpdate) {
                    refreshCurrentFragment()
                }
            }
        }
    }

    companion object AskMainIntents {

        /**
         * from defaults to "", so sourceFrom becomes an empty string rather than null, and both
         * count as a non-exam source.
         */
        fun buildIntent(context: Context, type: String, from: String = "", forceUpdate: Boolean = false): Intent {
            val intent = Intent()
            intent.putExtra("type", type)
            intent.putExtra("forceUpdate", forceUpdate)
            intent.putExtra("from", from)
            intent.setClass(context, AskMainActivity::class.java)
            return intent
        }

        @JvmStatic
        fun createIntent(context: Context, type: String, from: String) = buildIntent(context, type, from)

        /**
         * Companion handlers receive the activity explicitly because companion code has no
         * instance, and being nested in the class lets them reach its private members.
         */
        private fun notifyTabSelected(activity: AskMainActivity, tabTitle: String) {
            activity.trackTab(tabTitle)
        }

        private fun onBackClick(activity: AskMainActivity, view: View) {
            activity.finish()
        }

        private fun onMyAskClick(activity: AskMainActivity, view: View) {
            val intent = AskTopicActivity.createIntent(activity)
            // REORDER_TO_FRONT brings an existing instance of that activity forward instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(intent)
        }

        private fun onRefreshTriggered(activity: AskMainActivity, refreshLayout: RefreshLayout) {
            activity.viewModel.getMineAskInfo()
            activity.viewModel.getAskTopicActivityAdvertising("MYQS", UserPrefs.getUserId(activity).toString())
            activity.refreshCurrentFragment()
        }

        private fun showMyAdvertising(activity: AskMainActivity, adUrls: String?) {
            // isEmpty is true for both null and ""; in that case the banner container is hidden,
            // otherwise it is shown and a show event is sent on every emission.
            val isEmpty = TextUtils.isEmpty(adUrls)
            if (isEmpty) {
                activity.binding.clMyAdvertising.visibility = View.GONE
            } else {
                activity.binding.clMyAdvertising.visibility = View.VISIBLE
                val uri = Uri.parse(adUrls)
                activity.binding.sdvMyAdvertising.setImageURI(uri)
                TrackUtils.trackEvent("qa_my_banner_show", "qa_my_page")
            }
        }

        private fun onAdvertisingClick(activity: AskMainActivity, view: View) {
            val intent = Intent(activity, DailyWelfareActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(intent)
            TrackUtils.trackEvent("qa_my_banner_click", "qa_my_page")
        }

        private fun showLikeCount(activity: AskMainActivity, num: Int?) {
            if (num != null) {
                // Negative values are clamped, so -3 is shown as "0"; a null value keeps the
                // previous text.
                val currentCount = maxOf(num, 0)
                activity.binding.askTitleLikeCount.text = currentCount.toString()
            }
        }

        private fun showReplyCount(activity: AskMainActivity, num: Int?) {
            if (num != null) {
                // Same clamping as the like count, applied to the reply count view.
                val currentCount = maxOf(num, 0)
                activity.binding.askTitleReplayCount.text = currentCount.toString()
            }
        }

        private fun showDesc(activity: AskMainActivity, desc: String?) {
            if (desc != null) {
                // The literal string "null" clears the text, while a real null leaves the current
                // text unchanged.
                activity.binding.askTitleDesc.text = if (desc == "null") null else desc
            }
        }

        private fun onAskButtonClick(activity: AskMainActivity, view: View) {
            TrackUtils.trackEvent("click_ask_button", "qa_my_page")
            val params = HashMap<String, String>()
            // The exam source maps to EXAMINATION_TOOLS and every other source to QS; "from" is
            // always sent, as "" when sourceFrom is null.
            if (activity.sourceFrom == "exam") {
                params["sourceType"] = "EXAMINATION_TOOLS"
            } else {
                params["sourceType"] = "QS"
            }
            params["from"] = activity.sourceFrom ?: ""
            val intent = AskSendActivityV3.buildIntent(activity, params)
            intent.setClass(activity, AskSendActivityV3::class.java)
            // Launched for a result so that onActivityResult can react to a successful ask under
            // request code 100.
            activity.startActivityForResult(intent, 100)

            when (activity.tabTitles[activity.binding.ackMainViewPager.currentItem]) {
                "最近浏览" -> { }
                "热门" -> { }
                "邀请" -> { }
                else -> { }
            }
        }
    }
}
