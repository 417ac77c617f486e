/*
 * Renders one tab's page: a banner image above a list of subject items. onCreateView inflates the
 * binding and onViewCreated then calls setupContent. setupContent loads the banner, fills the list
 * through MallAAdapter and registers the click handlers. Both the banner click and the item clicks
 * report an "adClick" event tagged with tabName, then navigate using bannerJumpUrl and batchNo.
 */
package com.zenvetia.mall.mall.newlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.mall.databinding.FragmentMallNewlistABinding
import com.zenvetia.mall.entity.SuggestDataEntity
import com.zenvetia.mall.mall.MallAAdapter
import app.res3.R

/**
 * All content arrives through the constructor. tabName labels the reported events, and
 * bannerJumpUrl serves both as the banner's own target and as an argument passed to
 * SubjectLandingActivity.
 */
class MallNewListAFragment(
    val tabName: String,
    private val data: ArrayList<SuggestDataEntity>,
    private val bannerUrl: String,
    private val bannerJumpUrl: String,
    private val batchNo: String?,
) : BaseLazyLoadFragment() {
    private lateinit var binding: FragmentMallNewlistABinding
    /**
     * This reads binding, so it must run only after onCreateView has assigned it; onViewCreated
     * guarantees that order.
     */
    private fun setupContent() {
        Glide.with(this).load(bannerUrl).into(binding.banner)
        binding.subject.title.text = getString(R.string.mall_newlist_subject)
        val adapter = MallAAdapter(data, requireContext())
        binding.subject.recyclerView.adapter = adapter
        binding.banner.setOnClickListener { onBannerClick(it)  }
        adapter.setListener(object : MallAAdapter.OnItemClickListener {
            // Each item click reports the event before opening the landing page, and forwards the
            // clicked item's name and contentUrl together with this page's banner target and batch
            // number.
            override fun onItemClick(contentUrl: String, name: String) {
                // 科目点击
                BuryingPointReporter.reportBuryingPoint(BuryingPointParam("adClick", tabName, "科目点击", tabName))
                SubjectLandingActivity.start(
                    context!!,
                    name,
                    contentUrl, bannerJumpUrl,
                    tabName, batchNo
                )
            }
        })
    }

    private fun onBannerClick(view: View) {
        // batchNo is passed through as is and may be null when the launching intent carried none.
        WechatMiniProgramHelper.jumpByUrl(requireContext(), url = bannerJumpUrl, batchNo = batchNo)
        BuryingPointReporter.reportBuryingPoint(BuryingPointParam("adClick", tabName, "广告位点击", tabName))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMallNewlistABinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }
}
