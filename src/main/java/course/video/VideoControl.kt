/*
 * Playback contract: set and query the playing flag, pause and play.
 */
package course.video

interface VideoControl {

    fun setPlaying(value: Boolean)

    fun isPlaying(): Boolean

    fun pause()

    fun play()

}
