/*
 * Receives the reply to a user ad request, parses its data string into a UserAdInfoBean and posts
 * it to one of two LiveData fields on the given view model.
 */
package com.zenvetia.core.ui

import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.utils.JsonUtils
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class AdInfoCallback(
    private val type: String,
    private val model: HomeLearnPayUserViewModel
) : RawJSONObjectCallback() {
    override fun onError(call: Call, e: Exception, id: Int) {
        e.printStackTrace()
    }

    override fun onResponse(response: JSONObject, id: Int) {
        try {
            // A false success flag posts nothing; getBoolean throws JSONException when the key is
            // missing or not a boolean, and the catch below only prints it.
            if (response.getBoolean("success")) {
                val adString = response.getString("data")
                val bean = JsonUtils.jsonToBean(adString, UserAdInfoBean::class.java)
                // Only the exact type "1" goes to the floating ad; every other value goes to the
                // home ad.
                if (type == "1") {
                    model.floatingAdInfo.postValue(bean)
                } else {
                    model.homeAdInfo.postValue(bean)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
