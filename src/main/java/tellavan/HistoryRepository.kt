/*
 * Calls the course server for the current student's study records. loadRecords fetches a page as a
 * JSON array and parses it into TellaVanEntity objects. deleteRecords posts the records to remove.
 * Both report through a ResultCallback. The last recordId of each nonempty page is kept and sent
 * with the next request, and asking for page 1 clears it, so pages must be requested in order.
 */
package tellavan

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.entity.TellaVanEntity
import app.net.callback.JSONArrayCallback
import app.net.callback.RawJSONObjectCallback
import http.Http
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class HistoryRepository(private val context: Context) {

    // 上一页最后一条记录的id，随下一页请求一并提交
    private var recordId = 0

    fun deleteRecords(histories: List<TellaVanEntity>, callback: ResultCallback<Boolean>) {
        Http.newJsonBuilder()
                .url(NetEnv.getCourseUrl() + "/studyRecord/deleteStudyRecords")
                .addParam("stuId", UserPrefs.getCurrentUserId(context))
                .addParam("teachUnitsIdList", JsonUtils.listToJson(histories))
                .build()
                .execute(HistoryDeleteCallback(callback))
    }

    private class HistoryDeleteCallback(private val callback: ResultCallback<Boolean>) : RawJSONObjectCallback() {

        override fun onError(call: Call?, e: Exception?, i: Int) {
            // The original exception is not passed on; the caller only learns that the delete
            // failed.
            callback.onError(Exception())
        }

        override fun onResponse(response: JSONObject?, i: Int) {
            // The delete succeeds only when resultMessage reads "true", ignoring case. A null
            // response, a missing field or any other text is reported as an error.
            val success = response?.optString("resultMessage")?.toBoolean() ?: false
            if (success) {
                callback.onSuccess(true)
            } else {
                callback.onError(Exception())
            }
        }

    }

    fun loadRecords(pageNo: Int, pageSize: Int, callback: ResultCallback<List<TellaVanEntity>>) {
        if (pageNo == 1) {
            recordId = 0
        }
        Http.newJsonBuilder()
                .url(NetEnv.getCourseUrl() + "/studyRecord/getStudyRecordsByStuId")
                .addParam("stuId", UserPrefs.getCurrentUserId(context))
                .addIntParam("pageNo", pageNo)
                .addIntParam("pageSize", pageSize)
                .addIntParam("recordId", recordId)
                .build()
                .execute(object : JSONArrayCallback() {

                    override fun onError(call: Call?, e1: Exception?, i: Int) {
                        super.onError(call, e1, i)
                        callback.onError(e1 ?: Exception())
                    }

                    override fun onResponse(response: JSONArray?, i: Int) {
                        // A null parse result becomes an empty list, which the presenter shows as
                        // empty or as no more.
                        val list = JsonUtils.fromJsonList<TellaVanEntity>(response?.toString(), HistoryTypeToken()) ?: listOf()
                        if (list.isNotEmpty()) {
                            // An empty page leaves recordId unchanged, so asking again sends the
                            // same cursor.
                            recordId = list.last().recordId
                        }
                        callback.onSuccess(list)
                    }

                })
    }

    private class HistoryTypeToken : TypeToken<List<TellaVanEntity>>()

}
