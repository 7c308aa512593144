/*
 * Composable content of the learn-more row: an icon, a description and a forward chevron laid out
 * from start to end in a constraint layout scope. It follows the same sequence as the compare row.
 * It marks the content tracker, claims the composition source if it is unknown, and resets and
 * rebuilds the scope's references. It then registers a LearnMoreSnapshot side effect that captures
 * the resulting constraints into the shared start and end states or the channel.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.brasarix.theme.legacy.compose.SenseTheme

import kotlinx.coroutines.channels.Channel

internal class LearnMoreContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val learnIconDrawable: Int,
    private val learnDescRes: Int,
    private val learnDescColor: Color,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting before createRefs clears the previous composition's references, so repeated
        // compositions do not accumulate constraints.
        scope.reset()
        with(scope) {
            val (learnIcon, learnDesc, chevron) = scope.createRefs()
            Image(
                painter = painterResource(id = learnIconDrawable),
                contentDescription = stringResource(id = com.brasarix.strings.R.string.learn_more),
                modifier = Modifier.constrainAs(learnIcon) {
                    start.linkTo(parent.start)
                }
            )
            Text(
                text = stringResource(id = learnDescRes),
                style = SenseTheme.typography.paragraph.tertiary.copy(
                    color = learnDescColor,
                    lineHeight = 18.sp
                ),
                modifier = Modifier.constrainAs(learnDesc) {
                    start.linkTo(learnIcon.end)
                    end.linkTo(chevron.start)
                }
            )
            Image(
                painter = painterResource(id = com.brasarix.drawables.R.drawable.icons_navigation_chevron_forward),
                contentDescription = null,
                modifier = Modifier.constrainAs(chevron) {
                    // The chevron links only its start, so its position follows the description's
                    // end.
                    start.linkTo(learnDesc.end)
                }
            )
        }
        // The effect is registered after the references are built, so the snapshot sees every
        // constrain block of this composition.
        SideEffect(LearnMoreSnapshot(scope, start, end, channel))
    }
}
