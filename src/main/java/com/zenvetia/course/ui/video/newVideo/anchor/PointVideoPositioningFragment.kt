/*
 * Shows a two-column grid of video chapters that the host supplies from outside. The host hands in
 * a ChapterSeekListener through setPresenter and the data through addChapters, while the
 * "supplier" and "teacherUnitId" arguments are read on attach. On each resume, once a presenter is
 * set, one adapter is built over the chapters list and the screen switches from loading to either
 * the grid or the no-data layout. setSelectedPosition forwards selection to that adapter and does
 * nothing before it exists.
 */
package com.zenvetia.course.ui.video.newVideo.anchor

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.ChapterSeekListener
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.FragmentPointVideoPositionBinding
import com.zalrerex.sdk.module.ChapterEntity

class PointVideoPositioningFragment : BaseFragment() {

    private lateinit var binding: FragmentPointVideoPositionBinding
    private var presenter: ChapterSeekListener? = null
    private var adapter: PointVideoPositionAdapter? = null
    private var itemMargin: Int = 0
    private var supplier = 1
    private var teacherUnitId = 0L
    /**
     * Only addChapters fills this list, and the adapter is built from it, so updateContent decides
     * between grid and no-data from its contents.
     */
    private var chapters: ArrayList<ChapterEntity> = ArrayList()
    private var itemDecorationAdded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        supplier = requireArguments().getInt("supplier", 1)
        teacherUnitId = requireArguments().getLong("teacherUnitId", 0L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPointVideoPositionBinding.inflate(inflater, container, false)
        // A freshly inflated view has no decoration yet, so the flag is reset here; otherwise a
        // recreated view would never get its margins.
        itemDecorationAdded = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        updateContent()
    }

    private fun initLayout() {
        // The width beyond 320dp is split into four margins, left and right of each of the two
        // columns; in portrait a 360dp screen leaves 40dp, converted to pixels, then divided by 4.
        itemMargin = (if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) DensityUtils.dpToPx(context, (DensityUtils.getScreenWidthDp(getHostActivity()) - 320).toFloat()) else DensityUtils.getScreenWidthPx(getHostActivity()) - DensityUtils.dpToPx(context, 320f)).toInt() / 4

        // 这里先显示加载
        setLoadingVisible(true)
        // Any supplier other than 1 swaps loading for no-data at once, though a later
        // updateContent can still show the grid.
        if (supplier != 1) {
            setNoDataVisible(true)
            setLoadingVisible(false)
        }
    }

    private fun setRecyclerVisible(visible: Boolean) {
        binding.fragmentPointVideoRecyclerview.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.fragmentPointVideoLoadingLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setNoDataVisible(visible: Boolean) {
        binding.fragmentPointVideoNoDataLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateContent() {
        // Until setPresenter is called this returns early, so the loading layout stays up.
        if (context == null || !isAdded || presenter == null) {
            return
        }

        if (adapter == null) {
            adapter = PointVideoPositionAdapter(requireContext(), chapters, presenter!!, teacherUnitId)
        }
        setLoadingVisible(false)
        // Chapters added after this runs only appear on the next resume.
        if (!CollectionUtils2.isEmptyCollection(chapters)) {
            setRecyclerVisible(true)
            setupRecyclerView()
            setNoDataVisible(false)
        } else {
            setNoDataVisible(true)
        }
    }

    private fun setupRecyclerView() {
        binding.fragmentPointVideoRecyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.fragmentPointVideoRecyclerview.adapter = adapter

        // setupRecyclerView runs on every resume; without this check each call would stack another
        // margin decoration.
        if (!itemDecorationAdded) {
            itemDecorationAdded = true
            binding.fragmentPointVideoRecyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.set(itemMargin, 0, itemMargin, 0)
                }
            })
        }
    }

    fun setSelectedPosition(currentPosition: Int) {
        adapter?.selectPosition(currentPosition)
    }

    fun addChapters(dataList: List<ChapterEntity>) {
        // Appends without clearing, so repeated calls keep earlier entries and duplicates.
        chapters.addAll(dataList)
    }

    fun setPresenter(presenter: ChapterSeekListener) {
        this.presenter = presenter
    }
}
