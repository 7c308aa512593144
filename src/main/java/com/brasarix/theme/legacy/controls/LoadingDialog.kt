/*
 * Shows a modal dialog containing loading bubbles on a rounded card, and a single flag decides
 * whether the user can dismiss it.
 */
package com.brasarix.theme.legacy.controls

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brasarix.theme.legacy.compose.SenseTheme

@Composable
fun LoadingDialog(
    isCancelable: Boolean = true,
    onDismiss: (() -> Unit)? = null
) {
    // With isCancelable false, back press and outside taps are disabled and any dismiss request is
    // dropped, so onDismiss is not invoked. With the flag true but onDismiss null, a dismiss
    // request also does nothing. usePlatformDefaultWidth false lets the card size to its content.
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

/** The dialog's content: the loading bubbles on a rounded card of the container colour. */
@Composable
private fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(SenseTheme.colors.containerBackground)
            .padding(24.dp)
    ) {
        SenseLoadingBubbles()
    }
}
