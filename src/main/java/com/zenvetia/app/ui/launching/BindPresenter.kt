/*
 * LoginPresenter subclass that adds no behaviour; the nullable BindView passes straight to the
 * parent.
 */
package com.zenvetia.app.ui.launching

import com.meituan.robust.ChangeQuickRedirect

class BindPresenter(
    private val view: BindView?
) : LoginPresenter(view) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
