/*
 * Holds one knowledge node's study data (question counts, mastery, frequency label, an optional
 * short-video list and an animation flag) and makes it Parcelable so it can travel in Android
 * Intents or Bundles. The secondary constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR links the two.
 */
package com.zenvetia.core.nodestudy

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

data class NodeEntity(
    var knowledgeNodeId: Int,
    var knowledgeNodeName: String,
    var frequency: String,
    var mastery: String,
    var totalQuestionNum: Int,//总题数
    var doneQuestionNum: Int,//已做题数
    var shortVideoList: MutableList<ShortVideoEntity>?,
    var showAim: Boolean,//是否展示点亮动画
) : IKeepEntity,Parcelable{
    /**
     * Reads must mirror writeToParcel field by field. A null string read back becomes "" so the
     * non-null properties hold. showAim is decoded from the 1/0 int written for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(ShortVideoEntity.CREATOR),
        parcel.readInt() == 1
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(knowledgeNodeId)
        parcel.writeString(knowledgeNodeName)
        parcel.writeString(frequency)
        parcel.writeString(mastery)
        parcel.writeInt(totalQuestionNum)
        parcel.writeInt(doneQuestionNum)
        // Paired with createTypedArrayList in the reading constructor, so a null list comes back
        // as null.
        parcel.writeTypedList(shortVideoList)
        parcel.writeInt(if (showAim) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NodeEntity> = object : Parcelable.Creator<NodeEntity> {
            override fun createFromParcel(parcel: Parcel): NodeEntity {
                return NodeEntity(parcel)
            }

            override fun newArray(size: Int): Array<NodeEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
