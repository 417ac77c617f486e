/*
 * Drives the learning tab for a paid user: on construction it fetches the user's course packages,
 * selects the first one, and lets change callbacks load everything else in turn. Setting
 * currentPackage requests exam-arrangement changes, works out the renewal bar and dialogs, loads
 * study progress and, unless autoLoadDisabled is set, the subject list. Choosing a subject sets
 * currentSubject, whose callback loads teach units into lessonList and the card exhibitions; each
 * lessonList change then recomputes the lesson count and the live lesson. Subject, lesson and
 * progress responses are stored in the shared CacheManager under keys built from the endpoint URL,
 * userId and request ids, and a cache hit skips the network call. The UI binds to the Observable
 * fields and LiveData, and the open* methods are click handlers that log events and navigate using
 * the current package and subject.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.R
import com.zenvetia.app.ui.arranging.bean.ArrangRespBean
import com.zenvetia.core.Navigator
import com.zenvetia.core.ProvinceHolder
import com.zenvetia.core.WebLauncher
import com.zenvetia.core.greendao.entity.CardExhibitionEntity
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.MockOrTikuParamEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.ApiConfig
import com.zenvetia.core.net.client.RequestFactory
import com.zenvetia.core.net.request.HttpManager
import com.zenvetia.core.net.request.callback.JsonCallback
import com.zenvetia.core.net.request.callback.ResultCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DateUtils
import com.zenvetia.core.utils.EventUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.LessonUtils
import com.zenvetia.core.utils.MiniProgramUtils
import com.zenvetia.core.utils.StatUtils
import com.zenvetia.core.utils.SunAppInstance
import com.zenvetia.core.utils.cache.CacheManager
import com.zenvetia.course.home.ExamProcessActivity
import com.zenvetia.course.telnolix.TelnoLixResultActivity
import com.zenvetia.course.ui.video.fragvideo.ImportantRecordsAcitvity
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadingActivity
import com.tencent.stat.StatService
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * The context is held for the ViewModel's lifetime and is used to read account data, tag the
 * subject request and start activities.
 */
class HomeLearnPayUserViewModel(private val context: Context) : ViewModel() {

    /**
     * Read once at construction; the package, progress, subject, teach-unit and renewal requests
     * and the cache keys all use this value.
     */
    private val userId: String = AccountUtils.getUserId(context)

    /**
     * 当前选中的课包
     */
    val currentPackage = ObservableField<CoursePackageEntityNew>()

    /**
     * 当前选中的科目
     */
    val currentSubject = ObservableField<SubjectEntityNew>()

    /**
     * Holds "已完成" followed by the progress value in green, set from the cache or the network in
     * loadStudyProgress.
     */
    val studyProgressText = ObservableField<Spanned>()

    /**
     * 我的课包列表
     */
    val packageList = ObservableArrayList<CoursePackageEntityNew>()

    /**
     * 科目列表
     */
    val subjectList = ObservableArrayList<SubjectEntityNew>()

    /**
     * 卡片曝光数据
     */
    val cardExhibitions = ObservableField<ArrayList<CardExhibitionEntity>>()

    /**
     * 课节列表
     */
    val lessonList = ObservableArrayList<LessonEntity>()

    /**
     * 按上课时间最早的直播课节
     */
    val liveLesson = MutableLiveData<LessonEntity>()

    /**
     * 预评分
     */
    val predictParams = ObservableField<MockOrTikuParamEntity>()

    /**
     * 预评分展示
     */
    val predictScoreText = ObservableField<String>()

    /**
     * 学习计划参数
     */
    val studyPlanParams = ObservableField<MockOrTikuParamEntity>()

    /**
     * 续费提醒条文本
     */
    val renewalText = ObservableField<String>()

    /**
     * 续费提醒条显示
     */
    val renewalBarVisible = ObservableBoolean(false)

    /**
     * Set by refreshPackageStatus: true when the end date is more than 180 days away and the bar
     * has not been dismissed, false when the end date is nearer.
     */
    val renewalExpired = ObservableBoolean(false)

    /**
     * Set to true when the current package has not been marked as notified; nothing in this class
     * sets it back to false.
     */
    val newUserTip = ObservableBoolean(false)

