/*
 * Lets the user set a study target and a daily reminder time. On creation the view model loads the
 * saved plan, and its LiveData values fill the two pickers. The confirm button sends the picked
 * values back to be saved. A save that succeeds opens the result screen and closes this one.
 * initViewModel must run before bindEvents, because the observers need the view model to exist.
 */
package com.zenvetia.course.telnolix

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.course.databinding.TelnoLixLayoutBinding
import app.resources.StringRes2

@Route(path = "/course/TelnoLixActivity")
class TelnoLixActivity : BaseActivity() {

    private lateinit var vModel: TelnoLixVModel
    private lateinit var binding: TelnoLixLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TelnoLixLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        bindEvents()
    }

    private fun initViewModel() {
        vModel = ViewModelProviders.of(this).get(TelnoLixVModel::class.java)
        vModel.loadStudyPlan()
    }

    private fun bindEvents() = binding.run {
        telnoLixGuide.setOnClickListener {
            AnalyticsSender.logAction(this@TelnoLixActivity,"click_help_studyclock","studyclock_page")
            this@TelnoLixActivity.startActivity(Intent(this@TelnoLixActivity, TelnoLixGuideActivity::class.java))
        }
        tvConfirm.setOnClickListener {
            AnalyticsSender.logAction(this@TelnoLixActivity,"setup_confirm_studyclock","studyclock_page")
            // The target picker value is multiplied by 60 before saving, and the observer below
            // divides by 60 again, so a pick of 30 is saved as 1800 and a stored 1800 shows as 30.
            val targetTime = binding.timeTow.getTargetTime() * 60
            val remindTime = binding.timePicker.getRemindTime()
            vModel.saveStudyPlan(targetTime, remindTime)
        }
        telnoLixBack.setOnClickListener {
            this@TelnoLixActivity.finish()
        }
        vModel.targetTime.observe(this@TelnoLixActivity) {
            // A zero target falls back to 40 and keeps the default confirm label; any other value,
            // such as 2400, gives 2400 / 60 = 40 and the set label.
            binding.timeTow.setCurrentRow(if(it != 0) it / 60 else 40)
            tvConfirm.text = if(it != 0) { getString(StringRes2.tv_confirm_set)} else "确认设置"
        }
        vModel.remindTime.observe(this@TelnoLixActivity) {
            // The reminder text is split on ":" and values with fewer than two parts are skipped;
            // for "14:30" the hour 14 is above 12, so the afternoon label is used with minute 30,
            // and a non-numeric part makes toInt throw.
            val mTimes = it.split(":")
            if (mTimes.size >= 2) {
                val hour = mTimes[0].toInt()
                val preTime = if (hour > 12) "下午" else "上午"
                timePicker.setTime(preTime, hour, mTimes[1].toInt())
            }
        }
        // Only a true value moves on to the result screen, so a false save leaves the user here.
        vModel.saveSuccess.observe(this@TelnoLixActivity) {
            if (it) {
                this@TelnoLixActivity.startActivity(Intent(this@TelnoLixActivity, TelnoLixResultActivity::class.java))
                this@TelnoLixActivity.finish()
            }
        }
    }
}
