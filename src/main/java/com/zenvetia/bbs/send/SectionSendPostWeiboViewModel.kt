/*
 * Controls the optional share to Weibo when a post is sent. On creation it reads the stored token,
 * refreshing it if expired, sets the toggle from preferences and then starts saving every toggle
 * change. weiboClick either starts authorization, whose result arrives through the WbAuthListener
 * callbacks, or flips the toggle. After a post is published, syncToWeibo trims the text and asks
 * the API for a short link to the post. ShortUrlCallback then calls one of the doSync overloads,
 * which post to Weibo only while the toggle is on and report success to the server through
 * logToServer.
 */
package com.zenvetia.bbs.send

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.sina.weibo.sdk.WbSdk
import com.sina.weibo.sdk.auth.AccessTokenKeeper
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.WbConnectErrorMessage
import com.sina.weibo.sdk.exception.WeiboException
import com.sina.weibo.sdk.auth.sso.SsoHandler
import com.sina.weibo.sdk.net.RequestListener
import com.zenvetia.core.IViewModel
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ShareUrlHelper
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import app.net.callback.RawJSONObjectCallback
import app.http.BodyRequest
import app.http.RequestBuilderFactory
import kotlin.jvm.internal.Ref
import okhttp3.Call
import org.json.JSONObject
import slog.SlogReporter
import java.io.File

/**
 * mSsoHandler may be null, in which case weiboClick cannot start authorization and does nothing
 * while no token is held.
 */
class SectionSendPostWeiboViewModel(var context: Context, private var mSsoHandler: SsoHandler?) : IViewModel, WbAuthListener {
    private val tag = SectionSendPostWeiboViewModel::class.java.simpleName
    /**
     * weiboEnable is the share toggle shown to the user; registerListener saves it on every
     * change.
     */
    val weiboEnable = ObservableBoolean(false)
    /**
     * A non-null accessToken means authorization happened; it may still be expired while a refresh
     * is pending.
     */
    val accessToken = ObservableField<Oauth2AccessToken?>()

    /**
     * showAnim is true only for the first instance built since the flag was last cleared;
     * cancelAuthorize clears it.
     */
    val showAnim = ObservableBoolean(false)

    /**
     * With no token, authorizes through the Weibo app when it is installed, otherwise through the
     * web flow; with a token, flips the toggle and reports whether it was opened or closed.
     */
    fun weiboClick() {
        if (accessToken.get() == null) {
            if (WbSdk.isWbInstall(context)) {
                if (mSsoHandler != null) mSsoHandler!!.authorizeClientSso(this)
            } else {
                if (mSsoHandler != null) mSsoHandler!!.authorizeWeb(this)
            }
        } else {
            weiboEnable.set(!weiboEnable.get())
            SlogReporter.report(context, if (weiboEnable.get()) "click_open_share_to_weibo" else "close_share_weibo_at_post")
        }
    }

    private val weiboSyncUrl = "https://api.weibo.com/2/statuses/share.json"

    init {
        // Reads the flag before marking it shown, so only the first instance animates.
        showAnim.set(!UserPrefs.isWeiboAnimShown(context))
        UserPrefs.setWeiboAnimShown(context, true)
        // Runs before registerListener, so setting the toggle from the stored preference here does
        // not write it straight back.
        grantAccessToken()
        registerListener()
    }

    fun syncToWeibo(centerId: Int, content: String, photos: List<PhotoInfo>) {
        val enabled = weiboEnable.get()
        val token = accessToken.get()
        if (enabled && token != null) {
            token.isSessionValid
        }
        val shareContent: String? = ShareUrlHelper.buildPostShareUrlById(context, centerId)
        // ObjectRef holds the text so ShortUrlCallback can append the short link before passing it
        // on.
        val text = Ref.ObjectRef<String>()
        // Keeps at most the first 70 characters: a 100-character post becomes its first 70, and an
        // empty one becomes an empty string.
        text.element = if (TextUtils.isEmpty(content)) "" else if (content.length > 70) content.substring(0, 70) else content
        val callback: ShortUrlCallback = ShortUrlCallback(text, photos, this@SectionSendPostWeiboViewModel, centerId)
        // The short-link request is made whatever the toggle state; the doSync overloads are what
        // check weiboEnable.
        RequestBuilderFactory.apiBuilder()
                .setUrl(HttpUrls.getApiUrl() + "/shortUrlApi/create")
                .addParam("longUrl", shareContent ?: "")
                .addCommonParams()
                .build()
                .execute(callback)
    }


