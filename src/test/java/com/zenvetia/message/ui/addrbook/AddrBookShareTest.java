package com.zenvetia.message.ui.addrbook;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;

import router.AppRouter;
import server.StubServer;

/** C11: sharing to a contact opens the address book, which lists the people the user follows. */
@RunWith(RobolectricTestRunner.class)
public class AddrBookShareTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10008");
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The texts the list shows: section headers and contact names, in order. */
    private static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            for (int id : new int[]{R.id.addr_header_tv, R.id.user_name}) {
                View v = holder.itemView.findViewById(id);
                if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void shareListsFollowedUsers() throws Exception {
        AppRouter.openAddrBookShare("会计基础", "今天复习了会计基础");
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);

        AddrBookActivity screen = Robolectric.buildActivity(AddrBookActivity.class, opened[0]).setup().get();
        RecyclerView list = screen.findViewById(R.id.m_recyclerView);
        await(() -> shown(list).contains("学员1"));
        List<String> texts = shown(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("群", "我的关注", "学员1", "学员2", "学员3")));
        // no loading dialog is left over the contacts once they are shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
    }
}
