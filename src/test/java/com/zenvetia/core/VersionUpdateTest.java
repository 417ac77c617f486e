package com.zenvetia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.main.StudyWelfareDialog;
import com.zenvetia.core.ui.VersionUpdateDialog;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.atomic.AtomicBoolean;

import app.router.IdRes2;
import com.zenvetia.app.ScreenRunner;
import server.Reply;
import server.StubServer;

/** The version check asks the backend; a newer release opens the update dialog, which downloads it; none goes on. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    private Activity activity;
    private org.robolectric.android.controller.ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserPrefs.applyUserFromJson(activity, new JSONObject().put("userId", 10001).put("imUserId", 910001)
                .put("phone", "13800000001").put("nickName", "学员0001").put("isVip", 0), "13800000001");
    }

    @After
    public void tearDown() {
        if (home != null) home.pause().stop().destroy();
        com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
        SharedPrefsHelper.getInstance(activity).remove("login_account");
        SharedPrefsHelper.getInstance(activity).remove("login_password");
        UserPrefs.setLoggedIn(activity, false);
        StubServer.stop();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); // the downloader's messages come at intervals
        }
        assertTrue(done.getAsBoolean());
    }

    private void waitFor(AtomicBoolean done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.get(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void currentVersionGoesOnWithoutDialog() throws Exception {
        // the stand-in keeps no release: the version the app runs is the latest
        AtomicBoolean noUpdate = new AtomicBoolean();
        AtomicBoolean update = new AtomicBoolean();
        VersionUpdateEvent.getVersionCodeForNet(activity, e -> { update.set(true); return kotlin.Unit.INSTANCE; },
                () -> { noUpdate.set(true); return kotlin.Unit.INSTANCE; });
        waitFor(noUpdate);
        assertTrue(noUpdate.get());
        assertFalse(update.get());
    }

    @Test
    public void aFailedAnswerGoesOnWithoutDialog() throws Exception {
        // the backend answers the check with its failure flag: there is no update to offer, so what waits on the check goes on
        StubServer.route("as/upgrade/version", r -> Reply.flagFail("系统繁忙"));
        AtomicBoolean noUpdate = new AtomicBoolean();
        AtomicBoolean update = new AtomicBoolean();
        VersionUpdateEvent.getVersionCodeForNet(activity, e -> { update.set(true); return kotlin.Unit.INSTANCE; },
                () -> { noUpdate.set(true); return kotlin.Unit.INSTANCE; });
        waitFor(noUpdate);
        assertTrue(noUpdate.get());
        assertFalse(update.get());
    }

    /** Opens the signed-in home screen on Wi-Fi with the downloader's service bound and waits for the update dialog, once the welfare offer is closed. */
    private Dialog offered() throws Exception {
        Application app = activity.getApplication();
        UserPrefs.setLoggedIn(app, true);
        // a signed-in session keeps its account, else the home screen coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        // the downloader's service (the manifest's, in its own process on a device) answers its binding here
        Class<?> downloads = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        assertTrue(app.getPackageManager().resolveService(new Intent(app, downloads), 0) != null);
        android.os.IBinder binder = Robolectric.buildService(com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class)
                .create().get().onBind(new Intent(app, downloads));
        // the service's handler, made as it starts, takes the JVM's one snapshot flow (on a device its own process's): the app's side
        // hears its downloads through the gate, which FileDownloader puts there only at the JVM's first download
        com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().setReceiver(new com.liulishuo.filedownloader.MessageSnapshotGate());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, downloads), new ComponentName(app, downloads.getName()), binder);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        await(() -> {
            for (Fragment f : home.get().getSupportFragmentManager().getFragments())
                if (f instanceof StudyWelfareDialog && f.getView() != null) ((StudyWelfareDialog) f).binding.cancel.performClick();
            return ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // before any download the dialog shows no progress, no failure and no retry
        for (int id : new int[]{IdRes2.download_progressBar, IdRes2.download_fail_tv, IdRes2.download_retry_stv}) assertFalse(dialog.findViewById(id).isShown());
        return dialog;
    }

    /** A newer release kept by the stand-in is offered on the signed-in home screen once the welfare offer is closed: forced, with its
     * tips and no cancel; on Wi-Fi its update button downloads the package from the stand-in and hands it to the installer. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aNewerReleaseIsOfferedOnHomeAndItsPackageDownloaded() throws Exception {
        StubServer.release("9.9.9", "修复了若干问题", true);
        Application app = activity.getApplication();
        Dialog dialog = offered();
        assertEquals("修复了若干问题", ((TextView) dialog.findViewById(IdRes2.update_content_tv)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(IdRes2.cancel_btn).getVisibility());
        ScreenRunner.touch(dialog.findViewById(IdRes2.update_btn));

        Intent[] install = new Intent[1];
        await(() -> {
            for (Intent i; install[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; )
                if ("application/vnd.android.package-archive".equals(i.getType())) install[0] = i;
            return install[0] != null;
        });
        java.io.File apk = new java.io.File(app.getExternalFilesDir(null), "示例应用_9.9.9.apk");
        assertTrue(new String(java.nio.file.Files.readAllBytes(apk.toPath()), java.nio.charset.StandardCharsets.UTF_8).startsWith("zenvetia 9.9.9\n"));
        assertTrue(apk.delete());
    }

    /** An optional release is put off: a finger's tap on 取消 closes the dialog and no download starts. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void anOptionalReleaseIsPutOffByCancel() throws Exception {
        StubServer.release("9.9.9", "新增了若干功能", false);
        Dialog dialog = offered();
        View cancel = dialog.findViewById(IdRes2.cancel_btn);
        assertEquals("取消", ((TextView) cancel).getText().toString());
        ScreenRunner.touch(cancel);
        assertFalse(dialog.isShowing());
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(StubServer.requests().stream().anyMatch(r -> r.path.endsWith(".apk")));
        assertFalse(new java.io.File(activity.getApplication().getExternalFilesDir(null), "示例应用_9.9.9.apk").exists());
    }
}
