package com.zenvetia.course.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.video.BaiJiaPointVideoActivity;
import com.zenvetia.course.ui.video.GenseePointVideoActivity;
import com.zenvetia.course.ui.video.ZalreRexPointVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * A VIP package's course tab, opened with the extras the package list puts: it lists the
 * package's modules, unfolds the current one with its lessons, and a tapped finished lesson opens
 * the replay screen of its provider, the BaiJia one entering its lesson's room.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageLessonsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void stopBackend() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    @Test
    public void lessonsOfThePackageAreListedAndOpenTheirProvidersReplay() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CoursePackageEntity pkg = new CoursePackageEntity();
        pkg.setPackageId(7);
        pkg.setOrderDetailId(70);
        pkg.setPackageName("中级会计全程班");
        pkg.setTotalCount(6);
        Intent intent = new Intent(app, CoursePackageDetailActivity.class);
        intent.putExtra("packageDetail", pkg);
        intent.putExtra("isCoursePackageUpdated", true);
        CoursePackageDetailActivity screen = Robolectric.buildActivity(CoursePackageDetailActivity.class, intent).setup().get();

        ExpandableListView list = screen.findViewById(R.id.course_detail_explistview);
        ExpandableListAdapter lessons = list.getExpandableListAdapter();
        waitFor(() -> lessons.getGroupCount() == 2 && lessons.getChildrenCount(0) == 3);
        assertEquals("70", String.valueOf(find("getModuleTeachUnits.action").params.get("orderDetailId")));
        assertEquals("基础精讲", ((com.zenvetia.core.greendao.dao.ModuleEntity) lessons.getGroup(0)).getModuleName());

        list.performItemClick(null, 1, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZalreRexPointVideoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("711", String.valueOf(((CourseEntity) opened.getParcelableExtra("courseEntity")).getCourseId()));
        assertEquals("基础精讲", opened.getStringExtra("courseSubjectsName"));

        list.performItemClick(null, 2, 0);
        assertEquals(GenseePointVideoActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // the BaiJia replay enters the room its lesson names (the SDK stand-in has no playback service)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.performItemClick(null, 3, 0);
        Intent baijia = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaiJiaPointVideoActivity.class.getName(), baijia.getComponent().getClassName());
        Robolectric.buildActivity(BaiJiaPointVideoActivity.class, baijia).setup();
        waitFor(() -> ShadowToast.showedToast("playback service not available"));
    }

    /** The newer package page of a subject shows its lessons and its mock exam, each as its kind of row; on a phone's screen a lesson's teacher opens the teacher's page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aSubjectsLessonsAndMockExamAreShown() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        Intent intent = new Intent(app, NewCoursePackageDetailActivity.class).putExtra("coursesubjectId", 7101)
                .putExtra("cocurseorderDetailId", 70).putExtra("courseName", "财务管理学");
        NewCoursePackageDetailActivity screen = Robolectric.buildActivity(NewCoursePackageDetailActivity.class, intent).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        RecyclerView list = screen.findViewById(R.id.activity_new_course_package_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("第一章 总论", rowName(list, 0));
        assertEquals("本科目模拟考试", rowName(list, 3));
        // a finger on the first lesson's teacher (王老师, 10002) opens the teacher's page
        // the rows the data brought are laid out at the next frame
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // the list's first row on the screen (the mock exam's countdown rebinds the rows every second)
        android.view.View teacher = list.getChildAt(0).findViewById(R.id.item_new_course_teacher_head_image);
        assertTrue("the teacher's picture is " + teacher.getHeight() + " px high", teacher.getHeight() > 1);
        com.zenvetia.app.ScreenRunner.touch(teacher);
        Intent[] page = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) if (i.getIntExtra("otherUserId", 0) == 10002) page[0] = i;
            return page[0] != null;
        });
    }

    @SuppressWarnings("unchecked")
    private static String rowName(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.item_new_course_name_text)).getText().toString();
    }

    private static String texts(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** The package's practice tab lists its question libraries and the subjects of the first one, and a tap on it marks it. */
    @Test
    public void thePracticeTabListsTheLibrariesAndTheirSubjects() throws InterruptedException {
        UserPrefs.setUserId(app, "101");
        CoursePackageEntity pkg = new CoursePackageEntity();
        pkg.setPackageId(7);
        pkg.setOrderDetailId(70);
        pkg.setPackageName("中级会计全程班");
        Intent intent = new Intent(app, CoursePackageDetailActivity.class);
        intent.putExtra("packageDetail", pkg);
        intent.putExtra("isCoursePackageUpdated", true);
        CoursePackageDetailActivity screen = Robolectric.buildActivity(CoursePackageDetailActivity.class, intent).setup().get();
        android.widget.ListView libraries = screen.findViewById(R.id.leftList_exercise);
        android.widget.ListView subjects = screen.findViewById(R.id.rightList_exercise);
        waitFor(() -> libraries.getAdapter() != null && libraries.getAdapter().getCount() == 2
                && subjects.getAdapter() != null && subjects.getAdapter().getCount() == 3);
        assertTrue(texts(libraries.getAdapter().getView(0, null, libraries)).contains("会计从业题库"));
        assertTrue(texts(subjects.getAdapter().getView(0, null, subjects)).contains("会计基础"));
        // a tap on the practice tab marks that tab
        screen.findViewById(R.id.course_detail_btn_exercise).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.course_detail_redline_exercise).getVisibility());
    }

    /** The latest such request (the server keeps other tests' requests). */
    private static Req find(String path) {
        java.util.List<Req> all = StubServer.requests();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).path.endsWith(path)) return all.get(i);
        throw new AssertionError("no request " + path);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }
}
