/*
 * Span function that returns a span of 1 and ignores the scope it is given.
 */
package com.brasarix.androidclient.ui.dashboard

import com.brasarix.theme.composables.GridItemSpanScope

internal object DashboardCardOneLineSpan : (GridItemSpanScope) -> Int? {
    override fun invoke(scope: GridItemSpanScope): Int? {
        return 1
    }
}
