/*
 * String helpers that split on hyphens, and a setter that applies a condensed font to a TextView.
 */
package view

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.router.FontResIds

fun String?.getFirstSegment(): String {
    if (this == null) return ""
    // Trailing empty parts are dropped, so A-B- gives [A, B] and an empty string gives no parts,
    // which makes both helpers return empty.
    val segments = this.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    return if (segments.isNotEmpty()) segments[0] else ""
}

fun String?.getSecondSegment(): String {
    if (this == null) return ""
    val segments = this.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    return if (segments.size > 1) segments[1] else ""
}

/**
 * A null context leaves the typeface unchanged, and any exception from loading the font is printed
 * and swallowed.
 */
fun applyCondensedFont(context: Context?, view: TextView) {
    try {
        if (context != null) {
            view.typeface = ResourcesCompat
                .getFont(context, FontResIds.helvetica_lt_condensed_black)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
