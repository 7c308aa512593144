package com.brasarix.theme

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews of a composable in the material theme, light and dark. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class PreviewSenseMaterialTheme
