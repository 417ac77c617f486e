/*
 * Shows a tip screen after face checks, with one action that leaves through the router.
 * createIntent packs the "errorMsg" and "type" extras. onCreate inflates the binding, then
 * applyRetryTip reads "type" to pick the tip text, and bindClickListeners wires the return text to
 * onCloseClicked.
 */
package com.zenvetia.app.ui.face

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvetia.app.databinding.ActivityFaceErrorMaxTipsBinding
import com.zenvetia.core.ui.base.BaseActivity
import app.router.ZenvetiaRouter

class ReminderActivity :BaseActivity() {
    val viewCache: MutableMap< Int , View > = LinkedHashMap()

    private lateinit var binding: ActivityFaceErrorMaxTipsBinding

    companion object {
        /**
         * Builds an explicit intent for this screen; type may be null, which applyRetryTip treats
         * like any non-matching type.
         */
        fun createIntent(
            context: Context,
            errorMsg: String,
            type: String?
        ): Intent {
            return Intent().apply {
                setClass(context, ReminderActivity::class.java)
                putExtra("errorMsg", errorMsg)
                putExtra("type", type)
            }
        }
    }

    fun applyRetryTip() {
        val type = intent.getStringExtra("type")
        // Only the type equal to CheckFaceResultActivity.changePwdKey replaces the tip text; any
        // other or missing type keeps the layout's own text.
        if (type == CheckFaceResultActivity.changePwdKey) {
            binding.tipsText.text = "请明日再试";
        }

    }

    fun bindClickListeners() {
        val activity = this
        binding.returnLoginText.setOnClickListener { activity.onCloseClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // the content view is set before the base class runs its onCreate
        binding = ActivityFaceErrorMaxTipsBinding . inflate ( layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Both calls touch binding, so they must run after it is assigned above, or the lateinit
        // read throws.
        applyRetryTip()
        bindClickListeners()
    }

}

private
        /**
         * Calls ZenvetiaRouter.jumpToWechatLoginPage, then finishes this screen.
         */
        fun ReminderActivity.onCloseClicked(it: View) {
            ZenvetiaRouter.jumpToWechatLoginPage(this);
            finish()
        }
