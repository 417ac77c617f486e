/*
 * Implements a Retrofit Callback for RespJsonObj whose failure and response handlers both do
 * nothing, so enqueued calls end with no effect.
 */
package com.zenvetia.app.ui.setting.test

import com.zenvetia.core.netretrofit.bean.RespJsonObj
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Results of the test requests are not inspected.
class ResponseCallback internal constructor(): Callback<RespJsonObj> {
    override fun onFailure(call: Call<RespJsonObj>, t: Throwable) {
    }

    override fun onResponse(call: Call<RespJsonObj>, response: Response<RespJsonObj>) {
    }
}
