/*
 * Models one reply in a feedback detail view and carries it across Android Parcels. Every method
 * first asks PatchProxy whether the ChangeQuickRedirect handles the call; if the result reports
 * isSupported, that result is returned and the body below is skipped. writeToParcel and the nested
 * creator's createFromParcel share one layout, so they must change together: two nullable ints,
 * each behind a 0/1 presence flag, then three strings, then a flagged, size-prefixed list of image
 * entities. The children are written by their own writeToParcel and read back through their
 * CREATOR. equals and hashCode use the same six constructor fields, and replyImgList flattens
 * replyImgs into plain strings.
 */
package com.zenvetia.app.ui.screenshot

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

/**
 * id and replyUserId default to 0 but accept null; replyImgs defaults to an empty list but also
 * accepts null, and the parcel keeps null and empty apart.
 */
data class FeedBackDetailsReplyEntity(
        var id: Int? = 0
        , var replyUserId: Int? = 0
        , var email263: String
        , var replyInfo: String
        , var updateTimeStr: String
        , var replyImgs: List<FeedBackDetailsReplyImgsEntity>? = arrayListOf()) : Parcelable, IKeepEntity {

    val replyImgList: List<String>
        get() {
            // The list is rebuilt on every read and nothing is cached, so a change to replyImgs
            // shows up on the next access.
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 5611, arrayOfNulls<Class<*>>(0), List::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as List<String>
            } else {
                val list = mutableListOf<String>()
                // A null or empty replyImgs fails this check, and the getter returns an empty
                // list.
                if (hasReplyImg()) {
                    replyImgs?.forEach {
                        // A null replyImg becomes an empty string, so the result keeps one entry
                        // per image: ["a", null] yields ["a", ""].
                        list.add(it.replyImg ?: "")
                    }
                }
                return list
            }
        }

    fun hasReplyImg(): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 5610, arrayOfNulls<Class<*>>(0), java.lang.Boolean.TYPE)
        // The check is true only when replyImgs is non-null and has at least one element; a null
        // list makes the safe call yield null, and null == true is false.
        return if (proxyResult.isSupported) {
            proxyResult.result as Boolean
        } else
            replyImgs?.isNotEmpty() == true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 5616, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Each nullable int is written behind a presence flag: null writes only 0, while id = 7
        // writes 1 and then 7. createFromParcel reads the flag first, so both sides must keep this
        // order.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.id!!)
        }
        if (replyUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.replyUserId!!)
        }
        // The strings follow in constructor order and are read back in the same sequence;
        // reordering either side shifts every later field.
        parcel.writeString(email263)
        parcel.writeString(replyInfo)
        parcel.writeString(updateTimeStr)
        // A null list writes only flag 0, while an empty list writes 1 and then size 0, so null
        // and empty come back as different values.
        if (replyImgs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(replyImgs!!.size)
            for (child in replyImgs!!) {
                // Children are written back to back with no separator, and each one writes exactly
                // one string.
                child.writeToParcel(parcel, flags)
            }
        }
    }
    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 5615, arrayOf<Class<*>>(Any::class.java), java.lang.Boolean.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other)
            return true
        if (other !is FeedBackDetailsReplyEntity)
            return false
        var entity: FeedBackDetailsReplyEntity
        entity = other as FeedBackDetailsReplyEntity
        // replyImgs is compared with list equality, which checks size and order and calls each
        // image entity's equals.
        if (this.id != entity.id)
            return false
        if (this.replyUserId != entity.replyUserId)
            return false
        if (this.email263 != entity.email263)
            return false
        if (this.replyInfo != entity.replyInfo)
            return false
        if (this.updateTimeStr != entity.updateTimeStr)
            return false
        if (this.replyImgs != entity.replyImgs)
            return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 5614, arrayOfNulls<Class<*>>(0), Integer.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        var result: Int
        // The hash folds the same six fields that equals compares, multiplying by 31 at each step
        // and using 0 for null, so equal objects hash alike. A field added to one of these methods
        // must be added to the other.
        result = (this.id?.hashCode() ?: 0)
        result = 31 * result + (this.replyUserId?.hashCode() ?: 0)
        result = 31 * result + this.email263.hashCode()
        result = 31 * result + this.replyInfo.hashCode()
        result = 31 * result + this.updateTimeStr.hashCode()
        result = 31 * result + (this.replyImgs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 5613, arrayOfNulls<Class<*>>(0), String::class.java)
        return if (proxyResult.isSupported) {
            proxyResult.result as String
        } else
            "FeedBackDetailsReplyEntity(id=$id, replyUserId=$replyUserId, email263=$email263, replyInfo=$replyInfo, updateTimeStr=$updateTimeStr, replyImgs=$replyImgs)"
    }

    class FeedBackDetailsReplyEntityCreator : Parcelable.Creator<FeedBackDetailsReplyEntity> {

        override fun createFromParcel(source: Parcel): FeedBackDetailsReplyEntity {
            val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(source), this, changeQuickRedirect, false, 5617, arrayOf(Parcel::class.java), FeedBackDetailsReplyEntity::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as FeedBackDetailsReplyEntity
            } else {
                // The initial 0 is always overwritten: a flag of 0 gives null, and any other flag
                // reads the next int as the id.
                var idOrNull: Int? = 0
                var id: Int
                if (source.readInt() == 0) {
                    idOrNull = null
                } else {
                    id = source.readInt()
                    idOrNull = id
                }
                var replyUserIdOrNull: Int? = 0
                var replyUserId: Int
                if (source.readInt() == 0) {
                    replyUserIdOrNull = null
                } else {
                    replyUserId = source.readInt()
                    replyUserIdOrNull = replyUserId
                }
                val email263: String = source.readString()
                val replyInfo: String = source.readString()
                val updateTimeStr: String = source.readString()
                var replyImgsOrNull: ArrayList<FeedBackDetailsReplyImgsEntity>?
                if (source.readInt() != 0) {
                    val replyImgsSize: Int = source.readInt()
                    val replyImgsList: ArrayList<FeedBackDetailsReplyImgsEntity> = ArrayList<FeedBackDetailsReplyImgsEntity>(replyImgsSize)
                    var index: Int = 0
                    // The loop reads exactly replyImgsSize children so that the parcel position
                    // ends just past this entity.
                    while ((index != replyImgsSize)) {
                        val replyImg = FeedBackDetailsReplyImgsEntity.CREATOR.createFromParcel(source)
                        replyImgsList.add(replyImg)
                        ++index
                    }
                    replyImgsOrNull = replyImgsList
                } else {
                    replyImgsOrNull = null
                }
                return FeedBackDetailsReplyEntity(
                        id = idOrNull,
                        replyUserId = replyUserIdOrNull,
                        email263 = email263,
                        replyInfo = replyInfo,
                        updateTimeStr = updateTimeStr,
                        replyImgs = replyImgsOrNull
                )
            }
        }

        /**
         * The array holds only nulls; its elements are filled in later.
         */
        override fun newArray(size: Int): Array<FeedBackDetailsReplyEntity?> {
            return arrayOfNulls<FeedBackDetailsReplyEntity>(size)
        }

        companion object {
            /**
             * The creator has its own redirect field, separate from the outer class's.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField

        val CREATOR: Parcelable.Creator<FeedBackDetailsReplyEntity> = FeedBackDetailsReplyEntity.FeedBackDetailsReplyEntityCreator()
    }
}
