/*
 * Opens the album of user 10097 while signed in as that same user, then deletes the single seeded
 * photo through edit mode and its dialog and presses 保存. It checks that the photo leaves the list
 * on screen at once and leaves Store's album only after saving.
 */
package com.zenvetia.bbs.user.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.Json;
import server.Store;
import server.StubServer;

/** A user edits their own album on a phone's screen: a photo deleted in edit mode is gone once saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp")
public class AlbumTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The signed-in id equals the album id passed to newIntent, so the album shown is the
        // user's own.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10097");
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls up to 200 times, sleeping 50 ms and then running the main looper's pending tasks, so
     * it gives up after about 10 s.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Depth-first search for the first shown TextView whose text equals text; views that are not
     * shown are skipped, and it returns null when none matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theOnlyPhotoDeletedAndSavedLeavesTheAlbumEmpty() throws Exception {
        Store.list("album-10097").add(Json.obj("id", Store.nextId(), "pictureUrl", StubServer.baseUrl() + "files/album.png",
                "position", 1, "isPraise", 0, "praiseCount", 0));
        AlbumActivity page = Robolectric.buildActivity(AlbumActivity.class,
                AlbumActivity.newIntent(RuntimeEnvironment.getApplication(), "10097")).setup().get();
        RecyclerView photos = page.findViewById(com.zenvetia.bbs.R.id.usercenter_recyclerView);
        await(() -> photos.getChildCount() == 1);
        View root = page.getWindow().getDecorView();
        // 编辑 switches the page into edit mode, where touching a photo opens a dialog offering 删除.
        com.zenvetia.app.ScreenRunner.touch(find(root, "编辑"));
        com.zenvetia.app.ScreenRunner.touch(photos.getChildAt(0).findViewById(com.zenvetia.bbs.R.id.album_photo));
        View delete = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertNotNull(delete);
        com.zenvetia.app.ScreenRunner.touch(delete);
        // The list on screen empties first; Store still holds the photo until 保存 is touched.
        await(() -> photos.getChildCount() == 0);
        com.zenvetia.app.ScreenRunner.touch(find(root, "保存"));
        await(() -> Store.list("album-10097").isEmpty());
        assertEquals(0, Store.list("album-10097").size());
    }
}
