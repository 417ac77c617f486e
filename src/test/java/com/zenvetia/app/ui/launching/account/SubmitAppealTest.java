/*
 * Runs the account-appeal screen under Robolectric against a local stub server that is started
 * before and stopped after each test, with the camera permission granted up front. The test builds
 * the screen from its intent and then calls takePhoto once for each side's add button, feeding the
 * screen a camera result with a real file behind it. It submits and then polls with await until a
 * dialog showing the upload-succeeded text is up. Finally it looks in the stub server's recorded
 * requests for a submitAppeal call whose two image fields both contain /files/.
 */
package com.zenvetia.app.ui.launching.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Can't log in, recover the account: photos of both sides of the ID card taken with the camera are sent as an appeal. */
@RunWith(RobolectricTestRunner.class)
public class SubmitAppealTest {

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // Granted before the screen is built, so the camera choice finds the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * Polls up to 3000 times, idling the main looper and then sleeping 20 ms each time, which is
     * about 60 s at most; the last assert fails the test if the condition never came true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly; returns
     * null if none does.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a side's add button, picks the camera and lets the camera write its picture where the screen asked. */
    private static void takePhoto(Activity appeal, int addButton) throws Exception {
        appeal.findViewById(addButton).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        withText(sheet.getWindow().getDecorView(), appeal.getString(R.string.dialog_menu_camera)).performClick();
        Intent camera = shadowOf(appeal).getNextStartedActivity();
        // The camera intent is never run: its EXTRA_OUTPUT Uri's last path segment names a file
        // under external storage, and an 8×8 JPEG is written there so the screen finds a picture
        // when it gets RESULT_OK with no data.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(appeal).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void photosTakenWithTheCameraAreSentAsAnAppeal() throws Exception {
        Intent intent = SubmitAppealActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "110101199001011234", "13800000001");
        SubmitAppealActivity appeal = Robolectric.buildActivity(SubmitAppealActivity.class, intent).setup().get();
        takePhoto(appeal, R.id.tv_add_positive);
        takePhoto(appeal, R.id.tv_add_negative);
        appeal.findViewById(R.id.btn_submit).performClick();

        String succeed = appeal.getString(R.string.upload_message_succeed);
        // The latest dialog alone is not enough, since the photo sheet may still be the latest
        // one; the wait also needs it showing with the success text.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), succeed) != null);
        assertNotNull(StubServer.requests().stream().filter(r -> r.path.equals("safetyAuth/submitAppeal")
                && r.str("userImageUrl0").contains("/files/") && r.str("userImageUrl1").contains("/files/")).findFirst().orElse(null));
    }
}
