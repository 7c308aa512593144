package com.brasarix.datasharing

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SenseDataSharingContentPreviewParameterProvider() : PreviewParameterProvider<DataSharingContentConfiguration> {

    override val values: Sequence<DataSharingContentConfiguration>
        get() {
            return mutableListOf<DataSharingContentConfiguration>().apply {
                // Yields all 8 combinations of the three flags, with consentRequired changing slowest:
                // (false, false, false) first and (true, true, true) last.
                arrayOf(false, true).forEach { consentRequired ->
                    arrayOf(false, true).forEach { consentRequested ->
                        arrayOf(false, true).forEach { consentEnabled ->
                            add(DataSharingContentConfiguration(consentRequired, consentRequested, consentEnabled))
                        }
                    }
                }
            }.asSequence()
        }
}
