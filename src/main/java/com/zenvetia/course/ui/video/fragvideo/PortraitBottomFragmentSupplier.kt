/*
 * Singleton factory that returns a new VideoPortraitBottomFragment on each call and can be passed
 * as a no-argument function.
 */
package com.zenvetia.course.ui.video.fragvideo

internal object PortraitBottomFragmentSupplier : () -> VideoPortraitBottomFragment{

    override fun invoke(): VideoPortraitBottomFragment {
        return VideoPortraitBottomFragment()
    }
}
