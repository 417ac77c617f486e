package presenter

import android.content.Context
import com.zenvetia.message.entity.SignInListWrappter

/** The group's sign-in list screen as its presenter sees it. */
interface SignInListView {
    val context: Context
    fun showNoNetwork(flag: Boolean)
    fun dismissLoading()
    fun hideContent()
    fun showSignInData(signInListWrappter: SignInListWrappter)
    fun appendSignInData(signInListWrappter: SignInListWrappter)
}
