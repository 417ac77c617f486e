/*
 * Adds selling features to the live chat room. It watches the activity-scoped
 * TeacherRecommendViewModel for goods, coupon, promote, switch and visibility data, and shows or
 * hides the cart count, coupon icon, goods card and two deposit entrances to match. Clicks on
 * those views, the goods card and the detail dialog lead to the private pay paths, which share one
 * click throttle and then ask the fragment-scoped VideoPayViewModel for deposit or order details.
 * Deposit details come back through paymentData and open AdvancePaymentDialogFragment, while the
 * final pay result arrives as a broadcast that ResultOfPayReceiver turns into a toast or a success
 * dialog. The receiver is registered in initViews and unregistered in onDestroyView, so it lives
 * as long as the fragment's view, and recommendEnabled carries the latest on/off state between the
 * observers and the keyboard listener.
 */
package com.zenvetia.course.ui.video.newVideo.sell

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.ClickThrottle
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.ui.video.VideoChatRoomFragment
import com.zenvetia.course.ui.video.fragvideo.PromoteComparator
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.sell.CourseAndCouponListDialog
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsCardController
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsDetailDialog
import com.zenvetia.course.ui.video.fragvideo.view.VideoPayViewModel
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentDialogFragment
import app.quiz.KeyboardHeightWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.StringRes2
import app.resources.ViewIds
import java.util.Collections

/**
 * Chat-room fragment that extends [VideoChatRoomFragment] with a goods card,
 * a coupon/course list, a goods detail dialog and deposit payment.
 */
class VideoChatRoomRecommendFragment : VideoChatRoomFragment() {

    /**
     * Sent with the goods, coupon and pay requests; stays "0" until initViews reads it from the
     * arguments.
     */
    private var liveId: String = "0"
    /**
     * Only used as the videoId of the CourseEntity handed to the advance payment dialog.
     */
    private var courseId: Long = 0
    /**
     * Whether the recommend entrances may be shown; the keyboard listener reads it to decide if
     * the cart count comes back when the keyboard hides. It is set from the switch LiveData and
     * forced to false by an empty goods list or a true visibility value.
     */
    private var recommendEnabled: Boolean = false

    /**
     * Scoped to the activity, so this instance is the same one passed to the course and coupon
     * list dialog and shared with anything else in the activity that asks for it.
     */
    private val teacherRecommendViewModel: TeacherRecommendViewModel by lazy {
        requireActivity().let { ViewModelProvider(it).get(TeacherRecommendViewModel::class.java) }
    }
    /**
     * Scoped to this fragment; the pay receiver reads its success message and order number back
     * after a payment.
     */
    private val videoPayViewModel: VideoPayViewModel by lazy {
        ViewModelProvider(this).get(VideoPayViewModel::class.java)
    }
    private var payReceiver: ResultOfPayReceiver? = null
    /**
     * One throttle shared by cardPay, detailPay and payDeposit, so a click on any pay path counts
     * as a repeat for the others within its window.
     */
    private val clickThrottle = ClickThrottle(1000)

    companion object {
        // initViews reads the arguments back under the same two keys.
        fun newInstance(liveId: String, courseId: Long): VideoChatRoomRecommendFragment {
            val fragment = VideoChatRoomRecommendFragment()
            fragment.arguments = bundleOf(
                "liveId" to liveId,
                "courseId" to courseId
            )
            return fragment
        }
    }

