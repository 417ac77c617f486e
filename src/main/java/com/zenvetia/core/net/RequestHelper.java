package com.zenvetia.core.net;

import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zhy.http.okhttp.callback.Callback;

/**
 * Account requests of the old screens.
 */
public class RequestHelper {

    /** Asks the server to send an SMS code to the number; the answer carries the code as resultMessage. */
    public static void sendSmsAuthCode(String mobile, Callback<?> callback) {
        HttpRequestFactory.builder()
                .url("mobile_um/userManage/msgVerification.action")
                .putParams("mobile", mobile)
                .build()
                .execute(callback);
    }
}
