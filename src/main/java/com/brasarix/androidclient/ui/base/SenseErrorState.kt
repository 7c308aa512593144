/*
 * Describes an error screen as string resource ids plus click callbacks, emitted as a UIState; the
 * action, secondary button and its handler default to null.
 */
package com.brasarix.androidclient.ui.base

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIState

data class SenseErrorState(
    @StringRes val header: Int,
    @StringRes val description: Int,
    @StringRes val action: Int? = null,
    @StringRes val primaryButton: Int,
    val onPrimaryButtonClick: () -> Unit,
    @StringRes val secondaryButton: Int? = null,
    val onSecondaryButtonClick: (() -> Unit)? = null
): UIState()
