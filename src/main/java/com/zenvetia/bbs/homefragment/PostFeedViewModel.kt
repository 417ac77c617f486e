/*
 * Fetches one page of the post feed over HTTP and returns the posts as a list of JSONObjects.
 * loadPosts builds the request from the page number and the current time, and PostListCallback
 * routes the result. A transport error or a response without a usable resultList calls failure;
 * otherwise success receives the posts in array order.
 */
package com.zenvetia.bbs.homefragment

import androidx.lifecycle.ViewModel
import app.net.callback.JSONObjectCallback
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DateTimeUtils
import http.Http
import okhttp3.Call
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject

class PostFeedViewModel : ViewModel() {

    /**
     * Requests one page of 10 posts, with pageNo counting from 1. On failure the error is logged
     * and failure is called instead of success.
     */
    fun loadPosts(page: Int, success:(post: List<JSONObject>) ->Unit, failure: () -> Unit){
        Http.newJsonBuilder()
            .url(ApiUrls.POST_FEED)
            .addParam("reqTime", DateTimeUtils.formatDateTime(System.currentTimeMillis()))
            .addParam("pageSize", 10)
            .addParam("pageNo", page)
            .tag(AppInfo.getInstance().application)
            .build()
            .execute(PostListCallback(success, failure))
    }
    class PostListCallback(private val success:(post: List<JSONObject>) ->Unit, private val failure: () -> Unit) : JSONObjectCallback() {

        override fun onAfter(id: Int) {
            super.onAfter(id)
        }

        override fun onBefore(request: Request, id: Int) {
            super.onBefore(request, id)
        }

        /**
         * Error path for the request itself: the exception is logged and failure is called with no
         * list.
         */
        override fun onError(call: Call, e: Exception, id: Int) {
            e.printStackTrace()
            failure()
        }

        override fun onResponse(jsonObject: JSONObject, id: Int) {
            try {
                // A missing or non-array resultList throws JSONException, caught below, so failure
                // is called instead of success.
                val resultArray = jsonObject.getJSONArray("resultList")
                val postList = mutableListOf<JSONObject>()
                // Copies the array in its original order; an empty resultList gives an empty list,
                // which still goes to success.
                for(i in 0 until  resultArray.length()){
                    postList.add(resultArray.get(i) as JSONObject)
                }
                success(postList)
            } catch (e: JSONException) {
                e.printStackTrace()
                failure()
            }
        }
    }

}
