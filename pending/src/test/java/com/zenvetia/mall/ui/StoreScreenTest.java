package com.zenvetia.mall.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.mall.IdRes;
import com.zenvetia.mall.ui.activity.StoreCourseSearchActivity;
import com.zenvetia.mall.ui.activity.ZenvetiaStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** S05: the old store screen lists the orders with their goods and opens course search from its search bar. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreenTest {

    @Test
    public void storeShowsOrdersAndOpensSearch() {
        ZenvetiaStoreActivity store = Robolectric.buildActivity(ZenvetiaStoreActivity.class).setup().get();
        LinearLayout orders = store.findViewById(IdRes.ll_store_order_list);
        assertEquals(3, orders.getChildCount());
        TextView firstName = orders.getChildAt(0).findViewById(com.zenvetia.app.R.id.tv_order_name);
        assertEquals("星河学苑嘿嘿北大清华注册会计师资格", firstName.getText().toString());

        store.findViewById(IdRes.tv_search).performClick();
        Intent next = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreCourseSearchActivity.class.getName(), next.getComponent().getClassName());
    }
}
