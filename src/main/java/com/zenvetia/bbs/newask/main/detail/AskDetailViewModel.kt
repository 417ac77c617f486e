/*
 * Backs a question-detail screen: it loads a topic with its first replies, pages through more
 * replies, posts replies (optionally after compressing and uploading one picture), sends
 * thumbs-ups and deletes the topic. Every outcome is published through LiveData that the screen
 * observes. loadTopicDetail and loadReplies share the `loading` flag, so only one of them is in
 * flight at a time. `page` and `noMoreReplies` carry paging state from one loadReplies call to the
 * next and are reset by loadTopicDetail. Posting a reply with a picture chains uploadPicAndReply
 * into sendReply once the upload returns a link.
 */
package com.zenvetia.bbs.newask.main.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.zenvetia.bbs.StringRes2
import com.zenvetia.bbs.entity.AskDetailEntity
import com.zenvetia.bbs.entity.ReplyEntity
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import app.http.RequestBuilderFactory
import app.net.callback.JSONArrayCallback
import app.net.callback.RawJSONObjectCallback
import app.image2.ImageCompressor
import http.Http
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class AskDetailViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Kept so the network callbacks can show toasts and read string resources without holding an
     * Activity.
     */
    private val application = app
    fun getAppContext() = application
    private val detailLiveData = MutableLiveData<AskDetailEntity>()
    private val repliesLiveData = MutableLiveData<List<ReplyEntity>>()
    /**
     * Set true when a reply page comes back empty or shorter than pageSize. While true,
     * loadReplies returns early until loadTopicDetail sets it back to false.
     */
    private val noMoreReplies = MutableLiveData<Boolean>()
    private val replyFailed = MutableLiveData<Boolean>()
    private val loadFailed = MutableLiveData<Boolean>()
    /**
     * Set to false when a detail load starts and to true when the detail request errors or returns
     * a non-200 code.
     */
    private val detailLoading = MutableLiveData<Boolean>(false)
    /**
     * Set true only when a 200 response cannot be parsed into an AskDetailEntity.
     */
    private val detailError = MutableLiveData<Boolean>(false)
    private val pageSize = 20
    /**
     * The next reply page to request. It starts at 2 because the replies inside the detail
     * response fill the list first.
     */
    private val page = MutableLiveData(2)
    /**
     * Shared busy flag for loadTopicDetail and loadReplies. A call made while it is true does
     * nothing.
     */
    private val loading = MutableLiveData(false)
    private val newReply = MutableLiveData<ReplyEntity>()
    /**
     * Becomes true on both success and error of the detail request, so observers can tell the
     * first attempt has finished.
     */
    private val detailRequestDone = MutableLiveData<Boolean>()
    private val picUploadFailed  = MutableLiveData<Boolean>()
    private val deleteResult = MutableLiveData<Boolean>()
    private val sendFailed = MutableLiveData<Boolean>()

    fun getDetail(): LiveData<AskDetailEntity> {
        return detailLiveData
    }
    fun getReplyFailed(): LiveData<Boolean> {
        return replyFailed
    }
    fun getSendFailed(): LiveData<Boolean> {
        return sendFailed
    }
    fun getLoadFailed(): LiveData<Boolean> {
        return loadFailed
    }
    fun getNoMoreReplies(): LiveData<Boolean> {
        return noMoreReplies
    }
    /**
     * Returned as MutableLiveData, so callers can also change the page counter directly.
     */
    fun getPage(): MutableLiveData<Int> {
        return page
    }
    fun getDetailLoading(): LiveData<Boolean> {
        return detailLoading
    }
    fun getNewReply(): LiveData<ReplyEntity> {
        return newReply
    }
    fun getReplies(): LiveData<List<ReplyEntity>> {
        return repliesLiveData
    }
    fun getReplyLoading(): LiveData<Boolean> = loading

    fun loadTopicDetail(userId: Int, topicId: Int) {
        // Paging is reset before the busy check, so a call that is skipped because loading is true
        // still moves `page` back to 2.
        page.value = 2
        val canRequest = loading.value != true
        if (!canRequest) return
        loading.value = true
        // Clearing this lets loadReplies page again after a refresh.
        noMoreReplies.value = false
        detailLoading.value = false
        RequestBuilderFactory.apiBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/joint/community/qs/topicDetail")
            .addParam("userId", userId)
            .addParam("topicId", topicId)
            .addParam("channelCode", "APP")
            .withChannelAppId()
            .markUnsafe()
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                    detailRequestDone.value = true
                    detailLoading.value = true
                    loading.value = false
                }

                override fun onResponse(response: JSONObject?, requestCode: Int) {
                    detailRequestDone.value = true
                    // A null response yields a null code, which is not 200 and so falls to the
                    // else branch.
                    val code = response?.optInt("code")
                    if (code == 200) {
                        // The response is non-null here, because only a non-null response can
                        // produce code 200.
                        val data = response!!.optJSONObject("data")
                        val detail =
                            JsonUtils.jsonToBeanFillEmptyStrings(
                                data?.toString(),
                                AskDetailEntity::class.java
                            )
                        if (detail != null) {
                            detailLiveData.value = detail
                            val replies = detail.replies
                            // With no embedded replies, repliesLiveData is left untouched and
                            // replyFailed is raised instead.
                            if (replies.isNullOrEmpty()) {
                                replyFailed.value = true
                            } else {
                                repliesLiveData.value = replies
                            }
                        } else {
                            detailError.value = true
                        }
                    } else {
                        detailLoading.value = true
                    }
                    // Cleared on every response path, so a later load can run.
                    loading.value = false
                }

            })
    }

    fun loadReplies(userId: Int, topicId: Int) {
        // Skips the call while another load runs or the last page has been reached. For example,
        // loading=false and noMoreReplies=true means no request is sent.
        val canRequest = !(loading.value == true || noMoreReplies.value == true)
        if (!canRequest)
            return
        loading.value = true
        RequestBuilderFactory.apiBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/joint/community/qs/replyList")
            .addParam("userId", userId)
            .addParam("topicId", topicId)
            .addParam("page", page.value!!)
            .addParam("pageSize", pageSize)
            .addParam("channelCode", "APP")
            .withChannelAppId()
            .markUnsafe()
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                    loading.value = false
                    loadFailed.value = true
                }

                override fun onResponse(response: JSONObject?, requestCode: Int) {
                    val code = response?.optInt("code")
                    if (code == 200) {
                        val data = response!!.optJSONObject("data")
                        val list = data?.optJSONArray("list")

                        val replies =
                            JsonUtils.fromJsonList<ReplyEntity>(
                                list?.toString(),
                                object : TypeToken<List<ReplyEntity>>() {}
                            )
                        when {
                            replies.isNullOrEmpty() -> {
                                noMoreReplies.value = true
                            }

                            else -> {
                                // Example: with pageSize 20, a page of 13 replies sets
                                // noMoreReplies, advances page from 2 to 3 and emits those 13
                                // items. A full page of 20 advances the page but leaves paging
                                // open.
                                if (replies.size < pageSize)
                                    noMoreReplies.value = true
                                page.value = page.value!! + 1
                                // Emits only this page's items, not a running list.
                                repliesLiveData.value = replies
                            }
                        }
                    } else {
                        loadFailed.value = true
                    }
                    loading.value = false
                }

            })

    }

    fun getDetailRequestDone(): LiveData<Boolean> = detailRequestDone

    /**
     * Compresses the image at picPath, uploads it, and on success posts the reply with the first
     * returned link as picUrls.
     */
    fun uploadPicAndReply(
        picPath: String,
        userId: Int,
        topicId: Int,
        nickName: String,
        content: String
    ) {
        val compressedFile = ImageCompressor.Builder(picPath)
            .build().compress();
        val file = File(compressedFile.path)
        // If the compressed file is missing, no request is sent and no failure LiveData is set.
        if (file.exists()) {
            Http.newFileBuilder()
                .post().url(ApiUrls.UPLOAD_PICTURE_URL)
                .addFile("data", "picture", file)
                .build().connTimeOut(300000L).readTimeOut(300000L).writeTimeOut(300000L)
                .execute(object : JSONArrayCallback() {
                    override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                        super.onError(call, e, requestCode)
                        picUploadFailed.value = true
                    }

                    override fun onResponse(response: JSONArray?, requestCode: Int) {

                        val imageLinkEntities = ImageLinkEntity.parseJsonArray(response)
                        // An empty or null parse result is treated as an upload failure, and
                        // sendReply is not called.
                        if (imageLinkEntities.isNullOrEmpty()) {
                            picUploadFailed.value = true
                            return
                        }
                        // Only the first uploaded link is used, even if the server returns
                        // several.
                        val picUrls = imageLinkEntities[0].linkUrl
                        sendReply(userId, topicId, nickName, content, picUrls)
                    }

                })
        }
    }

    /**
     * Posts a reply. A parsed reply goes to newReply. Every failure path sets sendFailed, and each
     * one also shows a toast.
     */
    fun sendReply(
        userId: Int,
        topicId: Int,
        nickName: String,
        content: String,
        picUrls: String
    ) {
        RequestBuilderFactory.apiBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/joint/community/qs/reply")
            .addParam("userId", userId)
            .addParam("topicId", topicId)
            .addParam("nickName", nickName)
            .addParam("content", content)
            .addParam("picUrls", picUrls)
            .addParam("channelCode", "APP")
            .withChannelAppId()
            .markUnsafe()
            .build()
            .execute(object : RawJSONObjectCallback() {

                override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                    ToastUtils2.showShortToast(
                        getAppContext(),
                        getAppContext().resources.getString(StringRes2.ask_detail_send_failed)
                    )
                    // Error toast and flag are raised together, so the screen does not have to
                    // show its own message.
                    sendFailed.value = true
                }

                override fun onResponse(response: JSONObject?, requestCode: Int) {
                    val code = response?.optInt("code")
                    // A null response gives a null code, which lands in the else branch.
                    when (code) {
                        200 -> {
                            val data = response!!.optJSONObject("data")
                            val reply =
                                JsonUtils.jsonToBeanFillEmptyStrings(
                                    data?.toString(),
                                    ReplyEntity::class.java
                                )
                            if (reply != null) {
                                newReply.value = reply
                            } else {
                                sendFailed.value = true
                                ToastUtils2.showShortToast(
                                    getAppContext(),
                                    getAppContext().resources.getString(StringRes2.ask_detail_send_failed)
                                )
                            }
                        }
                        // For these two codes the server's own "msg" text is shown instead of the
                        // generic send-failed string.
                        70003, 70004 -> {
                            // optString returns an empty string when "msg" is absent.
                            ToastUtils2.showShortToast(getAppContext(), response?.optString("msg"))
                            sendFailed.value = true
                        }
                        else -> {
                            ToastUtils2.showShortToast(
                                getAppContext(),
                                getAppContext().resources.getString(StringRes2.ask_detail_send_failed)
                            )
                            sendFailed.value = true
                        }
                    }

                }

            })
    }

    /**
     * Sends a thumbs-up for one reply of the topic. The response goes to ThumbsUpCallback, not to
     * any LiveData here.
     */
    fun likeReply(uerId: Int, topicId: Int, replyId: Int) {
        RequestBuilderFactory.apiBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/joint/community/qs/giveThumbsUp")
            .addParam("userId", uerId)
            .addParam("topicId", topicId)
            .addParam("replyId", replyId)
            .addParam("channelCode", "APP")
            .withChannelAppId()
            .markUnsafe()
            .build()
            .execute(ThumbsUpCallback())

    }

    fun getPicUploadFailed(): LiveData<Boolean> = picUploadFailed

    class ThumbsUpCallback : RawJSONObjectCallback() {
        override fun onResponse(response: JSONObject?, requestCode: Int) {
            val code = response?.optInt("code")
            if (code == 200) {
                val data = response!!.optJSONArray("data")
            }
        }

        override fun onError(call: Call?, e: Exception?, requestCode: Int) {
        }

    }

    /**
     * Deletes the topic itself, since the type parameter is fixed to "TOPIC". deleteResult reports
     * the outcome.
     */
    fun deleteTopicReply(
        userId: Int,
        topicId: Int
    ) {
        RequestBuilderFactory.apiBuilder()
            .setUrlPath(NetEnv.getApiUrl(), "/joint/community/qs/deleteTopicReply")
            .addParam("userId", userId)
            .addParam("topicId", topicId)
            .addParam("type", "TOPIC")
            .addParam("channelCode", "APP")
            .withChannelAppId()
            .markUnsafe()
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                    deleteResult.value = false
                }

                override fun onResponse(response: JSONObject?, requestCode: Int) {
                    val code = response?.optInt("code")
                    if (code == 200) {
                        // optBoolean yields false when "data" is missing or not a boolean, so a
                        // 200 response without a true flag still reports failure.
                        val data = response!!.optBoolean("data")
                        deleteResult.value = data
                    } else {
                        deleteResult.value = false
                    }
                }

            })
    }

    fun getDeleteResult(): LiveData<Boolean> = deleteResult

    fun getDetailError(): LiveData<Boolean> = detailError
}
