/*
 * Exercises the debug tools screens against the StubServer backend. Before each test the build
 * type is set to "debug"; afterwards the LOCAL environment, QA statistics off and a "release"
 * build are restored. The first test walks ZenvetiaTestActivity through its host text, its
 * statistics switch and the service that switch starts, and the DEBUG environment choice. It then
 * opens TestAddressActivity to pick one host. The other two tests scan only the requests recorded
 * after an index taken at their start, so earlier calls to the same backend don't count.
 */
package com.zenvetia.app.ui.setting.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenvetia.app.R;
import com.zenvetia.app.util.qastatistics.QaStatisticsService;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.ServerEnvironment;
import com.zenvetia.core.utils.AppInfo;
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

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import app.http.RequestBuilderFactory;
import server.Req;
import server.StubServer;

/** In a debug build the test screen shows the hosts in use, switches the environment or one host, turns QA statistics on, and the network test screen's calls reach the server. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        // Set before any screen is built, so the screens see a debug build.
        AppInfo.getInstance().setBuildType("debug");
    }

    @After
    public void stop() {
        // Environment and hosts are global state outliving the activities, so they are put back
        // for the tests that follow.
        NetEnv.setEnv(ServerEnvironment.LOCAL);
        UserPrefs.setQaStatistics(app, false);
        AppInfo.getInstance().setBuildType("release");
        StubServer.stop();
    }

    @Test
    public void switchesEnvironmentHostAndStatistics() {
        ZenvetiaTestActivity tools = Robolectric.buildActivity(ZenvetiaTestActivity.class).setup().get();
        TextView hosts = tools.findViewById(R.id.tv_test_address);
        // The base URL is stripped of trailing slashes and lowercased before the contains check,
        // so a host printed without its final '/' still matches.
        assertTrue(hosts.getText().toString().contains(StubServer.baseUrl().replaceAll("/+$", "").toLowerCase()));

        tools.findViewById(R.id.activity_test_btn_statistics).performClick();
        assertTrue(UserPrefs.isQaStatisticsOn(app));
        boolean statistics = false;
        // Drains every started service intent from the application's shadow and records whether
        // any targets QaStatisticsService.
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            statistics |= s.getComponent() != null && s.getComponent().getClassName().equals(QaStatisticsService.class.getName());
        }
        assertTrue(statistics);

        tools.findViewById(R.id.activity_test_radiobutton_debug).performClick();
        // The confirm dialog's left button applies the switch, as the DEBUG check right after
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.base_left_btn).performClick();
        assertEquals(ServerEnvironment.DEBUG, NetEnv.getEnv());
        // Back to LOCAL, so the host screen starts from a known environment.
        NetEnv.setEnv(ServerEnvironment.LOCAL);

        hosts.performClick();
        // The host text starts TestAddressActivity; its recorded intent is replayed, since
        // Robolectric does not launch it.
        Intent next = shadowOf(tools).getNextStartedActivity();
        TestAddressActivity address = Robolectric.buildActivity(TestAddressActivity.class, next).setup().get();
        ListView userCenter = address.findViewById(R.id.lv_address_uCenter);
        userCenter.performItemClick(null, 2, 2);  // the release host: not the one the debug environment gives anyway
        address.findViewById(R.id.toolbar_tv_save).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After saving, the environment reads DEBUG and the mobile root URL is the host picked at
        // position 2.
        assertEquals(ServerEnvironment.DEBUG, NetEnv.getEnv());
        assertEquals("https://mobile.zenvetia.example/", NetEnv.getMobileRootUrl());
        assertTrue(address.isFinishing());
    }

    @Test
    public void networkTestCallsReachTheServer() throws Exception {
        // Requests from this index on are the ones this test may have caused.
        int before = StubServer.requests().size();
        TestNetActivity screen = Robolectric.buildActivity(TestNetActivity.class).setup().get();
        screen.findViewById(R.id.test_net_btn).performClick();
        Set<String> want = Set.of("operationSv/app/tabShowInfo", "EhrResume/resume/queryAppIconInfo",
                "bit16/ko/sunland/app/knowLedgeBaseMajorList", "bit16/ko/sunland/app/knowLedgeBaseCategoryList",
                "app/albumList", "mobile_uc/problem_back/problemBack.action");
        Set<String> seen = new HashSet<>();
        // Up to 500 rounds of 20 ms; each round rescans the new requests, matching by path suffix,
        // until all six paths have been seen.
        for (int i = 0; i < 500 && !seen.containsAll(want); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            for (Req r : StubServer.requests().subList(before, StubServer.requests().size())) {
                for (String w : want) if (r.path.endsWith(w)) seen.add(w);
            }
        }
        // Comparing whole sets makes a failure show which paths never arrived.
        assertEquals(want, seen);
    }

    /** A file added to a form request goes up with the request's own fields. */
    @Test
    public void aFormRequestCarriesItsFile() throws Exception {
        File picture = File.createTempFile("picture", ".jpg");
        // The file holds the bytes of "picture", so the upload can be compared byte for byte.
        Files.write(picture.toPath(), "picture".getBytes());
        int before = StubServer.requests().size();
        RequestBuilderFactory.formBuilder().setUrlPath(NetEnv.getApiUrl(), "/bit16/ko/sunland/app/knowLedgeBaseMajorList")
                .putIntParam("categoryId", 298).addFile("file", "picture", picture).build().execute(null);
        Req sent = null;
        // Polls by sleeping alone, without idling the looper, up to 250 rounds of 20 ms; the last
        // matching request seen is kept.
        for (int i = 0; i < 250 && sent == null; i++) {
            Thread.sleep(20);
            for (Req r : StubServer.requests().subList(before, StubServer.requests().size())) {
                if (r.path.endsWith("knowLedgeBaseMajorList")) sent = r;
            }
        }
        // The uploaded part named "file" must carry exactly the temporary file's bytes.
        assertArrayEquals("picture".getBytes(), sent.files.get("file"));
    }
}
