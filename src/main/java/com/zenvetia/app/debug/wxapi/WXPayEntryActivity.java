/*
 * Receives WeChat payment results for the app. The IWXAPI is given each intent in onCreate and
 * onNewIntent and calls onResp, which forwards pay-by-WeChat results to sendPayResultBroadcast on
 * the WXPayEntryActivity in com.zenvetia.app.wxapi and then finishes. Requests arriving through
 * onReq are ignored.
 */
package com.zenvetia.app.debug.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.router.WxConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调
 **/

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WxConfig.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent current when a running instance receives a
        // new result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = "BaseResp type:" + baseResp.getType()
                + "errCode:" + baseResp.errCode + "errStr:" + baseResp.errStr;
        // Only COMMAND_PAY_BY_WX responses are forwarded; any other type is dropped, and the
        // activity still finishes.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            com.zenvetia.app.wxapi.WXPayEntryActivity.sendPayResultBroadcast(this, baseResp);
        }

        finish();
    }

}
