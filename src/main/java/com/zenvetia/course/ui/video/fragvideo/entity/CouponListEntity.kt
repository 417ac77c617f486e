/*
 * Holds one coupon-activity record and lets it cross Android component boundaries as a Parcelable.
 * Writing and reading are a matched pair: writeToParcel emits the eighteen fields in declaration
 * order, and the Parcel constructor, reached through CouponListEntityCreator, reads them back in
 * that same order. Every overridden method first asks PatchProxy.proxy with its own
 * changeQuickRedirect and a fixed numeric id. When the returned object reports isSupported, its
 * result replaces the built-in behaviour; otherwise the local code runs.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * The primary constructor takes all eighteen properties. Only baseActivityDetail is nullable, so
 * the Parcel constructor must turn every missing string into a non-null value.
 */
data class CouponListEntity(

        var activityDesc: String,
        var activityId: Int,
        var activityName: String,
        var activityStatus: Int,
        var activityType: Int,
        var amount: Int,
        var baseActivityDetail: CouponDetail?,
        var classId: Int,
        var couponNumber: String,
        var createTime: String,
        var endTime: String,
        var id: Int,
        var isJoined: Boolean,
        var liveId: Int,
        var openId: String,
        var remainAmount: Int,
        var startTime: String,
        var userId: Int
) : IKeepEntity, Parcelable {
    companion object {
        /**
         * Passed to every PatchProxy.proxy call in this class. The nested creator keeps a separate
         * field of the same name for its own call.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField val CREATOR = CouponListEntityCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
         // If the proxy reports isSupported, nothing is written here. Whatever handled the call is
         // then responsible for the parcel contents.
         if (PatchProxy.proxy(arrayOf<Any?>(parcel, flags), this, changeQuickRedirect, false, 26839, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return;
         }
        // The write sequence must stay in lockstep with the reads in the Parcel constructor.
        // Swapping two writes of the same type, such as activityId and activityStatus, silently
        // swaps the values on the reading side.
        parcel.writeString(activityDesc)
        parcel.writeInt(activityId)
        parcel.writeString(activityName)
        parcel.writeInt(activityStatus)
        parcel.writeInt(activityType)
        parcel.writeInt(amount)
        // May write a null detail; the matching readParcelable in the constructor returns null for
        // it.
        parcel.writeParcelable(baseActivityDetail, flags)
        parcel.writeInt(classId)
        parcel.writeString(couponNumber)
        parcel.writeString(createTime)
        parcel.writeString(endTime)
        parcel.writeInt(id)
        // The Boolean travels as a single byte, 1 or 0. The constructor treats any nonzero byte as
        // true.
        parcel.writeByte(if (isJoined) 1 else 0)
        parcel.writeInt(liveId)
        parcel.writeString(openId)
        parcel.writeInt(remainAmount)
        parcel.writeString(startTime)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    class CouponListEntityCreator : Parcelable.Creator<CouponListEntity>{

        companion object {
            @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

        }

        override fun createFromParcel(parcel: Parcel): CouponListEntity {
            // Goes through the creator's own changeQuickRedirect, not the entity's, so
            // createFromParcel can be intercepted independently.
            val result = PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 26844, arrayOf<Class<*>>(Parcel::class.java), CouponListEntity::class.java)
            if (result.isSupported) {
                return result.result as CouponListEntity
            }
            return CouponListEntity(parcel);
        }
        override fun newArray(size: Int): Array<CouponListEntity?> {
            // The array starts with every slot set to null, for Android to fill.
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads each value in the order writeToParcel wrote it. A null string read back becomes "", so
     * a null written there cannot be told apart from an empty string after a round trip.
     */
    constructor(
           parcel: Parcel
    ) : this(
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable(CouponDetail::class.java.classLoader),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readInt()
    ) {
    }

    /**
     * @return 对象的字符串表示
     */
    override fun toString(): String = PatchProxy.proxy( arrayOf<Any?>(),  this,
        changeQuickRedirect , false, 26841, arrayOf<Class<*>>(),  String::class.java).run {
            // The proxy result is cast straight to String, so an intercepting result of another
            // type would throw ClassCastException here.
            if (this.isSupported) { // 拦截点
                this.result as String
            } else {
                "CouponListEntity(activityDesc=$activityDesc, activityId=$activityId, activityName=$activityName, activityStatus=$activityStatus, activityType=$activityType, amount=$amount, baseActivityDetail=$baseActivityDetail, classId=$classId, couponNumber=$couponNumber, createTime=$createTime, endTime=$endTime, id=$id, isJoined=$isJoined, liveId=$liveId, openId=$openId, remainAmount=$remainAmount, startTime=$startTime, userId=$userId)"
            }
        }



    /**
     * @param other 对比对象
     * @return 对象的比较结果
     */
    override fun equals(other: Any?): Boolean = PatchProxy.proxy( arrayOf<Any?>(other),  this,
        changeQuickRedirect , false, 26843, arrayOf<Class<*>>(Any::class.java),  Boolean::class.java).run {
            if (this.isSupported){ // 拦截点
                this.result as Boolean
            } else {
                when{
                    // Identity is checked first; any object that is not a CouponListEntity,
                    // including null, then yields false.
                    this@CouponListEntity === other -> true
                    other !is CouponListEntity -> false
                    else -> {
                        // All eighteen properties must match. Strings compare by content, and
                        // baseActivityDetail uses CouponDetail's equals, with two nulls counting
                        // as equal.
                        activityDesc == other.activityDesc 
                        && activityId == other.activityId 
                        && activityName == other.activityName 
                        && activityStatus == other.activityStatus 
                        && activityType == other.activityType 
                        && amount == other.amount 
                        && baseActivityDetail == other.baseActivityDetail 
                        && classId == other.classId 
                        && couponNumber == other.couponNumber 
                        && createTime == other.createTime 
                        && endTime == other.endTime 
                        && this@CouponListEntity.id == other.id 
                        && isJoined == other.isJoined 
                        && liveId == other.liveId 
                        && openId == other.openId 
                        && remainAmount == other.remainAmount 
                        && startTime == other.startTime 
                        && userId == other.userId 
                        && true 
                    }
                }
                
            }
        }

    /**
     * @return 对象的哈希值
     */
    override fun hashCode(): Int = PatchProxy.proxy( arrayOf<Any?>(),  this,
        changeQuickRedirect , false, 26842, arrayOf<Class<*>>(),  Int::class.java).run {
            if (this.isSupported){ // 拦截点
                this.result as Int
            } else {
                // Folds the same eighteen properties that equals compares, so equal entities hash
                // alike. Each step multiplies the running value by 31 and adds the next field's
                // hash, wrapping on Int overflow.
                var result = activityDesc.hashCode()
                result = 31 * result + activityId.hashCode()
                result = 31 * result + activityName.hashCode()
                result = 31 * result + activityStatus.hashCode()
                result = 31 * result + activityType.hashCode()
                result = 31 * result + amount.hashCode()
                // A null detail contributes 0 to the hash.
                result = 31 * result + (baseActivityDetail?.hashCode() ?: 0)
                result = 31 * result + classId.hashCode()
                result = 31 * result + couponNumber.hashCode()
                result = 31 * result + createTime.hashCode()
                result = 31 * result + endTime.hashCode()
                result = 31 * result + this@CouponListEntity.id.hashCode()
                // true adds 1 and false adds 0. For a running value of 10, the result is 311 or
                // 310.
                result = 31 * result + (if (isJoined) 1 else 0)
                result = 31 * result + liveId.hashCode()
                result = 31 * result + openId.hashCode()
                result = 31 * result + remainAmount.hashCode()
                result = 31 * result + startTime.hashCode()
                result = 31 * result + userId.hashCode()
                 result;
            }
        }


}
