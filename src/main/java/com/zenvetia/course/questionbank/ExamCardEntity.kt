/*
 * Holds one answer-card cell (question id, sequence number, a correct state code and the question
 * type) and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order, and CardCreator is the entry point Android uses to
 * rebuild instances. Each non-trivial method first asks PatchProxy whether a hot patch replaces
 * it, and returns the patched result if so.
 */
package com.zenvetia.course.questionbank

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

data class ExamCardEntity(
        var questionId: Int,
        var sequence: Int,
        var correct: Int,
        var questionType: String) : Parcelable, IKeepEntity {


    /**
     * Reads in the same order writeToParcel writes; a null string becomes an empty questionType.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If a patch handles the write, nothing is written here.
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 22961, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        parcel.writeInt(questionId)
        parcel.writeInt(sequence)
        parcel.writeInt(correct)
        parcel.writeString(questionType)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field-by-field equality over the same four fields that hashCode uses, so equal cards hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 22965, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is ExamCardEntity) return false

        if (questionId != other.questionId) return false
        if (sequence != other.sequence) return false
        if (correct != other.correct) return false
        if (questionType != other.questionType) return false

        return true
    }

    /**
     * Hash over the same four fields that equals compares; e.g. id 1, sequence 2, correct 0 and
     * type "A" give ((1*31+2)*31+0)*31+65 = 31778.
     */
    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 22964, arrayOf(), Integer.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        var result = questionId.hashCode()
        result = 31 * result + sequence.hashCode()
        result = 31 * result + correct.hashCode()
        result = 31 * result + questionType.hashCode()
        return result
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 22963, arrayOf(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "ExamCardEntity(questionId=$questionId, sequence=$sequence, correct=$correct, questionType=$questionType)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField val CREATOR = CardCreator()


    }

    class CardCreator : Parcelable.Creator<ExamCardEntity> {
        override fun createFromParcel(parcel: Parcel): ExamCardEntity {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 22966, arrayOf(Parcel::class.java), ExamCardEntity::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as ExamCardEntity
            }
            return ExamCardEntity(parcel)
        }

        override fun newArray(size: Int): Array<ExamCardEntity?> {
            return arrayOfNulls(size)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }

}
