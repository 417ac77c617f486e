/*
 * A bottom-anchored dialog that shows claimable coupons in a horizontal list and course goods in a
 * vertical list. Both lists are read once from the view model's current values when the activity
 * is created. The host must call setViewModelAndListener before that point; otherwise both lists
 * stay null and both sections are hidden. Tapping a course or an unclaimed coupon is forwarded to
 * the callback. The view model's drawResult later reports whether a claim worked, and then the
 * remembered coupon is marked joined and the list redrawn.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringRes2
import app.resources.StyleRes2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.databinding.DialogCourseAndCouponBinding
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity

/**
 * 卖课弹窗
 *
 */
class CourseAndCouponListDialog : DialogFragment(), GoodsCouponListener {

    private lateinit var binding: DialogCourseAndCouponBinding

    private var courseAdapter: CourseGoodsListAdapter? = null
    private var couponAdapter: CouponListAdapter? = null

    private var listener: CourseCouponCallback? = null

    private var viewModel: FreeVideoViewModel? = null

    val viewCache = mutableMapOf<Int, View?>()
    /**
     * Nullable because refreshLists overwrites both with LiveData values, which are null when no
     * view model was set or nothing has been posted yet.
     */
    private var coupons: List<CouponListEntity>? = emptyList()
    private var courseGoods: List<CourseGoodsEntity>? = emptyList()

    /**
     * 当前选中的优惠券
     */
    private var selectedCoupon: CouponListEntity? = null

    /**
     * The references are only held in fields and not saved in the bundle, so after the system
     * recreates the dialog both are null until this is called again.
     */
    fun setViewModelAndListener(viewModel: FreeVideoViewModel?, listener: CourseCouponCallback?) {
        this.viewModel = viewModel
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCourseAndCouponBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because setStyle only takes effect before the dialog itself is built.
        setStyle(STYLE_NORMAL, StyleRes2.videoDialogPortraitTheme)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lists must be refreshed before the RecyclerViews are set up, since the setup decides
        // each section's visibility from them.
        setDialogWindow()
        refreshLists()
        setupRecyclerViews()
        setupListeners()
    }

    private fun setDialogWindow() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun refreshLists() {
        coupons = viewModel?.couponList?.value
        courseGoods = viewModel?.goodsList?.value
    }

    private fun setupRecyclerViews() {
        // Inside apply the receiver is the coupon list, so the adapter gets the list as this and
        // the dialog as its listener; a null or empty list hides the title and the list instead.
        coupons?.takeIf { it.isNotEmpty() }?.apply {
            binding.rvCoupon.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvCoupon.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    val adapter = parent.adapter
                    val itemCount = adapter?.itemCount ?: 0
                    // Position 0 is matched before itemCount - 1, so with a single coupon it gets
                    // 9dp left and 5dp right, not the 10dp right edge; with three, the offsets are
                    // 9/5, 0/5, 0/10.
                    when (position) {
                        0 -> {
                            outRect.left = DensityUtils.dip2px(context, 9f).toInt()
                            outRect.right = DensityUtils.dip2px(context, 5f).toInt()
                        }

                        itemCount - 1 -> {
                            outRect.left = 0
                            outRect.right = DensityUtils.dip2px(context, 10f).toInt()
                        }

                        else -> {
                            outRect.left = 0
                            outRect.right = DensityUtils.dip2px(context, 5f).toInt()
                        }
                    }
                }
            })
            couponAdapter = CouponListAdapter(requireContext(), this, this@CourseAndCouponListDialog)
            binding.rvCoupon.adapter = couponAdapter
            trackClick("", "", chooseTrackKey("listpage_coupon_show", "p_listpage_coupon_show"))
        } ?: let {
            // 隐藏优惠券相关视图
            binding.tvCouponTitle.visibility = View.GONE
            binding.rvCoupon.visibility = View.GONE
        }

        courseGoods?.takeIf { it.isNotEmpty() }?.apply {
            binding.rvCourse.layoutManager = LinearLayoutManager(context)
            courseAdapter = CourseGoodsListAdapter(requireContext(), this, this@CourseAndCouponListDialog)
            binding.rvCourse.adapter = courseAdapter
            trackClick("", "", chooseTrackKey("listpage_show", "p_listpage_show"))
        } ?: let {
            // 隐藏课程相关视图
            binding.tvCourseTitle.visibility = View.GONE
            binding.rvCourse.visibility = View.GONE
        }
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            trackClick("", "", chooseTrackKey("listpage_close", "p_listpage_close"))
            dismissAllowingStateLoss()
        }
        // Bound to the view lifecycle so the observer goes away with the view; null and false both
        // count as failure.
        viewModel?.drawResult?.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                ToastUtils2.showShortToast(context, getString(StringRes2.receive_coupon_success))
                selectedCoupon?.isJoined = true
                // The joined flag was changed in place on the shared entity, so the whole list is
                // rebound to show it.
                couponAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils2.showShortToast(context, getString(StringRes2.receive_coupon_failed))
            }
        }
    }

    override fun onGoodsSelected(course: CourseGoodsEntity) {
        listener?.onCourseSelected(course)
        trackClick("itemno", course.itemNo, chooseTrackKey("click_listpage_course", "click_p_listpage_course"))
    }

    override fun onCouponSelected(coupon: CouponListEntity) {
        // Already claimed coupons only show a toast, with no callback and no tracking.
        if (coupon.isJoined) {
            ToastUtils2.showShortToast(context, getString(StringRes2.has_receive_coupon))
            return
        }
        // Kept so the drawResult observer knows which entry to mark; a second tap before the
        // result arrives replaces it.
        selectedCoupon = coupon
        listener?.onCouponClaim(coupon.activityId)
        trackClick("couponno", coupon.activityId.toString(), chooseTrackKey("click_listpage_coupon", "click_p_listpage_coupon"))
    }

    interface CourseCouponCallback {
        fun onCouponClaim(couponId: Int) // 领取优惠券
        fun onCourseSelected(course: CourseGoodsEntity) // 选择课程
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Called on every view teardown, so the cache never outlives one view instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun trackClick(k: String, v: String, eventId: String) {
        // Without FreeCourseVideoActivity as host, nothing is tracked.
        val activity = activity as? FreeCourseVideoActivity ?: return

        val paramsMap = activity.trackParams
        // An empty key means the event is sent with the activity's parameters only.
        if (k.isNotEmpty()) {
            paramsMap[k] = v
        }
        ActionTracker.trackWithIds(eventId, getTrackPageName(), paramsMap)
    }

    private fun chooseTrackKey(k1: String, k2: String): String {
        // The fragment's context is its host activity, so hosting in FreeCourseVideoActivity picks
        // k1, e.g. "listpage_show", and any other host picks k2, "p_listpage_show".
        return if (context !is FreeCourseVideoActivity) k2 else k1
    }

    /**
     * Uses the activity's own page name when it is the host, otherwise a fixed live-page name.
     */
    private fun getTrackPageName(): String {
        return if (context is FreeCourseVideoActivity) {
            (activity as FreeCourseVideoActivity).commodityListPage
        } else {
            "livepage_commodity_list"
        }
    }
}
