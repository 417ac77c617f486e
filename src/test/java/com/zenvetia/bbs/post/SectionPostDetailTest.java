package com.zenvetia.bbs.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.zenvetia.bbs.KeyboardEmojiPager;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.FragmentSectionPostDetailBinding;
import com.zenvetia.core.greendao.entity.PostFloorEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;

import server.Json;
import server.Store;
import server.StubServer;

/** A post's page lists its floors; a reply sent there becomes the first floor, collecting it is kept; the poster deletes it. */
@RunWith(RobolectricTestRunner.class)
public class SectionPostDetailTest {

    /** The stand-in's posts and floors before the test: it replies to a post, collects it and deletes another. */
    private List<Map<String, Object>> posts;
    private List<Map<String, Object>> floors;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        posts = Json.copy(Store.list("posts"));
        floors = Json.copy(Store.list("floors"));
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), true);
        // a signed-in session keeps its account, else coming to the foreground signs it out
        Store.userByMobile("13900001502").put("password", "123456");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13900001502");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
    }

    @After
    public void tearDown() {
        Store.list("posts").clear();
        Store.list("posts").addAll(posts);
        Store.list("floors").clear();
        Store.list("floors").addAll(floors);
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_account");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_password");
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), false);
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private static SectionPostDetailActivity open(Object postId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SectionPostDetailActivity.class)
                .putExtra("postMasterId", ((Number) postId).intValue());
        SectionPostDetailActivity activity = Robolectric.buildActivity(SectionPostDetailActivity.class, intent).setup().get();
        await(() -> ReflectionHelpers.getField(activity, "postDetail") != null);
        return activity;
    }

    /** On a phone's screen the first floor's avatar opens its replier's page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void floorsReplyAndCollect() throws Exception {
        Map<String, Object> post = Store.list("posts").get(0);
        SectionPostDetailActivity activity = open(post.get("postMasterId"));
        PostDetailPresenter presenter = ReflectionHelpers.getField(activity, "presenter");
        FragmentSectionPostDetailBinding binding = ReflectionHelpers.getField(activity, "binding");
        await(() -> presenter.floorList.size() == 3);
        assertEquals(3, presenter.floorList.size());
        avatarOpensTheProfileOf(firstRow(binding).findViewById(ViewIds.item_section_post_detail_content_iv_avatar), presenter.floorList.get(0).getUserId());

        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setText("楼主说得对");
        binding.layoutInclude.includeSectionPostEditlayoutBtnSend.performClick();
        await(() -> presenter.floorList.size() == 4);
        assertEquals("楼主说得对", presenter.floorList.get(0).getContent());

        activity.onCollectionClick();
        await(() -> ((List<?>) post.getOrDefault("collectors", List.of())).contains("10001"));
        assertTrue(((List<?>) post.get("collectors")).contains("10001"));
    }

    /** A reply with a photo picked at original quality is sent with that photo as the first floor. */
    @Test
    public void aReplyWithAnOriginalPhotoIsSent() throws Exception {
        SectionPostDetailActivity activity = open(Store.list("posts").get(0).get("postMasterId"));
        PostDetailPresenter presenter = ReflectionHelpers.getField(activity, "presenter");
        FragmentSectionPostDetailBinding binding = ReflectionHelpers.getField(activity, "binding");
        await(() -> presenter.floorList.size() == 3);
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "reply-photo.png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        cn.finalteam.galleryfinal.model.PhotoInfo picked = new cn.finalteam.galleryfinal.model.PhotoInfo();
        picked.setPhotoPath(photo.getPath());
        cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback gallery = ReflectionHelpers.getField(activity, "photoCallback");
        gallery.onHanlderSuccess(0, new java.util.ArrayList<>(List.of(picked)), true);

        binding.layoutInclude.includeSectionPostEditlayoutEdittext.setText("附上原图");
        binding.layoutInclude.includeSectionPostEditlayoutBtnSend.performClick();
        await(() -> presenter.floorList.size() == 4);
        assertEquals("附上原图", presenter.floorList.get(0).getContent());
        assertEquals(1, presenter.floorList.get(0).getPostLinkList().size());
    }

    @Test
    public void posterDeletesPost() throws Exception {
        Map<String, Object> mine = new LinkedHashMap<>(Store.list("posts").get(0));
        mine.keySet().removeIf(k -> k.equals("collectors") || k.equals("praisers"));
        mine.put("postMasterId", Store.nextId());
        mine.put("userId", 10001);
        Store.list("posts").add(mine);
        SectionPostDetailActivity activity = open(mine.get("postMasterId"));

        activity.onDeleteClick();
        Object dialog = ReflectionHelpers.getField(activity, "dialog");
        ((View) ReflectionHelpers.getField(ReflectionHelpers.getField(dialog, "binding"), "leftBtn")).performClick();
        await(() -> Store.find(Store.list("posts"), "postMasterId", mine.get("postMasterId")) == null);
        assertNull(Store.find(Store.list("posts"), "postMasterId", mine.get("postMasterId")));
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }
    /** On a phone's screen the post's more button opens its menu, whose 取消 closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theMoreMenusCancelClosesIt() throws Exception {
        SectionPostDetailActivity activity = open(Store.list("posts").get(0).get("postMasterId"));
        View more = activity.findViewById(ViewIds.toolbar_bbs_more_operations);
        ShadowLooper.idleMainLooper();
        assertTrue(more.isShown() && more.getWidth() > 0 && more.getHeight() > 0);
        more.performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog menu = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(menu instanceof PostMoreOperationsDialog && menu.isShowing());
        android.view.ViewGroup cancel = menu.findViewById(ViewIds.view_more_canel);
        assertTrue(cancel.isShown() && cancel.getWidth() > 0 && cancel.getHeight() > 0);
        assertEquals("取消", ((android.widget.TextView) cancel.getChildAt(0)).getText().toString());
        cancel.performClick();
        assertTrue(!menu.isShowing());
    }

    /** On a phone's screen the reply bar's share icon opens the share sheet, whose 私聊和群 opens the address book to share the post with a contact. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aPostIsSharedToAContactByTouch() throws Exception {
        Map<String, Object> post = Store.list("posts").get(0);
        SectionPostDetailActivity activity = open(post.get("postMasterId"));
        FragmentSectionPostDetailBinding binding = ReflectionHelpers.getField(activity, "binding");
        ShadowLooper.idleMainLooper();
        com.zenvetia.app.ScreenRunner.touch(binding.layoutInclude.includeSectionPostEditlayoutIvShare);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof com.zenvetia.bbs.share.ZenvetiaShareDialog && sheet.isShowing());
        com.zenvetia.app.ScreenRunner.touch(text(sheet.getWindow().getDecorView(), "私聊和群"));
        Intent book = null;
        for (int i = 0; i < 400 && book == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25); // the route's interceptors run off the main thread
            book = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(com.zenvetia.message.ui.addrbook.AddrBookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(post.get("postSubject"), book.getStringExtra("shareTitle"));
        assertFalse(sheet.isShowing());
    }

    private static View text(View v, String words) {
        if (v instanceof android.widget.TextView && v.isShown() && words.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }

    /** On a phone's screen the reply bar's @ icon opens the people picker. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theReplyBarsAtIconOpensThePeoplePicker() throws Exception {
        SectionPostDetailActivity activity = open(Store.list("posts").get(0).get("postMasterId"));
        FragmentSectionPostDetailBinding binding = ReflectionHelpers.getField(activity, "binding");
        View at = binding.layoutInclude.includeSectionPostEditlayoutIvAt;
        ShadowLooper.idleMainLooper();
        assertTrue(at.isShown() && at.getWidth() > 0 && at.getHeight() > 0);
        at.performClick();
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.zenvetia.bbs.send.RemindingSeeActivity.class.getName(), picker.getComponent().getClassName());
    }

    /** On a phone's screen the emoji picked from the reply bar's emoji panel goes into the box and is sent as the first floor; the panel shows only between the tap and the sending. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void anEmojiPickedFromTheReplyBarIsSentAsTheReplyAndThePanelCloses() throws Exception {
        SectionPostDetailActivity activity = open(Store.list("posts").get(0).get("postMasterId"));
        FragmentSectionPostDetailBinding binding = ReflectionHelpers.getField(activity, "binding");
        ShadowLooper.idleMainLooper();
        View grid = activity.findViewById(ViewIds.viewstub_section_post_emojilayout);
        assertTrue(grid == null || !grid.isShown());
        View emojiIcon = binding.layoutInclude.includeSectionPostEditlayoutIvEmoji;
        assertTrue(emojiIcon.isShown() && emojiIcon.getHeight() > 0);
        emojiIcon.performClick();
        ShadowLooper.idleMainLooper();
        KeyboardEmojiPager panel = ReflectionHelpers.getField(activity, "emojiPager");
        // the first emoji of the panel's first page (child 0 is the delete key)
        View emoji = ((ViewGroup) panel.getChildAt(0)).getChildAt(1);
        assertTrue(emoji.isShown() && emoji.getHeight() > 0);
        emoji.performClick();
        assertEquals("[棒棒哒]", binding.layoutInclude.includeSectionPostEditlayoutEdittext.getText().toString());
        View send = binding.layoutInclude.includeSectionPostEditlayoutBtnSend;
        assertTrue(send.isShown() && send.getHeight() > 0);
        send.performClick();
        ListAdapter floors = ((HeaderViewListAdapter) binding.fragmentSectionPostDetailListview.getRefreshableView().getAdapter()).getWrappedAdapter();
        await(() -> floors.getCount() > 0 && "[棒棒哒]".equals(((PostFloorEntity) floors.getItem(0)).getContent()));
        assertEquals("[棒棒哒]", ((PostFloorEntity) floors.getItem(0)).getContent());
        assertFalse(panel.isShown());
    }

    /** On a phone's screen the toolbar's follow button and more icon sit in the toolbar's row apart from the back icon, and with the emoji panel open the reply bar's icons stay on the screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theToolbarsButtonsAndTheReplyBarsIconsFitThePhonesScreen() throws Exception {
        SectionPostDetailActivity activity = open(Store.list("posts").get(0).get("postMasterId"));
        FragmentSectionPostDetailBinding binding = ReflectionHelpers.getField(activity, "binding");
        android.widget.ListView list = binding.fragmentSectionPostDetailListview.getRefreshableView();
        list.setSelection(list.getHeaderViewsCount()); // the post's header scrolls away: the toolbar takes the poster's follow button
        ShadowLooper.idleMainLooper();
        ReflectionHelpers.callInstanceMethod(activity, "updateTitleBarByScroll");
        ShadowLooper.idleMainLooper();
        android.graphics.Rect back = box(binding.toolbarBbsIvBack), follow = box(binding.layoutFocus), more = box(binding.toolbarBbsMoreOperations);
        assertTrue(binding.layoutFocus.isShown() && !follow.isEmpty() && binding.toolbarBbsMoreOperations.isShown() && !more.isEmpty());
        assertFalse(android.graphics.Rect.intersects(back, follow) || android.graphics.Rect.intersects(back, more) || android.graphics.Rect.intersects(follow, more));

        binding.layoutInclude.includeSectionPostEditlayoutIvEmoji.performClick();
        ShadowLooper.idleMainLooper();
        int screen = activity.getResources().getDisplayMetrics().heightPixels;
        for (View icon : new View[]{binding.layoutInclude.includeSectionPostEditlayoutIvAt, binding.layoutInclude.includeSectionPostEditlayoutIvEmoji2, binding.layoutInclude.includeSectionPostEditlayoutBtnSend}) {
            assertTrue(icon.isShown() && icon.getHeight() > 0 && box(icon).bottom <= screen);
        }
    }

    private static android.graphics.Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void finishedFreeClassOpensItsReplay() throws Exception {
        // ARouter keeps the Application of the first test that started it; the replay starts from this test's
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Map<String, Object> post = Store.list("posts").get(0);
        Map<String, Object> freeClass = new LinkedHashMap<>();
        freeClass.put("classId", 7001);
        freeClass.put("classVideo", "7001");
        freeClass.put("lessonName", "公开课");
        freeClass.put("liveProvider", "melsanor");
        freeClass.put("liveWebcastid", "L7001");
        freeClass.put("playWebcastid", "P7001");
        freeClass.put("liveStatus", "2"); // the class is over: its card offers the replay
        post.put("freeClasses", List.of(freeClass));
        SectionPostDetailActivity activity = open(post.get("postMasterId"));
        PostDetailViewModel vmodel = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "headerView"), "viewModel");
        await(() -> vmodel.freeCourse.get() != null);

        // the card's button as the header's binding holds it
        View course = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "headerView"), "binding"), "btnCourse");
        course.performClick();
        Intent replay = null;
        for (int i = 0; i < 400 && replay == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25); // the route's interceptors run off the main thread
            replay = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("POINT", replay.getStringExtra("newVideoStatus"));
        assertEquals("P7001", replay.getStringExtra("courseOnShowId"));
    }

    /** A post that links a free class coming later today shows its card, whose 预约课程 a finger touches on a phone's screen: it opens the free-course page of that class. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aPostLinkingAComingFreeClassOpensTheFreeCoursePage() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Map<String, Object> post = Store.list("posts").stream().filter(p -> p.containsKey("freeClassId")).findFirst().get();
        SectionPostDetailActivity activity = open(post.get("postMasterId"));
        PostDetailViewModel vmodel = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "headerView"), "viewModel");
        await(() -> vmodel.freeCourse.get() != null);
        assertEquals("税法速记技巧", vmodel.freeCourse.get().getClassSubject());

        android.widget.TextView course = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "headerView"), "binding"), "btnCourse");
        ShadowLooper.idleMainLooper();
        assertEquals("预约课程", course.getText().toString());
        com.zenvetia.app.ScreenRunner.touch(course);
        Intent page = null;
        for (int i = 0; i < 400 && page == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25); // the route's interceptors run off the main thread
            page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(com.zenvetia.course.ui.free.HomeFreeCourseActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("803", page.getStringExtra("albumParentId"));
    }

    /** A post that links no free class shows no course button under its text. */
    @Test
    public void aPostLinkingNoFreeClassShowsNoCourseButton() throws Exception {
        Map<String, Object> post = Store.list("posts").stream().filter(p -> !p.containsKey("freeClassId") && !p.containsKey("freeClasses")).findFirst().get();
        SectionPostDetailActivity activity = open(post.get("postMasterId"));
        ShadowLooper.idleMainLooper();
        View course = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "headerView"), "binding"), "btnCourse");
        assertEquals(View.GONE, course.getVisibility());
    }

    @Test
    public void followingThePosterIsKept() throws Exception {
        // the first post is user 10002's
        SectionPostDetailActivity activity = open(Store.list("posts").get(0).get("postMasterId"));
        activity.findViewById(ViewIds.layout_focus).performClick();
        boolean[] kept = new boolean[1];
        await(() -> kept[0] = Store.list("follows").stream().anyMatch(e -> Integer.valueOf(10001).equals(e.get("userId")) && Integer.valueOf(10002).equals(e.get("attentUserId"))));
        assertTrue(kept[0]);
    }

    /** On a phone's screen a finger on the header's 赞 tab, whose count is the seeded praisers', lists who praised the post by name, whose avatar opens the praiser's page, and on 回复 turns back to the floors. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void thePraisesTabListsWhoPraisedThePost() throws Exception {
        Map<String, Object> post = Store.list("posts").get(0);
        SectionPostDetailActivity activity = open(post.get("postMasterId"));
        PostDetailPresenter presenter = ReflectionHelpers.getField(activity, "presenter");
        com.zenvetia.bbs.databinding.HeaderviewSectionPostDetailBinding header = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "headerView"), "binding");
        PostDetailViewModel vmodel = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "headerView"), "viewModel");
        ShadowLooper.idleMainLooper();
        com.zenvetia.app.ScreenRunner.touch(header.btnPraise);
        await(() -> !presenter.praiseList.isEmpty());
        assertFalse("the 赞 tab lists nobody", presenter.praiseList.isEmpty());
        // the count shown is the number of those who praised it, the first of whom the first row names
        List<?> praisers = (List<?>) post.get("praisers");
        assertEquals("赞 " + praisers.size(), header.btnPraise.getText().toString());
        int first = Integer.parseInt((String) praisers.get(0));
        assertEquals(first, presenter.praiseList.get(0).getUserId());
        View row = firstRow(ReflectionHelpers.getField(activity, "binding"));
        android.widget.TextView name = row.findViewById(ViewIds.tv_name_item_section_praise);
        assertTrue(name.isShown() && name.getHeight() > 0);
        assertEquals(Store.user(String.valueOf(first)).get("nickName"), name.getText().toString());
        avatarOpensTheProfileOf(row.findViewById(ViewIds.siv_avater_item_section_praise), first);
        // back up the list to the header's tabs
        ((FragmentSectionPostDetailBinding) ReflectionHelpers.getField(activity, "binding")).fragmentSectionPostDetailListview.getRefreshableView().setSelection(0);
        ShadowLooper.idleMainLooper();
        com.zenvetia.app.ScreenRunner.touch(header.btnFollow);
        assertEquals(0, vmodel.currType.get());
    }

    /** On a phone's screen a finger on the poster's avatar in the post's header opens the poster's page, and on its 关注 follows the poster, whose post's page opened again offers no 关注. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void thePostersAvatarAndFollowInTheHeaderTakeAFinger() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // the first post is user 10002's
        SectionPostDetailActivity activity = open(Store.list("posts").get(0).get("postMasterId"));
        com.zenvetia.bbs.databinding.HeaderviewSectionPostDetailBinding header = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "headerView"), "binding");
        ShadowLooper.idleMainLooper();
        com.zenvetia.app.ScreenRunner.touch(((ViewGroup) header.headerviewSectionPostDetailLayoutUser.getRoot().findViewById(com.zenvetia.app.R.id.avatar)).getChildAt(0));
        Intent page = null;
        for (int i = 0; i < 400 && page == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25); // the route's interceptors run off the main thread
            page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(10002, page.getIntExtra("otherUserId", 0));
        com.zenvetia.app.ScreenRunner.touch((View) header.getRoot().findViewById(com.zenvetia.app.R.id.adapter_post_focus).getParent());
        boolean[] kept = new boolean[1];
        await(() -> kept[0] = Store.list("follows").stream().anyMatch(e -> Integer.valueOf(10001).equals(e.get("userId")) && Integer.valueOf(10002).equals(e.get("attentUserId"))));
        assertTrue(kept[0]);
        SectionPostDetailActivity again = open(Store.list("posts").get(0).get("postMasterId"));
        ShadowLooper.idleMainLooper();
        View focus = ((com.zenvetia.bbs.databinding.HeaderviewSectionPostDetailBinding) ReflectionHelpers.getField(ReflectionHelpers.getField(again, "headerView"), "binding")).getRoot().findViewById(com.zenvetia.app.R.id.adapter_post_focus);
        assertFalse(focus.isShown());
    }

    /** The list's first row under the post, scrolled to stand on the screen below the title bar. */
    private static View firstRow(FragmentSectionPostDetailBinding binding) {
        android.widget.ListView list = binding.fragmentSectionPostDetailListview.getRefreshableView();
        ShadowLooper.idleMainLooper();
        list.setSelectionFromTop(list.getHeaderViewsCount(), 400);
        ShadowLooper.idleMainLooper();
        return list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    /** A finger on a row's avatar (a picture of more than 1 px) opens the page of the user it shows. */
    private static void avatarOpensTheProfileOf(View avatar, int userId) throws Exception {
        // ARouter keeps the Application of the first test that started it; the user's page starts from this test's
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        assertTrue("the avatar is " + avatar.getHeight() + " px high", avatar.getHeight() > 1);
        com.zenvetia.app.ScreenRunner.touch(avatar);
        Intent[] profile = new Intent[1];
        await(() -> {
            for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getIntExtra("otherUserId", 0) == userId) profile[0] = i;
            }
            return profile[0] != null;
        });
        assertTrue("no page of " + userId + " opened", profile[0] != null);
    }
}
