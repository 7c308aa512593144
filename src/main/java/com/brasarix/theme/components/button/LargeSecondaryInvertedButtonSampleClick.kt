package com.brasarix.theme.components.button

import kotlin.Unit

/**
 * Click handler that does nothing; this single object serves the large secondary inverted sample button.
 */
internal object LargeSecondaryInvertedButtonSampleClick :
    Function0<Unit> {
    override fun invoke() {
    }
}
