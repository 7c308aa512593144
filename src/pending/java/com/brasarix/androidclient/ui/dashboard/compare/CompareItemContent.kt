/*
 * Composable content of a compare row inside a constraint layout: a title, a formatted watts value
 * and an optional subtitle. Each composition marks the shared content tracker, claims the
 * composition source if it is still unknown, and rebuilds the scope's references. It then
 * registers a ConstraintSetSnapshot side effect. That effect captures the scope's constraints
 * after composition and either seeds the start and end sets or sends the new set on the channel
 * for the owning layout.
 */
package com.brasarix.androidclient.ui.dashboard.compare

import android.content.Context

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.brasarix.strings.SenseStrings
import com.brasarix.theme.legacy.compose.SenseTheme

import kotlinx.coroutines.channels.Channel

internal class CompareItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val state: CompareViewModel.CompareItemState,
    private val senseStrings: SenseStrings,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope first drops the references and constrain blocks from the previous
        // composition, so createRefs starts fresh each time.
        scope.reset()
        with(scope) {
            val (title, watts, subTitle) = scope.createRefs()
            Text(
                text = state.title ?: "",
                modifier = Modifier.constrainAs(title, WattsConstraints(watts, state)),
                style = SenseTheme.typography.paragraph.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Formatting reruns only when state.watt changes. A null watt gives null, which shows
            // as empty text and also feeds the visibility of the watts constraints.
            val wattsFormattedContent = remember(state.watt) {
                state.watt?.let {
                    senseStrings.wFormat(context, it, true)
                }
            }
            Text(
                text = wattsFormattedContent ?: "",
                style = SenseTheme.typography.number.medium,
                modifier = Modifier.constrainAs(
                    watts,
                    remember(title, wattsFormattedContent) {
                        // Remembering the constraint object keeps the same instance while the
                        // title reference and the formatted text are unchanged.
                        WattsFormattedConstraints(title, wattsFormattedContent)
                    }
                ),
            )
            state.subTitle?.let {
                // A subtitle with a destination is styled as a primary-colored button; without one
                // it uses the tertiary paragraph style.
                val textStyle = if (state.destination == null) {
                    SenseTheme.typography.paragraph.tertiary
                } else {
                    SenseTheme.typography.button.medium.copy(
                        color = SenseTheme.colors.primary,
                    )
                }
                Text(
                    text = it,
                    modifier = Modifier.constrainAs(subTitle) {
                        top.linkTo(title.bottom)
                    },
                    style = textStyle,
                )
            }
        }
        // Call the snapshot after the scope layout is created, and any constrain block is
        // registered with the scope.
        // SideEffect will run every time recomposition finishes.
        SideEffect(ConstraintSetSnapshot(scope, start, end, channel))
    }
}
