/*
 * Backs the home practice screen. It exposes the province and subject names as observable fields
 * and major data as LiveData, fills them from UserPrefs or from network calls, and turns item
 * clicks into router navigation plus a tracking report. UserPrefs is the shared state:
 * loadProvinceInfo writes it before reading names and ids back, and fetchSubjectDetail stores the
 * selected product id. setBatchNo must run before a practice item click for the batch number to
 * reach VipExamActivity.
 */
package com.zenvetia.app.ui.main

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenvetia.core.bean.MajorMainEntity
import com.zenvetia.core.bean.ProvinceMajorSubjectInfoEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.SubjectDetailEntity
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject
import router.Router

class HomePracticeViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 批次号
     */
    private var batchNo: String? = null

    /**
     * 省份名字
     */
    val provinceName = ObservableField<String>()

    /**
     * 科目名字
     */
    private val subjectName = ObservableField<String>()
    fun getSubjectName(): ObservableField<String> = subjectName

    /**
     * 专业知识基本信息
     */
    private val majorMainData = MutableLiveData<MajorMainEntity>()

    fun getMajorMainData(): MutableLiveData<MajorMainEntity> = majorMainData

    // region of Side Effects

    /**
     * 是否登录
     */
    fun isLoggedIn(): Boolean {
        // Reads the verified flag from the app-wide Application, not UserPrefs.isLoggedIn, so it
        // can differ from the check in loadProvinceInfo.
        return UserPrefs.isAppVerified(AppInfo.getInstance().application)
    }

    /**
     * 加载科目详情
     */
    fun fetchSubjectDetail(context: Context, success: (SubjectDetailEntity?) -> Unit) {
        // All three ids are read from UserPrefs at call time, so prefs must hold the wanted
        // selection before this runs.
        Http.newJsonBuilder()
                .url(NetEnv.getServiceUrl() + "lexuesv/zkwz/getSubject")
                .putParam("majorId", UserPrefs.getMajorId(context))
                .putParam("provinceId", UserPrefs.getProvinceId(context))
                .putParam("subjectId", UserPrefs.getChapterSubjectId(context))
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        e?.printStackTrace()
                        // On a network error the callback receives null, so callers must handle a
                        // null entity.
                        success(null)
                    }
                    override fun onResponse(obj: JSONObject?, id: Int) {
                        val code = obj?.optInt("code")
                        // Only code 200 is handled. Any other code, a null body, or a 200 without
                        // a data object returns without calling success.
                        when(code){
                            200 -> {
                                val data = obj?.optJSONObject("data")?: return
                                val subjectEntity = JsonUtils.jsonToBean(data.toString(), SubjectDetailEntity::class.java)
                                // If parsing gives null or no productId, -1 is stored. It is saved
                                // before success runs, so the callback already sees the new value.
                                val productId = subjectEntity?.productId?: -1L
                                UserPrefs.setSelectProductId(context, productId)
                                success(subjectEntity)
                            }
                        }
                    }
                })
    }

    /**
     * 加载地区信息
     */
    fun loadProvinceInfo(
            success: (ProvinceMajorSubjectInfoEntity) -> Unit,
            error: () -> Unit
    ) {
        // Guest path with no network call. The observables and the returned entity come entirely
        // from cached prefs.
        if (!UserPrefs.isLoggedIn(getApplication())) {
            provinceName.set(UserPrefs.getProvinceName(appContext))
            subjectName.set(UserPrefs.getSelectSubjectName(appContext))

            val entity = ProvinceMajorSubjectInfoEntity().apply {
                stuId = UserPrefs.getCurrentUserId(appContext)
                defaultInfo = UserPrefs.getProvinceMajorSubject(appContext)
            }
            success(entity)
            return
        }
        ProvinceMajorSubjectApi.fetchUserLocation({
            val app = AppInfo.getInstance().application
            // defaultInfo is saved first so that the following reads of province name, province id
            // and major id reflect the server's answer.
            UserPrefs.saveProvinceMajorSubject(app, it.defaultInfo)

            provinceName.set(UserPrefs.getProvinceName(appContext))

            // 显示科目
            val subject = UserPrefs.getSelectSubjectName(appContext)
            // With no stored subject name, subjectName stays unset and major data is requested
            // instead. That reply arrives later through majorMainData, after success has already
            // run.
            if (subject.isNotEmpty()) {
                this.subjectName.set(UserPrefs.getSelectSubjectName(appContext))
            } else {
                requestMajorMain(appContext, UserPrefs.getProvinceId(appContext), UserPrefs.getMajorId(appContext))
            }
            success(it)
        }, error)
    }

    /**
     * Initialised during construction, so it is available to every method even though it is
     * declared below loadProvinceInfo.
     */
    val appContext: Application = AppInfo.getInstance().application

    /**
     * 专业知识首页
     */
    private fun requestMajorMain(context: Context, provinceId: Long?, majorId: Long?) {
        Http.newJsonBuilder()
                .url(NetEnv.getAppGatewayUrl() + "as/proxy/fresh/applet/subjectList")
                .putJson("provinceId", provinceId)
                .putJson("majorId", majorId)
                .withContext(context)
                .build()
                .execute(object : RawJSONObjectCallback() {
                    // Errors are only logged, so majorMainData keeps its previous value and
                    // observers get nothing.
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        e?.printStackTrace()
                    }

                    override fun onResponse(obj: JSONObject?, id: Int) {
                        // Success here is the string flag "1", not an HTTP-style code. Assigning
                        // value requires this callback to run on the main thread.
                        if (obj != null && obj.optString("flag") == "1") {
                            val dataObj = obj.optJSONObject("data")
                            dataObj?.let {
                                val data = JsonUtils.jsonToBean(it.toString(), MajorMainEntity::class.java)
                                majorMainData.value = data
                            }
                        }
                    }
                })
    }

    /**
     * 题库入口，点击item
     */
    fun onPracticeItemClick(position: Int) {
        // Any version flag other than 1 falls into the B label.
        val versionFlag =
            if (UserPrefs.getVersionFlag(AppInfo.getInstance().application) == 1) "A 版题库" else "B 版题库"
        // Position 0 opens the chapter screen directly, and positions 1 to 5 pass the same number
        // as examType. Other positions navigate nowhere but are still reported with an empty type
        // label.
        val typeStr = when (position) {
            0 -> {
                Router.getInstance().build("/course/ChapterNewActivity").navigation()
                "章节练习"
            }
            1 -> {
                navigateVipExam(1)
                "押题密卷"
            }
            2 -> {
                navigateVipExam(2)
                "历年题库"
            }
            3 -> {
                navigateVipExam(3)
                "高频题库"
            }
            4 -> {
                navigateVipExam(4)
                "考前模拟"
            }
            5 -> {
                navigateVipExam(5)
                "易错100题"
            }
            else -> ""
        }
        // The third argument joins the short version label and the type label. For example,
        // position 2 with version flag 1 gives "A版历年题库".
        BuryingPointReporter.reportBuryingPoint(BuryingPointParam("exercisePageClick", versionFlag, "${if (UserPrefs.getVersionFlag(
                AppInfo.getInstance().application) == 1) "A版" else "B版"}$typeStr","题库入口点击"))
    }

    /**
     * 1 押题密卷
     * 2 历年
     * 3 高频
     * 4 考前模拟
     * 5 易错100题
     */
    private fun navigateVipExam(type: Int) {
        val application = AppInfo.getInstance().application
        // Navigation is skipped when the app is verified but the user is not logged in. In every
        // other case the exam screen opens with the type and the current batchNo.
        if (UserPrefs.isAppVerified(application) && !UserPrefs.isLoggedIn(application)) {
            return
        }
        Router.getInstance().build("/course/VipExamActivity")
                .withInt("examType", type)
                .withString("batchNo", batchNo).navigation()
    }

    /**
     * 跳转到选择城市
     */
    fun openCitySelect() {
        Router.getInstance().build("/app/SelectCityActivity").navigation()
    }

    /**
     * 打开主修科目选择
     */
    fun openSubjectChooser() {
        Router.getInstance().build("/app/choosesubjectactivity").navigation()
    }

    // endregion

    fun setBatchNo(batchNo: String?) {
        // Call this before onPracticeItemClick. Exam navigation reads the field at click time.
        this.batchNo = batchNo
    }
}
