package com.zenvetia.app.ui.learn

import com.google.gson.Gson
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.http.HttpClient
import com.zenvetia.core.net.http.callback.JsonResponseCallback
import com.zenvetia.core.utils.AccountUtils
import okhttp3.Call
import org.json.JSONObject

/**
 * Asks for the user's learn tasks ({"data": {"uncompletedList", "completeList"}}) and the PK
 * state that decides the page's footer and empty views (hasPk, hasContest, showPkPop). A failed
 * request reports no PK and no contest, which the page shows as the no-network view.
 */
class LearnTaskPresenterImpl(private val view: HomeLearnView) : LearnTaskPresenter {

    override fun loadTasks() {
        val context = view.hostContext ?: return
        HttpClient.newRequest()
                .url(NetEnv.getBaseUrl() + "/studyTab/getLearnTasks")
                .addParam("userId", AccountUtils.getUserId(context))
                .build()
                .execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        view.hideRefreshLayout()
                        if (response == null) return
                        val wrap = Gson().fromJson(response.toString(), LearnTaskWrap::class.java)
                        view.showContent()
                        view.showTasks(wrap)
                        view.onPkStateChanged(response.optBoolean("hasPk"), response.optBoolean("hasContest"),
                                response.optBoolean("showPkPop"))
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        view.hideRefreshLayout()
                        view.onPkStateChanged(false, false, false)
                    }
                })
    }
}
