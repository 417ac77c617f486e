/*
 * Shows a bottom-anchored, full-width dialog whose only content is an InputEditView, and passes
 * text the view sends to the caller's sendClick through SendClickAdapter. Opening or closing the
 * dialog first tells the view to show or hide its input, then runs the normal Dialog show or
 * dismiss.
 */
package com.zenvetia.core.ui

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.router.StyleIds

class InputBarDialog(
    context: Context,
    sendClick: (String) -> Unit
) : Dialog(context, StyleIds.InputBar_Dialog_Style) {
    /**
     * Nullable, but always set here: init asserts it non-null to use it as the content view, while
     * show and dismiss reach it through safe calls.
     */
    private var inputView: InputEditView? = InputEditView(context, SendClickAdapter(sendClick))

    init {
        setContentView(inputView!!)
        // Reads the window's attributes, sets bottom gravity and full width on them, and assigns
        // them back so the window applies them; with no window nothing changes.
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun show() {
        // When PatchProxy reports the call supported for changeQuickRedirect, the redirect handles
        // it and neither showInput nor super.show runs.
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                15259,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        inputView?.showInput()
        super.show()
    }

    override fun dismiss() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                15260,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        inputView?.hideInput()
        super.dismiss()
    }

    /**
     * Function object handed to InputEditView: invoking it with text runs sendText, which checks
     * this class's own changeQuickRedirect before calling the caller's sendClick.
     */
    private class SendClickAdapter(
        private val sendClick: (String) -> Unit
    ) : (String) -> Unit {
        fun sendText(text: String) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(text),
                    this,
                    changeQuickRedirect,
                    false,
                    15261,
                    arrayOf(String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            sendClick(text)
        }

        override fun invoke(p1: String) {
            sendText(p1)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
