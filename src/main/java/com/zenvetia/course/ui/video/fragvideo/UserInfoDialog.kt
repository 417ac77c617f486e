/*
 * Shows a dialog at the bottom of the screen with the current user's avatar, name, total learning
 * time, gold count and level. The totals come in through the fragment arguments. onViewCreated
 * reads them and then fills the views, so the binding made in onCreateView must already exist. The
 * level and its strings come from UserLevelHelper, and onStart makes the window full width,
 * transparent and undimmed.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.DialogUserInfoBinding
import course.video.UserLevelHelper
import app.resources.StringRes2
import app.resources.StyleRes2

class UserInfoDialog : DialogFragment() {

    private lateinit var binding: DialogUserInfoBinding

    private var totalTime: Double = 0.0
    private var totalGold: Double = 0.0

    private fun readArguments() {
        // Missing arguments or keys fall back to 0.0, which gives zero totals.
        totalTime = arguments?.getDouble("totalTime", 0.0) ?: 0.0
        totalGold = arguments?.getDouble("totalGold", 0.0) ?: 0.0
    }

    private fun bindViews() {
        val currentUserId = UserPrefs.getCurrentUserId(context)
        val url = UserPrefs.buildUserUrl(currentUserId)
        binding.userIcon.setImageURI(url)

        binding.userName.text = UserPrefs.getUserName(activity) ?: ""
        // The time is truncated to an Int and multiplied by 60 before formatting; for example, 2.9
        // becomes 2 and then 120.
        binding.userTotalTime.text = getResources().getString(StringRes2.user_info_learn_total_time, UserLevelHelper.toDisplayCount(totalTime.toInt() * 60))
        binding.userTotalGold.text = UserLevelHelper.toDisplayCount(totalGold.toInt()).toString()

        val level = UserLevelHelper.levelFromScore(totalTime)
        UserLevelHelper.setUserLevelBackground(binding.userLevel, level)
        // Levels of 100 and above show no number, and they show the top-level tip in place of the
        // time to the next level.
        if (level >= 100) {
            binding.userLevel.text = ""
            binding.userNextLevelTotalTime.text = getResources().getString(StringRes2.user_highest_level_tip)
        } else {
            binding.userLevel.text = "" + level
            binding.userNextLevelTotalTime.text = getResources().getString(StringRes2.user_next_level_total_time, UserLevelHelper.getDelaySeconds(level + 1))
        }

        binding.close.setOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes2.videoGiftTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogUserInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = getDialog()
        val window = dialog?.getWindow()
        // A zero colour makes the window background fully transparent, so only the layout's own
        // drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(0x0))

        val m = DisplayMetrics()
        val act = activity
        act?.getWindowManager()?.getDefaultDisplay()?.getMetrics(m)

        val params = window?.getAttributes()
        params?.dimAmount = 0f
        params?.gravity = Gravity.BOTTOM

        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT

        window?.setAttributes(params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must be read before bindViews, which formats the totals.
        readArguments()
        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
