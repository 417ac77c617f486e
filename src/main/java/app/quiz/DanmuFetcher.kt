/*
 * Asks VodApi for a teach unit's danmu download and passes data.danmus to the success lambda when
 * code is 1. Any other code shows msg as a short toast. Network errors are only printed.
 */
package app.quiz

import android.app.Application
import app.net.callback.RawJSONObjectCallback
import app.vod.VodApi
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ToastUtils2
import okhttp3.Call
import org.json.JSONObject

//拉取弹幕，成功时回调，不成功时toast提示返回的消息
object DanmuFetcher {

    @JvmStatic
    fun fetchDanmus(teachUnitId: String?,success:(danmu:String)->Unit) {
        VodApi.getDanmuDownload(teachUnitId,object : RawJSONObjectCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                e?.printStackTrace()
            }

            override fun onResponse(obj: JSONObject?, id: Int) {
                // A null response makes the when subject null, so it falls to else, where the safe
                // call skips the toast.
                when(obj?.optInt("code")){
                    1 ->{
                        val d=obj?.optJSONObject("data")
                        d?.optString("danmus")?.let(success)
                    }
                    else->{
                        obj?.optString("msg")?.let { ToastUtils2.showShortToast(AppInfo.getInstance().getApplication(),it) }
                    }
                }
            }
        })
    }
}
