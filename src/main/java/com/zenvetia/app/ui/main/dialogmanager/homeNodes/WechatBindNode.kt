/*
 * A chain step that posts the count flag to the bindWechat endpoint and uses the JSON reply to
 * decide whether to run sccuessAction. A reply with show true passes its closable integer to
 * sccuessAction. A null reply or show false calls failCallBack.onDone so the chain moves on. On a
 * request error, the chain is advanced only when countEnabled is true.
 */
package com.zenvetia.app.ui.main.dialogmanager.homeNodes

import android.content.Context
import app.net.callback.JSONObjectCallback
import chain.ChainCallback
import chain.ChainNode
import http.Http
import okhttp3.Call
import org.json.JSONObject

class WechatBindNode(private var context: Context, private var countEnabled:Boolean, private var sccuessAction: (Int) -> Unit) :
    ChainNode {
    override fun process(failCallBack: ChainCallback) {
        Http.newJsonBuilder()
            .url("login/wechat/bindWechat")
            .putParams("count",countEnabled)
            .context(context)
            .build()
            .execute(object : JSONObjectCallback() {

                override fun onResponse(response: JSONObject?, id: Int) {
                    // Log message, built but not output
                    "WxLearnHelpNode onResponse: $response"
                    if (response == null){
                        failCallBack.onDone()
                        return
                    }
                    val show = response.optBoolean("show")
                    // optInt gives 0 when closable is missing or is not a number.
                    val closable = response.optInt("closable")
                    if (show){
                        sccuessAction(closable)
                    } else {
                        failCallBack.onDone()
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    super.onError(call, e, id)
                    // Log message, built but not output
                    "StudentCardNode onError: $e"
                    // With countEnabled false, an error leaves failCallBack uncalled, so this node
                    // does not pass control on.
                    if (countEnabled) failCallBack.onDone()
                }
            })
    }

}
