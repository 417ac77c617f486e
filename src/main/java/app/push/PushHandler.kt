/*
 * Turns a tap on a notification into navigation. dispatch picks a handler by skipType and passes
 * it the notification's JSON payload. Each handler parses only the fields it needs and opens a
 * screen through the routers. Missed-class messages also log an analytics event before the screen
 * opens. Exceptions raised inside a handler are caught and logged in dispatch, so a bad payload
 * opens nothing.
 */
package app.push

import android.content.Context
import android.util.Log
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.zenvetia.core.greendao.entity.AskTeacherEntity
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import org.json.JSONObject
import app.router.BbsNavigator
import app.router.StringRes2
import app.router.ZenvetiaRouter

class PushHandler {

    /**
     * 通知消息跳转处理
     */
    companion object {

        /**
         * 已登录时按 userId、topicId 跳转到详情页，未登录时跳转到登录页
         */
        private fun handleUserTopic(result: String, context: Context?) {
            if (!UserPrefs.isLoggedIn(context)) {
                ZenvetiaRouter.openWechatLoginSimple(context)
                return
            }
            // JSONObject throws on a payload that is not a JSON object, and dispatch catches it. A
            // missing userId or topicId falls back to 0.
            val jsonObject = JSONObject(result)
            val userId = jsonObject.optInt("userId", 0)
            val topicId = jsonObject.optInt("topicId", 0)
            ZenvetiaRouter.openAskDetail(context, userId, topicId)
        }

        private fun handleMainTab() {
            // No payload is read: this path always opens home at index 0.
            ZenvetiaRouter.openHomeWithIndex(0,true)
        }

        /**
         * 问答老师消息，跳转到问题详情页
         */
        private fun handleAskTeacher(result: String, context: Context?) {
            val entity = JsonUtils.jsonToBean(result, AskTeacherEntity::class.java)
            // When the payload converts to null, no screen opens.
            entity?.let {
                BbsNavigator.openAskTeacherDetail(it)
            }
        }


        /**
         * 直播课缺勤提醒消息，按通知类型打点后跳转到直播课详情
         */
        private fun handleMissedClass(skipType: Int, result: String, context: Context?,
                                      source: String?
        ) {
            var courseId: Long = 0
            var playWebcastId: String? = null
            var teachUnitName: String? = null
            val elementParser = JsonParser()
            // asJsonObject throws IllegalStateException when the payload is valid JSON but not an
            // object, such as an array. dispatch's generic catch handles it.
            val jsonObject = elementParser.parse(result).asJsonObject
            // Each field is read only when its key is present. Missing keys keep their defaults: 0
            // for the numbers and null for the strings.
            if (jsonObject.get("courseId") != null) {
                courseId = jsonObject["courseId"].asLong
            }
            var isTrainingClass = 0
            if(jsonObject.get("isTraining") != null){
                isTrainingClass = jsonObject["isTraining"].asInt
            }
            if (jsonObject.get("teachUnitName") != null) {
                teachUnitName = jsonObject["teachUnitName"].asString
            }
            var liveProvider: String? = null
            if (jsonObject.get("liveProvider") != null) {
                liveProvider = jsonObject["liveProvider"].asString
            }
            if (jsonObject.get("playWebcastId") != null) {
                playWebcastId = jsonObject["playWebcastId"].asString
            }
            var quizzesGroupId: String? = null
            if (jsonObject.get("quizzesGroupId") != null) {
                quizzesGroupId = jsonObject["quizzesGroupId"].asString
            }
            var replayState = 0
            if (jsonObject.get("replayState") != null) {
                replayState = jsonObject["replayState"].asInt
            }
            var noticeType = 0
            if (jsonObject.get("noticeType") != null) {
                noticeType = jsonObject["noticeType"].asInt
            }
            // noticeType 1, 2 and 3 each log a different event, with courseId as text as the
            // value. 0 and any other value log nothing.
            when (noticeType) {
                1 -> UserActionLogger.logActionInternal(context, "Click_msg_miss_one_class", source, courseId.toString() + "")
                2 -> UserActionLogger.logActionInternal(context, "Click_msg_miss_two_class", source, courseId.toString() + "")
                3 -> UserActionLogger.logActionInternal(context, "Click_msg_miss_three_class", source, courseId.toString() + "")
            }

            // Only the parsed fields change from one message to the next; every argument after
            // isTrainingClass is a fixed value.
            ZenvetiaRouter.openLiveCourseDetail(playWebcastId, teachUnitName, courseId,
                    quizzesGroupId, false, isTrainingClass, 4, 1, "", "", "POINT", false, liveProvider, false)

        }

        /**
         * 通知消息跳转处理方法
         *
         * @param skipType 决定跳转的页面
         * @param linkUrl  跳转页面所需的参数
         * @param context  上下文
         * @param source   点击消息来源(用于打点)
         */
        fun dispatch(skipType: Int, linkUrl: String, context: Context?, source: String?) {
            try {
                // skipType values not listed here open no screen; they show the core_please_update
                // string as a short toast instead.
                when (skipType) {
                    6 /** 缺勤提醒 */ -> handleMissedClass(skipType, linkUrl, context, source)
                    12 /** 底nav */ -> handleMainTab()
                    13 -> handleAskTeacher(linkUrl, context)
                    15 -> handleUserTopic(linkUrl, context)
                    else -> ToastUtils2.showShortToastById(context, StringRes2.core_please_update)
                }

            } catch (e: JsonParseException) {
                // Gson parse errors are caught first and logged under the tag push_handle. Errors
                // from org.json or the routers fall through to the generic catch below.
                Log.e("push_handle", "JsonParseException")
            } catch (e: Exception) {
                Log.e("push_handle", "Exception")
            }

        }
    }

}
