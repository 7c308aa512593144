/*
 * Builds a mini card's content inside a ConstraintLayout scope: a title, a subtitle, a body row,
 * loading bubbles, a value with its unit and subtext, and an optional link button. Each pass
 * resets the scope, creates eight references and attaches a remembered constraint block to each
 * child. After composition, a side effect copies the scope's constraint container. The first copy
 * fills both the start and end states. Every later copy is offered to the channel.
 */
package com.brasarix.androidclient.ui.controls.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.brasarix.theme.legacy.compose.SenseTheme
import com.brasarix.theme.legacy.controls.SenseButtonSize
import com.brasarix.theme.legacy.controls.SenseLinkButton
import com.brasarix.theme.legacy.controls.SenseLoadingBubbles
import kotlinx.coroutines.channels.Channel

/**
 * Holds references to state objects passed in by the caller plus the card's display values.
 * Everything this class writes lives in those caller-supplied objects.
 */
private class MiniCardContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
    private val title: String?,
    private val subtitle: String?,
    private val value: String?,
    private val valueUnit: String?,
    private val valueSubtext: String?,
    private val actionButton: String?,
    private val body: @Composable RowScope.() -> Unit,
    private val isLoading: Boolean,
    private val onActionButtonClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced, so a source that was already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the references and helpers from the previous pass, so the chain and references
        // below are not added twice.
        scope.reset()

        // createRefs binds references by position, so reordering these names changes which child
        // each reference is attached to.
        val (titleRef, subtitleRef, loadingRef, valueRef, unitRef, subtextRef, actionRef, bodyRef) = scope.createRefs()

        // Packed keeps the value and the unit together as one group rather than spreading them
        // across the width.
        scope.createHorizontalChain(valueRef, unitRef, chainStyle = ChainStyle.Packed)

        // A null text is shown as an empty string, while the constraint block still receives the
        // raw nullable value.
        Text(
            text = title ?: "",
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = titleRef,
                    constrainBlock = remember(title) {
                        TitleConstraints(
                            title = title
                        )
                    }
                )
            },
            textAlign = TextAlign.Center,
            style = SenseTheme.typography.header.h2
        )

        Text(
            text = subtitle ?: "",
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = subtitleRef,
                    constrainBlock = remember(titleRef, subtitle) {
                        subtitleConstraints(
                            titleRef = titleRef,
                            subtitle = subtitle
                        )
                    }
                )
            },
            textAlign = TextAlign.Center,
            style = SenseTheme.typography.header.h4
        )

        // The body lambda runs with this Row's scope as receiver. Its children line up from the
        // start and align to the top.
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = bodyRef,
                    constrainBlock = remember(valueRef, subtitleRef) {
                        rowConstraints(
                            valueRefStart = valueRef,
                            subtitleRefBottom = subtitleRef
                        )
                    }
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            body.invoke(this)
        }

        // The bubbles are composed whatever isLoading is. Only their constraint block sees the
        // flag.
        SenseLoadingBubbles(modifier = with(scope) {
            Modifier.constrainAs(
                ref = loadingRef,
                constrainBlock = remember(titleRef, isLoading) {
                    loadingConstraints(
                        titleRef = titleRef,
                        isLoading = isLoading
                    )
                }
            )
        }, spacing = 15.dp)

        Text(
            text = value ?: "",
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = valueRef,
                    constrainBlock = remember(unitRef, subtextRef, value) {
                        valueConstraints(
                            unitRefEnd = unitRef,
                            subtextRefEnd = subtextRef,
                            value = value
                        )
                    }
                )
            },
            style = SenseTheme.typography.number.xl
        )

        Text(
            text = valueUnit ?: "",
            modifier = with(scope) {
                // The 2dp start padding sets the unit slightly apart from the value inside the
                // packed chain.
                Modifier.padding(start = 2.dp).constrainAs(
                    ref = unitRef,
                    constrainBlock = remember(valueRef, valueUnit) {
                        unitConstraints(
                            valueRefStart = valueRef,
                            valueUnit = valueUnit
                        )
                    }
                )
            },
            style = SenseTheme.typography.number.unit
        )

        Text(
            text = valueSubtext ?: "",
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = subtextRef,
                    constrainBlock = remember(valueSubtext) {
                        subtextConstraints(valueSubtext)
                    }
                )
            },
            style = SenseTheme.typography.paragraph.subtext
        )

        // The button is composed only when a label is given. With null, actionRef is created but
        // never attached.
        actionButton?.let {
            SenseLinkButton(
                onClick = onActionButtonClick,
                modifier = with(scope) {
                    Modifier.padding(bottom = 16.dp).constrainAs(
                        ref = actionRef,
                        constrainBlock = ::actionButtonConstraints
                    )
                },
                text = actionButton,
                buttonSize = SenseButtonSize.Small,
                textAlign = TextAlign.Center
            )
        }

        // Runs after the pass has been applied, so the container already holds every constraint
        // block set above.
        SideEffect {
            // Cloning copies the container, so later resets and passes do not change a set that is
            // already stored or sent.
            val newConstraints = RawConstraintSet(scope.containerObject.clone())

            // The first pass seeds both states; later passes hand the new constraints to the channel.
            if (start.value == null || end.value == null) {
                start.value = newConstraints
                // Both states now hold the same set, so start and end match until a later pass
                // sends a new one.
                end.value = start.value
            } else {
                // trySend never suspends. If the channel cannot accept the set, the set is not
                // delivered and composition continues.
                channel.trySend(newConstraints)
            }
        }
    }
}
