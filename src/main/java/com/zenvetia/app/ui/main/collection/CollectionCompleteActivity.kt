/*
 * Shows the last screen of the info collection flow. Its button opens a WeChat mini program at a
 * link taken from the user's first ad, and its close image returns to HomeActivity. onBindingReady
 * creates the view model, listens for mini-program data that it writes into the global WxConfig
 * fields, sets up the views and starts the ad fetch. The back key is consumed. After a
 * mini-program launch, the next onResume hands control to the view model's backToHome.
 */
package com.zenvetia.app.ui.main.collection

import android.content.Intent
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityCollectionCompleteBinding
import com.zenvetia.app.entity.bean.UserCollectionMiniProgramBean
import com.zenvetia.app.entity.param.UserCollectionMiniProgramParam
import com.zenvetia.app.ui.main.HomeActivity
import com.zenvetia.app.ui.main.collection.viewmodel.CollectionCompleteViewModel
import com.zenvetia.bbs.base.BaseBindingActivity
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AdPlanUtils
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import app.course2.EntryPoint
import app.router.WxConfig

class CollectionCompleteActivity : BaseBindingActivity<ActivityCollectionCompleteBinding>() {

    /**
     * Set when the mini program is opened and cleared in onResume, so backToHome runs once per
     * launch, when the user comes back to this screen.
     */
    private var needsRefresh = false

    /**
     * Filled asynchronously by the ad fetch. A tap before the fetch returns, or an empty ad list,
     * passes an empty path to the mini program.
     */
    private var jumpLink: String? = null

    private val intentIdLazy: Int? by lazy {
        intent?.getIntExtra("intent_data_key2", 1)
    }

    private val miniProgramParamLazy: UserCollectionMiniProgramParam by lazy {
        UserCollectionMiniProgramParam(
            UserPrefs.getUserId(this).toString(), 2
        )
    }

    lateinit var viewModel: CollectionCompleteViewModel

    /**
     * A null bean clears both WxConfig fields instead of keeping their earlier values.
     */
    private fun saveMiniProgramInfo(bean: UserCollectionMiniProgramBean?) {
        WxConfig.MINI_PROGRAM_ID = bean?.originId
        WxConfig.MINI_PROGRAM_PAGE_PATH = bean?.path
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_collection_complete
    }

    override fun onBindingReady() {
        viewModel = ViewModelProvider(this).get(CollectionCompleteViewModel::class.java)
        viewModel.miniProgramLiveData.observe(this) {
            saveMiniProgramInfo(it)
        }
        initViews()
        // Runs after initViews, so the button is already clickable while jumpLink may still be
        // null.
        AdPlanUtils.fetchUserAdInfo(EntryPoint.INFO_COLLECTION.type) {
            jumpLink = it?.adList?.firstOrNull()?.param?.jumpLink
        }
    }

    private fun initViews() {
        Glide.with(this)
            .load(R.mipmap.icon_user_collection_complete_bottom_button)
            .into(binding.addNowImage)
        binding.addNowImage.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "consultPage",
                    "pageClick",
                    "consultButtonClick",
                    "立即咨询页面"
                )
            )
            WechatMiniProgramHelper.launchMiniProgram(
                this@CollectionCompleteActivity,
                wxPath = jumpLink ?: ""
            )
            needsRefresh = true
        }
        binding.closeImage.setOnClickListener {
            // The screen finishes right after starting home, so it is no longer in the back stack.
            startActivity(Intent(this@CollectionCompleteActivity, HomeActivity::class.java).apply {
                putExtra("goto_home_index", 0)
            })
            finish()
        }
    }

    /**
     * Returning true consumes the back key, so back never leaves this screen. The close image
     * leads to HomeActivity instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            viewModel.backToHome(this)
            needsRefresh = false
        }
    }
}
