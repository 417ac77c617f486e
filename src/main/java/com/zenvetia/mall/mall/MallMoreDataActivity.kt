/*
 * Lists finance-knowledge video items handed over through the launching intent under "bundleData",
 * or shows the no-data view when that list is absent or empty. onCreate sets the layout and title,
 * fills the list once and records a show event.
 */
package com.zenvetia.mall.mall

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ActivityMallMoreDataBinding
import com.zenvetia.mall.mall.newlist.MallLiCaiVideoBean
import com.zenvetia.mall.mall.adapter.MallMoreDataAdapter

/**
 * desc   : 多个数据展示页
 */
class MallMoreDataActivity : BaseActivity() {

    private lateinit var binding: ActivityMallMoreDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMallMoreDataBinding.inflate(layoutInflater)
        // The content view is in place before super.onCreate, so BaseActivity's onCreate already
        // runs with this layout attached.
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("理财知识")
        setupContent()
        TrackUtils.track("free_finance_list_show", "marketpage")
    }

    private fun setupContent() {
        val datas: java.util.ArrayList<MallLiCaiVideoBean>? =
            intent.extras?.getParcelableArrayList("bundleData")
        // Null and empty are treated alike: the list is hidden and nothing else is set up.
        if (datas.isNullOrEmpty()) {
            binding.noData.visibility = View.VISIBLE
            binding.rvData.visibility = View.GONE
            return
        }

        binding.noData.visibility = View.GONE
        binding.rvData.visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(this)
        val adapter = MallMoreDataAdapter(datas)
        // Dividers are 0.5dp thick, inset 15.5dp at both ends, and also drawn below the last item.
        binding.rvData.addItemDecoration(
            SimpleItemDecoration.Builder()
                .color(ColorUtils.getColor(this, R.color.color_value_b8bbbf))
                .drawLast(true)
                .dividerSize(DensityUtils.dpToPx(this, 0.5f).toInt())
                .marginStart(DensityUtils.dpToPx(this, 15.5f).toInt())
                .marginEnd(DensityUtils.dpToPx(this, 15.5f).toInt())
                .build()
        )
        binding.rvData.layoutManager = layoutManager
        binding.rvData.adapter = adapter
    }
}
