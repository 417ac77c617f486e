/*
 * Drives the package-materials screen under Robolectric against the local stub server. It waits
 * for three materials to load. It unchecks them all, checks the second one and presses download.
 * It then reads back the DownloadService intents that the press queued on the shadow application
 * and runs one of them directly. Next it polls the download index until the material's entry
 * reaches status 4 and checks that its kept file starts with the PDF header. Last, it drains
 * started activities and checks that the other bottom button opens MyDownloadActivity.
 */
package com.zenvetia.course.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.course.ui.MyDownloadActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** A package's materials are listed (the loading dialog gone); download starts only the checked ones and keeps the fetched file; "my downloads" opens the downloads screen. */
@RunWith(RobolectricTestRunner.class)
public class PackageMaterialsDownloadTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before any screen exists, so the first request of the activity can
        // reach it; tearDown stops it again.
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // Passing null as the receiver works because the field is static. setAccessible lets this
        // reflective write through whatever the field's access is. It has to happen before any
        // activity is built.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This is a bounded poll. Each round advances the main looper clock by 50 ms and sleeps 25
        // ms of real time so background threads can progress. After 400 rounds, at most about 10 s
        // of real sleep, it returns silently, so the caller's own assertions must catch a timeout.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    /** The action bar's header text (the content layout holds another view under the same id). */
    private static View clickable(View v, int id) {
        // The search is depth-first and returns the first view carrying the id and a click
        // listener. A view with the same id but no listener is passed over, and null comes back if
        // none matches.
        if (v.getId() == id && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = clickable(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void checkedMaterialsAreDownloaded() throws InterruptedException {
        DaoUtil.injectTestDB(null, null);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The package id 9 here is the same 9 that appears in the material file name expected
        // later.
        Intent open = CoursePackageDetailResourceActivity.newIntent(RuntimeEnvironment.getApplication(), 9, 1);
        CoursePackageDetailResourceActivity screen = Robolectric.buildActivity(CoursePackageDetailResourceActivity.class, open).setup().get();
        ListView list = screen.findViewById(R.id.course_package_new_detail_resource_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Repeated as an assertion because waitFor does not fail by itself when it runs out of
        // rounds.
        assertEquals(3, list.getAdapter().getCount());
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must either never have been shown or be dismissed by the time the
        // list is filled.
        assertTrue(loading == null || !loading.isShowing());

        // every item starts checked: clear them, check the second, download
        TextView header = (TextView) clickable(screen.getWindow().getDecorView(), R.id.headerRightText);
        assertEquals("取消全选", header.getText().toString());
        header.performClick();
        // Running the posted main-thread work lets the uncheck-all take effect before a single
        // item is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        // The row view for position 1 is built fresh from the adapter only to satisfy
        // performItemClick, which takes a view, a position and an id.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // Drains every service started so far, so the loop below sees only what the download press
        // starts.
        while (app.getNextStartedService() != null) { }
        screen.findViewById(R.id.tv_select).performClick();

        List<String> started = new ArrayList<>();
        Intent service;
        Intent download = null;
        // Only DownloadService intents count. Their bundle names are collected in start order, and
        // the last one is kept for running by hand.
        while ((service = app.getNextStartedService()) != null) {
            if (DownloadService.class.getName().equals(service.getComponent().getClassName())) {
                started.add(((DownloadIndexEntity) service.getSerializableExtra("DownloadIndexEntity")).getBundleName());
                download = service;
            }
        }
        // Exactly one name is expected, the second material's, which proves the unchecked items
        // were not started.
        assertEquals("[真题汇编]", started.toString());
        // the download service fetches the file at the material's address and keeps it, finished, on the device
        Robolectric.buildService(DownloadService.class, download).create().get().onHandleIntent(download);
        String url = StubServer.baseUrl() + "files/datum/package-9-papers.pdf";
        com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil downloads = new com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil(RuntimeEnvironment.getApplication());
        // The index entry is looked up by the file URL and polled until its status equals 4.
        waitFor(() -> downloads.getEntity(url) != null && Integer.valueOf(4).equals(downloads.getEntity(url).getStatus()));
        byte[] kept;
        try {
            // getDir holds the path of the kept file. An IOException is rethrown as AssertionError
            // because the test method declares only InterruptedException.
            kept = java.nio.file.Files.readAllBytes(new java.io.File(downloads.getEntity(url).getDir()).toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertEquals("%PDF", new String(kept, 0, 4, java.nio.charset.StandardCharsets.US_ASCII));

        // Drains earlier activity starts, so the next one seen is the one caused by the click
        // below.
        while (app.getNextStartedActivity() != null) { }
        screen.findViewById(R.id.tv_delete).performClick();
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so a one-slot array holds the result. The
        // left-hand check stops a later poll from overwriting an intent already found.
        waitFor(() -> next[0] != null || (next[0] = app.getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(MyDownloadActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
