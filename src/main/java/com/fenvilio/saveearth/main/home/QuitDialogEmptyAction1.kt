/*
 * A shared no-op action for places that need an empty callback.
 */
package com.fenvilio.saveearth.main.home

internal object QuitDialogEmptyAction1 : () -> Unit {
    override fun invoke() {}
}
