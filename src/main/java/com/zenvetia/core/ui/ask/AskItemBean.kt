/*
 * Holds one entry of a question-and-answer list and lets Android pass it between components
 * through a Parcel. writeToParcel flattens the fields in a fixed order, and AskItemBeanCreator,
 * exposed as CREATOR, rebuilds an instance by reading that same sequence. The nested reply and
 * multiReply entries are written and read by their own writeToParcel and CREATOR. A Parcel carries
 * no field names, so any added or reordered field must change identically in both methods.
 */
package com.zenvetia.core.ui.ask

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 *  问答列表item bean
 */
data class AskItemBean(val id: Int,
                       val nickName: String?,
                       val content: String?,
                       val hits: Int?,
                       val replyNum: Int?,
                       val userId: Int,
                       val picUrls: String?,
                       val createTime: Long,
                       val tagId: Int,
                       val tagName: String?,
                       val isTop: Int?,
                       val isEssence: Int?,
                       val isKnowledge: Int?,
                       val isThemeTopic: Int?,
                       val reply: AskReplyBean?,
                       val multiReply : ArrayList<MultiReplyBean>?,
                       var isRead:Int?/*是否已读*/
                       ) : IKeepEntity, Parcelable {

    /** Nullable values are written with a leading 0/1 flag telling whether a value follows. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Non-null Int and Long fields (id, userId, createTime, tagId) are written raw with no
        // presence flag.
        out.writeInt(this.id)
        // writeString accepts null itself and readString gives it back, so string fields need no
        // flag.
        out.writeString(this.nickName)
        out.writeString(this.content)
        if (this.hits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The smart cast from Int? works here because hits is a val.
            out.writeInt(this.hits)
        }
        if (this.replyNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.replyNum)
        }
        out.writeInt(this.userId)
        out.writeString(this.picUrls)
        out.writeLong(this.createTime)
        out.writeInt(this.tagId)
        out.writeString(this.tagName)
        if (this.isTop == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.isTop)
        }
        if (this.isEssence == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.isEssence)
        }
        if (this.isKnowledge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.isKnowledge)
        }
        if (this.isThemeTopic == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.isThemeTopic)
        }
        if (this.reply == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The reply is written inline rather than through writeParcelable, so no class name is
            // stored and the reader must call AskReplyBean.CREATOR directly.
            this.reply.writeToParcel(out, flags)
        }
        if (this.multiReply == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many to read; for example,
            // two replies give 1, 2, then two element payloads. An empty list writes 1, 0 and
            // reads back as an empty list, not null.
            out.writeInt(this.multiReply.size)
            for (value in this.multiReply) {
                value.writeToParcel(out, flags)
            }
        }
        // isRead is a var, so it is copied to a local to allow the smart cast from Int?.
        val isRead = this.isRead
        if (isRead == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isRead)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AskItemBean> = AskItemBeanCreator()

    }

    /** Reads the fields back in the order written by [writeToParcel]. */
    class AskItemBeanCreator : Parcelable.Creator<AskItemBean> {
        override fun createFromParcel(parcel: Parcel): AskItemBean {
            val id = parcel.readInt()
            val nickName = parcel.readString()
            val content = parcel.readString()
            // The flag is read first, and with flag 0 the second readInt is skipped, keeping the
            // read position aligned with what was written.
            val hits = if (parcel.readInt() == 0) null else parcel.readInt()
            val replyNum = if (parcel.readInt() == 0) null else parcel.readInt()
            val userId = parcel.readInt()
            val picUrls = parcel.readString()
            val createTime = parcel.readLong()
            val tagId = parcel.readInt()
            val tagName = parcel.readString()
            val isTop = if (parcel.readInt() == 0) null else parcel.readInt()
            val isEssence = if (parcel.readInt() == 0) null else parcel.readInt()
            val isKnowledge = if (parcel.readInt() == 0) null else parcel.readInt()
            val isThemeTopic = if (parcel.readInt() == 0) null else parcel.readInt()
            val reply = if (parcel.readInt() == 0) null else AskReplyBean.CREATOR.createFromParcel(parcel)
            val multiReply = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list is presized to the stored count, and exactly that many MultiReplyBean
                // entries are read in sequence.
                ArrayList<MultiReplyBean>(size).apply {
                            (0 until size).forEach {
                                add(MultiReplyBean.CREATOR.createFromParcel(parcel))
            } }
            }
            val isRead = if (parcel.readInt() == 0) null else parcel.readInt()
            return  AskItemBean(id,nickName,content,hits,replyNum,userId,picUrls,createTime,tagId,tagName,isTop,isEssence,isKnowledge,isThemeTopic,reply,multiReply,isRead)
        }

        /**
         * The array is filled with nulls, which the Parcelable contract allows for newArray.
         */
        override fun newArray(size: Int): Array<AskItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
