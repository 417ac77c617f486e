package com.zenvetia.bbs.user;

import static org.junit.Assert.assertEquals;

import app.user.ViewLifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** C10: editing my profile - the gender and region I pick are saved by the backend and shown on the profile screen. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static final ViewLifecycle SCREEN = new ViewLifecycle() {
        @Override public void onStart2() { }
        @Override public void onSelectProvince() { }
        @Override public void onRefresh() { }
        @Override public void onLoad() { }
        @Override public void onFailure() { }
        @Override public void onReset() { }
    };

    @Test
    public void pickedGenderAndRegionAreSavedAndShown() throws Exception {
        ProfileSettingViewModel vm = new ProfileSettingViewModel(SCREEN, RuntimeEnvironment.getApplication());

        vm.model.modifyGender("FEMALE");
        waitFor(() -> "FEMALE".equals(vm.sex.get()));
        assertEquals("FEMALE", vm.sex.get());

        vm.model.modifyDistrict("北京市 海淀区");
        waitFor(() -> "北京市 海淀区".equals(vm.district.get()));
        assertEquals("北京市 海淀区", vm.district.get());

        // the next profile screen reads the saved gender
        assertEquals("FEMALE", new ProfileSettingViewModel(SCREEN, RuntimeEnvironment.getApplication()).sex.get());
    }
}
