/*
 * Function object that returns a new, empty MutableLiveData of ArrangRespBean on every call.
 */
package com.zenvetia.core.ui

import androidx.lifecycle.MutableLiveData
import com.zenvetia.app.ui.arranging.bean.ArrangRespBean

object ArrangLiveDataSupplier : () -> MutableLiveData<ArrangRespBean> {
    override fun invoke(): MutableLiveData<ArrangRespBean> {
        return MutableLiveData<ArrangRespBean>()
    }
}
