/*
 * Loads an agreement list and then the agreement text through AgreementApi, and passes the results
 * to a view that can be cleared. loadAgreement shows loading and requests the list when none is
 * cached. A successful list is stored and leads straight into the text request, and a successful
 * text request hides loading and shows the text with the cached list. A failure in either request
 * hides loading and shows the empty state.
 */
package agreement

import com.zenvetia.core.net.ResultCallback
import com.zenvetia.mall.entity.AgreementEntity

class AgreementPresenterImpl(private var view: AgreementView?) : AgreementPresenter {

    private val repository: AgreementApi = AgreementRepository()
    /**
     * Stays null until a list request succeeds, so the next loadAgreement call retries a list load
     * that failed.
     */
    private var agreements: List<AgreementEntity>? = null
    private var agreementContent: String? = null

    /**
     * 加载协议文本内容
     * @param provinceId 省份id
     */
    private fun loadAgreementContent(itemNo: String, provinceId: Int) {
        repository.loadAgreementText(itemNo, provinceId, object : ResultCallback<String>() {
            /**
             * 加载成功
             * @param result 请求结果，不为null
             */
            override fun onSuccess(result: String) {
                view?.hideLoading()
                view?.showMessage(result)
                // Non-null here, because the text request starts only after the list callback
                // stores the list, or from loadAgreement when a list is already cached.
                view?.showAgreements(agreements!!)
            }

            /**
             * 加载失败
             * @param e 异常
             */
            override fun onError(e: Exception) {
                view?.hideLoading()
                view?.showEmptyState()
            }
        })
    }

    /**
     * 加载协议列表
     * @param provinceId 省份id
     */
    private fun loadAgreementList(itemNo: String, provinceId: Int) {
        repository.loadAgreements(itemNo, provinceId, object : ResultCallback<List<AgreementEntity>>() {
            /**
             * 加载成功
             * @param result 请求结果，不为null
             */
            override fun onSuccess(result: List<AgreementEntity>) {
                agreements = result
                loadAgreementContent(itemNo, provinceId)
            }

            /**
             * 加载失败
             * @param e 异常
             */
            override fun onError(e: Exception) {
                view?.hideLoading()
                view?.showEmptyState()
            }
        })
    }

    /**
     * 加载协议。如果没有加载能过，就加载协议列表；
     * 如果加载过协议列表，没有加载过协议文本；就加载协议文本；
     * 如果什么都没有加载过，就都加载。
     * @param provinceId 省份id
     */
    override fun loadAgreement(itemNo: String, provinceId: Int) {
        //显示加载进度
        view?.showLoading()

        // 如果协议列表没有请求过
        if (agreements == null) {
            loadAgreementList(itemNo, provinceId)
        } else if (agreementContent == null) {
            loadAgreementContent(itemNo, provinceId)
        }
    }

    /**
     * 脱离View，反注册。脱离View也会脱离相关回调
     */
    override fun detach() {
        // The callbacks reach the view only through safe calls, so responses that arrive after
        // this update nothing; the requests are not cancelled here.
        view = null
    }
}
