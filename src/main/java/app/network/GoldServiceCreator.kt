package app.network

import com.zenvetia.core.net.NetEnv
import retrofit2.Retrofit

/**
 * Retrofit services of the mobile root host (login/gold/..., login/userManage/...), on the client
 * and converters RetrofitProvider shares. The Retrofit is built on first use.
 */
object GoldServiceCreator : RetrofitProvider {

    private val lazyRetrofit: Retrofit by lazy {
        RetrofitProvider.createRetrofitBuilder().baseUrl(NetEnv.getMobileRootUrl()).build()
    }

    override fun getRetrofit(): Retrofit = lazyRetrofit

    @JvmStatic
    fun <S> getGoldService(serviceClass: Class<S>): S = createService(serviceClass)

    @JvmStatic
    fun <S> create(serviceClass: Class<S>): S = createService(serviceClass)
}
