/*
 * Drives a two-step account appeal: uploadAppealImages posts two picture files in one multipart
 * request, and when it gets back a JSON array of exactly two links with non-null URLs it calls
 * submitAppeal with the old mobile number and both URLs. The loading indicator is shown once at
 * the start of the upload and hidden on every final outcome of either request. submitAppeal hides
 * the indicator but never shows it, so it relies on uploadAppealImages having shown it. Outcomes
 * reach the hosting activity only if it implements AppealView. Each method first offers its call
 * to PatchProxy and runs its own body only when no redirect handles it.
 */
package elvivex

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.ui.launching.account.SubmitAppealActivity
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.ApiUrls
import app.net.callback.JSONArrayCallback
import app.net.callback.RawJSONObjectCallback
import http.Http
import java.io.File
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class AppealRequester(private val activity: SubmitAppealActivity) {
    /**
     * Set once in init from the activity. It is null when the activity does not implement
     * AppealView, and then every listener?. call below is skipped.
     */
    private var listener: AppealView?

    // Uploads both appeal pictures, then submits the appeal with the two returned links.
    fun uploadAppealImages(oldMobile: String, file1: File, file2: File) {
        // When PatchProxy reports the call as supported, nothing below runs, and loading is not
        // shown.
        if (!PatchProxy.proxy(arrayOf<Any>(oldMobile, file1, file2), this, changeQuickRedirect, false, 3501, arrayOf(String::class.java, File::class.java, File::class.java), Void.TYPE).isSupported) {
            activity.showLoading()
            // Both files are added under the same field name "data" with the same file name
            // "picture".
            Http.newFileBuilder().post().url(ApiUrls.UPLOAD_IMAGES).addFile("data", "picture", file1).addFile("data", "picture", file2).build()
                    .connTimeOut(300000).readTimeOut(300000).writeTimeOut(300000)
                    .execute(object : JSONArrayCallback() {
                        // This redirect slot belongs to the callback object and is passed to
                        // PatchProxy in onError and onResponse. It is separate from the companion
                        // field of the same name.
                        var changeQuickRedirect: ChangeQuickRedirect? = null
                        override fun onError(call: Call, e: Exception, id: Int) {
                            if (!PatchProxy.proxy(arrayOf<Any>(call, e, Integer.valueOf(id)), this, changeQuickRedirect, false, 3503, arrayOf(Call::class.java, Exception::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                                this@AppealRequester.activity.hideLoading()
                                this@AppealRequester.listener?.onUploadError()
                            }
                        }

                        override fun onResponse(response: JSONArray?, id: Int) {
                            if (!PatchProxy.proxy(arrayOf<Any?>(response, Integer.valueOf(id)), this, changeQuickRedirect, false, 3504, arrayOf(JSONArray::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                                // A null array is handled like a network failure: loading is
                                // hidden and onUploadError is reported.
                                if (response == null) {
                                    this@AppealRequester.activity.hideLoading()
                                    this@AppealRequester.listener?.onUploadError()
                                    return
                                }
                                var links: List<ImageLinkEntity>? = ImageLinkEntity.parseJsonArray(response)
                                // Exactly two links are required, one per uploaded file. A null
                                // parse result, or a list of one or three links, fails the upload.
                                if (links == null || links.size != 2) {
                                    this@AppealRequester.activity.hideLoading()
                                    this@AppealRequester.listener?.onUploadError()
                                    return
                                }
                                var string1: String? = null
                                var string2: String? = null
                                // Either entry or its linkUrl may be null, and both URLs must be
                                // present before submitting. The first link becomes userImageUrl0
                                // and the second becomes userImageUrl1.
                                if (links.get(0)!=null){
                                    string1 = links.get(0)?.linkUrl
                                }
                                if (links.get(1)!=null){
                                    string2 = links.get(1)?.linkUrl
                                }
                                if (string1 != null && string2 != null) {
                                    // Loading stays visible on this path; submitAppeal hides it
                                    // when its own request finishes.
                                    this@AppealRequester.submitAppeal(oldMobile, string1, string2)
                                } else {
                                    this@AppealRequester.activity.hideLoading()
                                    this@AppealRequester.listener?.onUploadError()
                                }

                            }
                        }
                    })
        }
    }

    /**
     * Posts the appeal as JSON to the relative path "safetyAuth/submitAppeal". It does not show
     * loading itself, but it hides loading on every outcome.
     */
    fun submitAppeal(oldMobile: String, imageUrl0: String, imageUrl1: String) {
        if (!PatchProxy.proxy(arrayOf<Any>(oldMobile, imageUrl0, imageUrl1), this, changeQuickRedirect, false, 3502, arrayOf(String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) {
            Http.newJsonBuilder()
                    .url("safetyAuth/submitAppeal")
                    .putParam("oldMobile", oldMobile)
                    .putParam("userImageUrl0", imageUrl0)
                    .putParam("userImageUrl1", imageUrl1)
                    .build()
                    .execute(object : RawJSONObjectCallback() {
                        var changeQuickRedirect: ChangeQuickRedirect? = null
                        override fun onError(call: Call?, e: Exception?, id: Int) {
                            if (!PatchProxy.proxy(arrayOf<Any?>(call, e, Integer.valueOf(id)), this, changeQuickRedirect, false, 3506, arrayOf(Call::class.java, Exception::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                                this@AppealRequester.activity.hideLoading()
                                this@AppealRequester.listener?.onSubmitError()
                            }
                        }

                        override fun onResponse(jsonObject: JSONObject?, id: Int) {
                            if (!PatchProxy.proxy(arrayOf<Any?>(jsonObject, Integer.valueOf(id)), this, changeQuickRedirect, false, 3505, arrayOf(JSONObject::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                                // Loading is hidden before branching, so every response path
                                // clears it. Only rs equal to 1 counts as success, and a missing
                                // rs reads as 0 through optInt, which becomes onSubmitError.
                                this@AppealRequester.activity.hideLoading()
                                if (jsonObject == null) {
                                    this@AppealRequester.listener?.onSubmitError()
                                } else if (jsonObject.optInt("rs") == 1) {
                                    this@AppealRequester.listener?.onAppealSuccess()
                                } else {
                                    this@AppealRequester.listener?.onSubmitError()
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Callbacks the hosting activity implements to receive the result. onUploadError covers the
     * image step, and onSubmitError covers the appeal step.
     */
    interface AppealView {
        fun onUploadError()

        fun onAppealSuccess()

        fun onSubmitError()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // An activity that is not an AppealView leaves listener null, so outcomes are dropped
        // without notice.
        listener = if (activity is AppealView) activity as AppealView else null
    }
}
