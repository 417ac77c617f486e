/*
 * Loads the selectable exam subjects for a given exam time and the class-time rounds for a chosen
 * arrangement, passing each result to an ExamPlanChangeView. onTimeChanged posts the order id,
 * exam time and period and reads the rs/resultMessage envelope into an ExamPlanChangeEntity.
 * onRoundChosen posts the same fields plus the arrangement ids to replace and choose, and returns
 * the parsed ExamArrayTimeEntity together with chooseExamArrId and onlySubject. Failures surface
 * through showToast, dismissProgress or a direct toast, not through a separate error state.
 */
package app.context

import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.entity.ExamPlanChangeEntity
import com.zenvetia.course.ui.vip.examplan.ExamArrayTimeEntity
import http.Http
import okhttp3.Call
import org.json.JSONObject

class ExamSubjectPresenter(
    view: ExamPlanChangeView?
) : ExamChangeCallback {

    private var view: ExamPlanChangeView? = null

    init {
        this.view = view
    }

    /**
     * 获取可选的考试科目
     */
    override fun onTimeChanged(orderDetailId: Long?, examTime: String?, period: String?) {
        view?.showLoading()
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/stuExamPlan/getOptionalExamCoursesWithLabels")
            .putJson("ordDetailId", orderDetailId)
            .putJson("examTime", examTime)
            .putJson("period", period)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    // A transport error hides loading and dismisses progress but shows no message
                    // to the user.
                    view?.hideLoading()
                    view?.dismissProgress()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    view?.hideLoading()
                    if (response == null) {
                        // A null response gives a toast with no text.
                        view?.showToast(null)
                        return
                    }
                    when (response.optInt("rs")) {
                        1 -> {
                            val msg = response.optJSONObject("resultMessage")
                            // A success with an empty payload also gives a toast with no text
                            // rather than an empty plan change.
                            if (msg == null || msg.length() == 0) {
                                view?.showToast(null)
                            } else {
                                val gson = Gson()
                                val entity: ExamPlanChangeEntity =
                                    gson.fromJson(msg.toString(), ExamPlanChangeEntity::class.java)
                                view?.showPlanChange(entity)
                            }
                        }

                        else -> {
                            // Any rs other than 1 shows the server's rsdesp text as a toast.
                            val rsdesp: String = response.optString("rsdesp")
                            view?.showToast(rsdesp)
                        }
                    }
                }

            })
    }

    /**
     * chooseExamArrId and onlySubject are sent or kept only so they can be handed back unchanged
     * to showExamTimes with the parsed result.
     */
    override fun onRoundChosen(
        orderDetailId: Long?,
        examTime: String?,
        period: String?,
        replaceExamArrId: Long?,
        chooseExamArrId: Long?,
        onlySubject: Boolean
    ) {
        view?.showLoading()
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/stuExamPlan/getExamArrRoundDetail")
            .putJson("ordDetailId", orderDetailId)
            .putJson("examTime", examTime)
            .putJson("period", period)
            .putJson("replaceExamArrId", replaceExamArrId)
            .putJson("chooseExamArrId", chooseExamArrId)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    view?.hideLoading()
                    // Any request failure here is reported as the subject having no selectable
                    // class times, not through dismissProgress.
                    ToastUtils2.showShortToast(view?.getContext(), "该科目暂无可选的上课时间，请更换其它科目")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    view?.hideLoading()
                    // The whole response object is mapped with no rs check in this method, and the
                    // possibly null entity is forwarded to the view.
                    val entity: ExamArrayTimeEntity? = JsonUtils.jsonToBean(
                        response?.toString(),
                        ExamArrayTimeEntity::class.java
                    )
                    view?.showExamTimes(chooseExamArrId, entity, onlySubject)
                }

            })
    }

    companion object
}
