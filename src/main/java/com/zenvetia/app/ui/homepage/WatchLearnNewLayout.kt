/*
 * Builds a header view that inflates a three-icon layout and gives each icon its own click
 * listener. Each listener reports a BuryingPointParam through BuryingPointReporter and then starts
 * a different activity, using the context passed in at construction. bindHeader and onHide do
 * nothing, so the view keeps no state beyond its binding.
 */
package com.zenvetia.app.ui.homepage

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.zenvetia.app.databinding.LayoutWatchLearnNewBinding
import com.zenvetia.app.ui.learn.CourseDirectoryActivity
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.BuryingPointReporter

class WatchLearnNewLayout(context: Context) : HeaderViewImpl(context) {

    /**
     * Inflated without a parent, so it appears on screen only through the addView call in init.
     */
    var binding: LayoutWatchLearnNewBinding =
        LayoutWatchLearnNewBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        // Runs once per construction, before any icon can be clicked.
        AccountUtils.initAccount(context)
        binding.freeQuizIcon.setOnClickListener(FreeQuizClickListener(context))
        binding.prepareInfoIcon.setOnClickListener(PrepareInfoClickListener(context))
        binding.videoInfoIcon.setOnClickListener(CourseDirectoryClickListener(context))
    }

    override fun bindHeader() {
        return
    }

    fun onHide() {
        return
    }

    /**
     * In each listener, the second label is shared by all three icons, and the other three labels
     * are one repeated string that differs per icon.
     */
    private class FreeQuizClickListener(private val context: Context) : View.OnClickListener {
        override fun onClick(view: View?) {
            BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                            "免费刷题",
                            "v7首页三模块",
                            "免费刷题",
                            "免费刷题"
                    )
            )
            // Reported before the launch, so the event is sent ahead of the new screen.
            context.startActivity(Intent(context, FreeQuizActivity::class.java))
        }
    }

    private class PrepareInfoClickListener(private val context: Context) : View.OnClickListener {
        override fun onClick(view: View?) {
            BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                            "备考资料",
                            "v7首页三模块",
                            "备考资料",
                            "备考资料"
                    )
            )
            context.startActivity(Intent(context, PrepareInfoActivity::class.java))
        }
    }

    private class CourseDirectoryClickListener(private val context: Context) : View.OnClickListener {
        override fun onClick(view: View?) {
            BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                            "视频课",
                            "v7首页三模块",
                            "视频课",
                            "视频课"
                    )
            )
            context.startActivity(Intent(context, CourseDirectoryActivity::class.java))
        }
    }
}
