// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk, player SDK, not served): only the type
// that the player listeners pass along.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
