package com.zenvetia.bbs.homecommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.rob.HomeRobSofaActivity;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Json;
import server.Store;
import server.StubServer;

/** C01: the community's follow tab shows the posts of the people the student follows. */
@RunWith(RobolectricTestRunner.class)
public class HomeBBSFocusTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    @Test
    public void followTabShowsTheFollowedPeoplesPosts() throws Exception {
        Store.list("follows").add(Json.obj("userId", 10001, "attentUserId", 10002));
        org.robolectric.android.controller.ActivityController<HomeRobSofaActivity> controller = Robolectric.buildActivity(HomeRobSofaActivity.class).setup();
        HomeRobSofaActivity host = controller.get();
        HomeBBSFocusFragment page = new HomeBBSFocusFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().<PostRecyclerView>findViewById(R.id.listView).getRefreshableView();
        for (int i = 0; i < 200 && StubServer.requests().stream().noneMatch(r -> r.path.endsWith("getpost/feed")); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 6); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(list.getAdapter() instanceof PostAdapter);
        assertEquals(6, list.getAdapter().getItemCount()); // the header, the four posts of user 10002, the footer
        controller.pause().stop().destroy();
    }
}
