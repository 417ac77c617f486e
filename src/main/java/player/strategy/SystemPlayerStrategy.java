/*
 * Strategy whose isSupportedBy always returns false, so selectPlayer picks a player only for
 * code-0 streams, through getDefaultPlayer.
 */
package player.strategy;

import player.config.StrategyConfig;
import player.config.StreamInfo;

public class SystemPlayerStrategy extends BasePlayerStrategy {

    public SystemPlayerStrategy(StrategyConfig config) {
        super(config);
    }

    @Override
    protected boolean isSupportedBy(StreamInfo streamInfo) {
        return false;
    }
}
