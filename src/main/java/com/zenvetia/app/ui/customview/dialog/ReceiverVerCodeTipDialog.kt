/*
 * A small tip dialog built on BaseDialogFragment, whose only action is a button that closes it.
 * The base class is given the layout id and options for outside-touch cancelling and event-bus
 * registration. onCreateView lets the base create contentView and then wraps it in a view binding.
 * initViews uses that binding to attach the dismiss handler.
 */
package com.zenvetia.app.ui.customview.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogReceiverVerCodeTipLayoutBinding
import com.zenvetia.core.ui.base.BaseDialogFragment
import java.util.LinkedHashMap

class ReceiverVerCodeTipDialog : BaseDialogFragment() {
    /**
     * Any access before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogReceiverVerCodeTipLayoutBinding
    /**
     * Layout resource that BaseDialogFragment is given for building contentView.
     */
    override fun getLayoutId(): Int = R.layout.dialog_receiver_ver_code_tip_layout

    /**
     * Tapping outside the dialog closes it.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    /**
     * This dialog opts out of event-bus registration in the base class.
     */
    override fun isEventBusEnabled(): Boolean = false

    /**
     * Reads the lateinit binding, so it must be called after onCreateView has bound contentView.
     */
    override fun initViews(savedInstanceState: Bundle?, rootView: View?) {
        if (PatchProxy.proxy(
                arrayOf(
                    savedInstanceState,
                    rootView
                ), this,
                changeQuickRedirect, false, 2039,
                arrayOf(
                    Bundle::class.java,
                    View::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        val text = binding.okText
        text.setOnClickListener { view -> onDismissClicked(this, view) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A patch that handles this call supplies the root view itself, and the binding is then
        // never assigned here.
        val result = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            2038,
            arrayOf(
                LayoutInflater::class.java, ViewGroup::class.java,
                Bundle::class.java
            ),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View?
        }
        // The returned View is ignored, and the method returns contentView instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding wraps contentView, so super.onCreateView must have set that view before
        // this line runs.
        binding = DialogReceiverVerCodeTipLayoutBinding.bind(contentView)
        return contentView
    }

    /**
     * The map is emptied on each onDestroyView, and nothing in this class adds entries to it.
     */
    fun clearViewCache() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                2040,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap<Int, View>()

    companion object {
        // Redirect consulted by the Robust hot-fix hooks.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Receives the dialog explicitly and closes it. No result is reported back.
        private fun onDismissClicked(dialog: ReceiverVerCodeTipDialog, view: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(dialog, view),
                    null as Any?,
                    changeQuickRedirect,
                    true,
                    2042,
                    arrayOf(
                        ReceiverVerCodeTipDialog::class.java, View::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
            dialog.dismiss()
        }
    }
}
