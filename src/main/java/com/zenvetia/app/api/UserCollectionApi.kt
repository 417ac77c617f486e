/*
 * Retrofit declarations for two POST calls. Each is a suspend function, so it must run inside a
 * coroutine. Each sends its parameter object as the request body and returns the server reply
 * wrapped in BaseCommResponse.
 */
package com.zenvetia.app.api

import com.zenvetia.app.entity.bean.UserCollectionMainResponseBean
import com.zenvetia.app.entity.bean.UserCollectionMainTagBean
import com.zenvetia.app.entity.param.UserCollectionMainParam
import com.zenvetia.app.entity.param.UserCollectionTagParam
import com.zenvetia.core.netretrofit.bean.BaseCommResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Intention collection: the tags a user can pick and saving the picked ones.
 */
interface UserCollectionApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the path of whatever base URL the
     * caller configured.
     */
    @POST("as/proxy/fresh/applet/intentionTagList")
    suspend fun getIntentionTagList(@Body param: UserCollectionTagParam): BaseCommResponse<UserCollectionMainTagBean>

    /**
     * Unlike the untyped reply of the other services, this one yields a typed response bean.
     */
    @POST("as/proxy/fresh/applet/saveIntentionTag")
    suspend fun saveIntentionTag(@Body param: UserCollectionMainParam): BaseCommResponse<UserCollectionMainResponseBean>
}
