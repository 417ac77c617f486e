/*
 * Inflates an introduction banner with an icon and a close button into this layout. Tapping close
 * hides the banner's root and writes false into AppInfo's switches under the key given through
 * setIntroductionKey. loadIcon fills the icon from a URL, and getImageView exposes the same icon
 * view to callers.
 */
package com.zenvetia.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide

import com.zenvetia.core.databinding.InviteIntroductionViewLayoutBinding
import com.zenvetia.core.utils.AppInfo

class InviteIntroductionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: InviteIntroductionViewLayoutBinding? = null
    private var introductionKey: String? = null

    init {
        initView()
    }

    private fun initView() {
        // The binding is inflated and attached to this view during construction, so the close
        // listener is in place before anything else runs.
        binding = InviteIntroductionViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.ivIvInviteIntroductionClose?.setOnClickListener {
            onCloseClicked(it)
        }
    }

    // Hides the introduction and records it as dismissed for the current key
    private fun onCloseClicked(view: View) {
        binding?.root?.visibility = View.GONE
        // If setIntroductionKey was never called, introductionKey is still null and null is the
        // key written into switches.
        AppInfo.getInstance().switches[introductionKey] = false
    }

    /**
     * Returns null only if the binding was not inflated.
     */
    fun getImageView(): ImageView? {
        return binding?.ivInviteIntroductionIcon
    }

    /** Shows the introduction's icon from its URL. */
    fun loadIcon(url: String?) {
        // Returns without loading when the binding or the icon view is missing.
        val icon = binding?.ivInviteIntroductionIcon ?: return
        // Using the application context ties the Glide request to the application rather than to
        // the hosting screen's lifecycle.
        Glide.with(context.applicationContext).load(url).into(icon)
    }

    fun setIntroductionKey(introductionKey: String?) {
        this.introductionKey = introductionKey
    }
}
