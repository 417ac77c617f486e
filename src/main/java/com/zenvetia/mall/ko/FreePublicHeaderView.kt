/*
 * Wraps the inflated header layout in a FrameLayout by adding the binding root as its child, and
 * gives the layout the shared view model.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.mall.databinding.HeaderFreePublicBinding

class FreePublicHeaderView(context: Context, val viewModel: FreePublicViewModel) :
    FrameLayout(context) {
    private val binding: HeaderFreePublicBinding =
        HeaderFreePublicBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.getRoot())
        binding.setViewModel(viewModel)
    }
}
