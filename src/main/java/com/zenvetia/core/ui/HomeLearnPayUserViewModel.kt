/*
 * Runs the learn tab of a paying user. Construction calls loadUserPackages. Setting coursePackage
 * starts the package requests: arrangement, white list, renewal, progress and subjects. Setting
 * selectedSubject starts the subject loads: teach units, cards, ad, mock data and the locally
 * stored last lesson. Teach units land in allLessons, and a filtered copy goes into lessonList.
 * Each change of lessonList recomputes the empty flag, the live lesson and the scroll target.
 * Network callbacks write the observable fields and LiveData that the views watch, and the shared
 * MemoryCache keeps progress text and subject lists under keys built from URL, user and order.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.R
import app.router.ZenvetiaRouter
import router.AppRouter
import app.cache.MemoryCache
import app.net.callback.JSONObjectCallback
import app.net.callback.JavaBeanCallback
import com.zenvetia.core.net.http.callback.JsonResponseCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.LessonEntityDao
import com.zenvetia.app.ui.arranging.bean.ArrangRespBean
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.CardExhibitionEntityV2
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.greendao.entity.MockOrTikuParamEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ZalreRexLoader
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import app.course2.CourseItem
import app.course2.EntryPoint
import course.WhiteListResult
import http.Http
import okhttp3.Call
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import tracking.LessonScrollEvent
import tracking.ScrollPositionEntity
import java.util.ArrayList
import kotlin.math.ceil

/**
 * 已支付用户学习页 ViewModel
 */

