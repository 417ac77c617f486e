/*
 * Fetches the goods list from the server as a JSON array, converts it to KoGoodsEntity objects
 * with Gson and hands the result to a ResultCallback. Each request is kept in calls so that a new
 * load or cancelAll can cancel it. Each request removes itself from calls when it answers.
 */
package com.zenvetia.mall.ko

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.mall.entity.KoGoodsEntity
import com.zhy.http.okhttp.request.RequestCall
import app.net.callback.JSONArrayCallback
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONArray

class KoGoodsLoader {

    /**
     * Holds at most one request after loadGoodsList, since each load first cancels and removes the
     * earlier ones.
     */
    private val calls = ArrayList<RequestCall>(1)

    private fun parseGoodsArray(response: JSONArray): List<KoGoodsEntity> {
        val goodsJson = response.toString()
        // The anonymous TypeToken subclass keeps the List<KoGoodsEntity> element type at runtime,
        // which Gson needs in order to build entities.
        val goodsType = object : TypeToken<List<KoGoodsEntity>>() {}.type
        // A null from Gson becomes an empty list, so the callback always receives a non-null list.
        return Gson().fromJson(goodsJson, goodsType) ?: emptyList()
    }

    fun loadGoodsList(callback: ResultCallback<List<KoGoodsEntity>>) {
        cancelAll()
        val requestCall = RequestBuilderFactory.formBuilder()
                .setUrlPath(HttpUrls.getZenvetiaApi(), "/bit16/thor/sunland/app/getKoGoodsList")
                .withChannelAppId()
                .buildWithData()
        calls.add(requestCall)

        requestCall.execute(object : JSONArrayCallback() {
            override fun onError(call: Call, e: Exception?, id: Int) {
                super.onError(call, e, id)
                calls.remove(requestCall)
                // A null exception is replaced by a plain Exception, so the callback's error is
                // never null.
                callback.onError(e ?: Exception())
            }

            override fun onResponse(response: JSONArray?, id: Int) {
                calls.remove(requestCall)
                // A null response is parsed as an empty array, giving an empty goods list rather
                // than an error.
                val goods: List<KoGoodsEntity> = this@KoGoodsLoader.parseGoodsArray(response ?: JSONArray())
                callback.onSuccess(goods)
            }

        })
    }

    fun cancelAll() {
        // Calls are taken from the front until the list is empty; a call that is already cancelled
        // is just removed.
        while (calls.isNotEmpty()) {
            val call = calls[0].call
            if (!call.isCanceled()) {
                call.cancel()
            }
            calls.removeAt(0)
        }
    }
}
