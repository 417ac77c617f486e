/*
 * Sets the view model's playback speed to seek bar progress divided by 100, so progress 150 gives
 * a speed of 1.5.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.widget.SeekBar

class AlphaSeekBarListener(private val model: FragmentVideoViewModel): SeekBar.OnSeekBarChangeListener {
  override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    model.playbackSpeed.set(progress / 100f)
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {
  }

  override fun onStopTrackingTouch(seekBar: SeekBar?) {
  }

}
