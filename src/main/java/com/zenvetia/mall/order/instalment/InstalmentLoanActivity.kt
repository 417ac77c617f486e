/*
 * Shows the instalment-loan screen for one order. It reads the order parameters and a loan entity
 * from the launching intent, fills in the user and channel details, and lists fixed period choices
 * in a horizontal list. On creation it asks the view model for the maximum loan amount and shows
 * the result in the amount text. The pay button builds a payment request from the same intent data
 * and opens the confirmation screen.
 */
package com.zenvetia.mall.order.instalment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.pay.PayReqParam
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ActivityInstalmentLoanBinding
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import com.zenvetia.mall.order.instalment.entity.InstalmentParam

class InstalmentLoanActivity : BaseActivity() {

    private var binding: ActivityInstalmentLoanBinding? = null
    private var viewModel: InstalmentConfirmViewModel? = null

    /**
     * Read lazily from the intent on first use; it is null when the extra is absent, and the null
     * order number and name are then passed on as they are.
     */
    private val instalmentParam by lazy {
        intent?.getParcelableExtra<InstalmentParam>("intent_data_key")
    }

    private val entity by lazy {
        intent?.getParcelableExtra<InstalMentEntity>("intent_data_key2")
    }

    /**
     * The adapter receives this list, so the order of these labels sets each item's position.
     */
    private val periods = arrayListOf(
            "3期",
            "6期",
            "9期",
            "12期"
    )

    private val periodsAdapter by lazy { InstalmentLoanPeriodsAdapter(periods) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstalmentLoanBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        viewModel = ViewModelProviders.of(this).get(InstalmentConfirmViewModel::class.java)
        binding?.setViewModel(viewModel)
        // The observer is attached before initViews starts the query that fills maxLoanAmount.
        observeViewModel()
        initViews()
        initListeners()
    }

    private fun initListeners() {
        binding?.btnBack?.setOnClickListener { onBackClick() }
        // Tapping a period marks it as selected
        periodsAdapter.setOnItemClickListener { _, _, position -> onPeriodSelected(position) }
        binding?.btnPay?.setOnClickListener { onPayClick() }
    }


    private fun observeViewModel() {
        viewModel?.maxLoanAmount?.observe(this, Observer { showPayAmount(it) })
    }

    private fun initViews() {
        binding?.tvUserName?.text = AccountUtils.getUserName(this)
        binding?.tvPhone?.text = AccountUtils.getPhoneNum(this)
        // Falls back to an empty channel name when no entity was passed.
        binding?.tvChannel?.text = getString(R.string.instalment_channel_suffix, entity?.channelName ?: "")
        binding?.rvPeriods?.adapter = periodsAdapter
        binding?.rvPeriods?.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // The result arrives through maxLoanAmount, which observeViewModel sends to showPayAmount.
        viewModel?.queryMaxLoanAmount(instalmentParam?.orderNo, entity?.loanCode)
    }

    private fun showPayAmount(amount: String?) {
        binding?.tvLoanAmount?.text = amount
    }

    private fun onBackClick() {
        finish()
    }

    private fun onPeriodSelected(position: Int) {
        periodsAdapter.setSelectedPosition(position)
        // A full refresh rebinds the previously selected row too, so it loses its selected state.
        periodsAdapter.notifyDataSetChanged()
    }

    private fun onPayClick() {
        // An empty channel code is used when no entity was passed.
        val payParams = PayReqParam.create(this, entity?.channelCode ?: "")
        payParams.orderNumber = instalmentParam?.orderNo
        payParams.newLoanCouponCode = entity?.loanCode
        startActivity(InstalmentConfirmActivity.createIntent(this, payParams, instalmentParam?.orderName, entity))
    }

}
