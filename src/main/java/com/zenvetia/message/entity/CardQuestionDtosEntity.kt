/*
 * Holds one guess-you-want-to-ask card: its title, id, English title, default flag, question list
 * and paging numbers, and lets it travel in a Parcel. A Parcel is read back strictly in the order
 * it was written, so writeToParcel and the Parcel constructor must keep the same sequence: three
 * strings, one value, the typed list, then four values. Android rebuilds the card through CREATOR,
 * which, like writeToParcel, first lets PatchProxy take over.
 */
package com.zenvetia.message.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity

/**
 * 猜你想问卡片内容
 */
data class CardQuestionDtosEntity(
    /**
     * 猜你想问卡片内容标题
     */
    var cardType: String? = "",
    /**
     * 卡片内容ID
     */
    var cardTypeId: String? = "",
    /**
     * 卡片内容标题（英文）
     */
    var cardTypeEn: String? = "",
    /**
     * 猜你想问卡片类型是否为默认类型
     */
    var cardTypeDefault: Int? = 0,
    /**
     * 卡片对应问答列表
     */
    var guessQuestions: MutableList<GuessQuestionsEntity>? = ArrayList(),
    /**
     * 分页总页数
     */
    var total: Int? = 0,
    /**
     * 页码
     */
    var pageNo: Int? = 0,
    /**
     * 页行
     */
    var pageSize: Int? = 0,
    /**
     * 页总数
     */
    var totalNo: Int? = 0
) :
    Parcelable, IKeepEntity {

    /**
     * readValue keeps null apart from 0 for the Int? fields. createTypedArrayList returns null
     * when the list was written as null, so a null list stays null rather than becoming empty.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.createTypedArrayList(GuessQuestionsEntity.CREATOR),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (PatchProxy.proxy(
                arrayOf(
                    dest,
                    flags
                ), this, changeQuickRedirect, false, 34039, arrayOf(
                    Parcel::class.java,
                    Int::class.javaPrimitiveType
                ), Void.TYPE
            ).isSupported
        ) return
        // Write order must match the constructor's read order field for field; moving one line
        // here without moving its twin shifts every later field.
        dest.writeString(cardType)
        dest.writeString(cardTypeId)
        dest.writeString(cardTypeEn)
        dest.writeValue(cardTypeDefault)
        // Each GuessQuestionsEntity is written through its own writeToParcel and read back through
        // GuessQuestionsEntity.CREATOR.
        dest.writeTypedList(guessQuestions)
        dest.writeValue(total)
        dest.writeValue(pageNo)
        dest.writeValue(pageSize)
        dest.writeValue(totalNo)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: Parcelable.Creator<CardQuestionDtosEntity> = object :
            Parcelable.Creator<CardQuestionDtosEntity> {
            override fun createFromParcel(source: Parcel): CardQuestionDtosEntity {
                val result: PatchProxyResult = PatchProxy.proxy(
                    arrayOf(
                        source
                    ), this, changeQuickRedirect, false, 34044, arrayOf(Parcel::class.java), CardQuestionDtosEntity::class.java
                )
                // A supported patch result supplies the finished entity; otherwise the Parcel
                // constructor reads the fields.
                if (result.isSupported) return result.result as CardQuestionDtosEntity
                return CardQuestionDtosEntity(
                    source
                )
            }

            // Gives an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<CardQuestionDtosEntity?>(size);
        }
    }
}
