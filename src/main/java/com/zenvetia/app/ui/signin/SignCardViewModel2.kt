/*
 * Drives a sign-in card screen: it asks the server whether the current user has already signed in,
 * performs the sign-in request, and picks the title and background image shown on the card.
 * Sign-in state reaches observers through signedInLiveData, while the sign-in result fills the
 * observable fields used by data binding and is reported through SignCardListener. The title and
 * fallback image are each chosen at random at most once per day of the year and kept in shared
 * preferences, so later calls on the same day show the same choice. loadInfoImage prefers a server
 * image of infoType 4 and falls back to the daily random image, and loadInfoList supplies an
 * infoType 5 entry for the activity's banner.
 */
package com.zenvetia.app.ui.signin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.net.callback.JSONArrayCallback
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.app.R
import com.zenvetia.core.greendao.entity.OptEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Random

class SignCardViewModel2(context: NewSignCardActivity, listner: SignCardListener) {

    val activity = context
    val listener = listner
    /**
     * Set to true or false by loadSignedInState; network errors, a null body and a missing data
     * object all report false.
     */
    val signedInLiveData = MutableLiveData<Boolean>()

    val signedIn = ObservableBoolean(false)
    val calendarIndex = ObservableInt()
    val calendarPosition = ObservableInt()
    val monthName2 = ObservableField<String>()
    val title = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val signInfo = ObservableField<SignInfoBean>()
    /**
     * Holds at most one OptEntity, the first entry of the infoType 5 list, and is what bindBanner
     * receives.
     */
    private val entities = mutableListOf<OptEntity>()

