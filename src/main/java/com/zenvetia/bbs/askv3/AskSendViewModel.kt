/*
 * Backs a question-posting screen by holding the draft text, the tag list and the chosen tag as
 * observable fields for data binding, and by sending the post. loadTags fetches tags, replaces the
 * list and picks a default tag from the "from" and "index_tab" entries of params. selectTag
 * changes that choice afterward. submitTopic writes user, tag, content and image values into the
 * same params map and posts it, reporting success through submitResult and failures as toasts.
 * Each method first runs a PatchProxy guard and returns early when the guard reports the call as
 * supported.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.RequestBuilderFactory
import app.net.callback.CodeDataCallback
import app.net.callback.RawJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.entity.AskTagEntity
import com.zenvetia.core.greendao.entity.ImageLinkEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import okhttp3.Call
import org.json.JSONObject

class AskSendViewModel(
        val context: Context,
        content: String?,
        val params: HashMap<String, String>
) : ViewModel() {

    companion object {
        /**
         * Read by every PatchProxy guard in this class; while it is null no guard takes over and
         * each method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    // 标签列表
    val tags = ObservableArrayList<AskTagEntity>()

    // 选中的标签
    val selectedTag = ObservableField<AskTagEntity?>()

    // 发布内容
    val content = ObservableField<String?>(content)

    // 发布内容是否有效
    val contentValid = ObservableBoolean(false)


    // 提交结果
    val submitResult = MutableLiveData<Boolean?>(false)

    // 规则显示隐藏
    val ruleVisible = ObservableBoolean(false)

    /**
     * Cleared in the submit callback's onAfter.
     */
    val loading = ObservableBoolean(false)

    // 提示显示隐藏
    val tipVisible = ObservableBoolean(true)


    init {
        // The starting value only needs non-empty text, so a one-character draft starts as valid.
        contentValid.set(!TextUtils.isEmpty(content))
        this.content.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PatchProxy.proxy(arrayOf(sender, propertyId), this, changeQuickRedirect, false, 7472, arrayOf(Observable::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                    return
                }
                // Later edits need more than five characters: "hello" (5) gives false, "hello!"
                // (6) gives true, and null counts as length 0.
                contentValid.set(((sender as ObservableField<String?>).get()?.length ?: 0) > 5)
            }
        })
    }

    /**
     * Fetches the tag list asynchronously; the tags list and selectedTag only change once the
     * response arrives.
     */
    fun loadTags() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 7468, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val tagsType = object : TypeToken<List<AskTagEntity?>?>() {}

        val callback = object : CodeDataCallback<List<AskTagEntity?>?>(tagsType, success_code = 200) {
            override fun onResponse(tagList: List<AskTagEntity?>?, id: Int) {
                if (PatchProxy.proxy(arrayOf(tagList, id), this, changeQuickRedirect, false, 7473, arrayOf(MutableList::class.java, Int::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Clearing first makes a repeated load replace the list rather than append; a null
                // response leaves it empty.
                tags.clear()
                if (tagList != null) {
                    tags.addAll(tagList.filterNotNull())
                }
                // With no tags the previous selection, possibly null, is kept.
                if (CollectionUtils2.isNotEmptyCollection(tags)) {
                    // The "from" check wins over "index_tab". Example: with index_tab "X", a tag
                    // named exactly "X" is chosen, and if none matches the first tag is used.
                    if (params["from"] == "exam") {
                        selectedTag.set(tags.firstOrNull { it!!.tagName.contains("报考") } ?: tags[0])
                    } else if (!TextUtils.isEmpty(params["index_tab"])) {
                        selectedTag.set(tags.firstOrNull { it!!.tagName == params["index_tab"] } ?: tags[0])
                    } else {
                        selectedTag.set(tags[0])
                    }
                }
            }
        }
        RequestBuilderFactory.factory
                .apiBuilder()
                .setUrl(HttpUrls.apiUrl + "/joint/community/qs/tagList").addParam("channelCode", "APP").addParam("channelAppId", "YOUR_CHANNEL_APP_ID")
                .build()
                .execute(callback)
    }

    fun dismissTip(view: View) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 7470, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        tipVisible.set(false)
    }

    fun selectTag(tag: AskTagEntity) {
        if (PatchProxy.proxy(arrayOf(tag), this, changeQuickRedirect, false, 7469, arrayOf(AskTagEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        // A tag with the same id as the current one returns early, so observers are not notified
        // even when it is a different object.
        if (selectedTag.get() != null && tag.id == selectedTag.get()!!.id) return
        selectedTag.set(tag)
    }

    /**
     * Builds the request from the params map passed to the constructor, so keys written here stay
     * in that map for later calls.
     */
    fun submitTopic(images: Array<out ImageLinkEntity>?) {
        if (PatchProxy.proxy(arrayOf(images), this, changeQuickRedirect, false, 7471, arrayOf(Array<ImageLinkEntity>::class.java), Void.TYPE).isSupported) {
            return
        }
        val callback = object : RawJSONObjectCallback() {
            override fun onAfter(id: Int) {
                if (PatchProxy.proxy(arrayOf(Integer.valueOf(id)), this, changeQuickRedirect, false, 7477, arrayOf(Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                loading.set(false)
            }

            override fun onError(call: Call?, e: Exception?, id: Int) {
                if (PatchProxy.proxy(arrayOf(call, e, Integer.valueOf(id)), this, changeQuickRedirect, false, 7475, arrayOf(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                ToastUtils2.showShortToast(context, "接口请求失败")
            }

            override fun onResponse(jsonObj: JSONObject?, id: Int) {
                if (PatchProxy.proxy(arrayOf(jsonObj, Integer.valueOf(id)), this, changeQuickRedirect, false, 7476, arrayOf(JSONObject::class.java, Int::class.java), Void.TYPE).isSupported) {
                    return
                }
                // A null body is handled like a failed request, with the generic failure toast.
                if (jsonObj == null) {
                    onError(null, null, 0)
                    return
                }
                // optBoolean and optInt give false and 0 when a key is missing, which falls
                // through to the generic failure branch.
                val data = jsonObj.optBoolean("data")
                val code = jsonObj.optInt("code")
                val msg = jsonObj.optString("msg")
                if (data) {
                    // postValue lets this run off the main thread; observers see true on a later
                    // main-thread pass.
                    submitResult.postValue(true)
                } else if (code == 70003 || code == 70004) {
                    // For these two codes the server's own msg is shown instead of the generic
                    // failure text.
                    ToastUtils2.showShortToast(context, msg)
                } else {
                    onError(null, null, 0)
                }
            }
        }

        val userId = UserPrefs.getUserId(context)
        params["userId"] = userId.toString()
        // Without a selected tag, tagId is not written, so any value left from an earlier call is
        // sent again.
        if (selectedTag.get() != null) {
            params["tagId"] = selectedTag.get()!!.id.toString()
        }
        val nickName = UserPrefs.getNickName(context)
        params["nickName"] = nickName

        // A null draft is sent as an empty string.
        params["content"] = content.get() ?: ""

        if (images != null && images.isNotEmpty()) {
            // Two images with links "a" and "b" give "a;b".
            params["picUrls"] = images.joinToString(";") { it.linkUrl }
        } else {
            // Removing the key keeps image links from an earlier submit out of a post without
            // images.
            params.remove("picUrls")
        }

        params["channelCode"] = "APP"
        params["channelAppId"] = "YOUR_CHANNEL_APP_ID"

        RequestBuilderFactory
                .factory
                .apiBuilder()
                .setUrl(HttpUrls.apiUrl + "/joint/community/qs/addStudyTopic")
                .addParams(params)
                .build()
                .execute(callback)
    }

}
