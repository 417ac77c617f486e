/*
 * Retrofit service for gold balance, live gifts and short-video exercises. All paths are relative
 * to the base URL, and every call carries the version_info common_params header. Most bodies are
 * org.json JSONObject, but getVideoQuestions takes a Gson JsonObject. Results are a raw
 * RespJsonObj, a typed list of FragShortVideoEntity, or a RespString.
 */
package app.api2

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespJavaBean
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.netretrofit.bean.RespString
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GoldGiftApi {

    @Headers("common_params: version_info")
    @POST("login/gold/queryGoldAmount")
    suspend fun getGoldAmount(@Body body: JSONObject): RespJsonObj

    @Headers("common_params: version_info")
    @POST("gift/sendGift")
    suspend fun sendGift(@Body body: JSONObject): RespJsonObj

    @Headers("common_params: version_info")
    @POST("gift/getLiveGiftList")
    suspend fun getLiveGiftList(@Body body: JSONObject): RespJsonObj

    @Headers("common_params: version_info")
    @POST("fragment/getVideoQuestionInfoByUnitId")
    suspend fun getVideoQuestions(
        @Body body: JsonObject
    ): RespJavaBean<List<FragShortVideoEntity>>

    @Headers("common_params: version_info")
    @POST("fragment/submitVideoExercise")
    suspend fun submitVideoExercise(
        @Body body: JSONObject
    ): RespString
}
