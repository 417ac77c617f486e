package network

import app.network.RetrofitProvider
import com.zenvetia.core.net.NetEnv
import retrofit2.Retrofit

/**
 * Retrofit services of the app gateway (paths "as/..." answering BaseGatewayResponse), on the
 * client and converters RetrofitProvider shares.
 */
object RetrofitManager {

    object ServiceFactory : RetrofitProvider {

        private val lazyRetrofit: Retrofit by lazy {
            RetrofitProvider.createRetrofitBuilder().baseUrl(NetEnv.getAppGatewayUrl()).build()
        }

        override fun getRetrofit(): Retrofit = lazyRetrofit

        @JvmStatic
        fun <S> create(serviceClass: Class<S>): S = createService(serviceClass)
    }
}
