/*
 * Each call returns a new non-null Boolean MutableLiveData that starts at false.
 */
package com.zenvetia.app.ui.main

import androidx.lifecycle.MutableLiveData

internal object FalseFlagLiveDataFactory : () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
