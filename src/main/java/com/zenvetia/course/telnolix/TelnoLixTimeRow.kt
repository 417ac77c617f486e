/*
 * Lets the user pick a duration by scrolling a horizontal ruler, a RecyclerView filled by
 * TelnoLixTimeAdapter with ticks 0 to 96 and snapped to the center by a LinearSnapHelper. A scroll
 * listener turns the centered tick into minutes in tvCurrentTime, which getTargetTime parses back.
 * setCurrentRow scrolls the ruler by a fixed pixel step per tick.
 */
package com.zenvetia.course.telnolix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.LayoutTelnoLixTimeRowBinding

class TelnoLixTimeRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutTelnoLixTimeRowBinding =
        LayoutTelnoLixTimeRowBinding.inflate(LayoutInflater.from(context), this, true)

    //代表五分钟
    private val targetList = IntArray(97) {
        it
    }

    private var snapOffset = 0L

    init {
        initView()
    }

    private fun initView() {
        snapOffset = DensityUtils.dpToPx(context, 23f).toLong()
        val viewPaddingTop = DensityUtils.dpToPx(context, 14f).toInt()
        // This padding view is sized to half the screen minus 14dp and added as both header and
        // footer, so the first and last ticks can reach the center.
        val view = TextView(context).apply {
            width = DensityUtils.getScreenWidth(context) / 2 - viewPaddingTop
        }
        binding.rvStudyTime.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val adapter = TelnoLixTimeAdapter(targetList.toList())
        adapter.apply {
            addHeader(view)
            addFooter(view)
        }
        binding.rvStudyTime.adapter = adapter
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvStudyTime)
        //监听选中的目标项
        binding.rvStudyTime.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastPosition = -1
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                //核心思想是SnapHelper.findSnapView()来找到居中的position
                val layoutManager = rv.layoutManager
                val centerView = snapHelper.findSnapView(layoutManager) ?: return
                // Subtracting 1 removes the header from the adapter position, so position 7 is
                // tick 6 and is shown as 30.
                val center = layoutManager!!.getPosition(centerView) - 1
                if (center != lastPosition) {
                    lastPosition = center
                    binding.tvCurrentTime.text = (lastPosition * 5).toString()
                }
            }
        })
    }

    fun getTargetTime(): Int {
        // parseInt throws NumberFormatException if the label is not a plain integer.
        return Integer.parseInt(binding.tvCurrentTime.text.toString())
    }

    fun setCurrentRow(position: Int) {
        binding.rvStudyTime.postDelayed({
            //游标卡尺是5分钟一格，rv一格表示数字1
            binding.rvStudyTime.smoothScrollBy(position / 5 * snapOffset.toInt(), 0)
        }, 300)
    }
}
