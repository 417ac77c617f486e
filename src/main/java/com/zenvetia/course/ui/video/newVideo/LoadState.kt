/*
 * Enumerates the phases of a load: in progress, succeeded, succeeded but empty, and failed.
 */
package com.zenvetia.course.ui.video.newVideo

import com.meituan.robust.ChangeQuickRedirect

enum class LoadState {
    RUNNING,
    SUCCESS,
    SUCCESS_EMPTY,
    FAILED;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
