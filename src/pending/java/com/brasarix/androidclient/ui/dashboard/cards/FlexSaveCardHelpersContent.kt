/*
 * Composes the same house and dollar images as the constraint content, but publishes no constraint
 * set and only watches the scope's helper hash. The hash is read before the reset and compared
 * again after both images are constrained. When the two values differ, onHelpersChanged runs as a
 * side effect once the composition is applied.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.brasarix.drawables.R

internal class FlexSaveCardHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
) {
    @Composable
    fun Content() {
        contentTracker.value = Unit // Write this state so the measure pass reading it is invalidated
        // This is captured before reset, so the check below compares the previous composition's
        // helpers with this one's.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (houseImage, dollarImage) = scope.createRefs()
        Image(
            painter = painterResource(id = R.drawable.house_silhouette_cliped),
            contentDescription = null,
            modifier = with(scope) { Modifier.constrainAs(houseImage, FlexSaveCardConstraintLeft) }
        )

        Image(
            painter = painterResource(id = R.drawable.icons_dollar_bills_yo_orange),
            contentDescription = null,
            modifier = with(scope) { Modifier.constrainAs(dollarImage, FlexSaveCardDollarConstraint) }
        )

        // If the hash is unchanged, no side effect is registered and the callback does not run.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}
