/*
 * Loads the study analysis prediction for a practice record and drives a StudyAnalysisView through
 * loading, error and result states. The view is held as nullable, so each callback step is skipped
 * silently when it is null.
 */
package app.exam

import app.net.callback.JSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.IntelliPushResultEntity
import http.Http
import okhttp3.Call
import org.json.JSONObject

class StudyAnalysisPresenter(private var view: StudyAnalysisView?) {
    /**
     * Posts the user id and practice id as a JSON body with device info; the loading state stays
     * shown until one of the two callbacks hides it.
     */
    fun loadAnalysisResult(practiceId: Int) {
        view?.showLoading()
        Http.newJsonBuilder()
            .url(NetEnv.getTikuPageUrl() + "/studyAnalysisExercise/getStudyAnalysisPredictResult")
            .putJsonInt("studentId", UserPrefs.getUserId(view?.context))
            .putJsonInt("recordId", practiceId)
            .addDeviceInfo(view?.context)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    view?.hideLoading()
                    StringBuilder().append("请求学情结果页接口getStudyAnalysisResult失败 ").append(e)
                    view?.showLoadError()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    view?.hideLoading()
                    StringBuilder().append("请求学情结果页接口getStudyAnalysisResult成功 ").append(response)
                    // The whole response object is mapped to IntelliPushResultEntity before it is
                    // handed to the view.
                    val entity = JsonUtils.jsonObjectToBean(response, IntelliPushResultEntity::class.java)
                    view?.showIntelliPushResult(entity)
                }
            })
    }
}
