/*
 * Loads a student's important cards and screenshot tags from the server page by page, and saves
 * notes on a tag. The refresh and load-more methods set the paging counters and flags, then call a
 * private query method that runs the request on the IO dispatcher and publishes results through
 * LiveData and observable flags. Cards and screenshots share pageNo, pageSize and totalNum, so
 * refreshing either list resets paging for both. canLoadMore tells a query whether it serves a
 * refresh (true) or a load-more (false).
 */
package com.zenvetia.course.ui.video.fragvideo

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.CaptureApi
import app.api2.ImportantCardApi
import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespJavaBeanError
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsScreenshotsListEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.RetrofitManager

class ImportantRecordsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each query sets this to only the page it just fetched, replacing the previous value, so any
     * appending is left to the observer.
     */
    val recordList = MutableLiveData<List<ImportantRecordsListEntity>>() //重点卡片列表
    val screenshotList = MutableLiveData<List<ImportantRecordsScreenshotsListEntity>>() //截屏列表
    /**
     * Each entry is the fileUrl of one screenshot entity in list order; a null URL is stored as ""
     * so indexes still match the entities.
     */
    val imageUrls = arrayListOf<String>()   //图片列表
    /**
     * Set to true by the refresh methods and to false by the load-more methods; the queries read
     * it to decide the empty state and whether to undo the page increment.
     */
    val canLoadMore = ObservableBoolean(true)
    /**
     * The query methods overwrite these three with the values the server returns, falling back to
     * 1, 20 and 0.
     */
    var pageNo = 1      //页码
    var pageSize = 20   //每页数量
    var totalNum = 0    //总条数
    val emptyFlag = ObservableBoolean(false)
    val errorFlag = ObservableBoolean(false)
    /**
     * Set to false when a refresh starts and to true when any query finishes, whether or not it
     * succeeded.
     */
    val refreshLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Set to false when a load-more request starts, and set to true when a query finishes or when
     * no further page exists.
     */
    val loadCompleteLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Set to true after every save attempt, including failed ones, so it marks completion rather
     * than success.
     */
    val saveResultLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 查询重点卡片列表
     */
    private fun queryImportantCard(orderDetailId : Int?, subjectId : Int?) {
        val params = JsonObject()
        params.addProperty("stuId", UserPrefs.getUserId(getApplication()))
        params.addProperty("ordDetailId", orderDetailId)
        params.addProperty("subjectId", subjectId)
        params.addProperty("pageNo", pageNo)
        params.addProperty("pageSize", pageSize)
        "params == $params"
        viewModelScope.launch {
            // An exception turns into an error response and sets errorFlag, so the code after
            // withContext always has a response object to read.
            val rs = withContext(Dispatchers.IO) {
                try {
                    RetrofitManager.ServiceFactory.create(CaptureApi::class.java).getCaptureUnits(params)
                } catch (e: Exception) {
                    errorFlag.set(true)
                    RespJavaBeanError("网络请求异常")
                }
            }
            "接口请求成功 ==== rs = ${rs.rs} ==== rsdesp = ${rs.rsdesp}"
            if(rs.isSuccess) {
                pageNo = rs.value?.pageNo ?: 1
                pageSize = rs.value?.pageSize ?: 20
                totalNum = rs.value?.totalNum ?: 0
                "pageNo : $pageNo ======== pageSize : $pageSize ====== totalNum : $totalNum"
                // A null list counts as size 0; the empty state is shown only for a refresh, so an
                // empty load-more page does not hide rows already loaded.
                if(canLoadMore.get() && rs.value?.teachUnitList?.size ?: 0 <=0) {
                    emptyFlag.set(true)
                }
                recordList.value = rs.value?.teachUnitList
            } else if(!canLoadMore.get()) {
                pageNo--
            }
            refreshLiveData.value = true
            loadCompleteLiveData.value = true
        }
    }

    /**
     * 查询重点画面截屏列表
     */
    private fun queryImportantScreenshots(orderDetailId : Int?, teachUnitId : Int?) {
        val params = JsonObject()
        params.addProperty("stuId", UserPrefs.getUserId(getApplication()))
        params.addProperty("ordDetailId", orderDetailId)
        params.addProperty("teachUnitId", teachUnitId)
        params.addProperty("pageNo", pageNo)
        params.addProperty("pageSize", pageSize)
        "params == $params"
        viewModelScope.launch {
            val rs = withContext(Dispatchers.IO) {
                try {
                    RetrofitManager.ServiceFactory.create(CaptureApi::class.java).getCaptureTags(params)
                } catch (e: Exception) {
                    errorFlag.set(true)
                    RespJavaBeanError("网络请求异常")
                }
            }
            "接口请求成功 ==== rs = ${rs.rs} ==== rsdesp = ${rs.rsdesp}"
            // Follows the same steps as the card query, but reads tagList and publishes to
            // screenshotList.
            if(rs.isSuccess) {
                pageNo = rs.value?.pageNo ?: 1
                pageSize = rs.value?.pageSize ?: 20
                totalNum = rs.value?.totalNum ?: 0
                "pageNo : $pageNo ======== pageSize : $pageSize ====== totalNum : $totalNum"
                if(canLoadMore.get() && rs.value?.tagList?.size ?: 0 <=0) {
                    emptyFlag.set(true)
                }
                screenshotList.value = rs.value?.tagList
            } else if(!canLoadMore.get()) {
                pageNo--
            }
            refreshLiveData.value = true
            loadCompleteLiveData.value = true
        }
    }

    fun loadMoreCards(orderDetailId : Int?, subjectId : Int?) {
        canLoadMore.set(false)
        // With pageSize 20 and totalNum 45, pageNo 1 gives 20 <= 45 and requests page 2, and
        // pageNo 2 gives 40 <= 45 and requests page 3. At pageNo 3, 60 > 45, so no request is sent
        // and loading is marked complete.
        if(pageNo * pageSize <= totalNum) {
            loadCompleteLiveData.value = false
            pageNo++
            queryImportantCard(orderDetailId, subjectId)
        } else {
            loadCompleteLiveData.value = true
        }
    }

    fun loadMoreScreenshots(orderDetailId : Int?, teachUnitId : Int?) {
        canLoadMore.set(false)
        if(pageNo * pageSize <= totalNum) {
            loadCompleteLiveData.value = false
            pageNo++
            queryImportantScreenshots(orderDetailId, teachUnitId)
        } else {
            loadCompleteLiveData.value = true
        }
    }

    /**
     * Appends to the existing URLs; null or empty input changes nothing.
     */
    fun addImageUrls(entitys : List<ImportantRecordsScreenshotsListEntity>?) {
        if(entitys != null && entitys.isNotEmpty()) {
            entitys.forEach {
                imageUrls.add(it.fileUrl ?: "")
            }
            "增加 urlsize : ${imageUrls.size}"
        }
    }

    /**
     * Resets paging and clears the empty and error flags before querying page 1, so these flags
     * show only the new request's result.
     */
    fun refreshCards(orderDetailId : Int?, subjectId : Int?) {
        pageNo = 1
        pageSize = 20
        canLoadMore.set(true)
        refreshLiveData.value = false
        emptyFlag.set(false)
        errorFlag.set(false)
        queryImportantCard(orderDetailId, subjectId)
    }

    fun refreshScreenshots(orderDetailId : Int?, teachUnitId : Int?) {
        pageNo = 1
        pageSize = 20
        canLoadMore.set(true)
        refreshLiveData.value = false
        emptyFlag.set(false)
        errorFlag.set(false)
        queryImportantScreenshots(orderDetailId, teachUnitId)
    }

    /**
     * Clears the list only when new entities arrive, so null or empty input keeps the old URLs.
     */
    fun replaceImageUrls(entitys : List<ImportantRecordsScreenshotsListEntity>?) {
        if(entitys != null && entitys.isNotEmpty()) {
            imageUrls.clear()
            entitys.forEach {
                imageUrls.add(it.fileUrl ?: "")
            }
            "刷新 urlsize : ${imageUrls.size}"
        }
    }

    /**
     * 修改打点笔记
     */
    fun updateTagNotes(tagId : Int, notes : String?) {
        // An id of zero or less, or blank notes, returns early without a request and without
        // setting saveResultLiveData.
        if(tagId <= 0 || notes.isNullOrEmpty()) return
        val params = JsonObject()
        params.addProperty("id", tagId)
        params.addProperty("stuId", UserPrefs.getUserId(getApplication()))
        params.addProperty("notes", notes)
        "params == $params"
        viewModelScope.launch {
            val rs = withContext(Dispatchers.IO) {
                try {
                    RetrofitManager.ServiceFactory.create(ImportantCardApi::class.java).updateTagNotes(params)
                } catch (e: Exception) {
                    RespJsonObj(0, "网络请求异常", null)
                }
            }
            "成功 ==== rs = ${rs.rs} ==== rsdesp = ${rs.rsdesp}"
            // Only rs equal to 1 counts as saved; the exception path builds a response with rs 0,
            // so a network failure shows the failure toast.
            if(rs.rs == null || rs.rs != 1) {
                ToastUtils2.showShortToast(getApplication(), "保存失败")
                saveResultLiveData.value = true
            } else {
                ToastUtils2.showShortToast(getApplication(), "保存成功")
                saveResultLiveData.value = true
            }
        }
    }

}
