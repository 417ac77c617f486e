/*
 * Fetches the user's exam progress for the current province and drives the stage tabs and reminder
 * subscriptions on the home page. loadExamineProcess posts a request, and ExamineProcessCallback
 * stores the response in examineProcessResult. That field's property callback picks the default
 * stage into processName, and the processName observer posts the matching open entries to openList
 * and records a tracking event. A province change starts another load, but only while no result is
 * held yet. The reminder methods post a subscription, and subscribeRemind also writes a calendar
 * event, waiting for calendar permission if needed; onCleared removes every observer and callback
 * registered here.
 */
package com.zenvetia.mall.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import app.calendar.CalendarHelper
import app.http.RequestBuilderFactory
import app.net.callback.CodeDataCallback
import app.router.CalendarPermission
import router.ActionThrottle
import app.router.HomeObservables
import app.router.HomeStageManager

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity
import com.zenvetia.core.greendao.entity.OpenEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.ActionTracker
import com.zenvetia.core.utils.LoginPromptHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.core.utils.UserPrefs

import okhttp3.Call

/**
 * The Context is used for login checks, toasts and calendar access; subscribeRemind casts it to
 * Activity, so that path requires an Activity.
 */
class HomeExamProcessViewModel(private val context: Context) : ViewModel() {

    /**
     * A non-null value doubles as the marker that loading has succeeded, which loadExamineProcess
     * checks.
     */
    private val examineProcessResult = ObservableField<ExamineProcessResultEntity>()
    private val processName = MutableLiveData<String>("")
    private val openList = MutableLiveData<ArrayList<OpenEntity>>()
    private val remindMessage = MutableLiveData<String>()
    /**
     * The observer and callbacks are kept in fields so onCleared can unregister exactly these
     * instances.
     */
    private lateinit var processNameObserver: Observer<String>
    private lateinit var provinceCallback: Observable.OnPropertyChangedCallback
    /**
     * Holds one callback for each subscribeRemind call still waiting for calendar permission.
     */
    private val calendarCallbacks = mutableListOf<Observable.OnPropertyChangedCallback>()

