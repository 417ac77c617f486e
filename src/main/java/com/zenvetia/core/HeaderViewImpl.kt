package com.zenvetia.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The super class of header
 */
abstract class HeaderViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * Every header subclass must supply its own binding; onHeaderAttached is the only optional
     * hook.
     */
    abstract fun bindHeader()

    /**
     * Does nothing by default; subclasses may override.
     */
    open fun onHeaderAttached() {
    }
}
