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
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /** The home screen came to the front or left it: the mall header resumes or pauses its model. */
    abstract fun onResume()

    abstract fun onPause()

    /** Whether the signed-in user is new: the header's grid shows the newcomer entry instead of the consult one. */
    abstract fun setNewUser(isNewUser: Boolean)
}
