/*
 * Shows a course detail screen for the product number and activity id carried by the launching
 * intent. onCreate reads both extras and asks the presenter to load the details. showClassDetail,
 * a NorvoLixView callback, then fills the header, the intro video or picture, and a sectioned
 * lesson list. The tab layout and the RecyclerView follow each other: picking a tab smooth-scrolls
 * the list, and scrolling moves the selected tab. Signing up passes through a confirmation dialog
 * before presenter.placeOrder, and the outcome arrives through onOrderPlaced or onOrderFailed.
 */
package com.zenvetia.mall.ko.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.mall.databinding.ActivityFreeClassKoDetailBinding
import com.zenvetia.mall.entity.NorvoLixDetailEntity
import com.zenvetia.mall.ko.dialog.ConfirmationDialogFragment
import com.zenvetia.mall.ko.dialog.NonSupportDialogFragment
import app.norvolix.NorvoLixActionListener
import app.norvolix.NorvoLixPresenter
import app.norvolix.NorvoLixView
import app.res3.DrawableIds
import app.router.ZenvetiaRouter
import slog.SlogReporter

/**
 * Implements NorvoLixView so the presenter can call back into the screen, and TabSelectListener so
 * tab picks can scroll the lesson list.
 */
class NorvoLixDetailActivity : BaseActivity(), NorvoLixView, LecturesTabLayout.TabSelectListener {

    private lateinit var binding: ActivityFreeClassKoDetailBinding

    /**
     * Typed by the listener interface and created in onCreate, so it must not be touched before
     * onCreate runs.
     */
    private lateinit var presenter: NorvoLixActionListener

    /**
     * Stays null until the first showClassDetail call stores the adapter it built.
     */
    private var adapter: NorvoLixDetailAdapter? = null

    /**
     * Both values come from the intent extras; loading and sign-up go ahead only when both are
     * non-null.
     */
    private var productNo: String? = null
    private var activityId: String? = null

    companion object Navigator {
        /**
         * The extra keys must match the ones onCreate reads, or both fields stay null and nothing
         * loads.
         */
        fun createIntent(mContext: Context, productNo: String, activityId: String): Intent {
            val intent = Intent()
            intent.setClass(mContext, NorvoLixDetailActivity::class.java)
            intent.putExtra("bundleData", productNo)
            intent.putExtra("bundleDataExt", activityId)
            return intent
        }
    }

    private fun bindBasicInfo(detailEntity: NorvoLixDetailEntity) {
        binding.classNameText.text = detailEntity.name
        binding.openClassTimeText.text = detailEntity.startTime
        binding.signupTimeText.text = detailEntity.examDate
        // The lesson count is put into a fixed Chinese template, so a lessonCount of 12 shows as
        // "共12课时".
        binding.allClassText.text = "共${detailEntity.lessonCount}课时"
    }


    private fun bindIntroMedia(detailEntity: NorvoLixDetailEntity) {
        val introVideo = detailEntity.introVideo
        // isEmpty is true for a null or empty url, so a missing video falls back to the intro
        // picture.
        if (TextUtils.isEmpty(introVideo?.url)) {
            // photo
            binding.playerRelt.visibility = View.GONE
            binding.previewImg.visibility = View.VISIBLE
            binding.previewImg.setImageURI(detailEntity.introPic?.url)
        } else {
            binding.playerRelt.visibility = View.VISIBLE
            binding.previewImg.visibility = View.GONE

            // autoplay when allowed, otherwise show the cover until it is tapped
            if (DensityUtils.shouldAutoPlay(this)) {
                binding.player.setUp(detailEntity.introVideo?.url, "", 0)
                // Clicking the start button programmatically begins playback right after setUp.
                binding.player.startButton.performClick()
            } else {
                binding.player.visibility = View.GONE
                binding.playerWarn.visibility = View.VISIBLE
                // The player is set up while still hidden, so a later tap on the cover only needs
                // startVideo.
                binding.player.setUp(detailEntity.introVideo?.url, "", 0)
                binding.playContinueText.setOnClickListener(this::onVideoCoverClick)
            }
            // Replaces the player's own fullscreen handling with the router's video player, opened
            // on the same url.
            binding.player.fullscreenButton.setOnClickListener { v -> onIntroVideoFullscreenClick(detailEntity, v) }
        }
    }

