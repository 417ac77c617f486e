/*
 * Keeps the course-download search history in a greenDAO table and mirrors it in a LiveData list,
 * newest first. The list is read once at construction, through a query ordered by descending Id.
 * insertSearch and clearHistory then change the table and the in-memory list together and
 * republish the list, so observers of getHistory see each change without a reload.
 * openSearchResult passes a search DTO on to the result screen.
 */
package com.zenvetia.course.ui.vip.newcoursedownload

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.app.CourseSearchHistoryEntityDao
import com.zenvetia.core.greendao.dao.DaoUtil
import com.zenvetia.core.greendao.entity.CourseSearchHistoryEntity
import com.zenvetia.course.entity.dto.CourseDownloadDto

/**
 * des:课程搜索历史
 */

class CourseDownloadSearchHistoryViewModel(val context: Context) : ViewModel() {

    private val historyLiveData = MutableLiveData<ArrayList<CourseSearchHistoryEntity>>()


    /**
     * Lazy, so the DAO session opens on first use, which happens right away through init.
     */
    private val daoLazy = lazy { DaoUtil.getDaoSession(context).courseSearchHistoryEntityDao }
    private val dao get() = daoLazy.value

    private val historyQueryLazy = lazy { dao.queryBuilder().orderDesc(CourseSearchHistoryEntityDao.Properties.Id) }
    private val historyQuery get() = historyQueryLazy.value

    init {
        loadHistory()
    }

    private fun loadHistory() {
        historyLiveData.value = historyQuery.list() as? ArrayList<CourseSearchHistoryEntity>
    }

    fun addSearch(name: String?) {
        insertSearch(name)
    }


    //录入一条搜索历史记录
    fun insertSearch(name: String?) {
        var history: List<CourseSearchHistoryEntity>
        val historyData = CourseSearchHistoryEntity().apply {
            this.courseSearchName = name
        }

        // Search names stay unique: a row with the same name is deleted and the new one is
        // inserted at the head, so repeating a search moves it to the top. Only the first matching
        // row is removed.
        history = dao.queryBuilder().where(CourseSearchHistoryEntityDao.Properties.CourseSearchName.eq(name)).list()
        if (!history.isEmpty()) {
            dao.deleteByKey(history.get(0).id)
            historyLiveData.value?.remove(history.get(0))
        }
        dao.insert(historyData)
        historyLiveData.value?.add(0, historyData)
        // Reassigning the same list is what notifies observers, because the add and remove calls
        // above change the list in place without notifying them.
        historyLiveData.value = historyLiveData.value
    }

    fun clearHistory() {
        dao?.deleteAll()
        historyLiveData.value = arrayListOf()
    }


    fun getHistory(): MutableLiveData<ArrayList<CourseSearchHistoryEntity>> {
        return historyLiveData
    }

    fun openSearchResult(context: Context?, dto: CourseDownloadDto?) {
        val intent = Intent(context, CourseDownloadSearchResultActivity::class.java)
        intent.putExtra("intent_data_key", dto)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }
}
