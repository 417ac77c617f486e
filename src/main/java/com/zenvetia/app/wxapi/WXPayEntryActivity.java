/*
 * Receives WeChat payment callbacks and rebroadcasts the outcome inside the app. onCreate creates
 * the SDK object and passes the launching intent to handleIntent, and onNewIntent does the same
 * for later intents. onResp forwards type 5 responses to sendPayResultBroadcast and always
 * finishes afterwards. Receivers of the com.zenvetia.app.ACTION_PAY_RESULT action read a boolean
 * under bundleData and, when present, the extData string under bundleDataExt1.
 */
package com.zenvetia.app.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.router.WxConfig;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set in onCreate. onNewIntent uses it directly, so it relies on onCreate having run first.
     */
    private IWXAPI api;

    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 6921, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        this.api = WXAPIFactory.createWXAPI(this, WxConfig.APP_ID);
        this.api.handleIntent(getIntent(), this);
    }

    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 6922, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    /**
     * Requests sent from WeChat are ignored, with no patch proxy check.
     */
    public void onReq(BaseReq baseReq) {
    }

    public void onResp(BaseResp baseResp) {
        if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 6923, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("BaseResp type:");
        sb.append(baseResp.getType());
        sb.append("errCode:");
        sb.append(baseResp.errCode);
        sb.append("errStr:");
        sb.append(baseResp.errStr);
        // Only type 5 responses are broadcast. The activity finishes either way, so it never stays
        // on screen.
        if (baseResp.getType() == 5) {
            sendPayResultBroadcast(this, baseResp);
        }
        finish();
    }

    /**
     * Static, so it can be called with any Context. A null response still sends a broadcast, with
     * bundleData false.
     */
    public static void sendPayResultBroadcast(Context context, BaseResp baseResp) {
        if (PatchProxy.proxy(new Object[]{context, baseResp}, null, changeQuickRedirect, true, 6924, new Class[]{Context.class, BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        Bundle bundle = new Bundle();
        if (baseResp != null) {
            int errCode = baseResp.errCode;
            // The condition reduces to errCode == 0. For 0 it is !(false || false || false), which
            // is true. For -2, -1 or any other nonzero code it is false, so only 0 sets bundleData
            // true.
            if (!(errCode == -2 || errCode == -1 || errCode != 0)) {
                bundle.putBoolean("bundleData", true);
            } else {
                bundle.putBoolean("bundleData", false);
            }
        } else {
            bundle.putBoolean("bundleData", false);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("wx_pay : ");
        sb.append(baseResp);
        if (baseResp != null) {
            String.valueOf(baseResp.errCode);
        }
        // extData is added only for a PayResp with non-empty extData. Otherwise the bundleDataExt1
        // key is absent, not empty.
        if (baseResp instanceof PayResp) {
            String extData = ((PayResp) baseResp).extData;
            if (!TextUtils.isEmpty(extData)) {
                bundle.putString("bundleDataExt1", extData);
            }
        }
        Intent intent = new Intent("com.zenvetia.app.ACTION_PAY_RESULT");
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }
}
