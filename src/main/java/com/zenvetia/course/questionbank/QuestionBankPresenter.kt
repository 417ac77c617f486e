/*
 * Talks to the question bank's exercise service on behalf of a QuestionBankView. Every question
 * load goes through request, which shows loading, adds studentId and the caller's parameters, and
 * turns the resultMessage object into an ExamRecord. Loads with a non-empty cache key check
 * MemoryCache first and skip the network on a hit; paper loads pass an empty key and always fetch.
 * Answer saving, submission and collection calls reuse the same studentId and report back through
 * toasts, the view or a callback the caller supplies.
 */
package com.zenvetia.course.questionbank

import android.app.Activity
import app.cache.MemoryCache
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.exam.ExamRecord
import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * The question bank's exercise engine client for ExamWorkActivity: it loads the questions of a
 * chapter, a paper or a homework as an ExamRecord, keeps the answers on the server while the
 * student works, and submits the paper. A record loaded with a cache key is kept in MemoryCache
 * under that key, so that opening the analysis again shows the same record.
 */
class QuestionBankPresenter(private val view: QuestionBankView) {

    /**
     * Read once at construction from UserPrefs; as a val it does not follow later changes.
     */
    private val studentId = UserPrefs.getUserId(view.getContext())

    fun loadChapterQuestions(lastLevelNodeId: Int, resetFlag: Int, questionStatus: String, resultCacheKey: String) {
        // A cached record skips the request entirely: no loading dialog and no server call.
        if (showCached(resultCacheKey)) return
        request("/chapterExerciseDeluxe/getKnowledgeNodeQuestions", resultCacheKey) {
            putIntParam("lastLevelNodeId", lastLevelNodeId)
            putIntParam("resetFlag", resetFlag)
            putStringParam("questionStatus", questionStatus)
        }
    }

    /** Real exam, mock and other whole papers; id is the paper code, or the subject without one. */
    fun loadPaperQuestions(id: Int, questionStatus: String, studyMode: Int, resetFlag: Int) {
        // Only PRE_EXAM_MODEL goes to the mock-exam endpoint; every other status, REAL_EXAM
        // included, uses the real-exam query.
        val path = if (questionStatus == "PRE_EXAM_MODEL") "/mockExamination/queryMockExaminationPaperContent"
        else "/realExamExercise/queryRealExamPaperContentByCondition"
        // With an empty cache key, papers are never read from or written to MemoryCache.
        request(path, "") {
            // paperCode is sent as a string although the id is an int, e.g. 1024 becomes "1024".
            putStringParam("paperCode", id.toString())
            putStringParam("questionStatus", questionStatus)
            putIntParam("studyMode", studyMode)
            putIntParam("resetFlag", resetFlag)
        }
    }

    /**
     * The caller supplies path, so one method serves any group homework endpoint that takes these
     * parameters.
     */
    fun loadGroupHomeworkQuestions(paperCode: Int, roundId: Int, groupId: Int, resetFlag: Int, studyMode: Int,
                                   path: String, resultCacheKey: String) {
        if (showCached(resultCacheKey)) return
        request(path, resultCacheKey) {
            putStringParam("paperCode", paperCode.toString())
            putIntParam("roundId", roundId)
            putIntParam("groupId", groupId)
            putIntParam("resetFlag", resetFlag)
            putIntParam("studyMode", studyMode)
        }
    }

    fun loadExamHomeworkQuestions(paperCode: Int, teachUnitId: Int, resetFlag: Int, studyMode: Int,
                                  path: String, resultCacheKey: String) {
        if (showCached(resultCacheKey)) return
        request(path, resultCacheKey) {
            putStringParam("paperCode", paperCode.toString())
            putIntParam("teachUnitId", teachUnitId)
            putIntParam("resetFlag", resetFlag)
            putIntParam("studyMode", studyMode)
        }
    }

    private fun showCached(key: String): Boolean {
        // An empty key means no caching, so the lookup is skipped.
        if (key.isEmpty()) return false
        // as? makes an entry of another type count as a miss, which falls through to the network
        // request.
        val record = MemoryCache.getDefault().get(key) as? ExamRecord ?: return false
        view.onQuestionsLoaded(record)
        return true
    }

