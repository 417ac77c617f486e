/*
 * Sends order-related HTTP requests (create order, coupon, insurance, item service and promotion
 * activity lookups) and reports each outcome to the caller through a ResultCallback. Each public
 * method builds a RequestCall with RequestBuilderFactory, wraps the caller's callback in a nested
 * callback class and executes the call. Every method except queryActivity adds its RequestCall to
 * the shared calls list before executing it, and the matching callback removes that entry in
 * onAfter, so cancelAll reaches only requests that are still listed. The nested callbacks turn
 * null bodies, unsuccessful results and network errors into onFailure, and only
 * CreateOrderCallback also shows toasts.
 */
package com.zenvetia.mall.order

import android.content.Context
import android.text.TextUtils
import app.http.BodyRequest
import app.http.GsonObjectCallback
import app.http.JsonObjectCallback
import app.http.RequestBuilderFactory
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.mall.entity.CouponInfoEntity
import com.zenvetia.mall.entity.CouponResultEntity
import com.zenvetia.mall.entity.CreateOrderRequestEntity
import com.zenvetia.mall.entity.InsuranceRelativeInfo
import com.zenvetia.mall.entity.OrderResultEntity
import com.zenvetia.mall.entity.ServiceEntity
import com.zenvetia.mall.entity.ServiceResultEntity
import com.zenvetia.mall.entity.activity.ActivityResultEntity
import com.zhy.http.okhttp.request.RequestCall
import okhttp3.Call
import org.json.JSONObject

/**
 *
 * 对外提供下单相关的请求入口
 * */

class OrderApi {
    /**
     * Holds the in-flight requests that cancelAll will cancel; the nested callbacks reach this
     * private list through their OrderApi reference and remove their own RequestCall in onAfter.
     */
    private val calls:ArrayList<RequestCall> = ArrayList<RequestCall>()

    /**
     * onSuccess is abstract, but onFailure defaults to a no-op, so a caller that does not override
     * it silently ignores every failure path below.
     */
    abstract class ResultCallback<T> {
        abstract fun onSuccess(result:T)
        open fun onFailure(){}
    }

    /**
     * 创建订单
     */
    fun createOrder(context:Context,order:CreateOrderRequestEntity,callBack:ResultCallback<OrderResultEntity>){
        // Unlike the other requests, which use apiBuilder, this one is built with formBuilder and
        // sends the CommonType body set below.
        val builder = RequestBuilderFactory.formBuilder().setUrlPath(NetEnv.getApiUrl(),"/tradeApi/trade/createOrder")
        builder.putValue("channelCode",order.channelCode)
        builder.putValue("orderType",order.orderType)
        builder.putValue("stuId",order.stuId)
        builder.putValue("totalAmount",order.totalAmount)
        if (!TextUtils.isEmpty(order.returnUrl)){
            builder.putValue("returnUrl",order.returnUrl)
        }
        builder.putValue("bizDate",order.bizDate)
        // When itemNo is present, itemNo and provinceId are sent and itemId is not; otherwise
        // itemId is sent only if positive, so an empty itemNo with itemId 0 sends no item key at
        // all.
        if (!TextUtils.isEmpty(order.itemNo)){
            builder.putValue("itemNo",order.itemNo)
            //仅当商品没有取到时，才传递itemId
            builder.putIntParam("provinceId",order.provinceId)
        }else{
            if (order.itemId > 0){
                builder.putIntParam("itemId",order.itemId)
            }
        }
        builder.putValue("itemTitle",order.itemTitle)
        builder.putValue("itemPrice",order.itemPrice)
        builder.putValue("insureAmount",order.insureAmount)
        //保险List
        val insuranceJson = JsonUtils.listToJson(order.insurances)
        builder.putValue("insurances",insuranceJson)
        builder.putValue("couponAmount",order.couponAmount)
        if (!TextUtils.isEmpty(order.couponNumber)){
            builder.putValue("couponNumber",order.couponNumber)
        }
        // loanCouponNumber is always sent, whereas couponNumber above is omitted when empty.
        builder.putValue("loanCouponNumber",order.loanCouponNumber)
        //促销活动列表
        val activityJson = JsonUtils.listToJson(order.activityList)
        builder.putValue("activityList",activityJson)
        //是否是续报单
        if (!TextUtils.isEmpty(order.masterRenewalSerialNo)){
            builder.putValue("masterRenewalSerialNo",order.masterRenewalSerialNo)
        }
        builder.markUnsafe()
        builder.setBodyType(BodyRequest.BodyType.CommonType)
        val requestCall = builder.build()
        // The callback keeps this exact RequestCall so that its onAfter can remove the same entry
        // that is added to calls on the next line.
        val callback = CreateOrderCallback(context,callBack,this,requestCall)
        // Adding the call before execute means cancelAll can already see it while the request is
        // being sent.
        calls.add(requestCall)
        requestCall.execute(callback)
    }

