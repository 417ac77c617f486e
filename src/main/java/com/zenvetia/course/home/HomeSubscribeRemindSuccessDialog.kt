/*
 * Shows a bottom-anchored dialog with full-width, wrap-content height and a transparent
 * background. Its text comes from the "content" argument, and a close button dismisses it.
 * viewCache is emptied when the view is destroyed.
 */
package com.zenvetia.course.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zenvetia.course.databinding.DialogSubscribeRemindSuccessBinding
import app.resources.ColorRes2

class HomeSubscribeRemindSuccessDialog : DialogFragment() {
    private lateinit var binding: DialogSubscribeRemindSuccessBinding
    private fun setWindowLayout() {
        val window = dialog?.window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(ColorRes2.transparent)
        }
        val params = window?.attributes
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params
    }

    /**
     * The window layout is applied here, after the view exists, so dialog and its window are
     * already available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setWindowLayout()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogSubscribeRemindSuccessBinding
                .inflate(inflater, container, false)
        // If there are no arguments or no "content" key, content is bound as null.
        binding.content = arguments?.getString("content")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Keyed by Int; cleared in onDestroyView so entries do not outlive the fragment's view.
     */
    val viewCache = mutableMapOf<Int,View>()

    fun clearViewCache(){
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
