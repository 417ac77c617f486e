/*
 * Runs the two network calls behind account deletion and publishes their outcomes through
 * LiveData. loadOptions fetches the reason list, stores it in options and signals success or
 * failure on the LiveData from getOptionsLoaded. submitOptions sends the chosen ids and publishes
 * the server's errMsg and then a success flag. Each LiveData is created lazily on first access
 * through its getter, and the same instance is reused afterwards, so observers registered by
 * LogOutConfirmActivity and later setters always share one object.
 */
package com.zenvetia.app.ui.launching.account.logout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.JsonUtils
import app.net.callback.JSONArrayCallback
import app.net.callback.RawJSONObjectCallback
import http.Http
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Arrays
import com.google.gson.reflect.TypeToken

class LogOutVmodel(application: Application) : AndroidViewModel(application) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Backs getOptionsLoaded; loadOptions is the only code in this class that writes to it.
     */
    private val statusLiveData: MutableLiveData<Boolean> by lazy(status@{
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this@LogOutVmodel,
                changeQuickRedirect,
                false,
                3549,
                arrayOfNulls<Class<*>>(0),
                MutableLiveData::class.java
            )
        if (patchProxyResult.isSupported) {
            return@status patchProxyResult.result as MutableLiveData<Boolean>
        }
        MutableLiveData()
    })

    /**
     * Written only by submitOptions' onResponse, with the server's errMsg.
     */
    private val errorMessageLiveData: MutableLiveData<String> by lazy(ErrorMessageLiveData@{
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this@LogOutVmodel,
                changeQuickRedirect,
                false,
                3550,
                arrayOfNulls<Class<*>>(0),
                MutableLiveData::class.java
            )
        if (patchProxyResult.isSupported) {
            return@ErrorMessageLiveData patchProxyResult.result as MutableLiveData<String>
        }
        MutableLiveData()
    })

    /**
     * Receives true only when the server answers rs == 1; network errors and every other answer
     * give false.
     */
    private val submitResultLiveData: MutableLiveData<Boolean> by lazy(SubmitResult@{
        val patchProxyResult =
            PatchProxy.proxy(

                arrayOfNulls<Any>(0),
                this@LogOutVmodel,
                changeQuickRedirect,
                false,
                3551,
                arrayOfNulls<Class<*>>(0),
                MutableLiveData::class.java
            )
        if (patchProxyResult.isSupported) {
            return@SubmitResult patchProxyResult.result as MutableLiveData<Boolean>
        }
        MutableLiveData()
    })

    /**
     * Returns the lazily created statusLiveData, so the first call creates it.
     */
    fun getOptionsLoaded(): MutableLiveData<Boolean> {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                3541,
                arrayOfNulls<Class<*>>(0),
                MutableLiveData::class.java
            )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as MutableLiveData<Boolean>
        }
        return statusLiveData
    }

    /**
     * The setter stores the list only when the proxy call does not handle it; the list stays empty
     * until loadOptions gets a non-empty response.
     */
    var options: List<LogOutEntity> = ArrayList()
        set(options) {
            val patchProxyResult =
                PatchProxy.proxy(
                    arrayOf<Any?>(options),
                    this,
                    changeQuickRedirect,
                    false,
                    3542,
                    arrayOf<Class<*>>(MutableList::class.java),
                    Void.TYPE
                )
            if (patchProxyResult.isSupported) {
                return
            }
            field = options
        }

    fun getSubmitResult(): MutableLiveData<Boolean> {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                3543,
                arrayOfNulls<Class<*>>(0),
                MutableLiveData::class.java
            )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as MutableLiveData<Boolean>
        }
        return submitResultLiveData
    }

    fun getErrorMessage(): MutableLiveData<String> {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                3544,
                arrayOfNulls<Class<*>>(0),
                MutableLiveData::class.java
            )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as MutableLiveData<String>
        }
        return errorMessageLiveData
    }

    fun loadOptions() {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                3545,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
        if (patchProxyResult.isSupported) {
            return
        }
        // Requests the reason list; the result arrives in one of the two callbacks below, never as
        // a return value.
        Http.newJsonBuilder()
            .url("logoff/getOptionList")
            .context(getApplication<Application>())
            .build()
            .execute(object : JSONArrayCallback() {


                override fun onError(call: Call, e: Exception, id: Int) {
                    val patchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any?>(call, e, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3548,
                            arrayOf<Class<*>>(
                                Call::class.java,
                                java.lang.Exception::class.java,
                                Integer.TYPE
                            ),
                            Void.TYPE
                        )
                    if (patchProxyResult.isSupported) {
                        return
                    }
                    super.onError(call, e, id)
                    // The base class's handling runs first, then observers are told that loading
                    // failed.
                    getOptionsLoaded().value = false
                }

                override fun onResponse(response: JSONArray?, id: Int) {
                    val patchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any?>(response, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3547,
                            arrayOf<Class<*>>(
                                JSONArray::class.java,
                                Integer.TYPE
                            ),
                            Void.TYPE
                        )
                    if (patchProxyResult.isSupported) {
                        return
                    }
                    // The response is turned back into text and parsed as a list of LogOutEntity;
                    // a null response passes null to JsonUtils.fromJsonList.
                    val list: MutableList<LogOutEntity>? =
                        JsonUtils.fromJsonList(
                            response?.toString(),
                            LogOutEntityListTypeToken()
                        )
                    // A null or empty list counts as a failure and leaves the previous options in
                    // place.
                    if (list.isNullOrEmpty()) {
                        getOptionsLoaded().value = false
                    } else {
                        options = list
                        getOptionsLoaded().value = true
                    }
                }
            })
    }

    /**
     * Sends the selected reason ids; the outcome is published through getErrorMessage and
     * getSubmitResult rather than returned.
     */
    fun submitOptions(optionIds: IntArray?) {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>(optionIds),
                this,
                changeQuickRedirect,
                false,
                3546,
                arrayOf<Class<*>>(IntArray::class.java),
                Void.TYPE
            )
        if (patchProxyResult.isSupported) {
            return
        }
        // Arrays.toString produces JSON-compatible text, for example [3, 7] becomes "[3, 7]",
        // which JSONArray parses back into [3,7]; an empty array becomes "[]".
        val ids: String? = if (optionIds != null) Arrays.toString(optionIds) else null
        val idJson: JSONArray
        try {
            idJson = JSONArray(ids)
        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }
        val _res = "所选择的注销id = $idJson"
        Http.newJsonBuilder()
            .url("logoff/submitOption")
            .putParams("optionIds", idJson)
            .context(getApplication<Application>())
            .build()
            .execute(object : RawJSONObjectCallback() {

                override fun onError(call: Call, e: Exception, id: Int) {
                    val patchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any?>(call, e, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3553,
                            arrayOf<Class<*>>(
                                Call::class.java,
                                java.lang.Exception::class.java,
                                Integer.TYPE
                            ),
                            Void.TYPE
                        )
                    if (patchProxyResult.isSupported) {
                        return
                    }
                    // A transport failure reports false but leaves the error message untouched, so
                    // the screen keeps whatever detail text it already had.
                    getSubmitResult().value = false
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    val patchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any?>(response, Integer.valueOf(id)),
                            this,
                            changeQuickRedirect,
                            false,
                            3552,
                            arrayOf<Class<*>>(
                                JSONObject::class.java,
                                Integer.TYPE
                            ),
                            Void.TYPE
                        )
                    if (patchProxyResult.isSupported) {
                        return
                    }
                    // A null response gives rs 0, which counts as failure.
                    val rs = response?.optInt("rs") ?: 0
                    // optString returns an empty string when errMsg is absent, so only a null
                    // response leaves the screen to use its fallback text. The message is set
                    // before the result so that a successful result can overwrite the detail text.
                    getErrorMessage().value = response?.optString("errMsg")
                    // Only rs == 1 counts as success; for example rs 0 or rs 2 both deliver false.
                    getSubmitResult().value = rs == 1
                }
            })
    }

    /**
     * A named subclass fixes the full generic type (non-null rows) for
     * JsonUtils.fromJsonList.
     */
    private class LogOutEntityListTypeToken :
        TypeToken<MutableList<LogOutEntity>?>()
}
