/*
 * Receives the callbacks that the WeChat SDK sends back into the app and turns each one into app
 * behaviour. onCreate and onNewIntent pass the incoming intent to the IWXAPI, which then calls
 * onReq for requests that come from WeChat or onResp for results of calls the app made earlier.
 * onResp picks a handler by command type: a login result becomes a WxLoginEvent on the EventBus, a
 * share result becomes a toast, and a confirmed subscription fetches an access token and then
 * uploads the openId, posting WxMsgEvent before and after. Both callbacks call finish once
 * dispatch is done, so the activity closes after each callback.
 */
package com.zenvetia.app.debug.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.WxMsgEvent;
import com.zenvetia.app.ui.launching.WxLoginEvent;
import com.zenvetia.app.ui.main.HomeActivity;
import app.router.WxConfig;
import app.router.BbsNavigator;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zenvetia.core.net.http.HttpClient;
import com.zenvetia.core.net.http.callback.JsonResponseCallback;
import com.zenvetia.core.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String logTag = WXEntryActivity.class.getSimpleName();

    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having already run
     * so that this field is set.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The API is built before super.onCreate and is handed the launching intent right away;
        // handleIntent calls back onReq or onResp on this handler.
        api = WXAPIFactory.createWXAPI(this, WxConfig.APP_ID, false);
        api.handleIntent(getIntent(), this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when an existing instance
        // receives another callback from WeChat.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onReq(BaseReq baseReq) {

        // A null request skips handling, but the activity still finishes.
        if (baseReq != null) {
            handleWxRequest(baseReq);
        }

        finish();

    }

    @Override
    public void onResp(BaseResp baseResp) {

        int type = baseResp.getType();

        // Command types not listed here fall to default, so the only thing that happens is finish.
        switch (type) {
            case ConstantsAPI.COMMAND_SENDAUTH:// 登录
                handleLoginResp(baseResp);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX: //分享
                handleShareResp(baseResp);
                break;
            case ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE: // 订阅消息
                handleSubscribeResp(baseResp);
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                // For a mini-program launch, the reply text in extMsg is logged and shown as a
                // toast; String.valueOf lets the log still print when extMsg is null.
                WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
                String extraData = launchMiniProResp.extMsg;
                Log.e(logTag,String.valueOf(extraData));
                ToastUtils.showToast(this,extraData);
                break;
            default:
                break;
        }

        // finish runs after every branch, so the activity closes once the WeChat result has been
        // handled.
        finish();
    }

    // 跳转到首页
    private void openHomePage() {
        // With CLEAR_TOP, an existing home activity is brought forward and any activities above it
        // in its task are closed.
        ARouter.getInstance().build("/app/homeactivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    // 处理微信发出的向第三方应用请求app message的请求
    private void handleWxRequest(BaseReq baseReq) {

        if (baseReq == null)
            return;

        // type stays empty unless a ShowMessageFromWX request carries JSON in messageExt, and an
        // empty type sends the user to HomeActivity.
        String type = "";
        JSONObject jsonObject = new JSONObject();

        try {
            if (baseReq instanceof ShowMessageFromWX.Req) {
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
                WXMediaMessage mediaMessage = showReq.message;
                if (mediaMessage != null && mediaMessage.messageExt != null) {
                    jsonObject = new JSONObject(mediaMessage.messageExt);
                    type = jsonObject.optString("type");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed messageExt is treated the same as having no type, so a parse error also
            // ends on the home screen.
            type = "";
        }

        // Example: a messageExt of {"type":"post","data":{"postId":42}} opens post 42 through
        // BbsNavigator; optInt gives 0 when postId is missing.
        if (type.equals("post")) {
            JSONObject data = jsonObject.optJSONObject("data");
            int postId = data.optInt("postId");

            BbsNavigator.openPostDetail(postId);
        } else {
            // Any other type, or no message at all, starts HomeActivity explicitly.
            Intent intent = new Intent();
            intent.setClass(WXEntryActivity.this, HomeActivity.class);
            startActivity(intent);
        }

    }

    private void handleLoginResp(BaseResp baseResp) {

        if (baseResp == null)
            return;

        String loginErrCode;
        // Each raw errCode is mapped to a label, and only 0 counts as success.
        switch (baseResp.errCode) {

            case -6:
                loginErrCode = "errcode_ban";
                break;
            case -5:
                loginErrCode = "errcode_unsupport";
                break;
            case -4:
                loginErrCode = "errcode_denied";
                break;
            case -3:
                loginErrCode = "errcode_failed";
                break;
            case -2:
                loginErrCode = "errcode_cancel";
                break;
            case -1:
                loginErrCode = "errcode_comm";
                break;
            case 0:
                // The response is cast to SendAuth.Resp only on success, and its code is posted as
                // a WxLoginEvent for EventBus subscribers.
                String code = ((SendAuth.Resp) baseResp).code;
                EventBus.getDefault().post(new WxLoginEvent(code));
                loginErrCode = "errcode_success";
                break;
            default:
                loginErrCode = "errcode_unknown";
        }

        String loginLog = "loginErrCode : " + loginErrCode;
        if (!"errcode_success".equals(loginErrCode)) {
            String failLog = "shareErrCode() shareErrCode: " + loginErrCode;
        }

    }

    private void handleSubscribeResp(BaseResp baseResp) {

        if (baseResp == null)
            return;

        // The cast relies on onResp routing only COMMAND_SUBSCRIBE_MESSAGE responses here.
        SubscribeMessage.Resp resp = (SubscribeMessage.Resp) baseResp;
        String action = resp.action;
        String openId = resp.openId;

        String msg = "action:" + action + "\n" +
                "openId: " + openId + "\n" +
                "scene:" + resp.scene + "\n" +
                "reserved:" + resp.reserved + "\n" +
                "templateID:" + resp.templateID;

        // A null action is switched on as the empty string. This avoids a NullPointerException,
        // and since the empty string matches neither case, nothing happens.
        switch (action == null ? "" : action) {
            case "confirm":
                // On confirm, WxMsgEvent(false) is posted first, then the home page opens, then
                // the token request starts; WxMsgEvent(true) follows only if the later upload
                // succeeds.
                EventBus.getDefault().post(new WxMsgEvent(false));
                openHomePage();

                getAccessToken(openId);

                break;
            case "cancel":
                // Cancel only returns to the home page and makes no network call.
                openHomePage();
                break;
        }

    }


    // 获取微信 access_token
    private void getAccessToken(final String openId) {

        // Asks the WeChat token endpoint for a client_credential token using the app id and secret
        // from WxConfig; the token is used only to feed uploadOpenId.
        GetBuilder builder = HttpClient.get().url("https://api.weixin.qq.com/cgi-bin/token?");
        builder.addParams("grant_type", "client_credential");
        builder.addParams("appid", WxConfig.APP_ID);
        builder.addParams("secret", WxConfig.APP_SECRET);
        builder.build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int code) {
                        // A network failure only logs and shows a toast, and uploadOpenId is not
                        // called.
                        Log.e(logTag, "getTokenFromWX() error", e);
                        ToastUtils.showToast(WXEntryActivity.this, "getTokenFromWX() error:" + (e == null ? "" : e.getMessage()));
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            //请求成功
                            JSONObject responseObject = new JSONObject(response);

                            // getString throws when a key is absent, so a reply lacking
                            // access_token or expires_in lands in the catch block; expires_in is
                            // read only for that check and its value is discarded.
                            String accessToken = responseObject.getString("access_token");
                            responseObject.getString("expires_in");
                            uploadOpenId(openId, accessToken);
                        } catch (JSONException e) {
                            try {
                                //请求失败
                                JSONObject responseObject = new JSONObject(response);
                                String errCode = responseObject.getString("errcode");
                                String errMsg = responseObject.getString("errmsg");

                                ToastUtils.showToast(WXEntryActivity.this, "getTokenFromWX() errcode:" + errCode + " ,errmsg:" + errMsg);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }

                    }
                });
    }

    // 上传 openId
    private void uploadOpenId(String openId, String accessToken) {

        // Sends the openId and accessToken to the template push URL, along with WxConfig.TOKEN as
        // templateId and a fixed scene value.
        HttpClient.post()
                .url(WxConfig.PUSH_TEMPLATE_URL)
                .putParams("openId", openId)
                .putParams("accessToken", accessToken)
                .putParams("templateId", WxConfig.TOKEN)
                .putIntParams("scene", 8000)
                .build()
                .execute(new JsonResponseCallback() {
                    @Override
                    public void onError(Call call, Exception e, int code) {
                        // A failure is left to the base callback's own handling and posts no
                        // event.
                        super.onError(call, e, code);
                    }

                    // Success posts WxMsgEvent(true), the counterpart of the false event posted
                    // when the user confirms.
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        //请求成功
                        EventBus.getDefault().post(new WxMsgEvent(true));
                    }
                });
    }

    // 分享结果处理
    private void handleShareResp(BaseResp baseResp) {

        if (baseResp == null)
            return;

        String errCode = "";
        // Every outcome shows a toast: success and user cancel each have their own string, and all
        // other codes, including unknown ones, share the failure string.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.showToast(this, getString(R.string.usercenter_share_success));
                errCode = "errcode_success";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast(this, getString(R.string.usercenter_cancel_share));
                errCode = "errcode_cancel";

                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showToast(this, getString(R.string.usercenter_share_faile));
                errCode = "errcode_denied";

                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                ToastUtils.showToast(this, getString(R.string.usercenter_share_faile));
                errCode = "errcode_failed";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtils.showToast(this, getString(R.string.usercenter_share_faile));
                errCode = "errcode_unsupport";
                break;
            case BaseResp.ErrCode.ERR_BAN:
                ToastUtils.showToast(this, getString(R.string.usercenter_share_faile));
                errCode = "errcode_ban";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showToast(this, getString(R.string.usercenter_share_faile));
                errCode = "errcode_comm";
                break;
            default:
                ToastUtils.showToast(this, getString(R.string.usercenter_share_faile));
                errCode = "errcode_unknown";
        }

        String shareLog = "shareErrCode : " + errCode;
        if (!"errcode_success".equals(errCode)) {
            String failLog = "shareErrCode() shareErrCode: " + errCode;
        }

    }

}
