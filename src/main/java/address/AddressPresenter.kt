/*
 * Connects an AddressView to an AddressRepository. Each action calls the repository asynchronously
 * with a Callback2 and passes the result or failure back to the view. Select and load actions show
 * a loading indicator and hide it again in both the success and the failure callbacks.
 */
package address

import android.content.Context
import com.zenvetia.core.greendao.entity.GoodsAddressEntity

/**
 * The view is nullable and every call on it uses ?., so a callback that arrives after the view has
 * been set to null does nothing.
 */
class AddressPresenter(context: Context, private var view: AddressView?) : AddressActions {
    private val repository : AddressRepository = AddressRepositoryImpl(context)

    override fun selectAddress(params: GoodsAddressEntity) {
        view?.showLoading()
        repository.saveAddress(params, object: Callback2<String>{
            override fun onSuccess(result: String) {
                view?.hideLoading()
                view?.showMessage(result)
            }

            override fun onFailure(e: Exception?) {
                view?.hideLoading()
                // A null exception from the repository is replaced with a new Exception, so
                // showError always receives a non-null value.
                view?.showError(e ?: Exception())
            }

        })
    }

    override fun clearSelection() {
        view?.showLoading()
        repository.loadAddress(object: Callback2<GoodsAddressEntity>{

            override fun onFailure(e: Exception?) {
                // On failure the view is dismissed before loading is hidden. On success the
                // address is shown before loading is hidden.
                view?.dismiss()
                view?.hideLoading()
            }

            override fun onSuccess(result: GoodsAddressEntity) {
                view?.showAddress(result)
                view?.hideLoading()
            }
        })
    }

    override fun removeAt(position: Int) {
        // Position 0 never reaches the repository and produces no view callback. Deletions show no
        // loading indicator.
        if (position == 0){
            return
        }
        repository.deleteAddress(position, object : Callback2<Int>{

            override fun onSuccess(t: Int) {
                view?.onDeleteSuccess()
            }

            override fun onFailure(e: Exception?) {
                view?.onDeleteFailure()
            }
        })
    }
}
