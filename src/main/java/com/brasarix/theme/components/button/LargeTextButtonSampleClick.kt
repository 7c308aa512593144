package com.brasarix.theme.components.button

import kotlin.Unit

/**
 * Click handler that does nothing; this single object serves the large text sample button.
 */
internal object LargeTextButtonSampleClick :
    Function0<Unit> {
    override fun invoke() {
    }
}
