/*
 * Shows a theme topic page, with a header holding the theme text above a list of questions, loaded
 * through ThemeTopicViewModel for the themeId passed in the launch intent. onCreate inflates the
 * binding and then calls initView, which reads the id and builds the list. It then calls
 * bindListeners, which wires the buttons, observes the view model's error and theme data and
 * starts the load, and last it installs a scroll listener that restyles the title bar. Loading is
 * shown before the request and hidden by whichever observer fires. The ask button opens
 * AskSendActivityV3, and the consultation button opens a mini-program through ZenvetiaRouter.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bbs.R
import com.zenvetia.bbs.askv3.AskSendActivityV3
import com.zenvetia.bbs.databinding.ActivityThemeTopicBinding
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.message.ui.groupnewnotice.HFViewHolder
import app.router.ZenvetiaRouter
import java.util.HashMap

@Route(path = "/bbs/ThemeTopicActivity")
class ThemeTopicActivity : BaseActivity() {
    private lateinit var binding: ActivityThemeTopicBinding
    private lateinit var adapter: ThemeTopicAdapter
    private lateinit var headerView: ThemeTopicHeaderView
    private var themeId: Int = 0
    /**
     * Scroll distance in pixels over which the title bar fades. It is set in initView before
     * initScrollListener runs, which matters because the fade divides by it.
     */
    private var titleBarHeight: Float = 0f

    /**
     * Created on first access, which happens in bindListeners, and scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ThemeTopicViewModel::class.java) }

    // Fades the title bar in while the list scrolls through the first titleBarHeight pixels
    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeVerticalScrollOffset().toFloat()
                if (offset < titleBarHeight) {
                    // For example, with a 96 px threshold an offset of 48 px gives alpha 127.
                    // mutate() keeps this alpha change from reaching other users of the same
                    // drawable.
                    binding.rlTitle.background.mutate().alpha = (offset / titleBarHeight * 255).toInt()
                    binding.ivBack.setImageResource(R.drawable.back_white)
                    binding.tvTitle.setTextColor(ContextCompat.getColor(this@ThemeTopicActivity, R.color.white))
                } else {
                    binding.rlTitle.background.mutate().alpha = 255
                    binding.ivBack.setImageResource(R.drawable.back_black)
                    binding.tvTitle.setTextColor(ContextCompat.getColor(this@ThemeTopicActivity, R.color.color_value_333333))
                }
            }
        })
    }

    companion object {
        /**
         * The extra key here must match the one initView reads back, or the page loads with
         * themeId 0.
         */
        fun createIntent(context: Context, themeId: Int): Intent {
            val intent = Intent(context, ThemeTopicActivity::class.java)
            intent.putExtra("themeId", themeId)
            return intent
        }
    }

    private fun initView() {
        themeId = intent?.getIntExtra("themeId", 0) ?: 0
        titleBarHeight = DensityUtils.dp(this, 48f)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ThemeTopicAdapter(this)
        headerView = ThemeTopicHeaderView(this)
        adapter.setHeader { HFViewHolder(headerView) }
        binding.recyclerView.addItemDecoration(SimpleItemDecoration.Builder()
                .color(ColorUtils.getColor(this, R.color.color_value_f8f8f8))
                .drawLast(false)
                .dividerSize(DensityUtils.dp(this, 10f).toInt())
                .excludedPosition(0)
                .build())
        binding.recyclerView.adapter = adapter
        TrackUtils.trackEvent("qa_zhuanti_show", "qa_zhuanti_page", themeId.toString())
    }

    private fun bindListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivConsultation.setOnClickListener {
            TrackUtils.trackEvent("qa_zhuanti_zixun_click", "qa_zhuanti_page")
            // The current user id is concatenated into the mini-program page query string.
            ZenvetiaRouter.launchWechatApp("YOUR_MINI_PROGRAM_ID", "pages/appLanding/index?sourceCode=AppHome&userId=".plus(UserPrefs.getCurrentUserId(this))
                    .plus("&siteKey=AppHome&channelId=3"))
        }
        binding.askThemeTopicButton.setOnClickListener {
            TrackUtils.trackEvent("qa_zhuanti_tiwen_click", "qa_zhuanti_page")
            val uriMap = HashMap<String, String>().apply {
                put("sourceType", "THEME_TOPIC")
                put("index_tab", "问题求解")
            }
            val intent = AskSendActivityV3.buildIntent(this@ThemeTopicActivity, uriMap)
            // Pins the target to AskSendActivityV3, whatever class buildIntent had set.
            intent.setClass(this@ThemeTopicActivity, AskSendActivityV3::class.java)
            startActivity(intent)
        }

        viewModel.getError().observe(this, Observer { error ->
            hideLoading()
            // Only an explicit true shows the toast; the loading indicator is hidden either way.
            if (error == true) {
                ToastUtils2.showShortToast(this, "获取失败，请稍后重试~")
            }
        })
        viewModel.getTheme().observe(this, Observer { entity ->
            hideLoading()

            // The header is updated even when the topic list is null or empty.
            headerView.bindContent(entity?.content)

            if (entity?.topics != null && entity.topics!!.isNotEmpty()) {
                adapter.setItems(entity.topics!!)
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils2.showShortToastById(this, R.string.core_no_data)
            }
        })

        loadData()
    }

    private fun loadData() {
        showLoading()
        viewModel.loadThemeTopic(UserPrefs.getUserId(this), themeId)
    }

    /**
     * Order matters here: binding must exist before initView, and adapter and headerView must
     * exist before the observers registered in bindListeners deliver data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityThemeTopicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        bindListeners()

        initScrollListener()
    }
}
