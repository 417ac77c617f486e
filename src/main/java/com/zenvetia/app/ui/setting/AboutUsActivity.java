/*
 * Shows the about screen: the installed version, an optional newer version passed in through the
 * intent, and links to license and policy pages. onCreate reads the update bundle, looks up views,
 * binds clicks and asks the ad service whether to show a report entry. onStart then fills the
 * version texts from the state that onCreate read. The update button queues an APK download, first
 * asking for confirmation on mobile data. Tapping the statement image more than ten times opens a
 * dialog that stores a patch file path in UserPrefs.
 */
package com.zenvetia.app.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.bean.UserAdInfoBean;
import com.zenvetia.core.bean.UserAdInfoSubBean;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.CacheDirUtils;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.NetworkUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.version.ApkDownloadManager;
import com.melsanor.sdjg.lite.ui.setting.LicenseActivity;

import app.course2.EntryPoint;
import app.net.callback.RawJSONObjectCallback;
import http.Http;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Hook checked by PatchProxy.proxy at the start of each method; when the call reports
     * isSupported, the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView nowVersionText;
    private LinearLayout versionLayout;
    private TextView newVersionText;
    private Button updateButton;
    private ImageView statementImage;
    private TextView copyrightText;
    private TextView businessLicenseText;
    private TextView netCultureText;
    private TextView businessCultureText;
    private TextView saleText;
    private TextView privacyText;
    private TextView serviceText;
    private ConstraintLayout reportLayout;
    private boolean hasUpdate;
    private String versionUrl;
    private String versionName;
    /**
     * -1 means nothing has been queued; once enqueueDownload returns an ID it is never reset here,
     * so later taps only show the already-queued toast.
     */
    private long downloadId = -1; // 标记的是APK的下载ID
    /**
     * Counts taps on the statement image for the lifetime of this activity.
     */
    private int statementClickCount = 0;

    /**
     * isMobile is true only on the path where the user confirmed downloading over mobile data.
     */
    private void startApkDownload(boolean isMobile) {
        if (PatchProxy.proxy(new Object[]{new Byte(isMobile ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5748, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (downloadId == -1) {
            downloadId = ApkDownloadManager.INSTANCE.enqueueDownload(this, 1, versionUrl, false, versionName, isMobile);
        } else {
            ToastUtils2.showShortToast(this, "文件已在下载队列中，请稍候");
        }
    }

    private void readUpdateInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5743, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // The presence of the bundle alone marks an update; versionUrl and versionName stay null
        // if its keys are missing.
        Bundle bundle = intent.getBundleExtra("updateBundle");

        if (bundle != null) {
            hasUpdate = true;
            versionUrl = bundle.getString("versionUrl");
            versionName = bundle.getString("versionName");
        }
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((TextView) customActionBar.findViewById(R.id.actionbarTitle)).setText(
                getString(R.string.usercenter_about_us));
        // These fields must be filled before bindClickListeners and onStart use them.
        nowVersionText = (TextView) findViewById(R.id.tv_about_us_now_version);
        statementImage = (ImageView) findViewById(R.id.tv_about_us_statement);
        versionLayout = (LinearLayout) findViewById(R.id.activity_about_version_layout);
        newVersionText = (TextView) findViewById(R.id.tv_about_us_new_version);
        updateButton = (Button) findViewById(R.id.btn_about_us_update);
        copyrightText = (TextView) findViewById(R.id.tv_copyright);
        businessLicenseText = (TextView) findViewById(R.id.tv_business_license);
        netCultureText = (TextView) findViewById(R.id.tv_net_culture);
        businessCultureText = (TextView) findViewById(R.id.tv_business_culture);
        saleText = (TextView) findViewById(R.id.tv_sale);
        privacyText = (TextView) findViewById(R.id.tv_self);
        serviceText = (TextView) findViewById(R.id.tv_service);
        reportLayout = (ConstraintLayout) findViewById(R.id.layout_report);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5741, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is set before initViews, whose findViewById calls need it; readUpdateInfo
        // must run before onStart reads hasUpdate and versionName.
        setContentView(R.layout.activity_about_our);
        super.onCreate(savedInstanceState);
        readUpdateInfo();
        initViews();
        bindClickListeners();
        loadUserAdInfo(String.valueOf(EntryPoint.SPEECH_REPORT.getType()));
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5742, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        updateButton.setOnClickListener(this);
        statementImage.setOnClickListener(this);
        businessLicenseText.setOnClickListener(this);
        netCultureText.setOnClickListener(this);
        businessCultureText.setOnClickListener(this);
        saleText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        serviceText.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5745, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onStart();
        // onStart runs each time the screen becomes visible, so the texts are refreshed each time;
        // the update layout is only ever shown here, never hidden.
        nowVersionText.setText(getResources().getString(R.string.about_us_current_version_text, getAppVersionName()));
        if (hasUpdate) {
            versionLayout.setVisibility(View.VISIBLE);
            newVersionText.setText(getResources().getString(R.string.about_us_new_version_text, versionName));
        }
    }

    public void loadUserAdInfo(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 5750, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The request carries the current user, the plan type and fixed channel values; the order
        // serial number and order detail ID are sent empty.
        String requestUrl = NetEnv.getAsMainServiceUrl() + "/api/v1/adPlan/getUserAdInfo";
        Http
                .newJsonBuilder().url(requestUrl)
                .addParam("userId", UserPrefs.getCurrentUserId(this))
                .addParam("planType", type)
                .addParam("ordDetailSerialNo", "")
                .addParam("ordDetailId", "")
                .addParam("appVersion", AppUtils2.getAppVersion())
                .addParam("channelCode", "CS_APP_ANDROID")
                .addParam("channelId", "14")
                .build()
                .execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject jsonObject, int i) {
                if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 5754, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    // Only a response with success true is parsed; any other response, like
                    // onError, leaves reportLayout as the layout declares it.
                    if (jsonObject.getBoolean("success")) {
                        UserAdInfoBean userAdInfoBean = JsonUtils.jsonToBeanFillEmptyStrings(jsonObject.getString("data"), UserAdInfoBean.class);
                        // Only the first ad in the list is used, and the report entry appears only
                        // when that ad's jump link is non-null.
                        if (userAdInfoBean != null && userAdInfoBean.getAdList() != null && userAdInfoBean.getAdList().size() > 0 && userAdInfoBean.getAdList().get(0) != null) {
                            if (userAdInfoBean.getAdList().get(0).getParam().getJumpLink() != null) {
                                reportLayout.setVisibility(View.VISIBLE);
                                reportLayout.setOnClickListener(new View.OnClickListener() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5755, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // Opens that jump link in the web activity with the
                                        // report-center title.
                                        startActivity(ZenvetiaWebActivity.createIntentWithAdjust(AboutUsActivity.this, userAdInfoBean.getAdList().get(0).getParam().getJumpLink(), "不良言论举报中心", true));
                                    }
                                });
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A missing success or data key raises JSONException, which is printed and
                    // otherwise ignored.
                    e.printStackTrace();
                }
            }

            // Request failures are ignored.
            @Override
            public void onError(Call call, Exception e, int i) {

            }
        });

    }

    public String getAppVersionName() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5746, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Any exception, such as the package not being found, falls back to the error string
        // resource.
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            return getString(R.string.usercenter_version_error);
        }

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5747, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_about_us_update:// 打开外链地址，下载最新的版本
                // Only the kind MOBILE asks for confirmation; any other value downloads directly
                // with isMobile false.
                String network = NetworkUtils.getNetworkKind(this);
                if (network.equals("MOBILE")) {
                    // The positive button carries the cancel text and the negative button the
                    // confirm text, so the negative listener is the one that starts the download.
                    new CommonDialog.Builder(this).setMessage(R.string.usercenter_update_tip_title)
                            .setMessageGravity(Gravity.CENTER)
                            .setPositiveText(R.string.usercenter_cancel)
                            .setNegativeText(R.string.usercenter_certain)
                            .setNegativeListener(new View.OnClickListener() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5753, new Class[]{View.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    startApkDownload(true);
                                }
                            })
                            .create().show();
                    // Returning here keeps the direct download below from running while the dialog
                    // is open.
                    return;
                }
                startApkDownload(false);
                break;
            case R.id.tv_about_us_statement:
                // Each tap toasts the current user ID; taps 1 to 10 only toast, and from the 11th
                // on every tap also opens the patch-path dialog.
                statementClickCount++;
                ToastUtils2.showShortToast(this, UserPrefs.getCurrentUserId(this));
                if (statementClickCount > 10) {
                    EditText etPatchUrl = new EditText(this);
                    etPatchUrl.setHint("补丁文件名，必须以 \"_temp\" 结尾 ，例如 ：/data/**/path01_temp.jar");
                    AlertDialog.Builder patchDialogBuilder = new AlertDialog.Builder(this);
                    patchDialogBuilder
                            .setTitle("补丁文件路径")
                            .setView(etPatchUrl)
                            .setNegativeButton("取消", (dialog, which) -> {
                                dismissDialog(dialog, which);
                            });
                    // 确定应用补丁
                    patchDialogBuilder.setPositiveButton("确定", (dialog, which) -> {
                        // The entered path is handled by applyPatchFile; AlertDialog buttons
                        // dismiss the dialog after their listener runs.
                        applyPatchFile(etPatchUrl, dialog, which);
                    });
                    patchDialogBuilder.show();
                }
                break;
            case R.id.tv_business_license:
                // The integer tells LicenseActivity which page to show: 0, 1 and 2 for the
                // business license, net culture and business culture views.
                startActivity(LicenseActivity.Companion.newIntent(this, 0));
                break;
            case R.id.tv_net_culture:
                startActivity(LicenseActivity.Companion.newIntent(this, 1));
                break;
            case R.id.tv_business_culture:
                startActivity(LicenseActivity.Companion.newIntent(this, 2));
                break;
            case R.id.tv_sale:
                // The policy pages open in the web activity with fixed URLs and titles.
                startActivity(ZenvetiaWebActivity.createIntentWithTitle(this, "https://static.example/user_center/common_protocal/afterSale.html", "售后政策"));
                break;
            case R.id.tv_self:
                startActivity(ZenvetiaWebActivity.createIntentWithTitle(this, "https://static.example/user_center/common_protocal/privacy.html", "隐私政策"));
                break;
            case R.id.tv_service:
                startActivity(ZenvetiaWebActivity.createIntentWithTitle(this, "https://static.example/user_center/common_protocal/serviceAgreement.html", "服务协议"));
                break;
        }
    }

    /**
     * 隐藏弹窗，供lambada进行方法引用
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        // Because the method is static, the hook call passes null as the instance and true as the
        // static flag.
        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, null, changeQuickRedirect, true, 5752, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * 填写补丁路径
     */
    private void applyPatchFile(EditText etPatchUrl, DialogInterface dialog, int which) {
        if (PatchProxy.proxy(new Object[]{etPatchUrl, dialog, new Integer(which)}, this, changeQuickRedirect, false, 5751, new Class[]{EditText.class, DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only emptiness and the file's existence are checked before the path is saved; when
        // either check fails an error toast shows and nothing is stored.
        String patchUrl = etPatchUrl.getText().toString();
        if (!TextUtils.isEmpty(patchUrl) && CacheDirUtils.fileExists(patchUrl)) {
            UserPrefs.setCustomPatchPath(this, patchUrl);
        } else {
            ToastUtils2.showErrorToast(this, "补丁路径出现错误");
        }
    }
}