    override fun initViews(rootView: View) {
        super.initViews(rootView)
        registerPayReceiver()

        liveId = arguments?.getString("liveId") ?: "0"
        // Bundle.getLong returns 0 for a missing key, so the elvis only covers null arguments.
        courseId = arguments?.getLong("courseId") ?: 0L

        // Observe goods list
        teacherRecommendViewModel.goodsLiveData.observe(viewLifecycleOwner) { goods ->
            if (!goods.isNullOrEmpty()) {
                shoppingCartText?.visibility = View.VISIBLE
                shoppingCartText?.text = "${goods.size}"
                goodsCardView.visibility = View.VISIBLE
                // Rebound on each non-empty emission. Card taps go to cardPay, and closing a card
                // requests that entity's details with class id "-1", whose result opens the detail
                // dialog observed below.
                CourseGoodsCardController.bindView(
                    goodsCardView,
                    object : CourseGoodsCardController.CourseGoodsListener {
                        override fun onCardClick(entity: CourseGoodsEntity) {
                            cardPay(entity)
                        }

                        override fun onCardClose(entity: CourseGoodsEntity) {
                            teacherRecommendViewModel.fetchGoodsDetail(
                                UserPrefs.getUserId(context).toString(),
                                liveId,
                                "-1",
                                entity
                            )
                        }
                    }
                )
                CourseGoodsCardController.setCourseGoodsList(goods)
                trackEvent("p_commodity_entrance_show")
            } else {
                // Only the flag is cleared; views made visible by an earlier list stay as they are
                // until the switch or visibility observers hide them.
                recommendEnabled = false
            }
        }

        // Show coupon entrance
        teacherRecommendViewModel.couponLiveData.observe(viewLifecycleOwner) {
            // Any emission reveals the coupon icon whatever its value; only the switch and
            // visibility observers hide it again.
            couponIcon.visibility = View.VISIBLE
        }

        // Observe course switch
        teacherRecommendViewModel.getHasPromoteData().observe(viewLifecycleOwner) { courseSwitch ->
            recommendEnabled = courseSwitch
            // A true value only updates the flag; the entrances themselves are shown by the goods,
            // coupon and promote observers.
            if (!courseSwitch) {
                shoppingCartText?.visibility = View.GONE
                couponIcon.visibility = View.GONE
                depositText.visibility = View.GONE
                buyDepositText.visibility = View.GONE
                goodsCardView.visibility = View.GONE
                CourseGoodsCardController.stopTimer()
            }
        }

        // True hides the same views as a switched-off course and clears the flag; false or null
        // changes nothing.
        teacherRecommendViewModel.visibleLiveData.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                recommendEnabled = false
                shoppingCartText?.visibility = View.GONE
                couponIcon.visibility = View.GONE
                depositText.visibility = View.GONE
                buyDepositText.visibility = View.GONE
                goodsCardView.visibility = View.GONE
                CourseGoodsCardController.stopTimer()
            }
        }

        // Observe deposit display rules
        teacherRecommendViewModel.promoteLiveData.observe(viewLifecycleOwner) { promoteEntity ->
            val promoteList = promoteEntity?.promoteBeans
            // Both entrances are hidden on each update, an empty list included, so entries from
            // an earlier list do not linger.
            if (promoteEntity == null) return@observe
            depositText.visibility = View.GONE
            buyDepositText.visibility = View.GONE
            if (promoteList.isNullOrEmpty()) return@observe
            // Sorted in place, so the list held by promoteEntity is reordered too, and the first
            // qualifying entry in comparator order claims depositText.
            Collections.sort(promoteList, PromoteComparator())
            for (promote in promoteList) {
                // A promote entry without a price is skipped, so entries after it in sorted order
                // are still looked at.
                val price = promote.component5() ?: continue
                // The price object's fields are read by position through its componentN functions.
                val depositShowType = price.component2()
                val depositPrice = price.component3()
                val depositAfterAmount = price.component4()
                val depositAfterPayForPrice = price.component5()
                // Deposit entrances are only shown when depositShowType is empty
                if (TextUtils.isEmpty(depositShowType)) {
                    // depositText is filled by the first qualifying entry only: a positive
                    // depositPrice gives the single-amount text, otherwise positive after-amount
                    // and after-pay prices give the two-amount text. Example: depositPrice 50.0
                    // shows the deposit1 string and tags the view with 50.0, which onClick reads
                    // back as the amount to pay.
                    if (depositText.visibility == View.GONE) {
                        if (depositPrice != null && depositPrice > 0) {
                            depositText.visibility = View.VISIBLE
                            depositText.text = resources.getString(StringRes2.live_goods_deposit1, NumberFormats.formatter.toPlainAmount(depositPrice))
                            depositText.tag = depositPrice
                            trackEvent("p_deposit_entrance_show")
                        } else if (depositAfterAmount != null && depositAfterAmount > 0 && depositAfterPayForPrice != null && depositAfterPayForPrice > 0) {
                            depositText.visibility = View.VISIBLE
                            depositText.text = resources.getString(StringRes2.live_goods_deposit, NumberFormats.formatter.toPlainAmount(depositAfterAmount), NumberFormats.formatter.toPlainAmount(depositAfterPayForPrice))
                            depositText.tag = depositAfterAmount
                            trackEvent("p_deposit_entrance_show")
                        }
                    } else {
                        val text = depositText.text
                        // Once depositText is showing, a later entry may fill buyDepositText only
                        // if depositText's text lacks the character 抵. Each such entry overwrites
                        // the one before, so the last qualifying entry in sorted order wins.
                        if (!text.contains("抵", false)) {
                            if (depositAfterAmount != null && depositAfterAmount > 0 && depositAfterPayForPrice != null && depositAfterPayForPrice > 0) {
                                buyDepositText.visibility = View.VISIBLE
                                buyDepositText.text = resources.getString(StringRes2.live_goods_deposit, NumberFormats.formatter.toPlainAmount(depositAfterAmount), NumberFormats.formatter.toPlainAmount(depositAfterPayForPrice))
                                buyDepositText.tag = depositAfterAmount
                                trackEvent("p_deposit_entrance_show")
                            }
                        }
                    }
                }
            }
        }

        // Keyboard height changes
        KeyboardHeightWatcher.attach(requireActivity(), object : KeyboardHeightWatcher.KeyboardHeightListener {
            // Hides only the cart count; the other entrances keep their state while the keyboard
            // is up.
            override fun onKeyboardShown(keyboardHeight: Int) {
                shoppingCartText?.visibility = View.GONE
            }

            override fun onKeyboardHidden(keyboardHeight: Int) {
                // Brings the cart count back only when recommendEnabled is true.
                shoppingCartText?.visibility = if (!recommendEnabled) View.GONE else View.VISIBLE
            }
        }, false)

        // Observe course goods detail dialog
        teacherRecommendViewModel.getGoodsDetail().observe(viewLifecycleOwner) { courseGoods ->
            if (courseGoods != null) {
                // A new dialog is created for every non-null emission; choosing a sale type in it
                // runs detailPay with the chosen entity.
                val dialog = CourseGoodsDetailDialog()
                dialog.setCurrentEntity(courseGoods, object : CourseGoodsDetailDialog.OnSaleTypeChangeListener {
                    override fun onSaleTypeChanged(entity: CourseGoodsDetailEntity) {
                        detailPay(entity)
                    }
                })
                dialog.show(requireActivity().supportFragmentManager, "CourseGoodsDetailDialog")
            } else {
                // A null detail is treated as a failed fetch, and only a toast is shown.
                ToastUtils2.showShortToast(requireActivity(), getString(StringRes2.get_course_detail_failed))
            }
        }

        // Observe deposit payment
        videoPayViewModel.paymentData.observe(viewLifecycleOwner) { paymentEntity ->
            hideLoading()
            // Builds a minimal course record for the advance payment dialog: live status 1, class
            // id "-1" and courseId as videoId, where toInt keeps only the low 32 bits of the Long.
            val courseEntity = CourseEntity()
            courseEntity.courseLiveStatus = 1
            courseEntity.classId = "-1"
            courseEntity.videoId = courseId.toInt()
            // A null payment entity ends the observer after the loading view is hidden, so no
            // dialog opens.
            AdvancePaymentDialogFragment.newInstance(paymentEntity ?: return@observe, courseEntity)
                .show(requireActivity().supportFragmentManager, "")
        }
        // Failure and already-paid both clear the loading view shown by payDeposit or pay; only
        // failure adds a toast.
        videoPayViewModel.failureData.observe(viewLifecycleOwner) {
            hideLoading()
            ToastUtils2.showErrorToast(requireActivity(), "订金支付失败")
        }
        videoPayViewModel.alreadyPaidData.observe(viewLifecycleOwner) {
            hideLoading()
        }
    }

    override fun onClick(v: View?) {
        // The base class handles its own clicks first; ids not matched below do nothing more here.
        super.onClick(v)
        when (v?.id) {
            ViewIds.tv_deposit -> {
                // The tag was set by the promote observer; a missing or non-Double tag becomes
                // 0.0, which payDeposit tracks and then drops.
                val price = depositText.tag as? Double ?: 0.0
                payDeposit(price)
            }
            ViewIds.tv_buy_deposit -> {
                val price = buyDepositText.tag as? Double ?: 0.0
                payDeposit(price)
            }
            ViewIds.iv_coupon -> {
                // The coupon icon and the cart count open the same list dialog and differ only in
                // the tracked event.
                showCourseAndCouponList()
                trackEvent("click_p_get_coupon")
            }
            ViewIds.tv_shopping_cart -> {
                showCourseAndCouponList()
                trackEvent("click_p_commodity_entrance")
            }
        }
    }

    // ---------- Card pay ----------

    private fun cardPay(entity: CourseGoodsEntity) {
        // A repeated click shows a toast and starts no request.
        if (clickThrottle.isRepeatedClick()) {
            ToastUtils2.showShortToast(requireActivity(), getString(StringRes2.course_goods_pay_quick_click_tips))
            return
        }
        // Runs in the fragment's lifecycle scope, so the coroutine is cancelled with the fragment.
        // A non-empty value returned by pay becomes the card entity's order number for the next
        // attempt.
        lifecycleScope.launch {
            val tradeNo = pay(entity.itemNo, entity.orderNumber, entity.orderStatus, entity.deposit, entity.saleType)
            if (!tradeNo.isNullOrEmpty()) {
                entity.orderNumber = tradeNo
            }
        }
    }

    // ---------- Detail dialog pay ----------

    private fun detailPay(courseGoodsDetail: CourseGoodsDetailEntity) {
        // Same throttle and flow as cardPay; the returned value is written into the detail entity
        // instead.
        if (clickThrottle.isRepeatedClick()) {
            ToastUtils2.showShortToast(requireActivity(), getString(StringRes2.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val tradeNo = pay(
                courseGoodsDetail.itemNo,
                courseGoodsDetail.orderNumber,
                courseGoodsDetail.orderStatus,
                courseGoodsDetail.deposit,
                courseGoodsDetail.saleType
            )
            if (!tradeNo.isNullOrEmpty()) {
                courseGoodsDetail.orderNumber = tradeNo
            }
        }
    }

    // ---------- Deposit pay ----------

    private fun payDeposit(price: Double) {
        if (clickThrottle.isRepeatedClick()) {
            ToastUtils2.showShortToast(requireActivity(), getString(StringRes2.course_goods_pay_quick_click_tips))
            return
        }
        // The click is tracked before the price check, so a zero or negative price is counted but
        // sends nothing.
        trackEvent("click_p_deposit_entrance")
        if (price <= 0) return
        if (videoPayViewModel.isAnyPayMethodInstalled(requireActivity())) {
            showLoading()
            // The success message is stored before the request so the pay receiver can show it
            // when the result broadcast arrives; itemNo is sent empty on this path.
            videoPayViewModel.successMessage().value = "订金支付成功"
            val jsonObject = JsonObject()
            jsonObject.addProperty("liveId", liveId)
            jsonObject.addProperty("classId", "-1")
            jsonObject.addProperty("depositAmount", price)
            jsonObject.addProperty("videoType", 1)
            jsonObject.addProperty("itemNo", "")
            videoPayViewModel.queryDepositDetail("-1", liveId, jsonObject)
        } else {
            ToastUtils2.showShortToast(requireActivity(), "请安装微信或支付宝支付")
        }
    }

    // ---------- Unified pay ----------

    private suspend fun pay(itemNo: String, orderNumber: String, orderStatus: String, price: Double, saleType: Int): String? {
        // Runs on the main dispatcher, where it shows and hides the loading view. saleType 1 sends
        // a deposit query with the item number and returns null, leaving the result to the
        // paymentData observer; saleType 2 queries the order and returns what queryOrderDetail
        // gives; any other saleType only toggles loading and returns null.
        return withContext(Dispatchers.Main) {
            showLoading()
            when (saleType) {
                1 -> {
                    if (videoPayViewModel.isAnyPayMethodInstalled(requireActivity())) {
                        // postValue is used here, while payDeposit sets value directly.
                        videoPayViewModel.successMessage().postValue("订金支付成功")
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("liveId", liveId)
                        jsonObject.addProperty("classId", "-1")
                        jsonObject.addProperty("depositAmount", price)
                        jsonObject.addProperty("videoType", 1)
                        jsonObject.addProperty("itemNo", itemNo)
                        videoPayViewModel.queryDepositDetail("-1", liveId, jsonObject)
                    } else {
                        ToastUtils2.showShortToast(requireActivity(), "请安装微信或支付宝支付")
                    }
                }

                2 -> {
                    // An order already marked PAID is refused with a toast and no request, and the
                    // caller keeps its order number.
                    if (orderStatus == "PAID") {
                        hideLoading()
                        ToastUtils2.showShortToast(requireActivity(), getString(StringRes2.course_detail_pay_again))
                        return@withContext null
                    }
                    videoPayViewModel.successMessage().postValue("课程购买成功")
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("liveId", liveId)
                    jsonObject.addProperty("classId", "-1")
                    jsonObject.addProperty("itemNo", itemNo)
                    jsonObject.addProperty("orderType", "NORMAL")
                    jsonObject.addProperty("videoType", 1)
                    // The returned value goes back to the caller, which stores it as the entity's
                    // order number when it is non-empty.
                    val url = videoPayViewModel.queryOrderDetail(requireActivity(), orderNumber, jsonObject)

                    hideLoading()
                    return@withContext url
                }
            }
            // Reached by saleType 1 and unknown sale types; for saleType 1 the paymentData,
            // failure and already-paid observers also hide loading.
            hideLoading()
            return@withContext null
        }
    }

    // ---------- Coupon / product list dialog ----------

    private fun showCourseAndCouponList() {
        val cActivityDialogFragment = CourseAndCouponListDialog()
        // The dialog gets this fragment's activity-scoped view model. Claiming a coupon sends user
        // id, live id, class id "-1", the promotion id and phone number; picking a course requests
        // its details, which the goods detail observer turns into the detail dialog.
        cActivityDialogFragment.setViewModelAndListener(teacherRecommendViewModel, object : CourseAndCouponListDialog.CourseCouponCallback {
            override fun onCouponClaim(promotionId: Int) {
                val sUsername = UserPrefs.getUserId(context)
                val mobile = UserPrefs.getPhoneNum(context)
                teacherRecommendViewModel.drawCoupon(sUsername.toString(), liveId, "-1", promotionId, mobile)
            }

            override fun onCourseSelected(entity: CourseGoodsEntity) {
                val sUsername = UserPrefs.getUserId(context)
                teacherRecommendViewModel.fetchGoodsDetail(sUsername.toString(), liveId, "-1", entity)
            }
        })
        cActivityDialogFragment.show(requireActivity().supportFragmentManager, "CourseAndCouponListDialog")
    }

    // ---------- Pay result receiver ----------

    private fun registerPayReceiver() {
        payReceiver = ResultOfPayReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zenvetia.app.ACTION_PAY_RESULT")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only the app's own pay
        // result action reaches this receiver.
        requireActivity().registerReceiver(
            payReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterPayReceiver() {
        payReceiver?.let {
            // Uses requireActivity, so it must run while the fragment is attached, as it is in
            // onDestroyView.
            requireActivity().unregisterReceiver(it)
        }
    }

    // ---------- Tracking ----------

    private fun trackEvent(name: String) {
        // Outside NewVideoOnliveActivity the event is still sent, with an empty page name and
        // empty parameters.
        val onliveActivity = getHostActivity() as? NewVideoOnliveActivity
        val activityName = onliveActivity?.getPageName() ?: ""
        val reportParams = onliveActivity?.getReportParams() ?: linkedMapOf()
        StatisticsUtils2.onEvent(name, activityName, reportParams)
    }

    // ---------- Receiver ----------

    inner class ResultOfPayReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts are ignored when isPageActive() is false.
            if (context == null || !isPageActive()) return

            // A false or missing extra counts as failure; a null intent makes the comparison false
            // and takes the success branch.
            if (intent?.getBooleanExtra("bundleData", false) == false) {
                ToastUtils2.showShortToast(requireActivity(), "支付失败")
            } else {
                // Shows the success message set by whichever pay path ran last and the view
                // model's current order number; commitAllowingStateLoss lets the dialog be added
                // even after the activity has saved its state.
                val paySuccessDialog = VideoPaySuccessDialog.newInstance(
                    videoPayViewModel.successMessage().value,
                    videoPayViewModel.orderNoData.value
                )
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(paySuccessDialog, "VideoPaySuccessDialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver and the card timer are released with the view, pairing with the
        // registration and binding done in initViews.
        unregisterPayReceiver()
        CourseGoodsCardController.stopTimer()
    }
}
