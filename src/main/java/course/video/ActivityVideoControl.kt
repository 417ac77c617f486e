/*
 * Adapts a nullable NewVideoOnliveActivity to VideoControl: pause calls start2 and play calls
 * stop. When the activity is null, isPlaying returns false and every other call does nothing.
 */
package course.video

import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

class ActivityVideoControl(private var activity: NewVideoOnliveActivity?) : VideoControl {
    override fun setPlaying(value: Boolean) {
        activity?.setVisible(value)
    }

    override fun isPlaying() = activity?.isPlaying() ?: false


    override fun pause() {
        activity?.start2()
    }

    override fun play() {
        activity?.stop()
    }
}
