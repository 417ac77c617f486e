/*
 * Mutable data holder carrying a nullable code string; its only property may be reassigned or
 * null.
 */
package com.zenvetia.app.ui.launching

data class WxLoginEvent(var code: String?)
