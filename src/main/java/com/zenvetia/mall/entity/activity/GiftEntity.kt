/*
 * Models one activity gift item with a SKU id, a name, two prices, two image strings and a
 * selection flag, each a @Bindable property that notifies data binding when set. Every setter,
 * writeToParcel and createFromParcel first offer the call to PatchProxy with the shared
 * changeQuickRedirect and return early when the result reports isSupported. writeToParcel and the
 * parcel constructor form a pair that moves the seven values through the parcel in one fixed
 * sequence, with the boolean carried as an int.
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

import app.router.BindingIds

/*
活动礼品实体
 */
class GiftEntity() : BaseObservable(), IKeepEntity, Parcelable {
    /**
     * A companion named CREATOR becomes the static CREATOR field that Android looks up to rebuild
     * GiftEntity instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GiftEntity> {
        override fun createFromParcel(parcel: Parcel): GiftEntity {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 31992, arrayOf(Parcel::class.java), GiftEntity::class.java)
            if (result.isSupported) {
                return result.result as GiftEntity
            }
            return GiftEntity(parcel)
        }

        /**
         * Used when unparcelling arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<GiftEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Static field read by every PatchProxy call in this class; it starts null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Bindable
    var skuId: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31984, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            // The notification is sent only on the unpatched path, after the field is stored.
            notifyPropertyChanged(BindingIds.skuId)
        }
    //商品名称

    @Bindable
    var giftName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31985, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BindingIds.giftName)
        }

    @Bindable
    var salePrice: Double = 0.0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31986, arrayOf<Class<*>>(java.lang.Double.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BindingIds.salePrice)

        }
    //商品优惠价

    @Bindable
    var lowPrice: Double = 0.0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31987, arrayOf<Class<*>>(java.lang.Double.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BindingIds.lowPrice)

        }

    //PC 图
    @Bindable
    var pcImg: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31988, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BindingIds.pcImg)
        }

    //移动图
    @Bindable
    var mobileImg: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31989, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BindingIds.mobileImg)

        }
    //商品是否选中

    @Bindable
    var selected: Boolean = false
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31990, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(BindingIds.selected)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 31991, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // This order is the wire format: two strings, then the two doubles, then the two image
        // strings, then the flag. The parcel constructor must read the same types in the same
        // sequence, or every later field is misread.
        parcel.writeString(skuId)
        parcel.writeString(giftName)
        parcel.writeDouble(salePrice)
        parcel.writeDouble(lowPrice)
        parcel.writeString(pcImg)
        parcel.writeString(mobileImg)
        // The flag is encoded as an int, and the constructor treats only 1 as true, so any other
        // value reads back as false.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // readString can return null, so each string falls back to an empty value to keep the
        // property non-null.
        skuId = parcel.readString() ?: ""
        giftName = parcel.readString() ?: ""
        salePrice = parcel.readDouble()
        lowPrice = parcel.readDouble()
        pcImg = parcel.readString() ?: ""
        mobileImg = parcel.readString() ?: ""
        selected = parcel.readInt() == 1
    }

}
