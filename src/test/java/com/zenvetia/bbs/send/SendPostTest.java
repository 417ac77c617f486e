package com.zenvetia.bbs.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivitySectionSendPostBinding;
import com.zenvetia.bbs.post.SectionPostDetailActivity;
import com.zenvetia.bbs.section.SectionInfoActivityNew;
import com.zenvetia.bbs.section.SectionInfoFragment;
import com.zenvetia.core.BBSIntent;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import app.router.BbsNavigator;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.Store;
import server.StubServer;

/** A post written on the send screen (opened as the section page opens it) is published in the section it shows, with its picture. */
@RunWith(RobolectricTestRunner.class)
public class SendPostTest {

    private Map<String, Object> sent;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
    }

    @After
    public void tearDown() {
        if (sent != null) Store.list("posts").remove(sent);
        // the screen remembers the section last sent to (ConcernedAlbumViewModelTest reads the first followed one)
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("last_send_section");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static <T extends android.view.View> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void postIsPublishedInTheShownSection() throws Exception {
        BBSIntent.intentSendPost(3, 31, null, null, null);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SectionSendPostActivity screen = Robolectric.buildActivity(SectionSendPostActivity.class, started[0]).setup().get();
        ActivitySectionSendPostBinding binding = ReflectionHelpers.getField(screen, "binding");
        // the picture row offers its add button before any picture is picked
        assertTrue(binding.layoutImage.isShown() && binding.layoutImage.getChildCount() == 1);
        // opened with the section's ids only, the screen posts to the section it shows (the last one sent to, else the
        // first followed one): written once that section shows
        ConcernedAlbumViewModel shown = ReflectionHelpers.getField(screen, "viewModel");
        await(() -> shown.albumChildId.get() != 0);
        binding.etContent.setText("今天复习完了第三章");
        screen.findViewById(ViewIds.toolbar_bbs_btn_send).performClick();
        await(() -> "今天复习完了第三章".equals(Store.list("posts").get(0).get("content")));
        sent = Store.list("posts").get(0);
        assertEquals("今天复习完了第三章", sent.get("content"));
        assertEquals(shown.albumChildId.get(), ((Number) sent.get("albumChildId")).intValue());
        assertEquals(10001, ((Number) sent.get("userId")).intValue());
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendPostFromASectionOpensOnThatSection() throws Exception {
        BbsNavigator.openSection(3, 0);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SectionInfoActivityNew page = Robolectric.buildActivity(SectionInfoActivityNew.class, started[0]).setup().get();
        SectionInfoFragment section = (SectionInfoFragment) page.getSupportFragmentManager().getFragments().get(0);
        String[] name = new String[1];
        await(() -> (name[0] = ReflectionHelpers.getField(section, "albumName")) != null);
        // the community page's send button on the school tab (HomeBBSFragment) opens the editor on this section
        section.openSectionPage();
        Intent[] editor = new Intent[1];
        await(() -> editor[0] != null || (editor[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SectionSendPostActivity screen = Robolectric.buildActivity(SectionSendPostActivity.class, editor[0]).setup().get();
        ConcernedAlbumViewModel shown = ReflectionHelpers.getField(screen, "viewModel");
        assertEquals(3, shown.albumParentId.get());
        assertEquals(name[0], shown.albumName.get());
    }

    /**
     * On a phone's screen a finger reaches the editor's controls: @ opens the people picker, where the follower 学员0002 is
     * picked into the text, the topic icon the topic picker, where 每日打卡 is picked, the section row the section picker, 微博
     * asks for Weibo's sign-in; the emoji panel shows only once asked for, and 发送 sends the post. The section's list and the
     * post's page then show the mention as @学员0002, a link to that user, and the topic #每日打卡#: a finger on their words
     * opens 学员0002's page and the topic 每日打卡, a finger on the row's other words the post.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aFingerReachesTheEditorsControlsAndSendsThePost() throws Exception {
        BBSIntent.intentSendPost(3, 31, null, null, null);
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SectionSendPostActivity screen = Robolectric.buildActivity(SectionSendPostActivity.class, started[0]).setup().get();
        ActivitySectionSendPostBinding binding = ReflectionHelpers.getField(screen, "binding");
        android.view.View[] controls = {binding.includeBottom.includeSectionPostEditlayoutIvAt, binding.includeBottom.includeSectionPostEditlayoutIvTopic,
                binding.includeBottom.includeSectionSendPostTvSection};
        String[] opens = {RemindingSeeActivity.class.getName(), com.zenvetia.bbs.topic.TopicsChooseActivity.class.getName(), SectionChooseActivity.class.getName()};
        for (int i = 0; i < controls.length; i++) {
            com.zenvetia.app.ScreenRunner.touch(controls[i]);
            String opening = opens[i];
            Intent[] opened = new Intent[1];
            // the pickers' routes run their interceptors off the main thread
            await(() -> {
                for (Intent next; opened[0] == null && (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                    if (opening.equals(next.getComponent().getClassName())) opened[0] = next;
                }
                return opened[0] != null;
            });
            assertEquals(opens[i], opened[0] == null ? null : opened[0].getComponent().getClassName());
            if (i == 0) pickFollower(screen, opened[0]);
            if (i == 1) pickTopic(screen, opened[0]);
        }
        com.zenvetia.app.ScreenRunner.touch(binding.includeBottom.includeSectionPostEditlayoutIvWeibo);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("开启微博同步失败，请稍后重试"));
        assertEquals(null, screen.findViewById(ViewIds.viewstub_section_post_emojilayout));
        com.zenvetia.app.ScreenRunner.touch(binding.includeBottom.includeSectionPostEditlayoutIvEmoji);
        assertTrue(screen.findViewById(ViewIds.viewstub_section_post_emojilayout).isShown());

        ConcernedAlbumViewModel shown = ReflectionHelpers.getField(screen, "viewModel");
        await(() -> shown.albumChildId.get() != 0);
        // the words are typed after the mention and the topic
        assertEquals("@学员0002 #每日打卡#", binding.etContent.getText().toString());
        binding.etContent.setSelection(binding.etContent.length());
        binding.etContent.getText().append("错题本整理好了");
        com.zenvetia.app.ScreenRunner.touch(binding.toolbarBbsBtnSend);
        await(() -> "@学员0002 #每日打卡#错题本整理好了".equals(Store.list("posts").get(0).get("content")));
        sent = Store.list("posts").get(0);
        assertEquals("@学员0002 #每日打卡#错题本整理好了", sent.get("content"));
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());

        // the section's list shows the post with @学员0002 as a link
        BbsNavigator.openSection(((Number) sent.get("albumParentId")).intValue(), 0);
        Intent[] section = new Intent[1];
        await(() -> section[0] != null || (section[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SectionInfoActivityNew list = Robolectric.buildActivity(SectionInfoActivityNew.class, section[0]).setup().get();
        android.widget.TextView[] row = new android.widget.TextView[1];
        await(() -> (row[0] = showing(list.getWindow().getDecorView(), "错题本整理好了")) != null);
        assertMentionShown(row[0]);
        com.zenvetia.app.ScreenRunner.assertTextsApart(row[0]);
        assertLinksOpen(row[0]);
        Intent post = touchWords(row[0], "错题本");
        assertEquals(SectionPostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(((Number) sent.get("postMasterId")).intValue(), post.getIntExtra("postMasterId", 0));

        // and so does the post's page
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), SectionPostDetailActivity.class)
                .putExtra("postMasterId", ((Number) sent.get("postMasterId")).intValue());
        SectionPostDetailActivity page = Robolectric.buildActivity(SectionPostDetailActivity.class, detail).setup().get();
        android.widget.TextView[] text = new android.widget.TextView[1];
        await(() -> (text[0] = showing(page.getWindow().getDecorView(), "错题本整理好了")) != null);
        assertMentionShown(text[0]);
        com.zenvetia.app.ScreenRunner.assertTextsApart(text[0]);
        assertLinksOpen(text[0]);
    }

    /** In the people picker opened by @, a finger picks the follower 学员0002; the picker hands the choice back to the editor. */
    private static void pickFollower(SectionSendPostActivity screen, Intent picker) throws InterruptedException {
        RemindingSeeActivity people = Robolectric.buildActivity(RemindingSeeActivity.class, picker).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = people.findViewById(ViewIds.recyclerView);
        await(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        android.view.View follower = rows.getChildAt(0);
        assertTrue(showing(follower, "学员0002") != null);
        com.zenvetia.app.ScreenRunner.touch(follower);
        assertTrue(people.isFinishing());
        shadowOf(screen).receiveResult(picker, shadowOf(people).getResultCode(), shadowOf(people).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** In the topic picker opened by the topic icon, a finger picks 每日打卡; the picker hands it back to the editor. */
    private static void pickTopic(SectionSendPostActivity screen, Intent picker) throws InterruptedException {
        com.zenvetia.bbs.topic.TopicsChooseActivity topics = Robolectric.buildActivity(com.zenvetia.bbs.topic.TopicsChooseActivity.class, picker).setup().get();
        android.widget.ListView rows = topics.findViewById(ViewIds.fragment_topics_choose_listview);
        await(() -> rows.getChildCount() > 1);
        assertTrue(showing(rows.getChildAt(0), "每日打卡") != null);
        com.zenvetia.app.ScreenRunner.touch(rows.getChildAt(0));
        // the list clicks its row once the row's pressed look has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(topics.isFinishing());
        shadowOf(screen).receiveResult(picker, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger on @学员0002 opens 学员0002's page, on #每日打卡# the topic 每日打卡. */
    private static void assertLinksOpen(android.widget.TextView text) throws InterruptedException {
        Intent user = touchWords(text, "@学员0002");
        assertEquals(com.zenvetia.bbs.user.profile.UserProfileNewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(10002, user.getIntExtra("otherUserId", 0));
        Intent topic = touchWords(text, "#每日打卡#");
        assertEquals(com.zenvetia.bbs.topic.TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("每日打卡", topic.getStringExtra("topicTitle"));
    }

    /** A touch sent to the window at the centre of the words in the text (found there by the hit-test); the screen it opens. */
    private static Intent touchWords(android.widget.TextView text, String words) throws InterruptedException {
        android.text.Layout layout = text.getLayout();
        int start = text.getText().toString().indexOf(words), end = start + words.length(), line = layout.getLineForOffset(start);
        assertEquals(words + " on one line", line, layout.getLineForOffset(end));
        int[] at = new int[2];
        text.getLocationInWindow(at);
        float x = at[0] + text.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(end)) / 2;
        float y = at[1] + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        assertEquals(text, com.zenvetia.app.ScreenRunner.touchAt(text.getRootView(), x, y));
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertTrue("a touch on " + words + " opens nothing", opened[0] != null);
        return opened[0];
    }

    /** A shown text under v that holds the words. */
    private static android.widget.TextView showing(android.view.View v, String words) {
        if (v instanceof android.widget.TextView && v.isShown() && v.getHeight() > 0 && ((android.widget.TextView) v).getText().toString().contains(words)) {
            return (android.widget.TextView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.TextView found = showing(((android.view.ViewGroup) v).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }

    /** The text reads "@学员0002 #每日打卡#错题本整理好了", its "@学员0002" a link to user 10002. */
    private static void assertMentionShown(android.widget.TextView text) {
        assertEquals("@学员0002 #每日打卡#错题本整理好了", text.getText().toString());
        android.text.Spanned shown = (android.text.Spanned) text.getText();
        com.zenvetia.core.span.at.WeiboAtSpan[] links = shown.getSpans(0, shown.length(), com.zenvetia.core.span.at.WeiboAtSpan.class);
        assertEquals(1, links.length);
        assertEquals(0, shown.getSpanStart(links[0]));
        assertEquals("@学员0002".length(), shown.getSpanEnd(links[0]));
        assertEquals(10002, ((ui.mention.AtTextEntity) links[0].getLinkInfo()).atUser.userId);
    }

    /** Opened from a topic, the editor starts with #每日打卡#; typing inside it is undone every time, not only every other time. */
    @Test
    public void typingInsideTheTopicIsUndoneEachTime() throws Exception {
        BbsNavigator.buildSendPostPostcard().withString("topicContent", "每日打卡").navigation();
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SectionSendPostActivity screen = Robolectric.buildActivity(SectionSendPostActivity.class, started[0]).setup().get();
        ActivitySectionSendPostBinding binding = ReflectionHelpers.getField(screen, "binding");
        assertEquals("#每日打卡#", binding.etContent.getText().toString());
        binding.etContent.getText().insert(1, "我");
        assertEquals("#每日打卡#", binding.etContent.getText().toString());
        binding.etContent.getText().insert(1, "我");
        assertEquals("#每日打卡#", binding.etContent.getText().toString());
    }

    /** A Weibo sign-in made once keeps the editor's Weibo sync on when the editor is opened again. */
    @Test
    public void aWeiboSignInIsKeptForTheNextPost() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        com.sina.weibo.sdk.auth.AccessTokenKeeper.writeAccessToken(app,
                new com.sina.weibo.sdk.auth.Oauth2AccessToken("weibo-token", System.currentTimeMillis() + 86400000L));
        UserPrefs.setWeiboSyncEnabled(app, true);
        try {
            for (int open = 0; open < 2; open++) {
                BBSIntent.intentSendPost(3, 31, null, null, null);
                Intent[] started = new Intent[1];
                await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
                org.robolectric.android.controller.ActivityController<SectionSendPostActivity> controller =
                        Robolectric.buildActivity(SectionSendPostActivity.class, started[0]).setup();
                SectionSendPostWeiboViewModel weibo = ReflectionHelpers.getField(controller.get(), "weiboViewModel");
                assertTrue("open " + open, weibo.getAccessToken().get() != null && weibo.getWeiboEnable().get());
                controller.pause().stop().destroy();
            }
        } finally {
            com.sina.weibo.sdk.auth.AccessTokenKeeper.clear(app);
            SharedPrefsHelper.getInstance(app).remove("weibo_enable");
        }
    }

    /** The exam report's "share to the community" opens the editor with its picture; the post is sent with the uploaded picture. */
    @Test
    public void aPictureHandedToTheEditorIsUploadedAndSentWithThePost() throws Exception {
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "exam-report.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        BbsNavigator.buildSendPostPostcard().withString("image", picture.getPath()).navigation();
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        org.robolectric.android.controller.ActivityController<SectionSendPostActivity> controller =
                Robolectric.buildActivity(SectionSendPostActivity.class, started[0]).setup();
        SectionSendPostActivity screen = controller.get();
        ActivitySectionSendPostBinding binding = ReflectionHelpers.getField(screen, "binding");
        binding.etContent.setText("我的模考成绩");
        screen.findViewById(ViewIds.toolbar_bbs_btn_send).performClick();
        await(() -> "我的模考成绩".equals(Store.list("posts").get(0).get("content")));
        sent = Store.list("posts").get(0);
        server.Req request = null;
        for (server.Req r : StubServer.requests()) if (r.path.endsWith("sendPost")) request = r;
        assertTrue(request.str("postLinks").replace("\\/", "/").contains(StubServer.baseUrl() + "files/"));
        assertEquals("1", request.str("externalLinks"));
        // the post's page shows the picture it was sent with
        String link = String.valueOf(((Map<?, ?>) ((java.util.List<?>) server.Json.parse(request.str("postLinks"))).get(0)).get("linkUrl"));
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), SectionPostDetailActivity.class)
                .putExtra("postMasterId", ((Number) sent.get("postMasterId")).intValue());
        SectionPostDetailActivity page = Robolectric.buildActivity(SectionPostDetailActivity.class, detail).setup().get();
        com.zenvetia.bbs.PostImageLayout[] pictures = new com.zenvetia.bbs.PostImageLayout[1];
        await(() -> (pictures[0] = find(page.getWindow().getDecorView(), com.zenvetia.bbs.PostImageLayout.class)) != null && pictures[0].getChildCount() > 0);
        assertTrue(pictures[0].getChildAt(0).isShown());
        java.util.List<String> shown = ReflectionHelpers.getField(pictures[0], "imageUrls");
        assertTrue(shown + " " + link, shown.size() == 1 && shown.get(0).startsWith(link));
        controller.pause().stop().destroy();
        picture.delete();
    }
}
