/*
 * Holds a question, its answer, timestamps and teacher details as an observable, parcelable
 * object. Each property setter first asks PatchProxy, using the companion's shared
 * changeQuickRedirect, whether the call is supported, and returns early if it is. Otherwise the
 * setter stores the value and notifies data-binding observers through the matching BR id.
 * Parcelling writes the eight fields in a fixed order, and the Parcel constructor reads them back
 * in that same order through the setters, so both sides must change together.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import databinding.BR

class AskTeacherEntity() : BaseObservable(), Parcelable {

    /**
     * Gson fills id from either the "id" key or the "topicQuestionId" key, and writes it out as
     * "id".
     */
    @Bindable
    @SerializedName(value = "id", alternate = ["topicQuestionId"])
    var id: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13763, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            // Notifying only after the field is stored lets bound views read the new value; a
            // supported redirect skips both the store and the notification.
            notifyPropertyChanged(BR.id)

        }

    @Bindable
    var questionContent: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13764, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.questionContent)

        }

    @Bindable
    var questionTime: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13765, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.questionTime)

        }

    @Bindable
    var answerContent: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13766, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.answerContent)

        }

    @Bindable
    var replyTime: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13767, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.replyTime)

        }

    @Bindable
    var teacherName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13768, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.teacherName)

        }

    @Bindable
    var teacherImageUrl: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13769, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.teacherImageUrl)

        }

    @Bindable
    var imageUrl: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 13770, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BR.imageUrl)

        }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string read back
     * becomes "", so the entity comes back with empty text rather than null. Assigning through the
     * setters also runs the redirect check and the notifications.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        questionContent = parcel.readString() ?: ""
        questionTime = parcel.readString() ?: ""
        answerContent = parcel.readString() ?: ""
        replyTime = parcel.readString() ?: ""
        teacherName = parcel.readString() ?: ""
        teacherImageUrl = parcel.readString() ?: ""
        imageUrl = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 13771, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // This write order is the contract the Parcel constructor depends on: id first, then the
        // seven strings.
        parcel.writeInt(id)
        parcel.writeString(questionContent)
        parcel.writeString(questionTime)
        parcel.writeString(answerContent)
        parcel.writeString(replyTime)
        parcel.writeString(teacherName)
        parcel.writeString(teacherImageUrl)
        parcel.writeString(imageUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android uses to
     * rebuild instances; the same object holds the changeQuickRedirect that all instances share.
     */
    companion object CREATOR : Parcelable.Creator<AskTeacherEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): AskTeacherEntity {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 13772, arrayOf<Class<*>>(Parcel::class.java), AskTeacherEntity::class.java)
            // A supported redirect supplies the entity itself; otherwise a new one is read from
            // the parcel.
            if (result.isSupported) {
                return result.result as AskTeacherEntity
            }
            return AskTeacherEntity(parcel)
        }

        override fun newArray(size: Int): Array<AskTeacherEntity?> {
            // Slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
