/*
 * Provides a body text composable and a preview of EnableNdiCard. The text resolves the
 * ndi_enable_message string during composition in the small secondary body style.
 */
package com.brasarix.devices.details.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.getSecondary

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsEnableNdiCardKt {
    @JvmField var enableMessageText: @Composable (() -> Unit) = { ->
        Text(
            text = stringResource(R.string.ndi_enable_message),
            style = SenseMaterialTheme.typography.body.bodySm.getSecondary(),
        )
    }

    /**
     * EnableNdiCard gets two empty lambdas, so invoking either one does nothing.
     */
    @JvmField var cardPreview: @Composable (() -> Unit) = { ->
        EnableNdiCard({}, {})
    }
}
