/*
 * Creates a live or on-demand presenter on each start call, holds it as the only shared state, and
 * sends the auth request through it. Release closes the presenter and drops it. getSdkPresenter
 * returns null before the first start and after release.
 */
package app.live.auth

import android.content.Context
import request.LiveRequestManager
import com.melsanor.live.entity.LiveAuthReqParam
import com.melsanor.live.presenter.BasePresenter
import com.melsanor.live.presenter.LivePresenter
import com.melsanor.live.presenter.VodPresenter
import java.lang.ref.WeakReference

/**
 * 直播鉴权控制器
 *
 * 实现 LiveAuthDelegate，按直播或点播创建对应的 Presenter 并发起鉴权请求
 */
class LiveAuthController : LiveAuthDelegate {

    private var presenter: BasePresenter? = null

    override fun start(
        context: Context?,
        isLive: Boolean,
        param: LiveAuthReqParam?,
        callback: LiveRequestManager.Callback?
    ) {
        resetPresenter()

        // 创建新的 Presenter
        val contextRef = WeakReference<Context>(context)
        // The presenter receives the context only through a WeakReference. A null context still
        // yields a reference, one whose get returns null.
        createPresenter(contextRef, isLive, callback)

        // 发送鉴权请求
        sendAuthRequest(param)
    }

    override fun getSdkPresenter(): BasePresenter? {
        return presenter
    }

    override fun release() {
        // The presenter is closed before the field is cleared, so a second release finds null and
        // does nothing.
        presenter?.let {
            it.close()
            presenter = null
        }
    }

    private fun resetPresenter() {
    }

    private fun createPresenter(
        contextRef: WeakReference<Context>,
        isLive: Boolean,
        callback: LiveRequestManager.Callback?
    ) {
        // True picks LivePresenter and false picks VodPresenter. Either one replaces any earlier
        // value of the field.
        presenter = if (isLive) {
            LivePresenter(contextRef, callback)
        } else {
            VodPresenter(contextRef, callback)
        }
    }

    /**
     * This does nothing if no presenter exists yet. The param is passed on as given, null
     * included.
     */
    fun sendAuthRequest(param: LiveAuthReqParam?) {
        presenter?.requestAuth(param)
    }
}
