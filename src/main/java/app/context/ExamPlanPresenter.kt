/*
 * Loads and updates a student's exam plan through course-service HTTP endpoints and reports each
 * outcome to an ExamPlanView. checkNeedIntroduction and fetchIntroduction fall back to
 * fetchArrangeDetail when their request fails, so a failed introduction step still leads on to
 * loading the plan. The raw callbacks read the response as an envelope: rs equal to 1 means
 * success with the payload under resultMessage, and any other value carries a message in rsdesp.
 * Every call on the nullable view is null-safe, so a presenter built with a null view still sends
 * requests and drops the results.
 */
package app.context

import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.entity.ExamPlanEntity
import com.zenvetia.course.ui.vip.examplan.introducedialog.CourseIntroduceEntity
import http.Http
import okhttp3.Call
import org.json.JSONObject

class ExamPlanPresenter(
    view: ExamPlanView?
) : ExamPlanActions {
    private var view: ExamPlanView? = null

    init {
        this.view = view
    }

    /**
     * Shows loading, then asks the server whether an introduction exists and whether it must be
     * shown; the two flags go to the view unchanged.
     */
    override fun checkNeedIntroduction(orderDetailId: Long) {
        view?.showLoading()
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/stuExamPlan/checkNeedExamCourseIntroduction")
            .putLong("orderDetailId", orderDetailId)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    view?.hideLoading()
                    // A failed check does not block the page: it hides loading and goes straight
                    // on to the arrange detail request.
                    fetchArrangeDetail(orderDetailId)
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    view?.hideLoading()
                    // optInt gives 0 for a missing or non-numeric key and the elvis covers a null
                    // response, so an empty or null response ends as showIntroduceState(0, 0).
                    val hasIntroduction = response?.optInt("hasIntroduction") ?: 0
                    val needIntroduction = response?.optInt("needIntroduction") ?: 0
                    view?.showIntroduceState(
                        hasIntroduction,
                        needIntroduction
                    )
                }
            })

    }

    override fun updateExamProvince(orderDetailId: Long, provinceId: Int?) {
        view?.showLoading()
        // This endpoint and fetchArrangeDetail take the id under ordDetailId, while the two
        // introduction endpoints use orderDetailId.
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/stuExamPlan/updateExamProvince")
            .putLong("ordDetailId", orderDetailId)
            .putJson("provinceId", provinceId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                // Any transport failure is shown as a province error with no message, and loading
                // is hidden first.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view?.hideLoading()
                    view?.showProvinceError(null)
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    view?.hideLoading()
                    if (response == null) {
                        view?.showProvinceError(null)
                        return
                    }
                    // Only rs equal to 1 counts as success; a missing rs reads as 0 and takes the
                    // else branch.
                    when (response.optInt("rs")) {
                        1 -> {
                            val msg = response.optJSONObject("resultMessage")
                            // For a province update, success with a missing or empty resultMessage
                            // is still reported as an error.
                            if (msg == null || msg.length() == 0) {
                                view?.showProvinceError(null)
                                return
                            }
                            // The view is told the update succeeded before the refreshed plan from
                            // the same response is shown.
                            view?.onProvinceUpdated()
                            // The resultMessage object is serialized back to a string and mapped
                            // by Gson into ExamPlanEntity.
                            val gson = Gson()
                            val entity: ExamPlanEntity =
                                gson.fromJson(msg.toString(), ExamPlanEntity::class.java)
                            view?.showExamPlan(entity)
                        }

                        else -> {
                            // The server's rsdesp text is passed to the view as the error message.
                            val rsdesp: String = response.optString("rsdesp")
                            view?.showProvinceError(rsdesp)
                        }
                    }
                }

            })
    }

    /**
     * Unlike the other requests this one shows no loading indicator, and it attaches device info
     * taken from the view's context, which is null when the view is null.
     */
    override fun fetchIntroduction(orderDetailId: Long) {
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/stuExamPlan/getExamCourseIntroduction")
            .putLong("orderDetailId", orderDetailId)
            .addDeviceInfo(view?.context)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    // As in checkNeedIntroduction, a failed introduction request falls back to
                    // loading the arrange detail.
                    fetchArrangeDetail(orderDetailId)
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // The result is nullable and is handed to the view as is, so
                    // showCourseIntroduction must accept null.
                    val entity: CourseIntroduceEntity? = JsonUtils.jsonToBean(
                        response?.toString(),
                        CourseIntroduceEntity::class.java
                    )
                    view?.showCourseIntroduction(entity)
                }

            })
    }

    /**
     * Loads the plan itself, with three failure outcomes: transport error gives showLoadFailed, a
     * null response gives showErrorMessage(null), and rs other than 1 gives showErrorMessage with
     * rsdesp.
     */
    override fun fetchArrangeDetail(orderDetailId: Long) {
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/stuExamPlan/getStuExamArrDetailV2")
            .putLong("ordDetailId", orderDetailId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view?.showLoadFailed()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null) {
                        view?.showErrorMessage(null)
                        return
                    }
                    when (response.optInt("rs")) {
                        1 -> {
                            val msg = response.optJSONObject("resultMessage")
                            // Here, unlike updateExamProvince, a success with no payload means an
                            // empty plan and shows the empty state.
                            if (msg == null || msg.length() == 0) {
                                view?.showEmptyState()
                                return
                            }
                            val gson = Gson()
                            val entity: ExamPlanEntity =
                                gson.fromJson(msg.toString(), ExamPlanEntity::class.java)

                            view?.showExamPlan(entity)

                        }

                        else -> {
                            val rsdesp: String = response.optString("rsdesp")
                            view?.showErrorMessage(rsdesp)
                        }
                    }
                }

            })
    }

    companion object
}
