/*
 * Holds one page of comment results together with its paging counters, and passes it between
 * Android components as a Parcelable. The list setter runs a PatchProxy check against the shared
 * changeQuickRedirect, while the counters are plain fields without one. writeToParcel writes the
 * list first and then the five counters, and the Parcel constructor reads them back in that same
 * order. Nested CommentEntity items are written and rebuilt through their own Parcelable support.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CommentResultentity() : Parcelable {

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null


        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<CommentResultentity> = object : Parcelable.Creator<CommentResultentity> {
            override fun createFromParcel(source: Parcel): CommentResultentity {
                return if (PatchProxy.isSupport(arrayOf(source), this, changeQuickRedirect, false, 31721, arrayOf(Parcel::class.java), CommentResultentity::class.java)) {
                    PatchProxy.accessDispatch(arrayOf(source), this, changeQuickRedirect, false, 31721, arrayOf(Parcel::class.java), CommentResultentity::class.java) as CommentResultentity
                } else {
                    CommentResultentity(source)
                }
            }

            override fun newArray(size: Int): Array<CommentResultentity?> = arrayOfNulls(size)
        }
    }

    /**
     * The default is an empty read-only list, so callers that must modify it have to assign a new
     * list.
     */
    var list: List<CommentEntity> = listOf()
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31719, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31719, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            } else {
                field = value
            }
        }
    /**
     * These counters are plain properties with no setter hooks and no change notification.
     * Assigning them never touches PatchProxy.
     */
    var pageNum: Int = 0
    var pageSize: Int = 0
    var pages: Int = 0
    var size: Int = 0
    var total: Int = 0

    /**
     * The order is list, pageNum, pageSize, pages, size, total. The Parcel constructor depends on
     * that exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.isSupport(arrayOf(dest, flags), this, changeQuickRedirect, false, 31720, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(dest, flags), this, changeQuickRedirect, false, 31720, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE)
        } else {
            dest.writeList(this.list)
            dest.writeInt(this.pageNum)
            dest.writeInt(this.pageSize)
            dest.writeInt(this.pages)
            dest.writeInt(this.size)
            dest.writeInt(this.total)
        }
    }

    override fun describeContents(): Int = 0

    constructor(source: Parcel) : this() {
        // the initial list is immutable, so the parceled items are read into a fresh one
        val items = ArrayList<CommentEntity>()
        // The CommentEntity class loader lets readList rebuild each element through
        // CommentEntity.CREATOR.
        source.readList(items, CommentEntity::class.java.getClassLoader())
        this.list = items
        this.pageNum = source.readInt()
        this.pageSize = source.readInt()
        this.pages = source.readInt()
        this.size = source.readInt()
        this.total = source.readInt()
    }
}
