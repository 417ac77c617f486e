/*
 * Shows the page that follows a payment. It reads an order number from the launching Intent and
 * asks a presenter for the order details, and the two PaySuccessView callbacks switch between the
 * detail layout and a retry error view. On success it schedules an account reload and sends a
 * cache-invalidation request. Back is swallowed, so the confirm button is the way on.
 */
package com.zenvetia.mall.order.success

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.mall.databinding.ActivityPaySuccessBinding
import http.Http
import paysuccess.PaySuccessPresenter
import paysuccess.PaySuccessPresenterImpl
import paysuccess.PaySuccessView
import app.router.IdRes2
import app.router.UserPackageHolder
import app.router.VipStatusManager
import router.Router

/**
 * 支付成功结果页
 */
class PaySuccessActivity : BaseActivity(), PaySuccessView {

    private lateinit var binding: ActivityPaySuccessBinding
    private var presenter: PaySuccessPresenter? = null
    private var fromVideo: Boolean = false
    /**
     * Nullable so onDestroy can clear it and drop it. That prevents the delayed account reload
     * from running after the page is gone.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPaySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        presenter = PaySuccessPresenterImpl(this)
        setupViews()
        loadOrderFromIntent()
    }

    private fun setupViews() {
        setActionBarTitle("启明机构收银台")
        val text = "您可与在【我的】页面中的【我的订单】中查看订单详情"
        val targetArray1 = arrayOf("【我的】", "【我的订单】")
        val spanText = SpannableString(text)
        val color = Color.parseColor("#3A3A3A")
        for (target in targetArray1) {
            // Colours each bracketed phrase from indexOf to indexOf plus its length. For example,
            // 【我的】 starts at index 4 with length 4, so the span covers 4 to 8.
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading onto text inserted at
            // either edge.
            val index1: Int = text.indexOf(target)
            val end = index1 + target.length
            spanText.setSpan(
                ForegroundColorSpan(color),
                index1,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.explainText.setText(spanText)

        val tips = "重要提示：启明不会以订单异常，系统升级为由，要求您点击任何链接进行退款操作。"
        val targetArray = arrayOf("重要提示：")
        val spanTextTips = SpannableString(tips)
        for (target in targetArray) {
            // The tips prefix sits at index 0 with length 5, so only characters 0 to 5 are
            // coloured.
            val index1: Int = tips.indexOf(target)
            val end = index1 + target.length
            spanTextTips.setSpan(
                ForegroundColorSpan(color),
                index1,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tipsText.setText(spanTextTips)
        // Hides the action bar back button, leaving the header with no exit. The hardware Back key
        // is handled separately in onKeyDown.
        customActionBar.findViewById<View>(IdRes2.actionbarButtonBack).setVisibility(View.GONE);
    }

    /**
     * Re-reads the Intent on every call, so reloadOrder retries with the same order number.
     * Without an order number, nothing is loaded and the VIP status refresh is skipped as well.
     */
    private fun loadOrderFromIntent() {
        val intent = this.intent
        val orderNumber = intent.getStringExtra("orderNumber")
        fromVideo = intent.getBooleanExtra("fromVideo", false)
        orderNumber?.let {
            presenter?.loadOrderDetail(it)

            VipStatusManager.getInstance(applicationContext).refreshStatus()
        }
    }

    override fun showPaySuccess(courseName: String, orderNumber: String, orderPay: Double) {
        binding.errorView.visibility = View.GONE
        binding.scrollView.visibility = View.VISIBLE
        binding.confirmButton.visibility = View.VISIBLE

        binding.realNameText.text = courseName
        binding.realNumberText.text = orderNumber
        binding.realMoneyText.text = NumberFormats.formatter.formatAmount(orderPay)
        binding.confirmButton.setOnClickListener {
            onConfirmClick(it)
        }

        // Runs on every success callback, so a success that follows a retry schedules another
        // delayed reload.
        scheduleCacheInvalidation()
    }

    override fun showRetryState() {
        binding.errorView.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.confirmButton.visibility = View.GONE
        binding.errorView.setOnRefreshListener {
            reloadOrder()
        }
    }

    private fun reloadOrder() {
        loadOrderFromIntent()
    }

    private fun scheduleCacheInvalidation() {
        // The account reload is posted with a 2000 ms delay before the invalidCache request is
        // built and executed with a null argument.
        handler?.postDelayed(this::refreshAccountState, 2_000)
        Http.newJsonBuilder()
            .url("login/account/invalidCache")
            .setUserId(applicationContext)
            .build()
            .execute(null)
    }

    private fun refreshAccountState() {
        UserPackageHolder.reload(applicationContext)
    }

    private fun onConfirmClick(view: View) {
        AnalyticsSender.logAction(applicationContext, "click_confirm", "paysuccess_pay")
        // intentHome is the negation of fromVideo. A page launched from video passes false and
        // finishes itself; otherwise it passes true and stays in the back stack.
        Router.getInstance().build("/app/ZenvetiaProtocolActivity")
            .withBoolean("intentHome", !fromVideo)
            .navigation(this)
        if (fromVideo) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back, so the page only shows a toast and stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastUtils2.showShortToast(this, "请确认协议，完成入学流程")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        presenter = null
        // Removing all callbacks cancels any pending refreshAccountState before the handler
        // reference is dropped.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    companion object Launcher {
        /**
         * These extra keys must match the ones read in loadOrderFromIntent, where a missing
         * fromVideo defaults to false.
         */
        fun start(activity: Activity, orderNumber: String, fromVideo : Boolean) {
            val intent = Intent(activity, PaySuccessActivity::class.java)
            intent.putExtra("orderNumber", orderNumber)
            intent.putExtra("fromVideo", fromVideo)
            activity.startActivity(intent)
        }
    }
}
