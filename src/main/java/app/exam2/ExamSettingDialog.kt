/*
 * Shows an exam settings dialog anchored to the bottom of the screen, where the user can switch
 * between day and night mode and toggle automatic advance to the next question. onCreate inflates
 * the view binding, sizes the window and then calls initViews, which paints the current theme and
 * wires the click handlers. Every setting is written to and read back from UserPrefs, so the
 * dialog keeps no state of its own beyond the binding and its constructor flags. A real theme
 * change also posts SharedInstance on the default EventBus so subscribers elsewhere can react, and
 * each effective change closes the dialog with cancel().
 */
package app.exam2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.DialogExamSettingBinding
import com.zenvetia.course.questionbank.SharedInstance
import resources.R
import org.greenrobot.eventbus.EventBus

/**
 * The two Boolean flags only decide whether the next-question row and its divider are shown.
 */
class ExamSettingDialog(
    private var mContext: Context,
    private var lastQuestion: Boolean,
    private val firstQuestion: Boolean
    ) : Dialog(mContext, R.style.shareDialogTheme) {

    /**
     * Set in onCreate, so applyTheme and the click handlers must not run before the dialog is
     * created.
     */
    private lateinit var binding: DialogExamSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DialogExamSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so the window already exists when its gravity, background and
        // size are changed.
        setWindowLayout()
        initViews()
    }

    /**
     * 设置窗体参数
     */
    private fun setWindowLayout() {
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawableResource(R.color.transparent)
        // The width and height are edited on this attributes object, then assigned back to the
        // window so the full-width, wrap-content size takes effect.
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    private fun initViews() {
        // Paints the dialog from the stored preference before any handler runs, so the first frame
        // already matches the saved mode.
        applyTheme(UserPrefs.isNightMode(mContext))
        binding.ivExamSettingClose.setOnClickListener { view ->
            cancel()
        }

        // The next-question row is hidden when either flag is true. For example, firstQuestion =
        // true with lastQuestion = false still hides it.
        if (firstQuestion || lastQuestion) {
            binding.viewSettingDivider.visibility = View.GONE
            binding.llNext.visibility = View.GONE
        } else {
            binding.viewSettingDivider.visibility = View.VISIBLE
            binding.llNext.visibility = View.VISIBLE
        }

        binding.llDayMode.setOnClickListener { view ->
            UserActionLogger.logAction(mContext, "click_daymodel", "setup_card")
            // The toast and the log call run before the check, so tapping day mode while day mode
            // is already active still shows the toast, but it leaves the preference unchanged and
            // the dialog open.
            ToastUtils2.showShortToast(mContext, "日间模式已开启")
            if (!UserPrefs.isNightMode(mContext)) return@setOnClickListener
            UserPrefs.setNightMode(mContext, false)
            // Posted only after the preference is saved, so subscribers that read UserPrefs see
            // the new mode.
            EventBus.getDefault().post(SharedInstance)
            // The dialog is repainted before cancel() so it matches the new mode while it closes.
            applyTheme(false)
            cancel()
        }
        binding.llNightMode.setOnClickListener { view ->
            UserActionLogger.logAction(mContext, "click_nightmode", "setup_card")
            ToastUtils2.showShortToast(mContext, "夜间模式已开启")
            // Mirrors the day-mode handler: the toast appears either way, and the early return
            // skips the save, the event and closing.
            if (UserPrefs.isNightMode(mContext)) return@setOnClickListener
            UserPrefs.setNightMode(mContext, true)
            EventBus.getDefault().post(SharedInstance)
            applyTheme(true)
            cancel()
        }
        binding.ivExamModeOpen.setOnClickListener { view ->
            UserPrefs.setAutomaticNext(mContext, !UserPrefs.isAutomaticNext(mContext))
            if (UserPrefs.isAutomaticNext(mContext)) {
                // The icon depends on both the auto-next flag and the current mode, using the same
                // four drawables that applyTheme chooses from.
                if (UserPrefs.isNightMode(mContext)) {
                    binding.ivExamModeOpen.setImageResource(R.drawable.exam_setting_open_night)
                } else {
                    binding.ivExamModeOpen.setImageResource(R.drawable.exam_setting_open)
                }
            } else {
                if (UserPrefs.isNightMode(mContext)) {
                    binding.ivExamModeOpen.setImageResource(R.drawable.exam_setting_close_night)
                } else {
                    binding.ivExamModeOpen.setImageResource(R.drawable.exam_setting_close)
                }
            }

            var toastMessage = ""
            if (UserPrefs.isAutomaticNext(mContext)) {
                UserActionLogger.logAction(mContext, "open_auto_jumbquestion", "setup_card")
                toastMessage = "自动跳转下一题已开启"
            } else {
                UserActionLogger.logAction(mContext, "close_auton_jumbquestion", "setup_card")
                toastMessage = "自动跳转下一题已关闭"
            }
            ToastUtils2.showShortToast(mContext, toastMessage)
            // Unlike the mode handlers, this one always closes the dialog, because every tap
            // changes the setting.
            cancel()
        }

    }

    /**
     * 设置日夜模式
     */
    private fun applyTheme(isNight: Boolean) {
        // Recolours every themed view for the requested mode. It takes the mode as a parameter
        // instead of reading UserPrefs, so callers can repaint right after saving a new value.
        if (isNight) {
            binding.rlExamSettingDialog
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_value_2e303b))
            binding.ivSetDayMode.setImageResource(R.drawable.exam_setting_day_night)
            binding.tvDayMode.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_33ffffff))
            binding.tvExamSetting.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_t50_ffffff))
            binding.viewSettingDivider.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_value_1affffff))
            binding.ivSetNightMode.setImageResource(R.drawable.exam_setting_night_night)
            binding.tvNightMode.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_3c5f96))
            binding.tvNext.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_t50_ffffff))
            binding.ivExamSettingClose
                .setImageResource(R.drawable.exam_setting_close_up_night)
            // The auto-next icon also reads its own preference, so it stays correct after a mode
            // change.
            if (UserPrefs.isAutomaticNext(mContext)) {
                binding.ivExamModeOpen
                    .setImageResource(R.drawable.exam_setting_open_night)
            } else {
                binding.ivExamModeOpen
                    .setImageResource(R.drawable.exam_setting_close_night)
            }
        } else {
            binding.rlExamSettingDialog
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            binding.ivSetDayMode.setImageResource(R.drawable.exam_setting_day)
            binding.tvDayMode.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_ff7767))
            binding.tvExamSetting.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_323232))
            binding.viewSettingDivider.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_value_f2f2f2))
            binding.ivSetNightMode.setImageResource(R.drawable.exam_setting_night)
            binding.tvNightMode.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_e5e5e5))
            binding.tvNext.setTextColor(ContextCompat.getColor(mContext, R.color.color_value_666666))
            binding.ivExamSettingClose
                .setImageResource(R.drawable.exam_setting_close_up)
            if (UserPrefs.isAutomaticNext(mContext)) {
                binding.ivExamModeOpen
                    .setImageResource(R.drawable.exam_setting_open)
            } else {
                binding.ivExamModeOpen
                    .setImageResource(R.drawable.exam_setting_close)
            }
        }
    }
}
