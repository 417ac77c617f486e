/*
 * Backs an order confirmation screen with data-binding fields, keeps the payable price current and
 * builds the order request. Selecting insurance changes selectInsur, whose map callback recomputes
 * sumInsurAmmount, whose property callback recomputes payPrice. Setting coupon recomputes payPrice
 * directly and re-picks the gift threshold. getGifts sets payGift and picks currentThreshold,
 * whose setter refreshes giftNote. submitOrder checks the agreement, insurance and gift choices,
 * then calls createOrder and keeps submit disabled until the callback returns.
 */
package com.zenvetia.mall.order

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableMap
import binding.BR
import app.router.WebActivityBuilder
import com.zenvetia.core.IViewModel
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.ClassDetailEntity
import com.zenvetia.mall.entity.CreateActivityDataEntity
import com.zenvetia.mall.entity.CreateActivityEntity
import com.zenvetia.mall.entity.CreateOrderRequestEntity
import com.zenvetia.mall.entity.InsuranceRelativeInfo
import com.zenvetia.mall.entity.InsuranceShowInfo
import com.zenvetia.mall.entity.OptimalCoupon
import com.zenvetia.mall.entity.OrderResultEntity
import com.zenvetia.mall.entity.ProtocolRuleProvince
import com.zenvetia.mall.entity.activity.ActivityResultEntity
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity
import com.zenvetia.mall.entity.activity.ThresholdEntity
import com.zenvetia.mall.order.agreement.AgreementActivity
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * context is cast to BaseActivity in checkProtocol and clickAgree, so those two calls need an
 * activity context.
 */
