/*
 * Shows a four-step explanation screen and wires its callbacks to navigation. The fragment logs a
 * screen-view event, sends both back paths to popping the back stack, and sends the primary button
 * to the data-sharing destination. The composables hold no state; they only render resources and
 * call the lambdas they are given.
 */
package com.brasarix.androidclient.ui.dashboard.rewards

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.brasarix.analytics.SenseAnalyticsDispatcher
import com.brasarix.androidclient.ui.dashboard.rewards.analytics.OhmConnectStepsViewed

import dagger.hilt.android.AndroidEntryPoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.button.ButtonBar
import com.brasarix.theme.templates.FlowScreen

@AndroidEntryPoint
class OhmConnectStepsFragment : Hilt_OhmConnectStepsFragment() {
    /**
     * Reports OhmConnectStepsViewed through whichever dispatcher it is handed.
     */
    override val trackScreenView: (SenseAnalyticsDispatcher) -> Unit = {
        it.triggerEvent(OhmConnectStepsViewed)
    }

    @Composable
    override fun BuildContent() {
        // Intercepts the system back press so it behaves the same as the on-screen back action,
        // popping this fragment off the stack.
        BackHandler {
            findNavController().popBackStack()
        }
        // Moving forward goes to the data-sharing step through the generated navigation direction,
        // with no arguments.
        HowItWorksScreen(onActionClicked = {
            findNavController().navigate(
                OhmConnectStepsFragmentDirections.toDataSharing()
            )
        }, onBackClicked = {
            findNavController().popBackStack()
        })
    }
}

@Composable
fun HowItWorksScreen(
    onActionClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    FlowScreen(
        onNavActionClicked = onBackClicked,
        bottomBar = {
            ButtonBar(
                primaryText = stringResource(R.string.continue_str),
                primaryAction = onActionClicked
            )
        },
        content = {
            Column(modifier = Modifier.padding(25.dp)) {
                // The header passes a separate string as its content description, distinct from
                // the visible title.
                Header(
                    title = stringResource(R.string.getting_started),
                    contentDescription = stringResource(R.string.heading_getting_started)
                )
                // Rows appear in the listed order, top to bottom; icons come from the app module's
                // drawables, while labels come from the shared strings module.
                InfoRow(
                    iconRes = com.brasarix.androidclient.R.drawable.calendar_check_fill,
                    label = stringResource(R.string.event_days_notifications)
                )
                InfoRow(
                    iconRes = com.brasarix.androidclient.R.drawable.alert,
                    label = stringResource(R.string.select_set_up_rewards)
                )
                InfoRow(
                    iconRes = com.brasarix.androidclient.R.drawable.schedule,
                    label = stringResource(R.string.reduce_energy_event)
                )
                InfoRow(
                    iconRes = com.brasarix.androidclient.R.drawable.currency_dollar,
                    label = stringResource(R.string.earn_rewards)
                )
            }
        }
    )
}

@Composable
internal fun InfoRow(iconRes: Int, label: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it has a null contentDescription and screen readers rely on
        // the label text alone.
        Image(
            painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 12.dp).size(32.dp)
        )
        // The start padding separates the label from the 32dp icon, and the row centres both
        // vertically.
        Text(
            text = label,
            style = SenseMaterialTheme.typography.body.bodySemibold,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

@Preview
@Composable
private fun HowItWorksScreen_Preview() {
    // No-op callbacks suffice because the screen needs no fragment or navigation controller to
    // render.
    SenseMaterialThemePreviewDefaults {
        HowItWorksScreen({}, {})
    }
}
