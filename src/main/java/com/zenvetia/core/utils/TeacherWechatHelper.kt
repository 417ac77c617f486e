/*
 * Talks to the Zenvetia API for two teacher WeChat actions: reading a group teacher's contact
 * info, and creating a free order when a user adds a teacher. Both requests carry the user id read
 * from the given context and are marked unsafe on the builder. Each request has its own callback
 * class, which reports success only when the JSON "code" is 200. channelNames maps a numeric
 * channel id to the code string sent with the order.
 */
package com.zenvetia.core.utils

import android.content.Context
import app.http.RequestBuilderFactory
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.bean.WeChatBean
import com.zenvetia.core.net.NetEnv
import okhttp3.Call
import org.json.JSONObject

/**
 * 获取老师微信
 */
object TeacherWechatHelper {
    /**
     * Channel ids outside 14 to 19 have no entry, so the order request then sends an empty string
     * for both channelCode and itemType.
     */
    private val channelNames= mapOf(
        15 to "EXAM_TOOLS",
        14 to "MAJOR_EVALUATION",
        16 to "FREE_STUDY_PAGE",
        17 to "FREE_QUESTION_PAGE",
        18 to "FIND_TEACHER",
        19 to "COURSE_ARRANGEMENT"
    )

    /**
     * 获取类目老师微信
     * @param context          上下文，用于获取用户ID
     * @param teacherType      老师类型
     * @param callback         回调
     */
    fun fetchGroupTeacherInfo(context: Context, teacherType: String, callback: (Boolean, WeChatBean?) -> Unit) {
        //获取咨询老师微信信息
        RequestBuilderFactory.apiBuilder()
            .setUrlPath(NetEnv.getZenvetiaApi(), "/joint/atlas/getGroupTeacherInfo")
            .addParam("userId", UserPrefs.getUserId(context))
            .addParam("channelSku", 1)
            .addParam("teacherType", teacherType)
            .addParam("channelCode", "APP")
            .markUnsafe()
            .build()
            .execute(TeacherInfoCallback(callback))
    }

    /**
     * 为添加老师微信创建订单
     * @param context          上下文，用于获取用户ID
     * @param teacherWechat    老师微信
     * @param channelId        渠道内ID
     * @param callback         回调
     */
    fun createOrderForWechatTeacher(context: Context, teacherWechat: String, channelId: Int, callback: ((Boolean) -> Unit)? = null) {
        //创建添加老师微信的订单
        RequestBuilderFactory.apiBuilder()
            .setUrlPath(NetEnv.getZenvetiaApi(), "/joint/app/api/productOrder/createMiniOrder4AddWxTeacher")
            .addParam("userId", UserPrefs.getUserId(context))
            .addParam("orderType", "APP_FREE_ORDER")
            .addParam("channelId", channelId)                         //渠道号
            .addParam("channelCode", channelNames[channelId] ?: "")   //渠道码
            .addParam("teacherWechatNum", teacherWechat)              //老师微信
            .addParam("itemType", channelNames[channelId] ?: "")      //渠道码
            .markUnsafe()
            .build()
            .execute(TeacherOrderCallback(callback))
    }

    /**
     * Delivers true with the parsed WeChatBean when code is 200, and false with null on any other
     * code, a null response or a transport error.
     */
    private class TeacherInfoCallback(private val callback: (Boolean, WeChatBean?) -> Unit) : RawJSONObjectCallback() {
        override fun onError(call: Call?, e: Exception?, code: Int) {
            "e : $e"
            callback(false, null)
        }

        override fun onResponse(response: JSONObject?, code: Int) {
            when {
                // optInt returns 0 when "code" is missing, so a body without it is treated as a
                // failure.
                response != null && response.optInt("code") == 200 -> callback(true, JsonUtils.jsonToBean(response.optString("data"), WeChatBean::class.java))
                else -> callback(false, null)
            }
        }
    }

    /**
     * The callback is optional; when it is null the order request still runs but its result is
     * dropped. A null response does not compare equal to 200, so it reports false.
     */
    private class TeacherOrderCallback(private val callback: ((Boolean) -> Unit)?) : RawJSONObjectCallback() {
        override fun onError(call: Call?, e: Exception?, code: Int) {
            "e : $e"
            callback?.invoke(false)
        }

        override fun onResponse(response: JSONObject?, code: Int) {
            if (response?.optInt("code") == 200) {
                callback?.invoke(true)
            } else {
                callback?.invoke(false)
            }
        }
    }
}
