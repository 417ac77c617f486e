/*
 * Exercises the school video screens against the stub server as signed-in user 10001. It covers
 * the list with its praise button, the school page with its sign-up, phone, map and photo actions,
 * the academy page's praise count and poster, the map screen's list, and releasing the player when
 * its page pauses. setUp stores the user id, the login flag and a saved account whose password
 * matches a stub user. tearDown removes these again, so later tests start signed out. The await
 * helper here polls without asserting, so each caller asserts afterwards.
 */
package com.zenvetia.app.ui.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;
import server.Store;

/**
 * The school list shows the branch-school and academy videos; a praise is kept per user, a
 * school video opens its page where the user signs up, and the academy page shows the praise.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolVideoTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Praise and sign-up records in the stub store are later matched against this user id.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), true);
        // a signed-in session keeps its account, else coming to the foreground signs it out
        Store.userByMobile("13900001501").put("password", "123456");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_account", "13900001501");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putString("login_password", "123456");
    }

    @After
    public void tearDown() {
        // Each key written in setUp is removed and the login flag is cleared, so the next test
        // inherits no session.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_account");
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("login_password");
        AccountUtils.saveLoginStatus(RuntimeEnvironment.getApplication(), false);
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, 50 ms apart (about 10 s). On timeout it returns quietly and leaves the
        // check to the caller.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void listPraiseSignUpAndAcademyPage() throws Exception {
        SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        ListView listView = list.schoolList.getRefreshableView();
        // The list wraps its adapter to add header rows, so the inner adapter is unwrapped to
        // count only the data rows.
        ListAdapter rows = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        await(() -> rows.getCount() == 3);
        assertEquals(3, rows.getCount());

        // praise the academy video (first row) from the list
        View row = rows.getView(0, null, listView);
        assertEquals("示例学院开学典礼", ((TextView) row.findViewById(R.id.school_name)).getText().toString());
        row.findViewById(R.id.school_thumbBtn).performClick();
        // The count already reads 1 right after the click, before the server's record of the
        // praise, which is awaited on the next line.
        assertEquals("1", ((TextView) row.findViewById(R.id.school_thumb)).getText().toString());
        await(() -> !Store.list("schoolVideoPraises").isEmpty());
        assertEquals("10001", Store.list("schoolVideoPraises").get(0).get("userId"));

        // a school video (type 3) opens the school page
        listView.getOnItemClickListener().onItemClick(listView, row, 1, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SchoolVideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(302, next.getIntExtra("videoId", 0));

        // The page is built from the intent recorded above, so it loads video 302.
        SchoolVideoDetailActivity school = Robolectric.buildActivity(SchoolVideoDetailActivity.class, next).setup().get();
        TextView title = school.findViewById(R.id.activity_school_video_tv_title);
        await(() -> "北京海淀分校".equals(title.getText().toString()));
        assertEquals("北京海淀分校", title.getText().toString());
        View join = school.findViewById(R.id.activity_school_video_tv_join);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        // The join button hides once the sign-up succeeds, and the stub store must then hold a
        // sign-up for user 10001.
        await(() -> join.getVisibility() == View.GONE);
        assertNotNull(Store.find(Store.list("schoolVideoSignUps"), "userId", "10001"));
        assertEquals(View.GONE, join.getVisibility());

        // the academy page shows the praise given in the list
        AcademyVideoDetailActivity academy = Robolectric.buildActivity(AcademyVideoDetailActivity.class,
                AcademyVideoDetailActivity.newIntent(list, 301, 1, "http://127.0.0.1/v/301.mp4", "")).setup().get();
        // The praise shown here is the one given from the list, read back for video 301.
        TextView count = academy.findViewById(R.id.activity_academy_video_tv_praise_num);
        await(() -> "1".equals(count.getText().toString()));
        assertEquals("1", count.getText().toString());
        // signed up already: no join button any more
        assertEquals(View.GONE, academy.findViewById(R.id.activity_academy_video_tv_join).getVisibility());
        // The ListView's own count includes its header rows, hence "at least 3".
        assertTrue(list.schoolList.getRefreshableView().getCount() >= 3);
    }

    /** A praise the server takes without a word still lets the next tap on the same row withdraw it. */
    @Test
    public void aPraiseTakenWithoutWordsLetsTheNextTapWithdrawIt() throws Exception {
        // The praise route is replaced so that the server answers with an empty reply.
        StubServer.route("video/praiseByVideoId", r -> server.Reply.rs(""));
        SchoolListActivity list = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        ListView listView = list.schoolList.getRefreshableView();
        ListAdapter rows = ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        await(() -> rows.getCount() == 3);
        View row = rows.getView(0, null, listView);
        row.findViewById(R.id.school_thumbBtn).performClick();
        // praises() counts recorded requests, so 1 means the first tap reached the server.
        await(() -> praises() == 1);
        // the answer reaches the list a moment after the server gave it
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // A second tap on the same row must send a second request, which withdraws the praise. The
        // label must then return to the plain praise word.
        row.findViewById(R.id.school_thumbBtn).performClick();
        await(() -> praises() == 2);
        assertEquals(2, praises());
        assertEquals("赞", ((TextView) row.findViewById(R.id.school_thumb)).getText().toString());
    }

    /**
     * Counts every recorded request to the praise path, whatever answer each one got.
     */
    private static long praises() {
        return StubServer.requests().stream().filter(r -> r.path.endsWith("video/praiseByVideoId")).count();
    }

    @Test
    public void aVideoPlayedOffWifiIsReleasedWhenItsPageIsLeft() throws Exception {
        org.robolectric.android.controller.ActivityController<SchoolVideoDetailActivity> page = Robolectric.buildActivity(SchoolVideoDetailActivity.class,
                SchoolVideoDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 302, 3, "http://127.0.0.1/v/302.mp4", "")).setup();
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard player = page.get().findViewById(R.id.jc_video_school);
        // The player stays hidden behind the continue-playing prompt until that prompt is tapped.
        // The tap shows the player and registers it as the manager's first floor.
        assertEquals(View.GONE, player.getVisibility());
        page.get().findViewById(R.id.tv_continue_play_school).performClick();
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(player, fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getFirstFloor());

        // leaving the page completes the player (the served JieCao player sets the activity's orientation back)
        page.pause();
        // After the pause no player is registered, and this one is back in its normal state.
        assertEquals(null, fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getFirstFloor());
        assertEquals(fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
    }

    /** An academy video's player carries the video's poster, with the play mark drawn on it. */
    @Test
    public void anAcademyVideosPlayerShowsItsPoster() throws Exception {
        // The poster URL points at the stub server, so the image has to be fetched and decoded
        // into a bitmap drawable.
        AcademyVideoDetailActivity academy = Robolectric.buildActivity(AcademyVideoDetailActivity.class,
                AcademyVideoDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 301, 1, "http://127.0.0.1/v/301.mp4",
                        StubServer.baseUrl() + "images/poster301.png")).setup().get();
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard player = academy.findViewById(R.id.jc_video_1);
        await(() -> player.thumbImageView.getDrawable() != null);
        assertTrue(player.thumbImageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void mapListsTheSchools() throws Exception {
        SchoolMapActivity map = Robolectric.buildActivity(SchoolMapActivity.class).setup().get();
        await(() -> map.schoolListView.getAdapter().getCount() == 3);
        assertEquals("2家分校，点亮全国", map.headerText2.getText().toString());
        // header row + two schools; a school row opens its video page
        assertEquals(3, map.schoolListView.getAdapter().getCount());
        // Position 2 is the second school after the header row, and it must open video 303.
        map.schoolListView.performItemClick(null, 2, 0);
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(303, next.getIntExtra("videoId", 0));
    }

    @Test
    public void aSchoolsAddressOpensTheMapAtItsPlace() throws Exception {
        // A fake installed package under that name; the chooser opened below is expected to offer
        // this map app.
        android.content.pm.PackageInfo amap = new android.content.pm.PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SchoolVideoDetailActivity.class).putExtra("videoId", 302);
        SchoolVideoDetailActivity school = Robolectric.buildActivity(SchoolVideoDetailActivity.class, open).setup().get();
        TextView title = school.findViewById(R.id.activity_school_video_tv_title);
        await(() -> "北京海淀分校".equals(title.getText().toString()));
        // The position row is clicked only after the title has loaded, so the school's details are
        // in place.
        school.findViewById(R.id.activity_school_video_tv_position).performClick();
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        clickText(chooser.getWindow().getDecorView(), "用高德地图打开");
        // The started activity's data URI must carry the school's latitude and longitude as its
        // lat and lon query parameters.
        android.net.Uri map = shadowOf(school).getNextStartedActivity().getData();
        assertEquals("39.98", map.getQueryParameter("lat"));
        assertEquals("116.31", map.getQueryParameter("lon"));
    }

    /** On a phone's screen the school's phone row shows its word and a tap dials the school's number; a photo of the school opens the picture viewer. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theSchoolsPhoneRowDialsItsNumber() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SchoolVideoDetailActivity.class).putExtra("videoId", 302);
        SchoolVideoDetailActivity school = Robolectric.buildActivity(SchoolVideoDetailActivity.class, open).setup().get();
        View phone = school.findViewById(R.id.activity_school_video_ll_phone);
        // The phone row gets its click listener only after the school's details arrive, so the
        // test waits on that listener.
        await(() -> phone.hasOnClickListeners());
        // One more idle lets layout run, so the row has a measured size.
        ShadowLooper.idleMainLooper();
        assertTrue(phone.isShown() && phone.getWidth() > 0 && phone.getHeight() > 0);
        assertEquals("拨打电话", ((TextView) ((android.view.ViewGroup) phone).getChildAt(0)).getText().toString());
        phone.performClick();
        Intent dial = shadowOf(school).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-00000001", dial.getData().toString());
        // a finger on the first of the school's two photos opens the picture viewer on them
        View photo = school.findViewById(R.id.iv_photo_banner_school_video_item);
        // A height above 1 px shows the photo was laid out at a real size, not collapsed.
        assertTrue("the photo is " + photo.getHeight() + " px high", photo.getHeight() > 1);
        com.zenvetia.app.ScreenRunner.touch(photo);
        Intent gallery = shadowOf(school).getNextStartedActivity();
        assertEquals(com.zenvetia.core.ui.gallery.ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
    }

    /**
     * Depth-first search that clicks the first TextView with matching text and returns
     * performClick's result. A false result lets the search go on to later views.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (clickText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
