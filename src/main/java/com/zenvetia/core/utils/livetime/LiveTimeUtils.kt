package com.zenvetia.core.utils.livetime

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

/**
 * Looks of a live lesson's time label once its countdown is over (in class or ended): the
 * condensed countdown font is replaced by the default one.
 */
object LiveTimeUtils {
    @JvmStatic
    fun applyEndedStyle(context: Context?, view: TextView) {
        view.typeface = Typeface.DEFAULT
    }
}
