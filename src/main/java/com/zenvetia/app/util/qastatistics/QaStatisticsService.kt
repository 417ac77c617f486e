/*
 * Runs in the main process only and collects QA statistics there, uploading them as JSON. A Timer
 * drives FpsSampler once per second, and its callback stores the latest frame rate in fps. A
 * receiver keeps the latest battery level. Every 5 seconds the sample task copies both into a
 * QaStatisticsInfo and appends it to infoList. Every minute the upload task serializes and clears
 * that list. The list is a CopyOnWriteArrayList because the two tasks use it from separate
 * executor threads. onDestroy stops the timer, the executors and the sampler, and unregisters the
 * receiver.
 */
package com.zenvetia.app.util.qastatistics

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Binder
import android.os.IBinder
import callback.ResponseStringCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.JsonUtils
import http.Http
import app.metrics.FpsSampler
import app.metrics.RootShell
import app.metrics.SampleListener
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

class QaStatisticsService : Service() {

    /**
     * 对象
     */
    inner class LocalBinder : Binder()

    /**
     * 返回 [LocalBinder]
     */
    override fun onBind(intent: Intent): IBinder {
        /**
         * LocalBinder declares no members, so a bound client gets a connection but no methods to
         * call.
         */
        return binder
    }

    /**
     * 创建服务，启动FPS采样、数据采集与上传任务。
     */
    override fun onCreate() {
        super.onCreate()
        // In any other process, onCreate starts no sampling, scheduling or receiver.
        if (AppUtils2.isMainProcess(this)) {
            if (RootShell.hasRootAccess()) {
                RootShell.execSuccess("chmod 755 /proc/stat")
            }
            // Any earlier Timer is cancelled so only one drives the sampler.
            timer?.cancel()
            val t = Timer()
            // schedule takes a TimerTask here, with a 1 s delay and a 1 s period.
            t.schedule(sampler, 1000, 1000)
            timer = t
            // Sampling starts at once and repeats every 5 s, while uploads start after 1 minute,
            // so each upload carries about 12 snapshots.
            sampleExecutor.scheduleAtFixedRate(sampleTask, 0, 5, TimeUnit.SECONDS)
            uploadExecutor.scheduleAtFixedRate(uploadTask, 1, 1, TimeUnit.MINUTES)
            // 注册广播
            val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Until the first battery broadcast arrives, snapshots record a battery value of 0.
            registerReceiver(batteryReceiver, batteryFilter)
        }
    }

    /**
     * 停止服务
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        sampleExecutor.remove(Runnable { sampleTask })
        // By default shutdown stops periodic tasks from running again on a
        // ScheduledThreadPoolExecutor.
        sampleExecutor.shutdown()
        uploadExecutor.remove(Runnable { uploadTask })
        uploadExecutor.shutdown()
        sampler.stop()
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    /**
     * 返回 [START_STICKY]：服务被系统杀死后会被重新创建
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    /**
     * Serializes the whole list and then empties it, so each upload holds only the snapshots taken
     * since the previous upload. The target is the NetEnv QA base URL plus the collect path.
     */
    private fun upload() {
        val jsonString = JsonUtils.toJson2(infoList)
        infoList.clear()
        Http.newJsonBuilder()
            .url(NetEnv.getQaStatisticsUrl() + "terminal/gt/collect")
            .putRawData(jsonString)
            .build()
            .execute(UploadCallback())
    }

    /**
     * 类名
     */
    private val className = QaStatisticsService::class.java.name

    /**
     * 当前FPS
     */
    private var fps: Long = 0

    /**
     * 当前剩余电量
     */
    private var battery = 0

    /**
     * 本地绑定
     */
    private val binder = LocalBinder()

    /**
     * 定时器
     */
    private var timer: Timer? = null

    /**
     * 电量广播接收器
     */
    private val batteryReceiver = BatteryReceiver()

    /**
     * 信息列表
     */
    private val infoList: CopyOnWriteArrayList<QaStatisticsInfo> = CopyOnWriteArrayList()

    /**
     * 定时上传任务
     */
    private val uploadExecutor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)

    /**
     * 定时采集
     */
    private val sampleExecutor: ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(1)

    /**
     * FPS采样
     */
    private val sampler = FpsSampler(object : SampleListener<Long>() {
        // Keeps only the latest rate, so samples arriving between two 5 s snapshots are
        // overwritten.
        override fun onSample(timestamp: Long, frameRate: Long) {
            fps = frameRate
        }
    })

    private val sampleTask = Runnable {
        // scheduleAtFixedRate suppresses all later runs after a task throws, so this catch keeps
        // sampling going.
        try {
            val info: QaStatisticsInfo = QaStatisticsInfo.getInstance(this)
            // The long rate is converted to a double and made non-negative.
            info.fps = fps.toDouble().absoluteValue
            info.battery = battery
            infoList.add(info)
            // 构建日志文本，未输出
            "当前时间:${DateTimeUtils.getCurrentDateTime()}当前采集数据数量:${infoList.size}"
            "数据内容:${infoList[infoList.size - 1]}"
        } catch (e: Exception) {
        }
    }

    private val uploadTask = Runnable {
        // upload is wrapped in a catch because one thrown exception would otherwise stop all later
        // uploads.
        try {
            upload()
            // 构建日志文本，未输出
            "当前时间:${DateTimeUtils.getCurrentDateTime()}当前提交数据数量:${infoList.size}"
        } catch (e: Exception) {
        }
    }

    /**
     * 上传回调，忽略响应
     */
    class UploadCallback : ResponseStringCallback() {
        override fun onResponse(response: String?, id: Int) {
        }
    }

    /**
     * [BatteryReceiver]
     *
     */
    inner class BatteryReceiver : BroadcastReceiver(){

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && Intent.ACTION_BATTERY_CHANGED == intent.action) {
                // Stores the raw EXTRA_LEVEL without dividing by EXTRA_SCALE, and falls back to 0
                // when the extra is missing.
                battery = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            }
        }

    }

}
