/*
 * Holds a province and city pair, each defaulting to an empty string.
 */
package com.zenvetia.app.ui.launching

import com.zenvetia.core.IKeepEntity

data class Location(val province: String = "", val city: String = "") : IKeepEntity {
}
