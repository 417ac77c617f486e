/*
 * Shows a passed text in a dialog with a close button. showDialog puts the text in the arguments
 * bundle under "content", and onViewCreated reads it back into the binding. onResume then sizes
 * the window to 300 by 500 dp.
 */
package com.zenvetia.mall.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.res3.CommonThemeRes
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.databinding.DialogActivityDescBinding

class ActivityDescDialog : DialogFragment() {
    private lateinit var binding: DialogActivityDescBinding
    val viewCache = mutableMapOf<Int, View?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the no-title flag and
        // theme to take effect.
        setStyle(STYLE_NO_TITLE, CommonThemeRes.dialog_activity_desc)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogActivityDescBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or the key are missing, null reaches the binding.
        binding.setContent(arguments?.getString("content"))
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog's window exists by this point, so the fixed size is applied here. toInt
        // truncates each pixel value.
        dialog?.window?.setLayout(
            DensityUtils.dpToPx(context, 300f).toInt(),
            DensityUtils.dpToPx(context, 500f).toInt()
        )
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        fun showDialog(manager: FragmentManager, content: String) {
            val dialog = ActivityDescDialog()
            val args = Bundle()
            // This key must match the one read in onViewCreated. Because the text travels in the
            // arguments, it is still there when the fragment is recreated.
            args.putString("content", content)
            dialog.arguments = args
            dialog.show(manager, "ActivityDescDialog")
        }
    }
}
