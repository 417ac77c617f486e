/*
 * Sets the view model's column count to seek bar progress plus one, so progress 0 still gives one
 * column.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.widget.SeekBar

class LineSeekBarListener(private val model: FragmentVideoViewModel): SeekBar.OnSeekBarChangeListener {
  override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    model.columnCount.set(progress + 1)
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {}
  override fun onStopTrackingTouch(seekBar: SeekBar?) {}

}
