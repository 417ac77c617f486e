/*
 * Retrofit service for community endpoints: integral details, totals, ads, task completion and the
 * user's questions. Every call carries the same fixed gateway, Unsafe and common_params headers.
 * Results come back either as typed RespDataJavaBean values or as raw RespDataJsonObj objects for
 * the caller to read.
 */
package app.api2

import com.google.gson.JsonObject
import com.zenvetia.bbs.newask.bean.WrapMyAskItemBean
import com.zenvetia.bbs.newask.topic.DailyWelfareItemBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommunityApi {

    @Headers("gateway: 1", "Unsafe: True",
        "Content-Type: application/json;charset=UTF-8",
        "common_params: userId,channelAppId,version_info")
    @POST("/joint/community/integral/getIntegralDetail")
    suspend fun getIntegralDetail(
        @Body body: JsonObject
    ): RespDataJavaBean<List<DailyWelfareItemBean>>

    @Headers("gateway: 1", "Unsafe: True",
        "common_params: userId,channelAppId,version_info")
    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path; the
     * slash-prefixed paths here resolve from the host root instead. This call also sets no
     * Content-Type, so the converter's own media type applies.
     */
    @POST("joint/community/qs/myQS")
    suspend fun getMyQuestions(
        @Body body: JsonObject
    ): RespDataJavaBean<WrapMyAskItemBean>

    @Headers("gateway: 1", "Unsafe: True",
        "Content-Type: application/json;charset=UTF-8",
        "common_params: userId,channelAppId,version_info")
    @POST("/joint/community/integral/getAd")
    suspend fun getAd(
        @Body body: JsonObject
    ): RespDataJsonObj

    @Headers("gateway: 1", "Unsafe: True",
        "Content-Type: application/json;charset=UTF-8",
        "common_params: userId,channelAppId,version_info")
    @POST("/joint/community/integral/total")
    suspend fun getIntegralTotal(
        @Body body: JsonObject
    ): RespDataJsonObj

    @Headers("gateway: 1", "Unsafe: True",
        "Content-Type: application/json;charset=UTF-8",
        "common_params: userId,channelAppId,version_info")
    @POST("/joint/community/integral/electIntegralDetail")
    suspend fun getElectIntegralDetail(
        @Body body: JsonObject,
    ): RespDataJavaBean<List<DailyWelfareItemBean>>

    @Headers("gateway: 1", "Unsafe: True",
        "Content-Type: application/json;charset=UTF-8",
        "common_params: userId,channelAppId,version_info")
    @POST("/joint/community/integral/done")
    suspend fun markDone(
        @Body body: JsonObject
    ): RespDataJavaBean<Boolean>

    @Headers("gateway: 1", "Unsafe: True",
        "common_params: userId,channelAppId,version_info")
    /**
     * Shares the relative path and the lack of a Content-Type with getMyQuestions, but returns the
     * raw object rather than WrapMyAskItemBean.
     */
    @POST("joint/community/qs/my")
    suspend fun getMyQs(
        @Body body: JsonObject
    ): RespDataJsonObj

    @Headers(
        "gateway: 1",
        "Unsafe: True",
        "Content-Type: application/json;charset=UTF-8",
        "common_params: userId,channelAppId,version_info"
    )
    /**
     * Sends no request body, and the Int payload may be null.
     */
    @POST("/joint/community/qs/isNewReply")
    suspend fun isNewReply(): RespDataJavaBean<Int?>
}
