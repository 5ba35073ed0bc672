/*
 * Wraps a quit-dialog dismiss callback as a function object that simply forwards calls.
 */
package com.fenvilio.saveearth.main.home

internal class QuitDialogDismiss(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