    private fun request(path: String, cacheKey: String, params: http.JsonBuilder.() -> Unit) {
        // Shown before the call; both outcomes below dismiss the dialog.
        view.showLoading()
        // studentId is added before apply(params), so every request carries it whatever the caller
        // adds.
        Http.newJsonBuilder()
            .url(NetEnv.getTikuPageUrl() + path)
            .putIntParam("studentId", studentId)
            .apply(params)
            .withContext(view.getContext())
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    view.dismissDialog()
                    // On a network error the loading view is hidden and nothing else is reported.
                    view.setLoadingVisible(false)
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    view.dismissDialog()
                    val data = response.optJSONObject("resultMessage")
                    // Failure branch: an rs other than 1 hides the loading view, while rs 1 with
                    // no resultMessage keeps it visible. For example, {rs:0} hides it and {rs:1}
                    // alone leaves it shown.
                    if (response.optInt("rs", 0) != 1 || data == null) {
                        view.setLoadingVisible(response.optInt("rs", 0) == 1)
                        return
                    }
                    val record = ExamRecord.fromJson(data)
                    // Stored under the key before the view gets it, so a later showCached with the
                    // same key returns this record.
                    if (cacheKey.isNotEmpty()) MemoryCache.getDefault().put(cacheKey, record)
                    view.onQuestionsLoaded(record)
                }
            })
    }

    /** Keeps one answer on the server as soon as it is given. */
    fun saveAnswer(tagId: Int, score: Int, type: Int, correct: Int, questionType: String, answer: String,
                   duration: Int, paperId: Int, callback: JSONObjectCallback) {
        // The presenter does not look at the result; the caller's callback gets it. duration goes
        // out as answerTime and paperId as recordId.
        Http.newJsonBuilder()
            .url(NetEnv.getTikuPageUrl() + "/common/saveStudentAnswer")
            .putIntParam("studentId", studentId)
            .putIntParam("tagId", tagId)
            .putIntParam("score", score)
            .putIntParam("type", type)
            .putIntParam("correct", correct)
            .putStringParam("questionType", questionType)
            .putStringParam("answer", answer)
            .putIntParam("answerTime", duration)
            .putIntParam("recordId", paperId)
            .build()
            .execute(callback)
    }

    /** Chapter practice: the answers given so far, with status COMPLETE when the student finishes. */
    fun submitChapterAnswers(lastLevelNodeId: Int, paperId: Int, status: String, answers: List<SubmitAnswerEntityV3>,
                             questionStatus: String, paperCode: Int, seconds: Int) {
        // Answers are sent as one JSON string built by Gson. Success is silent: only an error or
        // rs -1 (already submitted) shows a toast, and no loading dialog is involved.
        Http.newJsonBuilder()
            .url(NetEnv.getTikuPageUrl() + "/chapterExerciseDeluxe/chapterExerciseSubmit")
            .putIntParam("studentId", studentId)
            .putIntParam("lastLevelNodeId", lastLevelNodeId)
            .putIntParam("recordId", paperId)
            .putStringParam("paperCode", paperCode.toString())
            .putStringParam("status", status)
            .putStringParam("questionStatus", questionStatus)
            .putIntParam("answerTime", seconds)
            .putStringParam("answerList", Gson().toJson(answers))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    ToastUtils2.showShortToast(view.getContext(), "好像出了点问题，请重新试下~")
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    if (response.optString("rs") == "-1") {
                        ToastUtils2.showShortToast(view.getContext(), "您已提交过答案")
                    }
                }
            })
    }

    /** Exam mode: hands the paper in, then shows its result. */
    fun submitExamAnswers(paperId: Int, seconds: Int, answers: List<SubmitAnswerEntityV3>, questionStatus: String) {
        // Maps the status to its submit endpoint; any status not listed, such as a homework one,
        // falls back to submitHomework.
        val path = when (questionStatus) {
            "REAL_EXAM" -> "/realExamExercise/submitRealExamExercise"
            "PRE_EXAM_MODEL" -> "/mockExamination/submitMockExamination"
            "CHAPTER_EXERCISE" -> "/chapterExerciseDeluxe/chapterExerciseSubmit"
            else -> "/homework/submitHomework"
        }
        view.showLoading()
        Http.newJsonBuilder()
            .url(NetEnv.getTikuPageUrl() + path)
            .putIntParam("studentId", studentId)
            .putIntParam("recordId", paperId)
            .putIntParam("answerTime", seconds)
            .putStringParam("answerList", Gson().toJson(answers))
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    view.dismissDialog()
                    ToastUtils2.showShortToast(view.getContext(), "好像出了点问题，请重新试下~")
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    view.dismissDialog()
                    // rs is read as a string, so a numeric 1 or -1 in the JSON matches too.
                    when (response.optString("rs")) {
                        "1" -> {
                            // On rs 1 the result screen opens with the same status and record id,
                            // then the current screen finishes if its context is an Activity.
                            ARouter.getInstance().build("/course/ExamWorkResultActivity")
                                .withString("questionStatus", questionStatus)
                                .withInt("recordId", paperId)
                                .navigation(view.getContext())
                            (view.getContext() as? Activity)?.finish()
                        }
                        "-1" -> ToastUtils2.showShortToast(view.getContext(), "您已提交过答案")
                        else -> ToastUtils2.showShortToast(view.getContext(), "好像出了点问题，请重新试下~")
                    }
                }
            })
    }

    /**
     * Passes favorite true, so a confirmed add hands true to setEmptyViewVisible.
     */
    fun addToFavorite(questionId: Int) {
        Http.newJsonBuilder()
            .url(NetEnv.getTikuPageUrl() + "/questionCollection/addToFavoriteQuestionCollection")
            .putIntParam("studentId", studentId)
            .putIntParam("questionId", questionId)
            .build()
            .execute(toastCallback("收藏成功", true))
    }

    /**
     * The FAVORITE type gets its own success text and any other type the generic removed text;
     * both pass false as the new favourite state.
     */
    fun removeFromCollection(type: String, questionId: Int) {
        Http.newJsonBuilder()
            .url(NetEnv.getTikuPageUrl() + "/questionCollection/removeFromQuestionCollection")
            .putIntParam("studentId", studentId)
            .putStringParam("type", type)
            .putIntParam("questionId", questionId)
            .build()
            .execute(toastCallback(if (type == "FAVORITE") "已取消收藏" else "移除成功", false))
    }

    /** favorite: the question's new favourite state, which the screen takes once the server has it. */
    private fun toastCallback(success: String, favorite: Boolean) = object : RawJSONObjectCallback() {
        override fun onError(call: Call, e: Exception, id: Int) {
            ToastUtils2.showShortToast(view.getContext(), "好像出了点问题，请重新试下~")
        }

        override fun onResponse(response: JSONObject, id: Int) {
            // The view changes only on rs 1; a toast is shown either way, with the success text or
            // the generic error.
            if (response.optString("rs") == "1") view.setEmptyViewVisible(favorite)
            ToastUtils2.showShortToast(view.getContext(),
                if (response.optString("rs") == "1") success else "好像出了点问题，请重新试下~")
        }
    }
}