    /**
     * 查询优惠券
     */
    fun queryCoupon(itemNo:String,userId:String,callBack:ResultCallback<CouponInfoEntity>){
        val requestCall = RequestBuilderFactory.apiBuilder()
                .setUrlPath(NetEnv.getApiUrl(),"/PromotionOpenApi/couponApi/sv/queryMaxAndUsableCoupon")
                //商品编码
                .addParam("itemNo",itemNo)
                //用户ID
                .addParam("stuId",userId)
                .withChannelAppId()
                .markUnsafe()
                .build()
        val callback = CouponQueryCallback(callBack,this,requestCall)
        calls.add(requestCall)
        requestCall.execute(callback)
    }

    /**
     * 获取保险信息
     */
    fun queryInsurance(price:Double,itemNo:String,callBack:ResultCallback<InsuranceRelativeInfo>){
        val requestCall = RequestBuilderFactory.apiBuilder()
                .setUrlPath(NetEnv.getApiUrl(),"/product/api/insurance/item/info")
                .addParam("price",price)
                .addParam("itemNo",itemNo)
                .withChannelAppId()
                .markUnsafe()
                .build()
        val callback = InsuranceInfoCallback(callBack,this,requestCall)
        calls.add(requestCall)
        requestCall.execute(callback)
    }

    /**
     * 获取商品是否有可用服务

     */
    fun queryServiceInfo(itemNo: String, callBack: OrderApi.ResultCallback<ServiceResultEntity>){
        val requestCall  = RequestBuilderFactory.apiBuilder()
                .setUrlPath(NetEnv.getApiUrl(),"/product/api/item/service/info/get")
                .addParam("itemNo",itemNo)
                .withChannelAppId()
                .markUnsafe()
                .build()
        val callback = ServiceInfoCallback(callBack,this,requestCall)
        calls.add(requestCall)
        requestCall.execute(callback)
    }

    /**
     * Parses the body into ServiceEntity and hands only its serviceResult to the caller.
     */
    class ServiceInfoCallback(private val callBack:OrderApi.ResultCallback<ServiceResultEntity>,private val orderApi:OrderApi,private val requestCall:RequestCall):JsonObjectCallback(){

        /**
         * Removes this request from the shared list once the request finishes.
         */
        override fun onAfter(id: Int) {
            orderApi.calls.remove(requestCall)
        }

        override fun onResponse(json: JSONObject?, id: Int) {
            if (json == null){
                callBack.onFailure()
                return
            }
            val entity = JsonUtils.jsonObjectToBean(json,ServiceEntity::class.java)
            // When serviceResult is null, onFailure is called. A network error also reports
            // failure through onError.
            if (entity.serviceResult != null){
                callBack.onSuccess(entity.serviceResult!!)
            }else{
                callBack.onFailure()
            }
        }

        override fun onError(call: Call, e: Exception, id: Int) {
            callBack.onFailure()
        }

    }

    /**
     * 查询活动
     */

    fun queryActivity(itemNo: String, callBack: OrderApi.ResultCallback<ActivityResultEntity>){
        // This callback is given no OrderApi or RequestCall, and the request is never added to
        // calls, so cancelAll cannot cancel an activity query.
        val callback = ActivityQueryCallback(callBack)
        val activityTypeList = ArrayList<Int>()
        // The activity type filter is a one-element list holding 7, serialized to a JSON array
        // string for the activityType parameter.
        activityTypeList.add(7)
        val requestCall = RequestBuilderFactory.apiBuilder()
                .setUrlPath(NetEnv.getApiUrl(),"/promotion/api/external/activity/loadOrderActivityInfo")
                .addParam("skuId",itemNo)
                .addParam("activityType",JsonUtils.listToJson(activityTypeList))
                .addParam("channelCode","melsanor_app_android")
                .withChannelAppId()
                .markUnsafe()
                .build()
        requestCall.execute(callback)
    }

