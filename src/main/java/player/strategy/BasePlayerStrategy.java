/*
 * Picks a player for a source and stream from the config's primary mode, and a player order from
 * its secondary mode, with results 0 for none, 1 for the system player and 2 for the thumb player.
 * selectPlayer passes code-0 streams to getDefaultPlayer and lets every other stream through only
 * when isSupportedBy, which subclasses override, accepts it. canUseThumbPlayer and
 * canUseSystemPlayer hold the TPStrategyUtils platform and enable checks that both selection paths
 * share.
 */
package player.strategy;

import com.tencent.thumbplayer.tcmedia.adapter.strategy.utils.TPStrategyUtils;

import player.config.StrategyConfig;
import player.config.StreamInfo;
import player.MediaSource;

public abstract class BasePlayerStrategy implements PlayerStrategy {

    /**
     * Modes are read from it on every call and never cached here.
     */
    protected StrategyConfig config;

    public BasePlayerStrategy(StrategyConfig config) {
        this.config = config;
    }

    @Override
    public int selectPlayer(MediaSource source, StreamInfo stream) {
        int primaryMode = config.getPrimaryMode();
        // Code 0 skips both the support check and the mode switch.
        if (stream != null && stream.getCode() == 0) {
            return getDefaultPlayer(source);
        }
        // The base isSupportedBy returns false, so without an override every null or non-zero-code
        // stream gets 0.
        if (!isSupportedBy(stream)) {
            return 0;
        }
        // Example: mode 0 with code 1 gives 2 when the thumb player can play the source, else 0,
        // and with code 2 gives 1 when the system player can; mode 2 accepts only code 2, and mode
        // 4 only code 1.
        switch (primaryMode) {
            case 2:
                if (stream != null && stream.getCode() == 2
                        && canUseSystemPlayer(source)) {
                    return 1;
                }
                return 0;
            case 4:
                if (stream != null && stream.getCode() == 1
                        && canUseThumbPlayer(source)) {
                    return 2;
                }
                return 0;
            case 0:
                if (stream != null && stream.getCode() == 1) {
                    if (canUseThumbPlayer(source)) {
                        return 2;
                    }
                    return 0;
                } else if (stream != null && stream.getCode() == 2
                        && canUseSystemPlayer(source)) {
                    return 1;
                }
                return 0;
            default:
                return 0;
        }
    }

    /**
     * 返回默认的播放器排序
     *
     * @return int[]
     */
    @Override
    public int[] getPlayerTypes() {
        // An unlisted mode returns null; modes 1 and 3 each give a single entry.
        int secondaryMode = config.getSecondaryMode();
        switch (secondaryMode) {
            case 0:
            case 2:
                return new int[]{102, 101};
            case 1:
                return new int[]{102};
            case 3:
                return new int[]{101};
            case 4:
                return new int[]{101, 102};
            default:
                return null;
        }
    }

    @Override
    public int getDefaultPlayer(MediaSource source) {
        int primaryMode = config.getPrimaryMode();
        // Modes 0 and 2 behave alike. A fallback to the other player checks only its global enable
        // flag, not whether it accepts this source; modes 1 and 3 have no fallback.
        switch (primaryMode) {
            case 0:
                if (canUseThumbPlayer(source)) {
                    return 2;
                } else if (TPStrategyUtils.isSystemPlayerEnable()) {
                    return 1;
                } else {
                    return 0;
                }
            case 1:
                if (canUseThumbPlayer(source)) {
                    return 2;
                } else {
                    return 0;
                }
            case 3:
                if (canUseSystemPlayer(source)) {
                    return 1;
                } else {
                    return 0;
                }
            case 2:
                if (canUseThumbPlayer(source)) {
                    return 2;
                } else if (TPStrategyUtils.isSystemPlayerEnable()) {
                    return 1;
                } else {
                    return 0;
                }
            case 4:
                if (canUseSystemPlayer(source)) {
                    return 1;
                } else if (TPStrategyUtils.isThumbPlayerEnable()) {
                    return 2;
                } else {
                    return 0;
                }
            default:
                return 0;
        }
    }

    protected boolean isSupportedBy(StreamInfo stream) {
        return false;
    }

    /**
     * On a TV platform the per-source check is skipped.
     */
    boolean canUseThumbPlayer(MediaSource source) {
        if (TPStrategyUtils.isTVPlatform()) {
            return TPStrategyUtils.isThumbPlayerEnable();
        }
        return TPStrategyUtils.isThumbPlayerEnable()
                && TPStrategyUtils.enablePlayByThumbPlayer(source);
    }

    boolean canUseSystemPlayer(MediaSource source) {
        // On a TV platform the system player counts as usable without consulting any flag.
        if (TPStrategyUtils.isTVPlatform()) {
            return true;
        }
        return TPStrategyUtils.isSystemPlayerEnable()
                && TPStrategyUtils.enablePlayBySystemPlayer(source);
    }
}
