/*
 * Robolectric tests of the live room list screen against a local stub server that serves two
 * rooms, one on air and one coming. Each test builds RoomListActivity, waits through liveList for
 * its LiveListFragment to show both rows, then touches rows or buttons and checks requests the
 * server saw, dialogs, toasts or started activities. Network replies come back on other threads,
 * so every wait goes through await, which alternately runs the main looper and sleeps. setUp signs
 * in a user id and installs the list route; tearDown removes the prefs the tests write and stops
 * the server.
 */
package com.zenvetia.app.ui.live.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ItemRoomListNormalBinding;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.video.newVideo.ZenvetiaLiveProPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.Json;
import server.Reply;
import server.StubServer;

/** The live room list shows the rooms on air and the coming ones; subscribing to a coming live is kept, and the list then shows it subscribed. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomListTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10017");
        // Only a request whose "type" is 1, or that has no "type", gets rooms: 501 with liveStatus
        // 2 and 502 with liveStatus 1 and a countdown. Any other type gets an empty dataList.
        // liveList waits for exactly these two rows.
        StubServer.route("api/v3/adPlan/getLiveList", r -> Reply.flag(Json.obj("dataList", r.integer("type", 1) == 1
                ? Json.arr(Json.obj("id", 501, "videoTitle", "马原串讲", "teacherName", "王老师", "liveStatus", 2, "liveTimeStr", "正在直播"),
                        Json.obj("id", 502, "videoTitle", "英语二真题精讲", "teacherName", "李老师", "liveStatus", 1, "liveTimeStr", "12月20日 19:00", "countdown", 86400))
                : Json.arr())));
    }

    @After
    public void tearDown() {
        // The account and password are written only by anOnAirRoomOpensWithItsTeacherButton;
        // removing them here, with the logged-in flag, keeps them from reaching the next test.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_account");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_password");
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), false);
        StubServer.stop();
    }

    /**
     * Up to 2400 rounds of 25 ms, about a minute. Idling the main looper runs callbacks that
     * background replies have posted, and sleeping gives those threads real time. The final assert
     * turns a timeout into a failure instead of a hang.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView liveList(FragmentActivity screen) throws InterruptedException {
        // The fragment is added and inflated after setup returns, so a view-less or missing
        // fragment is waited for first.
        await(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveListFragment && f.getView() != null));
        Fragment page = screen.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LiveListFragment).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // The adapter is set and filled after the reply arrives; a count other than 2 keeps
        // waiting until await fails.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder outside the list's layout, so a row's binding can be read
        // even when the list has not laid that position out. The holder is never attached to the
        // RecyclerView. The raw Adapter type is why the unchecked warning is suppressed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * On a phone's screen, by touch: 预约 on a coming live's row (with the phone's notifications off, the tips dialog then
     * reads top-down: its title with ✕ at its right, its text, 开启通知; ✕ closes it), then the subscribed row itself.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void subscribeToAComingLive() throws Exception {
        // With notifications off, subscribing is followed by the notification tips dialog that the
        // rest of the test measures.
        org.robolectric.Shadows.shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        FragmentActivity screen = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        RecyclerView list = liveList(screen);
        // on air, then coming (not subscribed yet)
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(1, list.getAdapter().getItemViewType(1));
        // A holder exists only once the list has laid the row out, and touch needs a real
        // on-screen view to hit.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        ItemRoomListNormalBinding coming = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("英语二真题精讲", coming.titleView.getText().toString());
        assertEquals("预约", coming.actionButton.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(coming.actionButton);
        // The saved liveId must be 502, the coming room's id from setUp's route.
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("saveLiveSubscribeInfo") && "502".equals(q.str("liveId"))));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // One more idle lets the dialog's window finish layout before positions and heights are
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.zenvetia.app.ScreenRunner.assertTextsApart(tips.getWindow().getDecorView());
        TextView tipsTitle = tips.findViewById(R.id.tvTitle), tipsText = tips.findViewById(R.id.tvContent), open = tips.findViewById(R.id.openNotification);
        android.view.View close = tips.findViewById(R.id.ivClose);
        // getLocationOnScreen fills each array as {x, y} in pixels.
        int[] titleAt = new int[2], textAt = new int[2], openAt = new int[2], closeAt = new int[2];
        tipsTitle.getLocationOnScreen(titleAt);
        tipsText.getLocationOnScreen(textAt);
        open.getLocationOnScreen(openAt);
        close.getLocationOnScreen(closeAt);
        // The text's top must be at or below the title's bottom edge.
        assertTrue("the text stands under the title", textAt[1] >= titleAt[1] + tipsTitle.getHeight());
        // Besides its place, the button must be at least 48 dp tall in pixels; at a density of 2
        // that is 96 px.
        assertTrue("开启通知 stands under the text", openAt[1] >= textAt[1] + tipsText.getHeight() && open.getHeight() >= 48 * open.getResources().getDisplayMetrics().density);
        // The close icon's top must lie above the title's bottom, so they share a band, and its
        // left edge must be at or beyond the title's right edge.
        assertTrue("✕ stands at the title's right", closeAt[1] < titleAt[1] + tipsTitle.getHeight() && closeAt[0] >= titleAt[0] + tipsTitle.getWidth());
        assertEquals("开启通知", open.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(close);
        assertTrue(!tips.isShowing());

        // opened again, the list shows the coming live as subscribed
        FragmentActivity again = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        // A new activity instance loads the list again from the same route.
        RecyclerView list2 = liveList(again);
        // The row can change to type 2 after the first load, so the type is waited for rather than
        // read once.
        await(() -> list2.getAdapter().getItemViewType(1) == 2);
        // The binding from row is held as a general binding type, so its subscribeButton field is
        // read by reflection rather than through a cast.
        assertEquals("已预约", org.robolectric.util.ReflectionHelpers.<TextView>getField(DataBindingUtil.getBinding(row(list2, 1)), "subscribeButton").getText().toString());
        // the row itself (not its 已预约 button) takes a touch: the live has not begun
        await(() -> list2.findViewHolderForAdapterPosition(1) != null && DataBindingUtil.getBinding(list2.findViewHolderForAdapterPosition(1).itemView) instanceof com.zenvetia.app.databinding.ItemRoomListSubscribedBinding);
        com.zenvetia.app.ScreenRunner.touch(list2.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("直播还未开始", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Turned after a subscription, the list neither saves it again nor shows the notification tips again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTurnedListDoesNotSubscribeAgain() throws Exception {
        org.robolectric.Shadows.shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The controller is kept so a configuration change can be applied to this same activity
        // later.
        org.robolectric.android.controller.ActivityController<RoomListActivity> screen = Robolectric.buildActivity(RoomListActivity.class).setup();
        RecyclerView list = liveList(screen.get());
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        com.zenvetia.app.ScreenRunner.touch(DataBindingUtil.<ItemRoomListNormalBinding>getBinding(list.findViewHolderForAdapterPosition(1).itemView).actionButton);
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.zenvetia.app.ScreenRunner.touch(tips.findViewById(R.id.ivClose));
        // the save goes out on the client's own thread
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("saveLiveSubscribeInfo")));
        long saves = StubServer.requests().stream().filter(q -> q.path.endsWith("saveLiveSubscribeInfo")).count();
        // The tips dialog was closed before counting, so exactly one save is expected from the
        // single touch.
        assertEquals(1, saves);

        // Copies the current configuration and changes only its orientation.
        android.content.res.Configuration turned = new android.content.res.Configuration(screen.get().getResources().getConfiguration());
        turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        screen.configurationChange(turned);
        // The change may replace the activity, so the list is waited for again on whatever
        // screen.get() now returns.
        liveList(screen.get());
        shadowOf(Looper.getMainLooper()).idle();
        // The count must match the one taken before turning.
        assertEquals(saves, StubServer.requests().stream().filter(q -> q.path.endsWith("saveLiveSubscribeInfo")).count());
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Passes when no newer dialog was created, or a newer one is not showing.
        assertTrue("the tips show again", shown == tips || !shown.isShowing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void anOnAirRoomOpensWithItsTeacherButton() throws Exception {
        // the stand-in's own rooms instead of this class's
        StubServer.stop();
        // Restarting the server before use keeps this test's list from coming from the route setUp
        // installed.
        StubServer.start(0);
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // the live room is for signed-in students
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
        FragmentActivity screen = Robolectric.buildActivity(RoomListActivity.class).setup().get();
        RecyclerView list = liveList(screen);
        assertEquals(0, list.getAdapter().getItemViewType(0));
        View onAir = row(list, 0);
        // A row built by row has not gone through a frame, so its pending binding updates are
        // applied before the click.
        DataBindingUtil.getBinding(onAir).executePendingBindings();
        onAir.performClick();
        Intent opened = null;
        // Polls up to 200 rounds of 25 ms. Each round drains every started intent and keeps the
        // first one that targets the live play activity; others are discarded.
        for (int i = 0; i < 200 && opened == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            for (Intent next; opened == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (ZenvetiaLiveProPlayActivity.class.getName().equals(next.getComponent().getClassName())) opened = next;
            }
        }
        assertTrue(opened != null);
        // Built from the captured intent, the play activity receives the extras the list put on
        // it.
        ZenvetiaLiveProPlayActivity room = Robolectric.buildActivity(ZenvetiaLiveProPlayActivity.class, opened).setup().get();
        TextView button = room.findViewById(com.zenvetia.course.R.id.add_teacher);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("加老师领资料", button.getText().toString());
        // a finger on it asks for WeChat to open the teacher's mini program
        com.zenvetia.app.ScreenRunner.touch(button);
        // No WeChat app is installed under Robolectric, so the touch ends in the not-installed tip
        // toast.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(room.getString(com.zenvetia.course.R.string.core_not_install_wechat_tips)));
    }
}
