/*
 * Lists reasons for closing the account, tracks the ids the user ticks and hands them to the
 * confirmation screen. loadOptions starts loading, and when the loaded flag turns true the list is
 * shown with an adapter over viewModel.options. That adapter reports row taps through
 * onReasonToggled. The button starts LogOutConfirmActivity with the chosen ids and finishes this
 * screen.
 */
package com.zenvetia.app.ui.launching.account.logout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.app.databinding.ActivityUnregisterBinding
import com.zenvetia.core.ui.base.BaseActivity

class LogOutActivity : BaseActivity(), LogOutAdapter.OnReasonToggleListener {

    private lateinit var binding: ActivityUnregisterBinding
    private lateinit var viewModel: LogOutVmodel
    /**
     * Ids are kept in tick order, and a second toggle of the same id removes it, so each id
     * appears at most once.
     */
    private val selectedReasons = mutableListOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityUnregisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(LogOutVmodel::class.java)
        initViews()
    }

    private fun initViews() {
        setActionBarTitle("账户注销")
        viewModel.getOptionsLoaded().observe(this) { isReady ->
            setContentVisible(!isReady)
            if (isReady) {
                setupRecycler()
            }
        }

        binding.btnUnRegister.setOnClickListener {
            startActivity(LogOutConfirmActivity.createIntent(this, selectedReasons.toIntArray()))
            finish()
        }

        viewModel.loadOptions()
    }

    private fun setContentVisible(isErrorVisible: Boolean) {
        if (isErrorVisible) {
            binding.noDataLayout.visibility = View.VISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.rvReason.visibility = View.GONE
            binding.btnUnRegister.visibility = View.GONE
        } else {
            binding.noDataLayout.visibility = View.GONE
            binding.tvTitle.visibility = View.VISIBLE
            binding.rvReason.visibility = View.VISIBLE
            binding.btnUnRegister.visibility = View.VISIBLE
        }
    }

    private fun setupRecycler() {
        binding.rvReason.layoutManager = LinearLayoutManager(this)
        binding.rvReason.adapter = LogOutAdapter(viewModel.options, this)
    }

    override fun onReasonToggled(reasonId: Int) {
        if (selectedReasons.contains(reasonId)) {
            selectedReasons.remove(reasonId)
        } else {
            selectedReasons.add(reasonId)
        }
        // The button is enabled only while some reason is selected. For example, ticking ids 3
        // then 5 and unticking 3 leaves [5] with the button on.
        binding.btnUnRegister.isEnabled = selectedReasons.isNotEmpty()
    }
}
