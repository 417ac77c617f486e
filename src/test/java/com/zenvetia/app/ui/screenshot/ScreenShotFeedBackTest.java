/*
 * Drives the screenshot feedback activity under Robolectric against a local HTTP server that is
 * started fresh for each test, with a user id written to preferences first and the login keys
 * removed afterwards. Each test builds the activity, picks out its form fragment or its "my
 * feedback" fragment from the fragment manager, and reaches the views through that fragment's data
 * binding. It then idles the main looper until the server's replies have filled the lists. Two
 * tests seed the server's "feedback" store before opening a screen, so the lists and details
 * render just those records. The last test fires the screenshot listener by reflection, recreates
 * the activity and follows the intent its dialog starts.
 */
package com.zenvetia.app.ui.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.databinding.FragmentMineFeedbackBinding;
import com.zenvetia.app.databinding.FragmentScreenshotFeedbackBinding;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Json;
import server.Store;
import server.StubServer;

/**
 * The feedback form, opened from the mine tab, can be sent only once a type is chosen and text typed (a tap before crashed),
 * and lists what was sent under its type; a sent feedback's details show its pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenShotFeedBackTest {

    /**
     * Robolectric's application, used for preferences, for building intents and for reading the
     * queue of started activities.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Port 0 lets the server take any free port. The user id goes into preferences before any
     * activity is built in a test.
     */
    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10001");
    }

    /**
     * Removes every preference key these tests write, including the account and password the
     * rotation test stores, so a later test in the same JVM does not start with this test's user
     * or login.
     */
    @After
    public void stop() {
        for (String key : new String[]{"userId", "has_login", "login_account", "login_password"}) SharedPrefsHelper.getInstance(app).remove(key);
        StubServer.stop();
    }

    /**
     * Polls up to 1500 times, idling the main looper and then sleeping 40 ms, so it gives up after
     * roughly a minute. Idling runs the main-thread callbacks posted by network replies, and the
     * sleep gives background work time to finish. The final assertTrue fails the test if the
     * condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Checks that submit stays disabled until there is both typed text and a chosen type. The
     * qualifiers give a phone-sized screen, so the type rows are laid out and can take touches.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void sendsOnlyWithATypeAndText() throws Exception {
        ScreenShotFeedBackActivity screen = Robolectric.buildActivity(ScreenShotFeedBackActivity.class,
                new Intent(app, ScreenShotFeedBackActivity.class)).setup().get();
        // The form is found by type among the activity's fragments; get() throws if no such
        // fragment was added.
        Fragment form = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScreenShotFeedBackFragment).findFirst().get();
        FragmentScreenshotFeedbackBinding b = DataBindingUtil.getBinding(form.requireView());
        RecyclerView types = b.feeTypeList;
        // The types come from the server asynchronously, so the test waits for an adapter with
        // exactly three items before it checks the button.
        await(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 3);
        assertFalse(b.submitText.isEnabled());

        b.feedbackEdit.setText("截图里的按钮点不动");
        assertFalse(b.submitText.isEnabled());

        // on a phone's screen the stand-in's three types are all shown and each is chosen by a finger; the second is 课程内容
        await(() -> types.getChildCount() == 3);
        // Touching in the order 0, 2, 1 ends on row 1, so the type that is finally chosen is the
        // one asserted below. Each touch must leave its own row selected.
        for (int i : new int[]{0, 2, 1}) {
            com.zenvetia.app.ScreenRunner.touch(types.getChildAt(i));
            assertTrue(types.getChildAt(i).isSelected());
        }
        assertEquals("课程内容", ((android.widget.TextView) types.getChildAt(1)).getText().toString());
        assertTrue(b.submitText.isEnabled());

        assertEquals("提交", b.submitText.getText().toString());
        // A successful submit shows the thanks toast and finishes the activity.
        com.zenvetia.app.ScreenRunner.touch(b.submitText);
        await(() -> ShadowToast.showedToast("提交成功，感谢反馈"));
        assertTrue(screen.isFinishing());

        // the form opened again lists the feedback sent under its type on the "my feedback" tab
        ScreenShotFeedBackActivity again = Robolectric.buildActivity(ScreenShotFeedBackActivity.class,
                new Intent(app, ScreenShotFeedBackActivity.class)).setup().get();
        // The second instance reads the server's store, which still holds the feedback posted
        // above, so its "my feedback" list should hold exactly one row.
        RecyclerView list = DataBindingUtil.<FragmentMineFeedbackBinding>getBinding(again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFeedBackFragment).findFirst().get().requireView()).recyclerView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // RecyclerView creates child views only on layout, so the list is measured 1080 wide and
        // at most 1920 tall, and laid out, before its first child is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals("课程内容", ((android.widget.TextView) list.getChildAt(0).findViewById(com.zenvetia.app.R.id.tvFeedBackTypeContent)).getText().toString());
    }

    /**
     * Passing an "image" extra, as the screenshot dialog does, puts one picture into the form,
     * which the photo counter then counts as the first.
     */
    @Test
    public void aScreenshotHandedOverIsTheFormsFirstPhoto() throws Exception {
        // as the screenshot dialog opens the form: the route's extras carry the picture
        ScreenShotFeedBackActivity screen = Robolectric.buildActivity(ScreenShotFeedBackActivity.class,
                new Intent(app, ScreenShotFeedBackActivity.class).putExtra("image", "/sdcard/Pictures/shot.png")).setup().get();
        Fragment form = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScreenShotFeedBackFragment).findFirst().get();
        FragmentScreenshotFeedbackBinding b = DataBindingUtil.getBinding(form.requireView());
        assertEquals("1/6", b.imgCountText.getText().toString());
    }

    @Test
    public void detailsShowTheSentPictures() throws Exception {
        // Seeds one record with two picture entries and an empty reply array. The details screen
        // is opened by that record's id, 9001, so its picture list should create exactly two rows.
        Store.list("feedback").add(Json.obj("id", 9001, "userId", 10001, "feedbackTypeName", "功能问题",
                "feedbackInfo", "截图里的按钮点不动", "createTimeStr", "2026-12-16 10:00:00",
                "imgs", Json.arr(Json.obj("imgInfo", "http://127.0.0.1/a.png"), Json.obj("imgInfo", "http://127.0.0.1/b.png")),
                "replyInfos", Json.arr()));
        // as the "my feedback" list opens a row
        ScreenShotFeedBackDetailsActivity screen = Robolectric.buildActivity(ScreenShotFeedBackDetailsActivity.class,
                ScreenShotFeedBackDetailsActivity.DetailsIntentFactory.createIntent(app, 9001)).setup().get();
        RecyclerView pictures = screen.getBinding().recycleSendFeedBackImg;
        // Only the adapter's arrival is awaited; the child count after layout is what checks the
        // two pictures.
        await(() -> pictures.getAdapter() != null);
        pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pictures.layout(0, 0, 1080, 1920);
        assertEquals(2, pictures.getChildCount());
    }

    @Test
    public void myFeedbackTabListsWhatWasSent() throws Exception {
        // This record names its type with feedbackName and carries replyStatus 0 with an empty
        // replyInfo. The row's tvTitle is expected to show the feedbackInfo text.
        Store.list("feedback").add(Json.obj("id", 9101, "userId", 10001, "feedbackName", "功能问题", "feedbackInfo", "视频打不开",
                "createTimeStr", "2026-12-16 09:00:00", "replyStatus", 0, "replyInfo", ""));
        ScreenShotFeedBackActivity screen = Robolectric.buildActivity(ScreenShotFeedBackActivity.class,
                new Intent(app, ScreenShotFeedBackActivity.class)).setup().get();
        Fragment mine = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFeedBackFragment).findFirst().get();
        FragmentMineFeedbackBinding b = DataBindingUtil.getBinding(mine.requireView());
        RecyclerView list = b.recyclerView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        android.widget.TextView title = list.getChildAt(0).findViewById(com.zenvetia.app.R.id.tvTitle);
        assertEquals("视频打不开", title.getText().toString());
    }

    /** A screenshot's dialog rebuilt on rotation still hands the shot to the feedback form it opens. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aScreenshotDialogRebuiltOnRotationKeepsTheShot() throws Exception {
        // Marks the session as logged in for this test only; stop() removes the login keys
        // afterwards.
        UserPrefs.setLoggedIn(app, true);
        // a signed-in session keeps its account, else a screen coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        // routes without a context start from the app
        org.robolectric.util.ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // The controller is kept so the same activity can be recreated, as a rotation would do.
        org.robolectric.android.controller.ActivityController<ScreenShotFeedBackActivity> controller =
                Robolectric.buildActivity(ScreenShotFeedBackActivity.class, new Intent(app, ScreenShotFeedBackActivity.class)).setup();
        // as the media store reports a new screenshot
        Object shots = org.robolectric.util.ReflectionHelpers.getField(controller.get(), "screenShotListenManager");
        ((screenshot.ScreenShotListenManager.OnScreenShotListener) org.robolectric.util.ReflectionHelpers.getField(shots, "listener"))
                .onShot("/sdcard/Pictures/Screenshots/Screenshot_1.png");
        // recreate() rebuilds the activity and its fragments after the shot was reported. The
        // dialog found next is therefore the restored one, and the test checks that it still holds
        // the screenshot path.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // The dialog is looked up by its tag in the recreated activity's fragment manager; a null
        // here would fail at the touch below.
        Fragment dialog = controller.get().getSupportFragmentManager().findFragmentByTag("ScreenShotFeedDialog");
        com.zenvetia.app.ScreenRunner.touch(dialog.requireView());
        Intent opened = null;
        // The route may finish only after later looper turns, so the started-activity queue is
        // polled up to 200 times at about 25 ms each, roughly five seconds.
        for (int i = 0; i < 200 && (opened = org.robolectric.Shadows.shadowOf((android.app.Application) app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // The path reported before recreation must arrive as the "image" extra, the same extra the
        // form reads in the single-photo test.
        assertEquals("/sdcard/Pictures/Screenshots/Screenshot_1.png", opened.getStringExtra("image"));
    }
}
