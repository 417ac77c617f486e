/*
 * Runs the cashier screen for one order. Each onStart asks the PaymentPresenter to load checkout
 * data for orderId, and the presenter answers through the PaymentView callbacks showLoading,
 * showPaymentInfo, onLoadSucceeded and onLoadFailed. showPaymentInfo leaves for the order or
 * success page when the order is cancelled or paid. Otherwise it starts the expiry countdown,
 * fills in the amounts, orders the pay methods and sets up an instalment entry, taken either from
 * a loan pay method or from InstalmentListViewModel, whose result onPayBankListLoaded appends. The
 * pay button hands the selected method and the unpaid amount to PayManager, and a pay-result
 * broadcast hides the content and reloads after three seconds.
 */
package com.zenvetia.mall.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.mall.entity.PayBankEntity
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.pay.PayManager
import com.zenvetia.core.utils.pay.PayReqParam
import com.zenvetia.core.utils.pay.PayResultListener
import com.zenvetia.mall.adapter.NewPaymentAdapter
import com.zenvetia.mall.databinding.ActivityAppPayBinding
import com.zenvetia.mall.databinding.DialogConfirmCancelPayBinding
import com.zenvetia.mall.order.instalment.InstalmentListActivity
import com.zenvetia.mall.order.instalment.InstalmentListViewModel
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import com.zenvetia.mall.order.instalment.entity.InstalmentParam
import com.zenvetia.mall.order.success.PaySuccessActivity
import app.payment.PaymentPresenter
import app.payment.PaymentPresenterImpl
import app.payment.PaymentView
import app.res3.CommonThemeRes
import app.res3.StringIds
import app.ui2.CenteredDialog
import app.ui2.CountdownTextTimer
import app.router.IdRes2
import app.dialog.AnimatedLoadingDialog
import pay.PayBankComparator
import java.util.Collections

