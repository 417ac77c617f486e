/*
 * Holds one analytics record of user, device, location and action fields as nullable properties,
 * and moves it between components as a Parcelable. writeToParcel and
 * ParcelCreator.createFromParcel must agree on one fixed field order: the two nullable Int fields
 * travel as a presence flag plus a value, and every other field travels as a string. equals,
 * hashCode and toString are written out by hand over all fifteen properties. Like the two parcel
 * methods, each of them first offers the call to PatchProxy and returns the proxy's result when it
 * reports the call as supported.
 */
package com.zenvetia.core.utils

import android.os.Parcel
import android.os.Parcelable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

/**
 * All properties are mutable and default to null, so StatisticsEntity() yields an empty record
 * that callers fill in field by field.
 */
data class StatisticsEntity(
    var userId: String? = null, /* 用户id */
    var userState: Int? = null,
    var netType: Int? = null,
    var province: String? = null, /* 省 */
    var city: String? = null, /* 市 */
    var deviceModel: String? = null, /* 设备型号 */
    var osVersion: String? = null, /* Android或者iOS版本号 */
    var appVersion: String? = null, /* APP版本 */
    var appSource: String? = null,
    var actionId: String? = null,
    var actionTime: String? = null,
    var actionKey: String? = null,
    var pageKey: String? = null,
    var channelCode: String? = null, // 渠道信息
    var deviceOS: String? = null
) : IKeepEntity, Parcelable {

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 17454,
            arrayOf<Class<*>>(), String::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "StatisticsEntity(userId=$userId, userState=$userState, netType=$netType, province=$province, city=$city, deviceModel=$deviceModel, osVersion=$osVersion, appVersion=$appVersion, appSource=$appSource, actionId=$actionId, actionTime=$actionTime, actionKey=$actionKey, pageKey=$pageKey, channelCode=$channelCode, deviceOS=$deviceOS)"
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 17456,
            arrayOf<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Standard 31-multiplier fold in declaration order, in which null fields contribute 0. An
        // all-null record hashes to 0. A record with only userId set hashes to userId.hashCode()
        // times 31 to the fourteenth power, with Int overflow wrapping.
        var result = userId?.hashCode() ?: 0
        result = 31 * result + (userState?.hashCode() ?: 0)
        result = 31 * result + (netType?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (appSource?.hashCode() ?: 0)
        result = 31 * result + (actionId?.hashCode() ?: 0)
        result = 31 * result + (actionTime?.hashCode() ?: 0)
        result = 31 * result + (actionKey?.hashCode() ?: 0)
        result = 31 * result + (pageKey?.hashCode() ?: 0)
        result = 31 * result + (channelCode?.hashCode() ?: 0)
        result = 31 * result + (deviceOS?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 17457,
            arrayOf<Class<*>>(Any::class.java), Boolean::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        return when {
            // Fields are compared in declaration order with ==, so two nulls are equal and the
            // first differing field returns false. This matches hashCode, which folds the same
            // fields.
            this === other -> true
            other !is StatisticsEntity -> false
            userId != other.userId -> false
            userState != other.userState -> false
            netType != other.netType -> false
            province != other.province -> false
            city != other.city -> false
            deviceModel != other.deviceModel -> false
            osVersion != other.osVersion -> false
            appVersion != other.appVersion -> false
            appSource != other.appSource -> false
            actionId != other.actionId -> false
            actionTime != other.actionTime -> false
            actionKey != other.actionKey -> false
            pageKey != other.pageKey -> false
            channelCode != other.channelCode -> false
            deviceOS != other.deviceOS -> false
            else -> true
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(parcel, flags), this, changeQuickRedirect, false, 17458,
                arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // The order here is the wire format. A record with userState 3 and netType null writes
        // userId, then the ints 1 and 3, then the int 0, then the twelve strings from province to
        // deviceOS.
        parcel.writeString(userId)
        // 可空的 Int 先写入是否为空的标记
        when (val userState = userState) {
            null -> parcel.writeInt(0)
            else -> { parcel.writeInt(1); parcel.writeInt(userState) }
        }
        when (val netType = netType) {
            null -> parcel.writeInt(0)
            else -> { parcel.writeInt(1); parcel.writeInt(netType) }
        }
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(deviceModel)
        parcel.writeString(osVersion)
        parcel.writeString(appVersion)
        parcel.writeString(appSource)
        parcel.writeString(actionId)
        parcel.writeString(actionTime)
        parcel.writeString(actionKey)
        parcel.writeString(pageKey)
        parcel.writeString(channelCode)
        parcel.writeString(deviceOS)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticsEntity> = ParcelCreator()
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    internal class ParcelCreator : Parcelable.Creator<StatisticsEntity> {
        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<StatisticsEntity>(size)
        override fun createFromParcel(parcel: Parcel): StatisticsEntity {
            // changeQuickRedirect here resolves to the creator's own companion field, not the
            // entity's.
            val proxyResult = PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 17459,
                arrayOf<Class<*>>(Parcel::class.java), StatisticsEntity::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as StatisticsEntity
            }
            return StatisticsEntity(
                parcel.readString(),
                parcel.readInt().let {
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        companion object{
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
