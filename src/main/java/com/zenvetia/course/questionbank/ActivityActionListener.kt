/*
 * Wraps the activity's back action as a no-argument function, so it can be passed wherever a () ->
 * Unit callback is expected; invoking it calls onBackClicked.
 */
package com.zenvetia.course.questionbank

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ActivityActionListener(private val activity: ExamWorkActivity) : () -> Unit {

    override fun invoke() {
        performActivityAction()
    }

    fun performActivityAction() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23068, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        activity.onBackClicked()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
