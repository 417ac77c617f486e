/*
 * Callbacks through which the security-auth presenter reports code results, reset outcomes and
 * error text.
 */
package elvivex;

/**
 * 安全认证页面View接口
 */

public interface SafetyAuthView {

    /**
     * 获取验证码（短信、语音）的结果
     *
     * @param resultCode 服务端返回的结果码
     */
    void onAuthCodeResult(int resultCode);

    void onResetResult(int resultCode, String result);

    void showError(String error);
}
