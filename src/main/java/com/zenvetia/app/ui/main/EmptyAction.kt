/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.zenvetia.app.ui.main

internal object EmptyAction : Function0<Unit>{

    // Do nothing.
    override fun invoke() {

    }
}
