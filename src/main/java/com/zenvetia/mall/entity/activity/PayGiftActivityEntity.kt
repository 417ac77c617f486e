/*
 * Describes one gift-type activity: an id, display texts, start and end strings, several integer
 * codes and a list of ThresholdEntity items, all as @Bindable properties that notify data binding
 * when assigned. Each setter, the two time getters, writeToParcel and createFromParcel first offer
 * the call to PatchProxy with the companion's changeQuickRedirect and skip their own body when the
 * result reports isSupported. writeToParcel and the parcel constructor share one fixed field
 * order, so a field added or moved on one side must be mirrored on the other.
 * ActivityResultEntity.pickRecommendGift finds entries of this type by activityId.
 */
package com.zenvetia.mall.entity.activity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity

class PayGiftActivityEntity() : BaseObservable(), IKeepEntity, Parcelable {
    /**
     * The companion is named CREATOR so it compiles to the static CREATOR field that the
     * Parcelable contract requires, and it also carries the patch redirect.
     */
    companion object CREATOR : Parcelable.Creator<PayGiftActivityEntity> {
        /**
         * Static field passed to every PatchProxy call in this class; it starts null.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): PayGiftActivityEntity {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 32013, arrayOf(Parcel::class.java), PayGiftActivityEntity::class.java)
            if (result.isSupported) {
                return result.result as PayGiftActivityEntity
            }
            // On the unpatched path, every field is read back through the parcel constructor.
            return PayGiftActivityEntity(parcel)
        }

        override fun newArray(size: Int): Array<PayGiftActivityEntity?> {
            return arrayOfNulls(size)
        }
    }

    @Bindable
    var activityId: Int = 0
        set(value) {
            // When the proxy reports isSupported, the new value is dropped here, and neither the
            // field nor any listener changes.
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31993, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            // ActivityResultEntity compares this id with its recommendation's payGiftActivity
            // value to choose a gift.
            notifyPropertyChanged(app.res3.ResourceIds.activityId)

        }

    @Bindable
    var activityName: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31994, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.activityName)
        }

    @Bindable
    var activityLabel: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31995, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.activityLabel)
        }

    @Bindable
    var activityDesc: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31996, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.activityDesc)
        }

    @Bindable
    var activityGuidelineUrl = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31997, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.activityGuidelineUrl)
        }

    @Bindable
    var activityType: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31998, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.activityType)
        }

    @Bindable
    var startTime: String = ""
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 31999, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // Returns the stored text with each '-' turned into '.', so "1-2" reads as "1.2". An
            // empty value stays empty, and the stored field itself is never changed.
            return if (TextUtils.isEmpty(field)) "".replace("-", ".") else field.replace("-", ".")
        }

        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32000, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.startTime)
        }

    @Bindable
    var endTime: String = ""
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 32001, arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // Applies the same rewrite as startTime on every read; a patched result bypasses the
            // rewrite.
            return if (TextUtils.isEmpty(field)) "".replace("-", ".") else field.replace("-", ".")
        }

        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32002, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.endTime)
        }

    @Bindable
    var thresholdType: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32003, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.thresholdType)

        }

    @Bindable
    var presentTypeLabel: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32004, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.presentTypeLabel)
        }

    /**
     * salesRelationship and the later salesRelationShip differ only in letter case. They are
     * separate properties, each with its own binding id and its own parcel slot.
     */
    @Bindable
    var salesRelationship: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32005, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value

            notifyPropertyChanged(app.res3.ResourceIds.salesRelationship)
        }

    @Bindable
    var presentType: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32007, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.presentType)
        }

    @Bindable
    var presentRandomSelectNum: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32008, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.presentRandomSelectNum)
        }

    @Bindable
    var loadSelectPersentSegment: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32009, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.loadSelectPersentSegment)
        }

    @Bindable
    var salesRelationShip: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32010, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.salesRelationShip)
        }

    @Bindable
    var sort: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32011, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.sort)
        }

    /**
     * Defaults to an empty list. The parcel constructor fills this same instance in place rather
     * than assigning a new list.
     */
    @Bindable
    var thresholdInfo: ArrayList<ThresholdEntity> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 32006, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(app.res3.ResourceIds.thresholdInfo)
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 32012, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // The sequence is the id, four strings, the type, the two time strings, the integer codes
        // in declaration order, and the threshold list last. The constructor must mirror each type
        // and position.
        parcel.writeInt(activityId)
        parcel.writeString(activityName)
        parcel.writeString(activityLabel)
        parcel.writeString(activityDesc)
        parcel.writeString(activityGuidelineUrl)
        parcel.writeInt(activityType)
        // The time strings are written through their getters, so the parcel holds the dotted form
        // and the constructor stores that form directly.
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(thresholdType)
        parcel.writeString(presentTypeLabel)
        parcel.writeInt(salesRelationship)
        parcel.writeInt(presentType)
        parcel.writeInt(presentRandomSelectNum)
        parcel.writeInt(loadSelectPersentSegment)
        parcel.writeInt(salesRelationShip)
        parcel.writeInt(sort)
        // writeList writes each element with a type tag via writeValue, so readList later needs a
        // class loader that can resolve the element class.
        parcel.writeList(thresholdInfo)
    }

    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun pickThreshold() {

    }

    /**
     * Each assignment runs through its setter, so unparcelling also fires one property-change
     * event per field.
     */
    constructor(parcel: Parcel) : this() {
        activityId = parcel.readInt()
        // A null string read from the parcel becomes an empty value to fit the non-null property.
        activityName = parcel.readString() ?: ""
        activityLabel = parcel.readString() ?: ""
        activityDesc = parcel.readString() ?: ""
        activityGuidelineUrl = parcel.readString() ?: ""
        activityType = parcel.readInt()
        startTime = parcel.readString() ?: ""
        endTime = parcel.readString() ?: ""
        thresholdType = parcel.readInt()
        presentTypeLabel = parcel.readString() ?: ""
        salesRelationship = parcel.readInt()
        presentType = parcel.readInt()
        presentRandomSelectNum = parcel.readInt()
        loadSelectPersentSegment = parcel.readInt()
        salesRelationShip = parcel.readInt()
        sort = parcel.readInt()
        // Resolves list elements with the class loader of ThresholdEntity's CREATOR object class.
        // The entries are added to the existing empty list without a binding notification.
        parcel.readList(this.thresholdInfo, ThresholdEntity.CREATOR.javaClass.classLoader)
    }

}
