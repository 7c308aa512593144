package com.brasarix.androidclient.ui.util

import androidx.recyclerview.widget.RecyclerView
import com.brasarix.theme.legacy.view.SenseListItem2

/** Holder for one [SenseListItem2] row of a RecyclerView. */
class SenseListItem2ViewHolder(val listItem: SenseListItem2) : RecyclerView.ViewHolder(listItem)
