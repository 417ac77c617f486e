/*
 * Builds ZenvetiaStoreActivity with StubServer started and stopped around each test. It checks the
 * order list, the category grid and, on a 411 by 914 dp screen, scrolling and the back arrow.
 * After each click, the test reads the next started intent from the activity's shadow without
 * waiting.
 */
package com.zenvetia.mall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.mall.IdRes;
import com.zenvetia.mall.ui.activity.StoreCourseSearchActivity;
import com.zenvetia.mall.ui.activity.ZenvetiaStoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.StubServer;

/** The old store screen lists its two orders by name; its search box opens the course search. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreenTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void storeListsTheOrders() {
        // The orders are read straight after setup, without idling the looper.
        ZenvetiaStoreActivity store = Robolectric.buildActivity(ZenvetiaStoreActivity.class).setup().get();
        LinearLayout orders = store.findViewById(IdRes.ll_store_order_list);
        // Exactly two order rows are added to the list.
        assertEquals(2, orders.getChildCount());
        TextView firstName = orders.getChildAt(0).findViewById(com.zenvetia.app.R.id.tv_order_name);
        assertEquals("星河学苑嘿嘿北大清华注册会计师资格", firstName.getText().toString());
        TextView secondName = orders.getChildAt(1).findViewById(com.zenvetia.app.R.id.tv_order_name);
        assertEquals("星河学苑注册会计师资格证", secondName.getText().toString());
        // the search box opens the course search
        store.findViewById(IdRes.tv_search).performClick();
        Intent next = Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals(StoreCourseSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLastCategoryOpensAllCategories() {
        ZenvetiaStoreActivity store = Robolectric.buildActivity(ZenvetiaStoreActivity.class).setup().get();
        android.widget.GridView grid = store.findViewById(IdRes.store_category_grid_view);
        // The grid holds four cells; the last, at position 3, is the all-categories cell.
        assertEquals(4, grid.getAdapter().getCount());
        // getView builds a fresh cell for position 3, which performItemClick then passes along
        // with position and id 3.
        android.view.View all = grid.getAdapter().getView(3, null, grid);
        assertEquals("全部分类", ((TextView) all.findViewById(com.zenvetia.app.R.id.tv_category_name)).getText().toString());
        grid.performItemClick(all, 3, 3);
        Intent next = Shadows.shadowOf(store).getNextStartedActivity();
        assertEquals(com.zenvetia.mall.ui.activity.CourseAllCategoryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void onAPhoneTheOrdersScrollIntoViewAndTheBackArrowCloses() {
        ZenvetiaStoreActivity store = Robolectric.buildActivity(ZenvetiaStoreActivity.class).setup().get();
        // Idling runs the posted layout work before the views are measured.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        android.widget.ScrollView scroll = store.findViewById(IdRes.custom_scrollview);
        LinearLayout orders = store.findViewById(IdRes.ll_store_order_list);
        View lastOrder = orders.getChildAt(orders.getChildCount() - 1);
        android.view.ViewParent parent = lastOrder.getParent();
        // Climbs parents until it reaches the scroll view or runs out; it ends on scroll only if
        // the orders lie inside it.
        while (parent != null && parent != scroll) {
            parent = parent.getParent();
        }
        assertTrue("the orders lie inside the scroll view", parent == scroll);
        // Scrolling by the child's full height is clamped to the farthest scroll position, which
        // brings the last order into view.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Rect onScreen = new Rect();
        // The rect is true and has nonzero height only if part of the last row lies on screen.
        assertTrue(lastOrder.getGlobalVisibleRect(onScreen) && onScreen.height() > 0);
        // the back arrow over the page is shown and closes the store
        View back = store.findViewById(IdRes.iv_back);
        // A back arrow that is shown and has a nonzero size was laid out visible over the page.
        assertTrue(back.isShown() && back.getWidth() > 0 && back.getHeight() > 0);
        back.performClick();
        // The click finishes the activity rather than starting another one.
        assertTrue(store.isFinishing());
    }
}
