/*
 * Shows the exchangeable products in a two-column grid with a footer. The view binding is inflated
 * in onCreateView, and onViewCreated sets up the layout manager, the adapter with its footer, and
 * the spacing decoration, in that order. The span lookup and the spacing decoration both depend on
 * spanCount. onDestroyView detaches the adapter from the list before the view goes away.
 */
package com.zenvetia.bbs.askv3

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.databinding.FragmentScoreGoodsBinding
import com.zenvetia.core.utils.DensityUtils

class ScoreGoodsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentScoreGoodsBinding
    private lateinit var adapter: ScoreProductAdapter
    private lateinit var footer: ScoreProductFooter
    private var smallSpacing: Int = 0
    private var largeSpacing: Int = 0
    /**
     * Used both for the grid's column count and for the span of the footer row, and the
     * decoration's even/odd test assumes its value of 2.
     */
    private val spanCount = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the proxy handles the call, its result is returned as the view and no inflation
        // happens.
        val result = PatchProxy.proxy(
            arrayOf(inflater, container, savedInstanceState),
            this,
            ScoreGoodsFragment.changeQuickRedirect,
            false,
            7589,
            arrayOf(
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Bundle::class.java
            ),
            View::class.java
        )
        if (result.isSupported) return result.result as View

        binding =
            FragmentScoreGoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf(view, savedInstanceState),
                this,
                ScoreGoodsFragment.changeQuickRedirect,
                false,
                7590,
                arrayOf(View::class.java, Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) return
        super.onViewCreated(view, savedInstanceState)

        // Built before the adapter so that addFooter can attach it below.
        footer = ScoreProductFooter(requireContext())

        binding.recycler.layoutManager =
            GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false).apply {
                // getSpanSize runs only during layout, after the adapter is attached a few lines
                // below, so the lateinit adapter is set by the time it is read.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val result = PatchProxy.proxy(
                            arrayOf(position),
                            this,
                            ScoreGoodsFragment.changeQuickRedirect,
                            false,
                            7591,
                            arrayOf(Int::class.java),
                            Int::class.java
                        )
                        if (result.isSupported) return result.result as Int
                        // the footer item fills the whole row
                        return if (adapter.getItemViewType(position) == 2147483616) {
                            spanCount
                        } else {
                            1
                        }
                    }
                }
            }

        // addFooter is called before the adapter goes to the list, so the footer is present from
        // the first layout.
        adapter = ScoreProductAdapter(requireContext())
        adapter.addFooter(footer)
        binding.recycler.adapter = adapter

        // The dp values are turned into pixels once, on the view's context, and cast to Int
        // because Rect takes whole pixels.
        smallSpacing = DensityUtils.dpToPx(requireContext(), 4F).toInt()
        largeSpacing = DensityUtils.dpToPx(requireContext(), 9F).toInt()
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (PatchProxy.proxy(
                        arrayOf(outRect, view, parent, state),
                        this,
                        ScoreGoodsFragment.changeQuickRedirect,
                        false,
                        7592,
                        arrayOf(
                            Rect::class.java,
                            View::class.java,
                            RecyclerView::class.java,
                            RecyclerView.State::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Falls back to position 0 if the list has no layout manager.
                val position = parent.layoutManager?.getPosition(view) ?: 0
                // Positions 0 and 1 make up the first row and get a large top gap. Later rows get
                // a small top gap.
                when (position) {
                    0 -> outRect.set(
                        largeSpacing, largeSpacing,
                        smallSpacing, smallSpacing
                    )

                    1 -> outRect.set(
                        smallSpacing, largeSpacing,
                        largeSpacing, smallSpacing
                    )

                    else -> {
                        // Even positions are the left column: large outer left and small inner
                        // right. Odd positions mirror this. Example: position 2 gets (9dp, 4dp,
                        // 4dp, 4dp) and position 3 gets (4dp, 4dp, 9dp, 4dp), both converted to
                        // px.
                        if (position % spanCount == 0) {
                            outRect.set(
                                largeSpacing, smallSpacing,
                                smallSpacing, smallSpacing
                            )
                        } else {
                            outRect.set(
                                smallSpacing, smallSpacing,
                                largeSpacing, smallSpacing
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onDestroyView() {
        // Detaching the adapter lets it drop its callback on the activity's view model.
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Read by the PatchProxy guards in this fragment. While it stays null, the methods run their
     * own bodies.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
