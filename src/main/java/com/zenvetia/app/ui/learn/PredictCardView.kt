/*
 * A RelativeLayout subclass with only a protected no-argument constructor and a patch redirect
 * field.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.widget.RelativeLayout
import com.meituan.robust.ChangeQuickRedirect

class PredictCardView protected constructor() : RelativeLayout(null as Context?) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
