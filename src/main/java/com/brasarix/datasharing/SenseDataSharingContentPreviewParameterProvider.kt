package com.brasarix.datasharing

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class SenseDataSharingContentPreviewParameterProvider() : PreviewParameterProvider<DataSharingContentConfiguration> {

    override val values: Sequence<DataSharingContentConfiguration>
        get() {
            return mutableListOf<DataSharingContentConfiguration>().apply {
                // Yields all 8 combinations of the three flags, with first changing slowest:
                // (false, false, false) first and (true, true, true) last.
                arrayOf(false, true).forEach { first ->
                    arrayOf(false, true).forEach { second ->
                        arrayOf(false, true).forEach { third ->
                            add(DataSharingContentConfiguration(first, second, third))
                        }
                    }
                }
            }.asSequence()
        }
}
