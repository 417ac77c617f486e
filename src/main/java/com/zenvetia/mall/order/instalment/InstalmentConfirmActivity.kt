/*
 * Shows an instalment loan application for confirmation, then submits it for payment. The three
 * autowired fields are read from launch extras, and initViews wires the view model's LiveData for
 * the maximum loan amount, the customer name and the pay result to the views. Submit branches on
 * the pay method code: one code needs a letter instalment code, one opens a separate screen, and
 * the rest go straight to a confirmation dialog. Confirming fills the request and asks the view
 * model to pay. The result then reopens the order pay screen or opens a web page.
 */
package com.zenvetia.mall.order.instalment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ReplacementTransformationMethod
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.StringUtils
import com.zenvetia.core.utils.pay.PayManager
import com.zenvetia.core.utils.pay.PayReqParam
import com.zenvetia.core.utils.pay.PayResponse
import com.zenvetia.mall.databinding.ActivityInstalmentConfirmBinding
import com.zenvetia.mall.order.AppPayActivity
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import app.router.WebActivityBuilder
import app.res3.StringIds

@Route(path = "/mall/InstalmentConfirmActivity")
class InstalmentConfirmActivity : BaseActivity() {

    /**
     * Filled from the extra of the same name by the autowired injector; when it is null, onCreate
     * skips all view setup.
     */
    @Autowired
    @JvmField
    var payReqParam: PayReqParam? = null

    @Autowired
    @JvmField
    var orderName: String? = null

    @Autowired
    @JvmField
    var instalmentItem: InstalMentEntity? = null

    private lateinit var binding: ActivityInstalmentConfirmBinding

    lateinit var viewModel: InstalmentConfirmViewModel

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 构造跳转意图
         * @param context 上下文
         * @param param 支付参数
         * @param orderName 订单名称
         * @param item 分期信息 [InstalMentEntity]
         * @return 跳转 [Intent]
         */
        fun createIntent(
            context: Context, param: PayReqParam, orderName: String?, item: InstalMentEntity?
        ): Intent {
            // The bundle keys match the field names that the injector reads back; renaming a key
            // on one side alone leaves that field null.
            val intent = Intent(context, InstalmentConfirmActivity::class.java)
            intent.putExtras(Bundle().apply {
                putParcelable("payReqParam", param)
                putString("orderName", orderName)
                putParcelable("instalmentItem", item)
            })
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityInstalmentConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // With no pay parameters the inflated layout stays on screen, with no listeners and no
        // view model.
        if (payReqParam == null) return
        initViews()
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        setActionBarTitle("确认申请信息")
        binding.instalmentPhoneValue.text = UserPrefs.getPhoneNumber(this)
        binding.instalmentOrderNameValue.text = orderName
        binding.instalmentPhoneValue.setOnClickListener {
            ToastUtils2.showWarningToast(this, "手机号不可修改")
        }
        binding.instalmentChannelValue.text = getString(StringIds.instalment_channel_suffix, instalmentItem?.channelName ?: "")

        // Only FM_JINRONG shows the instalment-code field, and that field displays lowercase
        // letters as uppercase; only the display changes, not the stored text.
        if (payReqParam?.payMethodCode == "FM_JINRONG") {
            binding.instalmentCCodeTitle.visibility = View.VISIBLE
            binding.instalmentCCodeValue.visibility = View.VISIBLE
            binding.instalmentCCodeValue.transformationMethod = UpperCaseTransformation()
        } else {
            binding.instalmentCCodeTitle.visibility = View.GONE
            binding.instalmentCCodeValue.visibility = View.GONE
        }

        viewModel = ViewModelProviders.of(this).get(InstalmentConfirmViewModel::class.java)
        viewModel.maxLoanAmount.observe(this, Observer { showPayAmount(it) })
        // The maximum-amount query runs only when both loanCode and orderNumber are non-null,
        // since each return@run leaves its own block. Otherwise the amount never arrives and
        // submit returns early.
        instalmentItem?.run {
            loanCode ?: return@run
            payReqParam?.run {
                orderNumber ?: return@run
                viewModel.queryMaxLoanAmount(orderNumber!!, loanCode!!)
            }
        }

        viewModel.userName.observe(this, Observer { showCustomerName(it) })
        viewModel.fetchUserName(UserPrefs.getUserIdString(this))

        binding.instalmentSubmit.setOnClickListener { onSubmitClick(it) }
        viewModel.payResult.observe(this, Observer { handlePayResponse(it) })

        bindInputWatchers()
    }

    /**
     * 提交按钮点击事件
     */
    private fun onSubmitClick(view: View) {
        UserActionLogger.logActionInternal(this, "click_loan_submission", "loan_information_page", instalmentItem?.channelCode)
        // Submit silently does nothing until a maximum amount has been received and a name is
        // entered; only a bad instalment code shows a message.
        val remaining = viewModel.maxLoanAmount.value
        if (remaining.isNullOrEmpty()) return
        if (binding.instalmentCNameValue.text.isNullOrBlank()) return
        if (payReqParam?.payMethodCode == "FM_JINRONG") {
            val amortizeCode = binding.instalmentCCodeValue.text.toString()
            // The raw text is checked, so "abcde" fails on length before isAlpha is consulted; the
            // text is uppercased later, in showConfirmDialog.
            if (amortizeCode.length < 6 || !StringUtils.isAlpha(amortizeCode)) {
                ToastUtils2.showWarningToast(this, "请输入正确分期码")
                return
            }
        } else if (payReqParam?.payMethodCode == "FM_HRYD") {
            val intent = Intent(this, InstalmentEduCodeActivity::class.java)
            startActivity(intent)
            return
        }

        payReqParam?.run { showConfirmDialog(this) }
    }

