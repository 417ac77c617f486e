/*
 * Toggles playback on a double tap through a nullable VideoControl. When playing it clears the
 * flag and pauses; otherwise it sets the flag and plays. It always consumes the event.
 */
package course.video

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * @desc   视频播放等的控制
 */
class VideoGestureListener(private var listener: VideoControl?) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        if (listener?.isPlaying() == true) {
            listener?.setPlaying(false)
            listener?.pause()
        } else {
            listener?.setPlaying(true)
            listener?.play()
        }
        return true
    }
}
