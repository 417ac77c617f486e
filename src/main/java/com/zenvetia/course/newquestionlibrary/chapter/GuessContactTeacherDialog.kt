/*
 * Shows a centred, non-cancelable promotional dialog whose artwork, button texts, analytics event
 * and click actions depend on two flags: whether the user is a member and whether they have bought
 * the course. Non-members and members without the course get one pair of button texts, and members
 * with the course get another. Depending on the variant, a button opens a mini-program consult
 * page, also fires a coupon request, or goes to the membership screen through closeDialog. The
 * close button only runs the callback and dismisses.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.net.callback.RawJSONObjectCallback
import app.resources.DrawableRes2
import app.resources.StyleRes2
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ScreenUtils3
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.DialogGuessContactTeacherBinding
import http.Http
import app.router.ZenvetiaRouter
import okhttp3.Call
import org.json.JSONObject

class GuessContactTeacherDialog(private val isMember : Boolean,
                                private val hasBoughtCourse: Boolean,
                                private val closeCallback : () -> Unit) : DialogFragment() {
    lateinit var mViewBinding: DialogGuessContactTeacherBinding

    /**
     * The steps run in order: open membership, tell the caller, then dismiss. The state-loss
     * variant lets dismissal go ahead even after the host has saved its state.
     */
    private fun closeDialog(){
        ZenvetiaRouter.jumpToMembership(context)
        closeCallback.invoke()
        dismissAllowingStateLoss()
    }

    private fun setupWindow(){
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        val window = dialog?.window
        window?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        val attributes = window?.attributes
        // Width is the screen width minus 75dp; for example, 1080px minus 225px at density 3
        // leaves 855px.
        attributes?.width = ScreenUtils3.getScreenWidth(requireActivity()) - DensityUtils.dpToPx(requireActivity(), 75f).toInt()
        window?.attributes = attributes
        isCancelable = false
    }

    /**
     * Fires the request and returns at once, so the caller opens the mini program without waiting
     * for it.
     */
    private fun receiveCoupon(){
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceUrl() + "user/vip/receiveCoupon")
            .putParams("studentId", UserPrefs.getCurrentUserId(AppInfo.getInstance().getApplication()))
            .build().execute(ReceiveCouponCallback())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is the normal dialog style, so only the theme is replaced.
        setStyle(0, StyleRes2.commonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = DialogGuessContactTeacherBinding.inflate(LayoutInflater.from(requireContext()))
        // The dialog's window exists by now, so its background, position and width can be set
        // before the view is shown.
        setupWindow()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the three variants reports its own display event once, when the view is created.
        if(!isMember){
            mViewBinding.contactTeacherAvatar.setImageResource(DrawableRes2.guess_contact_teacher_bg)
            mViewBinding.contact.text = "联系老师领取"
            mViewBinding.detail.text = "查看权益"
            //加微弹窗展示埋点
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("VIP题库详情页",
                "VIP题库详情页", "引导加微弹窗", "VIP题库详情页"))
        }else{
            if(!hasBoughtCourse){
                mViewBinding.contactTeacherAvatar.setImageResource(DrawableRes2.guess_contact_coupon)
                mViewBinding.contact.text = "联系老师领取"
                mViewBinding.detail.text = "查看权益"
                //引导领取优惠券弹窗展示埋点
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam("VIP题库详情页",
                    "VIP题库详情页", "引导领取优惠券弹窗", "VIP题库详情页"))
            }else{
                mViewBinding.contactTeacherAvatar.setImageResource(DrawableRes2.guess_contact_buy)
                mViewBinding.contact.text = "立即解锁"
                mViewBinding.detail.text = "咨询老师"
                //引导购买弹窗展示埋点
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam("VIP题库详情页",
                    "VIP题库详情页", "引导购买弹窗", "VIP题库详情页"))
            }
        }
        // The three branches mirror the variants. Non-members and members without the course get
        // channel-specific consult pages, and the latter also request a coupon. Members who own
        // the course go to the membership route.
        mViewBinding.contact.setOnClickListener {
            if(!isMember) {
                //加微逻辑 引导加微信
                WechatMiniProgramHelper.launchWebInMiniProgram(requireContext(),
                    "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_188@MELSANOR_APP",
                    ""
                )
            }else{
                if(!hasBoughtCourse){
                    //领取逻辑
                    receiveCoupon()
                    WechatMiniProgramHelper.launchWebInMiniProgram(requireContext(),
                        "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_189@MELSANOR_APP",
                        ""
                    )
                }else{
                    //购买逻辑
                    closeDialog()
                }
            }
        }
        // This button swaps roles with the contact button: the first two variants go to
        // membership, and the third opens its consult page.
        mViewBinding.detail.setOnClickListener {
            if(!isMember) {
                closeDialog()
            }else{
                if(!hasBoughtCourse){
                    closeDialog()
                }else{
                    //购买逻辑
                    WechatMiniProgramHelper.launchWebInMiniProgram(requireContext(),
                        "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_190@MELSANOR_APP",
                        ""
                    )
                }
            }
        }
        // Unlike closeDialog, this skips the membership route.
        mViewBinding.close.setOnClickListener {
            closeCallback.invoke()
            dismissAllowingStateLoss()
        }
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Errors are only printed and a successful response is ignored, so the user gets no feedback
     * on the coupon request.
     */
    class ReceiveCouponCallback : RawJSONObjectCallback(){
        override fun onError(call: Call, e: Exception, requestId: Int) {
            e.printStackTrace()
        }

        override fun onResponse(response: JSONObject?, requestId: Int) {
            //do nothing
        }

    }

}
