/*
 * Turns SDK failure callbacks for live login, on-demand login and the player into short toasts on
 * the application context. A subclass can override any callback to replace the toast.
 */
package app.live.listener

import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ToastUtils2
import com.melsanor.melsanor_live_sdk.listener.OnErrorListener
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error
import tv.danmaku.ijk.media.player.IMediaPlayer

open abstract class ErrorListenerAdapter : OnErrorListener {
    // 直播登录如果请求失败，会回调该接口
    override fun onLiveError(e: Error?) {
        // When e is null, both template parts print as the text null, so the toast still appears.
        ToastUtils2.showShortToast(
            AppInfo.getInstance().application, "直播登录错误，错误码 ${e?.iCode} ${e?.sError}"
        )
    }

    // 点播登录如果请求失败，会回调该接口
    override fun onVideoError(e: Error?) {
        var msg = "点播登录错误，错误码 ${e?.iCode} ${e?.sError}"
        // Code 10027 swaps the generic message for fixed text asking the user to retry later. A
        // null e never matches.
        if (e?.iCode == 10027) {
            msg = "重播生成中，请稍后再试"
        }
        ToastUtils2.showShortToast(AppInfo.getInstance().application, msg)
    }

    /**
     * 当播放器发生错误时回调
     * @param player 当前播放器对象
     * @param errorCode 错误码
     * @param extra 额外信息
     */
    override fun onPlayError(player: IMediaPlayer?, errorCode: Int, extra: Int) {
        ToastUtils2.showShortToast(
            AppInfo.getInstance().getApplication(), "播放器发生错误，错误码 $errorCode"
        )
    }
}
