/*
 * Declares a Retrofit service whose suspend call posts the new phone parameter and returns a
 * common response wrapping a string.
 */
package app.api

import com.zenvetia.app.entity.param.ChangePhoneNoParam
import com.zenvetia.core.netretrofit.bean.BaseCommResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangePhoneApi {
    /**
     * 修改手机号
     */
    @POST("login/util/updateMobile")
    suspend fun updateMobile(
        @Body param: ChangePhoneNoParam
    ): BaseCommResponse<String>
}
