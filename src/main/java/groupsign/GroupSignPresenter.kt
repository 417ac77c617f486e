/*
 * Loads the list of sign-in picture URLs and submits a group sign-in, reporting every result back
 * through the SignInView. loadPictureList reads a file cache first and falls back to
 * fetchPictureList, which fetches the list and rewrites the cache as a JSON object holding "imgs"
 * and "updateTime". signIn sends the current user id, group id and chosen picture URL, then shows
 * a toast or calls the view's success callback. The view's context is used for the HTTP builder,
 * the cache and string lookups. The cache is keyed by the same string used as the list URL.
 */
package groupsign

import app.net.callback.JSONObjectCallback
import app.net.callback.JavaBeanCallback
import app.res2.StringRes2
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.JsonFileCache
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import groupsignview.SignInView
import kotlin.math.abs

class GroupSignPresenter(private var mView: SignInView) {
    // 默认缓存时效为一周
    private val cacheExpireMillis = 604800000L

    /**
     * Network path, reached only from loadPictureList: on error the view shows its empty state,
     * and on an empty response the view gets no callback and the cache is left as it was.
     */
    private fun fetchPictureList() {
        Http.newJsonBuilder()
            .url(cacheNameList)
            .context(mView.getContext())
            .build()
            .execute(object : JavaBeanCallback<List<String>>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    mView.showEmptyView()
                }

                override fun onResponse(response: List<String>?, id: Int) {
                    if (!CollectionUtils2.isEmptyCollection(response)) {
                        var cacheObject = JsonObject()
                        val timestamp = System.currentTimeMillis()
                        val jsonImgs = JsonParser().parse(JsonUtils.toJson2(response))
                        cacheObject.add("imgs", jsonImgs)
                        cacheObject.addProperty("updateTime", timestamp)
                        try {
                            // The old entry is deleted before the new one is written. A parse
                            // failure while writing is only logged, and the fetched list still
                            // reaches the view below.
                            if (JsonFileCache.hasCache(cacheNameList)) {
                                JsonFileCache.deleteCache(cacheNameList)
                            }
                            // The Gson object is round-tripped through its string form to get the
                            // org.json JSONObject that writeCacheDefault receives here.
                            val cacheData = JSONObject(cacheObject.toString())
                            JsonFileCache.writeCacheDefault(mView.getContext(), cacheNameList, cacheData)
                        } catch (exception: JsonParseException) {
                            exception.printStackTrace()
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        }
                        mView.onDataLoaded(response!!.toMutableList())
                    }
                }
            })
    }

    /**
     * Entry point: serves a fresh, non-empty cached list. Otherwise it fetches from the network.
     */
    fun loadPictureList() {
        if (JsonFileCache.hasCache(cacheNameList)) {
            val cacheObject = JsonFileCache.readCache(mView.getContext(), cacheNameList)
            cacheObject?.let {
                try {
                    // getJSONArray and getLong throw JSONException when "imgs" or "updateTime" is
                    // missing; the catch below then lets control fall through to the fetch.
                    val picsList = JsonUtils.fromJsonList<String>(it.getJSONArray("imgs")
                            .toString(), PictureListTypeToken())
                    val timestamp = it.getLong("updateTime")
                    val currentTime = System.currentTimeMillis()

                    // The age check uses an absolute value, so a timestamp in the future also
                    // counts while within the window. Written 3 days ago: 259200000 < 604800000,
                    // so it is served from cache. Written 8 days ago: 691200000, so it is
                    // refetched.
                    if (abs(currentTime - timestamp) < cacheExpireMillis) {
                        if (!CollectionUtils2.isEmptyCollection(picsList)) {
                            mView.onDataLoaded(picsList.toMutableList())
                            // Only this return skips the network. No cache, a null read, an
                            // expired or empty list, or a parse error all reach fetchPictureList.
                            return
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        fetchPictureList()
    }

    /**
     * A named TypeToken subclass keeps the List<String> element type available at runtime for
     * deserialization.
     */
    private class PictureListTypeToken : TypeToken<List<String>>()

    fun signIn(groupId: Int, pictureUrl: String) {
        Http.newJsonBuilder()
            .url(cacheNameSignIn)
            .putParam("userId", UserPrefs.getCurrentUserId(mView.getContext()))
            .putIntParam("groupId", groupId)
            .putParam("pictureUrl", pictureUrl)
            .context(mView.getContext())
            .build()
            .execute(object : JSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    super.onError(call, e, id)
                    val networkErrorTxt = mView.getContext().getString(StringRes2.group_signin_not_internet)
                    mView.showToast(networkErrorTxt)
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    val isExceedLimit = response?.getBoolean("exceedLimit")
                    // optInt returns 0 for a missing key, so signInOrder is null only when the
                    // response itself is null. That case leads to the network-error toast.
                    val signInOrder = response?.optInt("signInOrder")
                    val zenvetiaAmount = response?.optInt("zenvetiaAmount") ?: 0
                    if (null != isExceedLimit && null != signInOrder) {
                        // When the limit is not exceeded, the view gets the order, the amount (0
                        // when absent) and the same pictureUrl the caller passed in.
                        if (isExceedLimit) {
                            val signInExceedLimit = mView.getContext().getString(StringRes2.group_signin_exceedlimit)
                            mView.showToast(signInExceedLimit)
                        } else {
                            mView.onSignInSuccess(signInOrder, zenvetiaAmount, pictureUrl)
                        }
                    } else {
                        val networkErrorTxt = mView.getContext().getString(StringRes2.group_signin_not_internet)
                        mView.showToast(networkErrorTxt)
                    }
                }
            })
    }

    companion object {
        /**
         * Used both as the request URL and as the file cache key for the picture list.
         */
        private const val cacheNameList = "mobile_um/group_sign/getPictureList"
        private const val cacheNameSignIn = "mobile_um/group_sign/signIn"
    }
}