    /**
     * Set when a package with isPaid() == 2 cannot be renewed. In that case showRenewDialog is not
     * set.
     */
    val cannotRenew = ObservableBoolean(false)

    val selectedIndex = ObservableInt(0)

    /**
     * 是否是英语
     */
    val englishSubject = ObservableBoolean(false)

    /**
     * Paired with expanded: the close icon goes with the expanded bar, and the right arrow goes
     * with the collapsed bar.
     */
    val arrowIcon = ObservableInt(R.drawable.fragment_home_learn_icon_close)

    /**
     * Gate for openRenewPage. The bar can be dismissed only while this is true.
     */
    private var expanded = true

    /**
     * Copies the package's canRenewal each time refreshPackageStatus shows the bar.
     */
    val canRenew = ObservableBoolean(false)

    /**
     * Raised for renewable packages with isPaid() == 2; this class never lowers it.
     */
    val showRenewDialog = ObservableBoolean(false)

    /**
     * Created on first access. checkRenewalPop posts the server's canRenewal and lastDays together
     * with the package name here.
     */
    val remindDialogLiveData: MutableLiveData<IsShowRemindDialogData> by lazy {
        MutableLiveData<IsShowRemindDialogData>()
    }

    /**
     * Receives the parsed result of loadExamChangeInfo for each package that gets selected.
     */
    val arrangLiveData: MutableLiveData<ArrangRespBean> by lazy {
        MutableLiveData<ArrangRespBean>()
    }

    /**
     * True only for packages with isPaid() == 3. The package callback stops right after setting
     * it.
     */
    val paidExpired = ObservableBoolean(false)

    private val cache = CacheManager.getInstance()

    /**
     * Written with setValue, unlike liveLesson's postValue. Its writers, refreshSubjectDetail and
     * the subject response, must therefore run on the main thread.
     */
    val loadFinishLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * True when at least one lesson has isTodayLive() == 1 and a leftTime above 30 * 60 = 1800.
     */
    var hasLiveLesson = false
        private set

    /**
     * When true, a package change does not load subjects and subject loads do not pick a subject.
     * The caller must then call loadSubjects or set currentSubject itself.
     */
    private var autoLoadDisabled = false

    fun getIsAutoLoadDisabled(): Boolean {
        return autoLoadDisabled
    }

    /**
     * Changing the flag triggers nothing by itself. It applies from the next package change or
     * subject load onward.
     */
    fun setAutoLoadDisabled(autoLoadDisabled: Boolean) {
        this.autoLoadDisabled = autoLoadDisabled
    }

