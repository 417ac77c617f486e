package com.zenvetia.app.ui.base

import android.app.Activity
import app.dialog.LoadingDialog2

/** The one login-progress dialog shown over the current screen (one-click login in progress). */
object LoadingDialog {
    private var dialog: LoadingDialog2? = null

    @JvmStatic
    fun showLoading(activity: Activity, message: String) {
        dismiss()
        dialog = LoadingDialog2(activity).apply {
            setTitle(message)
            show()
        }
    }

    @JvmStatic
    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
