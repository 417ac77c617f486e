/*
 * A settings screen that works only in debug builds. It lets a tester pick the network
 * environment, flip the stored encryption flag, clear the stored popup records, rebuild the local
 * database, copy the push registration id, and send sample requests or open test pages.
 * ButterKnife binds the views in onCreate, initViews fills them from stored state, and onStart
 * wires them to this activity as the one listener. Picking a radio button asks for confirmation.
 * Confirming signs out and switches the environment, while declining restores the radios from the
 * current environment with the listener detached.
 */
package com.zenvetia.app.ui.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.greendao.dao.DaoMaster;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.net.Environment;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.push.XiaomiMessageReceiver;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppInstance;
import com.zenvetia.core.utils.T;
import com.zenvetia.router.messageservice.IMCallback;

import org.json.JSONObject;

/**
 * 测试activity
 */

public class ZenvetiaTestActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * The three environment choices; initViews checks exactly one of them, based on NetEnv's
     * current environment.
     */
    @BindView(R.id.activity_test_radiobutton_debug)
    RadioButton rbDebug;

    @BindView(R.id.activity_test_radiobutton_staging)
    RadioButton rbStaging;

    @BindView(R.id.activity_test_radiobutton_release)
    RadioButton rbRelease;

    /**
     * This group's change listener drives switchEnvironment, and it is detached whenever the
     * selection is restored from code.
     */
    @BindView(R.id.activity_test_radiogroup_env)
    RadioGroup radioGoup;

    /**
     * Shows the stored encrypt flag; its clicks are handled in onClick rather than by a
     * checked-change listener.
     */
    @BindView(R.id.activity_test_btn_encrypt)
    SwitchButton btnEncrypt;

    @BindView(R.id.activity_test_btn_removedialog)
    Button btnDialog;

    @BindView(R.id.activity_test_btn_cleardb)
    Button btnClearDB;

    /**
     * Shows the push registration id read in initViews; tapping it copies that text.
     */
    @BindView(R.id.activity_test_tv_mitoken)
    TextView tvToken;

    @BindView(R.id.activity_test_btn_refresh_asklist)
    Button btnRefreshAsk;

    @BindView(R.id.activity_test_btn_refresh_feed)
    Button btnRefreshFeed;

    @BindView(R.id.activity_test_btn_html)
    Button btnHtml;

    @BindView(R.id.activity_test_btn_exam)
    Button btnExam;

    @BindView(R.id.activity_test_btn_h5)
    Button btnH5;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside debug builds the activity finishes before any layout is set, so Android goes
        // straight to onDestroy and onStart never reaches the unbound views.
        if(!AppInstance.isDebug()){
            finish();
        }else{
            setContentView(R.layout.activity_test);
            ButterKnife.bind(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the controls are refreshed from stored state each time the
        // screen returns. initViews runs before the listeners are registered, so checking the
        // initial radio button on the first start does not reach onCheckedChanged.
        initViews();
        registerListner();
    }

    private void initViews() {
        btnEncrypt.setChecked(AccountUtils.getEncryptStatus(this));
        // Any environment other than DEBUG or STAGING is shown as the release choice.
        Environment e = NetEnv.getCurrEnv();
        if (e.equals(Environment.DEBUG)) {
            rbDebug.setChecked(true);
        } else if (e.equals(Environment.STAGING)) {
            rbStaging.setChecked(true);
        } else {
            rbRelease.setChecked(true);
        }

        // Reads the static registration id at this moment; the text only changes when initViews
        // runs again.
        tvToken.setText(XiaomiMessageReceiver.mRegId);
    }

    private void registerListner() {
        btnEncrypt.setOnClickListener(this);
        btnDialog.setOnClickListener(this);
        btnClearDB.setOnClickListener(this);
        radioGoup.setOnCheckedChangeListener(this);
        tvToken.setOnClickListener(this);
        btnRefreshAsk.setOnClickListener(this);
        btnRefreshFeed.setOnClickListener(this);
        btnHtml.setOnClickListener(this);
        btnExam.setOnClickListener(this);
        btnH5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id to the controls registered in registerListner; ids with no
        // matching case do nothing.
        switch (v.getId()) {
            case R.id.activity_test_btn_encrypt:
                // The value saved below is the negation of isChecked as it is read at this point.
                Boolean isChecked = btnEncrypt.isChecked();
                AccountUtils.saveEncryptStatus(this, !isChecked);
                break;
            case R.id.activity_test_btn_removedialog:
                AccountUtils.saveWatchedCoupon(this, false);
                AccountUtils.removeWatchedAdvisor(this);
                AccountUtils.removeWatchedIndicator(this);
                Toast.makeText(this, "弹窗记录已清除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.activity_test_btn_cleardb:
                clearDB();
                break;
            case R.id.activity_test_tv_mitoken:
                copyToken();
                break;
            case R.id.activity_test_btn_refresh_asklist:
                refreshAskList();
                break;
            case R.id.activity_test_btn_refresh_feed:
                refreshFeed();
                break;
            case R.id.activity_test_btn_html:
                ModuleIntent.intentWeb("file:///android_asset/test1.html", true, "");
                break;
            case R.id.activity_test_btn_exam:
                ModuleIntent.intentExam("case R.id.activity_test_btn_exam:", 1, 1, 100);
                break;
            case R.id.activity_test_btn_h5:
                ModuleIntent.intentWeb("file:///android_asset/testh5.html", true,"");
                break;

        }
    }

    /**
     * Posts a fixed request for suggested posts with page size 10, page number -1, the current
     * user id, the request time in milliseconds and version info.
     */
    private void refreshFeed() {
        final Context context = getApplicationContext();
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_PATH_GET_MY_SUGGESTED_POSTS)
                .putParams("userId", AccountUtils.getUserId(context))
                .putParams("reqTime", System.currentTimeMillis())
                .putParams("pageSize", 10)
                .putParams("pageNo", -1)
                .addVersionInfo(context)
                .build()
                .execute(new JSONObjectCallback() {
                    // The response body is ignored; only onAfter gives the tester any feedback.
                    @Override
                    public void onResponse(JSONObject response, int id) {

                    }

                    @Override
                    public void onAfter(int id) {
                        // Uses the application context captured above, which stays usable even if
                        // this activity finishes before the request completes.
                        T.showShort(context, "应该可能也许成功了吧");
                    }
                });
    }

    /**
     * Sends the same request shape as refreshFeed, but to the question list path and with a fixed
     * channelCode parameter added.
     */
    private void refreshAskList() {
        final Context context = getApplicationContext();
        ZenvetiaOkHttp.post()
                .url(NetConstant.GET_QUESTION_LIST)
                .putParams("userId", AccountUtils.getUserId(context))
                .putParams("reqTime", System.currentTimeMillis())
                .putParams("pageSize", 10)
                .putParams("pageNo", -1)
                .addVersionInfo(context)
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {

                    }

                    @Override
                    public void onAfter(int id) {
                        T.showShort(context, "应该可能也许成功了吧");
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        Log.i("ZenvetiaTestActivity", "onCheckedChanged: " + checkedId);
        // Ids other than the three radio buttons are ignored, so nothing is switched for them.
        switch (checkedId) {
            case R.id.activity_test_radiobutton_debug:
                switchEnvironment(Environment.DEBUG);
                break;
            case R.id.activity_test_radiobutton_staging:
                switchEnvironment(Environment.STAGING);
                break;
            case R.id.activity_test_radiobutton_release:
                switchEnvironment(Environment.RELEASE);
                break;
        }
    }

    private void copyToken() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the trimmed token text as plain text under the label "text", then confirms with a
        // toast.
        ClipData myClip = ClipData.newPlainText("text", tvToken.getText().toString().trim());
        cm.setPrimaryClip(myClip);
        Toast.makeText(this, "Token已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    private void clearDB() {
        // The return value of getDaoMaster is unused. Tables are dropped on the session's database
        // with ifExists set to true, so missing tables do not cause a failure.
        DaoUtil.getDaoMaster(this);
        DaoMaster.dropAllTables(DaoUtil.getDaoSession(this).getDatabase(),true);
        DaoUtil.getDaoMaster(this);
        // Recreates every table with ifNotExists set to true; all rows stored locally are lost
        // along the way.
        DaoMaster.createAllTables(DaoUtil.getDaoSession(this).getDatabase(),true);
        Toast.makeText(this, "数据库清理完成", Toast.LENGTH_SHORT).show();
    }

    private void switchEnvironment(final Environment e) {
        String envName;
        // Only the dialog wording depends on the environment; e itself is passed unchanged to the
        // positive button.
        if (e.equals(Environment.DEBUG)) {
            envName = "测试环境";
        } else if (e.equals(Environment.STAGING)) {
            envName = "预生产环境";
        } else {
            envName = "生产环境";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定切换到" + envName + "吗?")
                .setNegativeButton("不切换", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // restore the radio selection without triggering another switch
                        radioGoup.setOnCheckedChangeListener(null);
                        // initViews re-reads NetEnv.getCurrEnv, which has not changed, so the
                        // previously active button is checked again. It also re-applies the
                        // encrypt switch and the token text.
                        initViews();
                        radioGoup.setOnCheckedChangeListener(ZenvetiaTestActivity.this);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // restore the radio selection without triggering another switch
                        radioGoup.setOnCheckedChangeListener(null);
                        // Takes the same restore path as the negative button when the dialog is
                        // dismissed by back press or a touch outside it.
                        initViews();
                        radioGoup.setOnCheckedChangeListener(ZenvetiaTestActivity.this);
                    }
                })
                .setPositiveButton("切换", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The order is sign out, then switch, then read the IM server, so
                        // getImServer returns the value for the newly selected environment.
                        AccountUtils.signOut(ZenvetiaTestActivity.this.getApplicationContext());
                        NetEnv.switchEnv(e);
                        Object object =
                                ARouter.getInstance().build("/message/IMCallbackImpl").navigation();
                        // The ARouter lookup may return null or another type, so the IM server is
                        // updated only when an IMCallback comes back.
                        if (object instanceof IMCallback){
                            ((IMCallback)object).setIMServer(NetEnv.getImServer());
                        }
                    }
                });
        // Until a button is pressed, the radio group already shows the new choice even though the
        // environment has not switched yet.
        builder.create().show();
    }


}
