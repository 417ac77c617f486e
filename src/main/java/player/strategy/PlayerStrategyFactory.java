/*
 * Returns ThumbPlayerStrategy when the config uses a queue, otherwise SystemPlayerStrategy, both
 * built on that config.
 */
package player.strategy;

import player.config.StrategyConfig;

public class PlayerStrategyFactory {

    public static PlayerStrategy create(StrategyConfig config) {
        if (config.isUseQueue()) {
            return new ThumbPlayerStrategy(config);
        }
        return new SystemPlayerStrategy(config);
    }

}
