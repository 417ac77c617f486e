package app.player.event;

/**
 * 错误事件通知
 */
public class ErrorCodeEvent extends BaseEvent {

    public ErrorCodeEvent() {
        // Listeners tell events apart by this code; errorCode defaults to 0 if never set.
        setEventId(201);
    }

    /**
     * 错误码
     */
    private int errorCode;

    /**
     * 设置错误码
     * @param code 错误码
     */
    public void setErrorCode(int code) {
        this.errorCode = code;
    }
    /**
     * 获取错误码
     * @return 错误码
     */
    public int getErrorCode() {
        return errorCode;
    }
}
