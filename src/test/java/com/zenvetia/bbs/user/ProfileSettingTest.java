package com.zenvetia.bbs.user;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.user.ViewLifecycle;

import com.zenvetia.bbs.StringRes2;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.bbs.databinding.ItemProfileSettingBinding;
import com.zenvetia.core.databinding.DialogActionSheetBinding;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.web.JSBridge;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.StubServer;
import server.Store;

/** Editing my profile - the gender and region I pick are saved by the backend and shown on the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        Application app = RuntimeEnvironment.getApplication();
        for (String key : new String[] {"userId", "login_account", "login_password", "user_status_flag_b", "signature", "nickName"}) SharedPrefsHelper.getInstance(app).remove(key);
        AccountUtils.saveLoginStatus(app, false);
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static final ViewLifecycle SCREEN = new ViewLifecycle() {
        @Override public void onStart2() { }
        @Override public void onSelectProvince() { }
        @Override public void onRefresh() { }
        @Override public void onLoad() { }
        @Override public void onFailure() { }
        @Override public void onReset() { }
    };

    private static View shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** On a phone's screen the signature page, opened as the profile screen opens it, holds its input and no password boxes; a finger's tap on the 保存 it shows saves the signature on the server and on the phone. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theSaveShownSavesTheSignature() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(app, "10001");
        org.robolectric.android.controller.ActivityController<SignatureActivity> controller =
                Robolectric.buildActivity(SignatureActivity.class, new Intent(app, SignatureActivity.class)).setup();
        View page = controller.get().getWindow().getDecorView();
        assertNull(page.findViewById(com.zenvetia.app.R.id.activity_change_old_password));
        ((EditText) page.findViewById(com.zenvetia.app.R.id.et_signature)).setText("天天向上");
        TextView save = (TextView) shown(page, "保存");
        // the bar's 保存 is as wide as a finger's touch (48dp), not squeezed to its word's measure
        assertTrue("保存 " + save.getWidth() + " px wide", save.getWidth() >= 48 * save.getResources().getDisplayMetrics().density);
        com.zenvetia.app.ScreenRunner.touch(save);
        waitFor(() -> "天天向上".equals(UserPrefs.getSignature(app)));
        assertEquals("天天向上", UserPrefs.getSignature(app));
        assertEquals("天天向上", Store.user("10001").get("signature"));
        controller.pause().stop().destroy();
    }

    @Test
    public void pickedGenderAndRegionAreSavedAndShown() throws Exception {
        ProfileSettingViewModel vm = new ProfileSettingViewModel(SCREEN, RuntimeEnvironment.getApplication());

        vm.model.modifyGender("FEMALE");
        waitFor(() -> "FEMALE".equals(vm.sex.get()));
        assertEquals("FEMALE", vm.sex.get());

        vm.model.modifyDistrict("北京市 海淀区");
        waitFor(() -> "北京市 海淀区".equals(vm.district.get()));
        assertEquals("北京市 海淀区", vm.district.get());

        // the next profile screen reads the saved gender
        assertEquals("FEMALE", new ProfileSettingViewModel(SCREEN, RuntimeEnvironment.getApplication()).sex.get());
    }

    @Test
    public void genderPickedOnTheScreenIsSavedAndShown() throws Exception {
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserPrefs.setSex(RuntimeEnvironment.getApplication(), "MALE");
        ARouter.getInstance().build("/bbs/personalsettingactivity").navigation();
        Intent[] open = new Intent[1];
        waitFor(() -> (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ProfileSettingActivity screen = Robolectric.buildActivity(ProfileSettingActivity.class, open[0]).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        ViewDataBinding binding = ReflectionHelpers.getField(screen, "binding");
        ItemProfileSettingBinding genderRow = ReflectionHelpers.getField(binding, "mboundView41");
        String woman = screen.getString(StringRes2.option_menu_woman_text);

        ((View) ReflectionHelpers.getField(binding, "mboundView4")).performClick();
        ActionSheetDialog sheet = (ActionSheetDialog) ShadowDialog.getLatestDialog();
        DialogActionSheetBinding items = ReflectionHelpers.getField(sheet, "binding");
        items.llButtons.getChildAt(0).performClick();
        waitFor(() -> woman.equals(genderRow.getContent()));
        assertEquals(woman, genderRow.getContent());
        assertEquals("FEMALE", UserPrefs.getSex(RuntimeEnvironment.getApplication()));
    }

    /** The seed student, once the mine tab has kept the unpaid flag (status flag B), is still no teacher: the profile shows the region row, and a region picked there is kept (a nickname saved by its dialog's 保存 too); a web page reads the flag as the user's. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void regionPickedOnTheWheelIsSavedAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        UserPrefs.setUserId(app, "10001");
        AccountUtils.saveLoginStatus(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup().get();
        home.onTabChanged(4, 0);
        // the stand-in answers paidUserFlag 0 for the student without a paid order
        waitFor(() -> UserPrefs.isUserStatusFlagB(app) || UserPrefs.isUserStatusFlag(app));

        ProfileSettingActivity screen = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        ViewDataBinding binding = ReflectionHelpers.getField(screen, "binding");
        // the avatar row takes a finger's touch and offers the camera and the album
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(binding, "avatar"));
        ActionSheetDialog photo = (ActionSheetDialog) ShadowDialog.getLatestDialog();
        DialogActionSheetBinding photoItems = ReflectionHelpers.getField(photo, "binding");
        assertEquals(screen.getString(StringRes2.dialog_menu_camera), ((TextView) photoItems.llButtons.getChildAt(0)).getText().toString());
        photo.dismiss();
        // the nickname row opens its dialog, whose 保存, touched by a finger, saves the nickname typed there, which the row then shows
        com.zenvetia.app.ScreenRunner.touch(ReflectionHelpers.getField(binding, "mboundView3"));
        EditNicknameDialogFragment nickname = (EditNicknameDialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditNicknameDialogFragment).findFirst().get();
        View box = nickname.getDialog().getWindow().getDecorView();
        ((EditText) box.findViewById(com.zenvetia.app.R.id.et_nickname)).setText("小周");
        View save = shown(box, "保存");
        assertTrue("the nickname dialog shows no 保存", save != null);
        com.zenvetia.app.ScreenRunner.touch(save);
        waitFor(() -> shown(screen.getWindow().getDecorView(), "小周") != null);
        assertTrue(shown(screen.getWindow().getDecorView(), "小周") != null);
        assertEquals("小周", UserPrefs.getNickName(app));
        // each row reads its title with its content beside it (昵称, then the nickname), no two texts of the page over each other
        ItemProfileSettingBinding nicknameRow = ReflectionHelpers.getField(binding, "mboundView31");
        View nicknameTitle = shown(nicknameRow.getRoot(), "昵称"), nicknameText = shown(nicknameRow.getRoot(), "小周");
        assertTrue("the nickname row reads no 昵称 | 小周", nicknameTitle != null && nicknameText != null);
        int[] title = new int[2], text = new int[2];
        nicknameTitle.getLocationInWindow(title);
        nicknameText.getLocationInWindow(text);
        assertTrue("小周 not beside 昵称", title[0] + nicknameTitle.getWidth() <= text[0] && title[1] == text[1]);
        com.zenvetia.app.ScreenRunner.assertTextsApart(screen.getWindow().getDecorView());
        View regionRow = ((ItemProfileSettingBinding) ReflectionHelpers.getField(binding, "mboundView61")).getRoot();
        assertTrue(regionRow.isShown() && regionRow.getHeight() > 0);
        ((View) ReflectionHelpers.getField(binding, "mboundView6")).performClick();
        ProfileSettingViewModel vm = ReflectionHelpers.getField(screen, "viewModel");
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        ((com.zenvetia.core.ui.customView.pickerViewWheel.WheelView) picker.findViewById(com.zenvetia.app.R.id.wheelView)).setCurrentItem(1);
        picker.findViewById(com.zenvetia.app.R.id.done).performClick();
        waitFor(() -> "北京".equals(vm.district.get()));
        assertEquals("北京", vm.district.get());
        // the profile screen opened again shows it
        ProfileSettingActivity again = Robolectric.buildActivity(ProfileSettingActivity.class).setup().get();
        assertEquals("北京", ((ProfileSettingViewModel) ReflectionHelpers.getField(again, "viewModel")).district.get());

        // a web page asks for the user: not a teacher, flag B (its isVip) as the mine tab kept it
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class,
                ZenvetiaWebActivity.createIntentWithTitle(app, StubServer.baseUrl() + "h5/welfare", "福利")).setup().get();
        JSONObject user = new JSONObject(new JSBridge(page, page.getWebView()).getData()).getJSONObject("userInfo");
        assertFalse(user.getBoolean("isTeacher"));
        assertTrue(user.getBoolean("isVip"));
    }
}
