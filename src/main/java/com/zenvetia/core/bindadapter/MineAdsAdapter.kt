/*
 * Feeds a list of ad entries into a BannerV banner. setItems replaces the list, createViewHolder
 * inflates one image item per page, and bindView loads the entry's image through Fresco and sets a
 * click listener. A click runs the static handleItemClick, which can report a click event, always
 * opens the entry's target through SkipRouter, and logs a user action when a click URL is set.
 * clickTrackEnabled, clickUrl and pageName are read at click time, not bind time, so later setter
 * calls also affect listeners already set. setItems, createViewHolder, getRealCount, bindView and
 * handleItemClick first ask PatchProxy whether a patch handles the call.
 */
package com.zenvetia.core.bindadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.OptEntity
import com.zenvetia.core.ui.BannerV
import com.zenvetia.core.utils.UserActionLogger
import core.R
import app.router.SkipRouter
import slog.SlogParams
import slog.SlogReporter

class MineAdsAdapter: BannerV.BaseBannerAdapter<MineAdsAdapter.AdViewHolder>() {

    /**
     * When true, each click also reports a click_mypage_ad event carrying the ad's infoId.
     */
    private var clickTrackEnabled = false
    /**
     * When non-null, each click logs it together with pageName through UserActionLogger.
     */
    private var clickUrl: String? = null
    private var pageName: String? = null

    /**
     * Starts empty, so getRealCount returns 0 until setItems is called.
     */
    private var items: List<OptEntity> = emptyList()

    /** The ads the banner shows, as last set by setItems. */
    val data: List<OptEntity>
        get() = items

    override fun createViewHolder(parent: ViewGroup?, viewType: Int): AdViewHolder {
        val proxyResult = PatchProxy.proxy(arrayOf(parent, Integer.valueOf(viewType)), this, changeQuickRedirect, false, 13195, arrayOf(ViewGroup::class.java, Integer.TYPE), AdViewHolder::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as AdViewHolder
        }
        // Each holder inflates its own home_mine_ads_item view.
        return AdViewHolder(
            parent
        )
    }

    override fun getRealCount(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 13194, arrayOf<Class<*>>(), Int::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // bindView indexes items directly, so positions it gets must stay below this count.
        return items.count()
    }

    override fun bindView(holder: AdViewHolder?, position: Int) {
        if (PatchProxy.proxy(arrayOf(holder, Integer.valueOf(position)), this, changeQuickRedirect, false, 13196, arrayOf(
                AdViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Throws IndexOutOfBoundsException if position is not below the current list's size.
        val item = items[position]
        // A fresh controller is built on each bind, so a reused holder switches to the new ad's
        // image; animated images start playing once loaded.
        val controller =
            Fresco.newDraweeControllerBuilder().setUri(
                item.infoImage
            ).setAutoPlayAnimations(true).build()

        // A null holder skips both image loading and click wiring; the listener keeps this item,
        // not the position.
        holder?.getImage()?.controller = controller
        /** click*/
        holder?.view?.setOnClickListener { view ->
            handleItemClick(
                this,
                item,
                view
            )
        }

    }

    fun setItems(items: List<OptEntity>){
        if (PatchProxy.proxy(arrayOf(items), this, changeQuickRedirect, false, 13193, arrayOf(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // Only the reference is stored; the count and later binds read this list.
        this.items = items
    }

    fun setClickUrl(clickUrl: String?){
        // Read when an item is clicked, so it also applies to items bound earlier.
        this.clickUrl = clickUrl
    }

    fun setPageName(pageName: String?){
        this.pageName = pageName
    }

    class AdViewHolder(parent: ViewGroup?) : BannerV.BannerViewHolder(
        LayoutInflater.from(parent?.context).inflate(
            R.layout.home_mine_ads_item,
            parent,
            false
        )
    ) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        private val image: SimpleDraweeView = view.findViewById(R.id.mine_ads_item_img)

        fun getImage() : SimpleDraweeView {
            return image
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 统计点击
         */
        private fun handleItemClick(
            adapter: MineAdsAdapter,
            entity: OptEntity,
            view: View
        ) {
            // Static helper, so it passes null as the instance and true as the static flag.
            if (PatchProxy.proxy(arrayOf(adapter, entity, view), null, changeQuickRedirect, true, 13197, arrayOf(
                    MineAdsAdapter::class.java, OptEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The click event is reported only when tracking is enabled.
            if (adapter.clickTrackEnabled) {
                SlogReporter.reportWithParams(
                    view.context,
                    "click_mypage_ad",
                    SlogParams().putParam("ad_id", entity.infoId)
                )
            }
            // Navigation runs on every click, whatever the tracking flag or clickUrl.
            SkipRouter.openSkipWithUrl(
                view.context,
                entity.skipType,
                entity.skipName,
                entity.skipId,
                entity.name,
                entity.pagePath,
                entity.originalId
            )
            // pageName may be null and is passed on as it is.
            adapter.clickUrl?.let {
                UserActionLogger.logAction(view.context, adapter.pageName, it)
            }

        }
    }


}
