/*
 * Covers the post image gallery from two entry points. A post floor parsed from JSON is passed in
 * a Bundle to an ImageGalleryCallback, which opens ImageGalleryActivity through BBSIntent with the
 * image URLs. The gallery built from that intent shows one pager page per image and a one-based
 * "current/total" indicator. The second test opens the gallery from newIntent and swipes to the
 * last page. It then stops and restarts the screen to check that the page and indicator remain.
 * The stub server supplies the image base URL and is stopped after each test.
 */
package com.zenvetia.core.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.app.R;
import com.zenvetia.core.BBSIntent;
import com.zenvetia.core.greendao.entity.PostFloorEntity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import server.StubServer;

/** Tapping a post floor's images opens them in the gallery, one page each, from the first. */
@RunWith(RobolectricTestRunner.class)
public class PostImageGalleryTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void floorImagesOpenInGallery() throws Exception {
        String base = StubServer.start(0);
        // Each link carries a width and a height, and the gallery URLs are expected to have both
        // appended as query parameters.
        JSONObject floor = new JSONObject().put("postSlaveId", 7).put("postMasterId", 101).put("postLinkList",
                new org.json.JSONArray()
                        .put(new JSONObject().put("linkUrl", base + "files/a.jpg").put("width", 300).put("height", 200))
                        .put(new JSONObject().put("linkUrl", base + "files/b.jpg").put("width", 300).put("height", 200))
                        .put(new JSONObject().put("linkUrl", base + "files/c.jpg").put("width", 300).put("height", 200)));
        Bundle bundle = new Bundle();
        bundle.putSerializable("postFloorEntity", PostFloorEntity.parseJsonObject(floor));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // onClick receives the bundle and is expected to call this lambda with the floor's image
        // URLs and a start index.
        ImageGalleryCallback callback = (urls, index) -> BBSIntent.intentGallery(host, urls, index);
        callback.onClick(bundle);

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), opened.getComponent().getClassName());
        ArrayList<String> urls = opened.getStringArrayListExtra("urlList");
        // Index 1 is the second link, so the list keeps the JSON order; b.jpg with width 300 and
        // height 200 becomes b.jpg?width=300&height=200.
        assertEquals(base + "files/b.jpg?width=300&height=200", urls.get(1));

        ImageGalleryActivity gallery = Robolectric.buildActivity(ImageGalleryActivity.class, opened).setup().get();
        ViewPager pager = gallery.findViewById(R.id.activity_image_gallery_viewpager);
        TextView indicator = gallery.findViewById(R.id.activity_image_gallery_tv_indicate);
        assertEquals(3, pager.getAdapter().getCount());
        // The indicator is one-based: page 0 of 3 reads 1/3.
        assertEquals("1/3", indicator.getText().toString());

        pager.setCurrentItem(2);
        // Idling the main looper lets the page change reach the indicator before the check, so
        // page 2 reads 3/3.
        ShadowLooper.idleMainLooper();
        assertEquals("3/3", indicator.getText().toString());
    }

    /** A page swiped to stays shown, with its indicator, when the student leaves the gallery and comes back. */
    @Test
    public void aSwipedPageStaysAfterLeavingAndComingBack() throws Exception {
        String base = StubServer.start(0);
        ArrayList<String> urls = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) urls.add(base + "files/" + name + ".jpg");
        Intent intent = ImageGalleryActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), urls, 0);

        org.robolectric.android.controller.ActivityController<ImageGalleryActivity> controller =
                Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup();
        ImageGalleryActivity gallery = controller.get();
        ViewPager pager = gallery.findViewById(R.id.activity_image_gallery_viewpager);
        TextView indicator = gallery.findViewById(R.id.activity_image_gallery_tv_indicate);
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();

        // The screen goes through stop and restart on the same instance, so the same pager is
        // checked. The selected page must not fall back to the start index 0.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3/3", indicator.getText().toString());
    }
}
