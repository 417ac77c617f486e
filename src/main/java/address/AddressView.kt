/*
 * Declares the screen operations for addresses: a loading indicator, delete outcomes, messages,
 * dismissal, showing an address and showing an error.
 */
package address

import com.zenvetia.core.greendao.entity.GoodsAddressEntity
import com.zenvetia.core.ui.base.MvpView

interface AddressView : MvpView {
    override fun showLoading()
    override fun hideLoading()
    fun onDeleteSuccess()
    fun onDeleteFailure()
    fun showMessage(message: String)
    fun dismiss()
    fun showAddress(entity: GoodsAddressEntity)
    fun showError(e: Exception)
}//end AddressView
