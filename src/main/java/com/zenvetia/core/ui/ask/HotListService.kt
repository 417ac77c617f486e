/*
 * Retrofit service with one suspend POST that sends a JSON body and returns hot-list items wrapped
 * in RespDataJavaBean; it must be called from a coroutine.
 */
package com.zenvetia.core.ui.ask

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** The community Q&A hot list that AskListViewModel pages through by type. */
interface HotListService {

    @Headers("gateway: 1", "Unsafe: True",
        "Content-Type: application/json;charset=UTF-8",
        "common_params: userId,channelAppId,version_info")
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path the base URL has.
     */
    @POST("/joint/community/qs/QAHotList")
    suspend fun fetchHotList(@Body body: JsonObject): RespDataJavaBean<List<AskItemBean>>
}
