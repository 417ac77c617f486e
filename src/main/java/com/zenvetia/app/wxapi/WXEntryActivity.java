/*
 * Receives WeChat SDK callbacks for login, sharing, subscription messages and mini program
 * launches, reacts to each, then closes itself. The SDK object is created in onCreate and reused
 * by onNewIntent, and both hand their intent to handleIntent, which calls back into onReq or
 * onResp. A login success posts the auth code on EventBus. A confirmed subscription posts
 * WxMsgEvent(false), opens the home screen and starts two chained HTTP calls: one fetches an
 * access token, and the next sends it with the openId to the template endpoint, which posts
 * WxMsgEvent(true) on success. Share results only show toasts.
 */
package com.zenvetia.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.WxMsgEvent;
import com.zenvetia.app.ui.launching.WxLoginEvent;
import com.zenvetia.core.utils.ToastUtils2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.net.callback.JSONObjectCallback;

import app.router.WxConfig;

import http.Http;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    /**
     * Each method in this class and in its callbacks starts with a patch proxy check. When the
     * proxy reports isSupported, the method returns at once and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created in onCreate. onNewIntent uses it without a check, so it relies on onCreate having
     * run first.
     */
    private IWXAPI api;

    /**
     * Requests sent from WeChat are ignored.
     */
    public void onReq(BaseReq baseReq) {
        if (PatchProxy.proxy(new Object[]{baseReq}, this, changeQuickRedirect, false, 6903, new Class[]{BaseReq.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 6899, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        this.api = WXAPIFactory.createWXAPI(this, WxConfig.APP_ID, false);
        // handleIntent calls back into this class's onReq or onResp with whatever the intent
        // carries.
        this.api.handleIntent(getIntent(), this);
        super.onCreate(bundle);
    }

    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 6900, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onNewIntent(intent);
        // setIntent runs first so that later getIntent calls see the new intent, and then the SDK
        // parses it.
        setIntent(intent);
        this.api.handleIntent(intent, this);
    }

    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6901, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6902, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    public void onResp(BaseResp baseResp) {
        if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 6904, new Class[]{BaseResp.class}, Void.TYPE).isSupported) {
            return;
        }
        // Types 1, 2, 18 and 19 go to login, share, subscription and mini program handling. Any
        // other type is ignored apart from finishing.
        int type = baseResp.getType();
        if (type == 1) {
            handleLoginResp(baseResp);
        } else if (type == 2) {
            handleShareResp(baseResp);
        } else if (type == 18) {
            handleSubscribeResp(baseResp);
        } else if (type == 19) {
            // onResp sends only type 19 here, and the cast relies on that. String.valueOf makes a
            // null extMsg log as the text "null".
            String extMsg = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            Log.e(TAG, String.valueOf(extMsg));
            ToastUtils2.showShortToast(this, extMsg);
        }
        // This runs for every response type, so the activity lasts only long enough to pass the
        // result on. Callbacks from requests started above arrive after it has already called
        // finish().
        finish();
    }

    private void handleSubscribeResp(BaseResp baseResp) {
        // A null response is ignored.
        if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 6907, new Class[]{BaseResp.class}, Void.TYPE).isSupported || baseResp == null) {
            return;
        }
        // onResp sends only type 18 here, and this cast depends on that.
        SubscribeMessage.Resp resp = (SubscribeMessage.Resp) baseResp;
        String action = resp.action;
        String openId = resp.openId;
        int scene = resp.scene;
        String reserved = resp.reserved;
        String templateId = resp.templateID;
        StringBuilder sb = new StringBuilder();
        sb.append("action:");
        sb.append(action);
        sb.append("\nopenId: ");
        sb.append(openId);
        sb.append("\nscene:");
        sb.append(scene);
        sb.append("\nreserved:");
        sb.append(reserved);
        sb.append("\ntemplateID:");
        sb.append(templateId);
        // On confirm, WxMsgEvent(false) is posted before the home screen opens and before the
        // token request starts. The matching WxMsgEvent(true) comes only after binding succeeds.
        if ("confirm".equals(action)) {
            EventBus.getDefault().post(new WxMsgEvent(false));
            openHomeActivity();
            requestAccessToken(openId);
        } else if ("cancel".equals(action)) {
            openHomeActivity();
        }
    }

    private void openHomeActivity() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6908, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Navigates through ARouter by path string with fixed intent flags, so the path must match
        // the route declared for the home activity.
        ARouter.getInstance().build("/app/homeactivity").withFlags(335544320).navigation();
    }

    private void requestAccessToken(final String openId) {
        if (PatchProxy.proxy(new Object[]{openId}, this, changeQuickRedirect, false, 6909, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The POST carries client_credential grant parameters. The reply arrives asynchronously in
        // the callback below, and a parsed token is the only way to reach bindWeixinAccount.
        Http.newPostBuilder().url("https://api.weixin.qq.com/cgi-bin/token?").putParam("grant_type", "client_credential").putParam("appid", WxConfig.APP_ID).putParam("secret", WxConfig.APP_SECRET).build().execute(new StringCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(Call call, Exception exc, int i) {
                if (!PatchProxy.proxy(new Object[]{call, exc, new Integer(i)}, this, changeQuickRedirect, false, 6913, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    // Covers network or HTTP failure. The toast shows the exception message, or
                    // nothing after the prefix when exc is null.
                    Log.e(TAG, "getTokenFromWX() error", exc);
                    ToastUtils2.showShortToast(WXEntryActivity.this, "getTokenFromWX() error:" + (exc == null ? "" : exc.getMessage()));
                }
            }

            public void onResponse(String response, int i) {
                if (!PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 6914, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    try {
                        // Success needs both access_token and expires_in, because getString throws
                        // if either is missing and sends the flow to the error-body branch. The
                        // expires_in value is read only for that check.
                        JSONObject json = new JSONObject(response);
                        String accessToken = json.getString("access_token");
                        json.getString("expires_in");
                        // Passes the openId captured from the subscription response, together with
                        // the new token, to the second step of the chain.
                        WXEntryActivity.this.bindWeixinAccount(openId, accessToken);
                    } catch (JSONException e) {
                        try {
                            // A WeChat error body carries errcode and errmsg instead, and both are
                            // shown in a toast.
                            JSONObject errorJson = new JSONObject(response);
                            String errCode = errorJson.getString("errcode");
                            String errMsg = errorJson.getString("errmsg");
                            ToastUtils2.showShortToast(WXEntryActivity.this, "getTokenFromWX() errcode:" + errCode + " ,errmsg:" + errMsg);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void handleLoginResp(BaseResp baseResp) {
        // A null response is ignored.
        if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 6906, new Class[]{BaseResp.class}, Void.TYPE).isSupported || baseResp == null) {
            return;
        }
        // Codes outside -6 to 0 keep this label.
        String str = "errcode_unknown";
        switch (baseResp.errCode) {
            case -6:
                str = "errcode_ban";
                break;
            case -5:
                str = "errcode_unsupport";
                break;
            case -4:
                str = "errcode_denied";
                break;
            case -3:
                str = "errcode_failed";
                break;
            case -2:
                str = "errcode_cancel";
                break;
            case -1:
                str = "errcode_comm";
                break;
            case 0:
                // Only errCode 0 has an effect beyond this method: it posts the SendAuth code on
                // EventBus. onResp sends only type 1 here, and the cast relies on that.
                EventBus.getDefault().post(new WxLoginEvent(((SendAuth.Resp) baseResp).code));
                str = "errcode_success";
                break;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("loginErrCode : ");
        sb.append(str);
        if (!"errcode_success".equals(str)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("shareErrCode() shareErrCode: ");
            sb2.append(str);
        }
    }

    private void bindWeixinAccount(String openId, String accessToken) {
        if (PatchProxy.proxy(new Object[]{openId, accessToken}, this, changeQuickRedirect, false, 6910, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // This is the second step of the chain and runs only after a token was parsed.
        // WxConfig.TOKEN is sent as the templateId.
        Http.newJsonBuilder().url(WxConfig.PUSH_TEMPLATE_URL).putJson("openId", openId).putJson("accessToken", accessToken).putJson("templateId", WxConfig.TOKEN).putInt("scene", 8000).build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onError(Call call, Exception exc, int i) {
                if (!PatchProxy.proxy(new Object[]{call, exc, new Integer(i)}, this, changeQuickRedirect, false, 6916, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    // Errors fall back to JSONObjectCallback's own handling.
                    super.onError(call, exc, i);
                }
            }

            public void onResponse(JSONObject jsonObject, int i) {
                if (!PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 6915, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    // This is the only place WxMsgEvent(true) is posted. It happens for any reply
                    // that parses as JSON, and the reply's fields are not read.
                    EventBus.getDefault().post(new WxMsgEvent(true));
                }
            }
        });
    }

    private void handleShareResp(BaseResp baseResp) {
        // A null response is ignored.
        if (PatchProxy.proxy(new Object[]{baseResp}, this, changeQuickRedirect, false, 6905, new Class[]{BaseResp.class}, Void.TYPE).isSupported || baseResp == null) {
            return;
        }
        String str = "errcode_unknown";
        // Every branch shows a toast through showErrorToast, success included, which uses the
        // success string. -2 uses the cancel string, and every other code, known or not, uses the
        // failure string.
        switch (baseResp.errCode) {
            case -6:
                ToastUtils2.showErrorToast(this, R.string.usercenter_share_fiale);
                str = "errcode_ban";
                break;
            case -5:
                ToastUtils2.showErrorToast(this, R.string.usercenter_share_fiale);
                str = "errcode_unsupport";
                break;
            case -4:
                ToastUtils2.showErrorToast(this, R.string.usercenter_share_fiale);
                str = "errcode_denied";
                break;
            case -3:
                ToastUtils2.showErrorToast(this, R.string.usercenter_share_fiale);
                str = "errcode_failed";
                break;
            case -2:
                ToastUtils2.showErrorToast(this, R.string.user_center_cancel_share);
                str = "errcode_cancel";
                break;
            case -1:
                ToastUtils2.showErrorToast(this, R.string.usercenter_share_fiale);
                str = "errcode_comm";
                break;
            case 0:
                ToastUtils2.showErrorToast(this, R.string.usercenter_share_sucess);
                str = "errcode_success";
                break;
            default:
                ToastUtils2.showErrorToast(this, R.string.usercenter_share_fiale);
                str = "errcode_unknown";
                break;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("shareErrCode : ");
        sb.append(str);
        if (!"errcode_success".equals(str)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("shareErrCode() shareErrCode: ");
            sb2.append(str);
        }
    }
}
