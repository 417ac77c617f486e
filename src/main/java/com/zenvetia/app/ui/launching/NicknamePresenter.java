/*
 * Validates and saves a user's nickname for a sign-up flow shown in a fragment. doPostNickname
 * first posts the name to a server check, and only an rs value of 1 leads to postNickname.
 * postNickname sends the change with the stored user id, then saves the name locally and hides the
 * fragment's keyboard. A rejected name's server message is shown both as a toast and in the
 * fragment.
 */
package com.zenvetia.app.ui.launching;

import android.util.Log;

import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class NicknamePresenter {

    private static final String TAG = NicknamePresenter.class.getSimpleName();

    private SignUpSuccessActivity mActivity;

    private NicknameFragment mFragment;

    /**
     * The fragment must already be attached to a SignUpSuccessActivity or the cast fails. The
     * activity is captured once here and used for toasts and the user id.
     */
    public NicknamePresenter(NicknameFragment context){
        this.mFragment = context;
        this.mActivity = (SignUpSuccessActivity) mFragment.getActivity();
    }

    /**
     * 验证昵称
     * @param nickname 昵称
     */
    public void doPostNickname(String nickname){
        checkIsInBlacklist(nickname);
    }

    /**
     * 检查昵称是否在黑名单
     * @param nickname 昵称
     */
    private void checkIsInBlacklist(final String nickname) {
        ZenvetiaOkHttp.post()
                .url("mobile_um/userManage/checkNicknameIsRepetition.action")
                .putParams("nickName", nickname)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(mActivity, "网络连接异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response does nothing: no toast, no fragment update and no
                        // upload.
                        if (response != null) {
                            Log.i(TAG, "checkBlacklist: " + response.toString());
                            try {
                                int rs = response.getInt("rs");
                                String msg = response.getString("resultMessage");
                                if (rs == 1) { //昵称校验通过
                                    postNickname(nickname);
                                } else {
                                    T.showShort(mActivity, msg);

                                    mFragment.showNicknameResult(msg);
                                }
                            } catch (JSONException e) {
                                // Reached when rs or resultMessage is missing, or when rs is not
                                // numeric.
                                Log.e(TAG, "checkBlacklist: unexpected response", e);
                                T.showShort(mActivity, "网络连接异常");
                            }
                        }
                    }
                });
    }

    /**
     * 上传昵称
     * @param nickname 昵称
     */
    public void postNickname(final String nickname){
        // This method is public, so a caller can invoke it directly and skip the server name
        // check.
        ZenvetiaOkHttp.post()
                .url("mobile_um/userManage/changeNickName.action")
                .putParams("userId", AccountUtils.getUserId(mActivity))
                .putParams("nickName", nickname)
                .putParams("channelSource", "CS_APP_ANDROID")
                .putParams("forceUpdate", 1)
                .build()
                .execute(new JSONObjectCallback() {

                    // The response body is not read here; any response that reaches this callback
                    // saves the name locally.
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        AccountUtils.saveNickName(mActivity, nickname);
                        T.showShort(mActivity, "昵称设置成功");
                        mFragment.hideKeyboard();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Runs the base callback's error handling before showing the exception
                        // message.
                        super.onError(call, e, id);
                        T.showShort(mActivity, e.getMessage());
                    }
                });
    }

}
