/*
 * A chain node that requests the satisfaction survey for the user. When rs equals 1, it passes the
 * whole reply to sccuessAction. A network error, any other rs value, or an rs that is missing or
 * not convertible to an int calls failCallBack.onDone() instead.
 */
package com.zenvetia.app.ui.main.dialogmanager.homeNodes

import android.content.Context
import app.net.callback.RawJSONObjectCallback
import chain.ChainCallback
import chain.ChainNode
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class NpsNode(
        private var context: Context,
        private var sccuessAction: (JSONObject) -> Unit
) : ChainNode {
    override fun process(failCallBack: ChainCallback) {
        Http.newJsonBuilder()
                .url("mobile_uc/my_lesson/newSatisfactionSurvey.action")
                .addParam("userId", UserPrefs.getUserId(context))
                .tag(context)
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        "NpsNode: $e"
                        failCallBack.onDone()
                    }

                    override fun onResponse(response: JSONObject, id: Int) {
                        "NpsNode: $response"
                        try {
                            // Unlike optInt, getInt throws JSONException when rs is absent or not
                            // numeric, and the catch turns that into onDone. The catch also covers
                            // a JSONException thrown from inside sccuessAction.
                            if (response.getInt("rs") == 1) {
                                sccuessAction(response)
                            } else {
                                failCallBack.onDone()
                            }
                        } catch (e: JSONException) {
                            failCallBack.onDone()
                        }
                    }
                })
    }
}
