package com.zenvetia.app.api

import com.zenvetia.core.netretrofit.bean.BaseCommResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * App-level calls of the launch flow: reporting that the user finished the info collection.
 */
interface AppApiService {
    @POST("as/proxy/fresh/applet/uploadCollectionState")
    suspend fun uploadCollectionState(@Body param: Map<String, @JvmSuppressWildcards Any?>): BaseCommResponse<Any>
}
