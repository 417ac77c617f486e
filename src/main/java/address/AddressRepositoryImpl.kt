/*
 * Talks to the user-address endpoints through Http JSON requests and turns each response into a
 * Callback2 result. Every request first cancels and forgets all the calls it still tracks, then
 * tracks its own call until that call's error or response handler removes it. loadAddress records
 * the id of the first returned address in selectedId. saveAddress later sends that id, so a save
 * that follows a successful non-empty load targets that address.
 */
package address

import android.content.Context
import app.net.callback.JSONArrayCallback
import app.net.callback.RawJSONObjectCallback
import com.google.gson.Gson
import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zhy.http.okhttp.request.RequestCall
import http.Http
import http.JsonBuilder
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject

class AddressRepositoryImpl(private val context: Context) : AddressRepository {

    /**
     * Holds calls that were started here and not yet answered. Each onError and onResponse removes
     * its own call, and removing a call that cancelAll already cleared changes nothing.
     */
    private val requestCalls = ArrayList<RequestCall>()

    /**
     * Int.MIN_VALUE means no address id is known yet, and only a non-empty loadAddress result
     * replaces it.
     */
    private var selectedId: Int = Int.MIN_VALUE

    override fun saveAddress(entity: GoodsAddressEntity, callback: Callback2<String>) {
        val builder: JsonBuilder = Http.newJsonBuilder()
                .url("mobile_um/address/modifyUserAddress")
                .putJson("consignee", entity.consignee)
                .putInt("provinceId", entity.provinceId)
                .putInt("cityId", entity.cityId)
                .putJson("address", entity.address)
                .putJson("mobile", entity.mobile)
                .setUserId(context)

        // Without a loaded id, the request carries no id field.
        if(Int.MIN_VALUE != this.selectedId){
            builder.putInt("id", this.selectedId)
        }//end if

        val requestCall = builder.build()

        // Cancelling first drops every earlier call from this repository, so the list holds only
        // the new call once it is added.
        this.cancelAll()
        this.requestCalls.add(requestCall)

        requestCall.execute(object: RawJSONObjectCallback() {

            override fun onError(call: Call,
                                 e: Exception,
                                 id: Int) {
                requestCalls.remove(requestCall)
                // Failure is reported with the original exception e.
                callback.onFailure(e)
            }//end onError

            override fun onResponse(response: JSONObject,
                                    id: Int) {
                requestCalls.remove(requestCall)

                // optInt defaults to 0, so a missing rs or any value other than 1 goes to the
                // failure branch.
                if (response.optInt("rs", 0) == 1) {
                    val message = response.optString("resultMessage")
                    callback.onSuccess(message)
                }//end if

                else {
                    // Later keys overwrite earlier ones, so errorMessage wins over rsdesp, which
                    // wins over resultMessage. With none of the three keys present, the exception
                    // message is empty.
                    var message = ""
                    if (response.has("resultMessage")) {
                        message = response.getString("resultMessage")
                    }//end if
                    if (response.has("rsdesp")) {
                        message = response.getString("rsdesp")
                    }//end if
                    if (response.has("errorMessage")) {
                        message = response.optString("errorMessage")
                    }//end if
                    callback.onFailure(Exception(message))
                }//end else
            }

        })//end enqueue
    }//end saveAddress

    override fun loadAddress(callback: Callback2<GoodsAddressEntity>) {
        val requestCall = Http.newJsonBuilder()
                .url("mobile_um/address/getUserAddress")
                .setUserId(context)
                .build()

        this.cancelAll()
        this.requestCalls.add(requestCall)

        requestCall.execute(object : JSONArrayCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                super.onError(call, e, id)
                requestCalls.remove(requestCall)
                callback.onFailure(e)
            }

            override fun onResponse(response: JSONArray, id: Int) {
                requestCalls.remove(requestCall)
                // An empty array gives the callback a blank GoodsAddressEntity and leaves
                // selectedId as it was.
                if (response.length() == 0) {
                    callback.onSuccess(GoodsAddressEntity())
                } else {
                    // The token gives Gson the list's element type, and only the first parsed
                    // address is used.
                    val result = Gson().fromJson<List<GoodsAddressEntity>>(response.toString(), AddressListTypeToken().type)
                    val entity = result[0]
                    callback.onSuccess(entity)
                    // selectedId is set only after onSuccess returns, so a saveAddress started
                    // inside that callback does not yet send this id.
                    selectedId = entity.id
                }//end if
            }
        })//end enqueue
    }//end loadAddress

    override fun deleteAddress(addressId: Int, callback: Callback2<Int>) {
        val requestCall = Http.newJsonBuilder()
                .url("mobile_um/address/deleteUserAddress")
                .putJsonInt("addressId", addressId)
                .setUserId(context)
                .build()

        // cancel all pending requests
        this.cancelAll()
        this.requestCalls.add(requestCall)

        requestCall.execute(object: RawJSONObjectCallback() {

            override fun onError(call: Call,
                                 e: Exception,
                                 id: Int) {
                requestCalls.remove(requestCall)
                callback.onFailure(e)
            }//end onError

            override fun onResponse(response: JSONObject?,
                                    id: Int) {
                // A null response counts as status 0.
                val status = response?.optInt("rs") ?: 0

                requestCalls.remove(requestCall)
                // when(1) compares 1 against status, so only rs equal to 1 succeeds, and every
                // other status fails with a null exception.
                when ( 1 ) {
                    status -> callback.onSuccess(status)
                    else -> callback.onFailure(null)
                }//end when
            }//end onResponse
        })//end enqueue
    }//end deleteAddress

    /**
     * Takes calls off the front until the list is empty, cancelling each one that is not already
     * cancelled.
     */
    fun cancelAll() {
        while (requestCalls.size > 0) {
            val call = requestCalls[0].call
            if (!call.isCanceled()) {
                call.cancel()
            }
            requestCalls.removeAt(0)
        }
    }//end cancelAll

}//end AddressRepositoryImpl
