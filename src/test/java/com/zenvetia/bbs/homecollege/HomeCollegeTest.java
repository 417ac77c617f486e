package com.zenvetia.bbs.homecollege;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.rob.HomeRobSofaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** C14: the school library tab (the home's college page) shows how many schools the library holds. */
@RunWith(RobolectricTestRunner.class)
public class HomeCollegeTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void schoolTabCountsTheLibrary() throws Exception {
        // any screen of the app can host the page, as HomeActivity hosts it among its tabs
        HomeRobSofaActivity host = Robolectric.buildActivity(HomeRobSofaActivity.class).setup().get();
        HomeCollegeFragment page = new HomeCollegeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TabLayout tabs = page.requireView().findViewById(R.id.tabLayout);
        TextView count = null;
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            TabLayout.Tab school = tabs.getTabAt(0);
            count = school == null || school.getCustomView() == null ? null : school.getCustomView().findViewById(R.id.tvCount);
            if (count != null && "3".contentEquals(count.getText())) break;
        }
        assertEquals("3", String.valueOf(count.getText()));
    }
}
