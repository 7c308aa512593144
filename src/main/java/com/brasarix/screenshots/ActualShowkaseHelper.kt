/*
 * Singleton ShowkaseHelper reporting Showkase unavailable; openShowkase ignores its context and
 * returns.
 */
package com.brasarix.screenshots

import android.content.Context

object ActualShowkaseHelper: ShowkaseHelper{
    override val isShowkaseAvailable: Boolean = false

    override fun openShowkase(context: Context) {
        // No-op
    }
}
