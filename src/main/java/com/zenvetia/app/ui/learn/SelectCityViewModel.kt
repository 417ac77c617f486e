/*
 * Fetches the province list for SelectCityActivity and publishes it through provinces.
 * loadProvinces posts an empty JSON object to the gateway's area list endpoint. A response whose
 * flag is "1" has data.list parsed into ProvinceEntity objects and set as the LiveData value.
 */
package com.zenvetia.app.ui.learn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.RawJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.bean.ProvinceEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.JsonUtils
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * 获取地区列表
 */
class SelectCityViewModel : ViewModel() {

    val provinces = MutableLiveData<List<ProvinceEntity>>()
    fun loadProvinces() {
        Http.newJsonBuilder()
            .url("${HttpUrls.getAppGatewayUrl()}as/proxy/fresh/applet/areaList")
            .putJsonObject(
                JSONObject()
            )
            .build()
            .execute(object : RawJSONObjectCallback() {
                // Failures are only printed, and provinces receives no value, so observers see no
                // change.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    response ?: return
                    // A null body or any other flag is dropped in the same way, leaving provinces
                    // untouched.
                    if (response.optString("flag") == "1") {
                        val provinceList = JsonUtils.fromJsonList<ProvinceEntity>(
                            response.optJSONObject("data").optJSONArray("list").toString(),
                            object : TypeToken<List<ProvinceEntity>>() {}
                        )
                        provinces.value = provinceList
                    }
                }
            })
    }
}
