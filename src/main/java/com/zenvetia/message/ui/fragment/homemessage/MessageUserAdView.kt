/*
 * Shows a vertical list of user ad banners fetched through AdPlanUtils and opens the tapped
 * banner's jump link with WechatMiniProgramHelper. Construction inflates the layout, attaches the
 * lazily created adapter and registers the click handler, then starts the fetch. The fetch
 * callback replaces the adapter's data with the returned ad list.
 */
package com.zenvetia.message.ui.fragment.homemessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.bean.UserAdInfoSubBean
import com.zenvetia.core.utils.AdPlanUtils
import com.zenvetia.core.utils.SharedPrefsHelper
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.message.databinding.MessageUserAdListLayoutBinding

/**
 * 用户公告栏
 */
class MessageUserAdView(val mContext: Context, attrs: AttributeSet?, defStyle: Int)
    : RelativeLayout(mContext, attrs, defStyle) {

    private var binding: MessageUserAdListLayoutBinding? = null

    private val mAdapter by lazy<MessageUserAdAdapter> {
        return@lazy MessageUserAdAdapter(ArrayList())
    }

    init {
        initView()
        loadAds()
    }

    fun loadAds() {
        // The fetch is skipped when the UserPrefs flag is set or the app_verify_flag preference is
        // true, so the list stays empty.
        if (UserPrefs.isUserFlagS(mContext) || SharedPrefsHelper.getInstance(mContext).getBoolean("app_verify_flag", false)) {
            return
        }
        AdPlanUtils.fetchAdMsgList { t -> mAdapter.setNewData(t?.adList) }
    }

    fun initView() {
        binding = MessageUserAdListLayoutBinding.inflate(LayoutInflater.from(mContext), this, true).apply {
            this.recyclerView?.let {
                it.layoutManager = LinearLayoutManager(mContext)
                it.adapter = mAdapter
            }
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position]
            val bean = item as? UserAdInfoSubBean
            // A missing param or link passes an empty string to jumpByUrl rather than skipping the
            // call.
            WechatMiniProgramHelper.jumpByUrl(mContext, bean?.param?.jumpLink ?: "")
        }
    }

}
