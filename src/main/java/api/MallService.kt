package api

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.mall.mall.newlist.MallBannerAdBean
import com.zenvetia.mall.mall.newlist.MallClassBean
import com.zenvetia.mall.mall.newlist.MallMoneyClassBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The mall list's requests (paths relative to the API base URL). Each POSTs the JSON body its
 * caller builds and must run in a coroutine.
 */
interface MallService {

    /** Banner ads of a position ("APP_BINNER") for a SKU. */
    @POST("joint/app/mall/bannerAds")
    suspend fun fetchBannerAds(@Body body: JsonObject): RespDataJavaBean<MallBannerAdBean>

    /** The free classes of a SKU for the user. */
    @POST("joint/app/mall/freeClass")
    suspend fun fetchFreeClass(@Body body: JsonObject): RespDataJavaBean<MallClassBean>

    /** The finance (理财) videos of a video type. */
    @POST("joint/app/mall/moneyClass")
    suspend fun fetchMoneyClass(@Body body: JsonObject): RespDataJavaBean<MallMoneyClassBean>

    /** Counts one play of a finance video (body: id). */
    @POST("joint/app/mall/addVideoSeeNum")
    suspend fun addVideoSeeNum(@Body body: JsonObject): RespDataJavaBean<Any>
}
