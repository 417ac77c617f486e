package com.zenvetia.app.ui.launching.loginhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.app.ui.face.CheckFaceResultActivity;
import com.zenvetia.app.ui.face.CheckingIDCardActivity;
import com.zenvetia.app.ui.face.WaitCheckFaceActivity;
import com.zenvetia.app.ui.launching.ForgetPassWordActivity;
import com.zenvetia.app.ui.launching.account.FindAccountActivity;
import com.zenvetia.app.ui.launching.account.SubmitAppealActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Store;
import server.StubServer;

/** Can't log in with the old number: identity check, then the new number and its code lead to the face check of the account's identity, which starts the face step. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPhoneTest {

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Intent started(android.app.Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private CheckPhoneNumberActivity check(String oldPhone) {
        CheckPhoneNumberActivity check = Robolectric.buildActivity(CheckPhoneNumberActivity.class).setup().get();
        for (String word : new String[]{"原手机号", "身份证号", "下一步"}) assertTrue(word, shows(check.getWindow().getDecorView(), word));
        ((EditText) check.findViewById(R.id.et_phone)).setText(oldPhone);
        ((EditText) check.findViewById(R.id.mInputNameEt)).setText("周同学");
        ((EditText) check.findViewById(R.id.mInputIdCardEt)).setText("110101199001011234");
        check.findViewById(R.id.btn_start_learn).performClick();
        return check;
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void oldNumberThenNewNumberGoToFaceCheck() throws Exception {
        Intent pre = started(check("13800000001"));
        assertEquals(PreChangePhoneNumberActivity.class.getName(), pre.getComponent().getClassName());
        assertEquals("13800000001", pre.getStringExtra("originalMobile"));

        PreChangePhoneNumberActivity change = Robolectric.buildActivity(PreChangePhoneNumberActivity.class, pre).setup().get();
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000072");
        ((EditText) change.findViewById(R.id.mInputVerCodeEt)).setText("1234");
        change.findViewById(R.id.btn_start_learn).performClick();
        Intent face = started(change);
        assertEquals(CheckingIDCardActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("13900000072", face.getStringExtra("mobile"));
        assertEquals(CheckFaceResultActivity.launcher.getChangePwdKey(), face.getStringExtra("type"));

        // the face check shows the account's name and ID number as the server keeps them, and its confirm starts the face step
        CheckingIDCardActivity idCard = Robolectric.buildActivity(CheckingIDCardActivity.class, face).setup().get();
        assertEquals("周同学", ((TextView) idCard.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("110101199001011234", ((TextView) idCard.findViewById(R.id.tv_id_card)).getText().toString());
        idCard.findViewById(R.id.tv_send_information).performClick();
        Intent wait = started(idCard);
        assertEquals(WaitCheckFaceActivity.class.getName(), wait.getComponent().getClassName());
        assertTrue(wait.getStringExtra("faceId").length() > 0);

        // once the countdown has run out and the agreement is ticked, 开始录制 starts the face step, whose sign-in the stand-in's SDK
        // refuses: the result page reads top-down (its icon, the reason, the description, then 重新验证 and 返回), and 重新验证 goes
        // back to the identity check
        WaitCheckFaceActivity waiting = Robolectric.buildActivity(WaitCheckFaceActivity.class, wait).setup().get();
        TextView record = waiting.findViewById(R.id.face_record);
        await(() -> "开始录制".contentEquals(record.getText()));
        com.zenvetia.app.ScreenRunner.touch(waiting.findViewById(R.id.face_agree_icon));
        com.zenvetia.app.ScreenRunner.touch(record);
        Intent failed = started(waiting);
        assertEquals(CheckFaceResultActivity.class.getName(), failed.getComponent().getClassName());
        CheckFaceResultActivity result = Robolectric.buildActivity(CheckFaceResultActivity.class, failed).setup().get();
        com.zenvetia.app.databinding.ActivityCheckResultBinding page = org.robolectric.util.ReflectionHelpers.getField(result, "binding");
        assertEquals("no face SDK", page.reason.getText().toString());
        assertEquals("face verification not available", page.desc.getText().toString());
        assertEquals("重新验证", page.button.getText().toString());
        assertEquals("返回", page.btnNeg.getText().toString());
        View[] downward = {page.icon, page.reason, page.desc, page.button, page.btnNeg};
        for (int i = 1; i < downward.length; i++) {
            int[] upper = new int[2], lower = new int[2];
            downward[i - 1].getLocationInWindow(upper);
            downward[i].getLocationInWindow(lower);
            assertTrue(downward[i] + " at " + lower[1] + " not below " + downward[i - 1] + " ending at " + (upper[1] + downward[i - 1].getHeight()),
                    downward[i - 1].getHeight() > 0 && lower[1] >= upper[1] + downward[i - 1].getHeight());
        }
        com.zenvetia.app.ScreenRunner.assertTextsApart(result.getWindow().getDecorView());
        com.zenvetia.app.ScreenRunner.touch(page.button);
        assertEquals(CheckingIDCardActivity.class.getName(), started(result).getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    /** A finger's tap at the middle of view, given to its window as the screen gets it: the view shows its text, measures more than 0 px and is scrolled into sight first. */
    private static void tap(View view, String text) {
        assertTrue(text + " not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && shows(view, text));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The words of the text shown over a button's picture, in its bounds. */
    private static String wordsOn(View button) {
        Rect at = new Rect();
        button.getGlobalVisibleRect(at);
        for (View v : texts(button.getRootView())) {
            Rect r = new Rect();
            if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && at.contains(r)) return ((TextView) v).getText().toString();
        }
        return null;
    }

    private static java.util.List<View> texts(View v) {
        java.util.List<View> all = new java.util.ArrayList<>();
        if (v instanceof TextView) all.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return all;
    }

    /** Whether v or a view in it is shown with the text (a picture: with it as its description). */
    private static boolean shows(View v, String text) {
        if (v.isShown() && text.equals(String.valueOf(v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription()))) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The can't-log-in help, on a phone's screen, offers the way to change the login number, which starts with the identity check, and the help for a code that does not come. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void helpOffersTheChangeOfNumber() throws Exception {
        LoginHelperActivity help = Robolectric.buildActivity(LoginHelperActivity.class).setup().get();
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("login/util/unableToLogin")));
        // the answer reaches the screen a moment after the server gave it
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("原手机号已停用，验证身份后更换登录手机号", ((TextView) help.findViewById(R.id.tv_content)).getText().toString());
        tap(help.findViewById(R.id.rl_first), "更换手机号");
        assertEquals(CheckPhoneNumberActivity.class.getName(), started(help).getComponent().getClassName());
        tap(help.findViewById(R.id.rl_second), "收不到验证码");
        Intent unreceived = started(help);
        assertEquals(UnReceivedMsgActivity.class.getName(), unreceived.getComponent().getClassName());
        ScreenRunner.assertTitleBarOnTop(Robolectric.buildActivity(UnReceivedMsgActivity.class, unreceived).setup().get());
    }

    @Test
    public void unknownOldNumberIsRefused() throws Exception {
        CheckPhoneNumberActivity check = check("13900000099");
        await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fills the recovery form with the new number's code, submits it and answers the dialog that shows the given text. */
    private static Dialog recover(FindAccountActivity find, String oldPhone, String name, String text) throws InterruptedException {
        ((EditText) find.findViewById(R.id.et_old_phone_num)).setText(oldPhone);
        ((EditText) find.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) find.findViewById(R.id.et_id_number)).setText("110101199001011234");
        ((EditText) find.findViewById(R.id.et_new_phone_num)).setText("13900000073");
        if (find.findViewById(R.id.btn_sendVerifyCode).isEnabled()) {
            tap(find.findViewById(R.id.btn_sendVerifyCode), "获取验证码");
            await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("msgVerification.action")));
            // the code reaches the screen a moment after the server gave it
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
        }
        ((EditText) find.findViewById(R.id.et_verification_code)).setText("123456");
        Dialog before = ShadowDialog.getLatestDialog();
        find.findViewById(R.id.btn_find_account).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Can't log in, recover the account: the old number, name and ID number are checked against the account; on a phone's screen a finger answers the result dialog. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void recoveryAnswersFromTheAccount() throws Exception {
        ForgetPassWordActivity forget = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        forget.findViewById(R.id.tv_find_account).performClick();
        FindAccountActivity find = Robolectric.buildActivity(FindAccountActivity.class, started(forget)).setup().get();

        recover(find, "13900000099", "周同学", "13900000099未注册");
        // a name not the account's: the appeal with photos of the ID card
        Dialog appeal = recover(find, "13800000001", "李同学", "不符");
        ScreenRunner.touch(withText(appeal.getWindow().getDecorView(), find.getString(R.string.find_account_dialog_btn_top2)));
        assertEquals(SubmitAppealActivity.class.getName(), started(find).getComponent().getClassName());
        // the account's name and ID number: the application for the new number is taken
        Dialog taken = recover(find, "13800000001", "周同学", "13900000073");
        ScreenRunner.touch(withText(taken.getWindow().getDecorView(), find.getString(R.string.find_account_dialog_btn_top)));
        assertEquals(View.VISIBLE, find.findViewById(R.id.ll_submit_success).getVisibility());
    }

    /** On a phone's screen the recovery form's two code controls show their words; its result dialog reads its message first, then its own two buttons (去登录, 取消, 48dp each), and 取消 closes it. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void recoveryResultDialogClosesOnAPhone() throws Exception {
        ForgetPassWordActivity forget = Robolectric.buildActivity(ForgetPassWordActivity.class).setup().get();
        forget.findViewById(R.id.tv_find_account).performClick();
        FindAccountActivity find = Robolectric.buildActivity(FindAccountActivity.class, started(forget)).setup().get();
        assertTrue(shows(find.findViewById(R.id.tv_voice_verify_code), "语音验证码"));
        View dialog = recover(find, "13800000001", "周同学", "13900000073").getWindow().getDecorView();
        assertTrue(shows(dialog, "去登录") && !shows(dialog, "确定") && !shows(dialog, "选择国家或地区"));
        View tips = dialog.findViewById(R.id.tv_tips), top = dialog.findViewById(R.id.btn_top), down = dialog.findViewById(R.id.btn_down);
        assertTrue(shows(tips, "申请已提交，审核通过后请用新手机号13900000073登录") && shows(top, "去登录") && shows(down, "取消"));
        int finger = Math.round(48 * find.getResources().getDisplayMetrics().density);
        assertTrue(tips.getHeight() > 0 && tips.getBottom() <= top.getTop() && top.getBottom() <= down.getTop());
        assertEquals(finger, top.getHeight());
        assertEquals(finger, down.getHeight());
        ScreenRunner.touch(down);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** On a phone's screen the account-recovered dialog shows its close mark and 确定, and 确定 closes it and the recovery page under it. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void recoveredDialogClosesFromItsConfirm() throws Exception {
        FindAccountActivity find = Robolectric.buildActivity(FindAccountActivity.class).setup().get();
        Dialog recovered = new com.zenvetia.app.ui.launching.account.FindAccountSuccessDialog(find);
        recovered.show();
        ShadowLooper.idleMainLooper();
        assertTrue(recovered.findViewById(R.id.iv_close).isShown() && shows(recovered.getWindow().getDecorView(), "确定"));
        ScreenRunner.touch(recovered.findViewById(R.id.btn_confirm));
        assertFalse(recovered.isShowing());
        assertTrue(find.isFinishing());
    }

    /** On a phone's screen the change of number sends the new number's code from its 获取验证码; a wrong code is told in a dialog that a tap on its close ends. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aWrongCodeIsToldAndClosedOnAPhone() throws Exception {
        PreChangePhoneNumberActivity change = Robolectric.buildActivity(PreChangePhoneNumberActivity.class, started(check("13800000001"))).setup().get();
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000072");
        tap(change.findViewById(R.id.mGetVerCodeTv), "获取验证码");
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("login/util/sendSMS.action") && "13900000072".equals(r.str("mobile"))));
        ((EditText) change.findViewById(R.id.mInputVerCodeEt)).setText("0000");
        tap(change.findViewById(R.id.btn_start_learn), "下一步");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(shows(told.getWindow().getDecorView(), "验证码输入错误"));
        // the taken-number choice is not part of it
        for (View v : texts(told.getWindow().getDecorView())) assertFalse("更换手机号".contentEquals(((TextView) v).getText()) && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        tap(told.findViewById(R.id.i_know_iv), "我知道了");
        assertFalse(told.isShowing());
    }

    /** On a phone's screen the identity check's and the change of number's title bars stand above their forms and their country rows show CN 86 before a pick; a new number that is another account's is asked about in a dialog whose buttons read their words: 手机号暂不更换 closes it, 更换手机号 goes on to the identity check. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aTakenNumberIsAskedAboutAndGoesOnOnAPhone() throws Exception {
        Store.userByMobile("13900000074");
        CheckPhoneNumberActivity checked = check("13800000001");
        PreChangePhoneNumberActivity change = Robolectric.buildActivity(PreChangePhoneNumberActivity.class, started(checked)).setup().get();
        assertTrue(change.findViewById(R.id.toolbar).getBottom() <= change.findViewById(R.id.btn_start_learn).getTop());
        // the identity check before it likewise
        ScreenRunner.assertTitleBarOnTop(checked);
        for (android.app.Activity page : new android.app.Activity[]{checked, change}) {
            for (int id : new int[]{R.id.tv_country_short, R.id.tv_country_code}) {
                TextView shown = page.findViewById(id);
                assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
                assertEquals(id == R.id.tv_country_code ? "86" : "CN", shown.getText().toString());
            }
        }
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000074");
        ((EditText) change.findViewById(R.id.mInputVerCodeEt)).setText("1234");
        tap(change.findViewById(R.id.btn_start_learn), "下一步");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(withText(asked.getWindow().getDecorView(), "已注册其他账号") != null);
        // each button reads its words; 手机号暂不更换 closes the dialog and leaves the form to send again
        assertEquals("手机号暂不更换", wordsOn(asked.findViewById(R.id.no_replacement_iv)));
        assertEquals("更换手机号", wordsOn(asked.findViewById(R.id.replacement_iv)));
        ScreenRunner.touch(asked.findViewById(R.id.no_replacement_iv));
        assertFalse(asked.isShowing());
        assertNull(shadowOf(change).getNextStartedActivity());
        tap(change.findViewById(R.id.btn_start_learn), "下一步");
        await(() -> ShadowDialog.getLatestDialog() != asked && ShadowDialog.getLatestDialog().isShowing());
        ScreenRunner.touch(ShadowDialog.getLatestDialog().findViewById(R.id.replacement_iv));
        Intent face = started(change);
        assertEquals(CheckingIDCardActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("13900000074", face.getStringExtra("mobile"));
    }

    /** A region picked on an earlier visit is not sent with a mainland number on a new one. */
    @Test
    public void anEarlierForeignRegionIsNotSentForAMainlandNumber() throws Exception {
        com.zenvetia.core.utils.UserPrefs.setAbroadChangePhone(org.robolectric.RuntimeEnvironment.getApplication(), true);
        PreChangePhoneNumberActivity change = Robolectric.buildActivity(PreChangePhoneNumberActivity.class, started(check("13800000001"))).setup().get();
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000072");
        change.findViewById(R.id.mGetVerCodeTv).performClick();
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("login/util/sendSMS.action")));
        for (server.Req r : StubServer.requests()) if (r.path.endsWith("login/util/sendSMS.action")) assertEquals("0", r.str("type"));
        com.zenvetia.core.utils.UserPrefs.setAbroadChangePhone(org.robolectric.RuntimeEnvironment.getApplication(), false);
    }
}
