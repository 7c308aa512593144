/*
 * Holds five composable lambdas. Each draws one SenseIconButtonM3 for every SenseButtonStyle
 * entry, using the same forward arrow, no content description and an empty click handler. The
 * lambdas differ only in size and flags: Large, Large disabled, Small on a dark surface, Medium
 * and plain Small. Because each loop walks the enum entries, a style added to SenseButtonStyle
 * appears in all five with no change here.
 */
package com.brasarix.theme.components.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** Singleton composable lambdas of SenseIconButtonM3.kt. */
object `ComposableSingletons$SenseIconButtonM3Kt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
      // The painter is created inside the loop, so each style's button gets its own painter.
      SenseButtonStyle.entries.forEach { style ->
        SenseIconButtonM3(
            size=SenseButtonSize.Large,
            style=style,
            painter=rememberVectorPainter(Icons.AutoMirrored.Default.ArrowForward),
            contentDescription=null,
            onClick={ },
        )
      }
    }

    /**
     * This is the same Large row as above but with enabled=false. It is the only lambda that
     * disables its buttons.
     */
    internal val `lambda-2`: @Composable () -> Unit = @Composable {
      SenseButtonStyle.entries.forEach { style ->
        SenseIconButtonM3(
            size=SenseButtonSize.Large,
            style=style,
            painter=rememberVectorPainter(Icons.AutoMirrored.Default.ArrowForward),
            contentDescription=null,
            onClick={ },
            enabled=false,
        )
      }
    }

    /**
     * This is the only lambda that sets darkSurface, and it pairs that flag with the Small size.
     */
    internal val `lambda-3`: @Composable () -> Unit = @Composable {
      SenseButtonStyle.entries.forEach { style ->
        SenseIconButtonM3(
            size=SenseButtonSize.Small,
            style=style,
            painter=rememberVectorPainter(Icons.AutoMirrored.Default.ArrowForward),
            contentDescription=null,
            onClick={ },
            darkSurface=true,
        )
      }
    }

    internal val `lambda-4`: @Composable () -> Unit = @Composable {
      SenseButtonStyle.entries.forEach { style ->
        SenseIconButtonM3(
            size=SenseButtonSize.Medium,
            style=style,
            painter=rememberVectorPainter(Icons.AutoMirrored.Default.ArrowForward),
            contentDescription=null,
            onClick={ },
        )
      }
    }

    /**
     * This Small row leaves darkSurface at its default and serves as the plain counterpart to the
     * dark-surface row above.
     */
    internal val `lambda-5`: @Composable () -> Unit = @Composable {
      SenseButtonStyle.entries.forEach { style ->
        SenseIconButtonM3(
            size=SenseButtonSize.Small,
            style=style,
            painter=rememberVectorPainter(Icons.AutoMirrored.Default.ArrowForward),
            contentDescription=null,
            onClick={ },
        )
      }
    }
}
