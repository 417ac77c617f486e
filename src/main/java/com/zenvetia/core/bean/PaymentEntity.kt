/*
 * Holds one payment order's amounts, times, student contact fields, status values and bank list,
 * and passes it between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. The framework
 * reaches that constructor through the static CREATOR, a PaymentEntityCreator. writeToParcel,
 * equals, hashCode, toString and createFromParcel first offer the call to PatchProxy with their
 * class's changeQuickRedirect, and return the patch's result when the patch supports the call.
 * equals, hashCode and toString are written out by hand over all seventeen properties.
 */
package com.zenvetia.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import com.zenvetia.mall.entity.PayBankEntity

/**
 * Because equals, hashCode and toString are defined in the body, the compiler does not generate
 * its own versions of them for this data class. It still generates copy and the componentN
 * functions from the constructor properties.
 */
data class PaymentEntity(
        /**
         * 流水单号
         */
        var orderNumber: String?,

        /**
         * 商品名称
         */
        var itemTitle: String?,

        /**
         * 流水号
         */
        var itemNo: String?,

        /**
         * 交易总金额
         */
        var totalAmount: Double?,

        /**
         * 已支付金额
         */
        var paidUpAmount: Double?,

        /**
         * 现在可以使用的券金额
         */
        var loanCouponMaxAmount: Double?,

        /**
         * 待支付金额
         */
        var waitPaidAmount: Double?,

        /**
         * 交易时间
         */
        var orderTime: Int,

        var depositAmount: Double?,

        /**
         * 失效日期
         */
        var expiredDate: String?,

        /**
         * 学员名称
         */
        var stuName: String?,

        /**
         * 学员手机号
         */
        var stuMobile: String?,

        /**
         * 支付状态
         */
        var paymentStatus: String?,

        var returnUrl: String?,

        /**
         * 是否分期
         */
        var isContainLoan: Int,

        var canChangeLoan: Int,

        /**
         * 当前支持的银行列表
         */
        var payBankList: List<PayBankEntity>?

): IKeepEntity, Parcelable {

    /**
     * Each read must match the type and position of the matching write in writeToParcel. The
     * nullable Doubles use readValue, so a null stored by writeValue comes back as null, and the
     * as? Double cast yields null for any non-Double value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readInt(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            TODO("payBankList")) {
    }

    /**
     * Strings go through writeString and nullable Doubles through writeValue, which tags each
     * value so that null survives the round trip. The non-null Ints use writeInt. Adding, removing
     * or reordering a line here needs the same change in the Parcel constructor, or every later
     * field is read from shifted data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When an installed patch supports this call, the patch does the writing and none of the
        // writes below run.
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 13136, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        parcel.writeString(orderNumber)
        parcel.writeString(itemTitle)
        parcel.writeString(itemNo)
        parcel.writeValue(totalAmount)
        parcel.writeValue(paidUpAmount)
        parcel.writeValue(loanCouponMaxAmount)
        parcel.writeValue(waitPaidAmount)
        parcel.writeInt(orderTime)
        parcel.writeValue(depositAmount)
        parcel.writeString(expiredDate)
        parcel.writeString(stuName)
        parcel.writeString(stuMobile)
        parcel.writeString(paymentStatus)
        parcel.writeString(returnUrl)
        parcel.writeInt(isContainLoan)
        parcel.writeInt(canChangeLoan)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares value by value in declaration order and returns false at the first property that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        // A supporting patch supplies the Boolean result, and the field checks are skipped.
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 13140, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        // After this check, other is smart-cast to PaymentEntity, so its properties can be read
        // directly.
        if (other !is PaymentEntity) return false

        if (orderNumber != other.orderNumber) return false
        if (itemTitle != other.itemTitle) return false
        if (itemNo != other.itemNo) return false
        if (totalAmount != other.totalAmount) return false
        if (paidUpAmount != other.paidUpAmount) return false
        if (loanCouponMaxAmount != other.loanCouponMaxAmount) return false
        if (waitPaidAmount != other.waitPaidAmount) return false
        if (orderTime != other.orderTime) return false
        if (depositAmount != other.depositAmount) return false
        if (expiredDate != other.expiredDate) return false
        if (stuName != other.stuName) return false
        if (stuMobile != other.stuMobile) return false
        if (paymentStatus != other.paymentStatus) return false
        if (returnUrl != other.returnUrl) return false
        if (isContainLoan != other.isContainLoan) return false
        if (canChangeLoan != other.canChangeLoan) return false
        // List equality applies here, so two lists match when they hold equal elements in the same
        // order, and two null lists also match.
        if (payBankList != other.payBankList) return false

        return true
    }

    /**
     * Folds each property's hash in declaration order with the multiplier 31, using 0 for a null.
     * For example, if only orderNumber is non-null with hash h and the three Int fields are 0, the
     * result is h × 31^16 in wrapping Int arithmetic.
     */
    override fun hashCode(): Int {
        // A supporting patch supplies the Int result, and the hash is not computed here.
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 13139, arrayOfNulls<Class<*>>(0), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        var result = orderNumber?.hashCode() ?: 0
        result = 31 * result + (itemTitle?.hashCode() ?: 0)
        result = 31 * result + (itemNo?.hashCode() ?: 0)
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        result = 31 * result + (paidUpAmount?.hashCode() ?: 0)
        result = 31 * result + (loanCouponMaxAmount?.hashCode() ?: 0)
        result = 31 * result + (waitPaidAmount?.hashCode() ?: 0)
        result = 31 * result + orderTime.hashCode()
        result = 31 * result + (depositAmount?.hashCode() ?: 0)
        result = 31 * result + (expiredDate?.hashCode() ?: 0)
        result = 31 * result + (stuName?.hashCode() ?: 0)
        result = 31 * result + (stuMobile?.hashCode() ?: 0)
        result = 31 * result + (paymentStatus?.hashCode() ?: 0)
        result = 31 * result + (returnUrl?.hashCode() ?: 0)
        result = 31 * result + isContainLoan.hashCode()
        result = 31 * result + canChangeLoan.hashCode()
        result = 31 * result + (payBankList?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property by name, including stuName, stuMobile and the bank list through the
     * list's own toString.
     */
    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 13138, arrayOfNulls<Class<*>>(0), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "PaymentEntity(orderNumber=$orderNumber, itemTitle=$itemTitle, itemNo=$itemNo, totalAmount=$totalAmount, paidUpAmount=$paidUpAmount, loanCouponMaxAmount=$loanCouponMaxAmount, waitPaidAmount=$waitPaidAmount, orderTime=$orderTime, depositAmount=$depositAmount, expiredDate=$expiredDate, stuName=$stuName, stuMobile=$stuMobile, paymentStatus=$paymentStatus, returnUrl=$returnUrl, isContainLoan=$isContainLoan, canChangeLoan=$canChangeLoan, payBankList=$payBankList)"
    }

    /**
     * Holds the class-level redirect field that the PatchProxy calls above receive, and the
     * creator used for unparceling.
     */
    companion object {
        // Robust hot-fix redirect hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR = PaymentEntityCreator()
    }

    /**
     * Inside this class, changeQuickRedirect resolves to the nested companion's field, so patches
     * for the creator are set apart from those for PaymentEntity itself.
     */
    class PaymentEntityCreator : Parcelable.Creator<PaymentEntity> {
        override fun createFromParcel(parcel: Parcel): PaymentEntity {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 13141, arrayOf<Class<*>>(Parcel::class.java), PaymentEntity::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as PaymentEntity
            }
            // Delegates to the Parcel constructor, which performs the whole field-by-field read.
            return PaymentEntity(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * it unparcels arrays.
         */
        override fun newArray(size: Int): Array<PaymentEntity?> {
            return arrayOfNulls(size)
        }

        companion object {
            // Robust hot-fix redirect hook
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

}
