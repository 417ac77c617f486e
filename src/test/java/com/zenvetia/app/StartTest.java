package com.zenvetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.zenvetia.core.utils.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationFromManifestStartsTheRouter() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ZenvetiaApplication);
        assertTrue(Fresco.hasBeenInitialized());
        // core's module manager keeps the Application and the build info
        assertEquals(RuntimeEnvironment.getApplication(), AppInfo.getInstance().getApplication());
        assertEquals("official", AppInfo.getInstance().getChannel());
        // the Autowired injectors find the JSON service through the router's index tables
        SerializationService json = ARouter.getInstance().navigation(SerializationService.class);
        Map<?, ?> back = json.json2Object(json.object2Json(Collections.singletonMap("teacherId", "42")), Map.class);
        assertEquals("42", back.get("teacherId"));
    }
}