/**
* 类描述 app支付界面
*/
@Route(path = "/mall/AppPayActivity")
class AppPayActivity : BaseActivity(),
    PaymentView, NewPaymentAdapter.OnPayBankClickListener{

    private lateinit var binding: ActivityAppPayBinding

    private lateinit var presenter: PaymentPresenter

    /**
     * Replaced on every showPaymentInfo that shows the countdown; the previous timer is cancelled
     * first.
     */
    private var countDownTimer: CountdownTextTimer? = null

    /**
     * Set only when the loaded status is neither CANCELLED nor PAYMENT_SUCCESS; stays null until
     * the first such load.
     */
    private var paymentEntity: PaymentEntity? = null

    private lateinit var adapter: NewPaymentAdapter

    lateinit var viewModel: InstalmentListViewModel

    private var orderId: String? = null

    private var fromVideoPage: Boolean = false //是否从视频页跳转过来

    /**
     * Filled by the generated ARouter injector from the "instalmentParam" intent extra.
     */
    @Autowired
    @JvmField
    var instalmentParam: InstalmentParam? = null

    private var loadingDialog: AnimatedLoadingDialog? = null

    private var cancelPayDialog: CenteredDialog? = null

    private var payResultReceiver: ResultOfPayReceiver? = null

    /**
     * Created with the no-argument constructor while the activity is constructed, so it posts to
     * that thread's looper; onDestroy clears its pending reloads.
     */
    private val payResultHandler = Handler()

    /**
     * Holds at most one entry, rewritten only in showPaymentInfo's loan branch, and is passed to
     * the instalment list by onPayBankClick.
     */
    private val installmentList = arrayListOf<InstalMentEntity>()

    companion object {

        // Puts only orderId in the intent, so fromVideoPage reads as false for intents built here.
        fun createIntent(context: Context, orderId: String): Intent {
            val intent = Intent(context, AppPayActivity::class.java)
            intent.putExtra("orderId", orderId)
            return intent
        }
    }

    override fun bindBackButton() {
        // Applies the same leave rule as onKeyDown: it finishes at once when nothing is owed or
        // the no-network view is showing, and asks for confirmation otherwise.
        customActionBar?.findViewById<View>(IdRes2.actionbarButtonBack)?.setOnClickListener {
            DensityUtils.hideSoftInput(this, it)
            if (presenter.getWaitPaidAmount() > 0) {
                //待支付金额大于0且无网络页未显示时，弹框确认是否离开支付
                if(binding.payNoNetworkView.visibility != View.GONE) {
                    finish()
                } else {
                    cancelPayDialog?.show()
                    UserActionLogger.logAction(this, "click_back","cashier_page")
                }
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set before super.onCreate, and initViews runs after it;
        // initViews must finish before onStart, which uses presenter and orderId.
        binding = ActivityAppPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        unregisterPayReceiver()
        payResultHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 重写系统 按下手机返回按钮时，未支付且金额大于0时，提示用户确认离开支付
     * 金额不大于0或无网络页显示时，按系统默认处理
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false without calling super keeps the activity open while the confirm dialog
        // is up; every other case gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter.getWaitPaidAmount() > 0) {
                if(binding.payNoNetworkView.visibility == View.GONE) {
                    cancelPayDialog?.show()
                    UserActionLogger.logAction(this, "click_back","cashier_page")
                    return false
                }
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only these two fields change; getIntent() still returns the first intent because
        // setIntent is not called.
        orderId = intent?.getStringExtra("orderId")
        fromVideoPage = intent?.getBooleanExtra("isFromVideoPage", false) ?: false
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the screen becomes visible again, so returning from another screen or
        // app refreshes the amounts and status.
        fetchPaymentData()
    }

    override fun onLoadFailed() {
        hideContentViews()
        loadingDialog?.dismiss()
        // Showing this view also makes both back paths finish without the confirm dialog.
        binding.payNoNetworkView.visibility = View.VISIBLE
    }

    override fun onLoadSucceeded() {
        binding.dataView.visibility = View.VISIBLE
        binding.toPayBtn.visibility = View.VISIBLE
        binding.payNoNetworkView.visibility = View.GONE
        loadingDialog?.dismiss()
    }

    // PaymentView's loading is the cashier's own dialog, the one onLoadSucceeded/onLoadFailed dismiss.
    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun getContext(): Context {
        return this
    }

    override fun onPayBankClick(payBank: PayBankEntity?) {
        //发送分期付款点击埋点
        val installmentParam = InstalmentParam(orderId, paymentEntity?.itemNo, paymentEntity?.itemTitle, installmentList)
        startActivity(InstalmentListActivity.createIntent(this, installmentParam))
        UserActionLogger.logAction(this, "click_loan","cashier_page")
    }

    private fun initViews() {
        setActionBarTitle("收银台")
        loadingDialog = AnimatedLoadingDialog(this)

        val cancelDialogBinding = DialogConfirmCancelPayBinding.inflate(layoutInflater)
        cancelPayDialog = CenteredDialog(this, cancelDialogBinding.root, CommonThemeRes.ConfirmCancelPayDialogStyle)
        cancelDialogBinding.leaveBtn.setOnClickListener(::onLeavePayClick)
        cancelDialogBinding.payBtn.setOnClickListener(::onContinuePayClick)
        // The receiver is registered here once per activity instance and unregistered in
        // onDestroy.
        registerPayReceiver()

        orderId = intent.getStringExtra("orderId")
        fromVideoPage = intent.getBooleanExtra("isFromVideoPage", false)
        presenter = PaymentPresenterImpl(this)

        viewModel = ViewModelProviders.of(this).get(InstalmentListViewModel::class.java)
        binding.paymentList.layoutManager = LinearLayoutManager(this)
        adapter = NewPaymentAdapter(this)
        binding.paymentList.adapter = adapter
        adapter.setClickListener(this)

        //没网点击刷新，重新去加载订单数据
        binding.payNoNetworkView.setOnRefreshListener(::onRefreshClick)

        // The observer is tied to this activity's lifecycle; results of checkLoansByItemNo arrive
        // in onPayBankListLoaded.
        viewModel.listLiveData.observe(this, ::onPayBankListLoaded)
    }

    private fun fetchPaymentData() {
        loadingDialog?.show()
        // A null orderId is sent as an empty string rather than skipping the request.
        presenter.loadCheckout(orderId ?: "")
    }

    /**
     * 展示收银台支付信息
     */
    override fun showPaymentInfo(paymentEntity: PaymentEntity) {
        // Both redirect branches return before paymentEntity is stored or any view is filled.
        if (paymentEntity.paymentStatus == "CANCELLED") {
            if (fromVideoPage) {
                // fromVideoPage selects the replacing order-page navigation; the same choice
                // recurs in the timer finish and in onLeavePayClick.
                presenter.openOrderItemReplace(orderId ?: "")
            } else {
                presenter.openOrderItemPage(orderId ?: "")
            }
            return
        } else if (paymentEntity.paymentStatus == "PAYMENT_SUCCESS") {
            // The success page is opened and this page finishes, so back from the success page
            // does not return here.
            PaySuccessActivity.start(this, orderId ?: "", fromVideoPage)
            finish()
            return
        }

        this.paymentEntity = paymentEntity
        // The countdown bar is shown only when expiredDate is non-empty and its formatted clock
        // text is exactly 10 characters; in every other case the bar is hidden.
        if (!TextUtils.isEmpty(paymentEntity.expiredDate) &&
            DateTimeUtils.formatDurationClock(paymentEntity.expiredDate!!.toLong()).length == 10
        ) {
            binding.payCountDownRl.visibility = View.VISIBLE
            // Cancelling first stops an earlier timer from a previous load from writing into the
            // same countDownText.
            countDownTimer?.cancel()
            countDownTimer = CountdownTextTimer(this,
                paymentEntity.expiredDate!!.toLong(), 1, binding.countDownText)
            countDownTimer?.setOnFinishListener(object : CountdownTextTimer.OnFinishListener {
                override fun onFinish() {
                    super.onFinish()
                    if (fromVideoPage) {
                        presenter.openOrderItemReplace(orderId ?: "")
                    } else {
                        presenter.openOrderItemPage(orderId ?: "")
                    }
                }
            })
            countDownTimer?.start()
        } else {
            binding.payCountDownRl.visibility = View.GONE
        }

        binding.orderId.text = paymentEntity.orderNumber ?: ""
        binding.amountPayable.text = resources.getString(StringIds.total_amount, NumberFormats.formatter.formatAmount(presenter.getTotalAmount()))
        binding.amountPaid.text = resources.getString(StringIds.amount_paid_value, NumberFormats.formatter.formatAmount(presenter.getPaidUpAmount()))
        binding.toPayBtn.text = resources.getString(StringIds.to_pay, NumberFormats.formatter.formatAmount(presenter.getWaitPaidAmount()))

        //支付方式排序
        if (paymentEntity.payBankList != null) {
            // Sorts the entity's own list in place, then flags FM_ALIPAY as default and clears the
            // flag on the others. For example, sorted [FM_WEIXIN, FM_ALIPAY] gives flags [0, 1]
            // and selected position 1. With no FM_ALIPAY entry, setSelectedPosition is not called
            // here.
            Collections.sort(paymentEntity.payBankList, PayBankComparator())
            for (payBankIndex in paymentEntity.payBankList!!.indices) {
                if (paymentEntity.payBankList!![payBankIndex].payMethodCode == "FM_ALIPAY") {
                    paymentEntity.payBankList!![payBankIndex].defaultCheckFlag = 1
                    //设置支付宝为默认支付方式
                    adapter.setSelectedPosition(payBankIndex)
                } else {
                    paymentEntity.payBankList!![payBankIndex].defaultCheckFlag = 0
                }
            }
        }

        adapter.setPayBanks(paymentEntity.payBankList)

        //canChangeLoan为1且isContainLoan为0时，按商品编号查询分期数据
        if (paymentEntity.canChangeLoan == 1 && paymentEntity.isContainLoan == 0) {
            paymentEntity.itemNo?.let {
                viewModel.checkLoansByItemNo(it, UserPrefs.getPhoneNumber(this))
            }
        } else {
            if (paymentEntity.payBankList != null) {
                //isLoan为1 是分期支付，这里设置数据显示
                for (payBank in paymentEntity.payBankList!!) {
                    if (payBank.isLoan == 1) {
                        // The two dates are now plus 2*86,400,000 ms (two days) and now minus one
                        // second, both formatted by DateTimeUtils.formatDateTime.
                        val instalMentEntity = InstalMentEntity(payBank.payMethodCode, payBank.payMethodName,
                            payBank.tradeAmount?.toFloat(), "",
                            DateTimeUtils.formatDateTime(System.currentTimeMillis() + 2*(60 * 60 * 24 * 1000)),
                            DateTimeUtils.formatDateTime(System.currentTimeMillis() - 1L * 1000))
                        //tradeStatus不为success时，按可选分期处理
                        if (payBank.tradeStatus != "success") {
                            payBank.mInstallments = "SELECTED_INSTALLMENT"
                            payBank.mInstallmentListSize = 1
                            instalMentEntity.loanAmount = payBank.payMaxLimitAmount?.toFloat()
                        } else {
                            payBank.mInstallments = "FIXED_INSTALLMENT"
                        }
                        // Clearing first keeps repeated loads from piling up entries; break stops
                        // at the first loan method.
                        installmentList.clear()
                        installmentList.add(instalMentEntity)
                        break
                    }
                }
                // Sets the list a second time so that the adapter sees the mInstallments and list
                // size just written.
                adapter.setPayBanks(paymentEntity.payBankList!!)
            }
        }

        //只负责付款当前未付款的金额
        binding.toPayBtn.setOnClickListener { _ ->
            val curPayBankEntity = adapter.selectedPayBank
            val reqParam = PayReqParam.create(this, curPayBankEntity.payMethodCode ?: "FM_WEIXIN")
            reqParam.orderNumber = orderId ?: ""
            reqParam.payAmountInput = "${paymentEntity.waitPaidAmount}"

            PayManager().pay(this, reqParam, object : PayResultListener() {
                // Nothing happens here; the screen refreshes through the pay-result broadcast
                // receiver or the next onStart.
                override fun onFinish() {

                }

                override fun onError(message: String?) {
                    if (!TextUtils.isEmpty(message))
                        ToastUtils2.showShortToast(this@AppPayActivity, message)
                }

            })
            UserActionLogger.logAction(this, "click_gopay","cashier_page")
        }
    }

    private fun onLeavePayClick(view: View) {
        // The dialog is dismissed before navigating to the order page, in replace form when
        // fromVideoPage is set.
        cancelPayDialog?.dismiss()
        if (fromVideoPage) {
            presenter.openOrderItemReplace(orderId ?: "")
        } else {
            presenter.openOrderItemPage(orderId ?: "")
        }
        UserActionLogger.logAction(this, "click_leave","cashier_page")
    }

    private fun onContinuePayClick(view: View) {
        cancelPayDialog?.dismiss()
        UserActionLogger.logAction(this, "click_continuepay","cashier_page")
    }

    private fun onRefreshClick() {
        // Same request as fetchPaymentData; the no-network view stays until onLoadSucceeded hides
        // it.
        loadingDialog?.show()
        presenter.loadCheckout(orderId ?: "")
    }

    //分期数据加载后，在支付方式末尾追加分期入口
    private fun onPayBankListLoaded(list: List<InstalMentEntity>?) {
        // A null or empty result leaves the adapter as it is.
        if (list == null || list.isEmpty()) return

        // This list.size still refers to the parameter; the local list declared next shadows it
        // only from then on.
        val lastPayBank = PayBankEntity(isLoan = 1, mInstallmentListSize = list.size, mInstallments = "SELECTED_INSTALLMENT")
        // Builds a copy, so paymentEntity.payBankList itself is never extended. For example, 3 pay
        // methods and 4 plans give 4 rows, the last with mInstallmentListSize 4. If paymentEntity
        // is still null, only the instalment row is shown.
        val list = ArrayList<PayBankEntity>()
        paymentEntity?.let {
            if (it.payBankList != null) {
                list.addAll(it.payBankList!!)
            }
        }
        list.add(lastPayBank)
        adapter.setPayBanks(list)
    }

    private fun registerPayReceiver() {
        payResultReceiver = ResultOfPayReceiver()
        val intentFilter = IntentFilter()
        // Only broadcasts with this exact action reach ResultOfPayReceiver.
        intentFilter.addAction("com.zenvetia.app.ACTION_PAY_RESULT")
        registerReceiver(payResultReceiver, intentFilter)
    }

    private fun unregisterPayReceiver() {
        if (payResultReceiver != null) {
            // payResultReceiver is never reset to null, so this relies on being called once, from
            // onDestroy.
            unregisterReceiver(payResultReceiver)
        }
    }

    /**
     * 收到支付结果广播后，等待三秒重新加载支付数据
     */
    inner class ResultOfPayReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // The content is hidden for the three-second wait, and fetchPaymentData shows the
            // loading dialog again right after dismissing it; onDestroy removes the pending
            // callback.
            loadingDialog?.show()
            hideContentViews()
            payResultHandler.postDelayed({
                loadingDialog?.dismiss()
                fetchPaymentData()
            }, 3000)
        }
    }

    fun hideContentViews() {
        // Hiding all three leaves only the loading dialog visible; onLoadFailed then shows the
        // no-network view again.
        binding.dataView.visibility = View.GONE
        binding.toPayBtn.visibility = View.GONE
        binding.payNoNetworkView.visibility = View.GONE
    }


}
