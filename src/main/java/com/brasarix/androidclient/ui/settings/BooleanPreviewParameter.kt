/*
 * Feeds true and then false to Compose previews that take a Boolean parameter.
 */
package com.brasarix.androidclient.ui.settings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class BooleanPreviewParameter : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}
