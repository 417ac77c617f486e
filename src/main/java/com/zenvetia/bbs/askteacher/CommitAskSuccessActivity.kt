/*
 * Confirmation screen shown after a question is submitted. launch starts it from a given context.
 * It titles the action bar and shows a highlighted hint about where past questions can be found.
 * Its back button logs an analytics action before behaving like the system back key.
 */
package com.zenvetia.bbs.askteacher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ActivityCommitSuccessBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender

class CommitAskSuccessActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, CommitAskSuccessActivity::class.java))
        }

        @JvmStatic
        private fun onBackClicked(activity: CommitAskSuccessActivity, view: View) {
            // The action is logged before leaving, so it is recorded even though the activity then
            // closes.
            AnalyticsSender.logAction(activity, "click_back_teacherpage", "teacher_page")
            activity.onBackPressed()
        }
    }

    private lateinit var binding: ActivityCommitSuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_commit_success)
        super.onCreate(savedInstanceState)
        setActionBarTitle("提问成功")
        binding.tvMyask.text = Html.fromHtml("可在<font color=\"#FF7767\">我的-我的提问</font>里查看你的全部提问")
        binding.btnBack.setOnClickListener { v -> CommitAskSuccessActivity.onBackClicked(this, v) }
    }
}
