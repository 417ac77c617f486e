package com.zenvetia.app.ui.signin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenvetia.app.databinding.ActivitySignCardBinding;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import server.StubServer;

/** The sign card (the coin page's daily sign-in entry) shows the student's invitation QR code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignCardQrCodeTest {

    private String previousUser;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        previousUser = SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).getString("userId", null);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "3102");
    }

    @After
    public void stop() {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), previousUser);
        StubServer.stop();
    }

    @Test
    public void theCardShowsTheStudentsInvitationCode() throws Exception {
        SignCardActivity card = Robolectric.buildActivity(SignCardActivity.class).setup().get();
        ImageView code = ((ActivitySignCardBinding) ReflectionHelpers.getField(card, "binding")).qrCodeImage;
        for (int i = 0; i < 200 && (code.getDrawable() == null || ((BitmapDrawable) code.getDrawable()).getBitmap() == null); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(code.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) code.getDrawable()).getBitmap() != null);
        Bitmap shown = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)))).getText();
        assertEquals(StubServer.baseUrl() + "invite.html?stuId=3102", text);
    }
}
