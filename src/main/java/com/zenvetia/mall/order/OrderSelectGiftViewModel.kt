/*
 * Holds gift selection state for OrderSelectGiftActivity: a count of selected gifts and whether
 * confirming is allowed. A property callback registered in init keeps canConfirm in step with
 * selectedCount. It uses the same rule the activity's onBackPressed applies. toggleGift flips a
 * gift's selected flag and adjusts the count together, and showGuideline opens the activity's
 * guideline page.
 */
package com.zenvetia.mall.order

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.router.WebActivityBuilder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.mall.entity.activity.GiftEntity
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity

class OrderSelectGiftViewModel(
    private val context: Context,
    val payGift: PayGiftActivityEntity
): ViewModel() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Changed by toggleGift and by the activity's renderGifts. Every change in value notifies the
     * callback registered in init.
     */
    val selectedCount = ObservableInt(0)
    /**
     * Starts true only for presentType 0; for that type the callback also always yields true.
     */
    val canConfirm = ObservableBoolean(false)

    init {
        if (payGift.presentType == 0) {
            canConfirm.set(true)
        }
        selectedCount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(sender, propertyId),
                        this,
                        changeQuickRedirect,
                        false,
                        33085,
                        arrayOf<Class<*>?>(Observable::class.java, Int::class.javaPrimitiveType),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Example: presentRandomSelectNum 3 gives true only at a count of exactly 3. Fewer
                // gives false.
                canConfirm.set(
                    payGift.presentType == 0 ||
                            selectedCount.get() == payGift.presentRandomSelectNum
                )
            }
        })
    }

    fun toggleGift(gift: GiftEntity) {
        if (PatchProxy.proxy(arrayOf<Any?>(gift),
                this, changeQuickRedirect, false, 33083, arrayOf<Class<*>?>(
                GiftEntity::class.java
            ), Void.TYPE).isSupported) {
            return
        }
        // Example with presentRandomSelectNum 2: selecting two gifts raises the count to 2, a
        // third is refused because 2 >= 2, and deselecting one drops it to 1. For presentType 0, a
        // selected gift cannot be deselected.
        if (gift.selected) {
            if (payGift.presentType == 0) {
                return
            }
            gift.selected = false
            selectedCount.set(selectedCount.get() - 1)
        } else {
            if (selectedCount.get() >= payGift.presentRandomSelectNum) {
                return
            }
            gift.selected = true
            selectedCount.set(selectedCount.get() + 1)
        }
    }

    fun showGuideline() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 33084, arrayOf<Class<*>?>(),
                Void.TYPE).isSupported) {
            return
        }
        val url = payGift.activityGuidelineUrl
        // The page title is a fixed "activity notice" string, and the URL is passed as stored on
        // payGift.
        WebActivityBuilder().setUrl(url).setTitle("活动须知").navigate()
    }
}