    internal fun doSync(postMasterId: Int, content: String, picList: List<PhotoInfo>) {
        // Runs only with the toggle on and at least one photo; otherwise nothing is sent.
        if (weiboEnable.get() && !CollectionUtils2.isEmptyCollection(picList)) {
            if (CollectionUtils2.isEmptyCollection(picList)) {
                doSync(postMasterId, content)
                return
            }
            // Only the first photo is uploaded, as the multipart field pic.
            val f = File(picList[0].photoPath)
            // Requires a stored token here, since it is read with !!.
            val params: Map<String?, String?> = mapOf<String?, String?>(
                    "access_token" to accessToken.get()!!.token,
                    "status" to content
            )
            // All three timeouts are 300000 ms, i.e. five minutes each.
            Http.newFileBuilder()
                    .allowUnsafe()
                    .url(weiboSyncUrl)
                    .addFile("pic", "picture", f)
                    .params(params)
                    .build()
                    .connTimeOut(300000)
                    .readTimeOut(300000)
                    .writeTimeOut(300000)
                    .execute(object : RawJSONObjectCallback() {
                        override fun onError(call: Call?, e: Exception?, id: Int) {

                        }

                        // Only a successful upload logs the share to the server and reports the
                        // success event; onError above does nothing.
                        override fun onResponse(response: JSONObject?, id: Int) {
                            logToServer(context, postMasterId)
                            SlogReporter.report(context, "success_share_to_weibo")
                        }


                    })
            return
        }
    }

    /**
     * Text-only share, sent as a form post with the token and status; a null content becomes an
     * empty status.
     */
    internal fun doSync(postMasterId: Int, content: String?) {
        if (weiboEnable.get() && accessToken.get() != null) {
            RequestBuilderFactory.formBuilder()
                    .markUnsafe()
                    .setUrl(weiboSyncUrl)
                    .putValue("access_token", accessToken.get()!!.token)
                    .putValue("status", content ?: "")
                    .setBodyType(BodyRequest.BodyType.CommonType)
                    .build()
                    .execute(object : RawJSONObjectCallback() {
                        override fun onError(call: Call?, e: Exception?, id: Int) {

                        }

                        override fun onResponse(response: JSONObject?, id: Int) {
                            logToServer(context, postMasterId)
                            SlogReporter.report(context, "success_share_to_weibo")
                        }

                    })
        }
    }

    /**
     * Records the shared post id on the server with user and device info; the response goes to
     * EmptyJsonCallback.
     */
    private fun logToServer(context: Context, centerId: Int) {
        Http.newJsonBuilder()
                .url(ApiUrls.POST_SHARE_WEIBO_LOG)
                .putParam("postMasterId", centerId)
                .setUserId(context)
                .addDeviceInfo(context)
                .build()
                .execute(EmptyJsonCallback())
    }

    /**
     * Discards both the response and any error of the request it is given.
     */
    internal class EmptyJsonCallback : RawJSONObjectCallback() {
        override fun onError(call: Call?, e: Exception?, id: Int) {

        }

        override fun onResponse(response: JSONObject?, id: Int) {

        }

    }

