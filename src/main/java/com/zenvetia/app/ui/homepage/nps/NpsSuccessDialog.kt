/*
 * Shows a confirmation dialog whose text comes from the "content" argument and closes when the
 * confirm button is tapped.
 */
package com.zenvetia.app.ui.homepage.nps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.app.databinding.NpsSuccessDialogBinding

class NpsSuccessDialog : DialogFragment(), View.OnClickListener {

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private lateinit var binding: NpsSuccessDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog?.window
        // The transparent window background lets only the layout's own background show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val content = arguments?.getString("content")
        binding = NpsSuccessDialogBinding.inflate(inflater, container, false)
        binding.btnNpsConfirm.setOnClickListener(this)
        // Each full-width comma becomes a line break, so "A，B" shows as two lines; with no
        // argument the layout's text stays.
        content?.let { binding.tvSuccess.text = it.replace("，", "\n") }
        return binding.root
    }

    override fun onClick(v: View?) {
        // Dismisses even after state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()

    }

}
