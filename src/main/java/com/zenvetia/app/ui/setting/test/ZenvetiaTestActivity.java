/*
 * A debug-only screen for switching server environments, flipping local preference flags, clearing
 * local data and opening test pages. In onCreate, release builds finish at once. In debug builds
 * the layout is inflated, and each onStart repaints the views from NetEnv and UserPrefs before
 * attaching listeners. Clicks and radio changes are routed through onClick and onCheckedChanged to
 * small helpers. A change of environment goes through a confirmation dialog: confirming calls
 * applyEnvironment, while cancelling calls resetEnvironmentChecks to put the radio group back.
 * Each method starts with a PatchProxy.proxy check and returns without running its body when that
 * call reports isSupported.
 */
package com.zenvetia.app.ui.setting.test;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.dao.DaoMaster;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityTestBinding;
import com.zenvetia.app.util.qastatistics.QaStatisticsService;
import com.zenvetia.bbs.askv3.ScoreExchangeActivity;
import com.zenvetia.bbs.newask.topic.ThemeTopicActivity;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.ServerEnvironment;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AppContextHolder;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import org.json.JSONObject;

import app.router.ZenvetiaRouter;

public class ZenvetiaTestActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Static redirect slot handed to every PatchProxy.proxy check in this class; the anonymous
     * callbacks below each declare their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only in onCreate on debug builds; it stays null when the activity finishes early.
     */
    private ActivityTestBinding binding;

    /**
     * Rebuilds the local database empty by dropping and then recreating every table on the
     * session's database, and confirms with a toast.
     */
    private void clearDatabase() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6315, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The true flag tolerates tables that are already missing, and the true on the next line
        // tolerates tables that already exist, so running this twice in a row does not throw.
        DaoMaster.dropAllTables(DaoUtil.getDaoSession(this).getDatabase(), true);
        DaoMaster.createAllTables(DaoUtil.getDaoSession(this).getDatabase(), true);
        ToastUtils2.showShortToast(this, "数据库清理完成");
    }

    /**
     * Puts the token text currently shown in mitokenText, with surrounding whitespace trimmed, on
     * the clipboard as plain text.
     */
    private void copyToken() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6314, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClip = ClipData.newPlainText("text", binding.mitokenText.getText().toString().trim());
        cmb.setPrimaryClip(mClip);
        ToastUtils2.showShortToast(this, "Token已复制到剪贴板");
    }

    /**
     * Syncs every view with stored state: the base URLs from NetEnv, the three switches from
     * UserPrefs, and the radio button for the current environment. It runs on each onStart, so
     * coming back from another screen shows fresh values.
     */
    private void refreshEnvironmentViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6308, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.addressText.setText("个人中心测试环境："
                + NetEnv.getMobileRootUrl().toLowerCase() +
                "\n社区测试环境："
                + NetEnv.getSocialBaseUrl().toLowerCase() +
                "\nIM测试环境："
                + NetEnv.getImBaseUrl().toLowerCase() +
                "\n题库和vre测试环境："
                + NetEnv.getTikuRootUrl().toLowerCase() +
                "\n学术中心mobile测试环境："
                + NetEnv.getCourseBaseUrl().toLowerCase() +
                "\n订单h5测试环境："
                + NetEnv.getCsBaseUrl().toLowerCase());
        binding.encryptSwitch.setChecked(UserPrefs.isEncrypted(this));
        binding.questionEncryptSwitch.setChecked(UserPrefs.isQuestionEncrypted(this));
        binding.statisticsSwitch.setChecked(UserPrefs.isQaStatisticsOn(this));

        // DEBUG and STAGING have their own radio buttons; any other environment value checks the
        // release button.
        ServerEnvironment environment = NetEnv.getEnv();
        if (environment.equals(ServerEnvironment.DEBUG)) {
            binding.debugRadio.setChecked(true);
        } else if (environment.equals(ServerEnvironment.STAGING)) {
            binding.stagingRadio.setChecked(true);
        } else {
            binding.releaseRadio.setChecked(true);
        }
        // The matrix button is shown and wired up only here, not in bindListeners, so it can be
        // clicked only in debug builds.
        if (AppContextHolder.getInstance().isDebug()) {
            binding.matrixButton.setVisibility(View.VISIBLE);
            binding.matrixButton.setOnClickListener(this);
        } else {
            binding.matrixButton.setVisibility(View.GONE);
        }
    }

    /**
     * Negative action of the switch dialog; it re-checks the radio that matches NetEnv.getEnv(),
     * which undoes the user's pick because the stored environment has not changed.
     */
    private void resetEnvironmentChecks(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6318, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Detach the listener so restoring the current selection does not reopen the dialog
        binding.envRadioGroup.setOnCheckedChangeListener(null);
        refreshEnvironmentViews();
        binding.envRadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Positive action of the switch dialog. It clears the stored device identity and runs the
     * login hook on the application context before storing the new environment; the view argument
     * is not read.
     */
    private void applyEnvironment(ServerEnvironment environment, View view) {
        if (PatchProxy.proxy(new Object[]{environment, view}, this, changeQuickRedirect, false, 6317, new Class[]{ServerEnvironment.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        UserPrefs.clearDeviceIdentity(this);
        UserPrefs.onLogin(getApplicationContext());
        NetEnv.setEnv(environment);
    }

    /**
     * Sends one ask-list request with paging fields, common params and a fixed channel code.
     */
    private void refreshAskList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6312, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The application context is captured, rather than the activity, because the callback and
        // its toast may run after this screen is gone.
        final Context context = getApplicationContext();
        Http.newJsonBuilder()
                .url(ApiUrls.askListUrl)
                .addString("userId", UserPrefs.getCurrentUserId(context))
                .addLong("reqTime", System.currentTimeMillis())
                .addInt("pageSize", 10)
                .addInt("pageNo", -1)
                .addCommonParams(context)
                .addString("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    // The toast is shown from onAfter, not from onResponse, so it does not depend
                    // on reading the response body.
                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 6320, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.showShortToast(context, "应该可能也许成功了吧");
                    }

                    // The response body is ignored.
                    @Override
                    public void onResponse(JSONObject response, int id) {
                    }
                });
    }

    /**
     * Same request pattern as refreshAskList, but against the feed URL and without channelCode.
     */
    private void refreshFeed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6311, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        final Context context = getApplicationContext();
        Http.newJsonBuilder()
                .url(ApiUrls.feedUrl)
                .addString("userId", UserPrefs.getCurrentUserId(context))
                .addLong("reqTime", System.currentTimeMillis())
                .addInt("pageSize", 10)
                .addInt("pageNo", -1)
                .addCommonParams(context)
                .build()
                .execute(new JSONObjectCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 6319, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.showShortToast(context, "应该可能也许成功了吧");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                    }
                });
    }

    /**
     * Makes this activity the handler for every control except the matrix button, which
     * refreshEnvironmentViews wires up in debug builds.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6309, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        binding.addressText.setOnClickListener(this);
        binding.encryptSwitch.setOnClickListener(this);
        binding.removeDialogButton.setOnClickListener(this);
        binding.clearDbButton.setOnClickListener(this);
        // This is attached only after refreshEnvironmentViews has run in onStart, so checking the
        // stored environment's radio on first start does not open the switch dialog.
        binding.envRadioGroup.setOnCheckedChangeListener(this);
        binding.mitokenText.setOnClickListener(this);
        binding.refreshAskListButton.setOnClickListener(this);
        binding.refreshFeedButton.setOnClickListener(this);
        binding.htmlButton.setOnClickListener(this);
        binding.examButton.setOnClickListener(this);
        binding.h5Button.setOnClickListener(this);
        binding.newQuestionBankButton.setOnClickListener(this);
        binding.questionEncryptSwitch.setOnClickListener(this);
        binding.statisticsSwitch.setOnClickListener(this);
    }

    /**
     * Asks the user to confirm a switch to the given environment. The label is chosen case by
     * case: DEBUG gets the test label, STAGING the pre-production label, and anything else the
     * production label.
     */
    private void showSwitchEnvironmentDialog(final ServerEnvironment environment) {
        if (PatchProxy.proxy(new Object[]{environment}, this, changeQuickRedirect, false, 6316, new Class[]{ServerEnvironment.class}, Void.TYPE).isSupported) {
            return;
        }
        String envName;
        if (environment.equals(ServerEnvironment.DEBUG)) {
            envName = "测试环境";
        } else if (environment.equals(ServerEnvironment.STAGING)) {
            envName = "预生产环境";
        } else {
            envName = "生产环境";
        }

        // Neither listener acts until the user presses a dialog button; the environment is
        // captured now, so the positive button applies exactly the value that was picked.
        final View.OnClickListener onCancelClickListener = view -> resetEnvironmentChecks(view);
        final View.OnClickListener onSwitchClickListener = v -> applyEnvironment(environment, v);

        new CommonDialog.Builder(this).setMessage("确定切换到" + envName + "吗?").setNegativeText("不切换").setPositiveText("切换").setNegativeListener(onCancelClickListener).setPositiveListener(onSwitchClickListener).create().show();
    }

    /**
     * Maps each of the three environment radio ids to a confirmation dialog; any other id does
     * nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (PatchProxy.proxy(new Object[]{group, new Integer(checkedId)}, this, changeQuickRedirect, false, 6313, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        "onCheckedChanged: ".concat(String.valueOf(checkedId));
        switch (checkedId) {
            case R.id.activity_test_radiobutton_debug:
                showSwitchEnvironmentDialog(ServerEnvironment.DEBUG);
                break;
            case R.id.activity_test_radiobutton_release:
                showSwitchEnvironmentDialog(ServerEnvironment.RELEASE);
                break;
            case R.id.activity_test_radiobutton_staging:
                showSwitchEnvironmentDialog(ServerEnvironment.STAGING);
                break;
        }
    }

    /**
     * Dispatch is split three ways: the token view copies the token, the address view opens
     * TestAddressActivity in the final else branch, and every other id goes through the switch.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6310, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        int id = view.getId();
        if (id == R.id.activity_test_tv_mitoken) {
            copyToken();
        } else if (id != R.id.tv_test_address) {
            switch (id) {
                case R.id.activity_test_question_encrypt:
                    // Stores the negation of the switch's checked state as read at click time; the
                    // same pattern is used for the encrypt switch just below.
                    UserPrefs.setQuestionEncrypted(this, !Boolean.valueOf(binding.questionEncryptSwitch.isChecked()));
                    break;

                case R.id.activity_test_btn_encrypt:
                    UserPrefs.setEncryptStatus(this, !Boolean.valueOf(binding.encryptSwitch.isChecked()));
                    break;

                case R.id.activity_test_btn_refresh_feed:
                    refreshFeed();
                    break;
                case R.id.activity_test_btn_refresh_asklist:
                    refreshAskList();
                    break;
                case R.id.activity_test_btn_h5:
                    router.Router.getInstance().build("/app/ZenvetiaWebActivity")
                                .withString("url", "http://test.example/gzh/couponPage?param=PARAM_PLACEHOLDER&sign=SIGN_PLACEHOLDER")
                                        .navigation();
                    break;
                case R.id.activity_test_btn_matrix:
                    startActivity(ThemeTopicActivity.Companion.createIntent(this, 1));
                    break;
                case R.id.activity_test_btn_cleardb:
                    clearDatabase();
                    break;
                case R.id.activity_test_btn_exam:
                    startActivity(new Intent(this, TestLandActivity.class));
                    break;
                case R.id.activity_test_btn_html:
                    // The second argument passes an empty title to the router.
                    ZenvetiaRouter.openWebPageTitled("http://203.0.113.10:6800/activity-invite.html", "");
                    break;
                case R.id.activity_test_btn_removedialog:
                    // Resets the coupon-seen flag, exercise positions and indicator state so that
                    // the prompts tied to them can be shown again.
                    UserPrefs.setHasWatchedCoupon(this, false);
                    UserPrefs.clearExercisePositions(this);
                    UserPrefs.clearIndicator(this);
                    ToastUtils2.showShortToast(this, "弹窗记录已清除");
                    break;
                case R.id.activity_test_new_question_bank:
                    ScoreExchangeActivity.launch(this);
                    break;
                case R.id.activity_test_btn_statistics:
                    // The preference and the service both follow the negation of the checked state
                    // read here. For example, a switch that reads unchecked stores true and starts
                    // QaStatisticsService, while one that reads checked stores false and stops it.
                    Boolean qastatisticsOn = binding.statisticsSwitch.isChecked();
                    UserPrefs.setQaStatistics(this, !qastatisticsOn);
                    Intent intent = new Intent(this, QaStatisticsService.class);
                    if (!qastatisticsOn) {
                        startService(intent);
                    } else {
                        stopService(intent);
                    }
                    break;
            }
        } else {
            startActivity(new Intent(this, TestAddressActivity.class));

        }
    }

    /**
     * Runs before the first onStart, and the views depend on the binding it creates.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6306, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // requestWindowFeature has to run before any content is set, so it comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // When finish() is called from onCreate, Android goes straight to onDestroy and skips
        // onStart, so the null binding is never reached.
        if (!AppContextHolder.getInstance().isDebug()) {
            finish();
        } else {
            binding = ActivityTestBinding.inflate(LayoutInflater.from(this));
            setContentView(binding.getRoot());
        }
    }

    /**
     * Repaints the views and then attaches listeners on every start. This order keeps the
     * programmatic radio check from counting as a user selection on the first start.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6307, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        refreshEnvironmentViews();
        bindListeners();
    }

}
