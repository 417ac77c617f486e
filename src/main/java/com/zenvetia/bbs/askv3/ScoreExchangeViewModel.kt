/*
 * Holds the state of a points-exchange screen and talks to the server for it. Construction loads
 * the user's point balance and the product list. After that, the screen calls confirmExchange and
 * then doExchange for a product, and can also call loadRules and lottery. Replies from the server
 * are written into observable fields that the layout can bind to, and into LiveData events that
 * the screen observes. totalIntegral is shared state: the balance request sets it, a successful
 * exchange lowers it on the device, and a successful draw replaces it, and the balance checks in
 * confirmExchange and lottery read it.
 */
package com.zenvetia.bbs.askv3

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.RequestBuilderFactory
import app.net.callback.CodeDataCallback
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.bean.ScoreProductEntity
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.core.utils.TrackUtils
import okhttp3.Call
import okhttp3.Request
import org.json.JSONObject

class ScoreExchangeViewModel : ViewModel() {

    /**
     * Stops loadRules from starting a second rules request. onBefore sets it, onAfter clears it,
     * and setRequesting lets a caller change it by hand.
     */
    private var requesting = false

    /**
     * Observable fields start at 0, 0.0, null or false until a reply arrives. So a balance check
     * that runs before loadTotal answers compares against a balance of 0.
     */
    val totalIntegral = ObservableInt()
    val currMoney = ObservableDouble()
    val exchangeRule = ObservableField<String>()
    val drawGitIntegral = ObservableInt()
    /**
     * Only loadProducts adds to this list, and only init calls loadProducts, so the list fills
     * once for each view model.
     */
    val products = ObservableArrayList<ScoreProductEntity>()
    /**
     * Once set to true by a successful draw, it makes every later lottery call return at once.
     */
    val drawn = ObservableBoolean(false)
    val pendingIntegral = ObservableInt()

    /**
     * All of these events are sent with postValue, so they reach observers on the main thread even
     * when the callback runs elsewhere.
     */
    val rules = MutableLiveData<String>()
    val insufficientIntegral = MutableLiveData<Boolean>()
    val exchangedProduct = MutableLiveData<ScoreProductEntity>()
    val confirmProduct = MutableLiveData<ScoreProductEntity>()
    val lotteryStatus = MutableLiveData<Boolean>()

    /**
     * Both requests start here without waiting for each other, so the balance and the product list
     * can arrive in either order.
     */
    init {
        loadTotal()
        loadProducts()
    }

