package util

import android.util.Log

/** Writes this text to the debug log. */
fun String.debugLog() {
    Log.d("debugLog", this)
}
