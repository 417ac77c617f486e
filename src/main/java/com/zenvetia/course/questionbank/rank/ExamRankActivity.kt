/*
 * Shows the exam ranking for one record: the record id arrives as an Intent extra written by
 * createIntent, and initView registers observers on ExamRankModel's LiveData before calling
 * loadRanking. Each observer fills one part of the screen: the total participant count, the user's
 * own row, the three podium slots, and a RecyclerView built from model.rankList. A scroll listener
 * on the NestedScrollView fades the title bar in over the first 30dp of scrolling.
 */
package com.zenvetia.course.questionbank.rank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ActivityExamRankBinding
import com.zenvetia.course.questionbank.examentity.RankItemEntity
import app.resources.ColorRes2
import app.resources.DrawableRes2

class ExamRankActivity : BaseActivity() {
    val views = mutableMapOf<Int, View>()

    private lateinit var binding: ActivityExamRankBinding
    private lateinit var model: ExamRankModel

    private var recordId: Int = -1
    private var scrollThreshold = 0f

    /**
     * The layout is set before super.onCreate, so BaseActivity's onCreate runs with the content
     * view already attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityExamRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // The observers must be attached before loadRanking so that no emitted value is missed.
        model = ViewModelProviders.of(this).get(ExamRankModel::class.java)
        // For example, at a density of 3 this gives 90px, which is the scroll distance at which
        // the title bar becomes fully opaque.
        scrollThreshold = DensityUtils.dpToPx(this, 30f)
        // mutate() keeps the alpha change from reaching other views that share this drawable's
        // state; alpha 0 starts the bar fully transparent over the header.
        binding.rlTitle.background.mutate().alpha = 0

        // Falls back to -1 when there is no Intent or no extra, and that value is still passed to
        // loadRanking.
        recordId = intent?.getIntExtra("recordId", -1) ?: -1

        model.getTotalStuNum().observe(this, ::showTotalNum)
        model.getFirstRank().observe(this, ::showMineRank)
        model.getSecondRank().observe(this, ::showFirstPlace)
        model.getThirdRank().observe(this, ::showSecondPlace)
        model.getFourthRank().observe(this, ::showThirdPlace)
        model.getMoreRanksFlag().observe(this, ::setupRankList)
        binding.ivBack.setOnClickListener(::onBackClicked)
        binding.svRank.setOnScrollChangeListener(::onScrollChanged)

        model.loadRanking(recordId)
    }

    private fun showTotalNum(totalNum: Int?) {
        binding.tvTotalNum.text = "本次共${totalNum}人参加考试"
    }

    /**
     * A null entry clears the name and rank, shows a score of 0.0 and uses a time of 0.
     */
    private fun showMineRank(rankInfo: RankItemEntity?) {
        binding.tvMineRank.text = rankInfo?.stuRank?.toString() ?: ""
        binding.tvMineName.text = rankInfo?.stuName ?: ""
        binding.tvMineScore.text = DensityUtils.formatDecimal(rankInfo?.stuScore ?: 0.0)
        // The answer time is multiplied by 1000 before formatting, so 90 becomes 90000
        // milliseconds.
        binding.tvMineTime.text = DateTimeUtils.formatDurationClock((rankInfo?.stuAnswerTime ?: 0) * 1000L).toString()
    }

    private fun showFirstPlace(rankInfo: RankItemEntity?) {
        binding.tvNickName1.text = rankInfo?.stuName ?: ""
        binding.tvScore1.text = DensityUtils.formatDecimal(rankInfo?.stuScore ?: 0.0)
        // With a null entry, the avatar URL is built from id 0.
        binding.sdFirst.setImageURI(
            UserPrefs.buildUserUrlById(rankInfo?.stuId ?: 0).toString()
        )
    }

    private fun showSecondPlace(rankInfo: RankItemEntity?) {
        binding.tvNickName2.text = rankInfo?.stuName ?: ""
        binding.tvScore2.text = DensityUtils.formatDecimal(rankInfo?.stuScore ?: 0.0)
        binding.sdSecond.setImageURI(
            UserPrefs.buildUserUrlById(rankInfo?.stuId ?: 0).toString()
        )
    }

    private fun showThirdPlace(rankInfo: RankItemEntity?) {
        binding.tvNickName3.text = rankInfo?.stuName ?: ""
        binding.tvScore3.text = DensityUtils.formatDecimal(rankInfo?.stuScore ?: 0.0)
        binding.sdThird.setImageURI(
            UserPrefs.buildUserUrlById(rankInfo?.stuId ?: 0).toString()
        )
    }

    private fun setupRankList(showList: Boolean?) {
        if (showList != true || model.rankList.isNullOrEmpty()) {
            //当showList为true && rankList不为空时展示
            return
        }

        binding.rvRankList.layoutManager = LinearLayoutManager(this)
        binding.rvRankList.adapter = RankAdapter(model.rankList)
        // Turning off nested scrolling lets the outer NestedScrollView handle all scrolling, so
        // the list scrolls with the page.
        binding.rvRankList.isNestedScrollingEnabled = false
        val itemDecoration = SimpleItemDecoration.Builder()
            .color(Color.parseColor("#f2f2f2"))
            .drawLast(false)
            .dividerSize(DensityUtils.dpToPx(this, 1f).toInt())
            .build()

        binding.rvRankList.addItemDecoration(itemDecoration)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onScrollChanged(
        view: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // At or beyond the threshold, the bar is opaque and uses the dark back icon and dark
        // title.
        if (scrollY >= scrollThreshold) {
            binding.ivBack.setImageResource(DrawableRes2.back_black)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, ColorRes2.color_value_323232))
            binding.rlTitle.background.mutate().alpha = 255
        } else {
            binding.ivBack.setImageResource(DrawableRes2.back_white)
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, ColorRes2.white))
            // With a 90px threshold, a scrollY of 45 gives 255*45/90.0 = 127.5, which truncates to
            // alpha 127.
            binding.rlTitle.background.mutate().alpha = (255 * scrollY / scrollThreshold).toInt()
        }
    }

    companion object Launcher {
        fun createIntent(context: Context, recordId: Int): Intent {
            return Intent().apply {
                setClass(context, ExamRankActivity::class.java)
                // This key must match the one read in initView.
                putExtra("recordId", recordId)
            }
        }
    }
}
