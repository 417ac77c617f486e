/*
 * Hosts a two-tab score exchange screen: a tab bar linked to a view pager fed by
 * ScoreExchangePagerAdapter, plus close and detail buttons. The activity creates
 * ScoreExchangeViewModel, hands it to the data-binding layout, then observes the view model's live
 * data fields. Each emission that passes its guard opens a dialog: rules, too few points, exchange
 * confirmation, exchange success or the thank-you result. Confirming an exchange calls back into
 * the view model's doExchange, and closing the thank-you dialog resets the view model's drawn and
 * pendingIntegral fields.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ActivityScoreExchangeBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.StatisticsHelper

class ScoreExchangeActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent()
            intent.setClass(context, ScoreExchangeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityScoreExchangeBinding
    private lateinit var viewModel: ScoreExchangeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate, so it is already initialized while the
        // base class's onCreate runs.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_score_exchange
        )
        super.onCreate(savedInstanceState)

        // Scoped to this activity, so the same view model instance outlives configuration changes.
        this.viewModel = ViewModelProvider(this).get(ScoreExchangeViewModel::class.java)

        binding.viewModel = viewModel

        setupViews()
    }


    fun setupViews() {

        // Tab titles come from the adapter's getPageTitle.
        binding.layoutTop.tabLayout.setupWithViewPager(binding.viewPager)

        // Selection changes restyle the tab's label text; reselecting a tab does nothing.
        binding.layoutTop.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabStyle(it, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    updateTabStyle(it, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.layoutTop.ivClose.setOnClickListener {
            this.onBackPressed()
        }

        binding.layoutTop.btnDetail.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ScoreDetailListActivity::class.java)
            startActivity(intent)

            StatisticsHelper.trackEvent("jifen_duihuan_mingxi_click",
                "jifen_duihuan_page")
        }

        binding.viewPager.adapter = ScoreExchangePagerAdapter(supportFragmentManager)

        //更新规则
        viewModel.rules.observe(this, Observer {
            // Reads the current value rather than the emitted one; a null or empty rule string
            // shows nothing.
            val rule = viewModel.rules.value
            if (TextUtils.isEmpty(rule)) {
                return@Observer
            }

            val dialog = DrawCashRuleDialog()
            val bundle = Bundle()
            bundle.putString("rule", rule)
            bundle.putString("title", "奖励及兑换规则")
            dialog.arguments = bundle

            dialog.show(supportFragmentManager, "DrawCashRuleDialog")
        })

        //未能达到兑换要求
        viewModel.insufficientIntegral.observe(this, Observer {
            // Only a true emission opens the dialog; false is ignored.
            if (!it) {
                return@Observer
            }

            val dialog = BaseScoreDialog(
                title = "积分不足",
                content = "当前您的积分不足，无法兑换该奖励，可前往任务页面参加指定任务，获取跟多积分。",
                contentIcon = R.drawable.dialog_score_base_icon_notenough,
                confirm = "知道了"
            )

            dialog.show(supportFragmentManager, "BaseScoreDialog.NotEnough")

        })

        //兑换确认
        viewModel.confirmProduct.observe(this, Observer { product ->
            if (product == null) {
                return@Observer
            }

            val dialog = BaseScoreDialog(
                contentIcon = R.drawable.dialog_score_base_icon_exchange,
                title = "兑换确认",
                content = "您确认要使用积分兑换<font color='#FA5050'>${product.title}</font>吗？",
                confirm = "确认兑换"
            )
            dialog.setConfirmListener(object : BaseScoreDialog.OnConfirmListener {
                override fun onConfirm(dialog: BaseScoreDialog) {
                    // Clearing the dismiss listener first keeps the confirmed path from logging
                    // the cancel event that dismissing would otherwise fire.
                    dialog.setDismissListener(null)  //不再记录取消
                    dialog.dismiss()
                    // The exchange request goes to the view model with the product that was
                    // confirmed.
                    viewModel.doExchange(product)
                }
            }).setDismissListener {

                // Every dismissal that is not a confirm records the cancel event with the value
                // "2".
                StatisticsHelper.trackEvent("jifen_duihuan_duisku_click",
                    "jifen_duihuan_page", "2")
                //记录取消
            }.show(supportFragmentManager, "BaseScoreDialog.NotEnough")
        })

        //兑换成功
        viewModel.exchangedProduct.observe(this, Observer { product ->
            if (product == null) {
                return@Observer
            }

            // The content embeds a font tag that colours the product title.
            val dialog = BaseScoreDialog(
                contentIcon = R.drawable.dialog_score_base_icon_exchange,
                title = "兑换成功",
                content = "您成功兑换了<font color='#FA5050'>${product.title}</font>，可以进入积分首页查看现金余额。",
                confirm = "知道了"
            )

            dialog.show(supportFragmentManager, "BaseScoreDialog.NotEnough")
        })

        //感谢惠顾
        viewModel.lotteryStatus.observe(this, Observer {
            // Only a true status opens the dialog; false is ignored.
            if (!it) {
                return@Observer
            }
            val dialog = BaseScoreDialog(
                contentIcon = R.drawable.dialog_score_base_icon_thanks,
                title = "谢谢惠顾",
                confirm = "知道了"
            ).setConfirmListener(object : BaseScoreDialog.OnConfirmListener {
                override fun onConfirm(dialog: BaseScoreDialog) {
                    // Confirm, cancel and dismiss each set drawn to false and pendingIntegral to
                    // 0, so the draw state is cleared however the dialog closes.
                    viewModel.drawn.set(false)
                    viewModel.pendingIntegral.set(0)
                    dialog.dismiss()
                }

            }).setCancelListener {
                viewModel.drawn.set(false)
                viewModel.pendingIntegral.set(0)
                it.dismiss()
            }.setDismissListener {
                viewModel.drawn.set(false)
                viewModel.pendingIntegral.set(0)
                it.dismiss()
            }

            dialog.show(supportFragmentManager, "BaseScoreDialog.NotEnough")
        })
    }

    /**
     * Restyles a tab's label by treating the tab view's child at index 1 as its text. If that
     * child is not a TextView, the tab keeps its current style. Any error thrown is swallowed, so
     * restyling cannot break tab selection.
     */
    fun updateTabStyle(tab: TabLayout.Tab, selected: Boolean) {

        val tabView = tab.view
         try {
             val inner = tabView.getChildAt(1)
             if (inner !is TextView) {
                 return
             }
             // Selected tabs get the selected text appearance, and all other tabs get the plain
             // one.
             val res = if (selected) R.style.layout_score_exchange_top_style_tab_selected
             else R.style.layout_score_exchange_top_style_tab
             inner.setTextAppearance(this, res)
         } catch (e: Throwable) {

         }
    }
}
