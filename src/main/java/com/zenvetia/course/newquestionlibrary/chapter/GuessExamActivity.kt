/*
 * Lists guess-exam papers for the selected subject in a paged RecyclerView with pull-to-refresh
 * and load-more, plus a banner that shows either a join-VIP prompt or coupon expiry. onCreate
 * builds GuessExamViewModel through an inline factory, reads the exerciseType and fromPage extras
 * and wires the views. onResume decides whether to restart from page 1 and then calls loadData.
 * loadData asks the view model for coupons, WeChat status, VIP status and one page of papers. The
 * needReload flag decides whether a page replaces or extends the adapter's list, and every page
 * size calculation here assumes 10 items per page.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.StringRes2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.PullHeaderView
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ActivityGuessExamBinding
import com.zenvetia.course.entity.ExamEntity
import app.router.ZenvetiaRouter
import view.setVisible
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @description 押题试卷列表
 *
 */
@Route(path = "/course/GuessExamActivity")
class GuessExamActivity : BaseActivity(), GuessExamAdapter.OnExamClickListener {

    private lateinit var binding: ActivityGuessExamBinding

    private lateinit var viewModel: GuessExamViewModel

    /**
     * Lazy because the adapter needs viewModel, which is only assigned in onCreate; the first
     * access must come after that.
     */
    private val adapter: GuessExamAdapter by lazy { GuessExamAdapter(this, viewModel) }
    private var lastSyncTime: Long = 0
    /**
     * Holds the value last read from UserPrefs.getUserId; onResume compares against it to force a
     * reload from page 1.
     */
    private var lastDisplayMode: Int = UserPrefs.getUserId(this)
    /**
     * One-based page index; paging arithmetic treats each page as 10 items.
     */
    private var pageNumber: Int = 1
    private var totalCount: Int = 0
    /**
     * When true, the next successful non-empty load resets to page 1 and replaces the adapter's
     * data instead of appending; loadData clears it afterwards.
     */
    private var needReload: Boolean = false
    /**
     * Set by whichever banner was last shown, so the click event in onVipClick reports the
     * matching label.
     */
    private var showJoinVip: Boolean = false
    private var exerciseType: String = ""
    private var fromPage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityGuessExamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // Inline factory so the view model can receive this Activity in its constructor.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GuessExamViewModel(this@GuessExamActivity) as T
            }
        })[GuessExamViewModel::class.java]

        exerciseType = intent.getStringExtra("exerciseType") ?: ""
        fromPage = intent.getStringExtra("fromPage") ?: ""
        initRecyclerView()
        initSmartRefresh()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        if (lastDisplayMode != UserPrefs.getUserId(this)) {
            lastDisplayMode = UserPrefs.getUserId(this)
            needReload = true
        }
        binding.tvSubject.text = UserPrefs.getSelectSubjectName(this)
        // A changed chapter subject id means the cached pages belong to another subject, so paging
        // restarts. On the first resume lastSyncTime is 0, so any non-zero id also triggers this.
        if (UserPrefs.getChapterSubjectId(this) != lastSyncTime) {
            needReload = true
            pageNumber = 1
        }
        lastSyncTime = UserPrefs.getChapterSubjectId(this)
        // Runs on every resume, so coupon, WeChat and VIP state are refetched each time the screen
        // returns.
        loadData()
    }

    private fun handleRefresh() {
        needReload = true
        loadData()
    }

    private fun handleLoadMore() {
        // Advances only while more items remain: with totalCount 25 and page 2, 25 > 20 moves to
        // page 3. With totalCount 20 the page stays at 2 and that page is requested again.
        if(totalCount > 0 && totalCount > pageNumber*10){
            pageNumber++
        }
        loadData()
    }

    private fun onRetryClick(view: View) {
        needReload = true
        loadData()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSelectSubjectClick(view: View) {
        ARouter.getInstance()
            .build("/app/choosesubjectactivity")
            .navigation()
    }

    private fun onVipClick(view: View) {
        // 点击埋点
        BuryingPointReporter.reportBuryingPoint(
            BuryingPointParam(
                "VIP题库详情页",
                "VIP题库详情页",
                if (showJoinVip) {
                    "添加老师领取VIP"
                } else {
                    "去使用优惠券"
                },
                "VIP题库详情页"
            )
        )
        // A user who has added WeChat but has no coupon gets the click reported but no navigation.
        if (viewModel.addWechatStatus.value!!) {
            if (viewModel.coupon.value == null) {
                // 已加微信但没有优惠券
                return
            }
        }

        // Coming from the membership page, finishing returns there instead of stacking a second
        // copy.
        if (fromPage == "MembershipPage") {
            finish()
        } else {
            ZenvetiaRouter.jumpToMembership(this)
        }
    }


    private fun observeViewModel() {
        viewModel.addWechatStatus.observe(this, this::onVipStateChanged)
        viewModel.coupon.observe(this, this::onCouponChanged)
    }

    /**
     * onVipStateChanged and onCouponChanged make the same three-way choice, so whichever LiveData
     * emits last sets the banner. Not added shows the join prompt, added with a coupon shows its
     * expiry, and otherwise the banner is hidden.
     */
    private fun onVipStateChanged(state: Boolean) {
        val coupon = viewModel.coupon.value
        if (!state) {
            showJoinVipPrompt()
        } else if (coupon != null) {
            showCouponInfo()
        } else {
            binding.getVip.visibility = View.GONE
        }
    }

    private fun onCouponChanged(coupon: GuessExamViewModel.UserCoupon?) {
        val addWechatStatus = viewModel.addWechatStatus.value!!
        if (!addWechatStatus) {
            showJoinVipPrompt()
        } else if (coupon != null) {
            showCouponInfo()
        } else {
            binding.getVip.visibility = View.GONE
        }
    }

    private fun showCouponInfo() {
        showJoinVip = false
        binding.getVip.visibility = View.VISIBLE
        val content = viewModel.coupon.value!!
        val str = "优惠券将在 ${content.validEnd} 后失效哦"
        val spanString = SpannableString(str)
        // Finds where validEnd sits in the built sentence so only the date text is colored.
        val start = spanString.indexOf(content.validEnd)
        val color = getColor(ColorRes2.color_value_ff4d35)
        spanString.setSpan(
            ForegroundColorSpan(color),
            start,
            start + content.validEnd.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.apply {
            vipText.text = spanString
            vipGo.text = "去使用"
        }
    }

    private fun showJoinVipPrompt() {
        showJoinVip = true
        binding.getVip.visibility = View.VISIBLE
        val str = "添加老师领取 VIP 特权"
        val spanString = SpannableString(str)
        // Colors just the three characters of "VIP" in the fixed prompt text.
        val start = spanString.indexOf("VIP")
        spanString.setSpan(
            ForegroundColorSpan(getColor(ColorRes2.color_value_ff4d35)),
            start,
            start + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.apply {
            vipText.text = spanString
            vipGo.text = "查看权益"
        }
    }

    override fun onExamClick(entity: ExamEntity, pos: Int) {
        // Remembers the page holding the tapped item so the resume reload fetches that page:
        // position 23 gives 23 / 10 + 1 = 3.
        pageNumber = pos / 10 + 1 // 记录当页码
        // A fully answered paper opens the result screen with its record; any other paper opens
        // the answering screen with the progress and the current VIP, WeChat and coupon flags.
        if (entity.answerAmount == entity.questionAmount) {
            ARouter.getInstance()
                .build("/course/ExamWorkResultActivity")
                .withString("questionStatus", entity.exerciseType)
                .withInt("paperCode", entity.paperCode)
                .withInt("recordId", entity.recordId)
                .navigation()
            return
        }
        ARouter.getInstance().build("/course/ExamWorkActivity")
            .withInt("resetFlag", 0)
            .withInt("paperCode", entity.paperCode)
            .withString("questionStatus", entity.exerciseType)
            .withBoolean("isVip", viewModel.vip.value!!)
            .withBoolean("fromHomeWork", false)
            .withInt("questionDone", entity.answerAmount)
            .withBoolean("addWechat", viewModel.addWechatStatus.value!!)
            .withBoolean("hasCoupon", viewModel.hasCoupons.value!!)
            .navigation()
    }

    /**
     * Starts all four view model requests without waiting on one another. Only the paper request
     * has callbacks here; the other results arrive through LiveData.
     */
    private fun loadData() {
        viewModel.fetchUserCoupons()
        viewModel.fetchAddWechatStatus()
        viewModel.checkTikuVip(exerciseType)
        // Forces page 1 for refreshes, retries and user or subject changes.
        if (needReload) {
            pageNumber = 1
        }
        viewModel.fetchExamPapers(pageNumber, exerciseType, { dataList, count ->
            binding.smartRefresh.finishLoadMore()
            binding.smartRefresh.finishRefresh()
            // An empty page shows the empty-state view without a retry button and leaves
            // totalCount, needReload and the adapter untouched.
            if (dataList.isEmpty()) {
                binding.noNetwork.setNoNetworkPicture(DrawableRes2.no_course_new)
                binding.noNetwork.setNoNetworkTips("当前题库为空")
                binding.noNetwork.setButtonVisible(false)
                binding.noNetwork.setVisible(true)
            } else {
                totalCount = count
                // The adapter receives the total item count each time a non-empty page arrives.
                adapter.setPageIndex(totalCount)
                if (needReload) {
                    needReload = false
                    adapter.replaceData(dataList)
                } else {
                    adapter.appendPage(dataList, pageNumber)
                }

                // Load-more stays enabled only while items remain past the current page: total 35
                // on page 3 gives 35 > 30, so it stays on; on page 4 it turns off.
                if(totalCount > pageNumber*10){
                    binding.smartRefresh.setEnableLoadMore(true)
                } else {
                    binding.smartRefresh.setEnableLoadMore(false)
                }

                binding.noNetwork.setVisible(false)
                binding.smartRefresh.setVisible(true)
            }
        }, {
            // Failure shows the load-fail picture and a retry button that reloads from page 1
            // through onRetryClick.
            binding.smartRefresh.finishLoadMore()
            binding.smartRefresh.finishRefresh()
            binding.noNetwork.setVisible(true)
            binding.noNetwork.setNoNetworkPicture(DrawableRes2.zenvetia_loading_fail_pic)
            binding.noNetwork.setNoNetworkTips(getString(StringRes2.chapter_no_net_tips))
            binding.noNetwork.setButtonVisible(true)
        })
    }

    /**
     * Besides refresh and load-more, this also wires the retry, back, subject and VIP click
     * handlers.
     */
    private fun initSmartRefresh() {
        binding.smartRefresh.setRefreshHeader(PullHeaderView(this))
        binding.smartRefresh.setOnRefreshListener { handleRefresh() }
        binding.smartRefresh.setOnLoadMoreListener { handleLoadMore() }
        binding.noNetwork.getButton().setOnClickListener(this::onRetryClick)
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.selectSubject.setOnClickListener(this::onSelectSubjectClick)
        binding.getVip.setOnClickListener(this::onVipClick)
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView

        with(recyclerView) {
            layoutManager = LinearLayoutManager(this@GuessExamActivity)
            adapter = this@GuessExamActivity.adapter
        }
    }

}
