/*
 * Loads the list of users offered for mention from ApiUrls.AT_USER_LIST in one request and drives
 * a SearchResultView through its loading, error, empty and results states. getData starts the
 * request, and the anonymous JSONObjectCallback reports back through currentView(). After detach
 * clears the view, every currentView() call returns null, so a late answer changes nothing on
 * screen.
 */
package com.zenvetia.bbs.send

import android.content.Context
import app.net.callback.JSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.span.at.AtUserEntity
import http.Http
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class AtUserPresenter(private val context: Context, private var view: SearchResultView?) : Presenter {

    /**
     * Patch hook read by each PatchProxy.proxy guard in this class; when a guard's isSupported is
     * true, the patch has handled the call and the method returns at once.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getData() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 11506, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }

        // showLoading comes before the request, and hideLoading comes before each result view, on
        // both the error and the success path.
        currentView()?.showLoading()
        // The request sends only the user id and device info taken from context, with no keyword
        // or paging parameters, so the whole list arrives in one response.
        Http.newJsonBuilder()
                .url(ApiUrls.AT_USER_LIST)
                .setUserId(context)
                .addDeviceInfo(context)
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        if (PatchProxy.proxy(arrayOf<Any>(call, e, Integer.valueOf(id)), this, changeQuickRedirect, false, 11508, arrayOf<Class<*>>(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        super.onError(call, e, id)
                        currentView()?.hideLoading()
                        currentView()?.showErrorView()
                    }

                    override fun onResponse(response: JSONObject, id: Int) {
                        if (PatchProxy.proxy(arrayOf<Any>(response, Integer.valueOf(id)), this, changeQuickRedirect, false, 11507, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }

                        // A missing resultList becomes an empty array, so Gson returns an empty
                        // list and the empty view is shown.
                        val jsonArray = response.optJSONArray("resultList") ?: JSONArray()
                        val type = object : TypeToken<List<AtUserEntity?>?>() {}.type
                        val accountStudyRanks: List<AtUserEntity> = Gson().fromJson(jsonArray.toString(), type)
                        currentView()?.hideLoading()
                        if (accountStudyRanks.isEmpty()) {
                            currentView()?.showEmptyView()
                        } else {
                            currentView()?.showResults(accountStudyRanks)
                        }

                    }
                })
    }

    /**
     * Clearing the view does not cancel a request already started by getData; its callback still
     * runs, but each view call is then skipped.
     */
    override fun detach() {
        this.view = null
    }

    fun currentView(): SearchResultView? {
        return this.view
    }
}
