package com.brasarix.theme.components.button

import kotlin.Unit

/**
 * Click handler that does nothing; this single object serves the large secondary sample button.
 */
internal object LargeSecondaryButtonSampleClick :
    Function0<Unit> {
    override fun invoke() {
    }
}
