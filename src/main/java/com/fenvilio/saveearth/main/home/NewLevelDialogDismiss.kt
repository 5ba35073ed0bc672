/*
 * Wraps a dismiss callback as a function object that forwards every invocation.
 */
package com.fenvilio.saveearth.main.home

internal class NewLevelDialogDismiss(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
