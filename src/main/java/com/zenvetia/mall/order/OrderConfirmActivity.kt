/*
 * Shows the order confirmation screen for one course item. initData rebuilds the item from intent
 * extras and creates one OrderApi that the view model and every request here share. It then fires
 * the coupon, protocol-rule and gift requests. The insurance request is sent only after the coupon
 * request answers, so the insurance amount can deduct the coupon. A view-model flag opens gift
 * selection under request code 1235, and onActivityResult writes the chosen threshold back.
 * Pending requests are cancelled in onDestroy.
 */
package com.zenvetia.mall.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.databinding.ActivityOrderConfirmBinding
import com.zenvetia.mall.entity.ClassDetailEntity
import com.zenvetia.mall.entity.CouponInfoEntity
import com.zenvetia.mall.entity.InsuranceRelativeInfo
import com.zenvetia.mall.entity.ServiceResultEntity
import app.res3.LayoutIds
import app.res3.StringIds

@Route(path = "/mall/OrderConfirmActivity")
class OrderConfirmActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, classDetail: ClassDetailEntity, regionId: Int, regionName: String) {
            // @JvmStatic lets Java callers call this as a static method; it only delegates to
            // start.
            start(context, classDetail, regionId, regionName)
        }

        fun start(context: Context, classDetail: ClassDetailEntity, regionId: Int, regionName: String) {
            val intent = Intent(context, OrderConfirmActivity::class.java)
            // These extra keys must match the ones read in initData.
            intent.putExtra("ClassDetailEntity", classDetail)
            intent.putExtra("regionId", regionId)
            intent.putExtra("regionName", regionName)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityOrderConfirmBinding
    private lateinit var viewModel: OrderConfirmViewModel
    val viewCache = mutableMapOf<Int, View?>()
    private var classDetail: ClassDetailEntity? = null
    private var regionId = 0
    private var regionName = ""
    private var orderRequest: OrderApi? = null
    private var masterRenewalSerialNo = ""
    private var channelCode = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_order_confirm)
        super.onCreate(savedInstanceState)

        setActionBarTitle("确认订单")

        initData()
    }

    private fun initData() {
        classDetail = intent.getParcelableExtra("ClassDetailEntity")

        // With no parcelable item, a minimal one is built from the separate itemNo, itemName and
        // itemPrice extras. The price defaults to 0.0.
        if (classDetail == null) {
            classDetail = ClassDetailEntity()
            classDetail!!.itemNo = intent.getStringExtra("itemNo")
            classDetail!!.itemName = intent.getStringExtra("itemName")
            classDetail!!.price = intent.getDoubleExtra("itemPrice", 0.0)
        }
        regionId = intent.getIntExtra("regionId", 0)
        // Missing string extras become empty strings, so the view model never gets null here.
        masterRenewalSerialNo = intent.getStringExtra("masterRenewalSerialNo")?:""
        channelCode = intent.getStringExtra("channelCode")?:""
        "masterRenewalSerialNo$masterRenewalSerialNo"
        "channelCode$channelCode"


        regionName = intent.getStringExtra("regionName") ?: ""

        // initData must run before loadCoupon and loadProtocolRule, because both dereference this
        // field with !!.
        orderRequest = OrderApi()

        viewModel = OrderConfirmViewModel(this, classDetail!!, regionId, orderRequest!!, masterRenewalSerialNo,channelCode)
        binding.setViewModel(viewModel)
        binding.setClassDetail(classDetail)
        binding.setRegionName(regionName)

        // loadCoupon goes on to loadInsurance, so insurance is not loaded directly here.
        loadCoupon()

        loadProtocolRule()

        // Gifts are requested with an empty item number when the item has none.
        viewModel.getGifts(classDetail?.itemNo ?: "")

        // The callback fires on every change of the flag, including the reset to false below. The
        // get() check keeps that reset from opening the screen a second time.
        viewModel.intentChoseGift.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(viewModel.intentChoseGift.get() && viewModel.payGift != null && viewModel.currentThreshold != null) {
                    val intent =
                        OrderSelectGiftActivity.createIntent(this@OrderConfirmActivity, viewModel.payGift!!, viewModel.currentThreshold!!)
                    // Request code 1235 is handled in onActivityResult, which stores the returned
                    // threshold.
                    startActivityForResult(intent, 1235)
                    viewModel.intentChoseGift.set(false)
                }
            }
        })

    }

    private fun loadProtocolRule() {
        val callback = object : OrderApi.ResultCallback<ServiceResultEntity>() {
            override fun onSuccess(result: ServiceResultEntity) {
                // Only onSuccess is overridden here, so a failed request leaves
                // protocolRuleProvince as it was.
                viewModel.protocolRuleProvince = result.protocolRuleProvinceResult
            }
        }

        orderRequest!!.queryServiceInfo(classDetail?.itemNo ?: "", callback)
    }

    private fun loadInsurance() {
        if (classDetail == null) {
            return
        }

        val callback = object : OrderApi.ResultCallback<InsuranceRelativeInfo>() {
            override fun onSuccess(result: InsuranceRelativeInfo) {
                viewModel.handleResult(result)
            }

            override fun onFailure() {
                ToastUtils2.showShortToast(
                    this@OrderConfirmActivity,
                    getString(StringIds.mall_get_protection_field)
                )
            }
        }
        // The amount is the price minus the coupon's maxUsableValue. For example, a price of 199.0
        // with a 30.0 coupon gives 169.0, and with no coupon the full 199.0 is sent. A null itemNo
        // throws at the !!.
        orderRequest!!.queryInsurance(
                classDetail?.price?.minus(viewModel.coupon?.maxUsableValue
                        ?: 0.0) ?: 0.0, classDetail?.itemNo!!, callback)
    }

    private fun loadCoupon() {
        val couponCallback = object : OrderApi.ResultCallback<CouponInfoEntity>() {
            override fun onSuccess(entity: CouponInfoEntity) {
                // The binding and view model are updated only when an optimal coupon exists;
                // otherwise any earlier coupon stays.
                if (entity.optimalCoupon != null) {
                    binding.setCoupon(entity.optimalCoupon)
                    viewModel.coupon = entity.optimalCoupon
                }
                // Both success and failure continue to loadInsurance, so insurance is always
                // requested once, after the coupon answer.
                loadInsurance()
            }

            override fun onFailure() {
                loadInsurance()
            }
        }

        // The user id is sent as a string.
        orderRequest!!.queryCoupon(
                classDetail?.itemNo!!,
                UserPrefs.getUserId(this).toString(),
                couponCallback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when(requestCode) {
            1234 -> {
                // Only RESULT_OK for request 1234 marks the agreement as accepted; any other
                // result leaves agree unchanged.
                if(resultCode == Activity.RESULT_OK) {
                    viewModel.agree.set(true)
                }
            }
            1235 -> {
                // A missing result intent keeps the current threshold.
                viewModel.currentThreshold = data?.getParcelableExtra("currentThreshold") ?: viewModel.currentThreshold
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. handles the nullable field. All requests made through the shared OrderApi are
        // cancelled together.
        orderRequest?.cancelAll()
    }
}
