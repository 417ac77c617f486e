/*
 * Gates entry to a lesson on its isExpired value. showExpiredTips shows a CommonDialog for 1 and a
 * renewal dialog for 2, and runs the gotoClass callback for any other value, null included. The
 * CommonDialog buttons log the choice, and one of them may open a teacher consult chat.
 * ExpiredDialog is built by newInstance, which stores the package in its arguments. initViews
 * reads the package back, wires the close, course and renewal buttons and fills in the message.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.ui.base.BaseDialogFragment
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.WechatMiniProgramHelper
import kotlin.jvm.functions.Function0
import resources2.R
import app.router.ZenvetiaRouter

class ExpiredDialog : BaseDialogFragment() {

    /**
     * Package read back from the "data" argument; null if the dialog was created without
     * newInstance.
     */
    private var coursePackage: CoursePackageEntityNew? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_expired
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun initViews(bundle: Bundle?, rootView: View?) {
        if (PatchProxy.proxy(arrayOf(bundle, rootView), this, changeQuickRedirect, false, 15067, arrayOf<Class<*>>(Bundle::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Must run before showContent, which reads the package name for its message.
        coursePackage = arguments?.getParcelable("data") as CoursePackageEntityNew?
        bindClicks()
        showContent()
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15070, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onResume()

        // The window is resized every time the dialog resumes, so it wraps its content and is
        // centred on screen.
        val window = dialog?.window
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showContent() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15068, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val tvContent = requireView().findViewById<TextView>(R.id.tv_content)
        // The package name is spliced into fixed text; if the package is missing, string
        // concatenation prints null in its place.
        tvContent.text = "您购买的\"" + coursePackage?.name + "\"已过服务期\n点击下方按钮获取续期福利~"
    }

    private fun bindClicks() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15069, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Each listener hands this dialog to a companion handler, which does the work and then
        // dismisses it.
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onCloseClick(this, it)
        }

        requireView().findViewById<ConstraintLayout>(R.id.tv_look_course).setOnClickListener {
            onLookCourseClick(this, it)
        }

        requireView().findViewById<TextView>(R.id.tv_renewal).setOnClickListener {
            onRenewalClick(this, it)
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Requires context to be an AppCompatActivity whenever isExpired is 2, because the cast
         * used to reach its supportFragmentManager throws otherwise.
         */
        fun showExpiredTips(entity: LessonEntity?, context: Context, cpen: CoursePackageEntityNew, gotoClass: () -> Unit) {
            if (PatchProxy.proxy(arrayOf(entity, context, cpen, gotoClass), this, changeQuickRedirect, false, 15079, arrayOf<Class<*>>(LessonEntity::class.java, Context::class.java, CoursePackageEntityNew::class.java, Function0::class.java), Void.TYPE).isSupported) {
                return
            }
            val packageName = entity?.packageName
            // A null entity makes this expression null, which falls through to else and opens the
            // class directly.
            when (entity?.isExpired) {
                1 -> {
                    CommonDialog.Builder(context).setMessage(context.getString(R.string.corse_package_freezed_tips, packageName
                            ?: "")).setPositiveText("取消").setPositiveListener { view ->
                        onCancelClick(context, view)
                    }.setNegativeText("联系班主任").setNegativeListener { view ->
                        onTeacherClick(context, view)
                    }.setCanceledOnTouchOutside2(false).create().show()
                }
                2 -> {
                    // A value of 1 chooses this dialog, whose renewal button goes through
                    // WechatMiniProgramHelper; any other value uses ExpiredRenewalDialog, and both
                    // share one fragment tag.
                    if (cpen.canAddWechatPackage == 1) {
                        ExpiredDialog.newInstance(cpen).showSafely((context as AppCompatActivity).supportFragmentManager, "expiredRenewalDialog")
                    } else {
                        ExpiredRenewalDialog.newInstance(cpen).showSafely((context as AppCompatActivity).supportFragmentManager, "expiredRenewalDialog")
                    }
                }
                else -> gotoClass()
            }
        }

        /**
         * Only logs the click under the frozen-popup event.
         */
        private fun onCancelClick(context: Context, _view: View) {
            if (PatchProxy.proxy(arrayOf(context, _view), null, changeQuickRedirect, true, 15080, arrayOf<Class<*>>(Context::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            UserActionLogger.logAction(context, "click_cancle", "frozen_popup_sl")
        }

        /**
         * Logs first, so the click is recorded even when the chat cannot open.
         */
        private fun onTeacherClick(context: Context, _view: View) {
            if (PatchProxy.proxy(arrayOf(context, _view), null, changeQuickRedirect, true, 15081, arrayOf<Class<*>>(Context::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            UserActionLogger.logAction(context, "go_teacher", "frozen_popup_sl")
            openConsultChat(context)
        }

        private fun openConsultChat(context: Context) {
            if (PatchProxy.proxy(arrayOf(context), this, changeQuickRedirect, false, 15078, arrayOf<Class<*>>(Context::class.java), Void.TYPE).isSupported) {
                return
            }
            // Returns with a toast when the channel service is missing or offline; the steps below
            // use !! on it and rely on this check.
            if (CoursePackageHelper.channelService == null || !CoursePackageHelper.channelService!!.isAvailable()) {
                ToastUtils2.showShortToast(context, context.getString(R.string.txt_im_offline_tip))
                return
            }
            val consults = CoursePackageHelper.channelService!!.consultSessions
            if (CollectionUtils2.isEmptyCollection(consults)) {
                ToastUtils2.showShortToast(context,
                        context.getString(R.string.txt_no_consults_tips))
                return
            }
            // Exactly one session opens that chat directly; two or more go to a list the user
            // picks from.
            if (consults.size == 1) {
                ZenvetiaRouter.openTeacherConsultSession(consults[0])
                return
            }

            consults.toString()
            // The cast needs the service to return an ArrayList; any other List type would throw
            // here.
            ZenvetiaRouter.openConsultMajor(consults as ArrayList<ConsultSessionEntity>)
        }

        fun newInstance(cpen: CoursePackageEntityNew): ExpiredDialog {
            val patchProxyResult = PatchProxy.proxy(arrayOf(cpen), this, changeQuickRedirect, false, 15077, arrayOf<Class<*>>(CoursePackageEntityNew::class.java), ExpiredDialog::class.java)
            return if (patchProxyResult.isSupported) {
                patchProxyResult.result as ExpiredDialog
            } else {
                val fragment = ExpiredDialog()
                val args = Bundle()
                // The key "data" must match the one initViews reads back.
                args.putParcelable("data", cpen)
                // The class loader is set so the Parcelable class can be resolved when the
                // arguments are unparcelled.
                args.classLoader = CoursePackageEntityNew::class.java.classLoader
                fragment.arguments = args
                fragment
            }
        }

        private fun onCloseClick(dialog: ExpiredDialog, _view: View) {
            if (PatchProxy.proxy(arrayOf(dialog, _view), null, changeQuickRedirect, true, 15073, arrayOf<Class<*>>(ExpiredDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            dialog.dismiss()
        }

        private fun onLookCourseClick(dialog: ExpiredDialog, _view: View) {
            if (PatchProxy.proxy(arrayOf(dialog, _view), null, changeQuickRedirect, true, 15074, arrayOf<Class<*>>(ExpiredDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            ZenvetiaRouter.openCourseSchedule()
            dialog.dismiss()
        }

        private fun onRenewalClick(dialog: ExpiredDialog, _view: View) {
            if (PatchProxy.proxy(arrayOf(dialog, _view), null, changeQuickRedirect, true, 15075, arrayOf<Class<*>>(ExpiredDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The context is taken before dismiss, while the fragment is still attached, because
            // requireContext throws once it is detached.
            val context = dialog.requireContext()
            // Opens a fixed mini-program path, passing an empty string as the last argument.
            WechatMiniProgramHelper.launchWebInMiniProgram(context, "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_199@MELSANOR_APP", "")
            dialog.dismiss()
        }
    }
}
