/*
 * Routes every course entry through a replaceable CourseAction handler, which starts as
 * LiveCourseAction, and exposes a mode string and an ID list for callers to check. fetchAppModel
 * posts the version code, system type, app code and current user ID to AppModelApi asynchronously.
 * AppModelCallback then hands the returned appModel string to the caller only when the response
 * body reports success.
 */
package app.course

import android.content.Context
import app.network.GoldServiceCreator
import com.google.gson.JsonObject
import com.zenvetia.core.greendao.dao.CourseEntity
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.UserPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * @desc   判断进入课程的方式
 */
object CourseEntryDispatcher : CourseAction {

    private  val whiteList = arrayListOf(
        1608929,
        1518862,
        1602623,
        1523908,
        1608097,
        1608200

    , 2383671, 1608202, 1474375, 1602862, 1602710, 65018037, 65018768, 11978128
    )


    /**
     * Starts as "A". isModeB compares against exactly "B", so any other value counts as not B.
     */
    private var currentMode = "A"

    /**
     * perform forwards every call here, so replacing this changes how all course entries open.
     */
    private var handler: CourseAction = LiveCourseAction

    override fun perform(context: Context, entity: CourseEntity) {
        handler.perform(context, entity)
    }

    fun isModeB(): Boolean = currentMode == "B"

    fun getCurrentMode() = currentMode

    fun getWhiteList() = whiteList

    fun fetchAppModel(onSuccess: (String?) -> Unit) {
        val params = JsonObject().apply {
            this.addProperty("versionCode", ColorUtils.getVersionCode(AppInfo.getInstance().application))
            this.addProperty("sysType", "Android")
            this.addProperty("appCode", "EDUAPP")
            this.addProperty("userId", UserPrefs.getCurrentUserId(AppInfo.getInstance().application))
        }

        GoldServiceCreator.getGoldService(AppModelApi::class.java).fetchUserAppModel(
            params
        ).enqueue(AppModelCallback(onSuccess))
    }

    fun prepare() {
    }


    /**
     * Network failures and unsuccessful bodies never reach the callback. On success the appModel
     * passed on may still be null.
     */
    class AppModelCallback(val callback: (String?) -> Unit) : Callback<RespJsonObj> {
        override fun onFailure(call: Call<RespJsonObj>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(
            call: Call<RespJsonObj>,
            response: Response<RespJsonObj>
        ) {
            if (response.body()?.isSuccess == true) {
                val appModel = response.body()?.value?.getString("appModel")

                callback.invoke(appModel)
            }
        }

    }
}
