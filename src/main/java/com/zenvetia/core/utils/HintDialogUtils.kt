/*
 * Checks whether a live type string matches the private course type and, for that type only, shows
 * a blocking hint dialog whose two buttons both close it.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.course2.LiveProvider
import dialog.CommonDialog
import app.ui.DisplayUtils
import app.router.IdRes2
import app.router.LayoutRes2

object HintDialogUtils {
    fun isPrivateCourse(s: String?): Boolean {
        return (s ?: "") == LiveProvider.MELSANOR_PRIVATE_COURSE.type
    }

    /**
     * 是否是小班课，是则弹出提示框
     * @param s 直播类型
     * @return 是否是小班课
     */
    fun showSmallClassHint(context: Context, s: String?): Boolean {
        if (isPrivateCourse(s ?: "")) {
            // Declared before assignment so the click lambdas, which run only after create(), can
            // reach the built dialog through the captured variable.
            var hintDialog: CommonDialog? = null
            // Width is the screen width less 74dp, and setCancelable(false) leaves the two buttons
            // as the only way to close it.
            hintDialog = CommonDialog.Builder(context)
                    .setView(LayoutRes2.dialog_small_class_layout)
                    .setLayout(AppUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 74f), ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCancelable(false)
                    .setOnClickListener(IdRes2.ivIGotIt) { view: View? -> hintDialog?.dismiss() }
                    .setOnClickListener(IdRes2.rlvCloseHintDialog) { view: View? -> hintDialog?.dismiss() }
                    .create()
            hintDialog?.show()
            // True tells the caller a hint was shown; for any other type nothing is displayed and
            // false is returned.
            return true
        }
        return false
    }
}
