/*
 * Fetches the result page of a finished exercise and hands it to a listener. getResultUrl turns
 * the status string into an endpoint path. loadResult adds the identifier that status needs, sends
 * the JSON request, and shows a loading indicator on the optional activity until a callback
 * arrives. Outcomes reach ResultListener in one of two ways: a parsed entity through
 * onResultLoaded, or a flag through onRequestFinished when there is no body or the call fails.
 */
package com.zenvetia.course.questionbank

import app.net.callback.JSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.questionbank.examentity.ExamWorkResultEntity
import http.Http
import okhttp3.Call
import org.json.JSONObject

class ExamWorkResultRequester(private val activity: ExamWorkResultActivity?,
                              private val listener: ResultListener) {

    /**
     * A status that matches no branch gets an empty path, so the request then goes to the bare
     * base URL.
     */
    private fun getResultUrl(questionStatus: String): String {
        return if ("CHAPTER_EXERCISE" == questionStatus) {
            "/chapterExerciseV3/exerciseResult"
        } else if ("STUDY_REPORT" == questionStatus) {
            //学情报告
            "/studyReport/exerciseResult"
        } else if ("QUESTION_CHIP_EXERCISE" == questionStatus) {
            //碎片化练习
            "/fragment/exerciseResult"
        } else if ("QUESTION_EXAM_HOMEWORK" == questionStatus) {
            //测试作业
            "/assignments/queryExerciseResult"
        } else if ("QUESTION_GROUP_HOMEWORK" == questionStatus) {
            "/groupExercise/queryExerciseResult"
        } else if (ExerciseType.PRE_EXAM_MODEL.name == questionStatus || ExerciseType.HIGH_FREQUENCY_TIKU.name == questionStatus
                || ExerciseType.ERROR_PRONE_100.name == questionStatus || ExerciseType.GUESS_SECRET_PAPER.name == questionStatus) {
            //考前模拟 高频题库 易错100题 押题密卷
            "/exercise/getExerciseResult"
        } else if (ExerciseType.REAL_EXAM.name == questionStatus) {
            //历年真题
            "/llRealExercise/realExerciseResult"
        } else {
            ""
        }
    }

    /**
     * Sends at most one of lastLevelNodeId and recordId, chosen by questionStatus:
     * CHAPTER_EXERCISE sends lastLevelNodeId, REAL_EXAM sends recordId with modeType, and an
     * unlisted status sends only studentId and device info.
     */
    fun loadResult(lastLevelNodeId: Int, questionStatus: String, recordId: Int) {
        if (activity != null) {
            activity.showLoading()
        }
        val request = Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + getResultUrl(questionStatus))
                .putJsonInt("studentId", UserPrefs.getUserId(activity))

        if (questionStatus == "QUESTION_EXAM_HOMEWORK"
                || questionStatus == "QUESTION_GROUP_HOMEWORK") {
            //如果是课堂测试或作业，需要recordId参数
            request.putJsonInt("recordId", recordId)
        } else if (questionStatus == "CHAPTER_EXERCISE"
                || questionStatus == "STUDY_REPORT" || questionStatus == "QUESTION_CHIP_EXERCISE") {
            request.putJsonInt("lastLevelNodeId", lastLevelNodeId)
        } else if (questionStatus == ExerciseType.PRE_EXAM_MODEL.name || questionStatus == ExerciseType.HIGH_FREQUENCY_TIKU.name
                || questionStatus == ExerciseType.GUESS_SECRET_PAPER.name || questionStatus == ExerciseType.ERROR_PRONE_100.name
                || questionStatus == ExerciseType.REAL_EXAM.name) {

            request.putJsonInt("recordId", recordId)
            request.putJsonInt("modeType", 1)
        }
        request.addDeviceInfo(activity)
                .build().execute(object : JSONObjectCallback() {
                    // On failure the indicator is hidden and the listener gets false, so no entity
                    // is delivered.
                    override fun onError(call: Call, e: Exception, id: Int) {
                        super.onError(call, e, id)
                        "请求新题库的结果页接口失败" + e
                        if (activity != null) {
                            activity.hideLoading()
                        }
                        listener.onRequestFinished(false)
                    }

                    override fun onResponse(jsonObject: JSONObject?, id: Int) {
                        if (activity != null) {
                            activity.hideLoading()
                        }
                        "请求新题库的结果页接口成功" + jsonObject
                        // A null body still counts as a finished request and is reported with true
                        // rather than as a failure.
                        if (jsonObject == null) {
                            listener.onRequestFinished(true)
                        } else {
                            // The JSON is reparsed from its string form into ExamWorkResultEntity
                            // before it reaches the listener.
                            val resultEntity = JsonUtils.jsonToBean(jsonObject.toString(), ExamWorkResultEntity::class.java)
                            listener.onResultLoaded(resultEntity)
                        }
                    }
                })

    }

    /**
     * onRequestFinished reports an error or an empty body, and onResultLoaded a parsed result;
     * each callback in loadResult ends in one of them.
     */
    interface ResultListener {
        fun onRequestFinished(hasResult: Boolean)

        fun onResultLoaded(resultEntity: ExamWorkResultEntity)
    }
}
