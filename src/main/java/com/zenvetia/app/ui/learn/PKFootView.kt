/*
 * A footer frame that shows a tappable strip. Tapping it logs an analytics event and opens the PK
 * exercise web page through AppRouter, and setPkVisible shows or collapses the strip. Construction
 * runs initView, which inflates the binding, adds it and wires the click, so later calls rely on
 * the lateinit binding set there.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.databinding.PkFootViewBinding
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AnalyticsSender
import router.AppRouter

class PKFootView(mContext: Context) : FrameLayout(mContext) {
    private lateinit var binding: PkFootViewBinding

    init {
        initView()
    }

    private fun initView() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4032, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // Inflated without attaching to this frame, then added explicitly by addView.
        binding = PkFootViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        bindListeners()
    }

    private fun bindListeners() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4033, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // The click goes to a companion handler that receives this view.
        binding.layout.setOnClickListener { onFootClick(this, it) }
    }

    fun setPkVisible(visible: Boolean) {
        // PatchProxy gets the Boolean packed as a byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(arrayOf<Any?>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 4034, arrayOf<Class<*>>(Boolean::class.java), Void.TYPE).isSupported) {
            return
        }
        if (visible) {
            binding.layout.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden strip takes no space in the footer.
            binding.layout.visibility = View.GONE
        }
    }

    companion object {
        private fun onFootClick(view: PKFootView, clickedView: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(view, clickedView), null, changeQuickRedirect, true, 4037, arrayOf<Class<*>>(PKFootView::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The analytics event is sent before the page opens, using the footer's own context.
            AnalyticsSender.onEvent(view.context, "Click_ZQDN", "studypage")
            AppRouter.openWebPageWithShare(NetEnv.getPkExerciseUrl(), true, "最强大脑", false)
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
