/*
 * Shows a points-and-rewards screen: a fixed list of daily and weekly tasks grouped under header
 * rows, plus the user's points and cash balances. The task rows are created locally, and the view
 * model's results are merged into them by actionName, so the server only updates progress and
 * never adds rows. Progress and points are re-fetched on every onStart. Tapping a row's button
 * either opens the question list or sends a claim, and a successful claim marks the row pulled and
 * refreshes the points total.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.bbs.ColorRes
import com.zenvetia.bbs.askv3.MyCashActivity
import com.zenvetia.bbs.askv3.ScoreExchangeActivity
import com.zenvetia.bbs.databinding.ActivityDailyWelfareBinding
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.TrackUtils

class DailyWelfareActivity : BaseActivity() {

    private lateinit var binding: ActivityDailyWelfareBinding
    /**
     * Stays null until initViews runs; the adapter is built on this same list instance, so rows
     * are changed in place and then the adapter is notified.
     */
    private var taskList: MutableList<DailyWelfareItemBean>? = null
    private var adapter: DailyWelfareAdapter? = null

    /**
     * Obtained through ViewModelProvider, so it survives configuration changes, and the LiveData
     * it holds may already carry values when observing starts.
     */
    private val viewModel: DailWelfareViewModel by lazy {
        ViewModelProvider(this).get(DailWelfareViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyWelfareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews must run before loadTasks, because it creates taskList and adapter; in the
        // other order every taskList?.add is skipped and the list stays empty.
        initViews()
        loadTasks()
        observeViewModel()
    }

    private fun loadTasks() {
        // Rows with item_type 0 are section headers with an empty actionName. Types 1 and 2 are
        // tasks whose actionName is the key the server results are matched against. Progress
        // starts at -1/-1 and pulled at false until data arrives.
        taskList?.add(DailyWelfareItemBean(0, "每日任务", "", "优质回答积分将自动发放到账户", -1, -1, false, 0))
        taskList?.add(DailyWelfareItemBean(1, "每日优质回答1次", "HIGH_QUAliTY_DAY", "回答被评为优质回答一次", -1, -1, false, 300))
        taskList?.add(DailyWelfareItemBean(1, "每日首答优质回答1次", "FIRST_REPLY_HQ_DAY", "成为楼主，并评为优质回答一次", -1, -1, false, 300))
        taskList?.add(DailyWelfareItemBean(1, "每周优质回答5次", "HIGH_QUALITY_WEEK", "自然周内回答被评为优质回答5次", -1, -1, false, 500))
        taskList?.add(DailyWelfareItemBean(0, "积分领取", "", "积分领取任务，每日手动领取", -1, -1, false, 0))
        taskList?.add(DailyWelfareItemBean(2, "每日首答者", "FIRST_REPLY_DAY", "当日成为某个问题的首次答题者", -1, -1, false, 100))
        taskList?.add(DailyWelfareItemBean(2, "每周回答问题10次", "REPLY_WEEK", "每周累计回复任意问答问题累计10次", -1, -1, false, 20))
        taskList?.add(DailyWelfareItemBean(2, "每周浏览问答帖子10篇", "VISIT_TOPIC_WEEK", "每周累计浏览10篇问答帖子", -1, -1, false, 20))
        taskList?.add(DailyWelfareItemBean(2, "每周点赞10次", "THUMBS_UP_WEEK", "每周累计为问答帖子点赞10次", -1, -1, false, 10))
        adapter?.setNewData(taskList)
        adapter?.notifyDataSetChanged()
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.clIntegral.setOnClickListener {
            ScoreExchangeActivity.launch(this)
            // 我的积分
            TrackUtils.trackEvent("jifen_index_jifen_click","jifen_index_page")
        }
        binding.clCash.setOnClickListener {
            MyCashActivity.launch(this)
            // 我的零钱
            TrackUtils.trackEvent("jifen_index_yuan_click","jifen_index_page")
        }
        binding.cvCardExchange.setOnClickListener {
            ScoreExchangeActivity.launch(this)
            // 兑换
            TrackUtils.trackEvent("jifen_index_duihuan_click","jifen_index_page")
        }
        // Vertical scrolling is turned off so the list lays out in full and scrolls with the outer
        // NestedScrollView.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvList.layoutManager = layoutManager
        taskList = mutableListOf()
        adapter = DailyWelfareAdapter(taskList!!)
        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(SimpleItemDecoration.Builder()
                .color(ColorUtils.getColor(this, ColorRes.color_value_f4f6fd))
                .drawLast(true)
                .dividerSize(DensityUtils.dp2px(this, 1f).toInt())
                .marginStart(DensityUtils.dp2px(this, 20f).toInt())
                .marginEnd(DensityUtils.dp2px(this, 0f).toInt())
                .build())
    }

    private fun observeViewModel() {
        viewModel.getWelfareItems().observe(this, Observer {
            // Each incoming item updates only the first local row with the same actionName; items
            // with no matching row are dropped.
            it.forEach { newBean ->
                for (old in taskList!!) {
                    if (newBean.actionName == old.actionName) {
                        // For example, currRecord 12 with taskRecord 10 is stored as 10, so a row
                        // never shows more progress than the task requires.
                        if (newBean.currRecord > newBean.taskRecord) {//完成数量不超过任务数量
                            newBean.currRecord = newBean.taskRecord
                        }
                        old.currRecord = newBean.currRecord
                        old.pullDown = newBean.pullDown
                        old.taskRecord = newBean.taskRecord
                        break
                    }
                }
            }
            adapter?.setNewData(taskList)
            adapter?.notifyDataSetChanged()
        })

        viewModel.getCurrMoney().observe(this, Observer {
            binding.tvCash.text = it
        })

        viewModel.getTotalIntegral().observe(this, Observer {
            binding.tvIntegralNum.text = it.toString()
        })

        // A successful claim marks the row as pulled so it cannot be claimed again. It then
        // re-fetches the points total, which has changed.
        // A value already held when observing starts belongs to an earlier claim, so it is skipped.
        var skipHeldEvent = viewModel.getDoneEvent().value != null
        viewModel.getDoneEvent().observe(this, Observer {
            if (skipHeldEvent) {
                skipHeldEvent = false
                return@Observer
            }
            taskList?.forEach { task ->
                if (task.actionName == it) {
                    task.pullDown = true
                }
            }
            adapter?.setNewData(taskList)
            adapter?.notifyDataSetChanged()

            GetInegralSucceedDialog().show(this.supportFragmentManager, "")

            viewModel.getIntegralTotal()
        })

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if ((view as TextView).text == "去完成") {
                val i = taskList?.get(position)?.item_type == 1
                if (i) {//每日任务
                    TrackUtils.trackEvent("jifen_index_meiriqu_click","jifen_index_page")
                } else if (taskList?.get(position)?.item_type == 2) {
                    TrackUtils.trackEvent("jifen_index_lingququ_click","jifen_index_page")
                }
                // REORDER_TO_FRONT brings an existing AskTopicActivity instance forward instead of
                // stacking a new one.
                this.startActivity(AskTopicActivity.createIntent(this, 1).apply {
                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                })
            } else {//领取
                val actionName = taskList?.get(position)?.actionName
                val i = taskList?.get(position)
                // A claim is sent only when progress equals the target and the row is not yet
                // pulled. For example, 10/10 unpulled sends a claim, while 9/10 or an already
                // pulled row does nothing.
                if (i?.currRecord == i?.taskRecord && !i!!.pullDown) {
                    viewModel.doIntegralDone(actionName ?: "")
                    TrackUtils.trackEvent("jifen_index_lingquling_click","jifen_index_page")
                }
            }
        }

        binding.scroll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > 50) {
                binding.clTitle.setBackgroundColor(ContextCompat.getColor(this, ColorRes.color_value_FD7344))
            } else {
                binding.clTitle.setBackgroundColor(ContextCompat.getColor(this, ColorRes.transparent))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the question list or another screen refreshes
        // task progress and points; the observers then merge the results into the fixed rows.
        viewModel.getListDetail()
        viewModel.getIntegralTotal()
    }

    override fun onResume() {
        super.onResume()
        TrackUtils.trackEvent("jifen_index_show","jifen_index_page")
    }
}
