/*
 * LoginPresenter subclass for the launch screen with no behaviour of its own; the nullable
 * LaunchView goes to the parent unchanged.
 */
package com.zenvetia.app.ui.launching

import com.meituan.robust.ChangeQuickRedirect

class LaunchPresenter(
    private val view: LaunchView?
) : LoginPresenter(view) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
