/*
 * Feeds a list of OptEntity ads to a BannerV banner. getCount returns the number of ads. Each
 * holder inflates one ad item layout, and binding loads the ad's infoImage through a Fresco
 * controller. Binding also attaches a click listener that opens the ad's target through SkipHelper
 * and then logs a click_mypage_ad event with the ad id.
 */
package com.zenvetia.app.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.core.SkipHelper
import com.zenvetia.core.greendao.entity.OptEntity
import com.zenvetia.core.ui.BannerV
import com.zenvetia.core.utils.statistics.EventParams
import com.zenvetia.core.utils.statistics.StatisticsUtils

class MineAdsAdapter : BannerV.BaseBannerAdapter<MineAdsAdapter.AdViewHolder>() {

    /**
     * A redirect registered here and reporting isSupported makes the PatchProxy checks in this
     * adapter return the proxied result instead of running the method.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Replacing the list affects getCount and every later bind; the adapter keeps this list as
     * given.
     */
    var ads: List<OptEntity> = listOf()
        set(value) {
            if (PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 4037, arrayOf(MutableList::class.java), Void.TYPE).isSupported) return
            field = value
        }

    override fun getCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4038, arrayOf<Class<*>>(), Integer.TYPE)
        if (result.isSupported) return result.result as Int
        return ads.size
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): AdViewHolder {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 4039, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), AdViewHolder::class.java)
        if (result.isSupported) return result.result as AdViewHolder
        return AdViewHolder(parent)
    }

    override fun onBindViewHolder(holder: AdViewHolder?, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 4040, arrayOf<Class<*>>(AdViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) return
        // The position must be below ads.size, which getCount reports to the banner.
        val ad = ads[position]
        // The controller is built for the ad's infoImage address through the Fresco builder calls
        // K and x.
        val controller = Fresco.newDraweeControllerBuilder().K(ad.infoImage).x(true).build()
        // If the holder or its image view is null, no image is set.
        holder?.imageView?.controller = controller
        // A new listener is attached on each bind, so a reused item view always opens the ad now
        // bound to it.
        holder?.itemView?.setOnClickListener(AdClickListener(ad))
    }

    /**
     * Inflates the ad item layout into the given parent without attaching it, and leaves attaching
     * to the banner.
     */
    class AdViewHolder(parent: ViewGroup?) : BannerV.ViewHolder (
            LayoutInflater.from(parent?.context).inflate(R.layout.home_mine_ads_item, parent, false)
    ) {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Looked up once when the holder is created. It is null when the layout has no view with
         * that id.
         */
        val imageView: SimpleDraweeView? = itemView.findViewById(R.id.mine_ads_item_img)
    }

    /**
     * Keeps the bound ad so the click can use its target and id.
     */
    class AdClickListener(val entity: OptEntity): View.OnClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick(v: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 4041, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
                return
            }
            // Navigation runs before the statistics call, using the skip type, name, id, page path
            // and original id from the ad.
            SkipHelper.navigate(v.context, entity.skipType, entity.skipName, entity.skipId, entity.name, entity.pagePath, entity.originalId)
            // The event carries the ad's infoId under the key ad_id.
            StatisticsUtils.onEvent(v.context, "click_mypage_ad", EventParams().put("ad_id", entity.infoId))
        }
    }

}
