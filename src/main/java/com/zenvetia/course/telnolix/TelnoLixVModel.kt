/*
 * Backs a study-plan screen by sending requests about the signed-in user's plan to the course
 * server and pushing each parsed result into a LiveData that the screen observes. Every request
 * carries userId, which init reads once from UserPrefs, and passes the application as the request
 * context. Each public LiveData getter unwraps a private lazy holder, so the first read creates
 * the MutableLiveData and every later read returns that same instance. Callbacks set values with
 * .value, and most error paths show a toast instead of changing state.
 */
package com.zenvetia.course.telnolix

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.JSONArrayCallback
import app.net.callback.JSONObjectCallback
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.greendao.entity.OptEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.telnolix.calendar.CalendarEntity
import com.zenvetia.course.telnolix.calendar.CalendarFirstEntity
import http.Http
import java.util.Calendar
import java.util.Date
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class TelnoLixVModel(mApplication: Application) :
    AndroidViewModel(mApplication) {
    // Days from now until the last day of the current year
    val remainingDays: Int
        get() {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            // clear() wipes every field, so once the year is set back the calendar points at
            // midnight on January 1 of that year.
            calendar.clear()
            calendar[Calendar.YEAR] = year
            // Rolling DAY_OF_YEAR back by one from day 1 wraps within the same year without
            // changing YEAR, giving day 365, or day 366 in a leap year.
            calendar.roll(Calendar.DAY_OF_YEAR, -1)
            val lastDay = calendar.time
            return DateTimeUtils.getDaysBetween(Date(System.currentTimeMillis()), lastDay)
        }
    /**
     * Reading this property forces the lazy holder, so observers and callbacks share one instance;
     * the other LiveData getters below work the same way.
     */
    val targetTime: MutableLiveData<Int>
        get() {
            return targetTimeData.value
        }
    val remindTime: MutableLiveData<String>
        get() {
            return remindTimeData.value
        }
    val saveSuccess: MutableLiveData<Boolean>
        get() {
            return saveSuccessData.value
        }
    val calendarDays: MutableLiveData<List<CalendarEntity>>
        get() {
            return calendarDaysData.value
        }
    val firstSetDay: MutableLiveData<String>
        get() {
            return firstSetDayData.value
        }
    val punchResult: MutableLiveData<PunchResultEntity>
        get() {
            return punchResultData.value
        }
    val backgroundImage: MutableLiveData<String>
        get() {
            return backgroundImageData.value
        }

    /**
     * Sends the chosen target and reminder time for the user; success shows a toast and sets
     * saveSuccess to true, which nothing in this class sets back to false.
     */
    fun saveStudyPlan(targetTime: Int, remindTime: String) {
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/studyPlan/saveStudyPlan")
            .addInt("userId", userId)
            .addInt("targetTime", targetTime)
            .addString("remindTime", remindTime)
            .setContext(mApplication)
            .build()
            .execute(object : JSONObjectCallback() {
                public override fun onResponse(response: JSONObject?, id: Int) {
                    ToastUtils2.showSuccessToast(mApplication, "设置成功")
                    saveSuccess.value = true
                }

                public override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    // On failure saveSuccess is left untouched, so the only signal is the toast
                    // with the exception message.
                    ToastUtils2.showErrorToast(mApplication, e?.message)
                }
            })
    }

    /**
     * Requests the user's info entries with infoType 4 and publishes the image of the first entry
     * as the background.
     */
    fun loadBackground() {
        Http.newJsonBuilder()
                .url(ApiUrls.optInfoUrl)
                .addIntParam("userId", userId)
                .addIntParam("infoType", 4)
                .setContext(mApplication)
                .build().execute(object : JSONArrayCallback() {
                    public override fun onResponse(jsonArray: JSONArray, id: Int) {
                        val optInfoList = OptEntity.parseJsonArray(jsonArray)
                        // A null or empty list leaves backgroundImage at its previous value, and
                        // the empty onError below ignores failures in the same way.
                        if (optInfoList != null && !optInfoList.isEmpty()) {
                            backgroundImage.value = optInfoList[0].infoImage
                        }
                    }

                    public override fun onError(call: Call, e: Exception, id: Int) {
                    }
                })
    }

    fun loadStudyPlan() {
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/studyPlan/getStudyPlan")
            .addInt("userId", userId)
            .setContext(mApplication)
            .build()
            .execute(object : JSONObjectCallback() {
                public override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response yields a target of 0, while remindTime becomes null; a
                    // missing key yields 0 and an empty string through optInt and optString.
                    targetTime.value = response?.optInt("targetTime") ?: 0
                    remindTime.value = response?.optString("remindTime")
                }

                public override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    // Setting 0 on failure still gives targetTime observers a value to react to,
                    // while remindTime keeps whatever it held before.
                    targetTime.value = 0
                    ToastUtils2.showErrorToast(mApplication, e?.message)
                }
            })
    }

    fun loadPunchResult() {
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/studyPlan/getStudyPlanResult")
            .addInt("userId", userId)
            .setContext(mApplication)
            .build()
            .execute(object : JSONObjectCallback() {
                public override fun onResponse(response: JSONObject?, id: Int) {
                    // Converts the response back to a string and maps it onto PunchResultEntity
                    // through JsonUtils.
                    punchResult.value = JsonUtils.jsonToBean(response?.toString(), PunchResultEntity::class.java)
                }

                public override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    ToastUtils2.showErrorToast(mApplication, e?.message)
                }
            })
    }

    /**
     * month is passed through as given, so its format must match what the server expects.
     */
    fun loadCalendar(month: String) {
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/studyPlan/getStudyPlanCalendar")
            .addInt("userId", userId)
            .addString("month", month)
            .setContext(mApplication)
            .build()
            .execute(object : JSONObjectCallback() {
                public override fun onResponse(response: JSONObject?, id: Int) {
                    val firstEntity: CalendarFirstEntity? = JsonUtils.jsonToBean(response?.toString(), CalendarFirstEntity::class.java)
                    // If parsing yields null, both calendarDays and firstSetDay become null;
                    // calendarDays is set first, so its observers run while firstSetDay still
                    // holds the earlier value.
                    calendarDays.value = firstEntity?.calendarDays
                    firstSetDay.value = firstEntity?.firstSetDay
                }

                public override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    ToastUtils2.showErrorToast(mApplication, e?.message)
                }
            })
    }

    /**
     * The server's answer is discarded by NoOpCallback, so neither success nor failure reaches the
     * screen.
     */
    fun updateIfShowStudyResult(ifShow: Int) {
        Http.newJsonBuilder()
            .url(NetEnv.getCourseUrl() + "/studyPlan/updateIfShowStudyResult")
            .addIntParam("userId", userId)
            .addInt("ifShow", ifShow)
            .setContext(mApplication)
            .build()
            .execute(NoOpCallback())
    }

    /**
     * Reads the clock on every access instead of caching the year.
     */
    val currentYear: Int
        get() {
            val calendar = Calendar.getInstance()
            return calendar[Calendar.YEAR]
        }
    private val targetTimeData = lazy<MutableLiveData<Int>> {
        MutableLiveData<Int>()
    }
    private val remindTimeData = lazy<MutableLiveData<String>> {
        MutableLiveData<String>()
    }
    private val saveSuccessData = lazy<MutableLiveData<Boolean>> {
        MutableLiveData<Boolean>()
    }
    private val calendarDaysData = lazy<MutableLiveData<List<CalendarEntity>>> {
        MutableLiveData<List<CalendarEntity>>()
    }
    private val firstSetDayData = lazy<MutableLiveData<String>> {
        MutableLiveData<String>()
    }
    private val punchResultData = lazy<MutableLiveData<PunchResultEntity>> {
        MutableLiveData<PunchResultEntity>()
    }
    private val backgroundImageData =
        lazy<MutableLiveData<String>> {
            MutableLiveData<String>()
        }
    /**
     * The callbacks read this field for toasts and request context, so it holds the application
     * rather than an activity.
     */
    private var mApplication: Application = mApplication
    private var userId: Int

    init {
        // Read only once at construction, so a user change after this point is not picked up by
        // later requests.
        userId = UserPrefs.getUserId(mApplication)
    }

    /**
     * Discards both the response and any error.
     */
    private class NoOpCallback : RawJSONObjectCallback() {
        override fun onError(call: Call?, error: Exception?, id: Int) {
        }

        override fun onResponse(response: JSONObject?, id: Int) {
        }
    }
}