class OrderConfirmViewModel(var context: Context, var detail: ClassDetailEntity, var regionId: Int, var model: OrderApi,
                            var masterRenewalSerialNo :String?,var channelCode :String?) : BaseObservable(), IViewModel {

    private val TAG = OrderConfirmViewModel::class.java.simpleName
    /**
     * Page key passed with every UserActionLogger event from this screen.
     */
    private val PAGEKEY = "confirm_page"

    /**
     * Starts false, so submitOrder shows the agreement toast and stops until this becomes true.
     */
    val agree: ObservableBoolean = ObservableBoolean(false)

    /**支付总价*/
    val payPrice: ObservableDouble = ObservableDouble()

    /**是否是随到随学*/
    val isFlexibleService: ObservableBoolean = ObservableBoolean(false)

    /**
     * A null or empty province list sets isFlexibleService to false, and a non-empty one sets it
     * to true.
     */
    var protocolRuleProvince: ArrayList<ProtocolRuleProvince>? = null
        set(value) {
            field = value
            isFlexibleService.set(CollectionUtils2.isNotEmptyCollection(value))
        }

    /**
     * Set by handleResult; when true, clickBuyInsurance keeps at most one insurance product
     * selected.
     */
    private val singleChoice: ObservableBoolean = ObservableBoolean(false)

    /**投保产品*/
    val insurList = ObservableArrayList<InsuranceShowInfo>()

    /**选择的投保产品*/
    val selectInsur = ObservableArrayMap<String, InsuranceShowInfo>()

    /**投保产品总额*/
    val sumInsurAmmount = ObservableDouble()

    /**优惠券*/
    var coupon: OptimalCoupon? = null
        set(value) {
            // The field is assigned first because calculatePrice reads it. sumCouponValue is
            // updated before handleActivityResult because threshold filtering subtracts it from
            // the price.
            field = value
            payPrice.set(calculatePrice())
            sumCouponValue.set(value?.maxUsableValue ?: 0.0)
            handleActivityResult()
        }
    val sumCouponValue = ObservableDouble()

    /**提交按钮是否可用*/
    val submitEnable = ObservableBoolean(true)

    /**买赠相关领域************************************************************************************/
    /**购买活动*/
    var payGift: PayGiftActivityEntity? = null

    /**购买当前档*/
    @get:Bindable
    var currentThreshold: ThresholdEntity? = null
        set(value) {
            // giftNote is rebuilt before the change is announced, so bound views read a matching
            // note.
            field = value
            handleGiftNote()
            notifyPropertyChanged(BR.currentThreshold)
        }

    var giftNote: ObservableField<String> = ObservableField()

    /**点击选择赠品*/
    fun selectGift() {
        intentChoseGift.set(true)
    }

    /**
     * Only selectGift writes to it, and it only ever sets it to true.
     */
    var intentChoseGift: ObservableBoolean = ObservableBoolean(false)

    init {
        // No insurance or coupon is applied yet, so the starting payable price is the bare item
        // price.
        payPrice.set(detail.price)

        registerListner()
    }

    /**计算价格*/
    private fun calculatePrice(): Double {
        //添加保险费
        var all = detail.price + sumInsurAmmount.get()
        //减掉优惠券
        coupon?.run {
            // Subtracting through BigDecimal avoids double rounding noise: 0.3 minus 0.1 gives 0.2
            // here, not 0.19999999999999998. The insurance sum above is still added as a plain
            // double.
            all = BigDecimal.valueOf(all).subtract(BigDecimal.valueOf(this.maxUsableValue)).toDouble()
        }
        return all
    }

    /**验证是否支付保险*/
    private fun checkBuyInsurance(): Boolean {
        // Only a product with payer 1 and a premium of exactly 0.0 that is not in selectInsur
        // makes this false. Every other product passes whether or not it is selected.
        insurList.forEach {
            if (it.payer == 1) {
                if (it.premium == 0.0 && selectInsur.get(it.insuranceNo) == null) return false
            }
        }
        return true
    }

    /**
     * Returns at most one entity, holding the activity's id and type, the threshold's levelVal and
     * the skuIds of the selected gifts. It returns an empty list when there is no payGift, no
     * threshold or no selected gift.
     */
    private fun getCreateActivity(): List<CreateActivityEntity> {
        var thre = currentThreshold
        var gift = thre?.giftList?.filter {
            it.selected
        }
        payGift?.run {
            if (thre == null || CollectionUtils2.isEmptyCollection(gift)) return emptyList()
            var entity = CreateActivityEntity()
            entity.activityId = this.activityId
            entity.activityType = this.activityType
            var inEntity = CreateActivityDataEntity()
            inEntity.levelVal = thre.levelVal
            inEntity.giftList = ArrayList(gift!!.map { it.skuId })
            entity.data = inEntity
            return listOf(entity)
        }
        return emptyList()
    }

    /**显示投保价格文本*/
    fun getInsurancePriceText(price: Double): String {
        return getPriceNote(price, "元", "赠送")
    }

    fun getPriceText(price: Double): String {
        return getPriceNote(price, "元", null)
    }
    fun getPriceTextWithOutYuan(price: Double): String {
        return getPriceNote(price,"",null)
    }

    /**destZero若为null则不生效*/
    private fun getPriceNote(price: Double, unit: String = "", destZero: String?): String {
        if (price == 0.0 && destZero != null) return destZero //免费
        return if (price == Math.floor(price)) { //整数
            price.toInt().toString() + unit
        } else { //小数
            DecimalFormat("0.00").format(price) + unit
        }
    }

    /**协议*/
    fun checkProtocol() {
        UserActionLogger.logAction(context, "click_agreement", PAGEKEY)
        // Passes the current agree value and REQUESTCODE_AGREEMENT. agree is not changed in this
        // method.
        AgreementActivity.start(context as BaseActivity, detail.itemNo ?: "", regionId, REQUESTCODE_AGREEMENT, agree.get(), protocolRuleProvince)
   }

    /**点击协议对勾*/
    fun clickAgree() {
        AgreementActivity.start(context as BaseActivity, detail.itemNo ?: "", regionId, REQUESTCODE_AGREEMENT, agree.get(), protocolRuleProvince)
    }

    /**更新保险列表*/
    fun handleResult(info: InsuranceRelativeInfo) {
        // chooseType 1 switches on single choice. New products are appended to insurList, not
        // swapped in.
        singleChoice.set(info.chooseType == 1)
        insurList.addAll(info.insuranceShowInfoList)
    }

    /**点击购买保险*/
    fun clickBuyInsurance(info: InsuranceShowInfo) {
        UserActionLogger.logAction(context,"click_tick_insurance", PAGEKEY)
        // insuranceNo is the map key, so a product without one cannot be selected.
        if (TextUtils.isEmpty(info.insuranceNo)) return
        val no = info.insuranceNo!!
        // Tapping a selected product removes it. In single-choice mode, a new pick first clears
        // the earlier one. Each change fires the map callback that recomputes the price.
        if (selectInsur.containsKey(no)) {
            selectInsur.remove(no)
        } else {
            if (selectInsur.size > 0 && singleChoice.get()) selectInsur.clear()
            selectInsur.put(no, info)
        }
    }

    /**查看投保协议*/
    fun checkInsurance(info: InsuranceShowInfo) {
        UserActionLogger.logAction(context,"click_insurance", PAGEKEY)
        // protocolUrl is preferred, consignUrl is the fallback, and nothing opens when both are
        // empty.
        if (!TextUtils.isEmpty(info.protocolUrl)) {
            WebActivityBuilder().setUrl(info.protocolUrl).setTitle("投保协议").navigate()
        } else if (!TextUtils.isEmpty(info.consignUrl)) {
            WebActivityBuilder().setUrl(info.consignUrl).setTitle("投保协议").navigate()
        }
    }

    /**获取赠品列表*/
    fun getGifts(itemNo: String) {
        // Only success is handled, so on failure payGift and the threshold keep their earlier
        // values.
        model.queryActivity(itemNo, object : OrderApi.ResultCallback<ActivityResultEntity>() {
            override fun onSuccess(result: ActivityResultEntity) {
                handleActivityResult(result)
            }
        })
    }

    fun handleActivityResult(result : ActivityResultEntity){
        result.recommendActivityIds?.run {
            // Inside run, payGiftActivity is read from recommendActivityIds. A gift activity is
            // chosen only when that value is above 0 and the result's list is not empty.
            if (payGiftActivity>0 && !CollectionUtils2.isEmptyCollection(result.payGiftActivity)){
                payGift = result.pickRecommendGift()
                handleActivityResult()
            }
        }
    }

    /**提交订单*/
    fun submitOrder() {
        UserActionLogger.logAction(context, "click_go_pay", PAGEKEY)
        // The checks run in this order: agreement, then insurance, then gift count. The first
        // failure shows a toast and returns before any request is built.
        if (!agree.get()) {
            ToastUtils2.showShortToast(context, "请先阅读协议")
            return
        }
        if (!checkBuyInsurance()) {
            ToastUtils2.showShortToast(context, "请勾选投保协议")
            return
        }
        val selectNum = currentThreshold?.giftList?.filter {
            it.selected
        }?.size ?: 0
        payGift?.run {
            // Only applies when there is a threshold and presentType is 1. The number of selected
            // gifts must then equal presentRandomSelectNum exactly.
            if (currentThreshold != null && (this.presentType == 1) && (selectNum != this.presentRandomSelectNum)) {
                ToastUtils2.showShortToast(context, "请选择赠品")
                return
            }
        }
        val request = CreateOrderRequestEntity()
        request.orderType = "NORMAL"
        request.stuId = UserPrefs.getUserId(context).toString()
        // payPrice already has the counted insurance premiums added and the coupon subtracted.
        request.totalAmount = payPrice.get()
        request.bizDate = DateTimeUtils.formatDateWithPattern(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        request.itemNo = detail.itemNo ?: ""
        request.itemTitle = detail.itemName ?: ""
        request.itemPrice = detail.price
        request.couponAmount = coupon?.maxUsableValue ?: 0.0
        request.couponNumber = coupon?.couponNumbers ?: ""
        request.loanCouponNumber = ""
        request.provinceId = regionId
        request.insureAmount = sumInsurAmmount.get()
        request.insurances = selectInsur.values.toList()
        request.activityList = getCreateActivity()
        request.masterRenewalSerialNo = masterRenewalSerialNo ?: ""
        request.channelCode = channelCode ?: ""
        // Blocks repeat taps while the request is in flight. Both the success and failure
        // callbacks re-enable it.
        submitEnable.set(false)
        model.createOrder(context, request, object : OrderApi.ResultCallback<OrderResultEntity>() {
            override fun onSuccess(result: OrderResultEntity) {
                val intent = AppPayActivity.createIntent(context, result.orderNumber)
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
                submitEnable.set(true)
            }

            override fun onFailure() {
                super.onFailure()
                submitEnable.set(true)
            }
        })
    }

    private fun registerListner() {
        selectInsur.addOnMapChangedCallback(object : ObservableMap.OnMapChangedCallback<ObservableMap<String, InsuranceShowInfo>, String, InsuranceShowInfo>() {
            override fun onMapChanged(sender: ObservableMap<String, InsuranceShowInfo>, key: String?) {
                // The sum is rebuilt from scratch on every map change, and only payer 2 premiums
                // count. For example, selecting a payer 2 product at 30 and a payer 1 product at
                // 20 gives 30.
                var sum = 0.0
                selectInsur.entries.forEach {
                    val info = it.value
                    if (info.payer == 2) sum += info.premium
                }
                sumInsurAmmount.set(sum)
            }
        })
        // ObservableDouble notifies only when its value actually changes. So payPrice is
        // recomputed here only when the insurance sum moves, while coupon changes recompute it in
        // their own setter.
        sumInsurAmmount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                payPrice.set(calculatePrice())
            }
        })
    }

    private fun handleActivityResult(){
        payGift?.run {
            // With no threshold list this returns without touching currentThreshold, so any
            // earlier threshold stays.
            if (CollectionUtils2.isEmptyCollection(this.thresholdInfo)) return
            val tempPrice = detail.price - sumCouponValue.get()
            val all = this.thresholdInfo
            val filter = ArrayList<ThresholdEntity>()
            all.forEach {
                // 0：按折扣比较（十分制）；-1：不限；其余按扣除优惠券后的价格比较
                val cancel = when (this.thresholdType) {
                    // For example, with a price of 200 and a coupon of 40, tempPrice is 160 and
                    // the ratio is 8.0, so only levels up to 8 pass. Type 1 and any other type
                    // keep levels up to 160. A price of 0 under type 0 keeps none.
                    0 -> !(detail.price != 0.0 && (it.levelVal <= 10 * tempPrice / detail.price))
                    1 -> !(it.levelVal <= tempPrice)
                    -1 -> false
                    else -> !(it.levelVal <= tempPrice)
                }
                if (!cancel) filter.add(it)
            }
            // The first passing threshold in list order wins. Assigning it runs the setter, which
            // refreshes giftNote and notifies BR.currentThreshold.
            currentThreshold = if (CollectionUtils2.isNotEmptyCollection(filter)) filter.first() else null
        }
    }

    private fun handleGiftNote() {
        val thre = currentThreshold
        if (thre == null) {
            giftNote.set("")
            return
        }
        val selected = thre.giftList.filter {
            it.selected
        }
        // With nothing selected, the note counts the available gifts. That is the whole gift list
        // when presentType is 0 or missing, and presentRandomSelectNum otherwise. Once gifts are
        // selected, it shows how many.
        giftNote.set(if (CollectionUtils2.isEmptyCollection(selected)) "${if(payGift?.presentType?:0==0)thre.giftList.size else payGift?.presentRandomSelectNum?:0}个赠品可选" else "已选${selected.size}个赠品")
    }

    /**
     * Request codes for activity results; REQUESTCODE_AGREEMENT is passed to
     * AgreementActivity.start.
     */
    companion object {
        /**协议*/
        const val REQUESTCODE_AGREEMENT = 1234
        /**选赠品*/
        const val REQUESTCODE_GIFT = 1235
    }

}