    /**
     * The callbacks are registered before loadUserPackages runs, so selecting the first package
     * already sets off the whole loading chain.
     */
    init {
        currentPackage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Requested for every package, including isPaid() == 3. A null package sends 0.
                loadExamChangeInfo(currentPackage.get()?.orderDetailId ?: 0)
                // isPaid() == 2: refresh the bar, then raise either the renewal dialog or
                // cannotRenew, depending on canRenewal.
                if (currentPackage.get()?.isPaid() == 2) {
                    refreshPackageStatus()
                    if (currentPackage.get()!!.canRenewal) {
                        showRenewDialog.set(true)
                    } else {
                        cannotRenew.set(true)
                    }
                    paidExpired.set(false)
                } else if (currentPackage.get()?.isPaid() == 3) {
                    // The early return skips the renewal pop, the progress load and the subject
                    // load. The subject and lesson lists keep whatever they held before.
                    paidExpired.set(true)
                    return
                } else {
                    refreshPackageStatus()
                    paidExpired.set(false)
                }
                // Status 3 has already returned above, so only isPaid() == 0 packages that can be
                // renewed reach checkRenewalPop.
                if (currentPackage.get()?.isPaid() == 0 || currentPackage.get()?.isPaid() == 3) {
                    if (currentPackage.get()!!.canRenewal) {
                        checkRenewalPop(currentPackage.get()!!)
                    }
                }

                // 更新进度
                loadStudyProgress(currentPackage.get()?.orderDetailId)
                // Passing false means a cached subject list is used without a network refresh.
                if (!autoLoadDisabled) {
                    loadSubjects(
                        currentPackage.get()?.orderDetailId ?: 0,
                        currentPackage.get()?.hasExamPlan ?: 0, false
                    )
                }
            }

        })
        // Each new subject reloads its lessons and the card exhibitions, which use the subject
        // name.
        currentSubject.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                refreshSubjectDetail()
                loadCardExhibitions()
            }
        })
        // Every mutation recomputes lesson state. The clear() followed by addAll() in
        // loadTeachUnits fires it twice, the first time with an empty list.
        lessonList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<LessonEntity>>() {
            override fun onChanged(sender: ObservableList<LessonEntity>?) {
                refreshLessons()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<LessonEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                refreshLessons()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<LessonEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                refreshLessons()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<LessonEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                refreshLessons()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<LessonEntity>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                refreshLessons()
            }

        })

        // Keeps the displayed score in step with each new predictParams value.
        predictParams.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                predictScoreText.set(formatPredictScore())
            }
        })

        loadUserPackages()
    }

    /**
     * Replaces packageList with the server list and selects its first entry, which starts the
     * package callback chain.
     */
    private fun loadUserPackages() {
        HttpManager.getInstance().url(ApiConfig.apiUrl() + "/studyTab/getUserPackages")
            .stringParam("userId", userId).build().execute(object : JsonCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    val packageData = response?.optJSONArray("packageList")
                    val packageType = object : TypeToken<List<CoursePackageEntityNew>>() {}.type
                    // A missing "packageList" makes packageData null, and its toString() is
                    // "null". Gson parses that to null, so the elvis return handles it.
                    val packages = Gson().fromJson<List<CoursePackageEntityNew>>(
                        packageData.toString(),
                        packageType
                    ) ?: return
                    // An empty response keeps the existing list and selection.
                    if (packages.isEmpty()) {
                        return
                    }
                    packageList.clear()
                    packageList.addAll(packages)
                    currentPackage.set(packageList[0])
                }

                // Failures are only logged, so no package is selected and nothing further loads.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    e?.printStackTrace()
                }
            })
    }

    fun onLoadComplete(loadingSubjectList: Boolean) {}

    /**
     * 服务期剩余是否超过180天
     */
    private fun isEndDateFar(endDate: String): Boolean {
        // Example: an end date 200 days ahead gives true, 30 days ahead gives false, and a past
        // date gives a negative difference and so false. The L suffix makes 15,552,000 * 1000L a
        // Long, so the 15,552,000,000 ms limit does not overflow Int.
        val leftTimeMillis = DateUtils.parseDate(endDate) - System.currentTimeMillis()
        if (leftTimeMillis > 180 * 24 * 60 * 60 * 1000L) {
            return true
        }
        return false
    }

    /**
     * Runs on every lessonList change and recomputes lessonCount, hasLiveLesson and liveLesson
     * from the whole list.
     */
    private fun refreshLessons() {
        lessonCount = LessonUtils.countLessons(lessonList)
        hasLiveLesson = lessonList.any { it.isTodayLive() == 1 && it.leftTime > 30 * 60 }
        // Only lessons with courseLiveStatus 1 and liveProvider "melsanor" are candidates for
        // liveLesson.
        val liveLessons = lessonList.filter { (it.courseLiveStatus == 1) && it.liveProvider == "melsanor" }
        // Picks the live "melsanor" lesson with the earliest attendClassTime. When there is none,
        // liveLesson keeps its previous value. postValue lets this run from any thread.
        val lesson = liveLessons.sortedBy { it.attendClassTime }.getOrNull(0)
        if (lesson != null) {
            liveLesson.postValue(lesson)
        }
    }

    /**
     * Decides the renewal bar state from the current package's serviceEndDate. A null package or
     * an empty end date hides the bar.
     */
    private fun refreshPackageStatus() {
        if (currentPackage.get() == null) {
            renewalBarVisible.set(false)
            return
        }
        if (TextUtils.isEmpty(currentPackage.get()!!.serviceEndDate)) {
            renewalBarVisible.set(false)
            return
        }
        if (!AccountUtils.isPackageNotified(context, currentPackage.get()!!.packageId)) {
            newUserTip.set(true)
        }
        // Parses the stored end date and formats it again for the default text.
        val renewalDate =
            DateUtils.formatDate(DateUtils.parseDate(currentPackage.get()!!.serviceEndDate))
        val renewalPackage = currentPackage.get()
        // Uses the server's renewalText, padded with trailing spaces, when present. Otherwise it
        // shows "课程服务期至" plus the date.
        val renewalText = if (TextUtils.isEmpty(renewalPackage?.renewalText)) {
            "课程服务期至 $renewalDate"
        } else {
            "${currentPackage.get()!!.renewalText}          "
        }
        // More than 180 days left: the bar is shown expanded until openRenewPage records it for
        // this package, and after that it is hidden. Otherwise the bar is always shown collapsed,
        // and openRenewPage cannot dismiss it.
        if (isEndDateFar(currentPackage.get()!!.serviceEndDate)) {
            if (!AccountUtils.hasRenewalShown(context, currentPackage.get()!!.packageId)) {
                renewalBarVisible.set(true)
                this.renewalText.set(renewalText)
                renewalExpired.set(true)
                arrowIcon.set(R.drawable.fragment_home_learn_icon_close)
                expanded = true
                canRenew.set(renewalPackage?.canRenewal ?: false)
            } else {
                renewalBarVisible.set(false)
            }
        } else {
            renewalBarVisible.set(true)
            this.renewalText.set(renewalText)
            renewalExpired.set(false)
            arrowIcon.set(R.drawable.icon_learn_fragment_right)
            expanded = false
            canRenew.set(renewalPackage?.canRenewal ?: false)
        }
    }

    /**
     * Example: for subjects A(defaultSubject 0), B(1) and C(1), B is chosen; if all are 0, A is
     * chosen. Setting currentSubject fires its callback.
     */
    private fun selectDefaultSubject(it: ArrayList<SubjectEntityNew>) {
        if (it.isEmpty()) return
        //有默认科目就选默认科目，没有就选第一科目
        val defaultSubjects = it.filter { it.defaultSubject == 1 }
        currentSubject.set(if (defaultSubjects.isEmpty()) it.first() else defaultSubjects.first())
    }

    /**
     * The cache key is the URL plus "_userId_orderDetailId". A non-empty cached string is shown
     * without a request, and each response is cached under the same key.
     */
    fun loadStudyProgress(orderDetailId: Int?) {
        val apiUrl = ApiConfig.apiUrl() + "/studyTab/getStudyProgress"
        val url = apiUrl + "_" + userId + "_" + orderDetailId
        val cachedProgress = cache.get(url) as String?
        if (!TextUtils.isEmpty(cachedProgress)) {
            studyProgressText.set(Html.fromHtml("已完成<font color='#53CF90'>$cachedProgress</font>"))
            return
        }
        HttpManager.getInstance()
            .url(apiUrl)
            .stringParam("userId", userId)
            .stringParam("orderDetailId", orderDetailId)
            .build()
            .execute(object : JsonCallback() {

                override fun onResponse(response: JSONObject?, id: Int) {
                    val progress = response?.optString("studyProgress")
                    cache.put(url, progress)
                    studyProgressText.set(Html.fromHtml("已完成<font color='#53CF90'>$progress</font>"))
                }
            })
    }


    /**
     * @param loadingSubjectList 有缓存时是否仍从网络刷新
     */
    fun loadSubjects(orderDetailId: Int, hasExamPlan: Int, loadingSubjectList: Boolean) {
        // An orderDetailId of 0 means there is no package. Nothing loads and subjectList keeps its
        // content.
        if (orderDetailId == 0) {
            return
        }
        val testFlagUrl = ApiConfig.apiUrl().plus("/studyTab/getSubjectList")
        val url = testFlagUrl + "_" + userId + "_" + orderDetailId + "_" + hasExamPlan
        // The cached value is the list stored by a previous network response under this same key.
        val cachedSubjectEntityList = cache.get(url) as ArrayList<SubjectEntityNew>?
        if (cachedSubjectEntityList != null) {
            subjectList.clear()
            subjectList.addAll(cachedSubjectEntityList)
            if (!autoLoadDisabled) {
                selectDefaultSubject(subjectList)
            }
            if (!loadingSubjectList) return
        }

        HttpManager.getInstance()
            .url(testFlagUrl)
            .stringParam("userId", userId)
            .intParam("orderDetailId", orderDetailId)
            .intParam("hasExamPlan", hasExamPlan)
            .tag(context)
            .build()
            .execute(object : JsonCallback() {

                // loadFinishLiveData is raised before the list is refilled. Clearing first means a
                // missing or unparsable subject array leaves subjectList empty.
                override fun onResponse(response: JSONObject?, id: Int) {
                    onLoadComplete(loadingSubjectList)
                    loadFinishLiveData.value = true
                    subjectList.clear()
                    val subjectData = response?.optJSONArray("subjectList")
                    val subjectType: Type =
                        object : TypeToken<List<SubjectEntityNew>>() {}.type
                    val subjects =
                        Gson().fromJson<List<SubjectEntityNew>>(subjectData.toString(), subjectType) ?: return
                    // Only successfully parsed lists are cached, so the next call with the same
                    // ids uses this list.
                    cache.put(url, subjects)
                    subjectList.addAll(subjects)
                    if (!autoLoadDisabled) {
                        selectDefaultSubject(subjectList)
                    }
                }
            })
    }

    /**
     * The cache key also includes the begin and end dates. A hit replaces lessonList and returns,
     * and unlike loadSubjects there is no forced refresh.
     */
    private fun loadTeachUnits(orderDetailId: Long, subjectId: Int, beginDate: String, endDate: String) {
        val url = ApiConfig.apiUrl() + "/studyTab/getTeachUnitsBySubjectId"
        val cacheUrl = url + "_" + userId + "_" + orderDetailId + "_" + subjectId + "_" + "${beginDate}_${endDate}"
        val cachedLessonModels = cache.get(cacheUrl) as ArrayList<LessonEntity>?
        if (cachedLessonModels != null) {
            lessonList.clear()
            lessonList.addAll(cachedLessonModels)
            return
        }
        HttpManager.getInstance()
            .url(url)
            .stringParam("userId", userId)
            .longParam("orderDetailId", orderDetailId)
            .intParam("subjectId", subjectId)
            .stringParam("beginDate", beginDate)
            .stringParam("endDate", endDate)
            .build()
            .execute(object : JsonCallback() {

                override fun onResponse(response: JSONObject?, id: Int) {
                    val data = response?.optJSONObject("data")
                    val lessonData = data?.optJSONArray("lesson")
                    val typeToken = object : TypeToken<ArrayList<LessonEntity>>() {}.type
                    // Cleared before parsing, so a response without data.lesson leaves lessonList
                    // empty, and refreshLessons still runs.
                    lessonList.clear()
                    val models = Gson().fromJson<ArrayList<LessonEntity>>(lessonData.toString(), typeToken) ?: return
                    cache.put(cacheUrl, models)
                    lessonList.addAll(models)
                }
            })
    }

    fun openOrderDetail() {
        // Passes null when no package is selected, and otherwise the orderDetailId widened to
        // Long.
        Navigator.openOrderDetail(currentPackage.get()?.orderDetailId?.toLong())
    }

    fun openPackageOrderDetail() {
        val subject = currentSubject.get()
        Navigator.openOrderDetail(currentPackage.get()?.orderDetailId?.toLong())
    }

    /**
     * 打开下载列表
     */
    fun openDownloadPage() {
        // Launches the download page with the current package and subject, using 0 or "" for
        // anything unselected, and records two separate events.
        val subjectId = currentSubject.get()?.subjectId ?: 0
        EventUtils.log("click_download_file", "study_page", subjectId)
        // 统计点击下载区
        context.startActivity(
            CourseDownloadingActivity.launcher.createIntent(
                context,
                currentPackage.get()?.orderDetailId ?: 0,
                currentSubject.get()?.subjectId ?: 0,
                currentSubject.get()?.beginDate ?: "",
                currentSubject.get()?.endDate ?: "",
                currentSubject.get()?.subjectName ?: "",
                currentPackage.get()?.packageId ?: 0
            )
        )
        StatUtils.trackEvent(context, "click_sub_download_studypage", "study_page", currentSubject.get()?.subjectId ?: 0)
    }

    fun openExamProcess() {
        val intent = Intent()
        // An explicit intent with no extras; the exam-process screen gets no package or subject.
        intent.setClass(context, ExamProcessActivity::class.java)
        context.startActivity(intent)

    }

    fun openImportantRecords() {
        val subjectId = currentSubject.get()?.subjectId ?: 0
        EventUtils.log("click_screenshot_bank", "study_page", subjectId)
        // 统计点击课程截图
        ImportantRecordsAcitvity.launcher.open(context,
                currentPackage.get()?.orderDetailId ?: 0,
                currentSubject.get()?.subjectId ?: 0,
                currentSubject.get()?.subjectName)
    }

    /**
     * Navigation stops if ReportGuard.check returns false, or if the current subject has
     * orderDetailId 0 or subjectId 0. With no subject selected, both null-safe checks pass and the
     * route opens with 0 ids.
     */
    fun openReportDetail() {
        val subjectId = currentSubject.get()?.subjectId ?: 0
        EventUtils.log("click_score", "study_page", subjectId)
        // 统计点击考试成绩
        StatService.trackCustomEvent(context, "study_learningreport")
        if (!ReportGuard.check(
                        context,
                        predictParams.get()?.isExpired ?: 0,
                        predictParams.get()?.secondProjName ?: "",
                        currentSubject.get()?.orderDetailId ?: 0))
            return
        if (currentSubject.get() != null && currentSubject.get()!!.orderDetailId == 0L) return
        if (currentSubject.get()?.subjectId != null && currentSubject.get()?.subjectId == 0) return
        val stuSubjectScore = currentSubject.get()?.subjectId ?: 0
        StatUtils.trackEvent(context, "click_study_result", "study_page")
        // The route takes the Long orderDetailId narrowed to Int under the key "ordDetailId".
        ARouter.getInstance().build("/course/ReportDetailActivity")
                .withInt("ordDetailId", currentSubject.get()?.orderDetailId?.toInt() ?: 0)
                .withInt("subjectId", stuSubjectScore)
                .withString("subjectName", currentSubject.get()?.subjectName)
                .navigation()
    }

    fun openQuestionBank() {
        EventUtils.log("click_question_bank", "study_page", currentSubject.get()?.subjectId ?: 0)
        Navigator.openQuestionBank()
    }

    /**
     * 点击学习时长数据
     */
    fun openTelnoLix() {
        EventUtils.log("click_learning_duration", "study_page", currentSubject.get()?.subjectId ?: 0)
        context.startActivity(Intent(context, TelnoLixResultActivity::class.java))
    }

    /**
     * 查看系列课
     */
    fun openSerialPage() {
        // Builds h5Url + "/" + subSerialNo + "/4". With no package, the segment becomes "null".
        WebLauncher().url(ApiConfig.h5Url() + "/" + currentPackage.get()?.subSerialNo + "/4").open()
    }

    /**
     * Asks the server whether to show the renewal reminder for this package's end date and
     * college. A non-null response is posted to remindDialogLiveData with the package name.
     */
    fun checkRenewalPop(data: CoursePackageEntityNew) {
        val collegeId = data.collegeId
        val serviceEndDate = data.serviceEndDate

        HttpManager.getInstance()
            .url(ApiConfig.apiUrl() + "/studyTab/checkOrderRenewalForPop")
            .stringParam("userId", userId)
            .stringParam("serviceEndDate", serviceEndDate)
            .intParam("collegeId", collegeId)
            .build()
            .execute(object : JsonCallback() {

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null) {
                        return
                    }
                    val d = IsShowRemindDialogData(
                        response.optBoolean("canRenewal"),
                        response.optInt("lastDays"),
                        data.name
                    )
                    remindDialogLiveData.value = d
                }
            })
    }

    /**
     * Loads lessons for the current subject and takes the first INTELLIGENT_PUSHING and the first
     * STUDY_PLAN activity params. When a type is absent, the previous params stay set.
     */
    fun refreshSubjectDetail() {
        val subjectEntityNew = currentSubject.get()
        subjectEntityNew?.let {
            loadTeachUnits(
                it.orderDetailId,
                it.subjectId ?: 0,
                it.beginDate ?: "",
                it.endDate ?: ""
            )
            val activityList = it.activityList
            activityList?.let {
                if (activityList.any { it.activityType == "INTELLIGENT_PUSHING" }) {
                    predictParams.set(activityList.first { it.activityType == "INTELLIGENT_PUSHING" }.params)
                }
                if (activityList.any { it.activityType == "STUDY_PLAN" }) {
                    studyPlanParams.set(activityList.first { it.activityType == "STUDY_PLAN" }.params)
                }
            }
        }
        // A null subject or name gives false. Otherwise the flag is true when the name contains
        // "英语".
        englishSubject.set(subjectEntityNew?.subjectName?.contains("英语") ?: false)
        if (englishSubject.get()) {
            EventUtils.log("boluo_entrance_show", "study_page")
        }
        loadFinishLiveData.value = true
    }

    /**
     * Works only while the bar is expanded. Marking the package makes refreshPackageStatus keep
     * the bar hidden for it afterwards.
     */
    fun openRenewPage() {
        if (!expanded) return
        renewalBarVisible.set(false)
        currentPackage.get()?.let {
            AccountUtils.markPackageRenewal(context, it.packageId)
        }

    }

    /**
     * 打开小程序
     */
    fun openBoluoMiniProgram() {
        EventUtils.log("click_boluo_entrance", "study_page")
        MiniProgramUtils.open(
            context,
            "YOUR_MINI_PROGRAM_ID",
            "/pages/index/index?shareUserId=${AccountUtils.getUserId(context)}&sourceCode=Main_App_StudyPage"
        )
    }

    /**
     * 学习中心插件曝光接口
     */
    fun loadCardExhibitions() {
        // The callback gets the list type, the field name "code", the value 20000 and the field
        // "data". A response stores the parsed list, and an error clears it to null so cards from
        // the previous subject are not kept.
        val resultCallback =
            object : ResultCallback<ArrayList<CardExhibitionEntity>>(
                object : TypeToken<ArrayList<CardExhibitionEntity>>() {}, "code", 20000, "data"
            ) {
                override fun onResponse(response: ArrayList<CardExhibitionEntity>?, id: Int) {
                    cardExhibitions.set(response)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    cardExhibitions.set(null)
                }
            }
        // Each entry is an object like {"paramKey":"mobileOs","paramValue":"android"}. The whole
        // array goes as one string parameter, innerParams.
        val paramJsonArray = JSONArray()
        paramJsonArray.put(buildParam("appVersion", SunAppInstance.getInstance().versionName))
        paramJsonArray.put(buildParam("mobileOs", "android"))
        paramJsonArray.put(buildParam("userId", AccountUtils.getUserId(context)))
        paramJsonArray.put(buildParam("orderSum", AccountUtils.getOrderSum(context)))
        paramJsonArray.put(buildParam("province", ProvinceHolder.province.get() ?: ""))
        paramJsonArray.put(
            buildParam(
                "firProjectId", currentPackage.get()?.firProjectId
                    ?: ""
            )
        )
        paramJsonArray.put(buildParam("subjectName", currentSubject.get()?.subjectName ?: ""))

        RequestFactory.getInstance()
            .post()
            .url(ApiConfig.stApiUrl() + "/stApi/sartreApp/card/cardExhibition")
            .stringParam("innerParams", paramJsonArray.toString())
            .build()
            .execute(resultCallback)
    }

    /**
     * The value is stringified with toString(), so a null value is sent as the text "null".
     */
    private fun buildParam(paramKey: String, paramValue: Any?): JSONObject {
        val param = JSONObject()
        param.put("paramKey", paramKey)
        param.put("paramValue", paramValue.toString())
        return param
    }

    /**
     * Updated only by refreshLessons, from LessonUtils.countLessons over the current lessonList.
     */
    var lessonCount: Int = 0
        private set

    /**
     * Sends only the order detail id, without userId. A null response is ignored, and anything
     * else is parsed into ArrangRespBean for arrangLiveData.
     */
    fun loadExamChangeInfo(orderDetailId: Int) {
        HttpManager.getInstance()
            .url(ApiConfig.apiUrl() + "/classSchedule/getStuExamArrChangeInfo")
            .intParam("ordDetailId", orderDetailId)
            .build()
            .execute(object : JsonCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null) {
                        return
                    }
                    arrangLiveData.value = JsonUtils.fromJson(response, ArrangRespBean::class.java)
                }
            })
    }

    /**
     * Rounds up to a whole number: 72.1 gives "73", 72.0 gives "72", and missing params give "0".
     */
    private fun formatPredictScore(): String {
        val score = predictParams.get()?.predictScore ?: 0.0
        return Math.ceil(score).toInt().toString()
    }
}
