/*
 * Carries the details of one item record as an observable object that can also travel through an
 * Android Parcel. Each @Bindable setter offers the write to PatchProxy with the class's
 * changeQuickRedirect and returns early when a patch reports isSupported. Otherwise it stores the
 * value and notifies that property's BR id. writeToParcel and the Parcel constructor must move the
 * eighteen fields in the same order and with the same types, because the parcel stores no field
 * names. The constructor assigns through the setters, so reading a parcel also passes through the
 * patch checks, and the static CREATOR field is what the platform uses to rebuild instances.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import databinding.BR

/**
 * The empty primary constructor leaves the strings null and the numbers zero, and the Parcel
 * constructor builds on top of it.
 */
class ClassDetailEntity(  ): BaseObservable(), Parcelable
{

    @Bindable
    open var itemNo: String? = null
        set(value) {
            // PatchProxy.proxy takes the arguments and their declared classes as two parallel
            // arrays, so the single value is wrapped in a one-element array.
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31665, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.itemNo)
        }

    @Bindable
    open var itemName: String? = null
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31666, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.itemName)
        }

    @Bindable
    open var price: Double = 0.0
        set(value) {
            // The Double is boxed explicitly before it goes into the argument array. The class
            // passed beside it, Double::class.java, is the primitive double type.
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(java.lang.Double.valueOf(value)), this, changeQuickRedirect, false, 31667, arrayOf<Class<*>>(Double::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.price)
        }

    @Bindable
    open var status: Int = 0
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31668, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.status)
        }

    @Bindable
    open var channelAppids: String? = null
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31669, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.channelAppids)
        }

    @Bindable
    open var regionIds: String? = null
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31670, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.regionIds)
        }

    @Bindable
    open var categoryId: Int = 0
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31671, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.categoryId)
        }

    @Bindable
    open var isSupportLoan: Int = 0
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31672, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            // This setter notifies BR.supportLoan, not an id spelled like the property, so a
            // binding must observe supportLoan to see the change; isSupportInsurance below does
            // the same with supportInsurance.
            notifyPropertyChanged(BR.supportLoan)
        }

    @Bindable
    open var lastOperateTime: Long = 0
        set(value) {
            // Like price, the value is boxed with java.lang.Long.valueOf, and its class entry is
            // the primitive long type.
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(java.lang.Long.valueOf(value)), this, changeQuickRedirect, false, 31673, arrayOf<Class<*>>(Long::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.lastOperateTime)
        }

    @Bindable
    open var premium: Int = 0
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31674, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.premium)
        }

    @Bindable
    open var productNo: String? = null
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31675, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.productNo)
        }

    @Bindable
    open var isSupportInsurance: Int = 0
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31676, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.supportInsurance)
        }

    @Bindable
    open var defaultSales: Int = 0
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31677, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.defaultSales)
        }

    @Bindable
    open var sales: Int = 0
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31678, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.sales)
        }

    @Bindable
    open var pcPicUrl: String? = null
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31679, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.pcPicUrl)
        }

    @Bindable
    open var mobilePicUrl: String? = null
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31680, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.mobilePicUrl)
        }

    @Bindable
    open var videoUrl: String? = null
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31681, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.videoUrl)
        }

    @Bindable
    open var packageId: Int = 0
        set(value) {
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 31682, arrayOf<Class<*>>(Int::class.java), Void.TYPE)
            if (existed.isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(BR.packageId)
        }

    // Writes eighteen values in a fixed order: strings with writeString, which also accepts null,
    // and numbers with their matching primitive writers. Adding, removing or reordering a field
    // here needs the same change in the Parcel constructor. Otherwise every later read takes bytes
    // meant for another field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(dest, flags), this, changeQuickRedirect, false, 31664, arrayOf<Class<*>>(Parcel::class.java, Int::class.java), Void.TYPE)
        if (existed.isSupported) {
            return
        }
        dest.writeString(this.itemNo)
        dest.writeString(this.itemName)
        dest.writeDouble(this.price)
        dest.writeInt(this.status)
        dest.writeString(this.channelAppids)
        dest.writeString(this.regionIds)
        dest.writeInt(this.categoryId)
        dest.writeInt(this.isSupportLoan)
        dest.writeLong(this.lastOperateTime)
        dest.writeInt(this.premium)
        dest.writeString(this.productNo)
        dest.writeInt(this.isSupportInsurance)
        dest.writeInt(this.defaultSales)
        dest.writeInt(this.sales)
        dest.writeString(this.pcPicUrl)
        dest.writeString(this.mobilePicUrl)
        dest.writeString(this.videoUrl)
        dest.writeInt(this.packageId)
    }

    // Returns 0 because every value written is a string or a number, with no file descriptor. This
    // method is not offered to PatchProxy.
    override fun describeContents(): Int {
        return 0
    }

    // Reads the values back in exactly the order writeToParcel wrote them. Each read runs before
    // its setter is called. So even when a patch takes over a setter and drops the value, the
    // parcel position still advances and the fields after it stay aligned.
    public constructor(parcel: Parcel) : this() {
            // Notifications sent by these setters reach no listener, because none can be
            // registered before the constructor returns.
            itemNo = parcel.readString()
            itemName = parcel.readString()
            price = parcel.readDouble()
            status = parcel.readInt()
            channelAppids = parcel.readString()
            regionIds = parcel.readString()
            categoryId = parcel.readInt()
            isSupportLoan = parcel.readInt()
            lastOperateTime = parcel.readLong()
            premium = parcel.readInt()
            productNo = parcel.readString()
            isSupportInsurance = parcel.readInt()
            defaultSales = parcel.readInt()
            sales = parcel.readInt()
            pcPicUrl = parcel.readString()
            mobilePicUrl = parcel.readString()
            videoUrl = parcel.readString()
            packageId = parcel.readInt()
    }


    // Implements Parcelable.Creator as a nested class. The companion's CREATOR field holds the
    // single instance, which the platform looks up by that name.
    class CREATOR : Parcelable.Creator<ClassDetailEntity> {
         override fun createFromParcel(parcel: Parcel): ClassDetailEntity{
            // Inside this nested class, changeQuickRedirect resolves to CREATOR's own companion
            // field, not the outer class's. Patching createFromParcel therefore needs that field
            // set.
            val existed: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(parcel), this, changeQuickRedirect, false, 31683, arrayOf<Class<*>>(Parcel::class.java), ClassDetailEntity::class.java)
            if (existed.isSupported) {
                return existed.result as ClassDetailEntity
            } else {
                return ClassDetailEntity(parcel)
            }
        }

         /**
          * newArray is not offered to PatchProxy. It returns an array of the requested size with
          * every slot null.
          */
         override fun newArray(size: Int): Array<ClassDetailEntity?> {
            val result = arrayOfNulls<ClassDetailEntity>(size)
            return result
        }

        companion object {
            /**
             * This field is separate from the outer companion's field, so a redirect set on
             * ClassDetailEntity does not affect createFromParcel.
             */
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        /**
         * Shared by every instance; all the property setters and writeToParcel pass it to
         * PatchProxy.proxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val CREATOR: CREATOR = CREATOR()
    }
}
