package com.zenvetia.app.ui.launching;

import android.app.Activity;
import android.content.Intent;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.ToastUtils;

import org.json.JSONObject;

import app.router.WxConfig;
import okhttp3.Call;

/**
 * Binds a WeChat sign-in (union id, open id and the WeChat profile) to the mobile number the user
 * confirmed with a code. The user center answers rs 1 with the account of that number, which becomes
 * the signed-in WeChat user: one who has not yet given area, education and study goal
 * (isExistLoginBindInfo 0, not VIP) goes on to WxLoginUserInfoActivity, the others home. Any other rs
 * shows the answer's resultMessage.
 */
public class WxPhoneBindingPresenter {

    private final Activity activity;

    public WxPhoneBindingPresenter(Activity activity) {
        this.activity = activity;
    }

    public void bindPhone(String unionId, String openId, final String mobile, String nickName, String sex,
                          String city, String province, String country, String headImgUrl) {
        ZenvetiaOkHttp.post().url(WxConfig.MOBILE_URL)
                .putParams("unionId", unionId)
                .putParams("openId", openId)
                .putParams("mobile", mobile)
                .putParams("nickName", nickName)
                .putParams("sex", sex)
                .putParams("city", city)
                .putParams("province", province)
                .putParams("country", country)
                .putParams("headimgurl", headImgUrl)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.show(activity, "网络连接错误");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response.optInt("rs") != 1) {
                            ToastUtils.show(activity, response.optString("resultMessage"));
                            return;
                        }
                        JSONObject user = response.optJSONObject("resultMessage");
                        if (user != null) {
                            signIn(user, mobile);
                        }
                    }
                });
    }

    private void signIn(JSONObject user, String mobile) {
        AccountUtils.insertUser(activity, user, mobile);
        int bindInfo = user.optInt("isExistLoginBindInfo");
        AccountUtils.saveWxLogin(activity, true);
        AccountUtils.saveExistLoginBindInfo(activity, bindInfo);
        if (!AccountUtils.isVip(activity) && bindInfo == 0) {
            activity.startActivity(new Intent(activity, WxLoginUserInfoActivity.class));
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
