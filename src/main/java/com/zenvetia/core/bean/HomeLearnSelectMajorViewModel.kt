/*
 * Fetches the majors for a province from the app gateway and publishes the parsed result through
 * LiveData. A screen observes getMajorData() and then calls loadMajors. The request goes through
 * the Http JSON builder, and the callback parses the "data" object into a MajorMainEntity only
 * when "flag" is "1". Failures just print a stack trace, so observers see no new value. Every
 * method here first asks PatchProxy whether a patch takes over, and returns early if so.
 */
package com.zenvetia.core.bean

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.RawJSONObjectCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.JsonUtils
import http.Http
import okhttp3.Call
import org.json.JSONObject

class HomeLearnSelectMajorViewModel : ViewModel() {
    private val majorData: MutableLiveData<MajorMainEntity> =
        MutableLiveData<MajorMainEntity>()

    /**
     * Returns the mutable holder itself, not a read-only view, so callers can also set values on
     * it.
     */
    fun getMajorData(): MutableLiveData<MajorMainEntity> {
        return majorData
    }


    fun loadMajors(context: Context?, provinceId: Long?) {
        val patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(context, provinceId),
            this,
            changeQuickRedirect,
            false,
            13092,
            arrayOf<Class<*>>(Context::class.java, Long::class.javaObjectType),
            Void.TYPE
        )
        // When a patch handles loadMajors, the whole request is skipped.
        if (patchProxyResult.isSupported) {
            return
        }

        // provinceId and context are handed to the builder as given, even when null.
        Http.newJsonBuilder()
            .url(HttpUrls.getAppGatewayUrl() + "as/proxy/fresh/applet/majorList")
            .putParams("provinceId", provinceId)
            .withContext(context)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, i: Int) {
                    val errorProxyResult = PatchProxy.proxy(
                        arrayOf(
                            call,
                            e,
                            i
                        ), this, changeQuickRedirect, false, 13093, arrayOf(
                            Call::class.java,
                            Exception::class.java,
                            Integer.TYPE
                        ), Void.TYPE
                    )
                    if (errorProxyResult.isSupported) {
                        return
                    }
                    e?.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, i: Int) {
                    val responseProxyResult = PatchProxy.proxy(
                        arrayOf<Any?>(
                            response,
                            i
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        13094,
                        arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE),
                        Void.TYPE
                    )
                    if (responseProxyResult.isSupported) {
                        return
                    }
                    // Only flag "1" counts as success. A null response, any other flag, or a
                    // missing or non-object "data" leaves the LiveData untouched.
                    if (response != null && "1" == response.optString("flag")) {
                        val data = response.optJSONObject("data")
                        if (data != null) {
                            val mainEntity =
                                JsonUtils.jsonToBean<MajorMainEntity>(
                                    data.toString(),
                                    MajorMainEntity::class.java
                                )
                            // setValue is LiveData's main-thread setter, so this callback must be
                            // delivered on the main thread.
                            this@HomeLearnSelectMajorViewModel.getMajorData().setValue(mainEntity)
                        }
                    }
                }
            })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
