/*
 * Backs the homepage public-class section with data-binding observables, fetches the class list,
 * and handles taps on a class. loadPublicClasses adds a skuType that matches the stored version
 * flag. Its callback parses data into PublicClassListBean and stores it in classList, and for a
 * non-empty list it copies the items into publicClasses before setting hasClasses and visible. The
 * callback also sets the static HomepageFragment.isReadyB and posts HomeLoadFailedEvent on network
 * errors and on every parsed list. A tap opens the course URL, or a login dialog when the user is
 * logged out, and then reports tracking.
 */
package homepage.publicclass

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.app.ui.homepage.publicclass.PublicClassBean
import com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean
import com.zenvetia.bbs.homefragment.HomeLoadFailedEvent
import com.zenvetia.bbs.homefragment.HomepageFragment
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import app.router.WebActivityBuilder
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import tracking.TrackEvent

class PublicClassViewModel(private var context: Context) {
    /**
     * Starts false and is only ever set to true here, after a non-empty list, while visible starts
     * true and is turned off for an empty list.
     */
    val hasClasses: ObservableBoolean = ObservableBoolean(false)
    val publicClasses: ObservableArrayList<PublicClassBean> = ObservableArrayList()
    val classList: ObservableField<PublicClassListBean> = ObservableField()
    val visible: ObservableBoolean = ObservableBoolean(true)

    fun loadPublicClasses() {
        val callback: RawJSONObjectCallback = object : RawJSONObjectCallback() {
            // On a network failure the observables keep their values, and only the ready flag and
            // the event signal the fragment.
            override fun onError(call: Call?, e: Exception?, id: Int) {
                HomepageFragment.isReadyB = true
                EventBus.getDefault().post(HomeLoadFailedEvent())
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                // A null response returns without setting isReadyB or posting any event.
                if (response == null) {
                    return
                }
                try {
                    // Any flag other than "1" is also ignored, so the section and the fragment
                    // flag stay unchanged.
                    if ("1" == response.optString("flag")) {
                        val bean: PublicClassListBean? = JsonUtils.jsonToBean(
                            response.optString("data"), PublicClassListBean::class.java
                        )
                        classList.set(bean)
                        // A missing or empty list hides the section and sets isReadyB to true. A
                        // non-empty list sets it to false. Both paths post a
                        // HomeLoadFailedEvent.
                        if (bean == null || bean.data == null || bean.data!!.size <= 0) {
                            HomepageFragment.isReadyB = true
                            EventBus.getDefault().post(HomeLoadFailedEvent())
                            visible.set(false)
                            return
                        }
                        HomepageFragment.isReadyB = false
                        EventBus.getDefault().post(HomeLoadFailedEvent())

                        // The list is filled before hasClasses and visible are set, so bindings
                        // that react to those flags find the items already there.
                        updatePublicClasses(bean.data!!)
                        hasClasses.set(true)
                        visible.set(true)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        val builder = Http.newJsonBuilder().urlWithScheme(HttpUrls.getAsServiceBaseUrl() + "/open/class/list")
            .setUserId(context)

        // Flag 1 sends skuType 1 and flag 2 sends skuType 2, while any other value, such as 0,
        // sends no skuType.
        if (UserPrefs.getVersionFlag(context) == 1) {
            builder.putInt("skuType", 1)
        } else if (UserPrefs.getVersionFlag(context) == 2) {
            builder.putInt("skuType", 2)
        }

        builder.build().execute(callback)
    }

    fun updatePublicClasses(data: List<PublicClassBean>) {
        // Clearing and then adding replaces the whole list with the new data.
        publicClasses.clear()
        publicClasses.addAll(data)
    }


    //公开课点击
    fun trackFreeCourseClick(courseName: String?, name: String?, url: String?, position: Int) {
        // A null or empty URL shows a toast and stops before navigation and tracking.
        if (url == null || url.length == 0) {
            ToastUtils2.showShortToast(context, "公开课参数错误")
            return
        }
        // The tracking below runs whether or not the user is logged in, so a tap that only opens
        // the login dialog is still reported.
        openTargetUrl(url)
        UserActionLogger.logAction(context, TrackEvent.HOME_FREE_COURSE_CLICK.id, "homepage")
        val versionFlag: Int = UserPrefs.getVersionFlag(context)
        if (versionFlag == 1 || versionFlag == 2) {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(courseName, "v7免费公开课", courseName, courseName)
            )
        } else {
            // Other version flags report a fixed home click event with the course details packed
            // as JSON in extJson; for position 2 it holds listNumber 2 next to the url and course
            // name. A null courseName is left out, because JSONObject.put with a null value
            // removes the key.
            val buryingPointParam = BuryingPointParam(
                "homeFreeCourseClick", "home", "freeCourse",
                "首页-免费公开课点击"
            )
            val json = JSONObject()
            json.put("courseName", courseName)
            json.put("listNumber", position)
            json.put("url", url)
            buryingPointParam.extJson = json.toString()
            BuryingPointReporter.reportBuryingPoint(buryingPointParam)
        }
    }



    fun openTargetUrl(targetUrl: String) {
        // Logged-out users get the login dialog instead, and the URL is not kept here for after
        // login.
        if (UserPrefs.isLoggedIn(context)) {
            WebActivityBuilder().setUrl(targetUrl).navigate()
        } else {
            LoginPrompt.showLoginDialog(context)
        }
    }

}
