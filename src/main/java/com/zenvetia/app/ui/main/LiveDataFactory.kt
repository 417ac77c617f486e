/*
 * Factory returning a new empty MutableLiveData<Boolean> for HomeViewModel's lazy holder.
 */
package com.zenvetia.app.ui.main

import androidx.lifecycle.MutableLiveData

internal object LiveDataFactory : Function0<MutableLiveData<Boolean>> {
    override fun invoke(): MutableLiveData<Boolean> {
        return MutableLiveData<Boolean>()
    }

}
