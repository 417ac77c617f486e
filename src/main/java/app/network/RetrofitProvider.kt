/*
 * Lets each implementer supply its own Retrofit while sharing one OkHttpClient and one Gson held
 * in the companion. createRetrofitBuilder returns a builder with those two already set, so callers
 * still add a base URL before building. createService then turns a service interface into a proxy
 * from getRetrofit.
 */
package app.network

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.zenvetia.core.netretrofit.JSONArrayAdapter
import com.zenvetia.core.netretrofit.JSONObjectAdapter
import com.zenvetia.core.utils.HttpLogInterceptorProvider
import app.http.SignatureInterceptor
import netparams.AppKeyInterceptor
import netparams.CommonParamsInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import security.GzipResponseInterceptor
import security.SecurityInterceptor
import java.io.File
import java.util.concurrent.TimeUnit

interface RetrofitProvider {
    fun getRetrofit(): Retrofit

    fun <S> createService(serviceClass: Class<S>): S = getRetrofit().create(serviceClass)

    companion object ClientHolder {
        private val okHttpClient = OkHttpClient.Builder().apply {
            connectTimeout(20, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            // OkHttp will not silently retry a failed connection, so failures reach the caller.
            retryOnConnectionFailure(false)
            // As an application interceptor, logging runs once per call, even when the response
            // comes from the cache.
            addInterceptor(HttpLogInterceptorProvider.createLoggingInterceptor())
            // Network interceptors see requests in the order added and responses in reverse, and
            // are skipped for responses served from the cache.
            addNetworkInterceptor(AppKeyInterceptor())
            addNetworkInterceptor(CommonParamsInterceptor())
            addNetworkInterceptor(StethoInterceptor())
            addNetworkInterceptor(SecurityInterceptor())
            addNetworkInterceptor(SignatureInterceptor())
            addNetworkInterceptor(GzipResponseInterceptor())
            // Keeps a disk cache of up to 80,000,000 bytes in the JVM temp directory.
            cache(Cache(File(System.getProperty("java.io.tmpdir"), "http_cache"), 80000000L))
        }.build()

        private val gson = GsonBuilder()
            .registerTypeAdapter(JSONObject::class.java, JSONObjectAdapter)
            .registerTypeAdapter(JSONArray::class.java, JSONArrayAdapter)
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .enableComplexMapKeySerialization()
            .create()

        fun createRetrofitBuilder(): Retrofit.Builder {
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
        }
    }
}
