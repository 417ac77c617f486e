/*
 * Custom RelativeLayout that inflates its notice header layout into itself at construction, so
 * creating the view is all a caller needs to do.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zenvetia.app.databinding.HeaderHomeLearnPayuserNoticeBinding

class HomeLearnNoticeHeaderView(context: Context) : RelativeLayout(context) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        HeaderHomeLearnPayuserNoticeBinding.inflate(inflater, this, true)
    }

}
