/*
 * Shows a study-materials screen whose only behavior is that tapping the header image opens a mini
 * program at a fixed path through RouteHelper.
 */
package com.zenvetia.app.ui.homepage

import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityPrepareInfoBinding
import com.zenvetia.core.base.BaseBindingActivity
import com.zenvetia.core.utils.RouteHelper

class PrepareInfoActivity : BaseBindingActivity<ActivityPrepareInfoBinding>() {

    override fun getLayoutId():Int{
        return R.layout.activity_prepare_info
    }

    override fun initViews(){
        setActionBarTitle("备考资料")
        binding.headerImage.setOnClickListener{
            RouteHelper.launchMiniProgram(this, path = "pages/teachercode/index?qrcodeChannel=zkgw@MELSANOR_APP_128@MELSANOR_APP")
        }
    }
}
