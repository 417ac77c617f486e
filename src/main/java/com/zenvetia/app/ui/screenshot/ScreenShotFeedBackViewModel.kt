/*
 * Drives a screenshot feedback screen. It loads feedback categories from the server into a list
 * shown in a RecyclerView, keeps one of them selected, submits the feedback and can also upload
 * the app log file. loadFeedBackTypes fills feedBackTypes and then builds the adapter, and any
 * failed load replaces the list with a single fallback entry with id 0. The adapter reports taps
 * back through onSelected, which keeps one item flagged and tells the listener. submitFeedBack
 * posts the form and, when asked to, chains into uploadLogFile before reporting success through
 * FeedBackListener.
 */
package com.zenvetia.app.ui.screenshot

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLogger
import app.net.callback.RawJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.databinding.FragmentScreenshotFeedbackBinding
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import action.Action
import java.io.File

class ScreenShotFeedBackViewModel(
    val context: Context,
    private val binding: FragmentScreenshotFeedbackBinding,
    listner: FeedBackListener
) : ScreenShotFeedBackAdapter.FeedBackTypeListener {
    /**
     * Callbacks through which the screen learns of selection changes and submit outcomes; they are
     * invoked from onSelected or from network callbacks.
     */
    interface FeedBackListener {
        fun onTypeSelectionChanged()
        fun onSubmitSucceeded()
        fun onSubmitFailed()
    }

    val listener: FeedBackListener = listner
    /**
     * Cleared and refilled in place on every load rather than replaced, then handed to a newly
     * built adapter.
     */
    val feedBackTypes: MutableList<FeedBackTypeEntity> = mutableListOf()
    /**
     * Set only by setupRecyclerView, so onSelected must not run before loadFeedBackTypes has
     * finished one of its branches.
     */
    private lateinit var adapter: ScreenShotFeedBackAdapter
    private var selectedType: FeedBackTypeEntity? = null

    /**
     * Runs after each load outcome; each call creates a fresh adapter over feedBackTypes and adds
     * a decoration that gives every item a 12 dp bottom gap.
     */
    private fun setupRecyclerView() {
        adapter = ScreenShotFeedBackAdapter(context, feedBackTypes, this)
        binding.feeTypeList.adapter = adapter
        binding.feeTypeList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.bottom = DensityUtils.dpToPx(context, 12f).toInt()
            }
        })
    }

    fun getSelectedType() : FeedBackTypeEntity? = selectedType

    /**
     * Shared end of every log-upload path: resets the logger with the outcome, then always invokes
     * the callback, so the caller continues whether or not the upload worked.
     */
    private fun finishLogUpload(isSucceeded: Boolean, callback: Action) {
        AppLogger.getInstance().resetLog(isSucceeded)
        callback.call()
    }

    /**
     * Tapping the already selected type is ignored; a null argument still goes through and clears
     * the flag on every item.
     */
    override fun onSelected(feedBackType: FeedBackTypeEntity?) {
        if (selectedType != null && selectedType == feedBackType) {
            return
        }
        selectedType = feedBackType
        feedBackType?.isChoose = true

        // Walks the whole list so only the matching item keeps isChoose true; for example,
        // choosing the second of three types leaves the flags false, true, false.
        for (type in feedBackTypes) {
            type.isChoose = type == feedBackType
        }
        adapter.notifyDataSetChanged()
        listener.onTypeSelectionChanged()
    }

    /**
     * The request sends the OS level as "Android-" plus SDK_INT, so SDK 33 gives "Android-33",
     * along with the app version and a fixed channel code.
     */
    fun loadFeedBackTypes() {
        Http.newJsonBuilder()
            .urlWithScheme(HttpUrls.asServiceUrl + "assist/classification")
            .putJson("", "")
            .putJson("osVersion", "Android-" + Build.VERSION.SDK_INT)
            .putJson("appVersion", DensityUtils.getVersionName(context))
            .putJson("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                // A network failure, a null body, a flag other than "1", a missing data array and
                // a JSON parse error all fall back to a single entry with id 0, so the list is
                // never left empty.
                override fun onError(call: Call, e: Exception, id: Int) {
                    feedBackTypes.clear()
                    feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                    setupRecyclerView()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null) {
                        feedBackTypes.clear()
                        feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                        setupRecyclerView()
                        return
                    }
                    try {
                        val flag = response.optString("flag")
                        if (flag != "1") {
                            feedBackTypes.clear()
                            feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                            setupRecyclerView()
                            return
                        }

                        val data = response.optJSONArray("data")
                        if (data == null) {
                            feedBackTypes.clear()
                            feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                            setupRecyclerView()
                            return
                        }
                        // Parses the server array into entities, which replace the current list
                        // contents.
                        val types = JsonUtils.fromJsonList<FeedBackTypeEntity>(data.toString(), object : TypeToken<List<FeedBackTypeEntity>>() {})
                        feedBackTypes.clear()
                        feedBackTypes.addAll(types)
                        setupRecyclerView()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        feedBackTypes.clear()
                        feedBackTypes.add(FeedBackTypeEntity(0, "其他", false))
                        setupRecyclerView()
                    }
                }
            })
    }

    /**
     * feedbackType is the id of the chosen type; entitys may be null and is converted into the
     * imgs JSON array.
     */
    fun submitFeedBack(
        feedbackType: Int,
        info: String?,
        entitys: Array<ImageLinkEntity>?,
        allowLogin: Boolean,
        uploadLog: Boolean
    ) {
        val builder = Http.newJsonBuilder()
            .urlWithScheme(HttpUrls.asServiceUrl + "feedback/add")

        builder.putJson("userId", UserPrefs.getCurrentUserId(context))
        builder.putJson("uuid", UserPrefs.getDeviceUuid(context))
        builder.putJson("feedbackInfo", info)
        builder.putJson("sysType", "2")
        // A true allowLogin is sent as 2 and false as 1.
        builder.putInt("allowLogin", if (allowLogin) 2 else 1)
        builder.putInt("feedbackType", feedbackType)
        builder.putInt("feedbackChannel", 6)
        builder.putJson(
            "imgs",
            ImageLinkEntity.parseFeedBackArray2JsonArray(entitys)
        )
        // Joins manufacturer and model with a space, for example "Google Pixel 7".
        builder.putJson(
            "deviceType",
            String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
        )
        builder.putJson("appVersion", DensityUtils.getVersionName(context))
        builder.putJson("locationInfo", UserPrefs.getCityName(context))
        builder.build().execute(object : RawJSONObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                listener.onSubmitFailed()
            }

            override fun onResponse(response: JSONObject, code: Int) {
                try {
                    val flag = response.optString("flag")
                    // A flag other than "1" shows the server's message as a toast and reports
                    // failure.
                    if (flag != "1") {
                        val message = response.optString("message")
                        ToastUtils2.showShortToast(context, message)
                        listener.onSubmitFailed()
                        return
                    }

                    val data = response.optJSONObject("data")
                    // A missing data object yields 0, and optInt also yields 0 when feedbackId is
                    // absent; either way the log upload is skipped.
                    val feedbackId = if (data != null) data.optInt("feedbackId") else 0
                    // With a nonzero id and uploadLog set, success is reported only after the log
                    // upload finishes, and it is reported even if that upload fails, because
                    // finishLogUpload always runs the callback.
                    if (feedbackId != 0 && uploadLog) {
                        uploadLogFile(feedbackId, Action {
                            listener.onSubmitSucceeded()
                        })
                        return
                    }
                    listener.onSubmitSucceeded()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    listener.onSubmitFailed()
                }
            }
        })
    }

    /**
     * 上传日志
     *
     * @param feedBackId 提交反馈接口 获得的 feedBackId
     */
    fun uploadLogFile(
        feedBackId: Int,
        callback: Action
    ) {
        // Logging is disabled before the file is read; finishLogUpload's reset runs on every exit
        // path after this, including the missing-file case.
        val logPath = AppLogger.getInstance().disableAndGetLogPath()
        val logFile = File(logPath)
        if (!logFile.exists()) {
            finishLogUpload(false, callback)
            return
        }

        val mimeType = DensityUtils.getMimeType(logFile.name)

        // Sends the log as multipart field "file", tagged with the feedback id returned by
        // submitFeedBack, with extended connect, write and read timeouts.
        Http.newFileBuilder().url(HttpUrls.asServiceUrl + "assist/logFile/upload")
            .addParam("feedbackId", feedBackId.toString())
            .addFile("file", mimeType, logFile)
            .build().connTimeOut(300000).writeTimeOut(300000).readTimeOut(300000)
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    finishLogUpload(false, callback)
                }

                // Only flag "1" counts as a successful upload; a parse error counts as failure.
                override fun onResponse(response: JSONObject, id: Int) {
                    try {
                        val flag = response.optString("flag")
                        finishLogUpload(flag == "1", callback)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        finishLogUpload(false, callback)
                    }
                }
            })
    }
}
