package network

import app.network.RetrofitProvider
import com.zenvetia.core.net.NetEnv
import retrofit2.Retrofit

/**
 * Retrofit services of the exercise host (question bank navigation and exercise APIs), on the
 * client and converters RetrofitProvider shares. The Retrofit is built on first use.
 */
class ExamServiceCreator private constructor() : RetrofitProvider {

    private val lazyRetrofit: Retrofit by lazy {
        RetrofitProvider.createRetrofitBuilder().baseUrl(NetEnv.getExerciseUrl()).build()
    }

    override fun getRetrofit(): Retrofit = lazyRetrofit

    fun <S> create(serviceClass: Class<S>): S = createService(serviceClass)

    companion object {
        @JvmStatic
        val instance: ExamServiceCreator by lazy { ExamServiceCreator() }
    }
}
