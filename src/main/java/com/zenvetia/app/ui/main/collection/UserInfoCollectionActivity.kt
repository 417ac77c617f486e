/*
 * Lets the user pick an intended SKU from a two-column grid and then sends them on. onCreate sets
 * up the status bar, view model and observers, and then loadData requests the user's saved SKU and
 * the SKU list. A new list builds a new adapter, while the saved SKU and item taps move the
 * adapter's selection; an item with skuId 0 opens a mini program instead. Confirming saves the
 * choice remotely and in UserPrefs, then opens major selection or home depending on zikaoFlag. A
 * version flag in UserPrefs, 1 or 2, records which branch was taken and decides whether back also
 * opens home.
 */
package com.zenvetia.app.ui.main.collection

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityUserInfoCollectionBinding
import com.zenvetia.app.ui.homepage.ChooseMajorActivity
import com.zenvetia.app.ui.main.collection.adapter.UserInfoCollectionSkuAdapter
import com.zenvetia.app.ui.main.collection.viewmodel.SelectedSkuItem
import com.zenvetia.app.ui.main.collection.viewmodel.SkuItem
import com.zenvetia.app.ui.main.collection.viewmodel.UserInfoCollectionViewModel
import com.zenvetia.app.util.NavigationHelper
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper

@Route(path = "/app/UserInfoCollectionMainActivity")
class UserInfoCollectionActivity : AppCompatActivity() {

    private var skuAdapter: UserInfoCollectionSkuAdapter? = null

    private lateinit var viewModel: UserInfoCollectionViewModel
    private lateinit var binding: ActivityUserInfoCollectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityUserInfoCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initImmersionBar()

        initViewModel()
        bindObservers()
        loadData()
    }

    /**
     * 初始化沉浸式状态栏
     */
    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_value_dbe7ff)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(UserInfoCollectionViewModel::class.java)
    }

    /**
     * 页面数据监听
     */
    private fun bindObservers() {
        viewModel.skuList.observe(this) { list ->
            updateSkuList(list)
        }
        viewModel.selectedSku.observe(this) { sku ->
            onSelectedSkuChanged(sku)
        }
        binding.btnConfirm.setOnClickListener {
            confirmSkuSelection()
        }
        viewModel.currentSku.observe(this) { sku ->
            onSkuItemClick(sku)
        }
    }

    /**
     * 更新 SKU 列表
     * @param skuList 集合
     */
    private fun updateSkuList(skuList: List<SkuItem>?) {
        // Null or empty lists are ignored and the current adapter stays. Any other list replaces
        // the adapter and starts on the first item's skuId; for example, [A(5), B(7)] starts with
        // 5 selected.
        if (skuList.isNullOrEmpty()) return
        binding.rvSkuList.layoutManager = GridLayoutManager(this, 2)
        skuAdapter = UserInfoCollectionSkuAdapter(viewModel, skuList, skuList[0].skuId)
        binding.rvSkuList.adapter = skuAdapter
    }

    /**
     * 选中的 sku 改变处理
     * @param selected
     */
    private fun onSelectedSkuChanged(selected: SelectedSkuItem?) {
        // A skuId of 0 counts as no saved choice. If the saved choice arrives before any list,
        // skuAdapter is still null and the first item stays selected.
        if (selected != null && selected.skuId != 0) {
            skuAdapter?.setSelectedSkuId(selected.skuId)
        }
    }

    private fun onSkuItemClick(sku: SkuItem?) {
        // skuId 0 marks an item that opens the mini program and is never made the selection. Any
        // other item becomes selected, and null is ignored.
        if (sku != null && sku.skuId == 0) {
            WechatMiniProgramHelper.launchMiniProgram(
                this@UserInfoCollectionActivity,
                wxPath = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_154@MELSANOR_APP"
            )
        } else sku?.let {
            skuAdapter?.setSelectedSkuId(it.skuId)
        }
    }

    /**
     * 加载 sku 数据和已选中的意向 sku
     */
    private fun loadData() {
        // A flag of 2 is kept and any other value becomes 1; for example, 0 turns into 1 and 2
        // stays 2.
        if (UserPrefs.getVersionFlag(this) != 2) {
            UserPrefs.setVersionFlag(this, 1)
        }
        val userId = UserPrefs.getUserId(this).toString()
        viewModel.loadUserIntentionSku(userId)
        viewModel.fetchIntentionSkuList()
    }

    /**
     * 确认选中的 sku
     */
    private fun confirmSkuSelection() {
        // When no item is selected, nothing is reported or saved, and the user takes the home
        // branch below.
        val sku = skuAdapter?.getSelectedItem()
        if (sku != null) {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "信息采集-点击上报",
                    "v7选择sku",
                    sku.skuName,
                    "信息采集"
                )
            )
            val userId = UserPrefs.getUserId(this).toString()
            viewModel.saveUserIntentionSku(userId, sku.skuId)
            UserPrefs.setUserSelectedSkuId(this, sku.skuId)
            UserPrefs.setUserSelectedSkuName(this, sku.skuName)
            UserPrefs.setUserSelectedSkuFlag(this, sku.zikaoFlag)
        }
        // 如果参加自考考试，则进入专业选择列表页选择专业
        if (sku != null && sku.zikaoFlag == 1) {
            UserPrefs.setVersionFlag(this, 1)
            startActivity(
                ChooseMajorActivity.createIntent(this, true)
            )
        } else {
            UserPrefs.setVersionFlag(this, 2)
            NavigationHelper.startHomeActivity(this)
        }
        finish()
    }

    override fun onBackPressed() {
        // super finishes this screen. With flag 1 the user is still sent home, while flag 2 skips
        // that step.
        super.onBackPressed()
        if (UserPrefs.getVersionFlag(this) != 2) {
            NavigationHelper.startHomeActivity(this)
        }
    }
}
