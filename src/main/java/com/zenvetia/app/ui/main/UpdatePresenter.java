/*
 * Asks the server for the newest Android build and compares its version code with the installed
 * package's. When the remote code is higher, it passes the download URL and display name to a
 * registered listener. The response callback stores the parsed values in fields, and the
 * notification step then reads them. The listener must therefore be set with setOnUpdateListener
 * before the response arrives, or the notification is dropped.
 */
package com.zenvetia.app.ui.main;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;

import java.util.Arrays;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePresenter {

    private Activity act;
    private String versionName;
    private String versionUrl;
    private int versionCode;
    private int versionType;
    private VersionUpdateListener updateListener;

    public UpdatePresenter(Activity act) {
        this.act = act;
    }

    public void getVersionCodeForNet() {
        ZenvetiaOkHttp.post()
                .url("mobile_um/version/checkNewVersion.action")
                .putParams("channelCode", "SHANG_DE")
                .putParams("appCode", "PORTAL_MOBILE")
                .putParams("sysType", "Android")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("TAG", "onCallBack: json--->" + response);

                        if (response != null) {
                            String versionDetail = null;
                            String[] detailArray;
                            try {
                                // The code arrives as a string and is parsed to an int before
                                // comparing. Nothing else is read unless it is strictly greater
                                // than the installed code.
                                versionCode = Integer.parseInt(response.getString("versionCode"));

                                if (judgeVersionCode(versionCode)) {
                                    versionDetail = response.getString("versionDetail");
                                    // The detail text is split on the "#,#" separator and only the
                                    // first part becomes the version name, so "3.2.0#,#Fixes"
                                    // gives "3.2.0".
                                    detailArray = versionDetail.split("#,#");
                                    Log.i("TAG", "onCallBack: detailArray--->" + Arrays.toString(detailArray));
                                    if (detailArray != null && detailArray.length > 0) {
                                        versionName = detailArray[0];
                                    }
                                    versionUrl = response.getString("apkUrl");
                                    versionType = response.getInt("updateType");
                                    setUpdateInfo();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });


    }

    /**
     * 在判断是否需要更新后调用该方法
     */
    private void setUpdateInfo() {
        // Only update types 0 and 1 reach the listener; any other type is stored but not reported.
        if (versionType == 0 || versionType == 1) {
            if (updateListener != null) {
                updateListener.setUpdateInfo(versionUrl, versionName);
            }
        }
    }

    private boolean judgeVersionCode(int newVersionCode) {
        Log.i("TAG", "judgeVersionCode:" + newVersionCode);
        // Equal codes count as no update, so a server build with the same code as the installed
        // one is ignored.
        if(newVersionCode > getVersionCode()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 获取本地的versionCode
     */
    private int getVersionCode() {
        // Any failure reading the package info leaves this at 0, which makes every positive remote
        // code look newer.
        int versionCode = 0;
        try {
            PackageManager packageManager = this.act.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(act.getPackageName(), 0);
            Log.i("TAG", "getVersionCode:" + packageInfo.versionCode);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }

    public interface VersionUpdateListener {
        void setUpdateInfo(String versionUrl, String versionName);
    }

    public void setOnUpdateListener(VersionUpdateListener listener) {
        this.updateListener = listener;
    }
}
