/*
 * Shows the detail screen for one question. It reads an AskTeacherEntity from the "ask" intent
 * extra, builds a view model that loads the full detail, and places a header bound to that model
 * above a list with no rows of its own. After the header's question area has been laid out, its
 * height minus 48dp is stored as the scroll range. The list's scroll listener then maps the total
 * vertical scroll onto the toolbar background's alpha and toggles the view model's titleVisible
 * flag.
 */
package com.zenvetia.bbs.askteacher

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ActivityAskteacherDetailBinding
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.greendao.entity.AskTeacherEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.DensityUtils

@Route(path = "/bbs/AskTeacherDetailActivity")
class AskTeacherDetailActivity : BaseActivity() {
    companion object {
        @JvmStatic
        private fun onBackClicked(activity: AskTeacherDetailActivity, view: View) {
            activity.finish()
        }

        // Fades the toolbar in as the list scrolls past the question header
        @JvmStatic
        private fun onScrollChanged(activity: AskTeacherDetailActivity, recyclerView: PostRecyclerView, scrollX: Int, scrollY: Int, oldScrollX: Int, totalScrollY: Int) {
            val range = activity.scrollRange
            // This branch only runs when 0 < totalScrollY <= range, so range is positive there and
            // the division cannot be by zero; with range 200 and totalScrollY 50, alpha is 0.25,
            // which becomes 63 in setToolbarAlpha.
            when {
                totalScrollY > range -> {
                    activity.setToolbarAlpha(1F)
                    activity.vmodel.titleVisible.set(false)
                }
                totalScrollY <= 0 -> {
                    activity.setToolbarAlpha(0F)
                    activity.vmodel.titleVisible.set(true)
                }
                else -> {
                    activity.setToolbarAlpha(totalScrollY.toFloat() / range)
                    activity.vmodel.titleVisible.set(true)
                }
            }
        }

        @JvmStatic
        private fun updateScrollRange(activity: AskTeacherDetailActivity) {
            // The header height must be read after layout, which is why onCreate posts this call
            // instead of calling it directly.
            activity.scrollRange = (activity.header.layoutHeight - DensityUtils.dpToPx(activity, 48F)).toInt()
        }
    }

    lateinit var binding: ActivityAskteacherDetailBinding
    lateinit var adapter: AskTeacherDetailAdapter
    lateinit var header: AskTeacherDetailHeader
    lateinit var vmodel: AskTeacherDetailViewModel
    private var scrollRange = 0

    private fun initScrollListener() {
        // The range is always still 0 here because its measurement is posted, so the toolbar
        // starts fully opaque until the first scroll event.
        if (scrollRange == 0) {
            setToolbarAlpha(1F)
        }
        binding.recyclerView.addScrollListener { rv, _x, _y, _ox, _oy ->
            AskTeacherDetailActivity.onScrollChanged(this, rv, _x, _y, _ox, _oy)
        }
    }

    private fun setToolbarAlpha(alpha: Float) {
        // mutate() gives this view its own drawable state, so the alpha change does not spread to
        // other views sharing the same background; 0..1 is scaled to 0..255.
        binding.layoutToolbar.background.mutate().alpha = (alpha * 255).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_askteacher_detail)
        super.onCreate(savedInstanceState)
        adapter = AskTeacherDetailAdapter()
        // The extra may be absent, in which case the view model gets null and skips the detail
        // request.
        val ask = intent.getParcelableExtra<AskTeacherEntity>("ask")
        vmodel = AskTeacherDetailViewModel(applicationContext, ask)
        header = AskTeacherDetailHeader(this, vmodel)
        adapter.addHeader(header)
        binding.recyclerView.setAdapter(adapter)
        binding.vmodel = vmodel
        initScrollListener()
        binding.btnBack.setOnClickListener { v -> AskTeacherDetailActivity.onBackClicked(this, v) }
        header.postLayoutAction(Runnable { updateScrollRange(this) })
    }
}
