/*
 * Supplies a new, empty MutableLiveData<String> on each invocation, so it can serve as the
 * initializer passed to lazy().
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import androidx.lifecycle.MutableLiveData

object StringLiveDataFactory : () -> MutableLiveData<String>{
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData<String>()
    }
}
