/*
 * Pages a group's sign-in records into SignInListView. loadSignInList resets pageNo to 1 and
 * replaces the list; loadMoreSignInList requests the current pageNo and appends. Both share
 * pageNo, which moves forward only after a non-null answer.
 */
package presenter

import app.net.callback.JavaBeanCallback
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.message.entity.SignInListWrappter
import http.Http
import okhttp3.Call

/**
 * Asks mobile_um/group_sign/getSignInList (next to the group sign-in's getPictureList and signIn)
 * for a page of the group's records and statistics. A failed first page shows the no-network view.
 */
class SignInListPresenterImpl(private val view: SignInListView) : SignInListPresenter {
    /**
     * The page the next request asks for, one past the last page loaded; for example, 3 after
     * pages 1 and 2.
     */
    private var pageNo = 1

    override fun loadSignInList(groupId: Int) {
        pageNo = 1
        load(groupId, true)
    }

    override fun loadMoreSignInList(groupId: Int) {
        load(groupId, false)
    }

    private fun load(groupId: Int, first: Boolean) {
        Http.newJsonBuilder()
            .url("mobile_um/group_sign/getSignInList")
            .context(view.context)
            .putInt("groupId", groupId)
            .putInt("userId", UserPrefs.getUserId(view.context))
            .putInt("pageNo", pageNo)
            .putInt("pageSize", PAGE_SIZE)
            .build()
            .execute(object : JavaBeanCallback<SignInListWrappter>() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view.dismissLoading()
                    // first is passed through, so the flag is true only when page one fails.
                    view.showNoNetwork(first)
                }

                override fun onResponse(response: SignInListWrappter?, id: Int) {
                    view.dismissLoading()
                    view.showNoNetwork(false)
                    if (response == null) return
                    // Advancing only on a non-null answer means that after a failed request the
                    // next one asks for the same page again.
                    pageNo++
                    if (first) view.showSignInData(response) else view.appendSignInData(response)
                }
            })
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
