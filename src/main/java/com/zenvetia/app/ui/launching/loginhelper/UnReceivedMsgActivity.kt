/*
 * Shows the help page for an unreceived verification code, and on back press reports RESULT_OK so
 * that the LoginHelperActivity that started it for a result finishes as well.
 */
package com.zenvetia.app.ui.launching.loginhelper

import android.os.Bundle
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityUnreceivedMsgBinding
import com.zenvetia.core.ui.base.BaseActivity

class UnReceivedMsgActivity : BaseActivity() {
    private lateinit var binding: ActivityUnreceivedMsgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityUnreceivedMsgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView(){
        setActionBarTitle(resources.getString(R.string.login_helper_unreceived_vertification_code))
    }
    override fun onBackPressed() {
        // Must come before super.onBackPressed, which finishes the activity.
        setResult(RESULT_OK)
        super.onBackPressed()
    }
}
