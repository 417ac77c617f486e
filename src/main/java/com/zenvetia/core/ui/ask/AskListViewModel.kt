/*
 * Loads a paged question list and exposes it as LiveData, along with noMore, error and empty
 * flags. Both loaders share a loading guard, fetch through requestAskInfo and extract the items.
 * They then mark items that have stored read records, publish the page and advance page.
 * Subclasses can override the request and the extraction.
 */
package com.zenvetia.core.ui.ask

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.db.ReadnvitationRepository
import com.google.gson.JsonObject
import com.zenvetia.core.greendao.entity.ReadnvitationEntity
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator

open class AskListViewModel(application: Application) : AndroidViewModel(application) {
  val askList: LiveData<List<AskItemBean>>
    get() = _askList

  val pageSize = 20
  /**
   * Sent as the request's page. It rises by one after each non-empty page, so a first page of 20
   * items leaves it at 2.
   */
  val page = MutableLiveData(1)
  private val _askList: MutableLiveData<List<AskItemBean>> = MutableLiveData()

  val noMore: LiveData<Boolean>
    get() = _noMore

  private val _noMore = MutableLiveData(false)
  val error: LiveData<Boolean>
    get() = _error

  private val _error = MutableLiveData(false)
  val empty: LiveData<Boolean>
    get() = _empty

  private val _empty = MutableLiveData(false)
  private val loading = MutableLiveData(false)

  @Suppress("UNCHECKED_CAST")
  open fun extractList(item: RespDataJavaBean<*>): List<AskItemBean>? =
    (item.data as? List<AskItemBean>)

  open suspend fun requestAskInfo(type: String, replayId: String?): RespDataJavaBean<*> =
    reqMineAskInfo(type, replayId)

  /**
   * 加更多的时候，不需要去重， 只需要判断已读就行了
   */
  fun getAskListMore(type: String, replayId: String? = null) {
    // Checked and set on the calling thread before launching, so a second call during a load
    // returns without fetching.
    if (loading.value == true || noMore.value == true) {
      return
    }
    loading.value = true

    viewModelScope.launch {
      val p = requestAskInfo(type, replayId)
      if (!p.isSuccess || p.value == null) {
        loading.value = false
        return@launch
      }
      val list = extractList(p)
      // A null or empty page ends paging, and so does data that is not a List.
      if (list.isNullOrEmpty()) {
        _noMore.value = true
        loading.value = false
        return@launch
      }
      adjustmentListData(list)
      // Observers receive this page alone, since earlier pages are not merged in.
      _askList.value = list
      // 13 items against a pageSize of 20 sets noMore, though page still advances.
      if (list.size < pageSize) {
        _noMore.value = true
      }
      page.value = page.value!! + 1
      loading.value = false
    }
  }

  /**
   * 下拉刷新，从第一页开始加载
   */
  fun refreshAskListMore(type: String, replayId: String? = null) {
    // A load in flight makes this call return early, before page and noMore are reset, so the
    // load's own page advance is kept.
    if (loading.value == true) {
      return
    }
    // Reset before the request so the body is built with page 1.
    page.value = 1
    _noMore.value = false
    loading.value = true

    viewModelScope.launch {
      val p = requestAskInfo(type, replayId)
      if (!p.isSuccess || p.value == null) {
        // A failed refresh raises error and an empty first page raises empty, where loading more
        // sets neither.
        _error.value = true
        loading.value = false
        return@launch
      }
      val list = extractList(p)
      if (list.isNullOrEmpty()) {
        _empty.value = true
        loading.value = false
        return@launch
      }
      adjustmentListData(list)
      _askList.value = list
      if (list.size < pageSize) {
        _noMore.value = true
      }
      page.value = page.value!! + 1
      loading.value = false
    }
  }

  @Suppress("UNCHECKED_CAST")
  suspend fun reqMineAskInfo(type: String, replayId: String?): RespDataJavaBean<List<AskItemBean>> {
    return withContext(Dispatchers.IO) {
      val jsonObject = JsonObject()
      jsonObject.addProperty("page", page.value)
      jsonObject.addProperty("pageSize", pageSize)
      jsonObject.addProperty("type", type)
      // replayId is left out of the body when it is null or blank.
      if (!replayId.isNullOrBlank()) {
        jsonObject.addProperty("replayId", replayId)
      }
      // Any exception becomes an error bean with its cause instead of reaching the caller.
      try {
        ServiceLocator.create(HotListService::class.java).fetchHotList(jsonObject)
          as RespDataJavaBean<List<AskItemBean>>
      } catch (e: Exception) {
        RespDataJavaBeanError("网络请求异常", e)
      }
    }
  }

  /**
   * For ids 5, 7 and 9 with read records for 5 and 9, items 5 and 9 get isRead 1 in place and item
   * 7 is left unchanged.
   */
  private suspend fun adjustmentListData(list: List<AskItemBean>) {
    val hashMap: HashMap<Int?, ReadnvitationEntity?> = HashMap<Int?, ReadnvitationEntity?>()
    // 如果数据在 不同分组里同时存在，只返回同一个
    withContext(Dispatchers.IO) {
      val ids = list.map { it.id }
      val entities: List<ReadnvitationEntity> = ReadnvitationRepository.queryByNvitationIdds(getApplication<Application>(), ids)
      for (entity in entities) {
        // Only the first record for each id is kept.
        if (hashMap[entity.nvitationId] == null) {
          hashMap.put(entity.nvitationId, entity)
        }
      }
    }

    for (item in list) {
      val entity = hashMap.get(item.id)
      if (entity != null) {
        item.isRead = (1)
      }
    }
  }

  companion object
}
