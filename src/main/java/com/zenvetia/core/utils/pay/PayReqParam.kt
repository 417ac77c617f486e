/*
 * A Parcelable request holder for a payment call, built through create and passed between Android
 * components as a Parcel. create sets termType and payMethodCode; only for payType "FM_WEIXIN"
 * does it attach a nested PayBizContent with the device IP and WxConfig.APP_ID. writeToParcel and
 * the Parcel constructors must handle fields in the same order, and the nested object travels
 * through writeParcelable and is rebuilt by its own CREATOR. equals, hashCode and toString are
 * written out by hand over the six fields, and like every method here they first defer to the
 * Robust PatchProxy.
 */
package com.zenvetia.core.utils.pay

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.router.WxConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.NetworkUtils

/**
 * ClassName:       PayReqParam
 */
data class PayReqParam(var orderNumber: String? = null,
                       var payMethodCode: String? = null,
                       var payAmountInput: String? = null,
                       var termType: String? = null,
                       var payBizContent: PayBizContent? = null,
                       var newLoanCouponCode: String? = null) : IKeepEntity, Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format, and the Parcel constructor below reads in the same
     * order, so adding or moving a field means changing both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf(dest, flags), this, changeQuickRedirect, false, 18176, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            if (patchProxy.isSupported) {
                return
            }
        }
        dest.writeString(orderNumber)
        dest.writeString(payMethodCode)
        dest.writeString(payAmountInput)
        dest.writeString(termType)
        // writeParcelable writes a null marker when payBizContent is null, and readParcelable then
        // returns null, so requests built without a PayBizContent still round-trip.
        dest.writeParcelable(payBizContent, 0)
        dest.writeString(newLoanCouponCode)
    }

    /**
     * appId defaults to "" while the other fields default to null. userIp and appId are var so
     * that create can fill them after construction; the rest are fixed once the object is built.
     */
    data class PayBizContent(var userIp: String? = null,
                             var appId: String? = "",
                             val loanCode: String? = null,
                             val epayDivideCount: Int? = null,
                             val callBackUrl: String? = null,
                             val payUrl: String? = null,
                             val phone: String? = null
    ) : IKeepEntity, Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes seven fields in this order, which the Parcel constructor below reads back in the
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (changeQuickRedirect != null) {
                val patchProxy = PatchProxy.proxy(arrayOf(dest, flags), this, changeQuickRedirect, false, 18183, arrayOf(Parcel::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                if (patchProxy.isSupported) {
                    return
                }
            }
            dest.writeString(userIp)
            dest.writeString(appId)
            dest.writeString(loanCode)
            // writeValue is used instead of writeInt so that a null epayDivideCount survives the
            // round trip; readValue returns it as Int?.
            dest.writeValue(epayDivideCount)
            dest.writeString(callBackUrl)
            dest.writeString(payUrl)
            dest.writeString(phone)
        }

        /**
         * A null appId comes back as "" because of the elvis operator, so a round trip can turn
         * appId from null into "" and make the copy unequal to the original.
         */
        constructor(source: Parcel) : this(
                source.readString()/*userIp*/,
                source.readString() ?: ""/*appId*/,
                source.readString()/*loanCode*/,
                source.readValue(Int::class.java.classLoader) as Int?/*epayDivideCount*/,
                source.readString()/*callBackUrl*/,
                source.readString()/*payUrl*/,
                source.readString()/*phone*/)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Android finds this static CREATOR field by name when unparcelling, which is why
            // @JvmField exposes it as a plain field.
            @JvmField
            val CREATOR: Parcelable.Creator<PayBizContent> = object : Parcelable.Creator<PayBizContent> {
                override fun createFromParcel(parcel: Parcel): PayBizContent {
                    if (changeQuickRedirect != null) {
                        val patchProxy = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 18188, arrayOf<Class<*>>(Parcel::class.java), PayBizContent::class.java)
                        if (patchProxy.isSupported) {
                            return patchProxy.result as PayBizContent
                        }
                    }
                    return PayBizContent(parcel)
                }

                // Returns an array of nulls sized for the framework, which fills the slots itself.
                override fun newArray(size: Int): Array<PayBizContent?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Example: create(ctx, "FM_WEIXIN") gives termType "mobileApp", payMethodCode "FM_WEIXIN"
         * and a PayBizContent with userIp from NetworkUtils and appId WxConfig.APP_ID, while
         * create(ctx, "X") leaves payBizContent null. orderNumber, payAmountInput and
         * newLoanCouponCode stay null in both cases for the caller to set.
         */
        fun create(context: Context?, payType: String): PayReqParam {
            if (changeQuickRedirect != null) {
                val patchProxy = PatchProxy.proxy(arrayOf(context, payType), this, changeQuickRedirect, false, 18181, arrayOf(Context::class.java, String::class.java), PayReqParam::class.java)
                if (patchProxy.isSupported) {
                    return patchProxy.result as PayReqParam
                }
            }
            val paramReq = PayReqParam()
            paramReq.termType = "mobileApp"
            paramReq.payMethodCode = payType
            if ("FM_WEIXIN" == payType) {
                val content = PayBizContent()
                // With a null context, userIp stays null but appId is still set.
                if (context != null) {
                    content.userIp = NetworkUtils.getIpAddress2(context)
                }
                content.appId = WxConfig.APP_ID
                paramReq.payBizContent = content
            }
            return paramReq
        }

        /**
         * Static entry point that Android uses to rebuild PayReqParam from a Parcel; it delegates
         * to the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayReqParam> = object : Parcelable.Creator<PayReqParam> {
            override fun createFromParcel(source: Parcel): PayReqParam {
                if (changeQuickRedirect != null) {
                    val patchProxy = PatchProxy.proxy(arrayOf<Any>(source), this, changeQuickRedirect, false, 18182, arrayOf<Class<*>>(Parcel::class.java), PayReqParam::class.java)
                    if (patchProxy.isSupported) {
                        return patchProxy.result as PayReqParam
                    }
                }
                return PayReqParam(source)
            }

            override fun newArray(size: Int): Array<PayReqParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in writeToParcel's order. Passing PayBizContent's class loader lets
     * readParcelable find that class's CREATOR.
     */
    constructor(source: Parcel) : this(
            source.readString()/*orderNumber*/,
            source.readString()/*payMethodCode*/,
            source.readString()/*payAmountInput*/,
            source.readString()/*termType*/,
            source.readParcelable(PayBizContent::class.java.classLoader)/*payBizContent*/,
            source.readString()/*newLoanCouponCode*/)

    /**
     * Compares all six fields with ==, so two nulls count as equal, and payBizContent uses
     * PayBizContent's generated data-class equals.
     */
    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 18180, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType!!)
            if (patchProxy.isSupported) {
                return patchProxy.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is PayReqParam) return false
        if (orderNumber != other.orderNumber) return false
        if (payMethodCode != other.payMethodCode) return false
        if (payAmountInput != other.payAmountInput) return false
        if (termType != other.termType) return false
        if (payBizContent != other.payBizContent) return false
        if (newLoanCouponCode != other.newLoanCouponCode) return false
        return true
    }

    /**
     * Each field adds its hash, or 0 when null, after multiplying the running total by 31. With
     * only payMethodCode "A" set (hash 65), the steps go 0, 65, 2015, 62465, 1936415, 60028865,
     * which is 65·31⁴. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18179, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType!!)
            if (patchProxy.isSupported) {
                return patchProxy.result as Int
            }
        }
        var result = orderNumber?.hashCode() ?: 0
        result = 31 * result + (payMethodCode?.hashCode() ?: 0)
        result = 31 * result + (payAmountInput?.hashCode() ?: 0)
        result = 31 * result + (termType?.hashCode() ?: 0)
        result = 31 * result + (payBizContent?.hashCode() ?: 0)
        result = 31 * result + (newLoanCouponCode?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses the same format as a generated data-class toString; the nested payBizContent prints
     * through its own toString.
     */
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18178, arrayOfNulls<Class<*>>(0), String::class.java)
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return "PayReqParam(orderNumber=$orderNumber, payMethodCode=$payMethodCode, payAmountInput=$payAmountInput, termType=$termType, payBizContent=$payBizContent, newLoanCouponCode=$newLoanCouponCode)"
    }

}
