/*
 * Shared do-nothing callback for places that require a () -> Unit.
 */
package com.fenvilio.saveearth.main.home

object DisplayCardsListNoOp : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
