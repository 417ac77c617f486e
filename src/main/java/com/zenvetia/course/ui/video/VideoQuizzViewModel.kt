/*
 * Loads the quiz papers of a teach unit and exposes the load status, the paper list, the current
 * paper and an unfinished flag as LiveData. loadQuizPapers asks the homework endpoint first; when
 * that yields no papers it falls through to fetchQuizzesPapers, which asks by quiz group instead.
 * Either path that finds papers stores the list and then calls updateCurrentPaper to derive the
 * current paper and the unfinished flag. status goes from RUNNING to SUCCESS, SUCCESS_EMPTY or
 * FAILED and is always posted, while paperList, currentPaper and hasUnfinished are assigned
 * through value.
 */
package com.zenvetia.course.ui.video

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.net.callback.RawJSONObjectCallback

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.QuizzesPaperEntity
import com.zenvetia.course.ui.video.newVideo.LoadState

import http.Http

import okhttp3.Call

import org.json.JSONObject

class VideoQuizzViewModel(application: Application) : AndroidViewModel(application) {

    private val status = MutableLiveData<LoadState>()
    private val message = MutableLiveData<String>()
    private val paperList = MutableLiveData<List<QuizzesPaperEntity>>()
    private val currentPaper = MutableLiveData<QuizzesPaperEntity>()
    private val hasUnfinished = MutableLiveData<Boolean>()
    private val isCompleted = MutableLiveData<Boolean>()
    private val isEnabled = MutableLiveData<Boolean>()

    /**
     * isEnabled, isCompleted and hasUnfinished are handed out as MutableLiveData, so callers can
     * write them; of these three this class writes only hasUnfinished.
     */
    fun getIsEnabled(): MutableLiveData<Boolean> = isEnabled

    fun getCurrentPaper(): LiveData<QuizzesPaperEntity> = currentPaper

    fun getStatus(): LiveData<LoadState> = status

    fun getPaperList(): LiveData<List<QuizzesPaperEntity>> {
        return paperList
    }

    fun getIsCompleted(): MutableLiveData<Boolean> {
        return isCompleted
    }

    fun getHasUnfinished(): MutableLiveData<Boolean> {
        return hasUnfinished
    }

    /**
     * A null or empty list returns at once and leaves every earlier value in place.
     */
    private fun updateCurrentPaper(papers: List<QuizzesPaperEntity>?){
        if(papers.isNullOrEmpty()) return
        // update current paper state
        currentPaper.value = papers[papers.size - 1]
        // update unfinished state
        val total = papers.size
        // Stops at the first match, and this method never writes false, so a true left by an
        // earlier load stays true.
        for (i in 0 until total) {
            val paper = papers[i]
            // A paper counts as unfinished only when its status code is non-empty and is neither
            // COMPLETE nor MARKING; for statuses COMPLETE, empty and DOING, the third sets the
            // flag and the empty one is skipped.
            if (!TextUtils.isEmpty(paper.quizzesPaperStatusCode) &&
                "COMPLETE" != paper.quizzesPaperStatusCode &&
                "MARKING" != paper.quizzesPaperStatusCode
            ) {
                hasUnfinished.value = true
                break
            }
        }
    }

    /**
     * Second lookup, keyed by quiz group instead of by student, and reached only from
     * loadQuizPapers when its list comes back empty.
     */
    private fun fetchQuizzesPapers(teachUnitId: String?, quizzesGroupId: String?){
        // When there is no group id, no request is made and the empty primary list ends the
        // load as SUCCESS_EMPTY.
        if(quizzesGroupId.isNullOrEmpty()) {
            status.postValue(LoadState.SUCCESS_EMPTY)
            return
        }
        val context = getApplication<Application>()
        Http.newJsonBuilder()
                .url("mobile_uc/my_tiku/getQuizzesPaperList")
                .addParam("userId", UserPrefs.getUserId(context))
                .addParam("teachUnitId", teachUnitId)
                .addParam("quizzesGroupId", quizzesGroupId)
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, statusCode: Int) {
                        // A failure here ends the whole load as FAILED, even though the first
                        // request succeeded.
                        status.postValue(LoadState.FAILED)
                    }

                    override fun onResponse(response: JSONObject?, statusCode: Int) {
                        // A null response or a missing resultMessage or quizzesPaperList gives a
                        // null string, and a null or empty parse result ends as SUCCESS_EMPTY.
                        val papersStr = response?.optJSONObject("resultMessage")
                                ?.optJSONArray("quizzesPaperList")?.toString()
                        val papers = JsonUtils.fromJsonList<QuizzesPaperEntity>(
                                papersStr, object : TypeToken<List<QuizzesPaperEntity>>() {})
                        if(papers.isNullOrEmpty()){
                            status.postValue(LoadState.SUCCESS_EMPTY)
                        }else{
                            status.postValue(LoadState.SUCCESS)
                            paperList.value = papers
                            // Reads back the list just stored, so the current paper and flag
                            // follow this response.
                            updateCurrentPaper(paperList.value)
                        }
                    }
                })
    }

    fun loadQuizPapers(teachUnitId: String?, quizzesGroupId: String?) {
        // A null, empty or "0" teach unit returns before RUNNING is posted, so observers keep
        // whatever status they had.
        if(teachUnitId.isNullOrEmpty() || teachUnitId == "0") return
        val context = getApplication<Application>()
        status.postValue(LoadState.RUNNING)
        Http.newJsonBuilder()
                .url(HttpUrls.getTikuPageUrl() + "/homework/queryQuizPaperList")
                .addParam("studentId", UserPrefs.getUserId(context))
                .addParam("teachUnitId", teachUnitId)
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, statusCode: Int) {
                        status.postValue(LoadState.FAILED)
                    }

                    override fun onResponse(response: JSONObject?, statusCode: Int) {
                        // This endpoint's array is named quizPapers, while the fallback reads
                        // quizzesPaperList; both sit under resultMessage.
                        val papersStr = response?.optJSONObject("resultMessage")
                                ?.optJSONArray("quizPapers")?.toString()
                        val papers = JsonUtils.fromJsonList<QuizzesPaperEntity>(
                            papersStr, object : TypeToken<List<QuizzesPaperEntity>>() {})
                        // An empty primary list falls back to fetchQuizzesPapers, and the status
                        // stays RUNNING until that request answers (or at once ends empty when
                        // there is no group id).
                        if (papers.isNullOrEmpty()){
                            fetchQuizzesPapers(teachUnitId, quizzesGroupId)
                        } else {
                            status.postValue(LoadState.SUCCESS)
                            paperList.value = papers
                            updateCurrentPaper(paperList.value)
                        }
                    }
                })
    }
}

// Callers read these as properties; the class keeps them behind its getters.
val VideoQuizzViewModel.paperList get() = getPaperList()
/**
 * Only status and paperList get property forms; the other LiveData fields are read through their
 * get methods.
 */
val VideoQuizzViewModel.status get() = getStatus()
