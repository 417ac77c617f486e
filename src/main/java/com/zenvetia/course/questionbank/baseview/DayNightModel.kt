/*
 * Holds the night-mode preference as observable LiveData, read once from UserPrefs when the
 * ViewModel is built; the stored preference is not read again afterwards.
 */
package com.zenvetia.course.questionbank.baseview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.utils.UserPrefs

class DayNightModel(application: Application) : AndroidViewModel(application) {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    private val nightMode: MutableLiveData<Boolean>

    init {
        nightMode = MutableLiveData(
            UserPrefs.isNightMode(
                application
            )
        )
    }

    /**
     * Returns the mutable holder itself rather than a read-only view, so any caller can post a new
     * value that every observer then sees.
     */
    fun getNightMode(): MutableLiveData<Boolean> {
        return nightMode
    }
}

// Callers read these as properties; the class keeps them behind its getters.
val DayNightModel.nightMode get() = getNightMode()
