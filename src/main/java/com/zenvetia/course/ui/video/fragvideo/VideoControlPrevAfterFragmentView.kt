/*
 * A custom view that draws up to four rounded bars, one for each video before (left) or after the
 * current one in the view model's short-video list. Assigning actVmodel moves the
 * forever-observers from the old model to the new one, and attaching or detaching the view adds or
 * removes them. Each change to the current video or the list recomputes count and redraws the
 * view. onDraw paints count bars, using one entry of colors per bar and stepping leftward from the
 * right edge for left, or rightward from the left edge otherwise.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import resources.StyleableIds
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

class VideoControlPrevAfterFragmentView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

  /**
   * The old model's observers are removed before the swap, so a replaced model no longer updates
   * this view.
   */
  var actVmodel: FragmentVideoViewModel? = null
    set(value) {
      removeObservers(field)
      field = value
      observeViewModel()
    }

  val colors = arrayOf(Int.MAX_VALUE, 1509949439, 1073741823, 436207615)
  val paint = Paint()
  private val entityObserver = Observer<FragShortVideoEntity?>(::onEntityChanged)
  private val listObserver = Observer<Any?> { updateCount() }
  private val visibleCount = 4
  val dimen5: Float = DensityUtils.dpToPx(context, 5f)
  val dimen10: Float = dimen5 *2
  val dimen25: Float = dimen5 * 5
  val padingTopAndBottom: Float = dimen5 * 2
  /**
   * Read from the styleable attribute; true counts the videos before the current one, false counts
   * those after it.
   */
  var left: Boolean = false
  var count = 0

  init {
    val a = context?.obtainStyledAttributes(attrs, StyleableIds.VideoControlPrevAfterFragmentView)
    left = a?.getBoolean(StyleableIds.VideoControlPrevAfterFragmentView_left, false) ?: false
    a?.recycle()

    paint.strokeWidth = dimen10
    paint.strokeCap = Paint.Cap.ROUND
    paint.isAntiAlias = true
    paint.isDither = true
  }

  private fun observeViewModel() {
    actVmodel?.run {
      // observeForever is not tied to a lifecycle, so removeObservers must run when the view
      // detaches or the model changes.
      currentVideo?.observeForever (entityObserver)
      shortVideoListLive.observeForever (listObserver)
    }
    updateCount()
  }

  private fun removeObservers(viewModel: FragmentVideoViewModel?) {
    viewModel?.run {
      currentVideo?.removeObserver(entityObserver)
      shortVideoListLive.removeObserver(listObserver)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    observeViewModel()
  }

  override fun onDetachedFromWindow() {
    removeObservers(actVmodel)
    super.onDetachedFromWindow()
  }

  private fun onEntityChanged(entity: FragShortVideoEntity?) {
    updateCount()
  }

  private fun updateCount() {
    val viewModel = actVmodel ?: return
    // If either value is null, count keeps its previous value.
    if ((viewModel.currentVideo.value !== null) && (viewModel.shortVideoListLive.value != null)) {

      val videoList = viewModel.shortVideoListLive.value!!
      val pos = videoList.indexOf(viewModel.currentVideo.value!!)

      // Example with a list of 10 and pos 2: left gives min(2,4)=2 and right gives
      // min(10-2-1,4)=4. If pos is -1, left gives 0 and right gives min(size,4).
      count = if (left) {
        Math.max (Math.min(pos, visibleCount), 0)
      } else {
        Math.max (Math.min(viewModel.shortVideoListLive.value!!.size - pos - 1, visibleCount), 0)
      }
    }
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Round caps extend half the 10dp stroke past each end, so a 15dp line fills a 25dp slot; the
    // left view starts in its last slot, and slots are dimen25+dimen5 apart.
    var currentLeft = if (left) ((width - dimen25) + dimen10 - dimen5) else dimen5
    val top = dimen5 + padingTopAndBottom

    if (count >= 0) {
      colors.take(count).forEach { color ->
        paint.color = color
        canvas.drawLine(currentLeft, top, currentLeft + dimen25 - dimen10, top, paint)
        if (left) {
          currentLeft -= (dimen5 + dimen25)
        } else {
          currentLeft += (dimen5 + dimen25)
        }
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Four 25dp slots with three 5dp gaps give 115dp of width; the 10dp stroke plus 10dp padding
    // above and below gives 30dp of height, with bars centered at 15dp.
    val width = (dimen25 * visibleCount) + ((visibleCount - 1) * dimen5)
    val height = dimen10 + (padingTopAndBottom * 2)
    setMeasuredDimension(width.toInt(), height.toInt())
  }

}
