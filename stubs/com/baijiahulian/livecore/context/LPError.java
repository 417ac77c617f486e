// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): an error of the room, with its code and message.
package com.baijiahulian.livecore.context;

public class LPError {
    public static final int CODE_ERROR_NO_SERVICE = -1;
    private final int code;
    private final String message;

    public LPError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
