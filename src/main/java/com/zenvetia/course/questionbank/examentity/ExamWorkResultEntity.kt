/*
 * Holds the result of one finished exam attempt: its scores, counts, knowledge-node positions,
 * text shown to the student and lists of answered cards and wrong-question nodes, so it can be
 * passed between Android components as a Parcelable. The secondary constructor and writeToParcel
 * must keep the same field order and types, because a Parcel holds no field names. equals,
 * hashCode, toString and createFromParcel each ask the Robust PatchProxy first, and return the
 * patch's result when it reports support. Otherwise they run the field-by-field code shown.
 */
package com.zenvetia.course.questionbank.examentity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import com.zenvetia.course.questionbank.ExamCardEntity

/**
 * 考试work结果实体类
 * */

data class ExamWorkResultEntity (
        //考试结果记录ID
        var recordId : Int,
        //当前模式
        var modeType : Int,
        //当前知识点节点ID
        var currentKnowledgeNodeId : Int,
        //当前下一个知识点节点ID
        var nextKnowledgeNodeId : Int,
        //是否结束
        var hasFinish : Int,
        //答题用时
        var answerTime : Int,
        //是否答完
        var submit :Int,
        //得分
        var paperScore : Double,
        //总分
        var totalScore : Double,
        //	正确题目数
        var rightQuestionNumber : Int,
        //	错误题目数
        var wrongQuestionNumber : Int,
        //正确率
        var rightRate : Int,
        //慢鸡汤
        var slogan : String?,
        //掌握度
        var mastery : String?,
        //学生作答信息
        var studentAnswerInfo : List<ExamCardEntity>?,
        //错误题对应的节点
        var wrongQuestionNodeInfo : List<ResultNodeEntity>?,
        //个人排名文案
        var ranking : String?,
        //试卷难度
        var paperDifficulty : Int,
        //试卷code
        var paperCode : String?

) : IKeepEntity,Parcelable{

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later read. Typed lists are rebuilt with each element
     * class's CREATOR. A null written for ranking or paperCode comes back as "", not null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(ExamCardEntity.CREATOR),
            parcel.createTypedArrayList(ResultNodeEntity.CREATOR),
            parcel.readString()?:"",
            parcel.readInt(),
            parcel.readString()?:""
    ) {
    }

    /**
     * Writes all 19 fields, ints and doubles in declaration order, with strings and typed lists
     * interleaved where they are declared.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When a patch supports this method, the patch does the writing and nothing below runs.
        if(PatchProxy.proxy(arrayOf(parcel, flags) as Array<Any>,
                        this as Any, changeQuickRedirect, false, 23336,
                        arrayOf(Parcel::class.java, java.lang.Integer.TYPE), Void.TYPE)!!.isSupported) {
            return
        }
        parcel.writeInt(recordId)
        parcel.writeInt(modeType)
        parcel.writeInt(currentKnowledgeNodeId)
        parcel.writeInt(nextKnowledgeNodeId)
        parcel.writeInt(hasFinish)
        parcel.writeInt(answerTime)
        parcel.writeInt(submit)
        parcel.writeDouble(paperScore)
        parcel.writeDouble(totalScore)
        parcel.writeInt(rightQuestionNumber)
        parcel.writeInt(wrongQuestionNumber)
        parcel.writeInt(rightRate)
        parcel.writeString(slogan)
        parcel.writeString(mastery)
        // writeTypedList writes a null list so that createTypedArrayList returns null on read,
        // which keeps a null list distinct from an empty one.
        parcel.writeTypedList(studentAnswerInfo)
        parcel.writeTypedList(wrongQuestionNodeInfo)
        parcel.writeString(ranking)
        parcel.writeInt(paperDifficulty)
        parcel.writeString(paperCode)

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two results are equal only when all 19 fields match. Lists are compared element by element
     * through their own equals, and nullable strings are equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxyResult = PatchProxy.proxy(arrayOf(other) as Array<Any>,
                this as Any, changeQuickRedirect, false, 23340,
                arrayOf(Any::class.java), java.lang.Boolean::class.javaPrimitiveType)
        if (patchProxyResult != null && patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is ExamWorkResultEntity) return false

        if (recordId != other.recordId) return false
        if (modeType != other.modeType) return false
        if (currentKnowledgeNodeId != other.currentKnowledgeNodeId) return false
        if (nextKnowledgeNodeId != other.nextKnowledgeNodeId) return false
        if (hasFinish != other.hasFinish) return false
        if (answerTime != other.answerTime) return false
        if (submit != other.submit) return false
        if (paperScore != other.paperScore) return false
        if (totalScore != other.totalScore) return false
        if (rightQuestionNumber != other.rightQuestionNumber) return false
        if (wrongQuestionNumber != other.wrongQuestionNumber) return false
        if (rightRate != other.rightRate) return false
        if (slogan != other.slogan) return false
        if (mastery != other.mastery) return false
        if (studentAnswerInfo != other.studentAnswerInfo) return false
        if (wrongQuestionNodeInfo != other.wrongQuestionNodeInfo) return false
        if (ranking != other.ranking) return false
        if (paperDifficulty != other.paperDifficulty) return false
        if (paperCode != other.paperCode) return false

        return true
    }

    /**
     * Combines every field with the multiplier 31, in the same field set that equals uses, so
     * equal objects hash alike. For example, recordId=1 and modeType=2 give 31*1+2=33 before the
     * third field is folded in.
     */
    override fun hashCode(): Int {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(),
                this as Any, changeQuickRedirect, false, 23339,
                arrayOf(), java.lang.Integer.TYPE)
        if (patchProxyResult != null && patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        var result = recordId.hashCode()
        result = 31 * result + modeType.hashCode()
        result = 31 * result + currentKnowledgeNodeId.hashCode()
        result = 31 * result + nextKnowledgeNodeId.hashCode()
        result = 31 * result + hasFinish.hashCode()
        result = 31 * result + answerTime.hashCode()
        result = 31 * result + submit.hashCode()
        result = 31 * result + paperScore.hashCode()
        result = 31 * result + totalScore.hashCode()
        result = 31 * result + rightQuestionNumber.hashCode()
        result = 31 * result + wrongQuestionNumber.hashCode()
        result = 31 * result + rightRate.hashCode()
        // A null string or list contributes 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (slogan?.hashCode() ?: 0)
        result = 31 * result + (mastery?.hashCode() ?: 0)
        result = 31 * result + (studentAnswerInfo?.hashCode() ?: 0)
        result = 31 * result + (wrongQuestionNodeInfo?.hashCode() ?: 0)
        result = 31 * result + (ranking?.hashCode() ?: 0)
        result = 31 * result + paperDifficulty.hashCode()
        result = 31 * result + (paperCode?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists are rendered through their own toString, so output length grows with the number of
     * answered cards.
     */
    override fun toString(): String {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(),
                this as Any, changeQuickRedirect, false, 23338,
                arrayOf(), String::class.java)
        if (patchProxyResult != null && patchProxyResult.isSupported) {
            return patchProxyResult.result as String
        }
        return "ExamWorkResultEntity(recordId=$recordId, modeType=$modeType, currentKnowledgeNodeId=$currentKnowledgeNodeId, nextKnowledgeNodeId=$nextKnowledgeNodeId, hasFinish=$hasFinish, answerTime=$answerTime, submit=$submit, paperScore=$paperScore, totalScore=$totalScore, rightQuestionNumber=$rightQuestionNumber, wrongQuestionNumber=$wrongQuestionNumber, rightRate=$rightRate, slogan=$slogan, mastery=$mastery, studentAnswerInfo=$studentAnswerInfo, wrongQuestionNodeInfo=$wrongQuestionNodeInfo, ranking=$ranking, paperDifficulty=$paperDifficulty, paperCode=$paperCode)"
    }



    /**
     * Shared by the entity's own patched methods. The nested creator resolves changeQuickRedirect
     * to its own companion instead.
     */
    companion object {
        @JvmField
        val CREATOR = ExamWorkResultCreator()

        /**
         * Stays null until a patch is installed. While it is null, the proxy calls report no
         * support and the normal code runs.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

    }
    /**
     * Rebuilds entities from a Parcel by delegating to the Parcel constructor, unless a patch
     * supplies the instance.
     */
    class ExamWorkResultCreator : Parcelable.Creator<ExamWorkResultEntity> {
        override fun createFromParcel(parcel: Parcel): ExamWorkResultEntity {
            val patchProxyResult = PatchProxy.proxy(arrayOf(parcel) as Array<Any>,
                    this as Any, changeQuickRedirect, false, 23341,
                    arrayOf(Parcel::class.java), ExamWorkResultEntity::class.java)
            if (patchProxyResult != null && patchProxyResult.isSupported) {
                return patchProxyResult.result as ExamWorkResultEntity
            }
            return ExamWorkResultEntity(parcel)
        }

        /**
         * Arrays start filled with nulls, and the Parcel machinery fills the slots afterwards.
         */
        override fun newArray(size: Int): Array<ExamWorkResultEntity?> {
            return arrayOfNulls(size)
        }

        companion object {
            /**
             * Patched separately from the entity's field, so a patch installed for one does not
             * affect createFromParcel on the other.
             */
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
        }

    }
}