    private fun onVideoCoverClick(v: View) {
        // Acts only while the cover is showing, so taps after the video has started do nothing.
        if (binding.playerWarn.visibility == View.VISIBLE) {
            binding.playerWarn.visibility = View.GONE
            binding.player.visibility = View.VISIBLE
            binding.player.startVideo()
        }
    }

    private fun onIntroVideoFullscreenClick(detailEntity: NorvoLixDetailEntity, v: View) {
        ZenvetiaRouter.startVideoPlayer(detailEntity.introVideo?.url, "")
    }

    private fun initViews() {
        setActionBarTitle("课程详情")
        binding.recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Remembers the last synced position so the tab moves only when the first visible item
            // changes. For example, going from 0 to 3 calls syncTabToScroll(3) once, and further
            // scrolling inside item 3 skips the call.
            private var lastFirstPosition = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.recyclerView.layoutManager
                // Tab syncing depends on the layout manager being a LinearLayoutManager; any other
                // kind silently turns it off.
                if (layoutManager is LinearLayoutManager) {
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    if (lastFirstPosition != firstPosition) {
                        binding.tabLayout.syncTabToScroll(firstPosition)
                        lastFirstPosition = firstPosition
                    }
                }
            }
        })
        // A second listener calls enableSync each time the list comes to rest.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.tabLayout.enableSync()
                }
            }
        })
        binding.signinSubmitText.setOnClickListener(this::onSignupClick)
    }

    private fun onSignupClick(v: View) {
        // The click is logged even when the ids are missing and no dialog follows.
        UserActionLogger.logActionWithValue(this, "click_signup", "kogoodsdetails_page", productNo)
        if (productNo != null && activityId != null) {
            // The null checks just above keep these assertions from throwing.
            showSignupConfirm(productNo!!, activityId!!)
        }
    }

    private fun onNonSupportKnownClick(fragment: NonSupportDialogFragment) {
        UserActionLogger.logAction(this, "click_iknow", "kogoodsdetails_popup")
        fragment.dismissAllowingStateLoss()
    }

    private fun showSignupConfirm(productNo: String, activityId: String) {
        val confirm = ConfirmationDialogFragment()
        // On confirm, the order is placed before the dialog closes. Cancel only logs and
        // dismisses.
        confirm.setListener(object : ConfirmationDialogFragment.ConfirmationListener {
            override fun onConfirm() {
                UserActionLogger.logAction(this@NorvoLixDetailActivity, "click_confirm_signup", "kogoodsdetails_popup")
                presenter.placeOrder(productNo, activityId)
                SlogReporter.report(this@NorvoLixDetailActivity, "signup_KO_lesson")
                confirm.dismissAllowingStateLoss()
            }

            override fun onCancel() {
                UserActionLogger.logAction(this@NorvoLixDetailActivity, "click_cancel", "kogoodsdetails_popup")
                confirm.dismissAllowingStateLoss()
            }
        })
        // The dialog is skipped when the activity is finishing or destroyed, and any exception
        // from show is swallowed, so the dialog may simply not appear.
        if (!isFinishing && !isDestroyed) {
            try {
                confirm.show(supportFragmentManager, "confirm")
            } catch (ignored: Exception) {
            }
        }
    }

    override fun showClassDetail(detailEntity: NorvoLixDetailEntity) {
        binding.appBarLayout.visibility = View.VISIBLE
        binding.topTitle.visibility = View.VISIBLE
        binding.bottomRelt.visibility = View.VISIBLE

        bindIntroMedia(detailEntity)
        bindBasicInfo(detailEntity)
        binding.signinCountText.text = detailEntity.buyCount.toString() + "人已报名"

        // lessons info
        val adapter = NorvoLixDetailAdapter(this)
        binding.recyclerView.adapter = adapter
        // The entity goes in before the tabs are built, because the tab positions come from
        // adapter.getSectionPositions().
        adapter.setDetailEntity(detailEntity)
        binding.tabLayout.setListener(this)
        binding.tabLayout.setTabs(adapter.getSectionPositions())
        binding.tabLayout.setTabItemDivisionBg(DrawableIds.ko_tab_division_red_bg)
        binding.tabLayout.setTabItemTextColor(DrawableIds.ko_tab_textcolor_black)
        binding.tabLayout.setTabCheckedTextSize(18f)
        binding.tabLayout.setTabNormalTextSize(14f)
        adapter.notifyDataSetChanged()
        binding.tabLayout.selectTabAt(0)
        binding.tabLayout.setOnTabClickListener(object : LecturesTabLayout.TabClickListener {
            override fun onTabClick(tabs: LecturesTabLayout?, item: LecturesTabItem?) {
                if (item != null) {
                    // Tab clicks are logged by matching the exact tab text; a tab with any other
                    // text logs nothing.
                    if ("课程介绍" == item.text) {
                        UserActionLogger.logAction(this@NorvoLixDetailActivity, "click_lesson_intro", "kogoodsdetails_page")
                    } else if ("讲师介绍" == item.text) {
                        UserActionLogger.logAction(this@NorvoLixDetailActivity, "click_teacher_intro", "kogoodsdetails_page")
                    } else if ("课程表" == item.text) {
                        UserActionLogger.logAction(this@NorvoLixDetailActivity, "click_lessonlist", "kogoodsdetails_page")
                    }
                }
            }
        })
        this.adapter = adapter
    }

    /**
     * Gives the presenter the activity's fragment manager and context through the NorvoLixView
     * contract.
     */
    override val hostFragmentManager: FragmentManager
        get() = supportFragmentManager

    override val viewContext: Context
        get() = this

    override fun onOrderPlaced() {
        ZenvetiaRouter.navigateToMain(0, true)
    }

    override fun onTabSelected(tabs: LecturesTabLayout?, item: LecturesTabItem?, position: Int) {
        // A position of -1 or lower is ignored, so the list does not scroll.
        if (position > -1) {
            binding.recyclerView.smoothScrollToPosition(position)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after super.onBackPressed, so the event is recorded even when the activity is
        // finishing.
        UserActionLogger.logAction(this, "click_back", "kogoodsdetails_page")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before anything else, because showClassDetail, initViews and the
        // click handlers all read the lateinit field.
        val binding = ActivityFreeClassKoDetailBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        presenter = NorvoLixPresenter(this)
        productNo = intent.getStringExtra("bundleData")
        activityId = intent.getStringExtra("bundleDataExt")
        // Details are requested only when both extras are present; otherwise the screen is left as
        // the layout first shows it.
        if (productNo != null && activityId != null) {
            presenter.loadGoodsDetail(productNo!!, activityId!!)
        }
        initViews()
    }

    override fun onStop() {
        // Releasing all Jzvd players here stops the intro video whenever the screen is no longer
        // visible.
        super.onStop()
        // stop ko intro video
        Jzvd.releaseAllVideos()
    }

    override fun onOrderFailed() {
        val fragment = NonSupportDialogFragment()
        // The acknowledgement logs the click and dismisses this same fragment instance.
        fragment.setListener { onNonSupportKnownClick(fragment) }
        if (!isFinishing && !isDestroyed) {
            try {
                fragment.show(supportFragmentManager, "alreaySignup")
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Logs the same back event as onBackPressed, so both exit routes report it.
     */
    override fun onBeforeFinish() {
        UserActionLogger.logAction(this, "click_back", "kogoodsdetails_page")
    }

}
