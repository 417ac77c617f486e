/*
 * Feeds a RecyclerView from the question list held by a CommonQlistVmodel. The row count and each
 * bound row read that shared list directly, and every row is a new CommonQuestionItemView that
 * gets its entity on bind.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2

class CommonQlistAdapter(private val context: Context, private val vmodel: CommonQlistVmodel) : BaseRecyclerAdapter<CommonQlistAdapter.ViewHolder>() {

    override fun _getItemCount(): Int {
        if (CollectionUtils2.isEmptyCollection(vmodel.qList)) return 0
        return vmodel.qList.size
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(CommonQuestionItemView(context))
    }

    override fun _onBindViewHolder(viewHolder: ViewHolder?, i: Int) {
        // Binding is skipped when no holder is passed. Otherwise position i indexes straight into
        // qList, so i must stay below the list's current size.
        if (viewHolder == null || viewHolder.view == null) return

        val questionEntity = vmodel.qList[i]
        viewHolder.view.setQuestion(questionEntity)
    }


    class ViewHolder(val view: CommonQuestionItemView) : RecyclerView.ViewHolder(view)
}
