/*
 * Loads a user's protocol data, the province list and the license type list from the server for
 * ZenvetiaProtocolActivity, and checks an email address before submission. Each loader builds a
 * POST request carrying version info and runs it asynchronously. The loader hands parsed results
 * back to the activity through its setters, and a failure shows the exception message as a short
 * toast. The activity given to the constructor both receives every result and acts as the Context
 * for requests, so callbacks call into it whenever responses arrive.
 */
package com.zenvetia.app.ui.homepage;

import android.content.Context;
import android.util.Log;

import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;
import com.zenvetia.core.greendao.entity.ProtocolProvinceEntity;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZenvetiaProtocolPresenter
{
    /**
     * Activity that receives each parsed result and also supplies the Context for requests and
     * toasts.
     */
    private ZenvetiaProtocolActivity act;

    public ZenvetiaProtocolPresenter(ZenvetiaProtocolActivity act) {
        this.act = act;
    }

    public void getProtocolList() {
        Context context = act;
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                Log.i("ZenvetiaProtocolPre", "onCallBack: " + response.toString());

                try {
                    // Each of the three sections sits in its own try block, so a missing or
                    // mistyped key skips only that section's setter. For example, a response
                    // without stuProtocolDTO still delivers the order lists and the exam periods.
                    JSONObject stuProtocol = response.getJSONObject("stuProtocolDTO");
                    act.setUserInfo(stuProtocol);
                }catch (JSONException e) {
                }

                try {
                    JSONArray complete = response.getJSONArray("completeOrderList");
                    JSONArray sign = response.getJSONArray("signOrderList");
                    // Both arrays must be present for setOrderList to run; the completed list is
                    // passed first, then the signed list.
                    act.setOrderList(ProtocolOrderEntity.parseJsonArray(complete), ProtocolOrderEntity.parseJsonArray(sign));
                }catch (JSONException e) {
                }

                try {
                    JSONArray signList = response.getJSONArray("signExamPeriods");
                    JSONArray completeList = response.getJSONArray("completeExamPeriods");
                    // Argument order here is signed periods first and completed second, the
                    // reverse of setOrderList.
                    act.setPeriod(signList, completeList);
                }catch (JSONException e) {
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                T.showShort(act, e.getMessage());
            }
        };

        // Only the user id and version info are sent; the callback runs when the response arrives.
        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_protocol/queryProtocolListByUserId.action")
                .putParams("userId", AccountUtils.getUserId(context))
                .addVersionInfo(context)
                .build()
                .execute(callback);
    }

    public void getArea() {
        Context context = act;
        JSONArrayCallback callback = new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                // A null body is ignored, leaving the activity's current province list unchanged.
                if(response != null) {
                    act.setProvinceList(ProtocolProvinceEntity.parseJsonArray(response));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                T.showShort(act, e.getMessage());
            }
        };

        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_protocol/queryProvinceList.action")
                .addVersionInfo(context)
                .build()
                .execute(callback);
    }

    public void getLicenseType() {
        Context context = act;
        JSONArrayCallback callback = new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray response, int id) {
                if(response!=null){
                    act.setLicenseTypeList(ProtocolLicenseTypeEntity.parseJsonArray(response));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                T.showShort(act, e.getMessage());
            }
        };

        ZenvetiaOkHttp.post()
                .url("mobile_uc/my_protocol/queryCertTypeList.action")
                .addVersionInfo(context)
                .build()
                .execute(callback);
    }

    public boolean checkSubmit(String email) {
        boolean ret = true;

        Pattern pEmail = Pattern.compile("^[a-zA-Z_0-9.-]{1,64}@([a-zA-Z0-9-]{1,200}\\.){1,5}[a-z]{1,6}$");
        Matcher mEmail = pEmail.matcher(email);
        if(!mEmail.matches()) {
            act.showToast("请输入正确的邮箱");
            ret = false;
        }

        return ret;
    }

}
