package com.zenvetia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.core.utils.UserPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.router.IdRes2;
import server.Json;
import server.Reply;
import server.StubServer;

/** X01: the version check asks the backend; a flagged upgrade opens the update dialog, none goes on. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserPrefs.applyUserFromJson(activity, new JSONObject().put("userId", 10001).put("imUserId", 910001)
                .put("phone", "13800000001").put("nickName", "学员0001").put("isVip", 0), "13800000001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void waitFor(AtomicBoolean done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void currentVersionGoesOnWithoutDialog() throws Exception {
        StubServer.route("as/upgrade/version", r -> Reply.flag(Json.obj("upgradeFlag", false, "lastedVersionNumber", "1.0")));
        AtomicBoolean noUpdate = new AtomicBoolean();
        AtomicBoolean update = new AtomicBoolean();
        VersionUpdateEvent.getVersionCodeForNet(activity, e -> { update.set(true); return kotlin.Unit.INSTANCE; },
                () -> { noUpdate.set(true); return kotlin.Unit.INSTANCE; });
        waitFor(noUpdate);
        assertTrue(noUpdate.get());
        assertFalse(update.get());
    }

    @Test
    public void forcedUpgradeShowsTheUpdateDialogWithoutCancel() throws Exception {
        StubServer.route("as/upgrade/version", r -> Reply.flag(Json.obj("upgradeFlag", true, "upgradeType", "FORCE",
                "tipsMessage", "修复了若干问题", "lastedVersionNumber", "9.9.9", "installFileLink", StubServer.baseUrl() + "app.apk")));
        AtomicReference<VersionUpdateEvent> found = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        VersionUpdateEvent.getVersionCodeForNet(activity, e -> {
            found.set(e);
            VersionUpdateEvent.doUpdate(activity, e);
            done.set(true);
            return kotlin.Unit.INSTANCE;
        }, () -> { done.set(true); return kotlin.Unit.INSTANCE; });
        waitFor(done);
        assertNotNull(found.get());
        assertTrue(found.get().isForceUpdate());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复了若干问题", ((TextView) dialog.findViewById(IdRes2.update_content_tv)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(IdRes2.cancel_btn).getVisibility());

        // on Wi-Fi the update button downloads the package through the download service, which the manifest declares
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(IdRes2.update_btn).performClick();
        Intent download = null;
        for (int i = 0; i < 200 && download == null; i++) {
            Thread.sleep(50);
            for (Intent s; download == null && (s = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
                if (s.getComponent().getClassName().startsWith("com.liulishuo.filedownloader")) download = s;
            }
        }
        assertNotNull(download);
        assertNotNull(download.getComponent().getClassName(), activity.getPackageManager().resolveService(download, 0));
    }
}
