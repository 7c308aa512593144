package com.brasarix.theme.components.button

import kotlin.Unit

/**
 * Click handler that does nothing; this single object serves the large danger sample button.
 */
internal object LargeDangerButtonSampleClick :
    Function0<Unit> {
    override fun invoke() {
    }
}
