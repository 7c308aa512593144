/*
 * Shows a screen asking the user to enable notifications and passes its two button taps to
 * NotificationPermissionViewModel. The fragment observes the view model's events: PromptPermission
 * opens the system POST_NOTIFICATIONS request, and NavigateToMain moves to the main destination.
 * When the system request returns, the fragment reports back through permissionRequestPresented.
 */
package com.brasarix.androidclient.ui.notification

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.brasarix.androidclient.R
import com.brasarix.theme.SenseMaterialThemePreviewDefaults
import com.brasarix.theme.components.SenseNavBarAction
import com.brasarix.theme.templates.MessageScreen
import com.brasarix.theme.util.defaultMinWidth
import dagger.hilt.android.AndroidEntryPoint
import io.uniflow.android.livedata.onEvents

@AndroidEntryPoint
class NotificationPermissionFragment : Hilt_NotificationPermissionFragment() {
    val viewModel by viewModels<NotificationPermissionViewModel>()
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. The granted-or-denied result is ignored; the view model only learns
     * that the prompt was shown.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        viewModel.permissionRequestPresented()
    }

    @Composable
    override fun BuildContent() {
        PushNotificationPermissionScreen(
            onYesPleaseClicked = viewModel::yesPleaseClicked,
            onNotNowClicked = viewModel::notNowClicked
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribed once the view exists, so navigation and the permission prompt are triggered
        // only from a fragment that has a view.
        onEvents(viewModel) { event ->
            when (event) {
                is NotificationPermissionViewModel.NotificationPermissionEvent.NavigateToMain -> {
                    findNavController().navigate(
                        NotificationPermissionFragmentDirections.toMain()
                    )
                }
                is NotificationPermissionViewModel.NotificationPermissionEvent.PromptPermission -> {
                    // The outcome arrives in the launcher's callback above, not here.
                    notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
        }
    }
}

/**
 * Stateless: both actions come from the caller, which lets the preview pass no-op lambdas. With
 * SenseNavBarAction.NONE there is no nav button, so its click handler is empty.
 */
@Composable
fun PushNotificationPermissionScreen(
    onYesPleaseClicked: () -> Unit,
    onNotNowClicked: () -> Unit
) {
    MessageScreen(
        headline = stringResource(com.brasarix.strings.R.string.get_notified_when_somethings_up),
        navBarAction = SenseNavBarAction.NONE,
        onNavActionClicked = { },
        onPrimaryButtonClicked = onYesPleaseClicked,
        primaryButtonText = stringResource(com.brasarix.strings.R.string.enable),
        onAlternateButtonClicked = onNotNowClicked,
        alternateButtonText = stringResource(com.brasarix.strings.R.string.not_now),
        contentMaxWidth = defaultMinWidth,
        content = {
            Icon(
                painter = painterResource(com.brasarix.drawables.R.drawable.icons_notification_sense),
                contentDescription = null
            )
        }
    )
}

@Preview("MessageScreen - Notification Permission")
@Composable
private fun PushNotificationPermissionScreen_Preview() {
    // Wraps the screen in the theme's preview defaults so it renders with the app's styling.
    SenseMaterialThemePreviewDefaults {
        PushNotificationPermissionScreen(
            onYesPleaseClicked = {},
            onNotNowClicked = {}
        )
    }
}
