/*
 * Hosts one VideoControlFragment, placed into the container view of the video test layout with an
 * empty tag.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.os.Bundle
import com.zenvetia.core.ui.base.BaseActivity
import app.resources.LayoutIds
import app.resources.ViewIds

class TestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.video_test)

        val fragment = VideoControlFragment()
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.container, fragment, "")
            .commit()
    }
}
