/*
 * Holds the extra data of a consult FAQ message and parcels it for passing between components:
 * question and message ids, entry type, strings to show, and two lists of related questions. The
 * Parcel constructor reads the six values in exactly the order writeToParcel writes them. equals,
 * hashCode and toString are written out by hand, which replaces the data-class versions. Each of
 * them first passes the call to Robust's PatchProxy. When no patch handles the call, they compare,
 * hash and print all six properties, so equal objects keep equal hash codes.
 */
package com.zenvetia.core.greendao.imentity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class ConsultFaqExtraEntity(
        var questionId: Int? = null,
        var msgId: Int? = null,
        var enterType: Int? = null,
        var showList: List<String>? = null,
        var relationQuestions: List<GuessQuestionsEntity>? = null,
        var dialogRelationQuestions: List<GuessQuestionsEntity>? = null
) : IKeepEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<ConsultFaqExtraEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): ConsultFaqExtraEntity {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 14170, arrayOf<Class<*>>(Parcel::class.java), ConsultFaqExtraEntity::class.java)
            if (result.isSupported)
                return result.result as ConsultFaqExtraEntity
            return ConsultFaqExtraEntity(parcel)
        }

        override fun newArray(size: Int): Array<ConsultFaqExtraEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * createStringArrayList and createTypedArrayList return null when the matching list was
     * written as null, so null lists survive the round trip. The three Ints come back null the
     * same way through readValue.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.createStringArrayList(),
            parcel.createTypedArrayList(GuessQuestionsEntity.CREATOR),
            parcel.createTypedArrayList(GuessQuestionsEntity.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 14165, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) return
        parcel.writeValue(questionId)
        parcel.writeValue(msgId)
        parcel.writeValue(enterType)
        parcel.writeStringList(showList)
        parcel.writeTypedList(relationQuestions)
        parcel.writeTypedList(dialogRelationQuestions)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // other may be null here, which is why the array is typed Any?. A null other then fails
        // the is-check below and yields false.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 14169, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (result.isSupported)
            return result.result as Boolean
        if (this === other) return true
        if (other !is ConsultFaqExtraEntity) return false

        if (questionId != other.questionId) return false
        if (msgId != other.msgId) return false
        if (enterType != other.enterType) return false
        // Lists compare by content and order, so two separately built lists with equal elements
        // count as equal.
        if (showList != other.showList) return false
        if (relationQuestions != other.relationQuestions) return false
        if (dialogRelationQuestions != other.dialogRelationQuestions) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 14168, arrayOf<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported)
            return proxyResult.result as Int
        // Each step multiplies by 31 and adds the next property's hash, using 0 for null. For
        // example, questionId 1 with every other property null gives 1·31^5 = 28629151. Int
        // overflow wraps without error.
        var result = questionId?.hashCode() ?: 0
        result = 31 * result + (msgId?.hashCode() ?: 0)
        result = 31 * result + (enterType?.hashCode() ?: 0)
        result = 31 * result + (showList?.hashCode() ?: 0)
        result = 31 * result + (relationQuestions?.hashCode() ?: 0)
        result = 31 * result + (dialogRelationQuestions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 14167, arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported)
            return result.result as String
        return "ConsultFaqExtraEntity(questionId=$questionId, msgId=$msgId, enterType=$enterType, showList=$showList, relationQuestions=$relationQuestions, dialogRelationQuestions=$dialogRelationQuestions)"
    }

}
