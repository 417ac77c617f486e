/*
 * Checks that MyViewHolder clears a free course's countdown and hidden state when the same holder
 * is rebound to a class type 1 course. Each test inflates one row into a FrameLayout attached to a
 * running activity, binds a class type 2 course and then a class type 1 course to the same holder,
 * and checks visibility with isShown.
 */
package com.zenvetia.app.ui.learn.freeuser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvetia.app.databinding.ItemPrideTroVipBinding;
import com.zenvetia.app.entity.CourseItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The learn tab's row: a class type 1 course bound to a row a class type 2 course left counting down shows no countdown. */
@RunWith(RobolectricTestRunner.class)
public class MyViewHolderTest {

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPaidRowReusedAfterAFreeRowShowsNoCountdown() {
        // The row is attached to a started activity's content view, since isShown is false for a
        // view outside a visible window.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(host);
        host.setContentView(list);
        ItemPrideTroVipBinding row = ItemPrideTroVipBinding.inflate(LayoutInflater.from(host), list, false);
        list.addView(row.getRoot());
        MyViewHolder holder = new MyViewHolder(row);

        CourseItemEntity free = new CourseItemEntity();
        free.setClassType(2);
        free.setMainTitle("真题精讲");
        // With 3600 as the last argument the free row counts down from 01:00:00, so after the 2 s
        // advanced next it reads 00:59:58; the pattern allows 00:59:50 to 00:59:58 for ticks that
        // land late.
        holder.bind(host, free, false, 3600);
        // Advances the paused main looper's clock by 2 s, running the countdown ticks due in that
        // time.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        String time = row.tvTime.getText().toString();
        assertTrue("countdown on the free row: " + time, row.tvTime.isShown() && time.matches("00:59:5[0-8]"));

        CourseItemEntity paid = new CourseItemEntity();
        paid.setClassType(1);
        paid.setMainTitle("冲刺串讲");
        paid.setTag1("精品");
        paid.setDiscount("5");
        paid.setSellingPrice(199f);
        // The same holder is rebound, as a RecyclerView reuses it, with the same 3600 left.
        holder.bind(host, paid, false, 3600);
        // One more second lets any tick left over from the free binding run and show the time
        // again before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse("countdown shown on the paid row: " + row.tvTime.getText(), row.tvTime.isShown());
    }

    /** A free row whose offer has no time left is hidden; the row reused for a paid course shows that course. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aPaidRowReusedAfterAnEndedFreeRowIsShown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(host);
        host.setContentView(list);
        ItemPrideTroVipBinding row = ItemPrideTroVipBinding.inflate(LayoutInflater.from(host), list, false);
        list.addView(row.getRoot());
        MyViewHolder holder = new MyViewHolder(row);

        CourseItemEntity free = new CourseItemEntity();
        free.setClassType(2);
        free.setMainTitle("真题精讲");
        // A 0 here leaves the free offer no time, and the row's root is expected hidden.
        holder.bind(host, free, false, 0);
        assertFalse("the ended free row is shown", row.rootLayout.isShown());

        CourseItemEntity paid = new CourseItemEntity();
        paid.setClassType(1);
        paid.setMainTitle("冲刺串讲");
        paid.setSellingPrice(199f);
        // Rebinding must undo that hiding, showing the root and the paid course's title.
        holder.bind(host, paid, false, 0);
        assertTrue("the paid row is hidden", row.rootLayout.isShown() && row.tvMainTitle.isShown());
    }
}
