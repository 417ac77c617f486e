package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.app.databinding.DialogUnbindWechatBinding;
import com.zenvetia.app.ui.launching.WxLoginEvent;
import com.zenvetia.app.ui.launching.ZenvetiaSignInActivity;
import com.zenvetia.app.ui.launching.account.logout.LogOutActivity;
import com.zenvetia.app.ui.setting.AboutUsActivity;
import com.zenvetia.app.ui.web.JSBridge;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** The settings keep the traffic-reminder switch and the notice switches (on the server, read back by home); account & security, opened from them, marks a new version and hands it to the about page; clearing the cache empties it and logging out sends the student to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private boolean trafficTip;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        trafficTip = UserPrefs.isGprsTipEnabled(app);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stop() {
        UserPrefs.setGprsTipEnabled(app, trafficTip);
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("messageTip");
        SharedPrefsHelper.getInstance(app).remove("login_account");
        SharedPrefsHelper.getInstance(app).remove("login_password");
        StubServer.stop();
    }

    @Test
    public void settingsAndAccountSafety() throws Exception {
        Bundle update = new Bundle();
        update.putString("versionUrl", "http://127.0.0.1/app-2.0.apk");
        update.putString("versionName", "2.0");
        Intent intent = new Intent(app, AccountSettingActivity.class).putExtra("updateBundle", update);
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        SwitchButton traffic = settings.findViewById(R.id.sv_gprs_tip);
        traffic.setChecked(!traffic.isChecked());
        assertEquals(traffic.isChecked(), UserPrefs.isGprsTipEnabled(app));

        settings.findViewById(R.id.activity_setting_user_safe).performClick();
        Intent safeIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(AccountSafeActivity.class.getName(), safeIntent.getComponent().getClassName());

        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class, safeIntent).setup().get();
        assertEquals(View.VISIBLE, safe.findViewById(R.id.iv_version_update_new).getVisibility());
        safe.findViewById(R.id.rl_about).performClick();
        Intent about = shadowOf(safe).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        Bundle handed = about.getBundleExtra("updateBundle");
        assertNotNull(handed);
        assertEquals("2.0", handed.getString("versionName"));
    }

    /** A notice switch turned off on the settings page is kept by the server: home, started on another phone, reads it back. */
    @Test
    public void aNoticeSwitchIsKeptAndReadBackByHome() throws Exception {
        UserPrefs.setUserId(app, "10001");
        UserPrefs.setMessageTipEnabled(app, true);
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class)).setup().get();
        ((SwitchButton) settings.findViewById(R.id.sb_message_tip)).setChecked(false);
        await(() -> !UserPrefs.isMessageTipEnabled(app));

        // another phone: its own preference has the messages on
        UserPrefs.setMessageTipEnabled(app, true);
        org.robolectric.android.controller.ActivityController<HomeActivity> home =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        await(() -> !UserPrefs.isMessageTipEnabled(app));
        home.pause().stop().destroy();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** On a phone's screen a finger reaches 清除缓存 and 退出登录 under the title bar. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void clearCacheAndLogOut() throws Exception {
        UserPrefs.applyUserFromJson(app, new JSONObject().put("userId", 10001).put("phone", "13800000001"), "13800000001");
        File cached = new File(app.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class)).setup().get();

        ScreenRunner.assertTitleBarOnTop(settings);
        tap(settings.findViewById(R.id.activity_setting_rl_clear), "清除缓存");
        assertFalse(cached.exists());

        tap(settings.findViewById(R.id.activity_stetting_out_btn), "退出登录");
        assertFalse(UserPrefs.isLoggedIn(app));
        // the sign-in route passes ARouter's interceptors on their own thread first
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(ZenvetiaSignInActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A cache of a few hundred bytes shows its size in bytes on the settings page. */
    @Test
    public void aSmallCacheShowsItsSizeInBytes() throws Exception {
        java.nio.file.Files.write(new File(app.getCacheDir(), "page.tmp").toPath(), new byte[300]);
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("300.0B", ((TextView) settings.findViewById(R.id.tv_cache_size)).getText().toString());
    }

    /** On a phone's screen the settings page's title bar shows its back arrow and title, none of the downloads page's tabs, and a tap on the arrow closes the page. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theToolbarBackArrowClosesTheSettings() {
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(settings.getCustomActionBar(), "设置"));
        for (String tab : new String[]{"音频", "课程", "课件", "资料"}) assertFalse(tab, shows(settings.getCustomActionBar(), tab));
        View back = settings.getCustomActionBar().findViewById(R.id.actionbarButtonBack);
        assertTrue(back.isShown() && back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        assertTrue(settings.isFinishing());
    }

    /** A finger's tap at the middle of view, which shows its text (ScreenRunner.touch). */
    private static void tap(View view, String text) {
        assertTrue(text + " not shown", shows(view, text));
        ScreenRunner.touch(view);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The unbind dialog open when the screen turns comes back on the turned screen, and its 提交 unbinds WeChat there. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theUnbindDialogStaysWhenTheScreenTurns() throws Exception {
        UserPrefs.applyUserFromJson(app, new JSONObject().put("userId", 10001).put("phone", "13800000001"), "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        org.robolectric.android.controller.ActivityController<AccountSettingActivity> controller =
                Robolectric.buildActivity(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class)).setup();
        tap(controller.get().findViewById(R.id.bindWeChat), "微信");
        EventBus.getDefault().post(new WxLoginEvent("wx-a10"));
        await(() -> shows(controller.get().findViewById(R.id.bindTitle), "解绑"));
        tap(controller.get().findViewById(R.id.bindWeChat), "微信");
        controller.recreate();
        AccountSettingActivity settings = controller.get();
        await(() -> shows(settings.findViewById(R.id.bindTitle), "解绑"));
        tap(((UnbindWeChatDialog) settings.getSupportFragmentManager().findFragmentByTag("UnbindWeChatDialog")).getViewBinding().submit, "提交");
        await(() -> shows(settings.findViewById(R.id.bindTitle), "绑定"));
    }

    /** On a phone's screen a finger reaches the WeChat row (binding asks for WeChat; once bound, its unbind dialog's 取消 keeps it and 提交 unbinds it), the phone row (the phone check page), account & security and there the delete-account row. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aFingerReachesTheAccountRows() throws Exception {
        UserPrefs.applyUserFromJson(app, new JSONObject().put("userId", 10001).put("phone", "13800000001"), "13800000001");
        // a signed-in session keeps its account, else the screen coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        List<Intent> flutter = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                flutter.add(intent);
            }
        }, new IntentFilter("JumpToFlutter"));
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class)).setup().get();

        tap(settings.findViewById(R.id.bindWeChat), "微信");
        assertTrue(ShadowToast.showedToast("您需要先安装微信客户端") || settings.getSupportFragmentManager().findFragmentByTag("UnbindWeChatDialog") != null);
        // WeChat answers with its code: the row turns to 解绑, whose dialog reads its text, then 提交 and 取消, 48dp each
        EventBus.getDefault().post(new WxLoginEvent("wx-a10"));
        await(() -> shows(settings.findViewById(R.id.bindTitle), "解绑"));
        tap(settings.findViewById(R.id.bindWeChat), "微信");
        DialogUnbindWechatBinding unbind = ((UnbindWeChatDialog) settings.getSupportFragmentManager().findFragmentByTag("UnbindWeChatDialog")).getViewBinding();
        int finger = Math.round(48 * settings.getResources().getDisplayMetrics().density);
        assertTrue(unbind.desc.getHeight() > 0 && unbind.desc.getBottom() <= unbind.submit.getTop() && unbind.submit.getBottom() <= unbind.cancel.getTop());
        assertEquals(finger, unbind.submit.getHeight());
        assertEquals(finger, unbind.cancel.getHeight());
        // 取消 closes it and WeChat stays bound; 提交 on a new one unbinds it
        tap(unbind.cancel, "取消");
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("UnbindWeChatDialog"));
        assertTrue(shows(settings.findViewById(R.id.bindTitle), "解绑"));
        tap(settings.findViewById(R.id.bindWeChat), "微信");
        tap(((UnbindWeChatDialog) settings.getSupportFragmentManager().findFragmentByTag("UnbindWeChatDialog")).getViewBinding().submit, "提交");
        await(() -> shows(settings.findViewById(R.id.bindTitle), "绑定"));
        tap(settings.findViewById(R.id.bindWePhone), "手机号");
        assertEquals("/CheckPhonePage", flutter.get(0).getStringExtra("pagePath"));
        tap(settings.findViewById(R.id.activity_setting_user_safe), "账户与安全");
        Intent safeIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(AccountSafeActivity.class.getName(), safeIntent.getComponent().getClassName());

        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class, safeIntent).setup().get();
        tap(safe.findViewById(R.id.rl_unregister_user), "注销账号");
        assertEquals(LogOutActivity.class.getName(), shadowOf(safe).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a phone's screen a finger reaches the settings' 隐私政策 and 服务协议 rows, each opening its agreement, and the about page's report row (the report centre the server names) and its statement picture (the account's id). */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aFingerReachesThePolicyAndReportRows() throws Exception {
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class, new Intent(app, AccountSettingActivity.class)).setup().get();
        tap(settings.findViewById(R.id.activity_setting_privacy_policy), "隐私政策");
        assertEquals("隐私政策", shadowOf(settings).getNextStartedActivity().getStringExtra("title"));
        tap(settings.findViewById(R.id.activity_setting_service_policy), "服务协议");
        assertEquals("服务协议", shadowOf(settings).getNextStartedActivity().getStringExtra("title"));

        UserPrefs.setUserId(app, "10001");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, new Intent(app, AboutUsActivity.class)).setup().get();
        View report = about.findViewById(R.id.layout_report);
        await(report::hasOnClickListeners);
        tap(report, "不良言论举报中心");
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(StubServer.baseUrl() + "h5/ad/101", web.getStringExtra("url"));
        // the page's statement picture takes a finger's touch: it shows the account's id
        ShadowToast.reset();
        ScreenRunner.touch(about.findViewById(R.id.tv_about_us_statement));
        assertEquals("10001", ShadowToast.getTextOfLatestToast());
    }

    /** The change of number shows a mainland student's old number (stored region CN, code 86) masked and without a calling code. */
    @Test
    public void theOldMainlandNumberShowsWithoutACallingCode() throws Exception {
        UserPrefs.applyUserFromJson(app, new JSONObject().put("userId", 10001).put("phone", "13800000001"), "13800000001");
        UserPrefs.setCountryCode(app, "CN,86");
        ChangePhoneNoActivity change = Robolectric.buildActivity(ChangePhoneNoActivity.class, new Intent(app, ChangePhoneNoActivity.class)).setup().get();
        assertEquals("原手机号：138****0001", ((TextView) change.findViewById(R.id.mOriginPhoneNoTv)).getText().toString());
    }

    /** A web page's 更换手机号 opens the change of number: on a phone's screen a finger asks for the new number's code (获取验证码, which then counts down) and 确定 changes it. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aWebPageOpensTheChangeOfNumber() throws Exception {
        UserPrefs.applyUserFromJson(app, new JSONObject().put("userId", 10001).put("phone", "13800000001"), "13800000001");
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class,
                ZenvetiaWebActivity.createIntentWithTitle(app, StubServer.baseUrl() + "h5/welfare", "账户")).setup().get();
        new JSBridge(page, page.getWebView()).gotoNative("gotoChangeMobilePhonePage");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ChangePhoneNoActivity.class.getName(), next.getComponent().getClassName());

        ChangePhoneNoActivity change = Robolectric.buildActivity(ChangePhoneNoActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000002");
        TextView code = change.findViewById(R.id.mGetVerCodeTv);
        tap(code, "获取验证码");
        await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(code.getText().toString(), code.getText().toString().endsWith("s可重发验证码"));
        ((EditText) change.findViewById(R.id.mInputVerCodeEt)).setText("123456");
        tap(change.findViewById(R.id.btn_start_learn), "确定");
        await(() -> "手机号更换成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The number the server gave at the last visit of the settings is shown when the server's answer has none. */
    @Test
    public void theNumberOfTheLastVisitIsShownWhenTheServerGivesNone() throws Exception {
        UserPrefs.setUserId(app, "10001");
        SharedPrefsHelper.getInstance(app).remove("phone_num");
        StubServer.route("login/um/userInfo", r -> server.Reply.rs(server.Json.obj("wechatNickname", "学员1", "mobile", "13900000088", "unionId", "101")));
        TextView first = Robolectric.buildActivity(AccountSettingActivity.class).setup().get().findViewById(R.id.mobile);
        await(() -> "13900000088".equals(first.getText().toString()));

        StubServer.route("login/um/userInfo", r -> server.Reply.rsFail("忙"));
        TextView second = Robolectric.buildActivity(AccountSettingActivity.class).setup().get().findViewById(R.id.mobile);
        await(() -> second.getText().length() > 0);
        assertEquals("13900000088", second.getText().toString());
        SharedPrefsHelper.getInstance(app).remove("phone_num");
    }
}
