/*
 * Shows the view model's asks in a RecyclerView: each row inflates an ItemHomeAskBinding, and bind
 * hands it the shared view model, the ask, its position and a content text built by buildContent.
 * The adapter keeps no list of its own, so the item count and each bound row read viewModel.asks
 * at call time.
 */
package com.zenvetia.bbs.homefragment

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.databinding.ItemHomeAskBinding
import textspan.TagSpan
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.CollectionUtils

class HomeBBSAskAdapter(val context: Context, private val viewModel: HomeBBSLableViewModel) :
        RecyclerView.Adapter<HomeBBSAskAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding = ItemHomeAskBinding.inflate(inflater, parent, false)
        return ViewHolder(dataBinding, viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val askItemBean = viewModel.asks[position]
        holder.bind(askItemBean, position)
    }

    override fun getItemCount(): Int {
        return if (CollectionUtils.isEmpty(viewModel.asks)) 0 else viewModel.asks.size
    }

    /**
     * Inner so buildContent can pass the adapter's context to TagSpan.
     */
    inner class ViewHolder(private val binding: ItemHomeAskBinding, private val viewModel: HomeBBSLableViewModel) : RecyclerView.ViewHolder(binding.root) {
        fun bind(askItemBean: AskItemBean, position: Int) {
            binding.viewModel = viewModel
            binding.ask = askItemBean
            binding.tvContent.text = buildContent(askItemBean)
            binding.index = position
            // Applies the bindings now rather than on the next frame, so a recycled row shows this
            // ask's data before it is drawn.
            binding.executePendingBindings()
        }

        // Prefixes the content with the tag name drawn on a rounded background
        fun buildContent(askItemBean: AskItemBean): CharSequence {
            // With no tag name, the plain content is returned, or an empty string when content is
            // null.
            if (TextUtils.isEmpty(askItemBean.tagName)) {
                return askItemBean.content ?: ""
            }
            val sp = SpannableStringBuilder(askItemBean.tagName + (askItemBean.content ?: ""))
            val bgSpan = TagSpan(context, Color.parseColor("#333340"), Color.WHITE, 12f,
                    6f, 6f, 0f, 0f, 0f, 5f, 2f)
            // The span covers only the first tagName.length characters, so tag "Q" with content
            // "Why?" styles just index 0 of "QWhy?"; the exclusive flags keep text inserted at
            // either edge unstyled.
            sp.setSpan(bgSpan, 0, askItemBean.tagName?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return sp
        }

    }
}
