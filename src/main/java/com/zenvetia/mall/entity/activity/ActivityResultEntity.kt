/*
 * Holds an optional RecommendActivityEntity and a list of PayGiftActivityEntity items, both
 * exposed as @Bindable properties for data binding and carried through a Parcel. Both setters,
 * pickRecommendGift, writeToParcel and createFromParcel first offer the call to PatchProxy with
 * the companion's changeQuickRedirect, and they skip their own body when the result reports
 * isSupported. pickRecommendGift joins the two properties by matching the recommendation's
 * payGiftActivity id against each list entry's activityId.
 */
package com.zenvetia.mall.entity.activity

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.CollectionUtils2

class ActivityResultEntity() : BaseObservable(), IKeepEntity, Parcelable {
    /**
     * The companion is named CREATOR so Kotlin exposes it as the static CREATOR field that the
     * Parcelable contract looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ActivityResultEntity> {

        override fun createFromParcel(parcel: Parcel): ActivityResultEntity {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 31983, arrayOf(Parcel::class.java), ActivityResultEntity::class.java)
            if (result.isSupported) {
                return result.result as ActivityResultEntity
            }
            // On the unpatched path, a fresh instance is built through the parcel constructor.
            return ActivityResultEntity(parcel)
        }

        override fun newArray(size: Int): Array<ActivityResultEntity?> {
            return arrayOfNulls(size)
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    //推荐活动ID

    @Bindable
    var recommendActivityIds: RecommendActivityEntity? = null
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31979, arrayOf<Class<*>>(RecommendActivityEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            // Bound views are told to refresh only on the unpatched path, after the new value is
            // stored.
            notifyPropertyChanged(app.res3.ResourceIds.recommendActivityIds)

        }
    //赠品类活动列表

    @Bindable
    var payGiftActivity: ArrayList<PayGiftActivityEntity> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31980, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.payGiftActivity)

        }

    /**
     * Returns the first payGiftActivity entry whose activityId equals
     * recommendActivityIds.payGiftActivity. It returns null when there is no recommendation, when
     * CollectionUtils2 reports the list empty, when that id is 0 or less, or when nothing matches.
     * For example, id 7 with entries 3, 7, 7 returns the first entry with 7.
     */
    fun pickRecommendGift(): PayGiftActivityEntity? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 31982, arrayOf<Class<*>>(), PayGiftActivityEntity::class.java)
        if (result.isSupported) {
            return result.result as PayGiftActivityEntity?
        }
        if (recommendActivityIds != null && !CollectionUtils2.isEmptyCollection(payGiftActivity)) {
            if (recommendActivityIds!!.payGiftActivity > 0) {
                for (entity in payGiftActivity) {
                    if (entity.activityId == recommendActivityIds!!.payGiftActivity) {
                        return entity
                    }
                }
            }
        }
        return null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 31981, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // The parcel constructor reads back exactly these values in this order, so the two sides
        // must change together.
        parcel.writeParcelable(recommendActivityIds, flags)
        parcel.writeList(payGiftActivity)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // This assigns through the setter, so construction also fires a property-change event,
        // while the list below is filled in place without one.
        recommendActivityIds = parcel.readParcelable(RecommendActivityEntity::class.java.getClassLoader())
        parcel.readList(payGiftActivity, PayGiftActivityEntity::class.java.getClassLoader())
    }

}
