/*
 * Feeds an endless horizontal strip of avatar images. getItemCount reports Int.MAX_VALUE, and
 * onBindViewHolder maps each position onto the fixed companion URL list by modulo, so the same
 * avatars repeat in order as the user scrolls. Each position gets a PrideTroAvatarHolder that
 * loads one URL. The URLs are fixed in code, and no method here adds to or changes the list.
 */
package com.zenvetia.mall.adapter

import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

/**
 * The base adapter gets the same shared companion list that onBindViewHolder indexes.
 */
class HomeFreeCourseAutoRVAdapter : BaseNoHeadRecyclerAdapter<String, PrideTroAvatarHolder>(imageUrls) {
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrideTroAvatarHolder {
        // A supported result supplies the holder in place of the one built below.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent, viewType), this, changeQuickRedirect, false, 30945, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), PrideTroAvatarHolder::class.java)
        if (result.isSupported) {
            return result.result as PrideTroAvatarHolder
        }
        // Every position uses the same holder type, so viewType is not read.
        return PrideTroAvatarHolder(parent)
    }

    public override fun onBindViewHolder(holder: PrideTroAvatarHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 30946, arrayOf<Class<*>>(PrideTroAvatarHolder::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // With the 38 URLs below, position 40 gives 40 % 38 = 2, the third URL, and position 37
        // gives the last one.
        val imageUrl = imageUrls[position % imageUrls.size]
        holder.bindAvatar(imageUrl)
    }

    // Endless list: positions wrap around the avatar list.
    override fun getItemCount(): Int {
        // The modulo above keeps every index in range however large the position grows.
        return Int.MAX_VALUE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Must stay non-empty, because position % size throws ArithmeticException when size is
         * zero.
         */
        private val imageUrls: ArrayList<String> = arrayListOf(
            "http://static.example//user_center/newUserImagePath/2457711/2457711.jpg",
            "http://static.example/user_center/newUserImagePath/69/69.jpg",
            "http://static.example//user_center/newUserImagePath/2813393/2813393.jpg",
            "http://static.example/user_center/newUserImagePath/70/70.jpg",
            "http://static.example//user_center/newUserImagePath/2927840/2927840.jpg",
            "http://static.example/user_center/newUserImagePath/72/72.jpg",
            "http://static.example//user_center/newUserImagePath/2889917/2889917.jpg",
            "http://static.example//user_center/newUserImagePath/3005931/3005931.jpg",
            "http://static.example/user_center/newUserImagePath/74/74.jpg",
            "http://static.example//user_center/newUserImagePath/3015510/3015510.jpg",
            "http://static.example/user_center/newUserImagePath/112/112.jpg",
            "http://static.example//user_center/newUserImagePath/3025123/3025123.jpg",
            "http://static.example//user_center/newUserImagePath/3025666/3025666.jpg",
            "http://static.example//user_center/newUserImagePath/3027141/3027141.jpg",
            "http://static.example//user_center/newUserImagePath/3028199/3028199.jpg",
            "http://static.example/user_center/newUserImagePath/134/134.jpg",
            "http://static.example//user_center/newUserImagePath/3030036/3030036.jpg",
            "http://static.example//user_center/newUserImagePath/3032150/3032150.jpg",
            "http://static.example//user_center/newUserImagePath/3032401/3032401.jpg",
            "http://static.example//user_center/newUserImagePath/3064077/3064077.jpg",
            "http://static.example//user_center/newUserImagePath/3069049/3069049.jpg",
            "http://static.example//user_center/newUserImagePath/3074043/3074043.jpg",
            "http://static.example//user_center/newUserImagePath/3077043/3077043.jpg",
            "http://static.example/user_center/newUserImagePath/129/129.jpg",
            "http://static.example/user_center/newUserImagePath/137/137.jpg",
            "http://static.example//user_center/newUserImagePath/3078991/3078991.jpg",
            "http://static.example//user_center/newUserImagePath/3079439/3079439.jpg",
            "http://static.example//user_center/newUserImagePath/3084814/3084814.jpg",
            "http://static.example//user_center/newUserImagePath/3085287/3085287.jpg",
            "http://static.example/user_center/newUserImagePath/141/141.jpg",
            "http://static.example//user_center/newUserImagePath/3088111/3088111.jpg",
            "http://static.example//user_center/newUserImagePath/3095945/3095945.jpg",
            "http://static.example//user_center/newUserImagePath/3097864/3097864.jpg",
            "http://static.example//user_center/newUserImagePath/3103388/3103388.jpg",
            "http://static.example//user_center/newUserImagePath/3106332/3106332.jpg",
            "http://static.example/user_center/newUserImagePath/144/144.jpg",
            "http://static.example/user_center/newUserImagePath/76/76.jpg",
            "http://static.example/user_center/newUserImagePath/155/155.jpg"
        )
    }
}
