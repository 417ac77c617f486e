package app.router

import android.content.Context
import app.net.callback.JSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONObject

/**
 * The course packages of the signed-in user (studyTabV2/getUserPackages): loaded at start,
 * reloaded after a purchase; keeps whether the user has any and whether all have expired.
 */
object UserPackageHolder {

    @JvmStatic
    var packages: List<CoursePackageEntityNew> = emptyList()
        private set

    @JvmStatic
    fun install(context: Context) = refresh(context, null)

    @JvmStatic
    fun reload(context: Context) = refresh(context, null)

    /** Loads the packages again; the callback hears whether the user has any. */
    @JvmStatic
    fun refresh(context: Context, callback: ResultCallback<Boolean>?) {
        if (!UserPrefs.isLoggedIn(context)) {
            packages = emptyList()
            callback?.onSuccess(false)
            return
        }
        val app = context.applicationContext
        Http.newJsonBuilder()
            .url(HttpUrls.getCourseUrl() + "/studyTabV2/getUserPackages")
            .addDeviceInfo(app)
            .setUserId(app)
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(response: JSONObject?, id: Int) {
                    val array = response?.optJSONArray("packageList")
                    val type = object : TypeToken<List<CoursePackageEntityNew>>() {}.type
                    packages = if (array == null) emptyList() else Gson().fromJson(array.toString(), type) ?: emptyList()
                    val prefs = SharedPrefsHelper.getInstance(app)
                    prefs.putBoolean("hasCoursePackage", packages.isNotEmpty())
                    prefs.putBoolean("allPackageExpire", packages.all { it.isPaid == 2 })
                    callback?.onSuccess(packages.isNotEmpty())
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    callback?.onFailure(e)
                }
            })
    }
}
