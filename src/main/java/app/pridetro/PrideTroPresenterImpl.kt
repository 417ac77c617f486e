/*
 * Sends four form requests to the API host: fetch series courses, add a series course, fetch a
 * teacher's danmaku, and like a video. Each request carries the user id read from the view, and
 * each callback turns the outcome into a call on PrideTroView. Every public method and every
 * callback first asks PatchProxy whether an installed patch handles it, and returns early if one
 * does. Failures and empty answers go to showError with an error type chosen per operation. The
 * two private TypeToken classes give Gson the list types it parses into.
 */
package app.pridetro

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.CollectionUtils
import com.zenvetia.course.entity.PrideTroCommentEntity
import com.zenvetia.course.entity.SeriesCoursesEntity
import app.http.RequestBuilderFactory
import app.net.callback.JSONArrayCallback
import app.net.callback.JSONObjectCallback
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

/**
 * The view is nullable and only read through ?., so with a null view the request still goes out
 * and every result or error is silently dropped.
 */
class PrideTroPresenterImpl(private var view: PrideTroView?) : PrideTroPresenter {
    /**
     * Prefix for the Log.d lines that each callback writes.
     */
    private val tag: String = PrideTroPresenterImpl::class.java.simpleName

    override fun getSeriesCourses2() {
        // When a patch handles this method, PatchProxy reports isSupported and the request below
        // is never sent; the same guard opens every method and callback in the class.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 25317, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // A null view sends zenvetiaUid 0 rather than skipping the request.
        RequestBuilderFactory.formBuilder().setUrlPath(HttpUrls.getApiUrl(), "/bit16/thor/sunland/app/freeGetSeriesCourses").putIntParam("zenvetiaUid", view?.getUserId() ?: 0).buildWithData().execute(object : JSONArrayCallback() {

            public override fun onError(call: Call?, e: Exception?, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(call, e, id), this, changeQuickRedirect, false, 25324, arrayOf<Class<*>>(Call::class.java, kotlin.Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                super.onError(call, e, id)
                Log.d(tag, "getSeriesCourses()--->" + e?.message)
                view?.showError(1)
            }

            public override fun onResponse(content: JSONArray?, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(content, id), this, changeQuickRedirect, false, 25323, arrayOf<Class<*>>(JSONArray::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                Log.d(tag, "getSeriesCourses()--->" + content)
                // A null array and an array of length 0 both count as an empty answer and report
                // error type 1.
                if ((content?.length() ?: 0) < 1) {
                    view?.showError(1)
                    return
                }
                // Gson builds an ArrayList for the List type taken from the token, which is what
                // lets the declared MutableList support removeAll below.
                val list: MutableList<SeriesCoursesEntity> = Gson().fromJson(content.toString(), SeriesCoursesTypeToken().type)

                //去除讲师和讲师映射为空的项
                if (!CollectionUtils.isEmptyCollection(list)) {
                    // Example: of three courses, one has no teachers and one has no teacher
                    // mappings, so one course is shown; if every course is removed, the check
                    // below reports error 1 instead.
                    list.removeAll { entity ->
                        CollectionUtils.isEmptyCollection(entity.teacherMappings) || CollectionUtils.isEmptyCollection(entity.teachers)
                    }
                }
                if (CollectionUtils.isEmptyCollection(list)) {
                    view?.showError(1)
                    return
                }
                //成功
                view?.showSeriesCourses(list)
            }
        })
    }

    override fun addSeriesCourse2(id: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(id), this, changeQuickRedirect, false, 25319, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        RequestBuilderFactory.formBuilder().setUrlPath(HttpUrls.getApiUrl(), "/bit16/thor/sunland/app/freeUserAddSeriesCourse").putIntParam("zenvetiaUid", view?.getUserId() ?: 0).putIntParam("seriesCourseId", id).buildWithData().execute(object : JSONObjectCallback() {

            // This id parameter shadows the seriesCourseId argument, so inside the callback id is
            // the callback's request id, not the course.
            public override fun onError(call: Call?, e: Exception?, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(call, e, id), this, changeQuickRedirect, false, 25322, arrayOf<Class<*>>(Call::class.java, kotlin.Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                super.onError(call, e, id)
                Log.d(tag, "addSeriesCourse()--->" + e?.message)
                view?.showError(3)
            }

            public override fun onResponse(content: JSONObject?, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(content, id), this, changeQuickRedirect, false, 25321, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                Log.d(tag, "addSeriesCourse()--->" + content)
                // The body is logged but never checked, so any successful response, even an empty
                // object, counts as success.
                view?.showAddSeriesCourseSuccess()
            }
        })
    }

    override fun getTeacherDanmaku2(teacherId: Int) {
        if (PatchProxy.proxy(arrayOf(teacherId), this, changeQuickRedirect, false, 25320, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        RequestBuilderFactory.formBuilder().setUrlPath(HttpUrls.getApiUrl(), "/bit16/thor/sunland/app/freeGetTeacherDanmaku").putIntParam("zenvetiaUid", view?.getUserId() ?: 0).putIntParam("teacherId", teacherId).buildWithData().execute(object : JSONArrayCallback() {

            public override fun onError(call: Call?, e: Exception?, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(call, e, id), this, changeQuickRedirect, false, 25326, arrayOf<Class<*>>(Call::class.java, kotlin.Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                super.onError(call, e, id)
                Log.d(tag, "getTeacherDanmaku()--->" + e?.message)
                view?.showError(4)
            }

            public override fun onResponse(content: JSONArray?, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(content, id), this, changeQuickRedirect, false, 25325, arrayOf<Class<*>>(JSONArray::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                Log.d(tag, "getTeacherDanmaku()--->" + content)
                if ((content?.length() ?: 0) < 1) {
                    view?.showError(4)
                    return
                }
                // Unlike the series-course path, the parsed danmaku list is passed on without
                // filtering.
                val list: List<PrideTroCommentEntity> = Gson().fromJson(content.toString(), PrideTroCommentTypeToken().type)
                view?.showTeacherDanmaku(list)
            }
        })
    }

    override fun giveLike2(id: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(id), this, changeQuickRedirect, false, 25318, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        RequestBuilderFactory.formBuilder().setUrlPath(HttpUrls.getApiUrl(), "/bit16/thor/sunland/app/freeLikeSeriesCourseVideo").putIntParam("zenvetiaUid", view?.getUserId() ?: 0).putIntParam("videoId", id).buildWithData().execute(object : JSONObjectCallback() {

            // Here too the callback's id shadows the video id argument of giveLike2.
            public override fun onError(call: Call?, e: Exception?, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(call, e, id), this, changeQuickRedirect, false, 25328, arrayOf<Class<*>>(Call::class.java, kotlin.Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                super.onError(call, e, id)
                Log.d(tag, "giveLike()--->" + e?.message)
                view?.showError(2)
            }

            public override fun onResponse(content: JSONObject?, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(content, id), this, changeQuickRedirect, false, 25327, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                Log.d(tag, "giveLike()--->" + content)
                // A null JSONObject, or one with no keys, reports error type 2.
                if ((content?.length() ?: 0) < 1) {
                    view?.showError(2)
                    return
                }
                // optInt returns 0 when likeCount is missing or not a number, so {"likeCount":12}
                // shows 12 but {"ok":true} shows 0 rather than an error.
                val likeCount: Int = content?.optInt("likeCount") ?: 0
                view?.showLikeCount(likeCount)
            }
        })
    }

    /**
     * A TypeToken subclass keeps List<SeriesCoursesEntity> in its superclass signature, which is
     * how Gson recovers the element type that erasure would drop.
     */
    private class SeriesCoursesTypeToken : TypeToken<List<SeriesCoursesEntity>>()

    /**
     * Same pattern, for the danmaku list parsed in getTeacherDanmaku2.
     */
    private class PrideTroCommentTypeToken : TypeToken<List<PrideTroCommentEntity>>()

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
