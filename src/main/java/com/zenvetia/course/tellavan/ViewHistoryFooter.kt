/*
 * A ConstraintLayout whose constructor inflates FooterViewHistoryBinding into itself with
 * attachToRoot true, so the bound views become its direct children.
 */
package com.zenvetia.course.tellavan

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.course.databinding.FooterViewHistoryBinding

class ViewHistoryFooter(context: Context) : ConstraintLayout(context) {

    private val binding: FooterViewHistoryBinding =
        FooterViewHistoryBinding.inflate(LayoutInflater.from(context), this, true)


    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
