/*
 * Shows a deposit-payment dialog where the user picks Alipay or WeChat Pay and then starts payment
 * for the deposit order. newInstance puts the payment and course entities into the arguments,
 * onCreateView reads them back, and onViewCreated fills in the amount, decides which pay options
 * appear and wires up the buttons. The chosen channel is kept in payMethod: updatePayMethodViews
 * sets its default, the two channel buttons change it, and the pay button reads it to build the
 * request. Each show, close and pay click sends a tracking event whose page name depends on
 * whether the course's live session has finished.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.resources.DrawableRes2
import app.resources.StringRes2
import app.resources.StyleRes2
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.pay.PayManager
import com.zenvetia.core.utils.pay.PayReqParam
import com.zenvetia.core.utils.pay.PayResultListener
import com.zenvetia.course.databinding.DialogAdvancePaymentBinding
import com.zenvetia.course.ui.video.fragvideo.view.VideoPayViewModel

/**
 * @desc   定金提示页面
 */
class AdvancePaymentDialogFragment : DialogFragment(){

    // 存储 View 的缓存
    private val viewCache = mutableMapOf<Int, View>()

    // 延迟加载 ViewModel
    val viewModel: VideoPayViewModel by lazy {
        // Scoped to this fragment and created on first access, which happens inside
        // updatePayMethodViews.
        ViewModelProvider(this).get(VideoPayViewModel::class.java)
    }
    private lateinit var binding: DialogAdvancePaymentBinding
    private var paymentEntity: PaymentEntity? = null
    private var courseEntity: CourseEntity? = null
    /**
     * Holds "FM_ALIPAY" or "FM_WEIXIN"; it stays null when neither channel passes the checks, and
     * the pay request then receives an empty string.
     */
    private var payMethod:String?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built, for the missing title
        // bar and the theme to take effect.
        setStyle(STYLE_NO_TITLE, StyleRes2.DialogActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The arguments are read here, before onViewCreated uses them; an entity that is absent
        // from the bundle stays null.
        arguments?.let {
            paymentEntity = it.getParcelable("paymentEntity")
            courseEntity = it.getParcelable("courseEntity")
        }
        binding = DialogAdvancePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so sizing happens here. A transparent background lets the
        // layout's own shape show, the width is fixed at 255dp converted to pixels, and the height
        // follows the content.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params?.apply {
                width = DensityUtils.dpToPx(activity, 255f).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Assigning the attributes back is what makes the window apply the changed width and
            // height.
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 埋点
        if (courseEntity?.let { CourseLiveUtils.isLiveFinished(it) } == true){
            // The event is reported under the record page when the live session has finished,
            // otherwise under the live page; a null courseEntity also falls to the live page.
            ActionTracker.trackFull("deposit_popup_show", "public_recordpage",
                "classid",courseEntity?.classId,"videoid",courseEntity?.videoId.toString())
        }else{
            ActionTracker.trackFull("deposit_popup_show", "public_livepage",
                "classid",courseEntity?.classId,"videoid",courseEntity?.videoId.toString())
        }
        // Runs before the listeners are set, so a default channel is already selected when the
        // user first taps pay.
        updatePayMethodViews()
        // 定金赋值
        binding.tvAmount.text = resources.getString(StringRes2.live_advance_payment,paymentEntity?.waitPaidAmount.toString())
        // 关闭按钮
        binding.closeBtn.setOnClickListener {
            // The courseEntity field can still be read for tracking after the dismiss call.
            dismissAllowingStateLoss()
            // 埋点
            if (courseEntity?.let { CourseLiveUtils.isLiveFinished(it) } == true){
                ActionTracker.trackFull("deposit_popup_close", "public_recordpage",
                    "classid",courseEntity?.classId,"videoid",courseEntity?.videoId.toString())
            }else{
                ActionTracker.trackFull("deposit_popup_close", "public_livepage",
                    "classid",courseEntity?.classId,"videoid",courseEntity?.videoId.toString())
            }
        }
        // 去支付
        binding.toPay.setOnClickListener {
            // 埋点
            if (courseEntity?.let { CourseLiveUtils.isLiveFinished(it) } == true){
                val map = mapOf(
                    "classid" to "${courseEntity?.classId}",
                    "videoid" to "${courseEntity?.videoId}",
                    "depositid" to paymentEntity?.orderNumber
                )
                // Null values, such as a missing order number, are sent as "-1"; the class and
                // video ids come from string templates, so they are never null.
                ActionTracker.trackWithIds("click_pay_deposit", "public_recordpage", LinkedHashMap(map.mapValues { it.value ?: "-1" }))
            }else{
                val map = mapOf(
                    "classid" to "${courseEntity?.classId}",
                    "videoid" to "${courseEntity?.videoId}",
                    "depositid" to paymentEntity?.orderNumber
                )
                ActionTracker.trackWithIds("click_pay_deposit", "public_livepage", LinkedHashMap(map.mapValues { it.value ?: "-1" }))
            }
            val request =
                PayReqParam.create(activity, payMethod ?: "").apply {
                    orderNumber = paymentEntity?.orderNumber ?: ""
                    payAmountInput = paymentEntity?.waitPaidAmount.toString()
                }
            // 使用 PayManager 触发支付
            val payManager = PayManager()
            // Held in a local value so the error callback can still show a toast after this dialog
            // has been dismissed.
            val hostActivity = requireActivity()
            payManager.pay(hostActivity, request, object : PayResultListener() {
                // No action is taken when payment finishes.
                override fun onFinish() {
                }

                override fun onError(msg: String?) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils2.showShortToast(hostActivity, msg!!)
                    }
                }
            })
            // The dialog closes as soon as payment is started, without waiting for the result.
            dismissAllowingStateLoss()
        }
        // 微信选择
        binding.wechatPayBtn.setOnClickListener {
            // A manual choice overrides the default, and the two icons are switched so that only
            // one looks selected.
            payMethod = "FM_WEIXIN"
            binding.wechatPayBtn.setImageResource(DrawableRes2.icon_payment_selected)
            binding.aliPayBtn.setImageResource(DrawableRes2.icon_payment_unselected)
        }
        // 支付宝选择
        binding.aliPayBtn.setOnClickListener {
            payMethod = "FM_ALIPAY"
            binding.aliPayBtn.setImageResource(DrawableRes2.icon_payment_selected)
            binding.wechatPayBtn.setImageResource(DrawableRes2.icon_payment_unselected)
        }
    }

    companion object {
        /**
         * courseEntity may be null, while paymentEntity is required.
         */
        fun newInstance(paymentEntity: PaymentEntity, courseEntity: CourseEntity?): DialogFragment {
            val fragment = AdvancePaymentDialogFragment()
            val args = Bundle()
            args.putParcelable("courseEntity", courseEntity)
            args.putParcelable("paymentEntity", paymentEntity)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 更新支付方式视图
     */
    fun updatePayMethodViews() {
        // A null list is passed on as null; otherwise a mutable copy is handed to the support
        // check.
        val payBankList = paymentEntity?.payBankList
        // 检查支付宝支付方式
        if (viewModel.isPayMethodSupported(payBankList?.toMutableList(),"FM_ALIPAY") && viewModel.isPayMethodInstalled(requireContext(), "FM_ALIPAY")) {
            binding.iconAlipay.visibility = View.VISIBLE
            binding.tvAlipay.visibility = View.VISIBLE
            binding.aliPayBtn.visibility = View.VISIBLE
            binding.aliPayBtn.setImageResource(DrawableRes2.icon_payment_selected)
            payMethod = "FM_ALIPAY"
        } else {
            // Hiding a channel leaves payMethod unchanged.
            binding.iconAlipay.visibility = View.GONE
            binding.tvAlipay.visibility = View.GONE
            binding.aliPayBtn.visibility = View.GONE
        }

        // 检查微信支付方式
        if (viewModel.isPayMethodSupported(payBankList?.toMutableList(),"FM_WEIXIN") && viewModel.isPayMethodInstalled(requireContext(), "FM_WEIXIN")) {
            binding.iconWechat.visibility = View.VISIBLE
            binding.tvWechat.visibility = View.VISIBLE
            binding.wechatPayBtn.visibility = View.VISIBLE
            binding.wechatPayBtn.setImageResource(DrawableRes2.icon_payment_selected)
            binding.aliPayBtn.setImageResource(DrawableRes2.icon_payment_unselected)
            payMethod = "FM_WEIXIN"
        } else {
            binding.iconWechat.visibility = View.GONE
            binding.tvWechat.visibility = View.GONE
            binding.wechatPayBtn.visibility = View.GONE
        }
    }

    /**
     * 清除视图缓存
     */
    private fun clearViews() {
        viewCache.clear()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Empties the view map once the fragment's view is torn down.
        clearViews()
    }
}
