/*
 * Puts a count header above the inherited ask list, swapping in a fragment-scoped view model that
 * also supplies the header numbers. The header is inflated in onCreateView and later attached in
 * setupView. setupView labels it by tabType and observes the related count and the total count.
 * onResume requests a load only while the list is still empty.
 */
package com.zenvetia.bbs.newask.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.bbs.databinding.ItemAskMineFragmentBinding
import com.zenvetia.message.ui.groupnewnotice.HFViewHolder

class AskMineItemFragment: AskListFragment() {

    /**
     * Inflated in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding2 : ItemAskMineFragmentBinding

    /**
     * 和[com.zenvetia.core.ui.ask.AskListViewModel]不同, [mineViewModel]和当前子Fragment绑定, 用来请求额外的数量字段
     */
    private val mineViewModel: AskListMineViewModel by lazy {
        ViewModelProvider(this).get(AskListMineViewModel::class.java)
    }

    companion object {

        /**
         * A null value leaves the text unchanged, and zero or negative shows "0". For example, -2
         * gives "0" and 7 gives "7".
         */
        private fun bindQuestionCount(owner: AskMineItemFragment, value: Int?) {
            if (value != null) {
                owner.binding2.itemAskMineRelatedCount.text = value.takeIf { it > 0 }?.toString() ?: "0"
            }
        }

        private fun bindAnswerCount(owner: AskMineItemFragment, value: Int?) {
            if (value != null) {
                owner.binding2.itemAskMineRelatedCount.text = value.takeIf { it > 0 }?.toString() ?: "0"
            }
        }

        /**
         * Unlike the related count, a negative value is ignored rather than shown as "0", so the
         * previous text stays.
         */
        private fun bindAllCount(owner: AskMineItemFragment, value: Int?) {
            if (value != null && value >= 0) {
                owner.binding2.itemAskMineAllCount.text = "$value"
            }
        }

    }

    /**
     * The override hands the base list logic this fragment's own model instance in place of a
     * shared one.
     */
    override val viewModel: AskListMineViewModel
        get() = mineViewModel

    override fun setupView() {
        super.setupView()
        // The counts sit above the list as its header row.
        adapter.setHeader { HFViewHolder(binding2.root) }

        // Any other tabType leaves both labels and the related count untouched, while the total
        // below is still observed.
        when (tabType) {
            "QUESTIONS" -> {
                binding2.itemAskMineAllCountDesc.text = "累计提问"
                binding2.itemAskMineRelatedCountDesc.text = "收到回答"
                viewModel.getReceivedNum().observe(viewLifecycleOwner) {
                    bindQuestionCount(this, it)
                }
            }
            "ANSWERS" -> {
                binding2.itemAskMineAllCountDesc.text = "累计作答"
                binding2.itemAskMineRelatedCountDesc.text = "获赞"
                viewModel.getThumbsUpNum().observe(viewLifecycleOwner) {
                    bindAnswerCount(this, it)
                }
            }
        }

        viewModel.getTotalNum().observe(viewLifecycleOwner) {
            bindAllCount(this, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before super.onCreateView, so binding2 already exists when the base class
        // builds its view.
        binding2 = ItemAskMineFragmentBinding.inflate(inflater, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onResume() {
        super.onResume()
        // A null or empty list triggers a load, and a blank tabType skips it because it gives no
        // type to request.
        if (viewModel.askList.value.isNullOrEmpty()) {
            val type = tabType

            if (!type.isNullOrBlank()) {
                viewModel.refreshAskListMore(type)
            }
        }
    }


}
