/*
 * A chain node that fetches advice items of infoType 3 for the current user. It hands the first
 * item whose infoId is not among the stored exercise positions to sccuessAction. In every other
 * case it calls failCallBack.onDone() instead: a network error, a null reply, an empty or
 * unparsable array, or all items already stored. Exactly one of the two is called per response.
 */
package com.zenvetia.app.ui.main.dialogmanager.homeNodes

import android.content.Context
import app.net.callback.JSONArrayCallback
import chain.ChainCallback
import chain.ChainNode
import com.zenvetia.core.greendao.entity.OptEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONArray

class AdviceNode(
        private var context: Context,
        private var sccuessAction: (OptEntity) -> Unit
) : ChainNode {

    override fun process(failCallBack: ChainCallback) {
        Http.newJsonBuilder()
                .url(ApiUrls.ADVICE_INFO_URL)
                .addParam("infoType", 3)
                .addParam("userId", UserPrefs.getCurrentUserId(context))
                .tag(context)
                .build()
                .execute(object : JSONArrayCallback() {

                    override fun onError(call: Call, e: Exception, id: Int) {
                        "onError AdviceNode $e"
                        super.onError(call, e, id)

                        // onDone runs after the superclass has handled the error.
                        failCallBack.onDone()
                    }

                    override fun onResponse(array: JSONArray?, id: Int) {
                        "onResponse AdviceNode: $array"
                        if (array == null) {
                            failCallBack.onDone()
                            return
                        }

                        val options = OptEntity.parseJsonArray(array)
                        if (options == null || options.size < 1) {
                            failCallBack.onDone()
                            return
                        }

                        // the first option whose info id is not stored yet is shown
                        var isProcess = false
                        // Example: with stored positions [5, 7] and items with infoId 5, 9 and 12,
                        // item 5 is skipped and item 9 is shown. The loop then stops, so 12 is
                        // never considered.
                        for (option in options) {
                            if (option != null && containsInfoId(option.infoId)) {
                                continue
                            }
                            sccuessAction(option)
                            isProcess = true
                            break
                        }

                        // isProcess is still false here only when every item was already stored.
                        if (!isProcess) {
                            failCallBack.onDone()
                        }
                    }
                })
    }

    /**
     * This is a linear scan of the stored positions. UserPrefs must return a non-null collection,
     * because !! throws otherwise.
     */
    private fun containsInfoId(infoId: Int): Boolean {
        UserPrefs.getExercisePositions(context)!!.forEach { position ->
            if (infoId == position) return true
        }
        return false
    }

}
