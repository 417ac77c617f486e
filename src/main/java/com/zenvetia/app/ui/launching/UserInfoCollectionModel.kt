/*
 * Sends the current user's info-collection flag to the backend from a ViewModel coroutine.
 */
package com.zenvetia.app.ui.launching

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenvetia.app.api.AppApiService
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.UserPrefs
import kotlinx.coroutines.launch
import locator.ServiceLocator

class UserInfoCollectionModel : ViewModel() {
    /**
     * Created through ServiceLocator on first use, so building the model sets up no service.
     */
    private val apiService: AppApiService by lazy { ServiceLocator.create(AppApiService::class.java) }

    /**
     * Sends the current user's collection flag (1 = collected); a failed call is only logged.
     */
    fun uploadCollectionState() {
        val context = AppInfo.getInstance().application
        // The upload runs in viewModelScope, so clearing the ViewModel cancels one still in
        // progress; the application context keeps no screen alive.
        viewModelScope.launch {
            try {
                apiService.uploadCollectionState(mapOf(
                    "stuId" to UserPrefs.getCurrentUserId(context),
                    "collectionState" to AppUtils.getUserInfoCollectionFlag(context)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
