/*
 * Composes the button bar screen content inside a ConstraintLayout scope. It resets the scope,
 * creates two references, and lays out a scrolling column of colored rows and a ButtonBar
 * constrained against that column. It then schedules ButtonBarSideEffect to run after composition.
 * Each recomposition rebuilds the references and constraints from scratch and writes
 * contentTracker, which ButtonBarConstraintMeasurePolicy reads at the start of measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brasarix.theme.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import kotlin.random.Random

private class ButtonBarConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val start: MutableState<IntArray?>,
    private val end: MutableState<IntArray?>,
    private val channel: Channel<Unit>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        val _scope = scope
        // Only an Unknown source is overwritten, so a source already recorded before this
        // composition is kept; otherwise Content is recorded as the source.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous composition registered in the scope, so the references and
        // constraints below are rebuilt rather than added to the ones from the last run.
        _scope.reset()
        val (columnRef, buttonBarRef) = _scope.createRefs()
        Column(
            modifier = with(_scope) {
                Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .constrainAs(
                        ref = columnRef
                    ) {
                        ScrollColumnConstraints(
                            columnRef = columnRef
                        )
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 31 rows of 40dp make 1240dp of content for the vertical scroll to move through. Each
            // color channel comes from Random.nextFloat() in [0, 1), so the colors change on every
            // recomposition.
            for (i in 0 until 31) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(
                            color = Color(
                                red = Random.nextFloat(),
                                green = Random.nextFloat(),
                                blue = Random.nextFloat()
                            )
                        ),
                )
            }
        }
        ButtonBar(
            modifier = with(_scope) {
                Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        ref = buttonBarRef
                    ) {
                        // The bar's constraints take columnRef, so its position is expressed
                        // relative to the column.
                        ButtonBarConstraints(
                            buttonBarRef = buttonBarRef,
                            columnRef = columnRef
                        )
                    }
            },
            primaryButtonClick = {},
            primaryButtonLabel = "Primary",
            secondaryButtonClick = {},
            secondaryButtonLabel = "Alternate"
        )
        // SideEffect runs only after this composition is applied, so ButtonBarSideEffect sees the
        // scope with the constraints registered above.
        SideEffect(
            ButtonBarSideEffect(
                scope = _scope,
                start = start,
                end = end,
                channel = channel
            )
        )
    }
}
