/*
 * Handles the reply to a sign-up request by recording the server's boolean in signStatus. On true
 * it calls the caller's callback with true and asks the view model for task info; a null body,
 * false or a network error calls it with false.
 */
package com.zenvetia.mall.ko

import app.net.callback.RawJSONObjectCallback
import com.zenvetia.mall.entity.FreeStudyPublicEntity
import okhttp3.Call
import org.json.JSONObject

class SignUpCallback(
        private val entity: FreeStudyPublicEntity,
        private val callback: (Boolean) -> Unit,
        private val viewModel: HomeKoViewModel
) : RawJSONObjectCallback() {

    override fun onError(call: Call?, e: Exception?, id: Int) {
        callback(false)
    }

    override fun onResponse(json: JSONObject?, id: Int) {
        if (json == null) {
            onError(null, null, 0)
            return
        }

        // optBoolean yields false when data is missing or not a boolean, which then counts as
        // failure.
        entity.signStatus.value = json.optBoolean("data")
        if (entity.signStatus.value == true) {
            // The callback runs before fetchTaskInfo, so the caller reacts without waiting for the
            // task request.
            callback(true)
            viewModel.fetchTaskInfo(entity)
        } else {
            onError(null, null, 0)
        }
    }
}
