package player.strategy;

import player.config.StreamInfo;
import player.MediaSource;

/**
 * Chooses a player per stream. Players are 0 none, 1 system player, 2 thumb player.
 */
public interface PlayerStrategy {

    /**
     * select player for the stream
     * @param stream {@link StreamInfo}
     * @return 0 none, 1 system player, 2 thumb player
     */
    int selectPlayer(MediaSource source, StreamInfo stream);

    /**
     * 播放器顺序
     */
    int[] getPlayerTypes();

    /**
     * Player to use regardless of the stream, with the same 0, 1, 2 codes.
     */
    int getDefaultPlayer(MediaSource source);

}
