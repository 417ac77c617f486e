/*
 * Loads the protocol screen's data with two independent requests and checks email text locally.
 * loadProtocolList fetches the user's profile, order lists and exam periods, and loadCertTypes
 * fetches the certificate types; each success callback parses the JSON and calls the matching
 * activity setter. A failed request shows the exception message as a toast. The activity decides
 * when each loader runs, and nothing is cached between calls.
 */
package com.zenvetia.app.ui.homepage;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;

import http.Http;
import http.JsonBuilder;

import app.net.callback.JSONArrayCallback;
import app.net.callback.JSONObjectCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs the protocol network calls for ZenvetiaProtocolActivity and pushes each result into it. It
 * holds the activity for its whole lifetime.
 */
public class ProtocolPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ZenvetiaProtocolActivity activity;

    /**
     * Package-private: built inside this package with the activity that receives every result.
     */
    ProtocolPresenter(ZenvetiaProtocolActivity activity) {
        this.activity = activity;
    }

    void loadProtocolList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2530, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(id)}, this, changeQuickRedirect, false, 2533, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("onCallBack: ").append(jsonObject.toString());
                // optJSONObject and optJSONArray return null for absent keys, so missing sections
                // reach the parsers and setters as null. setOrders takes completed orders before
                // signed ones, while setPeriods takes signed periods before completed ones; keep
                // these orders when editing.
                activity.fillFromProfile(jsonObject.optJSONObject("stuProtocolDTO"));
                activity.setOrders(
                        ProtocolOrderEntity.parseJsonArray(jsonObject.optJSONArray("completeOrderList")),
                        ProtocolOrderEntity.parseJsonArray(jsonObject.optJSONArray("signOrderList"))
                );
                activity.setPeriods(
                        jsonObject.optJSONArray("signExamPeriods"),
                        jsonObject.optJSONArray("completeExamPeriods")
                );
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 2534, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The base callback handling runs first, then the message is shown as a toast.
                super.onError(call, e, id);
                ToastUtils2.showShortToast(activity, e.getMessage());
            }

        };

        // userId is sent as a string here, while ProtocolConfirmActivity sends it with putInt.
        Http.newJsonBuilder()
                .url("mobile_uc/my_protocol/queryProtocolListByUserId.action")
                .putJson("userId", UserPrefs.getUserIdString(activity))
                .addDeviceInfo(activity)
                .build()
                .execute(callback);
    }

    void loadCertTypes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        JSONArrayCallback jsonArrayCallback = new JSONArrayCallback() {
            @Override
            public void onResponse(JSONArray jsonArray, int i) {
                if (PatchProxy.proxy(new Object[]{jsonArray, new Integer(i)}, this, changeQuickRedirect, false, 2535, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A null array is ignored, which leaves the activity's license types unchanged.
                if (jsonArray == null) return;
                activity.setLicenseTypes(ProtocolLicenseTypeEntity.parseJsonArray(jsonArray));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 2536, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                ToastUtils2.showShortToast(activity, e.getMessage());
            }
        };

        // Carries no user fields; only device info is added to the request.
        JsonBuilder builder = Http.newJsonBuilder()
                .url("mobile_uc/my_protocol/queryCertTypeList.action")
                .addDeviceInfo(activity);

        builder.build().execute(jsonArrayCallback);
    }

    /**
     * Returns true only when the whole string matches. On a mismatch it also shows the enter-email
     * prompt through the activity before returning false, so callers need no toast of their own.
     */
    boolean validateEmail(String email){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{email}, this, changeQuickRedirect, false, 2532, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        //邮箱正则判断
        String regEx = "^[a-zA-Z_0-9.-]{1,64}@([a-zA-Z0-9-]{1,200}\\.){1,5}[a-z]{1,6}$";
        Pattern pattern = Pattern.compile(regEx);
        String subject = email;
        Matcher matcher = pattern.matcher(subject);
        boolean isMatcheradd = matcher.matches();
        //邮箱地址与正则不匹配时提示
        if(!isMatcheradd){
            activity.showToastOnUiThread(activity.getString(R.string.usercenter_enter_email));
            return false;
        }
        return true;
    }
}
