/*
 * Shows a recommend panel of coupons and course goods beside a video replay, and starts deposit or
 * full-price payments from it. The replay and course ids come from the arguments. The first
 * coupon, goods and promotion lists come from an activity-scoped TeacherRecommendViewModel, whose
 * LiveData then refresh them. Coupon and goods taps arrive through GoodsCouponListener and go back
 * to that view model, which answers with toasts or a CourseGoodsDetailDialog. Payments go through
 * a fragment-scoped VideoPayViewModel, and a broadcast receiver kept between setupViews and
 * onDestroyView reports the final result.
 */
package com.zenvetia.course.ui.video.newVideo.sell

import com.zenvetia.course.ui.video.fragvideo.sell.couponList
import com.zenvetia.course.ui.video.fragvideo.sell.drawResult
import com.zenvetia.course.ui.video.fragvideo.sell.goodsDetail
import com.zenvetia.course.ui.video.fragvideo.sell.goodsList
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.ui.ClickThrottle
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.R
import com.zenvetia.course.databinding.FragmentTeacherRecommendBinding
import com.zenvetia.course.entity.PromoteEntity
import com.zenvetia.course.ui.video.fragvideo.PromoteComparator
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.sell.CouponListAdapter
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsDetailDialog
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsListAdapter
import com.zenvetia.course.ui.video.fragvideo.sell.GoodsCouponListener
import com.zenvetia.course.ui.video.fragvideo.view.VideoPayViewModel
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentDialogFragment
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeacherRecommendFragment : BaseFragment(), GoodsCouponListener {

    private lateinit var binding: FragmentTeacherRecommendBinding
    /**
     * Created and registered in setupViews and unregistered in onDestroyView, so pay results are
     * only received while this fragment's view exists.
     */
    private var payResultReceiver: ResultOfPayReceiver? = null

    private var couponAdapter: CouponListAdapter? = null
    private var courseGoodsAdapter: CourseGoodsListAdapter? = null
    /**
     * The coupon whose draw request was last sent; onCouponReceived marks this one as joined when
     * the draw succeeds.
     */
    private var selectedCoupon: CouponListEntity? = null
    /**
     * The latest promotion data; its beans decide which of the two deposit buttons are shown and
     * what amount each carries.
     */
    private var promoteEntity: PromoteEntity? = null
    private var courseId = 0L
    /**
     * One instance is checked by both payDeposit and startDetailPay, so the two pay entries share
     * the same repeated-click state.
     */
    private val clickThrottle = ClickThrottle(1000)

    /**
     * Copies read once in readArguments for the adapters' first content; later lists reach the
     * adapters through the LiveData callbacks, not these fields.
     */
    private var coupons: List<CouponListEntity>? = mutableListOf()
    private var courseGoods: List<CourseGoodsEntity>? = mutableListOf()
    /**
     * Falls back to "0" when the argument is absent; sent as liveId in every pay body and passed
     * to the draw and detail requests.
     */
    private var replayId: String = "0"

    /**
     * Scoped to this fragment, so its payment, failure and already-paid LiveData belong to this
     * panel alone.
     */
    val videoPayViewModel: VideoPayViewModel by lazy {
        ViewModelProvider(this)[VideoPayViewModel::class.java]
    }

    /**
     * Scoped to the activity, so it already holds whatever lists the host loaded before this
     * fragment was created.
     */
    val recommendViewModel: TeacherRecommendViewModel by lazy {
        ViewModelProvider(requireActivity())[TeacherRecommendViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTeacherRecommendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterPayReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: readArguments fills the lists that setupViews gives to the adapters, and
        // the observers and click listeners use the adapters and the receiver set up there.
        readArguments()
        setupViews()
        observeViewModels()
        bindClickListeners()
    }

    private fun readArguments() {
        // Both fall back to defaults when arguments are missing, though newInstance always sets
        // both keys.
        replayId = arguments?.getString("replayId") ?: "0"
        courseId = arguments?.getLong("courseId") ?: 0

        coupons = recommendViewModel.couponList.value
        courseGoods = recommendViewModel.goodsList.value
        promoteEntity = recommendViewModel.promoteLiveData.value
    }

    private fun setupViews() {
        trackEvent("p_teacher_recommend_show")

        registerPayReceiver()

        binding.rvCoupon.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvCoupon.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Worked spacing: the first card gets 9dp left and 5dp right, the last 0 left and
                // 10dp right, any other 0 left and 5dp right. With a single coupon, position 0
                // matches first, giving 9dp and 5dp.
                val position = parent.getChildAdapterPosition(view)
                // With no adapter the count is 0, so only position -1 would fall into the
                // last-item branch.
                val count = parent.adapter?.itemCount ?: 0
                if (position == 0) {
                    outRect.left = DensityUtils.dpToPx(context, 9f).toInt()
                    outRect.right = DensityUtils.dpToPx(context, 5f).toInt()
                } else if (position == count - 1) {
                    outRect.left = 0
                    outRect.right = DensityUtils.dpToPx(context, 10f).toInt()
                } else {
                    outRect.left = 0
                    outRect.right = DensityUtils.dpToPx(context, 5f).toInt()
                }
            }
        })
        couponAdapter = CouponListAdapter(requireContext(), coupons, this)
        binding.rvCoupon.adapter = couponAdapter

        binding.rvCourse.layoutManager = LinearLayoutManager(context)
        binding.rvCourse.isNestedScrollingEnabled = false
        courseGoodsAdapter = CourseGoodsListAdapter(requireContext(), courseGoods, this)
        binding.rvCourse.adapter = courseGoodsAdapter

        // An empty section starts hidden. onCouponListLoaded and onCourseGoodsLoaded show it again
        // when a non-empty list arrives, but no code here hides it afterwards.
        if (coupons.isNullOrEmpty()) {
            binding.tvCouponTitle.visibility = View.GONE
            binding.rvCoupon.visibility = View.GONE
        } else {
            trackEvent("p_listpage_coupon_show", "recordpage_commodity_list")
        }

        if (courseGoods.isNullOrEmpty()) {
            binding.tvCourseTitle.visibility = View.GONE
            binding.rvCourse.visibility = View.GONE
        } else {
            trackEvent("p_listpage_show", "recordpage_commodity_list")
        }

        // Fills the deposit buttons from the promotion read in readArguments; onPromoteChanged
        // repeats this for each later promotion.
        updateDepositButtons()
    }

    private fun observeViewModels() {
        recommendViewModel.goodsLiveData.observe(viewLifecycleOwner) { goods ->
            onCourseGoodsLoaded(goods)
        }
        recommendViewModel.couponLiveData.observe(viewLifecycleOwner) { coupons ->
            onCouponListLoaded(coupons)
        }
        recommendViewModel.promoteLiveData.observe(viewLifecycleOwner) { entity ->
            onPromoteChanged(entity)
        }
        recommendViewModel.drawResult.observe(viewLifecycleOwner) { success ->
            onCouponReceived(success)
        }
        recommendViewModel.goodsDetail.observe(viewLifecycleOwner) { detail ->
            showCourseDetail(detail)
        }
        videoPayViewModel.paymentData.observe(viewLifecycleOwner) { payment ->
            showAdvancePayment(payment ?: return@observe)
        }
        videoPayViewModel.failureData.observe(viewLifecycleOwner) { failed ->
            onDepositPayFailed(failed)
        }
        videoPayViewModel.alreadyPaidData.observe(viewLifecycleOwner) { finished ->
            onDepositPayFinished(finished)
        }
    }

    private fun bindClickListeners() {
        binding.tvDeposit.setOnClickListener {
            // The tag holds the amount stored by updateDepositButtons. A missing or non-Double tag
            // becomes 0.0, which payDeposit rejects after reporting the click.
            payDeposit(binding.tvDeposit.tag as? Double ?: 0.0)
        }
        binding.tvBuyDeposit.setOnClickListener {
            payDeposit(binding.tvBuyDeposit.tag as? Double ?: 0.0)
        }
    }

    private fun registerPayReceiver() {
        payResultReceiver = ResultOfPayReceiver()
        val filter = IntentFilter()
        filter.addAction("com.zenvetia.app.ACTION_PAY_RESULT")
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        requireActivity().registerReceiver(
            payResultReceiver,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterPayReceiver() {
        // Skips unregistering when registerPayReceiver never ran.
        if (payResultReceiver != null) {
            requireActivity().unregisterReceiver(payResultReceiver)
        }
    }

    private fun updateDepositButtons() {
        val promoteBeans = promoteEntity?.promoteBeans
        // Both buttons are hidden on each update, so with no promotions none from an earlier list
        // is left showing.
        binding.tvDeposit.visibility = View.GONE
        binding.tvBuyDeposit.visibility = View.GONE
        if (promoteBeans.isNullOrEmpty()) return

        // Sorts the list in place with PromoteComparator, which also reorders the list held by
        // promoteEntity. This order decides which bean fills tvDeposit first.
        Collections.sort(promoteBeans, PromoteComparator())
        promoteBeans.forEach {
            // A bean with a null fifth component is skipped; the beans after it are still looked at.
            val locate = it.component5() ?: return@forEach
            // Destructured by position: the second to fifth components are the label, the
            // reservation amount, the deposit amount and the deduction amount.
            val (_, promoteLabel, reservationAmount, depositAmount, deductAmount) = locate
            // Only beans with an empty label can fill either button; labelled beans are passed
            // over.
            if (TextUtils.isEmpty(promoteLabel)) {
                // The first unlabelled bean that qualifies fills tvDeposit. Once tvDeposit is
                // visible, later beans can only fill tvBuyDeposit.
                if (binding.tvDeposit.visibility == View.GONE) {
                    // Within a bean, a positive reservation amount wins over the deposit pair. For
                    // example, reservation null, deposit 50.0 and deduction 200.0 take the second
                    // branch: text from live_goods_deposit with 50 and 200, and tag 50.0.
                    if (reservationAmount != null && reservationAmount > 0.0) {
                        binding.tvDeposit.visibility = View.VISIBLE
                        binding.tvDeposit.text = resources.getString(
                            R.string.live_goods_deposit1,
                            NumberFormats.formatter.toPlainAmount(reservationAmount)
                        )
                        binding.tvDeposit.tag = reservationAmount
                        trackEvent("p_deposit_entrance_show")
                    } else if ((depositAmount != null && depositAmount > 0.0) && (deductAmount != null && deductAmount > 0.0)) {
                        binding.tvDeposit.visibility = View.VISIBLE
                        binding.tvDeposit.text = resources.getString(
                            R.string.live_goods_deposit,
                            NumberFormats.formatter.toPlainAmount(depositAmount),
                            NumberFormats.formatter.toPlainAmount(deductAmount)
                        )
                        binding.tvDeposit.tag = depositAmount
                        trackEvent("p_deposit_entrance_show")
                    }
                } else {
                    // tvBuyDeposit is only filled while tvDeposit's text has no "抵". Its
                    // visibility is not checked, so each later qualifying bean overwrites its text
                    // and tag.
                    val contains = binding.tvDeposit.text.contains("抵")
                    if (!contains && (depositAmount != null && depositAmount > 0.0) && (deductAmount != null && deductAmount > 0.0)) {
                        binding.tvBuyDeposit.visibility = View.VISIBLE
                        binding.tvBuyDeposit.text = resources.getString(
                            R.string.live_goods_deposit,
                            NumberFormats.formatter.toPlainAmount(depositAmount),
                            NumberFormats.formatter.toPlainAmount(deductAmount)
                        )
                        binding.tvBuyDeposit.tag = depositAmount
                        trackEvent("p_deposit_entrance_show")
                    }
                }
            }
        }
    }

    /**
     * 支付结果广播
     */
    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts that arrive after the page stops being active are ignored.
            if (context == null || !isPageActive()) return
            val isSuccess = intent?.getBooleanExtra("bundleData", false)
            // A false "bundleData" extra ends with a failure toast.
            if (isSuccess == false) {
                ToastUtils2.showShortToast(requireActivity(), "支付失败")
                return
            }
            // The dialog shows the message and order number currently held by videoPayViewModel,
            // which pay and payDeposit set before each query.
            VideoPaySuccessDialog.newInstance(
                videoPayViewModel.successMessage().value,
                videoPayViewModel.orderNoData.value
            ).also {
                // commitAllowingStateLoss still adds the dialog after the activity has saved its
                // state, where commit would throw.
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .add(it, "VideoPaySuccessDialog")
                    .commitAllowingStateLoss()
            }
        }
    }

    private fun onCourseGoodsLoaded(goods: List<CourseGoodsEntity>?) {
        // A null or empty list leaves the section and the adapter as they were.
        if (!goods.isNullOrEmpty()) {
            binding.tvCourseTitle.visibility = View.VISIBLE
            binding.rvCourse.visibility = View.VISIBLE
            courseGoodsAdapter?.setGoodsList(goods)
            trackEvent("p_listpage_show", "recordpage_commodity_list")
        }
    }

    private fun onCouponListLoaded(coupons: List<CouponListEntity>?) {
        if (!coupons.isNullOrEmpty()) {
            binding.tvCouponTitle.visibility = View.VISIBLE
            binding.rvCoupon.visibility = View.VISIBLE
            couponAdapter?.setCouponList(coupons)
            trackEvent("p_listpage_coupon_show", "recordpage_commodity_list")
        }
    }

    private fun onPromoteChanged(promote: PromoteEntity?) {
        promoteEntity = promote
        updateDepositButtons()
    }

    private fun onCouponReceived(success: Boolean?) {
        // Marks the coupon from the last onCouponSelected as joined and redraws the whole list, so
        // it shows as received.
        if (success == true) {
            ToastUtils2.showShortToast(context, getString(R.string.receive_coupon_success))
            selectedCoupon?.isJoined = true
            couponAdapter?.notifyDataSetChanged()
        } else {
            ToastUtils2.showShortToast(context, getString(R.string.receive_coupon_failed))
        }
    }

    override fun onCouponSelected(coupon: CouponListEntity) {
        // Joined coupons are not requested again; only a toast is shown.
        if (coupon.isJoined) {
            ToastUtils2.showShortToast(context, getString(R.string.has_receive_coupon))
            return
        }
        selectedCoupon = coupon
        recommendViewModel.drawCoupon(
            UserPrefs.getCurrentUserId(requireContext()),
            replayId,
            "-1",
            coupon.activityId,
            UserPrefs.getPhoneNumber(requireContext())
        )
        trackEvent("click_p_listpage_coupon", "recordpage_commodity_list", "couponno", coupon.activityId.toString())
    }

    override fun onGoodsSelected(entity: CourseGoodsEntity) {
        // The result comes back through goodsDetail, which opens showCourseDetail.
        recommendViewModel.fetchGoodsDetail(
            UserPrefs.getCurrentUserId(requireContext()),
            replayId,
            "-1",
            entity
        )
        trackEvent("click_p_listpage_course", "recordpage_commodity_list", "itemno", entity.itemNo)
    }

    private fun showCourseDetail(entity: CourseGoodsDetailEntity?) {
        // A null detail is shown as a failure toast instead of a dialog.
        if (entity != null) {
            CourseGoodsDetailDialog().also {
                it.setCurrentEntity(
                    entity, object : CourseGoodsDetailDialog.OnSaleTypeChangeListener {
                        override fun onSaleTypeChanged(entity: CourseGoodsDetailEntity) {
                            // Picking a sale type in the dialog starts the payment for that detail
                            // entity.
                            startDetailPay(entity)
                        }
                    })
                it.show(requireActivity().supportFragmentManager, "CourseGoodsDetailDialog")
            }
        } else {
            ToastUtils2.showShortToast(
                requireActivity(),
                getString(R.string.get_course_detail_failed)
            )
        }
    }

    private fun showAdvancePayment(payment: PaymentEntity) {
        hideLoading()
        // The course passed to the dialog has only three values set: live status 4, class id "-1",
        // and the course id converted with toInt, which wraps for ids outside the Int range.
        val course = CourseEntity().apply {
            this.setCourseLiveStatus(4)
            this.setClassId("-1")
            this.setVideoId(courseId.toInt())
        }
        AdvancePaymentDialogFragment.newInstance(
            payment, course
        ).show(requireActivity().supportFragmentManager, "")
    }

    private fun onDepositPayFailed(failed: Boolean?) {
        // Hides the loading indicator and shows the error toast whatever value arrives.
        hideLoading()
        ToastUtils2.showErrorToast(requireActivity(), "订金支付失败")
    }

    private fun onDepositPayFinished(finished: Boolean?) {
        hideLoading()
    }

    private fun startDetailPay(entity: CourseGoodsDetailEntity) {
        // A repeated tap is rejected with a toast before any payment starts.
        if (clickThrottle.isRepeatedClick) {
            ToastUtils2.showShortToast(
                requireActivity(), getString(R.string.course_goods_pay_quick_click_tips)
            )
            return
        }
        // lifecycleScope ties the payment coroutine to the fragment, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            //支付成功该值=订单号
            val checkFundResponse =
                pay(
                    entity.itemNo,
                    entity.orderNumber,
                    entity.orderStatus,
                    entity.deposit,
                    entity.saleType
                )
            // Only a non-empty result is stored as the entity's order number; a null from the
            // deposit or already-paid paths leaves it unchanged.
            if (checkFundResponse?.isNotEmpty() == true) {
                "卡片支付返回值 : $checkFundResponse"
                entity.orderNumber = checkFundResponse
            }
        }
    }

    /**
     * @param orderStatus    PAID 订单状态是否支付成功
     * @param saleType       1 订金。2全款
     */
    private suspend fun pay(
        itemNo: String,
        orderNumber: String,
        orderStatus: String,
        deposit: Double,
        saleType: Int
    ) =
        withContext(Dispatchers.Main) {
            // Each branch hides the loading indicator before returning. Sale type 1 starts a
            // deposit query and returns null. Type 2 returns queryOrderDetail's result unless the
            // order is already "PAID". Any other value returns null.
            showLoading()
            if (saleType == 1) {
                // Without an installed pay method, the query is skipped and only a toast is shown.
                if (videoPayViewModel.isAnyPayMethodInstalled(requireActivity())) {
                    // Stored before the query so the success dialog in ResultOfPayReceiver can
                    // read it later.
                    videoPayViewModel.successMessage().postValue("订金支付成功")
                    val body = JsonObject()
                    body.addProperty("liveId", replayId)
                    body.addProperty("classId", "-1")
                    body.addProperty("depositAmount", deposit)
                    body.addProperty("videoType", 2)
                    body.addProperty("itemNo", itemNo)
                    // The deposit body has the item number and amount of this detail, with classId
                    // "-1" and videoType 2.
                    videoPayViewModel.queryDepositDetail("-1", replayId, body)
                } else {
                    ToastUtils2.showShortToast(requireActivity(), "请安装微信或支付宝支付")
                }
                // Hidden right after the query is sent; the paymentData, failureData and
                // alreadyPaidData observers hide it again when their results arrive.
                hideLoading()
                //订金支付
                return@withContext null
            }
            if ((saleType == 2)) {
                // An order already marked "PAID" is not bought again; a toast tells the user
                // instead.
                if ("PAID" == orderStatus) {
                    hideLoading()
                    ToastUtils2.showShortToast(
                        requireActivity(), getString(R.string.course_detail_pay_again)
                    )
                    return@withContext null
                } else {
                    videoPayViewModel.successMessage().postValue("课程购买成功")
                    val body = JsonObject()
                    body.addProperty("liveId", replayId)
                    body.addProperty("classId", "-1")
                    body.addProperty("itemNo", itemNo)
                    body.addProperty("orderType", "NORMAL")
                    body.addProperty("videoType", 2)
                    // The result is what startDetailPay stores as the order number.
                    val checkResult =
                        videoPayViewModel.queryOrderDetail(requireActivity(), orderNumber, body)
                    hideLoading()
                    return@withContext checkResult
                }
            }
            hideLoading()
            return@withContext null
        }

    /**
     * 订金支付接口
     */
    private fun payDeposit(deposit: Double) {
        if (clickThrottle.isRepeatedClick) {
            ToastUtils2.showShortToast(
                requireActivity(), getString(R.string.course_goods_pay_quick_click_tips)
            )
            return
        }
        // The click is reported before the amount check, so taps with a zero amount are still
        // tracked.
        trackEvent("click_p_deposit_entrance")

        // Zero or negative amounts stop here without a request.
        if (deposit <= 0) return
        if (videoPayViewModel.isAnyPayMethodInstalled(requireActivity())) {
            showLoading()
            // Set with value because this runs on the main thread, so the message is in place for
            // the success dialog.
            videoPayViewModel.successMessage().value = "订金支付成功"
            val body = JsonObject()
            body.addProperty("liveId", replayId)
            body.addProperty("classId", "-1")
            body.addProperty("depositAmount", deposit)
            body.addProperty("videoType", 2)
            // Sent with an empty item number, unlike the deposit body built in pay from a goods
            // detail.
            body.addProperty("itemNo", "")
            videoPayViewModel.queryDepositDetail("-1", replayId, body)
        } else {
            ToastUtils2.showShortToast(requireActivity(), "请安装微信或支付宝支付")
        }
    }

    /**
     * 埋点
     */
    private fun trackEvent(
        eventId: String,
        pageNameParam: String = "",
        extraParam: String = "",
        extraValue: String = ""
    ) {
        // Report parameters and page name come from the host only when it is a
        // NewVideoOnliveActivity; any other host gives a new empty map.
        val activity = getHostActivity()
        val video = activity as? NewVideoOnliveActivity

        val params = video?.reportParams ?: linkedMapOf()
        // When extraParam is given, its value is put into the parameters before the event is sent.
        if (extraParam.isNotEmpty()) {
            params[extraParam] = extraValue
        }
        // An empty pageNameParam falls back to the host's pageName, and then to an empty string.
        val pageName = pageNameParam.ifEmpty {
            video?.pageName ?: ""
        }
        StatisticsUtils2.onEvent(eventId, pageName, params)
    }

    companion object {

        fun newInstance(
            replayId: String,
            courseId: Long
        ): TeacherRecommendFragment {
            val fragment = TeacherRecommendFragment()
            // Sets the two keys that readArguments reads back.
            fragment.arguments = bundleOf("replayId" to replayId, "courseId" to courseId)
            return fragment
        }
    }
}
