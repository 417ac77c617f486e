/*
 * Callback that receives a requested list of danmu entries in one call.
 */
package live

import com.melsanor.live.entity.DanmuItemEntity

/**
 * 弹幕列表请求
 */
interface DanmuListener {
    fun onDanmuList(list: List<DanmuItemEntity>)
}
