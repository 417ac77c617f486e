/*
 * Each call returns a new MutableLiveData<Double?> with no value set yet.
 */
package com.zenvetia.app.ui.main

import androidx.lifecycle.MutableLiveData

internal object NullDoubleLiveDataFactory : () -> MutableLiveData<Double?> {
    override fun invoke(): MutableLiveData<Double?> = MutableLiveData()
}
