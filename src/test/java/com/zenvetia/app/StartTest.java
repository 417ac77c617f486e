/*
 * Checks that starting the Application declared in the manifest sets up Fresco, core's AppInfo and
 * the router's JSON service, and that startup sends a hot-patch request to the stub server. The
 * server is started once before every test of the class and stopped after all of them, so both
 * tests see the same request log.
 */
package com.zenvetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.zenvetia.core.utils.AppInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The backend stand-in answers before the Application starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void applicationFromManifestStartsTheRouter() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ZenvetiaApplication);
        assertTrue(Fresco.hasBeenInitialized());
        // core's module manager keeps the Application and the build info
        assertEquals(RuntimeEnvironment.getApplication(), AppInfo.getInstance().getApplication());
        assertEquals("official", AppInfo.getInstance().getChannel());
        // the Autowired injectors find the JSON service through the router's index tables
        SerializationService json = ARouter.getInstance().navigation(SerializationService.class);
        // Turns a one-entry map into JSON and back into a Map; reading "42" back under teacherId
        // shows the service writes and reads JSON through the router lookup.
        Map<?, ?> back = json.json2Object(json.object2Json(Collections.singletonMap("teacherId", "42")), Map.class);
        assertEquals("42", back.get("teacherId"));
    }

    @Test
    public void startAsksForTheHotPatch() throws Exception {
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds at most, and stops as soon as
        // any logged request path ends with appSite/getPatch, so a request sent after the test
        // begins still counts.
        for (int i = 0; i < 200 && StubServer.requests().stream().noneMatch(r -> r.path.endsWith("appSite/getPatch")); i++) {
            Thread.sleep(50);
        }
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.path.endsWith("appSite/getPatch")));
    }
}
