// Stand-in for Tencent ThumbPlayer's TPStrategyUtils (com.tencent.thumbplayer.tcmedia, not
// served): without the ThumbPlayer engine only the system player can play, on a phone (not a TV).
package com.tencent.thumbplayer.tcmedia.adapter.strategy.utils;

public class TPStrategyUtils {
    public static boolean isThumbPlayerEnable() {
        return false;
    }

    public static boolean isSystemPlayerEnable() {
        return true;
    }

    public static boolean isTVPlatform() {
        return false;
    }

    public static boolean enablePlayByThumbPlayer(Object source) {
        return false;
    }

    public static boolean enablePlayBySystemPlayer(Object source) {
        return source != null;
    }
}
