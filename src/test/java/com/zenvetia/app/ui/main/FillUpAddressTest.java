/*
 * Drives FillUpAddressActivity under Robolectric in two ways. The first opens it directly with an
 * empty MyGiftEntity to check the region dialog. The second opens it from the first row of
 * MyGiftActivity's list to send a whole address. Each test runs with StubServer started and one
 * province holding one city saved as the address info, and waits by polling with await.
 */
package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.setting.MyGiftActivity;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The gift address form: its region picker (its wheels threw when the dialog opened) fills the region chosen; a gift takes its address. */
@RunWith(RobolectricTestRunner.class)
public class FillUpAddressTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // the provinces with their cities, as the app keeps them once loaded
        UserPrefs.setAddressInfo(app, "[{\"areaId\":\"1\",\"areaName\":\"北京\",\"cities\":[{\"areaId\":\"11\",\"areaName\":\"北京市\"}]}]");
    }

    @After
    public void stop() {
        // Clears the stored address info and user id so they do not carry into later tests in the
        // same run.
        SharedPrefsHelper.getInstance(app).remove("addressInfo");
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    @Test
    public void regionPickerFillsTheRegion() {
        // as MyGiftActivity opens it for a gift
        org.robolectric.android.controller.ActivityController<FillUpAddressActivity> opened = Robolectric.buildActivity(FillUpAddressActivity.class,
                new Intent(app, FillUpAddressActivity.class).putExtra("giftInfo", new MyGiftEntity())).setup();
        FillUpAddressActivity screen = opened.get();
        screen.findViewById(R.id.dialogBtn).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.done).performClick();
        // Runs any work the click posted to the main looper before the field is read.
        ShadowLooper.idleMainLooper();
        // Only one province with one city is saved, so the wheels can only rest on that pair,
        // written as province name, two spaces, city name.
        assertEquals("北京  北京市", ((EditText) screen.findViewById(R.id.et_area)).getText().toString());
        opened.pause().stop().destroy();
    }

    /**
     * A gift waiting for its address offers the form (on a phone's screen, under its title bar); the address sent is kept and the
     * gift list shows it, the gift now waiting to be sent.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aGiftsAddressIsFilledInAndListed() throws Exception {
        UserPrefs.setUserId(app, "10001");
        ActivityController<MyGiftActivity> gifts = Robolectric.buildActivity(MyGiftActivity.class).setup();
        ListView list = gifts.get().findViewById(R.id.my_gift_listView);
        // The gift list fills in later, so the test polls until the adapter is set and holds two
        // rows; row 0 is the gift filled in below.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Asks the adapter for a fresh view of row 0 rather than a laid-out child, so the click
        // does not depend on the list's layout.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.tv_complement_address).performClick();
        // Builds the form from the very intent MyGiftActivity started on that click, so it gets
        // whatever extras the list passed.
        ActivityController<FillUpAddressActivity> form = Robolectric.buildActivity(FillUpAddressActivity.class,
                shadowOf(gifts.get()).getNextStartedActivity()).setup();
        ((EditText) form.get().findViewById(R.id.et_receive_name)).setText("周同学");
        ((EditText) form.get().findViewById(R.id.et_Address)).setText("海淀区学院路8号");
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(form.get());
        com.zenvetia.app.ScreenRunner.touch(form.get().findViewById(R.id.dialogBtn));
        // the region picker's 确定, a word beside 取消 over the wheels
        View done = ShadowDialog.getLatestDialog().findViewById(R.id.done);
        assertEquals("确定", ((TextView) done).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(done);
        com.zenvetia.app.ScreenRunner.touch(form.get().findViewById(R.id.confirmBtn));
        // isFinishing turns true only once the form calls finish, so this wait outlasts the click
        // itself.
        await(() -> form.get().isFinishing());

        // Pausing and resuming runs the list's resume step again before its rows are read afresh
        // below.
        gifts.pause().resume();
        await(() -> "北京市海淀区学院路8号".contentEquals(((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_gift_address)).getText()));
        assertEquals("待发货", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_gift_state)).getText().toString());
    }

    /**
     * Polls up to 1500 times, each round idling the main looper and sleeping 40 ms, so about 1500
     * × 40 ms = 60 s at most; the closing assert makes a timeout fail the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        assertTrue(done.getAsBoolean());
    }
}
