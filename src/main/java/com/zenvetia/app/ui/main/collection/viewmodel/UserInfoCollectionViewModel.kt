/*
 * Holds the user's service choices as LiveData and fills them from three gateway requests.
 * fetchIntentionSkuList loads the offered services into skuList, loadUserIntentionSku loads the
 * saved choice into selectedSku, and saveUserIntentionSku sends a choice to the server without
 * updating any LiveData. currentSku changes only locally, through setCurrentSku. The callbacks
 * assign .value directly, which LiveData allows only on the main thread, so they must be delivered
 * there.
 */
package com.zenvetia.app.ui.main.collection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import http.Http
import okhttp3.Call
import org.json.JSONObject

class UserInfoCollectionViewModel : ViewModel() {

    /**
     * This is the backing store exposed as skuList. Null means the last fetch failed or its reply
     * was unusable.
     */
    private val loadIntentionSkuList: MutableLiveData<List<SkuItem>> = MutableLiveData()

    // 已保存的服务选择
    val selectedSku = MutableLiveData<SelectedSkuItem>()

    // 当前的服务选择
    val currentSku = MutableLiveData<SkuItem>()

    // 服务列表
    val skuList: MutableLiveData<List<SkuItem>>
        get() = loadIntentionSkuList

    fun setCurrentSku(item: SkuItem) {
        currentSku.value = item
    }

    fun fetchIntentionSkuList() {
        Http.newJsonBuilder()
                .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/applet/intentionSkuList")
                .addParam("placeholder", "placeholder")
                .build()
                .execute(object : RawJSONObjectCallback() {
                    // On a network failure the list becomes null rather than empty.
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        loadIntentionSkuList.value = null
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        // Only a reply with flag "1" and a data array counts as success. Every
                        // other reply falls through to the null assignment at the end.
                        if (response?.optString("flag") == "1") {
                            val array = response.optJSONArray("data")
                            if (array != null) {
                                val list = JsonUtils.fromJsonList(
                                        array.toString(), SkuListTypeToken()
                                )
                                // A fixed "consult a teacher" entry with skuId 0 is appended last.
                                // For example, a successful reply with an empty array still yields
                                // a one-item list, and three fetched services yield four items.
                                list.add(SkuItem(
                                        skuId = 0,
                                        skuName = "咨询老师",
                                        brief = "咨询老师获取 专业意见"
                                ))

                                loadIntentionSkuList.value = list
                                // Returning here skips the null fallback below.
                                return
                            }
                        }
                        loadIntentionSkuList.value = null
                    }
                })
    }

    /**
     * selectedSku always receives a value, never null. On error or a bad reply it gets a
     * placeholder with skuId 0 and an empty skuName.
     */
    fun loadUserIntentionSku(stuId: String) {
        Http.newJsonBuilder()
                .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/applet/userIntentionSku/v2")
                .addParam("stuId", stuId)
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        selectedSku.value = SelectedSkuItem(skuId = 0, skuName = "")
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        // handle becomes true only when the flag is "1", data is an object and it
                        // parses to a SelectedSkuItem.
                        var handle = false
                        if (response?.optString("flag") == "1") {
                            val object1: JSONObject? = response.optJSONObject("data")
                            if (object1 != null) {
                                val obj = JsonUtils.jsonToBean(object1.toString(), SelectedSkuItem::class.java)
                                if (obj != null) {
                                    selectedSku.value = obj
                                    handle = true
                                }
                            }
                        }
                        if (!handle) {
                            selectedSku.value = SelectedSkuItem(skuId = 0, skuName = "")
                        }
                    }

                })
    }

    /**
     * The result reaches only the log, through SaveSkuCallback. selectedSku is not refreshed, so
     * call loadUserIntentionSku afterwards to see the saved choice there.
     */
    fun saveUserIntentionSku(stuId: String, skuId: Int) {
        Http.newJsonBuilder()
                .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/applet/saveUserIntentionSku")
                .addParam("stuId", stuId)
                .addParam("skuId", skuId.toString())
                .build()
                .execute(SaveSkuCallback())
    }

}
