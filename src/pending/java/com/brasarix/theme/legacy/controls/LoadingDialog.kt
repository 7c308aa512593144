package com.brasarix.theme.legacy.controls

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun LoadingDialog(
    isCancelable: Boolean = true,
    onDismiss: (() -> Unit)? = null
) {
    // When isCancelable is false, back press, outside taps and onDismissRequest are all ignored,
    // so the caller must stop showing the dialog itself.
    Dialog(
        onDismissRequest = { if (isCancelable) onDismiss?.invoke() },
        DialogProperties(
            dismissOnBackPress = isCancelable,
            dismissOnClickOutside = isCancelable,
            usePlatformDefaultWidth = false
        )
    ) {
        LoadingIndicator()
    }
}
