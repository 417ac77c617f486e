/*
 * Fetches one feedback record by id from the service, parses it and fills the bound detail screen
 * with the question, its attached images and the first reply. requestDetails sends the id, and
 * DetailCallback passes each reply body back to the presenter, which checks the "flag" field,
 * converts "data" to an entity and renders it. The caller's consumer gets null on a network error,
 * an empty body, missing data or a parse error, and gets the server's message text when the flag
 * is not "1". Tapping any image opens a gallery at that image's position.
 */
package app.feedback

import android.content.Context
import app.net.callback.RawJSONObjectCallback
import app.router.BbsNavigator
import functional.RequestBuilderConsumer
import com.zenvetia.app.databinding.ActivityScreenshotFeedbackDetailsBinding
import com.zenvetia.app.ui.screenshot.FeedBackDetailsEntity
import com.zenvetia.app.ui.screenshot.FeedBackDetailsImageAdapter
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.ui.GridSpacingItemDecoration
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import view.setVisible

class FeedBackDetailsPresenter(private val context: Context,
                               private var binding: ActivityScreenshotFeedbackDetailsBinding) {

    /**
     * Only starts the request. The outcome arrives later through DetailCallback, and
     * failedCallback is the caller's only signal that something went wrong.
     */
    fun requestDetails(id: Int, failedCallback: RequestBuilderConsumer<String>) {
        Http.newJsonBuilder()
                .url(NetEnv.asServiceUrl + "feedback/get")
                .addIntParam("id", id)
                .build()
                .execute(DetailCallback(failedCallback, this))
    }

    /**
     * Holds the presenter so that a response body can be routed to handleDetailResponse. A
     * transport error and a null body are both reported as a null message.
     */
    private class DetailCallback constructor(
            private val callback: RequestBuilderConsumer<String>,
            private val presenter: FeedBackDetailsPresenter
    ) : RawJSONObjectCallback() {

        override fun onError(call: Call?, e: Exception?, i: Int) {
            callback.accept(null)
        }

        override fun onResponse(response: JSONObject?, i: Int) {
            if (response != null) {
                presenter.handleDetailResponse(response, callback)
            } else {
                callback.accept(null)
            }
        }
    }

    /**
     * A "1" flag with a data object renders the details, and a "1" flag without data reports null.
     * Any other flag forwards the server's "message" field to the caller.
     */
    private fun handleDetailResponse(response: JSONObject, callback: RequestBuilderConsumer<String>) {
        try {
            val flag = response.optString("flag")
            if (flag == "1") {
                val data = response.optJSONObject("data")
                if (data != null) {
                    val entity = JsonUtils.jsonToBean(data.toString(), FeedBackDetailsEntity::class.java)
                    showDetails(entity)
                } else {
                    callback.accept(null)
                }
            } else {
                callback.accept(response.optString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.accept(null)
        }

    }

    /**
     * Each image grid and the reply block has its visibility set from the entity first, so records
     * without images or replies hide those sections.
     */
    private fun showDetails(entity: FeedBackDetailsEntity) {
        binding.tvFeedBackTypeContent.text = entity.feedbackTypeName
        binding.tvCommitDateContent.text = entity.createTimeStr

        binding.tvQuestionDetailContent.text = entity.feedbackInfo
        setVisible(binding.recycleSendFeedBackImg, entity.hasCommitImg())
        if (entity.hasCommitImg()) {
            val imageUrls = entity.getCommitImgList()
            // The same list backs the adapter and the preview, so a click position indexes
            // directly into the shown URLs.
            val adapter = FeedBackDetailsImageAdapter(context, imageUrls)
            adapter.setOnItemClickListener { _, _, position -> showImagePreview(imageUrls, position) }
            binding.recycleSendFeedBackImg.setAdapter(adapter)
            // Four columns, with 15dp spacing converted to pixels for the current screen density.
            binding.recycleSendFeedBackImg.addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dpToPx(context, 15f).toInt(), false, false))
        }
        //show reply info
        setVisible(binding.constReply, entity.hasReplyInfo())
        if (entity.hasReplyInfo()) {
            val replyInfo = entity.replyInfos!![0]//目前只用第一条回复信息
            binding.tvReplyDateContent.text = replyInfo.updateTimeStr
            binding.tvTeacherReplyContent.text = replyInfo.replyInfo
            if (replyInfo.hasReplyImg()) {
                val replyImageUrls = replyInfo.replyImgList.toMutableList()
                val adapter = FeedBackDetailsImageAdapter(context, replyImageUrls)
                adapter.setOnItemClickListener { _, _, position -> showImagePreview(replyImageUrls, position) }
                binding.recycleReplyFeedBackImg.setAdapter(adapter)
                binding.recycleReplyFeedBackImg.addItemDecoration(GridSpacingItemDecoration(4, DensityUtils.dpToPx(context, 15f).toInt(), false, false))
            }
        }
    }

    private fun showImagePreview(urls: List<String>, position: Int) {
        // The gallery opens on the tapped image within the full URL list.
        BbsNavigator.openImageGallery(context, urls as ArrayList<String>?, position)
    }
}
