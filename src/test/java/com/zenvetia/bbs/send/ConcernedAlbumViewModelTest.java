/*
 * Tests ConcernedAlbumViewModel's choice of section for a new post. With zero ids it first shows a
 * default section name, then switches to the first section the signed-in account follows once
 * StubServer answers. With a retired section's ids it moves to the successor section at once.
 * tearDown clears userId because only the first test signs in.
 */
package com.zenvetia.bbs.send;

import static org.junit.Assert.assertEquals;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** A new post goes to a section; with none chosen, the first section the user follows. */
@RunWith(RobolectricTestRunner.class)
public class ConcernedAlbumViewModelTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    @Test
    public void newPostGoesToTheFirstFollowedSection() throws Exception {
        // the seed account, signed in
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        ConcernedAlbumViewModel vm = new ConcernedAlbumViewModel(RuntimeEnvironment.getApplication());
        // Zero ids and a null name mean no section was chosen.
        vm.setAlbum(0, 0, null);
        // until the followed sections arrive, the default section is shown
        assertEquals("学习是一种信仰", vm.albumName.get());
        // Waits up to 200 × 50 ms for parent id 3, running main-looper tasks between checks so the
        // followed-section reply can be applied.
        for (int i = 0; i < 200 && vm.albumParentId.get() != 3; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, vm.albumParentId.get());
        assertEquals(30, vm.albumChildId.get());
        assertEquals("考试交流-备考", vm.albumName.get());
    }

    @Test
    public void retiredSectionsPostToTheirSuccessor() {
        ConcernedAlbumViewModel vm = new ConcernedAlbumViewModel(RuntimeEnvironment.getApplication());
        // This test neither signs in nor waits, so the retired-to-successor mapping (46/135 to
        // 40/291) must happen inside setAlbum. The name passed in is replaced by the successor's
        // name.
        vm.setAlbum(46, 135, "人力资源");
        assertEquals(40, vm.albumParentId.get());
        assertEquals(291, vm.albumChildId.get());
        assertEquals("星河书院-全国人力资源管理师", vm.albumName.get());
        assertEquals("星河书院-全国人力资源管理师", vm.concernedAlbum.get().getAlbumName());
    }
}
