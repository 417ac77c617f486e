/*
 * VideoControl backed by a nullable VideoControlViewModel. isPlaying always reports false, so a
 * double tap always reaches play, which toggles the landscape lock.
 */
package course.video

import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel

class ViewModelVideoControl(private var viewModel: VideoControlViewModel?) : VideoControl {

    override fun setPlaying(value: Boolean) {
    }

    override fun isPlaying(): Boolean = false

    override fun pause() {
    }

    override fun play() {
        viewModel?.toggleLandscapeLock()
    }
}
