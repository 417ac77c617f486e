/*
 * Converts dp to whole pixels by multiplying with the display density and truncating.
 */
package com.zenvetia.app.ui.homepage.banner

import android.content.Context

object DensityUtil {
	@JvmStatic
	fun dpToPx(context: Context, dp: Int): Int {
		val density = context.resources.displayMetrics.density
		return (dp * density).toInt()
	}
}
