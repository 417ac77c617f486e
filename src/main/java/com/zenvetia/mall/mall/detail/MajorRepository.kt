/*
 * Fetches a major's detail and a short list of topic questions from the API, each as a multipart
 * form request whose JSON reply a nested callback turns into a ResultCallback result.
 * loadMajorDetail sends the category, major, current location and channel app id, and hands back a
 * MajorEntity parsed by JsonUtils. loadTopicQuestions asks for the first page of three questions
 * for the current user and hands back a two-item array. Both callbacks forward failures to the
 * caller's onError after the base class's own onError runs.
 */
package com.zenvetia.mall.mall.detail

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.QuestionEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.MajorEntity
import app.http.BodyRequest
import app.http.RequestBuilderFactory
import app.net.callback.JSONObjectCallback
import util.debugLog
import app.router.HomeObservables
import okhttp3.Call
import org.json.JSONObject

class MajorRepository(private val context: Context) {

    fun loadMajorDetail(
            categoryId: Long,
            majorId: Long,
            callback: ResultCallback<MajorEntity>
    ) {
        val builder = RequestBuilderFactory.formBuilder()
        // The location id is read when the request is built, so a later change of location takes
        // effect only on a new call.
        builder.setUrlPath(NetEnv.getZenvetiaApi(), "/bit16/ko/sunland/app/knowLedgeBaseMajorDetail")
                .putLong("categoryId", categoryId)
                .putLong("majorId", majorId)
                .putIntParam("locationId", HomeObservables.currentLocationId.get())
                .withChannelAppId()
                .setBodyType(BodyRequest.BodyType.MultipartFormType)
                .buildWithData()
                .execute(MajorDetailCallback(callback))
    }

    class MajorDetailCallback(
            private val callback: ResultCallback<MajorEntity>
    ) : JSONObjectCallback() {

        override fun onResponse(response: JSONObject?, id: Int) {
            "/bit16/ko/zenvetia/app/majorInfo : $response".debugLog()
            // A null response becomes the string "null". The parsed value is forwarded unchecked.
            val majorEntity = JsonUtils.fromJson(response.toString(), MajorEntity::class.java)
            callback.onSuccess(majorEntity)
        }

        override fun onError(call: Call, e: Exception, id: Int) {
            super.onError(call, e, id)
            callback.onError(e)
        }
    }


    /**
     * On success the array holds the List<QuestionEntity> at index 0 and the Int total at index 1,
     * so callers must cast by position.
     */
    fun loadTopicQuestions(categoryId: Long, callback: ResultCallback<Array<Any?>>) {
        val path = NetEnv.getZenvetiaApi() + "/bit16/ko/sunland/app/topicQuestionList"
        val builder = RequestBuilderFactory.formBuilder()
        builder.setUrl(path)
                .putLong("categoryId", categoryId) //大类id
                .putIntParam("page", 1)
                .putIntParam("size", 3)
                .putBoolean("showPage", true)

        val uid = UserPrefs.getUserId(context)
        builder.putValue("uid", uid)
                .setBodyType(BodyRequest.BodyType.MultipartFormType)
                .buildWithData()
                .execute(TopicQuestionCallback(callback))
    }

    class TopicQuestionCallback(
            private val callback: ResultCallback<Array<Any?>>
    ) : JSONObjectCallback() {

        override fun onResponse(response: JSONObject, id: Int) {
            // A missing or null "list" is reported to the caller through onError.
            if (!response.has("list") || response.isNull("list")) {
                callback.onError(Exception("topic question list missing"))
                return
            }

            // The TypeToken carries the generic element type past erasure, so Gson builds
            // QuestionEntity items rather than untyped maps.
            val gson = Gson()
            val listJson = response.optJSONArray("list")
            val list: List<QuestionEntity> = gson.fromJson(
                    listJson.toString(),
                    object : TypeToken<List<QuestionEntity?>?>() {}.type
            )
            // optInt returns 0 when "total" is absent or not a number.
            val total = response.optInt("total")
            callback.onSuccess(arrayOf(list, total))
        }

        override fun onError(call: Call?, e: Exception?, id: Int) {
            super.onError(call, e, id)
            // The caller gets the original e, or a new Exception when e is null.
            callback.onError(e ?: Exception())
        }
    }

}
