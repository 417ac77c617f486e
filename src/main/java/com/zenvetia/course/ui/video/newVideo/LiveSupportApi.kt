/*
 * Declares Retrofit calls to the LiveSupport service for product deposits and orders, covering
 * both creating them and fetching their details. Every call is a suspend POST that sends a
 * caller-built JSON object as the body and returns the response wrapped in RespDataJavaBean with
 * the matching entity type.
 */
package com.zenvetia.course.ui.video.newVideo

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.course.ui.video.fragvideo.entity.CreateDepositEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CreateOrderEntity
import com.zenvetia.course.ui.video.fragvideo.entity.QueryDepositEntity
import com.zenvetia.course.ui.video.fragvideo.entity.QueryOrderEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface LiveSupportApi {

    /**
     * All four endpoints send the same two fixed headers along with the body.
     */
    @Headers("gateway:1", "Unsafe: True")
    @POST("/LiveSupport/app/api/productDeposit/detail")
    suspend fun queryDeposit(@Body body: JsonObject): RespDataJavaBean<QueryDepositEntity>

    @Headers("gateway:1", "Unsafe: True")
    @POST("/LiveSupport/app/api/productItem/createOrder")
    suspend fun createOrder(@Body body: JsonObject): RespDataJavaBean<CreateOrderEntity>

    @Headers("gateway:1", "Unsafe: True")
    @POST("/LiveSupport/app/api/productItem/createDeposit")
    suspend fun createDeposit(@Body body: JsonObject): RespDataJavaBean<CreateDepositEntity>

    @Headers("gateway:1", "Unsafe: True")
    @POST("/LiveSupport/app/api/productOrder/detail")
    suspend fun queryOrder(@Body body: JsonObject): RespDataJavaBean<QueryOrderEntity>
}
