/*
 * Span function that returns the scope's maxLineSpan, so an item takes the whole row.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.theme.composables.GridItemSpanScope

internal object DashboardCardMaxLineSpan : (GridItemSpanScope) -> Int? {
    override fun invoke(scope: GridItemSpanScope): Int? {
        return scope.maxLineSpan
    }
}
