/*
 * Tests a section's page. It is opened as the app opens it, through BbsNavigator.openSection, and
 * the test takes the started intent, builds SectionInfoActivityNew and uses the first fragment it
 * holds. The fragment's private parts (post adapter, header, banner, album name) are read through
 * ReflectionHelpers. Each check waits with await until the asynchronous loads settle. setUp
 * snapshots the Store's posts and praises because tests edit them, and tearDown waits for the
 * page's requests to end, puts both lists back, signs out and stops the server. Two tests drive
 * the adapter or the section-list screens directly.
 */
package com.zenvetia.bbs.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.router.BbsNavigator;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.view.OperationPositionView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.Json;
import server.Store;
import server.StubServer;

/** A section opened as the section list opens it (/bbs/section) lists that section's posts. */
@RunWith(RobolectricTestRunner.class)
public class SectionInfoTest {
    /** The stand-in's posts and praises before the test: it moves a post to another child section and praises one. */
    private List<Map<String, Object>> posts;
    private List<Map<String, Object>> praises;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Taken right after the server starts and before any test edits the lists.
        posts = Json.copy(Store.list("posts"));
        praises = Json.copy(Store.list("praises"));
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws InterruptedException {
        // the page's last requests are answered before the stand-in stops: one refused by a stopped stand-in shows its error in the next test
        for (int served = -1; served != StubServer.requests().size(); ) {
            served = StubServer.requests().size();
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // clear and then addAll put the old contents back into the same list objects the Store
        // hands out.
        Store.list("posts").clear();
        Store.list("posts").addAll(posts);
        Store.list("praises").clear();
        Store.list("praises").addAll(praises);
        // Drops the id and the saved account and password set by the signed-in tests, so the next
        // test starts signed out.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_account");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_password");
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), false);
        StubServer.stop();
    }

    /**
     * At most 200 passes of 50 ms. It does not fail on timeout, so each caller asserts afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static SectionInfoFragment openSection(int albumId) throws InterruptedException {
        // The second argument is passed as 0 in every call here.
        BbsNavigator.openSection(albumId, 0);
        return startedSection();
    }

    private static SectionInfoFragment startedSection() throws InterruptedException {
        Intent[] started = new Intent[1];
        // The check on started[0] comes first, so the pending-start queue isn't popped again once
        // an intent is held.
        await(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SectionInfoActivityNew screen = Robolectric.buildActivity(SectionInfoActivityNew.class, started[0]).setup().get();
        // Takes the activity's first fragment. The cast throws if that fragment is not a
        // SectionInfoFragment.
        return (SectionInfoFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Depth-first search for the first Button whose text equals the given text exactly. It returns
     * null when none matches.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sectionListsItsPostsAndAChildSectionTabOnlyItsOwn() throws Exception {
        // Moves the third seeded post into child section 32, named 真题. tearDown restores it.
        Store.list("posts").get(2).put("albumChildId", 32);
        Store.list("posts").get(2).put("albumChildName", "真题");
        SectionInfoFragment fragment = openSection(3);
        PostAdapter posts = ReflectionHelpers.getField(fragment, "postAdapter");
        View tabs = ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "headerView"), "albumLayout");
        Button[] tab = new Button[1];
        // Waits for both conditions: six posts listed and the 真题 tab built. tab[0] carries the
        // found button out of the lambda.
        await(() -> posts.items.size() == 6 && (tab[0] = findButton(tabs, "真题")) != null);
        // the seeded posts alternate between sections 3 and 4
        assertEquals(6, posts.items.size());
        // Every listed post belongs to parent section 3.
        for (JSONObject post : posts.items) {
            assertEquals(3, post.optInt("albumParentId"));
        }
        // The tab narrows the list to child section 32, so only the moved post is left, matched
        // here by postMasterId.
        tab[0].performClick();
        await(() -> posts.items.size() == 1);
        assertEquals(1, posts.items.size());
        assertEquals(Store.list("posts").get(2).get("postMasterId"), posts.items.get(0).optInt("postMasterId"));
    }

    @Test
    public void praiseOnTheSectionPageIsKept() throws Exception {
        // Signs in as user 10001.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), true);
        // a signed-in session keeps its account, else coming to the foreground signs it out
        Store.userByMobile("13900001502").put("password", "123456");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13900001502");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
        SectionInfoFragment fragment = openSection(3);
        PostAdapter posts = ReflectionHelpers.getField(fragment, "postAdapter");
        await(() -> posts.items.size() == 6);
        // lay every row out, then praise the first post
        RecyclerView list = ((PostRecyclerView) fragment.getView().findViewById(ViewIds.fragment_section_info_listview)).getRefreshableView();
        // The 20000 px height lets the list bind its rows in one layout. findViewById then returns
        // the first rl_praise in child order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.findViewById(ViewIds.rl_praise).performClick();
        Map<String, Object> first = null;
        // Finds the Store entry of the adapter's first post by postMasterId. The loop keeps the
        // last match.
        for (Map<String, Object> p : Store.list("posts")) if (p.get("postMasterId").equals(posts.items.get(0).optInt("postMasterId"))) first = p;
        // An effectively final copy, so the lambda below can use it.
        Map<String, Object> praised = first;
        // getOrDefault with an empty list lets the wait run before the entry has a praisers key.
        await(() -> ((List<?>) praised.getOrDefault("praisers", List.of())).contains("10001"));
        assertTrue(((List<?>) praised.get("praisers")).contains("10001"));
        // The praise count the Store should hold after the praise.
        assertEquals(13, praised.get("praiseCount"));
    }

    /**
     * Same depth-first search as findButton, but it matches any TextView.
     */
    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A post its writer deletes from the section page, once the delete is confirmed, is deleted and leaves the list. */
    @Test
    public void aPostDeletedOnTheSectionPageLeavesTheList() throws Exception {
        SectionInfoFragment fragment = openSection(3);
        PostAdapter posts = ReflectionHelpers.getField(fragment, "postAdapter");
        await(() -> posts.items.size() == 6);
        JSONObject post = posts.items.get(0);
        // Makes the signed-in user the post's writer, so the delete is allowed.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), String.valueOf(post.optInt("userId")));
        // Calls the fragment's delete handler directly. It opens a confirm dialog, and the next
        // line presses the dialog's 删除贴子 text.
        fragment.onPostDelete(com.zenvetia.core.greendao.entity.PostDetailEntity.parseJsonObject(post));
        findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除贴子").performClick();
        await(() -> posts.items.size() == 5);
        assertEquals(5, posts.items.size());
        assertTrue(!posts.items.contains(post));
        // Store.find looks the post up by its postMasterId as a string. Null means the delete
        // reached the Store.
        assertEquals(null, Store.find(Store.list("posts"), "postMasterId", String.valueOf(post.optInt("postMasterId"))));
    }

    /** On the section post list a thumb-up on a post not praised shows the praised icon, and on a praised post the unpraised one. */
    @Test
    public void thumbUpShowsTheIconOfThePostsNewState() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), true);
        // a signed-in session keeps its account, else coming to the foreground signs it out
        Store.userByMobile("13900001502").put("password", "123456");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13900001502");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
        // A plain Activity hosts the adapter, which is built directly and not loaded from the
        // server.
        android.app.Activity page = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.zenvetia.core.greendao.entity.PostDetailEntity post = com.zenvetia.core.greendao.entity.PostDetailEntity.parseJsonObject(new JSONObject(Store.list("posts").get(0)));
        // With a count of 5, praising should show 6 and unpraising 4.
        post.setPraiseCount(5);
        SectionInfoPostAdapter adapter = new SectionInfoPostAdapter(page);
        adapter.setHandleClick(new com.zenvetia.bbs.HandleClick.DefaultHandleClick(page));
        adapter.setEntityList(new java.util.ArrayList<>(List.of(post)));
        adapter.notifyDataSetChanged();
        // The icon's background is compared by color, so both drawables' colors are read once
        // here.
        int praised = ((android.graphics.drawable.GradientDrawable) page.getDrawable(com.zenvetia.bbs.DrawableIds.post_more_thumb_up_clicking)).getColor().getDefaultColor();
        int unpraised = ((android.graphics.drawable.GradientDrawable) page.getDrawable(com.zenvetia.bbs.DrawableIds.post_more_thumb_up_unclick)).getColor().getDefaultColor();
        // Pass 0: the post starts unpraised, so a tap should show the praised color and 6. Pass 1:
        // it starts praised, so a tap should show the unpraised color and 4.
        for (int isPraise : new int[] {0, 1}) {
            post.setIsPraise(isPraise);
            // Position 3 is the row holding the thumb-up and its count. A fresh view each pass
            // binds the new isPraise value.
            View status = adapter.getView(3, null, new android.widget.FrameLayout(page));
            View icon = status.findViewById(ViewIds.item_section_info_post_user_iv_share);
            icon.performClick();
            // Runs the work the click posted to the main looper before the icon is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(isPraise == 0 ? praised : unpraised, ((android.graphics.drawable.GradientDrawable) icon.getBackground()).getColor().getDefaultColor());
            assertEquals(isPraise == 0 ? "6" : "4", ((android.widget.TextView) status.findViewById(ViewIds.item_section_info_post_user_tv_share)).getText().toString());
        }
    }

    @Test
    public void aSectionPickedOnTheAllSectionsPageOpensWithItsName() throws Exception {
        SectionListNewActivity all = Robolectric.buildActivity(SectionListNewActivity.class).setup().get();
        RecyclerView rows = all.findViewById(ViewIds.recyclerView);
        // Needs more than one row, because the row at position 1 is the one clicked.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        // findViewHolderForAdapterPosition returns null for rows that aren't laid out, so the list
        // is measured and laid out first.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ((SectionListAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(1)).getLayout().performClick();
        SectionInfoFragment fragment = startedSection();
        // albumName is filled in only after the page loads, so the test waits for it.
        await(() -> ReflectionHelpers.getField(fragment, "albumName") != null);
        assertEquals("经验", ReflectionHelpers.getField(fragment, "albumName"));
    }

    @Test
    public void sectionPageShowsItsAdBanner() throws Exception {
        SectionInfoFragment fragment = openSection(3);
        PostAdapter posts = ReflectionHelpers.getField(fragment, "postAdapter");
        OperationPositionView ads = ReflectionHelpers.getField(fragment, "operationView");
        // The banner joins the adapter's headers only after it loads.
        await(() -> posts.getHeaders().contains(ads));
        assertTrue(posts.getHeaders().contains(ads));
        assertEquals(View.VISIBLE, ads.getBinding().container.getVisibility());
    }

    /**
     * Like findText, but it counts only views whose isShown is true, meaning the view and all its
     * ancestors are visible.
     */
    private static boolean shown(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** On a phone's screen a section whose posts loaded shows no no-network block (刷新) in its header. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aLoadedSectionShowsNoRefreshBlock() throws Exception {
        SectionInfoFragment fragment = openSection(3);
        PostAdapter posts = ReflectionHelpers.getField(fragment, "postAdapter");
        await(() -> posts.items.size() == 6);
        View header = ReflectionHelpers.getField(fragment, "headerView");
        // The header must be on screen and have nonzero height, so it counts as laid out.
        assertTrue(header.isShown() && header.getHeight() > 0);
        assertTrue(!shown(fragment.requireActivity().getWindow().getDecorView(), "刷新"));
    }

    /** On a phone's screen the college picker (SectionListActivity), once its colleges loaded, shows no no-network block (刷新). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theLoadedCollegePickerShowsNoRefreshBlock() throws Exception {
        SectionListActivity screen = Robolectric.buildActivity(SectionListActivity.class).setup().get();
        await(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        // Reads the first fragment's private no-data layout, then waits until it is GONE.
        View status = ReflectionHelpers.getField(screen.getSupportFragmentManager().getFragments().get(0), "noDataStatusLayout");
        await(() -> status.getVisibility() == View.GONE);
        assertEquals(View.GONE, status.getVisibility());
        assertTrue(!shown(screen.getWindow().getDecorView(), "刷新"));
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
    }
}
