/*
 * Turns live-room promotion pushes into goods and coupon lists for the screen, and also runs the
 * goods-detail and coupon-draw requests the UI asks for. updatePromotes picks one push and parses
 * its entries into two plain lists: pushed goods and coupon activity ids. It then sends two list
 * requests that read those lists. Each request callback publishes into a SingleLiveData that the
 * UI observes. The goods-list callback reads pushGoodsList again when the reply arrives, so the
 * price and picture it merges come from whatever push was parsed last.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.net.callback.RawJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.SingleLiveData
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.fragvideo.entity.PushCourseGoodsEntity
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Promote
import okhttp3.Call
import org.json.JSONArray
import org.json.JSONObject
import app.http.RequestBuilderFactory

/**
 * The class is open so updatePromotes can be overridden. pushGoodsList and couponIds are working
 * state that each accepted push rebuilds, while the SingleLiveData fields hold the results handed
 * to the UI.
 */
open class FreeVideoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 是否有促销数据
     */
    private val hasPromoteData = SingleLiveData<Boolean>()
    /**
     * 存储最新一次促销数据对应的商品数据，item 对应 CourseGoodsEntity.itemNo
     */
    private var pushGoodsList = ArrayList<PushCourseGoodsEntity>()
    /**
     * 存储最新一次促销数据对应的优惠券 activityId
     */
    private var couponIds = ArrayList<Int>()
    /**
     * 最新促销商品优惠券列表
     */
    private val couponList = SingleLiveData<List<CouponListEntity>>()
    /**
     * 最新促销商品列表
     */
    private val goodsList = SingleLiveData<List<CourseGoodsEntity>>()
    /**
     * 商品详情
     */
    private val goodsDetail = SingleLiveData<CourseGoodsDetailEntity>()
    /**
     * 领取优惠券结果
     */
    private val drawResult = SingleLiveData<Boolean>()

    /**
     * These getters return the same objects as the fields, typed as LiveData so observers cannot
     * post into them.
     */
    fun getCouponList(): LiveData<List<CouponListEntity>> {
        return couponList
    }

    fun getGoodsDetail(): LiveData<CourseGoodsDetailEntity> {
        return goodsDetail
    }

    fun getGoodsList(): LiveData<List<CourseGoodsEntity>> {
        return goodsList
    }

    fun getHasPromoteData(): LiveData<Boolean> {
        return hasPromoteData
    }

    fun getDrawResult(): LiveData<Boolean> {
        return drawResult
    }

    /**
     * Returns the same instance as getCouponList but typed as SingleLiveData; the following Data
     * getters do the same for their fields.
     */
    fun getCouponListData(): SingleLiveData<List<CouponListEntity>> {
        return couponList
    }

    fun getGoodsDetailData(): SingleLiveData<CourseGoodsDetailEntity> {
        return goodsDetail
    }

    fun getGoodsListData(): SingleLiveData<List<CourseGoodsEntity>> {
        return goodsList
    }

    fun getDrawResultData(): SingleLiveData<Boolean> {
        return drawResult
    }

    /**
     * Only the last entry whose operate is 0 is used; for operates [0, 1, 0], the third entry
     * wins. An empty list returns before hasPromoteData is touched.
     */
    open fun updatePromotes(list: List<Promote>, userId: String, liveId: String, classId: String) {
        if (list.isEmpty()) {
            return
        }
        val lastPushItem = list.lastOrNull {
            it.operate == 0
        }
        val data = lastPushItem?.data
        // When no entry has operate 0, or its data is empty, this posts false and the stored lists
        // keep the previous push's content.
        hasPromoteData.value = !data.isNullOrEmpty()
        if (lastPushItem == null || data.isNullOrEmpty()) {
            return
        } else {
            // Both lists are cleared before parsing so ids from an earlier push are not sent again
            // in the new requests.
            pushGoodsList.clear()
            couponIds.clear()
            for (it in data) {
                parsePromote(it)
            }
            // The two requests are sent one after the other and each reports through its own
            // LiveData, so the goods and coupon results can arrive in either order.
            fetchGoodsItems(userId, liveId, classId)
            fetchCoupons(userId, liveId, classId)
        }
    }

    /**
     * Publishes null on a transport error, a non-200 code or a body that does not parse, so an
     * observer can treat null as failure.
     */
    fun fetchGoodsDetail(userId: String, liveId: String, classId: String, goods: CourseGoodsEntity) {
        RequestBuilderFactory.apiBuilder()
                .setUrlPath(NetEnv.getZenvetiaApi(), "/LiveSupport/app/api/productItem/detail")
                .addParam("userId", userId)
                .addParam("itemNo", goods.itemNo)
                .addParam("liveId", liveId)
                .addParam("classId", classId)
                .addParam("channelId", 3)
                .addParam("channelCode", "melsanor_app_android")
                .markUnsafe()
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        goodsDetail.value = null
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        // code is null when response is null, and the check below rejects both
                        // that case and any code other than 200.
                        val code = response?.optInt("code")
                        if (response == null || code != 200) {
                            goodsDetail.value = null
                            return
                        } else {
                            val detail = JsonUtils.jsonToBeanFillEmptyStrings(response.optJSONObject("data")?.toString(), CourseGoodsDetailEntity::class.java)
                            if (detail == null) {
                                goodsDetail.value = null
                                return
                            } else {
                                // Line price, deposit and sale type are taken from the list entry
                                // passed in, which fetchGoodsItems filled from the push data, and
                                // replace whatever the detail reply held.
                                detail.linePrice = goods.linePrice
                                detail.deposit = goods.deposit
                                detail.saleType = goods.saleType
                                goodsDetail.value = detail
                            }
                        }
                    }
                })

    }
    /**
     * Posts false on error or a non-200 code. Otherwise optBoolean yields false when data is
     * missing or is not a boolean.
     */
    fun drawCoupon(userId:String, liveId:String, classId:String, activityId: Int, phone:String) {
        RequestBuilderFactory.apiBuilder()
                .setUrlPath(NetEnv.getZenvetiaApi(), "/LiveSupport/app/api/coupon/draw")
                .addParam("userId", userId)
                .addParam("liveId", liveId)
                .addParam("classId", classId)
                .addParam("activityId", activityId)
                .addParam("phone", phone)
                .addParam("channelId", 3)
                .addParam("channelCode", "melsanor_app_android")
                .markUnsafe()
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        drawResult.value = false
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        val code = response?.optInt("code")
                        if (response == null || code != 200) {
                            drawResult.value = false
                            return
                        } else {
                            val result = response.optBoolean("data")
                            drawResult.value = result
                        }
                    }
                })
    }

    /**
     * The request is sent even when couponIds is empty. Failures, a null parse and an empty list
     * publish nothing, so couponList keeps its last value.
     */
    private fun fetchCoupons(userId:String, liveId:String, classId:String) {
        val activityIds = JSONArray()
        couponIds.forEach { activityIds.put(it) }
        RequestBuilderFactory.apiBuilder()
                .setUrlPath(NetEnv.getZenvetiaApi(), "/LiveSupport/app/api/coupon/list")
                .addParam("userId", userId)
                .addParam("liveId", liveId)
                .addParam("classId", classId)
                .addParam("activityIds", activityIds)
                .withChannelAppId()
                .markUnsafe()
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        // ignore
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        val code = response?.optInt("code")
                        if (response == null || code != 200) {
                            return
                        } else {
                            // fromJsonList may return null, and the safe-call chain then skips
                            // posting.
                            response.optJSONArray("data")
                                    ?.let { JsonUtils.fromJsonList(it.toString(), object : TypeToken<List<CouponListEntity>>() {}) }
                                    ?.let {
                                        if (it.isNotEmpty()) {
                                            couponList.value = it
                                        }
                                    }
                        }
                    }
                })
    }

    /**
     * Unlike coupons, every failure or empty reply here posts an empty list, so the goods panel is
     * cleared rather than left stale.
     */
    private fun fetchGoodsItems(userId: String, liveId: String, classId: String) {
        val itemModelNoList = JSONArray()
        pushGoodsList.forEach {
            itemModelNoList.put(it.item)
        }
        RequestBuilderFactory.apiBuilder()
                .setUrlPath(NetEnv.getZenvetiaApi(), "/LiveSupport/app/api/productItem/list")
                .addParam("userId", userId)
                .addParam("liveId", liveId)
                .addParam("classId", classId)
                .addParam("itemNoList", itemModelNoList)
                .withChannelAppId()
                .markUnsafe()
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        goodsList.value = emptyList()
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        val code = response?.optInt("code")
                        if (response == null || code != 200) {
                            goodsList.value = emptyList()
                            return
                        } else {
                            val data = response.optJSONArray("data")
                            if (data == null || data.length() < 1) {
                                goodsList.value = emptyList()
                            } else {
                                val fromJsonList = JsonUtils.fromJsonList(data.toString(), object : TypeToken<List<CourseGoodsEntity>>() {})
                                if (fromJsonList != null && fromJsonList.isNotEmpty()) {
                                    // Each returned good is matched by itemNo against the pushed
                                    // items. A match takes its picture, line price, deposit and
                                    // sale type from the push, and unmatched goods keep the server
                                    // values. pushGoodsList holds no duplicate items, so at most
                                    // one push applies to each good.
                                    fromJsonList.forEach { good ->
                                        pushGoodsList.forEach { push ->
                                            if (good.itemNo == push.item) {
                                                good.mobilePicUrl = push.pictureUrl
                                                good.linePrice = push.linePrice
                                                good.deposit = push.deposit
                                                good.saleType = calcSaleType(push)
                                            }
                                        }
                                    }
                                    goodsList.value = fromJsonList
                                } else {
                                    goodsList.value = emptyList()
                                }
                            }

                        }
                    }
                })

    }
    /**
     * Maps the pushed prices to a sale type: amount 199.0 with deposit 50.0 gives 3, amount 0.0
     * with deposit 50.0 gives 1, and amount 199.0 with deposit 0.0 gives 2.
     */
    private fun calcSaleType(push: PushCourseGoodsEntity) : Int {
        return if (push.amount != 0.0 && push.deposit != 0.0) {
            // 全款定金
            3
        } else if (push.amount != 0.0) {
            // 全款
            2
        } else if (push.deposit != 0.0) {
            // 定金
            1
        } else {
            // Both prices are zero here, for example when neither key was present, and this case
            // returns the same 2 as full payment.
            2
        }
    }

    /**
     * A goods entry's locateUrl is comma-separated key=value pairs such as
     * "item=A1,amount=199,lineprice=299,deposit=50", and keys are matched by prefix. A coupon
     * entry is a single pair whose key starts with "coupon".
     */
    private fun parsePromote(bean : Promote.DataBean) {
        val url = bean.locateUrl
        // The goods test looks for "item" anywhere in the string, while the coupon test requires
        // the prefix, so a string matching both is treated as goods.
        if (url.contains("item")) {
            val split = bean.locateUrl.split(",")
            // Keys absent from the string keep these defaults, so a missing amount stays 0.0 and
            // counts as no full-payment price in calcSaleType.
            val promote = PushCourseGoodsEntity("0", 0.0, 0.0, 0.0, "")
            split.forEach {
                when {
                    it.startsWith("item") -> promote.item = extractValue(it)
                    it.startsWith("amount") -> promote.amount = extractValue(it).toDouble()
                    it.startsWith("lineprice") -> promote.linePrice = extractValue(it).toDouble()
                    it.startsWith("deposit") -> promote.deposit = extractValue(it).toDouble()
                }
            }
            // The first entry for an item wins, and a later duplicate, including its picture, is
            // dropped.
            val existPromote = pushGoodsList.firstOrNull { it.item == promote.item }
            if (existPromote == null) {
                promote.pictureUrl = bean.pictureUrl ?: ""
                pushGoodsList.add(promote)
            }
        } else if (url.startsWith("coupon")) {
            // "coupon=12" yields 12. A repeated activity id is stored once, so the coupon request
            // lists each id one time.
            val activityId = extractValue(url).toInt()
            if (!couponIds.contains(activityId)) {
                couponIds.add(activityId)
            }
        }
    }

    // 取 "=" 之后的值，没有 "=" 时返回 "0"
    private fun extractValue(it: String) : String {
        // Only the text after the first "=" is kept: "amount=199" gives "199" and "a=1=2" gives
        // "1=2".
        return it.substringAfter("=", "0")
    }

}

// Callers read these as properties; the class keeps them behind its getters.
val FreeVideoViewModel.couponList get() = getCouponList()
/**
 * Each property returns the LiveData-typed getter, so code using these names can observe but not
 * post. hasPromoteData has no such property and is read through getHasPromoteData.
 */
val FreeVideoViewModel.drawResult get() = getDrawResult()
val FreeVideoViewModel.goodsDetail get() = getGoodsDetail()
val FreeVideoViewModel.goodsList get() = getGoodsList()
