package com.zenvetia.app.ui.main

/** Callback that does nothing. */
internal object NoOpAction : () -> Unit {
    /**
     * As a shared object, passing it allocates nothing.
     */
    override fun invoke() = Unit
}
