// Stand-in for the Tencent SuperPlayer component (com.tencent.liteav.superplayer, player SDK, not served): player states.
package com.tencent.liteav.superplayer;

public class SuperPlayerDef {
    public enum PlayerState { INIT, PLAYING, PAUSE, LOADING, END }
}
