/*
 * Requests playback data through VodApi and publishes each non-null result string to
 * messageLiveData for observers to read. Both loaders write to the same LiveData, so the most
 * recent response from either call is the one observers see.
 */
package com.zenvetia.course.ui.video.newVideo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.vod.VodApi
import com.zenvetia.core.param.PayLoadParam

class ZenvetiaLiveProPlayViewModel : ViewModel() {
    val messageLiveData: MutableLiveData<String> = MutableLiveData()

    fun loadPlayData(param: PayLoadParam) {
        class PlayDataCallbackA : (String?) -> Unit {
            override fun invoke(p1: String?) {
                setLiveValue(p1)
            }

            private fun setLiveValue(it: String?) {
                // A null result is dropped, so observers keep the last value they received.
                it?.let { message ->
                    messageLiveData.value = message
                }
            }
        }
        VodApi.getLoginToken(param, PlayDataCallbackA())
    }

    fun loadRecordData(param: PayLoadParam) {
        class PlayDataCallbackB : (String?) -> Unit {
            override fun invoke(p1: String?) {
                setLiveValue(p1)
            }

            private fun setLiveValue(it: String?) {
                it?.let { message ->
                    messageLiveData.value = message
                }
            }
        }
        VodApi.getVideoPlayToken2(param, PlayDataCallbackB())
    }

}
