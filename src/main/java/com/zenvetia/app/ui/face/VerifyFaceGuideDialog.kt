/*
 * Shows a guide dialog whose only interaction is a button that dismisses it. onCreate applies the
 * dialog theme, and onCreateView inflates the view binding and stores it. onViewCreated then uses
 * that stored binding to wire the button, so the binding must be set before onViewCreated runs.
 * Most steps first consult PatchProxy and return early when a patch reports isSupported.
 */
package com.zenvetia.app.ui.face

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.DialogVerifyFaceGuideBinding

class VerifyFaceGuideDialog : DialogFragment() {

    private lateinit var binding: DialogVerifyFaceGuideBinding
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        val patch = PatchProxy.proxy(
            arrayOf(savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            2152,
            arrayOf(Bundle::class.java),
            Void.TYPE
        )
        if (patch.isSupported) return

        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog itself is created, which is why it sits in
        // onCreate rather than in a view callback.
        setStyle(STYLE_NORMAL, R.style.advisorDialogTheme)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val patch = PatchProxy.proxy(
            arrayOf(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            2153,
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
            View::class.java
        )
        if (patch.isSupported) return patch.result as View
        // attachToParent is false because the DialogFragment adds the returned root to its window
        // itself.
        binding = DialogVerifyFaceGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val patch = PatchProxy.proxy(
            arrayOf(view, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            2154,
            arrayOf(View::class.java, Bundle::class.java),
            Void.TYPE
        )
        if (patch.isSupported) return

        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            // The click patch is looked up as a static call: the receiver is null, the static flag
            // is true, and the dialog is passed as the first argument instead.
            val clickPatch = PatchProxy.proxy(
                arrayOf(this, it),
                null,
                changeQuickRedirect,
                true,
                2157,
                arrayOf(VerifyFaceGuideDialog::class.java, View::class.java),
                Void.TYPE
            )
            // A supported patch skips dismiss, so the dialog stays open unless the patch closes
            // it.
            if (clickPatch.isSupported) return@setOnClickListener
            dismiss()
        }
    }

    fun clearViewCache() {
        val patch = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 2155, arrayOfNulls<Class<*>>(0), Void.TYPE)
        if (patch.isSupported) return
        viewCache.clear()
    }

    override fun onDestroyView() {
        // This override does not go through PatchProxy, but clearViewCache still checks its own
        // patch before emptying the map.
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
