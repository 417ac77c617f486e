package com.zenvetia.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.Supplier;

import server.Req;
import server.StubServer;

/** An action logged by UserActionLogger goes into the action log, which is uploaded on Wi-Fi and registered with the backend. */
@RunWith(RobolectricTestRunner.class)
public class UserActionLogTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static Req request(String path) {
        for (Req r : StubServer.requests()) if (r.path.equals(path)) return r;
        return null;
    }

    private static <T> T waitFor(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200 && found.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return found.get();
    }

    @Test
    public void loggedActionReachesTheBackendOnWifi() throws Exception {
        StubServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // the log may already hold earlier actions: wait until this one is appended
        long before = UserActionLogger.getLogFileSize();
        UserActionLogger.recordClick(context, "click_headportrait", "mypage", -1);
        assertNotNull(waitFor(() -> UserActionLogger.getLogFileSize() > before ? Boolean.TRUE : null));

        // a small log goes up once an hour: an earlier test's HomeActivity start may have marked this hour
        SharedPrefsHelper.getInstance(context).remove("time_useraction");
        UserActionLogger.uploadLogOnWifi(context);
        Req upload = waitFor(() -> request("core/fileUpload"));
        assertNotNull(upload);
        // the encrypting interceptor sends the log's text as the request's data
        String log = upload.body;
        assertTrue(log, log.contains("click_headportrait,mypage,-1"));
        Req record = waitFor(() -> request("mobile_uc/userAction/uploadActionLog"));
        assertNotNull(record);
        assertTrue(String.valueOf(record.params.get("fileURL")).contains("files/"));
        // once registered, the log starts again empty
        assertNotNull(waitFor(() -> UserActionLogger.getLogFileSize() == 0 ? Boolean.TRUE : null));
    }

    /** An action whose text holds a comma stays one column of its row: the code after it is still the fourth field. */
    @Test
    public void aCommaInTheActionTextKeepsTheRowsColumns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long before = UserActionLogger.getLogFileSize();
        UserActionLogger.recordClick(context, "click_share", "video,page", 7);
        assertNotNull(waitFor(() -> UserActionLogger.getLogFileSize() > before ? Boolean.TRUE : null));

        String log = new String(java.nio.file.Files.readAllBytes(UserActionLogger.getLogFile().toPath()), "UTF-8");
        String row = null;
        for (String line : log.split("\n")) if (line.contains("click_share")) row = line;
        assertNotNull(log, row);
        String[] fields = row.split(",", -1);
        assertEquals(row, 14, fields.length);
        assertEquals(row, "7", fields[3]);
    }
}
