/*
 * Plays a free course video and sells course goods over it: deposits, full course orders, coupon
 * claims and goods detail dialogs. Payment requests go out through VideoPayViewModel. Their
 * outcomes come back through its LiveData observers set up in initPlayerViews, and through a pay
 * result broadcast caught by ResultOfPayReceiver. Goods and coupon requests go through
 * FreeVideoViewModel, and goods detail comes back via its goodsDetail LiveData. A back press
 * during the first 30 minutes of a live course can be held behind a confirm dialog.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import kotlinx.coroutines.Dispatchers
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.resources.StringRes2
import app.resources.StyleRes2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.zenvetia.core.ui.ClickThrottle
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.ui.video.VideoGoBackDialog
import com.zenvetia.course.ui.video.VideoGoBackListener
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.view.VideoPayViewModel
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentDialogFragment
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentSucessDialogFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/course/FreeCourseVideoActivity")
open class FreeCourseVideoActivity : FragmentVideoLandActivity() {
    /**
     * Created in registerPayResultReceiver and kept so onDestroy can unregister the same instance;
     * it stays null until initPlayerViews runs.
     */
    private var payResultReceiver: ResultOfPayReceiver? = null

    /**
     * Each lazy view model is scoped to this activity, so the observers here and any dialog given
     * the same instance share one set of LiveData.
     */
    val videoPayViewModel: VideoPayViewModel by lazy { ViewModelProvider(this).get(VideoPayViewModel::class.java) }
    val freeVideoViewModel: FreeVideoViewModel by lazy { ViewModelProvider(this).get(FreeVideoViewModel::class.java) }
    val actionInfoViewModel: ActionInfoViewModel by lazy { ViewModelProvider(this).get(ActionInfoViewModel::class.java) }

    /**
     * One throttle is shared by detailPay, cardPay and payDeposit, so a tap on any of them soon
     * after another shows the quick-click toast instead of paying.
     */
    private val clickThrottle = ClickThrottle(1000)
    /**
     * Pays for an entry picked in the goods detail dialog; a non-empty order number from pay is
     * written back to the entity, so a later pay on the same entity passes that number to
     * queryOrderDetail.
     */
    private fun detailPay(goodsDetailEntity: CourseGoodsDetailEntity) {
        if (clickThrottle.isRepeatedClick()) {
            ToastUtils2.showShortToast(this, getString(StringRes2.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val orderNumber = pay(goodsDetailEntity.itemNo, goodsDetailEntity.orderNumber, goodsDetailEntity.orderStatus, goodsDetailEntity.deposit, goodsDetailEntity.saleType)
            if (!orderNumber.isNullOrEmpty()) {
                goodsDetailEntity.orderNumber = orderNumber
            }
        }
    }

    /**
     * Returns the course order number only for saleType 2 with an unpaid order. It returns null
     * for deposits, for already paid orders and for any other saleType. showLoading here is paired
     * with the hideLoading calls on every exit path.
     */
    private suspend fun pay(itemNo: String, orderNumber: String, orderStatus: String, deposit: Double, saleType: Int): String? = withContext(Dispatchers.Main) {
        var result: String? = null
        showLoading()

        // The replay flag chooses both the live id and videoType: a replay sends playWebcastId
        // with videoType 2, a live sends courseOnShowId with videoType 1.
        val liveId = if (fragmentViewModel.replay.value == true) {
            courseEntity.playWebcastId
        } else {
            courseEntity.courseOnShowId
        }
        // A saleType other than 1 or 2 matches neither branch, so pay only hides loading and
        // returns null.
        if (saleType == 1) {
            // 定金支付
            if (videoPayViewModel.isAnyPayMethodInstalled(this@FreeCourseVideoActivity)) {
                // This branch only starts the request; its outcome reaches the paymentData or
                // failureData observers. The message posted here is what the success dialog reads
                // later, and postValue applies it asynchronously even on Main.
                videoPayViewModel.successMessage().postValue("订金支付成功")
                val jsonObject = JsonObject().apply {
                    addProperty("liveId", liveId)
                    addProperty("classId", courseEntity.classId)
                    addProperty("depositAmount", deposit)
                    addProperty("videoType", if (fragmentViewModel.replay.value == true) 2 else 1)
                    addProperty("itemNo", itemNo)
                }
                videoPayViewModel.queryDepositDetail(courseEntity.classId, liveId, jsonObject)
            } else {
                ToastUtils2.showShortToast(this@FreeCourseVideoActivity, "请安装微信或支付宝支付")
            }
        } else if (saleType == 2) {
            // 课程支付
            if (orderStatus == "PAID") {
                // This early return skips the hideLoading at the end, so it is called here to keep
                // the pair balanced.
                hideLoading()
                ToastUtils2.showShortToast(this@FreeCourseVideoActivity, getString(StringRes2.course_detail_pay_again))
                return@withContext null
            } else {
                videoPayViewModel.successMessage().postValue("课程购买成功")
                val jsonObject = JsonObject().apply {
                    addProperty("liveId", liveId)
                    addProperty("classId", courseEntity.classId)
                    addProperty("itemNo", itemNo)
                    addProperty("orderType", "NORMAL")
                    addProperty("videoType", if (fragmentViewModel.replay.value == true) 2 else 1)
                }
                // Unlike the deposit branch, this waits for queryOrderDetail and hands its order
                // number back to the caller.
                result = videoPayViewModel.queryOrderDetail(this@FreeCourseVideoActivity, orderNumber, jsonObject)
            }
        }
        hideLoading()
        result
    }

    /**
     * Same flow as detailPay, but the returned order number is stored on a goods card entity.
     */
    fun cardPay(entity: CourseGoodsEntity) {
        if (clickThrottle.isRepeatedClick()) {
            ToastUtils2.showShortToast(this, getString(StringRes2.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val orderNumber = pay(entity.itemNo, entity.orderNumber, entity.orderStatus, entity.deposit, entity.saleType)
            if (!orderNumber.isNullOrEmpty()) {
                entity.orderNumber = orderNumber
            }
        }
    }

    /**
     * The response arrives through the goodsDetail observer in initPlayerViews, which opens the
     * detail dialog. The live id here depends on whether the live is finished, not on the replay
     * flag that pay uses.
     */
    fun loadGoodsDetail(entity: CourseGoodsEntity) {
        val user = UserPrefs.getUserId(this).toString()
        val liveId = if (CourseLiveUtils.isLiveFinished(courseEntity)) {
            courseEntity.playWebcastId
        } else {
            courseEntity.courseOnShowId
        }
        freeVideoViewModel.fetchGoodsDetail(user, liveId, courseEntity.classId, entity)
    }

    /**
     * Claims a coupon for the current user, live id and class, also sending the stored phone
     * number.
     */
    private fun drawCoupon(couponId: Int) {
        val user = UserPrefs.getUserId(this).toString()
        val liveId = if (CourseLiveUtils.isLiveFinished(courseEntity)) {
            courseEntity.playWebcastId
        } else {
            courseEntity.courseOnShowId
        }
        freeVideoViewModel.drawCoupon(user, liveId, courseEntity.classId, couponId, UserPrefs.getPhoneNum(this))
    }

    /**
     * Broadcasts are acted on only while the activity is not finishing. A false bundleData extra
     * shows the failure toast; otherwise the success dialog is built from the success message and
     * orderNoData held in videoPayViewModel.
     */
    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (null == context) return
            if (!this@FreeCourseVideoActivity.isFinishing) {
                if (intent?.getBooleanExtra("bundleData", false) == false) {
                    ToastUtils2.showShortToast(this@FreeCourseVideoActivity, "支付失败")
                } else {
                    val advanceSuccessDialogFragment = AdvancePaymentSucessDialogFragment.newInstance(videoPayViewModel.successMessage().value, courseEntity.teacherWeChatNumber, videoPayViewModel.orderNoData.value, courseEntity)
                    // commitAllowingStateLoss lets the dialog be added even if the broadcast
                    // arrives after the activity state was saved.
                    supportFragmentManager.beginTransaction().add(advanceSuccessDialogFragment, "").commitAllowingStateLoss()
                }
            }
        }
    }

    private fun registerPayResultReceiver() {
        payResultReceiver = ResultOfPayReceiver()
        val intentFilter = IntentFilter().apply {
            addAction("com.zenvetia.app.ACTION_PAY_RESULT")
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        registerReceiver(payResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    private fun unregisterPayResultReceiver() {
        // The null check covers onDestroy running when initPlayerViews never registered the
        // receiver.
        payResultReceiver?.let { unregisterReceiver(it) }
    }

    override fun syncOrientationState() {
        // fullScreen becomes true only in landscape; portrait or an undefined orientation gives
        // false.
        fragmentViewModel.fullScreen.value =
                this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * These tracking page names switch between the record page variant and the live page variant
     * on whether the live is finished.
     */
    val addWechatPage: String
        get() = if (CourseLiveUtils.isLiveFinished(courseEntity)) {
            "public_recordpage_addwechat"
        } else {
            "public_livepage_addwechat"
        }

    val commodityListPage: String
        get() = if (CourseLiveUtils.isLiveFinished(courseEntity)) {
            "recordpage_commodity_list"
        } else {
            "livepage_commodity_list"
        }

    val trackPage: String
        get() = if (CourseLiveUtils.isLiveFinished(courseEntity)) {
            "public_recordpage"
        } else {
            "public_livepage"
        }

    /**
     * A LinkedHashMap keeps classid before videoid in iteration order.
     */
    val trackParams: LinkedHashMap<String, String>
        get() = linkedMapOf<String, String>(
                "classid" to courseEntity.classId,
                "videoid" to courseEntity.videoId.toString()
        )

    override fun setupPlayer() {
        super.setupPlayer()

        // Runs after the base setup. Each promote list emitted by the player control's view model
        // is forwarded with the user id, live id and class id. The !! throws if the control has no
        // view model at this point.
        control.viewModel!!.getPromoteUpdates().observe(this) { promoteList ->
            freeVideoViewModel.updatePromotes(promoteList, UserPrefs.getUserId(this).toString(), if (CourseLiveUtils.isLiveFinished(courseEntity)) {
                courseEntity.playWebcastId
            } else {
                courseEntity.courseOnShowId
            }, courseEntity.classId)
        }
    }

    override fun initPlayerViews() {
        super.initPlayerViews()

        registerPayResultReceiver()
        // Each payment outcome calls hideLoading to undo the showLoading done when the payment
        // started.
        videoPayViewModel.paymentData.observe(this) {
            hideLoading()
            // The !! throws if a null payment value is emitted.
            AdvancePaymentDialogFragment.newInstance(it!!, courseEntity).show(supportFragmentManager, "")
        }
        // The isDeposit value is not used; every failure shows the same error toast.
        videoPayViewModel.failureData.observe(this) { isDeposit ->
            hideLoading()
            ToastUtils2.showErrorToast(this, "订金支付失败")
        }
        // An already paid result only clears loading and shows no message.
        videoPayViewModel.alreadyPaidData.observe(this) {
            hideLoading()
        }

        freeVideoViewModel.goodsDetail.observe(this) {
            // A null detail means the fetch failed, so only a toast is shown.
            if (it != null) {
                val courseGoodsDetailDialog = CourseGoodsDetailDialog()
                // Changing the sale type inside the dialog starts detailPay with the chosen
                // entity.
                courseGoodsDetailDialog.setCurrentEntity(entity = it, listener = object : CourseGoodsDetailDialog.OnSaleTypeChangeListener {
                    override fun onSaleTypeChanged(entity: CourseGoodsDetailEntity) {
                        detailPay(entity)
                    }
                })
                courseGoodsDetailDialog.show(supportFragmentManager, "CourseGoodsDetailDialog")
            } else {
                ToastUtils2.showShortToast(this@FreeCourseVideoActivity, getString(StringRes2.get_course_detail_failed))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the goods card timer and removes the receiver, so no pay broadcast reaches a
        // destroyed activity.
        CourseGoodsCardController.stopTimer()
        unregisterPayResultReceiver()
    }

    /**
     * Starts a deposit from a price alone, without a goods entry; a price of zero or less is
     * dropped after the throttle check.
     */
    fun payDeposit(depositPrice: Double) {
        if (clickThrottle.isRepeatedClick()) {
            ToastUtils2.showShortToast(this, getString(StringRes2.course_goods_pay_quick_click_tips))
            return
        }
        if (depositPrice <= 0.0) return

        // The click event is tracked under the record page when the live is finished, and under
        // the live page otherwise.
        if (CourseLiveUtils.isLiveFinished(courseEntity)) {
            StatisticsUtils2.trackEvent("click_deposit_entrance", "public_recordpage", "classid", courseEntity.classId, "videoid", courseEntity.videoId.toString())
        } else {
            StatisticsUtils2.trackEvent("click_deposit_entrance", "public_livepage", "classid", courseEntity.classId, "videoid", courseEntity.videoId.toString())
        }
        if (videoPayViewModel.isAnyPayMethodInstalled(this)) {
            showLoading()
            // Set with value rather than postValue, so the success message is already in place
            // when the request starts.
            videoPayViewModel.successMessage().value = "订金支付成功"

            val liveId = if (fragmentViewModel.replay.value == true) {
                courseEntity.playWebcastId
            } else {
                courseEntity.courseOnShowId
            }
            val jsonObject = JsonObject().apply {
                addProperty("liveId", liveId)
                addProperty("classId", courseEntity.classId)
                addProperty("depositAmount", depositPrice)
                addProperty("videoType", if (fragmentViewModel.replay.value == true) 2 else 1)
                addProperty("itemNo", "")
            }
            videoPayViewModel.queryDepositDetail(courseEntity.classId, liveId, jsonObject)
        } else {
            ToastUtils2.showShortToast(this, "请安装微信或支付宝支付")
        }
    }


    /**
     * Both dialog callbacks route back into this activity: a claim goes to drawCoupon and a course
     * pick goes to loadGoodsDetail.
     */
    fun showCouponList() {
        val listDialog = CourseAndCouponListDialog()
        listDialog.setViewModelAndListener(freeVideoViewModel, object : CourseAndCouponListDialog.CourseCouponCallback {
            override fun onCouponClaim(couponId: Int) {
                drawCoupon(couponId)
            }

            override fun onCourseSelected(goodsEntity: CourseGoodsEntity) {
                loadGoodsDetail(goodsEntity)
            }
        })
        listDialog.show(supportFragmentManager, "CourseAndCouponListDialog")
    }

    override fun onBackPressed() {
        when {
            // In full screen, back first closes the open control panel and does nothing else.
            fragmentViewModel.fullScreen.value == true && playViewModel.panelVisible.get() -> playViewModel.panelVisible.set(false)
            // Applies only to a non-replay course with a positive id that differs from the class
            // number stored for it. onConfirm stores that number, so later back presses on the
            // same course skip this branch.
            fragmentViewModel.replay.value == false && courseEntity.courseId.toInt() > 0 && courseEntity.courseId.toString() != UserPrefs.getClassNumber(this, courseEntity.courseId.toString()) -> {
                UserPrefs.getPlayVideoOnBack(this)
                val timestampNow = SystemClock.elapsedRealtime()
                // Measured with elapsedRealtime against playStartTime. For example, 10 minutes in,
                // remainingTime is 1,800,000 − 600,000 = 1,200,000 ms, which is passed to the
                // dialog. At 30 minutes or later, back leaves at once.
                if (!TextUtils.isEmpty(courseEntity.courseId.toString()) && (timestampNow - playStartTime) < 30 * 60 * 1000) {
                    val remainingTime = 30 * 60 * 1000 - (timestampNow - playStartTime)
                    val goBackDialog = VideoGoBackDialog(this, StyleRes2.shareDialogTheme, remainingTime)
                    goBackDialog.setListener(object : VideoGoBackListener {
                        override fun onConfirm() {
                            UserPrefs.setClassNumber(this@FreeCourseVideoActivity, courseEntity.courseId.toString())
                            // Only the confirm callback set here calls returnToFrontTask.
                            returnToFrontTask()
                        }
                    })
                    goBackDialog.show()
                } else {
                    returnToFrontTask()
                }
            }
            else -> returnToFrontTask()
        }
    }

    /**
     * An empty override, so this screen does nothing at this hook.
     */
    override fun resumePlayIfNeeded() {
    }

}
