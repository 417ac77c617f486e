package com.zenvetia.mall.mall.newlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.mall.mall.detail.MallDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import server.Json;
import server.Reply;
import server.StubServer;

/**
 * S01: the catalogue opens on the category's tabs (专科, MBA; 会计 is dropped outside hot sale), the first tab
 * lists the two majors of the stand-in's catalogue, and tapping one opens its goods detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MallCatalogueTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
        // the catalogue's categories for this test (a routed answer lasts until stop())
        StubServer.route("as/api/v1/adPlan/getKingkongBanner", r -> Reply.flag(Json.arr(
                Json.obj("id", 1, "categoryId", 294, "categoryName", "专科", "bannerType", 1, "level", 1, "sort", 1),
                Json.obj("id", 2, "categoryId", 296, "categoryName", "MBA", "bannerType", 1, "level", 1, "sort", 2),
                Json.obj("id", 3, "categoryId", 299, "categoryName", "会计", "bannerType", 1, "level", 1, "sort", 3))));
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void browseCategoryMajorsAndOpenDetail() throws Exception {
        Intent intent = MallNewListActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(), 4L, 294, "北京市");
        MallNewListActivity screen = Robolectric.buildActivity(MallNewListActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        View major = null;
        for (int i = 0; i < 300 && major == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
            major = find(root, "汉语言文学");
        }
        assertNotNull(major);
        View list = major;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        assertEquals(2, ((RecyclerView) list).getAdapter().getItemCount());
        ViewPager pager = findPager(root);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("专科", String.valueOf(pager.getAdapter().getPageTitle(0)));
        assertEquals("MBA", String.valueOf(pager.getAdapter().getPageTitle(1)));

        while (!major.hasOnClickListeners()) major = (View) major.getParent();
        major.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MallDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("汉语言文学", next.getStringExtra("majorName"));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager f = findPager(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
