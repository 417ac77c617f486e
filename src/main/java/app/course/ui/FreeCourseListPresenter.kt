package app.course.ui

import android.content.Context
import app.http.RequestBuilderFactory
import app.net.callback.JSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.FreeCourseInfoEntity
import okhttp3.Call
import org.json.JSONObject

/**
 * Loads the free-course series for the "all courses" list (FreeCourseListActivity) from the same
 * freeFetchUser call the course home uses, and reports it to the list: the parsed answer
 * (showCourses, which shows the empty state itself when there are no courses), no answer
 * (showEmpty) or a failed request (onError).
 */
class FreeCourseListPresenter(private val view: CourseListView) {

    interface CourseListView {
        fun onError()
        fun showEmpty()
        fun showCourses(resultEntity: FreeCourseInfoEntity?)
    }

    fun fetchCourses() {
        RequestBuilderFactory.formBuilder()
            .setUrlPath(NetEnv.getZenvetiaApi(), "/bit16/thor/sunland/app/freeFetchUser")
            .putValue("zenvetiaUid", UserPrefs.getUserId(view as? Context))
            .buildWithData()
            .execute(object : JSONObjectCallback() {
                override fun onResponse(jsonObject: JSONObject?, id: Int) {
                    if (jsonObject == null) {
                        view.showEmpty()
                        return
                    }
                    view.showCourses(JsonUtils.jsonToBean(jsonObject.toString(), FreeCourseInfoEntity::class.java))
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                    view.onError()
                }
            })
    }
}
