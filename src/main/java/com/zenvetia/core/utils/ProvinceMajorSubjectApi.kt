/*
 * Calls two gateway endpoints for the current user: one fetches province, major and subject info
 * by the stored user id, the other saves a subject choice flattened into a string map. Each
 * request reports through a private callback that reduces the JSON outcome to plain lambdas.
 * Saving reports success even when the request fails, so callers only learn that it finished.
 */
package com.zenvetia.core.utils

import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.bean.ProvinceMajorSubjectInfoEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import http.Http
import okhttp3.Call
import org.json.JSONObject

object ProvinceMajorSubjectApi {

    fun fetchUserLocation(success: (ProvinceMajorSubjectInfoEntity) -> Unit, error: () -> Unit) {
        Http.newJsonBuilder()
            .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/invite/userLocation")
            .addParam("stuId", UserPrefs.getCurrentUserId(AppContextHolder.getInstance().getApplication()))
            .build()
            .execute(UserLocationCallback(success, error))
    }

    fun saveUserSubject(param: ProvinceMajorSubjectSaveParam?, success: () -> Unit) {
        Http.newJsonBuilder()
            .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/invite/userSubjectAdd")
            .addParams(JsonUtils.toStringMap(param))
            .build()
            .execute(SubjectSaveCallback(success))
    }

    /**
     * Each constant's type holds its display label rather than a code.
     */
    enum class ProvinceMajorSubjectType(val type: String) {
        REGULAR_LIST("本科"),
        SPECIAL_LIST("专科")
    }

    private class SubjectSaveCallback(val success: () -> Unit) : RawJSONObjectCallback() {
        override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
            e?.printStackTrace()
            // Errors also call success, so the caller continues as if the save had worked.
            success.invoke()
        }

        override fun onResponse(response: JSONObject?, id: Int) {
            success.invoke()
        }
    }

    private class UserLocationCallback(
        val success: (ProvinceMajorSubjectInfoEntity) -> Unit,
        val error: () -> Unit
    ) : RawJSONObjectCallback() {
        override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
            e?.printStackTrace()
            error.invoke()
        }

        override fun onResponse(response: JSONObject?, id: Int) {
            // Success needs flag 1, a data object, and a parsed entity with a non-null
            // defaultInfo; any other outcome falls through to error.
            if (response?.optInt("flag") == 1) {
                response.optJSONObject("data")?.let {
                    val entity = JsonUtils.jsonObjectToBean(it, ProvinceMajorSubjectInfoEntity::class.java)
                    entity?.defaultInfo?.let {
                        success.invoke(entity)
                        // Returning here keeps error from also firing after success.
                        return
                    }
                }
            }
            error.invoke()
        }
    }
}
