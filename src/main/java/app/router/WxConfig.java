package app.router;

/**
 * The app's WeChat open-platform settings: its app id and the mini program it opens.
 * Keys are placeholders; the WeChat SDK here is a stand-in.
 */
public final class WxConfig {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /** Subscribe-message template the app asks the user to accept; sent back with the user's open id. */
    public static final String TOKEN = "YOUR_SUBSCRIBE_TEMPLATE_ID";
    /** Stores the open id and access token of a user who accepted the subscribe message (WXEntryActivity); the path is written from that caller. */
    public static final String PUSH_TEMPLATE_URL = "login/userManage/uploadOpenId";
    /** Mini program the next share or launch opens (its origin id); set by the screen that starts it. */
    public static String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    public static final String MINIPROGRAM_ORIGIN_ID = "YOUR_MINIPROGRAM_ORIGIN_ID";
    /** Page the next mini-program share or launch opens; set by the screen that starts it. */
    public static String MINI_PROGRAM_PAGE_PATH = "";
    /** User-center look-ups of a WeChat sign-in (by union id, by the bound mobile); their answers carry a userAuth. */
    public static final String UNION_ID_URL = "login/userManage/getUserInfoByUnionId.action";
    public static final String MOBILE_URL = "login/userManage/getUserInfoByMobile.action";
    /** Stores a new WeChat user's area, education and study goal (WxLoginUserInfoActivity); answers rs 1. */
    public static final String ADD_USER_LOGIN_BIND_INFO = "login/userManage/addUserLoginBindInfo.action";

    private WxConfig() {
    }
}