    init {
        // The initial empty name also reaches this observer when it is registered, falling to the
        // else branch.
        processName.observeForever(Observer<String> {
            val result = examineProcessResult.get()
            // A null result or a null stage gives an empty list, and an unmatched name falls back
            // to majorSelection. For example, "考试" with a null examination posts an empty list.
            openList.postValue(when (it) {
                "专业选择" -> result?.majorSelection?.open ?: arrayListOf()
                "报考" -> result?.registerExamination?.open ?: arrayListOf()
                "准考证" -> result?.admissionTicket?.open ?: arrayListOf()
                "考试" -> result?.examination?.open ?: arrayListOf()
                "查分" -> result?.scoreChecking?.open ?: arrayListOf()
                else -> result?.majorSelection?.open ?: arrayListOf()
            })
            val trackEvent = when (it) {
                "专业选择" -> "click_professional_choice"
                "报考" -> "click_baokao"
                "准考证" -> "click_ticket"
                "考试" -> "click_examination"
                "查分" -> "click_grade"
                else -> "click_professional_choice"
            }
            TrackUtils.trackEvent(trackEvent, "marketpage")
        }.also { processNameObserver = it })
        // Picks the first stage flagged selectedByDefault == 1 in a fixed order. If both
        // registerExamination and examination are flagged, "报考" wins, and "专业选择" is used when none
        // are flagged. Posting this name then fires the observer above.
        examineProcessResult.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val result = examineProcessResult.get()
                processName.postValue(when {
                    result?.majorSelection?.selectedByDefault == 1 -> "专业选择"
                    result?.registerExamination?.selectedByDefault == 1 -> "报考"
                    result?.admissionTicket?.selectedByDefault == 1 -> "准考证"
                    result?.examination?.selectedByDefault == 1 -> "考试"
                    result?.scoreChecking?.selectedByDefault == 1 -> "查分"
                    else -> "专业选择"
                })
            }
        })
        // Reloads on a province change, but loadExamineProcess returns early once a result is
        // held, so this only matters before the first successful load.
        HomeObservables.province.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                loadExamineProcess()
            }
        }.also { provinceCallback = it })
        loadExamineProcess()
    }

    /**
     * Guests get the login dialog instead of a tab change.
     */
    fun setProcessName(name: String) {
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPromptHelper.showLoginDialog(context)
            return
        }
        // Skipping an unchanged name avoids a repeated list post and a duplicate tracking event. A
        // value still pending from postValue is not yet visible here.
        if (name == processName.value) return
        processName.postValue(name)
    }

    fun getContext() = context

    fun getProcessName() = processName

    fun getExamineProcessResult() = examineProcessResult

    /**
     * observeForever keeps the observer until it is removed, so this removal is what detaches the
     * model from its own LiveData.
     */
    override fun onCleared() {
        processName.removeObserver(processNameObserver)
        HomeObservables.province.removeOnPropertyChangedCallback(provinceCallback)
        calendarCallbacks.forEach { CalendarPermission.observeGranted().removeOnPropertyChangedCallback(it) }
        calendarCallbacks.clear()
        super.onCleared()
    }

    /**
     * 获取自考进程
     */
    fun loadExamineProcess() {
        // At most one result is stored per instance, and nothing here clears it for a refresh.
        if (examineProcessResult.get() != null) return
        // When the stage manager is not ready, nothing is queued; a later direct call or a
        // province change must retry.
        if (!HomeStageManager.stageCallback.isReady) return
        RequestBuilderFactory.apiBuilder().setUrl(NetEnv.getApiUrl() + "/stApi/sartreApp/homePage/myExamine")
                .markUnsafe()
                .addParam("province", HomeObservables.province.get() ?: "")
                .withUserId("userId")
                .build()
                .execute(ExamineProcessCallback(this, ExamineProcessResultType()))
    }

    fun getRemindMessage() = remindMessage

    /**
     * time is taken in milliseconds, as the 10-minute end offset below assumes.
     */
    fun subscribeRemind(stage: Int, stageName: String, time: Long) {
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPromptHelper.showLoginDialog(context)
            return
        }
        val title = "自考${stageName}提醒"
        // The throttle key is built from the title, so each stage name is throttled separately.
        if (!ActionThrottle.throttle.allow("HomeExamProcessViewModel" + title, 60)) {
            ToastUtils2.showShortToast(context, "操作频繁，喝杯水后再试吧！")
            return
        }
        val callBack = object : CodeDataCallback<Any>(null, success_code = 20000) {
            override fun onError(call: Call?, e: Exception?, index: Int) {
                ToastUtils2.showShortToast(context, "请稍后再试")
            }

            override fun onResponse(response: Any?, index: Int) {
                remindMessage.postValue("我们会在${stageName}开始时，及时通知您，注意查收！")
                // No calendar work is done if an event with this title and description already
                // exists.
                if (!CalendarHelper.hasEvent(context.contentResolver, title, "快进入示例学堂app查看详情吧～")) {
                    // ensurePermissions returns false after starting a permission request, so the
                    // event is deferred until the granted flag turns true.
                    if (!ensurePermissions(context as Activity, 42,
                        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) {
                        // Add the calendar event once the calendar permission gets granted
                        CalendarPermission.observeGranted().addOnPropertyChangedCallback(
                                object : Observable.OnPropertyChangedCallback() {
                                    // This runs on changes of the granted flag until it reads
                                    // true, then unregisters and adds the event if it is missing.
                                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                        if ((sender as ObservableBoolean).get()) {
                                            sender.removeOnPropertyChangedCallback(this)
                                            // Dropping the callback from the list keeps onCleared
                                            // from removing it again.
                                            calendarCallbacks.remove(this)
                                            // Rechecks because an event with this title may have
                                            // been added while the callback was waiting.
                                            if (!CalendarHelper.hasEvent(context.contentResolver, title, "快进入示例学堂app查看详情吧～")) {
                                                CalendarHelper.addEventWithReminder(
                                                        (context as Activity).contentResolver,
                                                        time, time + 10 * 60 * 1000L, title,
                                                        "快进入示例学堂app查看详情吧～")
                                            }
                                        }
                                    }
                                }.also { calendarCallbacks.add(it) }
                        )
                        return
                    }
                    // Permissions are already held here. The event lasts ten minutes: with time =
                    // 1_000_000, the end is 1_600_000.
                    CalendarHelper.addEventWithReminder(context.contentResolver,
                            time, time + 10 * 60 * 1000L, title,
                            "快进入示例学堂app查看详情吧～")
                }
            }
        }
        RequestBuilderFactory.apiBuilder().markUnsafe()
                .setUrl(NetEnv.getApiUrl() + "/stApi/sartreApp/homePage/remindRecordNew")
                .withUserId("userId")
                .addParam("province", HomeObservables.province.get() ?: "")
                .addParam("stage", stage)
                .addParam("announce", 1)
                .build()
                .execute(callBack)
    }

    /**
     * Uses the same endpoint as subscribeRemind with announce set to 0, and only posts a
     * confirmation message without any calendar step.
     */
    fun subscribeStageNotice(name: String, stage: Int) {
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPromptHelper.showLoginDialog(context)
            return
        }
        if (!ActionThrottle.throttle.allow("HomeExamProcessViewModel" + name, 60)) {
            ToastUtils2.showShortToast(context, "操作频繁，喝杯水后再试吧！")
            return
        }
        val callback = RemindMessageCallback(this, name)
        RequestBuilderFactory.apiBuilder().markUnsafe()
                .setUrl(NetEnv.getApiUrl() + "/stApi/sartreApp/homePage/remindRecordNew")
                .withUserId("userId")
                .addParam("province", HomeObservables.province.get() ?: "")
                .addParam("stage", stage)
                .addParam("announce", 0)
                .build()
                .execute(callback)
    }

    /**
     * The TypeToken subclass keeps the generic entity type at runtime so the callback can parse
     * the body into it.
     */
    class ExamineProcessResultType : TypeToken<ExamineProcessResultEntity>()

    /**
     * 获取自考进程的回调
     */
    class ExamineProcessCallback(private val model: HomeExamProcessViewModel,
                                 resultType: ExamineProcessResultType)
        : CodeDataCallback<ExamineProcessResultEntity>(resultType, success_code = 20000) {
        /**
         * A null body is routed to onError with a null call and exception, so no result is stored
         * and a later load can still run.
         */
        override fun onResponse(response: ExamineProcessResultEntity?, index: Int) {
            if (response == null) {
                onError(null, null, 0)
                return
            }
            // Setting the field fires the callback registered in init, which selects the default
            // stage and then the open list.
            model.getExamineProcessResult().set(response)
            ActionTracker.track("examination_tools_show", "homepage")
        }
    }

    /**
     * 提醒我回调
     */
    class RemindMessageCallback(private val model: HomeExamProcessViewModel, private val name: String)
        : CodeDataCallback<Any>(null, success_code = 20000) {
        /**
         * Failures only show a toast; no message is posted.
         */
        override fun onError(call: Call?, e: Exception?, index: Int) {
            ToastUtils2.showShortToast(model.context, "请稍后再试")
        }

        override fun onResponse(response: Any?, index: Int) {
            // The confirmation text is posted for the UI to observe through getRemindMessage.
            model.remindMessage.postValue("我们会在${name}公布时，及时通知您，注意查收！")
        }
    }

    /**
     * Returns true only when every listed permission is granted; with no permissions it returns
     * true. Otherwise it requests the whole list and returns false at once, and the user's answer
     * arrives later through the Activity.
     */
    private fun ensurePermissions(activity: Activity, requestCode: Int, vararg perms: String): Boolean {
        var result = true
        perms.forEach {
            // Because && short-circuits, checks stop after the first missing permission.
            result = result && ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!result) {
            ActivityCompat.requestPermissions(activity, perms, requestCode)
        }
        return result
    }
}
