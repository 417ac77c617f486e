/*
 * Presents the mention search through an AtUserModel, here an AtUserSearchRepository, which
 * reports back through LoadCallback. showError starts a fresh keyword search and showLoading
 * fetches the next page of the current search. atUsers holds the users shown so far: a new search
 * replaces it, while a further page is appended and the whole list is shown again. detach cancels
 * pending requests, drops the view and empties atUsers.
 */
package com.zenvetia.bbs.send

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.span.at.AtUserEntity

class AtUserSearchPresenterImpl(context: Context, private var view: ReminderSearchView?) : SearchView2 {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Typed as the interface and nullable, so every use goes through a safe call.
     */
    private var model: AtUserModel? = AtUserSearchRepository(context)
    /**
     * Accumulated results for the current keyword; after each extra page the full list, not just
     * the new page, is passed to showResults.
     */
    val atUsers: MutableList<AtUserEntity> = mutableListOf()

    override fun showError(searchKey: String?) {
        if (PatchProxy.proxy(arrayOf(searchKey), this, changeQuickRedirect, false, 11544, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }

        // A null key is sent as an empty string, and the repository resets to page 1 for it.
        this.model?.searchAtUsers(searchKey ?: "", object : AtUserModel.LoadCallback {
            override fun onError(e: Exception) {
                if (PatchProxy.proxy(arrayOf<Any>(e), this, changeQuickRedirect, false, 11550, arrayOf<Class<*>>(Exception::class.java), Void.TYPE).isSupported) {
                    return
                }
                view?.showErrorView()
            }

            override fun onSuccess(searchList: List<AtUserEntity>, isLastPage: Boolean) {
                if (PatchProxy.proxy(arrayOf<Any>(searchList, (if (isLastPage) 1 else 0).toByte()), this, changeQuickRedirect, false, 11549, arrayOf<Class<*>>(MutableList::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                    return
                }
                // An empty first page clears atUsers. A non-empty page replaces atUsers
                // rather than appending, because it begins a new result set.
                if (searchList.isEmpty()) {
                    this@AtUserSearchPresenterImpl.atUsers.clear()
                    view?.showEmptyView()
                } else {
                    view?.showResults(searchList)
                    this@AtUserSearchPresenterImpl.atUsers.clear()
                    this@AtUserSearchPresenterImpl.atUsers.addAll(searchList)
                    // isLastPage is true when the server's pageIndex has reached pageCount: page 1
                    // of 1 runs clearKeyword, while page 1 of 3 shows the keyboard, and a later
                    // showLoading can fetch page 2.
                    if (isLastPage) {
                        view?.clearKeyword()
                    } else {
                        view?.showKeyboard()
                    }
                }
            }
        })
    }

    override fun showLoading() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 11545, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }

        // The keyboard is hidden before the next page is requested; the callback shows it again
        // unless that page was the last.
        this.view?.hideKeyboard()
        this.model?.loadAtUsers(object : AtUserModel.LoadCallback {
            override fun onError(e: Exception) {
                if (PatchProxy.proxy(arrayOf<Any>(e), this, changeQuickRedirect, false, 11548, arrayOf<Class<*>>(Exception::class.java), Void.TYPE).isSupported) {
                    return
                }
                // A failed extra page calls onBack, not the error view that the search path uses.
                view?.onBack()
            }

            override fun onSuccess(searchList: List<AtUserEntity>, isLastPage: Boolean) {
                if (PatchProxy.proxy(arrayOf<Any>(searchList, (if (isLastPage) 1 else 0).toByte()), this, changeQuickRedirect, false, 11547, arrayOf<Class<*>>(MutableList::class.java, java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
                    return
                }
                // Appends rather than replaces, so after page 2 of a search showResults receives
                // the users of pages 1 and 2 together.
                this@AtUserSearchPresenterImpl.atUsers.addAll(searchList)
                view?.showResults(atUsers)
                if (isLastPage) {
                    view?.clearKeyword()
                } else {
                    view?.showKeyboard()
                }
            }
        })
    }

    fun currentView(): ReminderSearchView? {
        return this.view
    }

    override fun detach() {
        if (PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 11546, arrayOfNulls(0), Void.TYPE).isSupported) {
            return
        }
        // Pending requests are cancelled before the view is dropped, so any callback that still
        // arrives reaches only null-safe view calls.
        this.model?.cancelSearch()
        this.view = null
        this.atUsers.clear()
    }
}
