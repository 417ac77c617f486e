/*
 * Drives the teacher consult chat of order 8811 under Robolectric: each test logs user 101 into
 * IM, follows the order's teacher link, and checks what shows on a phone-sized screen. setUp
 * starts the stub server and points ARouter's static context at the current Application before any
 * routing. tearDown clears the ConsultManager singleton's consult and stops IM, so no consult or
 * login carries into the next test. The words helper checks that a dialog's view is laid out
 * within the screen before it returns the view's text, and question reads an adapter's questions
 * list by reflection.
 */
package com.zenvetia.message.ui.chat.sunconsult;

import static com.zenvetia.message.ImTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ImTestSupport;
import com.zenvetia.message.entity.IMQuickLinksParamEntity;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;

import java.lang.reflect.Field;

import message.ImQuickLinks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** The teacher consult chat of an order heads its messages with the order's FAQ cards and offers the questions asked alike below; a card's 换一换 shows its next questions; under the cards a line is sent to the teacher. */
@RunWith(RobolectricTestRunner.class)
public class ConsultFaqTest {

    @Before
    public void setUp() throws Exception {
        // The stub server is started before the reflective write below, so it is up before any
        // screen is routed.
        StubServer.start(0);
        // ARouter keeps the first test's Application as the context it starts routed screens from
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // setAccessible lets the reflective write reach the field whatever its declared access,
        // and set(null, ...) writes it on the class itself because the field is static.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        // The ConsultManager singleton outlives each test, so its consult info is cleared here
        // before IM is stopped.
        ConsultManager.getInstance().resetConsultInfo();
        ImTestSupport.stopIm();
    }

