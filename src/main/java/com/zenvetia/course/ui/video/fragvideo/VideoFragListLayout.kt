/*
 * Presents a vertical RecyclerView of "video" entries, backed by VideoFragAdapter and drawn with
 * its bottom edge faded out. Nothing happens until setupViewModel is called. For a free course it
 * hides the layout; otherwise it builds the adapter, the spacing decoration and a scroll listener,
 * and subscribes to the view model's currentVideo and shortVideoListLive. After that, scrolling
 * restarts the view model's hide timer, a new current video smooth-scrolls the list to its row,
 * and an empty list hides the whole layout through the companion helpers.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.course.databinding.LayoutVideoFraglistBinding
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

class VideoFragListLayout(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private val binding = LayoutVideoFraglistBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Runs on each shortVideoListLive emission and hides the layout when CollectionUtils2
        // reports the list empty, showing it otherwise.
        private fun updateVisibility(layout: VideoFragListLayout, value: MutableList<FragShortVideoEntity>?) {

            if (PatchProxy.proxy(
                    arrayOf(layout, value), null, changeQuickRedirect, true, 26666,
                    arrayOf(VideoFragListLayout::class.java, MutableList::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }

            CollectionUtils2.isEmptyCollection(value).let {
                layout.visibility = if (it) View.GONE else View.VISIBLE
            }
        }

        private fun scrollToEntity(
            viewModel: VideoControlViewModel,
            layout: VideoFragListLayout,
            entity: FragShortVideoEntity?
        ) {

            if (PatchProxy.proxy(
                    arrayOf(viewModel, layout, entity), null, changeQuickRedirect, true, 26665,
                    arrayOf(VideoControlViewModel::class.java, VideoFragListLayout::class.java, FragShortVideoEntity::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }

            // Only "video" entries have rows, so any other current entry leaves the scroll
            // position alone.
            if (entity == null || entity.type != "video") {
                return
            }

            if (CollectionUtils2.isEmptyCollection(viewModel.actVmodel.shortVideoListLive.value)) {
                return
            }

            // Filters the same way as VideoFragAdapter.refreshVideoList so the index matches
            // adapter positions, with indexOf relying on FragShortVideoEntity equality. For the
            // list [doc, video A, video B] and entity video B, the index is 1.
            val index = viewModel.actVmodel.shortVideoListLive.value!!
                .filter { it.type == "video" }
                .indexOf(entity)

            // Skips the scroll when the index lies outside the adapter's current rows, for example
            // index 1 while the adapter still holds a single row.
            if (index >= 0 && index < layout.adapter.itemCount) {
                layout.binding.recycler.smoothScrollToPosition(index)
            }
        }

        private fun hideLayout(layout: VideoFragListLayout) {

            if (PatchProxy.proxy(
                    arrayOf(layout), null, changeQuickRedirect, true, 26664,
                    arrayOf(VideoFragListLayout::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }

            layout.visibility = GONE
        }
    }


    private var viewModel: VideoControlViewModel? = null
    private lateinit var adapter: VideoFragAdapter
    /**
     * Base gap of 5dp converted to pixels and truncated to Int; the other sizes are multiples of
     * it. At density 2 this gives spacing 10px, largeSpacing 40px and fadeHeight 200px.
     */
    private val spacing = DensityUtils.dpToPx(context, 5f).toInt()
    private val largeSpacing = spacing * 4
    private val fadeHeight = spacing * 20

    // Fades out the bottom edge of the list.
    override fun dispatchDraw(canvas: Canvas) {

        if (PatchProxy.proxy(
                arrayOf(canvas), this, changeQuickRedirect, false, 26661,
                arrayOf(Canvas::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Drawing the children into an offscreen layer lets the DST_IN step below scale only their
        // alpha, not whatever lies behind this view. restoreToCount then composites the layer
        // back.
        val count = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        val paint = Paint().apply {
            isDither = true
            isAntiAlias = true
            // The gradient runs from opaque black at height - fadeHeight to transparent at the
            // bottom edge. DST_IN uses only the source alpha, so children stay fully visible above
            // the band and reach zero alpha at the bottom.
            shader = LinearGradient(
                0f,
                height.toFloat() - fadeHeight,
                0f,
                height.toFloat(),
                intArrayOf(Color.BLACK, Color.TRANSPARENT),
                null,
                Shader.TileMode.CLAMP
            )
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
        canvas.drawRect(
            0f,
            height.toFloat() - fadeHeight,
            width.toFloat(),
            height.toFloat(),
            paint
        )
        canvas.restoreToCount(count)
    }

    fun setupViewModel(viewModel: VideoControlViewModel) {

        if (PatchProxy.proxy(
                arrayOf(viewModel), this, changeQuickRedirect, false, 26660,
                arrayOf(VideoControlViewModel::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        // For a free course nothing is set up: adapter stays uninitialised and no observers are
        // added. post defers the hiding to the view's message queue.
        if (context is FragmentVideoLandActivity && (context as FragmentVideoLandActivity).courseEntity.isFree) {
            post {
                hideLayout(this)
            }
            return
        }

        this.viewModel = viewModel
        adapter = VideoFragAdapter(context, viewModel)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {

                if (PatchProxy.proxy(
                        arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 26667,
                        arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE
                    ).isSupported
                ) {
                    return
                }

                // With no items there is nothing to offset.
                if ((parent.adapter?.itemCount ?: 0) == 0) {
                    return
                }
                outRect.apply {
                    // Branch order matters: with a single item, position 0 is also the last, so it
                    // gets spacing above and largeSpacing below. With several items the first gets
                    // no offset and each middle one gets spacing above.
                    when (parent.getChildAdapterPosition(view)) {
                        parent.adapter!!.itemCount - 1 -> {
                            outRect.top = spacing
                            outRect.bottom = largeSpacing
                        }
                        0 -> {
                        }
                        else -> {
                            top = spacing
                        }
                    }
                }
            }
        })
        binding.recycler.setAdapter(adapter)
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                if (PatchProxy.proxy(
                        arrayOf(recyclerView, dx, dy), this, changeQuickRedirect, false, 26668,
                        arrayOf(RecyclerView::class.java, Int::class.java, Int::class.java), Void.TYPE
                    ).isSupported
                ) {
                    return
                }

                super.onScrolled(recyclerView, dx, dy)
                // Every scroll event restarts the timer, so continued scrolling keeps postponing
                // it.
                viewModel.restartHideTimer()
            }
        })
        // currentVideo is observed under the context's lifecycle, while the list itself is
        // observed forever below.
        viewModel.actVmodel.currentVideo.observe(context as LifecycleOwner, Observer {
            scrollToEntity(viewModel, this, it)
        })
        viewModel.actVmodel.shortVideoListLive.observeForever {
            updateVisibility(this, it?.toMutableList())
        }
        // Reads the course id from the hosting FragmentVideoLandActivity and sends it, as an Int,
        // with the list-show tracking event.
        StatisticsUtils2.track("knowledge_list_show", "knowledge_list_page", (context as FragmentVideoLandActivity).courseEntity.courseId.toInt())
    }

}
