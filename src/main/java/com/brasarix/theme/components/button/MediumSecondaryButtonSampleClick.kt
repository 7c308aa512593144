package com.brasarix.theme.components.button

import kotlin.Unit

/**
 * Click handler that does nothing; this single object serves the medium secondary sample button.
 */
internal object MediumSecondaryButtonSampleClick :
    Function0<Unit> {
    override fun invoke() {
    }
}
