package app.player.event;

/**
 * 错误信息文本描述
 */
public class ErrorTextEvent extends BaseEvent {

    public ErrorTextEvent() {
        // Code 202 carries the text; the numeric error goes through ErrorCodeEvent with code 201.
        setEventId(202);
    }

    /**
     * 错误文本描述
     */
    private String errorMessage;
    /**
     * 额外错误描述信息
     */
    private String errorDetail;

    /**
     * 设置错误文本
     * @param errorMessage 错误文本
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 设置错误详情
     * @param errorDetail 详情文本
     */
    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    /**
     * 获取错误文本描述
     * @return 错误描述
     */
    public String getErrorMessage() {
        // Returns null when setErrorMessage was never called, and likewise getErrorDetail.
        return errorMessage;
    }

    /**
     * 获取错误详情
     * @return 详情
     */
    public String getErrorDetail() {
        return errorDetail;
    }
}
