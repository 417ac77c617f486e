/*
 * Each call returns a new MutableLiveData<Int?> with no value set yet.
 */
package com.zenvetia.app.ui.main

import androidx.lifecycle.MutableLiveData

internal object NullIntegerLiveDataFactory : () -> MutableLiveData<Int?> {
    override fun invoke(): MutableLiveData<Int?> = MutableLiveData()
}
