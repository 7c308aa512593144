/*
 * Hides an element with Visibility.Gone and sets no links, so it takes no space in the layout.
 */
package com.brasarix.connecteddevices.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

/**
 * Marks an element as [Visibility.Gone].
 */
private object GoneConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.visibility = Visibility.Gone
    }
}
