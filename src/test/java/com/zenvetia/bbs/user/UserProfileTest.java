/*
 * Drives UserProfileActivity under Robolectric against the StubServer that each test starts and
 * stops, checking four things: a teacher's header lists and scores the impressions held in Store,
 * touches on an impression's avatar, the score and the album link start the expected screens, and
 * a praise on a post is kept in Store and read back. Each test seeds Store or a route before
 * opening the page, because the page loads its data over the network during setup. The await
 * helper then runs the main looper until those replies are bound to views. Screens started by a
 * touch do not run by themselves: tests pick their intents out of the application's queue of
 * started activities and build them explicitly when they need them.
 */
package com.zenvetia.bbs.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.Json;
import server.Reply;
import server.Store;
import server.StubServer;

/** The older profile page of a teacher lists the impressions students wrote of the teacher, and scores them. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    /**
     * Starts the server before every test, and tearDown stops it after, so each test talks to its
     * own server run.
     */
    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Polls done up to 200 times. Each round sleeps 50 ms of real time, so network threads can
     * answer, then advances the main looper's clock by 50 ms, running the callbacks due by then.
     * It returns quietly after about 10 s, leaving the next assertion to report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** User 10092, a teacher, with a student's impression (score 9); the older profile page opened on them. */
    private static UserProfileActivity openTeacher() {
        // Answers the teacher/VIP query with fixed fields; the tests that open the page through
        // openTeacher rely on this reply for the teacher header to be built.
        StubServer.route("mobile_uc/teacher/queryIsTeacherOrVipByUserId.action", r -> Reply.rs(Json.obj("isTeacher", 2, "identity", 1)));
        // A single impression by user 10091 for teacher 10092 with score 9, so the average the
        // header shows is 9 over 1, and the author's id is what the avatar test later looks for.
        Store.list("impressions").add(Json.obj("id", Store.nextId(), "userId", 10091, "teacherId", "10092", "content", "板书清楚", "score", 9,
                "userNickname", "学员甲", "isVip", 0, "gradeCode", 1, "gradeName", "Lv1", "createTime", "2026-12-14 10:00:00",
                "praiseNumber", 0, "commentNumber", 0, "hasPraisedImpres", 0));
        // otherUserId goes in as an int extra, matching the teacherId of the impression seeded
        // above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("otherUserId", 10092);
        return Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
    }

    /** On a phone's screen the impressions are listed under the teacher's score, which stays, and a finger on the score opens all of them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTeachersProfileListsTheImpressionsOfTheTeacher() throws Exception {
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserProfileActivity profile = openTeacher();
        // The && matters: impressionRow reads fields of teacherHeader by reflection, so it is only
        // called once the header exists.
        await(() -> ReflectionHelpers.getField(profile, "teacherHeader") != null && impressionRow(profile) != null);
        TextView content = impressionRow(profile);
        assertEquals("板书清楚", content.getText().toString());
        // a finger on the impression's avatar opens its author's page
        View avatar = ((View) content.getParent()).findViewById(com.zenvetia.bbs.R.id.item_section_info_post_user_iv_avater);
        // An avatar no more than one pixel high would mean its row collapsed; the message carries
        // the measured height.
        org.junit.Assert.assertTrue("the avatar is " + avatar.getHeight() + " px high", avatar.getHeight() > 1);
        com.zenvetia.app.ScreenRunner.touch(avatar);
        Intent[] author = new Intent[1];
        await(() -> {
            // Drains every queued started intent and keeps one whose otherUserId is 10091, the
            // impression's author. Other screens may have been started before the touch, so a
            // single read of the queue could miss it. The default 0 makes an intent without the
            // extra never match.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) if (i.getIntExtra("otherUserId", 0) == 10091) author[0] = i;
            return author[0] != null;
        });
        org.junit.Assert.assertTrue(author[0] != null);
        TextView score = ReflectionHelpers.getField(ReflectionHelpers.getField(profile, "teacherHeader"), "tvImpressionScore");
        // The score is filled in asynchronously, so it is awaited before it is checked for being
        // shown and touched.
        await(() -> String.valueOf(score.getText()).startsWith("9.0"));
        org.junit.Assert.assertTrue(score.isShown());
        com.zenvetia.app.ScreenRunner.touch(score);
        Intent[] started = new Intent[1];
        String list = com.zenvetia.bbs.user.impression.ImpressionListActivity.class.getName();
        await(() -> {
            // Stops draining at the first ImpressionListActivity intent, matched by its
            // component's class name.
            for (Intent i; started[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (list.equals(i.getComponent().getClassName())) started[0] = i;
            }
            return started[0] != null;
        });
        org.junit.Assert.assertTrue(started[0] != null);
    }

    /** On a phone's screen the teacher's album, opened by a finger on the header's 查看全部, shows the teacher's photo, and a finger on the photo opens it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTeachersAlbumOpensAPhotoByTouch() throws Exception {
        Store.list("album-10092").add(Json.obj("id", Store.nextId(), "pictureUrl", StubServer.baseUrl() + "files/album.png",
                "position", 1, "isPraise", 0, "praiseCount", 0));
        UserProfileActivity profile = openTeacher();
        await(() -> ReflectionHelpers.getField(profile, "teacherHeader") != null);
        TextView all = ReflectionHelpers.getField(ReflectionHelpers.getField(profile, "teacherHeader"), "tvAllPhotos");
        // Waits for both the label and its visibility, since the touch needs a view that is on
        // screen.
        await(() -> "查看全部".contentEquals(all.getText()) && all.isShown());
        com.zenvetia.app.ScreenRunner.touch(all);
        Intent[] album = new Intent[1];
        await(() -> {
            for (Intent i; album[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (com.zenvetia.bbs.user.album.AlbumActivity.class.getName().equals(i.getComponent().getClassName())) album[0] = i;
            }
            return album[0] != null;
        });
        // Building AlbumActivity from the captured intent gives it the extras that the header's
        // link put there.
        com.zenvetia.bbs.user.album.AlbumActivity page = Robolectric.buildActivity(com.zenvetia.bbs.user.album.AlbumActivity.class, album[0]).setup().get();
        androidx.recyclerview.widget.RecyclerView photos = page.findViewById(com.zenvetia.bbs.R.id.usercenter_recyclerView);
        // One child is expected, for the single photo seeded in album-10092.
        await(() -> photos.getChildCount() == 1);
        View photo = photos.getChildAt(0).findViewById(com.zenvetia.bbs.R.id.album_photo);
        // At least 48dp high: 48 times the screen density in pixels, for example 96 px at a
        // density of 2.0.
        org.junit.Assert.assertTrue("the photo is " + photo.getHeight() + " px high", photo.getHeight() >= 48 * page.getResources().getDisplayMetrics().density);
        com.zenvetia.app.ScreenRunner.touch(photo);
        // Reads only the next queued intent, so the touch on the photo must start
        // AlbumDetailActivity itself.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.zenvetia.bbs.user.album.AlbumDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The content of the first impression row the header lists, or null while none is listed. */
    private static TextView impressionRow(UserProfileActivity profile) {
        // Returns null while llAllImpression has no children, so await can poll it; otherwise
        // returns the content view of row 0.
        LinearLayout impressions = ReflectionHelpers.getField(ReflectionHelpers.getField(profile, "teacherHeader"), "llAllImpression");
        return impressions.getChildCount() == 0 ? null : impressions.getChildAt(0).findViewById(com.zenvetia.bbs.R.id.headerview_section_post_detail_layout_content);
    }

    @Test
    public void aTeachersScoreIsTheirImpressionsAverage() throws Exception {
        UserProfileActivity profile = openTeacher();
        // Waits for the header and for its score text, which is set only after the impressions
        // reply arrives.
        await(() -> ReflectionHelpers.getField(profile, "teacherHeader") != null
                && String.valueOf(((TextView) ReflectionHelpers.getField(ReflectionHelpers.getField(profile, "teacherHeader"), "tvImpressionScore")).getText()).startsWith("9.0"));
        TextView score = ReflectionHelpers.getField(ReflectionHelpers.getField(profile, "teacherHeader"), "tvImpressionScore");
        // The single seeded score of 9 shows as 9.0分.
        assertEquals("9.0分", score.getText().toString());
    }

    /** A student's posts are listed as posts on the older profile page; a thumbs-up there is kept and shown when the page opens again. */
    @Test
    public void aPostOnTheProfileIsPraisedAndShownPraised() throws Exception {
        // Takes the first post already in Store and opens its author's page, so that post is
        // listed there.
        java.util.Map<String, Object> post = Store.list("posts").get(0);
        int author = (Integer) post.get("userId");
        // Signs in as 10001 so the praise is recorded under that id; the finally block removes the
        // id even when an assertion fails.
        com.zenvetia.core.utils.UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class).putExtra("otherUserId", author);
            UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
            // The test keeps the list object it reads now, so await only passes if the page adds
            // to this same list.
            java.util.List<com.zenvetia.core.greendao.entity.MyDynamicEntity> shown = ReflectionHelpers.getField(profile, "dynamicList");
            await(() -> !shown.isEmpty());
            DrawableUtils adapter = ReflectionHelpers.getField(profile, "adapter");
            // Builds row 0 straight from the adapter, with a fresh FrameLayout as its parent,
            // rather than finding it in the list on screen.
            android.view.View row = adapter.getView(0, null, new android.widget.FrameLayout(profile));
            row.findViewById(com.zenvetia.bbs.R.id.iv_praise).performClick();
            // Store has no praisers list until the first praise, hence the empty default.
            await(() -> ((java.util.List<?>) post.getOrDefault("praisers", Json.arr())).contains("10001"));
            assertEquals(true, ((java.util.List<?>) post.getOrDefault("praisers", Json.arr())).contains("10001"));

            // A second page opened with the same intent loads the posts again, so isPraise comes
            // from what it loads this time.
            UserProfileActivity again = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
            java.util.List<com.zenvetia.core.greendao.entity.MyDynamicEntity> reloaded = ReflectionHelpers.getField(again, "dynamicList");
            await(() -> !reloaded.isEmpty());
            assertEquals(1, reloaded.get(0).getIsPraise());
        } finally {
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        }
    }
}
