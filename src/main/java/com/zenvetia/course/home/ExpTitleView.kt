/*
 * Shows a title row: the layout is inflated and attached, and the constructor string goes into its
 * text view; setTitle changes only the displayed text, not titleStr.
 */
package com.zenvetia.course.home

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenvetia.course.databinding.ViewExpTitleBinding

class ExpTitleView(context: Context?, titleStr: String) : LinearLayout(context) {
    var titleStr: String = titleStr

    var binding: ViewExpTitleBinding = ViewExpTitleBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        setTitle(titleStr)
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