    fun loadSignedInState() {
        val userId = UserPrefs.getCurrentUserId(activity)
        activity.showLoading()
        Http.newJsonBuilder().url(HttpUrls.getAsServiceUrl() + "user/userManage/checkSignedInOrNot")
            .putParams("userId", userId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    signedInLiveData.value = false
                }

                override fun onResponse(json: JSONObject?, id: Int) {
                    // A null body is routed to onError so observers still get a false value
                    // instead of nothing.
                    if (json == null) {
                        onError(null, null, 0)
                        return
                    }

                    val flag = json.optString("flag")
                    val msg = json.optString("message")
                    val `object` = json.optJSONObject("data")
                    if (`object` == null) {
                        onError(null, null, 0)
                        return
                    }
                    val signed = `object`.optInt("signedIn")
                    // A missing signedIn key gives optInt's default of 0 and so false; any number
                    // other than 0 or 1 leaves the LiveData unchanged.
                    when (signed) {
                        1 -> signedInLiveData.value = true
                        0 -> signedInLiveData.value = false
                    }

                }
            })
    }

    fun loadTitle() {
        // Stored days default to 0, which no real day of the year (1 to 366) matches, so the first
        // call always picks; with stored 45 and today 46 a new title is drawn.
        val day = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        val lastDay = SharedPrefsHelper.getInstance(activity).getInt("lastDayForTitle", 0)
        if (lastDay != day) {
            val imagesUrl = activity.resources.getStringArray(R.array.randomTitle)
            // The string array must be non-empty, because nextInt(0) throws.
            val index = Random().nextInt(imagesUrl.size)
            // The day and the chosen string are stored together so every later call that day reads
            // back the same choice.
            SharedPrefsHelper.getInstance(activity).putInt("lastDayForTitle", day)
            SharedPrefsHelper.getInstance(activity).putString("signTitle", imagesUrl[index])
        }
        // Reads from preferences rather than the local pick, so a fresh pick and a reused one take
        // the same path; the empty default applies only if nothing was ever stored.
        title.set(SharedPrefsHelper.getInstance(activity).getString("signTitle", ""))
    }

    /**
     * Same once-per-day scheme as loadTitle, but under its own keys, so the image and the title
     * change independently.
     */
    fun loadRandomImage() {
        val day = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        val lastDay = SharedPrefsHelper.getInstance(activity).getInt("lastDay", 0)
        if (lastDay != day) {
            val imagesUrl = activity.resources.getStringArray(R.array.randomImgUrl)
            val index = Random().nextInt(imagesUrl.size)
            SharedPrefsHelper.getInstance(activity).putInt("lastDay", day)
            SharedPrefsHelper.getInstance(activity).putString("imgUrl", imagesUrl[index])
        }
        imageUrl.set(SharedPrefsHelper.getInstance(activity).getString("imgUrl", ""))

        // The activity is told directly; setting imageUrl alone does not load the background.
        activity.loadBackground(imageUrl.get())
    }

    fun loadInfoImage() {
        Http
            .newJsonBuilder()
            .url(ApiUrls.OPERATION_INFO_LIST)
            .putParams(
                "userId",
                UserPrefs.getCurrentUserId(
                    activity
                )
            )
            .putIntParam("infoType", 4)
            .withContext(activity)
            .build()
            .execute(object : JSONArrayCallback() {
                // Any failure falls back to the daily random image, so the card always gets a
                // background.
                override fun onError(call: Call, e: Exception, id: Int) {
                    loadRandomImage()
                }

                override fun onResponse(jsonArray: JSONArray, id: Int) {
                    val data = OptEntity.parseJsonArray(jsonArray)
                    if (CollectionUtils2.isEmptyCollection(data)) {
                        loadRandomImage()
                    } else {
                        // Only the first server entry is used, and it is not saved to preferences,
                        // so the daily random image stays untouched.
                        imageUrl.set(data[0].infoImage)
                        activity.loadBackground(data[0].infoImage)
                    }
                }
            })

    }

    fun loadInfoList() {
        Http
            .newJsonBuilder()
            .url(ApiUrls.OPERATION_INFO_LIST)
            .putParams(
                "userId",
                UserPrefs.getCurrentUserId(
                    activity
                )
            )
            .putIntParam("infoType", 5)
            .withContext(activity)
            .build()
            .execute(object : JSONArrayCallback() {
                // Failures are ignored; the banner keeps whatever it showed before.
                override fun onError(call: Call, e: Exception, id: Int) {
                }

                override fun onResponse(jsonArray: JSONArray, id: Int) {
                    val data = OptEntity.parseJsonArray(jsonArray)
                    // Cleared before the empty check, so an empty response empties the list
                    // without calling bindBanner.
                    entities.clear()
                    if (CollectionUtils2.isEmptyCollection(data)) {
                        return
                    }
                    entities.add(data[0])
                    activity.bindBanner(entities)
                }
            })

    }

    fun signIn() {
        val userId = UserPrefs.getCurrentUserId(activity)
        Http.newJsonBuilder().url(HttpUrls.getAsServiceUrl() + "user/userManage/userSignIn")
            .putParams("userId", userId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                // Also reached for a null body or a missing data object, so the listener sees one
                // failure callback for all of these.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    listener.onSignInFailure()
                }

                override fun onResponse(json: JSONObject?, id: Int) {

                    if (json == null) {
                        onError(null, null, 0)
                        return
                    }

                    val `object` = json.optJSONObject("data")

                    if (`object` == null) {
                        onError(null, null, 0)
                        return
                    }
                    val info = JsonUtils.jsonObjectToBean<SignInfoBean>(
                        `object`,
                        SignInfoBean::class.java
                    )


                    // The month name comes from the calendarData entry at calendarIndex; an index
                    // of 2 selects the third entry. All fields are set before signedIn turns true
                    // and before onSignInSuccess is called.
                    monthName2.set(info!!.calendarData!![info.calendarIndex].monthName)
                    calendarIndex.set(info.calendarIndex)
                    signInfo.set(info)
                    signedIn.set(true)
                    listener.onSignInSuccess()
                }
            })
    }

    /**
     * Implemented by the screen to react to the outcome of signIn.
     */
    interface SignCardListener {
        fun onSignInSuccess()
        fun onSignInFailure()
    }

}
