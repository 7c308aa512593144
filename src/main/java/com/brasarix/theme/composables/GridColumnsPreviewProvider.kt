/*
 * Supplies the column counts 2, 3 and 4 to parameterised previews.
 */
package com.brasarix.theme.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class GridColumnsPreviewProvider : PreviewParameterProvider<Int> {
	override val values: Sequence<Int> = sequenceOf(2, 3, 4)
}
