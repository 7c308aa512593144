/*
 * Provides an explanation text composable and a preview of FirmwareUpdateCard. The text shows
 * update_explanation_single in the small secondary body style taken from SenseMaterialTheme.
 */
package com.brasarix.devices.details.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brasarix.strings.R
import com.brasarix.theme.SenseMaterialTheme
import com.brasarix.theme.getSecondary

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsFirmwareUpdateCardKt {
    /**
     * stringResource looks up the text at composition time, so the shown string follows the
     * current resource configuration rather than a fixed value.
     */
    @JvmField var explanationText: @Composable (() -> Unit) = { ->
        Text(
            text = stringResource(R.string.update_explanation_single),
            style = SenseMaterialTheme.typography.body.bodySm.getSecondary(),
        )
    }

    /**
     * A no-op callback.
     */
    @JvmField var cardPreview: @Composable (() -> Unit) = { ->
        FirmwareUpdateCard({})
    }
}
