/*
 * Sends the two agreement requests through the app's request builder and turns each JSON response
 * into ResultCallback calls through a private adapter. The list adapter reads the array at
 * confirmRightsResult.data and parses it with Gson, and the text adapter reads the
 * agreementContent string. Network errors pass through the base JsonObjectCallback first and are
 * then forwarded unchanged.
 */
package agreement

import app.http.JsonObjectCallback
import app.http.RequestBuilderFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.mall.entity.AgreementEntity
import okhttp3.Call
import org.json.JSONObject

class AgreementRepository : AgreementApi {

    override fun loadAgreements(
        itemNo: String,
        provinceId: Int,
        callback: ResultCallback<List<AgreementEntity>>
    ) {
        RequestBuilderFactory.factory.apiBuilder()
            .setUrlPath(HttpUrls.getZenvetiaApi(), "/product/api/item/rights/content/new")
            .withChannelAppId()
            .addParam("itemNo", itemNo)
            .addParam("provinceId", provinceId)
            .addParam("validCode", 0)
            .markUnsafe()
            .build()
            .execute(AgreementListCallback(callback))
    }

    override fun loadAgreementText(
        itemNo: String,
        provinceId: Int,
        callback: ResultCallback<String>
    ) {
        RequestBuilderFactory.factory.apiBuilder()
            .setUrlPath(HttpUrls.getZenvetiaApi(), "/product/api/item/agreement/get/new")
            .addParam("itemNo", itemNo)
            .addParam("regionId", provinceId)
            .withChannelAppId()
            .markUnsafe()
            .build()
            .execute(AgreementStringCallback(callback))
    }

    /**
     * 拉取协议文本的回调
     */
    private class AgreementStringCallback(
        private val callback: ResultCallback<String>
    ) : JsonObjectCallback() {

        override fun onError(call: Call, e: Exception, id: Int) {
            super.onError(call, e, id)
            callback.onError(e)
        }
        override fun onResponse(response: JSONObject?, id: Int) {
            // A null response and a missing key both give an empty string, which still counts as
            // success, so this path fails only on network errors.
            val agreementText = response?.optString("agreementContent") ?: ""
            callback.onSuccess(agreementText)
        }
    }


    /**
     * 拉取协议列表的回调
     */
    private class AgreementListCallback(
        private val callback: ResultCallback<List<AgreementEntity>>
    ) : JsonObjectCallback() {

        /**
         * The subclass keeps the full generic type List<AgreementEntity> at runtime, so Gson
         * builds AgreementEntity objects and not generic maps.
         */
        private class AgreementListTypeToken : TypeToken<List<AgreementEntity>>()

        override fun onError(call: Call, e: Exception, id: Int) {
            super.onError(call, e, id)
            callback.onError(e)
        }
        override fun onResponse(response: JSONObject?, id: Int) {
            val confirmRightsResult = response?.optJSONObject("confirmRightsResult")
            val jsonArray = confirmRightsResult?.optJSONArray("data")
            // If confirmRightsResult or its data array is missing, for example
            // {"confirmRightsResult":{}}, the caller gets onError with an Exception that has no
            // message.
            if (jsonArray != null) {
                // The array is turned back into text because Gson parses from a string here, not
                // from an org.json object.
                val agreements = Gson().fromJson<List<AgreementEntity>>(
                    jsonArray.toString(), AgreementListTypeToken().type
                )
                callback.onSuccess(agreements)
            } else {
                callback.onError(Exception())
            }
        }
    }
}