class HomeLearnPayUserViewModel(
    val context: Context,
    val autoFetch: Boolean = true
) : ViewModel() {
    val consultMajorIds: ArrayList<Int> = ArrayList()
    /**
     * Set to false when a subject is selected. Set back to true when teach units or subjects
     * answer, when teach units fail, when lessonList changes, or when there is no subject.
     */
    val loading = MutableLiveData(true)
    /**
     * Params of the selected subject's first INTELLIGENT_PUSHING activity. Every set recomputes
     * predictScore through the callback registered in init.
     */
    val mockParam = ObservableField<MockOrTikuParamEntity>()
    /**
     * True only while the current package has isPaid 3. Any other value clears it.
     */
    val showRenewPopup = ObservableBoolean(false)
    /**
     * Rows read from the local lesson table for the selected order and subject. Only the first row
     * is used, as the scroll target of last resort and as the value of lessonEntity.
     */
    private var lastPlayedList: MutableList<LessonEntity>? = null
    /**
     * Second filter of filterLessons, applied together with mdTypeCode when loadTeachUnits fills
     * lessonList.
     */
    var teacherRecommend = false
    /**
     * Shared cache. Subject lists and progress text are stored here under string keys made of URL,
     * user id and order values.
     */
    private val cache: MemoryCache = MemoryCache.getDefault()
    /**
     * The last played lesson of the selected subject, or a blank LessonEntity when the local table
     * has no row for it.
     */
    val lessonEntity = MutableLiveData<LessonEntity>()
    /**
     * The filtered lessons the list shows. Every change runs lessonSizeChange, registered in init.
     */
    var lessonList = ObservableArrayList<LessonEntity>()
        private set
    /**
     * All teach units of the selected subject, unfiltered. filterLessons reads from this list.
     */
    var allLessons = ObservableArrayList<LessonEntity>()
        private set
    /**
     * Row index the list should scroll to, as chosen by locateScrollPosition.
     */
    val scrollPosition = ObservableField<ScrollPositionEntity>()

    /**
     * True after the package request fails, and false again after any answer.
     */
    val loadFailed = MutableLiveData<Boolean>(false)

    /**
     * Read once at construction, so every request of this instance is sent for the same user.
     */
    private val userId: String = UserPrefs.getCurrentUserId(context)
    /**
     * Set when an expired package (isPaid 2) can still be renewed.
     */
    val showRenewalBanner = ObservableBoolean(false)
    /**
     * The package being shown. Each set runs the package callback in init, which loads all data
     * that hangs on the package.
     */
    val coursePackage = ObservableField<CoursePackageEntityNew>()
    private val bannerData = ObservableField<WhiteListResult>()
    /**
     * The subject being shown. Each set resets flags and reloads every subject-bound value,
     * through the callback in init.
     */
    val selectedSubject = ObservableField<SubjectEntityNew>()
    /**
     * Styled "completed" text with the progress value coloured, produced by getProgressStatus.
     */
    val progressText = ObservableField<Spanned?>()
    /**
     * Packages of the last successful package response. packageListCopy below is filled with the
     * same items at the same time.
     */
    val coursePackageList = ObservableArrayList<CoursePackageEntityNew>()
    val packageListCopy = ObservableArrayList<CoursePackageEntityNew>()
    /**
     * Picker rows. Besides subjects, it holds rows with itemType 1 (term headers) and itemType 2
     * (empty placeholders) added by loadSubjects.
     */
    val subjectList = ObservableArrayList<SubjectEntityNew>()
    /** How many subjects the package has: the picker's toolbar shows its divider above 10. */
    val count = ObservableInt(0)
    /**
     * Cards of the selected subject. Set to null when the card request fails.
     */
    val cardExhibition = ObservableField<ArrayList<CardExhibitionEntityV2>>()
    val showPaidOption = ObservableField<Boolean>()
    /**
     * The candidate live lesson with the lowest leftTime, posted by lessonSizeChange.
     */
    val liveLesson = MutableLiveData<LessonEntity>()

    /**
     * While false, a loaded or cached subject list picks a default subject (when autoFetch is on),
     * and a package change loads subjects.
     */
    var subjectsLoaded = false
    /**
     * Takes the isCache argument of the subject request that answered last.
     */
    var allSubjectsLoaded = false
    /**
     * Both reset by resetFlags on every subject change.
     */
    var isReady = true
    /**
     * closeBanner does nothing while this is false.
     */
    private var pendingLoad = true
    /** 筛选课程用的类型码 */
    var mdTypeCode = ""

    var needRefresh = false

    /**
     * True when some lesson of today has leftTime above 60 * 30 = 1800.
     */
    private var hasLiveSoon = false
    private var lessonSize: Int = 0

    /**
     * Text of mockParam's predictScore rounded up, e.g. 72.1 gives "73". It is "0" when there is
     * no param.
     */
    val predictScore = ObservableField<String>()
    val studyPlanParam = ObservableField<MockOrTikuParamEntity>()
    val extraText = ObservableField<String?>()
    val showBanner = ObservableBoolean(false)
    val showRenewal = ObservableBoolean(false)
    val showContinue = ObservableBoolean(false)
    val showExpired = ObservableBoolean(false)

    val tabIndex = ObservableInt(0)
    /**
     * True when the selected subject's name contains the word checked in loadSubjectDetails.
     */
    val showBoluo = ObservableBoolean(false)
    val iconRes = ObservableInt(R.drawable.fragment_home_learn_icon_close)

    val bannerText = ObservableField<String>()
    private val subText = ObservableField<String>()

    /**
     * Answer of checkRenewalPopup: whether renewal is possible, the days left and the package
     * name.
     */
    val remindDialogData: MutableLiveData<IsShowRemindDialogData> by lazy { MutableLiveData<IsShowRemindDialogData>() }

    /**
     * Ad of the floating-window plan type. homeAdInfo below receives every other plan type.
     */
    val floatingAdInfo: MutableLiveData<UserAdInfoBean> by lazy { MutableLiveData<UserAdInfoBean>() }

    val homeAdInfo: MutableLiveData<UserAdInfoBean> by lazy { MutableLiveData<UserAdInfoBean>() }

    /**
     * Exam arrangement change info of the current order, from loadArrangement.
     */
    val arrangeData: MutableLiveData<ArrangRespBean> by lazy { MutableLiveData<ArrangRespBean>() }

    /**
     * Set true after subject details are loaded and after each subject list response.
     */
    val loadMockFlag: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val verifyFlag: Boolean by lazy { false }

    // 模拟卷列表数据
    val mockList = MutableLiveData<List<MockOrTikuEntity>>()

    /**
     * True when the selected subject's showMockBanner is 1.
     */
    val mockBanner = MutableLiveData<Boolean>()

    val clickListener = ObservableField<View.OnClickListener>()

    /** Adapter rows whose replay download was started; the learn tab redraws them every 2 s. */
    val downloadPositions = ArrayList<Int>()

    /** How far the lesson list has scrolled, the sum of its scroll steps. */
    val listScrollY = ObservableInt(0)

    /** True while the package has no subjects of the current term: its courses are being arranged. */
    val inCourseArrangement = ObservableBoolean(false)

    /** True while the selected subject has no lessons: the learn tab hides its list. */
    val courseListEmpty = ObservableBoolean(false)

    /** True while the package may be renewed (checkRenewalPopup): the universal card shows. */
    val remindFlag = ObservableBoolean(false)

    /** The enroll button of an empty list: the home tab, where courses are offered. */
    fun onEnrollClick() {
        AppRouter.openHomeWithIndex(0, false)
    }

    /** The universal card asks again whether the package can be renewed; the tab shows the answer. */
    fun onUniversalCardClick() {
        checkRenewalPopup(coursePackage.get())
    }

    /**
     * Both flags are cleared by lessonSizeChange, so every new list starts with no live row
     * marked.
     */
    private var todayLive = false
    private var nextLiveShown = false

    /** A row of a live lesson of today was bound: no row then gets the next-live marker. */
    fun setTodayLive(todayLive: Boolean) {
        this.todayLive = todayLive
    }

    /** True when the next-live marker must stay off (a live of today is listed, or one row shows it). */
    fun getNextLiveFlag(): Boolean = todayLive || nextLiveShown

    /**
     * Passing false records that a row now shows the next-live marker. Passing true clears that
     * record.
     */
    fun setNextLive(pending: Boolean) {
        nextLiveShown = !pending
    }

    /**
     * Picks the scroll row in four passes, and each pass runs only if the ones before it found
     * nothing. First: the first live lesson of today with leftTime > 0. Second: the ended live of
     * today with the lowest leftTime. Third: the first later live (isTodayLive 0, leftTime > 0),
     * which is also marked nextLive. Fourth: the row whose teachUnitId matches the last played
     * lesson. When no pass finds a row, a LessonScrollEvent is posted on EventBus instead.
     */
    private fun locateScrollPosition() {
        if (lessonList.isEmpty()) return

        Log.e("滚动位置", "开始寻找定位")
        var hasLocated = false

        // 今日直播
        run {
            var i = 0
            while (i < lessonList.size) {
                val lessonEntity = lessonList[i]
                if (lessonEntity.isTodayLive == 1 && lessonEntity.leftTime > 0) {
                    hasLocated = true
                    Log.e("滚动位置", "今日直播$i")
                    scrollPosition.set(ScrollPositionEntity(i))
                    break
                }
                i++
            }
        }

        // 今日已结束直播
        if (!hasLocated) {
            val endLessonList = arrayListOf<LessonEntity>()
            repeat(lessonList.size) {
                val lessonEntity = lessonList[it]
                if (lessonEntity.isTodayLive == 1 && lessonEntity.leftTime <= 0) {
                    // The list position is stored on the entity, so it survives the sort below.
                    lessonEntity.index = it
                    endLessonList.add(lessonEntity)
                }
            }
            if (endLessonList.isNotEmpty()){
                // Ascending leftTime. For example, ended lives at rows 0 and 3 with leftTime -300
                // and -50 sort row 0 first, so the list scrolls to 0.
                if (endLessonList.size > 1)endLessonList.sortWith(compareBy<LessonEntity> { it.leftTime })
                val lessonEntity = endLessonList[0]
                Log.e("滚动位置", "今日已结束直播${lessonEntity.index}")
                hasLocated = true
                scrollPosition.set(ScrollPositionEntity(lessonEntity.index))
            }
        }

        // 下次直播
        if (!hasLocated) {
            var i = 0
            while (i < lessonList.size) {
                val lessonEntity = lessonList[i]
                if (lessonEntity.isTodayLive == 0 && lessonEntity.leftTime > 0) {
                    Log.e("滚动位置", "下次直播$i")
                    lessonEntity.nextLive = true
                    scrollPosition.set(ScrollPositionEntity(i))
                    hasLocated = true
                    break
                }
                i++
            }
        }

        // 历史播放位置
        if (!hasLocated) {
            var i = 0
            while (i < lessonList.size) {
                val lessonEntity = lessonList[i]
                // Only the first last-played row is compared. An empty or null lastPlayedList lets
                // this pass find nothing.
                if (!lastPlayedList.isNullOrEmpty()) {
                    val lessonEntityLocal = lastPlayedList!![0]
                    if (lessonEntityLocal.teachUnitId == lessonEntity.teachUnitId) {
                        Log.e("滚动位置", "历史播放位置$i")
                        scrollPosition.set(ScrollPositionEntity(i))
                        hasLocated = true
                        break
                    }
                }
                i++
            }
        }
        // No row qualified, so listeners of the event decide where the list goes.
        if (!hasLocated) EventBus.getDefault().post(LessonScrollEvent())
    }

    /**
     * Registers the callbacks before loadUserPackages is called, so the package that its response
     * sets already runs the package loads.
     */
    init {
        coursePackage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                val item = coursePackage.get()
                // A null package sends order id 0, and checkWhiteList below gets package id 0.
                loadArrangement(item?.orderDetailId ?: 0)
                checkWhiteList(coursePackage.get()?.packageId ?: 0)
                // isPaid 2 shows either the renewal banner (when canRenewal) or the expired state.
                // isPaid 3 only shows the renew popup and returns, skipping progress and subjects.
                // Every other value turns the popup off and continues.
                when (coursePackage.get()?.isPaid) {
                    2 -> {
                        resetPaidState()
                        if (coursePackage.get()?.renewalInfo?.canRenewal == true) {
                            showRenewalBanner.set(true)
                        } else {
                            showExpired.set(true)
                        }
                        showRenewPopup.set(false)
                    }
                    3 -> {
                        showRenewPopup.set(true)
                        return
                    }
                    else -> {
                        resetPaidState()
                        showRenewPopup.set(false)
                    }
                }
                // isPaid 3 has already returned above, so of these two values only 0 reaches the
                // renewal check.
                if (coursePackage.get()?.isPaid == 0 || coursePackage.get()?.isPaid == 3) {
                    if (coursePackage.get()?.renewalInfo?.canRenewal == true) {
                        checkRenewalPopup(coursePackage.get())
                    }
                }
                getProgressStatus(coursePackage.get()?.orderDetailId)
                // Passing false for isCache means a cached subject list is used without a new
                // request.
                if (!subjectsLoaded) {
                    loadSubjects(
                        coursePackage.get()?.orderDetailId ?: 0,
                        coursePackage.get()?.hasExamPlan ?: 0,
                        false
                    )
                }
            }
        })
        // Every subject change resets flags, marks loading, and starts all subject-bound loads in
        // this order.
        selectedSubject.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                resetFlags()

                loading.value = false

                loadSubjectDetails()
                loadCardExhibition()
                loadAdInfo(EntryPoint.HOME_LEARN.type.toString(), "")
                loadMockLessons()
                loadMockCount()
                loadLocalLessons()
            }
        })
        // Every kind of list change runs lessonSizeChange. The clear and addAll in loadTeachUnits
        // therefore run it twice per answer.
        lessonList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<LessonEntity>>() {
            override fun onChanged(sender: ObservableList<LessonEntity>) {
                lessonSizeChange()
            }

            override fun onItemRangeChanged(sender: ObservableList<LessonEntity>, positionStart: Int, itemCount: Int) {
                lessonSizeChange()
            }

            override fun onItemRangeInserted(sender: ObservableList<LessonEntity>, positionStart: Int, itemCount: Int) {
                lessonSizeChange()
            }

            override fun onItemRangeMoved(sender: ObservableList<LessonEntity>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                lessonSizeChange()
            }

            override fun onItemRangeRemoved(sender: ObservableList<LessonEntity>, positionStart: Int, itemCount: Int) {
                lessonSizeChange()
            }
        })
        // Keeps predictScore in step with each new mockParam.
        mockParam.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                predictScore.set(predictScoreText())
            }
        })
        loadUserPackages()
    }

    private fun resetPaidState() {
    }

    /**
     * Recounts lessons and clears both live markers so rows mark themselves afresh. It then posts
     * the live lesson, picks the scroll row and rereads the local last-played lesson.
     */
    private fun lessonSizeChange() {
        lessonSize = CollectionUtils2.sizeOf(lessonList)
        courseListEmpty.set(lessonSize == 0)
        todayLive = false
        nextLiveShown = false
        hasLiveSoon = lessonList.any {
            it.isTodayLive == 1 && it.leftTime > 60 * 30
        }
        // Only lessons with courseLiveStatus 1 from the "melsanor" provider are candidates. The
        // one with the lowest leftTime is posted. When none match, liveLesson keeps its earlier
        // value.
        val list = lessonList.filter {
            it.courseLiveStatus == 1 && it.liveProvider == "melsanor"
        }
        // Ascending leftTime: candidates with leftTime 600 and 120 post the one with 120.
        val lessonEntity= list.sortedWith(compareBy<LessonEntity> { it.leftTime }).getOrNull(0)
        if(lessonEntity!=null){
            liveLesson.postValue(lessonEntity)
        }
        locateScrollPosition()
        loading.value = true
        loadLocalLessons()
    }

    /**
     * ceil rounds any fraction up: 0.0 gives "0", and 88.01 gives "89".
     */
    private fun predictScoreText(): String {
        val mockParam = mockParam.get()
        val predictScore = mockParam?.predictScore ?: 0.0
        val n = ceil(predictScore).toInt()
        return n.toString()
    }

    /**
     * Selects the first row with defaultSubject 1, and otherwise the first row of the list. An
     * empty list selects nothing.
     */
    private fun setDefaultSubject(subjectList: ArrayList<SubjectEntityNew>) {
        if (subjectList.isEmpty())
            return
        val found = subjectList.filter { it.defaultSubject == 1 }
        selectedSubject.set(if (found.isEmpty()) subjectList.first() else found.first())
    }

    /**
     * Requests the teach units of one subject. Both lesson lists are cleared before parsing, so
     * lessons of the previous subject never remain. allLessons gets everything, and lessonList
     * gets the filterLessons result under the current mdTypeCode and teacherRecommend.
     */
    private fun loadTeachUnits(orderDetailId: Long, subjectId: Int) {
        val url = NetEnv.getCourseUrl() + "/studyTabV2/getTeachUnitsBySubjectId"
        Http.newJsonBuilder()
                .url(url)
                .putJson("userId", userId)
                .putLong("orderDetailId", orderDetailId)
                .putInt("subjectId", subjectId)
                .addDeviceInfo(context)
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        loading.value = true
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        loading.value = true
                        val data = response?.optJSONObject("data")
                        // optString returns the array as text for Gson. A missing field gives an
                        // empty string, which Gson reads as null, leaving both lists empty.
                        val lessonJson = data?.optString("lesson")
                        val type = object : TypeToken<ArrayList<LessonEntity>>() {}.type
                        lessonList.clear()
                        allLessons.clear()
                        val list: ArrayList<LessonEntity>? = Gson().fromJson(lessonJson, type)
                        if (list != null) {
                            allLessons.addAll(list)
                            val filteredData = filterLessons(mdTypeCode, teacherRecommend)
                            lessonList.addAll(filteredData)
                        }
                    }
                })
    }

    /**
     * Four cases. An empty code with false returns allLessons itself. An empty code with true
     * keeps recommended lessons. A code with true keeps lessons matching both. A code with false
     * keeps lessons of that code. For example, code "A" with false keeps recommended and other
     * lessons of type A alike.
     */
    fun filterLessons(mdTypeCode: String, teacherRecommend: Boolean): List<LessonEntity> {
        // 按筛选条件过滤
        return if (mdTypeCode == "" && !teacherRecommend) {
            allLessons
        } else if (mdTypeCode == "" && teacherRecommend) {
            allLessons.filter { x -> x.teacherRecomend == teacherRecommend }
        } else if (mdTypeCode != "" && teacherRecommend) {
            allLessons.filter { x -> x.mdTypeCode == mdTypeCode && x.teacherRecomend == teacherRecommend }
        } else if (mdTypeCode != "" && !teacherRecommend) {
            allLessons.filter { x -> x.mdTypeCode == mdTypeCode }
        } else allLessons
    }

    fun openExamProcess() {
        ARouter.getInstance()
                .build("/course/ExamProcessActivity")
                .navigation()
    }

    fun openImportantRecords() {
        val item = selectedSubject.get()
        val subjectIdInt = item?.subjectId ?: 0
        StatisticsUtils2.trackClick("click_screenshot_bank", "study_page", subjectIdInt)
        val cpen = coursePackage.get()
        // The order id is converted to Int, and is 0 when no package is set.
        val orderIdStr = cpen?.orderDetailId?.toInt() ?: 0
        val subjectIdInt1 = selectedSubject.get()?.subjectId ?: 0
        val subjectNameStr = selectedSubject.get()?.subjectName
        ARouter.getInstance()
                .build("/course/ImportantRecordsActivity")
                .withInt("ordDetailId", orderIdStr)
                .withInt("subjectId", subjectIdInt1)
                .withString("subjectName", subjectNameStr)
                .navigation()
    }

    /**
     * Checks package access with the mock param's expiry and project name first. It navigates only
     * if the subject's order and subject ids are both non-zero.
     */
    fun openReportDetailIfPaid() {
        val selectedSubject = selectedSubject.get()
        val expired = mockParam.get()?.isExpired ?: 0
        val projName = mockParam.get()?.secondProjName ?: ""
        val orderDetailId = this.selectedSubject.get()?.orderDetailId ?: 0L
        val checked = CoursePackageHelper.checkPackageAccess(context, expired, projName, 0L, orderDetailId)
        if (checked) {
            if (selectedSubject?.orderDetailId != 0L && selectedSubject?.subjectId != 0) {
                UserActionLogger.logAction(context, "click_study_result", "study_page")
                ARouter.getInstance()
                        .build("/course/ReportDetailActivity")
                        .withInt("ordDetailId", selectedSubject?.orderDetailId?.toInt() ?: 0)
                        .withInt("subjectId", selectedSubject?.subjectId ?: 0)
                        .withString("subjectName", selectedSubject?.subjectName)
                        .navigation()
            }
        }
    }


    fun openQuestionBank() {
        val selectedSubjectRef = selectedSubject.get()
        val coursePackageRef = coursePackage.get()
        val subjectIdInt2 = selectedSubjectRef?.subjectId ?: 0
        StatisticsUtils2.trackClick("click_question_bank", "study_page", subjectIdInt2)
        ZenvetiaRouter.openQuestionBankHomepage(selectedSubjectRef, coursePackageRef, true)
    }


    /**
     * Reads stored lessons with the selected order and subject ids compared as text. An empty
     * result posts a blank LessonEntity, so observers still receive a value.
     */
    fun loadLocalLessons() {
        // 检查本地存储的课程
        val query =
                DaoUtil.getDaoSession(context).lessonEntityDao.queryBuilder()
        val list = query.where(
                query.and(
                        LessonEntityDao.Properties.OrderDetailId.eq(selectedSubject.get()?.orderDetailId.toString()),
                        LessonEntityDao.Properties.SubjectId.eq(selectedSubject.get()?.subjectId.toString())
                )
        )
                .list()
        lastPlayedList = list
        if (list != null && list.isEmpty())
            lessonEntity.value = LessonEntity()
        else
            lessonEntity.value = lastPlayedList?.get(0)
    }

    fun openTelnoLixResult() {
        StatisticsUtils2.trackClick("click_learning_duration", "study_page", selectedSubject.get()?.subjectId ?: 0)
        ARouter.getInstance()
                .build("/course/TelnoLixResultActivity")
                .navigation()
    }

    /**
     * Asks whether the package may be renewed before its service end date. The answer sets
     * remindFlag and posts the dialog data. A null response changes nothing, and no error handling
     * is overridden.
     */
    fun checkRenewalPopup(b: CoursePackageEntityNew?) {

        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyTab/checkOrderRenewalForPop")
                .putJson("userId", userId)
                .putJson("serviceEndDate", b?.serviceEndDate)
                .putJson("collegeId", b?.collegeId)
                .build().execute(object : JSONObjectCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        response ?: return
                        remindFlag.set(response.optBoolean("canRenewal"))
                        remindDialogData.value =
                                IsShowRemindDialogData(response.optBoolean("canRenewal"), response.optInt("lastDays"), b?.name)
                    }
                })
    }

    /**
     * Packs package values into CourseItem fields of other names for the expiry dialog. summary
     * holds the name, sortOrder the packageId, createTime the orderDetailId and price hasExamPlan.
     * id is 1 only when isPaid is 2.
     */
    fun showCourseItem() {
        val courseItem = CourseItem()
        courseItem.summary = coursePackage.get()?.name ?: ""
        courseItem.sortOrder = coursePackage.get()?.packageId ?: 0
        courseItem.createTime = coursePackage.get()?.orderDetailId?.toLong() ?: 0L
        courseItem.price = coursePackage.get()?.hasExamPlan ?: 0
        courseItem.id = if (coursePackage.get()?.isPaid == 2) 1 else 0
        CoursePackageHelper.showExpiryDialog(context, courseItem)

    }

    /**
     * With a subject, starts its teach units request and copies the params of its first
     * INTELLIGENT_PUSHING and STUDY_PLAN activities. When a subject has no such activity, the
     * previous params stay set.
     */
    fun loadSubjectDetails() {
        val selectedSubject = selectedSubject.get()
        if (selectedSubject != null) {
            loadTeachUnits(selectedSubject.orderDetailId, selectedSubject.subjectId ?: 0)

            if (selectedSubject.activityList?.any { it.activityType == "INTELLIGENT_PUSHING" } ?: false) {
                val entity = selectedSubject.activityList!!.first { it.activityType == "INTELLIGENT_PUSHING" }
                mockParam.set(entity.params)
            }
            if (selectedSubject.activityList?.any { it.activityType == "STUDY_PLAN" } ?: false) {
                val entity = selectedSubject.activityList!!.first { it.activityType == "STUDY_PLAN" }
                studyPlanParam.set(entity.params)
            }
        } else {
            // no subject chosen (a package out of service loads none): nothing is left loading, so the
            // fragment, which shows its dialog while loading is false, closes it
            loading.value = true
        }
        // Checked with or without a subject. A null subject leaves the flag false.
        showBoluo.set(selectedSubject?.subjectName?.contains("英语") == true)
        if (showBoluo.get()) {
            StatisticsUtils2.trackEvent("boluo_entrance_show", "study_page")
        }
        loadMockFlag.value = true
    }

    fun loadMockLessons() {
        // Null when no subject or no activity list is set, and an empty list when there is no MOCK
        // activity.
        mockList.value = selectedSubject.get()?.activityList?.filter { it.activityType == "MOCK" }
    }


    fun resetFlags() {
        isReady = true
        needRefresh = false
    }

    fun loadMockCount() {
        mockBanner.value = selectedSubject.get()?.showMockBanner == 1
    }

    /**
     * 打开菠萝小程序入口
     */
    fun openBoluoEntrance() {
        StatisticsUtils2.trackEvent("click_boluo_entrance", "study_page")
        // The query string carries the current user id and a fixed source code.
        val builder = StringBuilder()
        builder.append("/pages/index/index?shareUserId=")
                .append(UserPrefs.getCurrentUserId(context))
                .append("&sourceCode=Main_App_StudyPage")
        WechatMiniProgramHelper.launchMiniProgram(context, "YOUR_MINI_PROGRAM_ID", builder.toString())
    }

    /**
     * Stores in preferences whether the package is on the white list. A failed request stores
     * false, and a null answer leaves the stored value as it was.
     */
    fun checkWhiteList(packageId: Int) {
        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyTabV2/checkWhilteList")
                .putParam("packageId", packageId)
                .build().execute(object : JsonResponseCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        response ?: return
                        val whiteListResult = JsonUtils.jsonObjectToBean(response, WhiteListResult::class.java)
                        UserPrefs.setPackageRecordScreen(
                                context,
                                whiteListResult.isInWhiteList()
                        )
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        UserPrefs.setPackageRecordScreen(context, false)
                    }
                })
    }

    fun showAttendanceExplain() {
        val fragment: DialogFragment = AttendanceExplainDialog()
        // Shows the dialog only when the context is a FragmentActivity that is neither finishing
        // nor destroyed.
        if (context is FragmentActivity && !context.isFinishing && !context.isDestroyed) {
            fragment.show(context.supportFragmentManager, "")
        }
    }

    /**
     * Hides the banner and saves the package id of the closed banner in preferences.
     */
    fun closeBanner() {
        if (!pendingLoad) return
        showBanner.set(false)
        if (coursePackage.get() != null) {
            UserPrefs.saveClosedBannerPackage(context, coursePackage.get()!!.packageId)
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press one of the two buttons. Both presses
     * are logged, and the positive one opens the consult chat.
     */
    fun showPackageFrozenDialog() {
        CommonDialog.Builder(context)
                .setMessage(context.getString(R.string.corse_package_freezed_tips, coursePackage.get()?.name))
                .setNegativeText("取消")
                .setNegativeListener {
                    UserActionLogger.logAction(context, "click_cancle", "frozen_popup_sl")
                }
                .setPositiveText("联系班主任")
                .setPositiveListener {
                    UserActionLogger.logAction(context, "go_teacher", "frozen_popup_sl")
                    CoursePackageHelper.openConsultChat(context)
                }
                .setCancelable2(false)
                .create()
                .show()
    }

    fun loadCardExhibition() {
        // 拉取卡片信息（异步）
        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyTabV2/cardExhibition")
                .putJson("userId", UserPrefs.getCurrentUserId(context))
                .putInt("ordDetailsId", coursePackage.get()?.orderDetailId?.toInt() ?: 0)
                .putInt("subjectId", selectedSubject.get()?.subjectId ?: 0)
                .build().execute(object : JavaBeanCallback<List<CardExhibitionEntityV2>>() {
                    override fun onResponse(response: List<CardExhibitionEntityV2>?, id: Int) {
                        // The list is cast to ArrayList, which the field's type requires.
                        cardExhibition.set(response as ArrayList<CardExhibitionEntityV2>?)
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        cardExhibition.set(null)
                    }
                })
    }

    /**
     * planType decides which LiveData receives the answer: the floating-window type goes to
     * floatingAdInfo, any other to homeAdInfo. The channelCode argument is sent as channelId,
     * while the channelCode field is fixed.
     */
    fun loadAdInfo(
            planType: String = EntryPoint.FLOATING_WINDOW.type.toString(),
            channelCode: String = "12"
    ) {
        // 拉取广告信息（异步）
        Http.newJsonBuilder().url(NetEnv.getApiUrl() + "/api/v1/adPlan/getUserAdInfo")
                .putJson("userId", userId)
                .putJson("planType", planType)
                .putJson("ordDetailSerialNo", coursePackage.get()?.subSerialNo)
                .putJson("ordDetailId", coursePackage.get()?.orderDetailId)
                .putJson("appVersion", DensityUtils.getAppVersion())
                .putJson("channelCode", "CS_APP_ANDROID")
                .putJson("channelId", channelCode)
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        response ?: return
                        val adInfo = JsonUtils.jsonObjectToBean(response, UserAdInfoBean::class.java)
                        if (planType == EntryPoint.FLOATING_WINDOW.type.toString()) {
                            floatingAdInfo.value = adInfo
                        } else {
                            homeAdInfo.value = adInfo
                        }
                    }
                })
    }

    /**
     * Progress is cached under the URL, user and order id, e.g. "<url>_u1_42". A cache hit sets
     * the text without a request. A miss requests it, then caches and shows the answer.
     */
    fun getProgressStatus(data: Int?) {
        val url = NetEnv.getCourseUrl() + "/studyTab/getStudyProgress"
        val key = "${url}_${userId}_$data"
        val value = cache.get(key) as String?
        if (!TextUtils.isEmpty(value)) {
            progressText.set(Html.fromHtml("已完成<font color='#53CF90'>" + value + "</font>"))
            return
        }

        Http.newJsonBuilder()
                .url(url)
                .putJson("userId", userId)
                .putJson("orderDetailId", data)
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        val progress = response?.optString("studyProgress")
                        cache.put(key, progress)
                        progressText.set(Html.fromHtml("已完成<font color='#53CF90'>$progress</font>"))
                    }
                })

    }

    fun getPaidPackages(): MutableList<CoursePackageEntityNew> {
        // paidOrder is compared with the text "true", so any other value or null leaves a package
        // out.
        return coursePackageList.filter { it.paidOrder == "true" }.toMutableList()
    }

    /**
     * Unlike setDefaultSubject, the fallback is the first row whose subjectId is not 0. It returns
     * null for an empty list.
     */
    fun findDefaultSubject(): SubjectEntityNew? {
        if (subjectList.isNotEmpty()) {
            val defaults = subjectList.filter { it.defaultSubject == 1 }
            if (defaults.isEmpty()) {
                return subjectList.firstOrNull { it.subjectId != 0 }
            }
            return defaults.first()
        }
        return null
    }

    fun selectSubjectByIndex(index: Int) {
        ZalreRexLoader.requestPlayAddress(index)
    }

    /**
     * Order id 0 returns at once. A cached list under url_user_order_hasExamPlan is shown first
     * and ends the call unless isCache is true, in which case the network is asked anyway.
     */
    fun loadSubjects(
            orderDetailId: Int,
            hasExamPlan: Int,
            isCache: Boolean
    ) {
        if (orderDetailId == 0)
            return
        val suffix = NetEnv.getCourseUrl() + "/studyTabV2/getSubjectList"
        val url = "${suffix}_${userId}_${orderDetailId}_$hasExamPlan"
        val cacheSubjects = cache.get(url) as ArrayList<SubjectEntityNew>?
        if (cacheSubjects != null) {
            subjectList.clear()
            subjectList.addAll(cacheSubjects)
            count.set(subjectList.size)
            if (!subjectsLoaded && autoFetch)
                setDefaultSubject(subjectList)
            if (!isCache) return
        }
        // 拉取科目信息（异步）
        Http.newJsonBuilder()
                .url(suffix)
                .putJson("userId", userId)
                .putInt("orderDetailId", orderDetailId)
                .putInt("hasExamPlan", hasExamPlan)
                .addDeviceInfo(context)
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        // The network answer rebuilds the picker rows: activity subjects, a
                        // current-term header, the current subjects or a placeholder, a past-term
                        // header, then the history subjects or a placeholder. For example, 1
                        // activity, 0 current and 2 history subjects give 1 + 1 + 1 + 1 + 2 = 6
                        // rows, with inCourseArrangement false.
                        allSubjectsLoaded = isCache
                        loadMockFlag.value = true
                        loading.value = true
                        subjectList.clear()
                        val subjects: JSONArray? = response?.optJSONArray("subjectList")
                        val actiSubjects: JSONArray? = response?.optJSONArray("actiCourseList")
                        val historySubjects = response?.optJSONArray("historySubjectList")
                        val subjectTypeToken = object : TypeToken<ArrayList<SubjectEntityNew>>() {}.type
                        // A missing array turns into the text "null", which Gson reads as null, so
                        // that part counts as empty.
                        val subjectList0: ArrayList<SubjectEntityNew>? = Gson().fromJson(subjects.toString(), subjectTypeToken)
                        val actiSubjectList: ArrayList<SubjectEntityNew>? = Gson().fromJson(actiSubjects.toString(), subjectTypeToken)
                        val historySubjectList: ArrayList<SubjectEntityNew>? = Gson().fromJson(historySubjects.toString(), subjectTypeToken)

                        // True only when neither current nor activity subjects came back.
                        inCourseArrangement.set(subjectList0.isNullOrEmpty() && actiSubjectList.isNullOrEmpty())
                        val result = arrayListOf<SubjectEntityNew>()
                        actiSubjectList?.let { result.addAll(it) }

                        val item1 = SubjectEntityNew()
                        item1.itemType = 1
                        item1.subjectName = "当前学期"
                        result.add(item1)

                        if (subjectList0.isNullOrEmpty()) {
                            val item2 = SubjectEntityNew()
                            item2.itemType = 2
                            item2.subjectName = "暂无课程..."
                            result.add(item2)
                        } else {
                            result.addAll(subjectList0)
                        }

                        val item3 = SubjectEntityNew()
                        item3.itemType = 1
                        item3.subjectName = "以往学期"
                        result.add(item3)

                        if (historySubjectList.isNullOrEmpty()) {
                            val item4 = SubjectEntityNew()
                            item4.itemType = 2
                            item4.subjectName = "暂无课程..."
                            result.add(item4)
                        } else {
                            result.addAll(historySubjectList)
                        }
                        // The built rows are cached under the keyed url, so the next call for the
                        // same order and hasExamPlan can skip the request.
                        cache.put(url, result)
                        subjectList.addAll(result)
                        count.set(subjectList.size)
                        if(!subjectsLoaded&&autoFetch){
                            setDefaultSubject(subjectList)
                        }
                    }
                })
    }

    /**
     * 打开课程下载中心
     */
    fun openLessonDownload() {
        val selectedSubject = selectedSubject.get()
        val coursePackage = coursePackage.get()
        if (selectedSubject == null || coursePackage == null) return
        if (coursePackage.isPaid == 2 && coursePackage.renewalInfo != null && coursePackage.renewalInfo!!.canRenewal) {//可续费
            val item = CoursePackageEntityNew()
            item.name = coursePackage.name
            item.renewalInfo = coursePackage.renewalInfo
            if (coursePackage.canAddWechatPackage == 1) {
                ExpiredDialog.newInstance(item).showSafely(
                        (context as AppCompatActivity).supportFragmentManager,
                        "expiredRenewalDialog"
                )
            } else {
                ExpiredRenewalDialog.newInstance(item).showSafely(
                        (context as AppCompatActivity).supportFragmentManager,
                        "expiredRenewalDialog"
                )
            }
        } else {
            val isValid = CoursePackageHelper.checkPackageAccess(
                    context,
                    coursePackage.isPaid,
                    coursePackage.name ?: "",
                    coursePackage.packageId.toLong(),
                    coursePackage.orderDetailId.toLong()
            )
            if (isValid) {
                ARouter.getInstance()
                        .build("/course/CourseDownloadingActivity")
                        .withInt("orderDetailId", coursePackage.orderDetailId)
                        .withInt("subjectId", selectedSubject.subjectId ?: 0)
                        .withString("beginDate", selectedSubject.beginDate ?: "")
                        .withString("endDate", selectedSubject.endDate ?: "")
                        .withString("subjectName", selectedSubject.subjectName ?: "")
                        .withInt("packageId", coursePackage.packageId)
                        .navigation()
                UserActionLogger.logActionWithCode(
                        context,
                        "click_sub_download_studypage",
                        "study_page",
                        selectedSubject.subjectId ?: 0
                )
            }
        }
    }

    /**
     * Loads the user's packages and selects the one whose serialNo equals the argument. When
     * several match, the last wins; when none match, or no serial is given, the first package is
     * selected. Both package lists are replaced, and the floating-window ad is requested next.
     */
    fun loadUserPackages(serialNo: String? = null) {
        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/studyTabV2/getUserPackages")
                .putJson("userId", userId)
                .putJson("channelCode", "CS_APP_ANDROID")
                .build().execute(object : JSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        super.onError(call, e, id)
                        e?.printStackTrace()
                        loadFailed.value = true
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        loadFailed.value = false
                        val showPaidCourseOption1 = response?.optBoolean("showPaidCourseOption")
                        showPaidOption.set(showPaidCourseOption1)
                        val packageList = response?.optJSONArray("packageList")
                        val type = object : TypeToken<MutableList<CoursePackageEntityNew>>() {}.type
                        val list: MutableList<CoursePackageEntityNew>? = Gson().fromJson(packageList.toString(), type)
                        // An empty or missing list returns before clearing, so the packages shown
                        // earlier stay in place.
                        if (list.isNullOrEmpty()) return
                        var index = 0
                        for (i in list.indices) {
                            if (list[i].serialNo == serialNo) {
                                index = i
                            }
                        }
                        coursePackageList.clear()
                        packageListCopy.clear()
                        coursePackageList.addAll(list)
                        packageListCopy.addAll(list)
                        if (coursePackageList.isNotEmpty()) {
                            coursePackage.set(coursePackageList[index])
                        }
                        loadAdInfo(EntryPoint.FLOATING_WINDOW.type.toString(), "12")
                    }
                })
    }


    /**
     * Loads exam arrangement changes for the order. A null answer leaves arrangeData as it was.
     */
    fun loadArrangement(orderDetailId: Int) {
        Http.newJsonBuilder().url(NetEnv.getCourseUrl() + "/classSchedule/getStuExamArrChangeInfo")
                .putInt("ordDetailId", orderDetailId)
                .build().execute(object : JSONObjectCallback() {
                    override fun onResponse(response: JSONObject?, id: Int) {
                        response ?: return
                        arrangeData.value = JsonUtils.jsonObjectToBean(response, ArrangRespBean::class.java)
                    }
                })
    }

    fun openSchedule() {
        ZenvetiaRouter.openCourseScheduleForOrder(coursePackage.get()?.orderDetailId?.toLong())
    }

    fun openSubjectSchedule() {
        val subject = selectedSubject.get()
        ZenvetiaRouter.openCourseScheduleForOrder(coursePackage.get()?.orderDetailId?.toLong())
    }

}
