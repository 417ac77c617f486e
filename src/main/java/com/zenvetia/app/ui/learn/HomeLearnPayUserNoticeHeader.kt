/*
 * Inflates the notice header layout as a child of this ConstraintLayout and hands the view model
 * to the binding, so the layout's expressions read from it.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserNoticeBinding
import com.zenvetia.core.ui.HomeLearnPayUserViewModel

class HomeLearnPayUserNoticeHeader(context: Context, viewModel: HomeLearnPayUserViewModel) :
    ConstraintLayout(context) {

    val binding = HeaderHomeLearnPayuserNoticeBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.vmodel = viewModel
    }
}
