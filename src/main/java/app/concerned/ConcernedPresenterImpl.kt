/*
 * Loads the albums list from ApiUrls.URL_CONCERNED_ALBUMS into a ConcernedView. loadAlbums shows
 * the loading state and sends a request carrying user and device parameters. On a reply it parses
 * the JSON array into entities and shows them; on an error it shows the empty state. The loading
 * state is hidden in both cases. detach clears the view reference, after which the callbacks find
 * no view and change nothing. Each method first offers the call to the Robust PatchProxy.
 */
package app.concerned

import android.content.Context
import app.net.callback.JSONArrayCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.daoutils.ConcernedAlbumsEntityUtil
import com.zenvetia.core.net.ApiUrls
import http.Http
import okhttp3.Call
import org.json.JSONArray

class ConcernedPresenterImpl(private val context: Context, private var view: ConcernedView?) : ConcernedPresenter {

    override fun loadAlbums() {
        // When the patch proxy reports the call as handled, the method returns without running its
        // own body; each callback opens with the same guard.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11417, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        view?.showLoading()
        //更新网络数据
        Http.newJsonBuilder()
                .url(ApiUrls.URL_CONCERNED_ALBUMS)
                .addUserParams(context)
                .addDeviceInfo(context)
                .build()
                .execute(object : JSONArrayCallback() {
                    // This null field shadows the companion's, so the callbacks' guards read it
                    // rather than the class-level redirect.
                    private val changeQuickRedirect: ChangeQuickRedirect? = null

                    override fun onError(call: Call, e: Exception, i: Int) {

                        if (PatchProxy.proxy(arrayOf(call, e, i), this, changeQuickRedirect, false, 11419, arrayOf<Class<*>>(Call::class.java, Exception::class.java, Int::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        super.onError(call, e, i)
                        view?.showEmpty()
                        view?.hideLoading()
                    }

                    override fun onResponse(jsonArray: JSONArray, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any>(jsonArray, Integer.valueOf(i)), this, changeQuickRedirect, false, 11418, arrayOf<Class<*>>(JSONArray::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        val list = ConcernedAlbumsEntityUtil.parseFromJsonArray(jsonArray)
                        view?.showAlbums(list)
                        view?.hideLoading()
                    }
                })
    }

    override fun detach() {
        view = null
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
