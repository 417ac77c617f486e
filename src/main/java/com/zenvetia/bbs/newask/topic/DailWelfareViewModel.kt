/*
 * Loads a user's points total and money balance, the list of point-earning tasks, and marks a task
 * as done, publishing each result through its own LiveData. Each public method launches a
 * coroutine on the main thread and calls a private suspend request. That request builds a JSON
 * body with the user id and channel fields on the IO dispatcher. It returns either the server
 * response or an error response that wraps any exception. Failures leave the LiveData untouched,
 * except in getListDetail, which always posts a list, even an empty one.
 */
package com.zenvetia.bbs.newask.topic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.CommunityApi
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.netretrofit.bean.RespDataJsonObj
import com.zenvetia.core.netretrofit.bean.RespDataJsonObjError
import com.zenvetia.core.utils.UserPrefs
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class DailWelfareViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set only by getListDetail: the elect task items come first, then the regular ones.
     */
    private val welfareItems = MutableLiveData<List<DailyWelfareItemBean>>()

    fun getWelfareItems(): LiveData<List<DailyWelfareItemBean>> {
        return welfareItems
    }

    /**
     * Holds the balance as text cut to two decimals, and is only updated when the server value is
     * finite.
     */
    private val currMoney = MutableLiveData<String>()

    fun getCurrMoney(): LiveData<String> {
        return currMoney
    }

    private val totalIntegral = MutableLiveData<Int>()

    fun getTotalIntegral(): LiveData<Int> {
        return totalIntegral
    }

    /**
     * Any exception from creating the API or making the call becomes a RespDataJsonObjError, so
     * callers check isSuccess instead of catching.
     */
    private suspend fun requestIntegralTotal(): RespDataJsonObj {
        return withContext(Dispatchers.IO) {
            val body = JsonObject()
            body.addProperty("userId", UserPrefs.getCurrentUserId(this@DailWelfareViewModel.getApplication()))
            body.addProperty("channelCode", "APP")
            body.addProperty("channelAppId", "your_channel_app_id")

            try {
                ServiceLocator.create(CommunityApi::class.java)
                        .getIntegralTotal(body)
            } catch (e: Exception) {
                RespDataJsonObjError("网络请求异常", e)
            }
        }
    }

    fun getIntegralTotal() {
        viewModelScope.launch(Dispatchers.Main) {
            val totalResp = requestIntegralTotal()
            // On failure or a null value neither the total nor the balance changes, so observers
            // keep their previous values.
            if (!totalResp.isSuccess
                    || totalResp.value == null) {
                //ignore error
            } else {
                totalIntegral.value = totalResp.value!!.optInt("totalIntegral")
                val moneyValue = totalResp.value!!.optDouble("currMoney")
                // BigDecimal(String) throws NumberFormatException for NaN or infinite text, so
                // those values are skipped here.
                if (moneyValue.isFinite()) {
                    // The double's own string form keeps its short decimal text: 12.345 becomes
                    // "12.345" and truncates to "12.34". BigDecimal(double) would instead carry
                    // the full binary expansion.
                    val money = moneyValue.toString()
                    // ROUND_DOWN truncates toward zero, so -1.239 gives "-1.23". toPlainString
                    // avoids exponent notation, so 1.0E7 is shown as "10000000.00".
                    currMoney.value = BigDecimal(money).setScale(2, BigDecimal.ROUND_DOWN).toPlainString()
                }
            }
        }
    }

    /**
     * "all" expands to the four regular action names; any other value is sent as a one-element
     * array.
     */
    private suspend fun requestIntegralDetail(event: String): RespDataJavaBean<List<DailyWelfareItemBean>> {
        return withContext(Dispatchers.IO) {
            val actionArray = JsonArray()
            if (event == "all") {
                actionArray.add("FIRST_REPLY_DAY")
                actionArray.add("REPLY_WEEK")
                actionArray.add("VISIT_TOPIC_WEEK")
                actionArray.add("THUMBS_UP_WEEK")
            } else {
                actionArray.add(event)
            }
            val body = JsonObject()
            body.addProperty("userId", UserPrefs.getCurrentUserId(this@DailWelfareViewModel.getApplication()))
            body.addProperty("channelCode", "APP")
            body.addProperty("channelAppId", "your_channel_app_id")
            body.add("actionArray", actionArray)

            try {
                ServiceLocator.create(CommunityApi::class.java)
                        .getIntegralDetail(body)
            } catch (e: Exception) {
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    /**
     * Same body shape as requestIntegralDetail, but with a different action set and the elect
     * endpoint.
     */
    private suspend fun requestElectIntegralDetail(event: String):
                                                RespDataJavaBean<List<DailyWelfareItemBean>> {
        return withContext(Dispatchers.IO) {
            val actionArray = JsonArray()
            if (event == "all") {
                actionArray.add("HIGH_QUAliTY_DAY")
                actionArray.add("FIRST_REPLY_HQ_DAY")
                actionArray.add("HIGH_QUALITY_WEEK")
            } else {
                actionArray.add(event)
            }
            val body = JsonObject()
            body.addProperty("userId", UserPrefs.getCurrentUserId(this@DailWelfareViewModel.getApplication()))
            body.addProperty("channelCode", "APP")
            body.addProperty("channelAppId", "your_channel_app_id")
            body.add("actionArray", actionArray)

            try {
                ServiceLocator.create(CommunityApi::class.java)
                        .getElectIntegralDetail(body)
            } catch (e: Exception) {
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    fun getListDetail() {
        viewModelScope.launch(Dispatchers.Main) {
            // Both requests run at the same time. Because they are awaited in a fixed order, the
            // combined list keeps elect items first no matter which finishes first.
            val deferred1 = async { requestElectIntegralDetail("all") }
            val deferred2 = async { requestIntegralDetail("all") }

            val electDetailResp = deferred1.await()
            val detailResp = deferred2.await()

            // A failed source adds nothing. If both fail, an empty list is posted, which observers
            // cannot tell apart from having no tasks.
            val welfareList = mutableListOf<DailyWelfareItemBean>()
            if (!electDetailResp.isSuccess|| electDetailResp.value ==null) {
                //ignore error
            } else {
                electDetailResp.value?.forEach {
                    welfareList.add(it)
                }
            }

            if (!detailResp.isSuccess || detailResp.value == null) {
                //ignore error
            } else {
                detailResp.value?.forEach {
                    welfareList.add(it)
                }
            }

            welfareItems.value = welfareList
        }
    }

    /**
     * Unlike the detail requests, the action is sent as a single actionName string, not an array.
     */
    private suspend fun requestIntegralDone(event: String):RespDataJavaBean<Boolean> {
        return withContext(Dispatchers.IO) {
            val body = JsonObject()
            body.addProperty("userId", UserPrefs.getCurrentUserId(this@DailWelfareViewModel.getApplication()))
            body.addProperty("channelCode", "APP")
            body.addProperty("actionName", event)
            body.addProperty("channelAppId", "your_channel_app_id")

            try {
                ServiceLocator.create(CommunityApi::class.java)
                        .markDone(body)
            } catch (e: Exception) {
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    /**
     * Holds the last action name the server confirmed. Confirming the same name again still posts
     * it again.
     */
    private val doneEvent = MutableLiveData<String>()

    fun getDoneEvent(): LiveData<String> {
        return doneEvent
    }

    fun doIntegralDone(event: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val resp = requestIntegralDone(event)
            // Only an explicit true emits the event; false, null or a failed request emit nothing.
            if (resp.isSuccess && resp.value !=null && resp.value == true) {
                doneEvent.value = event
            }
        }
    }
}
