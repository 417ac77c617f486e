/*
 * Function object that makes a new MutableLiveData of UserAdInfoBean with no value on each call.
 */
package com.zenvetia.core.ui

import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.bean.UserAdInfoBean

object UserAdLiveDataSupplier:() -> MutableLiveData<UserAdInfoBean> {
    override fun invoke(): MutableLiveData<UserAdInfoBean> {
        return MutableLiveData<UserAdInfoBean>()
    }

}
