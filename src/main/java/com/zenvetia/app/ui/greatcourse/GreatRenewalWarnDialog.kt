/*
 * Shows a renewal warning as a dialog and reports the user's choice through an optional Boolean
 * callback. The callback is set only by the secondary constructor. onCreate applies the dialog
 * style, onCreateView inflates the binding, and onViewCreated wires the three buttons, each of
 * which dismisses the dialog.
 */
package com.zenvetia.app.ui.greatcourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.app.R
import com.zenvetia.app.databinding.FragmentGreatRenewalWarnDialogBinding

/**
 * 大课续费提醒弹窗（DialogFragment）。
 */
class GreatRenewalWarnDialog() : DialogFragment() {

    /**
     * Stays null when the no-argument constructor is used; the buttons then only dismiss.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    constructor(resultCallback: ((Boolean) -> Unit)?) : this() {
        this.resultCallback = resultCallback
    }

    /** 视图绑定 */
    lateinit var binding: FragmentGreatRenewalWarnDialogBinding

    /**
     * 缓存的 View，在 onDestroyView 时清理。
     */
    @JvmField
    val cachedViews = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用自定义 DialogTheme
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGreatRenewalWarnDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cancel reports false and skip reports true, and in both cases the callback runs before
        // dismiss().
        binding.greatRenewalCancel.setOnClickListener {
            resultCallback?.invoke(false)
            dismiss()
        }

        binding.greatRenewalSkip.setOnClickListener {
            resultCallback?.invoke(true)
            dismiss()
        }

        // The close icon dismisses without invoking the callback, so the caller receives no result
        // on this path.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    fun clearCachedViews() {
        cachedViews.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
