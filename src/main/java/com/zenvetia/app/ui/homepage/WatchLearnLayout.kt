/*
 * A header view with two icons, for the high-score question bank and for score-boosting courses.
 * Each icon reports a tracking event and then starts its own activity with the view's context. The
 * label sent with both events is chosen once, during construction, from the version flag in
 * UserPrefs.
 */
package com.zenvetia.app.ui.homepage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.zenvetia.app.databinding.LayoutWatchLearnBinding
import com.zenvetia.app.ui.learn.CourseDirectoryActivity
import com.zenvetia.app.ui.main.HomePracticeActivity
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.BuryingPointReporter

/**
 * 看学练测
 */
class WatchLearnLayout(context: Context) : HeaderViewImpl(context) {
    var binding: LayoutWatchLearnBinding

    override fun bindHeader() {
    }

    fun onHide() {
    }

    init {
        // Inflated without a parent, then added as this view's only child.
        binding = LayoutWatchLearnBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        var name:String = ""
        // A flag of 1 selects the A-version label, and any other value selects the B-version one.
        // Because the check runs once, a later change to the flag is not reflected until the view
        // is created again.
        if(UserPrefs.getVersionFlag(context) == 1){
            name = "A 版首页"
        }else{
            name = "B 版首页"
        }
        binding.scoreIcon.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                    "homePage",name,
                    "高分题库","首页"
            ))
            context.startActivity(Intent(context, HomePracticeActivity::class.java))
        }
        binding.videoIcon.setOnClickListener {
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam(
                    "homePage",name,
                    "提分课程","首页"
            ))
            context.startActivity(Intent(context, CourseDirectoryActivity::class.java))
        }
    }
}
