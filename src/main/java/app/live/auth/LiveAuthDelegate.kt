package app.live.auth

import android.content.Context
import request.LiveRequestManager
import com.melsanor.live.entity.LiveAuthReqParam
import com.melsanor.live.presenter.BasePresenter

/**
 * 直播鉴权委托
 *
 * 负责鉴权请求、Presenter 生命周期管理
 */
interface LiveAuthDelegate {

    /**
     * 发起鉴权请求，初始化 Presenter
     */
    fun start(context: Context?, isLive: Boolean, param: LiveAuthReqParam?, callback: LiveRequestManager.Callback?)

    /**
     * 释放鉴权资源
     */
    fun release()

    /**
     * 获取当前 Presenter
     */
    fun getSdkPresenter(): BasePresenter?
}
