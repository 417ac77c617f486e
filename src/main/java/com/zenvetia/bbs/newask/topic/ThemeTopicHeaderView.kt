/*
 * A header view that inflates its layout into itself on construction and shows the theme text
 * passed to bindContent.
 */
package com.zenvetia.bbs.newask.topic

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.bbs.databinding.ThemeTopicHeadViewBinding

class ThemeTopicHeaderView(context: Context) : RelativeLayout(context) {
    private lateinit var binding: ThemeTopicHeadViewBinding

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = ThemeTopicHeadViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindContent(content: String?, url: String = "") {
        // A null content leaves the text view empty.
        binding.tvTheme.text = content
    }
}
