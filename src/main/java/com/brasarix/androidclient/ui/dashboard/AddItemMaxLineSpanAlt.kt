package com.brasarix.androidclient.ui.dashboard

import com.brasarix.theme.composables.GridItemSpanScope

// Lets the item take up the full width of the grid line.
val AddItemMaxLineSpanAlt: GridItemSpanScope.() -> Int =
    { maxLineSpan }
