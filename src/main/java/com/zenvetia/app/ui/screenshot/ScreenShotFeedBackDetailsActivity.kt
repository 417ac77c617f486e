/*
 * Opens the details of one feedback entry by id and hands the loading to FeedBackDetailsPresenter,
 * along with this activity's binding. The id is either injected by the router or read from the
 * intent that createIntent builds. When the presenter's callback fires, a toast is shown and the
 * screen closes, whatever the result.
 */
package com.zenvetia.app.ui.screenshot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ActivityScreenshotFeedbackDetailsBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils2
import app.feedback.FeedBackDetailsPresenter

@Route(path = "/app/FeedBackDetailsActivity")
class ScreenShotFeedBackDetailsActivity : BaseActivity() {
    companion object DetailsIntentFactory {
        /**
         * Stores the id under the same key that loadDetails reads back.
         */
        fun createIntent(context: Context, feedBackId: Int): Intent {
            val intent = Intent(context, ScreenShotFeedBackDetailsActivity::class.java)
            //将意见反馈的id传过去
            intent.putExtra("feedbackId", feedBackId)

            return intent
        }

    }

    lateinit var binding: ActivityScreenshotFeedbackDetailsBinding
    private lateinit var presenter: FeedBackDetailsPresenter
    @Autowired()
    @JvmField
    var feedbackId = -1
    private fun loadDetails() {
        // -1 means nothing was injected. For example, if the activity is started through
        // createIntent with id 7, the field is still -1 here and becomes 7. An intent without the
        // extra gives 0.
        if (feedbackId < 0) {
            feedbackId = intent.getIntExtra("feedbackId", 0)
        }
        setActionBarTitle(getResources().getString(R.string.usercenter_feedback_details))
        presenter = FeedBackDetailsPresenter(this,binding)
        presenter.requestDetails(feedbackId) { s ->
            if (TextUtils.isEmpty(s)) {
                ToastUtils2.showShortToast(this@ScreenShotFeedBackDetailsActivity,
                        resources.getString(R.string.usercenter_req_failes))
                finish()
            }else {
                ToastUtils2.showShortToast(this@ScreenShotFeedBackDetailsActivity, s!!)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screenshot_feedback_details)
        super.onCreate(savedInstanceState)
        loadDetails()
    }
}
