/*
 * Fetches a class's subject list over HTTP and publishes it through LiveData that the subject
 * dialog observes, alongside a selected subject id. loadSubjects updates subjectsLiveData only on
 * a successful response. Errors are printed and leave the data unchanged.
 */
package com.zenvetia.app.ui.learn.freeuser

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import http.Http
import okhttp3.Call
import org.json.JSONObject

class SelectSubjectViewModel : ViewModel() {

    val subjectsLiveData = MutableLiveData<Subjects>()

    val selectedIdLiveData = MutableLiveData<Long>()

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setSelectedId(id: Long) {
        selectedIdLiveData.value = id
    }

    fun loadSubjects(id: Int, classType: Int) {
        Http.newJsonBuilder()
                .url("${NetEnv.getAsServiceBaseUrl()}/study/getClassSubjectList")
                .addParam("id", id.toString())
                .addParam("classType", classType.toString())
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        e?.printStackTrace()
                    }

                    override fun onResponse(response: JSONObject, id: Int) {
                        // Only a flag of "1" together with a data object updates the LiveData. The
                        // object is turned back into a JSON string and parsed into Subjects.
                        if (response.optString("flag") == "1") {
                            response.optJSONObject("data")?.run {
                                subjectsLiveData.value = JsonUtils.jsonToBean(
                                        toString(),
                                        Subjects::class.java
                                )
                            }
                        }
                    }
                })
    }

}
