/*
 * Holds one course goods record (prices, sales counts, images, order and video details) and lets
 * it pass between Android components as a Parcel. writeToParcel flattens the fields in constructor
 * order. The CREATOR companion rebuilds an instance through the Parcel constructor, which must
 * read the same types in that same order. Both of those methods first offer the call to PatchProxy
 * with the shared changeQuickRedirect field, and run their own body only when that call reports it
 * unsupported. Nulls do not survive the trip: a null string list comes back as an empty list.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * As a data class, its equals, hashCode and copy cover all of these properties; deposit and
 * mainPicUrlList have defaults, but the Parcel constructor below still passes every argument by
 * position.
 */
data class CourseGoodsDetailEntity(
        var catalogId: Int,//目录id
        var categoryIds: String,// 目录id
        var categoryNames: String,//目录名
        var channelAppIds: String,//渠道APP代码
        var classId: Int,//班级id
        var createTime: String,//创建时间
        var defaultSales: Int,//默认销量
        var fianceProduct: Boolean,//是否为理财课
        var id: Int,//商品id
        var introduce: String,//商品概述
        var isSupportInsurance: Boolean,//是否支持跟单保险，true 支持 false 不支持
        var isSupportLoan: Boolean,//是否支持分期，true 支持 false 不支持
        var itemName: String,//商品名称
        var itemNo: String,//商品编号
        var lastOperateTime: String,//最近一次编辑时间
        var linePrice: Double,//划线价(原价)
        var deposit: Double = 0.0,//定金
        var liveId: Int,//直播id
        var mainPicUrlList: List<String>? = null,//主要图片
        var minPrice: Double,//最小价格
        var mobilePicUrlList: List<String>,//移动端图片
        var orderId: Int,//订单id
        var orderNumber: String,//订单号
        var orderStatus: String,//订单状态
        var originalPrice: Double,//原价
        var packageId: Int,//礼包订单 id
        var paidTime: String,//支付时间
        var pcPicUrlList: List<String>,//pc端图片
        var premium: Double,//保费
        var price: Double,//价格
        var propertiesInfo: String,//描述
        var regionIds: String,//可见地域id
        var sales: Int,//销量
        var status: Int,//状态
        var sumSales: Int,//总销量
        var videoUrl: String,//商品视频
        var saleType: Int,   //售卖类型
        var videoScreenMode: Int//视频横竖屏模式
) : IKeepEntity, Parcelable {

    // Reads values back in exactly the order writeToParcel writes them, so adding, removing or
    // reordering a field on one side without the other shifts every later read. A string read as
    // null becomes an empty string, and a byte is true for any nonzero value, so fianceProduct
    // written as 1 reads back as true.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.createStringArrayList() ?: ArrayList<String>(),
            parcel.readDouble(),
            parcel.createStringArrayList() ?: ArrayList<String>(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.createStringArrayList() ?: ArrayList<String>(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When a patch held in changeQuickRedirect reports that it handles this call, the method
        // returns before writing anything.
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 26861, arrayOf(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) return
        parcel.writeInt(catalogId)
        parcel.writeString(categoryIds)
        parcel.writeString(categoryNames)
        parcel.writeString(channelAppIds)
        parcel.writeInt(classId)
        parcel.writeString(createTime)
        parcel.writeInt(defaultSales)
        // Booleans go out as one byte, 1 or 0, matching the readByte checks in the Parcel
        // constructor.
        parcel.writeByte(if (fianceProduct) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(introduce)
        parcel.writeByte(if (isSupportInsurance) 1 else 0)
        parcel.writeByte(if (isSupportLoan) 1 else 0)
        parcel.writeString(itemName)
        parcel.writeString(itemNo)
        parcel.writeString(lastOperateTime)
        parcel.writeDouble(linePrice)
        parcel.writeDouble(deposit)
        parcel.writeInt(liveId)
        // mainPicUrlList may be null; a null list is written as such, createStringArrayList then
        // yields null, and the constructor turns that into an empty list.
        parcel.writeStringList(mainPicUrlList)
        parcel.writeDouble(minPrice)
        parcel.writeStringList(mobilePicUrlList)
        parcel.writeInt(orderId)
        parcel.writeString(orderNumber)
        parcel.writeString(orderStatus)
        parcel.writeDouble(originalPrice)
        parcel.writeInt(packageId)
        parcel.writeString(paidTime)
        parcel.writeStringList(pcPicUrlList)
        parcel.writeDouble(premium)
        parcel.writeDouble(price)
        parcel.writeString(propertiesInfo)
        parcel.writeString(regionIds)
        parcel.writeInt(sales)
        parcel.writeInt(status)
        parcel.writeInt(sumSales)
        parcel.writeString(videoUrl)
        parcel.writeInt(saleType)
        parcel.writeInt(videoScreenMode)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // to unparcel it.
    companion object CREATOR : Parcelable.Creator<CourseGoodsDetailEntity> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): CourseGoodsDetailEntity {
            // If the proxy reports support, its result is returned as the entity; otherwise the
            // Parcel constructor builds one.
            val proxy = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 26866, arrayOf(Parcel::class.java), CourseGoodsDetailEntity::class.java);
            return if (proxy.isSupported) proxy.result as CourseGoodsDetailEntity else CourseGoodsDetailEntity(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CourseGoodsDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
