package com.zenvetia.app.ui.learn

import android.widget.RelativeLayout

import com.meituan.robust.ChangeQuickRedirect

class ExamToolCardView protected constructor() : RelativeLayout(null) {
    companion object {
        /**
         * Robust sets this when a hot patch targets this class; null means no patch is active.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
