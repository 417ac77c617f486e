/*
 * Models one reply in a comment thread, observable for data binding and Parcelable for passing
 * between components. Every field's setter asks the Robust PatchProxy first; if no patch claims
 * the call, it stores the value and notifies the field's BR id. writeToParcel and the Parcel
 * constructor must agree on a fixed sequence of ten fields. CREATOR rebuilds an instance through
 * that constructor unless a patch supplies one.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

import binding.BR

class ReplyEntity() : BaseObservable(), Parcelable {

    /**
     * 回复id
     */
    @get:Bindable
    var id: Int = 0
        set(value) {
    // Every setter in this class follows this shape: a patch that claims the call skips both the
    // store and the property notification.
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31874, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.id)
}

    /**
     * 评论id
     */
    @get:Bindable
    var commentAnswerId: Int = 0
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31875, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.commentAnswerId)
}

    /**
     * 回复id
     */
    @get:Bindable
    var replyAnswerId: Int = 0
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31876, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.replyAnswerId)
}

    /**
     * 回复类型
     */
    @get:Bindable
    var replyType: String = ""
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31877, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.replyType)
}

    /**
     *评论内容
     */
    @get:Bindable
    var content: String = ""
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31878, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.content)
}

    /**
     *评论人id
     */
    @get:Bindable
    var uid: Int = 0
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31879, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.uid)
}

    /**
     *评论人名称
     */
    @get:Bindable
    var nickname: String = ""
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31880, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.nickname)
}

    /**
     *被评论人id
     */
    @get:Bindable
    var toUid: Int = 0
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31881, arrayOf(Int::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.toUid)
}

    /**
     * 被评论人名字
     */
    @get:Bindable
    var toNickName: String = ""
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31882, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.toNickName)
}

    /**
     * 添加时间
     */
    @get:Bindable
    var addTime: String = ""
        set(value) {
    if(PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31883, arrayOf(String::class.java), Void.TYPE).isSupported){
        return
    }
    field = value
    notifyPropertyChanged(BR.addTime)
}

    /**
     * Field order is the wire format: int id, commentAnswerId and replyAnswerId, then the
     * replyType and content strings, uid, nickname, toUid, toNickName and addTime. A new field
     * must go at the same position in the Parcel constructor, or every value after it shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    if(PatchProxy.proxy(arrayOf(dest, flags), this, changeQuickRedirect, false, 31884, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE).isSupported){
        return
    }
    dest.writeInt(id)
    dest.writeInt(commentAnswerId)
    dest.writeInt(replyAnswerId)
    dest.writeString(replyType)
    dest.writeString(content)
    dest.writeInt(uid)
    dest.writeString(nickname)
    dest.writeInt(toUid)
    dest.writeString(toNickName)
    dest.writeString(addTime)
}

    /**
     * Zero says the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each assignment goes through its setter, so patch checks and property notifications run once
     * per field on the new object. A null string read from the parcel becomes the empty string,
     * keeping the non-null types intact.
     */
    constructor(source: Parcel) : this() {
        id = source.readInt()
        commentAnswerId = source.readInt()
        replyAnswerId = source.readInt()
        replyType = source.readString() ?: ""
        content = source.readString() ?: ""
        uid = source.readInt()
        nickname = source.readString() ?: ""
        toUid = source.readInt()
        toNickName = source.readString() ?: ""
        addTime = source.readString() ?: ""
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyEntity> = object : Parcelable.Creator<ReplyEntity> {
            override fun createFromParcel(source:Parcel):ReplyEntity {
                // The this passed to PatchProxy here is the anonymous creator, not a ReplyEntity;
                // a supported result is cast straight to ReplyEntity.
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf(source), this, changeQuickRedirect, false, 31885, arrayOf(Parcel::class.java), ReplyEntity::class.java)
                if(result.isSupported){
                    return result.result as ReplyEntity
                }else{
                    return ReplyEntity(source)
                }
            }

            // Returns a null-filled array of the requested size for the framework to fill.
            override fun newArray(size:Int):Array<ReplyEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
