/*
 * Handles the raw JSON reply to an ad-info request. It turns the reply into a UserAdInfoBean, or
 * null, and passes it to the supplied callback. On a transport error it also sets
 * HomepageFragment.isReadyA and posts a HomeLoadFailedEvent on the default EventBus.
 */
package com.zenvetia.app.ui.main

import app.net.callback.RawJSONObjectCallback
import com.zenvetia.bbs.homefragment.HomeLoadFailedEvent
import com.zenvetia.bbs.homefragment.HomepageFragment
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.utils.JsonUtils
import okhttp3.Call
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

class UserAdInfoCallback(
    private val callback: (UserAdInfoBean?) -> Unit
) : RawJSONObjectCallback() {
    override fun onResponse(response: JSONObject, id: Int) {
        try {
            val flag = response.optString("flag")
            // Only a flag of "1" leads to parsing, and any other or missing flag yields null.
            if ("1" == flag) {
                val userAdInfoBean = JsonUtils.jsonToBean(
                    response.getString("data"), UserAdInfoBean::class.java
                )
                callback(userAdInfoBean)
            } else {
                callback(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback(null)
        }
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        callback(null)
        HomepageFragment.isReadyA = true
        EventBus.getDefault().post(HomeLoadFailedEvent())
    }
}
