package com.zenvetia.course.tellavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.ui.free.lectures.PostListFooterView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Json;
import server.Reply;

import server.Req;
import server.StubServer;

/**
 * Watch history: "my viewing records" (opened from the Mine tab) lists the student's study
 * records from the course server, one row per lesson with its name and how much was watched; a
 * record of a type this version cannot play is refused with the upgrade notice. A next page that
 * failed to load is asked again when the student taps the list's footer.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stopBackend() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    @Test
    public void historyListsTheStudentsRecords() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        MyTellaVanActivity screen = Robolectric.buildActivity(MyTellaVanActivity.class,
                new Intent(app, MyTellaVanActivity.class)).setup().get();
        PostRecyclerView list = screen.findViewById(R.id.historyRecyclerView);
        RecyclerView rows = list.getRefreshableView();
        waitFor(() -> firstName(rows) != null);
        assertEquals("名称1", firstName(rows).getText().toString());
        // the loading dialog shown while the records load is gone once they are listed
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        Req asked = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith("getStudyRecordsByStuId")) asked = r;
        assertEquals("101", String.valueOf(asked.params.get("stuId")));

        View row = rows.findViewHolderForAdapterPosition(rowOf(rows)).itemView;
        row.performClick();
        assertTrue(ShadowToast.showedToast("当前课程，该版本暂不支持，请升级至最新版"));
    }

    @Test
    public void aNextPageThatFailedIsAskedAgainFromTheFooter() throws InterruptedException {
        int[] nextPages = {0};
        StubServer.route("studyRecord/getStudyRecordsByStuId", r -> {
            if (r.integer("pageNo", 1) == 1) return Reply.rs(Json.parse("[{\"recordId\":101,\"videoType\":\"\",\"teachUnitName\":\"名称1\",\"teachUnitId\":101,\"studyProgress\":1.0,\"watchDate\":\"2026-12-14 10:00:00\",\"attendClassDate\":\"2026-12-14 10:00:00\"}]"));
            return ++nextPages[0] == 1 ? Reply.status(500, null) : Reply.rs(Json.arr());
        });
        UserPrefs.setUserId(app, "101");
        MyTellaVanActivity screen = Robolectric.buildActivity(MyTellaVanActivity.class,
                new Intent(app, MyTellaVanActivity.class)).setup().get();
        RecyclerView rows = ((PostRecyclerView) screen.findViewById(R.id.historyRecyclerView)).getRefreshableView();
        waitFor(() -> firstName(rows) != null && nextPages[0] == 1);
        waitFor(() -> footer(rows) != null && "点击加载更多".contentEquals(((TextView) footer(rows).findViewById(R.id.footer_postlist_tv_note)).getText()));

        footer(rows).getChildAt(0).performClick();
        waitFor(() -> nextPages[0] == 2);
    }

    /** On a phone's screen the records picked on the edit page (编辑, 全选, 删除 by touch) are deleted: the history opened again is empty. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void deletedRecordsStayDeleted() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        MyTellaVanActivity screen = Robolectric.buildActivity(MyTellaVanActivity.class,
                new Intent(app, MyTellaVanActivity.class)).setup().get();
        RecyclerView rows = ((PostRecyclerView) screen.findViewById(R.id.historyRecyclerView)).getRefreshableView();
        waitFor(() -> firstName(rows) != null);
        // the loaded list shows no empty block
        assertTrue(!screen.findViewById(R.id.emptyBtn).isShown());
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.btnRight));
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.chooseAll));
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.delete));
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("deleteStudyRecords")));

        MyTellaVanActivity again = Robolectric.buildActivity(MyTellaVanActivity.class,
                new Intent(app, MyTellaVanActivity.class)).setup().get();
        waitFor(() -> again.findViewById(R.id.historyRecyclerView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.emptyView).getVisibility());
    }

    /** On a phone's screen the history of a student without a course order (as the mine tab opens it) shows the records, not its empty block; its consult bar, 编辑, 全选 and 删除 take a finger's touch, and once the records are deleted its empty block's 添加老师 does. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theHistoryWithoutAnOrderIsUsedByTouch() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        MyTellaVanNoOrderActivity screen = Robolectric.buildActivity(MyTellaVanNoOrderActivity.class,
                new Intent(app, MyTellaVanNoOrderActivity.class)).setup().get();
        View edit = screen.findViewById(R.id.btnRight);
        waitFor(edit::isShown);
        assertTrue(!screen.findViewById(R.id.emptyView).isShown());
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.consult));
        assertEquals(WithoutWechatClickActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.touch(edit);
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.chooseAll));
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.delete));
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("deleteStudyRecords")));

        // opened again the history is empty, and its empty block's 添加老师 takes a finger's touch (no WeChat here)
        MyTellaVanNoOrderActivity again = Robolectric.buildActivity(MyTellaVanNoOrderActivity.class,
                new Intent(app, MyTellaVanNoOrderActivity.class)).setup().get();
        waitFor(() -> again.findViewById(R.id.emptyView).isShown());
        ShadowToast.reset();
        com.zenvetia.app.ScreenRunner.touch(again.findViewById(R.id.contact_teacher1));
        assertEquals("请安装微信后再试", ShadowToast.getTextOfLatestToast());
    }

    private static PostListFooterView footer(RecyclerView rows) {
        firstName(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof PostListFooterView) return (PostListFooterView) rows.getChildAt(i);
        }
        return null;
    }

    private static int rowOf(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).findViewById(R.id.video_name) != null) return rows.getChildAdapterPosition(rows.getChildAt(i));
        }
        return -1;
    }

    private static TextView firstName(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.video_name);
            if (name != null) return name;
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
