/*
 * Runs the identity-check step of an order. On creation it asks the server whether an identity is
 * already on file for orderNo, then either fills name and ID from the reply or leaves them for the
 * user to type. Three property callbacks registered in init keep masked copies of phone, name and
 * ID in step with the raw fields. Once manual entry is enabled, inputListener recomputes
 * canSubmit. submitVerify sends the raw name and ID and on success opens the face verification
 * screen; three specific reply codes clear the form back to manual entry.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.net.callback.CodeDataCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.ToastUtils2
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject

/**
 * context is used to show toasts and start the next activity, and orderNo is sent with both
 * requests.
 */
class VerifyIDCardViewModel(val context: Context, private var orderNo: String) : ViewModel() {

    val phone = ObservableField<String>("")
    val maskedPhone = ObservableField<String>("")
    val name = ObservableField<String>("")
    val maskedName = ObservableField<String>("")
    val idNo = ObservableField<String>("")
    val maskedIdNo = ObservableField<String>("")
    val isExisting = ObservableBoolean(false)
    val canSubmit = ObservableBoolean(false)

    init {
        checkIdCard()
        // Hide the middle digits of the phone number for display.
        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val phone = (sender as ObservableField<String>).get()?.trim()
                // Characters 3 to 6 become asterisks, so "13812345678" shows as "138****5678". A
                // trimmed value of seven characters or fewer shows as empty.
                maskedPhone.set(
                    if (TextUtils.isEmpty(phone) || phone!!.length <= 7) ""
                    else phone.replaceRange(3, 7, "****")
                )
            }
        })

        // Keep only the first and last characters of the name visible.
        name.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val name = (sender as ObservableField<String>).get()?.trim()
                // A blank or one-character name becomes "*", "Li" becomes "*i", and "Anna" becomes
                // "A**a"; the value is trimmed first.
                maskedName.set(
                    if (TextUtils.isEmpty(name) || name!!.length < 2) "*"
                    else if (name.length == 2) "*${name.subSequence(1, 2)}"
                    else name.toCharArray().mapIndexed { index: Int, c: Char ->
                        if (index != 0 && index != name.length - 1) '*' else c
                    }.joinToString(separator = "")
                )
            }
        })

        // Hide the birth date part of the ID number for display.
        idNo.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val idNo = (sender as ObservableField<String>).get()?.trim()
                // An ID shorter than 14 characters is shown unmasked, and null stays null. Longer
                // ones keep indexes 0 to 5 and everything from index 14, so an 18-character ID
                // shows 6 characters, 8 asterisks, then its last 4.
                maskedIdNo.set(
                    if (TextUtils.isEmpty(idNo) || idNo!!.length < 14) idNo
                    else idNo.replaceRange(6, 14, "********")
                )
            }
        })
    }

    /**
     * Each call registers inputListener again, so the three fields get one more listener per call.
     */
    private fun addValidationListeners() {
        phone.addOnPropertyChangedCallback(inputListener)
        name.addOnPropertyChangedCallback(inputListener)
        idNo.addOnPropertyChangedCallback(inputListener)
    }

    private val inputListener = object : Observable.OnPropertyChangedCallback() {
        // Neither value is trimmed, so a name made only of spaces counts as non-empty. Phone
        // changes trigger the recheck but do not enter the condition.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Submitting needs a non-empty name and an ID of at least 18 characters. This runs
            // when phone, name or idNo changes.
            if (TextUtils.isEmpty(name.get()) || (idNo.get()?.length ?: 0) < 18) {
                canSubmit.set(false)
            } else {
                canSubmit.set(true)
            }
        }
    }

    /**
     * Asks the server whether this order already has an identity; the reply decides between
     * pre-filled and manual entry.
     */
    private fun checkIdCard() {
        val typeToken = object : TypeToken<JSONObject>() {}
        val callback = object : CodeDataCallback<JSONObject>(typeToken) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                // On failure the form falls back to manual entry, so the user can still type a
                // name and ID.
                isExisting.set(false)
                addValidationListeners()
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response == null) {
                    // A null body is handled the same way as a transport error.
                    onError(null, null, 0)
                    return
                }
                // optString returns an empty string for a missing key, so phone, name and idNo
                // never become null here.
                phone.set(response.optString("phone"))
                isExisting.set(response.optBoolean("isExist"))
                if (!isExisting.get()) {
                    addValidationListeners()
                } else {
                    // With an identity on file, name and ID come from the server and canSubmit is
                    // set directly, without registering the validation listeners.
                    idNo.set(response.optString("idNo"))
                    name.set(response.optString("name"))
                    canSubmit.set(true)
                }
            }
        }

        RequestBuilderFactory.factory.apiBuilder()
            .setUrl(HttpUrls.getApiUrl() + "/joint/app/api/orderVerify/checkIdCard")
            .withUserId("userId")
            .addParam("orderNo", orderNo)
            .addParam("channelCode", "APP")
            .build()
            .execute(callback)
    }


    /**
     * Sends the current name and ID for the order. The !! calls hold in the shown code because
     * both fields start as "" and are only set from optString results or "".
     */
    fun submitVerify() {
        val typeToken = object : TypeToken<JSONObject>() {}
        val callback = object : CodeDataCallback<JSONObject>(typeToken) {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                ToastUtils2.showShortToast(context, "接口调用失败，请稍后再试")
            }

            override fun onResponse(response: JSONObject?, id: Int) {
                if (response == null) {
                    onError(null, null, 0)
                    return
                }
                val code = response.optString("code")
                val msg = response.optString("msg")
                when (code) {
                    "0" -> {
                        val bizSeqNo = response.optString("bizSeqNo")
                        // This local orderNo shadows the constructor parameter, so the intent
                        // carries the order number from the reply.
                        val orderNo = response.optString("orderNo")
                        val faceId = response.optString("faceId")
                        val sign = response.optString("sign")
                        val nonce = response.optString("nonce")
                        context.startActivity(WaitVerifyFaceActivity.createIntent(context, bizSeqNo, orderNo, faceId, sign, nonce))
                    }
                    "66660010", "66660015", "66660024" -> {
                        // For these three codes the form resets to manual entry: canSubmit goes
                        // false first, the fields are cleared, and validation listeners are added
                        // so that typing can enable submit again.
                        isExisting.set(false)
                        canSubmit.set(false)
                        name.set("")
                        idNo.set("")
                        addValidationListeners()
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils2.showShortToast(context, msg)
                        }
                    }
                    else -> {
                        if (TextUtils.isEmpty(msg)) {
                            // When the reply has no message, the fallback text includes the code
                            // so that it can be reported.
                            ToastUtils2.showShortToast(context, "未知异常，请重出重试或联系班班（${code}）")
                        } else {
                            ToastUtils2.showShortToast(context, msg)
                        }
                    }
                }
            }
        }

        RequestBuilderFactory.factory.apiBuilder()
            .setUrl(HttpUrls.getApiUrl() + "/joint/app/api/orderVerify/idCard")
            .withUserId("userId")
            .addParam("name", name.get()!!)
            .addParam("idNo", idNo.get()!!)
            .addParam("orderNo", orderNo)
            .addParam("channelCode", "APP")
            .addParam("channelAppId", "YOUR_CHANNEL_APP_ID")
            .build()
            .execute(callback)
    }
}
