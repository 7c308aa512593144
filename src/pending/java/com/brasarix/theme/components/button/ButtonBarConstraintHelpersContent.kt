/*
 * Builds the same scrolling column and ButtonBar as a ConstraintLayout scope's content, and
 * reports when this composition changed the scope's helpers. It remembers the scope's
 * helpersHashCode from the previous run, resets and rebuilds the references and constraints, then
 * compares the new hash. On a difference it schedules onHelpersChanged as a SideEffect.
 * contentTracker is written on every run for ButtonBarConstraintMeasurePolicy, which reads it
 * before measuring.
 */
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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.random.Random

private class ButtonBarConstraintHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        val _scope = scope
        // Captured before reset() and before any constraints are declared, so it holds the value
        // left by the previous composition.
        val previousHelpersHashCode = _scope.helpersHashCode
        // Drops the previous run's registrations so this run declares the references and
        // constraints anew.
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
            // Every recomposition draws new random colors for the 31 rows of 40dp each, 1240dp in
            // total, which is what the vertical scroll moves through.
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
        // Notify only when the set of helpers changed during this composition
        if (_scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect defers the callback until this composition is applied, so it never runs
            // mid-composition and is skipped entirely when the hashes match.
            SideEffect(onHelpersChanged)
        }
    }
}
