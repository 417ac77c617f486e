package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.zenvetia.app.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** The gift address form's region picker (its wheels threw when the dialog opened) fills the region chosen. */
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
        SharedPrefsHelper.getInstance(app).remove("addressInfo");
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
        ShadowLooper.idleMainLooper();
        assertEquals("北京  北京市", ((EditText) screen.findViewById(R.id.et_area)).getText().toString());
        opened.pause().stop().destroy();
    }
}
