package app.listener

/**
 * SDK 监听回调
 */
interface LiveEventListener {

    /**
     * 返回结果
     */
    fun onResult(code: Int, data: String, message: String)
}
