/*
 * Sends a single request that marks the current user as having given praise, and calls back only
 * when the server confirms it. The Retrofit service is built once through apiLazy and read through
 * the api getter. submitPraise enqueues the call asynchronously, so success runs later from the
 * Retrofit callback, not before submitPraise returns.
 */
package com.zenvetia.core.utils

import api.MarketPraiseApi
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.netretrofit.bean.BaseGatewayResponse
import com.zenvetia.core.param.MarketPraiseParam
import network.RetrofitManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object MarketPraiseManager {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Created on first access and reused afterwards.
     */
    private val apiLazy = lazy { RetrofitManager.ServiceFactory.create(MarketPraiseApi::class.java) }

    private val api: MarketPraiseApi
        get() {
            // When the Robust redirect reports isSupported, its result replaces the lazily built
            // service.
            val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 17669, arrayOfNulls<Class<*>>(0), MarketPraiseApi::class.java)
            if (result.isSupported) {
                return result.result as MarketPraiseApi
            }
            return apiLazy.value
        }

    /**
     * 提交好评标记
     */
    fun submitPraise(success: () -> Unit) {
        if (PatchProxy.proxy(arrayOf<Any>(success), this, changeQuickRedirect, false, 17670, arrayOf<Class<*>>(Function0::class.java), Void.TYPE).isSupported) {
            return
        }
        api.submitPraise(MarketPraiseParam()).enqueue(object : Callback<BaseGatewayResponse<Boolean>> {
            override fun onResponse(call: Call<BaseGatewayResponse<Boolean>>, response: Response<BaseGatewayResponse<Boolean>>) {
                if (PatchProxy.proxy(arrayOf<Any>(call, response), this, changeQuickRedirect, false, 17672, arrayOf<Class<*>>(Call::class.java, Response::class.java), Void.TYPE).isSupported) {
                    return
                }
                val body = response.body()
                // A null body, a flag other than 1, or data that is false or null all end here
                // with no callback.
                val isSuccess = body?.flag == 1
                if (isSuccess && body!!.data == true) {
                    success()
                }
            }

            override fun onFailure(call: Call<BaseGatewayResponse<Boolean>>, t: Throwable) {
                if (PatchProxy.proxy(arrayOf<Any>(call, t), this, changeQuickRedirect, false, 17673, arrayOf<Class<*>>(Call::class.java, Throwable::class.java), Void.TYPE).isSupported) {
                    return
                }
                // A network failure is only logged, and success is not invoked.
                t.printStackTrace()
            }
        })
    }
}
