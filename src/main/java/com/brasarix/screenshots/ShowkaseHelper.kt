/*
 * Interface whose companion instance is fixed to ActualShowkaseHelper, the no-op implementation.
 */
package com.brasarix.screenshots

import android.content.Context

interface ShowkaseHelper {
    val isShowkaseAvailable: Boolean
    fun openShowkase(context: Context)

    companion object {
        val instance: ShowkaseHelper = ActualShowkaseHelper
    }
}
