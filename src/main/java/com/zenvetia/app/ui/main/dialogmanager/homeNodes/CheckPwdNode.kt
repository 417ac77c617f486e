/*
 * A chain node that asks the server whether the user must update their password. If so, it passes
 * needUpdatePwd and updatePwdPopNumber to sccuessAction. Every other outcome calls
 * failCallBack.onDone(): a network error, a null reply, the hosting HomeActivity finishing or
 * destroyed, rs not 1, a missing resultMessage, or needUpdatePwd other than 1 or 2. The context
 * must be a HomeActivity, because onResponse casts it.
 */
package com.zenvetia.app.ui.main.dialogmanager.homeNodes

import android.content.Context
import app.net.callback.RawJSONObjectCallback
import chain.ChainCallback
import chain.ChainNode
import com.zenvetia.app.ui.main.HomeActivity
import http.Http
import okhttp3.Call
import org.json.JSONObject

class CheckPwdNode(
        private var context: Context,
        private var sccuessAction: (state: Int, popNumber: Int) -> Unit
) : ChainNode {

    override fun process(failCallBack: ChainCallback) {
        Http.newJsonBuilder()
                .url("login/userManage/checkPwd")
                .tag(context)
                .build()
                .execute(object : RawJSONObjectCallback() {

                    override fun onError(call: Call, e: Exception, id: Int) {
                        "CheckPwdNode = onError $e"
                        failCallBack.onDone()
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        "CheckPwdNode = onResponse $response"
                        // The activity state is checked before any parsing, so a closing screen
                        // never triggers the action. The cast throws for any Context that is not a
                        // HomeActivity.
                        if (response == null || (context as HomeActivity).isFinishing || (context as HomeActivity).isDestroyed) {
                            failCallBack.onDone()
                            return
                        }

                        if (response.optInt("rs") == 1) {
                            val resultMessage = response.optJSONObject("resultMessage")
                            if (resultMessage == null) {
                                failCallBack.onDone()
                                return
                            }
                            // optInt yields 0 for a missing key, so an absent needUpdatePwd ends
                            // in onDone. For example, needUpdatePwd 2 with updatePwdPopNumber 3
                            // calls sccuessAction(2, 3).
                            val updatePwdPopNumber = resultMessage.optInt("updatePwdPopNumber")
                            val needUpdatePwd = resultMessage.optInt("needUpdatePwd")
                            if (needUpdatePwd != 1 && needUpdatePwd != 2) {
                                failCallBack.onDone()
                            } else {
                                sccuessAction(needUpdatePwd, updatePwdPopNumber)
                            }
                        } else {
                            failCallBack.onDone()
                        }
                    }
                })
    }
}
