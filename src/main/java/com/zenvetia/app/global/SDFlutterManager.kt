/*
 * Bridges native Android code to FlutterBoost pages. A direct caller, or a local broadcast with
 * action JumpToFlutter once registerJumpReceiver has run, reaches openRoute. openRoute adds shared
 * device, version and login fields to the argument map and asks FlutterBoost to open the named
 * page. The singleton holds one receiver instance and a flag, so the receiver is registered at
 * most once.
 */
package com.zenvetia.app.global

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zenvetia.core.net.DeviceInfoHelper
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions

object SDFlutterManager {

    /**
     * Read once when the object is first accessed; every later call reuses this instance.
     */
    private val application: Application = AppInfo.getInstance().application

    /**
     * Guards registerJumpReceiver so repeated calls do not register the same receiver twice.
     */
    private var receiverRegistered = false

    private val receiver = InnerBroadcastReceiver()
    /**
     * Only local broadcasts with this exact action reach the receiver.
     */
    private val intentFilter = IntentFilter("JumpToFlutter")


    /**
     * 接收flutter发送的跳转广播，并打开广播中指定的flutter页面
     */
    class InnerBroadcastReceiver : BroadcastReceiver() {
        // Copies each extra into the argument map, with a fixed default when it is absent: an
        // empty string for text, 0 for most numbers, 1 for type, skuId and majorType, and false
        // for goHome. pagePath is used only as the route name and is not put into the map.
        override fun onReceive(context: Context, intent: Intent) {
            val pagePath = intent.getStringExtra("pagePath") ?: ""
            val subjectName = intent.getStringExtra("subjectName") ?: ""
            // These three are read as Long, so a sender must put them as Long extras; an Int extra
            // under the same name falls back to 0.
            val subjectId = intent.getLongExtra("subjectId", 0)
            val provinceId = intent.getLongExtra("provinceId", 0)
            val majorId = intent.getLongExtra("majorId", 0)
            val fromPage = intent.getStringExtra("fromPage") ?: ""
            val goHome = intent.getBooleanExtra("goHome",false)
            val countDown = intent.getIntExtra("countDown",0)
            val type = intent.getIntExtra("type",1)
            val skuId = intent.getIntExtra("skuId",1)
            val billId = intent.getStringExtra("billId") ?: ""
            val phone = intent.getStringExtra("phone") ?: ""
            val nationCode = intent.getStringExtra("nationCode") ?: ""
            val collegeId = intent.getIntExtra("collegeId",0)
            val majorName = intent.getStringExtra("majorName") ?: ""
            val majorDesc = intent.getStringExtra("majorDesc") ?: ""
            val majorCode = intent.getStringExtra("majorCode") ?: ""
            val majorType = intent.getIntExtra("majorType",1)
            val majorCollegeNum = intent.getIntExtra("majorCollegeNum",0)
            val areaId = intent.getIntExtra("areaId",0)
            val tagId = intent.getIntExtra("tagId",0)
            val categoryId = intent.getIntExtra("categoryId",0)

            // Every key below is set on each broadcast, defaults included.
            val arguments = mutableMapOf<String, Any>()
            arguments["subjectName"] = subjectName
            arguments["subjectId"] = subjectId
            arguments["provinceId"] = provinceId
            arguments["majorId"] = majorId
            arguments["fromPage"] = fromPage
            arguments["goHome"] = goHome
            arguments["countDown"] = countDown
            arguments["type"] = type
            arguments["skuId"] = skuId
            arguments["billId"] = billId
            arguments["phone"] = phone
            arguments["nationCode"] = nationCode
            arguments["collegeId"] = collegeId
            arguments["majorName"] = majorName
            arguments["majorDesc"] = majorDesc
            arguments["majorCode"] = majorCode
            arguments["majorType"] = majorType
            arguments["majorCollegeNum"] = majorCollegeNum
            arguments["areaId"] = areaId
            arguments["tagId"] = tagId
            arguments["categoryId"] = categoryId
            openRoute(pagePath, arguments)
        }
    }

    private fun putCommonArguments(arguments: MutableMap<String, Any>) {
        arguments["AppEnvironment"] = "release"
        //设备uuid，未获取到时注册设备
        arguments["uuid"] = UserPrefs.getDeviceUuid(application)
        // A stored value of -1 starts device registration; this call's map already holds that -1.
        if (UserPrefs.getDeviceUuid(application) == -1L) {
            NetSingleton.registerDevice()
        }
        //系统版本号
        arguments["osVersion"] = "Android-" + Build.VERSION.SDK_INT
        //app版本号
        val appVersion = DensityUtils.getAppVersionName()
        arguments["appVersion"] = appVersion
        //设备型号
        arguments["deviceModel"] = DeviceInfoHelper.getDeviceModel()
        //设备名称
        arguments["deviceName"] = Build.MANUFACTURER + " " + Build.MODEL

        val userId = UserPrefs.getCurrentUserId(application)
        arguments["userId"] = userId

        val context = AppInfo.getInstance().application
        // Logged-out users get only an empty userAuth; nickName and userAvatar are not added, and
        // any values already under those keys stay.
        if (UserPrefs.isLoggedIn(context)) {
            arguments["nickName"] = UserPrefs.getNickName(context)
            arguments["userAvatar"] = UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(context))
            arguments["userAuth"] = UserPrefs.getUserAuth(context)
        } else {
            arguments["userAuth"] = ""
        }
    }


    /**
     * 注册接收flutterPage发送的广播
     */
    fun registerJumpReceiver() {
        if (!receiverRegistered) {
            val broadcastManager = LocalBroadcastManager.getInstance(application)
            // LocalBroadcastManager delivers only broadcasts sent through it within this process.
            broadcastManager.registerReceiver(receiver, intentFilter)
            receiverRegistered = true
        }
    }

    /**
     * 打开某个flutter页面
     */
    fun openRoute(routeName: String, arguments: MutableMap<String, Any>) {
        // Common fields are written after the caller's, so a caller key with the same name, such
        // as userId or uuid, is replaced; the caller's map itself is modified.
        putCommonArguments(arguments)
        val options = FlutterBoostRouteOptions.Builder().pageName(routeName).arguments(arguments).opaque(true).build()
        FlutterBoost.instance().open(options)
    }
}
