/*
 * A private, file-scoped action object that does nothing when invoked.
 */
package com.brasarix.androidclient.ui.dashboard.cards

private object CycleCardPreviewAction : () -> Unit {
    override fun invoke() = Unit
}
