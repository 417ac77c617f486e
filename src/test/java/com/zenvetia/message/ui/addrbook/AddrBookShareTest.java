/*
 * Covers sharing to a contact through the address book for user 10008, against the local HTTP
 * server and, in one test, the IM server. setUp starts the HTTP server, repoints ARouter's static
 * context at this Application and sets the user id; tearDown clears the user id and the saved
 * groups, then stops IM. Tests seed follows in Store, open the share through AppRouter, catch the
 * started intent with await, build the activity from it, and read its texts via shown. One test
 * signs IM in through the IM callback so the user's groups are fetched and saved, then shares to a
 * group and checks the IM history. Another opens the interested-users page on a phone-sized screen
 * and checks its layout.
 */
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

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.message.ImTestSupport;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.router.messageservice.IMCallback;

import router.AppRouter;
import router.Router;
import server.Json;
import server.Store;
import server.StubServer;

/** Sharing to a contact opens the address book, which lists the people the user follows and the user's groups; a share sent to a group reaches it. */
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
    public void tearDown() throws Exception {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        // Groups saved during the IM login persist in the database, so they are deleted to keep
        // other tests from listing them.
        DaoUtil.getDaoSession(RuntimeEnvironment.getApplication()).getGroupEntityDao().deleteAll();
        ImTestSupport.stopIm();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Advancing the looper clock in 50 ms steps also runs delayed posts, such as a loading
            // dialog's dismissal.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The texts the list shows: section headers and contact names, in order. */
    private static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets a newly created holder of its own view type, so section headers
            // and contacts are both read without the list laying them out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // A holder may carry a header text, a contact name, or neither; only TextViews are
            // read, so other item types add nothing.
            for (int id : new int[]{R.id.addr_header_tv, R.id.user_name}) {
                View v = holder.itemView.findViewById(id);
                if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void shareListsFollowedUsers() throws Exception {
        // the student follows two classmates
        Store.list("follows").add(Json.obj("userId", 10008, "attentUserId", 10002));
        Store.list("follows").add(Json.obj("userId", 10008, "attentUserId", 10003));
        // The share carries a title and its content, and the router starts the address book
        // asynchronously.
        AppRouter.openAddrBookShare("会计基础", "今天复习了会计基础");
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);

        AddrBookActivity screen = Robolectric.buildActivity(AddrBookActivity.class, opened[0]).setup().get();
        RecyclerView list = screen.findViewById(R.id.m_recyclerView);
        // Waits for a followed user's name, which appears only after the follows come back from
        // the server.
        await(() -> shown(list).contains("学员0002"));
        List<String> texts = shown(list);
        // The failure message prints the whole list, so a miss shows what was actually listed.
        assertTrue(texts.toString(), texts.containsAll(List.of("群", "我的关注", "学员0002", "学员0003")));
        // no loading dialog is left over the contacts once they are shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
    }

    @Test
    public void theGroupsFetchedAtSignInAreOffered() throws Exception {
        ImTestSupport.startIm();
        // The manager gets the Application before the IM callback below, which starts the IM
        // login.
        SimpleImManager.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // the sign-in hands the account's IM id on (LoginPresenter): the manual IM login fetches the user's groups (myGroups)
        ((IMCallback) Router.getInstance().build("/message/IMCallbackImpl").navigation()).onProgress(910001, 10001, "13800000001", 1);
        // Polls until group 201 is in the database, since the address book offers the groups saved
        // there.
        ImTestSupport.await(() -> IMDBHelper.getAvailableGroupsFromDB(RuntimeEnvironment.getApplication()).stream().anyMatch(g -> g.getGroupId() == 201));

        AppRouter.openAddrBookShare("会计基础", "今天复习了会计基础");
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        AddrBookActivity screen = Robolectric.buildActivity(AddrBookActivity.class, opened[0]).setup().get();
        RecyclerView list = screen.findViewById(R.id.m_recyclerView);
        await(() -> shown(list).contains("学员1"));
        List<String> texts = shown(list);
        // The group's name must come right after the groups header, so the fetched group is the
        // first entry of that section.
        assertTrue(texts.toString(), texts.indexOf("学习群") == texts.indexOf("群") + 1);

        // a tap on the group asks its state and offers to send the share there; sent, the group's chat on the IM server has it
        View row = null;
        // Only laid-out children whose name view is shown are candidates, and the loop stops at
        // the first match.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.user_name);
            if (name != null && name.isShown() && "学习群".contentEquals(name.getText())) row = list.getChildAt(i);
        }
        // If no shown row carries the group's name, row is still null here and the click throws.
        row.performClick();
        // The dialog appears only after the group's state comes back, so the wait requires it to
        // be showing and to hold the send button.
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_send) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_send).performClick();
        // Sending finishes the address book; after that, the share text must be in account
        // 910001's history for group 201.
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertTrue(imserver.ImStore.history(910001, imserver.ImStore.GROUP, 201, 0, 0, 0).stream().anyMatch(m -> m.data.contains("今天复习了会计基础")));
    }

    /** On a phone the interested-users page (the address book's next page when it has nobody) lists the followed users under its title bar, with no empty tip left over them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theInterestedUsersStandUnderTheTitleBarWithNoEmptyTip() throws Exception {
        // Two follows are seeded so the page has at least two users to list.
        Store.list("follows").add(Json.obj("userId", 10008, "attentUserId", 10002));
        Store.list("follows").add(Json.obj("userId", 10008, "attentUserId", 10003));
        // The page is opened directly by its route, with the share content and a share type as
        // extras.
        Router.getInstance().build("/message/InterestedUserListActivity").withString("mShareContent", "今天复习了会计基础").withInt("mShareType", 10).navigation();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        org.robolectric.android.controller.ActivityController<InterestedUserListActivity> screen = Robolectric.buildActivity(InterestedUserListActivity.class, opened[0]).setup();
        InterestedUserListActivity page = screen.get();
        // The field's list is read once by reflection and then polled, which works only while the
        // page adds to that same list rather than replacing it.
        List<?> users = org.robolectric.util.ReflectionHelpers.getField(page, "friendList");
        await(() -> users.size() >= 2);
        assertTrue(users.size() >= 2);
        // Once users are listed, the empty tip must not be shown.
        assertTrue(!page.findViewById(R.id.txt_user_empty).isShown());
        View bar = page.findViewById(R.id.toolbar), list = page.findViewById(R.id.list_interested_user);
        // The bar must be shown with a nonzero height, and the list's top must not sit above the
        // bar's bottom on the phone-sized screen set by the qualifiers.
        assertTrue(bar.isShown() && bar.getHeight() > 0 && list.getTop() >= bar.getBottom());
        // The controller destroys the activity so it does not outlive this test.
        screen.destroy();
    }
}
