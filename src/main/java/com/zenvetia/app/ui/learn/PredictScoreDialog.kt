/*
 * Full-screen transparent dialog that slides its content in when created and slides it out before
 * dismissing. onCreate inflates the binding, sets the content view, configures the window, binds
 * the close click and starts the slide-in, in that order. The close view and the back key both run
 * slideOutAndDismiss, which dismisses only when the out animation ends. Cancel on touch outside is
 * enabled, and that path dismisses without the slide-out.
 */
package com.zenvetia.app.ui.learn

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.zenvetia.app.R
import com.zenvetia.app.databinding.PrediectScoreDialogBinding

class PredictScoreDialog(mContext: Context) : Dialog(mContext, R.style.prediectGuideTheme) {
    /**
     * Assigned in onCreate, so every helper below must run after it.
     */
    private lateinit var binding: PrediectScoreDialogBinding

    // 封装动画退出逻辑
    private fun slideOutAndDismiss() {
        val animOut = AnimationUtils.loadAnimation(context, R.anim.question_guide_slide_out)
        binding.layout.startAnimation(animOut)

        animOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                dismiss()
            }
        })
    }

    private fun bindClickListeners() {
        // 绑定弹窗“关闭”按钮
        binding.viewClick.setOnClickListener { slideOutAndDismiss() }

    }

    /**
     * Runs after setContentView and stretches the window to fill the screen with a transparent
     * background.
     */
    private fun setupWindow() {
        val window = window
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.setBackgroundDrawableResource(R.color.transparent)
        setCanceledOnTouchOutside(true)
    }

    private fun slideInContent() {
        val animIn = AnimationUtils.loadAnimation(context, R.anim.question_guide_slide_in)
        binding.layout.startAnimation(animIn)
        // The layout is made visible right after its slide-in animation starts.
        binding.layout.visibility = View.VISIBLE
    }

    /**
     * Overridden so the back key animates out instead of dismissing at once.
     */
    override fun onBackPressed() {
        slideOutAndDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrediectScoreDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()
        bindClickListeners()
        slideInContent()
    }
}
