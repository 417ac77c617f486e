package groupsignview

import android.content.Context

/** The group sign-in screen as GroupSignPresenter sees it: the picture list, then the sign-in's outcome. */
interface SignInView {
    fun getContext(): Context
    fun showToast(text: String)
    fun onSignInSuccess(signNum: Int, rank: Int, pictureUrl: String)
    fun showEmptyView()
    fun onDataLoaded(dataList: MutableList<String>)
}
