/*
 * Turns the raw promote packets from the live room into PromoteEntity objects and publishes one of
 * them to observers through promoteLiveData. updatePromotes first lets the parent
 * FreeVideoViewModel handle the same list. It then maps every packet and posts the last entry
 * whose operator is 0, or null when there is none.
 */
package com.zenvetia.course.ui.video.newVideo.sell

import android.app.Application
import androidx.lifecycle.LiveData
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.SingleLiveData
import com.zenvetia.course.entity.PromoteBean
import com.zenvetia.course.entity.PromoteEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.sell.FreeVideoViewModel
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote

/**
 * 老师推荐小课
 */
class TeacherRecommendViewModel(application: Application) : FreeVideoViewModel(application) {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Only this class can write to it; observers get the read-only promoteLiveData view below.
   */
  private val _promoteLiveData: SingleLiveData<PromoteEntity?> = SingleLiveData()
  val promoteLiveData: LiveData<PromoteEntity?>
    get() = _promoteLiveData

  val visibleLiveData: SingleLiveData<Boolean> = SingleLiveData()
  val couponLiveData: SingleLiveData<List<CouponListEntity>?> = SingleLiveData()
  val goodsLiveData: SingleLiveData<List<CourseGoodsEntity>> = SingleLiveData()

  override fun updatePromotes(list: List<Promote>, userId: String, liveId: String, classId: String) {
    // When the PatchProxy call reports isSupported, the whole method is skipped, including the
    // parent call and the post.
    if (PatchProxy.proxy(arrayOf<Any>(list, userId, liveId, classId), this, changeQuickRedirect, false, 28654, arrayOf<Class<*>>(MutableList::class.java, String::class.java, String::class.java, String::class.java), Void.TYPE).isSupported) return

    super.updatePromotes(list, userId, liveId, classId)
    for (index in list.indices) {
      "====第${index}条小课推广原始解析数据数据====: \n ${list}"
    }

    val data = list.map {
      val promoteList = it.data?.map {
        PromoteBean(it.id, it.name, it.pictureUrl, it.locateUrl)
      }

      // A packet whose data is null still yields an entity, with an empty list instead of null:
      // data = null gives PromoteEntity(operate, lSequence, []).
      PromoteEntity(it.operate, it.lSequence, promoteList?.let { ArrayList(it) } ?: arrayListOf())
    }

    // the newest entry whose operator is 0
    val operator = data.findLast { it.operator == 0 }
    // findLast picks by list position, not by lSequence: for operators [0, 1, 0] the third entry
    // is posted, and with no 0 at all the posted value is null.
    _promoteLiveData.value = operator

  }

}
