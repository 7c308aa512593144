package com.brasarix.theme.util

import androidx.compose.ui.tooling.preview.Preview

/**
 * Annotate a composable function to make Android Studio display a preview.
 *
 * Use this annotation to preview components by looking at Android Studio's "Preview" tab,
 * to quickly check how things look on several device types.
 */
@Preview(
  showBackground = true
)
@Preview(
  showBackground = true,
  name = "Compact",
  device = "id:pixel_4a"
)
@Preview(
  showBackground = true,
  name = "Medium",
  device = "id:pixel_4a"
)
@Preview(
  showBackground = true,
  name = "Expanded",
  device = "id:pixel_c"
)
@Preview(
  showBackground = true,
  name = "Collapsed Foldable",
  device = "id:Galaxy Z Fold2"
)
@Preview(
  showBackground = true,
  name = "Foldable",
  device = "id:Galaxy Z Fold2"
)
@Preview(
  showBackground = true,
  name = "Large",
  device = "id:pixel_c"
)
annotation class FigmaAndDevicesPreview()
