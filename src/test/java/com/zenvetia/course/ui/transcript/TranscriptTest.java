/*
 * Drives the transcript screen, the add-ticket form and the share page under Robolectric against a
 * local StubServer. setUp gives the server default routes, and single tests override them. Each
 * test builds an activity, then polls with await until the view tree or the server's log of
 * recorded requests shows the expected state. Tests that reroute getStuInfo put the default
 * student back in a finally block. The share tests first write the application into a private
 * static ARouter field by reflection, and only then press a share button.
 */
package com.zenvetia.course.ui.transcript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ui.ReportShareDialog;

import com.zenvetia.course.databinding.ActivityLayoutAdmissionTicketBinding;
import com.zenvetia.course.databinding.ActivityTranscriptBinding;
import com.zenvetia.course.databinding.ActivityTranscriptShareBinding;
import com.zenvetia.course.databinding.TscriptFragmentItemBinding;
import com.zenvetia.course.databinding.TscriptTicketItemBinding;
import com.zenvetia.course.entity.StuInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Json;
import server.Reply;
import server.StubServer;

/** The transcript lists the student's admission tickets and each ticket's scores; adding a ticket checks the form before it is saved. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptTest {
    /**
     * The Robolectric application. It builds intents, reports which activities were started and
     * reaches the shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The default getStuInfo payload. It holds one student with ticketFlag 1 and one package
     * (packageId 201, ordDetailId 301). Its ticket list holds a single ticket number, which the
     * tests expect on the first tab, in the score request and in the share intent.
     */
    private static Object student() {
        return Json.obj("ticketFlag", 1, "userName", "王小明", "certNo", "440101199001011234",
                "packageList", Json.arr(Json.obj("provinceId", 44, "provinceName", "广东", "packageId", 201,
                        "ordDetailId", 301, "packageName", "广东自考本科", "ticketIdFlag", 0, "pwdFlag", 0,
                        "ticketIdLength", 12, "packageTicketList", Json.arr("030112345678"))),
                "ticketList", Json.arr(Json.obj("packageId", 201, "ordDetailId", 301,
                        "packageTicketList", Json.arr("030112345678"))));
    }

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The transcript reads the student from this route, unless a test reroutes it before
        // building the activity.
        StubServer.route("info/app/getStuInfo", r -> Reply.rs(student()));
        // The ticketId of each request is echoed back, so each tab gets a reply for its own
        // ticket. Every ticket gets the same single current score row and an empty history.
        StubServer.route("exam/app/getScoreById", r -> Reply.rs(Json.obj("status", 1,
                "ticketId", r.str("ticketId"), "userName", "王小明", "packageId", 201,
                "currentScoreList", Json.arr(Json.obj("examName", "马克思主义基本原理", "score", "78")),
                "historyScoreList", Json.arr())));
        // Saving answers an empty object, because the form tests check only what was sent.
        StubServer.route("info/app/ticketCheckSave", r -> Reply.rs(Json.obj()));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls done up to 2400 times. Each round runs the due main-looper tasks, then sleeps 25 ms so
     * replies from other threads can arrive. That caps real waiting near 60 seconds (2400 × 25
     * ms), after which the final assertTrue fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Read anew each time: each load of the tickets rebuilds the tab views (the tab adapter answers POSITION_NONE). */
    private static String ticketOfFirstTab(ActivityTranscriptBinding page) {
        // Returns null while the strip has no views. Callers polling through await then keep
        // waiting instead of failing on a missing child.
        if (page.viewpagerTabTscript.getChildCount() == 0) return null;
        TscriptTicketItemBinding tab = DataBindingUtil.getBinding(page.viewpagerTabTscript.getChildAt(0));
        return tab.tscriptTicketNumber.getText().toString();
    }

    /**
     * Returns the first TranscriptFragment whose view exists. Fragments without a view are skipped
     * so the caller can take the binding, and null means none is ready yet.
     */
    private static Fragment scores(TranscriptActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TranscriptFragment && f.getView() != null) return f;
        }
        return null;
    }

    @Test
    public void aStudentWithoutACourseSeesTheNoticeWithNoLoadingDialogOverIt() throws Exception {
        // The reply is a bare object with rs -1 and no student data, which puts the screen in its
        // no-course state.
        StubServer.route("info/app/getStuInfo", r -> Json.obj("rs", -1, "rsdesp", ""));
        try {
            TranscriptActivity screen = Robolectric.buildActivity(TranscriptActivity.class).setup().get();
            // the not-VIP notice turns the white title dark
            TextView title = screen.findViewById(com.zenvetia.app.R.id.commonWhiteActionBarTitle);
            // The reply arrives asynchronously, so the test polls for the title colour rather than
            // reading it once.
            await(() -> title.getCurrentTextColor() == 0xFF323232);
            assertEquals(View.VISIBLE, screen.findViewById(com.zenvetia.app.R.id.noNetLayout).getVisibility());
            // Every dialog shown so far must be closed by the time the notice appears.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse("left showing: " + d, d.isShowing());
        } finally {
            StubServer.route("info/app/getStuInfo", r -> Reply.rs(student()));
        }
    }

    @Test
    public void transcriptShowsTicketAndScores() throws Exception {
        TranscriptActivity screen = Robolectric.buildActivity(TranscriptActivity.class).setup().get();
        // The first child of the content view is the data-bound root, so its binding gives typed
        // access to the tab strip and the pager.
        ActivityTranscriptBinding page = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Both the tabs and a scores fragment with a view must exist before either is read.
        await(() -> page.viewpagerTabTscript.getChildCount() > 0 && scores(screen) != null);
        await(() -> "030112345678".equals(ticketOfFirstTab(page)));

        TscriptFragmentItemBinding list = DataBindingUtil.getBinding(scores(screen).getView());
        // One row is expected because the score route returns one current score.
        await(() -> list.layout.layout.getChildCount() == 1);
        View row = list.layout.layout.getChildAt(0);
        assertEquals("马克思主义基本原理", ((TextView) row.findViewById(com.zenvetia.app.R.id.tscript_fgt_name)).getText().toString());
        assertEquals("78", ((TextView) row.findViewById(com.zenvetia.app.R.id.tscript_fgt_score)).getText().toString());
        // The first score request must name the first tab's ticket.
        assertEquals("030112345678", StubServer.requests().stream()
                .filter(q -> q.path.endsWith("exam/app/getScoreById")).findFirst().get().str("ticketId"));
    }

    @Test
    public void choosingTheSecondTicketMarksItsTabAndShowsItsScores() throws Exception {
        // Two tickets under one entry and no packages, so the strip should get exactly two tabs.
        StubServer.route("info/app/getStuInfo", r -> Reply.rs(Json.obj("ticketFlag", 1, "userName", "王小明",
                "certNo", "440101199001011234", "packageList", Json.arr(), "ticketList", Json.arr(Json.obj("packageId", 201,
                        "ordDetailId", 301, "packageTicketList", Json.arr("030112345678", "030187654321"))))));
        try {
            TranscriptActivity screen = Robolectric.buildActivity(TranscriptActivity.class).setup().get();
            ActivityTranscriptBinding page = DataBindingUtil.getBinding(
                    ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
            await(() -> page.viewpagerTabTscript.getChildCount() == 2);
            // The tab is selected on the strip itself. The idle lets the selection listeners run
            // before the checks.
            page.viewpagerTabTscript.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            TscriptTicketItemBinding tab = DataBindingUtil.getBinding(page.viewpagerTabTscript.getChildAt(1));
            assertEquals(View.VISIBLE, tab.tscriptIndicator.getVisibility());
            assertEquals(1, page.viewpagerContentTscript.getCurrentItem());
            // The second ticket's scores are fetched on selection, so a request with its ticketId
            // eventually appears in the log.
            await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("exam/app/getScoreById")
                    && "030187654321".equals(q.str("ticketId"))));
        } finally {
            StubServer.route("info/app/getStuInfo", r -> Reply.rs(student()));
        }
    }

    @Test
    public void addTicketChecksTheFormBeforeSaving() throws Exception {
        // The entity is parsed from the same JSON the server sends, so the form starts from the
        // default student's data.
        StuInfoEntity info = com.zenvetia.core.utils.JsonUtils.jsonToBean(Json.write(student()), StuInfoEntity.class);
        AdmissionTicketActivity screen = Robolectric.buildActivity(AdmissionTicketActivity.class,
                AdmissionTicketActivity.newIntent(app, info, 1)).setup().get();
        ActivityLayoutAdmissionTicketBinding form = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Lets the form's initial bindings settle before its fields are edited.
        shadowOf(Looper.getMainLooper()).idle();
        // the name is required: nothing is sent and its tip shows
        form.getVmodel().userName.set("");
        shadowOf(Looper.getMainLooper()).idle();
        // onConfirm is called on the view model directly, with the root view as its argument.
        form.getVmodel().onConfirm(form.getRoot());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, form.tipsUsername.getVisibility());
        assertEquals("请填写姓名。", form.tipsUsername.getText().toString());
        assertFalse(StubServer.requests().stream().anyMatch(q -> q.path.endsWith("ticketCheckSave")));

        // typing a name fills the view model (two-way) and hides the tip; confirm then saves the ticket
        EditText name = (EditText) ((android.view.ViewGroup) form.getRoot()).getChildAt(4);
        name.setText("王小明");
        shadowOf(Looper.getMainLooper()).idle();
        // Two-way binding carries the typed text into userName.
        assertEquals("王小明", form.getVmodel().userName.get());
        assertEquals(View.GONE, form.tipsUsername.getVisibility());
        form.getVmodel().onConfirm(form.getRoot());
        // The save is asynchronous, so the request log is polled.
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("ticketCheckSave")));
        server.Req saved = StubServer.requests().stream().filter(q -> q.path.endsWith("ticketCheckSave")).findFirst().get();
        assertEquals("王小明", saved.str("userName"));
        // The certificate number comes from the entity, since it was never typed.
        assertEquals("440101199001011234", saved.str("certNo"));
    }

    @Test
    public void addTicketOpensForAStudentWithoutPackages() throws Exception {
        // Empty package and ticket lists. The form must still open and take the name from the
        // entity.
        StuInfoEntity info = com.zenvetia.core.utils.JsonUtils.jsonToBean(Json.write(Json.obj("ticketFlag", 1, "userName", "王小明",
                "certNo", "440101199001011234", "packageList", Json.arr(), "ticketList", Json.arr())), StuInfoEntity.class);
        AdmissionTicketActivity screen = Robolectric.buildActivity(AdmissionTicketActivity.class,
                AdmissionTicketActivity.newIntent(app, info, 1)).setup().get();
        ActivityLayoutAdmissionTicketBinding form = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王小明", form.getVmodel().userName.get());
    }

    private static String texts(View v) {
        return texts(v, false);
    }

    /** The texts under v, or (shownOnly) those of its shown views. */
    private static String texts(View v, boolean shownOnly) {
        // A TextView is treated as a leaf. Its text gets a "|" appended, so contains("X|") matches
        // only a text that ends with X. For example, two labels A and B give "A|B|". With
        // shownOnly set, a hidden TextView gives "".
        if (v instanceof TextView) return !shownOnly || v.isShown() ? ((TextView) v).getText() + "|" : "";
        StringBuilder out = new StringBuilder();
        // A view that is not a group skips the loop and yields an empty string.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) v).getChildAt(i), shownOnly));
        }
        return out.toString();
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given text exactly. It
     * returns null when none matches.
     */
    private static View shown(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shown(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A ticket added from the transcript for the package the student bought is kept: the transcript opened again lists it, and its
     * share page names the student so.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void anAddedTicketIsListed() throws Exception {
        // the stand-in's own answers instead of this class's
        StubServer.stop();
        StubServer.start(0);
        // The user id matches the stuId of the order seeded below, so that order belongs to the
        // student who opens the transcript.
        com.zenvetia.core.utils.UserPrefs.setUserId(app, "7307");
        // Seeds one order whose orderDetailId, 12023, is later expected as the saved ticket's
        // packageId, and whose itemTitle is expected on the form.
        server.Store.list("orders").add(Json.obj("orderNumber", "ZO7307", "stuId", "7307", "itemTitle", "2027自考本科·汉语言文学",
                "paymentStatus", "UNPAID", "orderDetailId", 12023));
        StubServer.markPaid("ZO7307");
        try {
            addTicketToTheBoughtPackage();
        } finally {
            // The id is removed even when the test fails, so later tests do not start with this
            // user.
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(app).remove("userId");
        }
    }

    private void addTicketToTheBoughtPackage() throws Exception {
        TranscriptActivity first = Robolectric.buildActivity(TranscriptActivity.class).setup().get();
        ActivityTranscriptBinding empty = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0));
        // Waits until the student info is loaded and the add link is shown.
        await(() -> empty.getVmodel().modelStuInfo != null && empty.addtext.isShown());
        com.zenvetia.app.ScreenRunner.touch(empty.addtext);
        // Tapping only records the intent. The form is then built from that same intent, so it
        // receives exactly what the transcript passed.
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(AdmissionTicketActivity.class.getName(), add.getComponent().getClassName());

        AdmissionTicketActivity screen = Robolectric.buildActivity(AdmissionTicketActivity.class, add).setup().get();
        ActivityLayoutAdmissionTicketBinding form = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        // the form's package is the one bought
        assertTrue(texts(form.getRoot()), texts(form.getRoot()).contains("2027自考本科·汉语言文学|"));
        // The fields are set through the view model, not through the edit views.
        form.getVmodel().userName.set("王小明");
        form.getVmodel().ticketId.set("030112345678");
        form.getVmodel().certNo.set("440101199001011234");
        shadowOf(Looper.getMainLooper()).idle();
        // a new ticket's form offers 确认 alone, neither 删除准考证 nor 确认提交
        assertFalse(texts(form.getRoot(), true), texts(form.getRoot(), true).contains("删除准考证|") || texts(form.getRoot(), true).contains("确认提交|"));
        com.zenvetia.app.ScreenRunner.touch(shown(form.getRoot(), "确认"));
        // The form finishes itself after a successful save.
        await(screen::isFinishing);
        // The packageId sent is the seeded order's orderDetailId, 12023.
        assertEquals("12023", StubServer.requests().stream().filter(q -> q.path.endsWith("ticketCheckSave")).findFirst().get().str("packageId"));

        // A new transcript loads the student info again, now with the saved ticket as its only
        // tab.
        TranscriptActivity again = Robolectric.buildActivity(TranscriptActivity.class).setup().get();
        ActivityTranscriptBinding page = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> page.viewpagerTabTscript.getChildCount() == 1);
        await(() -> "030112345678".equals(ticketOfFirstTab(page)));

        // its share page names the student as the ticket was saved
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        await(() -> page.toolbarTscript.flShare.isShown());
        com.zenvetia.app.ScreenRunner.touch(page.toolbarTscript.flShare);
        // A one-slot array lets the lambda keep the intent it finds.
        Intent[] started = new Intent[1];
        await(() -> {
            // Drains every started intent and keeps the last one that opens the share page,
            // skipping any other activities started on the way.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (TranscriptShareActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        });
        TranscriptShareActivity share = Robolectric.buildActivity(TranscriptShareActivity.class, started[0]).setup().get();
        ActivityTranscriptShareBinding shown = ActivityTranscriptShareBinding.bind(
                ((android.view.ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> "王小明".contentEquals(shown.tvUserName.getText()));
        // its back arrow takes a finger
        com.zenvetia.app.ScreenRunner.touch(shown.ivBack);
        // The back arrow finishes the share page.
        assertTrue(share.isFinishing());
    }

    @Test
    public void shareShowsTheTicketScoresAndOffersThePicture() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // Rank info supplies the exercise count the share page shows, which is questionCount 560.
        StubServer.route("info/app/getUserRankInfo", r -> Reply.rs(Json.obj("attendCount", 12, "attendTime", 340, "questionCount", 560)));
        TranscriptActivity screen = Robolectric.buildActivity(TranscriptActivity.class).setup().get();
        ActivityTranscriptBinding page = DataBindingUtil.getBinding(
                ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> page.viewpagerTabTscript.getChildCount() > 0);
        await(() -> "030112345678".equals(ticketOfFirstTab(page)));

        // the bar's share button opens the share page of the ticket shown
        page.toolbarTscript.flShare.performClick();
        Intent[] started = new Intent[1];
        await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (TranscriptShareActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            }
            return started[0] != null;
        });
        // The share intent carries the shown ticket's packageId 201 and its ticket number.
        assertEquals(201, started[0].getIntExtra("packageId", 0));
        assertEquals("030112345678", started[0].getStringExtra("ticketId"));
        TranscriptShareActivity share = Robolectric.buildActivity(TranscriptShareActivity.class, started[0]).setup().get();
        ActivityTranscriptShareBinding shown = ActivityTranscriptShareBinding.bind(
                ((android.view.ViewGroup) share.findViewById(android.R.id.content)).getChildAt(0));
        // Waits for both the name and the count, since the page fills them in asynchronously.
        await(() -> "王小明".contentEquals(shown.tvUserName.getText()) && "560".contentEquals(shown.tvExerciseCount.getText()));
        assertEquals(1, shown.ryGradeList.getAdapter().getItemCount());
        // The adapter can report its row before the RecyclerView lays it out, so the child count
        // is awaited separately.
        await(() -> shown.ryGradeList.getChildCount() == 1);
        View row = shown.ryGradeList.getChildAt(0);
        assertEquals("马克思主义基本原理", ((TextView) row.findViewById(com.zenvetia.app.R.id.tv_course_name)).getText().toString());
        assertEquals("78", ((TextView) row.findViewById(com.zenvetia.app.R.id.tv_course_comment)).getText().toString());
        assertEquals(View.VISIBLE, shown.scrollviewShare.getVisibility());
        // No dialog may still be showing once the page has loaded its data.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse("left showing: " + d, d.isShowing());

        // sharing offers the page as a picture
        shown.btnShare.performClick();
        // Advances the looper clock by 500 ms, so work the share button posts with a delay runs
        // before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The logo view is hidden once the share dialog is up.
        assertEquals(View.GONE, shown.rlLogo.getVisibility());
    }
}
