/*
 * Sends a request for the course arrangement of an item, package and province, and passes the
 * result to an optional ArrangeCallback. A transport failure goes to onError, a null response to
 * onEmpty, and any other response is parsed into a ClassDetailFootEntity and given to onSuccess.
 * Because the callback is nullable, each of these notifications is skipped when no callback is
 * set.
 */
package classdetail

import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.mall.entity.ClassDetailFootEntity
import app.http.JsonObjectCallback
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject

class CourseArrangeLoader(val callback: ArrangeCallback?) {
    interface ArrangeCallback
    {
        fun onSuccess(entity: ClassDetailFootEntity?)
        fun onError()
        fun onEmpty()
    }

    fun loadCourseArrange(itemNo: String, packageId: Int, provinceId: String) {

        // The URL is the API base plus the arrange path, and the common params and headers are
        // added before build().
        RequestBuilderFactory.factory.apiBuilder()
                .setUrl(HttpUrls.getApiUrl() + "/product/api/item/course/arrange")
                .addParam("itemNo", itemNo)
                .addParam("packageId", packageId)
                .addParam("provinceId", provinceId)
                .addCommonParams().addHeaders().build().execute(object : JsonObjectCallback() {

                    override fun onError(call: Call, e: Exception, id: Int) {
                        // The base class's error handling runs first, and then the listener is
                        // told.
                        super.onError(call, e, id)
                        callback?.onError()
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {

                        if (response == null) {
                            callback?.onEmpty()
                            return
                        }
                        // The whole response object is mapped, and the result is passed on
                        // unchecked, so onSuccess can receive null; onEmpty is used only for a
                        // null response.
                        val data = JsonUtils.jsonToBean(response.toString(), ClassDetailFootEntity::class.java)

                        callback?.onSuccess(data)
                    }
                })

    }
}
