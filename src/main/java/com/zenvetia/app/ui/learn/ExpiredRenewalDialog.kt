/*
 * Shows a small centered dialog telling the user that a course package is past its service period,
 * with a close button, a link to the course list and a renewal action. newInstance writes the
 * package as a Parcelable under the "data" key, and onViewCreated reads it back into
 * coursePackage. Both the message text and the renewal click read that field. Each of the two
 * actions dismisses the dialog after starting its navigation, and a touch outside also cancels it.
 */
package com.zenvetia.app.ui.learn

import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.zenvetia.app.R
import com.zenvetia.core.Router
import com.zenvetia.core.RenewLinkLauncher
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.ui.base.BaseDialogFragment

/**
 * 过期包续费弹窗
 */
class ExpiredRenewalDialog : BaseDialogFragment() {
    private var coursePackage: CoursePackageEntityNew? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_expired_renewal
    }

    /**
     * Reads the package before wiring the views, since the renewal listener and the message text
     * both use it. Both setup steps call requireView, so this callback must run after the view
     * exists.
     */
    override fun onViewCreated(savedInstanceState: Bundle?, view: View?) {
        val arguments = getArguments()
        coursePackage = arguments?.getParcelable("data")
        setupClickListeners()
        setupContentText()
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun cancelOnTouchOutside(): Boolean {
        return true
    }

    /**
     * Each time the dialog resumes, this sizes the window to wrap its content and centers it,
     * replacing whatever size the window had.
     */
    override fun onResume() {
        super.onResume()

        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                // 设置 dialog 大小并居中
                window.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    private fun setupContentText() {
        val contentText = requireView().findViewById<TextView>(R.id.tv_content)
        // With no package, Kotlin string concatenation inserts the text null where the name goes.
        contentText.setText(
            "您购买的" + coursePackage?.name + "已过服务期，过服后将无法观看直播，无法享受班主任一对一专享答疑等服务。"
        )

        val lookCourse = requireView().findViewById<TextView>(R.id.tv_look_course)
        val paint: TextPaint = lookCourse.getPaint()
        // setFlags replaces the whole flag set, so only underlining and anti-aliasing stay on.
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
    }

    private fun setupClickListeners() {
        val ivClose = requireView().findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        val tvLookCourse = requireView().findViewById<TextView>(R.id.tv_look_course)
        tvLookCourse.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Router.openCourseList()
                this@ExpiredRenewalDialog.dismiss()
            }
        })

        val tvRenewal = requireView().findViewById<TextView>(R.id.tv_renewal)
        tvRenewal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val s = RenewLinkLauncher()
                // A missing package, missing renewal info or missing link all fall back to an
                // empty string before the link is opened.
                val renewLink = coursePackage?.getRenewalInfo()?.renewLink ?: ""
                s.openLink(renewLink).start()
                this@ExpiredRenewalDialog.dismiss()
            }
        })
    }

    companion object {
        fun newInstance(data: CoursePackageEntityNew): ExpiredRenewalDialog {
            val dialog = ExpiredRenewalDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", data)
            // Gives the bundle the entity's class loader so that the Parcelable can be rebuilt
            // when onViewCreated reads it.
            bundle.setClassLoader(CoursePackageEntityNew::class.java.classLoader)
            dialog.arguments = bundle
            return dialog
        }
    }
}
