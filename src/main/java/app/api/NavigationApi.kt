/*
 * Declares a Retrofit service that posts a user tag parameter to fetch the home page's main tab
 * list, wrapped in a gateway response.
 */
package app.api

import com.zenvetia.app.entity.bean.HomePageMainTabBean
import com.zenvetia.app.entity.param.UserCollectionTagParam
import com.zenvetia.core.netretrofit.bean.BaseGatewayResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface NavigationApi {
    /**
     * 查询首页导航标签
     */
    @Headers(
        "gateway: 1",
        "Unsafe: True",
        "common_params: userId,channelAppId,version_info"
    )
    /**
     * These fixed headers are sent with every call to this endpoint.
     */
    @POST("operationSv/opportunity/getNavigation")
    suspend fun getNavigation(
        @Body param: UserCollectionTagParam
    ): BaseGatewayResponse<List<HomePageMainTabBean>>
}
