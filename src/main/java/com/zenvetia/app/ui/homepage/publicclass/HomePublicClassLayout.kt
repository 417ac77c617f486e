/*
 * Builds a header view that shows public classes in a horizontal RecyclerView. It creates a
 * PublicClassViewModel here and hands it to both the binding and the adapter. An item decoration
 * spaces the cells according to the adapter's current item count, with separate rules for two,
 * three, four and more than four items. Two property callbacks on the view model react to it: one
 * toggles the root layout when the visible flag changes, and the other swaps the layout manager,
 * pushes publicClasses into the adapter and refreshes it. Classes load once at construction and
 * again on every bindHeader call.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.databinding.LayoutHomePublicClassBinding
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.utils.DensityUtils
import homepage.publicclass.PublicClassViewModel

class HomePublicClassLayout(context: Context) : HeaderViewImpl(context) {
    var binding: LayoutHomePublicClassBinding
    var adapter : HomePublicClassAdapter? = null
    var viewModel: PublicClassViewModel

    init {
        // The binding is inflated with no parent and attached through addView below.
        binding = LayoutHomePublicClassBinding.inflate(LayoutInflater.from(context))
        viewModel = PublicClassViewModel(context)
        binding.setPresenter(viewModel)
        addView(binding.root)

        // The adapter shares the same view model instance that the binding uses as its presenter.
        adapter = HomePublicClassAdapter(context, viewModel)
        binding.publicClassRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Offsets are chosen by total item count rather than by the view itself, so all
                // cells in a list follow one rule except where a position check applies; the
                // adapter!! relies on the adapter being set later in this init block.
                val adapter = parent.adapter
                val itemCount = adapter!!.itemCount
                if (itemCount == 2) {//这里有两个课程的时候，横着布局
                    val screenWidth = DensityUtils.screenWidth(context)
                    // Example: with a 1080 px screen and dpToPx(152) returning 456, 1080 > 912, so
                    // each cell gets a left offset of (1080 - 912) / 3 = 56 px.
                    if (screenWidth > DensityUtils.dpToPx(context, (76 * 2).toFloat()).toInt() * 2) {//如果宽度够的话，就平分position，否则居中
                        outRect.left = (screenWidth - DensityUtils.dpToPx(context, (76 * 2).toFloat()).toInt() * 2) / 3
                    } else {
                        outRect.left = DensityUtils.dpToPx(context, 20f).toInt()
                    }
                } else if (itemCount == 3) {//只有三个的适合，第一个分割线是10，其他的15
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DensityUtils.dpToPx(context, 10f).toInt()//第一个左边假设10的间隔
                    }
                    outRect.right = DensityUtils.dpToPx(context, 15f).toInt()//统一为右边是一个15，其实可以justify content的
                } else if (itemCount == 4) {
                    // Four items fall into two rows, so they also get a bottom gap between the
                    // rows.
                    outRect.bottom = DensityUtils.dpToPx(context, 4f).toInt()
                    val screenWidth = DensityUtils.screenWidth(context)
                    if (screenWidth > DensityUtils.dpToPx(context, (76 * 2).toFloat()).toInt() * 2) {//如果宽度够的话，就平分position，否则居中
                        outRect.left = (screenWidth - DensityUtils.dpToPx(context, (76 * 2).toFloat()).toInt() * 2) / 3
                    } else {
                        outRect.left = DensityUtils.dpToPx(context, 20f).toInt()
                    }
                } else if (itemCount > 4) {
                    // Integer division makes these 6 dp on the right and 4 dp on the bottom.
                    outRect.right = DensityUtils.dpToPx(context, (12 / 2).toFloat()).toInt()
                    outRect.bottom = DensityUtils.dpToPx(context, (8 / 2).toFloat()).toInt()
                    // With two horizontal rows, positions 0 and 1 form the first column, so only
                    // that column gets the 8 dp leading gap.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DensityUtils.dpToPx(context, 8f).toInt()
                    }
                    if (parent.getChildAdapterPosition(view) == 1) {
                        outRect.left = DensityUtils.dpToPx(context, 8f).toInt()
                    }
                }
            }
        })
        // This flag only changes the visibility of rootLayout; the header view itself stays
        // attached.
        viewModel.visible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if(!viewModel!!.visible.get()){
                    binding.rootLayout.setVisibility(View.GONE)
                }else{
                    binding.rootLayout.setVisibility(View.VISIBLE)
                }
            }

        })

        binding.publicClassRecycler.setAdapter(adapter)
        viewModel!!.hasClasses.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // 不超过3个课程时单行展示，否则两行
                if (viewModel!!.publicClasses.size <= 3) binding.publicClassRecycler.layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false) else {
                    binding.publicClassRecycler.layoutManager =
                            GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
                }
                // Loading classes shows the root again, whatever the visible flag last hid.
                binding.rootLayout.setVisibility(View.VISIBLE)
                adapter?.showList = viewModel!!.publicClasses
                binding.publicClassRecycler.getAdapter()?.notifyDataSetChanged()
                // The flag is reset after handling, and classList is then bound into the layout
                // for its own display.
                viewModel!!.hasClasses.set(false)
                binding.setPublicClass(
                        viewModel!!.classList.get())
            }
        })
        // This is the initial load at construction; bindHeader repeats it on each header bind.
        viewModel!!.loadPublicClasses()
    }

    override fun bindHeader() {
        viewModel!!.loadPublicClasses()
    }
}
