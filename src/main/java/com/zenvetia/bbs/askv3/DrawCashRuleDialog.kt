/*
 * Shows a titled block of rule text in a full-width dialog that closes from its close icon. The
 * caller passes the text under the argument keys "rule" and "title". onCreate applies the dialog
 * style and onCreateView inflates the binding. onViewCreated copies both arguments into the text
 * views and wires the close icon, while onActivityCreated centres and sizes the window. Each
 * override first calls PatchProxy, and when the result reports isSupported the override returns at
 * once and skips the rest of its body.
 */
package com.zenvetia.bbs.askv3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.databinding.DialogDrawCashRuleBinding

class DrawCashRuleDialog : DialogFragment() {
    /**
     * Set only in onCreateView; onViewCreated reads it, so reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogDrawCashRuleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 7487, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, com.zenvetia.bbs.R.style.drawCashRuleDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 7488, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        // The window exists only once the dialog has been created, hence the null-safe chain;
        // MATCH_PARENT width with WRAP_CONTENT height gives a dialog as wide as the screen whose
        // height follows its content, and the transparent background replaces the window's default
        // frame.
        dialog?.window?.apply {
            setGravity(android.view.Gravity.CENTER)
            setBackgroundDrawableResource(com.zenvetia.bbs.R.color.transparent)
            attributes = attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When PatchProxy reports isSupported, its result is returned as the view in place of an
        // inflated binding, and binding stays unset.
        val iAmRobot = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, DrawCashRuleDialog.changeQuickRedirect, false, 7489, arrayOf<Class<*>?>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (iAmRobot.isSupported) {
            return iAmRobot.result as View?
        }
        binding = DialogDrawCashRuleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 7490, arrayOf(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { onCloseClicked(this, it) }

        binding.tvContent.apply {
            // A missing "rule" or "title" key, or no arguments at all, yields null, which leaves
            // that text view empty.
            text = arguments?.getString("rule")
        }
        binding.tvTitle.apply {
            text = arguments?.getString("title")
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Called from the close-icon listener with the dialog passed explicitly; dismiss removes
         * this fragment from its manager.
         */
        private fun onCloseClicked(dialog: DrawCashRuleDialog, view: View) {
            if (PatchProxy.proxy(arrayOf(dialog, view), null, changeQuickRedirect, true, 7491, arrayOf(DrawCashRuleDialog::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            dialog.dismiss()
        }
    }
}
