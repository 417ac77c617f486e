/*
 * Loads the quiz papers for a teaching unit and exposes the results through two LiveData objects.
 * A list of papers goes to quizzesLiveData, and a quiz group id or a failure (null) goes to the
 * lazily created string LiveData. loadHomeworkQuizPapers queries homework papers first and calls
 * fetchQuizPapers only when that list is missing or empty. fetchQuizGroupId posts its id through
 * the same string LiveData that the paper requests use to report failures, so an observer of null
 * cannot tell which request failed.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.QuizzesPaperEntity
import http.Http
import okhttp3.Call
import org.json.JSONObject

class VideoMoreVM(application: Application) : AndroidViewModel(application) {

    private val userId = UserPrefs.getUserId(application)

    /**
     * The LiveData is created only on the first getStringLiveData() call, and every later call
     * returns the same instance.
     */
    private val lazyStringLiveData: Lazy<MutableLiveData<String>> = lazy(StringLiveDataFactory)

    private val quizzesLiveData = MutableLiveData<List<QuizzesPaperEntity>>()
    /**
     * This flag is set to true only when the homework request finds papers. A result from the
     * fallback quiz-group request leaves it unchanged.
     */
    private var quizPapersLoaded: Boolean = false
    fun getQuizzesLiveData(): MutableLiveData<List<QuizzesPaperEntity>> {
        return quizzesLiveData
    }

    fun getStringLiveData() = lazyStringLiveData.value

    fun isQuizPapersLoaded() = quizPapersLoaded

    fun setQuizPapersLoaded(loaded: Boolean) {
        quizPapersLoaded = loaded
    }



    /**
     * Posts resultMessage.quizzesGroupId to the string LiveData. It posts null when the request
     * fails or the response or resultMessage is missing, and optString gives an empty string when
     * only the key is absent.
     */
    fun fetchQuizGroupId(courseId: String) {
        val application = getApplication<Application>()
        Http.newJsonBuilder()
            .url("mobile_uc/my_lesson/getTeachUnitById.action")
            .putInt("userId", UserPrefs.getUserId(application))
            .putString("courseId", courseId)
            .withContext(application)
            .build()
            .execute(object : JSONObjectCallback2(){
                override fun onError(call: Call, e: Exception, id: Int) {
                    getStringLiveData().postValue(null)
                }
                override fun onResponse(response: JSONObject?, id: Int) {
                    val quizzesGroupId = response?.optJSONObject("resultMessage")
                        ?.optString("quizzesGroupId")
                    // postValue can be called from any thread, and the value reaches observers on
                    // the main thread.
                    getStringLiveData().postValue(quizzesGroupId)
                }
            })
    }

     /**
      * quizzId is not used by the homework query. It is passed on to fetchQuizPapers as the quiz
      * group id only if no homework papers come back.
      */
     fun loadHomeworkQuizPapers(teachUnitId: String,quizzId: String) {
         val application = getApplication<Application>()
         // Unlike the other two requests, this URL is absolute, built from NetEnv's base, and
         // carries the user id as studentId.
         Http.newJsonBuilder()
             .url(NetEnv.getTikuPageUrl() + "/homework/queryQuizPaperList")
             .putInt("studentId", UserPrefs.getUserId(application))
             .putString("teachUnitId", teachUnitId)
             .build()
             .execute(object : JSONObjectCallback2() {
                 override fun onError(call: Call, e: Exception, id: Int) {
                     getStringLiveData().postValue(null)
                 }

                 override fun onResponse(response: JSONObject?, id: Int) {
                     val json = response?.optJSONObject("resultMessage")?.optJSONArray("quizPapers")
                     val jsonString = json?.toString()
                     // A missing resultMessage or quizPapers array yields a null JSON string,
                     // which this code then treats like an empty list.
                     val quizPapersList: List<QuizzesPaperEntity>? = JsonUtils.fromJsonList(
                         jsonString,
                         object : TypeToken<List<QuizzesPaperEntity>>() {}
                     )
                     if (quizPapersList == null || quizPapersList.isEmpty()) {
                         // No homework papers: fall back to the quiz group papers
                         fetchQuizPapers(teachUnitId,quizzId)
                     } else {
                         setQuizPapersLoaded(true)
                         getQuizzesLiveData().postValue(quizPapersList)
                     }
                 }
             })
    }

    /**
     * Used only as the fallback for loadHomeworkQuizPapers. It reports an empty or missing
     * quizzesPaperList as null on the string LiveData rather than as an empty list on
     * quizzesLiveData.
     */
    private fun fetchQuizPapers(teachUnitId: String,quizzesGroupId: String) {
        val application = getApplication<Application>()
        Http.newJsonBuilder()
            .url("mobile_uc/my_tiku/getQuizzesPaperList")
            .putInt("userId", UserPrefs.getUserId(application))
            .putString("teachUnitId", teachUnitId)
            .putString("quizzesGroupId", quizzesGroupId)
            .build()
            .execute(object : JSONObjectCallback2(){
                override fun onError(call: Call, e: Exception, id: Int) {
                    getStringLiveData().postValue(null)
                }
                override fun onResponse(response: JSONObject?, id: Int) {
                    val json = response?.optJSONObject("resultMessage")
                        ?.optJSONArray("quizzesPaperList")?.toString()
                    val quizzesList: List<QuizzesPaperEntity>? =
                        JsonUtils.fromJsonList(json, object : TypeToken<List<QuizzesPaperEntity>>() {})
                    // An empty result posts nothing to quizzesLiveData, so observers keep whatever
                    // list they last received.
                    if (quizzesList.isNullOrEmpty()) {
                        getStringLiveData().postValue(null)
                    } else {
                        getQuizzesLiveData().postValue(quizzesList)
                    }
                }
            })
    }


}

// Callers read these as properties; the class keeps them behind its getters.
val VideoMoreVM.quizzesLiveData get() = getQuizzesLiveData()
