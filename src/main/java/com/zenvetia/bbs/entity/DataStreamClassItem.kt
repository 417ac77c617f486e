/*
 * Moves one data-stream module entry between Android components by flattening its fields into a
 * Parcel and rebuilding them. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor reads them back in the same order, so the two lists must change together. The
 * companion CREATOR is what the platform calls to rebuild instances. Both it and writeToParcel
 * first ask PatchProxy whether something else handles the call, and they skip their own body when
 * it reports support.
 */
package com.zenvetia.bbs.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

//数据流模块
data class DataStreamClassItem(
        var id: Int,
        var type: Int,
        var title: String,//标题
        var subTitle: String,//副标题
        var studyCount: String,// 进入学习人数
        var coverUrl: String,// 封面头图
        var tagUrl: String,// 标签图片
        var position: String,
        var skipType: Int,
        var skipParam: SkipParamBean,// 附加参数
        var amount: String,// 价格
        var tag: String,
        var tag2: String,
        var baseNum: Int,// 基础人数
        var bannerUrl: String,// 横幅图片
        var jumpLink: String,// 跳转地址
        var itemNo: String,// 商品编号
        var sourceType: Int,// 来源类型
        var categoryId: Int,//类别ID
        var h5Url: String,//h5地址
        var sequence: Int,//顺序码
        var enrollment: String,
        var itemList: ArrayList<ItemBean>?
) : IKeepEntity, Parcelable {

    /**
     * Reads values by position, so the order must match writeToParcel exactly. A null string read
     * back becomes "", so a title written as null returns as an empty string. The !! on skipParam
     * throws if the stored parcelable was null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readInt(),
            parcel.readParcelable(SkipParamBean::class.java.classLoader)!!,
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readInt(),
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readString()?:"",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()?:"",
            parcel.readInt(),
            parcel.readString()?:"",
            parcel.createTypedArrayList(ItemBean.CREATOR)) {
    }

    /**
     * Returns without writing anything when the proxy reports the call as supported.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(parcel, flags), this, changeQuickRedirect, false, 9082, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(studyCount)
        parcel.writeString(coverUrl)
        parcel.writeString(tagUrl)
        parcel.writeString(position)
        parcel.writeInt(skipType)
        // SkipParamBean is written through its own Parcelable, and the constructor reads it back
        // with SkipParamBean's class loader.
        parcel.writeParcelable(skipParam, flags)
        parcel.writeString(amount)
        parcel.writeString(tag)
        parcel.writeString(tag2)
        parcel.writeInt(baseNum)
        parcel.writeString(bannerUrl)
        parcel.writeString(jumpLink)
        parcel.writeString(itemNo)
        parcel.writeInt(sourceType)
        parcel.writeInt(categoryId)
        parcel.writeString(h5Url)
        parcel.writeInt(sequence)
        parcel.writeString(enrollment)
        // A null itemList is written as a length of -1, which createTypedArrayList reads back as
        // null, so null and empty lists stay distinct.
        parcel.writeTypedList(itemList)
    }

    override fun describeContents(): Int {
        // Zero means no field holds a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataStreamClassItem> {
        /**
         * JvmField exposes this as a static field, and every PatchProxy call in this class
         * receives it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        override fun createFromParcel(parcel: Parcel): DataStreamClassItem {
            // When the proxy reports support, its result replaces parsing; otherwise the Parcel
            // constructor reads the fields.
            val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parcel), this, changeQuickRedirect, false, 9087, arrayOf<Class<*>>(Parcel::class.java), DataStreamClassItem::class.java)
            return if (patchProxyResult.isSupported) {
                patchProxyResult.result as DataStreamClassItem
            } else DataStreamClassItem(parcel)
        }

        override fun newArray(size: Int): Array<DataStreamClassItem?> {
            // Every slot starts as null until the caller fills it.
            return arrayOfNulls(size)
        }
    }
}
