// Stand-in for the Tencent SuperPlayer component (com.tencent.liteav.superplayer, player SDK, not served): error codes and their descriptions.
package com.tencent.liteav.superplayer;

public enum SuperPlayerErrorCode {
    PLAY_ERR_FILE_NOT_FOUND(-2303, "file not found"),
    PLAY_ERR_UNAVAILABLE(-1, "player not available");

    private final int code;
    private final String desc;

    SuperPlayerErrorCode(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The description of the given error code. */
    public String getDesc(int errorCode) {
        for (SuperPlayerErrorCode e : values()) {
            if (e.code == errorCode) return e.desc;
        }
        return "error " + errorCode;
    }
}
