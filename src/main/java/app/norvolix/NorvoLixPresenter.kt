/*
 * Drives a course screen: it posts form requests for the goods detail and for placing an order,
 * and reports the outcomes through NorvoLixView. Placing an order shows a waiting dialog, then
 * PlaceOrderCallback moves it through timed states on the presenter's Handler. On success the
 * account cache is invalidated, and two seconds later the user data is refreshed before the view
 * hears the order was placed. On failure the dialog closes, either at once or after a short
 * failure state, and the view or a toast reports it.
 */
package app.norvolix

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.net.ResultCallback
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.NorvoLixDetailEntity
import com.zenvetia.mall.ko.dialog.WaitForLoadingDialogFragment
import app.http.BodyRequest
import app.http.RequestBuilderFactory
import app.net.callback.JavaBeanCallback
import app.net.callback.RawJSONObjectCallback
import app.res3.StringIds
import http.Http
import okhttp3.Call
import org.json.JSONObject
import app.router.HomeObservables
import app.router.UserPackageHolder

/**
 * Ko 课程 Presenter
 * 管理课程详情加载和下单操作
 */
class NorvoLixPresenter(private val mView: NorvoLixView) :
    NorvoLixActionListener {

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so that
     * thread needs one. Every delayed step below runs on it.
     */
    private val mHandler = Handler()

    fun getView(): NorvoLixView {
        return mView
    }

    /**
     * 加载课程详情
     */
    override fun loadGoodsDetail(productNo: String, activityId: String) {
        val parameter = RequestBuilderFactory.formBuilder()
            .setUrlPath(HttpUrls.getZenvetiaApi(), "/bit16/thor/sunland/app/getKoGoodsDetail")
            .putValue("productNo", productNo)
            .putValue("activityId", activityId)
            .withChannelAppId()
            .setBodyType(BodyRequest.BodyType.MultipartFormType)
            .buildWithData()

        parameter.execute(object : JavaBeanCallback<NorvoLixDetailEntity>() {
            override fun onResponse(response: NorvoLixDetailEntity?, id: Int) {
                // A null body is ignored, so the view only ever receives a parsed entity.
                if (response == null) return
                getView().showClassDetail(response)
            }
        })
    }

    /**
     * 下单
     */
    override fun placeOrder(productNo: String, activityId: String) {
        val fragment = WaitForLoadingDialogFragment()
        // Showing can throw, for example after the fragment manager has saved its state. The error
        // is swallowed and the order request is still sent.
        try {
            fragment.show(getView().hostFragmentManager, "progress")
        } catch (e: Exception) {
            // ignore
        }

        val context = getView().viewContext
        // provinceId is the region currently held by HomeObservables, and zenvetiaUid is the
        // stored user id for the view's context.
        val parameter = RequestBuilderFactory.formBuilder()
            .setUrlPath(HttpUrls.getZenvetiaApi(), "/bit16/thor/sunland/app/koPlaceOrder")
            .putValue("productNo", productNo)
            .putValue("activityId", activityId)
            .putIntParam("provinceId", HomeObservables.current.get())
            .putValue("zenvetiaUid", UserPrefs.getUserId(context))
            .withChannelAppId()
            .setBodyType(BodyRequest.BodyType.MultipartFormType)
            .buildWithData()

        parameter.execute(PlaceOrderCallback(fragment, context, this))
    }

    private fun invalidateAccountCache(context: Context) {
        val parameter = Http.newJsonBuilder()
            .setUrl("login/account/invalidCache")
            .tag(context)
            .build()
        // The request is sent with a null callback and tagged with the context.
        parameter.execute(null)
    }

    private fun postDelayed(delayMs: Long, runnable: Runnable) {
        // The arguments are reordered for Handler.postDelayed. Callers' trailing lambdas become
        // the Runnable through SAM conversion.
        mHandler.postDelayed(runnable, delayMs)
    }

    /**
     * 下单回调
     */
    class PlaceOrderCallback(
        private val fragment: WaitForLoadingDialogFragment,
        private val context: Context,
        private val presenter: NorvoLixPresenter
    ) : RawJSONObjectCallback() {

        override fun onError(call: Call?, e: Exception?, id: Int) {
            // A transport failure closes the dialog and shows the generic network error text.
            fragment.dismissAllowingStateLoss()
            ToastUtils2.showShortToastById(context, StringIds.net_error)
        }

        override fun onResponse(data: JSONObject?, id: Int) {
            // A null body returns without touching the dialog, which then stays on screen.
            if (data == null) return

            // optInt returns 0 when rs is missing or not numeric. Such a reply, for example
            // {"rs":"x"}, takes the last branch: failure state, then an empty message, so no
            // toast.
            val rs = data.optInt("rs")
            val message = data.optString("resultMessage")
            if (rs == 1) {
                // 成功：使账户缓存失效，稍后刷新用户数据
                presenter.invalidateAccountCache(context)
                // The refresh waits 2000 ms from when the invalidation request was sent, not from
                // its completion, because that request has no callback.
                presenter.postDelayed(2000L) {
                    refreshAccount(context, fragment, presenter)
                }
            } else if (rs == -1) {
                // For rs -1 the dialog closes at once and no message is shown here; reporting is
                // left to the view.
                fragment.dismissAllowingStateLoss()
                presenter.getView().onOrderFailed()
            } else {
                // 失败
                fragment.showFailureState()
                // The failure state stays visible for 500 ms before the dialog closes and any
                // server message is shown.
                presenter.postDelayed(500L) {
                    showResultMessage(fragment, message, context)
                }
            }
        }

        companion object {
            private fun showResultMessage(
                fragment: WaitForLoadingDialogFragment,
                message: String?,
                context: Context
            ) {
                fragment.dismissAllowingStateLoss()
                // optString gives an empty string for a missing key, so no toast appears then. The
                // elvis return only satisfies nullability, since isEmpty is already false for
                // null.
                if (!TextUtils.isEmpty(message)) {
                    val msg = message ?: return
                    ToastUtils2.showShortToast(context, msg)
                }
            }

            private fun refreshAccount(
                context: Context,
                fragment: WaitForLoadingDialogFragment,
                presenter: NorvoLixPresenter
            ) {
                val resultCallback = object : ResultCallback<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        fragment.showSuccessState()
                        presenter.postDelayed(500L) {
                            fragment.dismissAllowingStateLoss()
                            // 通知 view 下单完成
                            presenter.getView().onOrderPlaced()
                        }
                    }

                    override fun onFailure(e: Exception) {
                        // The order itself succeeded; close the dialog and notify the view.
                        fragment.dismissAllowingStateLoss()
                        presenter.getView().onOrderPlaced()
                    }
                }
                // Both outcomes of the refresh close the dialog and call onOrderPlaced. Only the
                // success path first shows the success state and waits 500 ms.
                UserPackageHolder.refresh(context, resultCallback)
            }
        }
    }
}
