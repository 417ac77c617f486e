package com.zenvetia.bbs.askteacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenvetia.bbs.databinding.ActivityAskTeacherBinding;

import com.zenvetia.core.greendao.entity.AskTeacherEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** A question sent to a teacher from the ask screen is accepted (the success page follows), waits in my question list, and opens by its id with the time it was asked. */
@RunWith(RobolectricTestRunner.class)
public class AskTeacherTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEdit(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        return shown(view, text::equals) != null;
    }

    private static TextView shown(View view, java.util.function.Predicate<String> text) {
        if (view instanceof TextView && view.isShown() && text.test(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Where the view stands in its window. */
    private static android.graphics.Rect box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * On a phone's screen the ask screen's 提交 and 取消 take a finger, and my questions list under its title bar; the
     * question's page reads 问 and the question, then the time it was asked below, none of them over another.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void askedQuestionWaitsInMyListAndOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // opened as the teacher's profile page opens it (AskTeacherActivity.start)
        Intent intent = new Intent(app, AskTeacherActivity.class).putExtra("teacher", "teacher01@263.net").putExtra("fromSubject", "会计");
        AskTeacherActivity screen = Robolectric.buildActivity(AskTeacherActivity.class, intent).setup().get();
        String asked = now();
        EditText content = findEdit(screen.getWindow().getDecorView());
        ActivityAskTeacherBinding binding = DataBindingUtil.findBinding(content);
        content.setText("会计分录怎么写？");
        assertEquals("提交", binding.btnSubmit.getText().toString());
        assertEquals("取消", org.robolectric.util.ReflectionHelpers.<TextView>getField(binding, "mboundView1").getText().toString());
        // 提交 is enabled by the text, bound on the next frame
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        com.zenvetia.app.ScreenRunner.touch(binding.btnSubmit);
        waitFor(() -> screen.isFinishing());
        assertEquals(CommitAskSuccessActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        AskTeacherActivity again = Robolectric.buildActivity(AskTeacherActivity.class, intent).setup().get();
        com.zenvetia.app.ScreenRunner.touch(org.robolectric.util.ReflectionHelpers.<TextView>getField(DataBindingUtil.findBinding(findEdit(again.getWindow().getDecorView())), "mboundView1"));
        assertTrue(again.isFinishing());

        MyAskListViewModel mine = new MyAskListViewModel(app);
        waitFor(() -> Boolean.TRUE.equals(mine.getDataLoaded().getValue()));
        assertEquals(0, mine.getRepliedList().size());
        AskTeacherEntity waiting = mine.getUnrepliedList().get(0);
        assertEquals("会计分录怎么写？", waiting.getQuestionContent());
        // the list screen shows it as a row
        MyAskListActivity list = Robolectric.buildActivity(MyAskListActivity.class).setup().get();
        waitFor(() -> shows(list.getWindow().getDecorView(), "会计分录怎么写？"));
        assertTrue(shows(list.getWindow().getDecorView(), "会计分录怎么写？"));
        // its row opens the question's page, which shows the time it was asked
        View row = shown(list.getWindow().getDecorView(), "会计分录怎么写？"::equals);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(list);
        com.zenvetia.app.ScreenRunner.touch(row);
        Intent[] opened = new Intent[1];
        // the question's page among what was started (a screen an earlier test left open may start others)
        waitFor(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && AskTeacherDetailActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        AskTeacherDetailActivity page = Robolectric.buildActivity(AskTeacherDetailActivity.class, opened[0]).setup().get();
        TextView[] time = new TextView[1];
        waitFor(() -> (time[0] = shown(page.getWindow().getDecorView(), t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"))) != null);
        String when = time[0].getText().toString();
        assertTrue(asked + " " + when, when.compareTo(asked) >= 0 && when.compareTo(now()) <= 0);
        View pageRoot = page.getWindow().getDecorView();
        com.zenvetia.app.ScreenRunner.assertTextsApart(pageRoot);
        TextView question = shown(pageRoot, "会计分录怎么写？"::equals), ask = shown(pageRoot, "问"::equals);
        assertTrue(box(ask) + " " + box(question), box(ask).right <= box(question).left && box(ask).top == box(question).top);
        assertTrue(box(question) + " " + box(time[0]), box(question).bottom <= box(time[0]).top);

        AskTeacherEntity shown = new AskTeacherEntity();
        shown.setId(waiting.getId());
        AskTeacherDetailViewModel detail = new AskTeacherDetailViewModel(app, shown);
        waitFor(() -> detail.getEntity().get() != null && "会计分录怎么写？".equals(detail.getEntity().get().getQuestionContent()));
        assertEquals("会计分录怎么写？", detail.getEntity().get().getQuestionContent());
    }
}
