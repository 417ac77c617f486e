/*
 * Header view that shows a four-column grid of categories from a HomeMallViewModel. bindHeader
 * starts loading the categories and checks the login state. When the viewModel sets kingkongLoaded
 * to true, the callback passes the categories to the adapter, refreshes the grid and resets the
 * flag. onHeaderAttached unregisters the viewModel from its event bus.
 */
package com.zenvetia.mall.home

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.mall.databinding.LayoutHomeMallBinding

class HomeMallLayout(context: Context) : HeaderViewImpl(context) {
    var binding: LayoutHomeMallBinding =
        LayoutHomeMallBinding.inflate(LayoutInflater.from(context))
        set(value) {
            field = value
        }

    var viewModel: HomeMallViewModel = HomeMallViewModel(context)
        set(value) {
            field = value
        }

    /**
     * The adapter captures the viewModel that exists at construction time, so assigning viewModel
     * later does not change the adapter.
     */
    var adapter: HomeMallAdapter? = HomeMallAdapter(context, viewModel)

    init {
        addView(binding.root)
        // Four columns matches the adapter's default spanCount, so the computed item widths add up
        // to the screen width.
        binding.gridMall.layoutManager = GridLayoutManager(context, 4)
        binding.gridMall.adapter = adapter
        viewModel.kingkongLoaded.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                if (viewModel.kingkongLoaded.get()) {
                    adapter?.setItems(viewModel.categories)
                    binding.gridMall.adapter?.notifyDataSetChanged()
                    // Resetting to false means the next set(true) counts as a change again. The
                    // callback this reset triggers fails the get() check and does nothing.
                    viewModel.kingkongLoaded.set(false)
                }
            }
        })
    }

    override fun onHeaderAttached() {
        viewModel.unregisterEventBus()
    }

    override fun bindHeader() {
        viewModel.loadCategories()
        viewModel.checkLogin()
    }
}
