/*
 * Function object that makes a new, empty MutableLiveData of IsShowRemindDialogData each time it
 * is invoked.
 */
package com.zenvetia.core.ui

import androidx.lifecycle.MutableLiveData

/**
 * 是否弹出对话框
 */
object RemindDialogLiveDataSupplier : () -> MutableLiveData<IsShowRemindDialogData> {
    override fun invoke(): MutableLiveData<IsShowRemindDialogData> {
        return MutableLiveData<IsShowRemindDialogData>()
    }
}
