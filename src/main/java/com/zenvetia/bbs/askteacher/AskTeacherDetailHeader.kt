/*
 * Header view for the detail list that inflates its data-bound layout into itself and binds the
 * shared view model. The activity reads layoutHeight to size its toolbar fade; that height is only
 * real after layout, so postLayoutAction queues work on the question view to run afterwards.
 */
package com.zenvetia.bbs.askteacher

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.bbs.databinding.HeaderAskteacherDetailBinding

@SuppressLint("ViewConstructor")
class AskTeacherDetailHeader(context: Context, viewModel: AskTeacherDetailViewModel) : RelativeLayout(context) {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val binding: HeaderAskteacherDetailBinding = HeaderAskteacherDetailBinding.inflate(inflater, this, true)

    init {
        binding.vmodel = viewModel
        setBackgroundColor(-0x1)
    }

    fun postLayoutAction(action: Runnable) {
        binding.layoutQuestion.post(action)
    }

    /**
     * This is 0 until the question view has been laid out, per Android's View.getHeight.
     */
    val layoutHeight: Int
        get() = binding.layoutQuestion.height
}
