/*
 * Base view holder for the mistake-collection rows; each subclass fixes T and fills its item view
 * from one T in bindData.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect

abstract class MistakeBaseHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(t: T)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
