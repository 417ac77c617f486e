/*
 * Pages through the mention search endpoint for one keyword at a time, keeping the current
 * keyword, the next page number and the requests still in flight. searchAtUsers starts over at
 * page 1 with a new keyword, loadAtUsers asks for the page after the last one received, and
 * cancelSearch aborts whatever is pending. Each request gets its own callback object that
 * remembers the keyword it was sent for, and it passes a result on only while that keyword is
 * still current. An accepted response's pageIndex then decides which page is requested next.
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
import com.zhy.http.okhttp.request.RequestCall
import http.Http
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class AtUserSearchRepository(private val context: Context) : AtUserModel {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Requests not yet answered; an accepted response removes its own entry, and cancelSearch
     * empties the list.
     */
    private val requestCalls: MutableList<RequestCall> = mutableListOf()
    /**
     * Sent as pageSize with every request.
     */
    private val pageSize = 10
    private var searchKey = ""
    /**
     * Next page to request, counted from 1; searchAtUsers resets it, and each accepted response
     * sets it to the returned pageIndex plus one.
     */
    private var pageIndex = 1

    /**
     * Callback for the first page of a new search; it keeps the keyword it was issued for, so a
     * late answer for an earlier keyword is ignored.
     */
    private class SearchCallback(private val searchKey: String, private val repository: AtUserSearchRepository, private val requestCall: RequestCall, private val callback: AtUserModel.LoadCallback) : JSONObjectCallback() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onError(call: Call, e: Exception, id: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(call, e, Integer.valueOf(id)), this, changeQuickRedirect, false, 11543, arrayOf<Class<*>>(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            super.onError(call, e, id)
            // Errors are reported only for the current keyword, and the failed call stays in
            // requestCalls until cancelSearch removes it.
            if (searchKey == this.repository.searchKey) {
                callback.onError(e)
            }
        }

        override fun onResponse(response: JSONObject, id: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(response, Integer.valueOf(id)), this, changeQuickRedirect, false, 11542, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }

            if (searchKey == this.repository.searchKey) {
                this.repository.requestCalls.remove(this.requestCall)
                // optInt gives 0 for a missing key, so a response without paging fields reads as
                // page 0 of 0, counts as the last page and sets the next page to 1.
                val pageIndex = response.optInt("pageIndex")
                // True once the returned page is the last one: page 2 of pageCount 2 gives true,
                // and page 2 of 3 gives false.
                val ken = pageIndex >= response.optInt("pageCount")
                val type = object : TypeToken<List<AtUserEntity?>?>() {}.type
                val searchList: List<AtUserEntity> = Gson().fromJson((response.optJSONArray("resultList") ?: JSONArray()).toString(), type)
                this.callback.onSuccess(searchList, ken)
                // The next page comes from the server's pageIndex, not from the number that was
                // requested; after page 2, the next loadAtUsers sends pageNo 3.
                this.repository.pageIndex = pageIndex + 1
            }
        }
    }

    /**
     * Callback for a further page; it checks the keyword, works out the last-page flag and
     * advances the page number the same way as SearchCallback.
     */
    private class LoadMoreCallback(private val searchKey: String, private val repository: AtUserSearchRepository, private val requestCall: RequestCall, private val callback: AtUserModel.LoadCallback) : JSONObjectCallback() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onError(call: Call, e: Exception, id: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(call, e, Integer.valueOf(id)), this, changeQuickRedirect, false, 11541, arrayOf<Class<*>>(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            super.onError(call, e, id)
            if (this.searchKey == this.repository.searchKey) {
                this.callback.onError(e)
            }
        }

        override fun onResponse(response: JSONObject, id: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(response, Integer.valueOf(id)), this, changeQuickRedirect, false, 11540, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            if (this.searchKey == this.repository.searchKey) {
                this.repository.requestCalls.remove(this.requestCall)
                val pageIndex = response.optInt("pageIndex")
                val moreAt = pageIndex >= response.optInt("pageCount")
                val type = object : TypeToken<List<AtUserEntity?>?>() {}.type
                val searchList: List<AtUserEntity> = Gson().fromJson((response.optJSONArray("resultList") ?: JSONArray()).toString(), type)
                this.callback.onSuccess(searchList, moreAt)
                this.repository.pageIndex = 1 + pageIndex
            }
        }
    }

    /**
     * Requests page pageIndex for the current searchKey; searchAtUsers set that key, and earlier
     * responses advanced the page number.
     */
    override fun loadAtUsers(callback: AtUserModel.LoadCallback) {
        if (PatchProxy.proxy(arrayOf<Any>(callback), this, changeQuickRedirect, false, 11538, arrayOf<Class<*>>(AtUserModel.LoadCallback::class.java), Void.TYPE).isSupported) {
            return
        }

        // The key is read before cancelling, and cancelSearch leaves searchKey unchanged, so the
        // callback holds the same keyword that is sent below.
        val preSearchKey = this.searchKey
        // Cancelling first leaves requestCalls holding only the call added below.
        cancelSearch()
        val call = Http.newJsonBuilder()
                .url(ApiUrls.AT_USER_SEARCH)
                .setUserId(context)
                .addDeviceInfo(context)
                .putString("keyword", this.searchKey)
                .putInt("pageSize", this.pageSize)
                .putInt("pageNo", this.pageIndex)
                .build()
        requestCalls.add(call)
        call.execute(LoadMoreCallback(preSearchKey, this, call, callback))
    }

    override fun searchAtUsers(searchKey: String, callback: AtUserModel.LoadCallback) {
        if (PatchProxy.proxy(arrayOf<Any>(searchKey, callback), this, changeQuickRedirect, false, 11537, arrayOf<Class<*>>(String::class.java, AtUserModel.LoadCallback::class.java), Void.TYPE).isSupported) {
            return
        }

        // Key and page are set before cancelling, so an older request whose error or response
        // still arrives fails the keyword check, unless it was sent for this same keyword.
        this.pageIndex = 1
        this.searchKey = searchKey
        cancelSearch()
        val call = Http.newJsonBuilder()
                .url(ApiUrls.AT_USER_SEARCH)
                .setUserId(context)
                .addDeviceInfo(context)
                .putString("keyword", searchKey)
                .putInt("pageSize", this.pageSize)
                .putInt("pageNo", this.pageIndex)
                .build()
        requestCalls.add(call)
        call.execute(SearchCallback(searchKey, this, call, callback))
    }

    override fun cancelSearch() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 11539, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }

        // Each pass removes index 0, so the loop ends once every tracked call has been seen; calls
        // already cancelled are only removed.
        while (this.requestCalls.isNotEmpty()) {
            val call = this.requestCalls[0].call
            if (!call.isCanceled()) {
                call.cancel()
            }
            this.requestCalls.removeAt(0)
        }
    }
}
