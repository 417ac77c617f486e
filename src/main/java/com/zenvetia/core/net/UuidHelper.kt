/*
 * Registers the device with a server and stores the uuid it returns, doing nothing until
 * setEnabled(true) has been called. registerDevice is the single entry point: it reads identifiers
 * from DeviceInfoHelper, sends one request and hands the result to RegisterCallback. The
 * registering flag lets only one request run at a time, and every path that ends a request clears
 * it before calling retry. retryCount is shared by all failure paths and only ever increases, so
 * at most MAX_RETRY delayed retries are launched.
 */
package com.zenvetia.core.net

import android.app.Application
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.NetworkUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject

/**
 * UUID 注册助手
 * 负责将设备信息注册到服务器，获取并保存服务器返回的 UUID
 *
 * 功能：
 * - 指数退避重试策略
 * - 防止重复发起注册
 */
object UuidHelper {
    /**
     * 最大重试次数
     */
    private const val MAX_RETRY = 5

    /**
     * 当前重试次数
     */
    private var retryCount = 0

    /**
     * 注册标志，防止重复注册
     */
    private val registering = AtomicBoolean(false)

    /**
     * 同步标志
     */
    private val syncFlag = AtomicBoolean(false)

    /**
     * 开关：是否启用设备注册功能
     * 默认关闭，由调用方通过 setEnabled 开启
     */
    private var enabled = false

    /**
     * 应用上下文
     */
    private val application: Application =
        AppContextHolder.getInstance().application

    /**
     * 触发注册
     * 检查是否已启用或正在注册，满足条件则发起注册请求
     */
    fun registerDevice() {
        if (!enabled) {
            return
        }
        // Only the caller that switches the flag from false to true goes on; overlapping calls
        // return while a request is in flight.
        if (!registering.compareAndSet(false, true)) {
            return
        }

        // 当设备ID与OAID均无法获取时，延迟重试
        val hasOaid = DeviceInfoHelper.getOaid(application).isNotEmpty()
        // The request is held back only while neither OAID nor device id is available and retries
        // remain; once retryCount reaches MAX_RETRY, it is sent with the "noDeviceId" placeholder.
        if (!hasOaid && DeviceInfoHelper.getDeviceIdOrDefault(application) == "noDeviceId" && retryCount < MAX_RETRY) {
            // 放弃本次，走重试调度
            registering.set(false)
            // The flag is cleared first so that the delayed registerDevice call can take it again.
            retry()
            return
        }

        // 发起设备注册请求
        Http.newJsonBuilder()
            .url("login/util/registeredDevice.action")
            .putParams("imei", DeviceInfoHelper.getDeviceIdOrDefault(application))
            .putParams("oaid", DeviceInfoHelper.getOaid(application))
            .putParams("androidId", DeviceInfoHelper.getAndroidId(application))
            .putParams("macAddress", NetworkUtils.getWlanMacAddress())
            .putParams("serialNumber", DeviceInfoHelper.getSimSerialNumber2(application))
            .putParams("deviceModel", DeviceInfoHelper.getDeviceModel())
            .putParams("os", "android")
            .putParams("regId", UserPrefs.getPushRegId(application))
            .putParams("appSiteId", DensityUtils.getAppSiteId(application))
            .addDeviceInfo(application)
            .tag(application)
            .build()
            .execute(RegisterCallback())
    }

    /**
     * 计划重试
     * 使用指数退避策略，避免频繁重试
     */
    private fun retry() {
        // The count goes up before the check, so with MAX_RETRY 5 the first five calls schedule a
        // retry and the sixth returns.
        retryCount++
        if (retryCount > MAX_RETRY) {
            // 达到最大重试次数，停止注册
            return
        }

        // 指数退避策略：延迟时间为 min(2^(retryCount-1), 8) * 500ms
        // 即第1次重试延迟500ms，第2次1000ms，第3次2000ms，之后为4000ms
        GlobalScope.launch(Dispatchers.Main) {
            // retryCount is read when the coroutine runs; at the fifth retry 2^4 = 16 is capped to
            // 8, giving 4000 ms.
            val delayMillis = min(8L, 2.0.pow((retryCount - 1).toDouble()).toLong()) * 500
            delay(delayMillis)
            registerDevice()
        }
    }

    /**
     * 注册响应回调
     */
    private class RegisterCallback : RawJSONObjectCallback() {

        /**
         * 请求出错时的回调
         */
        override fun onError(call: Call?, e: Exception?, i: Int) {
            registering.set(false)
            e?.printStackTrace()
            // 请求失败，调度重试
            retry()
        }

        /**
         * 成功响应时的回调
         */
        override fun onResponse(jsonObject: JSONObject?, index: Int) {
            // A missing "rs" reads as 0, so it falls through to retry.
            if (jsonObject != null && jsonObject.optInt("rs") == 1) {
                // 注册成功，解析返回的 UUID
                val resultMessage = jsonObject.optJSONObject("resultMessage")
                val data = resultMessage?.optJSONObject("data")
                // -1 marks a missing data object or uuid; a uuid that really is -1 is also treated
                // as failure.
                val uuid = data?.optLong("uuid", -1) ?: -1L
                if (uuid != -1L) {
                    registering.set(false)
                    // 保存 UUID
                    UserPrefs.setDeviceUuid(application, uuid)
                    return
                }
            }
            // 注册失败或未返回 UUID，调度重试
            registering.set(false)
            retry()
        }
    }

    /**
     * 设置是否启用设备注册功能
     */
    fun setEnabled(on: Boolean) {
        // Turning this off stops later registerDevice calls, including scheduled retries, but does
        // not cancel a request already sent.
        this.enabled = on
    }
}
