package com.zenvetia.app.ui.school;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import router.AppRouter;
import server.StubServer;

/** The teacher's WeChat code page (opened after a private-class order) saves the code picture it is given to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class TeacherQRCodeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // routed screens wait for ARouter's interceptors, which a background thread sets up
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void savesTheCodePicture() throws Exception {
        // the teacher's code picture, served by the stand-in like any uploaded file
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        String url = StubServer.baseUrl() + "files/teacher-qr.jpg";
        new OkHttpClient().newCall(new Request.Builder().url(url)
                .put(RequestBody.create(picture, MediaType.get("image/jpeg"))).build()).execute().close();
        // Robolectric has no media provider: the gallery's first new picture is written here
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        gallery.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);

        AppRouter.openTeacherQRCode(url);
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(TeacherQRCodeActivity.class.getName(), opened[0].getComponent().getClassName());
        TeacherQRCodeActivity screen = Robolectric.buildActivity(TeacherQRCodeActivity.class, opened[0]).setup().get();

        screen.findViewById(R.id.btn_save).performClick();
        await(() -> ShadowToast.showedToast("保存成功"));
        assertArrayEquals(picture, saved.toByteArray());
    }
}
