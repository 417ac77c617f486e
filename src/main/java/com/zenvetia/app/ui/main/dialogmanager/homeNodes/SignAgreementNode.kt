/*
 * A chain node that asks whether the current user has agreements waiting to be signed. When
 * needSignedAgreement is 1, it passes the reply to sccuessAction. Errors and any other value call
 * failCallBack.onDone(). A read timeout of 3000 is set, so a reply slower than that arrives as an
 * error and ends in onDone.
 */
package com.zenvetia.app.ui.main.dialogmanager.homeNodes

import android.content.Context
import app.net.callback.JSONObjectCallback
import chain.ChainCallback
import chain.ChainNode
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject

class SignAgreementNode(
        private var context: Context,
        private var sccuessAction: (JSONObject) -> Unit
) : ChainNode {

    override fun process(failCallBack: ChainCallback) {
        Http.newJsonBuilder()
                .url("mobile_uc/my_protocol/queryNeedSignedAgreementByUserId.action")
                .addParam("userId", UserPrefs.getCurrentUserId(context))
                .tag(context)
                .build()
                .readTimeOut(3000)
                .execute(object : JSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        "SignAgreementNode = onError $e"
                        failCallBack.onDone()
                    }

                    override fun onResponse(jsonObject: JSONObject, id: Int) {
                        "SignAgreementNode = onResponse $jsonObject"
                        // optInt returns 0 for a missing or non-numeric field, so such replies go
                        // to onDone.
                        if (jsonObject.optInt("needSignedAgreement") == 1) {
                            sccuessAction(jsonObject)
                        } else {
                            failCallBack.onDone()
                        }
                    }
                })

    }

}
