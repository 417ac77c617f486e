/*
 * Retrofit service for mini-course sign-up and video ads. Both calls go out with the fixed gateway
 * and Unsafe headers.
 */
package app.api2

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.mall.mall.newlist.video.MallVideoAtmosBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MiniCourseApi {

    @Headers(
        "gateway: 1",
        "Unsafe: True",
        "common_params: userId,channelAppId",
    )
    @POST("joint/app/miniCourse/signUp")
    suspend fun signUpMiniCourse(
        @Body body: JsonObject
    ): RespDataJavaBean<Boolean>

    @Headers(
        "gateway: 1",
        "Unsafe: True",
        "common_params: userId,channelAppId,version_info",
    )
    /**
     * The leading slash makes this path resolve from the host root, while the sign-up path stays
     * under the base URL's path.
     */
    @POST("/joint/app/ad/video")
    suspend fun getVideoAds(
        @Body body: JsonObject
    ): RespDataJavaBean<List<MallVideoAtmosBean>>

}
