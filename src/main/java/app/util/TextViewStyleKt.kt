/*
 * Sets a TextView to either clickable dark text or unclickable grey text; a null receiver does
 * nothing.
 */
package app.util

import android.graphics.Color
import android.widget.TextView

fun TextView?.setEnabledStyle(enabled: Boolean) {
    this?.isClickable = enabled
    this?.setTextColor(Color.parseColor(if (enabled) "#323232" else "#CCCCCC"))
}
