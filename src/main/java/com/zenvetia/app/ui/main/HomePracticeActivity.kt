/*
 * Shows the practice-bank screen by binding a HomePracticeViewModel to the layout, handing it the
 * intent's batchNo and asking it to load province info on create, on resume and on refresh. A
 * successful load passes false to updateNoNetworkView, which reveals the scroll view if online; a
 * failed load passes ready, which swaps in the no-network layout. Header taps go to the view
 * model's city and subject pickers.
 */
package com.zenvetia.app.ui.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.databinding.ActivityHomePracticeBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.NetworkUtils
import view.setVisible

/**
 * A class of HomePractice activity
 */
@Route(path = "/app/HomePracticeActivity")
class HomePracticeActivity : BaseActivity() {

    private lateinit var binding: ActivityHomePracticeBinding
    private var viewModel: HomePracticeViewModel?= null
    /**
     * Never reassigned here, so every failure callback passes true and shows the no-network
     * layout.
     */
    private var ready = true


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityHomePracticeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        setActionBarTitle("高分题库")
        initViewModel()
        setupRefresh()
        setupClickListeners()
    }

    /**
     * 初始化 ViewModel 并加载数据
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[HomePracticeViewModel::class.java]
        // Null when the intent has no batchNo extra; onDestroy resets it to null.
        viewModel?.setBatchNo(intent.getStringExtra("batchNo"))
        binding.setViewModel(viewModel)
        viewModel?.loadProvinceInfo({
            onDataLoaded()
            updateNoNetworkView(false)
        }, {
            updateNoNetworkView(ready)
        })
    }


    /**
     *  数据加载成功回调
     */
    private fun onDataLoaded() {

    }


    /**
     *  初始化断网时的刷新按钮
     */
    private fun setupRefresh() {
        val availableNetWork = NetworkUtils.isNetworkAvailable(this)
        // Initial visibility comes from a connectivity check alone, before any load result
        // arrives; the refresh button retries the load.
        binding.noNetworkLayout.setVisible(!availableNetWork)
        binding.noNetworkLayout.setOnRefreshListener { loadData() }
    }

    private fun loadData() {
        viewModel?.loadProvinceInfo({
            onDataLoaded()
            updateNoNetworkView(false)
        }, {
            updateNoNetworkView(ready)
        })
    }

    /**
     *  断网页面的显示
     * @param ready: Boolean
     */
    private fun updateNoNetworkView(ready: Boolean) {
        val connected = NetworkUtils.isNetworkAvailable(this)
        // Content shows only for connected=true and ready=false, meaning a successful load while
        // online; connected=false or ready=true both give the no-network layout.
        if (connected && !ready) {
            binding.noNetworkLayout.visibility = View.GONE
            binding.scrollView.visibility = View.VISIBLE
        } else {
            binding.noNetworkLayout.visibility = View.VISIBLE
            binding.scrollView.visibility = View.GONE
        }

    }


    private fun setupClickListeners() {
        binding.headerBinding.firstTextView.setOnClickListener {
            viewModel?.openCitySelect()
        }
        binding.headerBinding.secondTextView.setOnClickListener {
            viewModel?.openSubjectChooser()
        }
    }

    /**
     * 页面销毁时清空 batchNo
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.setBatchNo(null)

    }

    /**
     * 页面恢复时重新加载数据
     */
    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so the first display requests province info
        // twice.
        viewModel?.loadProvinceInfo({
            onDataLoaded()
            updateNoNetworkView(false)
        }, {
            updateNoNetworkView(ready)
        })
    }
}
