/*
 * Drives a HistoryView from paged HistoryRepository results. reload and loadPage fetch the page at
 * pageNo and replace the list, or show empty. loadMore appends the page and decides whether more
 * remain. deleteHistories forwards a delete and reports the outcome. The loading flag allows only
 * one page request at a time, and pageNo advances only after a successful page, so a failed
 * request retries the same page. After detach, callbacks update nothing.
 */
package tellavan

import android.content.Context
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.course.entity.TellaVanEntity

class HistoryPresenterImpl(view: HistoryView?, context: Context) : HistoryPresenter {

    private val pageSize = 20 // 固定为20

    private var view: HistoryView? = view

    private val repository = HistoryRepository(context.applicationContext)

    /**
     * This is the next page to request. It starts at 1, reload resets it to 1, and each successful
     * page increments it, so it stays one ahead of the last page shown.
     */
    private var pageNo = 1

    private var loading = false

    override fun reload() {
        if (!loading) {
            loading = true
            // Page 1 also makes the repository clear its recordId cursor, so the listing starts
            // over.
            pageNo = 1
            // Unlike loadPage, reload shows no loading indicator, though hideLoading is still
            // called when it finishes.
            repository.loadRecords(pageNo, pageSize, object : ResultCallback<List<TellaVanEntity>>() {

                override fun onError(e: Exception) {
                    view?.hideLoading()
                    view?.showLoadError()
                    loading = false
                }

                override fun onSuccess(result: List<TellaVanEntity>) {
                    view?.hideLoading()
                    if (result.isEmpty()) {
                        view?.showEmpty()
                    } else {
                        view?.showHistories(result)
                    }
                    loading = false
                    pageNo++
                }

            })
        }
    }

    override fun loadPage() {
        if (!loading) {
            loading = true
            view?.showLoading()
            repository.loadRecords(pageNo, pageSize, object : ResultCallback<List<TellaVanEntity>>() {

                override fun onError(e: Exception) {
                    view?.hideLoading()
                    view?.showLoadError()
                    loading = false
                }

                override fun onSuccess(result: List<TellaVanEntity>) {
                    view?.hideLoading()
                    if (result.isEmpty()) {
                        view?.showEmpty()
                    } else {
                        view?.showHistories(result)
                    }
                    loading = false
                    pageNo++
                }

            })
        }
    }

    override fun loadMore() {
        if (!loading) {
            loading = true
            view?.showLoadingMore()
            repository.loadRecords(pageNo, pageSize, object : ResultCallback<List<TellaVanEntity>>() {

                override fun onError(e: Exception) {
                    view?.showLoadFailure()
                    loading = false
                }

                override fun onSuccess(result: List<TellaVanEntity>) {
                    if (result.isEmpty()) {
                        view?.showNoMore()
                    } else {
                        view?.appendHistories(result)
                        // A short page, such as 12 of 20 records, is treated as the last page, so
                        // no more is offered.
                        if (result.size < pageSize) {
                            view?.showNoMore()
                        } else {
                            view?.showHasMore()
                        }
                    }
                    loading = false
                    pageNo++
                }

            })
        }
    }

    /**
     * Not guarded by loading, so a delete can overlap a page request. It leaves pageNo alone and
     * does not reload the list.
     */
    override fun deleteHistories(histories: List<TellaVanEntity>) {
        view?.showLoading()
        repository.deleteRecords(histories, object : ResultCallback<Boolean>() {

            override fun onError(e: Exception) {
                view?.onDeleteError()
                view?.hideLoading()
            }

            override fun onSuccess(result: Boolean) {
                view?.onDeleteSuccess()
                view?.hideLoading()
            }

        })
    }

    override fun detach() {
        view = null
    }

}
