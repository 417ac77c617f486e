/*
 * Data holder carrying one mutable, nullable tag string.
 */
package com.zenvetia.app.ui.learn

data class LearnFragmentEvent(var tag: String?) {
}
