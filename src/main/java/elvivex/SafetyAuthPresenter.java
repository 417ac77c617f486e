/*
 * Declares the actions a screen triggers: voice or SMS verification codes for a number, and a
 * password reset application.
 */
package elvivex;

/**
 * 安全认证Presenter
 */

public interface SafetyAuthPresenter {
    /**
     * 用语音方式获取验证码
     *
     * @param mobile 手机号码
     */
    void sendVoiceAuthCode(String mobile);

    /**
     * 用短信方式获取验证码
     *
     * @param mobile 手机号码
     */
    void sendSmsAuthCode(String mobile);

    /**
     * Sends both mobiles with identity details and the SMS code.
     */
    void applyResetPassword(String oldMobile,
                            String newMobile,
                            String userName,
                            String certNo,
                            String smsCode,
                            String remarks);
}
