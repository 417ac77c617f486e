package locator

import app.network.RetrofitProvider
import com.zenvetia.core.net.NetEnv
import retrofit2.Retrofit

/**
 * Hands out the app's Retrofit services. They are built on the API base URL (NetEnv.getApiUrl)
 * with the client and converters RetrofitProvider shares; the Retrofit is built on first use.
 */
class ServiceLocator private constructor() : RetrofitProvider {

    private val lazyRetrofit: Retrofit by lazy {
        RetrofitProvider.createRetrofitBuilder().baseUrl(NetEnv.getApiUrl().trimEnd('/') + "/").build()
    }

    override fun getRetrofit(): Retrofit = lazyRetrofit

    companion object {
        private val locator = ServiceLocator()

        @JvmStatic
        fun <S> create(serviceClass: Class<S>): S = locator.createService(serviceClass)

        @JvmStatic
        fun <S> resolve(serviceClass: Class<S>): S = create(serviceClass)
    }
}
