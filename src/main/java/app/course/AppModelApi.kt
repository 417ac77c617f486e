/*
 * Declares the Retrofit call that posts a JSON body, with a common_params header, to the user
 * app-model endpoint and returns a RespJsonObj.
 */
package app.course

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AppModelApi {
    @Headers("common_params: version_info")
    @POST("login/userManage/getUserAppModel")
    fun fetchUserAppModel(
        @Body param: JsonObject
    ): Call<RespJsonObj>
}
