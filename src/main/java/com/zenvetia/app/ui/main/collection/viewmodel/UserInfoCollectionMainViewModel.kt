/*
 * Loads and saves a user's intention tags through UserCollectionApi on viewModelScope, so requests
 * are cancelled when the ViewModel is cleared and results arrive on the main thread. Loaded tags
 * are published through mainTagLiveData, while saves report back through callbacks supplied by the
 * caller instead of through LiveData.
 */
package com.zenvetia.app.ui.main.collection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvetia.app.R
import com.zenvetia.app.api.UserCollectionApi
import com.zenvetia.app.entity.bean.UserCollectionMainResponseBean
import com.zenvetia.app.entity.bean.UserCollectionMainTagBean
import com.zenvetia.app.entity.bean.UserCollectionTagBean
import com.zenvetia.app.entity.param.UserCollectionMainParam
import com.zenvetia.app.entity.param.UserCollectionTagParam
import locator.ServiceLocator
import com.zenvetia.core.utils.SunAppInstance
import com.zenvetia.core.utils.ToastUtils
import kotlinx.coroutines.launch

class UserInfoCollectionMainViewModel : ViewModel() {

    /**
     * Created on first use by either request method.
     */
    private val service: UserCollectionApi by lazy {
        ServiceLocator.create(UserCollectionApi::class.java)
    }

    val mainTagLiveData = MutableLiveData<UserCollectionMainTagBean>()
    val tagListLiveData = MutableLiveData<List<UserCollectionTagBean>>()

    // 加载意向标签
    fun loadIntentionTags() {
        viewModelScope.launch {
            try {
                val response = service.getIntentionTagList(UserCollectionTagParam())
                if (response.success) {
                    mainTagLiveData.value = response.data
                } else {
                    // A failed response shows the server's message and leaves mainTagLiveData
                    // unchanged, while exceptions are only logged.
                    ToastUtils.show(SunAppInstance.getInstance().getApplication(), response.errMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveIntentionTag(param: UserCollectionMainParam, successCallback: (UserCollectionMainResponseBean) -> (Unit), error: () -> (Unit)) {
        viewModelScope.launch {
            try {
                val response = service.saveIntentionTag(param)
                val data = response.data
                // Success needs both the flag and non-null data, so a response with a success flag
                // but null data still goes to error.
                if (response.success && data != null) {
                    successCallback.invoke(data)
                } else {
                    error()
                    ToastUtils.show(SunAppInstance.getInstance().getApplication(), SunAppInstance.getInstance().getApplication().resources.getString(R.string.user_center_error_retry_later_text))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show(SunAppInstance.getInstance().getApplication(), SunAppInstance.getInstance().getApplication().resources.getString(R.string.user_center_error_retry_later_text))
                // Both failure paths call error and show the same retry message, but in opposite
                // order.
                error()
            }
        }
    }
}