    private fun grantAccessToken() {
        // With no stored token, returns and leaves the token null and the toggle off.
        val _accessToken = AccessTokenKeeper.readAccessToken(context) ?: return
        // Set even when expired, so while a refresh is pending weiboClick toggles instead of
        // authorizing again.
        accessToken.set(_accessToken)
        if (_accessToken.isSessionValid) {
            accessToken.set(_accessToken)
            weiboEnable.set(UserPrefs.isWeiboSyncEnabled(context))
        } else {
            // An expired token is refreshed; success re-reads the stored token and restores the
            // saved toggle, and failure clears the token and turns sharing off.
            AccessTokenKeeper.refreshToken("YOUR_WEIBO_APP_KEY", context, object : RequestListener {
                override fun onComplete(stringRes: String) {
                    accessToken.set(AccessTokenKeeper.readAccessToken(context))
                    weiboEnable.set(UserPrefs.isWeiboSyncEnabled(context))
                }

                override fun onWeiboException(e: WeiboException?) {
                    accessToken.set(null)
                    weiboEnable.set(false)
                }
            })
        }
    }

    /**
     * Saves the toggle on each change, including changes from the auth callbacks and the refresh
     * result.
     */
    private fun registerListener() {
        weiboEnable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                UserPrefs.setWeiboSyncEnabled(context, weiboEnable.get())
            }
        })
    }

    //    授权成功
    override fun onSuccess(token: Oauth2AccessToken) {
        accessToken.set(token)
        // Only a valid token is saved and turns sharing on; the toast and report below run either
        // way.
        if (token.isSessionValid) {
            AccessTokenKeeper.writeAccessToken(context, token)
            weiboEnable.set(true)
        }
        ToastUtils2.showShortToast(context, "已开启微博同步")
        SlogReporter.report(context, "success_get_weibo_shouquan")
    }

    override fun cancel() {
        weiboEnable.set(false)
        ToastUtils2.showShortToast(context, "未开启微博同步")
        SlogReporter.report(context, "click_cancle_tbweibo")
    }

    @SuppressLint("LongLogTag")
    override fun onFailure(errorMessage: WbConnectErrorMessage) {
        // A failed authorization turns the toggle off, which the change listener then saves.
        weiboEnable.set(false)
        ToastUtils2.showShortToast(context, "开启微博同步失败，请稍后重试")
        errorMessage.errorMessage
        SlogReporter.report(context, "click_cancle_tbweibo")
    }

    /**
     * Works only in debug builds: drops the token in memory and in storage, turns sharing off and
     * re-arms the first-time animation.
     */
    fun cancelAuthorize() {
        if (AppContextHolder.getInstance().isDebug()) {
            //            清空当前model，accesstoken，和token信息
            accessToken.set(null)
            AccessTokenKeeper.clear(context)
            weiboEnable.set(false)
            UserPrefs.setWeiboAnimShown(context, false)
        }

    }

    /**
     * model and postMasterId carry the result on to doSync; model must be non-null, as it is read
     * with !!.
     */
    internal class ShortUrlCallback(private val ref: Ref.ObjectRef<String>, private val photos: List<PhotoInfo>, private val model: SectionSendPostWeiboViewModel?, private val postMasterId: Int) : RawJSONObjectCallback() {
        override fun onError(call: Call?, e: Exception?, id: Int) {

        }

        override fun onResponse(response: JSONObject?, id: Int) {
            // A null response is passed to onError, which does nothing, so nothing is shared.
            if (response == null) {
                onError(null, null, 0)
                return
            }
            val url = response.optString("shortUrl")
            // Appends the short link and a fixed mention, e.g. text "Hello" and link "u" become
            // "Hello u" followed by the mention; a missing shortUrl key appends an empty string,
            // since optString returns one when the key is absent.
            ref.element = ref.element + " " + url + " (@示例学堂)"
            // An empty photo list takes the text-only path; otherwise the photo-upload path is
            // used.
            if (CollectionUtils2.isEmptyCollection(photos)) {
                model!!.doSync(postMasterId, ref.element)
            } else {
                model!!.doSync(postMasterId, ref.element, photos)
            }
        }

    }


}
