/*
 * Fetches the evaluation tag groups for one kind of teacher from the social server and publishes
 * them through LiveData. loadEvaluateTags turns the caller's type code into a teacherType
 * parameter and sends the request. When a JSON array comes back, it is parsed with LabelListToken
 * into labels, which observers read.
 */
package com.zenvetia.message.ui.chat.teacher

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.JSONArrayCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import http.Http
import okhttp3.Call
import org.json.JSONArray

class EvaluateTeacherModel(application: Application) : AndroidViewModel(application) {

    val labels = MutableLiveData<List<EvaluateLabelWrapper>>()
    fun loadEvaluateTags(type: Int?) {
        // Types 2 and 3 map to "1", 5 maps to "2" and 6 maps to "3". Any other value, null
        // included, falls back to "1". For example, type 6 sends teacherType=3.
        val teacherType = if (type == 2 || type == 3) "1" else when (type) {
            5 -> "2"
            6 -> "3"
            else -> "1"
        }
        // Log messages; the built text is not used
        StringBuilder().append("被评价老师身份（1-班主任/值班老师，2-客诉老师，3-机器人） = ").append(teacherType)
        StringBuilder().append("请求服务器地址 = ").append(NetEnv.getSocialUrl()).append(NetEnv.getCommunityPath())
            .append("singleChat/getEvaluateTagList")
        Http.newJsonBuilder()
            .url(NetEnv.getSocialUrl() +  NetEnv.getCommunityPath() + "singleChat/getEvaluateTagList")
            .addParam("teacherType", teacherType)
            .build()
            .execute(object : JSONArrayCallback() {
                override fun onResponse(response: JSONArray?, id: Int) {
                    // A null body leaves labels untouched, so observers keep their previous list.
                    if (response == null) {
                        return
                    }
                    StringBuilder().append("sucess: ").append(response)
                    labels.value = JsonUtils.fromJsonList(response.toString(), LabelListToken())
                }

                // On failure only the base handler runs, and labels keeps its old value.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    StringBuilder().append("error: ").append(e)
                }
            })
    }

    companion object
}
