package com.brasarix.theme.components.button

import kotlin.Unit

/**
 * Click handler that does nothing; this single object serves the medium primary sample button.
 */
internal object MediumPrimaryButtonSampleClick :
    Function0<Unit> {
    override fun invoke() {
    }
}
