/*
 * Carries one knowledge point's id and title plus its embedded exam questions, and makes the whole
 * group parcelable so it can be passed along with the questions it owns.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable

import com.zenvetia.core.IKeepEntity
import com.zenvetia.course.exam.ExamQuestionEntity

/**
 * 直播课内嵌题目数据模型
 */
data class KnowledgeNode(
    val knowledgeNodeId: Int,  //知识点id
    val knowledgeNodeName: String?,  //知识点标题
    val questionList: List<ExamQuestionEntity>?
) : Parcelable, IKeepEntity {

    /**
     * Reads the fields in write order; createTypedArrayList rebuilds each question through its
     * CREATOR and returns null when a null list was written.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.createTypedArrayList(ExamQuestionEntity.CREATOR)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(knowledgeNodeId)
        dest.writeString(knowledgeNodeName)
        dest.writeTypedList(questionList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KnowledgeNode> = object : Parcelable.Creator<KnowledgeNode> {
            override fun createFromParcel(source: Parcel): KnowledgeNode {
                return KnowledgeNode(source)
            }

            override fun newArray(size: Int): Array<KnowledgeNode?> {
                return arrayOfNulls(size)
            }
        }

    }

}
