/*
 * Packs hiding the activity's go-result TextView into a () -> Unit callback. Invoking it sets that
 * view to GONE, which also removes the space it took in the layout, unless a patch replaces the
 * method.
 */
package com.zenvetia.course.questionbank

import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class HideGoResultAction(private val activity: ExamWorkActivity) : () -> Unit {

    override fun invoke() {
        hideGoResult()
    }

    fun hideGoResult() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23069, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        activity.findViewById<TextView>(ViewIds.tv_go_result).visibility = View.GONE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
