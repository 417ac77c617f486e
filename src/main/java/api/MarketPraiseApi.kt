/*
 * Retrofit endpoint that posts a MarketPraiseParam body and returns a gateway response wrapping a
 * Boolean.
 */
package api

import com.zenvetia.core.netretrofit.bean.BaseGatewayResponse
import com.zenvetia.core.param.MarketPraiseParam
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MarketPraiseApi {

    @POST("as/assist/userComment")
    fun submitPraise(@Body param: MarketPraiseParam): Call<BaseGatewayResponse<Boolean>>

}