    /**
     * GsonObjectCallback delivers an already parsed ActivityResultEntity, so the result is
     * forwarded without further unwrapping; a null result becomes onFailure.
     */
    private class ActivityQueryCallback
    internal constructor(private val callBack:ResultCallback<ActivityResultEntity>):GsonObjectCallback<ActivityResultEntity>(){

        override fun onResponse(result: ActivityResultEntity?, id: Int) {
            if (result != null){
                callBack.onSuccess(result)
            }else{
                callBack.onFailure()
            }
        }

        override fun onError(call: Call, e: Exception, id: Int) {
            callBack.onFailure()
        }

    }

    /**
     * Cancels every listed call but does not clear the list itself; entries leave it only through
     * the callbacks' onAfter.
     */
    fun cancelAll(){
        if (CollectionUtils2.isEmptyCollection(calls)){
            return
        }
        for (call in calls){
            call.cancel()
        }
    }

    /**
     * Re-serializes the JSONObject to a string, parses it as CouponResultEntity and succeeds only
     * when isSuccess is true and data is non-null; the caller then receives data, not the wrapper.
     */
    class CouponQueryCallback(private val callBack:ResultCallback<CouponInfoEntity>,private val api:OrderApi,private val requestCall:RequestCall):RawJSONObjectCallback(){

        override fun onResponse(json: JSONObject?, id: Int) {
            if (json == null){
                callBack.onFailure()
                return
            }
            val result = JsonUtils.jsonToBean(json.toString(),CouponResultEntity::class.java)
            if (result != null && result.isSuccess && result.data != null){
                callBack.onSuccess(result.data!!)
            }else{
                callBack.onFailure()
            }
        }

        override fun onError(call: Call?, e: Exception?, id: Int) {
            callBack.onFailure()
        }

        override fun onAfter(id: Int) {
            api.calls.remove(requestCall)
        }
    }


    /**
     * The only callback that gives user feedback; on success the whole OrderResultEntity, not an
     * inner field, goes to the caller.
     */
    class CreateOrderCallback(private val context:Context,private val callBack:ResultCallback<OrderResultEntity>,private val api:OrderApi,private val requestCall: RequestCall):
    RawJSONObjectCallback(){

        override fun onResponse(json: JSONObject?, id: Int) {
            if (json == null){
                // A null body shows a generic server error toast before the failure is reported.
                ToastUtils2.showShortToast(context,"服务器异常")
                callBack.onFailure()
                return
            }
            val result = JsonUtils.jsonToBean(json.toString(),OrderResultEntity::class.java)
            if (result != null && result.isSuccess){
                callBack.onSuccess(result)
            }else{
                // The server's errorMsg is shown only when present; for example, isSuccess false
                // with an empty errorMsg shows no toast and just calls onFailure.
                if (result != null && !TextUtils.isEmpty(result.errorMsg)){
                    ToastUtils2.showShortToast(context,result.errorMsg)
                }
                callBack.onFailure()
            }
        }

        override fun onError(call: Call?, e: Exception?, id: Int) {
            // 网络回调失败
            ToastUtils2.showShortToast(context,"网络已断开，请稍后重试")
            callBack.onFailure()
        }

        override fun onAfter(id: Int) {
            api.calls.remove(requestCall)
        }


    }

    /**
     * Expects the payload nested under the insuranceRelativeInfo key rather than at the top level
     * of the body.
     */
    class InsuranceInfoCallback(private val callBack:ResultCallback<InsuranceRelativeInfo>,private val api:OrderApi,private val requestCall:RequestCall):JsonObjectCallback(){

        override fun onResponse(json: JSONObject?, id: Int) {
            if (json == null){
                callBack.onFailure()
                return
            }
            // optJSONObject returns null when the key is missing or is not an object, so a null
            // string is passed to jsonToBean on the next line.
            val relativeObj = json.optJSONObject("insuranceRelativeInfo")
            val relativeInfo = JsonUtils.jsonToBean(relativeObj?.toString(),InsuranceRelativeInfo::class.java)
            // Success depends only on whether the conversion yields an object; no success flag in
            // the body is checked here.
            if (relativeInfo != null){
                callBack.onSuccess(relativeInfo)
            }else{
                callBack.onFailure()
            }
        }

        override fun onError(call: Call, e: Exception, id: Int) {
            callBack.onFailure()
        }

        override fun onAfter(id: Int) {
            // Removes this request from the shared list once it finishes, just as the other
            // tracked callbacks do.
            api.calls.remove(requestCall)
        }
    }
}
