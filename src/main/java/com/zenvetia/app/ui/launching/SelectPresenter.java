/*
 * Sends the chosen region to the user-info endpoint as address, with the other profile fields
 * passed as null. On success it stores the address locally and tells the fragment to move on to
 * the home screen; on failure it only shows the error message.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;

import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;

import okhttp3.Call;

import org.json.JSONObject;

public class SelectPresenter {

    private static final String TAG = SelectPresenter.class.getSimpleName();

    private SelectFragment fragment;
    private SignUpSuccessActivity mActivity;

    public SelectPresenter(SelectFragment fragment) {
        this.fragment = fragment;
        // The activity is read once at construction, so the presenter must be created while the
        // fragment is attached.
        mActivity = (SignUpSuccessActivity) fragment.getActivity();
    }

    /**
     * 设置所在

     * @param area 地点
     */
    public void setArea(final String area) {
        final Context context = mActivity;
        ZenvetiaOkHttp.post()
                .url("mobile_um/userManage/userInfoManage.action")
                .putParams("userId", AccountUtils.getUserId(context))
                .putParams("nickName", null)
                .putParams("sex", null)
                .putParams("birthday", null)
                .putParams("signature", null)
                .putParams("address", area)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(mActivity, e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // The address is saved locally only after the server has answered, and the
                        // screen changes only after that save.
                        AccountUtils.saveAddress(context, area);
                        fragment.gotoHome();
                    }
                });
    }




}
