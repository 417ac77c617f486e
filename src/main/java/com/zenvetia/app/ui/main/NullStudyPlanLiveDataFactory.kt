/*
 * Each call returns a new StudyPlanBase? LiveData explicitly set to null, which observers receive
 * immediately.
 */
package com.zenvetia.app.ui.main

import androidx.lifecycle.MutableLiveData
import com.zenvetia.app.ui.homepage.StudyPlanBase

internal object NullStudyPlanLiveDataFactory : () -> MutableLiveData<StudyPlanBase?> {
    override fun invoke(): MutableLiveData<StudyPlanBase?> = MutableLiveData(null)
}
