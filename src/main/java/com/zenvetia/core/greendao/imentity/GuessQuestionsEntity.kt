/*
 * Carries one guessed-question record as an Android Parcelable, so it can cross component
 * boundaries by writing its eleven fields into a Parcel and rebuilding them in the same order.
 * writeToParcel and the Parcel constructor work as a pair, and CREATOR routes Parcel reads back to
 * that constructor. equals, hashCode and toString are written out by hand over the same fields.
 * Each overridden method except describeContents and newArray first calls PatchProxy with the
 * shared changeQuickRedirect, and returns its result instead of running the body when it reports
 * isSupported.
 */
package com.zenvetia.core.greendao.imentity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * Nullable Int fields travel through writeValue/readValue, and non-null Int fields travel through
 * writeInt/readInt, so changing a field's nullability means changing both parcel sides.
 */
data class GuessQuestionsEntity(
        var question: String? = "",
        var parentId: Int? = 0,
        var questionId: Int? = 0,
        var relationQuestion: String? = "",
        var simplifyQuestion: String? = "",
        var questionTypeId: Int = 0,
        var questionType: String? = "",
        var standardQuestionId: Int = 0,
        var creatorId: Int? = 0,
        var knowledgeId: Int = 0,
        var uuid: String? = "",
) : IKeepEntity, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names and a mismatch shifts every later read. readValue gives back null where null was
     * written, so a null parentId, questionId or creatorId stays null rather than becoming 0.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readInt(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(dest, flags), this, changeQuickRedirect, false, 14212, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // This write order is the parcel layout and must stay in step with the Parcel constructor
        // above.
        with(dest) {
            writeString(question)
            writeValue(parentId)
            writeValue(questionId)
            writeString(relationQuestion)
            writeString(simplifyQuestion)
            writeInt(questionTypeId)
            writeString(questionType)
            writeInt(standardQuestionId)
            writeValue(creatorId)
            writeInt(knowledgeId)
            writeString(uuid)
        }
    }

    /**
     * Zero declares that the written form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 14216, arrayOf<Class<*>>(Object::class.java), java.lang.Boolean::class.javaPrimitiveType!!)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        // Compares the same eleven fields that hashCode mixes, so objects equal here also hash
        // equal, and a null field matches only null.
        if (this === other) return true
        if (other !is GuessQuestionsEntity) return false

        if (question != other.question) return false
        if (parentId != other.parentId) return false
        if (questionId != other.questionId) return false
        if (relationQuestion != other.relationQuestion) return false
        if (simplifyQuestion != other.simplifyQuestion) return false
        if (questionTypeId != other.questionTypeId) return false
        if (questionType != other.questionType) return false
        if (standardQuestionId != other.standardQuestionId) return false
        if (creatorId != other.creatorId) return false
        if (knowledgeId != other.knowledgeId) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 14215, arrayOf<Class<*>>(), Integer.TYPE)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Null fields add 0 and Int fields add their own value. For example, with every String
        // null and every number 0 except questionTypeId = 3, the result is 3 after that step and
        // then is multiplied by 31 five more times, giving 85887453.
        var result = question?.hashCode() ?: 0
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + (questionId?.hashCode() ?: 0)
        result = 31 * result + (relationQuestion?.hashCode() ?: 0)
        result = 31 * result + (simplifyQuestion?.hashCode() ?: 0)
        result = 31 * result + (questionTypeId?.hashCode() ?: 0)
        result = 31 * result + (questionType?.hashCode() ?: 0)
        result = 31 * result + (standardQuestionId?.hashCode() ?: 0)
        result = 31 * result + (creatorId?.hashCode() ?: 0)
        result = 31 * result + (knowledgeId?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 14214, arrayOf<Class<*>>(), String::class.java)
        return if (proxy.isSupported) {
            proxy.result as String
        } else "GuessQuestionsEntity(question=$question, parentId=$parentId, questionId=$questionId, relationQuestion=$relationQuestion, simplifyQuestion=$simplifyQuestion, questionTypeId=$questionTypeId, questionType=$questionType, standardQuestionId=$standardQuestionId, creatorId=$creatorId, knowledgeId=$knowledgeId, uuid=$uuid" + ")"
    }

    companion object {
        /**
         * Shared by every instance and by CREATOR, and passed into each PatchProxy call. It stays
         * null unless assigned elsewhere.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<GuessQuestionsEntity> = object : Parcelable.Creator<GuessQuestionsEntity> {
            override fun createFromParcel(source: Parcel): GuessQuestionsEntity {
                val proxy = PatchProxy.proxy(arrayOf<Any>(source), this, changeQuickRedirect, false, 14217, arrayOf<Class<*>>(Parcel::class.java), GuessQuestionsEntity::class.java)
                return if (proxy.isSupported) {
                    proxy.result as GuessQuestionsEntity
                } else GuessQuestionsEntity(source)
            }

            // Returns an all-null array of the requested size for the caller to fill.
            override fun newArray(size: Int): Array<GuessQuestionsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
