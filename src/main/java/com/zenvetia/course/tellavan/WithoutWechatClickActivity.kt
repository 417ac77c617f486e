/*
 * Shows a screen with two contact buttons and a back button. Each contact button reports the same
 * BuryingPointParam through BuryingPointReporter and then opens the same mini program path through
 * WechatMiniProgramHelper; the back button finishes the activity. Other screens open it through
 * start. onCreate inflates the view binding, sets it as the content view and then wires the click
 * handlers, which are static companion functions that take the activity as an argument. Each
 * method first offers the call to PatchProxy.proxy and skips its own body when that call reports
 * isSupported.
 */
package com.zenvetia.course.tellavan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.ActivityWithoutWechatClickBinding

class WithoutWechatClickActivity : BaseActivity() {

    private lateinit var binding: ActivityWithoutWechatClickBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                30918,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // binding must be assigned before initListeners runs, because that method reads its views
        // and a lateinit property throws if read before assignment.
        binding = ActivityWithoutWechatClickBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
    }

    private fun initListeners() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                30919,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) return

        // Each lambda passes this activity and the clicked view to a static companion handler.
        binding.contactTeacher1.setOnClickListener { openTeacherCodeOne(this,it) }
        binding.contactTeacher2.setOnClickListener { openTeacherCodeTwo(this,it) }
        binding.ivBack.setOnClickListener { onBackClicked(this,it) }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        fun start(context: Context) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(context),
                    this,
                    changeQuickRedirect,
                    false,
                    30926,
                    arrayOf<Class<*>>(Context::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The Intent carries no extras and no flags, so Android needs an Activity context here
            // to start the screen.
            val intent = Intent()
            intent.setClass(context, WithoutWechatClickActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        private fun openTeacherCodeOne(activity: WithoutWechatClickActivity, view: View) {
            // The static handlers pass null as the receiver and true as the static flag to
            // PatchProxy.proxy, unlike the instance methods above.
            if (PatchProxy.proxy(
                    arrayOf<Any>(activity, view),
                    null as Any?,
                    changeQuickRedirect,
                    true,
                    30922,
                    arrayOf<Class<*>>(WithoutWechatClickActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) return
            // The event is reported before the mini program is launched, so it is recorded even if
            // the launch call then fails.
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-观看历史有数据-未加微引导点击",
                    "观看历史有数据",
                    "免费观看VIP课程点击",
                    "免费观看VIP课程点击"
                )
            )
            WechatMiniProgramHelper.launchMiniProgram(
                activity,
                wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_110@MELSANOR_APP"
            )
        }

        @JvmStatic
        private fun openTeacherCodeTwo(activity: WithoutWechatClickActivity, view: View) {
            // Same body as openTeacherCodeOne: both buttons send identical parameters and open the
            // identical path, so the reports cannot tell the two buttons apart.
            if (PatchProxy.proxy(
                    arrayOf<Any>(activity, view),
                    null as Any?,
                    changeQuickRedirect,
                    true,
                    30923,
                    arrayOf<Class<*>>(WithoutWechatClickActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) return
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "我的-观看历史有数据-未加微引导点击",
                    "观看历史有数据",
                    "免费观看VIP课程点击",
                    "免费观看VIP课程点击"
                )
            )
            WechatMiniProgramHelper.launchMiniProgram(
                activity,
                wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_110@MELSANOR_APP"
            )
        }

        @JvmStatic
        private fun onBackClicked(activity: WithoutWechatClickActivity, view: View) {
            // The empty branch means that when the proxy reports the call as supported, finish is
            // skipped.
            if (PatchProxy.proxy(arrayOf<Any>(activity, view), null, changeQuickRedirect, true, 30924, arrayOf<Class<*>>(WithoutWechatClickActivity::class.java, View::class.java), Void.TYPE).isSupported) {
            } else {
                activity.finish()
            }
        }
    }
}
