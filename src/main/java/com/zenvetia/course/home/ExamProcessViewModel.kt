/*
 * Backs the home page's exam-progress section: it loads an ExamineProcessResultEntity for the
 * current province and lets a logged-in user send a reminder request for one exam step, with
 * announce 1 from subscribeRemind or announce 0 from cancelRemind. Province and stage are copied
 * from HomeObservables into companion fields shared by every instance. A listener on province
 * reloads the result whenever that value changes, so setting province from anywhere starts a fresh
 * request. Results reach examineResult through ExamineCallback, and confirmations reach
 * messageLiveData; a successful subscribe also writes a calendar event, asking for calendar
 * permissions first if they are missing.
 */
package com.zenvetia.course.home

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calendar.CalendarHelper
import app.net.callback.CodeDataCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.LoginPromptHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import app.http.RequestBuilderFactory
import okhttp3.Call
import app.router.CalendarPermission
import router.ActionThrottle
import app.router.HomeObservables

class ExamProcessViewModel(private val context: Context)
    : ViewModel() {

    /**
     * Filled only by ExamineCallback after a non-null response, so it stays empty until the first
     * load answers and bound views must cope with no value.
     */
    private val examineResult: ObservableField<ExamineProcessResultEntity> = ObservableField()

    /**
     * Written with postValue by the subscribe callback and by RemindCallback, so observers get the
     * text on the main thread even when it is posted from another thread.
     */
    private val messageLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Keeps the exact listener instance added in init so onCleared can remove that same object
     * from the shared province field.
     */
    private lateinit var provinceCallback: Observable.OnPropertyChangedCallback

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static, so every instance reads and listens to the same value; loadExamineResult,
         * subscribeRemind and cancelRemind all send it, with null replaced by an empty string.
         */
        @JvmStatic
        val province: ObservableField<String> = ObservableField()

        /**
         * Copied from HomeObservables in init with no listener attached, so later changes to stage
         * do not start a reload.
         */
        @JvmStatic
        val stage = ObservableField<Int>()
    }

    /**
     * The listener must be registered before province.set below so that the copy from
     * HomeObservables triggers the first load. ObservableField notifies only when the value
     * actually changes, so if province already holds that value the load is started directly.
     */
    init {
        provinceCallback = object :
            Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(
                sender: Observable?,
                propertyId: Int
            ) {
                // When PatchProxy reports the call as supported, the method returns without
                // running its own body; the guarded methods below open the same way, each with its
                // own id.
                if (PatchProxy.proxy(
                        arrayOf<Any?>(sender, propertyId),
                        this,
                        changeQuickRedirect,
                        false,
                        21170,
                        arrayOf<Class<*>>(
                            Observable::class.java,
                            Int::class.javaPrimitiveType!!
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }

                // Runs on any change notification from province, including a change to null, in
                // which case the request goes out with an empty province.
                loadExamineResult()
            }
        }
        province.addOnPropertyChangedCallback(provinceCallback)
        if (province.get() == HomeObservables.province.get()) {
            loadExamineResult()
        } else {
            province.set(HomeObservables.province.get())
        }
        stage.set(HomeObservables.stage.get())
    }

    fun getContext(): Context {
        return context
    }

    override fun onCleared() {
        // province is static and outlives this object, so without this removal it would keep
        // referencing this view model and its context, and later province changes would still
        // start requests from it.
        province.removeOnPropertyChangedCallback(provinceCallback)
        super.onCleared()
    }

    fun getExamineResult(): ObservableField<ExamineProcessResultEntity> {
        return this.examineResult
    }


    fun loadExamineResult() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                21164,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The request callback is created fresh for each load and handed to ExamineCallback, which
        // is the one that stores the parsed entity into examineResult.
        val callback: ExamineRequestCallback = ExamineRequestCallback()
        val examineCallback = ExamineCallback(this, callback)
        val builder = RequestBuilderFactory.apiBuilder()
            .setUrl("${NetEnv.getApiUrl()}/stApi/sartreApp/homePage/myExamine").markUnsafe()
        // This local shadows the companion field of the same name, which is why the companion is
        // named explicitly on the right.
        var province = ExamProcessViewModel.province.get()
        if (province == null) {
            province = ""
        }

        builder.addParam("province", province)
            .withUserId("userId")
            .build().execute(examineCallback)
    }


    fun getMessageLiveData(): MutableLiveData<String> {
        return messageLiveData
    }

    /**
     * Logged-out users get the login dialog instead. Repeated calls with the same title are
     * rejected by ActionThrottle, using a window value of 60, before any request is sent.
     */
    fun subscribeRemind(stage: Int, name: String, time: Long) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(stage, name, time),
                this,
                changeQuickRedirect,
                false,
                21165,
                arrayOf<Class<*>>(
                    Integer.TYPE,
                    String::class.java,
                    Long::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (UserPrefs.isLoggedIn(context)) {
            // remindTitle serves as the throttle key suffix, the hasEvent lookup key and the
            // calendar event title, so an event written by an earlier subscribe for the same name
            // is found again.
            val remindTitle = "自考$name" + "提醒"
            // The key wraps name in the title text, while cancelRemind keys on the bare name, so a
            // subscribe and a cancel for the same name do not throttle each other.
            if (!ActionThrottle.throttle.allow(
                    "HomeExamProcessViewModel" + remindTitle,
                    60
                )
            ) {
                ToastUtils2.showShortToast(context, "操作频繁，喝杯水后再试吧！")
                return
            }
            // Anonymous so it can capture name, time and remindTitle for the calendar step that
            // follows a successful response.
            val callBack =
                object : CodeDataCallback<Any>(null, success_code = 20000) {

                    private val changeQuickRedirect: ChangeQuickRedirect? = null

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(call, e, id),
                                this,
                                changeQuickRedirect,
                                false,
                                21175,
                                arrayOf<Class<*>>(Call::class.java, Exception::class.java, Int::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        ToastUtils2.showShortToast(getContext(), "请稍后再试")
                    }


                    override fun onResponse(response: Any?, id: Int) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(response, id),
                                this,
                                changeQuickRedirect,
                                false,
                                21174,
                                arrayOf<Class<*>>(Any::class.java, Integer.TYPE),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // Posted before any calendar work, so the confirmation appears even when
                        // permission is still pending or the event already exists.
                        getMessageLiveData().postValue("我们会在" + name + "开始时，及时通知您，注意查收！")
                        // Skips adding when an event with this title and description is already
                        // present, so repeated subscribes for the same name do not duplicate the
                        // calendar entry.
                        if (!CalendarHelper.hasEvent(
                                getContext().contentResolver,
                                remindTitle,
                                "快进入示例学堂app查看详情吧～"
                            )
                        ) {
                            // ensurePermissions both checks and requests; when either permission
                            // is missing it starts the request and returns false, deferring the
                            // event to the listener below. The view model's context must be an
                            // Activity here, or the cast throws.
                            if (!ensurePermissions(
                                    getContext() as Activity,
                                    42,
                                    "android.permission.READ_CALENDAR",
                                    "android.permission.WRITE_CALENDAR"
                                )
                            ) {
                                // Add the calendar event once the calendar permission is granted
                                CalendarPermission.getGrantedState()
                                    .addOnPropertyChangedCallback(object :
                                        Observable.OnPropertyChangedCallback() {

                                        override fun onPropertyChanged(
                                            sender: Observable?,
                                            propertyId: Int
                                        ) {
                                            if (PatchProxy.proxy(
                                                    arrayOf<Any?>(sender, propertyId),
                                                    this,
                                                    changeQuickRedirect,
                                                    false,
                                                    21176,
                                                    arrayOf<Class<*>>(
                                                        Observable::class.java,
                                                        Int::class.javaPrimitiveType!!
                                                    ),
                                                    Void.TYPE
                                                ).isSupported
                                            ) {
                                                return
                                            }
                                            // Changes to false are ignored and the listener stays
                                            // registered; the first true removes it before
                                            // writing, so one pending subscribe adds its event
                                            // once. getGrantedState must hand out an
                                            // ObservableBoolean for this cast to hold.
                                            if ((sender as ObservableBoolean).get()) {
                                                sender.removeOnPropertyChangedCallback(this)
                                                // Uses the captured time as the start and time +
                                                // 600000 as the end, the same span as the immediate
                                                // branch.
                                                CalendarHelper.addEventWithReminder(
                                                    (getContext() as Activity).contentResolver,
                                                    time,
                                                    time + 600000,
                                                    remindTitle,
                                                    "快进入示例学堂app查看详情吧～"
                                                )
                                            }
                                        }
                                    })
                            } else {
                                // Both permissions are already held, so the event is written at
                                // once with the same arguments as the deferred path.
                                CalendarHelper.addEventWithReminder(
                                    (getContext() as Activity).contentResolver,
                                    time,
                                    time + 600000,
                                    remindTitle,
                                    "快进入示例学堂app查看详情吧～"
                                )
                            }
                        }
                    }
                }
            // Same null-to-empty rule as loadExamineResult, so a missing province is still sent as
            // a parameter.
            var s = ExamProcessViewModel.province.get()
            if (s == null) {
                s = ""
            }
            // Same URL as cancelRemind; the announce value is the only parameter that differs
            // between the two requests.
            RequestBuilderFactory.apiBuilder()
                .markUnsafe()
                .setUrl("${NetEnv.getApiUrl()}/stApi/sartreApp/homePage/remindRecordNew")
                .withUserId("userId")
                .addParam("province", s)
                .addParam("stage", stage)
                .addParam("announce", 1)
                .build().execute(callBack)
        } else {
            LoginPromptHelper.showLoginDialog(context)
        }
    }

    /**
     * Sends the remind request with announce 0 after the same login check and throttle as
     * subscribeRemind; RemindCallback handles the answer, and no calendar event is removed here.
     */
    fun cancelRemind(name: String, stage: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(name, Integer.valueOf(stage)),
                this,
                changeQuickRedirect,
                false,
                21166,
                arrayOf<Class<*>>(String::class.java, Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (UserPrefs.isLoggedIn(context)) {
            // Keyed on the bare name, unlike subscribeRemind, so repeat cancels of the same name
            // are throttled together.
            if (!ActionThrottle.throttle.allow(
                    "HomeExamProcessViewModel" + name,
                    60
                )
            ) {
                ToastUtils2.showShortToast(context, "操作频繁，喝杯水后再试吧！")
                return
            }
            // RemindCallback gets this view model so it can reach getContext for its error toast
            // and messageLiveData for its confirmation.
            val callback = RemindCallback(this, name)
            var s = province.get()
            if (s == null) {
                s = ""
            }
            RequestBuilderFactory.apiBuilder()
                .markUnsafe()
                .setUrl("${NetEnv.getApiUrl()}/stApi/sartreApp/homePage/remindRecordNew")
                .withUserId("userId")
                .addParam("province", s)
                .addParam("stage", stage)
                .addParam("announce", 0)
                .build().execute(callback)
        } else {
            LoginPromptHelper.showLoginDialog(context)
        }

    }

    /**
     * Returns true only when every listed permission is granted; otherwise requests all of them
     * under requestCode and returns false, with the outcome delivered to the activity's
     * onRequestPermissionsResult, not here. Example: READ granted, WRITE denied gives true then
     * false, so both are requested and false is returned.
     */
    private fun ensurePermissions(activity: Activity, requestCode: Int, vararg permissions: String): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(activity, Integer.valueOf(requestCode), permissions),
            this,
            changeQuickRedirect,
            false,
            21167,
            arrayOf<Class<*>>(
                Activity::class.java,
                Integer.TYPE,
                Array<String>::class.java
            ),
            java.lang.Boolean.TYPE
        )
        // When PatchProxy handles the call, its Boolean result is returned in place of the checks
        // below.
        if (result.isSupported) {
            return result.result as Boolean
        }
        var granted = true
        for (permission in permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED; once granted turns false, the && skips
            // further checks and it stays false for the rest of the loop.
            granted = if (granted && ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) == 0
            ) {
                true
            } else {
                false
            }
        }
        val z =
            if (!granted) {
                // Requests every permission passed in, including ones already granted.
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    requestCode
                )
                false
            } else {
                true
            }
        return z
    }
}

// Callers read these as properties; the class keeps them behind its getters.
val ExamProcessViewModel.examineResult get() = getExamineResult()
val ExamProcessViewModel.messageLiveData get() = getMessageLiveData()
