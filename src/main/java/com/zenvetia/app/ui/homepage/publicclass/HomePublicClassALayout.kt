/*
 * Runs the public-class header: a horizontal list that shows up to pageSize courses at a time and
 * has a control to rotate through the rest. The init block wires the view model to the binding,
 * the RecyclerView and two observable properties, then starts a load. When hasClasses changes, the
 * code copies viewModel.publicClasses into allList, sets which sections are visible and rebuilds
 * visibleList from offset. Finally it notifies the adapter. visibleList is the same list object
 * that HomePublicClassAAdapter holds, so it is only ever cleared and refilled, never reassigned.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.databinding.LayoutHomePublicClassABinding
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import homepage.publicclass.PublicClassViewModel

class HomePublicClassALayout(context: Context) : HeaderViewImpl(context) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Number of tiles per page, matching the three-way width split used by the adapter.
     */
    private val pageSize: Int = 3
    /**
     * Index into allList of the first visible tile; it is not reset when a new list arrives, so it
     * is wrapped against the new size.
     */
    private var offset: Int = 0
    var binding: LayoutHomePublicClassABinding = LayoutHomePublicClassABinding.inflate(
        LayoutInflater.from(context)
    )
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    2862,
                    arrayOf<Class<*>?>(LayoutHomePublicClassABinding::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    var viewModel: PublicClassViewModel = PublicClassViewModel(context)
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    2863,
                    arrayOf<Class<*>?>(PublicClassViewModel::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     * Passed to the adapter by reference below; reassigning this field would leave the adapter
     * showing the old list.
     */
    private var visibleList: MutableList<PublicClassBean> = mutableListOf()
    /**
     * Replaced as a whole from viewModel.publicClasses on each hasClasses change.
     */
    private var allList: List<PublicClassBean> = mutableListOf()

    /**
     * Captures the viewModel instance present during construction; assigning viewModel later does
     * not reach the adapter or the callbacks registered in init.
     */
    var adapter = HomePublicClassAAdapter(visibleList, context, viewModel)

    init {
        binding.presenter = viewModel
        this.addView(binding.root)
        // Only shows or hides mallLayout; the hasClasses handler below also forces it visible
        // whenever data arrives.
        viewModel.visible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(sender, Integer.valueOf(propertyId)),
                        this,
                        changeQuickRedirect,
                        false,
                        2869,
                        arrayOf<Class<*>?>(Observable::class.java, Integer.TYPE),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                if (!viewModel.visible.get()) {
                    binding.mallLayout.visibility = GONE
                } else {
                    binding.mallLayout.visibility = VISIBLE
                }
            }
        })
        binding.publicClassRecycler.adapter = adapter
        binding.publicClassRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Reacts to any change of hasClasses, which is where each loaded list is applied to the
        // views.
        viewModel.hasClasses.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(sender, Integer.valueOf(propertyId)),
                        this,
                        changeQuickRedirect,
                        false,
                        2870,
                        arrayOf<Class<*>?>(Observable::class.java, Integer.TYPE),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                binding.mallLayout.visibility = VISIBLE
                allList = viewModel.publicClasses
                if (allList.size == 0) {
                    binding.containerLayout.visibility = GONE
                } else {
                    binding.containerLayout.visibility = VISIBLE
                }
                // Hides the change control when there is nothing beyond one page, for example with
                // 3 classes.
                if (allList.size <= pageSize) {
                    binding.changeText.visibility = GONE
                } else {
                    binding.changeText.visibility = VISIBLE
                }
                updateVisibleItems()
                binding.publicClassRecycler.adapter?.notifyDataSetChanged()
                // Clears the flag after the list has been consumed.
                viewModel.hasClasses.set(false)
                binding.publicClass = viewModel.classList.get()
            }
        })
        binding.changeText.setOnClickListener {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, it),
                    null,
                    changeQuickRedirect,
                    true,
                    2868,
                    arrayOf<Class<*>?>(HomePublicClassALayout::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            // Reports the click before rotating the page.
            BuryingPointReporter.reportBuryingPoint(
                BuryingPointParam(
                    "换一换",
                    "v7免费公开课",
                    "换一换",
                    "换一换"
                )
            )
            // Advances one page and wraps; with 7 classes, offset goes 0, 3, 6, 2 (9 % 7), 5, and
            // so on.
            offset = (offset + pageSize) % allList.size
            updateVisibleItems()
            binding.publicClassRecycler.adapter?.notifyDataSetChanged()
        }

        // Starts the first load; results come back through the hasClasses callback above.
        viewModel.loadPublicClasses()
    }

    override fun bindHeader() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                2865,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Each header bind asks for a fresh list, which again arrives through hasClasses.
        viewModel.loadPublicClasses()
    }

    private fun updateVisibleItems() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                2864,
                arrayOfNulls(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Cleared in place because the adapter holds this exact list.
        visibleList.clear()
        // Takes the smaller of allList.size and pageSize, so an empty list adds nothing and never
        // reaches the modulo below.
        val i = when (allList.size) {
            0 -> 0
            1 -> 1
            2 -> 2
            else -> pageSize
        }
        for (i2 in 0 until i) {
            // Wraps past the end; with 7 classes and offset 6, the tiles are indices 6, 0 and 1.
            val size = (offset + i2) % allList.size
            visibleList.add(allList[size])
        }
    }

}
