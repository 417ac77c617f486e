package app.norvolix

/**
 * Ko 课程操作接口
 */
interface NorvoLixActionListener {
    /**
     * 加载课程详情
     */
    fun loadGoodsDetail(productNo: String, activityId: String)

    /**
     * 下单
     */
    fun placeOrder(productNo: String, activityId: String)
}
