/*
 * Each call returns a new MutableLiveData<Boolean?> that starts at false rather than null.
 */
package com.zenvetia.app.ui.main

import androidx.lifecycle.MutableLiveData

internal object FalseStateLiveDataFactory : () -> MutableLiveData<Boolean?> {
    override fun invoke(): MutableLiveData<Boolean?> = MutableLiveData(false)
}
