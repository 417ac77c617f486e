/*
 * Holds one comment for data binding and for passing between Android components as a Parcelable.
 * The @Bindable setters store each value and notify its BR id after a PatchProxy check against the
 * shared changeQuickRedirect. writeToParcel and the Parcel constructor must handle fields in
 * exactly the same order, since a Parcel carries no field names. Reading back goes through those
 * same setters, so each restored value also triggers a change notification. The reply list nests
 * further entities inside the parcel.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import databinding.BR

class CommentEntity : BaseObservable, Parcelable {
    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<CommentEntity> = object : Parcelable.Creator<CommentEntity> {
            override fun createFromParcel(source: Parcel): CommentEntity {
                // Inside the object expression, this refers to the Creator, not to a
                // CommentEntity, so that is the receiver PatchProxy sees.
                return if (PatchProxy.isSupport(arrayOf(source), this, changeQuickRedirect, false, 31718, arrayOf(Parcel::class.java), CommentEntity::class.java)) {
                    PatchProxy.accessDispatch(arrayOf(source), this, changeQuickRedirect, false, 31718, arrayOf(Parcel::class.java), CommentEntity::class.java) as CommentEntity
                } else {
                    CommentEntity(source)
                }
            }

            // The Parcelable contract only needs an array of the requested size, so every slot
            // starts as null.
            override fun newArray(size: Int): Array<CommentEntity?> = arrayOfNulls(size)
        }
    }

    @Bindable
    var id: Int = 0
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31707, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31707, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.id)

            }
        }

    @Bindable
    var likeCount: Int = 0
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31713, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31713, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.likeCount)
            }
        }

    /**
     * This flag is not stored as a Boolean in the parcel; writeToParcel encodes it as 1 or 0.
     */
    @Bindable
    var likeIt: Boolean = false
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31714, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31714, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.likeIt)
            }
        }

    @Bindable
    var topicQuestionId: Int = 0
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31711, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31711, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.topicQuestionId)
            }
        }

    @Bindable
    var uid: Int = 0
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31708, arrayOf<Class<*>>(Int::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31708, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.uid)

            }
        }

    @Bindable
    var nickname: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31709, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31709, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.nickname)

            }
        }

    @Bindable
    var imageUrl: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31710, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31710, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.imageUrl)

            }
        }

    @Bindable
    var content: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31712, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31712, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.content)

            }
        }

    @Bindable
    var addTime: String = ""
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31715, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31715, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.addTime)

            }
        }

    /**
     * Unlike the plain lists in ClassTypeEntity, replacing this list notifies BR.replyAnswerList;
     * changing its contents in place does not.
     */
    @Bindable
    var replyAnswerList: ArrayList<ReplyEntity> = ArrayList()
        set(value) {
            if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 31716, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE)) {
                PatchProxy.accessDispatchVoid(arrayOf<Any>(value), this, changeQuickRedirect, false, 31716, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE)
            } else {
                field = value
                notifyPropertyChanged(BR.replyAnswerList)

            }
        }

    /**
     * The write order is id, uid, nickname, imageUrl, topicQuestionId, content, likeCount, likeIt,
     * addTime, replyAnswerList. Any field added, removed or moved here must change the Parcel
     * constructor in the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.isSupport(arrayOf(dest, flags), this, changeQuickRedirect, false, 31717, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(dest, flags), this, changeQuickRedirect, false, 31717, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE)
        } else {
            dest.writeInt(this.id)
            dest.writeInt(this.uid)
            dest.writeString(this.nickname)
            dest.writeString(this.imageUrl)
            dest.writeInt(this.topicQuestionId)
            dest.writeString(this.content)
            dest.writeInt(this.likeCount)
            // For example, true is written as 1 and false as 0, and reading treats only 1 as true.
            dest.writeInt(if (this.likeIt) 1 else 0)
            dest.writeString(this.addTime)
            dest.writeList(this.replyAnswerList)
        }
    }

    /**
     * Returning 0 tells Parcelable that the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The no-argument constructor leaves the defaults of 0, false, "" and an empty list. The
     * Parcel constructor delegates to it so the reply list exists before readList fills it.
     */
    constructor()
    /**
     * Reads in the same order writeToParcel wrote. Each assignment goes through its setter, so the
     * PatchProxy check and a change notification run for every field.
     */
    constructor(source: Parcel) : this() {
        this.id = source.readInt()
        this.uid = source.readInt()
        // readString can return null, and a null string is replaced with "" to keep the non-null
        // String type.
        this.nickname = source.readString() ?: ""
        this.imageUrl = source.readString() ?: ""
        this.topicQuestionId = source.readInt()
        this.content = source.readString() ?: ""
        this.likeCount = source.readInt()
        // Any value other than 1, such as 0 or 2, gives false.
        this.likeIt = 1 == source.readInt()
        this.addTime = source.readString() ?: ""
        // readList appends into the existing empty list instead of replacing it. The class loader
        // is passed so the list elements can be resolved.
        source.readList(this.replyAnswerList, ReplyEntity.javaClass.getClassLoader())
    }
}
