package com.zenvetia.core

import android.content.Context
import android.util.AttributeSet

/**
 * home mall header view
 */
abstract class HomeMallHeaderViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HeaderViewImpl(context, attrs) {
    /**
     * Declares nothing beyond HeaderViewImpl, so subclasses implement only bindHeader.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

}
