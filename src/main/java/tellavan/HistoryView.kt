package tellavan

import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.course.entity.TellaVanEntity

/**
 * The screen contract the history presenter drives: showing or appending records, paging states,
 * load failures and delete results.
 */
interface HistoryView : MvpView {

    fun showHistories(histories: List<TellaVanEntity>)

    fun onDeleteSuccess()

    fun showLoadError()

    fun showEmpty()

    fun onDeleteError()

    fun appendHistories(histories: List<TellaVanEntity>)

    fun showHasMore()

    fun showLoadingMore()

    fun showNoMore()

    fun showLoadFailure()

}
