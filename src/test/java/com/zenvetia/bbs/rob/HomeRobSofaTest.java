package com.zenvetia.bbs.rob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zenvetia.app.ScreenRunner;
import com.zenvetia.bbs.R;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;
import server.Store;

/** The "rob the sofa" page lists the community's posts waiting for a first reply, from the backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeRobSofaTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), false);
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void sofaPostsAreListed() throws Exception {
        HomeRobSofaActivity activity = Robolectric.buildActivity(HomeRobSofaActivity.class).setup().get();
        for (int i = 0; i < 200 && (activity.postList.isEmpty() || activity.adapter.getCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(activity.postList.isEmpty());
        assertEquals(String.valueOf(Store.list("posts").get(0).get("postSubject")), activity.postList.get(0).getPostSubject());

        // Each post is drawn as four rows (user, content, image, status); the user row shows the author.
        android.view.View userRow = activity.adapter.getView(0, null, null);
        for (int i = 1; i < 4; i++) activity.adapter.getView(i, null, null);
        assertEquals(activity.postList.get(0).getUserNickname(),
                ((TextView) userRow.findViewById(com.zenvetia.bbs.R.id.item_section_info_post_user_tv_name)).getText().toString());

        // On a phone's screen a finger reaches the controls of the first post's rows: signed out, each opens the sign-in page
        android.widget.ListView list = activity.fragmentHomepageListView.getRefreshableView();
        AccountUtils.saveLoginStatus(activity, false);
        for (int id : new int[]{R.id.item_section_info_post_user_iv_avater, R.id.item_section_info_post_user_tv_name, R.id.item_section_info_post_content_tv_title,
                R.id.item_section_info_post_user_iv_message, R.id.item_section_info_post_user_tv_msgcount, R.id.item_section_info_post_user_iv_share, R.id.item_section_info_post_user_iv_tv_layout}) {
            ScreenRunner.touch(list.findViewById(id));
            // the sign-in route passes ARouter's interceptors on their own thread first
            android.content.Intent next = null;
            for (int i = 0; i < 200 && (next = shadowOf(activity).getNextStartedActivity()) == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("com.zenvetia.app.ui.launching.ZenvetiaSignInActivity", next.getComponent().getClassName());
        }
        // signed in, a touch on the praise count praises the post
        AccountUtils.saveLoginStatus(activity, true);
        UserPrefs.setUserId(activity, "10001");
        TextView praise = list.findViewById(R.id.item_section_info_post_user_tv_share);
        int count = activity.postList.get(0).getPraiseCount();
        ScreenRunner.touch(praise);
        assertEquals(String.valueOf(count + 1), praise.getText().toString());
    }
}
