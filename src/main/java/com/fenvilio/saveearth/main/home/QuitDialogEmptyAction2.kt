/*
 * A second shared no-op callback; invoking it does nothing and returns Unit.
 */
package com.fenvilio.saveearth.main.home

internal object QuitDialogEmptyAction2 : () -> Unit {
    override fun invoke() {}
}
