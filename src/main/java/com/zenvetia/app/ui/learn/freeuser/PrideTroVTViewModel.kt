/*
 * Fetches course subject lists and the user's chosen subject from the server and exposes the lists
 * as LiveData. loadZkMajorList and loadIntentionSku both post into the same zkMajorList, so if
 * both run, the later response replaces the earlier list. loadUserIntention does not touch the
 * LiveData and instead writes the chosen subject into UserPrefs. Failed requests and responses
 * with another flag leave earlier values in place.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.RawJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.ui.main.collection.viewmodel.SkuItem
import com.zenvetia.core.bean.ZkMajorBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class PrideTroVTViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * It is written only with postValue, which may be called from any thread, so the network
     * callbacks can update it directly.
     */
    private val zkMajorList = MutableLiveData<List<ZkMajorBean>>()

    fun getZkMajorList(): MutableLiveData<List<ZkMajorBean>> = zkMajorList

    fun loadZkMajorList() {
        Http.newJsonBuilder()
            .url(NetEnv.getAsMainServiceUrl() + "/study/zkMajorList")
            .putParams("xx", "xx")
            .build().execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    "${e.printStackTrace()}"
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    try {
                        // getInt throws JSONException when flag is missing or not numeric, and the
                        // catch below then leaves the list unchanged.
                        val flag = response.getInt("flag")
                        if (flag == 1) {
                            // The data field is read as a string and parsed by JsonUtils into
                            // ZkMajorBean items.
                            val strMajorList = response.getString("data")
                            val zkMajorList = JsonUtils.fromJsonList(strMajorList, object : TypeToken<List<ZkMajorBean>>() {})
                            this@PrideTroVTViewModel.zkMajorList.postValue(zkMajorList)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 加载用户意向科目列表
     */
    fun loadIntentionSku() {
        Http.newJsonBuilder()
            .url(NetEnv.getAppGatewayUrl() + "as/proxy/fresh/applet/intentionSkuList/v2")
            .putParams("placeholder", "placeholder")
            .putIntParams("version", 3)
            .build().execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // flag is compared as the string "1", and optString returns "" when the key is
                    // missing, so a null response or a missing flag posts nothing.
                    if (response?.optString("flag") == "1") {
                        val dataArray = response.optJSONArray("data")
                        if (dataArray != null) {
                            val skuItems = JsonUtils.fromJsonList(dataArray.toString(), object : TypeToken<List<SkuItem>>() {})
                            val zkMajorList = ArrayList<ZkMajorBean>()
                            for (item in skuItems) {
                                // Only SKUs with zikaoFlag 0 are kept, so three items flagged 0, 1
                                // and 0 give a two-entry list.
                                if(item.zikaoFlag == 0) {
                                    // Each kept SKU becomes a ZkMajorBean built from its id, name
                                    // and code.
                                    zkMajorList.add(ZkMajorBean(item.skuId, item.skuName,item.skuCode))
                                }
                            }
                            // The list is posted even when it is empty (no item had zikaoFlag 0),
                            // and it then replaces whatever the LiveData held.
                            this@PrideTroVTViewModel.zkMajorList.postValue(zkMajorList)
                        }
                    }
                }
            })
    }

    /**
     * 加载用户意向科目
     */
    fun loadUserIntention(stuId: String) {
        Http.newJsonBuilder()
            .url(NetEnv.getAppGatewayUrl() + "as/proxy/fresh/applet/userIntentionSku/v2")
            .putParams("stuId", stuId)
            .build().execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response?.optString("flag") == "1") {
                        val data = response.optJSONObject("data")
                        if (data != null) {
                            // Missing fields fall back to skuId 0, an empty name and code, and
                            // zikaoFlag 1, and these defaults are saved just like real values.
                            val skuId = data.optInt("skuId", 0)
                            val skuName = data.optString("skuName", "")
                            val zikaoFlag = data.optInt("zikaoFlag", 1)
                            // The chosen subject goes into UserPrefs, not LiveData, so callers
                            // read it from there once the response has arrived.
                            UserPrefs.setUserSelectedSkuId(app, skuId)
                            UserPrefs.setUserSelectedSkuName(app, skuName)
                            UserPrefs.setUserSelectedSkuFlag(app, zikaoFlag)
                            UserPrefs.setUserSelectedSkuCode(app, data.optString("skuCode", ""))
                        }
                    }
                }
            })
    }
}
