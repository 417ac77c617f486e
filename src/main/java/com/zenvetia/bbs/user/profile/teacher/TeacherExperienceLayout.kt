/*
 * Stacks one inflated row per teaching experience in a vertical LinearLayout. Each row's heading
 * combines a formatted date range with the school name. The introduction line is shown only when
 * it has text. Rows are appended and never cleared, so calling addExperiences twice shows both
 * lists.
 */
package com.zenvetia.bbs.user.profile.teacher

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenvetia.bbs.StringRes2
import com.zenvetia.bbs.databinding.TeacherExperienceBinding
import com.zenvetia.bbs.entity.teacherprofile.TPFileExpEntity

class TeacherExperienceLayout : LinearLayout {
    private val inflater: LayoutInflater

    // Turns "year-month" start and end dates into "year年month月-year年month月"; an empty end reads as "至今".
    private fun formatDateRange(start: String, end: String): String {
        var strStart = ""
        var strEnd = ""
        // A start with no '-' makes startSplit[1] throw, which is caught and leaves the start part
        // empty; e.g. "2015" with an empty end gives "-至今".
        try {
            val startSplit = start.split("-")
            strStart = startSplit[0] + "年" + startSplit[1] + "月"
        } catch (e: Exception) {
        }
        if (TextUtils.isEmpty(end)) {
            strEnd = "至今"
        } else {
            try {
                val endSplit = end.split("-")
                strEnd = endSplit[0] + "年" + endSplit[1] + "月"
            } catch (e: Exception) {
            }
        }
        // Example: "2015-09" and "2018-07" give "2015年09月-2018年07月".
        return strStart + "-" + strEnd
    }

    private fun init() {
        orientation = VERTICAL
    }

    open fun addExperiences(experiences: List<TPFileExpEntity>?) {
        if (experiences != null) {
            for (experience in experiences) {
                // Inflated with no parent and then added below, so each row gets this
                // LinearLayout's default layout params rather than those from the row's XML.
                val binding: TeacherExperienceBinding = TeacherExperienceBinding.inflate(inflater)
                binding.tvExperience.setText(context.getString(StringRes2.teaching_experience_date, formatDateRange(experience.startTime, experience.endTime), experience.schoolName))
                if (!TextUtils.isEmpty(experience.introduction)) {
                    binding.tvIntroduction.setVisibility(VISIBLE)
                    binding.tvIntroduction.setText(experience.introduction)
                } else {
                    binding.tvIntroduction.setVisibility(GONE)
                }
                addView(binding.getRoot())
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Initializer blocks run before the secondary constructor body, so the inflater exists before
     * init() sets the orientation.
     */
    init {
        inflater = LayoutInflater.from(context)
    }
}
