/*
 * The actions a history screen can call: reload, paged loading, loading more, deletion and
 * detaching the view.
 */
package tellavan

import com.zenvetia.course.entity.TellaVanEntity

interface HistoryPresenter {

    fun reload()

    fun loadPage()

    fun loadMore()

    fun deleteHistories(histories: List<TellaVanEntity>)

    fun detach()

}
