/*
 * Fetches ad picture records once per start and prefetches the images whose display window covers
 * the current time. onStartCommand runs fetchAdPics on an IO coroutine and then stops itself with
 * its startId. The HTTP callback saves the raw result array in preferences under "adPicEntityList"
 * and passes it to scheduleAdPics. scheduleAdPics parses the array with Gson and sends each active
 * entry's image URL to loadAdImage, which asks Fresco to fetch and decode it. onDestroy cancels
 * the scope, and each method first lets the Robust PatchProxy replace it.
 */
package com.zenvetia.core.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.util.Log
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.greendao.entity.AdPicEntity
import com.zenvetia.core.net.NetConstants
import com.zenvetia.core.net.http.HttpClient
import app.net.callback.RawJSONObjectCallback
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zenvetia.core.utils.PreferenceUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject
import com.zenvetia.core.utils.AccountUtils

class AdPicGetService : Service() {

    /**
     * A SupervisorJob keeps one failing child from cancelling the others, and the IO dispatcher
     * keeps network work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(intent, flags, startId), this, changeQuickRedirect, false, 14883, arrayOf<Class<*>>(Intent::class.java, Integer.TYPE, Integer.TYPE), Integer.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        scope.launch {
            fetchAdPics()
            // stopSelf(startId) stops the service only when startId is the latest start request,
            // so a newer start keeps it alive.
            stopSelf(startId)
        }
        // If the process is killed, the system will not recreate the service until it gets another
        // explicit start.
        return START_NOT_STICKY
    }

    private fun fetchAdPics() {
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 14884, arrayOf<Class<*>>(), Void.TYPE)
        if (proxyResult.isSupported) {
            return
        }
        HttpClient.newBuilder()
            .url(NetConstants.AD_INFO_URL)
            .withContext(this)
            .addParam("userId", AccountUtils.getUserId(this))
            .addIntParam("infoType", 2)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, position: Int) {
                    val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(call, e, position), this, changeQuickRedirect, false, 14888, arrayOf<Class<*>>(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE)
                    if (proxyResult.isSupported) {
                        return
                    }
                    Log.e("AdPicService", "获取广告图失败", e)
                }

                override fun onResponse(response: JSONObject?, position: Int) {
                    val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(response, position), this, changeQuickRedirect, false, 14889, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE)
                    if (proxyResult.isSupported) {
                        return
                    }
                    // A null response, or one without a "resultMessage" array, stores nothing and
                    // schedules nothing, so the previously saved list stays as it was.
                    response?.optJSONArray("resultMessage")?.let { array ->
                        PreferenceUtils.getInstance(this@AdPicGetService).putString("adPicEntityList", array.toString())
                        scheduleAdPics(array.toString())
                    }
                }
            })
    }

    private fun scheduleAdPics(jsonStr: String) {
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(jsonStr), this, changeQuickRedirect, false, 14885, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        if (proxyResult.isSupported) {
            return
        }
        val typeToken = AdPicListTypeToken().type
        // The TypeToken subclass keeps the List element type that generic erasure would lose, so
        // Gson builds AdPicEntity objects instead of maps.
        val dataList = Gson().fromJson<List<AdPicEntity>>(jsonStr, typeToken)
        if (dataList.isEmpty()) return

        // Times are parsed with the default locale and time zone, and they must match this pattern
        // exactly or parse throws.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val now = Date()
        dataList.forEach { entity ->
            try {
                val start = sdf.parse(entity.startTime)
                val end = sdf.parse(entity.endTime)
                // Both comparisons are strict, so an entry whose start or end equals the current
                // instant is not loaded.
                if (start != null && end != null && now.after(start) && now.before(end)) {
                    loadAdImage(entity.infoImage, this@AdPicGetService)
                }
            } catch (e: Exception) {
                // The try sits inside the loop, so one bad timestamp is logged and skipped while
                // the other entries are still checked.
                Log.e("AdPicService", "时间解析失败", e)
            }
        }
    }


    private fun loadAdImage(loadUrl: String?, context: Context) {
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf<Any?>(loadUrl, context), this, changeQuickRedirect, false, 14886, arrayOf<Class<*>>(String::class.java, Context::class.java), Void.TYPE)
        if (proxyResult.isSupported) {
            return
        }
        // A null or empty URL is ignored rather than handed to Uri.parse and Fresco.
        if (loadUrl.isNullOrEmpty()) return
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(loadUrl))
            .setProgressiveRenderingEnabled(true)
            .build()
        Fresco.getImagePipeline()
            .fetchDecodedImage(imageRequest, context)
            .subscribe(AdPicImageCallback(), CallerThreadExecutor.getInstance())
    }

    override fun onDestroy() {
        val proxyResult = com.meituan.robust.PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 14887, arrayOf<Class<*>>(), Void.TYPE)
        if (proxyResult.isSupported) {
            return
        }
        super.onDestroy()
        // Cancelling the scope stops any coroutine still running fetchAdPics once the service is
        // torn down.
        scope.cancel()
    }

    companion object {
        // Redirect hook consulted by the Robust patch proxy
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
