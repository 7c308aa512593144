package com.brasarix.androidclient.ui.util

import androidx.recyclerview.widget.RecyclerView
import com.brasarix.androidclient.ui.controls.SenseListItem1

/** Holder for one [SenseListItem1] row of a RecyclerView. */
class SenseListItem1ViewHolder(val listItem: SenseListItem1) : RecyclerView.ViewHolder(listItem)
