/*
 * Holds the home screen's tab list and signed-in flag as LiveData and loads both when it is
 * created and again on refreshData. Tabs come from NavigationApi in a coroutine on viewModelScope,
 * and a failed call shows a toast. The sign-in check is an HTTP request with a JSON callback. It
 * sets the flag and stores the total sign-in days under the "sign_info_days" preference, writing
 * "--" there on error.
 */
package com.zenvetia.app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.NavigationApi
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.app.R
import com.zenvetia.app.entity.bean.HomePageMainTabBean
import com.zenvetia.app.entity.param.UserCollectionTagParam
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import locator.ServiceLocator
import okhttp3.Call
import org.json.JSONObject

class HomePageMainViewModel : ViewModel() {


    /**
     * Lazy, so the API instance is created only on the first loadHomeTabs call.
     */
    private val apiLazy = lazy { ServiceLocator.create(NavigationApi::class.java) }
    val signedInLiveData = MutableLiveData<Boolean>(false)
    val tabsLiveData = MutableLiveData<List<HomePageMainTabBean>>()

    private val api get() = apiLazy.value

    init {
        loadSignedInStatus()
        loadHomeTabs()
    }

    /** A new home intent: the sign-in state and the tabs are loaded again. */
    fun refreshData() {
        loadSignedInStatus()
        loadHomeTabs()
    }

    fun loadHomeTabs(){
        viewModelScope.launch {
            try {
                val response = api.getNavigation(UserCollectionTagParam())
                if (response.success) {
                    // Posts only on success, so a failed load keeps the previous tab list.
                    tabsLiveData.value = response.data
                }else{
                    ToastUtils2.showShortToast(AppInfo.getInstance().application,response.errMsg)
                }
            }catch (e:Exception){
                // Rethrows cancellation so a coroutine cancelled with the ViewModel does not show
                // a network-error toast.
                if (e is CancellationException) throw e
                e.printStackTrace()
                ToastUtils2.showShortToastById(AppInfo.getInstance().application, R.string.net_error)
            }
        }
    }

    fun loadSignedInStatus() {
        // The check is made for the user id stored in preferences.
        val userId = UserPrefs.getCurrentUserId(AppInfo.getInstance().application)
        Http.newJsonBuilder()
            .url(NetEnv.getAsServiceUrl() + "user/userManage/checkSignedInOrNot")
            .addParams("userId", userId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?:return
                    signedInLiveData.value = false
                    UserPrefs.setPref(AppInfo.getInstance().application, "sign_info_days", "--")
                }

                override fun onResponse(jsonObject: JSONObject?, id: Int) {
                    jsonObject?.let {
                        // optInt returns 0 when "flag" is missing, so only an explicit 1 updates
                        // anything; otherwise the flag and the preference stay as they were.
                        if (it.optInt("flag") == 1){
                            it.optJSONObject("data")?.let { data ->
                                val signed = data.optInt("signedIn") == 1
                                signedInLiveData.value = signed
                                // A missing "totalDays" reads as 0, so "0" is stored.
                                val totalDays = data.optInt("totalDays")
                                UserPrefs.setPref(AppInfo.getInstance().application,
                                    "sign_info_days",
                                    totalDays.toString())
                            }
                        }
                    }
                }
            })
    }
}
