/*
 * Exercises the exam-plan screens against the stub server. setUp registers routes for the
 * introduction check, the optional subjects of a day, the class-time round groups and the update
 * call. Each test builds ExamPlanActivity for an order detail id, waits for data on the main
 * looper, then drives the province picker, the subject change screen or its class-time dialog. It
 * asserts what the screens show and what the update request carried. Two tests register a plan
 * route of their own. One test restarts the server so its plan comes from the server's order store
 * instead of these routes.
 */
package com.zenvetia.course.ui.vip.examplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import server.Json;
import server.Reply;
import server.StubServer;

/** The exam plan shows the province and the subjects per exam day; changing a subject picks a new one and its class times, which are posted. */
@RunWith(RobolectricTestRunner.class)
public class ExamPlanTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Both flags are answered with 0 for every request.
        StubServer.route("stuExamPlan/checkNeedExamCourseIntroduction", r ->
                Reply.rs(Json.obj("hasIntroduction", 0, "needIntroduction", 0)));
        // The reply echoes the request's ordDetailId, or 0 when absent. It offers two subjects:
        // 21, marked optional, and 22, marked not optional with an allotment note. Selecting the
        // first row therefore posts 21.
        StubServer.route("stuExamPlan/getOptionalExamCoursesWithLabels", r -> Reply.rs(Json.obj(
                "ordDetailId", r.integer("ordDetailId", 0), "examPlanId", 3, "examTime", "2027-04-10", "period", "am",
                "examArrList", Json.arr(
                        Json.obj("examArrId", 21, "subjectId", 302, "subjectName", "中国近代史纲要", "isOptional", 1, "allotDetail", "", "labelList", Json.arr()),
                        Json.obj("examArrId", 22, "subjectId", 303, "subjectName", "英语二", "isOptional", 0, "allotDetail", "已满", "labelList", Json.arr())))));
        // Unlike the other routes, this reply is built in full with rs 1 and resultMessage. Its
        // single round group holds rounds 7 and 8, which is why confirming it posts "7,8".
        StubServer.route("stuExamPlan/getExamArrRoundDetail", r -> Json.obj("rs", 1, "resultMessage", Json.obj(
                "totalSize", 1, "roundGroupList", Json.arr(Json.obj("isOptional", 1, "conflictDetail", "", "isSelect", false,
                        "roundGroup", Json.arr(Json.obj("roundId", 7, "roundType", "精讲", "roundStartDate", "2027-01-05", "roundEndDate", "2027-02-05"),
                                Json.obj("roundId", 8, "roundType", "串讲", "roundStartDate", "2027-03-01", "roundEndDate", "2027-03-20")))))));
        // The update answers with an empty success object, and its request is looked for in the
        // server log afterwards.
        StubServer.route("stuExamPlan/updateExamArrWithRound", r -> Reply.rs(Json.obj()));
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 2400 rounds of 25 ms real sleep, about 60 s, then fails with an assertion if the
        // condition still does not hold.
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static Dialog timesDialog() {
        // Picks the first showing dialog that contains the time list, skipping a loading dialog
        // that may be shown at the same time; returns null while there is none.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.rv_times) != null).findFirst().orElse(null);
    }

    private static View row(RecyclerView list, int position) {
        // Binds a fresh, unattached holder by calling onBindViewHolder directly, so any position
        // can be read without layout.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String province(Activity plan) {
        // Reads the province label on the plan screen, used both for polling and for asserting.
        return ((TextView) plan.findViewById(R.id.tv_province)).getText().toString();
    }

    /** A province picked from the picker's list (by its ids) is kept: the plan shows it, and shows it again when opened anew. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void changedProvinceIsKept() throws Exception {
        // The same intent is reused later to open the plan anew.
        Intent open = ExamPlanActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 5002L);
        Activity plan = Robolectric.buildActivity(ExamPlanActivity.class, open).setup().get();
        // Waits for the province first loaded for this order before anything is changed.
        await(() -> "北京市".equals(province(plan)));
        plan.findViewById(R.id.btn_change).performClick();
        // The change button first shows a confirmation dialog; its right button leads on to the
        // picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.base_right_btn).performClick();
        // The picker is started for a result; the record is kept so its intent can build the
        // picker and later route the result back.
        ShadowActivity.IntentForResult pick = shadowOf(plan).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ExamPlanLocationActivity.class, pick.intent).setup().get();
        RecyclerView provinces = picker.findViewById(R.id.rvLocation);
        // on a phone's screen the letter strip beside the list takes a finger and moves the list to a later letter
        shadowOf(Looper.getMainLooper()).idle();
        com.zenvetia.app.ScreenRunner.touch(picker.findViewById(R.id.quickIndexView));
        // A first visible position above 1 shows that the touch scrolled the list.
        await(() -> ((androidx.recyclerview.widget.LinearLayoutManager) provinces.getLayoutManager()).findFirstVisibleItemPosition() > 1);
        // the list ends with group Z: 浙江省
        View zhejiang = row(provinces, provinces.getAdapter().getItemCount() - 1);
        assertEquals("浙江省", ((TextView) zhejiang.findViewById(R.id.tv_city_name)).getText().toString());
        zhejiang.findViewById(R.id.tv_city_name).performClick();
        // Picking a province asks for confirmation again; the right button accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.base_right_btn).performClick();
        // The picker's result code and intent are handed to the plan as its activity result, since
        // the two activities were built separately.
        shadowOf(plan).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(() -> "浙江省".equals(province(plan)));
        // A new plan instance from the same intent must also show the picked province, so the
        // change outlived the first screen.
        Activity again = Robolectric.buildActivity(ExamPlanActivity.class, open).setup().get();
        await(() -> "浙江省".equals(province(again)));
        // the picker's title bar names it, and its back arrow takes a finger and leaves the page
        Activity another = Robolectric.buildActivity(ExamPlanLocationActivity.class, pick.intent).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(another);
        assertEquals("选择省份", ((TextView) another.findViewById(R.id.actionbarTitle)).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(another.findViewById(R.id.actionbarButtonBack));
        assertTrue(another.isFinishing());
    }

    @Test
    public void changeSubjectAndClassTimes() throws Exception {
        // A change limit of -1 is meant to skip any confirmation. The plan has one exam day whose
        // morning subject, 301, is changeable.
        StubServer.route("stuExamPlan/getStuExamArrDetailV2", r -> Reply.rs(Json.obj(
                "provinceId", 44, "provinceName", "广东", "provinceModifiableNumber", 2, "courseModifiableNumber", -1,
                "examSubjectArrangeDTOs", Json.arr(Json.obj("examArrId", 11, "examTime", "2027-04-10",
                        "examTimeShowContent", "4月考期", "subjectArrangeDTOs", Json.arr(Json.obj("period", "am",
                                "subjectId", 301, "subjectName", "马克思主义基本原理", "isChangeable", 1, "reason", "", "title", "")))))));
        Activity plan = Robolectric.buildActivity(ExamPlanActivity.class,
                ExamPlanActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 5001L)).setup().get();
        RecyclerView days = plan.findViewById(R.id.rv_exam_plan);
        // Exactly one day is expected from the route's single entry.
        await(() -> days.getAdapter().getItemCount() == 1);
        assertEquals("广东", ((TextView) plan.findViewById(R.id.tv_province)).getText().toString());
        View day = row(days, 0);
        assertEquals("马克思主义基本原理", ((TextView) day.findViewById(R.id.tv_am_subject_name)).getText().toString());
        // no limit on changes (-1): the change screen opens at once with the chosen half-day
        day.findViewById(R.id.btn_am_change).performClick();
        // No dialog comes first here, so the next started activity is already the change screen.
        Intent change = shadowOf(plan).getNextStartedActivity();
        assertEquals(ExamPlanChangeActivity.class.getName(), change.getComponent().getClassName());
        // The order detail id given to the plan, 5001, is carried through to the change screen.
        assertEquals(5001L, change.getLongExtra("ordDetailId", 0));
        assertEquals("am", change.getStringExtra("period"));

        Activity changeScreen = Robolectric.buildActivity(ExamPlanChangeActivity.class, change).setup().get();
        RecyclerView subjects = changeScreen.findViewById(R.id.rv_change);
        // The two rows come from the optional-subjects route registered in setUp.
        await(() -> subjects.getAdapter().getItemCount() == 2);
        // The first row is subject 21, the one the update must name.
        row(subjects, 0).findViewById(R.id.btn_select).performClick();
        // the loading dialog may show too: the class-time dialog is the one with the time list
        await(() -> timesDialog() != null);
        Dialog times = timesDialog();
        RecyclerView groups = times.findViewById(R.id.rv_times);
        assertEquals(1, groups.getAdapter().getItemCount());
        // A click on the only group row selects it, so the confirm button posts that group's
        // rounds.
        row(groups, 0).performClick();
        times.findViewById(R.id.tv_time_confirm).performClick();
        // The update is observed only as a request reaching the server.
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("updateExamArrWithRound")));
        server.Req posted = StubServer.requests().stream().filter(q -> q.path.endsWith("updateExamArrWithRound")).findFirst().get();
        assertEquals("7,8", posted.str("chooseRoundIds"));
        assertEquals("21", posted.str("chooseExamArrId"));
        // Only presence is checked; the value comes from the screen's own state.
        assertNotNull(posted.str("ordDetailId"));
    }

    /** A day without subjects, shown in a row that showed another day's subject, offers none of that subject. */
    @Test
    public void aDayWithoutSubjectsKeepsNoneFromARecycledRow() throws Exception {
        // The second day, 12, has an empty subject list, which is the case the rebinding must
        // clear.
        StubServer.route("stuExamPlan/getStuExamArrDetailV2", r -> Reply.rs(Json.obj(
                "provinceId", 44, "provinceName", "广东", "provinceModifiableNumber", 2, "courseModifiableNumber", -1,
                "examSubjectArrangeDTOs", Json.arr(
                        Json.obj("examArrId", 11, "examTime", "2027-04-10", "examTimeShowContent", "4月考期", "subjectArrangeDTOs",
                                Json.arr(Json.obj("period", "am", "subjectId", 301, "subjectName", "马克思主义基本原理", "isChangeable", 1, "reason", "", "title", ""))),
                        Json.obj("examArrId", 12, "examTime", "2027-04-11", "examTimeShowContent", "4月考期", "subjectArrangeDTOs", Json.arr())))));
        Activity plan = Robolectric.buildActivity(ExamPlanActivity.class,
                ExamPlanActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 5001L)).setup().get();
        RecyclerView days = plan.findViewById(R.id.rv_exam_plan);
        await(() -> days.getAdapter().getItemCount() == 2);
        RecyclerView.Adapter adapter = days.getAdapter();
        // One holder is bound first to the day with a subject and then to the empty day, just as a
        // recycled row would be.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(days, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        // the row scrolled off is reused for the second day
        adapter.onBindViewHolder(holder, 1);
        // The subject name left from the first binding must be hidden.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_am_subject_name).getVisibility());
        holder.itemView.findViewById(R.id.btn_am_change).performClick();
        // Pressing change on the empty day must start no activity at all.
        assertNull(shadowOf(plan).getNextStartedActivity());
    }

    /**
     * The plan of a package bought (汉语言文学) sits its own subjects, and a half-day's subject changed for another the exam day
     * offers is kept: the plan shows the new subject when opened anew.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aChangedSubjectIsKept() throws Exception {
        // the stand-in's own plan and subjects instead of this class's
        StubServer.stop();
        // Restarted so that this plan comes from the server's order store rather than from the
        // routes registered above.
        StubServer.start(0);
        // An unpaid order for order detail 7306 is added to the server's store and then marked
        // paid. The plan opened below uses the same id.
        server.Store.list("orders").add(Json.obj("orderNumber", "ZO7306", "stuId", "7306", "itemTitle", "2027自考本科·汉语言文学",
                "paymentStatus", "UNPAID", "orderDetailId", 7306));
        StubServer.markPaid("ZO7306");
        Intent open = ExamPlanActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 7306L);
        Activity plan = Robolectric.buildActivity(ExamPlanActivity.class, open).setup().get();
        RecyclerView days = plan.findViewById(R.id.rv_exam_plan);
        await(() -> days.getAdapter().getItemCount() == 1);
        View day = row(days, 0);
        // The morning and afternoon subjects are the ones the server holds for this order.
        assertEquals("美学", ((TextView) day.findViewById(R.id.tv_am_subject_name)).getText().toString());
        assertEquals("文学概论（一）", ((TextView) day.findViewById(R.id.tv_pm_subject_name)).getText().toString());
        day.findViewById(R.id.btn_am_change).performClick();
        // Here a confirmation dialog comes first, and its right button leads on to the change
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.base_right_btn).performClick();
        Activity changeScreen = Robolectric.buildActivity(ExamPlanChangeActivity.class, shadowOf(plan).getNextStartedActivity()).setup().get();
        RecyclerView subjects = changeScreen.findViewById(R.id.rv_change);
        await(() -> subjects.getAdapter().getItemCount() == 2);
        // The first subject offered for that half-day is the one chosen.
        View other = row(subjects, 0);
        assertEquals("中国古代文学史（一）", ((TextView) other.findViewById(R.id.tv_subject_name)).getText().toString());
        other.findViewById(R.id.btn_select).performClick();
        await(() -> timesDialog() != null);
        Dialog times = timesDialog();
        // Choosing the first class-time group and confirming it sends the update.
        row(times.findViewById(R.id.rv_times), 0).performClick();
        times.findViewById(R.id.tv_time_confirm).performClick();
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("updateExamArrWithRound")));

        // A new plan instance must show the chosen subject. The wait rebinds the row on each poll
        // until the reloaded data shows it.
        Activity again = Robolectric.buildActivity(ExamPlanActivity.class, open).setup().get();
        RecyclerView daysAgain = again.findViewById(R.id.rv_exam_plan);
        await(() -> daysAgain.getAdapter().getItemCount() == 1
                && "中国古代文学史（一）".equals(((TextView) row(daysAgain, 0).findViewById(R.id.tv_am_subject_name)).getText().toString()));
    }
}
