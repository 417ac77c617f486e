/*
 * Turns the controller's stream of raw promote packets into lists of PromoteEntity, then exposes
 * as promote the last entry whose operator is 0. Both steps are LiveData map transformations, so
 * they run only while promote has active observers and recompute for each new list.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zenvetia.course.entity.PromoteBean
import com.zenvetia.course.entity.PromoteEntity
import com.zenvetia.course.ui.video.fragvideo.control.VideoPlayerController
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote

class VideoPortraitBottomViewModel(mApplication: Application, controlProxy: VideoPlayerController) :
    AndroidViewModel(mApplication) {

    private val promoteList: LiveData<List<PromoteEntity>>

    val promote: LiveData<PromoteEntity?>
    private val promoteShown: MutableLiveData<Boolean>

    /**
     * Each Promote becomes a PromoteEntity with its operate value, its sequence and a new
     * ArrayList of beans; null data gives an empty bean list.
     */
    private fun convertPromotes(promotes: List<Promote>) = promotes.apply {
        indices.forEach {
            ("====第${it}条小课推广原始解析数据数据====: \n ${this}")
        }
    }.map { promote ->
            PromoteEntity(
                promote.operate,
                promote.getLSequence(),
                ArrayList(promote.data?.map {
                    PromoteBean(it.id, it.name, it.pictureUrl, it.locateUrl)
                } ?: emptyList<PromoteBean>())
            )
        }

    private fun findLastActivePromote(promotes: List<PromoteEntity>): PromoteEntity? {
        if (promotes.isEmpty()) {
            return null
        }
        ("总共${promotes.size} 条推广消息")
        // Walks backward from the end and returns the first entry with operator 0, which is the
        // last such entry. For operators [0, 1, 0, 2] it returns the third; if none is 0 the
        // result is null.
        promotes.listIterator(promotes.size).apply {
            while (hasPrevious()) {
                previous().takeIf { it.operator == 0 }?.let { return it }
            }
        }
        return null
    }

    init {
        // controlProxy.viewModel must be non-null when this is constructed, or the !! throws.
        promoteList = controlProxy.viewModel!!.getPromoteUpdates().map { convertPromotes(it) }
        promote = promoteList.map { findLastActivePromote(it) }

        promoteShown = MutableLiveData()
    }
}
