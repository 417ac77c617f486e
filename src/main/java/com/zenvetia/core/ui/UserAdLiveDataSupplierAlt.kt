/*
 * Works exactly like UserAdLiveDataSupplier and returns a new, empty MutableLiveData of
 * UserAdInfoBean on each call.
 */
package com.zenvetia.core.ui

import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.bean.UserAdInfoBean

object UserAdLiveDataSupplierAlt : () -> MutableLiveData<UserAdInfoBean>{
    override fun invoke(): MutableLiveData<UserAdInfoBean> {
        return MutableLiveData<UserAdInfoBean>()
    }
}
