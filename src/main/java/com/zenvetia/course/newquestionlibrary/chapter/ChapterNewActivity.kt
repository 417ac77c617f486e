/*
 * Shows the chapter-practice screen: the subject title, a score-prediction summary and a list of
 * first-level chapter nodes, plus a consult button shown or hidden from a remote status. Each
 * onResume reads the ids from UserPrefs and starts several independent async requests. Their
 * results reach the UI through two LiveData fields observed in initViews or through direct adapter
 * updates. When no subject name is stored, the major-info response picks the first public course,
 * saves it to UserPrefs and reruns the chapter and prediction loads with the new subject id. The
 * lastExercise field is shared with the adapter, which receives each newly loaded value.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.bean.MajorMainEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.ProvinceMajorSubjectSaveParam
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ProvinceMajorSubjectApi
import com.zenvetia.core.utils.StatusBarHelper
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.databinding.ActivityChapterNewBinding
import com.zenvetia.course.entity.ChapterEntity
import com.zenvetia.course.entity.ChapterLastExerciseEntity
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringRes2
import http.Http
import okhttp3.Call
import org.json.JSONObject
import view.setVisible
import router.Router

@Route(path = "/course/ChapterNewActivity")
class ChapterNewActivity : BaseBindingActivity<ActivityChapterNewBinding>() {
    /**
     * Filled by loadMajorInfo; its observer runs bindMajorEntity, which can save a new subject and
     * reload the screen.
     */
    val majorLiveData = MutableLiveData<MajorMainEntity>()
    /**
     * Holds the latest prediction, or null after an error or a non-success reply; showChapterList
     * also reads it directly for today's submit count.
     */
    val predictLiveData = MutableLiveData<ChapterNewActivity.AIPredictResult?>()

    private var studentId = 0
    private var subjectId = 0
    private var provinceId = 0L

    /**
     * Placeholder used until getNextExerciseNode answers; the lazy adapter captures this initial
     * instance, so loadLastExercise must also assign adapter.lastExercise.
     */
    var lastExercise = ChapterLastExerciseEntity(-1, "", 0, -1, -1)
    private val adapter by lazy {
        ChapterNewAdapter(ArrayList(), this, lastExercise)
    }

    override fun getLayoutId(): Int = LayoutIds.activity_chapter_new

    /**
     * Every return to the screen refetches everything, so a subject changed on the chooser opened
     * from the title shows up here.
     */
    override fun onResume() {
        super.onResume()
        loadAiPredictScore(
            UserPrefs.getProvinceId(this),
            UserPrefs.getChapterSubjectId(this),
            UserPrefs.getUserId(this).toLong()
        )
        val selectSubjectName = UserPrefs.getSelectSubjectName(this)
        // An empty stored name means no subject has been picked yet; the title is then set later
        // by bindMajorEntity from the server's first public course.
        if (selectSubjectName.isEmpty()) {
            loadMajorInfo(this, UserPrefs.getProvinceId(this), UserPrefs.getMajorId(this))
        } else {
            binding.tvTitle.text = UserPrefs.getSelectSubjectName(this)
        }
        // These fields are read by loadData below; bindMajorEntity later overwrites subjectId when
        // it picks a subject.
        studentId = UserPrefs.getUserId(this)
        subjectId = UserPrefs.getChapterSubjectId(this).toInt()
        provinceId = UserPrefs.getProvinceId(this)

        queryWechatStatus { added ->
            binding.consultNow.setVisible(!added && !UserPrefs.isAppVerified(this))
        }

        loadData()
    }

    override fun initViews() {
        StatusBarHelper.setupStatusBar(this)
        val initWithKeyboard = ImmersionBar.with(this).fitsSystemWindows(false)
        // Transparent status bar with dark icons, content drawn under it, and keyboardEnable so
        // the layout adjusts when the soft keyboard opens.
        initWithKeyboard.statusBarColor(ColorRes2.transparent).statusBarDarkFont(true).keyboardEnable(true).init()

        initRecyclerView()
        // Observers are bound to this activity's lifecycle, so LiveData values set by responses
        // only reach the views while the screen is started.
        observeLiveData()
        bindClickListeners()
    }

    private fun initRecyclerView() {
        binding.chapter.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.chapter.adapter = adapter
    }

    private fun observeLiveData() {
        majorLiveData.observe(this) { entity ->
            bindMajorEntity(this, entity)
        }

        predictLiveData.observe(this) { data ->
            bindPredictResult(this, data)
        }
    }

    private fun bindClickListeners() {
        binding.actionbarButtonBack.setOnClickListener { onBackClick(this, it) }
        binding.tvTitle.setOnClickListener { onTitleClick(it) }
        binding.consultNow.setOnClickListener { onConsultClick(this, it) }
    }

    private fun onBackClick(activity: ChapterNewActivity, view: View) {
        activity.finish()
    }

    private fun onTitleClick(view: View) {
        // Opens the subject chooser; the choice is picked up on the next onResume through
        // UserPrefs.
        Router.getInstance().build("/app/choosesubjectactivity").navigation()
    }

    private fun onConsultClick(activity: ChapterNewActivity, view: View) {
        WechatMiniProgramHelper.launchWebInMiniProgram(
            activity,
            "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_148@MELSANOR_APP",
            ""
        )
    }

    /**
     * The callback receives true when the device already counts as added, which hides the consult
     * button; errors also report true.
     */
    private fun queryWechatStatus(callback: (Boolean) -> Unit) {
        val uuid = UserPrefs.getDeviceUuid(this)
        val baseBuilder = Http.newJsonBuilder()
            .url("${NetEnv.getAsProdServiceUrl()}/assist/getAddWechatStatus")
            .putLong("uuid", uuid)
            .putInt("type", 1)

        val stuId = UserPrefs.getCurrentUserId(this)
        // stuId is sent only when the current user id differs from the device uuid in string form;
        // otherwise the request carries just uuid and type.
        val builder = if (stuId == UserPrefs.getDeviceUuid(this).toString()) baseBuilder else baseBuilder.putJson("stuId", stuId)
        val request = builder.build()

        request.execute(
            object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    e.printStackTrace()
                    callback(true)
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    // Starts as true, so a reply without flag 1 or without a data object leaves
                    // the consult button hidden; only data.status other than 1 shows it.
                    var added = true
                    if (response.optInt("flag") == 1) {
                        val data = response.optJSONObject("data")
                        if (data != null) {
                            added = data.optInt("status") == 1
                        }
                    }
                    callback(added)
                }
            }
        )
    }

    /**
     * A null prediction leaves the summary views unchanged, because bindPredictResult returns
     * early on null.
     */
    private fun loadAiPredictScore(provinceId: Long, subjectId: Long, studentId: Long) {
        val request = Http.newJsonBuilder()
            .url("${NetEnv.getExerciseUrl()}tiku/studyReport/aiPredictScore")
            .putLong("provinceId", provinceId)
            .putLong("subjectId", subjectId)
            .putLong("stuId", studentId)
            .putJson("channelCode", "CS_APP_ANDROID")
            .build()

        request.execute(
            object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    predictLiveData.value = null
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // Success is signalled by rs == 1, unlike the major-info and consult replies,
                    // which use flag.
                    if (response != null && response.optInt("rs") == 1) {
                        val result = response.optJSONObject("resultMessage")?.let {
                            JsonUtils.jsonToBean(
                                it.toString(),
                                AIPredictResult::class.java
                            )
                        }
                        predictLiveData.value = result
                    } else {
                        predictLiveData.value = null
                    }
                }
            }
        )
    }

    /**
     * Failures are only logged, so the title keeps its previous text when this request fails.
     */
    private fun loadMajorInfo(context: Context, provinceId: Long?, majorId: Long?) {
        val request = Http.newJsonBuilder()
            .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/applet/subjectList")
            .putJson("provinceId", provinceId)
            .putJson("majorId", majorId)
            .setUserId(context)
            .build()

        request.execute(
            object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // flag is compared as a string here, so a numeric 1 also matches because
                    // optString converts it.
                    if (response?.optString("flag") == "1") {
                        response.optJSONObject("data")?.let { data ->
                            val bean =
                                JsonUtils.jsonToBean(data.toString(), MajorMainEntity::class.java)
                            majorLiveData.value = bean
                        }
                    }
                }
            }
        )
    }

    /**
     * Both requests use the field values current at call time, so callers must set subjectId
     * before calling this.
     */
    private fun loadData() {
        loadFirstLevelNodes(
            studentId, subjectId, provinceId
        )

        loadLastExercise(studentId, subjectId, provinceId)
    }

    private fun loadLastExercise(
        studentId: Int,
        subjectId: Int,
        provinceId: Long
    ) {
        val request = Http.newJsonBuilder()
            .url("${NetEnv.getExerciseUrl()}tiku/chapterExerciseV3/getNextExerciseNode")
            .putJsonInt("studentId", studentId)
            .putLong("provinceId", provinceId)
            .putJsonInt("subjectId", subjectId)
            .build()
        request.execute(object : JSONObjectCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                super.onError(call, e, id)
            }

            // The whole response object, not a nested field, is parsed into the entity, and the
            // full list is redrawn because each row may depend on it.
            override fun onResponse(response: JSONObject, id: Int) {
                lastExercise = JsonUtils.jsonToBean(
                    response.toString(),
                    ChapterLastExerciseEntity::class.java
                )
                adapter.lastExercise = lastExercise
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun loadFirstLevelNodes(studentId: Int, subjectId: Int, provinceId: Long) {
        val builder = Http.newJsonBuilder()
            .url("${NetEnv.getExerciseUrl()}tiku/chapterExerciseV3/getSubjectFirstLevelNodes")
            .putJsonInt("studentId", studentId)
            .putJsonInt("subjectId", subjectId)
            .putLong("provinceId", provinceId)
            .addDeviceInfo(null)
        val request = builder.build()
        request.execute(
            object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                    onFailed()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A non-success reply or a missing resultMessage returns silently, keeping
                    // whatever list or empty state is already on screen.
                    if (response == null || response.optInt("rs") != 1) return
                    val data = response.optJSONObject("resultMessage") ?: return
                    val topicNumbers = data.optInt("total")
                    val chapters = ChapterEntity.parseJSONArray(data.optJSONArray("firstLevelNodeList"))
                    // An empty node list shows the empty-content state without a retry button; a
                    // network error goes to onFailed instead.
                    if (chapters.isEmpty()) {
                        onSuccess()
                    } else {
                        showChapterList(topicNumbers, chapters)
                    }
                }
            }
        )
    }

    private fun showChapterList(topicNumbers: Int, chapters: List<ChapterEntity>?) {
        // The ratio is written only if the prediction reply has already arrived. For example,
        // todaySubmit 3 and total 40 give 3 * 100.0 / 40 = 7.5, shown as "7.5%". Because the
        // division is in Double, a total of 0 does not throw.
        if (predictLiveData.value != null) {
            binding.doneRation.text =
                "%.1f%%".format((predictLiveData.value?.todaySubmit ?: 0) * 100.0 / topicNumbers)
        }
        // A null list skips the update, leaving the current visibility of the list and the empty
        // view as it is.
        if (chapters != null) {
            binding.chapter.setVisibility(View.VISIBLE)
            binding.viewNoData.setVisibility(View.GONE)
            adapter.showList = chapters
            adapter.notifyDataSetChanged()
        }
    }

    fun onFailed() {
        showEmptyState(
            DrawableRes2.zenvetia_no_network_pic,
            getString(StringRes2.no_network_tips)
        )
        // This must run after showEmptyState, which always hides the button first; the order gives
        // the network-error state its retry button.
        binding.viewNoData.setButtonVisible(true)
    }

    private fun onSuccess() {
        showEmptyState(
            DrawableRes2.zenvetia_empty_pic,
            getString(StringRes2.chapter_empty_tips)
        )
        binding.viewNoData.setButtonVisible(false)
    }

    private fun showEmptyState(
        @DrawableRes picture: Int,
        tips: String
    ) {
        // Swaps the list for the empty view and resets the button to hidden; callers decide
        // afterwards whether to show it.
        binding.chapter.setVisibility(View.GONE)
        binding.viewNoData.setVisibility(View.VISIBLE)
        binding.viewNoData.setButtonVisible(false)
        binding.viewNoData.setNoNetworkPicture(picture)
        binding.viewNoData.setNoNetworkTips(tips)
    }

    /**
     * Only the first public course is used; a missing id is stored as 0 and subjectId is re-read
     * from UserPrefs so it matches what was saved.
     */
    private fun bindMajorEntity(activity: ChapterNewActivity, entity: MajorMainEntity) {
        val subject = entity.publicCourses?.firstOrNull()
        if (subject != null) {
            activity.binding.tvTitle.text = subject.name
            UserPrefs.setChapterSubjectId(activity, subject.id ?: 0L)
            UserPrefs.setSelectSubjectName(activity, subject.name)
            activity.subjectId = UserPrefs.getChapterSubjectId(activity).toInt()
            // Reloads chapters and prediction for the newly chosen subject, because the loads
            // started in onResume used the earlier subjectId.
            activity.loadData()
            activity.loadAiPredictScore(
                UserPrefs.getProvinceId(activity),
                UserPrefs.getChapterSubjectId(activity),
                UserPrefs.getUserId(activity).toLong()
            )
            // Saves the province, major and subject selection read back from UserPrefs; the
            // completion callback does nothing.
            ProvinceMajorSubjectApi.saveUserSubject(
                ProvinceMajorSubjectSaveParam(
                    null,
                    UserPrefs.getSelectMajorType(activity),
                    UserPrefs.getProvinceId(activity),
                    UserPrefs.getProvinceName(activity),
                    UserPrefs.getMajorId(activity),
                    UserPrefs.getSelectMajorName(activity),
                    UserPrefs.getChapterSubjectId(activity),
                    UserPrefs.getSelectSubjectName(activity)
                ),
                object : () -> Unit {
                    override fun invoke() {
                    }
                }
            )
        }
        // With no public course, nothing is saved or reloaded and the title shows a fixed prompt
        // string.
        if (subject == null) activity.binding.tvTitle.text = "请选择科目"
    }

    /**
     * Only correct rate, total and today's counts are shown here; the done ratio is computed
     * separately in showChapterList against the chapter total.
     */
    private fun bindPredictResult(activity: ChapterNewActivity, result: AIPredictResult?) {
        if (result == null) return

        activity.binding.correctRation.text = "${result.correctRate}%"
        activity.binding.doneCount.text = result.totalSubmit.toString()
        activity.binding.todayCount.text = result.todaySubmit.toString()
    }

    /**
     * Every field has a default, so jsonToBean yields zeros or false for keys missing from
     * resultMessage.
     */
    data class AIPredictResult(
        val predictScore: Double = 0.0,
        val correctRate: Double = 0.0,
        val beyondRate: Double = 0.0,
        val totalSubmit: Int = 0,
        val todaySubmit: Int = 0,
        val isComplete: Boolean = false
    ) : IKeepEntity
}