    private fun loadProducts() {
        // When the PatchProxy call reports the call as supported, the method returns at once and
        // skips its own body. The same guard opens every method and callback below.
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                ScoreExchangeViewModel.changeQuickRedirect,
                false,
                7574,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        // Tells CodeDataCallback which type to parse the reply data into, here a list of products.
        val handler = ProductListTypeToken()

        RequestBuilderFactory.apiBuilder()
            .setUrl(HttpUrls.getApiUrl() + "/joint/community/integral/exchange/productList")
            .addCommonParams()
            .addUserParams()
            .addHeaders()
            .build()
            .execute(object : CodeDataCallback<ArrayList<ScoreProductEntity>>(handler) {

                override fun onResponse(response: ArrayList<ScoreProductEntity>?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(response, id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7584,
                            arrayOf(ArrayList::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A null list goes through the same path as a failed request, so the user sees
                    // the same toast for both.
                    if (response == null) {
                        onError(null, null, 0)
                        return
                    }
                    // Appends rather than replaces, which is fine because this runs only once,
                    // from init.
                    products.addAll(response)
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(call, e, id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7585,
                            arrayOf(Call::class.java, Exception::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    ToastUtils.showShortToast(AppInfo.getInstance().application, "网络请求失败")
                }
            })
    }

    private fun loadTotal() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                ScoreExchangeViewModel.changeQuickRedirect,
                false,
                7573,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        // Parses the balance reply as a raw JSONObject so that single fields can be read from it.
        val handler = TotalTypeToken()
        RequestBuilderFactory.apiBuilder()
            .setUrl(HttpUrls.getApiUrl() + "/joint/community/integral/total")
            .addCommonParams()
            .addUserParams()
            .addHeaders()
            .build()
            .execute(object : CodeDataCallback<JSONObject>(handler) {

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(response, id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7586,
                            arrayOf(JSONObject::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A null reply changes nothing. Fields missing from the reply take the opt*
                    // defaults instead of throwing, for example optInt gives 0.
                    if (response != null) {
                        totalIntegral.set(response.optInt("totalIntegral"))
                        currMoney.set(response.optDouble("currMoney"))
                        exchangeRule.set(response.optString("exchangeRule"))
                        drawGitIntegral.set(response.optInt("drawGitIntegral"))
                    }
                }
            })
    }

    /**
     * Checks on the device whether a product can be exchanged before any request is sent. Each
     * failed check either shows a toast or posts insufficientIntegral, then returns. Only when
     * every check passes does it post confirmProduct, so the screen can ask the user before it
     * calls doExchange.
     */
    fun confirmExchange(product: ScoreProductEntity) {
        if (PatchProxy.proxy(
                arrayOf(product),
                this,
                ScoreExchangeViewModel.changeQuickRedirect,
                false,
                7575,
                arrayOf(ScoreProductEntity::class.java),
                Void.TYPE
            ).isSupported
        ) return
        val context = AppInfo.getInstance().application
        if (TextUtils.isEmpty(product.itemNo)) {
            ToastUtils.showShortToast(context, "数据错误，商品编号不能为空")
            return
        }
        // A maxRecord of 0 means the product is not yet open for exchange, so it is checked before
        // the daily-limit test.
        if (product.maxRecord == 0) {
            ToastUtils.showShortToast(context, "敬请期待")
            return
        }
        // Example: with maxRecord 3 and currRecord 3, 3 >= 3 holds, so the daily-limit toast is
        // shown.
        if (product.currRecord >= product.maxRecord) {
            ToastUtils.showShortToast(context, "当日领取次数已达上限")
            return
        }
        // Example: a balance of 150 against an integralNum of 200 posts insufficientIntegral
        // instead of confirmProduct.
        if (totalIntegral.get() < product.integralNum) {
            insufficientIntegral.postValue(true)
            return
        }
        confirmProduct.postValue(product)
    }

    /**
     * Sends the exchange request for the product's itemNo. It checks nothing itself and relies on
     * confirmExchange having run first.
     */
    fun doExchange(product: ScoreProductEntity) {
        if (PatchProxy.proxy(
                arrayOf(product),
                this,
                ScoreExchangeViewModel.changeQuickRedirect,
                false,
                7576,
                arrayOf(ScoreProductEntity::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // The server answers with a bare Boolean that says whether the exchange worked.
        val handler = BooleanTypeToken()

        RequestBuilderFactory.apiBuilder()
            .setUrl(HttpUrls.getApiUrl() + "/joint/community/integral/exchange/do")
            .addCommonParams()
            .addParam("itemNo", product.itemNo)
            .addUserParams()
            .addHeaders()
            .build()
            .execute(object : CodeDataCallback<Boolean>(handler) {

                override fun onResponse(response: Boolean?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(response, id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7579,
                            arrayOf(Boolean::class.javaObjectType, Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // Comparing with true also treats a null reply as a failure.
                    if (true == response) {
                        // Updates the same product object on the device so that the next
                        // confirmExchange sees the new count. Example: with currRecord 1, a
                        // balance of 500 and an integralNum of 200, this leaves currRecord 2 and a
                        // balance of 300, without asking the server for the balance again.
                        product.currRecord++
                        totalIntegral.set(totalIntegral.get() - product.integralNum)
                        exchangedProduct.postValue(product)
                        // The last track argument is "1" after a success and "2" after a failure
                        // or a network error.
                        TrackUtils.track("jifen_duihuan_duisku_click", "jifen_duihuan_page", "1")
                    } else {
                        ToastUtils.showShortToast(
                            AppInfo.getInstance().application,
                            "兑换失败"
                        )
                        TrackUtils.track("jifen_duihuan_duisku_click", "jifen_duihuan_page", "2")
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(call, e, id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7580,
                            arrayOf(Call::class.java, Exception::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    TrackUtils.track("jifen_duihuan_duisku_click", "jifen_duihuan_page", "2")
                    ToastUtils.showShortToast(
                        AppInfo.getInstance().application,
                        "网络请求失败"
                    )
                }
            })
    }

    /**
     * Fetches the rules text of type EXCHANGE and posts it to rules. The requesting flag keeps two
     * of these requests from running at once.
     */
    fun loadRules() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                ScoreExchangeViewModel.changeQuickRedirect,
                false,
                7578,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        if (requesting) return
        val handler = RulesTypeToken()

        RequestBuilderFactory.apiBuilder()
            .setUrl(HttpUrls.getApiUrl() + "/joint/community/integral/getRules")
            .addCommonParams()
            .addHeaders()
            .addUserParams()
            .addParam("type", "EXCHANGE")
            .build()
            .execute(object : CodeDataCallback<JSONObject>(handler) {

                override fun onBefore(request: Request?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(request, id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7581,
                            arrayOf(Request::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // Set when the request starts rather than when loadRules is called.
                    requesting = true
                }

                override fun onAfter(id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7583,
                            arrayOf(Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // onAfter clears the flag after the request ends, whether it worked or failed,
                    // so a later loadRules can run again.
                    requesting = false
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(response, id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7582,
                            arrayOf(JSONObject::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    if (response != null) {
                        rules.postValue(response.optString("rules"))
                    }
                }
            })
    }

    /**
     * Overrides the guard flag directly. Passing false allows a new rules request even while one
     * is still running.
     */
    fun setRequesting(requesting: Boolean) {
        this.requesting = requesting
    }

    /**
     * Requests one lottery draw. It is blocked after a successful draw, and also when the balance
     * is below the draw cost that loadTotal provided.
     */
    fun lottery() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                ScoreExchangeViewModel.changeQuickRedirect,
                false,
                7577,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) return
        if (drawn.get()) return
        // Example: a balance of 30 against a drawGitIntegral of 50 posts insufficientIntegral and
        // sends no request. If loadTotal has not answered yet, both values are 0, so the check
        // passes.
        if (totalIntegral.get() < drawGitIntegral.get()) {
            insufficientIntegral.postValue(true)
            return
        }
        val handler = LotteryTypeToken()

        RequestBuilderFactory.apiBuilder()
            .setUrl(HttpUrls.getApiUrl() + "/joint/community/integral/lottery")
            .addCommonParams()
            .addUserParams()
            .addHeaders()
            .build()
            .execute(object : CodeDataCallback<JSONObject>(handler) {

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(response, id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7587,
                            arrayOf(JSONObject::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // A draw counts as a success only when the reply exists and its status is 1.
                    // Any other status, or a null reply, shows the failure toast.
                    if (response != null && response.optInt("status") == 1) {
                        // Takes the new balance from the server instead of subtracting on the
                        // device as doExchange does.
                        totalIntegral.set(response.optInt("totalIntegral"))
                        drawn.set(true)
                        TrackUtils.track("jifen_duihuan_duichou_click", "jifen_duihuan_page", "1")
                    } else {
                        ToastUtils.showShortToast(
                            AppInfo.getInstance().application,
                            "抽奖失败"
                        )
                        TrackUtils.track("jifen_duihuan_duichou_click", "jifen_duihuan_page", "2")
                    }
                }

                override fun onError(call: Call?, e: Exception?, id: Int) {
                    if (PatchProxy.proxy(
                            arrayOf(call, e, id),
                            this,
                            ScoreExchangeViewModel.changeQuickRedirect,
                            false,
                            7588,
                            arrayOf(Call::class.java, Exception::class.java, Int::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    ToastUtils.showShortToast(AppInfo.getInstance().application, "网络请求失败")
                    TrackUtils.track("jifen_duihuan_duichou_click", "jifen_duihuan_page", "2")
                }
            })
    }

    /**
     * These TypeToken subclasses keep the generic type at runtime so that CodeDataCallback can
     * parse each reply into the right type.
     */
    internal class ProductListTypeToken : TypeToken<ArrayList<ScoreProductEntity>>()

    internal class RulesTypeToken : TypeToken<JSONObject>()

    internal class LotteryTypeToken : TypeToken<JSONObject>()

    internal class TotalTypeToken : TypeToken<JSONObject>()

    internal class BooleanTypeToken : TypeToken<Boolean>()

    /**
     * Read by every PatchProxy guard in this class. Because it stays null unless something assigns
     * it, the guards normally let each method run its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
