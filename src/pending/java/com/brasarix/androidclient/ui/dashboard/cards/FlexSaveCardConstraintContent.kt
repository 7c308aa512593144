/*
 * Lays out the card's house and dollar images in a constraint layout scope, then publishes a copy
 * of the constraints they produced. While either the start or the end state is still null, that
 * copy is stored in both. Once both are set, each later composition sends its copy through the
 * channel instead. Writing the content tracker ties each composition to the measure pass that
 * reads it.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.brasarix.drawables.R
import kotlinx.coroutines.channels.Channel

/**
 * Composes the card's images and hands the resulting constraint set to the start/end states or the channel.
 */
internal class FlexSaveCardConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) {
    @Composable
    fun Content() {
        contentTracker.value = Unit // Write this state so the measure pass reading it is invalidated
        // Only an Unknown source becomes Content, so a source that is already set is left as it
        // is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs makes each composition rebuild its references and
        // constraints instead of adding to the previous ones.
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

        SideEffect {
            // Cloning the container takes a copy of the constraints as they stand after this
            // composition, so later resets of the scope do not change a set that was already
            // handed out.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // Both states must be non-null before the channel is used; if either is null, both are
            // overwritten.
            if (start.value != null && end.value != null) {
                channel.trySend(constraintSet)
            } else {
                start.value = constraintSet
                // end gets the same instance as start, so both states share one set until the
                // channel delivers newer ones.
                end.value = start.value
            }
        }
    }
}
