/*
 * Holds a popup count and an on/off flag, both copied from the builder when the config is
 * constructed.
 */
package com.zenvetia.core.utils

class PopupConfig(private val builder: PopupConfigBuilder) {

    /**
     * Declared as an object, so its values live in one process-wide instance shared by every
     * caller and kept between build() calls; a setter that is not called again leaves the earlier
     * value in place.
     */
    object PopupConfigBuilder {
        private var count: Int? = 0
        private var enabled: Boolean = false

        fun setCount(count: Int?) = apply { this.count = count }
        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun getCount(): Int? = this.count
        fun isEnabled(): Boolean = this.enabled

        fun build(): PopupConfig {
            return PopupConfig(this)
        }

    }

    /**
     * A null count set on the builder becomes 0.
     */
    val count: Int = builder.getCount() ?: 0

    val enabled: Boolean = builder.isEnabled()

}
