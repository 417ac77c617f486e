/*
 * Requests the major list for a category and location, parses the JSON array into MajorEntity
 * objects and hands them to the attached MallFragment. Only one request runs at a time: the
 * loading flag is set before the call and cleared in both callbacks. A non-empty result goes to
 * setCommodityEntities, any other result triggers retryLoad, and a network error triggers
 * refreshMajors. After detach, responses are still parsed but reach no fragment.
 */
package mall

import app.http.BodyRequest
import app.http.RequestBuilderFactory
import app.net.callback.JSONArrayCallback
import com.google.gson.Gson
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.mall.entity.MajorEntity
import com.zenvetia.mall.mall.MallFragment
import okhttp3.Call
import org.json.JSONArray

class MajorListLoader(fragment: MallFragment) {
    fun detach() {
        mFragment = null
    }

    private var mFragment: MallFragment?
    private var mLoading = false

    fun requestMajorList(categoryId: Long, locationId: Long) {
        // A call made while a request is in flight is dropped, not queued.
        if (mLoading) {
            return
        }
        mLoading = true
        RequestBuilderFactory.formBuilder()
                .setUrlPath(NetEnv.getApiUrl(), "/bit16/ko/sunland/app/knowLedgeBaseMajorList")
                .putLong("categoryId", categoryId)
                .putLong("locationId", locationId)
                .withChannelAppId()
                .setBodyType(BodyRequest.BodyType.MultipartFormType)
                .buildWithData()
                .execute(mCallback)
    }

    private val mCallback = object : JSONArrayCallback() {
        override fun onError(call: Call, e: Exception, id: Int) {
            super.onError(call, e, id)
            mLoading = false
            mFragment?.refreshMajors()
        }

        override fun onResponse(response: JSONArray?, id: Int) {
            mLoading = false
            // The TypeToken subclass keeps the generic element type that Gson needs to build
            // MajorEntity objects rather than untyped maps.
            val type = MajorListTypeToken().type
            val majors = Gson().fromJson<List<MajorEntity>>(response?.toString(), type)
            if (CollectionUtils2.isNotEmptyCollection(majors)) {
                mFragment?.setCommodityEntities(majors)
            } else {
                mFragment?.retryLoad()
            }
        }
    }


    init {
        mFragment = fragment
    }
}
