/*
 * Carries a paged list of study nodes together with node and mastered counts, live-session info
 * and paging values, and lets it cross Parcel boundaries. writeToParcel writes the seven fields in
 * one fixed order, the Parcel constructor reads them back in that order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.zenvetia.core.nodestudy

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

data class ChooseStudyEntity(
        var nodeCount: Int,
        var masterCount: Int,
        var liveId: Int,
        var liveProvider: String,
        var pageNo: Int,
        var pageSize: Int,
        var knowledgeNodeList: List<NodeEntity>?
) : IKeepEntity, Parcelable {

    /**
     * The write order here is the parcel format: it must match the Parcel constructor field for
     * field, or every value after a mismatch is read into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // When a Robust patch is installed in changeQuickRedirect and reports isSupported, the
        // patch has handled the call and the original body is skipped.
        if (PatchProxy.proxy(arrayOf<Any?>(dest, flags), this, changeQuickRedirect, false, 14708, arrayOf<Class<*>?>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        dest.writeInt(nodeCount)
        dest.writeInt(masterCount)
        dest.writeInt(liveId)
        dest.writeString(liveProvider)
        dest.writeInt(pageNo)
        dest.writeInt(pageSize)
        // A null list is written as -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(knowledgeNodeList)
    }

    /**
     * A null string becomes an empty liveProvider because that property is non-null.
     */
    constructor(source: Parcel) : this(
            source.run { readInt() }, source.run { readInt() }, source.run { readInt() },
            source.run { readString() ?: "" }, source.run { readInt() }, source.run { readInt() },
            source.createTypedArrayList(NodeEntity.CREATOR))


    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseStudyEntity> {
            override fun createFromParcel(source: Parcel): ChooseStudyEntity? {
                // A supported patch supplies the object; otherwise the Parcel constructor builds
                // it.
                val result = PatchProxy.proxy(arrayOf<Any?>(source), this, changeQuickRedirect, false, 14713, arrayOf<Class<*>?>(Parcel::class.java), ChooseStudyEntity::class.java)
                if (result.isSupported) {
                    return result.result as ChooseStudyEntity
                }
                return ChooseStudyEntity(source)
            }

            override fun newArray(size: Int): Array<ChooseStudyEntity?> {
                return arrayOfNulls(size)
            }

            var changeQuickRedirect: ChangeQuickRedirect? = null
        }


        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
