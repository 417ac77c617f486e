/*
 * Stores the server's sign-up status for one course in its signStatus after a status request. A
 * data value of 1 means signed up; any other value, or a missing one, means not signed.
 */
package com.zenvetia.mall.ko

import app.net.callback.RawJSONObjectCallback
import com.zenvetia.mall.entity.FreeStudyPublicEntity
import okhttp3.Call
import org.json.JSONObject

class SignStatusCallback(private val entity: FreeStudyPublicEntity) : RawJSONObjectCallback() {
    override fun onError(call: Call?, e: Exception?, id: Int) {}

    override fun onResponse(json: JSONObject?, id: Int) {
        // A null body goes to onError, which is empty, so signStatus keeps its old value.
        if (json == null) {
            onError(null, null, 0)
            return
        }

        entity.signStatus.also { field ->
            field.postValue(json.optInt("data") == 1)
        }
    }
}
