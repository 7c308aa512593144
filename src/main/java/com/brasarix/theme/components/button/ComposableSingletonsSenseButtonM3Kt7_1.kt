package com.brasarix.theme.components.button

import kotlin.Unit

/**
 * Click handler that does nothing; this single object serves the Kt7 button.
 */
internal object ComposableSingletonsSenseButtonM3Kt7_1 :
    Function0<Unit> {
    override fun invoke() {
    }
}
