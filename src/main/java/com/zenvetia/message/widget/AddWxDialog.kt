/*
 * Shows a centered dialog that prompts the user to add a teacher on enterprise WeChat, building
 * its colored prompt from two fields of the given CourseFile. The lifecycle keeps an order:
 * onCreate applies the dialog theme, onCreateView inflates the binding and sizes the window, and
 * onViewCreated fills text and wires clicks, which needs the binding from the step before. Taps go
 * back through the two constructor callbacks: addListener leaves the dialog open, while the close
 * icon and the no-more-reminders text dismiss it and report false or true to closeListener. show
 * is overridden to add the fragment with a commit that tolerates state loss.
 */
package com.zenvetia.message.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.course2.CourseFile
import app.res2.DrawableRes2
import app.res2.StyleRes2
import com.bumptech.glide.Glide
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ScreenUtils3
import com.zenvetia.core.utils.SpannableUtils
import com.zenvetia.message.databinding.DialogAddWechatLayoutBinding
import com.zenvetia.core.utils.DensityUtils

class AddWxDialog(
    private val info: CourseFile?,
    private val closeListener: (isConfirm: Boolean) -> Unit,
    private val addListener: () -> Unit
) : DialogFragment() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: DialogAddWechatLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes2.advisorDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddWechatLayoutBinding.inflate(inflater, container, false)
        setupWindow()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }


    private fun setupWindow() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        dialog?.window?.attributes?.run {
            // Width is the screen width minus 75 dp; for example, if dipToPx gives 225 on a
            // 1080-pixel-wide screen, the dialog is 855 pixels wide.
            width = ScreenUtils3.getScreenWidth(requireActivity())-
                    DensityUtils.dipToPx(requireActivity(), 75f).toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Writes the changed attributes back so the window picks up the new size and gravity.
            dialog?.window?.setAttributes(this)
        }

        // Only the close icon or the no-more-reminders text can dismiss from the view.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun bindViews() {
        // With a null info, string templates put the text "null" in place of each field.
        val all = SpannableUtils.newBuilder("我是你的")
            .appendText("${info?.likeType}").setForegroundColor(Color.parseColor("#FE6D07"))
            .appendText("课程专属班主任").setForegroundColor(Color.parseColor("#666666"))
            .appendText("${info?.filePath}").setForegroundColor(Color.parseColor("#FE6D07"))
            .appendText("，请添加老师的企业微信").setForegroundColor(Color.parseColor("#666666"))

        binding.teacherIntroductionTv.text = all.build()

        // Loaded with the application context, so the request follows the application's lifecycle
        // rather than this fragment's.
        Glide.with(AppInfo.getInstance().application).load(DrawableRes2.dialog_add_enterprise_wechat_btn)
            .into(binding.addEnterpriseWechatIv)

        binding.addEnterpriseWechatIv.setOnClickListener {
            addListener.invoke()
        }

        binding.dismissDialogIv.setOnClickListener {
            dismiss()
            closeListener(false)
        }

        binding.noMoreRemindersTv.setOnClickListener {
            dismiss()
            closeListener(true)
        }
    }

    // Resets the fragment's shown state through reflection, then commits allowing state loss
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // This override does not call super, so the two private DialogFragment flags are set
            // here by reflection; if either lookup fails, the error is printed and the fragment is
            // still added.
            val field = DialogFragment::class.java.getDeclaredField("mDismissed")
            field.isAccessible = true
            field[this] = false

            val fieldShown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            fieldShown.isAccessible = true
            fieldShown[this] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        manager.beginTransaction().run {
            add(this@AddWxDialog, tag)
            // Unlike commit, this does not throw when the host has already saved its state, but
            // the transaction may then be lost on restore.
            commitAllowingStateLoss()
        }
    }
}
