/*
 * Holds one display card's fields as a data-binding observable that can also travel through a
 * Parcel. Each property setter first asks PatchProxy whether a patch handles the call and returns
 * early if so. Otherwise it stores the value and notifies bound views through the matching
 * BindingIds entry. writeToParcel and the Parcel constructor move the eleven fields in one fixed
 * order. CREATOR reaches that constructor through resolveCreator, which lets a patch supply a
 * different creator, and the instance methods and resolveCreator share the companion's
 * changeQuickRedirect.
 */
package com.zenvetia.core.greendao.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.router.BindingIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity

class CardExhibitionEntity : BaseObservable, IKeepEntity, Parcelable {

    @Bindable
    var id: Int = 0
        set(id) {
            // When the proxy reports isSupported, the setter returns before assigning, so neither
            // the field nor bound views change; every setter below follows the same pattern.
            if (PatchProxy.proxy(arrayOf<Any>(id), this, changeQuickRedirect, false, 13778, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
            field = id
            notifyPropertyChanged(BindingIds.id)
        }

    @Bindable
    var cardSort: Int = 0
        set(cardSort) {
            if (PatchProxy.proxy(arrayOf<Any>(cardSort), this, changeQuickRedirect, false, 13779, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
            field = cardSort
            notifyPropertyChanged(BindingIds.cardSort)
        }

    @Bindable
    var cardKey: String = ""
        set(cardKey) {
            if (PatchProxy.proxy(arrayOf<Any>(cardKey), this, changeQuickRedirect, false, 13780, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = cardKey
            notifyPropertyChanged(BindingIds.cardKey)
        }

    @Bindable
    var cardName: String = ""
        set(cardName) {
            if (PatchProxy.proxy(arrayOf<Any>(cardName), this, changeQuickRedirect, false, 13781, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = cardName
            notifyPropertyChanged(BindingIds.cardName)
        }

    @Bindable
    var cardContent: String = ""
        set(cardContent) {
            if (PatchProxy.proxy(arrayOf<Any>(cardContent), this, changeQuickRedirect, false, 13782, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = cardContent
            notifyPropertyChanged(BindingIds.cardContent)
        }

    @Bindable
    var targetType: Int = 0
        set(targetType) {
            if (PatchProxy.proxy(arrayOf<Any>(targetType), this, changeQuickRedirect, false, 13783, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
            field = targetType
            notifyPropertyChanged(BindingIds.targetType)
        }

    @Bindable
    var targetUrl: String = ""
        set(targetUrl) {
            if (PatchProxy.proxy(arrayOf<Any>(targetUrl), this, changeQuickRedirect, false, 13784, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = targetUrl
            notifyPropertyChanged(BindingIds.targetUrl)
        }

    @Bindable
    var isRemind: Boolean = false
        set(isRemind) {
            // The flag is handed to the proxy as a byte 1 or 0, and the change is announced under
            // BindingIds.remind, not an isRemind entry.
            if (PatchProxy.proxy(arrayOf<Any>((if (isRemind) 1 else 0).toByte()), this, changeQuickRedirect, false, 13785, arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
            field = isRemind
            notifyPropertyChanged(BindingIds.remind)
        }

    @Bindable
    var cardBackgroundMap: String = ""
        set(cardBackgroundImg) {
            // The setter's parameter is named cardBackgroundImg, but it writes cardBackgroundMap
            // and notifies BindingIds.cardBackgroundMap.
            if (PatchProxy.proxy(arrayOf<Any>(cardBackgroundImg), this, changeQuickRedirect, false, 13786, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = cardBackgroundImg
            notifyPropertyChanged(BindingIds.cardBackgroundMap)
        }

    @Bindable
    var cardContentType: Int = 0
        set(cardContentType) {
            if (PatchProxy.proxy(arrayOf<Any>(cardContentType), this, changeQuickRedirect, false, 13787, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
            field = cardContentType
            notifyPropertyChanged(BindingIds.cardContentType)
        }

    @Bindable
    var appletsId: String = ""
        set(appletsId) {
            if (PatchProxy.proxy(arrayOf<Any>(appletsId), this, changeQuickRedirect, false, 13788, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
            field = appletsId
            notifyPropertyChanged(BindingIds.appletsId)
        }

    /**
     * Leaves every field at its default of 0, false or the empty string; the Parcel constructor
     * delegates here before reading.
     */
    constructor() {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the fields in exactly the order the Parcel constructor reads them, so adding or
        // moving a field on one side only shifts every later read. isRemind is written as 1 or 0,
        // and true comes back through readInt() == 1.
        if (PatchProxy.proxy(arrayOf<Any>(dest, Integer.valueOf(flags)), this, changeQuickRedirect, false, 13789, arrayOf<Class<*>>(Parcel::class.java, Integer.TYPE), Void.TYPE).isSupported) return
        dest.writeInt(id)
        dest.writeInt(cardSort)
        dest.writeString(cardKey)
        dest.writeString(cardName)
        dest.writeString(cardContent)
        dest.writeInt(targetType)
        dest.writeString(targetUrl)
        dest.writeInt(if (isRemind) 1 else 0)
        dest.writeString(cardBackgroundMap)
        dest.writeInt(cardContentType)
        dest.writeString(appletsId)
    }

    /**
     * Returns 0, declaring no file descriptors in the parceled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    constructor(`in`: Parcel) : this() {
        // Assigns through the setters, so each value also passes the PatchProxy check and fires
        // notifyPropertyChanged, which has no listener yet on a new object. A null string read
        // back becomes "", keeping the non-null String properties valid.
        id = `in`.readInt()
        cardSort = `in`.readInt()
        cardKey = `in`.readString() ?: ""
        cardName = `in`.readString() ?: ""
        cardContent = `in`.readString() ?: ""
        targetType = `in`.readInt()
        targetUrl = `in`.readString() ?: ""
        isRemind = `in`.readInt() == 1
        cardBackgroundMap = `in`.readString() ?: ""
        cardContentType = `in`.readInt()
        appletsId = `in`.readString() ?: ""
    }

    companion object {
        const val CARD_PINAPPLE_ENGLISH = "cardPineappleEnglish"
        const val CARD_QUESTION_BANK = "cardQuestionBank"
        const val CARD_STUDY_TODAY = "cardStudyToday"
        const val CARD_KEY_MARK = "cardKeyMark"
        const val CARD_EXAMINATION_TOOL = "cardExaminationTool"
        const val CARD_COURSE_ARRANGE = "cardCourseArrange"
        const val CARD_COURSE_MATERIALS = "cardCourseMaterials"
        const val CARD_ESTIMATED_SCORE="cardEstimatedScore"

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Android reads this static field to rebuild instances. Each call is forwarded to
         * resolveCreator at call time, so a creator supplied by a patch takes effect without
         * replacing CREATOR, and creatorObject, declared below, is initialized before first use.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CardExhibitionEntity> = object : Parcelable.Creator<CardExhibitionEntity> {
            override fun createFromParcel(`in`: Parcel): CardExhibitionEntity = resolveCreator().createFromParcel(`in`)
            override fun newArray(size: Int): Array<CardExhibitionEntity?> = resolveCreator().newArray(size)
        }

        /**
         * Returns the proxy's creator when the proxy reports isSupported, otherwise creatorObject.
         */
        private fun resolveCreator(): Parcelable.Creator<CardExhibitionEntity> {
                val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13791, arrayOf<Class<*>>(), Parcelable.Creator::class.java)
                return if (patchProxyResult.isSupported)
                    patchProxyResult.result as Parcelable.Creator<CardExhibitionEntity>
                else
                    creatorObject
            }

        private val creatorObject: Parcelable.Creator<CardExhibitionEntity> =
            object : Parcelable.Creator<CardExhibitionEntity> {

                // Shadows the companion's changeQuickRedirect inside this creator. It is declared
                // null and nothing here assigns it, so createFromParcel's check uses this null and
                // not the shared field.
                private val changeQuickRedirect: ChangeQuickRedirect? = null
                override fun createFromParcel(`in`: Parcel): CardExhibitionEntity {
                    val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(`in`), this, changeQuickRedirect, false, 13792, arrayOf<Class<*>>(Parcel::class.java), CardExhibitionEntity::class.java)
                    return if (patchProxyResult.isSupported)
                        patchProxyResult.result as CardExhibitionEntity
                    else
                        CardExhibitionEntity(`in`)
                }

                // Returns an array of nulls of the requested size, with no PatchProxy check.
                override fun newArray(size: Int): Array<CardExhibitionEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
