// Stand-in for the Tencent SuperPlayer component (com.tencent.liteav.superplayer, player SDK, not served): settings shared by every player.
package com.tencent.liteav.superplayer;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public int renderMode;
    public boolean isGesture = true;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