    /**
     * Checks the chat's FAQ header: its title and first card question, that 换一换 replaces that
     * question and leaves three on the card, and that a typed line reaches the IM server's consult
     * history.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theTeacherChatShowsTheOrdersFaqCards() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImTestSupport.startIm();
        // User 101 logs in with an empty JSON payload, and the wait holds the test until the login
        // manager reports LOGIN_OK, so the chat below starts with a logged-in user.
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        // The same id 101 is stored as the user's IM id, and both IM singletons get the
        // Application as their context before the teacher link is followed.
        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        ConsultManager.getInstance().setAppContext(app);
        IMQuickLinksParamEntity order = new IMQuickLinksParamEntity();
        order.setOrderDetailId(8811);
        // The teacher link starts the chat through the router rather than directly, so the started
        // Intent is caught from the Application's shadow below.
        ImQuickLinks.ImQuickLinksActions.openTeacherSession(order);
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so the leading null check stops
        // later polls from overwriting the captured Intent with null.
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        ConsultChatActivityrv chat = ImTestSupport.open(ConsultChatActivityrv.class, opened[0]);

        // Both conditions are polled because the header is not yet in place when open returns.
        await(() -> chat.findViewById(R.id.appbar).getVisibility() == View.VISIBLE && chat.findViewById(R.id.title_content) != null);
        assertEquals("学习问题", ((TextView) chat.findViewById(R.id.title_content)).getText().toString());
        RecyclerView.Adapter<?> questions = ((RecyclerView) chat.findViewById(R.id.question_recycler)).getAdapter();
        // question reads the adapter's backing list, so this checks the card's data rather than a
        // bound row view.
        assertEquals("课件在哪里下载", question(questions, 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.bottom_faq_layout).getVisibility());
        // 换一换, its word shown on a phone's screen, shows the card's next questions
        View change = chat.findViewById(R.id.change_btn);
        // The wait for a non-zero width and height means the label is checked only once the button
        // is actually laid out on the screen.
        await(() -> change.getWidth() > 0 && change.getHeight() > 0);
        assertEquals("换一换", ((TextView) ((android.view.ViewGroup) change).getChildAt(0)).getText().toString());
        change.performClick();
        // The change is polled because the first question is replaced only after the click has
        // been handled.
        await(() -> "听课记录在哪里看".equals(question(questions, 0)));
        assertEquals(3, questions.getItemCount());
        // under the cards the chat list stands on the screen, and a line typed there goes to the teacher by a finger on 发送
        int[] at = new int[2];
        View list = chat.findViewById(R.id.chat_listView);
        list.getLocationInWindow(at);
        // The chat list must have a height, and its bottom (at[1] plus its height, in window
        // coordinates) must not pass the decor view's height; with at[1] of 600 and a height of
        // 300, the decor must be at least 900 pixels tall.
        org.junit.Assert.assertTrue("chat list at " + at[1], list.getHeight() > 0 && at[1] + list.getHeight() <= chat.getWindow().getDecorView().getHeight());
        ((android.widget.EditText) chat.findViewById(R.id.et_chat_sun)).setText("课件下载后打不开");
        TextView send = chat.findViewById(R.id.btn_send_sun);
        assertEquals("发送", send.getText().toString());
        // Unlike the performClick calls elsewhere, the send button is pressed through
        // ScreenRunner.touch.
        com.zenvetia.app.ScreenRunner.touch(send);
        // Delivery is checked in the IM server's store rather than on the screen: the line must
        // appear in the consult history between 102 and user 101.
        await(() -> imserver.ImStore.history(102, imserver.ImStore.CONSULT, 101, 0, 10, 0).stream().anyMatch(m -> "课件下载后打不开".equals(m.data)));
    }

    /** On a phone: leaving the chat while queued asks first, its buttons say what they do and 继续等待 closes it; a teacher's notice closes on 关闭. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theQueueAndNoticeDialogsShowWordedButtonsAndClose() throws Exception {
        // The login and teacher link repeat the first test's steps. The chat is built with
        // Robolectric.buildActivity so that the test keeps its controller and can destroy the
        // screen at the end.
        Application app = RuntimeEnvironment.getApplication();
        ImTestSupport.startIm();
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        ConsultManager.getInstance().setAppContext(app);
        IMQuickLinksParamEntity order = new IMQuickLinksParamEntity();
        order.setOrderDetailId(8811);
        ImQuickLinks.ImQuickLinksActions.openTeacherSession(order);
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        org.robolectric.android.controller.ActivityController<ConsultChatActivityrv> screen = Robolectric.buildActivity(ConsultChatActivityrv.class, opened[0]).setup();
        ConsultChatActivityrv chat = screen.get();
        // A model whose type is the ordinal of CONSULT_IN_QUEUE is put into the chat's consultInfo
        // field by reflection, so onBackPressed sees a queued consult.
        com.zenvetia.message.im.consult.model.ConsultInfoModel queued = new com.zenvetia.message.im.consult.model.ConsultInfoModel();
        queued.setType(com.zenvetia.message.im.consult.ConsultStatus.CONSULT_IN_QUEUE.ordinal());
        ReflectionHelpers.setField(chat, "consultInfo", queued);
        chat.onBackPressed();
        // getLatestDialog returns the dialog that onBackPressed has just shown, and words asserts
        // that each button is visible and sized before its text is read.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The deny button carries 继续等待 and the continue button carries 放弃排队, so pressing
        // m_deny_btn is the choice to keep waiting.
        assertEquals("继续等待 放弃排队", words(dialog, R.id.m_deny_btn) + " " + words(dialog, R.id.m_continue_btn));
        dialog.findViewById(R.id.m_deny_btn).performClick();
        // Both must be false: the dialog is gone and the chat is not finishing, so keeping the
        // wait leaves the user in the chat.
        assertEquals(false, dialog.isShowing() || chat.isFinishing());

        com.zenvetia.message.entity.TeacherNotifyEntity notice = new com.zenvetia.message.entity.TeacherNotifyEntity();
        notice.setRelId("1");
        notice.setContent("明晚八点直播答疑");
        // showTeacherNotify is called directly, with a notice built here that holds only a relId
        // and content.
        chat.showTeacherNotify(notice);
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The notice text, 关闭 and 查看详情 are joined into one string and compared at once; words
        // fails first if any of the three is hidden or has no size.
        assertEquals("明晚八点直播答疑 关闭 查看详情", words(shown, R.id.m_notice_content_tv) + " " + words(shown, R.id.m_notice_cancel_btn) + " " + words(shown, R.id.m_detail_btn));
        shown.findViewById(R.id.m_notice_cancel_btn).performClick();
        assertEquals(false, shown.isShowing());
        // Destroying the screen through the controller ends the activity this test built.
        screen.destroy();
    }

    /** On a phone: a teacher's second notice, shown after the first was closed, opens its own details by 查看详情. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aSecondNoticeOpensItsOwnDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImTestSupport.startIm();
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        ConsultManager.getInstance().setAppContext(app);
        IMQuickLinksParamEntity order = new IMQuickLinksParamEntity();
        order.setOrderDetailId(8811);
        ImQuickLinks.ImQuickLinksActions.openTeacherSession(order);
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        org.robolectric.android.controller.ActivityController<ConsultChatActivityrv> screen = Robolectric.buildActivity(ConsultChatActivityrv.class, opened[0]).setup();
        ConsultChatActivityrv chat = screen.get();
        com.zenvetia.message.entity.TeacherNotifyEntity first = new com.zenvetia.message.entity.TeacherNotifyEntity();
        first.setRelId("1");
        first.setContent("明晚八点直播答疑");
        first.setLinkUrl("http://127.0.0.1/notice/1");
        chat.showTeacherNotify(first);
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("明晚八点直播答疑", words(shown, R.id.m_notice_content_tv));
        // The first notice is closed by a touch on 关闭 before the second notice is shown.
        com.zenvetia.app.ScreenRunner.touch(shown.findViewById(R.id.m_notice_cancel_btn));
        com.zenvetia.message.entity.TeacherNotifyEntity second = new com.zenvetia.message.entity.TeacherNotifyEntity();
        second.setRelId("2");
        second.setContent("周五模考");
        second.setLinkUrl("http://127.0.0.1/notice/2");
        chat.showTeacherNotify(second);
        // words reads from the dialog obtained for the first notice, so this passes only if that
        // same dialog is shown again with the second notice's content.
        assertEquals("周五模考", words(shown, R.id.m_notice_content_tv));
        // Draining every Intent started so far empties the queue, so the poll below catches only
        // the one that the detail button starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        com.zenvetia.app.ScreenRunner.touch(shown.findViewById(R.id.m_detail_btn));
        Intent[] details = new Intent[1];
        await(() -> details[0] != null || (details[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The url extra must begin with the second notice's link followed by a '?', so the details
        // opened belong to the second notice and carry a query after its link; the url itself is
        // the failure message.
        org.junit.Assert.assertTrue(details[0].getStringExtra("url"), details[0].getStringExtra("url").startsWith("http://127.0.0.1/notice/2?"));
        screen.destroy();
    }

    /** The words of a dialog's view, which must be shown with a size on the screen. */
    private static String words(android.app.Dialog dialog, int id) {
        // Idling the main looper first runs pending work, such as a dialog's show or a layout
        // pass, so the checks below see the view as it currently stands.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        TextView v = dialog.findViewById(id);
        // The failure message holds the view, whether it is shown, and its width by height, so a
        // failed check shows which condition broke.
        org.junit.Assert.assertTrue(v + " " + v.isShown() + " " + v.getWidth() + "x" + v.getHeight(), v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // The view's bottom on screen must fit within the display height: a top of 1700 with a
        // height of 150 passes on a display 1900 pixels tall, but not on one 1800 pixels tall.
        org.junit.Assert.assertTrue(at[1] + v.getHeight() <= v.getResources().getDisplayMetrics().heightPixels);
        return v.getText().toString();
    }

    /**
     * Reads entry i of the adapter's field named questions by reflection; an index past the end of
     * the list throws, which fails the test.
     */
    private static String question(RecyclerView.Adapter<?> adapter, int i) {
        java.util.List<GuessQuestionsEntity> list = ReflectionHelpers.getField(adapter, "questions");
        return list.get(i).getQuestion();
    }
}
