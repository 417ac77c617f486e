/*
 * Binds video entries to list rows showing play count, duration and title. Tapping a row does
 * three things: it reports a play to MallService in the background, opens the full-screen player
 * with the entry's address and title, and sends a tracking event whose name depends on the hosting
 * screen.
 */
package com.zenvetia.mall.mall.adapter

import api.MallService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonObject
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.mall.mall.MallMoreDataActivity
import com.zenvetia.mall.mall.newlist.MallLiCaiVideoBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import locator.ServiceLocator
import app.res3.LayoutIds
import app.res3.ViewIds
import router.AppRouter

class MallMoreDataAdapter(private val list: List<MallLiCaiVideoBean?>) :
    BaseQuickAdapter<MallLiCaiVideoBean?, BaseViewHolder>(
        LayoutIds.item_mall_more_detail,
        list
    ) {

    //播放次数计数
    private fun addVideoSeeNum(videoId: Int) {
        // The report runs on a GlobalScope coroutine that nothing cancels or waits for, so
        // playback starts at once and any exception is only printed.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val params = JsonObject()
                params.addProperty("id", videoId)
                ServiceLocator.create(MallService::class.java).addVideoSeeNum(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun convert(holder: BaseViewHolder?, bean: MallLiCaiVideoBean?) {
        // A missing playCount shows as 0 before the suffix.
        holder?.setText(ViewIds.mall_video_seenum, "${bean?.playCount ?: 0}次播放")
        holder?.setText(ViewIds.mall_video_time, bean?.playDuration)
        holder?.setText(ViewIds.mall_video_content, bean?.title)

        holder?.itemView?.setOnClickListener {
            // An entry without an id reports id 0.
            addVideoSeeNum(bean?.id ?: 0)
            AppRouter.openFullScreenPlayer(bean?.playAddress, bean?.title)

            // The event name depends on whether the clicked view's context is
            // MallMoreDataActivity.
            if (it.context is MallMoreDataActivity) {
                TrackUtils.trackEvent(
                    "click_free_finance_list",
                    "marketpage",
                    bean?.title.toString()
                )
            } else {
                TrackUtils.trackEvent(
                    "click_free_finance_finance",
                    "marketpage",
                    bean?.title.toString()
                )
            }
        }
    }
}
