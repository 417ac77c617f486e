/*
 * Asks the server to send a verification code to a phone number, passing the caller's callback
 * through so it receives the server's JSON reply.
 */
package com.zenvetia.core.net;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.net.callback.RawJSONObjectCallback;
import http.Http;

public class VerificationCodeSender {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void sendVerificationCode(String phone, RawJSONObjectCallback callback) {
        // A registered hot patch for id 14312 replaces the request entirely.
        if (PatchProxy.proxy(new Object[]{phone, callback}, null, changeQuickRedirect, true, 14312,
                new Class[]{String.class, RawJSONObjectCallback.class}, void.class).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_um/userManage/msgVerification.action")
                .addParam("mobile", phone)
                .build()
                .execute(callback);
    }
}
