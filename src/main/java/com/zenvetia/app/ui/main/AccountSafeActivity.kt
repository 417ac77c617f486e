/*
 * Shows the account-and-security screen, taking an optional version URL and name from its
 * launching intent. Callers build that intent with newIntent, which stores both values as extras.
 * onCreate reads them back into fields before wiring the views. A non-empty URL shows the update
 * marker and is forwarded to the about page, while the unregister row opens the log-out screen.
 */
package com.zenvetia.app.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.app.databinding.ActivityAccountSafeBinding
import com.zenvetia.app.ui.launching.account.logout.LogOutActivity
import com.zenvetia.app.ui.setting.AboutUsActivity
import com.zenvetia.core.ui.base.BaseActivity

/**
 * 账号安全
 */
class AccountSafeActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountSafeBinding
    /**
     * Set once in readIntentExtras and never null after onCreate, because missing extras become
     * empty strings.
     */
    private var versionUrl: String? = null
    private var versionName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAccountSafeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        super.onCreate(savedInstanceState)
        readIntentExtras()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar styling is applied again whenever the screen
        // returns to the foreground.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .init()
    }

    private fun readIntentExtras() {
        // A null extra becomes "", so newIntent(ctx, null, "2.0") leaves the marker hidden and
        // sends the about page no update data.
        versionUrl = intent?.getStringExtra("versionUrl") ?: ""
        versionName = intent?.getStringExtra("versionName") ?: ""
    }

    private fun initViews() {
        setActionBarTitle("账户与安全")
        if (!versionUrl.isNullOrEmpty()) {
            binding.versionUpdateNew.visibility = View.VISIBLE
        }

        binding.unregisterUserLayout.setOnClickListener {
            startActivity(Intent(this, LogOutActivity::class.java))
        }

        binding.aboutLayout.setOnClickListener {
            val intent = Intent(this, AboutUsActivity::class.java)

            // Only pass update info to the about page when a new version URL is known
            if (!versionUrl.isNullOrEmpty()) {
                val bundle = bundleOf("versionUrl" to versionUrl, "versionName" to versionName)
                // Both values travel under the single key "updateBundle" as a nested bundle, not
                // as top-level extras like the ones this screen reads.
                intent.putExtra("updateBundle", bundle)
            }
            startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, versionUrl: String?, versionName: String?): Intent {
            val bundle = bundleOf("versionUrl" to versionUrl, "versionName" to versionName)

            val intent = Intent()
            intent.putExtras(bundle)
            intent.setClass(context, AccountSafeActivity::class.java)
            return intent
        }
    }
}
