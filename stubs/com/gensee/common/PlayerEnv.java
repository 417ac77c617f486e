// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the player's native libraries, which this build does not have.
package com.gensee.common;

public class PlayerEnv {
    public static boolean loadLibrary() {
        return false;
    }
}
