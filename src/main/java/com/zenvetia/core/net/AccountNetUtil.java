/*
 * Static helpers for account requests: each one builds a POST with ZenvetiaOkHttp from a relative
 * action path and one or two named parameters, then executes it with the caller's callback.
 */
package com.zenvetia.core.net;

import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;

public class AccountNetUtil {
    /**
     * Requests a verification message for the given mobile number.
     *
     * @param phoneNum
     * @param callBack
     */
    public static void sentMobileNum(String phoneNum, JSONObjectCallback2 callBack) {
        ZenvetiaOkHttp
                .post()
                .url("mobile_um/userManage/msgVerification.action")
                .putParams("mobile", phoneNum)
                .build()
                .execute(callBack);
    }

    /**
     * The phone number is sent under the name "account", not "mobile".
     */
    public static void numberExist(String phone, JSONObjectCallback callBack) {
        ZenvetiaOkHttp
                .post()
                .url("mobile_um/userManage/checkAccountIsExist.action")
                .putParams("account", phone)
                .build()
                .execute(callBack);
    }

    /**
     * The password goes in the request as given, under "loginPsw".
     */
    public static void mobileLogin(String phone, String pw, JSONObjectCallback callBack) {
        ZenvetiaOkHttp
                .post()
                .url("mobile_um/userManage/userLogin.action")
                .putParams("loginAccount", phone)
                .putParams("loginPsw", pw)
                .build()
                .execute(callBack);
    }
}
