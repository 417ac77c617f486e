/*
 * Shows course-package blocking dialogs and routes the user on to consult chats or course
 * schedules. checkPackageAccess is the gate: status 2 (expired) or 1 (frozen) shows a dialog and
 * returns false, and any other status returns true. Each dialog button logs a user action through
 * UserActionLogger before it routes anywhere. The frozen dialog's contact button reuses
 * openConsultChat, which reads the shared channelService. showExpiryDialog is a separate entry
 * point that opens a course page built from a CourseItem. Every method first asks PatchProxy
 * whether an installed patch handles the call and returns early if so.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.imentity.ConsultSessionEntity
import com.zenvetia.core.service.channelservice.SingleChannelService
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import app.course2.CourseItem
import app.router.ZenvetiaRouter
import app.router.StringRes2

/**
 * 课程包相关的公共处理工具，封装常见弹窗逻辑
 */
object CoursePackageHelper {
    /**
     * Shared channel service read by openConsultChat; it stays null until some caller assigns it,
     * and while it is null every consult attempt shows the offline toast.
     */
    @JvmField
    var channelService: SingleChannelService? = null

    /**
     * Passed to every PatchProxy.proxy call in this object so that an installed patch can take
     * over a method.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Shows a toast when the service is missing or unavailable or has no sessions. It opens the
     * single session directly when there is exactly one, and otherwise opens the multi-session
     * list.
     */
    @JvmStatic
    fun openConsultChat(context: Context) {
        if (PatchProxy.proxy(arrayOf<Any?>(context), null, changeQuickRedirect, true, 15457, arrayOf<Class<*>?>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        val service = channelService
        if (service != null && service.isAvailable) {
            val consultSessions = channelService!!.consultSessions
            if (CollectionUtils2.isEmptyCollection(consultSessions)) {
                ToastUtils2.showShortToast(context, context.getString(StringRes2.txt_no_consults_tips))
                return
            }
            // Exactly one session skips the list screen, so a lone teacher session goes straight
            // to its chat.
            if (consultSessions.size == 1) {
                val consultSession = consultSessions[0]
                ZenvetiaRouter.openTeacherConsultSession(consultSession)
            } else {
                consultSessions.toString()
                ZenvetiaRouter.openConsultMajor(consultSessions as ArrayList<ConsultSessionEntity>)
            }
        } else {
            ToastUtils2.showShortToast(context, context.getString(StringRes2.txt_im_offline_tip))
        }
    }

    /**
     * Returns true when the caller may proceed, or false after showing a blocking dialog. A null
     * context returns true with no dialog, since none can be built. orderId defaults to -1, which
     * the expired dialog's go button reads as no specific order. Example: status 2 with
     * secondProjName "X" shows the expired message naming X and returns false, while status 0
     * returns true.
     */
    @JvmStatic
    fun checkPackageAccess(
        context: Context?,
        packageStatus: Int,
        secondProjName: String,
        packageId: Long,
        orderId: Long = -1L,
    ): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(context, packageStatus, secondProjName, packageId, orderId), null, changeQuickRedirect, true, 15454, arrayOf<Class<*>?>(
                Context::class.java, Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
            ), Boolean::class.javaPrimitiveType)
        // A patch that handles this call supplies the boolean result directly.
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (context == null) {
            return true
        }
        // Expired case: the cancel button only logs, while the go button logs and then opens a
        // schedule.
        if (packageStatus == 2) {
            CommonDialog.Builder(context)
                .setMessage(context.getString(StringRes2.corse_package_expired_tips_new, secondProjName))
                .setPositiveText("取消")
                .setPositiveListener { trackExpiredCancel(context, it) }
                .setNegativeText("前往")
                .setNegativeListener { view -> trackExpiredGoCourse(context, orderId, view) }
                .setCanceledOnTouchOutside2(false)
                .create()
                .show()
            // False is returned right after the dialog is shown; the button listeners, not the
            // caller, handle whatever the user picks.
            return false
        } else if (packageStatus == 1) {
            // Frozen case: cancel only logs, while the contact-teacher button logs and then opens
            // the consult chat.
            CommonDialog.Builder(context)
                .setMessage(context.getString(StringRes2.corse_package_freezed_tips, secondProjName))
                .setPositiveText("取消")
                .setPositiveListener { view -> trackFrozenCancel(context, view) }
                .setNegativeText("联系班主任")
                .setNegativeListener { view -> contactTeacherFrozen(context, view) }
                .setCanceledOnTouchOutside2(false)
                .create()
                .show()
            return false
        }
        return true
    }

    @JvmStatic
    private fun trackExpiredCancel(context: Context, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, view), null, changeQuickRedirect, true, 15458, arrayOf<Class<*>?>(
                Context::class.java, View::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        UserActionLogger.logAction(context, "click_cancle", "expire_popup_sl")
    }

    @JvmStatic
    private fun trackExpiredGoCourse(context: Context, orderId: Long, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, orderId, view), null, changeQuickRedirect, true, 15459, arrayOf<Class<*>?>(
                Context::class.java, Long::class.javaPrimitiveType, View::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        UserActionLogger.logAction(context, "go_goodcourse", "expire_popup_sl")
        // -1 is the default from checkPackageAccess and means no order was given, so the general
        // schedule opens instead of one order's schedule.
        if (orderId == -1L) {
            ZenvetiaRouter.openCourseSchedule()
        } else {
            ZenvetiaRouter.openCourseScheduleForOrder(orderId)
        }
    }

    @JvmStatic
    private fun trackFrozenCancel(context: Context, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, view), null, changeQuickRedirect, true, 15460, arrayOf<Class<*>?>(
                Context::class.java, View::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        UserActionLogger.logAction(context, "click_cancle", "frozen_popup_sl")
    }

    @JvmStatic
    private fun contactTeacherFrozen(context: Context, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, view), null, changeQuickRedirect, true, 15461, arrayOf<Class<*>?>(
                Context::class.java, View::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        UserActionLogger.logAction(context, "go_teacher", "frozen_popup_sl")
        // Going through openConsultChat means an unavailable service or an empty session list ends
        // in a toast rather than a chat.
        openConsultChat(context)
    }

    @JvmStatic
    private fun navigateToPackage(pkg: CourseItem, view: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(pkg, view), null, changeQuickRedirect, true, 15462, arrayOf<Class<*>?>(
                CourseItem::class.java, View::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        // The first argument is always an empty string; the rest come straight from the package
        // fields.
        ZenvetiaRouter.openGreatCourse("", pkg.summary, pkg.sortOrder, pkg.createTime, pkg.price, pkg.id)
    }

    /**
     * 订单已过期
     */
    fun showExpiryDialog(context: Context, pkg: CourseItem) {
        if (PatchProxy.proxy(arrayOf<Any?>(context, pkg), this, changeQuickRedirect, false, 15456, arrayOf<Class<*>?>(Context::class.java, CourseItem::class.java), Void.TYPE).isSupported) {
            return
        }
        // Uses the same expired message as checkPackageAccess, filled with the package summary.
        // Only the go button has a listener, and it opens the package page.
        val message = context.getString(StringRes2.corse_package_expired_tips_new, pkg.summary)
        CommonDialog.Builder(context)
            .setMessage(message)
            .setPositiveText("取消")
            .setNegativeText("前往")
            .setNegativeListener { navigateToPackage(pkg, it) }
            .setCanceledOnTouchOutside2(false)
            .create()
            .show()
    }
}
