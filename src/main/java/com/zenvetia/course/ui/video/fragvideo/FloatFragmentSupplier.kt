/*
 * Singleton factory that returns a new NewVideoFloatFragment on each call and can be passed as a
 * no-argument function.
 */
package com.zenvetia.course.ui.video.fragvideo

import com.zenvetia.course.ui.video.newVideo.NewVideoFloatFragment

internal object FloatFragmentSupplier : () -> NewVideoFloatFragment {

    override fun invoke(): NewVideoFloatFragment {
        return NewVideoFloatFragment()
    }
}
