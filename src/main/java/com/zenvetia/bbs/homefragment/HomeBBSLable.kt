/*
 * Builds a header view that lists hot community entries as numbered rows, each opening a topic or
 * question screen when tapped. On construction it gets a HomeBBSLableViewModel from the hosting
 * context's ViewModelStore, binds it to the layout, listens to the view model's hotList and starts
 * a load. Any change to hotList makes refreshEntries clear the row container and inflate one row
 * per entity, in list order.
 */
package com.zenvetia.bbs.homefragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.bbs.R
import com.zenvetia.bbs.databinding.ItemViewHomeBbsLableContainerBinding
import com.zenvetia.bbs.databinding.ViewHomeBbsLableBinding
import com.zenvetia.bbs.newask.main.detail.AskDetailActivity
import com.zenvetia.bbs.newask.topic.ThemeTopicActivity
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.ui.ask.QAHotEntity

class HomeBBSLable(context: Context) : HeaderViewImpl(context) {

    val binding = ViewHomeBbsLableBinding.inflate(LayoutInflater.from(context), this, false)
    private val inflater = LayoutInflater.from(context)
    val viewModel: HomeBBSLableViewModel

    init {
        // The context must implement ViewModelStoreOwner or this cast throws. The factory ignores
        // modelClass and always builds HomeBBSLableViewModel, so a second header on the same owner
        // gets the same instance and the same list.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeBBSLableViewModel(context) as T
            }
        })[HomeBBSLableViewModel::class.java]
        binding.viewModel = viewModel
        addView(binding.root)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Every callback rebuilds all rows instead of patching the affected positions, so a clear
        // followed by an addAll causes two full rebuilds.
        viewModel.hotList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<QAHotEntity>>() {
            override fun onChanged(sender: ObservableList<QAHotEntity>?) {
                refreshEntries()
            }

            override fun onItemRangeChanged(sender: ObservableList<QAHotEntity>?, positionStart: Int, itemCount: Int) {
                refreshEntries()
            }

            override fun onItemRangeInserted(sender: ObservableList<QAHotEntity>?, positionStart: Int, itemCount: Int) {
                refreshEntries()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<QAHotEntity>?, fromPosition: Int, toPosition: Int, itemCount: Int
            ) {
                refreshEntries()
            }

            override fun onItemRangeRemoved(sender: ObservableList<QAHotEntity>?, positionStart: Int, itemCount: Int) {
                refreshEntries()
            }
        })

        viewModel.loadHotList()
    }

    private fun addEntryView(entity: QAHotEntity, index: Int) {
        val entryBinding = ItemViewHomeBbsLableContainerBinding.inflate(inflater, binding.layoutContainer, false).apply {
            this.index = index.toString()
            // The background is chosen by index: 1 and 2 map to the index2 and index3 drawables,
            // and 3 or more map to index4.
            indexBcg = ResourcesCompat.getDrawable(context.resources, when (index) {
                0 -> R.drawable.include_view_home_bbs_lable_container_bcg_index1
                1 -> R.drawable.include_view_home_bbs_lable_container_bcg_index2
                2 -> R.drawable.include_view_home_bbs_lable_container_bcg_index3
                else -> R.drawable.include_view_home_bbs_lable_container_bcg_index4
            }, null)

            this.content = entity.content
            this.clickListener = View.OnClickListener {
                // An isThemeTopic of 1 opens the topic screen and 0 opens the question detail; any
                // other value makes the tap do nothing.
                if (entity.isThemeTopic == 1) {
                    context.startActivity(ThemeTopicActivity.createIntent(context, entity.id))
                } else if (entity.isThemeTopic == 0) {
                    context.startActivity(AskDetailActivity.createIntent(context, entity.userId, entity.id))
                }
            }
        }
        binding.layoutContainer.addView(entryBinding.root)
    }

    override fun bindHeader() {
        viewModel.loadHotList()
    }

    fun refreshEntries() {
        var index = 0
        // Clearing first stops repeated refreshes from piling up duplicate rows.
        binding.layoutContainer.removeAllViews()
        for (entity in viewModel.hotList) {
            // The pre-increment numbers rows from 1, so three entities get indices 1, 2 and 3.
            addEntryView(entity, ++index)
        }
    }
}
