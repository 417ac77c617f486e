/*
 * Holds a course entry's class, task, video, live, teacher contact, item and SKU data as a
 * data-binding observable that can travel through a Parcel. Each setter first offers the call to a
 * Robust patch through PatchProxy and the companion's changeQuickRedirect; if no patch takes it,
 * the setter stores the value and calls notifyPropertyChanged so bound views refresh. timeShowTxt
 * is computed from the two course counts, so both count setters also notify it. Sign-in, live,
 * room and time state live in LiveData instead, and writeToParcel and the Parcel constructor must
 * read and write the fields in the same order.
 */
package com.zenvetia.mall.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.IKeepEntity
import app.res3.ResourceIds

class FreeStudyPublicEntity() : BaseObservable(), Parcelable,IKeepEntity{
    @Bindable
    var classId: Int = 0
        set(value) {
            // When the patch reports isSupported, the whole setter is skipped, so neither the
            // field nor any bound view changes. The same pattern, with its own id, guards every
            // setter below.
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31752, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            field = value
            // ResourceIds.classId must be the binding id generated for this @Bindable property; a
            // wrong id would refresh a different view binding.
            notifyPropertyChanged(ResourceIds.classId)
        }
    @Bindable
    var taskdetailId: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31753, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.taskdetailId)
        }
    @Bindable
    var   videoId:Int =0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31754, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.videoId)
        }
    @Bindable
    var liveId = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31755, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.liveId)
        }

    @Bindable
    var courseName = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31756, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.courseName)
        }
    @Bindable
    var currentCoursesCount = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31757, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.currentCoursesCount)
            // timeShowTxt has no stored input of its own, so views showing it only redraw because
            // of this extra notification.
            notifyPropertyChanged(ResourceIds.timeShowTxt)
        }

    @Bindable
    var totalCoursesCount = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31758, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.totalCoursesCount)
            // Same reason as in currentCoursesCount: the count text depends on both counts.
            notifyPropertyChanged(ResourceIds.timeShowTxt)
        }
    @Bindable
    var coursesStartTime = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31759, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.coursesStartTime)
        }
    @Bindable
    var countDown: Int = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31760, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.countDown)
        }
    /**
     * 反序列化时字段可能被置为null，读取时按空串处理
     */
    @Bindable
    var teacherWxId:String = ""
        get() {
            // The declared type is non-null, but the existing note says deserialization may write
            // null straight into the field; the Elvis keeps callers from ever seeing it.
            return field ?: ""
        }
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31761, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.teacherWxId)
        }
    @Bindable
    var teacherWxQrUrl = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31762, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.teacherWxQrUrl)
        }
    @Bindable
    var timeShowTxt: CharSequence = ""
        get() {
            // When the patch supplies a result, it is cast to CharSequence and returned in place
            // of the built text.
            val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 31763, arrayOf<Class<*>>(), CharSequence::class.java)
            if (proxy.isSupported) {
                return proxy.result as CharSequence
            }
            // Built anew on every read from the two counts. With currentCoursesCount 3 and
            // totalCoursesCount 10, the result is "第3节" in #333333 followed by "/共10节" in the
            // default color.
            return Html.fromHtml("<font color='#333333'>第$currentCoursesCount" +
                    "节</font>/共$totalCoursesCount" +
                    "节")
        }
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31764, arrayOf(CharSequence::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    @Bindable
    var totalApplyNumber =0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31765, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.totalApplyNumber)
        }

    @Bindable
    var itemNo = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31766, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.itemNo)
        }

    @Bindable
    var itemTitle = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31767, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.itemTitle)
        }

    @Bindable
    var itemPic = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31768, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.itemPic)
        }

    @Bindable
    var itermPrice = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31769, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.itermPrice)
        }
    @Bindable
    var courseType = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31770, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.courseType)
        }
    @Bindable
    var skuId = 0
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31771, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.skuId)
        }
    @Bindable
    var skuName =""
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31772, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
            notifyPropertyChanged(ResourceIds.skuName)
        }
    /**
     * 签到状态
     */
    var signStatus: MutableLiveData<Boolean> = MutableLiveData()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31773, arrayOf(MutableLiveData::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * 直播状态
     */
    var liveStatus: MutableLiveData<Int> = MutableLiveData()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 31774, arrayOf(MutableLiveData::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }
    /**
     * roomId, time and timeTxt are val, so observers attached to them stay valid for the object's
     * lifetime.
     */
    val roomId: MutableLiveData<String> = MutableLiveData("")
    val time: MutableLiveData<Int> = MutableLiveData(0)
    val timeTxt = ObservableField<String>()

    /**
     * Writes 23 values. The constructor below must read them in exactly this order and with the
     * same types, or every later field would be read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (PatchProxy.proxy(arrayOf(parcel, flags), this, changeQuickRedirect, false, 31775, arrayOf(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        parcel.writeInt(classId)
        parcel.writeInt(taskdetailId)
        parcel.writeInt(videoId)
        parcel.writeString(liveId)
        parcel.writeString(courseName)
        parcel.writeInt(currentCoursesCount)
        parcel.writeInt(totalCoursesCount)
        parcel.writeString(coursesStartTime)
        parcel.writeInt(countDown)
        parcel.writeString(teacherWxId)
        parcel.writeString(teacherWxQrUrl)
        parcel.writeInt(totalApplyNumber)
        parcel.writeString(itemNo)
        parcel.writeString(itemTitle)
        parcel.writeString(itemPic)
        parcel.writeInt(itermPrice)
        parcel.writeString(courseType)
        parcel.writeInt(skuId)
        parcel.writeString(skuName)
        // A null or false sign status is written as 0, so the reader turns both into false.
        parcel.writeInt(if (signStatus.value == true) 1 else 0)
        // A missing live status is written as 0, so after a round trip it cannot be told apart
        // from a real 0.
        parcel.writeInt(liveStatus.value?:0)
        parcel.writeString(roomId.value)
        parcel.writeInt(time.value?:0)
    }

    /**
     * Two entries count as equal when classId, taskdetailId, teacherWxId, videoId and liveId all
     * match. Course names, counts, prices and LiveData state are ignored.
     */
    override fun equals(other: Any?): Boolean {
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 31776, arrayOf(Any::class.java), Boolean::class.java)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }

        if (other != null && other is FreeStudyPublicEntity){
            return  other.classId == classId&&other.taskdetailId == taskdetailId && other.teacherWxId == teacherWxId
                    && other.videoId == videoId && other.liveId == liveId
        }
      return   false
    }

    /**
     * Example: with classId 1, taskdetailId 2 and videoId 0, the first steps give 31*1+2 = 33. The
     * string hashes are then folded in before and after videoId, each time with another multiply
     * by 31.
     */
    override fun hashCode(): Int {
        // Built from the same fields that decide equality.
        var result = classId
        result = 31 * result + taskdetailId
        result = 31 * result + teacherWxId.hashCode()
        result = 31 * result + videoId
        result = 31 * result + liveId.orEmpty().hashCode()
        return result
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR and implement Parcelable.Creator so Android can rebuild
     * instances from a Parcel. Its changeQuickRedirect is the one every instance method also
     * reads.
     */
    companion object CREATOR : Parcelable.Creator<FreeStudyPublicEntity> {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun createFromParcel(parcel: Parcel): FreeStudyPublicEntity {
            val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf(parcel), this, changeQuickRedirect, false, 31777, arrayOf(Parcel::class.java), FreeStudyPublicEntity::class.java)
            if (proxy.isSupported) {
                return proxy.result as FreeStudyPublicEntity
            }
            // Delegates to the Parcel constructor, which performs all field reads.
            return FreeStudyPublicEntity(parcel)
        }

        override fun newArray(size: Int): Array<FreeStudyPublicEntity?> {
            // The slots start as null; Android fills them as it reads each element.
            val emptyArray = arrayOfNulls<FreeStudyPublicEntity>(size)
            return emptyArray
        }
    }

    /**
     * Calls this() first, so every property starts at its default. The setters then run with their
     * patch checks and notifications, but no view is bound yet at this point. Null strings become
     * "".
     */
    constructor(parcel: Parcel) : this() {
        classId = parcel.readInt()
        taskdetailId = parcel.readInt()
        videoId = parcel.readInt()
        liveId = parcel.readString() ?: ""
        courseName = parcel.readString() ?: ""
        currentCoursesCount = parcel.readInt()
        totalCoursesCount = parcel.readInt()
        coursesStartTime = parcel.readString() ?: ""
        countDown = parcel.readInt()
        teacherWxId = parcel.readString() ?: ""
        teacherWxQrUrl = parcel.readString() ?: ""
        totalApplyNumber = parcel.readInt()
        itemNo = parcel.readString() ?: ""
        itemTitle = parcel.readString() ?: ""
        itemPic = parcel.readString() ?: ""
        itermPrice = parcel.readInt()
        courseType = parcel.readString() ?: ""
        skuId = parcel.readInt()
        skuName = parcel.readString() ?: ""
        // postValue sets the value on the main thread later, so right after construction these
        // LiveData fields may still hold their initial values until that post runs.
        signStatus.postValue(parcel.readInt() == 1)
        liveStatus.postValue(parcel.readInt())
        // Unlike the String properties, roomId may receive null here, because the written value
        // itself may have been null.
        roomId.postValue(parcel.readString())
        time.postValue(parcel.readInt())
    }
}
