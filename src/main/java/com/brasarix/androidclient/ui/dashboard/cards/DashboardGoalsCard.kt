/*
 * Embeds a view-based goals layout inside Compose. It tints the container background and action
 * icon from SenseTheme colors, and it sends container clicks to onGoalCardClick. The inflated
 * GoalView is kept in a Ref so that a single remembered lifecycle observer can drive it. On resume
 * the observer attaches the listener and then resumes the view. On pause it pauses the view and
 * then detaches the listener.
 */
package com.brasarix.androidclient.ui.dashboard.cards

import android.graphics.drawable.GradientDrawable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.brasarix.androidclient.databinding.LayoutSenseDashboardCardGoalsBinding
import com.brasarix.androidclient.ui.dashboard.goals.GoalView
import com.brasarix.theme.legacy.compose.SenseTheme

@Composable
fun DashboardGoalsCard(
    listener: GoalView.GoalViewListener?,
    onGoalCardClick: () -> Unit,
) {
    // The colors are converted to ARGB ints because the binding block applies them to platform
    // drawables and color filters.
    val containerBackground = SenseTheme.colors.containerBackground.toArgb()
    val groupedContainerActionColor = SenseTheme.colors.groupedContainerActionColor.toArgb()

    // The Ref keeps the GoalView across recompositions for the observer. It stays null until the
    // binding block first runs, hence the safe calls below.
    val goalViewRef = remember { Ref<GoalView>() }
    AndroidViewBinding(
        LayoutSenseDashboardCardGoalsBinding::inflate,
        modifier = Modifier.fillMaxWidth(),
    ) {
        (goalsContainer.background as GradientDrawable).setColor(containerBackground)
        // SRC_IN keeps the icon's alpha shape and fills it with the action color.
        goalsAction.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            groupedContainerActionColor,
            BlendModeCompat.SRC_IN
        )

        goalsContainer.setOnClickListener { onGoalCardClick() }

        goalsView.apply {
            setListener(listener)
        }
        goalViewRef.value = goalsView
    }
    // Forwards lifecycle events to the hosted GoalView
    val currentListener = rememberUpdatedState(listener)
    val observer = remember {
        // remember has no keys, so the listener re-attached on resume is read from
        // currentListener, which always holds the latest one.
        LifecycleEventObserver { _, event ->
            when (event) {
                // The listener is set before onResume, so the view already has it when it resumes.
                Lifecycle.Event.ON_RESUME -> {
                    goalViewRef.value?.apply {
                        setListener(currentListener.value)
                        onResume()
                    }
                }
                // Pause mirrors resume in reverse order: the view is paused first, then its
                // listener is cleared.
                Lifecycle.Event.ON_PAUSE -> {
                    goalViewRef.value?.apply {
                        onPause()
                        setListener(null)
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    goalViewRef.value?.onDestroy()
                }
                else -> Unit
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new owner's lifecycle gets the observer and the old one loses
    // it; leaving composition also removes it.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
