/*
 * Function object that returns a new MutableLiveData of Boolean with no value on every call.
 */
package com.zenvetia.core.ui

import androidx.lifecycle.MutableLiveData

object BooleanLiveDataSupplier: () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }
}
