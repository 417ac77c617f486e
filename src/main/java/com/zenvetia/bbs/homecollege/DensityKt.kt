/*
 * Converts a dp count to whole pixels using the system display density.
 */
package com.zenvetia.bbs.homecollege

import android.content.res.Resources

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