    /**
     * 处理支付结果
     */
    private fun handlePayResponse(payResponse: PayResponse?) {
        // A null response is ignored, and pay methods other than FM_JINRONG and FM_SECOOCREDIT get
        // no handling here.
        payResponse ?: return
        if (payReqParam?.payMethodCode == "FM_JINRONG") {
            payReqParam?.run {
                orderNumber?.also {
                    ToastUtils2.showWarningToast(this@InstalmentConfirmActivity, "分期成功")
                    val intent = AppPayActivity.createIntent(this@InstalmentConfirmActivity, it)
                    // If the pay screen is already in the task, CLEAR_TOP finishes the activities
                    // above it, this one included.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        } else if (payReqParam?.payMethodCode == "FM_SECOOCREDIT") {
            // Without a pay URL nothing opens; the web page title reuses the channel label shown
            // on this screen.
            if (payResponse.payUrl.isNullOrEmpty()) return
            WebActivityBuilder()
                    .setUrl(payResponse.payUrl!!)
                    .setTitle(getString(StringIds.instalment_channel_suffix, instalmentItem?.channelName ?: ""))
                    .navigate()
        }
    }

    /**
     * 客户姓名更新回调
     */
    private fun showCustomerName(name: String?) {
        name ?: return
        binding.instalmentCNameValue.setText(name)
    }

    /**
     * 可贷款金额更新回调
     */
    private fun showPayAmount(amount: String?) {
        amount ?: return
        binding.instalmentAmountValue.text = amount
    }

    /**
     * 显示确认提示框
     */
    private fun showConfirmDialog(param: PayReqParam) {
        // This changes the same object held in payReqParam, so each later confirm overwrites the
        // amount and business content set before.
        param.payAmountInput = viewModel.maxLoanAmount.value
        param.payBizContent = when {
            param.payMethodCode == "FM_SECOOCREDIT" -> {
                // For this method orderNumber must be non-null here, because the business content
                // carries a pay URL built from it.
                PayReqParam.PayBizContent(
                        payUrl = PayManager.buildPayUrl(param.orderNumber!!, param.payMethodCode)
                )
            }
            param.payMethodCode == "FM_JINRONG" -> {
                // The uppercased instalment code goes in the phone field, so "abcdef" is sent as
                // "ABCDEF".
                PayReqParam.PayBizContent(phone = binding.instalmentCCodeValue.text.toString().uppercase())
            }
            else -> null
        }
        // The positive button is labelled cancel and only logs the action; the negative button is
        // labelled to confirm the instalment and starts payment.
        CommonDialog.Builder(this)
                .setTitle("特别提醒")
                .setMessage(StringIds.instalment_confirm_content_desc)
                .setPositiveText("取消")
                .setPositiveListener {
                    UserActionLogger.logActionInternal(
                        this, "click_loan_cancel", "loan_information_page", instalmentItem?.channelCode)
                }
                .setMessageGravity(Gravity.START)
                .setNegativeText("确定分期")
                .setNegativeCallback {
                    it.dismiss()
                    UserActionLogger.logActionInternal(
                        this, "click_loan_define", "loan_information_page", instalmentItem?.channelCode)
                    // The name is sent as currently typed, which may differ from the prefilled
                    // value; the result returns through payResult to handlePayResponse.
                    viewModel.ensureUserThenPay(param, binding.instalmentCNameValue.text.toString())
                }.create().show()
    }

    /**
     * 绑定输入校验
     */
    private fun bindInputWatchers() {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // For FM_JINRONG, both name and code must be non-blank; for other methods only the
                // name must be. The state is recomputed whenever either field's text changes,
                // including the prefill by setText.
                binding.instalmentSubmit.isEnabled = if (payReqParam?.payMethodCode == "FM_JINRONG") {
                    binding.instalmentCNameValue.text.isNotBlank() && binding.instalmentCCodeValue.text.isNotBlank()
                } else binding.instalmentCNameValue.text.isNotBlank()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        // The same watcher is attached to both fields, so editing either one re-evaluates the full
        // rule.
        binding.instalmentCNameValue.addTextChangedListener(watcher)
        binding.instalmentCCodeValue.addTextChangedListener(watcher)
    }

    /**
     * 输入大写字母
     */
    class UpperCaseTransformation : ReplacementTransformationMethod() {
        /**
         * The original and replacement arrays are matched by index, so 'a' at position 0 shows as
         * 'A'. Characters outside a to z are shown unchanged.
         */
        override fun getOriginal(): CharArray {
            return ('a'..'z').toList().toCharArray()
        }

        override fun getReplacement(): CharArray {
            return ('A'..'Z').toList().toCharArray()
        }
    }
}
