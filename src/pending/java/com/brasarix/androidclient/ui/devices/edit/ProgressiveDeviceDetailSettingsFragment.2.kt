package com.brasarix.androidclient.ui.devices.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.brasarix.dialog.SenseDialog
import com.brasarix.strings.R
import com.brasarix.theme.legacy.compose.SenseThemePreviewDefaults

@Composable
fun DeleteDeviceDialog(
    onConfirmDeleteDevice: () -> Unit,
    onDismissDialog: () -> Unit
) {
    val title: String = stringResource(R.string.delete_device)
    val message: String = stringResource(R.string.delete_device_message)
    val yes: String = stringResource(R.string.yes)
    val no: String = stringResource(R.string.no)
    // Declining and dismissing share onDismissDialog, so "No" and closing the dialog take one
    // path; onConfirmDeleteDevice runs only from the positive button.
    SenseDialog(
        onDismiss = onDismissDialog,
        title = title,
        message = message,
        positiveButtonText = yes,
        negativeButtonText = no,
        onPositiveButtonClicked = onConfirmDeleteDevice,
        onNegativeButtonClicked = onDismissDialog
    )
}

@Preview(showBackground = true)
@Composable
private fun DeleteDeviceDialog_Preview() {
    SenseThemePreviewDefaults {
        // No-op callbacks keep the preview free of delete or dismiss side effects.
        DeleteDeviceDialog(onConfirmDeleteDevice = {}, onDismissDialog = {})
    }
}
