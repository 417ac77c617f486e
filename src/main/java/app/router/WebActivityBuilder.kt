/*
 * Collects options for the web page route in private fields and turns them into an ARouter
 * Postcard, adding each extra only when its field is non-empty or true. Setters store a value and
 * return the same builder so calls can chain. navigate() builds the postcard and calls
 * navigation() on it. Every method first asks PatchProxy, through the shared changeQuickRedirect,
 * whether it should answer in the method's place.
 */
package app.router

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.facade.Postcard
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import router.Router

/**
 * Builds the route to "/app/ZenvetiaWebActivity"; setters return this so calls can chain, and
 * navigate() builds and starts the route.
 */
class WebActivityBuilder {

    /**
     * An empty url or title is not written to the postcard at all, so the target sees the key as
     * absent.
     */
    private var url = ""
    private var title = ""
    /**
     * These flags are only written into the postcard when true; false leaves the target's own
     * default.
     */
    private var clickBackToHome = false
    private var newTask = false
    private var showShareButton = false

    @SuppressLint("WrongConstant")
    fun buildPostcard(): Postcard {
        // When PatchProxy reports the call as supported, its result is returned instead of a newly
        // built postcard.
        val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 13040, emptyArray<Class<*>>(), Postcard::class.java)
        if (result.isSupported) {
            return result.result as Postcard
        }
        // Starts a postcard for the fixed path; the extras below are appended to it in place
        // before it is returned.
        val postcard = Router.getInstance().build("/app/ZenvetiaWebActivity")
        if (!TextUtils.isEmpty(url)) {
            postcard.withString("url", url)
        }
        if (!TextUtils.isEmpty(title)) {
            postcard.withString("title", title)
        }
        if (clickBackToHome) {
            postcard.withBoolean("clickBackToHome", clickBackToHome)
        }
        if (newTask) {
            // Both flags are or-ed into one value, so a single withFlags call sets NEW_TASK and
            // CLEAR_TOP together.
            postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        if (showShareButton) {
            postcard.withBoolean("isShowShareBtn", showShareButton)
        }
        return postcard
    }

    fun navigate() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 13041, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Builds a fresh postcard from the current fields on each call, so setters used before
        // navigate() are applied.
        buildPostcard().navigation()
    }

    fun setUrl(url: String): WebActivityBuilder {
        val result = PatchProxy.proxy(arrayOf(url), this, changeQuickRedirect, false, 13037, arrayOf(String::class.java), WebActivityBuilder::class.java)
        if (result.isSupported) {
            return result.result as WebActivityBuilder
        }
        // Returns this so setTitle and navigate can follow in the same chain.
        this.url = url
        return this
    }

    fun setTitle(title: String): WebActivityBuilder {
        val result = PatchProxy.proxy(arrayOf(title), this, changeQuickRedirect, false, 13038, arrayOf(String::class.java), WebActivityBuilder::class.java)
        if (result.isSupported) {
            return result.result as WebActivityBuilder
        }
        this.title = title
        return this
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
