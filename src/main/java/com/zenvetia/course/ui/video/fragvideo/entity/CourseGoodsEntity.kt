/*
 * Holds one course goods item together with its order state, and makes it Parcelable so it can
 * travel in an Intent or Bundle. writeToParcel emits the sixteen constructor fields in declaration
 * order, and CREATOR rebuilds them by reading in that same order, so the two must change together.
 * equals, hashCode and toString are written out by hand over the same sixteen fields. The Double
 * prices are compared through compareTo so that equality stays consistent with Double.hashCode.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenvetia.core.IKeepEntity

/**
 * 课程商品信息实体
 * @param liveId 直播大纲 id
 * @param classId 班级 id
 * @param itemNo	商品标识
 * @param itemName 商品名称
 * @param price 课程价格
 * @param minPrice	尾款最小值
 * @param linePrice	line 价格
 * @param deposit 尾款最大值
 * @param pcPicUrl pc图片链接
 * @param mobilePicUrl	移动端图片链接
 * @param saleType	售卖类型
 * @param quota	活动名额
 */
data class CourseGoodsEntity(
        var id: Int, var liveId: Int, var classId: Int,
        var itemNo: String, var itemName: String,
        var price: Double = 0.0, var minPrice: Double = 0.0, var linePrice: Double = 0.0, var deposit: Double = 0.0,
        var pcPicUrl: String, var mobilePicUrl: String,
        var orderId: Int,  var orderNumber: String,  var orderStatus: String,
        var saleType: Int,  var quota: Int
): IKeepEntity, Parcelable {

    /**
     * Each value is written by type and position only, with no field names. Adding, removing or
     * reordering a line here without the matching change in createFromParcel shifts every later
     * read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(liveId)
        parcel.writeInt(classId)
        // Strings are non-null Kotlin types here, so writeString never writes a null slot, and the
        // readString()!! calls in createFromParcel succeed for parcels produced by this method.
        parcel.writeString(itemNo)
        parcel.writeString(itemName)
        parcel.writeDouble(price)
        parcel.writeDouble(minPrice)
        parcel.writeDouble(linePrice)
        parcel.writeDouble(deposit)
        parcel.writeString(pcPicUrl)
        parcel.writeString(mobilePicUrl)
        parcel.writeInt(orderId)
        parcel.writeString(orderNumber)
        parcel.writeString(orderStatus)
        parcel.writeInt(saleType)
        parcel.writeInt(quota)
    }

    /**
     * Zero tells the framework that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CourseGoodsEntity(id=$id, liveId=$liveId, classId=$classId, itemNo='$itemNo', itemName='$itemName', price=$price, minPrice=$minPrice, linePrice=$linePrice, deposit=$deposit, pcPicUrl='$pcPicUrl', mobilePicUrl='$mobilePicUrl', orderId=$orderId, orderNumber='$orderNumber', orderStatus='$orderStatus', saleType=$saleType, quota=$quota)"
    }

    /**
     * Starts from id and folds in each field with the multiplier 31, in the order equals checks
     * them. For example, id=1 and liveId=2 give 1*31+2=33 before classId is added. Int overflow
     * wraps silently, which does not matter for a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + liveId.hashCode()
        result = result * 31 + classId.hashCode()
        result = result * 31 + itemNo.hashCode()
        result = result * 31 + itemName.hashCode()
        result = result * 31 + price.hashCode()
        result = result * 31 + minPrice.hashCode()
        result = result * 31 + linePrice.hashCode()
        result = result * 31 + deposit.hashCode()
        result = result * 31 + pcPicUrl.hashCode()
        result = result * 31 + mobilePicUrl.hashCode()
        result = result * 31 + orderId.hashCode()
        result = result * 31 + orderNumber.hashCode()
        result = result * 31 + orderStatus.hashCode()
        result = result * 31 + saleType.hashCode()
        result = result * 31 + quota.hashCode()
        return result
    }

    /**
     * Returns false at the first differing field, so two instances are equal only when all sixteen
     * values match, the same set that hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseGoodsEntity) return false

        if (id != other.id) return false
        if (liveId != other.liveId) return false
        if (classId != other.classId) return false
        if (itemNo != other.itemNo) return false
        if (itemName != other.itemName) return false
        // compareTo matches boxed Double equality (NaN equal to NaN, 0.0 distinct from -0.0)
        if (price.compareTo(other.price) != 0) return false
        if (minPrice.compareTo(other.minPrice) != 0) return false
        if (linePrice.compareTo(other.linePrice) != 0) return false
        if (deposit.compareTo(other.deposit) != 0) return false
        if (pcPicUrl != other.pcPicUrl) return false
        if (mobilePicUrl != other.mobilePicUrl) return false
        if (orderId != other.orderId) return false
        if (orderNumber != other.orderNumber) return false
        if (orderStatus != other.orderStatus) return false
        if (saleType != other.saleType) return false
        if (quota != other.quota) return false

        return true
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseGoodsEntity> {
            // Reads the values back in exactly the order writeToParcel wrote them, passing them
            // positionally to the constructor.
            override fun createFromParcel(parcel: Parcel): CourseGoodsEntity {
                return CourseGoodsEntity(
                        parcel.readInt(),         //1
                        parcel.readInt(),       //2
                        parcel.readInt(),      //3
                        parcel.readString()!!,  //4
                        parcel.readString()!!,  //5
                        parcel.readDouble(),  //6
                        parcel.readDouble(), //7
                        parcel.readDouble(), //8
                        parcel.readDouble(), //9
                        parcel.readString()!!, //10
                        parcel.readString()!!, //11
                        parcel.readInt(),     //12
                        parcel.readString()!!, //13
                        parcel.readString()!!, //14
                        parcel.readInt(),         //15
                        parcel.readInt()          //16
                )
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<CourseGoodsEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
